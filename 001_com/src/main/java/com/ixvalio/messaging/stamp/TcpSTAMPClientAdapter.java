/*
 * Configures the TCP transport of a STAMP client adapter from the server URI and the adapter
 * properties. configureTransport fills the shared TcpConfiguration, hands it to a new
 * STAMPTcpTransportFactory and installs that factory on the connector; isAutoReconnect later reads
 * the reconnect interval from that same configuration. The URI selects between a single host and a
 * two-host failover list, and the properties, when of the TCP type, add socket tuning and optional
 * SSL settings.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.sl.HostPortPair;
import com.ixvalio.sl.MultiHostTcpConfigurationImpl;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpConfigurationImpl;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.sl.TcpSocketConfigurationImpl;
import com.ixvalio.sl.ssl.DefaultSSLEngineFactory;
import com.ixvalio.st.common.data.ServerURI;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;


public class TcpSTAMPClientAdapter extends STAMPClientAdapter
{
    /**
     * Shared between fillTcpConfiguration, which writes it, and isAutoReconnect, which reads it.
     */
    private final TcpConfiguration configuration = new TcpConfigurationImpl();

    @Override
    protected void configureTransport()
    {
        STAMPTcpTransportFactory transportFactory = new STAMPTcpTransportFactory();
        // Filled before being set on the factory, so the factory receives host, port, tuning and
        // SSL settings together.
        fillTcpConfiguration();
        transportFactory.setTcpConfiguration(configuration);
        connector.setTransportFactory(transportFactory);
    }

    private void fillTcpConfiguration()
    {
        HashMap< String, String > parameters = serverURI.getParameters();
        // A failoverPartner parameter in the server URI switches to multi-host mode; its value is
        // parsed as a second server URI.
        if(!parameters.isEmpty() && parameters.containsKey( TcpSTAMPClientAdapterProperties.FAILOVER_PARTNER ))
        {
            String uri = parameters.get( TcpSTAMPClientAdapterProperties.FAILOVER_PARTNER );
            ServerURI failoverPartner = new ServerURI(uri);
            List<HostPortPair> hostPortPairs = new   ArrayList<HostPortPair>();
            // Order matters: the primary URI's host comes first and the partner second, e.g.
            // primary A:9000 and partner B:9001 give [A:9000, B:9001], and the transport moves on
            // to the next host automatically.
            HostPortPair pair = new HostPortPair( serverURI.getHost(), 
                                                  Integer.parseInt( serverURI.getPort() ) );
            hostPortPairs.add(pair );
            HostPortPair partnerPair = new HostPortPair( failoverPartner.getHost(), 
                    Integer.parseInt( failoverPartner.getPort() ) );
            hostPortPairs.add(partnerPair );
            MultiHostTcpConfigurationImpl config = new MultiHostTcpConfigurationImpl();
            config.setAutomaticSwitchToNextHost( true );
            config.setHosts( hostPortPairs );
            configuration.setTcpSocketConfigurations( Arrays.asList(new TcpSocketConfiguration[] { config } ) );
        }
        else
        {
            TcpSocketConfigurationImpl tcpSocketConfiguration = new TcpSocketConfigurationImpl();
            String host = serverURI.getHost();
            // Without a failover partner, a missing host or port fails fast with
            // IllegalArgumentException; a non-numeric port throws NumberFormatException from
            // parseInt.
            if( host == null )
            {
                throw new IllegalArgumentException("Host cannot be null");
            }
            tcpSocketConfiguration.setHost( host );
            String port = serverURI.getPort();
            if( port == null )
            {
                throw new IllegalArgumentException("Port cannot be null");
            }
            tcpSocketConfiguration.setPort( Integer.parseInt( port ) );
            List<TcpSocketConfiguration> tcpSocketConfigurations = new ArrayList<TcpSocketConfiguration>();
            tcpSocketConfigurations.add( tcpSocketConfiguration );
            configuration.setTcpSocketConfigurations( tcpSocketConfigurations );
        }

        ClientAdapterProperties props = adapterConfig.getAdapterProperties();

        // Tuning and SSL apply only when the properties are the TCP subtype; with any other
        // properties type the configuration gets only host and port from this method.
        if( props instanceof TcpSTAMPClientAdapterProperties)
        {
            TcpSTAMPClientAdapterProperties stampProps = (TcpSTAMPClientAdapterProperties)props;

            // Each tuning value is copied only when set, so a null property leaves the
            // configuration's own default in place.
            if( stampProps.isKeepAlive() != null ) configuration.setKeepAlive(stampProps.isKeepAlive());
            if( stampProps.getReceiveBufferSize() != null ) configuration.setReceiveBufferSize(stampProps.getReceiveBufferSize());
            if( stampProps.getReconnectInterval() != null ) configuration.setReconnectInterval(stampProps.getReconnectInterval());
            if( stampProps.isReuseAddress() != null ) configuration.setReuseAddress(stampProps.isReuseAddress());
            if( stampProps.getSendBufferSize() != null ) configuration.setSendBufferSize(stampProps.getSendBufferSize());
            if( stampProps.isTcpNoDelay() != null ) configuration.setTcpNoDelay(stampProps.isTcpNoDelay());
            if( stampProps.getThreadCount() != null ) configuration.setThreadCount(stampProps.getThreadCount());
            if( stampProps.getDiffServ() != null ) configuration.setDiffServ(stampProps.getDiffServ());

            // SSL is enabled only by an explicit true; each keystore, truststore and protocol
            // value is passed to the engine factory only when non-null, so unset ones keep that
            // factory's defaults.
            if(stampProps.isUseSSL())
            {
                configuration.setUseSSL(true);
                DefaultSSLEngineFactory sslContextFactory = new DefaultSSLEngineFactory();
                String keyStoreFormat = stampProps.getKeystoreFormat();
                if(keyStoreFormat != null) sslContextFactory.setKeyStoreFormat(keyStoreFormat);
                String keyStoreFile = stampProps.getKeystoreFile();
                if(keyStoreFile != null) sslContextFactory.setKeyStoreFile(keyStoreFile);
                String keyStorePassphrase = stampProps.getKeystorePassphrase();
                if(keyStorePassphrase != null) sslContextFactory.setKeyStorePassphrase(keyStorePassphrase);
                String keyStoreCertificateFormat = stampProps.getKeystoreCertificateFormat();
                if(keyStoreCertificateFormat != null) sslContextFactory.setKeyStoreCertificateFormat(keyStoreCertificateFormat);
                String trustStoreFormat = stampProps.getTruststoreFormat();
                if(trustStoreFormat != null) sslContextFactory.setTrustStoreFormat(trustStoreFormat);
                String trustStoreFile = stampProps.getTruststoreFile();
                if(trustStoreFile != null) sslContextFactory.setTrustStoreFile(trustStoreFile);
                String trustStorePassphrase = stampProps.getTruststorePassphrase();
                if(trustStorePassphrase != null) sslContextFactory.setTrustStorePassphrase(trustStorePassphrase);
                String trustStoreCertificateFormat = stampProps.getTruststoreCertificateFormat();
                if(trustStoreCertificateFormat != null) sslContextFactory.setTrustStoreCertificateFormat(trustStoreCertificateFormat);
                String sslProtocol = stampProps.getSSLProtocol();
                if(sslProtocol != null) sslContextFactory.setProtocol(sslProtocol);
                configuration.setSslContextFactory(sslContextFactory);
            }
        }
    }

    @Override
    protected boolean isAutoReconnect()
    {
        // Reconnection is automatic only for a positive interval; zero or negative disables it.
        // The value reflects the properties only after configureTransport has filled the
        // configuration.
        if(configuration.getReconnectInterval()>0)
        {
            return true;
        }
        return false;
    }
}
