/*
 * Converts a QuoteMessage to and from XML-like tag text held in a StringBuilder, handing each
 * field's body to a per-type Codec taken from the CodecFactory. encode appends one element per
 * non-null field in a fixed order, adds a type attribute when the field's codec handles a class
 * other than the expected one, then appends custom fields. decode consumes the builder from the
 * front, one tag at a time, and dispatches on the tag text. Plain tags use a fixed codec type,
 * typed tags use a codec found by name and a setter found by reflection, and other typed tags
 * become custom fields. Untyped unknown tags go to the optional MarshallingListener, and after
 * each nested decode everything up to the field's closing tag is deleted.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state of its own; the builder passed in carries all progress, and the three
 * fields below are read on every call.
 */
public class XMLQuoteMessageCodec implements QuoteMessageCodec
{
  /**
   * Receives errors from failed reflective setter calls and warnings for dropped fields; in these
   * cases decode logs and carries on rather than throwing.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLQuoteMessageCodec.class);  
  /**
   * Source of every nested codec: decode looks codecs up by numeric type for plain tags and by
   * name for tags with a type attribute. The setter rejects null; the constructors do not check.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty QuoteMessage that each decode call fills; a new one is requested on every
   * call.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional. When null, decode logs unknown untyped tags and skips them instead of reporting
   * them. Only the three-argument constructor sets it.
   */
  protected MarshallingListener listener;

