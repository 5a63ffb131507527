/*
 * Converts a TradeCancelRequest to and from XML-like text held in a StringBuilder. encode appends
 * the MessageRouting, TradeReqID and Trade elements in that order, then the custom fields. Each
 * element is written by the codec the CodecFactory returns for that member's codec type, and a
 * type attribute is added when that codec's class name differs from the element name. decode reads
 * tags one at a time from the front of the builder and deletes each one as it goes. Plain member
 * tags go to codecs found by fixed type codes, typed tags go to codecs found by name and are set
 * through reflection, and other tags are treated as custom fields, unknown fields or stop points.
 * Both directions use the shared codec factory, and decode also uses the object factory for its
 * result and the optional listener for unknown elements.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCancelRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * This codec is used for encoding and decoding the <code>TradeCancelRequest</code> object in XML format.
 * </p>
 *
 */
public class XMLTradeCancelRequestCodec implements TradeCancelRequestCodec
{
    /**
     * Decode logs reflective setter failures, unknown fields when no listener is set, and
     * unexpected tags here.
     */
    private final static Logger log = LoggerFactory.getLogger(XMLTradeCancelRequestCodec.class);

    /**
     * The factory of codecs
     */
    protected CodecFactory codecFactory;

    /**
     * The factory of STObjects
     */
    protected STObjectFactory objectFactory;
  
    /**
     * A listener that will be called when the decoding process meet an unknown field. It can be null.
     */
    protected MarshallingListener listener; 

