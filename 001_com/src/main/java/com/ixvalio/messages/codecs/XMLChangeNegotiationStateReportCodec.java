/*
 * Converts a ChangeNegotiationStateReport to and from tagged XML-style text held in a
 * StringBuilder. Encoding looks up a codec for each non-null standard field (routing, CNS request
 * id, status) by the field's codec type and writes it inside a tag, then appends custom fields.
 * Decoding consumes the buffer from the front one tag at a time. Each tag goes to a fixed-type
 * codec, a reflectively found setter, custom-field storage or the unknown-field listener, and
 * trailing custom fields are decoded last. Both directions need codecFactory set; the listener is
 * optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.CNSReqID;
import com.ixvalio.messages.fields.ChangeNegotiationStateStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChangeNegotiationStateReport;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLChangeNegotiationStateReportCodec implements ChangeNegotiationStateReportCodec {
    
    private static final Logger log=LoggerFactory.getLogger(XMLChangeNegotiationStateReportCodec.class);
    
    /**
     * Resolves codecs by numeric type when encoding and for plain tags when decoding, and by name
     * for tags with a type attribute; the constructors accept null here, while the setter rejects
     * it.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Only the three-argument constructor sets this; while it is null, decode logs unknown plain
     * tags and skips them instead of reporting them.
     */
    protected MarshallingListener listener;
    
    public XMLChangeNegotiationStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    public XMLChangeNegotiationStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }
    
    /**
     * The buffer must be a StringBuilder or an IllegalArgumentException is thrown; a null report
     * writes nothing. Fields are written in the order routing, CNSReqID, Status, custom fields,
     * and a field whose codec type has no registered codec is silently left out.
     */
    public void encode(ChangeNegotiationStateReport changeNegotiationStateReport, Object buffer) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff=(StringBuilder)buffer;
        if (changeNegotiationStateReport != null) {
            MessageRouting messageRouting = changeNegotiationStateReport.getMessageRouting();
            if (messageRouting != null){
                short routingCodecType = messageRouting.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
                if (codec != null) {
                    // The tag gets a type attribute only when the codec's class name differs from
                    // the field's, e.g. a codec whose class is named Foo yields <MessageRouting
                    // type="Foo">, which decode later uses to look the codec up by name.
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                    else {
                        buff.append(new StringBuilder().append("<MessageRouting type=\"").append(className).append("\">").toString());
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }
            CNSReqID cnsReqID = changeNegotiationStateReport.getCNSReqID();
            if (cnsReqID != null){
                short cnsCodecType = cnsReqID.getCodecType();
                Codec codec = codecFactory.getCodecByType(cnsCodecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("CNSReqID")) {
                        buff.append("<CNSReqID>");
                        codec.encode(cnsReqID, buff);
                        buff.append("</CNSReqID>");
                    }
                    else {
                        buff.append(new StringBuilder().append("<CNSReqID type=\"").append(className).append("\">").toString());
                        codec.encode(cnsReqID, buff);
                        buff.append("</CNSReqID>");
                    }
                }
            }
            ChangeNegotiationStateStatus status = changeNegotiationStateReport.getStatus();
            if (status != null){
                short statusCodecType = status.getCodecType();
                Codec codec = codecFactory.getCodecByType(statusCodecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // The compared class name is ChangeNegotiationStateStatus, but the tag written
                    // is Status, which is the name decode dispatches on.
                    if (className.equals("ChangeNegotiationStateStatus")) {
                        buff.append("<Status>");
                        codec.encode(status, buff);
                        buff.append("</Status>");
                    }
                    else {
                        buff.append(new StringBuilder().append("<Status type=\"").append(className).append("\">").toString());
                        codec.encode(status, buff);
                        buff.append("</Status>");
                    }
                }
            }
            
			// Custom fields follow the standard ones inside the same enclosing element, matching
			// decode, which reads them only after the standard-field loop ends.
			encodeCustomFields(changeNegotiationStateReport, buff);
        }
	}
    
    /**
     * Consumes the buffer destructively from its start, which must be the first child tag; a
     * String context replaces the default closing tag name. The object is returned even when
     * parsing stops early, so it may be only partly filled.
     */
    public ChangeNegotiationStateReport decode(Object buffer, Object context) throws MarshallingException {
		if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
		StringBuilder buff = (StringBuilder)buffer;
		
		ChangeNegotiationStateReport res=objectFactory.newChangeNegotiationStateReport();
		
		// Decides which closing tag ends the loop, e.g. context "Report" stops at "/Report"; that
		// closing tag is not deleted here and stays at the front of the buffer.
		String relativeName = "ChangeNegotiationStateReport";
		if (context != null && context instanceof String)
			relativeName = (String)context;
		
		try {
			String readField = null;
			String pattern = null;
			
			while (true) {
				readField = "";
				// readField starts empty so the loop runs at least once; it ends at this object's
				// closing tag, at "/custom", or at any tag containing "custom type=", leaving
				// those for decodeCustomFields.
				while (!readField.equals(new StringBuilder().append("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {
					// Takes the text between the first character and the first '>', assuming the
					// buffer starts with '<'; with no '>' left, indexOf gives -1 and substring
					// throws, which the outer catch turns into an early return.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// Cuts through the opening tag so the codec sees only the contents, and
						// the later delete through the closing tag drops whatever the codec left
						// unread.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						// A tag that contains "custom type=" is left to the custom-field path, even
						// when it has a type attribute.
						if ((pos > 0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							// For readField MessageRouting type="Foo": pos is 15, name is
							// substring(0,14) = "MessageRouting", and the type text starts at
							// 15+5+1 = 21 and ends before the final quote, giving Foo, which is
							// passed to XMLProtocolUtil.getType.
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);

							if (codec != null) {
								try {
									// The first public method named "set" plus the tag name
									// receives the unwrapped decoded value; if none matches, the
									// codec never runs and the contents are discarded with the
									// closing-tag delete. Any exception is only logged, and the
									// closing tag is still removed.
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) { 
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("CNSReqID")) {
						pattern = "<CNSReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Plain tags always use the codec for this fixed type number, whatever
						// codec the encoder found; only typed tags choose a codec by name.
						Codec codec = codecFactory.getCodecByType((short)209);
						res.setCNSReqID((CNSReqID)codec.decode(buff, readField));
						pattern = "</CNSReqID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("CNSReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if ((pos > 0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);

							if (codec != null) {
								try {
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) { 
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						Codec codec = codecFactory.getCodecByType((short)160);
						res.setStatus((ChangeNegotiationStateStatus)codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if ((pos > 0) && (readField.indexOf("custom type=")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);

							if (codec != null) {
								try {
									Method methods[] = res.getClass().getMethods();
									for (Method method : methods) { 
										if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}
								catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}
					else {
						// set custom field
						pattern = "type=";
						int pos = readField.indexOf(pattern);

						if ((pos > 0) && (readField.indexOf("custom")<0)) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));

							buff.delete(0, buff.indexOf(">")+1);
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(codec.decode(buff, name)));
							pattern = new StringBuilder().append("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if ((readField.indexOf("/")<0) && (readField.indexOf("custom")<0)) {
							pattern = new StringBuilder().append("</").append(readField).append(">").toString();

							if (listener != null) {
								pattern = new StringBuilder().append("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder().append("</").append(readField).append(">").toString();
								// The listener gets the raw text between the tags, including any
								// nested markup, tagged with the simple name of the first
								// interface the result class implements.
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, unknownField);
							}
							else
								log.warn(new StringBuilder().append("Field ").append(readField).append(" has been removed from ChangeNegotiationStateReport").toString());

							pattern = new StringBuilder().append("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (!readField.equals(new StringBuilder().append("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {
							log.error(new StringBuilder().append("Unexpected read field ").append(readField).append(" has been removed from ChangeNegotiationStateReport").toString());
							break;
						}
					}
				}
				
				// The buffer now starts at the closing tag, "/custom", or a custom typed tag,
				// which is where XMLProtocolUtil.decodeCustomObject is handed the remaining text.
				decodeCustomFields(res, buff);
				return res;
			}
		}
		catch (StringIndexOutOfBoundsException e) {}
		
		return res;
	}
    
    /**
     * Delegates to XMLProtocolUtil with this codec's factory, so custom field values are encoded
     * with the same codec lookup as the standard fields.
     */
    public void encodeCustomFields(ChangeNegotiationStateReport changeNegotiationStateReport, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(changeNegotiationStateReport, buffer, codecFactory);
    }
    
    /**
     * A buffer that is not a StringBuilder is ignored without error, unlike encode and decode,
     * which throw for it.
     */
    public void decodeCustomFields(ChangeNegotiationStateReport changeNegotiationStateReport, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(changeNegotiationStateReport, (StringBuilder)buff, codecFactory);
    }
	
    /**
     * Other codecs' equivalents of this method are what encode compares against the field class
     * name to choose between a plain tag and one with a type attribute.
     */
    public Class<ChangeNegotiationStateReport> getRelativeClass() {
        return ChangeNegotiationStateReport.class;
    }
}
