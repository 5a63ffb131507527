/*
 * Checks that DefaultRPCBeanProvider hands out only the context beans named in its invocable list.
 * The listed bean comes back as the very instance the context holds, and asking for an unlisted
 * bean throws ServiceException.
 */
package com.ixvalio.ibus.rpc;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ixvalio.services.ServiceException;

import java.util.Collections;

import org.junit.Test;
import org.springframework.context.support.StaticApplicationContext;

public class DefaultRPCBeanProviderTest {

    @Test
    public void onlyListedBeansAreInvocable() throws Exception {
        StaticApplicationContext context = new StaticApplicationContext();
        context.registerSingleton("service", Object.class);
        context.registerSingleton("internal", Object.class);
        // Spring refuses getBean on a context that has not been refreshed, so refresh comes before
        // any bean is fetched.
        context.refresh();
        DefaultRPCBeanProvider provider = new DefaultRPCBeanProvider();
        provider.setApplicationContext(context);
        provider.setInvocableBeans(Collections.singletonList("service"));
        // afterPropertiesSet runs only after both the context and the list are set.
        provider.afterPropertiesSet();

        assertSame(context.getBean("service"), provider.getBean("service"));
        try {
            provider.getBean("internal");
            fail("a bean that is not listed must not be handed out");
        } catch (ServiceException expected) {
        }
    }
}
