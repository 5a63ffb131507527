/*
 * Serializes an RFQActionReport into XML-like text in a StringBuilder and parses it back, handing
 * each member to a sub-codec obtained from the shared CodecFactory. encode writes the members in a
 * fixed order and wraps each in an element, adding a type attribute when the chosen codec's class
 * name differs from the element name. decode consumes the buffer from the front one tag at a time
 * and dispatches on each tag name, so members may arrive in any order. Elements with a type
 * attribute are decoded by a codec looked up by name and stored through a setter found by
 * reflection. Unknown elements go to the optional MarshallingListener or are logged and skipped,
 * and custom fields are handled last through XMLProtocolUtil.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.RFQActionID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RFQActionReport;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>RFQActionReport</b>
 */
public class XMLRFQActionReportCodec implements RFQActionReportCodec {

    /**
     * Used only by decode, for setter failures found by reflection and for elements it drops;
     * these problems are logged and decoding carries on instead of throwing.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLRFQActionReportCodec.class);

    /**
     * Source of every sub-codec: by numeric type when encoding and when decoding plain elements,
     * and by name when decoding elements that carry a type attribute.
     */
    protected CodecFactory codecFactory;

    /**
     * Creates the empty report that decode fills in before it reads anything from the buffer.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional; stays null with the two-argument constructor, and then decode only logs a warning
     * for elements it does not recognise.
     */
    protected MarshallingListener listener;

