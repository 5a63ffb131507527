/*
 * Serializes a NewStrategy to XML-style text in a StringBuilder and parses it back, handing each
 * field's content to a codec taken from the shared CodecFactory. Encoding writes up to five child
 * elements in a fixed order (MessageRouting, ClientStrategyID, Operation, OwnerID, Client) and
 * then the custom fields, but no enclosing element, which is left to the caller. Decoding consumes
 * the buffer from the front, one tag at a time, and fills an object built by the STObjectFactory.
 * It stops at the enclosing closing tag or at a custom section, leaves that text in place, and
 * hands it to decodeCustomFields. The optional MarshallingListener is told about plain elements
 * that no branch recognises.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOperation;
import com.ixvalio.messages.structures.NewStrategy;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLNewStrategyCodec implements NewStrategyCodec {

    private final static Logger log = LoggerFactory.getLogger(XMLNewStrategyCodec.class);

    /**
     * Used by encode to look codecs up by each field's numeric codec type, and by decode to look
     * them up by fixed type or by the name in a type attribute. The setter can replace it at any
     * time.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty NewStrategy that decode fills in.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional: when null, unknown elements met while decoding are only logged and skipped. Only
     * the three-argument constructor sets it.
     */
    protected MarshallingListener listener;

    /**
     * Neither constructor checks for null, unlike the two setters below.
     */
    public XMLNewStrategyCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLNewStrategyCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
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
    public void encode(NewStrategy newStrategy, Object buffer) throws MarshallingException {
        StringBuilder buff;
        // A buffer of any other type fails with IllegalArgumentException rather than
        // MarshallingException.
        if (buffer instanceof StringBuilder) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // A null strategy appends nothing at all.
        if (newStrategy != null) {

            MessageRouting routing = newStrategy.getMessageRouting();

            if (routing != null) {
                short routingCodecType = routing.getCodecType();
                // The codec is chosen by the value's own codec type, so a subtype can be written
                // by its own codec rather than the base one.
                Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);

                // With no registered codec the element is omitted entirely; no empty tags are
                // written.
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // The type attribute is added only when the codec serves some other class. For
                    // example, a codec whose relative class is named "X" produces <MessageRouting
                    // type="X">…</MessageRouting>, and decode resolves that name back to a codec.
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(routing, buff);
                        buff.append("</MessageRouting>");
                    } else {
                        buff.append("<MessageRouting type=\"" + className + "\">");
                        codec.encode(routing, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            ClientStrategyID clientStrategyId = newStrategy.getClientStrategyID();

            if (clientStrategyId != null) {
                short clientStrategyIdCodecType = clientStrategyId.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(clientStrategyIdCodecType);

                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("ClientStrategyID")) {
                        buff.append("<ClientStrategyID>");
                        codec.encode(clientStrategyId, buff);
                        buff.append("</ClientStrategyID>");
                    } else {
                        buff.append("<ClientStrategyID type=\"" + className + "\">");
                        codec.encode(clientStrategyId, buff);
                        buff.append("</ClientStrategyID>");
                    }
                }
            }

            NewOperation operation = newStrategy.getOperation();

            if (operation != null) {
                short operationCodecType = operation.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(operationCodecType);

                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("NewOperation")) {
                        buff.append("<Operation>");
                        codec.encode(operation, buff);
                        buff.append("</Operation>");
                    } else {
                        buff.append("<Operation type=\"" + className + "\">");
                        codec.encode(operation, buff);
                        buff.append("</Operation>");
                    }
                }
            }

            UserID ownerId = newStrategy.getOwnerID();

            if (ownerId != null) {
                short ownerIdCodecType = ownerId.getCodecType();
                // OwnerID and Client are both UserID values and are told apart only by the element
                // name.
                Codec<MessageElement> codec = codecFactory.getCodecByType(ownerIdCodecType);

                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("UserID")) {
                        buff.append("<OwnerID>");
                        codec.encode(ownerId, buff);
                        buff.append("</OwnerID>");
                    } else {
                        buff.append("<OwnerID type=\"" + className + "\">");
                        codec.encode(ownerId, buff);
                        buff.append("</OwnerID>");
                    }
                }
            }

            UserID client = newStrategy.getClient();

            if (client != null) {
                short clientCodecType = client.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(clientCodecType);

                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("UserID")) {
                        buff.append("<Client>");
                        codec.encode(client, buff);
                        buff.append("</Client>");
                    } else {
                        buff.append("<Client type=\"" + className + "\">");
                        codec.encode(client, buff);
                        buff.append("</Client>");
                    }
                }
            }

            // Custom fields always come after the five standard elements, which matches decode
            // stopping at the first custom tag.
            encodeCustomFields(newStrategy, buff);
        }
    }

    @Override
    public NewStrategy decode(Object buff, Object context) throws MarshallingException {
        StringBuilder buffer;
        if (buff instanceof StringBuilder) {
            buffer = (StringBuilder) buff;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // A new result is returned even when nothing in the buffer matches.
        NewStrategy res = objectFactory.newNewStrategy();
        String relativeName = "NewStrategy";

        // The context replaces the name of the enclosing element. For example, a context of
        // "Strategy" makes the loop stop at "</Strategy>" instead of "</NewStrategy>".
        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        String pattern = null;
        try {

            // Starting empty ensures the loop body runs at least once.
            String readField = "";
            // Runs until the current tag is the enclosing closing tag or a custom section. That
            // tag is not deleted, so it remains at the front of the buffer for decodeCustomFields
            // and the caller.
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                // Takes the text between the first character and the first '>'. For example,
                // "<OwnerID>7</OwnerID>" gives "OwnerID" and '<Client type="X">' gives 'Client
                // type="X"'. With no '>' left, indexOf returns -1 and substring throws, which ends
                // decoding through the catch below.
                readField = buffer.substring(1, buffer.indexOf(">"));

                if (readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    // Deletes up to and including the opening tag so that the inner codec sees the
                    // element content at the front of the buffer.
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

                    // Plain tags use a fixed codec type rather than a name. readField is passed as
                    // context so that the inner codec can find its own closing tag, as the node
                    // codecs in this package do.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                    res.setMessageRouting((MessageRouting) codec.decode(buffer, readField));

                    pattern = "</MessageRouting>";
                    // Deletes through the closing tag whether or not the inner codec consumed the
                    // content.
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MessageRouting type=")) {
                    pattern = "type=";
                    // For 'MessageRouting type="X"', pos is 15.
                    int pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        // The name is the text before the space preceding "type=", here
                        // "MessageRouting". The type is the text after 'type="' without its final
                        // quote, here "X", after mapping through XMLProtocolUtil.getType.
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        // Drops the rest of the opening tag, which is still at the front because
                        // only the tag text was read.
                        buffer.delete(0, buffer.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // The setter is found by reflection as "set" plus the element
                                // name, here setMessageRouting. If no such public method exists,
                                // the content is never decoded and is simply skipped below.
                                Method[] methods = res.getClass().getMethods();

                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {

                                        Object obj = codec.decode(buffer, name);
                                        // The decoded value is passed through getUnwrappedField
                                        // before the setter is invoked.
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure in decoding or invocation is only logged. The field
                                // stays unset and parsing continues with the next tag.
                                log.error(e.getMessage());
                            }
                        }

                        // The element is skipped through its closing tag even when no codec or
                        // setter was found, keeping the buffer aligned on the next tag.
                        pattern = "</" + name + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("ClientStrategyID")) {
                    pattern = "<ClientStrategyID>";
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

                    // Same plain-tag handling as MessageRouting, with the fixed codec type 342.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 342);
                    res.setClientStrategyID((ClientStrategyID) codec.decode(buffer, readField));

                    pattern = "</ClientStrategyID>";
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("ClientStrategyID type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buffer.delete(0, buffer.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();

                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {

                                        Object obj = codec.decode(buffer, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.startsWith("Operation type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buffer.delete(0, buffer.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();

                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {

                                        Object obj = codec.decode(buffer, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("OwnerID")) {
                    pattern = "<OwnerID>";
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

                    // OwnerID and Client share codec type 199, matching their common UserID type
                    // in encode.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
                    res.setOwnerID((UserID) codec.decode(buffer, readField));

                    pattern = "</OwnerID>";
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("OwnerID type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buffer.delete(0, buffer.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();

                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {

                                        Object obj = codec.decode(buffer, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("Client")) {
                    pattern = "<Client>";
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
                    res.setClient((UserID) codec.decode(buffer, readField));

                    pattern = "</Client>";
                    buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Client type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buffer.delete(0, buffer.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();

                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {

                                        Object obj = codec.decode(buffer, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }

                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    }
                } else {
                    // Reached for any other tag, including closing tags and custom sections.
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);

                    // A typed element with "custom" nowhere in its tag is taken as a custom field.
                    // For example, 'Limit type="X"' is decoded by the codec named after mapping
                    // "X" and stored under the name "Limit".
                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buffer.delete(0, buffer.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            Object cf = codec.decode(buffer, name);
                            // Stored through forceCustomField, not a setter, so the name need not
                            // match any property.
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }

                        pattern = "</" + name + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                        pattern = "</" + readField + ">";
                        if (listener != null) {
                            pattern = "<" + readField + ">";
                            buffer.delete(0, buffer.indexOf(pattern) + pattern.length());

                            pattern = "</" + readField + ">";
                            // The raw text between the opening and closing tags, undecoded.
                            String value = buffer.substring(0, buffer.indexOf(pattern));
                            // The owner name is the simple name of the first interface the result
                            // object implements.
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                            listener.onUnknownField(res, readField, uf);
                        } else {
                            // Without a listener only a warning is written, and the element is
                            // still skipped below.
                            log.warn("Field " + readField + " has been removed from NewStrategy");
                        }

                        pattern = "</" + readField + ">";
                        buffer.delete(0, buffer.indexOf(pattern) + pattern.length());
                    } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                        break;
                    } else {
                        // Any other tag, such as an unexpected closing tag, stops decoding with
                        // the fields read so far.
                        log.error("Unexpected read field " + readField + " has been removed from NewStrategy");
                        break;
                    }
                }
            }

            // Parses any custom section left at the front of the buffer. It is skipped when a
            // StringIndexOutOfBoundsException ends the loop early.
            decodeCustomFields(res, buffer);
        } catch (StringIndexOutOfBoundsException e) {
            // end of buffer reached: return what has been decoded so far
        }

        return res;
    }

    @Override
    public void encodeCustomFields(NewStrategy newStrategy, Object buffer) throws MarshallingException {
        // Writes the strategy's custom fields, using the same codec factory to encode their
        // values.
        XMLProtocolUtil.encodeCustomFields(newStrategy, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(NewStrategy newStrategy, Object buff) throws MarshallingException {
        // A buffer of any other type is ignored silently, unlike encode and decode, which throw.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(newStrategy, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<NewStrategy> getRelativeClass() {
        return NewStrategy.class;
    }
}
