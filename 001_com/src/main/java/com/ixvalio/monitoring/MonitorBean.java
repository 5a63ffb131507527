/*
 * Immutable description of one declared monitor, created by MonitorDictionary.registerData and
 * keyed there by its full name.
 */
package com.ixvalio.monitoring;

/**
 * A monitor declared in a {@link MonitorDictionary}: its full name, short display name, description and type.
 */
public class MonitorBean {

    /**
     * One constant per kind of monitor that Monitor creates: latency, data and average data.
     */
    public enum MonitorType {
        Latency, Data, AverageData
    }

    private final String name;

    private final String shortName;

    private final String description;

    private final MonitorType type;

    public MonitorBean(String name, String shortName, String description, MonitorType type) {
        this.name = name;
        this.shortName = shortName;
        this.description = description;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public MonitorType getType() {
        return type;
    }

    @Override
    public String toString() {
        // The description is left out of the text.
        return "MonitorBean [name=" + name + ", shortName=" + shortName + ", type=" + type + "]";
    }
}
