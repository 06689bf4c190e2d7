/*
 * Abstract base that combines both service interface versions and picks a concrete implementation
 * from the connection's binding; REST is the only binding it accepts.
 */
package com.jalvinix.services.internal.loose.objectdataservices;

import com.jalvinix.services.internal.loose.objectdataservices._2020_04.ObjectDataServices;
import com.teamcenter.soa.client.Connection;

public abstract class ObjectDataServicesService implements ObjectDataServices,
com.jalvinix.services.internal.loose.objectdataservices._2020_12.ObjectDataServices
{

    public ObjectDataServicesService()
    {
    }

    public static ObjectDataServicesService getService(Connection connection)
    {
        String connectionBinding = connection.getBinding();
        // The binding name is compared ignoring case, so REST and rest both select the stub; any
        // other name raises IllegalArgumentException that names the binding.
        if (connectionBinding.equalsIgnoreCase("REST"))
        {
            return new ObjectDataServicesRestBindingStub(connection);
        }
        else
        {
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
        
    }   

}
