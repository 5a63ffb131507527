package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 *  XMLExecutionReportListStatusCodec is an ExecutionReportListStatusCodec that is able to encode / decode values in XML
 */
public class XMLExecutionReportListStatusCodec 
	implements ExecutionReportListStatusCodec {

	protected MarshallingListener listener = null;
	
	/**
	 * XMLExecutionReportListStatusCodec default constructor
	 */
	public XMLExecutionReportListStatusCodec() {
	}

	/**
	 * XMLExecutionReportListStatusCodec constructor with MarshallingListener
	 * @param listener is the MarshallingListener which provides plugins a way to manage unknown code incoming from the wire
	 */
	public XMLExecutionReportListStatusCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Encoder method to marshall an value into a buffer
	 * @param executionReportListStatus is the value we wish to marshall
	 * @param buffer is the buffer to which we want to write
	 * @throws IllegalArgumentException if the provided buffer is not a StringBuilder instance
	 */
	@Override
	public void encode(ExecutionReportListStatus executionReportListStatus, Object buffer) {
		if (buffer instanceof StringBuilder) {
			//We will be working on the buffer
			if (executionReportListStatus != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// The status is written as its single character value, with no tags around it; the
				// enclosing codec adds the element.
				char value = executionReportListStatus.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decoder method to unmarshall an value from a buffer
	 * @param buffer is the buffer from which we want to read
	 * @throws IllegalArgumentException if the provided buffer is not a StringBuilder instance
	 * @return the value decoded
	 */
	@Override
	public ExecutionReportListStatus decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ExecutionReportListStatus";	
			if (context != null && context instanceof String) {
				relativeName = (String)context;				
			}
			int pre = 0;
			// The value runs from the head of the buffer to the closing tag. Only its first
			// character is used, so an empty value throws StringIndexOutOfBoundsException.
			int post = strBuff.indexOf("</" + relativeName + ">");
			// The buffer is not consumed here; the caller deletes through the closing tag itself.
			Character value = strBuff.substring(pre, post).charAt(0);
			return ExecutionReportListStatus.getUniqueInstanceByValue(value);
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Gets the base class for which the codec is dedicated
	 */
	@Override
	public Class<ExecutionReportListStatus> getRelativeClass() {
		return ExecutionReportListStatus.class;
	}
}
