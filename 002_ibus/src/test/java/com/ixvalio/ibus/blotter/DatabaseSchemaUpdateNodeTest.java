package com.ixvalio.ibus.blotter;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The shipped node with the profile "db" and db.hbm2ddl=update on a new database, while another database of the same
 * server already holds a table of the schema: the table is made in the node's database too.
 */
public class DatabaseSchemaUpdateNodeTest
{
    @Test
    public void updateCreatesTheTablesBesideAnotherDatabaseHoldingThem() throws Exception
    {
        // The time suffix keeps this database apart from those of earlier runs on the same server.
        String other = "dbnode_other_" + System.currentTimeMillis();
        try (Connection connection = LocalNode.server(); Statement statement = connection.createStatement())
        {
            statement.executeUpdate("CREATE DATABASE " + other);
            // The node's own database starts empty, so the update must make CLSINST there even
            // though another database on the server already holds it.
            statement.executeUpdate("CREATE TABLE " + other + ".CLSINST (CLSINST_ID INTEGER NOT NULL PRIMARY KEY)");
        }
        LocalNode node = null;
        try
        {
            // Extra settings are applied after LocalNode's own, so this "update" replaces the
            // "create" that comes with a database name.
            node = new LocalNode("dbnode_update_" + System.currentTimeMillis(), "db.hbm2ddl", "update").start();
            try (Connection connection = LocalNode.server(); Statement statement = connection.createStatement();
                    ResultSet tables = statement.executeQuery("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = '"
                            + node.database + "' AND TABLE_NAME = 'CLSINST'"))
            {
                assertTrue("no table CLSINST in " + node.database, tables.next());
            }
        }
        finally
        {
            // The node is null if the constructor or start threw, and the other database is
            // dropped either way.
            if (node != null)
            {
                node.stop();
            }
            try (Connection connection = LocalNode.server(); Statement statement = connection.createStatement())
            {
                statement.executeUpdate("DROP DATABASE IF EXISTS " + other);
            }
        }
    }
}
