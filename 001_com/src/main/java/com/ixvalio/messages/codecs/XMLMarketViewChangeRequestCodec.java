/*
 * Converts a MarketViewChangeRequest to and from XML text held in a StringBuilder, with one child
 * element per field and each field's content handled by the codec that CodecFactory supplies for
 * it. encode writes MessageRouting, MVCReqID, Market, MarketViewChangeType and Channel in that
 * order, then appends custom fields. A field's tag carries a type attribute when its codec reports
 * a class other than the field's own. decode reads the buffer destructively from its start, tag by
 * tag, filling a fresh object from STObjectFactory until it meets the closing tag or a custom
 * section, and then hands the rest to custom-field decoding. Both directions share the two
 * factories; decode alone uses the optional MarshallingListener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MarketViewChangeRequest element encoder/decoder from XML format
 **/

public class XMLMarketViewChangeRequestCodec implements MarketViewChangeRequestCodec {

    /**
     * Receives decode errors from reflective setter calls and unexpected tags, and warnings for
     * unknown fields dropped when no listener is set.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLMarketViewChangeRequestCodec.class);

    /**
     * Supplies field codecs: by each field's own codec type in encode, and by a fixed type code or
     * by attribute name in decode; it is also passed to XMLProtocolUtil for custom fields.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty MarketViewChangeRequest that decode fills.
     */
    protected STObjectFactory objectFactory;

    /**
     * When set, decode reports tags it does not recognise to it instead of only logging a warning;
     * only the three-argument constructor sets it, so otherwise it stays null.
     */
    protected MarshallingListener listener;

    /**
     * Arguments are stored without the null checks that the setters apply, and the listener stays
     * null.
     */
    public XMLMarketViewChangeRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Same as the two-argument form, but also stores the listener that decode uses for unknown
     * fields.
     */
    public XMLMarketViewChangeRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejecting null here keeps encode and decode, which both dereference the factory, from
        // failing later on a missing factory.
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(MarketViewChangeRequest marketViewChangeRequest, Object buffer) throws MarshallingException {
        // The buffer type is checked before the null request, so a null request with the wrong
        // buffer type still throws.
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // A null request writes nothing at all, not even empty tags.
        if (marketViewChangeRequest == null) {
            return;
        }

        // Each of the five fields takes the same steps: skip it when null, fetch the codec
        // registered under the field's own codec type, skip it silently when no codec exists, and
        // otherwise write its content between an opening and a closing tag named after the field.
        MessageRouting messageRouting = marketViewChangeRequest.getMessageRouting();
        if (messageRouting != null) {
            short codecType = messageRouting.getCodecType();
            Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                // A plain tag is written when the codec's class simple name equals the field name;
                // otherwise the class name goes into a type attribute, as in <MessageRouting
                // type="X">, and decode then looks the codec up by that name.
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

        MVCReqID mvcReqID = marketViewChangeRequest.getMVCReqID();
        if (mvcReqID != null) {
            short codecType = mvcReqID.getCodecType();
            Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("MVCReqID")) {
                    buff.append("<MVCReqID>");
                    codec.encode(mvcReqID, buff);
                    buff.append("</MVCReqID>");
                } else {
                    buff.append("<MVCReqID type=\"" + className + "\">");
                    codec.encode(mvcReqID, buff);
                    buff.append("</MVCReqID>");
                }
            }
        }

