/*
 * Writes a LimitSyncAction as its bare integer value into a StringBuilder and reads it back
 * through LimitSyncAction.getUniqueInstanceByValue. decode reads from the start of the buffer
 * without consuming it, so the caller must remove the opening tag first and the closing tag
 * afterwards.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLimitSyncActionCodec implements LimitSyncActionCodec {

    protected MarshallingListener listener;

    public XMLLimitSyncActionCodec (){
    }

    public XMLLimitSyncActionCodec (MarshallingListener listener){
        this.listener = listener;
    }

	public void encode(LimitSyncAction limitSyncAction, Object buffer) {

		if(buffer instanceof StringBuilder) {
			if(limitSyncAction!=null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				int value = limitSyncAction.getValue();
				strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public LimitSyncAction decode(Object buffer, Object context) {

		if(buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			
			String relativeName = LimitSyncAction.class.getSimpleName();
			
			if((context!=null)&&(context instanceof String)) {
				relativeName = (String) context;
			}
			
			int pre = 0;
			int post;

			// The closing tag name comes from the context or the class name; "2</Action>" with
			// context Action gives post 1 and value 2, and a missing tag makes post -1 so
			// substring throws.
			post = strBuff.indexOf("</"+relativeName+">");

			int value = Integer.parseInt(strBuff.substring(pre, post));

			LimitSyncAction limitSyncAction = LimitSyncAction.getUniqueInstanceByValue(value);

			return limitSyncAction;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	public Class<LimitSyncAction> getRelativeClass() {
		return LimitSyncAction.class;
	}
}
