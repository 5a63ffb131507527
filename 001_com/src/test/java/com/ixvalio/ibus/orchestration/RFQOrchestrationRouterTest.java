/*
 * Wires an RFQOrchestrationRouter to a name-based resolver. The resolver holds one rule registered
 * as "Rule" and a controller proxy that returns null for every call. An execution report for RFQ
 * R1 is routed, and the single rule must receive that report and nothing else.
 */
package com.ixvalio.ibus.orchestration;

import static org.junit.Assert.assertEquals;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.ExecutionReport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A routed message whose RFQ the resolver does not know is handled by the default listener.
 */
public class RFQOrchestrationRouterTest {

    @Test
    public void executionReportOfAnUnknownRFQGoesToTheDefaultListener() {
        final List<Object> received = new ArrayList<Object>();
        // The proxy records the first argument of every call on the rule, so a second call or
        // another message would change the list.
        RFQOrchestrationListener rule = (RFQOrchestrationListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { RFQOrchestrationListener.class }, (proxy, method, args) -> {
                    received.add(args[0]);
                    return null;
                });
        RFQOrchestrationResolverByName resolver = new RFQOrchestrationResolverByName();
        resolver.setRfqRulesByName(Collections.singletonMap("Rule", rule));
        // the controller knows no RFQ
        resolver.setRFQOrchestrationController((RFQOrchestrationController) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { RFQOrchestrationController.class }, (proxy, method, args) -> null));
        RFQOrchestrationRouter router = new RFQOrchestrationRouter();
        router.setRfqOrchestrationResolver(resolver);

        ExecutionReport er = STMessageFactory.newExecutionReport(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD")));
        router.onRFQRoutedExecutionReport(er, RFQID.createRFQID("R1"));
        // List equality means exactly one call, made with the same report.
        assertEquals(Collections.<Object>singletonList(er), received);
    }
}
