package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for orchestration rules; iBusRegistry is null until setIBusRegistry runs, so the directory
 * lookups below need it set first.
 */
public abstract class RuleHandler implements IBusRegistryAware {

    public Logger log = LoggerFactory.getLogger(getClass());
    protected IBusRegistry iBusRegistry;
    /**
     * These monitors are static, so latency is aggregated across every handler instance.
     */
    private static final LatencyMonitor directoryProviderLatencyMonitor =
            Monitor.getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");
    private static final LatencyMonitor userNameLatencyMonitor =
            Monitor.getLatencyMonitor("DirectoryProvider_getUserByNameProcessingLatency");

    public abstract String getName();

    /**
     * Provide information on the type of behaviour expected from this handler, in term of whether it requires
     * to be locking on strategy and / or orders.
     *
     * @return description of the handler nature
     */
    public abstract OrchestrationInformation getOrchestrationInformation();

    /**
     * Gets whatever or not the user is a lp
     *
     * @param userID the user id
     * @return true if it is a lp
     */
    protected boolean isLp(UserID userID) {
        DirectoryProvider dProvider = iBusRegistry.getDirectoryProvider();
        User user = null;

        directoryProviderLatencyMonitor.start();
        try {
            user = dProvider.getUser(userID);
        } finally {
            // Stops the timer in finally so that a failing lookup still records its latency.
            directoryProviderLatencyMonitor.stop();
        }

        // Throws NullPointerException if the directory returns no user or the user has no profile.
        return user.getProfile().equals(Profile.LIQUIDITY_PROVIDER());
    }

    public User getUserByName(String userName) {
        DirectoryProvider dProvider = iBusRegistry.getDirectoryProvider();

        userNameLatencyMonitor.start();
        try {
            return dProvider.getUserByName(userName);
        } finally {
            userNameLatencyMonitor.stop();
        }
    }

    public IBusRegistry getIBusRegistry() {
        return iBusRegistry;
    }
}
