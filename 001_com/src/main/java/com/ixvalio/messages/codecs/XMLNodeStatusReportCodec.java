/*
 * Converts a NodeStatusReport to and from XML-like text held in a StringBuilder. Encoding writes
 * each present field inside an element named after it. Each field's codec comes from the
 * CodecFactory by codec type, and a type attribute is added when that codec's class has a
 * different simple name; custom fields are appended after the fixed fields. Decoding walks the
 * buffer tag by tag and deletes each consumed element from the front. It fills a report made by
 * the STObjectFactory and sends typed or unknown elements to a reflective setter, custom-field
 * storage or the MarshallingListener, then handles the custom-field section. Both directions share
 * the codec factory and rely on the same element names and the same order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NodeStatusReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLNodeStatusReportCodec implements NodeStatusReportCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLNodeStatusReportCodec.class);
	/**
	 * Must be non-null before encode or decode runs, since every field codec in both directions is
	 * fetched from it.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty report that is then filled element by element.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode logs unknown untyped elements instead of passing them on.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null, so unknown elements are only logged during decode. Unlike the
	 * setters, the constructors store their arguments without null checks.
	 */
	public XMLNodeStatusReportCodec(final CodecFactory cFactory, final STObjectFactory oFactory) {
		this.codecFactory = cFactory;
		this.objectFactory = oFactory;
	}
	
	public XMLNodeStatusReportCodec(final CodecFactory cFactory, final STObjectFactory oFactory, final MarshallingListener listener) {
		this.codecFactory = cFactory;
		this.objectFactory = oFactory;
		this.listener = listener;
	}

	/**
	 * Sets the codecs factory of the codec.
	 */
	@Override
	public void setCodecFactory(final CodecFactory cFactory)
	throws IllegalArgumentException {
		// Rejecting null here lets encode and decode dereference the factory without further
		// checks.
		if (cFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		codecFactory = cFactory;
	}

	public void setObjectFactory(final STObjectFactory oFactory) throws IllegalArgumentException {
		if (oFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		objectFactory = oFactory;
	}

	/**
	 * Encodes a Node Status Report.
	 */

	@SuppressWarnings("unchecked")
	public void encode(final NodeStatusReport nodeStatusReport, final Object buffer) throws MarshallingException {
		// The buffer check comes before the null-report check, so a wrong buffer type throws even
		// when the report is null.
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}

		final StringBuilder buff = (StringBuilder) buffer;
		// A null report appends nothing to the buffer.
		if (nodeStatusReport == null) {
			return;
		}

		// encode field MessageRouting
		MessageRouting messageRouting = nodeStatusReport.getMessageRouting();
		// An absent field is skipped entirely, and decode then leaves the matching property unset;
		// a codec type with no registered codec also writes nothing.
		if (messageRouting != null) {
			short codecType = messageRouting.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				// When the codec's class simple name equals the element name, the plain tag is
				// written. Otherwise the name goes into a type attribute: a codec class named N
				// gives <MessageRouting type="N">, which decode resolves with getCodecByName
				// instead of the fixed codec type.
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("MessageRouting")){
					buff.append("<MessageRouting>");
					codec.encode(messageRouting, buff);
					buff.append("</MessageRouting>");
				}
				else{
					buff.append("<MessageRouting type=\"" + className + "\">");
					codec.encode(messageRouting, buff);
					buff.append("</MessageRouting>");
				}
			}
		}
		// encode field String
		String fieldValue = nodeStatusReport.getNodeName();
		if (fieldValue != null) {
			// Fixed codec type, the same one decode uses for a plain NodeName element. The string
			// is wrapped in a StringField because codecs take MessageElement values.
			short codecType = 212;
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			StringField field = StringField.createStringField(fieldValue);
			String className = codec.getRelativeClass().getSimpleName();
			if (className.equals("StringField")){
				buff.append("<NodeName>");
				codec.encode(field, buff);
				buff.append("</NodeName>");
			}
			else{
				buff.append("<NodeName type=\"" + className + "\">");
				codec.encode(field, buff);
				buff.append("</NodeName>");
			}
		}

		// encode field NodeStatus
		NodeStatus nodeStatus = nodeStatusReport.getNodeStatus();
		if (nodeStatus != null) {
			short codecType = nodeStatus.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("NodeStatus")){
					buff.append("<NodeStatus>");
					codec.encode(nodeStatus, buff);
					buff.append("</NodeStatus>");
				}
				else{
					buff.append("<NodeStatus type=\"" + className + "\">");
					codec.encode(nodeStatus, buff);
					buff.append("</NodeStatus>");
				}
			}
		}

		// encode field PeerID
		PeerID peerID = nodeStatusReport.getPeerID();
		if (peerID != null) {
			short codecType = peerID.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			if (codec != null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if (className.equals("PeerID")){
					buff.append("<PeerID>");
					codec.encode(peerID, buff);
					buff.append("</PeerID>");
				}
				else{
					buff.append("<PeerID type=\"" + className + "\">");
					codec.encode(peerID, buff);
					buff.append("</PeerID>");
				}
			}
		}

		// encode field BooleanField
		if (nodeStatusReport.isSetSynchronizedNode()) {
			boolean fieldVal = nodeStatusReport.getSynchronizedNode();
			short codecType = 131;
			Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
			BooleanField field = BooleanField.getUniqueInstanceByValue(fieldVal);
			String className = codec.getRelativeClass().getSimpleName();
			if (className.equals("BooleanField")){
				buff.append("<SynchronizedNode>");
				codec.encode(field, buff);
				buff.append("</SynchronizedNode>");
			}
			else{
				buff.append("<SynchronizedNode type=\"" + className + "\">");
				codec.encode(field, buff);
				buff.append("</SynchronizedNode>");
			}
		}
		// appel à la méthode encodeCustomFields
		encodeCustomFields(nodeStatusReport, buff);
	}

	/**
	 * Consumes the caller's buffer: every parsed element is deleted from its front, so after
	 * return the StringBuilder holds only what was not read. A String context replaces the
	 * expected closing element name.
	 */
	public NodeStatusReport decode(final Object buffer, final Object context) throws MarshallingException {

		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		final StringBuilder buff = (StringBuilder) buffer;
		// create object using object factory
		final NodeStatusReport res = objectFactory.newNodeStatusReport();
		// Default end tag; a String context such as "Report" makes the loop stop at </Report>
		// instead, which lets the report be nested under another element name.
		String relativeName = "NodeStatusReport";
		if (context!= null && context instanceof String)
		{
			relativeName = (String) context;
		}
		String str = null;
		try{
			String readField = "";
			// Each pass reads the tag at the front of the buffer, which must start with '<'. The
			// loop ends at the report's closing tag or at the start of the custom section.
			while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0)) {
				// For <NodeName type="X"> this gives NodeName type="X", the tag text without its
				// angle brackets.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("MessageRouting")){
					str = "<MessageRouting>";
					buff.delete(0, buff.indexOf(str)+str.length());
					// Plain tag: skip past the opening tag, let the field codec read the content,
					// then cut through the closing tag so the next pass starts at the following
					// element.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
					res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
					str = "</MessageRouting>";
					buff.delete(0, buff.indexOf(str)+str.length());
				}
				else if ((readField.startsWith("MessageRouting type="))){
					str = "type=";
					int pos = readField.indexOf(str);
					if (pos > 0 && readField.indexOf("custom type=")<0)
					{
						// The name is everything before the space that precedes type=, and the
						// type is the text between the quotes that follow it.
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+str.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// invoke add setMethod if exists
						if (codec!=null)
						{
							try {  
								// The decoded value is stored through the public setter named set
								// plus the element name. With no such setter the content is not
								// decoded, but it is still skipped below.
								Method methods[] = res.getClass().getMethods();
								for(Method method: methods) {
									if(method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								} 
							} catch (Exception e) {  
								// Reflection and decode errors are logged and swallowed, so
								// parsing continues with the next element and the field stays
								// unset.
								log.error(e.getMessage());
							} 
						}
						// Runs whether or not a codec or setter was found, so the element is
						// skipped either way.
						str = "</"+ name + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}
				}
				else if (readField.equals("NodeName")){
					str = "<NodeName>";
					buff.delete(0, buff.indexOf(str)+str.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
					res.setNodeName(((StringField) codec.decode(buff, readField)).getValue());
					str = "</NodeName>";
					buff.delete(0, buff.indexOf(str)+str.length());
				}
				else if ((readField.startsWith("NodeName type="))){
					str = "type=";
					int pos = readField.indexOf(str);
					if (pos > 0 && readField.indexOf("custom type=")<0)
					{
						// Worked case: readField NodeName type="X" has length 17 and pos is 9, so
						// name is substring(0, 8), NodeName. The type text is substring(15, 16),
						// X, which getType then maps to a codec name.
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+str.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// invoke add setMethod if exists
						if (codec!=null)
						{
							try {  
								Method methods[] = res.getClass().getMethods();
								for(Method method: methods) {
									if(method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								} 
							} catch (Exception e) {  
								log.error(e.getMessage());
							} 
						}
						str = "</"+ name + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}
				}
				else if (readField.equals("NodeStatus")){
					str = "<NodeStatus>";
					buff.delete(0, buff.indexOf(str)+str.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)154);
					res.setNodeStatus((NodeStatus) codec.decode(buff, readField));
					str = "</NodeStatus>";
					buff.delete(0, buff.indexOf(str)+str.length());
				}
				else if ((readField.startsWith("NodeStatus type="))){
					str = "type=";
					int pos = readField.indexOf(str);
					if (pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+str.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// invoke add setMethod if exists
						if (codec!=null)
						{
							try {  
								Method methods[] = res.getClass().getMethods();
								for(Method method: methods) {
									if(method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								} 
							} catch (Exception e) {  
								log.error(e.getMessage());
							} 
						}
						str = "</"+ name + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}
				}
				else if (readField.equals("PeerID")){
					str = "<PeerID>";
					buff.delete(0, buff.indexOf(str)+str.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)191);
					res.setPeerID((PeerID) codec.decode(buff, readField));
					str = "</PeerID>";
					buff.delete(0, buff.indexOf(str)+str.length());
				}
				else if ((readField.startsWith("PeerID type="))){
					str = "type=";
					int pos = readField.indexOf(str);
					if (pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+str.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// invoke add setMethod if exists
						if (codec!=null)
						{
							try {  
								Method methods[] = res.getClass().getMethods();
								for(Method method: methods) {
									if(method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								} 
							} catch (Exception e) {  
								log.error(e.getMessage());
							} 
						}
						str = "</"+ name + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}
				}
				else if (readField.equals("SynchronizedNode")){
					str = "<SynchronizedNode>";
					buff.delete(0, buff.indexOf(str)+str.length());
					Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
					BooleanField bool = (BooleanField) codec.decode(buff, readField);
					// A null decode result leaves the flag unset rather than false.
					if (bool != null){res.setSynchronizedNode(bool.getValue());}
					str = "</SynchronizedNode>";
					buff.delete(0, buff.indexOf(str)+str.length());
				}
				else if ((readField.startsWith("SynchronizedNode type="))){
					str = "type=";
					int pos = readField.indexOf(str);
					if (pos > 0 && readField.indexOf("custom type=")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+str.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// invoke add setMethod if exists
						if (codec!=null)
						{
							try {  
								Method methods[] = res.getClass().getMethods();
								for(Method method: methods) {
									if(method.getName().equals("set" + name)) {
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								} 
							} catch (Exception e) {  
								log.error(e.getMessage());
							} 
						}
						str = "</"+ name + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}
				}
				else {
					str = "type=";
					int pos = readField.indexOf(str);
					// Any other element with a type attribute is kept as a custom field under its
					// element name instead of going through a setter; elements containing custom
					// are left to the later branches.
					if (pos > 0 && readField.indexOf("custom")<0)
					{
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+str.length()+1, readField.length()-1));
						buff.delete(0, buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						// store the decoded value as a custom field
						if (codec!=null)
						{
							Object obj = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(obj));
						}
						str = "</"+ name + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}
					else if ((readField.indexOf("/")<0) && (readField.indexOf("custom")<0))
					{
						str = "</" + readField + ">";
						if (listener != null) {	
							str = "<" + readField + ">";
							buff.delete(0, buff.indexOf(str)+str.length());
							str = "</" + readField + ">";	        		
							String value = buff.substring(0, buff.indexOf(str));
							UnknownField uField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uField);
						} else {
							log.warn("Field " + readField + " has been removed from NodeStatusReport");
						}	
						str = "</" + readField + ">";
						buff.delete(0, buff.indexOf(str)+str.length());
					}	

					else if ((readField.equals("/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=")>=0))){
						break;
					}

					else{
						// Anything else, such as the closing tag of some other element, ends
						// parsing early; the report built so far still goes through
						// decodeCustomFields.
						log.error("Unexpected read field "+readField+" has been removed from NodeStatusReport");
						break;
					}

				}
			} 
			// decode customFields
			decodeCustomFields(res, buff);
			// return the object
			return res;

		}
		catch (StringIndexOutOfBoundsException exception)
		{
			// When a tag search runs past the end of the buffer, substring throws; the partly
			// filled report is then returned without decoding custom fields.
			return res;
		}
	}

	/**
	 * Encode custom Fields.
	 */
	public void encodeCustomFields(final NodeStatusReport nodeStatusReport, final Object buffer) throws MarshallingException
	{
		// Delegates to the shared helper with this codec's factory, so custom values use the same
		// codec lookup as the fixed fields.
		XMLProtocolUtil.encodeCustomFields(nodeStatusReport, buffer, codecFactory);
	}

	/**
	 * Decode custom Fields.
	 */
	public void decodeCustomFields(final NodeStatusReport nodeStatusReport, Object buff) throws MarshallingException
	{
		// A buffer that is not a StringBuilder is ignored, leaving the report's custom fields
		// untouched.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(nodeStatusReport, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * Returns the interface type supported by the codec.
	 */
	public Class<NodeStatusReport> getRelativeClass() {
		// The simple name of this class, NodeStatusReport, equals decode's default end tag.
		return NodeStatusReport.class;
	}

}
