/*
 * Common base type and factory for both releases' object-query interfaces. getService chooses the
 * stub from the binding of the session's connection.
 */
package com.jalvinix.services.internal.rac.objectdataservices;

import com.jalvinix.services.internal.rac.objectdataservices._2020_04.ObjectDataServices;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class ObjectDataServicesService implements ObjectDataServices, com.jalvinix.services.internal.rac.objectdataservices._2020_12.ObjectDataServices {
    public ObjectDataServicesService() {
    }

    public static ObjectDataServicesService getService(TCSession session) {
        Connection connection = session.getSoaConnection();
        // The binding name is compared ignoring case, so "rest" also matches. Any other binding
        // throws IllegalArgumentException, with no fallback stub.
        if (connection.getBinding().equalsIgnoreCase("REST")) {
            return new ObjectDataServicesRestBindingStub(connection);
        } else {
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
