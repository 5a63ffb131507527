/*
 * Spring bean that builds a single MDSOutputThrottler in afterPropertiesSet from its pool size,
 * throttling flag, JMX root and threshold, and returns it to every ServerAdapter. The throttling
 * flag and the threshold are JMX attributes; once the throttler exists, changes to them are pushed
 * to it at runtime. As a PeerStatusListener it acts only on expired peers, clearing their
 * throttling queue sessions.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.ibus.peer.PeerStatusListener;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.messaging.ServerAdapter;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Factory for creating peer outputs that limit outgoing messages traffic
 */
@ManagedResource
public class MDSOutputThrottlerFactory implements PeerOutputFactory, InitializingBean, PeerStatusListener {

    /**
     * Read only in afterPropertiesSet, so later changes show in getThreadPoolSize but not in the
     * running pools.
     */
    private int threadPoolSize = Runtime.getRuntime().availableProcessors();
    private boolean throttlingEnabled = true;
    private int tradeInformationThreshold = 50;
    private MDSOutputThrottler mdsOutputThrottler;
    private String jmxRoot;

    @Override
    public PeerOutput newPeerOutput(ServerAdapter serverAdapter) {
        // Null until afterPropertiesSet has run; the adapter argument is ignored.
        return mdsOutputThrottler;
    }

    public void setThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }

    @ManagedAttribute
    public int getThreadPoolSize() {
        return this.threadPoolSize;
    }

    public void setJMXRoot(String jmxRoot) {
        this.jmxRoot = jmxRoot;
    }

    @ManagedAttribute
    public void setTradeInformationThreshold(int tradeInformationThreshold) {
        this.tradeInformationThreshold = tradeInformationThreshold;
        // Example: setting 80 over JMX before afterPropertiesSet only stores it for the
        // constructor; after that point, the value is also passed on to the live throttler's
        // queue.
        if (mdsOutputThrottler != null) {
            mdsOutputThrottler.setTradeInformationThreshold(tradeInformationThreshold);
        }
    }

    @ManagedAttribute
    public int getTradeInformationThreshold() {
        return tradeInformationThreshold;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        this.mdsOutputThrottler = new MDSOutputThrottler(threadPoolSize, throttlingEnabled, jmxRoot, tradeInformationThreshold);
        // The constructor already prepared pools for this flag, so this call finds them in place;
        // the null checks in prepareThreadPools mean a repeat call creates no second pool.
        this.mdsOutputThrottler.setThrottlingEnabled(throttlingEnabled);
    }

    @ManagedAttribute
    public boolean isThrottlingEnabled() {
        return throttlingEnabled;
    }

    @ManagedAttribute
    public void setThrottlingEnabled(boolean throttlingEnabled) {
        this.throttlingEnabled = throttlingEnabled;
        if (mdsOutputThrottler != null) {
            // The flag is updated at runtime, and the throttler creates or stops its pools to match.
            mdsOutputThrottler.setThrottlingEnabled(throttlingEnabled);
        }
    }

    @Override
    public void onAfterUserConnection(UserID userID) {
    }

    @Override
    public void onBeforeUserDisconnection(Logout logout) {
    }

    @Override
    public void onAfterUserDisconnection(UserID userID) {
    }

    @Override
    public void onExpiredPeerUnregistration(PeerID peerID) {
        // Relies on afterPropertiesSet having run; the info line is logged only when sessions for
        // that PeerID were actually removed.
        if (mdsOutputThrottler.clear(peerID)) {
            LoggerFactory.getLogger(getClass()).info("Peer " + peerID + " Throttling Queue has been cleaned");
        }
    }

    @Override
    public void onUserStatusList(UserStatusList userStatusList) {
    }

    @Override
    public String toString() {
        return getClass().getName() +
                " [jmxRoot=" + jmxRoot +
                ", threadPoolSize=" + threadPoolSize +
                ", throttlingEnabled=" + throttlingEnabled +
                ", tradeInformationThreshold=" + tradeInformationThreshold +
                "]";
    }
}
