/*
 * Sends the two object-query operations through the connection's sender and returns the typed
 * reply, one operation under each release's port name. Each call pushes a request id before
 * sending and pops it in finally, and brackets the work with start and end monitor marks. After
 * the reply arrives, each call empties the client data model unless the caching option is "true".
 */
package com.jalvinix.services.internal.rac.objectdataservices;

import com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ObjectDataServicesRestBindingStub extends ObjectDataServicesService {
    /**
     * Taken from the connection once, at construction, and shared by both operations.
     */
    private Sender restSender;
    private Connection localConnection;
    static final String OBJECTDATASERVICES_202004_PORT_NAME = "Internal-ObjectDataServices-2020-04-ObjectDataServices";
    static final String OBJECTDATASERVICES_202012_PORT_NAME = "Internal-ObjectDataServices-2020-12-ObjectDataServices";

    public ObjectDataServicesRestBindingStub(Connection connection) {
        this.localConnection = connection;
        this.restSender = connection.getSender();
    }

    @Override
    public ObjectDataServices.ReturnObjects findObjects(ObjectDataServices.Operand[] input) {

        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.jalvinix.services.internal.rac.objectdataservices.ObjectDataServicesRestBindingStub.findObjects");
            Object[] args = {input};
            // invoke3 gets the port name, the operation name, the argument array and the release's
            // interface class, and the untyped result is cast to the 2020-04 reply type.
            ObjectDataServices.ReturnObjects result = (ObjectDataServices.ReturnObjects)this.restSender.invoke3(OBJECTDATASERVICES_202004_PORT_NAME, "findObjects", args, ObjectDataServices.class);
            // Only the exact string "true" keeps cached objects, so "TRUE" or any other value
            // clears every object from the client data model after the call.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.jalvinix.services.internal.rac.objectdataservices.ObjectDataServicesRestBindingStub.findObjects");
            return result;
        } finally {
            // Runs even when invoke3 or the option check throws, which keeps push and pop paired;
            // on that path markEnd is skipped.
            this.restSender.popRequestId();
        }
    }

    @Override
    public com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.ReturnObjects2 findObjects2(com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.OperandAndOperator[] input) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.jalvinix.services.internal.rac.objectdataservices.ObjectDataServicesRestBindingStub.findObjects2");
            Object[] args = {input};
            // Same sequence as findObjects, but it uses the 2020-12 port name, operation and
            // interface class.
            com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.ReturnObjects2 result = (com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.ReturnObjects2)this.restSender.invoke3(OBJECTDATASERVICES_202012_PORT_NAME, "findObjects2", args, com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.jalvinix.services.internal.rac.objectdataservices.ObjectDataServicesRestBindingStub.findObjects2");
            return result;
        } finally {
            this.restSender.popRequestId();
        }
    }
}
