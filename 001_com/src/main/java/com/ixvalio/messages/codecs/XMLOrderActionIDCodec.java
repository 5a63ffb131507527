/*
 * Writes an OrderActionID's string value as XML-escaped text and reads it back from the front of a
 * StringBuilder. The enclosing codec writes and removes the surrounding tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLOrderActionIDCodec implements OrderActionIDCodec {
	
	protected MarshallingListener listener;
	
	public XMLOrderActionIDCodec() {
		
	}
	
	public XMLOrderActionIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(OrderActionID orderActionID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (orderActionID != null) {
				StringBuilder strBuff = (StringBuilder)buffer;
				// A null value appends nothing, so the enclosing tags end up empty.
				String value = marshallXML(orderActionID.getValue());
				if (value != null)
					strBuff.append(value);
			} else {
				//do nothing, null object
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Marshalls string to be XML safe.
	 * 
	 * @param value Value that should be marshalled
	 * @return Marshalled value
	 */
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// The ampersand is escaped first so that entities added by the later replacements are not
		// escaped again; for example, a<b becomes a&lt;b, not a&amp;lt;b.
		return value.replaceAll("&", "&amp;").
		             replaceAll("<", "&lt;").
		             replaceAll(">", "&gt;").
		             replaceAll("\"", "&quot;");
	}
	
	@Override
	public OrderActionID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "OrderActionID";
			if ((context != null) && (context instanceof String))
				relativeName = (String) context;
  		int pre = 0;
  		// pre is 0 because the caller has already removed the opening tag. Each same-named opening
  		// tag found before the current closing tag pushes post on to the next closing tag. For
  		// example, v</OrderActionID> gives post 1 and the value v.
  		int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
      int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
      while (prePost > 0 && prePost < post) {
        post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post+1);
        prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
      }
  		OrderActionID orderActionID = OrderActionID.createOrderActionID(
  				unmarshallXML(strBuff.substring(pre, post)));
  		// Only the content is deleted, and the closing tag stays for the caller to remove.
  		strBuff.delete(pre, post);
  		return orderActionID;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Unmarshalls from XML safe string to basic one.
	 * 
	 * @param value Value that should be unmarshalled
	 * @return Unmarshalled value
	 */
	protected String unmarshallXML(String value) {
		// &amp; is decoded last, so the text &amp;lt; comes back as &lt; rather than <.
		return value.replaceAll("&lt;", "<").
		             replaceAll("&gt;", ">").
		             replaceAll("&quot;", "\"").
		             replaceAll("&amp;", "&");
	}
	
	@Override
	public Class<OrderActionID> getRelativeClass() {
		return OrderActionID.class;
	}
	
}
