/*
 * Keeps a rolling window of double samples in an AtomicCyclicDoubleArray and publishes the last
 * value, average, max and min over that window as one JMX CompositeData through DynamicMBean.
 * addValue records samples only while the monitor is enabled. getCompositeData rescans the window
 * on every read and skips slots holding -1. reset writes -1 into the window and sets the last
 * value to zero. The MBean exposes AverageData, name and Enabled as read-only attributes, and
 * enable and reset as operations routed through invoke.
 */
package com.ixvalio.monitoring;

import com.ixvalio.util.concurrent.AtomicCyclicDoubleArray;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * This implementation of AverageDataMonitor uses a circular array
 * of non blocking atomic double fields to retrieve the average
 * data of this monitor.
 * Default size of array is {@link #DEFAULT_WINDOW_SIZE}.
 */
@ManagedResource
public class AverageDataMonitorImpl implements AverageDataMonitor, DynamicMBean {

	/**
	 * Returned while the monitor is disabled. Its four zeros line up with itemNames: last, avg,
	 * max, min.
	 */
	private static final Object[] BLANK_COMPOSITE_DATA = new Object[]{0.0,0.0,0.0,0.0};

    private static final int DEFAULT_WINDOW_SIZE = 128;

    /**
     * Name of this monitor
     */
    private final String name;

    /**
     * Last added value to this monitor
     */
    private double lastValue;

    /**
     * Queue used to store values
     */
    private final AtomicCyclicDoubleArray storedValues;

    /**
     * Is this monitor enable ?
     */
    private final AtomicBoolean enabled;


    /**
     * Composite type of this monitor
     */    
    private final CompositeType compositeType;
    /**
     * The order of these names sets the order of the values built in getCompositeData. The three
     * arrays must stay the same length and stay aligned.
     */
    private final String[] itemNames = new String[]{"last","avg","max","min"}; 
    private final String[] itemDescriptions = new String[]{"Last added value","Average latest values","Max value","Min value"}; 
    private final OpenType<?>[] itemTypes = new OpenType[]{SimpleType.DOUBLE,SimpleType.DOUBLE,SimpleType.DOUBLE,SimpleType.DOUBLE};

    /**
     * Uses a window of 128 slots and passes false for useDirect.
     */
    public AverageDataMonitorImpl(String name, boolean enabled) throws OpenDataException {
        this(name, enabled, DEFAULT_WINDOW_SIZE, false);
    }

    public AverageDataMonitorImpl(String name, boolean enabled, int windowSize, boolean useDirect) throws OpenDataException {
        this.name = name;
        this.enabled = new AtomicBoolean(enabled);
		// Each instance builds its CompositeType from the arrays above. If those names or types
		// are rejected, OpenDataException comes out of the constructor.
		this.compositeType = new CompositeType("AverageDataMonitorStats", "Statistics of the average data monitoring", itemNames, itemDescriptions, itemTypes);
		this.storedValues = AtomicCyclicDoubleArray.create(windowSize, useDirect);
    }

	@Override
	public String getName() {
        return name;
    }

    @Override
    public void addValue(double value) {
        if (!enabled.get()) {
        	return;
        }
       
        // While disabled, neither lastValue nor the window changes.
        lastValue = value;
        storedValues.putValue(lastValue); 			
    }

    @Override
    public void enable(boolean enable) {
        // The flag ends equal to enable in both cases. When it already holds that value, the
        // compare fails and nothing changes.
        enabled.compareAndSet(!enable, enable);
    }

    protected double getLastValue() {
        return lastValue;
    }

    public CompositeData getCompositeData() throws OpenDataException {
    	Object[] itemValues;
    	if (enabled.get()) {
	    	// Scans every slot and skips each -1, the marker written by reset; a sample of
	    	// exactly -1 is skipped in the same way.
	    	double somme = 0;
	        // max starts at 0 and min at Double.MAX_VALUE, and these starting values are what gets
	        // reported when no slot is counted.
	        double max = 0;
	        double min = Double.MAX_VALUE;
	        int nbElts = 0;
	        // -1 marks an unused slot (see reset)
	        for (int i = 0; i != storedValues.length(); i++) {
	        	double vv = storedValues.get(i);
	        	if (vv == -1) {
	        		continue;
	        	}
	        	nbElts++;
	        	if (vv>max) { max = vv; }
	        	if (vv<min) { min = vv; }
	        	somme+=vv;
	        }
	        // When every slot is -1, nbElts is 0 and avg is 0/0, which is NaN. Example: samples 2, 4,
	        // 6 with all other slots -1 give avg 4.0, max 6.0, min 2.0.
	        itemValues = new Object[]{lastValue, somme/nbElts, max, min}; 
    	} else {
    		itemValues = BLANK_COMPOSITE_DATA;
    	}

		return new CompositeDataSupport(compositeType, itemNames, itemValues);
    }

	@Override
	public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
		// Attribute names match exactly and are case-sensitive. An OpenDataException while
		// building the data is wrapped in MBeanException.
		if ("AverageData".equals(attribute)) {
			try {
				return getCompositeData();
			} catch (OpenDataException e) {
				throw new MBeanException(e);
			}
		} else if ("name".equals(attribute)) {
			return name;
		} else if ("Enabled".equals(attribute)) {
		    return enabled.get();
		}
		
		// Any other attribute name returns null rather than throwing AttributeNotFoundException.
		return null;
	}

	@Override
	public AttributeList getAttributes(String[] attributes) {
		return null;
	}

	@Override
	public MBeanInfo getMBeanInfo() {
		// All three attributes are read-only and use the same names that getAttribute answers to.
		OpenMBeanAttributeInfoSupport[] mbAttributes = new OpenMBeanAttributeInfoSupport[3];
		mbAttributes[0] = new OpenMBeanAttributeInfoSupport("AverageData", "AverageData", compositeType, true, false, false);
		mbAttributes[1] = new OpenMBeanAttributeInfoSupport("name", "name", SimpleType.STRING, true, false, false);
		mbAttributes[2] = new OpenMBeanAttributeInfoSupport("Enabled", "Enabled", SimpleType.BOOLEAN, true, false, false);
        MBeanOperationInfo[] operations = new MBeanOperationInfo[2];
        MBeanParameterInfo parameter = new MBeanParameterInfo("enabled", Boolean.class.getName(), "the value to set");
        operations[0] = new MBeanOperationInfo("enable", "Enable or disable this monitor", new MBeanParameterInfo[]{parameter}, void.class.getName(), MBeanOperationInfo.ACTION);
        // These two operations are the only action names that invoke handles.
        operations[1] = new MBeanOperationInfo("reset", "Resets currents stats", null, void.class.getName(), MBeanOperationInfo.ACTION);
		return new MBeanInfo(getClass().getName(), "AverageDataMonitorInfo", mbAttributes, null, operations, null);
	}

	@Override
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        if ("enable".equals(actionName)) {
           // params[0] is cast to Boolean. An unknown action name does nothing and returns null.
           enable((Boolean)params[0]);
        } else if("reset".equals(actionName)) {
           reset();
        }
		return null;
	}

	@Override
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
	}
	
	@Override
	public AttributeList setAttributes(AttributeList attributes) {
		return null;
	}

	@Override
	public void reset() {
	    for (int i = 0; i<storedValues.length(); i++) {
	    	storedValues.putValue(-1d);
	    }
        lastValue=0d;
	}


}
