/*
 * Server-side HTTP variant: the transport factory serves through the injected WebServer, the
 * adapter reports the name "http", and the port check is turned off.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messaging.stamp.http.HttpTransportFactory;
import com.ixvalio.messaging.web.WebServer;

public class HttpSTAMPServerAdapter extends STAMPServerAdapter {

    public static final String ADAPTER_NAME = "http";

    private WebServer webServer;

    @Override
    protected void configureTransport() {
        HttpTransportFactory transportFactory = new HttpTransportFactory();
        // webServer must be set through setWebServer before the transport is configured, or the
        // factory gets null.
        transportFactory.setWebServer(webServer);
        connector.setTransportFactory(transportFactory);
    }

    @Override
    protected String getAdapterName() {
        return ADAPTER_NAME;
    }

    public void setWebServer(WebServer webServer) {
        this.webServer = webServer;
    }

    @Override
    public String toString() {
        // Appends webServer and a closing bracket to the parent's string.
        return getClass().getName() + super.toString() + ", webServer=" + webServer + "]";
    }

    /**
     * Do not check port
     */
    @Override
    protected void checkIfPortFree() {
    }
}
