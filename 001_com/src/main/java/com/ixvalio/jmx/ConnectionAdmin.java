/*
 * JMX bean over one Connection: it reports whether the channel is connected and secured, gives the
 * local and remote addresses as strings, and stops the connection on request. The secured flag is
 * computed once, when the wrapper is built.
 */
package com.ixvalio.jmx;

import com.ixvalio.sl.Connection;
import com.ixvalio.sl.ssl.AbstractSSLConnection;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConnectionAdmin implements ConnectionAdminMBean
{
    private final Connection connection;

    boolean isSecured;    
    
    public ConnectionAdmin(Connection connection)
    {
        this.connection = connection;
        isSecured = (connection instanceof AbstractSSLConnection) ? true : false;
    }
    
    public boolean isConnected()
    {
        return connection.getChannel().isConnected();
    }
    
    public void disconnect()
    {
        connection.stop(null);
    }
    
    public String getRemoteAddress()
    {
        return connection.getAddress().toString();
    }
    
    public String getLocalAddress()
    {
        return connection.getChannel().socket().getLocalSocketAddress().toString();
    }
    
    /**
     * The result depends only on serverName, so every connection under one server name gets the
     * same ObjectName: for example "a:type=Server" gives "a:type=Server,connection=Connection".
     */
    public static ObjectName getObjectName(final Connection c, final ObjectName serverName) throws MalformedObjectNameException
    {        
        final ObjectName newObjectName = ObjectName.getInstance(serverName.toString()
                +",connection=Connection");
        return newObjectName;
    }


	@Override
	public boolean isSecuredConnection() {
		
		return isSecured;
	}
}
