/*
 * Converts a trading session change notification to and from XML-style text held in a
 * StringBuilder. Encoding writes up to three child elements in a fixed order, each through a codec
 * looked up in the shared CodecFactory, and then appends custom fields through XMLProtocolUtil.
 * Decoding consumes the buffer from the front one tag at a time and fills an object made by the
 * STObjectFactory. Known tags go to codecs fixed by type number, typed tags find their codec by
 * name and their setter by reflection, other typed tags become custom fields, and untyped unknown
 * tags go to the optional MarshallingListener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.TradingSessionChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.TradingSessionChangeNotification;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decoding changes the caller's buffer: each element it reads is deleted from the front, so the
 * same StringBuilder cannot be decoded twice. The encode and decode paths both need codecFactory
 * to be non-null, and decode also needs objectFactory.
 */
public class XMLTradingSessionChangeNotificationCodec implements TradingSessionChangeNotificationCodec {

    /**
     * Records swallowed reflection failures, dropped unknown fields and unexpected tags met during
     * decode.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLTradingSessionChangeNotificationCodec.class);

    /**
     * Supplies codecs for every child element, by codec type number or by type name, and is passed
     * to XMLProtocolUtil for custom fields.
     */
    protected CodecFactory codecFactory;

    /**
     * Only used at the start of decode, to create the empty notification that the loop then fills.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional; when null, unknown untyped elements are logged and thrown away instead of being
     * reported as UnknownField objects.
     */
    protected MarshallingListener listener;

