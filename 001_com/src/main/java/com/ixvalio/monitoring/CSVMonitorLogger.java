package com.ixvalio.monitoring;

import com.ixvalio.util.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.management.DynamicMBean;
import javax.management.openmbean.CompositeData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.InitializingBean;

/**
 * This class logs the configured monitors on a regular basis.
 * <p>The monitors are read through their management interface {@link DynamicMBean};
 * only the configured attributes of each monitor are logged.</p>
 */
public class CSVMonitorLogger implements BeanNameAware, InitializingBean {
	
	/**
	 * Static and assigned in afterPropertiesSet using the bean name, so it is null until then;
	 * with several instances the last one initialised sets the logger for all of them.
	 */
	protected static Logger log;
	
	protected static enum TypeOfMonitor {
		LATENCY,
		DATA,
		AVERAGE_DATA
	}
	
	private final Timer timer = new Timer("CSVMonitorLogger", true);
	protected Map<String, List<String>> datamonitors = new HashMap<String, List<String>>();
	protected Map<String, List<String>> averagedatamonitors = new HashMap<String, List<String>>();
	protected Map<String, List<String>> latencymonitors = new HashMap<String, List<String>>();
	private long frequency;
	private String beanName;
	
    public void start() {
    	Displayer task = new Displayer();
    	task.encodeHeader();
    	// First run after one second, then every frequency ms; frequency must be positive or
    	// scheduleAtFixedRate throws.
    	timer.scheduleAtFixedRate(task, 1000, frequency);
    }

	protected class Displayer extends TimerTask {
    
    	private final static char SEP=';';
    	
		private final StringBuilder sb = new StringBuilder();
    	
	    public  void run() {
	    	try {
	    		// The buffer is reused, so it is cleared first; one run produces a single log line
	    		// covering every configured monitor.
	    		sb.setLength(0);
		    	for (Map.Entry<String,List<String>> entry : datamonitors.entrySet()) {
		    			encodeMonitorData(entry, TypeOfMonitor.DATA);
		    	}
		    	for (Map.Entry<String,List<String>> entry : averagedatamonitors.entrySet()) {
    				encodeMonitorData(entry, TypeOfMonitor.AVERAGE_DATA);
		    	}
		    	for (Map.Entry<String,List<String>> entry : latencymonitors.entrySet()) {
		    			encodeMonitorData(entry, TypeOfMonitor.LATENCY);
		    	}
		    	// Never empty in practice, since the first monitor appends a timestamp before reading
		    	// its attributes.
		    	if (sb.length() != 0) {
		    		log.info(sb.toString());
		    	}
	    	} catch (Throwable e) {
	    		//Scheduler has the bad idea to kill us if exception occurs !!!? 
	    	}
	    }
	    
	    /**
	     * Appends a timestamp (only for the first monitor of a line) followed by each configured attribute and SEP. When reading fails,
	     * whatever was already appended stays in the buffer and the rest is skipped, so the
	     * columns no longer line up with the header.
	     */
	    private void encodeMonitorData(Map.Entry<String,List<String>> entry, TypeOfMonitor type) {
	    	DynamicMBean monitor;
	    	switch (type) {
	    	case LATENCY:
	    		monitor = (DynamicMBean) Monitor.getLatencyMonitor(entry.getKey());
	    		break;
	    	case DATA:
	    		monitor = (DynamicMBean) Monitor.getDataMonitor(entry.getKey());
	    		break;
	    	case AVERAGE_DATA:
	    			monitor = (DynamicMBean) Monitor.getAverageDataMonitor(entry.getKey());
	    		break;
	    		default :
	    			log.error("Unknown type of monitor " + entry.getKey() +" (type="+type+")");
	    			return;
	    	}
			
			try {
				if (sb.length() == 0) {
					sb.append(DateUtil.currentUTCFixDate());
					sb.append(SEP);
				}
				for (String attributeName : entry.getValue()) {
					String[] parts = attributeName.split("\\.");
					if (parts.length == 1) {
						// simple attribute
						sb.append(monitor.getAttribute(attributeName));
						sb.append(SEP);
						continue;
					}
					// parts.length=2 (ie doWork.total) 
					Object attribute = monitor.getAttribute(parts[0]);
					CompositeData compositeData = (CompositeData) attribute;
					sb.append(compositeData.get(parts[1]));
					sb.append(SEP);
				}
			} catch (Exception e) {
				log.error(e+"");
				return;
			}
	    }
	    
	    /**
	     * Column order follows map iteration order, and run() has to iterate in the same order.
	     * That holds only while the maps are not changed between the two.
	     */
	    public void encodeHeader() {

		    sb.append("timestamp").append(SEP);
		    for (Map.Entry<String,List<String>> entry : datamonitors.entrySet()) {
		    	for (String attributeName : entry.getValue()) {
		    		sb.append(entry.getKey()).append(attributeName).append(SEP);
		    	}
		    }
		    for (Map.Entry<String,List<String>> entry : averagedatamonitors.entrySet()) {
		    	for (String attributeName : entry.getValue()) {
		    		sb.append(entry.getKey()).append(attributeName).append(SEP);
		    	}
		    }
		    for (Map.Entry<String,List<String>> entry : latencymonitors.entrySet()) {
		    	for (String attributeName : entry.getValue()) {
		    		sb.append(entry.getKey()).append(attributeName).append(SEP);
		    	}
		    }
		    log.info(sb.toString());
	    }
  }
	
	public void setDatamonitors(Map<String, List<String>> datamonitors) {
		this.datamonitors = datamonitors;
	}

	public void setAveragedatamonitors(Map<String, List<String>> averagedatamonitors) {
		this.averagedatamonitors = averagedatamonitors;
	}

	public void setLatencymonitors(Map<String, List<String>> latencymonitors) {
		this.latencymonitors = latencymonitors;
	}

	public void setFrequency(long frequency) {
		this.frequency = frequency;
	}

	@Override
	public void setBeanName(String name) {
		this.beanName = name;		
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		log = LoggerFactory.getLogger(beanName);		
	}

}
