/*
 * Writes an OrderID's string value into a StringBuilder with XML special characters escaped, and
 * reads it back from a buffer positioned just after the opening tag. decode takes the text up to
 * the matching closing tag, unescapes it, builds the OrderID and deletes the consumed text.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLOrderIDCodec implements OrderIDCodec {
	protected MarshallingListener listener;
	
	public XMLOrderIDCodec() {}
	
	public XMLOrderIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderIDCodec#encode(com.ixvalio.messages.fields.OrderID, java.lang.Object)
	 */
	@Override
	public void encode(OrderID orderID, Object buffer) {
		if(buffer instanceof StringBuilder){
			if(orderID != null){
				StringBuilder strBuff = (StringBuilder)buffer;
				// Null values write nothing, leaving the enclosing tags empty.
				String value = marshallXML( orderID.getValue() );
				if ( value != null) {
					strBuff.append(value);
				}
			}
		}
		else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// & is replaced first so the ampersands added by the later entities are not escaped again;
		// a<b becomes a&lt;b.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderIDCodec#decode(java.lang.Object, java.lang.Object)
	 */
	@Override
	public OrderID decode(Object buffer, Object context){
		if(buffer instanceof StringBuilder){
			StringBuilder strBuff = (StringBuilder)buffer;
			String relativeName = "OrderID";
			if(context != null && context instanceof String){
				relativeName = (String)context;
			}
			// The buffer must start at the element content, so extraction begins at index 0.
			int pre = 0;
			int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
			int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
			// Each opening tag of the same name found before the current closing tag moves both
			// searches one match further, so closing tags that belong to nested elements are
			// skipped. With no closing tag, post is -1 and substring throws.
			while(prePost > 0 && prePost < post) {
				post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
				prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost+1);
			}
			OrderID orderID = OrderID.createOrderID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the content is deleted; the closing tag stays in the buffer for the caller to
			// remove.
			strBuff.delete(pre, post);
			return orderID;
		}
		else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String unmarshallXML(String value) {
		// &amp; is decoded last so that text such as &amp;lt; turns into &lt; rather than <.
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderIDCodec#getRelativeClass()
	 */
	@Override
	public Class<OrderID> getRelativeClass() {
		return OrderID.class;
	}
}
