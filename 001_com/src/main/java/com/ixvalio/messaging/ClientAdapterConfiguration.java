/*
 * Declares the settings a client adapter is built from: the URI whose transport
 * ClientAdapterFactory reads, plus dispatch mode, application name, properties and heart-beat
 * period.
 */
package com.ixvalio.messaging;

public interface ClientAdapterConfiguration {
    ClientAdapterProperties getAdapterProperties();

    void setAdapterProperties(ClientAdapterProperties adapterProperties);

    String getAdapterURI();

    void setAdapterURI(String adapterURI);

    void setEventsDispatchingMode(DemultiplexerFactory.DemuxType eventsDispachingMode);

    DemultiplexerFactory.DemuxType getEventsDispatchingMode();

    void setApplicationName(String applicationName);

    String getApplicationName();

    void setHeartBeatPeriod(int second);

    int getHeartBeatPeriod();

}
