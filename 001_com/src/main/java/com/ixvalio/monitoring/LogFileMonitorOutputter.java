/*
 * Builds one pipe-separated log line per output cycle from the attributes of each enabled monitor
 * and writes it to the MonitorDisplayer logger. A cycle opens with beginOutput, which resets the
 * shared buffer to a time=last prefix; outputMonitor then adds monitors and commitOutput writes
 * the line. A monitor whose rendered text equals its previous text is left out of the line.
 * outputHeader writes the VM and configuration summary and clears that memory, so every monitor is
 * printed again afterwards.
 */
package com.ixvalio.monitoring;

import com.ixvalio.monitoring.system.SystemStatus;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.DynamicMBean;
import javax.management.openmbean.CompositeData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Outputs the monitoring data to a log file.
 * It writes lines in the format:
 * 
 * <pre>
 * time=last:1387837581|MonitorName=
 * </pre>
 *
 */
public class LogFileMonitorOutputter implements MonitorOutputter {
	protected static Logger log = LoggerFactory.getLogger(LogFileMonitorOutputter.class.getName() + "Info");
	protected static Logger monitorsLog = LoggerFactory.getLogger(MonitorDisplayer.class);

	protected DecimalFormat formatter;

	private static final String NOT_A_NUMBER = "NaN";

	/**
	 * Shared across a whole cycle and not synchronized, so the calls of one cycle have to run on
	 * one thread at a time.
	 */
	private final StringBuilder sb = new StringBuilder();

	private String lastestOutput;

	/**
	 * Last rendered text per monitor name, used to drop unchanged monitors from later lines.
	 */
	protected final Map<String, String> lastOutputPerMonitorName = new ConcurrentHashMap<String, String>();

	@Override
	public String outputHeader(MonitorDisplayer monitorDisplayer) {
		StringBuilder buf = monitorDisplayer.systemStatus.getVMSummary();
		SystemStatus.appendParameter("FrequencyMilis", monitorDisplayer.getFrequency(), buf);
		SystemStatus.appendParameter("UseShortname", monitorDisplayer.isUseShortName(), buf);
		SystemStatus.appendParameter("DefaultDictionary", monitorDisplayer.getDefaultDictionary(), buf);
		SystemStatus.appendParameter("CustomDictionaries", monitorDisplayer.getCustomDictionaries(), buf);
		SystemStatus.appendParameter("LatencyUnit", Monitor.getLatencyUnit().name(), buf);
		SystemStatus.appendParameter("WindowSize", Monitor.getWindowSize(), buf);
		SystemStatus.appendParameter("NodeName", monitorDisplayer.getNodeName(), buf);
		String version = getClass().getPackage().getImplementationVersion();
		SystemStatus.appendParameter("ImplementationVersion", (version == null ? "None" : version), buf);
		String out = buf.toString();
		output(out);
		lastOutputPerMonitorName.clear();
		return out;
	}

	@Override
	public void outputMonitor(long currentMillis, List<String> attributes, String name, IMonitor imonitor) {
		// Attributes are read by name through the DynamicMBean interface, so monitors that are not
		// DynamicMBeans are skipped.
		if (!(imonitor instanceof DynamicMBean)) {
			return;
		}

		DynamicMBean monitor = (DynamicMBean) imonitor;
		try {
			if ((Boolean) monitor.getAttribute(IMonitor.ATTRIBUTE_ENABLED)) {
				StringBuilder res = new StringBuilder();

				res.append(name);
				res.append('=');

				boolean first = true;
				for (String attributeName : attributes) {
					// Example: Latency.avg splits into Latency and avg; the Latency composite is
					// fetched and its avg item printed as avg:value.
					String[] parts = attributeName.split("\\.");
					if (!first) {
						res.append(',');
					}
					if (parts.length != 1) {
						// composite attribute, e.g. Latency.avg
						res.append(parts[1]);
						Object attribute = null;
						try {
							attribute = monitor.getAttribute(parts[0]);
						} catch (Exception ex) {
							attribute = null;
						}
						// A lookup that throws or gives null prints a marker instead, so one bad
						// name does not lose the rest of the monitor.
						if (attribute == null) {
							res.append("**INVALID COMPOSITE " + parts[0] + "**");
						} else {
							CompositeData compositeData = (CompositeData) attribute;

							res.append(':');
							Object objectValue = null;
							try {
								objectValue = compositeData.get(parts[1]);
							} catch (Exception ex) {
								objectValue = null;
							}
							if (objectValue == null) {
								res.append("**INVALID ATTRIBUTE " + parts[1] + "**");
							} else {
								String formatedValue = formatter.format(objectValue);
								String value = String.valueOf(objectValue);
								// NaN values are written as 0 rather than through the formatter.
								if (value.contains(NOT_A_NUMBER)) {
									res.append('0');
								} else {
									res.append(formatedValue);
								}
							}
						}
					} else {
						res.append(attributeName);
						res.append(':');
						// Plain attributes are appended without formatting, for example
						// Enabled:true.
						res.append(monitor.getAttribute(attributeName));
					}
					first = false;
				}

				String output = res.toString();

				String lastOuput = lastOutputPerMonitorName.get(name);
				// Example: a Data monitor showing the same total, rate, avg and max as in the last
				// cycle adds nothing to this line.
				if (lastOuput != null && lastOuput.equals(output)) {
					// if data didn't change, don't display it.
					return;
				}
				lastOutputPerMonitorName.put(name, output);

				// The separator goes before each monitor; beginOutput has already written the time
				// prefix, so the first monitor gets one too.
				if (sb.length() > 0)
					sb.append('|');
				sb.append(output);
			}
		} catch (Exception e) {
			log.error("Failed displaying monitors", e);
		}

	}

	@Override
	public void stop() {
	}

	@Override
	public void start() {
	}

	protected void output(String monitorData) {
		// Stored so that getLastestOutput returns the last header or line written.
		this.setLastestOutput(monitorData);
		monitorsLog.info(monitorData);
	}

	@Override
	public String getLastestOutput() {
		return lastestOutput;
	}

	public void setLastestOutput(String lastestOutput) {
		this.lastestOutput = lastestOutput;
	}

	@Override
	public void setFormatter(DecimalFormat formatter) {
		this.formatter = formatter;
	}

	@Override
	public void setNodeName(String nodeName) {
	}

	@Override
	public void commitOutput() {
		// After beginOutput the buffer holds the time prefix, so a line is written even when no
		// monitor changed.
		if (sb.length() != 0)
			output(sb.toString());
	}

	@Override
	public void beginOutput(long currentTimeMillis) {
		sb.setLength(0);
		sb.append("time=last:").append(currentTimeMillis);
	}
}
