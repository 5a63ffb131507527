/*
 * Runs the shipped node inside a test JVM, passing every setting to it as a system property. The
 * constructor gathers its settings in order (database profile, data folder, IPC name, ports, then
 * the caller's pairs) and applies each through set(), which keeps any value the property had
 * before. start() loads and starts a fresh container. stop() shuts the container down and, in a
 * finally block so it runs even when shutdown throws, deletes the folder, puts the properties back
 * and drops the databases. Static helpers open root connections, hand out ports, drive a STAMP
 * client and build orders.
 */
package com.ixvalio.ibus.blotter;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.LogonResponse;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.messaging.stamp.TcpSTAMPClientAdapterProperties;
import com.ixvalio.system.bootstrap.MainTest;
import com.ixvalio.system.bootstrap.ServerContainer;
import com.ixvalio.system.container.spring.SpringServerContainer;

/**
 * The shipped node.xml loaded the way Main loads it (start()), on free local ports (STAMP over TCP, SCTP, HTTP, proxied and
 * static, the FIX gateways, Hazelcast), with an IPC name and a data folder of its own. Given a database name, with the profile "db"
 * on a new MariaDB database of that name (root at ${db.host}:${db.port}, schema made by db.hbm2ddl=create), dropped
 * with its "_monitor_value" database by stop(). The settings are system properties, put back by stop().
 */
public class LocalNode
{
    /**
     * Read once when the class loads, so setting db.host or db.port later has no effect here.
     */
    private static final String HOST = System.getProperty("db.host", "127.0.0.1");
    private static final String PORT = System.getProperty("db.port", "3306");

    /**
     * Values the properties had before this node first set them; stop() restores these.
     */
    private final Properties saved = new Properties();
    /**
     * Every name passed through set(), in insertion order; stop() walks it to undo each one.
     */
    private final Map<String, String> settings = new LinkedHashMap<String, String>();
    public final String database;
    public final File folder;
    /**
     * Null before start() and after shutdown(); bean() casts it to SpringServerContainer.
     */
    public ServerContainer node;

    public LocalNode(String database, String... extraSettings) throws Exception
    {
        this.database = database;
        folder = Files.createTempDirectory("local-node").toFile();
        Map<String, String> initial = new LinkedHashMap<String, String>();
        // With a null name the node runs without the "db" profile, and nothing is created here or
        // dropped by stop().
        if (database != null)
        {
            try (Connection connection = server(); Statement statement = connection.createStatement())
            {
                // Without IF NOT EXISTS this fails on a name already taken; the name is pasted in
                // unquoted, so it must be a plain identifier, which the tests get from a
                // timestamp.
                statement.executeUpdate("CREATE DATABASE " + database);
            }
            initial.put("spring.profiles.active", "db");
            initial.put("db.name", database);
            initial.put("db.hbm2ddl", "create");
        }
        initial.put("node.data.dir", folder.getPath());
        initial.put("ipc.name", "local-node-" + System.nanoTime());
        // Nine ports, all distinct within this JVM because freePort() never hands one out twice.
        for (String port : new String[] { "stamp.port", "sctp.port", "web.port", "fix.qfj.port", "fix.smartfix.port",
                "fix.smartfix.proxy.port", "stamp.proxy.port", "stamp.static.port", "hazelcast.port" })
        {
            initial.put(port, Integer.toString(freePort()));
        }
        // Read as name/value pairs, with a trailing odd name ignored; because they go in last, a
        // repeated key replaces the default, e.g. ("db.hbm2ddl", "update") turns "create" into
        // "update".
        for (int i = 0; i + 1 < extraSettings.length; i += 2)
        {
            initial.put(extraSettings[i], extraSettings[i + 1]);
        }
        for (Map.Entry<String, String> setting : initial.entrySet())
        {
            set(setting.getKey(), setting.getValue());
        }
    }

    /** sets a setting of the next start */
    public void set(String name, String value)
    {
        // Only the first set of a name saves the old value; saving again would record this node's
        // own value as the one to restore.
        if (!settings.containsKey(name) && System.getProperty(name) != null)
        {
            saved.setProperty(name, System.getProperty(name));
        }
        settings.put(name, value);
        System.setProperty(name, value);
    }

    public LocalNode start() throws Exception
    {
        // A new container is loaded on every start, so values changed through set() after
        // construction are read by the next start.
        node = MainTest.loadNode();
        node.start();
        return this;
    }

    public void shutdown() throws Exception
    {
        if (node != null)
        {
            // Clearing the field makes a second shutdown() or stop() skip this block.
            node.shutdown();
            node = null;
            // QuickFIX/J connectors stay exported as MBeans after they stop, and would stop a next start
            MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
            // The pattern matches every MBean in the org.quickfixj domain.
            for (ObjectName name : mbeans.queryNames(ObjectName.getInstance("org.quickfixj:*"), null))
            {
                try
                {
                    mbeans.unregisterMBean(name);
                }
                catch (Exception e)
                {
                    // unregistering a connector takes its session MBeans along, and complains
                }
            }
        }
    }

