/*
 * Picks the service stub from the connection's binding. The class implements both interface
 * versions, so one object serves both operations.
 */
package com.jalvinix.services.internal.strong.objectdataservices;

import com.teamcenter.soa.client.Connection;

public abstract class ObjectDataServicesService implements com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices, com.jalvinix.services.internal.strong.objectdataservices._2020_12.ObjectDataServices {

	public static ObjectDataServicesService getService(Connection connection)
	{
		// Case is ignored, so "rest" also matches, and any other binding throws.
		if ( connection.getBinding().equalsIgnoreCase( "REST" ) )
		{
			return new ObjectDataServicesRestBindingStub(connection);
		}
		throw new IllegalArgumentException( "The " + connection.getBinding() + " binding is not supported." );
	}
}
