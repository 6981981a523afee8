/*
 * SocketImplFactory that gives each new socket its own DelegateHandler, all built around the one
 * TransactionUploader passed in. If building the handler throws, the message is logged and a
 * RuntimeException is thrown in its place, so socket creation fails instead of returning null.
 */
package com.networkbench.agent.impl.reflect;

import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.upload.TransactionUploader;

import java.net.SocketImpl;
import java.net.SocketImplFactory;

public class NetSocketImplFactory implements SocketImplFactory {
	private static AgentLogger logger = LoggerFactory.getLogger() ;
	private TransactionUploader uploader;
	public NetSocketImplFactory(TransactionUploader uploader){
		this.uploader = uploader;
	}
	 @Override
	 public SocketImpl createSocketImpl()
	    {
	        SocketImpl result = null;
	        try
	        {
	            // A new handler for every socket; the uploader is shared between them.
	            result = new DelegateHandler( uploader );
	        }
	        catch ( Exception e )
	        {
	        	logger.error(e.getMessage());
	            throw new RuntimeException( "Could not create the Network Monitoring implementation, Network monitoring will be disabled." );
	        }
	        return result;
	    }
}
