package com.ixvalio.messaging.stamp.sctp;

import com.ixvalio.messaging.stamp.STAMPServerAdapter;
import com.ixvalio.sl.DiffServ;
import com.ixvalio.stamp4j.sctp.STAMPSctpTransportFactory;
import com.ixvalio.stamp4j.sctp.SctpConfiguration;

/**
* Sctp Server adapter. Allows to configure parameters of one sctp session channel.
* <p>
* Following parameters can be configured:
* <ul>
* <li>host - hosts an interface where sctp_server socket listens
* <li>port - server port
* <li>tcpNoDelay - TCP no delay flag
* <li>sendBufferSize - TCP send buffer size
* <li>receiveBufferSize - TCP receive buffer size
* <li>staleConnectionThreshold - slow consumer threshold in seconds; a non-zero value is logged at configuration time.
* <li>threadCount - number of threads used by the transport; 0 keeps the transport's default.
* <li>diffServ - Differentiated services code point
* </ul>
*/
public class SctpSTAMPServerAdapter extends STAMPServerAdapter {
    public static final String ADAPTER_NAME = "sctp";
    /**
     * Defaults: 32768-byte buffers, loopback on port 8090, no-delay on; setters must be called
     * before configureTransport to take effect.
     */
    private boolean tcpNoDelay = true;
    private int sendBufferSize = 32768;
    private int receiveBufferSize = 32768;
    private String host = "127.0.0.1";
    private int port = 8090;
    /**
     * Only logged when non-zero; it is never copied into the SctpConfiguration.
     */
    private long staleConnectionThreshold = 4;
    private int threadCount = 0;
    private DiffServ diffServ;

    /**
     * One instance reused across calls, so a value not set again keeps whatever it held before.
     */
    final SctpConfiguration configuration = new SctpConfiguration();

    protected void configureTransport() {
            STAMPSctpTransportFactory transportFactory = new STAMPSctpTransportFactory();
            fillTcpConfiguration();
            transportFactory.setSctpConfiguration(configuration);
            
            connector.setTransportFactory(transportFactory);
    }

    private void fillTcpConfiguration() {
            configuration.setHost(host);
            configuration.setPort(port);
            configuration.setReceiveBufferSize(receiveBufferSize);
            configuration.setSendBufferSize(sendBufferSize);
            configuration.setTcpNoDelay(tcpNoDelay);
            if (staleConnectionThreshold != 0) {
                    log.info("Slow consumer algo activated with a threshold of " + staleConnectionThreshold + " seconds");
            }
            // 0 means leave the configuration's own thread count untouched, matching the class
            // comment.
            if (threadCount != 0) {
                    configuration.setThreadCount(threadCount);
            }
            // Copied even when null, clearing any earlier value.
            configuration.setDiffServ(diffServ);
    }

    @Override
    protected String getAdapterName() {
            return ADAPTER_NAME;
    }

    /**
     * @param tcpNoDelay
     *            the tcpNoDelay to set
     */
    public void setTcpNoDelay(boolean tcpNoDelay) {
            this.tcpNoDelay = tcpNoDelay;
    }

    /**
     * @param sendBufferSize
     *            the sendBufferSize to set
     */
    public void setSendBufferSize(int sendBufferSize) {
            this.sendBufferSize = sendBufferSize;
    }

    /**
     * @param receiveBufferSize
     *            the receiveBufferSize to set
     */
    public void setReceiveBufferSize(int receiveBufferSize) {
            this.receiveBufferSize = receiveBufferSize;
    }

    /**
     * @param host
     *            the host to set
     */
    public void setHost(String host) {
            this.host = host;
    }

    /**
     * @param port
     *            to set
     */
    public void setPort(int port) {
            this.port = port;
    }

    /**
     * @param staleConnectionThreshold
     */
    public void setStaleConnectionThreshold(long staleConnectionThreshold) {
            this.staleConnectionThreshold = staleConnectionThreshold;
    }

    /**
     * @param threadCount
     */
    public void setThreadCount(int threadCount) {
            this.threadCount = threadCount;
    }

    public void setDiffServ(DiffServ diffServ) {
            this.diffServ = diffServ;
    }

    @Override
    public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(getClass().getName());
            // Superclass output is appended right after the class name with no separator, and the
            // string ends with "]" to close it.
            builder.append(super.toString());
            builder.append(", diffServ=");
            builder.append(diffServ);
            builder.append(", host=");
            builder.append(host);
            builder.append(", port=");
            builder.append(port);
            builder.append(", staleConnectionThreshold=");
            builder.append(staleConnectionThreshold);
            builder.append(", threadCount=");
            builder.append(threadCount);
            builder.append("]");
            return builder.toString();
    }

    @Override
    protected void checkIfPortFree() {
            // Checks the configured host and port, so setHost and setPort must be applied before
            // this runs.
            isPortTaken(host, port);
    }
}
