/*
 * Converts an ExecutionCondition to and from its single-character text form. encode appends the
 * character, and decode reads the first character before the closing tag and maps it back to the
 * shared instance for that value.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLExecutionConditionCodec implements ExecutionConditionCodec {
	
	protected MarshallingListener listener;
	
	public XMLExecutionConditionCodec() {
	}

	public XMLExecutionConditionCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(ExecutionCondition executionCondition, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (executionCondition != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				char value = executionCondition.getValue();
				strBuff.append(value);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public ExecutionCondition decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ExecutionCondition";
			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}
			int pre = 0;
			// Text from the buffer start up to the closing tag is the value. It is not deleted
			// from the buffer, so the caller must remove it. Empty content or a missing closing
			// tag makes substring or charAt throw StringIndexOutOfBoundsException.
			int post = strBuff.indexOf(new StringBuilder().append("</").append(relativeName).append(">").toString());
			Character value = strBuff.substring(pre, post).charAt(0);
			return ExecutionCondition.getUniqueInstanceByValue(value);
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Class<ExecutionCondition> getRelativeClass() {
		return ExecutionCondition.class;
	}
	
}
