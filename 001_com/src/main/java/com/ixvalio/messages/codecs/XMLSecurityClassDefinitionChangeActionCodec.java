/*
 * Reads and writes a change action as one character of text in a StringBuilder. `encode` appends
 * the action's char value and no tags. `decode` takes the first character before the closing tag
 * and maps it back to a shared instance.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSecurityClassDefinitionChangeActionCodec implements SecurityClassDefinitionChangeActionCodec {
	
	protected MarshallingListener listener;
	
	public XMLSecurityClassDefinitionChangeActionCodec() {
	}
	
	public XMLSecurityClassDefinitionChangeActionCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(SecurityClassDefinitionChangeAction securityClassDefinitionChangeAction, Object buffer) {
		if (buffer instanceof StringBuilder) {
			// A null action appends nothing. A buffer that is not a StringBuilder is rejected even
			// when the action is null.
			if (securityClassDefinitionChangeAction != null) {
				StringBuilder strBuff = (StringBuilder)buffer;
				
				char value = securityClassDefinitionChangeAction.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	public SecurityClassDefinitionChangeAction decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder)buffer;
			
			String relativeName = "SecurityClassDefinitionChangeAction";
			if (context != null && context instanceof String) 
				relativeName = (String)context;
			
			// The buffer must already start at the value, because the caller strips the opening
			// tag. Nothing is deleted here, so the caller must remove the value and closing tag
			// afterwards. If the closing tag is absent, `post` is -1 and `substring` throws
			// StringIndexOutOfBoundsException.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			Character value = strBuff.substring(pre, post).charAt(0);
			return SecurityClassDefinitionChangeAction.getUniqueInstanceByValue(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<SecurityClassDefinitionChangeAction> getRelativeClass() {
		return SecurityClassDefinitionChangeAction.class;
	}

}
