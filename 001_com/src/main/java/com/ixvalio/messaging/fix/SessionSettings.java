/*
 * Keeps FIX settings as a map from section name to Properties and renders them as the text that
 * QFJUtil.buildQFSessionSettings parses into QuickFIX/J settings.
 */
package com.ixvalio.messaging.fix;

import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds FIX session settings per section and renders them as a QuickFIX/J settings string.
 *
 */
public class SessionSettings {
	protected Logger log = LoggerFactory.getLogger(this.getClass());
	protected Map<String,Properties> settings;
	
	public Map<String,Properties> getSettings() {
		return settings;
	}

	public void setSettings(Map<String,Properties> settings) {
		this.settings = settings;
	}

	/**
	 * A key equal to DEFAULT in any case keeps its own spelling; every other key becomes a SESSION
	 * header. Sections follow the map's iteration order. For example, DEFAULT with
	 * ConnectionType=acceptor and s1 with BeginString=FIX.4.4 and Port empty render as [DEFAULT],
	 * ConnectionType=acceptor, a blank line, then [SESSION], BeginString=FIX.4.4, a blank line.
	 */
	public String getSessionSettingsString(){
		StringBuffer buf= new StringBuffer();
		for (String section : this.settings.keySet()) {
			buf.append('[');
			buf.append((section.equalsIgnoreCase("DEFAULT"))? section:"SESSION");
			buf.append(']');
			buf.append('\n');
			Properties props = this.settings.get(section);
			
			for (Map.Entry<Object,Object> prop : props.entrySet()) {
				// skip null or empty values and unresolved "${...}" placeholders
				if (prop.getValue() == null) continue;
				if (prop.getValue() instanceof String) {
					String value = ((String)prop.getValue()).trim();
					// Trimming is used only for this test; a value that passes is written
					// untrimmed.
					if (value.isEmpty() || value.startsWith("${")) 
						continue;
				}
				
				buf.append(prop.getKey());
				buf.append('=');
				buf.append(prop.getValue());
				buf.append('\n');
			}
			buf.append('\n');
		}
		return buf.toString();
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + ": " + this.settings;
	}
}
