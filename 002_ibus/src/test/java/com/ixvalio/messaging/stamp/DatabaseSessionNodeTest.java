/*
 * Seeds two session rows into the node's own database and checks that a restart loads only the row
 * marked to be loaded into the TCP server adapter. The node is first started and shut down so its
 * schema exists. Then a SESSION_CONFIGURATION row and a STAMP_SESSION_CONFIGURATION row sharing
 * each ID are inserted, schema generation is cleared, and the node is started again. The finally
 * block stops the node whether or not an assertion fails.
 */
package com.ixvalio.messaging.stamp;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.Test;

import com.ixvalio.ibus.blotter.LocalNode;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.SessionConfiguration;

/**
 * The shipped node with the profile "db": a static STAMP session stored in the database for this node and its TCP
 * adapter is loaded into the adapter when the node starts (StaticSessionCreator with JDBCSessionProvider).
 */
public class DatabaseSessionNodeTest
{
    @Test
    public void staticSessionOfTheDatabaseIsLoadedIntoTheTcpAdapter() throws Exception
    {
        // The time suffix gives each run a different node name.
        LocalNode node = new LocalNode("dbnode_sessions_" + System.currentTimeMillis());
        try
        {
            // a first start makes the schema
            node.start().shutdown();
            // Both inserts go through this one connection, so the catalog must be switched to the
            // node's database before either statement is prepared.
            try (Connection connection = LocalNode.server())
            {
                connection.setCatalog(node.database);
                try (PreparedStatement session = connection.prepareStatement("INSERT INTO SESSION_CONFIGURATION (ID, SESSION_NAME, "
                        + "PARTITION_NAME, SERVER_ADAPTER_NAME, MUST_LOAD, USER_ID, IS_DYNAMIC, HEARTBEAT_PERIOD, MESSAGE_STORE, "
                        + "FORCE_RESYNC) VALUES (?, ?, 'node', 'tcpSTAMPServerAdapter', ?, 'u1, u2', 0, 10, 'MEMORY', 'NONE')");
                        PreparedStatement stamp = connection.prepareStatement(
                                "INSERT INTO STAMP_SESSION_CONFIGURATION (ID, DEST_ADDRESS, SOURCE_ADDRESS) VALUES (?, ?, 'BUS')"))
                {
                    // Row 1 gets MUST_LOAD true and row 2 false. Each session row is paired by ID
                    // with a destination row, so session 1 gets destination CLIENT-1 and session 2
                    // gets CLIENT-2.
                    for (int id = 1; id <= 2; id++)
                    {
                        session.setInt(1, id);
                        session.setString(2, "DB-SESSION-" + id);
                        // the second one is not to be loaded
                        session.setBoolean(3, id == 1);
                        session.executeUpdate();
                        stamp.setInt(1, id);
                        stamp.setString(2, "CLIENT-" + id);
                        stamp.executeUpdate();
                    }
                }
            }
            // Clears the hbm2ddl setting for the second start, so schema generation leaves the
            // seeded rows in place.
            node.set("db.hbm2ddl", "");
            node.start();

            List<SessionConfiguration> sessions = ((STAMPServerAdapter) node.bean("tcpSTAMPServerAdapter")).getSessionConfigurations();
            // Exactly one configuration means the MUST_LOAD false row was skipped. Its name,
            // destination and heartbeat of 10 all come from row 1.
            assertEquals(1, sessions.size());
            assertEquals("DB-SESSION-1", sessions.get(0).getName());
            assertEquals("CLIENT-1", ((STAMPSessionConfiguration) sessions.get(0)).getDestAddress());
            assertEquals(10, sessions.get(0).getHeartBeatPeriod());
        }
        finally
        {
            node.stop();
        }
    }
}
