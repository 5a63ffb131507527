/*
 * Manages a set of STAMP TCP adapters, one per session, keyed by session name in the inherited
 * serversAdapters map. addSession builds a TcpSTAMPServerAdapter from a STAMPSessionConfiguration.
 * That configuration's extra parameters give one or two host/port pairs, and the adapter switches
 * between them automatically. removeSession takes the adapter out of the map, detaches its session
 * and stops it. An adapter added after the group was initialized or started is brought to the same
 * stage at once, so sessions can be added at any point.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.stamp.session.creator.SessionLoadable;
import com.ixvalio.sl.HostPortPair;
import com.ixvalio.sl.MultiHostTcpConfigurationImpl;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.SessionConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultipleSTAMPServerAdapter extends AbstractMultipleStampServerAdapter implements SessionLoadable {

    /**
     * Allows to define several host/port pairs for the same session configuration, so that a single session
     * can still connect to several hosts
     */
    public static final String SESSIONCONFIG_EXTRA_PARAM_HOST_1 = "H1";
    public static final String SESSIONCONFIG_EXTRA_PARAM_PORT_1 = "P1";
    public static final String SESSIONCONFIG_EXTRA_PARAM_HOST_2 = "H2";
    public static final String SESSIONCONFIG_EXTRA_PARAM_PORT_2 = "P2";

    /**
     * Passed to TcpConfiguration.setReconnectInterval for every adapter this class builds; all
     * sessions share the same value.
     */
    private final int reconnectInterval = 2;

    @Override
    public void addSession(SessionConfiguration sessionConfiguration, Set<UserID> staticSessionAssignmentUsers) {
        // The cast throws ClassCastException for any other SessionConfiguration type, so callers
        // must pass STAMP configurations only.
        STAMPSessionConfiguration sc = (STAMPSessionConfiguration) sessionConfiguration;

        addServerAdapter(sc, staticSessionAssignmentUsers);
    }

    @Override
    public void removeSession(String sessionName) {
        // The entry is removed before the adapter is stopped, so a failure in stop() still leaves
        // the name unregistered.
        STAMPServerAdapter stampServerAdapter = serversAdapters.remove(sessionName);
        if (stampServerAdapter != null) {
            stampServerAdapter.removeSession(sessionName);
            stampServerAdapter.stop();
        } else {
            // Unknown names are an error rather than a no-op, including a second removal of the
            // same session.
            throw new RuntimeException("Unknown sessionName #" + sessionName);
        }
    }

    /**
     * Each session gets its own adapter, configured from the shared beanName, peerOutputFactory
     * and businessFlowLogger plus the session's own dynamic flag and heartbeat period.
     */
    private void addServerAdapter(final STAMPSessionConfiguration sc,
                                  final Set<UserID> staticSessionAssignmentUsers) {
        TcpSTAMPServerAdapter sa = new TcpSTAMPServerAdapter();
        sa.setBeanName(beanName);

        sa.setUseDynamicSessions(sc.isDynamic());

        sa.setPeerOutputFactory(peerOutputFactory);
        sa.setBusinessFlowListener(businessFlowLogger);
        // false makes this adapter connect out to the listed hosts rather than listen.
        sa.setServer(false);
        sa.setEnableJMX(true);
        sa.setHeartBeatPeriod(sc.getHeartBeatPeriod());

        // A pair is used only when both its host and port keys are present. For example, H1=a,
        // P1=9000 with no H2 gives a one-host list. A port that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        final Map<String, String> extraParameters = sc.getExtraParameters();
        final List<HostPortPair> hosts = new ArrayList<>();
        final String host1 = extraParameters.get(SESSIONCONFIG_EXTRA_PARAM_HOST_1);
        final String port1 = extraParameters.get(SESSIONCONFIG_EXTRA_PARAM_PORT_1);
        if (host1 != null && port1 != null) {
            hosts.add(new HostPortPair(host1, Integer.valueOf(Integer.parseInt(port1))));
        }
        final String host2 = extraParameters.get(SESSIONCONFIG_EXTRA_PARAM_HOST_2);
        final String port2 = extraParameters.get(SESSIONCONFIG_EXTRA_PARAM_PORT_2);
        if (host2 != null && port2 != null) {
            hosts.add(new HostPortPair(host2, Integer.valueOf(Integer.parseInt(port2))));
        }
        // With neither pair complete there is nowhere to connect, so configuration fails here
        // before any adapter state is registered.
        if (hosts.isEmpty()) {
            throw new RuntimeException("No Host1 nor Host2 defined in " + sc);
        }

        // Hosts keep list order, H1 before H2, and automatic switching moves the connection to the
        // next host when the current one fails.
        MultiHostTcpConfigurationImpl tcpSocketConfiguration = new MultiHostTcpConfigurationImpl();
        tcpSocketConfiguration.setHosts(hosts);
        tcpSocketConfiguration.setAutomaticSwitchToNextHost(true);
        TcpConfiguration tcpConfiguration = new TcpConfigurationImpl(tcpSocketConfiguration);
        tcpConfiguration.setReconnectInterval(reconnectInterval);
        sa.setTcpConfiguration(tcpConfiguration);
        // The session is attached before the adapter is initialized or started below, so init and
        // start see it.
        sa.addSession(sc, staticSessionAssignmentUsers);

        // Initialization runs before start, matching the order the group itself went through.
        if (alreadyInitialized.get()) {
            initServerAdapter(sa);
        }
        if (alreadyStarted.get()) {
            sa.start();
        }
        // The adapter is registered only after it was fully set up, so a failure above leaves the
        // map unchanged.
        this.serversAdapters.put(sc.getName(), sa);
    }

    @Override
    public String getBeanName() {
        return beanName;
    }

}
