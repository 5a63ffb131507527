/*
 * Converts a Quote to and from XML-like text held in a StringBuilder, with one child element per
 * field and the value text inside each element written and read by codecs from the shared
 * CodecFactory. encode goes through the quote's getters in a fixed order, appends an element for
 * each field that is present, then appends the custom fields through XMLProtocolUtil. decode
 * consumes the buffer from its front: it reads one tag name at a time, branches on it, and deletes
 * what it has used. It stops at the closing descriptor tag or at the start of the custom section,
 * which decodeCustomFields then reads. Both directions require a StringBuilder buffer, and decode
 * needs objectFactory to create the quote it fills.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Quote;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The only state is the three references below, and encode and decode keep nothing between calls.
 * decode does change the caller's buffer by deleting the text it has consumed, so the text it has
 * parsed is no longer in that StringBuilder afterwards.
 */
public class XMLQuoteCodec implements QuoteCodec
{
    //initiate logger object
    private static final Logger log = LoggerFactory.getLogger(XMLQuoteCodec.class);

    /**
     * Supplies every per-field codec. It is looked up by numeric codec type in encode and in the
     * plain-tag branches of decode, and by type name in the typed-tag branches.
     */
    protected CodecFactory codecFactory;

    /**
     * Creates the empty Quote that decode fills. Only decode reads this field.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional receiver for plain tags that decode does not recognise. When it is null, those tags
     * are logged as a warning and skipped.
     */
    protected MarshallingListener listener;

    /**
     * Creates the codec for quote object
     *
     * @param codecFactory
     *           used codec factory for unmarshalling the quote
     */

