/*
 * Decouples monitor sampling from output. outputMonitor wraps each call in a DataHolder and queues
 * it, and a single daemon Worker thread started by start takes the items in order and passes each
 * to the subclass's writeMonitorData. start must run before outputMonitor, because it creates both
 * the bounded queue and the worker, while stop only clears the worker's flag. From
 * writeMonitorData a subclass can call updateLastValueCache, which reads a monitor's composite
 * attributes and reports whether any value differs from the previous read under the same monitor
 * name. The enabled flag and the queue bound are exposed as managed attributes.
 */
package com.ixvalio.monitoring;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import javax.management.DynamicMBean;
import javax.management.openmbean.CompositeData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;

public abstract  class AbstractMonitorOutputter implements MonitorOutputter {

    private final static String MAX = "max";
    private final static String LAST = "last";
    private final static String TOTAL = "total";
    private final static String AVG = "avg";
    private final static String NB_SEC = "nb/sec";
	
	protected Logger log = LoggerFactory.getLogger(getClass());

	protected final Map<String, LastValueHolder> lastDataHolderPerMonitorName = new ConcurrentHashMap<String, LastValueHolder>();
	
	/**
	 * Capacity of the queue. It is read only in start, so a change made afterwards takes effect at
	 * the next start.
	 */
	protected int maxCacheSize = Integer.MAX_VALUE;

	protected LinkedBlockingQueue<DataHolder> monitorQueue;

	protected Worker worker;
	
	private volatile boolean enabled = true;
	
	public void start() {
		// The capacity is fixed here, when the queue is created.
		monitorQueue = new LinkedBlockingQueue<>(maxCacheSize);
		worker = new Worker();
		worker.start();
	}
	
	public void stop() {
		// The worker checks this flag only between items, so a worker blocked in take exits only
		// after one more item has been taken and written.
		worker.active = false;		
	}
	
	/**
	 * Calls made while disabled are dropped before any DataHolder is built.
	 */
	public void outputMonitor(long currentMillis, List<String> attributes, String monitorName, IMonitor imonitor) {
		if (!enabled) {
			return;
		}
		DataHolder dataHolder = new DataHolder(currentMillis, attributes, monitorName, imonitor);	
		// LinkedBlockingQueue.add throws IllegalStateException once maxCacheSize items are
		// waiting, so a full queue fails the caller instead of blocking it. Before start,
		// monitorQueue is null and this line throws NullPointerException.
		monitorQueue.add(dataHolder);
	}

	
	/**
	 * Write the monitor value for the DataHolder given
	 * @param data
	 */
	protected abstract void writeMonitorData(DataHolder data);

	
	protected class LastValueHolder {
	    String monitorName;
	    double lastMax;
	    double lastLast;
	    double lastTotal;
	    double lastAvg;
	    double lastNbSec;
	}
	
	/**
	 * Snapshot of one outputMonitor call, carried from the caller's thread to the worker.
	 */
	protected class DataHolder {		
		long timestamp;
		List<String> attributes;
		String monitorName;
		IMonitor imonitor;
		final char monitorType;
		
		public DataHolder(long currentMillis, List<String> attributes, String monitorName, IMonitor imonitor) {
			this.timestamp = currentMillis;
			this.attributes = attributes;
			this.monitorName = monitorName;
			this.imonitor = imonitor;
			// The type tag is worked out on the caller's thread, when the holder is built.
			this.monitorType = getType(imonitor);
		}
		
		/**
		 * Returns 'L', 'A', 'D' or 'U'. The checks run in this order and the first match wins, so
		 * a class that is an instance of more than one of these types gets the earlier tag.
		 */
		private char getType(IMonitor monitor) {
            if (monitor instanceof LatencyMonitorImpl) {
                return 'L';
            }
            if (monitor instanceof AverageDataMonitorImpl) {
                return 'A';
            }
            if (monitor instanceof DataMonitorImpl) {
                return 'D';
            }
            return 'U';
		}
	}
	protected class Worker extends Thread {
		
		volatile boolean active = true;
		
		public Worker() {
			setName("MonitorOutputterWriter");
			setDaemon(true);
		}
		
		/**
		 * Items are written one at a time in queue order, on this one thread.
		 */
		public void run() {
 			while (active) {
					try {
						DataHolder data = monitorQueue.take();
						writeMonitorData(data);
					} catch (Throwable th) {
						log.error("Unexpected throwable in the MonitorOutputter", th);
					}
			}
		}
	}
	