    public static Connection server() throws Exception
    {
        // Root with an empty password and no default schema, so every statement must name its
        // database, as the tests' queries do.
        return DriverManager.getConnection("jdbc:mariadb://" + HOST + ":" + PORT + "/", "root", "");
    }

    /**
     * Shared by all nodes in the JVM.
     */
    private static final Set<Integer> GIVEN_PORTS = new HashSet<Integer>();

    /** A free port, none given twice in this JVM (a node's ports are all chosen before any of them listens). */
    public static int freePort() throws Exception
    {
        // Port 0 lets the system pick; the socket closes on return, so the port is free but not
        // held, and a port already given makes the method recurse for another.
        try (ServerSocket socket = new ServerSocket(0))
        {
            return GIVEN_PORTS.add(socket.getLocalPort()) ? socket.getLocalPort() : freePort();
        }
    }

    /** a started client of this node's STAMP/TCP adapter, session source address given, its messages put in the queue */
    public static ClientAdapter stampClient(String session, BlockingQueue<Message> queue)
    {
        TcpSTAMPClientAdapterProperties properties = new TcpSTAMPClientAdapterProperties();
        properties.setSourceAddress(session);
        properties.setDestAddress("IBUS");
        ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
        // The port is read at call time, from the node whose settings are currently applied.
        config.setAdapterURI("tcp://127.0.0.1:" + System.getProperty("stamp.port"));
        config.setAdapterProperties(properties);
        ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
        // Every incoming message is appended to the queue, where next() picks from it.
        client.setOut(queue::add);
        client.init();
        client.start();
        return client;
    }

    /** The next message of that type the client gets within 10 s of the one before (others are skipped). */
    @SuppressWarnings("unchecked")
    public static <T> T next(BlockingQueue<Message> queue, Class<T> type) throws InterruptedException
    {
        Message message;
        // The 10 s limit restarts with each message, so a steady stream of other types keeps it
        // waiting; skipped messages are removed from the queue for good.
        while ((message = queue.poll(10, TimeUnit.SECONDS)) != null)
        {
            if (type.isInstance(message))
            {
                return (T) message;
            }
        }
        // Reached when 10 s pass with no message at all, failing the test.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The bus's Logon of the client (after its session's), and the answer. */
    public static LogonResponse logon(ClientAdapter client, BlockingQueue<Message> queue, String login, String password)
            throws InterruptedException
    {
        // The login doubles as the logon request ID.
        client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID(login), Login.createLogin(login),
                Password.createPassword(password)));
        return next(queue, LogonResponse.class);
    }

    public Object bean(String name)
    {
        return ((SpringServerContainer) node).getApplicationContext().getBean(name);
    }

    public void stop() throws Exception
    {
        try
        {
            shutdown();
        }
        finally
        {
            // Reverse order visits children before their parent folder, so directories are empty
            // when deleted; failed deletions are ignored.
            try (Stream<Path> paths = Files.walk(folder.toPath()))
            {
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
            for (String name : settings.keySet())
            {
                if (saved.containsKey(name))
                {
                    System.setProperty(name, saved.getProperty(name));
                }
                else
                {
                    System.clearProperty(name);
                }
            }
            // The node's monitor values live in a second database, named after this one plus
            // "_monitor_value"; IF EXISTS covers a node that never made it.
            if (database != null)
            {
                try (Connection connection = server(); Statement statement = connection.createStatement())
                {
                    statement.executeUpdate("DROP DATABASE IF EXISTS " + database);
                    statement.executeUpdate("DROP DATABASE IF EXISTS " + database + "_monitor_value");
                }
            }
        }
    }

    /** a new limit order on EUR/USD, its version "<id>-1" */
    public static Order order(String id, String user, Side side)
    {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(id));
        order.setClientOrderID(ClientOrderID.createClientOrderID("C-" + id));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID(user), user));
        order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                SecurityClassID.createSecurityClassID("FX"), "FX"));
        order.setPrice(Price.createPrice("1.1"));
        order.setQuantity(Quantity.createQuantity("100"));
        order.setSide(side);
        order.setOrdType(OrdType.Limit());
        order.setTimeInForce(TimeInForce.DAY());
        order.setOrdStatus(OrdStatus.NEW());
        DateField now = DateField.createDateField(System.currentTimeMillis());
        order.setDate(now);
        order.setInitialDate(now);
        order.setTimeStamp(now);
        order.setCreationDate(now);
        FailoverData failoverData = STMessageFactory.newFailoverData();
        // The version ID is the order ID plus "-1", e.g. "NODE-O1" gives "NODE-O1-1".
        failoverData.setVersionID(OrderID.createOrderID(id + "-1"));
        order.setFailoverData(failoverData);
        return order;
    }
}
