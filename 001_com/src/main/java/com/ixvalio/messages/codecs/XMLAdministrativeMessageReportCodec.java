/*
 * Converts an AdministrativeMessageReport to and from XML-style text held in a StringBuilder.
 * encode appends one element per non-null standard field, each written by a codec that
 * codecFactory resolves by numeric type, then appends custom fields through XMLProtocolUtil.
 * decode works in the opposite direction. It reads tags off the front of the same kind of buffer,
 * deletes each element once handled, and fills a report made by objectFactory until it reaches the
 * closing tag or a custom marker. Both methods accept only a StringBuilder and need codecFactory
 * to be set first; decode also needs objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AdministrativeMessageReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Element names match the report's property names, so typed elements can be routed back to setters
 * by reflection during decoding.
 */
public class XMLAdministrativeMessageReportCodec implements AdministrativeMessageReportCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLAdministrativeMessageReportCodec.class);

    /**
     * Resolves nested codecs by numeric type in encode and in plain-tag decoding, and by name when
     * a tag carries a type attribute.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty report that decode fills and returns.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional receiver for elements decode does not recognise; it stays null with the
     * two-argument constructor, and such elements are then only logged as warnings.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null, so unknown plain elements met while decoding are dropped with a
     * warning.
     */
    public XMLAdministrativeMessageReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Unlike the setters, the constructors accept null factories without checking.
     */
    public XMLAdministrativeMessageReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener _listener) {
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = _listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory _objectFactory) throws IllegalArgumentException {
        if (_objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = _objectFactory;
    }

    @Override
    public void encode(AdministrativeMessageReport administrativeMessageReport, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (administrativeMessageReport != null) {
                com.ixvalio.messages.structures.MessageRouting messageRouting = administrativeMessageReport.getMessageRouting();
                if (messageRouting != null) {
                    // The codec is chosen by the field's own codec type, so a subtype of
                    // MessageRouting can bring its own codec.
                    short codecType = messageRouting.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // When no codec is registered for that type, the field is skipped silently and
                    // no element is written.
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // The type attribute appears only when the codec's class name differs from
                        // the element name. For example, a codec whose relative class is named
                        // ExtRouting yields <MessageRouting type="ExtRouting">, which decode
                        // resolves again with getCodecByName.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                        else {
                            buff.append("<MessageRouting type=\"" + className + "\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                com.ixvalio.messages.fields.AdministrativeMessageID administrativeMessageID = administrativeMessageReport.getAdministrativeMessageID();
                if (administrativeMessageID != null) {
                    short codecType = administrativeMessageID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("AdministrativeMessageID")) {
                            buff.append("<AdministrativeMessageID>");
                            codec.encode(administrativeMessageID, buff);
                            buff.append("</AdministrativeMessageID>");
                        }
                        else {
                            buff.append("<AdministrativeMessageID type=\"" + className + "\">");
                            codec.encode(administrativeMessageID, buff);
                            buff.append("</AdministrativeMessageID>");
                        }
                    }
                }
                String action = administrativeMessageReport.getAction();
                // Action is a plain String, so it is wrapped in a StringField and written with the
                // fixed codec type 212, the same type decode uses to read it back. This lookup is
                // not null-checked, so the factory has to resolve type 212.
                if (action != null) {
                    short codecType = 212;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    com.ixvalio.messages.fields.StringField field = com.ixvalio.messages.fields.StringField.createStringField(action);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Action>");
                        codec.encode(field, buff);
                        buff.append("</Action>");
                    }
                    else {
                        buff.append("<Action type=\"" + className + "\">");
                        codec.encode(field, buff);
                        buff.append("</Action>");
                    }
                }
                com.ixvalio.messages.fields.Status status = administrativeMessageReport.getStatus();
                if (status != null) {
                    short codecType = status.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Status")) {
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }
                        else {
                            buff.append("<Status type=\"" + className + "\">");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }
                    }
                }
                String reason = administrativeMessageReport.getReason();
                // Reason follows the same StringField path as Action, using type 212.
                if (reason != null) {
                    short codecType = 212;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    com.ixvalio.messages.fields.StringField field = com.ixvalio.messages.fields.StringField.createStringField(reason);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Reason>");
                        codec.encode(field, buff);
                        buff.append("</Reason>");
                    }
                    else {
                        buff.append("<Reason type=\"" + className + "\">");
                        codec.encode(field, buff);
                        buff.append("</Reason>");
                    }
                }
                // Custom fields are written after every standard element, which is where decode
                // expects them once its loop stops.
                encodeCustomFields(administrativeMessageReport, buff);
            }
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public AdministrativeMessageReport decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            AdministrativeMessageReport res = objectFactory.newAdministrativeMessageReport();
            // By default the loop stops at </AdministrativeMessageReport>. A String context
            // replaces that name, so a report nested under another element, such as <Report>,
            // stops at </Report> instead.
            String relativeName = "AdministrativeMessageReport";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String pattern = null;
            String readField = null;
            try {
                readField = "";
                // The condition is tested before each read. The terminating tag is read in the
                // loop body, matches none of the branches, and ends the loop without being
                // deleted, so it stays at the front of the buffer.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Assumes the buffer starts with '<'. For the buffer "<Status>OK</Status>",
                    // readField is "Status". The tag is not removed here; each branch removes what
                    // it handles. With no '>' left, indexOf returns -1 and substring throws, which
                    // the catch below absorbs.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // The opening tag is deleted before the nested codec runs, so that codec
                        // sees only the element's content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain tags are decoded with fixed codec types, whatever type encode took
                        // from the field itself.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        // Deleting through the closing tag also discards anything the nested codec
                        // left unread inside the element.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // For readField 'Status type="Foo"', pos is 7, so name is substring(0,
                            // 6) = "Status" (the space is dropped). The value is substring(13, 16)
                            // = "Foo" (the quotes are stripped), and it then passes through
                            // XMLProtocolUtil.getType.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The first public method named "set" plus the element name
                                    // receives the unwrapped decoded value. If no setter matches,
                                    // nothing is decoded, and the deletion below skips the
                                    // element's content.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            // This deletion runs even when no codec was found, so an element whose
                            // type cannot be resolved is skipped as a whole.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("AdministrativeMessageID")) {
                        pattern = "<AdministrativeMessageID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 325);
                        // The result is cast to the field type, so the codec registered under type
                        // 325 must produce an AdministrativeMessageID.
                        res.setAdministrativeMessageID((com.ixvalio.messages.fields.AdministrativeMessageID) codec.decode(buff, readField));
                        pattern = "</AdministrativeMessageID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("AdministrativeMessageID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                    else if (readField.equals("Action")) {
                        pattern = "<Action>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        // The decoded StringField is unwrapped with getValue, because the report
                        // stores Action as a plain String.
                        res.setAction(((com.ixvalio.messages.fields.StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Action>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Action type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                    else if (readField.equals("Status")) {
                        pattern = "<Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 258);
                        // The codec registered under type 258 must return a Status, because its
                        // result is cast directly.
                        res.setStatus((com.ixvalio.messages.fields.Status) codec.decode(buff, readField));
                        pattern = "</Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Status type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                    else if (readField.equals("Reason")) {
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        // Reason is unwrapped to a String in the same way as Action.
                        res.setReason(((com.ixvalio.messages.fields.StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Reason type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                    else {
                        // A typed element whose name is not a standard field is treated as a
                        // custom field. This check rejects any tag containing "custom", while the
                        // typed branches above reject only "custom type=".
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                // forceCustomField stores the value under the element name as
                                // written, with no setter lookup. When no codec resolves for the
                                // type, the value is dropped and the element is still skipped
                                // below.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else {
                            // A plain opening tag with an unknown name. Tags containing '/', such
                            // as the terminator or a stray closing tag, and custom markers fall
                            // through to the next test.
                            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                                pattern = "</" + readField + ">";
                                if (this.listener != null) {
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    // The raw text between the opening and closing tags is kept
                                    // unparsed. For "<Note>hi</Note>", value is "hi".
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The owner name reported is the simple name of the first
                                    // interface that the report's runtime class implements.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    this.listener.onUnknownField(res, readField, uf);
                                }
                                else {
                                    log.warn("Field " + readField + " has been removed from AdministrativeMessageReport");
                                }
                                // The element is removed whether or not a listener exists, so
                                // decoding continues after it.
                                pattern = "</" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                                log.error("Unexpected read field " + readField + " has been removed from AdministrativeMessageReport");
                                break;
                            }
                        }
                    }
                }
                // Runs with the buffer positioned at the terminating tag left by the loop, the
                // same point where encode placed custom fields.
                decodeCustomFields(res, buff);
            }
            catch (StringIndexOutOfBoundsException e) {
            }
            return res;
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(AdministrativeMessageReport administrativeMessageReport, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(administrativeMessageReport, buffer, this.codecFactory);
    }

    @Override
    public void decodeCustomFields(AdministrativeMessageReport administrativeMessageReport, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(administrativeMessageReport, (StringBuilder) buff, this.codecFactory);
        }
    }

    @Override
    public Class<AdministrativeMessageReport> getRelativeClass() {
        return AdministrativeMessageReport.class;
    }
}