    /**
     * Creates a codec for the given objectFactory and given codecFactory.
     *
     * @param codecFactory
     * @param objectFactory
     */
    public XMLTradeCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        // Neither constructor checks its arguments for null, unlike the setters; with this
        // constructor listener stays null, so decode only logs unknown elements instead of
        // reporting them.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Creates a codec for the given objectFactory, given codecFactory and marshalling listener.
     *
     * @param codecFactory
     * @param objectFactory
     * @param listener
     */
    public XMLTradeCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // With a listener, decode passes each unknown element's name and raw text to it instead of
        // logging a warning.
        this.listener = listener;
    }

    /**
     * Sets the codec factory (for serialization)
     *
     * @param codecFactory
     *            the object container
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // Null is rejected before replacing the factory that encode and decode call without a null
        // check; the constructors do not perform this check.
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Sets the object factory (for serialization)
     *
     * @param objectFactory
     *            the object container
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        // Same null rule as setCodecFactory; decode calls newTradeCancelRequest on this factory
        // without a check.
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Encode method
     *
     * @see Codec
     */
    public void encode(TradeCancelRequest tradeCancelRequest, Object buffer) throws MarshallingException
    {
        // The buffer type is checked before the null test on the request, so a wrong buffer throws
        // even when there is nothing to encode.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;
        // A null request appends nothing at all, not even custom fields.
        if (tradeCancelRequest != null)
        {
            // MessageRouting
            {
                MessageRouting messageRouting = tradeCancelRequest.getMessageRouting();
                if (messageRouting != null)
                {
                    // The codec is looked up by the member's own codec type, so a variant with its
                    // own codec is encoded by that codec; if the factory returns null, the member
                    // is left out of the output without any error.
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(messageRouting.getCodecType());
                    if (codec != null)
                    {
                        String className = codec.getRelativeClass().getSimpleName();

                        // The plain tag is written only when the codec class's simple name is
                        // exactly the element name; otherwise that name goes into a type
                        // attribute, e.g. a codec class named XRouting yields <MessageRouting
                        // type="XRouting">, which decode sends to a lookup by name.
                        if (className.equals("MessageRouting"))
                        {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                        else
                        {
                            buff.append("<MessageRouting type=\"" + className + "\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
            }
            // TradeReqID
            {
                // Same wrapping rule as for MessageRouting; this order of the three members is the
                // order decode reads them, although decode accepts them in any order.
                TradeReqID tradeReqId = tradeCancelRequest.getTradeReqID();
                if (tradeReqId != null)
                {
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(tradeReqId.getCodecType());
                    if (codec != null)
                    {
                        String className = codec.getRelativeClass().getSimpleName();

                        if (className.equals("TradeReqID"))
                        {
                            buff.append("<TradeReqID>");
                            codec.encode(tradeReqId, buff);
                            buff.append("</TradeReqID>");
                        }
                        else
                        {
                            buff.append("<TradeReqID type=\"" + className + "\">");
                            codec.encode(tradeReqId, buff);
                            buff.append("</TradeReqID>");
                        }
                    }
                }
            }
            
            // Trade
            {
                Trade trade = tradeCancelRequest.getTrade();
                if (trade != null)
                {
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(trade.getCodecType());
                    if (codec != null)
                    {
                        String className = codec.getRelativeClass().getSimpleName();

                        if (className.equals("Trade"))
                        {
                            buff.append("<Trade>");
                            codec.encode(trade, buff);
                            buff.append("</Trade>");
                        }
                        else
                        {
                            buff.append("<Trade type=\"" + className + "\">");
                            codec.encode(trade, buff);
                            buff.append("</Trade>");
                        }
                    }
                }
            }
            // Custom fields come after the three known members inside the same element, where
            // decode's else branch and decodeCustomFields look for them.
            encodeCustomFields(tradeCancelRequest, buff);
        }
    }

    /**
     * Decode method
     *
     * @see Codec
     */
    public TradeCancelRequest decode(Object buffer, Object context) throws MarshallingException
    {
        // As in encode, the buffer must be a StringBuilder; decode consumes it from the front.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;
        
        // A new object is created on every call and returned even when no member tag is
        // recognised.
        TradeCancelRequest res = objectFactory.newTradeCancelRequest();

        // relativeName is the closing tag that ends the loop; a String context lets an enclosing
        // codec decode this request under another element name, e.g. context "CancelReq" makes the
        // loop stop at </CancelReq>.
        String relativeName = "TradeCancelRequest";
        if (context != null)
        {
            if (context instanceof String)
            {
                relativeName = (String) context;
            }
        }
        String name;
        String type;
        String pattern = null;
        try
        {
            // Starting from an empty string makes the loop body run at least once.
            String readField = "";
            // The loop stops once the last tag read is this element's closing tag, a </custom> tag
            // or any tag containing custom type=; these tags are never deleted, so they stay at
            // the front of the buffer for decodeCustomFields or the caller.
            while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)))
            {
                // The buffer must start with '<': readField is the text between the first
                // character and the first '>', e.g. "<TradeReqID>42</TradeReqID>" gives
                // TradeReqID, and a closing tag gives a name that starts with '/'.
                readField = buff.substring(1, buff.indexOf(">"));
                // MessageRouting
                if (readField.equals("MessageRouting"))
                {

                    pattern = "<MessageRouting>";
                    // Everything up to and including the opening tag is removed, so the nested
                    // codec sees the element content at the front.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // Plain tags use a fixed type code because no value exists yet to ask for one;
                    // the element name is passed as context so the nested codec can find its own
                    // closing tag.
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                    res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                    // Whatever the nested codec left, up to and including the closing tag, is
                    // discarded.
                    pattern = "</MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("MessageRouting type="))
                {

                    // Typed tags carry the codec name in a quoted attribute, e.g. readField
                    // MessageRouting type="Foo" gives pos 15, name MessageRouting (the space
                    // before type= is dropped), and Foo, the text between the quotes, which is
                    // passed to XMLProtocolUtil.getType.
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    // Tags containing "custom type=" are skipped here so the loop condition can end
                    // decoding at them.
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {

                        name = readField.substring(0, pos - 1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        // Only the opening tag is removed, so the nested codec starts at the
                        // element content.
                        buff.delete(0, buff.indexOf(">") + 1);
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        // An unknown codec name skips decoding, but the element is still discarded
                        // up to its closing tag below.
                        if (codec != null)
                        {
                            try
                            {
                                // getMethods includes inherited public methods; the first method
                                // named "set" plus the tag name is used whatever its parameter
                                // type, and the loop stops after one call.
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {

                                        // Content is decoded only when a matching setter exists;
                                        // without one, nothing is consumed here and the content is
                                        // discarded along with the closing tag.
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // Any reflective or decoding failure is only logged by its
                                // message, and decoding continues with the next tag.
                                log.error(e.getMessage());
                            }
                        }
                        // The closing tag is built from the name in the tag, which matches the
                        // element name encode wrote for the typed form.
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                // TradeReqID
                else if (readField.equals("TradeReqID"))
                {

                    pattern = "<TradeReqID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // As for MessageRouting, a fixed type code selects the codec and the element
                    // name is the context.
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 197);
                    res.setTradeReqID((TradeReqID) codec.decode(buff, readField));
                    pattern = "</TradeReqID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("TradeReqID type="))
                {

                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {

                        name = readField.substring(0, pos - 1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {

                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                
                // Trade
                else if (readField.equals("Trade"))
                {

                    pattern = "<Trade>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 16);
                    res.setTrade((Trade) codec.decode(buff, readField));
                    pattern = "</Trade>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("Trade type="))
                {

                    // startsWith("Trade type=") cannot match a TradeReqID tag, because the
                    // character after Trade must be a space.
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {

                        name = readField.substring(0, pos - 1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {

                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                
                else
                {
                    // custom fields
                    {

                        // Any other tag that has a type attribute and no occurrence of custom
                        // anywhere in it is stored as a custom field under its tag name, using the
                        // same name and type parsing as the typed member tags.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom") < 0)
                        {

                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            // When no codec is found for the type, the value is dropped, but the
                            // element is still removed.
                            if (codec != null)
                            {
                                Object cf = codec.decode(buff, name);
                                // forceCustomField receives the unwrapped value, the same
                                // conversion the reflective setters apply.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0))
                        {

                            // A plain opening tag that matches no member is an unknown field; the
                            // '/' check keeps closing tags of other elements out of this branch.
                            pattern = "</" + readField + ">";
                            if (listener != null)
                            {
                                // On the listener path, the opening tag is removed first so the
                                // raw content can be read up to the closing tag.
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                //read all text content up to the closing element of the unknown field
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The owner name passed on is the simple name of the first
                                // interface that the runtime class of res implements directly.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            }
                            else
                            {
                                log.warn("Field " + readField + " has been removed from TradeCancelRequest");
                            }
                            // Both paths drop the unknown element through its closing tag, so an
                            // unknown field never stops decoding.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        }
                        else if (readField.equals("/" + relativeName) || readField.equals("/custom")
                                || (readField.indexOf("custom type=") >= 0))
                        {
                            // Needed because readField is recomputed inside the loop, so the while
                            // condition would only see the terminator on its next check; breaking
                            // leaves the tag in the buffer.
                            break;
                        }
                        else
                        {
                            // Any other tag, such as a closing tag of a different element, also
                            // ends the loop and leaves the rest of the buffer to
                            // decodeCustomFields.
                            log.error("Unexpected read field " + readField + " has been removed from TradeCancelRequest");
                            break;
                        }
                    }
                }
            }
            // Runs after the loop, with the buffer positioned at the tag that ended it.
            decodeCustomFields(res, buff);
        }
        catch (StringIndexOutOfBoundsException e)
        {
        }
        // When an index goes out of range, for example when no '>' remains and substring(1, -1)
        // throws, the rest of the loop and decodeCustomFields are skipped and the partly filled
        // object is returned.
        return res;
    }    
    
    /**
     * <p>
     * This utility method encodes all custom fields of a TradeCancelRequest object. It is left as public in order to
     * be used by other codecs that support extensibility.
     * </p>
     *
     * @param tradeCancelRequest
     * @param buffer
     */
    @SuppressWarnings("unchecked")
    public void encodeCustomFields(TradeCancelRequest tradeCancelRequest, Object buffer) throws MarshallingException
    {
        // Delegates all of the work to XMLProtocolUtil, passing the shared codec factory.
        XMLProtocolUtil.encodeCustomFields(tradeCancelRequest, buffer, codecFactory);
    }

    /**
     * <p>
     * This utility method decodes additional custom fields of a TradeCancelRequest object. It is left as public in order to
     * be used by other codecs that support extensibility.
     * </p>
     * 
     * @param tradeCancelRequest
     * @param buff
     */
    @SuppressWarnings("unchecked")
    public void decodeCustomFields(TradeCancelRequest tradeCancelRequest, Object buff) throws MarshallingException
    {
        // Unlike encode and decode, this method ignores a buffer that is not a StringBuilder
        // instead of rejecting it.
        if (buff instanceof StringBuilder)
        {
            XMLProtocolUtil.decodeCustomObject(tradeCancelRequest, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Method returns codec's data object class
     *
     * @see Codec
     */
    public Class<TradeCancelRequest> getRelativeClass()
    {
        // Encode logic like the one above compares the simple name of this class with the element
        // name to choose between a plain tag and a type attribute.
        return TradeCancelRequest.class;
    }

}
