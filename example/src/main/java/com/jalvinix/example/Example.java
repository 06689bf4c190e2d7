/*
 * Runs both find calls of each of the three ObjectDataServicesService packages, loose, rac and
 * strong, against the server at args[0] and prints each result list. All three share one REST
 * Connection, the rac one reached through a TCSession wrapping it, so they share its client data
 * model and options. Each block fills two operands per call shape, Item and Dataset with the same
 * two attributes, and leaves startIndex and maxToReturn unset.
 */
package com.jalvinix.example;

import com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices.Operand;
import com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;

import java.util.Arrays;
import java.util.stream.Stream;

/** Usage: Example SERVER_ADDRESS, such as http://localhost:8080. Finds Items and Datasets through each part. */
public final class Example {
    /**
     * Index i of TYPES gives the operandValue of operand i in every block.
     */
    private static final String[] TYPES = { "Item", "Dataset" };
    /**
     * One array shared by reference by every operand of every call.
     */
    private static final String[] ATTRIBUTES = { "object_name", "object_type" };

    public static void main(String[] args) {
        // Without args[0], main throws ArrayIndexOutOfBoundsException before any request.
        Connection connection = new Connection(args[0], "REST");

        var loose = com.jalvinix.services.internal.loose.objectdataservices.ObjectDataServicesService.getService(connection);
        Operand[] operands = { new Operand(), new Operand() };
        OperandAndOperator[] operands2 = { new OperandAndOperator(), new OperandAndOperator() };
        for (int i = 0; i < TYPES.length; i++) {
            // The chained assignment sets the 2020-04 operand and the operand inside the 2020-12
            // wrapper to the same value in one step.
            operands[i].operandValue = operands2[i].operand.operandValue = TYPES[i];
            operands[i].attributes = operands2[i].operand.attributes = ATTRIBUTES;
        }
        // A call that cannot reach the server throws out of main, as the loose tests expect with
        // UncheckedIOException, and later blocks do not run.
        for (var list : loose.findObjects(operands).objects) {
            print("001 findObjects", list.count, Arrays.stream(list.objects).map(object -> object.filteredObj));
        }
        for (var list : loose.findObjects2(operands2).objects) {
            print("001 findObjects2", list.count, Arrays.stream(list.objects).map(object -> object.filteredObj));
        }

        // getService here takes a session, so the shared connection is wrapped in a TCSession.
        var rac = com.jalvinix.services.internal.rac.objectdataservices.ObjectDataServicesService.getService(new TCSession(connection));
        // Each package defines its own Operand and OperandAndOperator types, so the operands built
        // for loose cannot be passed here.
        var racOperands = new com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.Operand[] {
                new com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.Operand(),
                new com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices.Operand() };
        var racOperands2 = new com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator[] {
                new com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator(),
                new com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator() };
        for (int i = 0; i < TYPES.length; i++) {
            racOperands[i].operandValue = racOperands2[i].operand.operandValue = TYPES[i];
            racOperands[i].attributes = racOperands2[i].operand.attributes = ATTRIBUTES;
        }
        for (var list : rac.findObjects(racOperands).objects) {
            print("002 findObjects", list.count, Arrays.stream(list.objects).map(object -> object.filteredObj));
        }
        for (var list : rac.findObjects2(racOperands2).objects) {
            print("002 findObjects2", list.count, Arrays.stream(list.objects).map(object -> object.filteredObj));
        }

        var strong = com.jalvinix.services.internal.strong.objectdataservices.ObjectDataServicesService.getService(connection);
        var strongOperands = new com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.Operand[] {
                new com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.Operand(),
                new com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.Operand() };
        var strongOperands2 = new com.jalvinix.services.internal.strong.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator[] {
                new com.jalvinix.services.internal.strong.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator(),
                new com.jalvinix.services.internal.strong.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator() };
        for (int i = 0; i < TYPES.length; i++) {
            strongOperands[i].operandValue = strongOperands2[i].operand.operandValue = TYPES[i];
            strongOperands[i].attributes = strongOperands2[i].operand.attributes = ATTRIBUTES;
        }
        for (var list : strong.findObjects(strongOperands).objects) {
            print("003 findObjects", list.count, Arrays.stream(list.objects).map(object -> object.filteredObj));
        }
        for (var list : strong.findObjects2(strongOperands2).objects) {
            print("003 findObjects2", list.count, Arrays.stream(list.objects).map(object -> object.filteredObj));
        }
    }

    /**
     * count is the server's total matches for the type and can exceed the objects listed; the
     * wildcard accepts a stream of any ModelObject subtype.
     */
    private static void print(String call, int count, Stream<? extends ModelObject> objects) {
        System.out.println(call + ": count " + count);
        // Properties print in the map's own order, unsorted, unlike the tests' describe.
        objects.forEach(object -> System.out.println("  " + object.getUid() + " " + object.getProperties()));
    }
}
