/*
 * Converts a SupervisionReport to and from XML-style text held in a StringBuilder. encode appends
 * one element for each non-null standard field, in the order MessageRouting, SVReqID,
 * SupervisionStatus. Each element is written by a codec that the CodecFactory finds from that
 * field's own codec type, and custom fields go last. decode works from the front of the buffer and
 * deletes text as it reads, one tag at a time. It sends each tag to a codec, to a setter found by
 * reflection, to forceCustomField or to the MarshallingListener, then passes the rest of the
 * buffer to custom-field decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SupervisionReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class provides logic for marshalling and unmarshalling SupervisionReport objects
 * to and from XML format
 * @see com.ixvalio.messages.MessageElement
 */
public class XMLSupervisionReportCodec implements SupervisionReportCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLSupervisionReportCodec.class);
    /**
     * Looked up by numeric type in encode and in the plain-tag branches of decode, and by name in
     * the typed branches. The constructors store it without a null check, unlike setCodecFactory.
     */
    protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
    /**
     * Optional, and set only by the three-argument constructor. When it is null, unknown plain
     * tags are logged as warnings and skipped instead of being reported.
     */
    protected MarshallingListener listener;
    
    /**
     * Without a listener, decode can only log and drop fields it does not recognise.
     */
    public XMLSupervisionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLSupervisionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null here, although both constructors accept a null factory.
     */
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
     * A buffer that is not a StringBuilder throws IllegalArgumentException even when the report is
     * null. A null report appends nothing.
     */
    public void encode(SupervisionReport supervisionReport, Object buffer) throws MarshallingException {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        
        StringBuilder buff = (StringBuilder) buffer;

        if (supervisionReport != null) {

                Codec codec;
                
                MessageRouting messagerouting = supervisionReport.getMessageRouting();
                if (messagerouting != null) {
                    // The codec follows the type carried by the field value. If the factory
                    // returns null for that type, the field is left out of the output with no
                    // error.
                    short codecType = messagerouting.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
					
                    if (codec != null) {
                        // When the codec's class name differs from the element name, a type
                        // attribute records it. For example, a codec whose class is named Foo
                        // produces <MessageRouting type="Foo">, which decode reads in its
                        // "MessageRouting type=" branch.
                        String nodeName = codec.getRelativeClass().getSimpleName();
                        if (nodeName.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messagerouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append("<MessageRouting type=\"" + nodeName + "\">");
                            codec.encode(messagerouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                
                SVReqID svreqid = supervisionReport.getSVReqID();
                if (svreqid != null) {
                    short codecType = svreqid.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
					
                    if (codec != null) {
                        String nodeName = codec.getRelativeClass().getSimpleName();
                        if (nodeName.equals("SVReqID")) {
                            buff.append("<SVReqID>");
                            codec.encode(svreqid, buff);
                            buff.append("</SVReqID>");
                        } else {
                            buff.append("<SVReqID type=\"" + nodeName + "\">");
                            codec.encode(svreqid, buff);
                            buff.append("</SVReqID>");
                        }
                    }
                }
                
                SupervisionStatus supervisionstatus = supervisionReport.getSupervisionStatus();
                if (supervisionstatus != null) {
                    short codecType = supervisionstatus.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
					
                    if (codec != null) {
                        String nodeName = codec.getRelativeClass().getSimpleName();
                        if (nodeName.equals("SupervisionStatus")) {
                            buff.append("<SupervisionStatus>");
                            codec.encode(supervisionstatus, buff);
                            buff.append("</SupervisionStatus>");
                        } else {
                            buff.append("<SupervisionStatus type=\"" + nodeName + "\">");
                            codec.encode(supervisionstatus, buff);
                            buff.append("</SupervisionStatus>");
                        }
                    }
                }
                
                // Custom fields come after the standard elements, so decode meets them only once
                // it has read the standard tags.
                encodeCustomFields(supervisionReport, buff);
            }
    }
    
    /**
     * A String context replaces the closing tag that ends the loop. For example, context "Report"
     * stops reading at "</Report>". The result is a fresh object from objectFactory, filled in as
     * tags are read.
     */
    public SupervisionReport decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        
        StringBuilder buff = (StringBuilder) buffer;

        SupervisionReport supervisionReport = objectFactory.newSupervisionReport();
        String relativeClassName = "SupervisionReport";

        if (context != null && context instanceof String) {
            relativeClassName = (String) context;
        }
        
        try {
                // Starting from "" lets the loop run at least once before any tag has been read.
                String startNode = "";
                String endNode = null;
               
                // Reading stops at the report's own closing tag, at "/custom" or at any tag
                // containing "custom type=". The tag is left in the buffer for decodeCustomFields.
                while (!((startNode.equals("/" + relativeClassName)) || (startNode.equals("/custom")) || (startNode.indexOf("custom type=") >= 0))) {
                    
                    // This assumes the buffer starts with "<". Given "<SVReqID>abc</SVReqID>",
                    // startNode becomes "SVReqID". If no ">" is left, substring gets -1 and throws
                    // StringIndexOutOfBoundsException, which the catch below handles.
                    int firstAngleBracketIndex = buff.indexOf(">");
                    startNode = buff.substring(1, firstAngleBracketIndex);
                    
                    
                    if (startNode.equals("MessageRouting")) {
                        endNode = "<MessageRouting>";
                    	// Deletes up to and including the opening tag, so the codec sees only the
                    	// inner content. The second delete then removes the closing tag. Type code
                    	// 6 is fixed here and does not depend on what encode used.
                    	buff.delete(0, buff.indexOf(endNode) + endNode.length());
                        Codec codec = codecFactory.getCodecByType((short) 6);
                    	MessageRouting messagerouting = (MessageRouting) codec.decode(buff, startNode);
                    	supervisionReport.setMessageRouting(messagerouting);
                    	
                    	endNode = "</MessageRouting>";
                    	buff.delete(0, buff.indexOf(endNode) + endNode.length());
                	} else if (startNode.startsWith("MessageRouting type=")) {		
						// For the tag text MessageRouting type="Foo", typeIndex is 15 and
						// fieldName is substring(0, 14), "MessageRouting". type is substring(21,
						// length - 1), "Foo" with both quotes dropped, before
						// XMLProtocolUtil.getType maps it.
						endNode = "type=";
						int typeIndex = startNode.indexOf(endNode);		
						// typeIndex > 0 needs a name before " type="; tags containing "custom type=" are
						// left for the custom-field pass.
						if (typeIndex > 0 && startNode.indexOf("custom type=") < 0) {			
							String fieldName = startNode.substring(0, typeIndex - 1);			
							String type = startNode.substring(typeIndex + endNode.length() + 1, startNode.length() - 1);			
							type = XMLProtocolUtil.getType(type);			
							// Only the opening tag is removed, leaving the inner content for the
							// codec.
							int start = buff.indexOf(">") + 1;			
							buff.delete(0, start);			
							Codec codec = codecFactory.getCodecByName(type);			
							if (codec != null) {				
								try {					
									// The first public method named "set" plus fieldName is
									// invoked, whatever its parameter type. The codec decodes only
									// when such a setter exists. Reflection or decode failures are
									// logged, not rethrown, so decoding goes on with the field
									// unset.
									Method[] methods = supervisionReport.getClass().getMethods();					
									for (Method m : methods) {						
										if (m.getName().equals("set" + fieldName)) {												
											Object cf = codec.decode(buff, fieldName);						
											m.invoke(supervisionReport, XMLProtocolUtil.getUnwrappedField(cf));						
											break;					
										}									
									}				
								} catch (Exception e) {					
									log.error(e.getMessage());				
								}			
							}			
							// Removes through the first matching closing tag. This also discards
							// content that was never decoded because there was no codec or setter.
							endNode = "</" + fieldName + ">";			
							buff.delete(0, buff.indexOf(endNode) + endNode.length());		
						}	
                    } else if (startNode.equals("SVReqID")) {
                        endNode = "<SVReqID>";
                    	buff.delete(0, buff.indexOf(endNode) + endNode.length());
                        // Type code 196 is fixed for plain SVReqID tags. The typed branch below
                        // mirrors the MessageRouting one.
                        Codec codec = codecFactory.getCodecByType((short) 196);
                    	SVReqID svreqid = (SVReqID) codec.decode(buff, startNode);
                    	supervisionReport.setSVReqID(svreqid);
                    	
                    	endNode = "</SVReqID>";
                    	buff.delete(0, buff.indexOf(endNode) + endNode.length());
                	} else if (startNode.startsWith("SVReqID type=")) {		
						endNode = "type=";
						int typeIndex = startNode.indexOf(endNode);		
						if (typeIndex > 0 && startNode.indexOf("custom type=") < 0) {			
							String fieldName = startNode.substring(0, typeIndex - 1);			
							String type = startNode.substring(typeIndex + endNode.length() + 1, startNode.length() - 1);			
							type = XMLProtocolUtil.getType(type);			
							int start = buff.indexOf(">") + 1;			
							buff.delete(0, start);			
							Codec codec = codecFactory.getCodecByName(type);			
							if (codec != null) {				
								try {					
									Method[] methods = supervisionReport.getClass().getMethods();					
									for (Method m : methods) {						
										if (m.getName().equals("set" + fieldName)) {												
											Object cf = codec.decode(buff, fieldName);						
											m.invoke(supervisionReport, XMLProtocolUtil.getUnwrappedField(cf));						
											break;					
										}									
									}				
								} catch (Exception e) {					
									log.error(e.getMessage());				
								}			
							}			
							endNode = "</" + fieldName + ">";			
							buff.delete(0, buff.indexOf(endNode) + endNode.length());		
						}	
                    } else if (startNode.equals("SupervisionStatus")) {
                        endNode = "<SupervisionStatus>";
                    	buff.delete(0, buff.indexOf(endNode) + endNode.length());
                        // Type code 129 is fixed for plain SupervisionStatus tags.
                        Codec codec = codecFactory.getCodecByType((short) 129);
                    	SupervisionStatus supervisionstatus = (SupervisionStatus) codec.decode(buff, startNode);
                    	supervisionReport.setSupervisionStatus(supervisionstatus);
                    	
                    	endNode = "</SupervisionStatus>";
                    	buff.delete(0, buff.indexOf(endNode) + endNode.length());
                	} else if (startNode.startsWith("SupervisionStatus type=")) {		
						endNode = "type=";
						int typeIndex = startNode.indexOf(endNode);		
						if (typeIndex > 0 && startNode.indexOf("custom type=") < 0) {			
							String fieldName = startNode.substring(0, typeIndex - 1);			
							String type = startNode.substring(typeIndex + endNode.length() + 1, startNode.length() - 1);			
							type = XMLProtocolUtil.getType(type);			
							int start = buff.indexOf(">") + 1;			
							buff.delete(0, start);			
							Codec codec = codecFactory.getCodecByName(type);			
							if (codec != null) {				
								try {					
									Method[] methods = supervisionReport.getClass().getMethods();					
									for (Method m : methods) {						
										if (m.getName().equals("set" + fieldName)) {												
											Object cf = codec.decode(buff, fieldName);						
											m.invoke(supervisionReport, XMLProtocolUtil.getUnwrappedField(cf));						
											break;					
										}									
									}				
								} catch (Exception e) {					
									log.error(e.getMessage());				
								}			
							}			
							endNode = "</" + fieldName + ">";			
							buff.delete(0, buff.indexOf(endNode) + endNode.length());		
						}	
                    } else {						
						// Other tags with a type attribute, such as Extra type="Bar", are stored
						// through forceCustomField under "Extra" instead of a setter. Any tag
						// containing "custom" at all is excluded here, a broader test than the
						// "custom type=" check in the typed branches.
						endNode = "type=";			
						int typeIndex = startNode.indexOf(endNode);			
						if (typeIndex > 0 && startNode.indexOf("custom") < 0) {				
							String fieldName = startNode.substring(0, typeIndex - 1);				
							String type = startNode.substring(typeIndex + endNode.length() + 1, startNode.length() - 1);				
							type = XMLProtocolUtil.getType(type);				
							int start = buff.indexOf(">") + 1;				
							buff.delete(0, start);				
							Codec codec = codecFactory.getCodecByName(type);				
							if (codec != null) {					
								// Unlike the typed branches above, exceptions from this decode are
								// not caught and propagate to the caller.
								Object cf = codec.decode(buff, fieldName);					
								supervisionReport.forceCustomField(fieldName, XMLProtocolUtil.getUnwrappedField(cf));				
							}				
							endNode = "</" + fieldName + ">";				
							buff.delete(0, buff.indexOf(endNode) + endNode.length());						
						} else if (startNode.indexOf("/") < 0 && (startNode.indexOf("custom") < 0)) {	
							endNode = "</" + startNode + ">";				
							if (listener != null) {					
								endNode = "<" + startNode + ">";					
								buff.delete(0, buff.indexOf(endNode) + endNode.length());					
								endNode = "</" + startNode + ">";					
								String fieldValue = buff.substring(0, buff.indexOf(endNode));					
								UnknownField uf = new UnknownField(supervisionReport.getClass().getInterfaces()[0].getSimpleName(), startNode, fieldValue);					
								listener.onUnknownField(supervisionReport, startNode, uf);				
							} else {					
								log.warn("Field " + startNode + " has been removed from SupervisionReport");				
							}			
							// The unknown element is removed whether or not a listener handled it,
							// so the loop moves on to the next tag.
							endNode = "</" + startNode + ">";				
							buff.delete(0, buff.indexOf(endNode) + endNode.length());	
						} else if (startNode.equals("/" + relativeClassName)|| startNode.equals("/custom") || (startNode.indexOf("custom type=") >=0)) {
			break;			
						} else {				
							log.error("Unexpected read field " + startNode + " has been removed from SupervisionReport");				
							break;			
						}		
					}		
				}	
			}catch(StringIndexOutOfBoundsException e){		
				// truncated input: return what has been decoded so far
				return supervisionReport;
			}	
			// Reached only when the loop ends normally. The buffer now starts at the terminating
			// tag, and decodeCustomFields reads any custom fields from there.
			decodeCustomFields(supervisionReport, buff);	
    	return supervisionReport; 
    }

    /**
     * Uses the same codecFactory as the standard fields, so custom values are encoded through the
     * same codec lookup.
     */
    public void encodeCustomFields(SupervisionReport supervisionReport, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(supervisionReport, buffer, codecFactory);
    }

    /**
     * A buffer that is not a StringBuilder is ignored here without error, unlike encode and
     * decode, which throw.
     */
    public void decodeCustomFields(SupervisionReport supervisionReport, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(supervisionReport, (StringBuilder) buff, codecFactory);
        } 
    }

    /**
     * encode compares a codec's relative class simple name with the element name to decide whether
     * a type attribute is needed. For this codec that name is "SupervisionReport".
     */
    public Class<SupervisionReport> getRelativeClass() {
        return SupervisionReport.class;
    }
        
}