    /**
     * Each attribute must look like "Composite.item". For every known item the value is compared
     * with the one cached for monitorName, and the cache is updated. Returns null when no value
     * changed; otherwise returns a MonitorValue holding only the values read in this call.
     */
    protected MonitorValue updateLastValueCache(String monitorName, List<String> attributes, DynamicMBean monitor, long timestamp) {
        Double nbSec = null, avg = null, total = null, last = null, max = null;
        boolean outputHasChanged = false;
        for (String attributeName : attributes) {
            String[] parts = attributeName.split("\\.");
            // A name without a dot is logged and skipped. Only the first two parts are used when
            // there are more.
            if (parts.length == 1) {
                log.error("NO COMPOSITE ??? for monitor " + monitorName);
                continue;
            }
            // parts.length=2 (ie PerSecondsValues.avg) 
            Object attribute = null;
            try {
                // Any exception from getAttribute is swallowed and then handled like a missing
                // composite.
                attribute = monitor.getAttribute(parts[0]);
            } catch (Exception ex) {}
            if (attribute == null) {
                log.error("**INVALID COMPOSITE " + parts[0] + "**" + " for monitor " + monitorName);
                continue;
            }
            
            // If the attribute is not CompositeData, this cast throws ClassCastException out of
            // the method.
            CompositeData compositeData = (CompositeData) attribute;
            Object objectValue = null;
            try {
                objectValue = compositeData.get(parts[1]);
            } catch (Exception e) {}
            if (objectValue == null) {
                log.error("**INVALID ATTRIBUTE " + parts[1] + "**" + " for monitor " + monitorName);
                continue;
            }

            Double value = null;
            // Only Double and Long values are accepted. Any other type, Integer for example, is
            // logged as invalid and skipped.
            if (objectValue instanceof Double) {
                value = (Double)objectValue;
            } else if (objectValue instanceof Long) {
                value =((Long)objectValue).doubleValue();
            }
            // NaN becomes 0.0 so that it can compare equal to a cached value; NaN would otherwise
            // never match the cached number.
            if (value != null && value.isNaN()) {
                value = 0.0d;
            }
            if (value == null) {
                log.error("**INVALID ATTRIBUTE " + parts[1] + "**" + " for monitor " + monitorName);
                continue;
            }
            
            // The holder's fields start at 0.0. A first read where every value is 0.0 therefore
            // counts as unchanged and returns null.
            LastValueHolder lastValueHolder = lastDataHolderPerMonitorName.get(monitorName);
            if (lastValueHolder == null) {
            	lastValueHolder = new LastValueHolder();
            	lastDataHolderPerMonitorName.put(monitorName, lastValueHolder);
            }
            try {
                // Items other than these five names are read and converted but otherwise ignored.
                if (NB_SEC.equals(parts[1])) {
                    nbSec = value;
                    if (! nbSec.equals(lastValueHolder.lastNbSec)) {
                        lastValueHolder.lastNbSec = nbSec;
                        outputHasChanged = true;
                    }
                } else if (AVG.equals(parts[1])) {
                    avg = value;
                    if (! avg.equals(lastValueHolder.lastAvg)) {
                        lastValueHolder.lastAvg = avg;
                        outputHasChanged = true;
                    }
                } else if (TOTAL.equals(parts[1])) {
                    total = value;
                    if (! total.equals(lastValueHolder.lastTotal)) {
                        lastValueHolder.lastTotal = total;
                        outputHasChanged = true;
                    }
                } else if (LAST.equals(parts[1])) {
                    last = value;
                    if (! last.equals(lastValueHolder.lastLast)) {
                        lastValueHolder.lastLast = last;
                        outputHasChanged = true;
                    }
                } else if (MAX.equals(parts[1])) {
                    max = value;
                    if (! max.equals(lastValueHolder.lastMax)) {
                        lastValueHolder.lastMax = max;
                        outputHasChanged = true;
                    }
                } 
            } catch (NumberFormatException nfe) {
                log.error("Cannot format monitor: " + monitorName, nfe);
            }
        }
        // Example: avg 3.5 on two calls in a row, with nothing else changing, gives a MonitorValue
        // on the first call and null on the second.
        if (!outputHasChanged) {
        	return null;
        }
        // Fields whose item was not in the attributes list stay null.
        MonitorValue monitorValue = new AbstractMonitorOutputter.MonitorValue();
        monitorValue.setTimestamp(timestamp);
        monitorValue.setNbSec(nbSec);
        monitorValue.setAvg(avg);
        monitorValue.setTotal(total);
        monitorValue.setLast(last);
        monitorValue.setMax(max);
        return monitorValue;
    }

    /**
     * Value object for one changed sample. Equality and hashing use only id and timestamp, and id
     * stays 0 unless setId is called.
     */
    class MonitorValue {
        private long id;
        private Long timeStamp;
        private Double nbSec;
        private Double avg;
        private Double total;
        private Double last;
        private Double max;
        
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
        public long getId() {
            return id;
        }
        public void setId(long id) {
            this.id = id;
        }
        public Long getTimestamp() {
            return timeStamp;
        }
        public void setTimestamp(Long timestamp) {
            this.timeStamp = timestamp;
        }
        /**
         * Uses the same two fields as equals, so equal values get equal hashes.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + (int) (id ^ (id >>> 32));
            result = prime * result + ((timeStamp == null) ? 0 : timeStamp.hashCode());
            return result;
        }
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            MonitorValue other = (MonitorValue) obj;
            if (id != other.id) {
                return false;
            }
            if (timeStamp == null) {
                if (other.timeStamp != null) {
                    return false;
                }
            } else if (!timeStamp.equals(other.timeStamp)) {
                return false;
            }
            return true;
        }
        @Override
        public String toString() {
            return "MonitorValue [id=" + id + ", timestamp=" + timeStamp + ", nbSec=" + nbSec + ", avg=" + avg + ", total=" + total
                    + ", last=" + last + ", max=" + max + "]";
        }
    }

	/**
	 * Takes effect only at the next start, when the queue is rebuilt.
	 */
	@ManagedAttribute
	public void setMaxCacheSize(int maxCacheSize) {
		this.maxCacheSize = maxCacheSize;
	}

	@ManagedAttribute
	public int getMaxCacheSize() {
		return maxCacheSize;
	}

	/**
	 * Only later outputMonitor calls see the change; items already queued are still written.
	 */
	@ManagedAttribute
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	@ManagedAttribute
	public boolean isEnabled() {
		return enabled;
	}
	
}
