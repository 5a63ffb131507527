/*
 * Builds an IBusRegistry for store tests from two JDK dynamic proxies. The registry proxy returns
 * the instrument-provider proxy for getInstrumentProvider, one DefaultNodeController for
 * getNodeController, and null for any other method. The instrument proxy answers
 * isWarmupInstrument with false and getInstrumentsByQuery with an empty list, and throws
 * UnsupportedOperationException naming any other method called. Each create call builds new
 * proxies and a new controller.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.replication.DefaultNodeController;

import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * The registry a store sees on a standalone node with no instrument defined: the node is active and no
 * instrument is a warm-up one.
 */
public final class StandaloneRegistry {

    private StandaloneRegistry() {
    }

    public static IBusRegistry create() {
        final InstrumentProvider instruments = (InstrumentProvider) Proxy.newProxyInstance(InstrumentProvider.class.getClassLoader(),
                new Class<?>[] { InstrumentProvider.class }, (proxy, method, args) -> {
                    // The match is on the method name alone, so every overload with this name gets
                    // the same answer.
                    if (method.getName().equals("isWarmupInstrument")) {
                        return false;
                    }
                    if (method.getName().equals("getInstrumentsByQuery")) {
                        return Collections.emptyList();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // One controller per registry, returned on every getNodeController call.
        final DefaultNodeController nodeController = new DefaultNodeController();
        return (IBusRegistry) Proxy.newProxyInstance(IBusRegistry.class.getClassLoader(), new Class<?>[] { IBusRegistry.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("getInstrumentProvider")) {
                        return instruments;
                    }
                    if (method.getName().equals("getNodeController")) {
                        return nodeController;
                    }
                    // Every other registry method gets null, whatever its arguments.
                    return null;
                });
    }
}
