package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 *  XMLGRReqIDCodec is an GRReqIDCodec that is able to encode / decode values in XML
 */
public class XMLGRReqIDCodec 
	implements GRReqIDCodec {

	protected MarshallingListener listener = null;
	
	/**
	 * XMLGRReqIDCodec default constructor
	 */
	public XMLGRReqIDCodec() {
	}

	/**
	 * XMLGRReqIDCodec constructor with MarshallingListener
	 * @param listener is the MarshallingListener which provides plugins a way to manage unknown code incoming from the wire
	 */
	public XMLGRReqIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Encoder method to marshall an value into a buffer
	 * @param gRReqID is the value we wish to marshall
	 * @param buffer is the buffer to which we want to write
	 * @throws IllegalArgumentException if the provided buffer is not a StringBuilder instance
	 */
	@Override
	public void encode(GRReqID gRReqID, Object buffer) {
		if (buffer instanceof StringBuilder) {
			//We will be working on the buffer
			if (gRReqID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(gRReqID.getValue());
				if (value != null) {
					strBuff.append(value);
				}
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	protected String marshallXML(String value) {
		if (value == null) {
			return null;
		}
		// & is replaced first; doing it later would re-escape the ampersands just produced for the
		// other entities. For example, "<" becomes "&lt;", not "&amp;lt;".
		return value.replaceAll("&", "&amp;")
				.replaceAll("<", "&lt;")
				.replaceAll(">", "&gt;")
				.replaceAll("\"", "&quot;");
	}
	
	/**
	 * Decoder method to unmarshall an value from a buffer
	 * @param buffer is the buffer from which we want to read
	 * @throws IllegalArgumentException if the provided buffer is not a StringBuilder instance
	 * @return the value decoded
	 */
	@Override
	public GRReqID decode(Object buffer, Object context) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "GRReqID";	
			if (context != null && context instanceof String) {
				relativeName = (String)context;				
			}
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">");
			// Advancing both indexes past each nested opening tag makes post point to the closing
			// tag that matches the outer element. For example, in "a<X>b</X>c</X>", post skips the
			// first "</X>" and stops at the second.
			int prePost = strBuff.indexOf("<" + relativeName);
			while (prePost > 0 && prePost < post) {
				post = strBuff.indexOf("</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
			}
			GRReqID gRReqID = GRReqID.createGRReqID(unmarshallXML(strBuff.substring(pre, post)));
			// Only the value is removed; the closing tag stays at the head of the buffer for the
			// caller to delete.
			strBuff.delete(pre, post);
			return gRReqID;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	protected String unmarshallXML(String value) {
		// The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
		return value.replaceAll("&lt;", "<")
				.replaceAll("&gt;", ">")
				.replaceAll("&quot;", "\"")
				.replaceAll("&amp;", "&");
	}
	

	/**
	 * Gets the base class for which the codec is dedicated
	 */
	@Override
	public Class<GRReqID> getRelativeClass() {
		return GRReqID.class;
	}
}
