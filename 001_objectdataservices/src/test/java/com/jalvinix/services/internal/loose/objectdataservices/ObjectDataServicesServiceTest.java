/*
 * Tests the loose-binding ObjectDataServicesService against the stub ObjectDataServer, one HTTP
 * server per class on a free loopback port, serving objects.json. Each test opens its own
 * Connection, takes the service from getService and sends two operands: Items paged to the second
 * match, and all Datasets. operands() builds them in the 2020-04 shape and operands2() copies them
 * into the 2020-12 shape, so both calls ask the same thing.
 */
package com.jalvinix.services.internal.loose.objectdataservices;

import com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.ListOfObjects;
import com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.Operand;
import com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.ListOfObjects2;
import com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator;
import com.jalvinix.stubs.ObjectDataServer;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ObjectDataServicesServiceTest {
    private static HttpServer server;
    private static String address;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, so address is built from the port actually
        // bound; objects.json is looked up beside ObjectDataServer.
        server = ObjectDataServer.start(0, ObjectDataServer.class.getResourceAsStream("objects.json"));
        address = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** The second Item by name, and every Dataset by name and type. */
    private static Operand[] operands() {
        Operand items = new Operand();
        items.operandValue = "Item";
        // On the three Items the server stops at min(3, 1 + 1) = 2, so only index 1, it-0002,
        // comes back while count stays 3.
        items.startIndex = 1;
        items.maxToReturn = 1;
        items.attributes = new String[] { "object_name" };
        Operand datasets = new Operand();
        datasets.operandValue = "Dataset";
        // startIndex and maxToReturn are left at their defaults here; with both at 0 the server's
        // find returns every match from the first, which the tests expect as both Datasets.
        datasets.attributes = new String[] { "object_name", "object_type" };
        return new Operand[] { items, datasets };
    }

    private static OperandAndOperator[] operands2() {
        OperandAndOperator[] operands2 = { new OperandAndOperator(), new OperandAndOperator() };
        Operand[] operands = operands();
        // Writes straight into the operand each OperandAndOperator holds; the attributes arrays
        // are shared, which is harmless as operands() makes new ones per call.
        for (int i = 0; i < operands.length; i++) {
            operands2[i].operand.operandValue = operands[i].operandValue;
            operands2[i].operand.startIndex = operands[i].startIndex;
            operands2[i].operand.maxToReturn = operands[i].maxToReturn;
            operands2[i].operand.attributes = operands[i].attributes;
        }
        return operands2;
    }

    private static String describe(ModelObject object) {
        // The TreeMap sorts properties by name, so the expected strings do not hang on the map
        // order of the model object.
        return object.getUid() + " " + object.getType() + " " + new TreeMap<>(object.getProperties());
    }

    @Test
    public void findObjectsReturnsAListPerOperand() {
        ListOfObjects[] lists = ObjectDataServicesService.getService(new Connection(address, "REST")).findObjects(operands()).objects;

        assertEquals(2, lists.length);
        // count is every Item the server matched, not the page, hence 3 against one returned
        // object.
        assertEquals(3, lists[0].count);
        assertEquals(1, lists[0].objects.length);
        assertEquals("it-0002 Item {object_name=Shaft}", describe(lists[0].objects[0].filteredObj));
        assertEquals(2, lists[1].count);
        assertEquals(2, lists[1].objects.length);
        assertEquals("ds-0001 Dataset {object_name=Bracket drawing, object_type=PDF}", describe(lists[1].objects[0].filteredObj));
        assertEquals("ds-0002 Dataset {object_name=Shaft model, object_type=STEP}", describe(lists[1].objects[1].filteredObj));
    }

    @Test
    public void findObjects2ReturnsAListPerOperandWithItsOffset() {
        ListOfObjects2[] lists = ObjectDataServicesService.getService(new Connection(address, "REST")).findObjects2(operands2()).objects;

        assertEquals(2, lists.length);
        assertEquals(3, lists[0].count);
        assertEquals(1, lists[0].objects.length);
        assertEquals("it-0002 Item {object_name=Shaft}", describe(lists[0].objects[0].filteredObj));
        // The server sets lastProcessedIndex to the page end minus one: 2 - 1 = 1 for Items and 2
        // - 1 = 1 for the two Datasets.
        assertEquals(1, lists[0].offsetInfo.lastProcessedIndex);
        assertEquals("it-0002", lists[0].offsetInfo.lastProcessedObjId);
        assertEquals(2, lists[1].count);
        assertEquals(2, lists[1].objects.length);
        assertEquals("ds-0002 Dataset {object_name=Shaft model, object_type=STEP}", describe(lists[1].objects[1].filteredObj));
        assertEquals(1, lists[1].offsetInfo.lastProcessedIndex);
        assertEquals("ds-0002", lists[1].offsetInfo.lastProcessedObjId);
    }

    @Test
    public void getServiceTakesOnlyTheRestBinding() {
        // The lowercase rest is accepted, so the binding is compared without regard to case.
        assertTrue(ObjectDataServicesService.getService(new Connection(address, "rest")) instanceof ObjectDataServicesRestBindingStub);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ObjectDataServicesService.getService(new Connection(address, "SOAP")));
        assertEquals("The SOAP binding is not supported.", e.getMessage());
    }

    @Test
    public void onlyAnExactTrueKeepsTheReturnedObjectsCached() {
        Connection connection = new Connection(address, "REST");
        ObjectDataServicesService service = ObjectDataServicesService.getService(connection);

        // The connection starts with the option as lowercase true; under it the returned object is
        // the very instance the client data model holds for it-0002.
        ModelObject kept = service.findObjects(operands()).objects[0].objects[0].filteredObj;
        assertSame(kept, connection.getClientDataModel().getObject("it-0002"));
        kept = service.findObjects2(operands2()).objects[0].objects[0].filteredObj;
        assertSame(kept, connection.getClientDataModel().getObject("it-0002"));

        // Once the option is uppercase TRUE, it-0002, put in the model by the earlier calls, is
        // gone from it, yet the returned Dataset still carries its uid, type and properties.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
        ModelObject dropped = service.findObjects(operands()).objects[1].objects[0].filteredObj;
        assertNull(connection.getClientDataModel().getObject("it-0002"));
        assertEquals("ds-0001 Dataset {object_name=Bracket drawing, object_type=PDF}", describe(dropped));
        service.findObjects2(operands2());
        assertNull(connection.getClientDataModel().getObject("it-0002"));
    }

    @Test
    public void aCallWithNoServerThrowsToTheCaller() throws IOException {
        int port;
        // Closing the socket right after binding port 0 leaves a port with nothing listening, so
        // the call is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ObjectDataServicesService service = ObjectDataServicesService.getService(new Connection("http://localhost:" + port, "REST"));

        // The refused connection reaches the caller as UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> service.findObjects(operands()));
    }
}
