/*
 * Converts a TradingSessionStatus to and from XML text held in a StringBuilder. It uses the
 * CodecFactory to find a codec for each nested field and the STObjectFactory to create the empty
 * object that decoding fills. encode writes the routing, session ID and local status elements in
 * that order, then appends custom fields. decode consumes the buffer from the front one tag at a
 * time and dispatches each element by its tag text until it reaches the enclosing closing tag or a
 * custom block. Elements whose name matches no known field go to the marshalling listener if one
 * is set; otherwise they are logged and skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSessionStatus;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML codec for {@link TradingSessionStatus} native objects
 * encoding/decoding
 */
public class XMLTradingSessionStatusCodec implements TradingSessionStatusCodec { 
    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(XMLTradingSessionStatusCodec.class);

    /** Reference to codec factory */
    protected CodecFactory codecFactory;
    /** Reference to object factory */
    protected STObjectFactory objectFactory;
    /** Marshalling listener */
    protected MarshallingListener listener;

    /**
     * Formal constructor
     *
     * @param codecFactory Reference to codec factory
     * @param objectFactory Reference to object factory
     */
    public XMLTradingSessionStatusCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Leaves the listener null, so decode logs and skips unknown elements instead of reporting
        // them.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Formal constructor allowing to set marshalling listener
     *
     * @param codecFactory Reference to codec factory
     * @param objectFactory Reference to object factory
     * @param listener Marshalling listener
     */
    public XMLTradingSessionStatusCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
                                     MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // A non-null listener makes decode hand each unrecognised element's raw text to
        // onUnknownField.
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Unlike the constructors, which store whatever they are given, this setter refuses null.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Null is refused here too, although the constructors accept it.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Each present field becomes an element named after the field. The tag gains a type attribute
     * when the codec found for the field's own codec type reports a class whose simple name
     * differs from the field name. A field that is null, or whose type has no codec, writes
     * nothing. Any buffer that is not a StringBuilder, null included, raises
     * IllegalArgumentException.
     */
    @Override
    public void encode(TradingSessionStatus tradingSessionStatus, final Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

            // tradingSessionStatus can be null
            if (tradingSessionStatus != null) {
                MessageRouting messageRouting = tradingSessionStatus.getMessageRouting();

                if (messageRouting != null) {
                    // messageRouting can be null
                    short messageRoutingCodecType = messageRouting.getCodecType();
                    // The codec is picked by the type number the value itself reports, rather than
                    // the fixed number that decode uses for a plain tag.
                    @SuppressWarnings({"unchecked"})
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);

                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();

                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            // Example: if that codec's class is named ExtRouting, the output is
                            // <MessageRouting type="ExtRouting">, then the codec's text, then
                            // </MessageRouting>; decode reads the attribute back to find the codec
                            // by name.
                            buff.append("<MessageRouting type=\"").append(className).append("\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                TradingSessionID tradingSessionID = tradingSessionStatus.getTradingSessionID();

                if (tradingSessionID != null) {
                    // tradingSessionID can be null
                    short tradingSessionIDCodecType = tradingSessionID.getCodecType();
                    @SuppressWarnings({"unchecked"})
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(tradingSessionIDCodecType);

                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();

                        if (className.equals("TradingSessionID")) {
                            buff.append("<TradingSessionID>");
                            codec.encode(tradingSessionID, buff);
                            buff.append("</TradingSessionID>");
                        } else {
                            buff.append("<TradingSessionID type=\"").append(className).append("\">");
                            codec.encode(tradingSessionID, buff);
                            buff.append("</TradingSessionID>");
                        }
                    }
                }
                LocalTradingStatus localTradingStatus = tradingSessionStatus.getLocalTradingStatus();

                if (localTradingStatus != null) {
                    // localTradingStatus can be null
                    short localTradingStatusCodecType = localTradingStatus.getCodecType();
                    @SuppressWarnings({"unchecked"})
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(localTradingStatusCodecType);

                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();

                        if (className.equals("LocalTradingStatus")) {
                            buff.append("<LocalTradingStatus>");
                            codec.encode(localTradingStatus, buff);
                            buff.append("</LocalTradingStatus>");
                        } else {
                            buff.append("<LocalTradingStatus type=\"").append(className).append("\">");
                            codec.encode(localTradingStatus, buff);
                            buff.append("</LocalTradingStatus>");
                        }
                    }
                }
                // Custom fields go after the three known elements, so decode meets them last,
                // where a custom tag also ends its main loop.
                encodeCustomFields(tradingSessionStatus, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Expects the buffer to start with the '<' of the first child tag and removes each element
     * from the front as it is read, so the caller's buffer is consumed. Fields may come in any
     * order, since every loop pass just tests the current tag text.
     */
    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public TradingSessionStatus decode(final Object buffer, final Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            TradingSessionStatus res = objectFactory.newTradingSessionStatus();

            
            // A String context replaces this name, so the same code can read fields of an element
            // stored under another tag; a context of any other type is ignored.
            String relativeName = "TradingSessionStatus";

            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }

            String pattern = null;

            // Running out of text throws StringIndexOutOfBoundsException, which is caught below.
            // The object is then returned with whatever fields were set so far, and custom fields
            // are not decoded.
            try {
                String readField = "";
                // The loop stops on the enclosing closing tag, on /custom, or on a tag holding
                // custom type=. That tag is not removed, so it is still at the front of the buffer
                // when custom fields are decoded.
                while (!readField.equals("/" + relativeName) &&
                        !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // parse the first xml symbol
                    readField = buff.substring(1, buff.indexOf(">"));

                    // [message routing]
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // Removes everything up to and including the opening tag, so the nested
                        // codec starts on the field's content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // A plain tag has no type attribute, so a fixed codec type number is used;
                        // the nested codec gets the tag name as its context.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

                        pattern = "</MessageRouting>";
                        // Removes everything through the closing tag, so the next pass reads the
                        // following sibling.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";

                        // Worked example: for readField MessageRouting type="Foo", pos is 15 and
                        // name is the 14 characters before the space, MessageRouting. The type
                        // text runs from index 21 to one before the end, which is Foo with both
                        // quotes dropped, and it passes through getType before the lookup by name.
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Drops the whole opening tag, attribute included, leaving the content
                            // at the front.
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);

                            if (codec != null) {
                                try {
                                    Method method;
                                    Method[] methods = res.getClass().getMethods();

                                    // The setter is found by name among the public methods of the
                                    // runtime class, and the first one named set plus the tag name
                                    // is called with the unwrapped decoded value.
                                    for (Method candidate : methods) {
                                        method = candidate;

                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failing reflective call only logs its message and decoding
                                    // goes on; the closing tag below is still removed, so the loop
                                    // stays in step.
                                    log.error(e.getMessage());
                                }
                            }
                            // Also runs when no codec matched the type name, which skips the
                            // element's content unread.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                    } else
                        // [\message routing]

                        // [trading session id]
                        if (readField.equals("TradingSessionID")) {
                            pattern = "<TradingSessionID>";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            // Same steps as the plain routing element, with a different fixed
                            // codec type number and setter.
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 380);
                            res.setTradingSessionID((TradingSessionID) codec.decode(buff, readField));

                            pattern = "</TradingSessionID>";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.startsWith("TradingSessionID type=")) {
                            pattern = "type=";

                            int pos = readField.indexOf(pattern);

                            if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                String name = readField.substring(0, pos - 1);
                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                buff.delete(0, buff.indexOf(">") + 1);

                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);

                                if (codec != null) {
                                    try {
                                        Method method;
                                        Method[] methods = res.getClass().getMethods();

                                        for (Method candidate : methods) {
                                            method = candidate;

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

                        } else
                            // [\trading session id]

                            // [local trading status]
                            if (readField.equals("LocalTradingStatus")) {
                                pattern = "<LocalTradingStatus>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                // Same pattern again, with its own fixed codec type number, cast
                                // and setter.
                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 164);
                                res.setLocalTradingStatus((LocalTradingStatus) codec.decode(buff, readField));

                                pattern = "</LocalTradingStatus>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else if (readField.startsWith("LocalTradingStatus type=")) {
                                pattern = "type=";

                                int pos = readField.indexOf(pattern);

                                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                    String name = readField.substring(0, pos - 1);
                                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                    buff.delete(0, buff.indexOf(">") + 1);

                                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);

                                    if (codec != null) {
                                        try {
                                            Method method;
                                            Method[] methods = res.getClass().getMethods();

                                            for (Method candidate : methods) {
                                                method = candidate;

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

                            } else {
                                // [\local trading status]

                                // [custom fields]
                                pattern = "type=";

                                // Any other tag with a type attribute and no custom in its text is
                                // treated as a custom field. It is decoded by the codec named in
                                // the attribute and stored with forceCustomField under the tag
                                // name.
                                int pos = readField.indexOf(pattern);

                                // This tests for custom anywhere in the tag, which is wider than
                                // the custom type= test in the loop condition.
                                if (pos > 0 && readField.indexOf("custom") < 0) {
                                    String name = readField.substring(0, pos - 1);
                                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                    buff.delete(0, buff.indexOf(">") + 1);

                                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);

                                    if (codec != null) {
                                        Object cf = codec.decode(buff, name);
                                        // If no codec has the type name, the value is dropped, but
                                        // the element is still skipped below.
                                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                                    }
                                    pattern = "</" + name + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                                    // otherwise-unknown element
                                    if (listener != null) {
                                        pattern = "<" + readField + ">";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                        pattern = "</" + readField + ">";
                                        // The value is the raw text between the tags, not decoded;
                                        // for <Note>x</Note> it is x.
                                        String value = buff.substring(0, buff.indexOf(pattern));

                                        // The owner name is the simple name of the first interface
                                        // that the object's runtime class implements.
                                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);

                                        listener.onUnknownField(res, readField, uf);
                                    } else {
                                        log.warn("Field " + readField + " has been removed from TradingSessionStatus");
                                    }
                                    // The buffer is cut through the closing tag whether or not a
                                    // listener is set; with a listener the opening tag is already
                                    // gone by this point.
                                    pattern = "</" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                                } else {
                                    // Reached for a tag containing a slash or custom that is none
                                    // of the end markers, such as the closing tag of some other
                                    // element. The loop ends here, but custom fields are still
                                    // decoded.
                                    log.error("Unexpected read field " + readField + " has been removed from TradingSessionStatus");
                                    break;
                                }
                                // [custom fields]
                            }
                    // [\trading session status]
                }

                // Runs after a normal end or a break, with the buffer still starting at the tag
                // that stopped the loop.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
            }
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(TradingSessionStatus tradingSessionStatus, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(tradingSessionStatus, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(TradingSessionStatus tradingSessionStatus, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is silently ignored here, whereas encode and decode
        // reject it.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(tradingSessionStatus, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<TradingSessionStatus> getRelativeClass() {
        return TradingSessionStatus.class;
    }

}
