package com.ixvalio.monitoring;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Declares monitors (full name, short name, description, type). A subclass registers its monitors in
 * {@link #initDictionary()}, which the constructor calls.
 * <p>
 * The short and long name look-ups are static: they cover every dictionary created so far, so that
 * {@link MonitorDisplayer} can call them as static methods.
 * </p>
 */
public abstract class MonitorDictionary {

    /**
     * Shared by all dictionaries: a later registration of the same long or short name replaces the
     * mapping, and entries are never removed.
     */
    private static final Map<String, String> shortNameByLongName = new ConcurrentHashMap<String, String>();

    private static final Map<String, String> longNameByShortName = new ConcurrentHashMap<String, String>();

    /**
     * LinkedHashMap keeps registration order for getData.
     */
    private final Map<String, MonitorBean> data = new LinkedHashMap<String, MonitorBean>();

    public MonitorDictionary() {
        // This runs inside the superclass constructor, before the subclass's own field
        // initializers, so initDictionary must not rely on subclass fields.
        initDictionary();
    }

    protected abstract void initDictionary();

    protected void registerData(String longName, String shortName, String description, MonitorBean.MonitorType type) {
        // Registering the same long name again replaces the earlier bean in this dictionary.
        data.put(longName, new MonitorBean(longName, shortName, description, type));
        // ConcurrentHashMap rejects null keys and values, so a missing short name is simply not
        // mapped.
        if (shortName != null) {
            shortNameByLongName.put(longName, shortName);
            longNameByShortName.put(shortName, longName);
        }
    }

    /**
     * @return the monitors of this dictionary by full name
     */
    public Map<String, MonitorBean> getData() {
        return Collections.unmodifiableMap(data);
    }

    public MonitorBean getMonitorWithLongName(String longName) {
        return data.get(longName);
    }

    /**
     * @return the short name of a monitor declared in any dictionary, or null
     */
    public static String getShortName(String longName) {
        return shortNameByLongName.get(longName);
    }

    /**
     * @return the full name of the monitor with this short name in any dictionary, or null
     */
    public static String getLongName(String shortName) {
        return longNameByShortName.get(shortName);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
