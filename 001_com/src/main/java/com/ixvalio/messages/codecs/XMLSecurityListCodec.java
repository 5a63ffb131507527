/*
 * Converts a SecurityList to and from an XML-like text fragment held in a StringBuilder. encode
 * appends one child element per populated property (MessageRouting, SLReqID, SourceName,
 * Securities, Status, LastPacket, Reason), then custom fields, and writes no wrapping element of
 * its own. Each nested value goes through a codec looked up in the shared CodecFactory by the
 * value's numeric codec type. decode consumes the buffer from the front, dispatching on each
 * opening tag's name, so it accepts child elements in any order. It stops at the wrapper's closing
 * tag or at the first custom element and then hands the rest to the custom-field decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SLReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both directions use codecs from the same factory. Every element name or type attribute encode
 * writes is a codec's relative-class simple name, and decode looks codecs up again by that name.
 */
public class XMLSecurityListCodec implements SecurityListCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLSecurityListCodec.class);
    /**
     * Resolves nested codecs. encode looks them up by numeric type. decode uses numeric types for
     * untyped tags and names for tags with a type attribute.
     */
    protected CodecFactory codecFactory;
    /**
     * Only decode uses this, to create the empty SecurityList it fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional receiver for elements decode does not recognise. When it is null, as with the
     * two-argument constructor, such elements are only logged and skipped.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null and does no null checks, unlike the setters below.
     */
    public XMLSecurityListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Unrecognised plain elements met while decoding are reported to the given listener rather
     * than just logged.
     */
    public XMLSecurityListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null so that later encode and decode calls, which dereference the factory without
     * checks, get a usable factory.
     */
    @Override
    public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException {
        if (factory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        codecFactory = factory;
    }

    /**
     * Same null guard as setCodecFactory. A non-null object factory is needed because decode calls
     * it on every invocation.
     */
    @Override
    public void setObjectFactory(STObjectFactory factory) throws IllegalArgumentException {
        if (factory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        objectFactory = factory;
    }

    /**
     * Appends child elements only, in a fixed order, and leaves the enclosing SecurityList tag to
     * the caller. A null value appends nothing, not even custom fields. A buffer that is not a
     * StringBuilder raises IllegalArgumentException.
     */
    @Override
    public void encode(SecurityList value, Object buffer) throws MarshallingException {
        StringBuilder buff = null;
        Codec codec = null;
        short codecType = 0;
        String localType = null;

        // The buffer type is checked before value, so a wrong buffer fails even when value is
        // null.
        if (buffer instanceof StringBuilder) {

            buff = (StringBuilder) (buffer);
            if (value != null)
            {
                //MessageRouting
                MessageRouting messageRouting = value.getMessageRouting();
                // The codec is chosen by the value's own codec type, not a fixed one, so a subtype
                // can carry its own codec. When the factory has no codec for that type, the
                // element is silently left out.
                if (messageRouting != null) {
                    codecType = messageRouting.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        localType = codec.getRelativeClass().getSimpleName();
                        // When the codec's class name matches the declared property type, a plain
                        // tag is written. Otherwise the actual type goes in a type attribute, for
                        // example a codec whose class is named X yields <MessageRouting type="X">,
                        // which decode's typed branch later reads back.
                        if (localType.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append("<MessageRouting type=\"" + localType + "\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }

                //SLReqID
                SLReqID slReqID = value.getSLReqID();
                // Same pattern as MessageRouting: skipped when null or when no codec exists for
                // its codec type.
                if (slReqID != null) {
                    codecType = slReqID.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        localType = codec.getRelativeClass().getSimpleName();
                        if (localType.equals("SLReqID")) {
                            buff.append("<SLReqID>");
                            codec.encode(slReqID, buff);
                            buff.append("</SLReqID>");
                        } else {
                            buff.append("<SLReqID type=\"" + localType + "\">");
                            codec.encode(slReqID, buff);
                            buff.append("</SLReqID>");
                        }
                    }
                }

                //SourceName
                String sourceName = value.getSourceName();
                // Plain strings have no codec type of their own, so a fixed type number is used
                // and the text is wrapped in a StringField first. decode reads SourceName back
                // with the same number.
                if (sourceName != null) {
                    // Unlike the branches above, the looked-up codec is used without a null check,
                    // so this type must be registered in the factory.
                    codecType = 212;
                    codec = codecFactory.getCodecByType(codecType);
                    StringField sourceNameField = StringField.createStringField(sourceName);
                    localType = codec.getRelativeClass().getSimpleName();
                    if (localType.equals("StringField")) {
                        buff.append("<SourceName>");
                        codec.encode(sourceNameField, buff);
                        buff.append("</SourceName>");
                    } else {
                        buff.append("<SourceName type=\"" + localType + "\">");
                        codec.encode(sourceNameField, buff);
                        buff.append("</SourceName>");
                    }
                }

                //Securities
                List<SecurityDefinition> elementList = value.getSecurities();
                // getSecurities is called without a null check, so it must return a list, possibly
                // empty. An empty list writes no Securities element at all.
                int groupLen = elementList.size();

                if (groupLen > 0) {
                    buff.append("<Securities>");
                    for (int i = 0; i < groupLen; i++) {
                        codecType = elementList.get(i).getCodecType();
                        codec = codecFactory.getCodecByType(codecType);
                        if (codec != null) {
                            localType = codec.getRelativeClass().getSimpleName();
                            // Each element is wrapped in a tag named after its codec's class
                            // rather than a fixed name. decode depends on this because it looks up
                            // the element codec by that same tag name. Elements whose codec type
                            // has no codec are dropped from the output.
                            buff.append("<" + localType + ">");
                            codec.encode(elementList.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</Securities>");
                }


                //Status
                QueryStatus status = value.getStatus();
                // Uses the same optional-codec pattern as MessageRouting, with QueryStatus as the
                // expected class name.
                if (status != null) {
                    codecType = status.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        localType = codec.getRelativeClass().getSimpleName();
                        if (localType.equals("QueryStatus")) {
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        } else {
                            buff.append("<Status type=\"" + localType + "\">");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }
                    }
                }

                //LastPacket
                if (value.isSetLastPacket()) {
                    // Only reached when the flag was explicitly set. An unset LastPacket produces
                    // no element, which differs from an explicit false.
                    boolean lastPacket = value.getLastPacket();
                    codecType = 131;
                    codec = codecFactory.getCodecByType(codecType);
                    // The primitive is wrapped as a BooleanField so the fixed-type boolean codec
                    // can encode it, mirroring the StringField wrapping used for SourceName.
                    BooleanField lastPacketField = BooleanField.getUniqueInstanceByValue(lastPacket);
                    localType = codec.getRelativeClass().getSimpleName();
                    if (localType.equals("BooleanField")) {
                        buff.append("<LastPacket>");
                        codec.encode(lastPacketField, buff);
                        buff.append("</LastPacket>");
                    } else {
                        buff.append("<LastPacket type=\"" + localType + "\">");
                        codec.encode(lastPacketField, buff);
                        buff.append("</LastPacket>");
                    }
                }

                //Reason
                String reason = value.getReason();
                // Uses the same fixed string type number as SourceName, and likewise no null check
                // on the codec.
                if (reason != null) {
                    codecType = 212;
                    codec = codecFactory.getCodecByType(codecType);
                    StringField reasonField = StringField.createStringField(reason);
                    localType = codec.getRelativeClass().getSimpleName();
                    if (localType.equals("StringField")) {
                        buff.append("<Reason>");
                        codec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append("<Reason type=\"" + localType + "\">");
                        codec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    }
                }
                // Custom fields always come after all standard elements. decode relies on that
                // because its main loop ends at the first custom element.
                encodeCustomFields(value, buffer);
            }
        } else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * value may name the wrapper element whose closing tag ends decoding. It defaults to
     * SecurityList, the simple name this codec reports in getRelativeClass, which is also what
     * encode uses as a tag for nested values. Consumed text is deleted from the buffer, so the
     * caller sees the buffer positioned after the decoded content.
     */
    @Override
    public SecurityList decode(Object buffer, Object value) throws MarshallingException {
        Codec codec = null;
        String readField = "";
        Object cf = null;
        String type = "";
        SecurityList res = null;
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A fresh result is created per call, so nothing decoded is shared between calls, and
            // the object factory must be set even for empty input.
            res = objectFactory.newSecurityList();
            String relativeName = "SecurityList";
            // Lets a parent codec decode this type under a different element name, for instance a
            // property name, so the loop stops at that name's closing tag.
            if (value != null && value instanceof String)
                relativeName = (String) value;
            String pattern = null;
            try {
                // readField starts empty, so the first pass always runs. The loop ends after
                // reading the wrapper's closing tag, a /custom tag or a custom type= tag. None of
                // these is deleted from the buffer, which leaves them for decodeCustomFields and
                // the caller.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Peeks at the next tag's text without consuming it. For <Status type="A">
                    // this yields Status type="A", and for </Reason> it yields /Reason.
                    readField = buff.substring(1, buff.indexOf(">"));
                    // Untyped tags use a fixed codec type chosen per property, unlike encode,
                    // which chooses by the value's own codec type.
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // Deletes everything up to and including the opening tag, so the nested
                        // codec starts reading at the element content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The tag name is passed as the value argument. This codec's own decode
                        // treats that argument as the closing-tag name, so the nested decoder
                        // knows where to stop.
                        codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        // Drops the closing tag and anything the nested codec left before it, so
                        // the next iteration peeks at the following sibling.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // pos > 0 requires a name before "type=", and tags mentioning "custom type=" are
                        // left for the custom-field path.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // For Status type="A", pos is 7, so name is Status, and the substring
                            // from pos+6 up to length-1 is A without its quotes. That text is
                            // passed to getType before the codec lookup by name.
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Only the opening tag is consumed here. If no codec or no setter is
                            // found, the content is never decoded and is skipped by the delete
                            // through the closing tag below.
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is found by name among the public methods, and
                                    // the first match in getMethods order wins. The field is
                                    // decoded only when a setter exists, and its unwrapped value
                                    // must suit that setter's parameter.
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            cf = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(cf)});
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any failure in decoding or in the reflective call is only
                                    // logged. The property stays unset and parsing resumes after
                                    // the closing tag.
                                    log.error(ex.getMessage());
                                }
                            }
                            // Uses the plain closing tag, since typed elements close without the
                            // type attribute just as encode writes them.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else if (readField.equals("SLReqID")) {
                        pattern = "<SLReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 176);
                        res.setSLReqID((SLReqID) codec.decode(buff, readField));
                        pattern = "</SLReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("SLReqID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            cf = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(cf)});
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else if (readField.equals("SourceName")) {
                        pattern = "<SourceName>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 212);
                        // The fixed string codec is assumed to return a StringField, whose value
                        // becomes the plain string. A null result here would end in a
                        // NullPointerException.
                        res.setSourceName(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</SourceName>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("SourceName type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            cf = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(cf)});
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else if (readField.equals("Securities")) {
                        // Mirrors encode's list format: each child tag is a codec class name, and
                        // the list ends at /Securities.
                        pattern = "<Securities>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        boolean hasNext = true;
                        List<SecurityDefinition> elementList = new ArrayList<SecurityDefinition>();
                        String localField = "";
                        // Each pass peeks the next child tag. If it is not /Securities, the pass
                        // decodes that child and consumes it through its closing tag.
                        while (hasNext) {
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if (!localField.equals("/Securities")) {
                                pattern = "<" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                // The tag name itself selects the codec. Children with no
                                // registered codec are skipped but still consumed, so the list may
                                // be shorter than the number of child elements.
                                Codec c = codecFactory.getCodecByName(localField);
                                Object addedValue = null;
                                if (c != null) {
                                    addedValue = c.decode(buff, localField);
                                    // Every decoded child must unwrap to a SecurityDefinition, or
                                    // the cast throws ClassCastException.
                                    elementList.add((SecurityDefinition) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else
                                hasNext = false;
                        }
                        // Set even when empty. When the Securities element is absent, which is how
                        // encode writes an empty list, this never runs, and the result keeps
                        // whatever list newSecurityList provided.
                        res.setSecurities(elementList);
                        pattern = "</Securities>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.equals("Status")) {
                        pattern = "<Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 168);
                        res.setStatus((QueryStatus) codec.decode(buff, readField));
                        pattern = "</Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("Status type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            cf = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(cf)});
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else if (readField.equals("LastPacket")) {
                        pattern = "<LastPacket>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 131);
                        BooleanField field = (BooleanField) codec.decode(buff, readField);
                        // A null decode result leaves LastPacket unset rather than forcing false,
                        // which keeps the set/unset distinction encode checks.
                        if (field != null)
                            res.setLastPacket(field.getValue());
                        pattern = "</LastPacket>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("LastPacket type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            cf = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(cf)});
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else if (readField.equals("Reason")) {
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 212);
                        res.setReason(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("Reason type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            cf = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(cf)});
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else {
                        // Reached by any tag not matched above. Typed elements for names this type
                        // does not declare are stored with forceCustomField under the element
                        // name, as long as the tag does not mention custom.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Unlike the named typed branches, this test excludes any tag containing
                        // custom, not just custom type=.
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                cf = codec.decode(buff, name);
                                // When no codec exists for the type, nothing is stored, but the
                                // element is still skipped through its closing tag.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            // Plain opening tags for unknown names. The raw text up to the
                            // matching closing tag goes to the listener when one is set, and the
                            // element is skipped either way.
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                // The content is taken verbatim and not decoded, so nested markup
                                // inside an unknown element reaches the listener as text.
                                String value2 = buff.substring(0, buff.indexOf(pattern));
                                // The owner name is the simple name of the first interface
                                // declared by the result's class, so that class must declare at
                                // least one interface.
                                UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value2);
                                listener.onUnknownField(res, readField, unknownField);
                            } else {
                                log.warn("Field " + readField + " has been removed from SecurityList");
                            }
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                            // Do nothing
                        } else {
                            // Any other tag, such as a stray closing tag of a different element,
                            // ends the loop early. Custom fields are still decoded afterwards from
                            // where the buffer stands.
                            log.error("Unexpected read field " + readField + " has been removed from SecurityList");
                            break;
                        }

                    }
                }
                // Runs after the loop with the buffer positioned at the wrapper's closing tag or
                // at the first custom element.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException ex) {
                // Do nothing
            }
        } else
            throw new IllegalArgumentException("Bad buffer used");
        // When the buffer runs out and substring or delete throws StringIndexOutOfBoundsException,
        // the catch above swallows it. The partly filled result is returned and custom-field
        // decoding is skipped.
        return res;
    }

    /**
     * Delegates to the shared helper with the original buffer object and this codec's factory, so
     * custom fields use the same codec lookup as standard ones.
     */
    @Override
    public void encodeCustomFields(SecurityList field, Object buff) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(field, buff, codecFactory);
    }

    @Override
    public void decodeCustomFields(SecurityList field, Object buff) throws MarshallingException {
        // Any buffer other than a StringBuilder is silently ignored here, unlike encode and
        // decode, which throw.
        if (buff instanceof StringBuilder)
            XMLProtocolUtil.decodeCustomObject(field, (StringBuilder) buff, codecFactory);
    }

    /**
     * This class's simple name, SecurityList, is both the default closing tag in decode and the
     * name other codecs compare against when choosing between a plain tag and one with a type
     * attribute.
     */
    @Override
    public Class<SecurityList> getRelativeClass() {
        return SecurityList.class;
    }
}
