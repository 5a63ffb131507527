/*
 * JUnit 3 tests that check how a MonitorDisplayer maps each key of the shared STMonitorDictionary
 * data to a display name. Before each test, setUp gives the field displayer an outputter whose
 * methods do nothing or return null. Each check sets the short-name flag, then calls initialize,
 * then compares extractMonitorName for every dictionary key with either the bean's short name or
 * the key itself.
 */
package com.ixvalio.data.monitor;

import com.ixvalio.monitoring.IMonitor;
import com.ixvalio.monitoring.MonitorBean;
import com.ixvalio.monitoring.MonitorDisplayer;
import com.ixvalio.monitoring.MonitorOutputter;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * @see MonitorDisplayer
 */
public class MonitorDisplayerWithSTDicoTest extends TestCase {

	
	boolean useShortName;
	/**
	 * A new displayer is built for each test method, because JUnit 3 creates one instance of the
	 * test class per test.
	 */
	final MonitorDisplayer md = new MonitorDisplayer();
	
	/**
	 * Static, so a single dictionary instance is shared by every test in this class; its getData
	 * map supplies the expected names.
	 */
	private static STMonitorDictionary dictionnary = new STMonitorDictionary();
	
	// Inherits from MonitorOutputter interface to be instantiated.
    protected class MockMonitorOutputter implements MonitorOutputter {
        /** {@inheritDoc} */
        public String outputHeader(MonitorDisplayer monitorDisplayer) {
        	return null;
        }
        public void beginOutput(long currentTimeMillis) {}
        public void commitOutput() {}
        /** {@inheritDoc} */
        public void outputMonitor(long currentMillis, List<String> value, String shortOrLongName, IMonitor monitor) {}
        /** {@inheritDoc} */
        public void setFormatter(DecimalFormat formatter) {}
        /** {@inheritDoc} */
        public String getLastestOutput() {
            return null;
        }
        /** {@inheritDoc} */
        public void setNodeName(String nodeName) {}
        /** {@inheritDoc} */
        public void stop() {}
        /** {@inheritDoc} */
        public void start() {}
    }
    
    @Override
    protected void setUp() throws Exception {
    	super.setUp();
    	// Null MonitorOutputter implementation.
		MockMonitorOutputter monitorOutputter = new MockMonitorOutputter();
		// Runs before each test, so the field md always has this outputter by the time
		// testDefaultDico_WithShortName calls initialize.
		md.setMonitorOutputter(monitorOutputter);
    }
    
	public void testDefaultDico_WithShortName() {
		md.setUseShortName(true);
		md.initialize();
		// Verify that every monitor in ST dictionnary has returned shortName.
		for (Map.Entry<String, MonitorBean> entry : dictionnary.getData().entrySet()) {
			// The expected value comes from the bean and the actual value from the displayer,
			// which gets only the key; for example, a key whose bean has short name S must come
			// back as S.
			assertEquals(entry.getValue().getShortName(), md.extractMonitorName(entry.getKey()));
		}
	}
	
	/** @see com.ixvalio.data.monitor.STMonitorDictionaryTest#testShortLongNamesAccess() */
	public void useShortName() {
		// This local displayer hides the field, so the outputter set in setUp is not attached to
		// this one.
		final MonitorDisplayer md = new MonitorDisplayer();
		md.setUseShortName(false);
		md.initialize();
		// Verify that every monitor in ST dictionnary has returned longName.
		for (Map.Entry<String, MonitorBean> entry : dictionnary.getData().entrySet()) {
			// With short names off, the key itself is expected back, and the bean's own name must
			// also equal that key.
			assertEquals(entry.getKey(), md.extractMonitorName(entry.getKey()));
			assertEquals(entry.getKey(), entry.getValue().getName());
		}
	}
}