        Market market = marketViewChangeRequest.getMarket();
        if (market != null) {
            short codecType = market.getCodecType();
            Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("Market")) {
                    buff.append("<Market>");
                    codec.encode(market, buff);
                    buff.append("</Market>");
                } else {
                    buff.append("<Market type=\"" + className + "\">");
                    codec.encode(market, buff);
                    buff.append("</Market>");
                }
            }
        }

        MarketViewChangeType marketViewChangeType = marketViewChangeRequest.getMarketViewChangeType();
        if (marketViewChangeType != null) {
            short codecType = marketViewChangeType.getCodecType();
            Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("MarketViewChangeType")) {
                    buff.append("<MarketViewChangeType>");
                    codec.encode(marketViewChangeType, buff);
                    buff.append("</MarketViewChangeType>");
                } else {
                    buff.append("<MarketViewChangeType type=\"" + className + "\">");
                    codec.encode(marketViewChangeType, buff);
                    buff.append("</MarketViewChangeType>");
                }
            }
        }

        Channel channel = marketViewChangeRequest.getChannel();
        if (channel != null) {
            short codecType = channel.getCodecType();
            Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("Channel")) {
                    buff.append("<Channel>");
                    codec.encode(channel, buff);
                    buff.append("</Channel>");
                } else {
                    buff.append("<Channel type=\"" + className + "\">");
                    codec.encode(channel, buff);
                    buff.append("</Channel>");
                }
            }
        }

        // Custom fields come after the five standard elements; in decode a custom tag ends the
        // field loop, and the rest goes to decodeCustomFields.
        encodeCustomFields(marketViewChangeRequest, buff);

        return;
    }

    @Override
    public MarketViewChangeRequest decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // The result is created before parsing so that whatever was read before an index failure
        // can still be returned from the catch below.
        MarketViewChangeRequest res = this.objectFactory.newMarketViewChangeRequest();

        // By default the loop ends at </MarketViewChangeRequest>; a String context replaces that
        // name, so the same codec can read the element under another tag name.
        String relativeName = "MarketViewChangeRequest";
        if ((context != null) && (context instanceof String)) {
            relativeName = (String) context;
        }

        String pattern = null;
        int pos = 0;
        try {
            String readField = "";
            // The loop stops without consuming the terminating tag when it reads the closing tag
            // for relativeName, a </custom> tag, or any tag containing custom type=. That text is
            // left for decodeCustomFields.
            while ((!readField.equals("/" + relativeName)) && (!readField.equals("/custom"))
                    && (!(readField.indexOf("custom type=") >= 0))) {
                // Takes the text between the buffer's first character and its first '>', so the
                // buffer must start with '<'; for example <Market type="X">... yields Market
                // type="X". When no '>' remains, indexOf gives -1 and substring throws
                // StringIndexOutOfBoundsException, which ends decoding through the catch below.
                readField = buff.substring(1, buff.indexOf(">"));

                if (readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    // Consumes the opening tag so that the field codec finds only the element
                    // content at the start of the buffer.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // A plain tag is decoded with the codec registered under a fixed type code.
                    // The tag name is passed as context so that the field codec can find its own
                    // closing tag.
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 6);
                    res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

                    pattern = "</MessageRouting>";
                    // Field codecs such as the single-character ones below read their content
                    // without removing it, so everything through the closing tag is deleted here
                    // to bring the next tag to the start.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MessageRouting type=")) {
                    pattern = "type=";
                    // Worked example: for readField MessageRouting type="Foo", pos is 15, so name
                    // is the 14 characters before the space, MessageRouting. The type substring
                    // runs from pos + 5 + 1 = 21 to length - 1 = 24, which strips both quotes and
                    // gives Foo for XMLProtocolUtil.getType.
                    pos = readField.indexOf(pattern);
                    // If the tag also contains custom type=, nothing is consumed here and the loop
                    // condition then ends the loop on that same tag.
                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                .length() - 1));

                        // Drops the opening tag, attribute included, up to and including its '>'.
                        buff.delete(0, buff.indexOf(">") + 1);

                        // The codec is chosen by the name from the type attribute, not by the
                        // fixed type code used for the plain tag.
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // The value is stored through the first public method, found by
                                // reflection, whose name is set plus the tag name. If no method
                                // matches or the codec is missing, the content is never decoded
                                // and the deletion below skips it.
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // A failure in decoding or invoking is only logged; the field
                                // stays unset and the loop carries on after the deletion below.
                                log.error(e.getMessage());
                            }
                        }

                        // The deletion through </name> runs whether or not a value was stored, so
                        // an undecodable field is skipped rather than stalling the loop on the
                        // same tag.
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("MVCReqID")) {
                    // Same steps as the MessageRouting pair, with the plain tag decoded by the
                    // codec under type code 210.
                    pattern = "<MVCReqID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 210);
                    res.setMVCReqID((MVCReqID) codec.decode(buff, readField));

                    pattern = "</MVCReqID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MVCReqID type=")) {
                    // Typed form, handled exactly as MessageRouting type= above.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                .length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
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
                } else if (readField.equals("Market")) {
                    // Same steps as the MessageRouting pair, with the plain tag decoded by the
                    // codec under type code 2.
                    pattern = "<Market>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 2);
                    res.setMarket((Market) codec.decode(buff, readField));

                    pattern = "</Market>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Market type=")) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                .length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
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
                } else if (readField.equals("MarketViewChangeType")) {
                    // Same steps as the MessageRouting pair, with the plain tag decoded by the
                    // codec under type code 170.
                    pattern = "<MarketViewChangeType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 170);
                    res.setMarketViewChangeType((MarketViewChangeType) codec.decode(buff, readField));

                    pattern = "</MarketViewChangeType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MarketViewChangeType type=")) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                .length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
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
                } else if (readField.equals("Channel")) {
                    // Same steps as the MessageRouting pair, with the plain tag decoded by the
                    // codec under type code 11.
                    pattern = "<Channel>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 11);
                    res.setChannel((Channel) codec.decode(buff, readField));

                    pattern = "</Channel>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Channel type=")) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                .length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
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
                } else // custom tag
                {
                    // Any other tag that has a type attribute and does not contain custom is an
                    // extra field. It is decoded by the codec named in the attribute and stored
                    // under the tag name with forceCustomField; without that codec its content is
                    // skipped.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ((pos > 0) && (readField.indexOf("custom") < 0)) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                .length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            Object cf = codec.decode(buff, name);
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        // A tag with no slash and no custom is an unknown field. Its content is
                        // skipped in either case, and it is also passed as raw text to the
                        // listener when one is set.
                        if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = "</" + readField + ">";

                            if (listener != null) {
                                // The raw value is the text between <readField> and </readField>,
                                // read before the deletion below; for example <Foo>abc</Foo>
                                // reports field Foo with value abc.
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The UnknownField is labelled with the simple name of the first
                                // interface that res's class implements, not with the concrete
                                // class name.
                                UnknownField uf =
                                        new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField,
                                                value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn("Field " + readField
                                        + " has been removed from MarketViewChangeRequest");
                            }

                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (!readField.equals("/" + relativeName) && !readField.equals("/custom")
                                && !(readField.indexOf("custom type=") >= 0)) {
                            // Reached for a stray closing tag, or for a tag containing custom that
                            // is neither </custom> nor custom type=, such as <custom>. The loop
                            // ends here and the remaining text goes to decodeCustomFields.
                            log.error("Unexpected read field " + readField + " has been removed from MarketViewChangeRequest");
                            break;
                        }
                    }
                }
            }

            // Runs only when the loop ends through its condition or the break above; everything
            // after the last standard field is handed to XMLProtocolUtil.decodeCustomObject.
            decodeCustomFields(res, buff);

            return res;
        }
        catch (StringIndexOutOfBoundsException e) {
            // Index failures from substring, such as no '>' left in the buffer, end decoding here.
            // The partly filled result is returned and custom fields are not decoded.
            return res;
        }
    }

    @Override
    public void encodeCustomFields(MarketViewChangeRequest marketViewChangeRequest, Object buffer)
            throws MarshallingException {
        // Delegates to XMLProtocolUtil with this codec's factory; the buffer type is not checked
        // at this level.
        XMLProtocolUtil.encodeCustomFields(marketViewChangeRequest, buffer, codecFactory);
        return;
    }

    @Override
    public void decodeCustomFields(MarketViewChangeRequest marketViewChangeRequest, Object buff)
            throws MarshallingException {
        // Unlike encode and decode, this method ignores a buffer that is not a StringBuilder
        // instead of throwing IllegalArgumentException.
        if (!(buff instanceof StringBuilder)) {
            return;
        }
        XMLProtocolUtil.decodeCustomObject(marketViewChangeRequest, (StringBuilder) buff, codecFactory);
        return;
    }

    @Override
    public Class<MarketViewChangeRequest> getRelativeClass() {
        // encode in this file calls the same method on its field codecs to choose between a plain
        // tag and a type attribute.
        return MarketViewChangeRequest.class;
    }
}
