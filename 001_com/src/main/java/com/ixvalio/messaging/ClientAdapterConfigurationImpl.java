/*
 * Holds client adapter settings in plain fields with no validation; the setters accept null and
 * any int.
 */
package com.ixvalio.messaging;

public class ClientAdapterConfigurationImpl implements ClientAdapterConfiguration {

    private ClientAdapterProperties adapterProperties;
    private String adapterURI;
    private String applicationName;
    private DemultiplexerFactory.DemuxType eventDispatchingMode;
    private int heartBeatPeriod;

    /**
     * Defaults to DIRECT dispatch and a heart-beat period of 60, in the unit the setter's
     * parameter calls seconds. URI, application name and properties start null, and
     * ClientAdapterFactory hands a null URI as-is to ServerURI.
     */
    public ClientAdapterConfigurationImpl() {
        this.eventDispatchingMode = DemultiplexerFactory.DemuxType.DIRECT;
        heartBeatPeriod = 60;
    }

    public ClientAdapterProperties getAdapterProperties() {
        return adapterProperties;
    }

    public void setAdapterProperties(ClientAdapterProperties adapterProperties) {
        this.adapterProperties = adapterProperties;
    }

    public String getAdapterURI() {
        return adapterURI;
    }

    public void setAdapterURI(String adapterURI) {
        this.adapterURI = adapterURI;

    }

    public String getApplicationName() {
        return this.applicationName;
    }

    public DemultiplexerFactory.DemuxType getEventsDispatchingMode() {
        return eventDispatchingMode;
    }

    public void setApplicationName(String aapplicationName) {
        applicationName = aapplicationName;
    }

    public void setEventsDispatchingMode(DemultiplexerFactory.DemuxType aeventsDispatchingMode) {
        this.eventDispatchingMode = aeventsDispatchingMode;
    }

    public int getHeartBeatPeriod() {
        return heartBeatPeriod;
    }

    /**
     * Zero or negative periods are stored unchanged.
     */
    public void setHeartBeatPeriod(int second) {
        this.heartBeatPeriod = second;

    }

}
