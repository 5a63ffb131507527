/*
 * Turns a TradingSessionListRequest into tagged text in a StringBuilder and parses such text back
 * into a request. The body of each field is handled by another codec taken from the shared
 * CodecFactory. Encoding writes up to four known fields, each in its own tag, and then the custom
 * fields through XMLProtocolUtil. Decoding eats the buffer from the front one tag at a time and
 * sends each tag to one of four places: a fixed codec type, a codec named by a type attribute, the
 * custom fields, or the MarshallingListener. The buffer is shared and changed in place, so each
 * step must leave it just after the content it has read.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradingSessionListRequestType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.TradingSessionListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Marshaller TradingSessionListRequest->StringBuilder
 */
public class XMLTradingSessionListRequestCodec implements TradingSessionListRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLTradingSessionListRequestCodec.class);
    /**
     * Gives the per-field codecs for both encode and decode. Neither constructor checks it for
     * null; only setCodecFactory does.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the empty request that decode fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Gets the tags that decode does not know. It stays null with the two-argument constructor,
     * and then unknown tags are only logged as warnings.
     */
    protected MarshallingListener listener;

    public XMLTradingSessionListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Only this constructor sets the listener, which turns on reporting of unknown fields during
     * decode.
     */
    public XMLTradingSessionListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Swaps the codec factory used by later encode and decode calls. Null is rejected here, though
     * the constructors accept it.
     */
    @Override
    public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Swaps the factory that decode uses to create the result object. Null is rejected here.
     */
    @Override
    public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends the fields in a fixed order: MessageRouting, TSLReqID, Query, RequestType, then
     * custom fields. A null request appends nothing, and any buffer that is not a StringBuilder
     * throws IllegalArgumentException.
     */
    @Override
    public void encode(final TradingSessionListRequest tradingSessionListRequest, final Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (tradingSessionListRequest != null) {
                MessageRouting messageRouting = tradingSessionListRequest.getMessageRouting();
                if (messageRouting != null) {
                    // The codec is chosen by the value's own codec type, so a subtype value is
                    // written by its own codec. A field whose type has no codec in the factory is
                    // dropped without notice.
                    short codecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // If the codec's class simple name matches the expected name, a plain tag
                        // is written. Otherwise that name goes into a type attribute, e.g. a codec
                        // for class Foo gives <MessageRouting type="Foo">, and decode looks that
                        // codec up by name.
                        if (className.equals("MessageRouting")) {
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
                TSLReqID tslReqID = tradingSessionListRequest.getTSLReqID();
                if (tslReqID != null) {
                    short codecType = tslReqID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TSLReqID")) {
                            buff.append("<TSLReqID>");
                            codec.encode(tslReqID, buff);
                            buff.append("</TSLReqID>");
                        } else {
                            buff.append(new StringBuilder("<TSLReqID type=\"").append(className).append("\">").toString());
                            codec.encode(tslReqID, buff);
                            buff.append("</TSLReqID>");
                        }
                    }
                }
                Query query = tradingSessionListRequest.getQuery();
                if (query != null) {
                    short codecType = query.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Query")) {
                            buff.append("<Query>");
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        } else {
                            buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        }
                    }
                }
                TradingSessionListRequestType requestType = tradingSessionListRequest.getRequestType();
                if (requestType != null) {
                    short codecType = requestType.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // The tag written is RequestType, but the name checked is the class name
                        // TradingSessionListRequestType, so a plain tag still needs that class
                        // name.
                        if (className.equals("TradingSessionListRequestType")) {
                            buff.append("<RequestType>");
                            codec.encode(requestType, buff);
                            buff.append("</RequestType>");
                        } else {
                            buff.append(new StringBuilder("<RequestType type=\"").append(className).append("\">").toString());
                            codec.encode(requestType, buff);
                            buff.append("</RequestType>");
                        }
                    }
                }

                // Custom fields follow the known ones. No tag for the request itself is written
                // here, so any enclosing tag comes from outside this method.
                encodeCustomFields(tradingSessionListRequest, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Rebuilds a request by eating the buffer from the front. If context is a String, it names the
     * closing tag that ends this element; otherwise the class simple name is used. A buffer that
     * is not a StringBuilder throws IllegalArgumentException.
     */
    @Override
    public TradingSessionListRequest decode(final Object buffer, final Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            TradingSessionListRequest res = objectFactory.newTradingSessionListRequest();

            String relativeName = TradingSessionListRequest.class.getSimpleName();

            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String readField;
            String pattern;
            int pos;
            Codec<MessageElement> codec;
            try {
                // The loop stops at one of three tags: the element's closing tag, "/custom", or a
                // tag holding "custom type=". None of these is removed, so decodeCustomFields
                // still finds it at the front.
                readField = "";
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {

                    int startPos;
                    int endIndex;

                    // Assumes the buffer starts with '<'. The text from index 1 up to the first
                    // '>' is the tag name plus any attributes. If no '>' is left, substring throws
                    // and the catch below returns the partly filled result.
                    readField = buff.substring(1, buff.indexOf(">"));

                    // Take "<TSLReqID>abc</TSLReqID></TradingSessionListRequest>". The first pass
                    // reads TSLReqID, strips the opening tag, lets the field codec decode "abc",
                    // and strips through </TSLReqID>. The next pass reads
                    // "/TradingSessionListRequest" and the loop ends.
                    if (readField.equals("MessageRouting")) {

                        pattern = "<MessageRouting>";

                        startPos = buff.indexOf(pattern);
                        // Deleting through the opening tag puts the field body at the front of the
                        // buffer, where the nested codec starts reading.
                        buff.delete(0, startPos + pattern.length());

                        // A tag without a type attribute is decoded with a fixed codec type
                        // number, since the tag names no codec.
                        codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

                        pattern = "</MessageRouting>";
                        // The nested codec need not consume all its content: this deletion skips
                        // everything up to and past the matching closing tag.
                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                    } else if (readField.startsWith("MessageRouting type=")) {

                        // A tag with a type attribute is decoded by the codec that the attribute
                        // names, and the value is set through a setter found by reflection.
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            startPos = buff.indexOf(">");
                            buff.delete(0, startPos + 1);

                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is found as "set" plus the tag name, and the
                                    // codec runs only if such a method exists. Any error while
                                    // decoding or invoking is logged rather than thrown, so
                                    // decoding goes on with the next tag.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            // The decoded object passes through
                                            // XMLProtocolUtil.getUnwrappedField before it is given
                                            // to the setter.
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            // Whether or not a setter was found, everything up to and past the
                            // closing tag is removed, so an unmatched element is skipped whole.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            startPos = buff.indexOf(pattern);
                            buff.delete(0, startPos + pattern.length());
                        }

                    } else if (readField.equals("TSLReqID")) {

                        pattern = "<TSLReqID>";

                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                        // Untyped TSLReqID content is read with its own fixed codec type number.
                        codec = codecFactory.getCodecByType((short) 379);
                        res.setTSLReqID((TSLReqID) codec.decode(buff, readField));

                        pattern = "</TSLReqID>";
                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                    } else if (readField.startsWith("TSLReqID type=")) {

                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            startPos = buff.indexOf(">");
                            buff.delete(0, startPos + 1);

                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            startPos = buff.indexOf(pattern);
                            buff.delete(0, startPos + pattern.length());
                        }

                    } else if (readField.equals("Query")) {

                        pattern = "<Query>";

                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                        codec = codecFactory.getCodecByType((short) 224);
                        res.setQuery((Query) codec.decode(buff, readField));

                        pattern = "</Query>";
                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                    } else if (readField.startsWith("Query type=")) {

                        // For the tag Query type="Foo", pos is 6 and name is the 5 characters
                        // before the space, "Query". The attribute is cut from after type=" to
                        // before the last quote, which gives Foo before XMLProtocolUtil.getType
                        // processes it.
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            startPos = buff.indexOf(">");
                            buff.delete(0, startPos + 1);

                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            startPos = buff.indexOf(pattern);
                            buff.delete(0, startPos + pattern.length());
                        }

                    } else if (readField.equals("RequestType")) {

                        pattern = "<RequestType>";

                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                        // Untyped RequestType content goes to a fixed codec type. That codec reads
                        // only up to </RequestType>, because the tag name is passed as context.
                        codec = codecFactory.getCodecByType((short) 390);
                        res.setRequestType((TradingSessionListRequestType) codec.decode(buff, readField));

                        pattern = "</RequestType>";
                        startPos = buff.indexOf(pattern);
                        buff.delete(0, startPos + pattern.length());

                    } else if (readField.startsWith("RequestType type=")) {

                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            startPos = buff.indexOf(">");
                            buff.delete(0, startPos + 1);

                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            startPos = buff.indexOf(pattern);
                            buff.delete(0, startPos + pattern.length());
                        }

                    } else {
                        // A tag this type does not know, with a type attribute and no "custom" in
                        // it, is decoded by the named codec and stored with forceCustomField under
                        // the tag name.
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            startPos = buff.indexOf(">");
                            buff.delete(0, startPos + 1);

                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object fieldValue = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(fieldValue));
                            }

                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            startPos = buff.indexOf(pattern);
                            buff.delete(0, startPos + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                startPos = buff.indexOf(pattern);
                                buff.delete(0, startPos + pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                endIndex = buff.indexOf(pattern);
                                String value = buff.substring(0, endIndex);
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from ").append(TradingSessionListRequest.class.getSimpleName()).toString());
                            }
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            startPos = buff.indexOf(pattern);
                            buff.delete(0, startPos + pattern.length());
                        } else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from ").append(TradingSessionListRequest.class.getSimpleName()).toString());
                            break;
                        } else {
                            continue;
                        }
                    }
                }

                // Custom fields are parsed from what is left of the buffer, which starts with the
                // tag that ended the loop.
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException e) {
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Writing custom fields is left wholly to XMLProtocolUtil, using this codec's factory.
     */
    @Override
    public void encodeCustomFields(final TradingSessionListRequest tradingSessionListRequest, final Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(tradingSessionListRequest, buffer, codecFactory);
    }

    /**
     * A buffer that is not a StringBuilder is ignored without error here, unlike in encode and
     * decode, which throw.
     */
    @Override
    public void decodeCustomFields(final TradingSessionListRequest tradingSessionListRequest, final Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(tradingSessionListRequest, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Other codecs' encode compares such simple names to decide whether a type attribute is
     * needed.
     */
    @Override
    public Class<TradingSessionListRequest> getRelativeClass() {
        return TradingSessionListRequest.class;
    }
}
