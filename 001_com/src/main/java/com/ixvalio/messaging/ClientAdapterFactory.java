/*
 * Picks a ClientAdapter implementation from the transport part of the configured adapter URI and
 * hands it the configuration. The comparisons are exact and case-sensitive, so an upper-case
 * transport falls through to the exception. Only the configuration is set on the result; nothing
 * here calls init or start.
 */
package com.ixvalio.messaging;

import com.ixvalio.messaging.cl.CLClientAdapter;
import com.ixvalio.messaging.direct.DirectClientAdapter;
import com.ixvalio.messaging.fix.QFJClientAdapter;
import com.ixvalio.messaging.ipc.IPCSTAMPClientAdapter;
import com.ixvalio.messaging.stamp.HttpSTAMPClientAdapter;
import com.ixvalio.messaging.stamp.TcpSTAMPClientAdapter;
import com.ixvalio.messaging.stamp.sctp.SctpSTAMPClientAdapter;
import com.ixvalio.messaging.vm.VMClientAdapter;
import com.ixvalio.st.common.data.ServerURI;

public class ClientAdapterFactory {

    public static ClientAdapter newClientAdapter(ClientAdapterConfiguration clientAdapterConfig) {

        // A null configuration throws NullPointerException here.
        String adapterUri = clientAdapterConfig.getAdapterURI();

        ServerURI serverURI = new ServerURI(adapterUri);

        String adapter = serverURI.getTransport();

        ClientAdapter res;

        // Putting the constant first means a null transport matches nothing and reaches the
        // exception as "Unknown adapter: null", instead of throwing NullPointerException here.
        if ("vm".equals(adapter)) {

            res = new VMClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        } else if ("tcp".equals(adapter)) {
            res = new TcpSTAMPClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        } else if ("sctp".equals(adapter)) {
            res = new SctpSTAMPClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        }

        else if ("http".equals(adapter)) {
            res = new HttpSTAMPClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        }

        else if ("fix".equals(adapter)) {
            res = new QFJClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        }

        else if ("direct".equals(adapter)) {
            res = new DirectClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        } else if ("cl".equals(adapter)) {
            res = new CLClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        } else if ("ipc".equals(adapter)) {
            res = new IPCSTAMPClientAdapter();
            res.setClientAdapterConfiguration(clientAdapterConfig);
        } else {
            // Unchecked, so an unsupported transport shows up only when the adapter is created.
            throw new IllegalArgumentException("Unknown adapter: " + adapter);
        }

        return res;
    }

}