    public XMLRFQActionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLRFQActionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null with IllegalArgumentException, because encode and decode call the factory
     * without checking it.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Same null check as setCodecFactory; decode calls newRFQActionReport on this factory before
     * parsing.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends SecurityDefinition, MessageRouting, RFQActionID, Type, Status and Reason in that
     * order, then the custom fields. A buffer that is not a StringBuilder raises
     * IllegalArgumentException even when the report is null.
     */
    @Override
    public void encode(RFQActionReport rFQActionReport, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null report appends nothing at all, not even the custom fields.
            if (rFQActionReport != null) {
                /*
                 * <-- SecurityDefinition -->
                 */
                SecurityDefinition securityDefinition = rFQActionReport.getSecurityDefinition();
                // A null member is left out entirely, and so is a member whose codec type has no
                // registered codec, so decode never sees an element for it.
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        // The member's own codec type picks the codec. If that codec handles a
                        // class not named SecurityDefinition, say one named Foo, the tag is
                        // written as <SecurityDefinition type="Foo"> so that decode can find the
                        // same codec by name.
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        } else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        }
                    }
                }
                /*
                 * <-- MessageRouting -->
                 */
                MessageRouting messageRouting = rFQActionReport.getMessageRouting();
                if (messageRouting != null) {
                    // Same scheme as SecurityDefinition: a MessageRouting encoded by a codec for
                    // another class gets a type attribute holding that class's simple name.
                    short codecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append("<MessageRouting type=\"" + className + "\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                /*
                 * <-- RFQActionID -->
                 */
                RFQActionID rfqActionID = rFQActionReport.getRFQActionID();
                if (rfqActionID != null) {
                    // Same scheme again; the plain <RFQActionID> tag is used only when the codec's
                    // class is itself named RFQActionID.
                    short codecType = rfqActionID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("RFQActionID")) {
                            buff.append("<RFQActionID>");
                            codec.encode(rfqActionID, buff);
                            buff.append("</RFQActionID>");
                        } else {
                            buff.append("<RFQActionID type=\"" + className + "\">");
                            codec.encode(rfqActionID, buff);
                            buff.append("</RFQActionID>");
                        }
                    }
                }
                /*
                 * <-- type -->
                 */
                String type = rFQActionReport.getType();
                if (type != null) {
                    // A plain String has no codec type of its own, so it is wrapped in a
                    // StringField and encoded with the codec registered under 212. decode uses the
                    // same number for a plain <Type> element.
                    short codecType = (short) 212;
                    Codec<MessageElement> typeCodec = codecFactory.getCodecByType(codecType);
                    // The wrapper exists only for the call to encode; decode later unwraps it back
                    // into a String with getValue.
                    StringField typeField = StringField.createStringField(type);
                    String className = typeCodec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Type>");
                        typeCodec.encode(typeField, buff);
                        buff.append("</Type>");
                    } else {
                        buff.append("<Type type=\"" + className + "\">");
                        typeCodec.encode(typeField, buff);
                        buff.append("</Type>");
                    }
                }
                /*
                 * <-- Status -->
                 */
                Status status = rFQActionReport.getStatus();
                if (status != null) {
                    // Status uses its own codec type here, while decode reads a plain <Status>
                    // element with the fixed type 258.
                    short codecType = status.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Status")) {
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        } else {
                            buff.append("<Status type=\"" + className + "\">");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }
                    }
                }
                /*
                 * <-- Reason -->
                 */
                String reason = rFQActionReport.getReason();
                if (reason != null) {
                    // Encoded the same way as Type: codec 212, a StringField wrapper and a
                    // <Reason> element.
                    short codecType = (short) 212;
                    Codec<MessageElement> reasonCodec = codecFactory.getCodecByType(codecType);
                    StringField reasonField = StringField.createStringField(reason);
                    String className = reasonCodec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Reason>");
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append("<Reason type=\"" + className + "\">");
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    }
                }
                // Custom fields come after every standard member. decode's loop stops at a
                // "/custom" tag or a tag containing "custom type=", then passes the rest of the
                // buffer to decodeCustomFields.
                encodeCustomFields(rFQActionReport, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads tags from the front of the StringBuilder and deletes them as it goes, so the caller's
     * buffer is advanced past everything consumed. A String context names the enclosing element
     * whose closing tag ends the loop, defaulting to "RFQActionReport".
     */
    @Override
    public RFQActionReport decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            /*
             * Retrieve field name and instantiate object accordingly.
             */
            RFQActionReport report = objectFactory.newRFQActionReport();
            String relativeName = "RFQActionReport";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                // Starts empty so that the loop condition holds on the first pass; afterwards it
                // holds the text of the current tag.
                String readField = "";
                // Each pass expects the buffer to start with '<' and takes the text from index 1
                // up to the first '>', so <Status type="Foo"> gives `Status type="Foo"`. The loop
                // ends on "/" plus the context name, on "/custom" or on a "custom type=" tag, and
                // leaves that tag in the buffer. If no '>' is left, substring(1, -1) throws the
                // exception caught below.
                while (!readField.equals("/" + relativeName) && (!readField.equals("/custom")) && !(readField.indexOf("custom type=") >= 0)) {
                    /*
                     * Read field name is inferred here.
                     */
                    readField = buff.substring(1, buff.indexOf(">"));
                    /*
                     * <-- SecurityDefinition -->
                     */
                    if (readField.equals("SecurityDefinition")) {
                        /*
                         * Cut out sub-message first
                         */
                        pattern = "<SecurityDefinition>";
                        // Removes everything through the opening tag so the sub-codec starts at
                        // the member's content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A plain SecurityDefinition element is always decoded with codec type 4,
                        // and the result is cast to SecurityDefinition.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
                        report.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                        /*
                         * remove the remainder i.e. "</SecurityDefinition>"
                         */
                        pattern = "</SecurityDefinition>";
                        // The sub-codec may not consume its closing tag, so everything through the
                        // first remaining </SecurityDefinition> is cut here.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        // Handles tags written with a type attribute. For `SecurityDefinition
                        // type="Foo"` (29 chars), pos is 19, name is the 18 chars before the
                        // space, and the value is taken from index 25 to 28, the text inside the
                        // quotes, "Foo". That value goes through XMLProtocolUtil.getType and is
                        // used as the codec name.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            // The codec is found by name, so the codec that encode chose can be
                            // found again. If the name is not registered, nothing is set and the
                            // delete below skips the element's content.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                /*
                                 * We still need to unwrap the field
                                 */
                                try {
                                    // The setter is the first public method named "set" plus the
                                    // element name, such as setSecurityDefinition. The codec
                                    // decodes only after such a method is found, and any failure
                                    // to invoke it with the unwrapped value (for example a wrong
                                    // argument type) is logged and not rethrown.
                                    for (Method method : report.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object decoded = codec.decode(buff, name);
                                            method.invoke(report, XMLProtocolUtil.getUnwrappedField(decoded));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            // Cuts through the first "</name>" whether or not a value was set, so
                            // the next pass starts at the following element.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    /*
                     * <-- MessageRouting -->
                     */
                    else if (readField.equals("MessageRouting")) {
                        /*
                         * Cut out sub-message first
                         */
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A plain MessageRouting element is decoded with codec type 6 and cast to
                        // MessageRouting.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        report.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        /*
                         * remove the remainder i.e. "</MessageRouting>"
                         */
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        // Same type-attribute handling as for SecurityDefinition, with the setter
                        // name built from "MessageRouting".
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                /*
                                 * We still need to unwrap the field
                                 */
                                try {
                                    for (Method method : report.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object decoded = codec.decode(buff, name);
                                            method.invoke(report, XMLProtocolUtil.getUnwrappedField(decoded));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    /*
                     * <-- RFQActionID -->
                     */
                    else if (readField.equals("RFQActionID")) {
                        /*
                         * Cut out sub-message first
                         */
                        pattern = "<RFQActionID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A plain RFQActionID element is decoded with codec type 311 and cast to
                        // RFQActionID.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 311);
                        report.setRFQActionID((RFQActionID) codec.decode(buff, readField));
                        /*
                         * remove the remainder i.e. "</RFQActionID>"
                         */
                        pattern = "</RFQActionID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("RFQActionID type=")) {
                        // Same type-attribute handling, with the setter name built from
                        // "RFQActionID".
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                /*
                                 * We still need to unwrap the field
                                 */
                                try {
                                    for (Method method : report.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object decoded = codec.decode(buff, name);
                                            method.invoke(report, XMLProtocolUtil.getUnwrappedField(decoded));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    /*
                     * <-- Type -->
                     */
                    else if (readField.equals("Type")) {
                        pattern = "<Type>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The content is decoded as a StringField through codec 212, and only its
                        // String value is stored, undoing the wrapping done in encode.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        report.setType(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Type>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Type type=")) {
                        // A typed Type element goes through the generic setter lookup, so the
                        // unwrapped value must suit setType's parameter, or the invoke error is
                        // logged.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                /*
                                 * We still need to unwrap the field
                                 */
                                try {
                                    for (Method method : report.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object decoded = codec.decode(buff, name);
                                            method.invoke(report, XMLProtocolUtil.getUnwrappedField(decoded));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    /*
                     * <-- Status -->
                     */
                    else if (readField.equals("Status")) {
                        /*
                         * Cut out sub-message first
                         */
                        pattern = "<Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Type 258 is used here whatever codec type the Status had when it was
                        // encoded.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 258);
                        report.setStatus((Status) codec.decode(buff, readField));
                        /*
                         * remove the remainder i.e. "</Status>"
                         */
                        pattern = "</Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Status type=")) {
                        // Same type-attribute handling, with the setter name built from "Status".
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                /*
                                 * We still need to unwrap the field
                                 */
                                try {
                                    for (Method method : report.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object decoded = codec.decode(buff, name);
                                            method.invoke(report, XMLProtocolUtil.getUnwrappedField(decoded));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    /*
                     * <-- Reason -->
                     */
                    else if (readField.equals("Reason")) {
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Decoded like Type: a StringField from codec 212, with only its value
                        // kept.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        report.setReason(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Reason type=")) {
                        // Same type-attribute handling, with the setter name built from "Reason".
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                /*
                                 * We still need to unwrap the field
                                 */
                                try {
                                    for (Method method : report.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object decoded = codec.decode(buff, name);
                                            method.invoke(report, XMLProtocolUtil.getUnwrappedField(decoded));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else {
                        // Any other tag with a type attribute becomes a custom field: its decoded
                        // value is unwrapped and stored under the element name with
                        // forceCustomField. This branch and the next skip tags that contain
                        // "custom" anywhere.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            /*
                             * Remove the rest of the element name
                             */
                            buff.delete(0, buff.indexOf(">") + 1);
                            // If no codec is registered under that name, the field is dropped and
                            // only the delete below runs.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object customField = codec.decode(buff, name);
                                report.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            // Handles a plain element this codec does not know, such as
                            // <Extra>x</Extra>. With a listener, the text "x" before </Extra> is
                            // captured and passed on; without one, only a warning is logged. In
                            // both cases the buffer is then cut past </Extra>.
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                /*
                                 * Dispatch Unknown Field to the listener if there is any.
                                 */
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                // The raw text is kept undecoded, because no codec is known for
                                // this element.
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The first interface the report class implements supplies the
                                // message name recorded in the UnknownField, so the factory's
                                // report class must implement at least one interface.
                                UnknownField unknownField = new UnknownField(report.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(report, readField, unknownField);
                            } else {
                                log.warn("Field " + readField + " has been removed from RFQActionReport");
                            }
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (!readField.equals("/" + relativeName) && (!readField.equals("/custom")) && !(readField.indexOf("custom type=") >= 0)) {
                            // Reached for closing tags other than the terminators, such as a stray
                            // "/Extra"; the loop stops early and decoding moves on to the custom
                            // fields. For a terminator such as "/RFQActionReport" no branch acts,
                            // and the while condition ends the loop instead.
                            log.error("Unexpected read field " + readField + " has been removed from RFQActionReport");
                            break;
                        }
                    }
                }
                // The remaining buffer starts at the terminating tag or at the custom section, and
                // XMLProtocolUtil.decodeCustomObject reads it.
                decodeCustomFields(report, buff);
                return report;
            } catch (java.lang.StringIndexOutOfBoundsException e) {
                // If the buffer runs out of '>' or any index inside this block goes out of range,
                // the members decoded so far are returned, but custom fields are not decoded.
                return report;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(RFQActionReport rFQActionReport, Object buffer) throws MarshallingException {
        // Passes this codec's factory to the shared routine, so custom values are encoded with the
        // same registry as the standard members.
        XMLProtocolUtil.encodeCustomFields(rFQActionReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(RFQActionReport rFQActionReport, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here without error, while encode and
        // decode throw IllegalArgumentException for it.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(rFQActionReport, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Other codecs compare the simple name of this class with an element name to decide whether to
     * write a type attribute, as encode does here for its sub-codecs.
     */
    @Override
    public Class<RFQActionReport> getRelativeClass() {
        return RFQActionReport.class;
    }

}
