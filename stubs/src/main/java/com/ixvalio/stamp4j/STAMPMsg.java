/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The STAMP message. */
public class STAMPMsg implements Msg {

	private ControlHeader header = new Header();
	private BusinessContent businessContent;

	/** A new, empty message. */
	public static STAMPMsg get() {
		return new STAMPMsg();
	}

	@Override
	public ControlHeader getHeader() {
		return header;
	}

	public void setHeader(ControlHeader header) {
		this.header = header;
	}

	@Override
	public BusinessContent getBusinessContent() {
		return businessContent;
	}

	@Override
	public void setBusinessContent(BusinessContent businessContent) {
		this.businessContent = businessContent;
	}

	@Override
	public boolean isRetransmitted() {
		Field f = header.getField(STAMPControlDictionary.PossDupFlag.getIdentifier());
		return f != null && "Y".equals(f.getValue());
	}

	@Override
	public String toString() {
		return "STAMPMsg" + header + (businessContent != null ? " " + businessContent : "");
	}

	/** Header keeping its fields in insertion order. */
	static class Header implements ControlHeader {
		private final Map<String, Field> fields = new LinkedHashMap<String, Field>();

		@Override
		public Field getField(String identifier) {
			return fields.get(identifier);
		}

		@Override
		public void addField(Field field) {
			fields.put(field.getIdentifier(), field);
		}

		@Override
		public Collection<Field> getFields() {
			return fields.values();
		}

		@Override
		public String toString() {
			return fields.values().toString();
		}
	}
}