    /**
     * Constructor.
     *
     * @param codecFactory  Reference to a CodecFactory.
     * @param objectFactory Reference to an ObjectFactory.
     */
    public XMLTradingSessionChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // This constructor leaves listener null, so decode logs unknown elements and drops them.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor with MarshallingListener.
     *
     * @param codecFactory  Reference to a CodecFactory.
     * @param objectFactory Reference to an ObjectFactory.
     * @param listener      Reference to a MarshallingListener.
     */
    public XMLTradingSessionChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Set the codec factory associated with this codec.
     *
     * @param codecFactory New codec factory to use.
     * @throws IllegalArgumentException Invalid codec factory.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Unlike the constructors, which store whatever they are given, the setters reject null.
        if (null == codecFactory) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Set the object factory associated with this codec.
     *
     * @param objectFactory New object factory to use.
     * @throws IllegalArgumentException Invalid object factory.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // The same null check as setCodecFactory, here for the factory that decode uses to create
        // its result.
        if (null == objectFactory) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Encodes a given TradingSessionChangeNotification object in the specified StringBuilder.
     *
     * @param tradingSessionChangeNotification the TradingSessionChangeNotification object to encode.
     * @param buffer                           Buffer in which to encode it.
     * @throws IllegalArgumentException Buffer is of wrong type.
     * @throws MarshallingException     Problem during marshalling.
     */
    public void encode(TradingSessionChangeNotification tradingSessionChangeNotification, Object buffer) throws MarshallingException {
        // A buffer that is not a StringBuilder throws, while a null notification simply appends
        // nothing. No wrapper tag for the notification itself is written here; only its child
        // elements and custom fields are.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (null != tradingSessionChangeNotification) {
                // A null child is left out completely, and decode then leaves that property as the
                // object factory set it.
                MessageRouting messageRouting = tradingSessionChangeNotification.getMessageRouting();
                if (null != messageRouting) {
                    short messageRoutingCodecType = messageRouting.getCodecType();
                    // The codec comes from the element's own codec type, so a subclass with
                    // another codec type is written by its own codec.
                    Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
                    // When the factory has no codec for the type, the field is skipped silently
                    // and no empty element is written.
                    if (null != codec) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A plain tag is written only when the codec's class simple name equals
                        // the tag name; otherwise a type attribute names that class, which decode
                        // later resolves with getCodecByName.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            // For example, a codec whose relative class is named ExtRouting
                            // produces <MessageRouting type="ExtRouting"> followed by its content
                            // and </MessageRouting>.
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                // The same plain-or-typed tag choice as for MessageRouting, applied to the trading
                // session element.
                TradingSession tradingSession = tradingSessionChangeNotification.getTradingSession();
                if (null != tradingSession) {
                    short tradingSessionCodecType = tradingSession.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(tradingSessionCodecType);
                    if (null != codec) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TradingSession")) {
                            buff.append("<TradingSession>");
                            codec.encode(tradingSession, buff);
                            buff.append("</TradingSession>");
                        } else {
                            buff.append(new StringBuilder("<TradingSession type=\"").append(className).append("\">").toString());
                            codec.encode(tradingSession, buff);
                            buff.append("</TradingSession>");
                        }
                    }
                }
                // The action is written third. Its plain codec appends a single character between
                // the tags.
                TradingSessionChangeAction tradingSessionChangeAction = tradingSessionChangeNotification.getTradingSessionChangeAction();
                if (null != tradingSessionChangeAction) {
                    short changeActionCodecType = tradingSessionChangeAction.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(changeActionCodecType);
                    if (null != codec) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TradingSessionChangeAction")) {
                            buff.append("<TradingSessionChangeAction>");
                            codec.encode(tradingSessionChangeAction, buff);
                            buff.append("</TradingSessionChangeAction>");
                        } else {
                            buff.append(new StringBuilder("<TradingSessionChangeAction type=\"").append(className).append("\">").toString());
                            codec.encode(tradingSessionChangeAction, buff);
                            buff.append("</TradingSessionChangeAction>");
                        }
                    }
                }
                // Custom fields always come after the three known elements. The decode loop stops
                // at the first custom marker it meets, and the rest is handled by
                // decodeCustomFields.
                encodeCustomFields(tradingSessionChangeNotification, buff);
            }
        } else {
            // Thrown for any non-StringBuilder buffer, even when the notification is null.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decode a given a StringBuilder buffer
     *
     * @param buffer  Buffer to decode.
     * @param context context.
     * @return Decoded object.
     * @throws IllegalArgumentException Buffer is of wrong type.
     * @throws MarshallingException     Problem during marshalling.
     */
    public TradingSessionChangeNotification decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before any parsing, so a buffer that ends early still returns
            // this object, partly filled.
            TradingSessionChangeNotification res = objectFactory.newTradingSessionChangeNotification();
            // A String context replaces the name of the closing tag that ends the loop, which lets
            // the same codec read a notification nested under another element name.
            String relativeName = "TradingSessionChangeNotification";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // The empty start value cannot match the stop condition, so the loop body runs at
            // least once.
            String readField = "";
            String pattern = null;
            int pos;
            try {
                // The loop stops at the notification's own closing tag, at "/custom", or at a tag
                // that contains "custom type=". None of these tags is removed from the buffer, so
                // decodeCustomFields sees it first.
                while (!(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0))) {
                    // The buffer must start with '<'. For example, "<TradingSession>…" gives
                    // readField "TradingSession", and "<X type="Y">" gives the whole text X
                    // type="Y" inside the brackets.
                    readField = buff.substring(1, buff.indexOf(">"));

                    /**
                     * "MessageRouting" field
                     */
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // Removes everything up to and including the opening tag, so the nested
                        // codec sees the element's content first.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The known element is always decoded with the codec registered under this
                        // fixed type number, whatever codec type the sender used.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        // readField is passed as context so that the nested codec can find the
                        // matching closing tag.
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        // Removes everything up to and including the closing tag, which
                        // resynchronises the buffer even if the nested codec left some content
                        // unread.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        if (readField.startsWith("MessageRouting type=")) {
                            pattern = "type=";
                            pos = readField.indexOf(pattern);
                            // The "custom type=" check keeps a custom-type element from being taken as a
                            // typed known field.
                            if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                // For readField MessageRouting type="Foo", pos is 15 and name is
                                // the first 14 characters, "MessageRouting", without the space
                                // before type=.
                                String name = readField.substring(0, pos - 1);
                                // The offset pos + 6 skips type= and the opening quote, and length
                                // - 1 drops the closing quote, so only Foo goes to
                                // XMLProtocolUtil.getType.
                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                // Removes only the opening tag, up to the first '>'.
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (null != codec) {
                                    try {
                                        // The first public method named "set" plus the element
                                        // name gets the decoded value. If none matches, the codec
                                        // is never called and the element's content is skipped by
                                        // the delete after the loop.
                                        Method[] allMethods = res.getClass().getMethods();
                                        for (Method method : allMethods) {
                                            if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A failure while decoding or invoking is logged and
                                        // ignored, and parsing goes on with the next element.
                                        log.error(e.getMessage());
                                    }
                                }
                                pattern = new StringBuilder("</").append(name).append(">").toString();
                                // Runs whether or not the setter was found, so the buffer always
                                // moves past this element's closing tag.
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                        } else {
                            /**
                             * "TradingSession" field
                             */
                            if (readField.equals("TradingSession")) {
                                pattern = "<TradingSession>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                // As with MessageRouting, a fixed type number picks the codec for
                                // a plain TradingSession tag.
                                Codec<MessageElement> codec = codecFactory.getCodecByType((short) 376);
                                res.setTradingSession((TradingSession) codec.decode(buff, readField));
                                pattern = "</TradingSession>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                if (readField.startsWith("TradingSession type=")) {
                                    pattern = "type=";
                                    pos = readField.indexOf(pattern);
                                    // The same typed-element handling as for MessageRouting type=,
                                    // here resolving a codec and setter for the session element.
                                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                        String name = readField.substring(0, pos - 1);
                                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                        buff.delete(0, buff.indexOf(">") + 1);
                                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                        if (null != codec) {
                                            try {
                                                Method[] allMethods = res.getClass().getMethods();
                                                for (Method method : allMethods) {
                                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                                        Object obj = codec.decode(buff, name);
                                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                        break;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                log.error(e.getMessage());
                                            }
                                        }
                                        pattern = new StringBuilder("</").append(name).append(">").toString();
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    }
                                } else {
                                    /**
                                     * "TradingSessionChangeAction" field
                                     */
                                    if (readField.equals("TradingSessionChangeAction")) {
                                        pattern = "<TradingSessionChangeAction>";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                        // The action codec in this package reads one character
                                        // before the closing tag and does not delete anything, so
                                        // the delete below also removes the value itself.
                                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 392);
                                        res.setTradingSessionChangeAction((TradingSessionChangeAction) codec.decode(buff, readField));
                                        pattern = "</TradingSessionChangeAction>";
                                        // Without this delete, the next readField would be taken
                                        // from the action's value instead of from the next tag.
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    } else {
                                        if (readField.startsWith("TradingSessionChangeAction type=")) {
                                            pattern = "type=";
                                            pos = readField.indexOf(pattern);
                                            // The same reflective typed-element handling, applied
                                            // to a TradingSessionChangeAction tag that carries a
                                            // type attribute.
                                            if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                                String name = readField.substring(0, pos - 1);
                                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                                buff.delete(0, buff.indexOf(">") + 1);
                                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                                if (null != codec) {
                                                    try {
                                                        Method[] allMethods = res.getClass().getMethods();
                                                        for (Method method : allMethods) {
                                                            if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                                                Object obj = codec.decode(buff, name);
                                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                                break;
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        log.error(e.getMessage());
                                                    }
                                                }
                                                pattern = new StringBuilder("</").append(name).append(">").toString();
                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                            }
                                        } else {
                                            pattern = "type=";
                                            pos = readField.indexOf(pattern);
                                            // Any other typed tag without "custom" in it is
                                            // treated as a custom field, kept under its tag name
                                            // with the value unwrapped by XMLProtocolUtil.
                                            if (pos > 0 && readField.indexOf("custom") < 0) {
                                                String name = readField.substring(0, pos - 1);
                                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                                                buff.delete(0, buff.indexOf(">") + 1);
                                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                                if (null != codec) {
                                                    Object cf = codec.decode(buff, name);
                                                    // forceCustomField is used because the tag name
                                                    // matches none of the notification's own properties.
                                                    res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                                                }
                                                pattern = new StringBuilder("</").append(name).append(">").toString();
                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                            } else {
                                                // Untyped tags that are neither closing tags nor
                                                // custom markers are unknown fields of this message.
                                                if (!((readField.indexOf("/") >= 0) || (readField.indexOf("custom") >= 0))) {
                                                    pattern = new StringBuilder("</").append(readField).append(">").toString();
                                                    if (listener != null) {
                                                        // The value handed to the listener is the raw text
                                                        // between the opening and closing tags, without XML
                                                        // unescaping.
                                                        pattern = new StringBuilder("<").append(readField).append(">").toString();
                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                        pattern = new StringBuilder("</").append(readField).append(">").toString();
                                                        String value = buff.substring(0, buff.indexOf(pattern));
                                                        // The UnknownField records the simple name of the
                                                        // first interface returned by getInterfaces for the
                                                        // result's class, together with the tag name and the
                                                        // raw value.
                                                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                                        listener.onUnknownField(res, readField, uf);
                                                    } else {
                                                        // Without a listener, the element is not kept
                                                        // anywhere; only this warning records that it was
                                                        // dropped.
                                                        log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from TradingSessionChangeNotification").toString());
                                                    }
                                                    pattern = new StringBuilder("</").append(readField).append(">").toString();
                                                    // In both branches the unknown element is removed
                                                    // through its closing tag, so the loop goes on with
                                                    // the next sibling.
                                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                } else {
                                                    // A closing or custom tag that is not one of the
                                                    // loop's stop tags ends decoding early. The fields
                                                    // read so far are kept, and custom field decoding
                                                    // still runs.
                                                    if (!(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0))) {
                                                        log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from TradingSessionChangeNotification").toString());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached after a normal stop or the break above; a
                // StringIndexOutOfBoundsException skips it, so custom fields are then not decoded.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                // end of buffer reached: return what has been decoded so far
            }
            // May be partly filled: absent, unknown or failed elements leave those properties as
            // the object factory set them.
            return res;
        } else {
            // Thrown only for a non-StringBuilder buffer; content that cannot be parsed does not
            // throw from here.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Encodes the custom fields of a given TradingSessionChangeNotification object in the specified Object buffer.
     *
     * @param tradingSessionChangeNotification the TradingSessionChangeNotification object in which the custom fields should be encoded.
     * @param buffer                           Buffer in which the custom fields should be encoded.
     * @throws MarshallingException Problem during marshalling.
     */
    public void encodeCustomFields(TradingSessionChangeNotification tradingSessionChangeNotification, Object buffer) throws MarshallingException {
        // Custom field encoding is delegated in full, with this codec's factory, so changing
        // codecFactory also changes how custom fields are written.
        XMLProtocolUtil.encodeCustomFields(tradingSessionChangeNotification, buffer, codecFactory);
    }

    /**
     * Decode the custom fields from the specified Object buffer to a given TradingSessionChangeNotification object.
     *
     * @param tradingSessionChangeNotification the TradingSessionChangeNotification object to which the custom fields should be decoded.
     * @param buff                             Buffer from which we need to decode.
     * @throws MarshallingException Problem during marshalling.
     */
    public void decodeCustomFields(TradingSessionChangeNotification tradingSessionChangeNotification, Object buff) throws MarshallingException {
        // Unlike decode, a buffer that is not a StringBuilder is ignored here without an
        // exception.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(tradingSessionChangeNotification, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * @return the class associated with this codec.
     */
    public Class<TradingSessionChangeNotification> getRelativeClass() {
        // encode above compares the simple name of a child codec's relative class with the tag
        // name to decide whether to add a type attribute; this class fills that role wherever this
        // codec is used as a child.
        return TradingSessionChangeNotification.class;
    }
}