    public XMLQuoteCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        // Neither constructor checks its arguments for null, unlike setCodecFactory and
        // setObjectFactory. This constructor leaves listener null.
        this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
    }
    
    /**
     * With a listener set, each unrecognised plain tag in decode is passed to onUnknownField
     * together with its raw text, instead of only being logged.
     */
    public XMLQuoteCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
    }

    /**
     * Sets the codec factory that must be used for unmarshalling the quote
     *
     * @param codecFactory
     *          new codec factory
     * @throws IllegalArgumentException
     *          if passed factory was null
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // Refusing null here means a null factory never reaches the codec lookups in encode and
        // decode, which would otherwise fail on the first field present.
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }

    /**
     * Sets the factory that must be used for Objects construction to be set into messages.
     *
     * @param objectFactory  new object factory.
     * @throws IllegalArgumentException if passed factory was null
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        // A null object factory would only fail in decode, at newQuote, so it is refused here at
        // the point of setting.
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * This method is a master wrapper on whole encoding of all Quote fields
     *
     * @param quote
     *          quote to be marshalled
     */
    @Override
    public void encode(Quote quote, Object buffer) throws MarshallingException
    {
        // Any other buffer type is refused before anything is written, and so is null, because
        // instanceof is false for null. Every codec call below appends to this same StringBuilder.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;
        String className;

        // A null quote is not an error: the buffer is left unchanged and nothing is thrown.
        if (quote != null)
        {
            // Every field block below reuses these two variables and overwrites them before use.
            Codec<MessageElement> codec;
            short codecType;

            // The order is QuoteID, RFQID, Owner, Client, OfferPrice, OfferQuantity, BidPrice,
            // BidQuantity, TimeStamp, ExpireTimeStamp, AcknowledgeOnTrade, then custom fields.
            // decode branches on each tag name, so only the custom section has to come last.
            QuoteID quoteID = quote.getQuoteID();
            if (quoteID != null) // checking if the quoteID field exists
            {
                codecType = quoteID.getCodecType(); // getting the quoteID codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                // If the factory has no codec for the value's codec type, the field is skipped
                // without notice and the output has no element for it.
                if ( codec != null)
                {
                    // The plain tag is written only when the codec's relative class has the simple
                    // name QuoteID. Any other class is named in a type attribute so that decode
                    // can look the codec up by name. For a codec whose class is SpecialID, the
                    // output is <QuoteID type="SpecialID">value</QuoteID>.
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "QuoteID"))
                    {
                        buff.append("<QuoteID>");
                        codec.encode( quoteID, buff);
                        buff.append("</QuoteID>");
                    }
                    else
                    {
                        buff.append("<QuoteID type=\"" + className + "\">");
                        codec.encode( quoteID, buff);
                        buff.append("</QuoteID>");
                    }
                }
            }

            // Follows the same rule as QuoteID: the plain tag is kept only for a codec whose
            // relative class is RFQID, and any other codec class is written into the type
            // attribute.
            RFQID rfqID = quote.getRFQID();
            if (rfqID != null) // checking if the rfqID field exists
            {
                codecType = rfqID.getCodecType(); // getting the rfqID codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "RFQID"))
                    {
                        buff.append("<RFQID>");
                        codec.encode( rfqID, buff);
                        buff.append("</RFQID>");
                    }
                    else
                    {
                        buff.append("<RFQID type=\"" + className + "\">");
                        codec.encode( rfqID, buff);
                        buff.append("</RFQID>");
                    }
                }
            }

            // Owner and Client are both UserID values, so both are checked against UserID but
            // written under different element names. On decode, only that element name decides
            // whether setOwner or setClient receives the value.
            UserID owner = quote.getOwner();
            if (owner != null) // checking if the owner field exists
            {
                codecType = owner.getCodecType(); // getting the owner codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "UserID"))
                    {
                        buff.append("<Owner>");
                        codec.encode( owner, buff);
                        buff.append("</Owner>");
                    }
                    else
                    {
                        buff.append("<Owner type=\"" + className + "\">");
                        codec.encode( owner, buff);
                        buff.append("</Owner>");
                    }
                }
            }

            // Uses the same UserID codec check as Owner and differs only in the Client element
            // name.
            UserID client = quote.getClient();
            if (client != null) // checking if the client field exists
            {
                codecType = client.getCodecType(); // getting the client codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "UserID"))
                    {
                        buff.append("<Client>");
                        codec.encode( client, buff);
                        buff.append("</Client>");
                    }
                    else
                    {
                        buff.append("<Client type=\"" + className + "\">");
                        codec.encode( client, buff);
                        buff.append("</Client>");
                    }
                }
            }

            // OfferPrice and BidPrice share the Price class check. Likewise, OfferQuantity and
            // BidQuantity share the Quantity check. In each pair only the element name differs.
            Price offerPrice = quote.getOfferPrice();
            if (offerPrice != null) // checking if the offerPrice field exists
            {
                codecType = offerPrice.getCodecType(); // getting the offerPrice codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "Price"))
                    {
                        buff.append("<OfferPrice>");
                        codec.encode( offerPrice, buff);
                        buff.append("</OfferPrice>");
                    }
                    else
                    {
                        buff.append("<OfferPrice type=\"" + className + "\">");
                        codec.encode( offerPrice, buff);
                        buff.append("</OfferPrice>");
                    }
                }
            }

            // The offer quantity is written under OfferQuantity. If its codec's class is not
            // Quantity, the class name goes into the type attribute.
            Quantity offerQuantity = quote.getOfferQuantity();
            if (offerQuantity != null) // checking if the offerQuantity field exists
            {
                codecType = offerQuantity.getCodecType(); // getting the offerQuantity codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "Quantity"))
                    {
                        buff.append("<OfferQuantity>");
                        codec.encode( offerQuantity, buff);
                        buff.append("</OfferQuantity>");
                    }
                    else
                    {
                        buff.append("<OfferQuantity type=\"" + className + "\">");
                        codec.encode( offerQuantity, buff);
                        buff.append("</OfferQuantity>");
                    }
                }
            }

            // Same Price rule as OfferPrice, written under the BidPrice element.
            Price bidPrice = quote.getBidPrice();
            if (bidPrice != null) // checking if the bidPrice field exists
            {
                codecType = bidPrice.getCodecType(); // getting the bidPrice codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "Price"))
                    {
                        buff.append("<BidPrice>");
                        codec.encode( bidPrice, buff);
                        buff.append("</BidPrice>");
                    }
                    else
                    {
                        buff.append("<BidPrice type=\"" + className + "\">");
                        codec.encode( bidPrice, buff);
                        buff.append("</BidPrice>");
                    }
                }
            }

            // Same Quantity rule as OfferQuantity, written under the BidQuantity element.
            Quantity bidQuantity = quote.getBidQuantity();
            if (bidQuantity != null) // checking if the bidQuantity field exists
            {
                codecType = bidQuantity.getCodecType(); // getting the bidQuantity codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "Quantity"))
                    {
                        buff.append("<BidQuantity>");
                        codec.encode( bidQuantity, buff);
                        buff.append("</BidQuantity>");
                    }
                    else
                    {
                        buff.append("<BidQuantity type=\"" + className + "\">");
                        codec.encode( bidQuantity, buff);
                        buff.append("</BidQuantity>");
                    }
                }
            }

            // TimeStamp and ExpireTimeStamp are DateField values and follow the same
            // plain-or-typed rule, checked against DateField.
            DateField timeStamp = quote.getTimeStamp();
            if (timeStamp != null) // checking if the timeStamp field exists
            {
                codecType = timeStamp.getCodecType(); // getting the timeStamp codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "DateField"))
                    {
                        buff.append("<TimeStamp>");
                        codec.encode( timeStamp, buff);
                        buff.append("</TimeStamp>");
                    }
                    else
                    {
                        buff.append("<TimeStamp type=\"" + className + "\">");
                        codec.encode( timeStamp, buff);
                        buff.append("</TimeStamp>");
                    }
                }
            }

            // Written under ExpireTimeStamp. A codec whose class is a DateField variant under
            // another name produces the typed form.
            DateField expireTimeStamp = quote.getExpireTimeStamp();
            if (expireTimeStamp != null) // checking if the expireTimeStamp field exists
            {
                codecType = expireTimeStamp.getCodecType(); // getting the expireTimeStamp codec type
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                if ( codec != null)
                {
                    className = codec.getRelativeClass().getSimpleName();
                    if ( className.equals( "DateField"))
                    {
                        buff.append("<ExpireTimeStamp>");
                        codec.encode( expireTimeStamp, buff);
                        buff.append("</ExpireTimeStamp>");
                    }
                    else
                    {
                        buff.append("<ExpireTimeStamp type=\"" + className + "\">");
                        codec.encode( expireTimeStamp, buff);
                        buff.append("</ExpireTimeStamp>");
                    }
                }
            }

            // AcknowledgeOnTrade is read as a primitive boolean, so its presence is checked
            // through isSetAcknowledgeOnTrade instead of a null test. The value must then be
            // wrapped before a codec can encode it.
            if (quote.isSetAcknowledgeOnTrade()) // checking if the acknowledgeOnTrade field exists
            {
                boolean acknowledgeOnTrade = quote.getAcknowledgeOnTrade();
                codecType = 131; // BooleanField type
                // Unlike the other fields, the codec type comes from the constant above and not
                // from the value.
                codec = codecFactory.getCodecByType(codecType); // getting the codec according to codec type
                // Turns the primitive into a BooleanField element so that the same codec.encode
                // call used for every other field can write it.
                BooleanField acknowledge = BooleanField.getUniqueInstanceByValue(acknowledgeOnTrade);
                className = codec.getRelativeClass().getSimpleName();
                if ( className.equals( "BooleanField"))
                {
                    buff.append("<AcknowledgeOnTrade>");
                    codec.encode( acknowledge, buff);
                    buff.append("</AcknowledgeOnTrade>");
                }
                else
                {
                    buff.append("<AcknowledgeOnTrade type=\"" + className + "\">");
                    codec.encode( acknowledge, buff);
                    buff.append("</AcknowledgeOnTrade>");
                }
            }

            // Custom fields are appended after all known elements. This matches decode, whose loop
            // stops at the custom section and leaves the rest to decodeCustomFields.
            encodeCustomFields(quote, buff);
        }
    }


    /**
     * This method is a master wrapper on whole decoding of all Quote fields
     *
     * @param buffer
     *          XML buffer holding the quote
     * @return Returns internal representation of Quote
     * 
     * @throws MarshallingException
     */
    @Override
    public Quote decode(Object buffer, Object context) throws MarshallingException
    {
        // Same buffer check as encode. decode also shortens this StringBuilder in place by
        // deleting consumed text from its front.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;
        // The quote is created before any parsing, so a buffer that breaks part-way through still
        // yields the fields read so far (see the catch at the end).
        Quote quote = objectFactory.newQuote();

        // The descriptor names the closing tag that ends the loop: by default </Quote>, or </X>
        // when the caller passes the String X as context. A non-String context is ignored.
        String descriptor = "Quote";
        if (context != null && context instanceof String)
        {
            descriptor = (String)context;
        }

        try
        {
            int pos;
            String pattern = null;
            String readField = "";
            // The loop ends when the tag just read is the closing descriptor, the closing custom
            // tag, or an opening custom tag with a type attribute. None of the branches consumes
            // those tags, so the buffer still starts with that tag when decodeCustomFields takes
            // over.
            while (!readField.equals("/" + descriptor) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
            {

                /* Reading the field name */
                readField = buff.substring(1, buff.indexOf(">"));

                // readField is the text from the second character up to the first '>', so the
                // buffer must start with '<'. For "<OfferPrice>1</OfferPrice>" it is OfferPrice.
                // For an empty buffer, or one without '>', substring(1, -1) throws
                // StringIndexOutOfBoundsException, which the catch below turns into returning the
                // fresh quote.
                if (readField.equals("QuoteID"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<QuoteID>";
                    // Removes everything up to and including the opening tag, so the codec sees
                    // the value text at the front of the buffer.
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // The plain tag is decoded with this fixed codec type and not with one read
                    // from the text. encode writes the plain form only when the codec's class is
                    // QuoteID.
                    codecType = 204;
                    codec = codecFactory.getCodecByType(codecType);

                    // The codec reads the value from the front of the buffer and receives the
                    // element name as its context. The cast expects the codec to return a QuoteID.
                    QuoteID quoteID = (QuoteID) codec.decode(buff, readField);
                    quote.setQuoteID(quoteID);

                    pattern = "</QuoteID>";
                    // Deleting through the closing tag also drops any value text the codec left
                    // unread, so the next iteration starts exactly at the following tag.
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("QuoteID type="))
                {
                    // Handles the typed form <QuoteID type="...">, which encode writes when the
                    // codec's relative class is not QuoteID.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // For an opening tag like OfferPrice type="X", pos is the index of "type=" and
                    // pos-1 is the separating space, so name is "OfferPrice" and the value starts
                    // at pos+6, after the opening quote, and ends before the closing quote. Tags
                    // that mention "custom type=" are left to the loop condition and the custom-field
                    // pass.
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        // The quoted attribute value is passed through XMLProtocolUtil.getType
                        // before it is used as a codec name.
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        // Drops only the opening tag. The value and the closing tag stay at the
                        // front of the buffer for the codec and for the delete below.
                        buff.delete(0, buff.indexOf(">")+1);

                        // The codec is chosen by the type name from the attribute, not by a fixed
                        // number, so the same codec that encode named in the attribute can be
                        // found again.
                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                // The setter is matched by name alone, "set" plus the element
                                // name, such as setQuoteID. The first public method with that name
                                // is invoked, so overloads are not told apart by parameter type.
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        // The value is parsed only once a matching setter is
                                        // found. Without one it is never read and is discarded by
                                        // the closing-tag delete below.
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // Codec and setter failures are logged and swallowed. The field
                                // stays unset and decoding continues with the next tag.
                                log.error( e.getMessage());
                            }
                        }

                        // Runs even when no codec was found for the type name, so an unreadable
                        // typed field is skipped as a whole instead of stopping the loop.
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("RFQID"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<RFQID>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Same sequence as the plain QuoteID branch: remove the opening tag, decode
                    // with a fixed codec type, remove through the closing tag. Here the result is
                    // stored with setRFQID.
                    codecType = 202;
                    codec = codecFactory.getCodecByType(codecType);

                    RFQID rfqID = (RFQID) codec.decode(buff, readField);
                    quote.setRFQID(rfqID);

                    pattern = "</RFQID>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("RFQID type="))
                {
                    // The typed RFQID form. Its parsing is identical to the typed QuoteID branch,
                    // and reflection finds setRFQID from the name parsed out of the tag.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                // Reflection is repeated on every typed tag, and the methods of
                                // the quote's concrete class are searched each time.
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // As above, a failing setter only logs its message, and the buffer
                                // is still advanced past </RFQID> below.
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("Owner"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<Owner>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Owner and Client use the same codec type. Only the element name decides
                    // which setter receives the UserID.
                    codecType = 199;
                    codec = codecFactory.getCodecByType(codecType);

                    UserID owner = (UserID) codec.decode(buff, readField);
                    quote.setOwner(owner);

                    pattern = "</Owner>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Owner type="))
                {
                    // The typed Owner form. The setter is setOwner, found from the element name
                    // before the type attribute.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("Client"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<Client>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Same codec type as Owner. The decoded UserID goes to setClient because the
                    // tag was Client.
                    codecType = 199;
                    codec = codecFactory.getCodecByType(codecType);

                    UserID client = (UserID) codec.decode(buff, readField);
                    quote.setClient(client);

                    pattern = "</Client>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Client type="))
                {
                    // The typed Client form, handled the same way as typed Owner but with
                    // setClient.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("OfferPrice"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<OfferPrice>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // OfferPrice and BidPrice decode with the same codec type and differ only in
                    // the setter that stores the Price.
                    codecType = 221;
                    codec = codecFactory.getCodecByType(codecType);

                    Price price = (Price) codec.decode(buff, readField);
                    quote.setOfferPrice(price);

                    pattern = "</OfferPrice>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("OfferPrice type="))
                {
                    // The typed OfferPrice form, with the setter setOfferPrice.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("OfferQuantity"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<OfferQuantity>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // OfferQuantity and BidQuantity share this codec type. The cast expects a
                    // Quantity back.
                    codecType = 223;
                    codec = codecFactory.getCodecByType(codecType);

                    Quantity quantity = (Quantity) codec.decode(buff, readField);
                    quote.setOfferQuantity(quantity);

                    pattern = "</OfferQuantity>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("OfferQuantity type="))
                {
                    // The typed OfferQuantity form. It is handled like the other typed branches
                    // and stored through setOfferQuantity.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("BidPrice"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<BidPrice>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Same Price codec type as OfferPrice. The result goes to setBidPrice.
                    codecType = 221;
                    codec = codecFactory.getCodecByType(codecType);

                    Price price = (Price) codec.decode(buff, readField);
                    quote.setBidPrice(price);

                    pattern = "</BidPrice>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("BidPrice type="))
                {
                    // The typed BidPrice form, with the setter setBidPrice.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("BidQuantity"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<BidQuantity>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Same Quantity codec type as OfferQuantity. The result goes to
                    // setBidQuantity.
                    codecType = 223;
                    codec = codecFactory.getCodecByType(codecType);

                    Quantity quantity = (Quantity) codec.decode(buff, readField);
                    quote.setBidQuantity(quantity);

                    pattern = "</BidQuantity>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("BidQuantity type="))
                {
                    // The typed BidQuantity form, with the setter setBidQuantity.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("TimeStamp"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<TimeStamp>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // TimeStamp and ExpireTimeStamp share this codec type. The cast expects a
                    // DateField back.
                    codecType = 218;
                    codec = codecFactory.getCodecByType(codecType);

                    DateField dateField = (DateField) codec.decode(buff, readField);
                    quote.setTimeStamp(dateField);

                    pattern = "</TimeStamp>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("TimeStamp type="))
                {
                    // The typed TimeStamp form, with the setter setTimeStamp.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("ExpireTimeStamp"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<ExpireTimeStamp>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Same DateField codec type as TimeStamp. The result goes to
                    // setExpireTimeStamp.
                    codecType = 218;
                    codec = codecFactory.getCodecByType(codecType);

                    DateField dateField = (DateField) codec.decode(buff, readField);
                    quote.setExpireTimeStamp(dateField);

                    pattern = "</ExpireTimeStamp>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("ExpireTimeStamp type="))
                {
                    // The typed ExpireTimeStamp form, with the setter setExpireTimeStamp.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else if (readField.equals("AcknowledgeOnTrade"))
                {
                    Codec<MessageElement> codec;
                    short codecType;

                    pattern = "<AcknowledgeOnTrade>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());

                    // Same codec type that encode uses for this field. The codec returns a
                    // BooleanField wrapper, not a primitive.
                    codecType = 131;
                    codec = codecFactory.getCodecByType(codecType);

                    BooleanField acknowledge = (BooleanField) codec.decode(buff, readField);
                    // A null result leaves the quote's flag untouched. Otherwise the wrapper's
                    // value is passed to the setter.
                    if ( acknowledge != null) quote.setAcknowledgeOnTrade(acknowledge.getValue());

                    pattern = "</AcknowledgeOnTrade>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("AcknowledgeOnTrade type="))
                {
                    // The typed AcknowledgeOnTrade form, with the setter setAcknowledgeOnTrade.
                    Codec<MessageElement> codec;
                    String name;
                    String type;

                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        if(codec != null)
                        {
                            try
                            {
                                Method[] methods = quote.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if(method.getName().equals("set" + name))
                                    {
                                        // If the unwrapped value does not fit the setter's
                                        // parameter type, Method.invoke throws
                                        // IllegalArgumentException. That exception is caught and
                                        // logged like any other setter failure.
                                        Object obj = codec.decode(buff, name);
                                        method.invoke( quote, XMLProtocolUtil.getUnwrappedField( obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error( e.getMessage());
                            }
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                }
                else
                {
                    // Covers tags not matched above: a typed tag becomes a custom field, a plain
                    // opening tag is reported as unknown, and anything else that does not end the
                    // loop stops it.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // Any name containing custom skips this branch, not only names containing
                    // "custom type=". For example, `customerRef type="X"` skips this branch and
                    // the next one, then reaches the error branch, which stops the loop.
                    if (pos > 0 && readField.indexOf("custom") < 0)
                    {
                        Codec<MessageElement> codec;
                        String name;
                        String type;

                        // For `mySpread type="X"` the name is mySpread. The value is stored with
                        // forceCustomField under that name, since there is no setter to call.
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));

                        buff.delete(0, buff.indexOf(">")+1);

                        codec = codecFactory.getCodecByName(type);

                        // With no codec for the type name, the value is not stored but is still
                        // removed by the delete below.
                        if(codec != null)
                        {
                            Object cf = codec.decode(buff, name);
                            quote.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }

                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                    else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0))
                    {
                        // A plain tag with no slash and no custom in it, such as <Margin>, is
                        // treated as a field this Quote does not know.
                        pattern = "</" + readField + ">";
                        if (listener != null)
                        {
                            pattern = "<" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                            pattern = "</" + readField + ">";
                            // rawValue is the unparsed text between <X> and </X>, so any nested
                            // markup is passed to the listener unchanged.
                            String rawValue = buff.substring( 0, buff.indexOf(pattern));
                            // The UnknownField is labelled with the simple name of the first
                            // interface that the quote's class implements, which depends on the
                            // class that objectFactory returns.
                            UnknownField uf = new UnknownField( quote.getClass().getInterfaces()[0].getSimpleName(), readField, rawValue);
                            listener.onUnknownField( quote, readField, uf);
                        }
                        else
                        {
                            log.warn("Field " + readField + " has been removed from Quote");
                        }

                        // On the listener path the buffer already starts at the value. On the
                        // logging path the whole element, opening tag included, is removed by this
                        // one delete.
                        pattern = "</" + readField + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    }
                    else if (!readField.equals("/" + descriptor) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
                    {
                        // Reached for a closing tag other than the descriptor or /custom, or for a
                        // custom-like name as described above. The loop stops with the buffer
                        // starting at that tag, and the remainder goes to decodeCustomFields.
                        log.error("Unexpected read field " + readField + " has been removed from Quote");
                        break;
                    }
                }
            }

            // Runs only when the loop exits normally, with the buffer starting at the tag that
            // ended the loop.
            decodeCustomFields(quote, buff);

            return quote;

        }
        catch (StringIndexOutOfBoundsException e)
        {
            // A missing '>' or closing tag makes indexOf return -1, and substring then throws,
            // ending decoding here with the fields set so far and without decodeCustomFields. Only
            // this exception is caught. Other runtime failures from codecs or casts propagate to
            // the caller.
            return quote;
        }
    }

    @Override
    public void encodeCustomFields(Quote quote, Object buff) throws MarshallingException
    {
        // The whole custom-field section is delegated to XMLProtocolUtil with this codec's
        // factory. encode calls this only after its own StringBuilder check.
        XMLProtocolUtil.encodeCustomFields(quote, buff, codecFactory);
    }

    @Override
    public void decodeCustomFields(Quote quote, Object buff) throws MarshallingException
    {
        // A buffer that is not a StringBuilder is ignored without error, and no custom fields are
        // read.
        if(buff instanceof StringBuilder)
        {
            XMLProtocolUtil.decodeCustomObject(quote, (StringBuilder)buff, codecFactory);
        }
    }

    /**
     * Returns the master class that is relative with the codec
     *
     * @return
     *       class relative with the codec
     */
    @Override
    public Class<Quote> getRelativeClass()
    {
        // Always Quote.class, whatever concrete class objectFactory.newQuote returns.
        return Quote.class;
    }
}
