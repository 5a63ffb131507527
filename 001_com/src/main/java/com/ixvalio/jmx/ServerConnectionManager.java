/*
 * Keeps one JMX connector per Server, plus lookup tables of servers by name, by Role and by role
 * name. getMBeanObject and the attribute readers connect lazily when no connector is stored, then
 * obtain an MBeanServerConnection through a bounded retry loop. Each connector reports back to
 * this object as a connection listener with its Server as handback. When an RMI connector reports
 * CLOSED, the server is removed from every table and its connector closed. addServer fills the
 * role tables, while tryToConnect registers only the name, so a server connected without addServer
 * is absent from role lookups. Connection failures in tryToConnect are only logged; callers detect
 * them by the connector still being absent.
 */
package com.ixvalio.jmx;

import com.ixvalio.st.database.Role;
import com.ixvalio.st.database.Server;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectionNotification;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerConnectionManager implements NotificationListener
{
    /**
     * Upper bound on MBeanServerConnection attempts in getMBeanServerConnection, which includes
     * the first try.
     */
    protected final int MAX_JMX_CONNECTION_ATTEMPT = 3;
    private static final Logger log = LoggerFactory.getLogger(ServerConnectionManager.class);
    /**
     * Plain HashMap, unlike the other tables; an entry exists only after a successful connect, and
     * handleNotification or removeServer drop it.
     */
    protected final Map<Server, JMXConnector> jmxConnectorByServer = new HashMap<Server, JMXConnector>();
    protected final Map<String, Server> serversByName = new ConcurrentHashMap<String, Server>();
    private final ConcurrentHashMap<Role, List<Server>> serversByRole = new ConcurrentHashMap<Role, List<Server>>();
    /**
     * Keyed by Role.getName() rather than Role, so roles that share a name share one list.
     */
    private final ConcurrentHashMap<String, List<Server>> serversByRoleName = new ConcurrentHashMap<String, List<Server>>();
    
    // Drops the "user:password@" prefix so credentials never reach logs or exception messages
    private static String withoutCredentials(URI uri)
    {
        String text = String.valueOf(uri);
        int at = text.indexOf('@');
        return at < 0 ? text : text.substring(at + 1);
    }

    /**
     * Reads credentials from a "user:password@" prefix on getUri1 and connects to the remainder.
     * On success it stores the connector and indexes the server by name. Any exception is logged
     * and swallowed, and nothing is stored, so callers must re-check jmxConnectorByServer. A
     * successful call replaces any connector already stored for the server.
     */
    protected void tryToConnect(Server server)
    {
        URI uri = server.getUri1();
        try
        {
            Map<String, Object> credentials = null;
            String connectionURI = server.getUri1().toString();
            if (uri.toString().contains("@"))
            {
                String[] splittedURI = uri.toString().split("\\@");             
                connectionURI = splittedURI[1];

                // Splitting "u:p" on ':' gives the String array {"u","p"} passed as
                // JMXConnector.CREDENTIALS; without '@' the credentials map stays null.
                String[] creds = splittedURI[0].split("\\:");
                credentials = new HashMap<String, Object>();
                credentials.put(JMXConnector.CREDENTIALS, creds);
            }
            
            JMXServiceURL url = new JMXServiceURL(connectionURI);
            JMXConnector jmxc = JMXConnectorFactory.connect(url, credentials);
            // Passing the server as handback is what lets handleNotification know which server's
            // connection closed.
            jmxc.addConnectionNotificationListener(this, null, server);
            jmxConnectorByServer.put(server, jmxc);
            serversByName.put(server.getName(), server);
        }
        catch (Exception e)
        {
            log.error(new StringBuilder().append("Connection failed server [").append(server.getName()).append("]").toString(), e);
        }
    }

    /**
     * Connects on demand, obtains a server connection with retries, then builds a typed proxy for
     * rootObjectName. Passing false means the proxy does not implement NotificationEmitter. A
     * malformed name or proxy failure is logged with its cause, and the thrown
     * JMXConnectionException carries only the message.
     */
    @SuppressWarnings("unchecked")
    public <T> T getMBeanObject(Server server, String rootObjectName, Class<T> classType) throws Exception
    {
        if (server == null)
        {
            throw new JMXConnectionException("Null server");
        }
        
        JMXConnector jmxc = jmxConnectorByServer.get(server);

        if (jmxc == null)
        {
            // One connect attempt; if it fails, the second check below turns the absence into
            // JMXConnectionException rather than retrying.
            tryToConnect(server);
            jmxc = jmxConnectorByServer.get(server);
        }

        if (jmxc == null)
        {
            // The URI is stripped of its credentials before it enters the log and the exception
            // text.
            String message = new StringBuilder().append("Cannot establish JMX Connection URI [").append(withoutCredentials(server.getUri1())).append("]").toString();
            log.error(message);
            throw new JMXConnectionException(message);
        }

        MBeanServerConnection mbsc = this.getMBeanServerConnection(server);

        try
        {

            ObjectName objectName = new ObjectName(rootObjectName);
        
            return MBeanServerInvocationHandler.newProxyInstance(mbsc, objectName, classType, false);
        }
        catch (Exception e)
        {
            String msg = new StringBuilder().append("Cannot retrieve JMX Bean[").append(rootObjectName).append("] on server[").append(server.getName()).append("]").toString();
            log.error(msg, e);
            throw new JMXConnectionException(msg);
        }
    }


    /**
     * Skips the lazy connect used by the other readers. Any failure, including a missing connector
     * seen by getMBeanServerConnection, is rethrown as JMXConnectionException, and the cause is
     * not logged.
     */
    public MBeanInfo getMBeanInfo(Server server, ObjectName objectName) throws JMXConnectionException
    {
        try
        {
            MBeanServerConnection mbsc = this.getMBeanServerConnection(server);
            return mbsc.getMBeanInfo(objectName);
        }
        catch (Exception e)
        {
            String msg = new StringBuilder().append("Cannot retrieve MBeanInfo[").append(objectName).append("] on node[").append(server.getName()).append("]").toString();
            log.error(msg);
            throw new JMXConnectionException(msg);
        }
    }
    
    /**
     * Returns attribute values in the order MBeanInfo lists them, with no names attached. One
     * failing read aborts the whole call, and nothing is returned partially.
     */
    public List<Object> getAttributes(Server server, ObjectName objectName) throws Exception
    {
        if (server == null)
        {
            throw new JMXConnectionException("Null Server");
        }

        JMXConnector jmxc = jmxConnectorByServer.get(server);
        
        if (jmxc == null)
        {
            tryToConnect(server);
            jmxc = jmxConnectorByServer.get(server);
        }

        if (jmxc == null)
        {
            String message = new StringBuilder().append("Cannot establish JMX Connection URI [").append(withoutCredentials(server.getUri1())).append("]").toString();
            log.error(message);
            throw new JMXConnectionException(message);
        }

        MBeanServerConnection mbsc = this.getMBeanServerConnection(server);
        
        List<Object> values = new ArrayList<Object>();
        try
        {

            MBeanInfo mBeanInfo = mbsc.getMBeanInfo(objectName);

            List<String> attributeNames = new ArrayList<String>();

            for (MBeanAttributeInfo attributeInfo : mBeanInfo.getAttributes())
            {
                attributeNames.add(attributeInfo.getName());
                // One remote getAttribute round trip for each attribute, rather than a single bulk
                // read.
                values.add(mbsc.getAttribute(objectName, attributeInfo.getName()));
            }
        }
        catch (Exception e)
        {
            String msg = new StringBuilder().append("Cannot retrieve Attribute[").append(objectName).append("] on node[").append(server.getName()).append("]").toString();
            log.error(msg, e);
            throw new JMXConnectionException(msg);
        }
        return values;
    }

    /**
     * Same connect-then-check sequence as getAttributes, but reads a single named attribute.
     */
    public Object getAttribute(Server server, ObjectName objectName, String attributeName) throws Exception
    {
        if (server == null)
        {
            throw new JMXConnectionException("Null Server");
        }

        JMXConnector jmxc = jmxConnectorByServer.get(server);
        
        if (jmxc == null)
        {
            tryToConnect(server);
            jmxc = jmxConnectorByServer.get(server);
        }

        if (jmxc == null)
        {
            String message = new StringBuilder().append("Cannot establish JMX Connection URI [").append(withoutCredentials(server.getUri1())).append("]").toString();
            log.error(message);
            throw new JMXConnectionException(message);
        }

        MBeanServerConnection mbsc = this.getMBeanServerConnection(server);

        try
        {
            return mbsc.getAttribute(objectName, attributeName);
        }
        catch (Exception e)
        {
            String msg = new StringBuilder().append("Cannot retrieve Attribute[").append(attributeName).append("] for object ")
                            .append(objectName).append(" on node [")
                            .append(server.getName())
                            .append("]").toString();
            log.error(msg, e);
            throw new JMXConnectionException(msg);
        }
    }
    
    
    /**
     * Tries the stored connector up to MAX_JMX_CONNECTION_ATTEMPT times and reconnects between
     * failed attempts. With three attempts: attempt 0 fails, retry becomes 1 and it reconnects;
     * attempt 1 fails, retry 2, reconnect; attempt 2 fails, retry 3, no reconnect. The loop then
     * ends and the call throws. A missing connector raises an exception in the loop and counts as
     * a failed attempt.
     */
    public MBeanServerConnection getMBeanServerConnection(Server server) throws Exception
    {
        MBeanServerConnection mbsc = null;
        int retry = 0;        
        while (retry < MAX_JMX_CONNECTION_ATTEMPT && mbsc == null)
        {
            try
            {
                JMXConnector jmxc = jmxConnectorByServer.get(server);
                // Re-read on every pass because tryToConnect may have stored a new connector for
                // this server.
                mbsc = jmxc.getMBeanServerConnection();
            }
            catch (Exception e)
            {
                String msg = new StringBuilder().append("Cannot establish JMX connection on the server [")
                                .append(server.getName()).append("] -> attempt ").append(retry).toString();
                log.warn(msg);
                if (++retry < MAX_JMX_CONNECTION_ATTEMPT)
                {
                    tryToConnect(server);
                }
            }
        }
        if (mbsc == null)
        {
            String message = new StringBuilder().append("Cannot have JMX MBean Server connection on node [")
                            .append(server.getName()).append("]").toString();
            log.error(message);
            throw new JMXConnectionException(message);
        }
        return mbsc;
    }
    
    /**
     * Reacts only to CLOSED notifications from RMI connectors; the handback is the Server
     * registered in tryToConnect. IOException from removeServer is logged rather than propagated
     * out of the JMX notification thread.
     */
    @Override
    public void handleNotification(Notification notification, Object handback)
    {
        if ((notification.getSource() instanceof RMIConnector) && (notification.getType().equals(JMXConnectionNotification.CLOSED)))
        {
            Server server = (Server) handback;
            log.warn(new StringBuilder().append("Connection closed on [").append(server).append("]").toString());
            try
            {
                this.removeServer(server.getName());
            }
            catch (IOException e)
            {
                log.error(new StringBuilder().append("Cannot remove server from JMXHub ").append(server).toString(), e);
            }

        }

    }
    
    /**
     * Connects only when no connector is stored; an existing connector is left as is, even if it
     * is no longer usable.
     */
    public boolean reconnectServer(Server server)
    {
        JMXConnector jmxc = jmxConnectorByServer.get(server);
        if (jmxc == null)
        {
            tryToConnect(server);
            jmxc = jmxConnectorByServer.get(server);
        }
        return true;
    }

    /**
     * Indexes the server by name and appends it to the list for each of its roles, in both role
     * tables. Lists are created on first use. Adding the same server twice leaves it twice in each
     * role list, while the name table keeps one entry.
     */
    public void addServer(Server server)
    {
        serversByName.put(server.getName(), server);
        for (Role r : server.getRoles())
        {
            List<Server> serversRole = serversByRole.get(r);
            List<Server> serversRoleName = serversByRoleName.get(r.getName());

            if (serversRole == null)
            {
                serversRole = new ArrayList<Server>();
                serversByRole.put(r, serversRole);
            }

            if (serversRoleName == null)
            {
                serversRoleName = new ArrayList<Server>();                
                serversByRoleName.put(r.getName(), serversRoleName);            
            }
            
            serversRoleName.add(server);            
            serversRole.add(server);
        }
    }

    public Server getServer(String serverName)
    {
        return serversByName.get(serverName);
    }
    
    /**
     * Removes the server from the name and role tables first, then closes and forgets its
     * connector. If close throws IOException, the table entries are put back and the exception
     * rethrown. The connector then stays stored. Re-adding appends, so the server's position in
     * each role list can change.
     */
    public Server removeServer(String serverName) throws IOException
    {
        Server server = serversByName.remove(serverName);
        for (Role r : server.getRoles())
        {
                        
            List<Server> list = serversByRole.get(r);
            if (list != null)
            {
                list.remove(server);
            }
            
            List<Server> roleNameList = serversByRoleName.get(r.getName());
            if (roleNameList != null)
            {
                roleNameList.remove(server);
            }
        }

        try
        {
            JMXConnector jmxConnector = jmxConnectorByServer.get(server);
            if (jmxConnector != null)
            {
                jmxConnector.close();                                
            }
            jmxConnectorByServer.remove(server);
            return server;
        }
        catch (IOException e)
        {
            serversByName.put(serverName, server);
            for (Role r : server.getRoles())
            {
                List<Server> list = serversByRole.get(r);
                if (list != null)
                {
                    list.add(server);
                }
                List<Server> roleNameList = serversByRoleName.get(r.getName());
                if (roleNameList != null)
                {
                    roleNameList.add(server);
                }
            }
            
            log.error("Cannot close server connexion", e);
            throw e;
        }
    }
    
    /**
     * Snapshot copy, so later additions or removals do not affect the returned list.
     */
    public List<Server> getServers()
    {
        return new ArrayList<Server>(serversByName.values());
    }
    
    /**
     * Copies the list stored for this exact Role key.
     */
    public List<Server> getServersByRole(Role role)
    {
        return new ArrayList<Server>(serversByRole.get(role));
    }

    /**
     * Scans every server registered by name and keeps those whose containsRoles accepts the given
     * list.
     */
    public List<Server> getServersWithRoles(List<Role> roles)
    {
        List<Server> servers = new ArrayList<Server>();
        for (Server server : serversByName.values())
        {
            if (server.containsRoles(roles))
            {
                servers.add(server);
            }
        }
        return servers;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes through it affect the table;
     * the result is null when no server was added with that role name.
     */
    public List<Server> getServersByRoleName(String roleName)
    {
        return serversByRoleName.get(roleName);
    }
    
    /**
     * One connect attempt for each server currently registered by name; failures are only logged,
     * and those servers connect lazily on later calls.
     */
    public void initConnection() throws Exception
    {
        if (serversByName != null)
        {
            for (Server server : serversByName.values())
            {
                tryToConnect(server); 
            }
        }
    }    
}
