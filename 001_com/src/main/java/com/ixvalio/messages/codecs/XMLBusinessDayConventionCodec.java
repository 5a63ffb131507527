/*
 * Writes a BusinessDayConvention as its escaped string value and reads it back from a
 * StringBuilder, taking the text from the start of the buffer up to the matching closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLBusinessDayConventionCodec implements BusinessDayConventionCodec {
	protected MarshallingListener listener;
	
	public XMLBusinessDayConventionCodec() {}
	
	public XMLBusinessDayConventionCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void encode(BusinessDayConvention businessDayConvention, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (businessDayConvention != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// A convention whose value is null appends nothing.
				String value = marshallXML(businessDayConvention.getValue());
				if (value != null)
					strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String marshallXML(String value) {
		if (value == null)
			return null;
		// The ampersand is escaped first, so the entities produced by the later replacements are
		// not escaped again.
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}
	
	@Override
	public BusinessDayConvention decode(Object buffer, Object relativeNameO) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "BusinessDayConvention";
			if ((relativeNameO != null) && (relativeNameO instanceof String))
				relativeName = (String)relativeNameO;
			// The value starts at index 0, so the caller must already have removed the opening
			// tag.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			int prePost = strBuff.indexOf("<" + relativeName);
			
			// Search for the correct opening and closing tags
			while ((prePost > 0) && (prePost < post)) {
				post = strBuff.indexOf("</" + relativeName + ">", post+1);
				prePost = strBuff.indexOf("<" + relativeName, prePost+1);
			}
		
			// The instance is looked up by its value rather than created.
			BusinessDayConvention businessDayConvention = BusinessDayConvention.getUniqueInstanceByValue(unmarshallXML(strBuff.substring(pre, post)));
			// Only the value is removed; the closing tag stays for the caller to consume.
			strBuff.delete(pre, post);
			return businessDayConvention;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
	}
	
	@Override
	public Class<BusinessDayConvention> getRelativeClass() {
		return BusinessDayConvention.class;
	}
}
