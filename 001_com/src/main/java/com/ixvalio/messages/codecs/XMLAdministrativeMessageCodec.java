/*
 * Converts an AdministrativeMessage to and from XML text held in a StringBuilder, handing each
 * element's content to a codec looked up in the CodecFactory. Encoding appends MessageRouting,
 * AdministrativeMessageID and Action in that order, adding a type attribute when the chosen
 * codec's class name differs from the tag, and then appends custom fields through XMLProtocolUtil.
 * Decoding consumes the buffer from the front, one tag at a time: for a known element it deletes
 * the opening tag, lets a nested codec read the content, then deletes through the closing tag.
 * Each step therefore relies on the next tag being left at index zero. Unrecognised elements are
 * reported to the optional MarshallingListener or logged and skipped, and any remaining custom
 * content is decoded once the loop stops.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AdministrativeMessage;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLAdministrativeMessageCodec implements AdministrativeMessageCodec {

    /**
     * logging facility
     */
    private static final Logger log = LoggerFactory.getLogger(
            XMLAdministrativeMessageCodec.class);

    /**
     * Used to look up codecs by numeric type in the plain-tag paths and by name when a tag carries
     * a type attribute.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty AdministrativeMessage that decode fills in.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional; when null, unknown elements met while decoding are only logged as warnings and
     * skipped.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null, so unknown fields are not reported to any listener.
     */
    public XMLAdministrativeMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLAdministrativeMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * @param codecFactory <code>CodecFactory</code> instance.
     * @throws IllegalArgumentException if the param is <code>null</code>.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Only the setters reject null; both constructors store whatever they receive.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }

    /**
     * @param objectFactory <code>STObjectFactory</code> instance.
     * @throws IllegalArgumentException if the param is <code>null</code>.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc} The <code>buffer</code> parameter should <code>StringBuilder</code> instance
     * where encoded information will be appended. Encode of the message as the XML structure. The
     * message is encoded as the following:
     *
     * <pre>
     * &lt;AdministrativeMessage&gt;
     *      &lt;MessageRouting type= ... &gt;
     *          . . .
     *          &lt;/MessageRouting&gt;
     *      &lt;AdministrativeMessageID&gt;
     *          . . .
     *          &lt;/AdministrativeMessageID&gt;
     *      &lt;Action&gt;
     *           . . .
     *           &lt;/Action&gt;
     *      . . .
     *      &lt;/AdministrativeMessage&gt;
     * </pre>
     *
     * where types are unknown and be saved in the protocol element
     *
     */
    @Override
    public void encode(AdministrativeMessage administrativeMessage, Object buffer) throws MarshallingException {
        // check buffer
        if (buffer instanceof StringBuilder == false) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // The buffer type is checked before this null test, so a wrong buffer throws even for a
        // null message, while a null message with a valid buffer appends nothing.
        if (administrativeMessage == null) {
            return;
        }

        // MessageRouting
        MessageRouting messageRouting = administrativeMessage.getMessageRouting();
        if (messageRouting != null) {

            short messageRoutingCodecType = messageRouting.getCodecType();
            // A routing whose codec type has no registered codec is dropped without writing any
            // tag.
            Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                // When the codec's class simple name matches the tag, the bare tag is written;
                // otherwise that name goes into a type attribute. For example, a codec for class
                // Foo yields <MessageRouting type="Foo">, which decode later resolves through
                // getCodecByName.
                if (className.equals("MessageRouting") == true) {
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

        // AdministrativeMessageID
        AdministrativeMessageID administrativeMessageId = administrativeMessage.getAdministrativeMessageID();
        if (administrativeMessageId != null) {
            short administrativeMessageIdCodecType = administrativeMessageId.getCodecType();
            Codec<MessageElement> codec = codecFactory.getCodecByType(administrativeMessageIdCodecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("AdministrativeMessageID") == true) {
                    buff.append("<AdministrativeMessageID>");
                    codec.encode(administrativeMessageId, buff);
                    buff.append("</AdministrativeMessageID>");
                } else {
                    buff.append("<AdministrativeMessageID type=\"" + className + "\">");
                    codec.encode(administrativeMessageId, buff);
                    buff.append("</AdministrativeMessageID>");
                }
            }
        }

        // Action
        String action = administrativeMessage.getAction();
        if (action != null) {

            // Action is a plain String, so it is wrapped in a StringField and encoded with the
            // codec registered under type 212, the same number decode writes as 0xD4.
            short actionCodecType = 212;
            Codec<MessageElement> actionCodec = codecFactory.getCodecByType(actionCodecType);
            StringField actionField = StringField.createStringField(action);
            String actionClassName = actionCodec.getRelativeClass().getSimpleName();
            if (actionClassName.equals("StringField") == true) {
                buff.append("<Action>");
                actionCodec.encode(actionField, buff);
                buff.append("</Action>");
            } else {
                buff.append("<Action type=\"" + actionClassName + "\">");
                actionCodec.encode(actionField, buff);
                buff.append("</Action>");
            }

        }

        // custom fields
        encodeCustomFields(administrativeMessage, buff);

    }

    /**
     * {@inheritDoc} The <code>buffer</code> must be a instance of <code>StringBuilder</code> class
     * with prepared XML structure.
     */
    @Override
    public AdministrativeMessage decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder == false) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;
        // The message is created before parsing starts, so a parse failure still returns whatever
        // fields were already set.
        AdministrativeMessage message = objectFactory.newAdministrativeMessage();
        // relative tag name
        String relativeName = "AdministrativeMessage";
        // A String context replaces the tag whose closing form ends the loop, so a message nested
        // under another element name can be decoded; any other context is ignored.
        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        // Starting with an empty string lets the loop condition pass on the first iteration.
        String readField = "";
        String pattern = null;
        int pos;
        // start decoding
        try {
            // The loop ends at the closing message tag, at a </custom> tag, or at an opening tag
            // with a custom type attribute, leaving that text for decodeCustomFields. It can also
            // end through a break on an unexpected tag or through an exception.
            while (readField.equals("/" + relativeName) == false && readField.equals("/custom") == false
                    && (readField.indexOf("custom type=") < 0)) {
                // get tag name
                readField = buff.substring(1, buff.indexOf(">"));

                // readField is the text between the leading '<' and the first '>', so the buffer
                // must start with a tag. If no '>' remains, substring throws
                // StringIndexOutOfBoundsException, which is caught below.
                if (readField.equals("MessageRouting") == true) {
                    // MessageRouting
                    pattern = new String("<MessageRouting>");
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // The fixed type number selects the plain routing codec; readField is passed
                    // as context so that codec searches for the matching closing tag.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x06);
                    message.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                    pattern = "</MessageRouting>";
                    // After the nested codec has read the content, this removes everything through
                    // the closing tag, which puts the next tag at the start of the buffer.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MessageRouting type=")) {
                    // MessageRouting
                    pattern = new String("type=");
                    // Example: for readField MessageRouting type="Foo", pos is 15 and name is the
                    // 14 characters before the space. The attribute is cut from index 21 to the
                    // last character, dropping both quotes to give Foo before
                    // XMLProtocolUtil.getType is applied.
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                readField.length() - 1));

                        // shift past tag
                        buff.delete(0, buff.indexOf(">") + 1);

                        // decode field
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        // With no codec for that name, the element body is skipped by the
                        // closing-tag delete below.
                        if (codec != null) {
                            try {
                                // find the set method name
                                Method[] methods = message.getClass().getMethods();
                                // add the field to the message
                                for (Method method : methods) {
                                    // The first public method named set plus the tag name receives
                                    // the unwrapped decoded value. The codec is only called once
                                    // such a setter is found, so without one the body stays in the
                                    // buffer and is removed along with the closing tag.
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(message, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure from the codec or the reflective call is logged by
                                // message only, and parsing continues with the next tag.
                                log.error(e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("AdministrativeMessageID") == true) {
                    // AdministrativeMessageID
                    pattern = new String("<AdministrativeMessageID>");
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // Fixed type number for the plain AdministrativeMessageID codec. If that codec
                    // is XMLAdministrativeMessageIDCodec, its decode removes the text up to the
                    // closing tag, which the delete below then consumes.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0x145);
                    message.setAdministrativeMessageID((AdministrativeMessageID) codec.decode(buff, readField));
                    pattern = "</AdministrativeMessageID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("AdministrativeMessageID type=")) {
                    pattern = new String("type=");
                    pos = readField.indexOf(pattern);
                    // Same attribute parsing as the routing branch: the setter is chosen from the
                    // tag name, while the codec is chosen from the type attribute.
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                readField.length() - 1));

                        // shift past tag
                        buff.delete(0, buff.indexOf(">") + 1);

                        // decode field
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // find the set method name
                                Method[] methods = message.getClass().getMethods();
                                // add the field to the message
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(message, XMLProtocolUtil.getUnwrappedField(obj));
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
                } else if (readField.equals("Action") == true) {
                    // Action
                    pattern = new String("<Action>");
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 0xD4);
                    // The decoded StringField is unwrapped, so the message stores only its String
                    // value.
                    message.setAction(((StringField) codec.decode(buff, readField)).getValue());
                    pattern = "</Action>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Action type=")) {
                    // Action
                    pattern = new String("type=");
                    pos = readField.indexOf(pattern);
                    // Same attribute handling as the two branches above, applied to a typed Action
                    // tag.
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                readField.length() - 1));

                        // shift past tag
                        buff.delete(0, buff.indexOf(">") + 1);

                        // decode field
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // find the set method name
                                Method[] methods = message.getClass().getMethods();
                                // add the field to the message
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(message, XMLProtocolUtil.getUnwrappedField(obj));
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
                    // Any other tag with a type attribute and no occurrence of custom becomes a
                    // custom field keyed by its tag name and stored through forceCustomField.
                    pattern = new String("type=");
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                readField.length() - 1));

                        // shift past tag
                        buff.delete(0, buff.indexOf(">") + 1);

                        // decode field
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            Object cf = codec.decode(buff, name);
                            // add custom field
                            message.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        // An untyped opening tag this codec does not know: its raw text between
                        // the tags goes to the listener as an UnknownField, or is only logged when
                        // there is no listener. In either case the element is removed from the
                        // buffer.
                        if (readField.indexOf("/") < 0 && (readField.indexOf("custom") < 0)) {

                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // The UnknownField is labelled with the simple name of the first
                                // interface of the concrete message class, so that class must
                                // implement at least one interface here.
                                UnknownField uf = new UnknownField(message.getClass().getInterfaces()[0].
                                        getSimpleName(), readField, value);

                                listener.onUnknownField(message, readField, uf);
                            } else {
                                log.warn("Field " + readField +
                                        " has been removed from AdministrativeMessage");
                            }

                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            // A closing tag other than the loop's end tags, or a bare tag
                            // containing custom without a type attribute such as <custom>, logs an
                            // error and breaks out; custom-field decoding still runs after the
                            // loop.
                            if (readField.equals("/" + relativeName)
                                            == false && readField.equals("/custom") == false
                                            && (readField.indexOf("custom type=") < 0)) {
                                log.error("Unexpected read field " + readField +
                                        " has been removed from AdministrativeMessage");
                                break;
                            }
                        }
                    }
                }
            }

            // Runs on normal loop exit or after the break, with the buffer still starting at the
            // tag that stopped the loop.
            decodeCustomFields(message, buff);

        } catch (StringIndexOutOfBoundsException e) {
            // NOP
        }
        // A StringIndexOutOfBoundsException anywhere above, for instance from a missing '>', skips
        // custom-field decoding and returns the partly filled message.
        return message;
    }

    @Override
    public void encodeCustomFields(AdministrativeMessage administrativeMessage, Object buffer) throws MarshallingException {
        // Custom fields are written after Action using this codec's factory.
        XMLProtocolUtil.encodeCustomFields(administrativeMessage, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(AdministrativeMessage administrativeMessage, Object buff) throws MarshallingException {
        // Unlike encode and decode, this ignores a buffer that is not a StringBuilder instead of
        // throwing.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(administrativeMessage, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public java.lang.Class<AdministrativeMessage> getRelativeClass() {
        // Identifies the message type this codec handles; encode calls the same method on nested
        // codecs to choose between the bare tag and the type attribute.
        return AdministrativeMessage.class;
    }

}
