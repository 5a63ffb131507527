/*
 * Tests rule loading from a folder of jars. The jars are built at run time from the compiled
 * nested rule classes taken from the test classpath. The loader scans every 100 ms, and each test
 * polls until the rules appear, within its 10 second timeout. The first test goes through
 * OrderOrchestrationHandler and DefaultOrderRuleProvider. It starts on an empty folder, adds one
 * jar, and checks the rule's name, the rules a user without a list gets, and the rules a user with
 * a list of other names gets. The second test puts two jars in place before an OrchestratorLoader
 * starts and expects both rules.
 */
package com.ixvalio.ibus.orchestration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvalio.ibus.IBus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OrchestratorLoaderTest {

    /** The rule packed into the jar the test drops in the rules folder. */
    public static class SampleRule extends OrderRuleHandler {
        /**
         * The name listAvailableRules and getOrchestratorRulesList report, and the name a user's
         * rule list is matched against.
         */
        @Override public String getName() { return "SampleRule"; }
        @Override public OrchestrationInformation getOrchestrationInformation() { return null; }
        @Override public void onRoutedExecutionReport(ExecutionReport executionReport, Order order) { }
        @Override public void onRoutedExecutionReportUnknownOrder(ExecutionReport executionReport, String id) { }
        @Override public void onRoutedTradeAcknowledgementReport(TradeAcknowledgementReport report, Order order) { }
        @Override public void onOriginOrder(Order originOrder) { }
        @Override public void onOriginOrderUpdate(Order originOrder, OrderCancelReplaceRequest sourceMessage) { }
        @Override public void onOriginOrderCancel(Order originOrder, OrderCancelRequest sourceMessage) { }
        @Override public void onOriginOrderCircuitBroken(Order originOrder) { }
        @Override public void onOriginOrderSuspend(Order originOrder, OrderSuspendRequest sourceMessage) { }
        @Override public void onOriginOrderResume(Order originOrder, OrderResumeRequest sourceMessage) { }
    }

    /** The rule packed into a second jar. */
    public static class OtherRule extends SampleRule {
        /**
         * Gives the second jar a distinct name, so two jars yield two entries in the loaded list.
         */
        @Override public String getName() { return "OtherRule"; }
    }

    /**
     * TemporaryFolder gives each test a new root and deletes it afterwards, so both tests can
     * create a "rules" folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 10000)
    public void ruleJarDroppedInTheRulesFolderIsLoaded() throws Exception {
        File rules = folder.newFolder("rules");
        OrderOrchestrationHandler handler = new OrderOrchestrationHandler();
        handler.setIBusRegistry(new IBus());
        handler.setDirPath(rules.getPath());
        // 100 ms between scans of the folder.
        handler.setScanPeriod(100);
        DefaultOrderRuleProvider provider = new DefaultOrderRuleProvider();
        provider.setOrchestrationHandler(handler);
        // Started before any jar exists, so the first scan finds nothing and the list starts
        // empty.
        handler.start();
        assertEquals(Collections.emptyList(), provider.listAvailableRules());

        // Resource path of the class file. The binary name of a nested class keeps its $, so the
        // jar entry has the same path the class loader expects.
        String classFile = SampleRule.class.getName().replace('.', '/') + ".class";
        // The jar is written outside the rules folder first.
        File tmp = new File(folder.getRoot(), "rule.tmp");
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(tmp));
             InputStream in = SampleRule.class.getClassLoader().getResourceAsStream(classFile)) {
            jar.putNextEntry(new JarEntry(classFile));
            jar.write(in.readAllBytes());
            jar.closeEntry();
        }
        // Moving the finished jar in means a scan never sees a half-written file.
        Files.move(tmp.toPath(), new File(rules, "sample-rule.jar").toPath());

        while (provider.listAvailableRules().isEmpty()) {
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList("SampleRule"), provider.listAvailableRules());
        // User U1 was given no list, so U1 gets every loaded rule. The second argument is null
        // here.
        List<OrderRuleHandler> forUser = provider.getRulesForUser(UserID.createUserID("U1"), null);
        assertEquals(1, forUser.size());
        assertTrue(forUser.get(0) instanceof SampleRule);
        // a user given an explicit list gets only the rules named in it
        provider.addRulesForUserByUserId(UserID.createUserID("U2"), Collections.singletonList("Other"));
        // U2's list names only "Other", which matches neither "SampleRule" nor "OtherRule", so U2
        // gets none.
        assertTrue(provider.getRulesForUser(UserID.createUserID("U2"), null).isEmpty());
    }

    @Test(timeout = 10000)
    public void rulesOfEveryJarStayLoaded() throws Exception {
        File rules = folder.newFolder("rules");
        // One jar per rule, each named after the rule's simple name.
        for (Class<?> rule : new Class<?>[] { SampleRule.class, OtherRule.class }) {
            String classFile = rule.getName().replace('.', '/') + ".class";
            try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(rules, rule.getSimpleName() + ".jar")));
                 InputStream in = rule.getClassLoader().getResourceAsStream(classFile)) {
                jar.putNextEntry(new JarEntry(classFile));
                jar.write(in.readAllBytes());
                jar.closeEntry();
            }
        }
        OrchestratorLoader<OrderRuleHandler> loader = new OrchestratorLoader<OrderRuleHandler>(OrderRuleHandler.class);
        loader.setIBusRegistry(new IBus());
        loader.setDirPath(rules.getPath());
        loader.setScanPeriod(100);
        // Started after both jars are in place, so the scans must pick up jars that were already
        // there.
        loader.start();

        while (loader.getOrchestratorRulesList().size() < 2) {
            Thread.sleep(50);
        }
        // Compared as sets because the test does not rely on the order in which jars are loaded.
        assertEquals(new HashSet<String>(Arrays.asList("SampleRule", "OtherRule")),
                new HashSet<String>(loader.getOrchestratorRulesList()));
    }
}
