// Stand-in for the framework's sender: keeps the request ids and POSTs each service call as JSON
// to <address>/<port>/<operation>, parsing the answer into the operation's return type.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.UUID;

public class Sender {
    private final String address;
    private final ClientDataModel clientDataModel;
    private final Deque<String> requestIds = new ArrayDeque<>();
    private final HttpClient client = HttpClient.newHttpClient();
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ModelObjects()).create();

    public Sender(String address, ClientDataModel clientDataModel) {
        this.address = address;
        this.clientDataModel = clientDataModel;
    }

    public void pushRequestId() {
        requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId() {
        requestIds.pop();
    }

    /**
     * Sends args under the {@link InputParam} names of the interface's method called operation.
     *
     * @throws UncheckedIOException when no server answers
     * @throws IllegalStateException with the server's message when the answer is not 2xx
     */
    public Object invoke3(String port, String operation, Object[] args, Class<?> interfaceClass) {
        Method method = Arrays.stream(interfaceClass.getMethods())
                .filter(m -> m.getName().equals(operation)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(interfaceClass + " has no operation " + operation));
        String[] names = method.getAnnotation(InputParam.class).names();
        JsonObject body = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            body.add(names[i], gson.toJsonTree(args[i]));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(address + "/" + port + "/" + operation))
                .header("Content-Type", "application/json")
                .header("X-Request-Id", requestIds.element())
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()))
                .build();
        HttpResponse<String> response;
        try {
            response = client.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (response.statusCode() / 100 != 2) {
            throw new IllegalStateException(response.statusCode() + ": " + response.body());
        }
        return gson.fromJson(response.body(), method.getGenericReturnType());
    }

    /** Reads each model object through the client data model, so one uid stays one object. */
    private class ModelObjects implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!ModelObject.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    fields.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    T read = fields.read(in);
                    if (read == null) {
                        return null;
                    }
                    ModelObject object = (ModelObject) read;
                    ModelObject known = clientDataModel.getObject(object.getUid());
                    if (type.getRawType().isInstance(known)) {
                        known.getProperties().putAll(object.getProperties());
                        return (T) known;
                    }
                    clientDataModel.addObject(object);
                    return read;
                }
            };
        }
    }
}
