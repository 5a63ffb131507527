/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.control;

import com.ixvalio.smartfix.FIXBusinessContent;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.util.ByteBuffer;

import java.util.LinkedHashMap;
import java.util.Map;

/** Body of a session-level FIX message: its fields by tag, in the order they were set. */
public abstract class FIXControlBusinessContent implements FIXBusinessContent {

	private final String msgType;
	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	protected FIXControlBusinessContent(String msgType) {
		this.msgType = msgType;
	}

	@Override
	public String getBusinessClass() {
		return msgType;
	}

	public String getField(String tag) {
		return fields.get(tag);
	}

	/** Sets a field; a null value removes it. */
	public void setField(String tag, Object value) {
		if (value == null) {
			fields.remove(tag);
		} else {
			fields.put(tag, value.toString());
		}
	}

	protected long getLong(String tag, long defaultValue) {
		String value = fields.get(tag);
		return value == null ? defaultValue : Long.parseLong(value);
	}

	public Map<String, String> getFields() {
		return fields;
	}

	public void encode(ByteBuffer dest) {
		for (Map.Entry<String, String> e : fields.entrySet()) {
			FIXFieldCodecUtil.encodeField(e.getKey().toCharArray(), e.getValue(), dest);
		}
	}

	/** Reads the fields from beginPos to endPos (inclusive). */
	public void decode(ByteBuffer src, int beginPos, int endPos) {
		StringBuilder tag = new StringBuilder();
		StringBuilder value = new StringBuilder();
		src.position(beginPos);
		while (src.position() <= endPos) {
			tag.setLength(0);
			value.setLength(0);
			FIXFieldCodecUtil.readNextField(src, tag, value);
			fields.put(tag.toString(), value.toString());
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + fields;
	}
}
