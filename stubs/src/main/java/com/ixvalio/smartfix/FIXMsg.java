/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.ControlHeader;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.Msg;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** A FIX message: standard header fields by tag (MsgType 35 among them) and the body as business content. */
public class FIXMsg implements Msg {

	private final Header header = new Header();
	private BusinessContent businessContent;

	public FIXMsg(String msgType) {
		setHeaderField(FIXControlDictionary.H_MsgType, msgType);
	}

	public String getMsgType() {
		return getHeaderField(FIXControlDictionary.H_MsgType);
	}

	public String getHeaderField(FIXControlDictionary id) {
		Field f = header.getField(id.getIdentifier());
		return f == null ? null : f.getValue();
	}

	public void setHeaderField(FIXControlDictionary id, Object value) {
		if (value == null) {
			header.fields.remove(id.getIdentifier());
			return;
		}
		Field f = new Field(id.getIdentifier());
		f.setValue(value.toString());
		header.addField(f);
	}

	/** MsgSeqNum (34), or -1 when not set. */
	public long getMsgSeqNum() {
		String value = getHeaderField(FIXControlDictionary.H_MsgSeqNum);
		return value == null ? -1 : Long.parseLong(value);
	}

	@Override
	public ControlHeader getHeader() {
		return header;
	}

	@Override
	public BusinessContent getBusinessContent() {
		return businessContent;
	}

	@Override
	public void setBusinessContent(BusinessContent businessContent) {
		this.businessContent = businessContent;
	}

	/** True when PossDupFlag (43) is Y. */
	@Override
	public boolean isRetransmitted() {
		return "Y".equals(getHeaderField(FIXControlDictionary.H_PossDupFlag));
	}

	@Override
	public String toString() {
		return "FIXMsg" + header + (businessContent != null ? " " + businessContent : "");
	}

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
