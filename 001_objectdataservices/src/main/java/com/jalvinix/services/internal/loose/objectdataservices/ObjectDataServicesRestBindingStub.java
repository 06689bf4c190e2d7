/*
 * Implements both versions of the object-finding service over the REST binding, sending each call
 * through the Sender taken from the Connection given to the constructor. Each method follows the
 * same order: push a request id, mark the monitor start, wrap the single input array as the only
 * call argument, invoke the versioned port by operation name with the interface class, drop cached
 * model objects unless caching is enabled, mark the monitor end, and pop the request id in a
 * finally block. The connection and sender are captured once and shared by every call on the
 * instance.
 */
package com.jalvinix.services.internal.loose.objectdataservices;

import com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ObjectDataServicesRestBindingStub extends ObjectDataServicesService
{

    /**
     * Taken from the connection at construction; carries every request and keeps the request-id
     * stack that each method pushes and pops.
     */
    private Sender restSender;
    /**
     * Read on every call for the caching option and for the client data model that may be cleared.
     */
    private Connection localConnection;
    /**
     * Port names route a call to the matching versioned service: findObjects goes to the 2020-04
     * port and findObjects2 to the 2020-12 port.
     */
    static final String OBJECTDATASERVICES_202004_PORT_NAME = "Internal-ObjectDataServices-2020-04-ObjectDataServices";
    static final String OBJECTDATASERVICES_202012_PORT_NAME = "Internal-ObjectDataServices-2020-12-ObjectDataServices";

    public ObjectDataServicesRestBindingStub(Connection connection)
    {
        this.localConnection = connection;
        restSender = connection.getSender();
    }

    @Override
    public ObjectDataServices.ReturnObjects findObjects(ObjectDataServices.Operand[] input)
    {
        ObjectDataServices.ReturnObjects returnObjects;
        try
        {
            // Pushed before any other work so that popRequestId in the finally block balances it
            // even when invoke3 throws.
            restSender.pushRequestId();
            Monitor.markStart("com.jalvinix.services.internal.loose.objectdataservices.ObjectDataServicesRestBindingStub.findObjects");
            // The operation takes one parameter, so the argument array has exactly one slot
            // holding the whole input array.
            Object obj[] = new Object[1];
            obj[0] = input;
            // The interface class is passed along with the port and operation names, and the
            // result is cast to the 2020-04 return type.
            returnObjects = (ObjectDataServices.ReturnObjects)restSender.invoke3(OBJECTDATASERVICES_202004_PORT_NAME, "findObjects", obj, ObjectDataServices.class);

            // The client data model is emptied after every call unless the option value is exactly
            // the string true, so by default model objects do not accumulate across calls.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // Reached only on success; when invoke3 throws, the end mark is skipped but the
            // request id is still popped.
            Monitor.markEnd("com.jalvinix.services.internal.loose.objectdataservices.ObjectDataServicesRestBindingStub.findObjects");
        }
        finally
        {
            restSender.popRequestId();
        }

        return returnObjects;
    }

    @Override
    public com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.ReturnObjects2 findObjects2(com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator[] input)
    {
        com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.ReturnObjects2 returnObjects2;
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.jalvinix.services.internal.loose.objectdataservices.ObjectDataServicesRestBindingStub.findObjects2");
            Object obj[] = new Object[1];
            obj[0] = input;
            // Same flow as findObjects, but against the 2020-12 port and interface, returning the
            // paged result type.
            returnObjects2 = (com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.ReturnObjects2)restSender.invoke3(OBJECTDATASERVICES_202012_PORT_NAME, "findObjects2", obj, com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.jalvinix.services.internal.loose.objectdataservices.ObjectDataServicesRestBindingStub.findObjects2");
        }
        finally
        {
            restSender.popRequestId();
        }
        return returnObjects2;
    }
}
