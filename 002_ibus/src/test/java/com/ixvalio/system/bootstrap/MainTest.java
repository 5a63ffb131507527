/*
 * Tests the node bootstrap twice. One test loads node.xml in this JVM, starts it, checks its
 * state, its file name and that its bus bean is the registry IBusAccess returns, then shuts it
 * down. The other test runs Main with licensed-node.xml in a child JVM and expects it to exit with
 * a set status and to log an invalid licence key.
 */
package com.ixvalio.system.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.ixvalio.ibus.IBusAccess;
import com.ixvalio.system.container.spring.SpringServerContainer;

public class MainTest
{
    /** the node of the shipped configuration, loaded the way Main loads it */
    public static ServerContainer loadNode() throws Exception
    {
        // Both loader arguments are null, and the class loader passed is Main's. The name given
        // here is what the first test expects back as the primary configuration file name.
        return new ServerContainerLoader(null, null).load(Main.class.getClassLoader(), "node.xml");
    }

    @Test
    public void nodeStartsAndShutsDown() throws Exception
    {
        ServerContainer node = loadNode();
        node.start();
        try
        {
            assertTrue(node.isStarted());
            assertEquals("node.xml", node.getPrimaryConfigurationFileName());
            // assertSame checks identity, not equality: the bean named ibus must be the very
            // object that IBusAccess.getIBusRegistry returns.
            Object ibus = ((SpringServerContainer) node).getApplicationContext().getBean("ibus");
            assertSame(ibus, IBusAccess.getIBusRegistry());
        }
        finally
        {
            // Shutdown is in finally so that a failed assertion does not leave the node running,
            // and isStarted is checked only after it.
            node.shutdown();
        }
        assertFalse(node.isStarted());
    }

    @Test
    public void licensedContainerWithoutLicenceExits() throws Exception
    {
        List<String> command = new ArrayList<String>();
        // The child gets the same java binary, the same JVM input arguments and the test class
        // path, so Main runs there with this JVM's classes and settings.
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(Main.class.getName());
        command.add("licensed-node.xml");
        // Output and errors go together into target/licensed-node.log, which the last assertion
        // reads.
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target/licensed-node.log")).start();
        // waitFor with a timeout returns false if the child is still running after 60 seconds, so
        // a node that never exits fails here instead of hanging.
        assertTrue("the node did not exit", process.waitFor(60, TimeUnit.SECONDS));
        // System.exit(100271): the process exit status keeps the low 8 bits
        assertEquals(100271 & 0xFF, process.exitValue());
        String log = new String(Files.readAllBytes(Paths.get("target/licensed-node.log")), StandardCharsets.UTF_8);
        // The whole log is the assertion message, so a failure shows what the node wrote.
        assertTrue(log, log.contains("Invalid licence key"));
    }
}
