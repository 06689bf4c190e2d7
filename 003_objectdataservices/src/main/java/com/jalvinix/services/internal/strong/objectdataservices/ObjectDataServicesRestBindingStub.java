/*
 * Sends the two find-object queries to the server over the REST binding and returns the typed
 * replies. The constructor takes the connection's sender and runs StrongObjectFactory.init()
 * before any call can be made. Each call pushes a request id, marks the monitor start and wraps
 * its one array argument. It then invokes the sender with a port and operation name, clears the
 * client data model unless caching is on, and marks the end. The request id is popped in finally,
 * so pushes and pops stay paired even when the call throws.
 */
package com.jalvinix.services.internal.strong.objectdataservices;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ObjectDataServicesRestBindingStub extends ObjectDataServicesService
{
	private Sender restSender;

	private Connection localConnection;

	/**
	 * Each method sends to the port paired with the interface package whose class it passes to
	 * invoke3.
	 */
	static final String OBJECTDATASERVICES_202004_PORT_NAME = "Internal-ObjectDataServices-2020-04-ObjectDataServices";
	static final String OBJECTDATASERVICES_202012_PORT_NAME = "Internal-ObjectDataServices-2020-12-ObjectDataServices";

	public ObjectDataServicesRestBindingStub(final Connection connection)
	{
		localConnection = connection;
		restSender      = connection.getSender();
		StrongObjectFactory.init();
	}

	public ReturnObjects findObjects( Operand []  input )
	{
		try
		{
			restSender.pushRequestId();

			Monitor.markStart( "com.jalvinix.services.internal.strong.objectdataservices.ObjectDataServicesRestBindingStub.findObjects" );

			// The operation has one parameter, so one slot holds the whole array, matching
			// @InputParam(names="input") on the interface.
			Object [] inputObjects = new Object[1];
			inputObjects[0] = input;

			ReturnObjects result = (ReturnObjects) restSender.invoke3( OBJECTDATASERVICES_202004_PORT_NAME, "findObjects",  inputObjects , com.jalvinix.services.internal.strong.objectdataservices._2020_04.ObjectDataServices.class );

			// The option must equal "true" exactly, so "TRUE", "false" or any other string clears
			// the model after every reply.
			if( localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) == false )
			{
				// Remove all objects for Rest Services
				localConnection.getClientDataModel().removeAllObjects();
			}

			Monitor.markEnd( "com.jalvinix.services.internal.strong.objectdataservices.ObjectDataServicesRestBindingStub.findObjects" );
			return result;
		}
		finally
		{
			restSender.popRequestId();
		}
	}


	public ReturnObjects2 findObjects2( OperandAndOperator []  inputs )
	{
		try
		{
			restSender.pushRequestId();
			
			Monitor.markStart( "com.jalvinix.services.internal.strong.objectdataservices.ObjectDataServicesRestBindingStub.findObjects2" );

			Object [] inputObjects = new Object[1];
			inputObjects[0] = inputs;

			ReturnObjects2 result = (ReturnObjects2) restSender.invoke3( OBJECTDATASERVICES_202012_PORT_NAME, "findObjects2",  inputObjects , com.jalvinix.services.internal.strong.objectdataservices._2020_12.ObjectDataServices.class );

			if( localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) == false )
			{
				// Remove all objects for Rest Services
				localConnection.getClientDataModel().removeAllObjects();
			}

			Monitor.markEnd( "com.jalvinix.services.internal.strong.objectdataservices.ObjectDataServicesRestBindingStub.findObjects2" );
			return result;
		}
		finally
		{
			restSender.popRequestId();
		}
	}

}
