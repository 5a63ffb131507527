/*
 * Converts an ExecutionID to and from escaped text content. encode escapes the five-character XML
 * set's four used entities before appending. decode takes everything up to the matching closing
 * tag, unescapes it, and deletes that text from the buffer, leaving the closing tag for the
 * caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLExecutionIDCodec implements ExecutionIDCodec {
	
	protected MarshallingListener listener;
	
	public XMLExecutionIDCodec() {
	}

	public XMLExecutionIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(ExecutionID executionID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (executionID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(executionID.getValue());
				if (value != null) {
					strBuff.append(value);
				}
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// The ampersand is escaped first, so the entities added by later replacements are not
		// escaped a second time.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	@Override
	public ExecutionID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ExecutionID";
			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}
			int pre = 0;
			// The first closing tag is taken as the end unless an opening tag with the same name
			// appears before it. Then the end moves to the next closing tag. For
			// "x<ExecutionID>y</ExecutionID></ExecutionID>", post moves from 15 to 29, and the
			// value is "x<ExecutionID>y</ExecutionID>".
			int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
	        int prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString());      
	        // prePost > 0 means an opening tag at index 0 is never counted as nested.
	        while (prePost > 0 && prePost < post) {
	            post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString(), post+1);
	            prePost = strBuff.indexOf(new StringBuilder().append("<").append(relativeName).toString(), prePost+1);
	        }
	        ExecutionID executionID = ExecutionID.createExecutionID(unmarshallXML(strBuff.substring(pre, post)));
			// Removes only the value; the closing tag stays at the buffer's front.
			strBuff.delete(pre, post);
			return executionID;
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	/**
	 * The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
	 */
	protected String unmarshallXML(String value) {
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	@Override
	public Class<ExecutionID> getRelativeClass() {
		return ExecutionID.class;
	}
	
}
