/*
 * Turns a SecurityMessageSet into XML text in a StringBuilder and parses such text back, handing
 * each nested element to a codec obtained from the CodecFactory. Encoding looks codecs up by each
 * element's numeric codec type and writes the routing element, then a Messages wrapper with one
 * child per message, then the custom fields. Decoding looks codecs up by element name and consumes
 * the buffer from its front. It loops over top-level tags until the set's closing tag or a custom
 * marker, then passes whatever is left to custom-field decoding. The buffer is mutated throughout,
 * so decode must be given text that starts at the first child tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.SecurityMessageSet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSecurityMessageSetCodec implements SecurityMessageSetCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLSecurityMessageSetCodec.class);

    /**
     * Used in both directions: by numeric type when encoding and by element name when decoding.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty result instance that decode fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional, and null with the two-argument constructor; decode consults it only for untyped
     * unknown elements, which are otherwise logged and dropped.
     */
    protected MarshallingListener listener;

    public XMLSecurityMessageSetCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLSecurityMessageSetCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // The setters reject null, whereas the constructors store whatever they are given.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(SecurityMessageSet securityMessageSet, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

            if (securityMessageSet != null) {
                MessageRouting messageRouting = securityMessageSet.getMessageRouting();
                if (messageRouting != null) {
                    // The routing codec is chosen by the routing object's own codec type; if the
                    // factory has none, the routing element is omitted entirely.
                    short routingCodecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // Initialize the MessageRouting node attribute -> <MessageRouting type="className">
                        if (className.equals(MessageRouting.class.getSimpleName())) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }

                // getMessages must return a list; an empty list writes no Messages element at all.
                List<SecurityMessage> messages = securityMessageSet.getMessages();
                int messageEltsNb = messages.size();
                if (messageEltsNb > 0) {
                    buff.append("<Messages>");
                    for (int i = 0; i < messageEltsNb; i++) {
                        short messageCodecType = messages.get(i).getCodecType();

                        Codec<MessageElement> messageCodec = codecFactory.getCodecByType(messageCodecType);
                        if (messageCodec != null) {
                            String localType = messageCodec.getRelativeClass().getSimpleName();

                            // The child tag is named after the codec's class, not the message's,
                            // because decode looks codecs up by that name; messages with no codec
                            // are skipped without a trace.
                            buff.append(new StringBuilder("<").append(localType).append(">").toString());
                            messageCodec.encode(messages.get(i), buff);
                            buff.append(new StringBuilder("</").append(localType).append(">").toString());
                        }
                    }
                    buff.append("</Messages>");
                }
                // Custom fields come after the standard elements, which is why the decode loop
                // stops at the first custom marker.
                encodeCustomFields(securityMessageSet, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public SecurityMessageSet decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before parsing so that a partially decoded set can still be
            // returned.
            SecurityMessageSet result = objectFactory.newSecurityMessageSet();

            String relativeName = SecurityMessageSet.class.getSimpleName();
            if (context != null) {
                if (context instanceof String) {
                    relativeName = (String) context;
                }
            }

            String pattern = null;
            try {
                String readField = "";
                // readField starts empty, so the loop body runs at least once. The loop ends after
                // reading the set's closing tag, "/custom" or a custom type opener.
                while (!(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0))) {
                    // This takes the text between the leading character (assumed to be '<') and
                    // the first '>'. For example, "<Messages>..." gives "Messages", and an
                    // attributed tag gives text such as MessageRouting type="X".
                    readField = buff.substring(1, buff.indexOf(">"));

                    if (readField.equals(MessageRouting.class.getSimpleName())) {
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length()); // +<MessageRouting>
                        // Codec type of MessageRouting
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        result.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length()); // *</MessageRouting>
                    } else if (readField.indexOf(MessageRouting.class.getSimpleName() + " type=") >= 0) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0) {
                            if (readField.indexOf("custom") < 0) {
                                // For readField MessageRouting type="Foo": pos is 15, name is
                                // substring(0,14) = "MessageRouting", and the type is
                                // substring(21,24) = "Foo". The +1 and the length-1 strip the
                                // quotes before getType normalizes the name.
                                String name = readField.substring(0, pos - 1);
                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null) {
                                    try {
                                        // The setter is found by name ("set" + name), and decoding
                                        // happens only when one exists. Any exception, including a
                                        // failed invoke, is logged and leaves the routing unset.
                                        Method[] methods = result.getClass().getMethods();
                                        for (Method method : methods) {
                                            if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                                Object decodedField = codec.decode(buff, name);
                                                method.invoke(result, XMLProtocolUtil.getUnwrappedField(decodedField));
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        log.error(e.getMessage());
                                    }
                                }
                                // The closing tag is removed whether or not a codec was found, so
                                // parsing continues with the next sibling.
                                pattern = new StringBuilder("</").append(name).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length()); // *</MessageRouting>
                            }
                        }
                    } else if (readField.equals("Messages")) {
                        pattern = "<Messages>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length()); // +<Messages>
                        boolean hasNext = true;
                        List<SecurityMessage> elementList = new ArrayList<SecurityMessage>();
                        String localField = "";
                        while (hasNext) {
                            // Each child tag name is normalized by getType, and children are read
                            // until the Messages closing tag appears.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">"))); // >, localField type
                            if (!localField.equals("/Messages")) {
                                pattern = new StringBuilder("<").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length()); // <type>
                                // The codec is found by the child's tag name, mirroring encode;
                                // unknown names are skipped, but their element is still deleted
                                // below.
                                Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                                if (c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    elementList.add((SecurityMessage) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                pattern = new StringBuilder("</").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length()); // *</type>
                            } else {
                                hasNext = false;
                            }
                        }
                        // The decoded list replaces the set's messages, even when it is empty.
                        result.setMessages(elementList);
                        pattern = "</Messages>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length()); // *</Messages>
                    } else {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Any other attributed, non-custom element is decoded by its type name and
                        // stored with forceCustomField under its element name rather than through
                        // a setter.
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object customField = codec.decode(buff, name);
                                result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        } else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                // <UnknownField>
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                // Value of UnknownField
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                // The raw text between the tags becomes the unknown field's value.
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // Create UnknowField object
                                UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(),
                                        readField, value);

                                // Notify listener
                                listener.onUnknownField(result, readField, uf);

                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SecurityMessageSet").toString());
                            }
                            // </UnknownField>
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            // After the unknown element is removed, continue returns to the loop
                            // test with the next tag.
                            continue;
                        } else if (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) {
                            break;
                        } else {
                            // Any other tag, such as an unexpected closing tag, ends decoding
                            // early with what has been read so far.
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SecurityMessageSet").toString());
                            break;
                        }
                    }
                }

                // Custom fields are decoded from whatever follows the standard elements.
                decodeCustomFields(result, buff);
            } catch (StringIndexOutOfBoundsException e) {
                // Buffer exhausted or malformed: return what has been decoded so far
            }

            // The returned set may be partial if the buffer ran out mid-parse.
            return result;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(SecurityMessageSet securityMessageSet, Object buffer) throws MarshallingException {
        // Encoding of the custom fields is delegated entirely to XMLProtocolUtil with this codec's
        // factory.
        XMLProtocolUtil.encodeCustomFields(securityMessageSet, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(SecurityMessageSet securityMessageSet, Object buff) throws MarshallingException {
        // A non-StringBuilder buffer is silently ignored here, unlike in encode and decode, which
        // throw.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(securityMessageSet, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<SecurityMessageSet> getRelativeClass() {
        return SecurityMessageSet.class;
    }
}
