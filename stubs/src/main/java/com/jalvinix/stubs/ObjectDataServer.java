// Plain stand-in for the ObjectDataServices server: answers findObjects (2020-04 port) and
// findObjects2 (2020-12 port) from a JSON data file of objects {"uid", "type", "props"}.
// It matches operandValue against the type and evaluates no expressions, sorts nothing and
// expands nothing.
package com.jalvinix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class ObjectDataServer {
    static final String FIND_OBJECTS = "/Internal-ObjectDataServices-2020-04-ObjectDataServices/findObjects";
    static final String FIND_OBJECTS2 = "/Internal-ObjectDataServices-2020-12-ObjectDataServices/findObjects2";

    private ObjectDataServer() {
    }

    /** Usage: ObjectDataServer PORT [DATA_FILE]; without a data file it serves the one shipped here. */
    public static void main(String[] args) throws IOException {
        InputStream data = args.length > 1 ? Files.newInputStream(Path.of(args[1]))
                : ObjectDataServer.class.getResourceAsStream("objects.json");
        HttpServer server = start(Integer.parseInt(args[0]), data);
        System.out.println("ObjectDataServices stand-in on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, InputStream data) throws IOException {
        JsonArray objects;
        try (InputStreamReader reader = new InputStreamReader(data, StandardCharsets.UTF_8)) {
            objects = JsonParser.parseReader(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, objects));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonArray objects) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean version2 = path.equals(FIND_OBJECTS2);
        int status = 200;
        String body;
        if (version2 || path.equals(FIND_OBJECTS)) {
            JsonArray lists = new JsonArray();
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                for (JsonElement input : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("input")) {
                    JsonObject operand = input.getAsJsonObject();
                    lists.add(find(objects, version2 ? operand.getAsJsonObject("operand") : operand, version2));
                }
            }
            JsonObject result = new JsonObject();
            result.add("objects", lists);
            body = result.toString();
        } else {
            status = 404;
            body = "No service operation at " + path;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One result list: the objects of the operand's type from startIndex, at most maxToReturn (0: all). */
    private static JsonObject find(JsonArray objects, JsonObject operand, boolean withOffsetInfo) {
        String type = operand.get("operandValue").getAsString();
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement object : objects) {
            if (object.getAsJsonObject().get("type").getAsString().equals(type)) {
                matched.add(object.getAsJsonObject());
            }
        }
        int start = operand.get("startIndex").getAsInt();
        int max = operand.get("maxToReturn").getAsInt();
        int end = max == 0 ? matched.size() : Math.min(matched.size(), start + max);
        JsonArray found = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject object = matched.get(i);
            JsonObject props = new JsonObject();
            for (JsonElement attribute : operand.getAsJsonArray("attributes")) {
                JsonElement value = object.getAsJsonObject("props").get(attribute.getAsString());
                if (value != null) {
                    props.add(attribute.getAsString(), value);
                }
            }
            JsonObject filteredObj = new JsonObject();
            filteredObj.add("uid", object.get("uid"));
            filteredObj.add("type", object.get("type"));
            filteredObj.add("props", props);
            JsonObject filtered = new JsonObject();
            filtered.add("filteredObj", filteredObj);
            found.add(filtered);
        }
        JsonObject list = new JsonObject();
        if (withOffsetInfo && end > start) {
            JsonObject offsetInfo = new JsonObject();
            offsetInfo.addProperty("lastProcessedIndex", end - 1);
            offsetInfo.add("lastProcessedObjId", matched.get(end - 1).get("uid"));
            list.add("offsetInfo", offsetInfo);
        }
        list.add("objects", found);
        list.addProperty("count", matched.size());
        return list;
    }
}
