/*
 * Spring factory that builds one AsynchronousPeerOutput in afterPropertiesSet and returns that
 * same instance for every ServerAdapter, so all adapters share one thread pool.
 */
package com.ixvalio.messaging.peer2peer;

import com.ixvalio.messaging.ServerAdapter;

import org.springframework.beans.factory.InitializingBean;

public class AsynchronousPeerOutputFactory implements PeerOutputFactory, InitializingBean {
    /**
     * Defaults to the processor count; setThreadCount only has an effect if it is called before
     * afterPropertiesSet.
     */
    protected int threadCount = Runtime.getRuntime().availableProcessors();
    private AsynchronousPeerOutput peerOutput;

    @Override
    public PeerOutput newPeerOutput(ServerAdapter serverAdapter) {
        // Returns null if afterPropertiesSet has not run yet; the adapter argument is ignored.
        return peerOutput;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        peerOutput = new AsynchronousPeerOutput(threadCount);
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public String toString() {
        return getClass().getName() +
                " [threadCount=" + threadCount + "]";
    }
}