  /**
   * Leaves listener null, so unknown untyped tags met during decode are logged at warn level and
   * discarded.
   */
  public XMLQuoteMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Use this form to have unknown untyped tags passed to the listener, with their raw text,
   * instead of only logged.
   */
  public XMLQuoteMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * Replaces the factory used by later encode and decode calls. Null is refused here, so later
   * lookups cannot hit a null factory through this path.
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException 
  {
    if (codecFactory == null)
    {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  /**
   * Replaces the factory that creates the message decode fills. Null is refused, because decode
   * calls it before reading anything.
   */
  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException 
  {
    if (objectFactory == null)
    {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  /**
   * Appends the message's fields to buffer, which must be a StringBuilder. A null message appends
   * nothing. No enclosing element for the message itself is written, so the caller supplies it. A
   * field is skipped when it is null or when the factory has no codec for its codec type.
   */
  @Override
  public void encode(QuoteMessage quoteMessage, Object buffer) throws MarshallingException
  {
    // Only StringBuilder is accepted; anything else, null included, fails with
    // IllegalArgumentException before any output.
    if (!(buffer instanceof StringBuilder))
    {
      throw new IllegalArgumentException("Bad buffer used");
    }
    StringBuilder buff = (StringBuilder) buffer;
    if (quoteMessage != null)
    {
      // Each field follows one pattern: the element's own codec type selects the codec, and that
      // codec's relative class decides whether a type attribute is written.
      SecurityDefinition securityDefinition = quoteMessage.getSecurityDefinition();
      if (securityDefinition != null)
      {
        short codecType = securityDefinition.getCodecType();
        // Lookup uses the type carried by this element instance, so a subclass with its own codec
        // type gets its own codec here.
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          // Example: if the codec reports a relative class with simple name FixedDef, the output
          // is <SecurityDefinition type="FixedDef">...</SecurityDefinition>, and decode reads that
          // attribute back to choose the codec by name.
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("SecurityDefinition"))
          {
            buff.append("<SecurityDefinition>");
            codec.encode(securityDefinition, buff);
            buff.append("</SecurityDefinition>");
          }
          else
          {
            // The attribute value is the codec's relative class simple name, not the element's
            // runtime class, so two element classes served by one codec write the same attribute.
            buff.append("<SecurityDefinition type=\"" + className +"\">");
            codec.encode(securityDefinition, buff);
            buff.append("</SecurityDefinition>");
          }
        }
      }
      MessageRouting messageRouting = quoteMessage.getMessageRouting();
      if (messageRouting != null)
      {
        short codecType = messageRouting.getCodecType();
        // Same pattern as above, keyed on the MessageRouting class name.
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("MessageRouting"))
          {
            buff.append("<MessageRouting>");
            codec.encode(messageRouting, buff);
            buff.append("</MessageRouting>");
          }
          else
          {
            buff.append("<MessageRouting type=\"" + className +"\">");
            codec.encode(messageRouting, buff);
            buff.append("</MessageRouting>");
          }
        }
      }
      QuoteID quoteID = quoteMessage.getQuoteID();
      if (quoteID != null)
      {
        short codecType = quoteID.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("QuoteID"))
          {
            buff.append("<QuoteID>");
            codec.encode(quoteID, buff);
            buff.append("</QuoteID>");
          }
          else
          {
            buff.append("<QuoteID type=\"" + className +"\">");
            codec.encode(quoteID, buff);
            buff.append("</QuoteID>");
          }
        }
      }
      // OrigQuoteID reuses the QuoteID class check but writes its own element name, which is the
      // only thing decode uses to tell the two apart.
      QuoteID origQuoteID = quoteMessage.getOrigQuoteID();
      if (origQuoteID != null)
      {
        short codecType = origQuoteID.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("QuoteID"))
          {
            buff.append("<OrigQuoteID>");
            codec.encode(origQuoteID, buff);
            buff.append("</OrigQuoteID>");
          }
          else
          {
            buff.append("<OrigQuoteID type=\"" + className +"\">");
            codec.encode(origQuoteID, buff);
            buff.append("</OrigQuoteID>");
          }
        }
      }
      RFQID rfqID = quoteMessage.getRFQID();
      if (rfqID != null)
      {
        short codecType = rfqID.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("RFQID"))
          {
            buff.append("<RFQID>");
            codec.encode(rfqID, buff);
            buff.append("</RFQID>");
          }
          else
          {
            buff.append("<RFQID type=\"" + className +"\">");
            codec.encode(rfqID, buff);
            buff.append("</RFQID>");
          }
        }
      }
      // The element name Client differs from the class it carries. The plain form is chosen when
      // the codec's class is UserID.
      UserID client = quoteMessage.getClient();
      if (client != null)
      {
        short codecType = client.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("UserID"))
          {
            buff.append("<Client>");
            codec.encode(client, buff);
            buff.append("</Client>");
          }
          else
          {
            buff.append("<Client type=\"" + className +"\">");
            codec.encode(client, buff);
            buff.append("</Client>");
          }
        }
      }
      // Offer and bid prices share the Price class check; only the element names differ.
      Price offerPrice = quoteMessage.getOfferPrice();
      if (offerPrice != null)
      {
        short codecType = offerPrice.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("Price"))
          {
            buff.append("<OfferPrice>");
            codec.encode(offerPrice, buff);
            buff.append("</OfferPrice>");
          }
          else
          {
            buff.append("<OfferPrice type=\"" + className +"\">");
            codec.encode(offerPrice, buff);
            buff.append("</OfferPrice>");
          }
        }
      }
      // Quantities share the Quantity check the same way, for the offer and bid sides.
      Quantity offerQuantity = quoteMessage.getOfferQuantity();
      if (offerQuantity != null)
      {
        short codecType = offerQuantity.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("Quantity"))
          {
            buff.append("<OfferQuantity>");
            codec.encode(offerQuantity, buff);
            buff.append("</OfferQuantity>");
          }
          else
          {
            buff.append("<OfferQuantity type=\"" + className +"\">");
            codec.encode(offerQuantity, buff);
            buff.append("</OfferQuantity>");
          }
        }
      }
      Price bidPrice = quoteMessage.getBidPrice();
      if (bidPrice != null)
      {
        short codecType = bidPrice.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("Price"))
          {
            buff.append("<BidPrice>");
            codec.encode(bidPrice, buff);
            buff.append("</BidPrice>");
          }
          else
          {
            buff.append("<BidPrice type=\"" + className +"\">");
            codec.encode(bidPrice, buff);
            buff.append("</BidPrice>");
          }
        }
      }
      Quantity bidQuantity = quoteMessage.getBidQuantity();
      if (bidQuantity != null)
      {
        short codecType = bidQuantity.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("Quantity"))
          {
            buff.append("<BidQuantity>");
            codec.encode(bidQuantity, buff);
            buff.append("</BidQuantity>");
          }
          else
          {
            buff.append("<BidQuantity type=\"" + className +"\">");
            codec.encode(bidQuantity, buff);
            buff.append("</BidQuantity>");
          }
        }
      }
      // Last element-valued field; the acknowledge flag and custom fields follow.
      AbsoluteDate expireTimeStamp = quoteMessage.getExpireTimeStamp();
      if (expireTimeStamp != null)
      {
        short codecType = expireTimeStamp.getCodecType();
        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
        if (codec != null)
        {
          String className = codec.getRelativeClass().getSimpleName();
          if (className.equals("AbsoluteDate"))
          {
            buff.append("<ExpireTimeStamp>");
            codec.encode(expireTimeStamp, buff);
            buff.append("</ExpireTimeStamp>");
          }
          else
          {
            buff.append("<ExpireTimeStamp type=\"" + className +"\">");
            codec.encode(expireTimeStamp, buff);
            buff.append("</ExpireTimeStamp>");
          }
        }
      }
      // Written only when isSetAcknowledgeOnTrade reports true. Otherwise no element appears,
      // whatever the getter would return.
      if (quoteMessage.isSetAcknowledgeOnTrade())
      {
        boolean acknowledgeOnTrade = quoteMessage.getAcknowledgeOnTrade();
        // The flag is a primitive with no element object of its own, so the codec type is fixed
        // here instead of read from a field. decode uses the same number for the plain tag.
        short codecType = 131;
        Codec<com.ixvalio.messages.MessageElement> booleanCodec = codecFactory.getCodecByType(codecType);
        // Wraps the primitive in a BooleanField so it can be handed to the codec as a message
        // element.
        BooleanField booleanField = BooleanField.getUniqueInstanceByValue(acknowledgeOnTrade);
        String className = booleanCodec.getRelativeClass().getSimpleName();
        if (className.equals("BooleanField"))
        {
          buff.append("<AcknowledgeOnTrade>");
          booleanCodec.encode(booleanField, buff);
          buff.append("</AcknowledgeOnTrade>");
        }
        else
        {
          buff.append("<AcknowledgeOnTrade type=\"" + className +"\">");
          booleanCodec.encode(booleanField, buff);
          buff.append("</AcknowledgeOnTrade>");
        }
      }
      // Custom fields go last, after all standard elements. This matches decode, which stops its
      // main loop at the first custom tag and hands the rest to decodeCustomFields.
      encodeCustomFields(quoteMessage, buff);
    }
  }

  /**
   * Fills a new QuoteMessage by consuming buffer from the front until it reaches the message's
   * closing tag, a /custom tag or a custom typed tag, then decodes custom fields from what
   * remains. The builder is changed in place: consumed text is deleted. If no '>' is left,
   * substring throws StringIndexOutOfBoundsException, which is caught so the partly filled message
   * is returned.
   */
  @Override
  public QuoteMessage decode(Object buffer, Object context) throws MarshallingException
  {
    // Same buffer check as encode, made before a message is requested from the factory.
    if (!(buffer instanceof StringBuilder))
    {
      throw new IllegalArgumentException("Bad buffer used");
    }
    StringBuilder buff = (StringBuilder) buffer;
    QuoteMessage res = objectFactory.newQuoteMessage();
    // Default closing-tag name that ends the loop. A String context replaces it; for example,
    // context "Quote" makes the loop stop at </Quote>.
    String relativeName = "QuoteMessage";
    if (context != null && context instanceof String)
    {
      relativeName = (String) context;
    }
    String readField;
    String pattern = null;
    try
    {
      // Starting from an empty string makes the loop body run at least once.
      readField = "";
      // The three exit tests match the tags that end the standard part. None of these tags is
      // deleted inside the loop, so the terminating tag is still at the front of buff when
      // decodeCustomFields runs.
      while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
      {
        // Takes the text from the second character to the first '>', which assumes buff starts
        // with '<'. For <OfferPrice type="P"> this yields OfferPrice type="P". With no '>' left,
        // indexOf gives -1 and substring throws, ending decode through the catch below.
        readField = buff.substring(1, buff.indexOf(">"));
        // Plain tags are decoded with a fixed codec type, independent of the type the element had
        // when encoded. Only a type attribute selects a different codec.
        if (readField.equals("SecurityDefinition"))
        {
          pattern = "<SecurityDefinition>";
          // Deletes through the opening tag so the nested codec sees the field's content first;
          // readField tells the codec which element it is inside.
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 4);
          res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
          pattern = "</SecurityDefinition>";
          // Whatever the nested codec left unread is discarded up to the closing tag, so buff is
          // aligned at the next sibling tag either way.
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("SecurityDefinition type="))
        {
          // Typed form of a standard field: the codec comes from the attribute and the setter from
          // reflection.
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          // A tag that contains "custom type=" is never treated as a typed field. It is left
          // for the custom-field handling.
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            // Dropping one character before type= removes the separating space. For OfferPrice
            // type="MyPrice", pos is 11 and name is OfferPrice.
            String name = readField.substring(0, pos - 1);
            // Skips type= and the opening quote and drops the closing quote. With pos 11 the
            // substring runs from 17 to 24, giving MyPrice, which passes through
            // XMLProtocolUtil.getType before the name lookup.
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            // Removes only the opening tag; the content stays for the codec.
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            // With no codec for the name, nothing is decoded, but the closing-tag delete below
            // still skips the content.
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                // Finds the setter by name among public methods, and the first match wins. Method
                // order from getMethods is unspecified, so with overloaded setters the one chosen
                // can vary. If no setter matches, the codec is never called and the content is
                // just skipped.
                for (Method method : res.getClass().getMethods())
                {
                  if (method.getName().equals("set" + name))
                  {
                    Object obj = codec.decode(buff, name);
                    // invoke fails if the unwrapped value does not fit the setter's parameter
                    // type; that error, like any other here, is only logged.
                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                    break;
                  }
                }
              }
              catch (Exception e)
              {
                // Logging and continuing means a failed typed field leaves its setter uncalled
                // while later fields are still decoded.
                log.error(e.getMessage());
              }
            }
            // The closing tag is built from the name alone, without the attribute.
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
        }
        else
          if (readField.equals("MessageRouting"))
        {
          pattern = "<MessageRouting>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // Plain MessageRouting content always goes to codec type 6, cast to MessageRouting.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
          res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
          pattern = "</MessageRouting>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("MessageRouting type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          // Same typed-field handling as for SecurityDefinition; only the prefix that selected
          // this branch differs.
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("QuoteID"))
        {
          pattern = "<QuoteID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // QuoteID and OrigQuoteID share codec type 204; only the element name decides which
          // setter receives the value.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 204);
          res.setQuoteID((QuoteID) codec.decode(buff, readField));
          pattern = "</QuoteID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("QuoteID type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("OrigQuoteID"))
        {
          pattern = "<OrigQuoteID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 204);
          res.setOrigQuoteID((QuoteID) codec.decode(buff, readField));
          pattern = "</OrigQuoteID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("OrigQuoteID type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            // For OrigQuoteID type="X", name is OrigQuoteID, so the reflective lookup targets
            // setOrigQuoteID, not setQuoteID.
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("RFQID"))
        {
          pattern = "<RFQID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // Plain RFQID content uses codec type 202.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 202);
          res.setRFQID((RFQID) codec.decode(buff, readField));
          pattern = "</RFQID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("RFQID type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("Client"))
        {
          pattern = "<Client>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // Client content is decoded as a UserID through codec type 199, matching the UserID
          // class check in encode.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 199);
          res.setClient((UserID) codec.decode(buff, readField));
          pattern = "</Client>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("Client type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            // name is Client, so the setter sought is setClient, not one named after UserID.
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("OfferPrice"))
        {
          pattern = "<OfferPrice>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // Offer and bid prices both decode through codec type 221 and are cast to Price.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 221);
          res.setOfferPrice((Price) codec.decode(buff, readField));
          pattern = "</OfferPrice>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("OfferPrice type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("OfferQuantity"))
        {
          pattern = "<OfferQuantity>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // Offer and bid quantities both use codec type 223.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 223);
          res.setOfferQuantity((Quantity) codec.decode(buff, readField));
          pattern = "</OfferQuantity>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("OfferQuantity type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("BidPrice"))
        {
          pattern = "<BidPrice>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 221);
          // Same codec as OfferPrice; the result goes to the bid setter.
          res.setBidPrice((Price) codec.decode(buff, readField));
          pattern = "</BidPrice>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("BidPrice type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("BidQuantity"))
        {
          pattern = "<BidQuantity>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 223);
          res.setBidQuantity((Quantity) codec.decode(buff, readField));
          pattern = "</BidQuantity>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("BidQuantity type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("ExpireTimeStamp"))
        {
          pattern = "<ExpireTimeStamp>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // ExpireTimeStamp uses codec type 21, and the result is cast to AbsoluteDate.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 21);
          res.setExpireTimeStamp((AbsoluteDate) codec.decode(buff, readField));
          pattern = "</ExpireTimeStamp>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("ExpireTimeStamp type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          if (readField.equals("AcknowledgeOnTrade"))
        {
          pattern = "<AcknowledgeOnTrade>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
          // Same fixed type 131 that encode uses for this flag; the result is cast to
          // BooleanField.
          Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 131);
          BooleanField field = (BooleanField) codec.decode(buff, readField);
          // When the codec returns null, the setter is not called, so the flag keeps whatever
          // state the factory-made message started with.
          if (field != null)
          {
            res.setAcknowledgeOnTrade(field.getValue());
          }
          pattern = "</AcknowledgeOnTrade>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else
          if (readField.startsWith("AcknowledgeOnTrade type="))
        {
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom type=") < 0)
          {
            // A typed flag goes through reflection. If the unwrapped value does not fit
            // setAcknowledgeOnTrade's parameter, the invoke error is logged and the flag is left
            // untouched.
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              try
              {
                for (Method method : res.getClass().getMethods())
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
          // Any other tag. A typed tag naming no standard field becomes a custom field. The test
          // here rejects any tag containing custom at all, not only custom type= as in the
          // branches above.
          pattern = "type=";
          int pos = readField.indexOf(pattern);
          if (pos > 0 && readField.indexOf("custom") < 0)
          {
            String name = readField.substring(0, pos - 1);
            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            buff.delete(0, buff.indexOf(">") + 1);
            Codec<com.ixvalio.messages.MessageElement> codec;
            codec = codecFactory.getCodecByName(type);
            if (codec != null)
            {
              // Unlike standard typed fields, the result is stored with forceCustomField under the
              // tag name, so typed fields this class does not know are kept on the message. With
              // no codec for the type, the content is skipped.
              Object cf = codec.decode(buff, name);
              res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
            }
            pattern = "</" + name + ">";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
          else
          {
            // An untyped tag that is neither a closing tag nor custom is an unknown plain field.
            // It is reported to the listener when there is one, and its content is skipped up to
            // the matching closing tag either way.
            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
            {
              pattern = "</" + readField + ">";
              if (listener != null)
              {
                pattern = "<" + readField + ">";
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                pattern = "</" + readField + ">";
                // The raw text between the tags, not decoded, becomes the value; for
                // <Venue>X1</Venue> it is X1.
                String value = buff.substring(0, buff.indexOf(pattern));
                // Labels the field with the simple name of the first interface the message's
                // runtime class implements, so the listener sees that interface name rather than
                // the implementation class.
                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                listener.onUnknownField(res, readField, uf);
              }
              else
              {
                log.warn("Field " + readField + " has been removed from QuoteMessage");
              }
              // Runs in both cases, moving buff past the unknown field whether or not it was
              // reported.
              pattern = "</" + readField + ">";
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            else
            {
              // Reached for closing tags and for tags containing custom. A terminator just leaves
              // through the while test. Any other closing tag, such as a stray </Foo>, stops the
              // loop early with that tag still in buff.
              if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
              {
                log.error("Unexpected read field " + readField + " has been removed from QuoteMessage");
                break;
              }
            }
          }
        }
      }
      // Reached after a normal loop exit or the break above; buff now starts with the tag that
      // stopped the loop.
      decodeCustomFields(res, buff);
      return res;
    }
    catch (StringIndexOutOfBoundsException e)
    {
      // Returns what was filled so far; custom fields are not decoded on this path.
      return res;
    }
  }

  /**
   * Delegates to XMLProtocolUtil with this codec's factory; encode calls it after the standard
   * fields.
   */
  @Override
  public void encodeCustomFields(QuoteMessage quoteMessage, Object buffer) throws MarshallingException
  {
    XMLProtocolUtil.encodeCustomFields(quoteMessage, buffer, codecFactory);
  }

  /**
   * Does nothing for a non-StringBuilder buffer, unlike encode and decode, which throw
   * IllegalArgumentException.
   */
  @Override
  public void decodeCustomFields(QuoteMessage quoteMessage, Object buff) throws MarshallingException
  {
    if (buff instanceof StringBuilder)
    {
      XMLProtocolUtil.decodeCustomObject(quoteMessage, (StringBuilder) buff, codecFactory);
    }
  }

  /**
   * Reports QuoteMessage as the handled class. encode in this class compares such values from
   * nested codecs to choose between plain and typed tags.
   */
  @Override
  public Class<QuoteMessage> getRelativeClass()
  {
    return QuoteMessage.class;
  }
}
