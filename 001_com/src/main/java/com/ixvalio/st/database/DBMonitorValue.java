/*
 * Plain bean for one monitor value: an id, monitor and component names, a timestamp and five
 * statistics, each with a getter and setter. equals and hashCode use only the id and the
 * timestamp, the pair that identifies a value, so the names and statistics never affect equality
 * or hashing.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * One monitor value of a component, read by native SQL from monitor_value or
 * histo_monitor_value; the monitor and component names come from the query. The monitor value id
 * and the timestamp identify it.
 */
public class DBMonitorValue implements Serializable {

    private long id;
    private String monitorName;
    private String componentName;
    private long timestamp;
    /**
     * The statistics are boxed Doubles, so a missing column value can be held as null instead of
     * 0.0.
     */
    private Double nbSec;
    private Double avg;
    private Double total;
    private Double last;
    private Double max;

    public DBMonitorValue() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Double getNbSec() {
        return nbSec;
    }

    public void setNbSec(Double nbSec) {
        this.nbSec = nbSec;
    }

    public Double getAvg() {
        return avg;
    }

    public void setAvg(Double avg) {
        this.avg = avg;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getLast() {
        return last;
    }

    public void setLast(Double last) {
        this.last = last;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    @Override
    public int hashCode() {
        // Each long is folded to 32 bits by XOR of its halves. The id part is multiplied by 31 and
        // the timestamp part added, so id 1 with timestamp 2 hashes to 33.
        return (int) (id ^ (id >>> 32)) * 31 + (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DBMonitorValue)) {
            return false;
        }
        DBMonitorValue other = (DBMonitorValue) obj;
        // Names and statistics are ignored, so values read from monitor_value and
        // histo_monitor_value with the same id and timestamp are equal.
        return id == other.id && timestamp == other.timestamp;
    }
}
