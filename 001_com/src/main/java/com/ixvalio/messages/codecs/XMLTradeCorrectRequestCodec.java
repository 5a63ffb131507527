/*
 * Converts a TradeCorrectRequest to and from XML-like text held in a StringBuilder, handing each
 * member (MessageRouting, TradeReqID, Trade) to a codec obtained from the CodecFactory. Encoding
 * appends one element for each non-null member. It adds a type attribute when the member codec's
 * class name differs from the element name, then appends custom fields. Decoding consumes the
 * buffer from the front one tag at a time and dispatches on the tag name until it reaches the
 * closing tag of the relative name or a custom section. It then passes the remainder to
 * custom-field decoding.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.TradeReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeCorrectRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLTradeCorrectRequestCodec implements TradeCorrectRequestCodec
{
  /**
   * Records reflection errors swallowed during decode, and fields that decode skips or stops on.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLTradeCorrectRequestCodec.class);

  /**
   * Used without a null check in encode and decode: lookups by numeric type when encoding, and by
   * fixed type or by name when decoding.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty TradeCorrectRequest that decode fills in.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional; when it is null, unknown untyped fields met in decode are only logged as warnings
   * and skipped.
   */
  protected MarshallingListener listener;

  public XMLTradeCorrectRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  public XMLTradeCorrectRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * The setters reject null, whereas both constructors store whatever they are given.
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
  {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
  {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }

  /**
   * Only a StringBuilder buffer is accepted; any other type raises IllegalArgumentException, while
   * a null request appends nothing. Members are written in the order MessageRouting, TradeReqID,
   * Trade, then custom fields.
   */
  @Override
  public void encode(TradeCorrectRequest tradeCorrectRequest, Object buffer) throws MarshallingException
  {
    if (buffer instanceof StringBuilder)
    {
      StringBuilder buff = (StringBuilder) buffer;

      if (tradeCorrectRequest != null)
      {
        MessageRouting messageRouting = tradeCorrectRequest.getMessageRouting();
        if (messageRouting != null)
        {
          // The codec is chosen by the member's own codec type. If the factory returns none for
          // that type, the member is left out of the output without any error.
          short routingCodecType = messageRouting.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(routingCodecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            // A matching simple name gives a bare tag; otherwise the class name goes into a type
            // attribute, e.g. a codec whose class is X yields <MessageRouting type="X">, which
            // decode routes through getCodecByName.
            if (className.equals("MessageRouting"))
            {
              buff.append("<MessageRouting>");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
            else
            {
              buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
          }
        }

        // Written exactly like MessageRouting, with TradeReqID as the element name.
        TradeReqID tradeReqID = tradeCorrectRequest.getTradeReqID();
        if (tradeReqID != null)
        {
          short tradeReqIDCodecType = tradeReqID.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(tradeReqIDCodecType);
          if (codec != null)
          {
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("TradeReqID"))
            {
              buff.append("<TradeReqID>");
              codec.encode(tradeReqID, buff);
              buff.append("</TradeReqID>");
            }
            else
            {
              buff.append(new StringBuilder("<TradeReqID type=\"").append(className).append("\">").toString());
              codec.encode(tradeReqID, buff);
              buff.append("</TradeReqID>");
            }
          }
        }

        // Written exactly like MessageRouting, with Trade as the element name.
        Trade trade = tradeCorrectRequest.getTrade();
        if (trade != null)
        {
          short tradeCodecType = trade.getCodecType();
          Codec<MessageElement> codec = codecFactory.getCodecByType(tradeCodecType);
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
              buff.append(new StringBuilder("<Trade type=\"").append(className).append("\">").toString());
              codec.encode(trade, buff);
              buff.append("</Trade>");
            }
          }
        }

        // Custom fields come last, after all standard members, in the same buffer.
        encodeCustomFields(tradeCorrectRequest, buff);
      }
    }
    else
      throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * The returned object comes from objectFactory and is filled from the front of buff, which is
   * consumed as parsing proceeds; a non-StringBuilder buffer raises IllegalArgumentException.
   */
  @Override
  public TradeCorrectRequest decode(Object buffer, Object context) throws MarshallingException
  {
    if (buffer instanceof StringBuilder)
    {
      StringBuilder buff = (StringBuilder) buffer;
      TradeCorrectRequest result = objectFactory.newTradeCorrectRequest();

      // A String context replaces the closing tag name that ends the loop, so an element nested
      // under another name can be decoded.
      String relativeName = "TradeCorrectRequest";
      if ((context != null) && (context instanceof String))
      {
        relativeName = (String) context;
      }

      String pattern = null;
      try
      {
        String readField = "";
        // The loop stops on the closing tag of relativeName, on /custom, or on a custom element
        // opening; that terminating tag is not deleted, so it is still at the front of the buffer
        // afterwards.
        while ((!readField.equals(new StringBuilder("/").append(relativeName).toString())) && (!readField.equals("/custom")) && (readField.indexOf("custom type=") < 0))
        {
          // Takes the text between the first character and the first '>', assuming the buffer
          // starts with '<'; e.g. "<Trade>..." gives "Trade". When no '>' remains, indexOf returns
          // -1, substring throws, and the catch below ends decoding.
          readField = buff.substring(1, buff.indexOf(">"));
          if (readField.equals("MessageRouting"))
          {
            pattern = "<MessageRouting>";
            // Drops everything up to and including the opening tag, so the nested codec sees only
            // the element content.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Looks up a codec by a fixed type number and casts its result to MessageRouting.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
            MessageRouting routing = (MessageRouting) codec.decode(buff, readField);
            result.setMessageRouting(routing);

            pattern = "</MessageRouting>";
            // Skips past the closing tag, including anything the nested codec left unread.
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
          else if (readField.startsWith("MessageRouting type="))
          {
            // For readField MessageRouting type="X", pos is 15, name becomes the 14 characters
            // before the space, and the slice from pos+6 to length-1 strips the quotes, giving X
            // for XMLProtocolUtil.getType.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom type=") < 0))
            {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              // Removes only the opening tag, up to its '>'.
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  // The setter is found by reflection as "set" plus the element name, and the
                  // decoded value is unwrapped by XMLProtocolUtil before it is passed. If no
                  // setter matches, the codec is never called; exceptions are logged and parsing
                  // continues.
                  Method[] methods = result.getClass().getMethods();
                  for (Method method : methods)
                    if (method.getName().equals(new StringBuilder("set").append(name).toString()))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
                      break;
                    }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              // The buffer is advanced past the closing tag whether or not decoding succeeded, so
              // a missing codec or setter simply skips the element.
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          }
          else if (readField.equals("TradeReqID"))
          {
            pattern = "<TradeReqID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Same steps as the MessageRouting branch, with its own fixed type number and a
            // TradeReqID cast.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 197);
            TradeReqID tradeReqID = (TradeReqID) codec.decode(buff, readField);
            result.setTradeReqID(tradeReqID);

            pattern = "</TradeReqID>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
          else if (readField.startsWith("TradeReqID type="))
          {
            // Typed TradeReqID elements are handled like typed MessageRouting ones, through
            // getCodecByName and a reflective setter.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom type=") < 0))
            {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  Method[] methods = result.getClass().getMethods();
                  for (Method method : methods)
                    if (method.getName().equals(new StringBuilder("set").append(name).toString()))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
                      break;
                    }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          }
          else if (readField.equals("Trade"))
          {
            pattern = "<Trade>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
            // Same steps as the MessageRouting branch, with its own fixed type number and a Trade
            // cast.
            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 16);
            Trade trade = (Trade) codec.decode(buff, readField);
            result.setTrade(trade);

            pattern = "</Trade>";
            buff.delete(0, buff.indexOf(pattern) + pattern.length());
          }
          else if (readField.startsWith("Trade type="))
          {
            // Typed Trade elements follow the same name, type and setter steps as typed
            // MessageRouting.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom type=") < 0))
            {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                try
                {
                  Method[] methods = result.getClass().getMethods();
                  for (Method method : methods)
                    if (method.getName().equals(new StringBuilder("set").append(name).toString()))
                    {
                      Object obj = codec.decode(buff, name);
                      method.invoke(result, new Object[] { XMLProtocolUtil.getUnwrappedField(obj) });
                      break;
                    }
                }
                catch (Exception e)
                {
                  log.error(e.getMessage());
                }
              }
              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
          }
          else
          {
            // Any other typed element, e.g. <Extra type="Y">, is decoded by name and stored with
            // forceCustomField under its element name. Tags containing "custom" are excluded here,
            // so they reach the checks that end the loop.
            pattern = "type=";
            int pos = readField.indexOf(pattern);
            if ((pos > 0) && (readField.indexOf("custom") < 0))
            {
              String name = readField.substring(0, pos - 1);
              String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
              buff.delete(0, buff.indexOf(">") + 1);
              Codec<MessageElement> codec = codecFactory.getCodecByName(type);
              if (codec != null)
              {
                Object cf = codec.decode(buff, name);
                result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
              }

              pattern = new StringBuilder("</").append(name).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0))
            {
              pattern = new StringBuilder("</").append(readField).append(">").toString();
              if (listener != null)
              {
                pattern = new StringBuilder("<").append(readField).append(">").toString();
                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                pattern = new StringBuilder("</").append(readField).append(">").toString();
                String value = buff.substring(0, buff.indexOf(pattern));
                // The class name reported is the simple name of the first interface implemented by
                // the result's runtime class.
                UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                listener.onUnknownField(result, readField, uf);
              }
              else
              {
                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from TradeCorrectRequest").toString());
              }

              pattern = new StringBuilder("</").append(readField).append(">").toString();
              buff.delete(0, buff.indexOf(pattern) + pattern.length());
            }
            else if ((!readField.equals(new StringBuilder("/").append(relativeName).toString())) && (!readField.equals("/custom")) && (readField.indexOf("custom type=") < 0))
            {
              log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from TradeCorrectRequest").toString());
              break;
            }
          }
        }

        // Runs even after an early break, decoding custom content from wherever the buffer now
        // starts.
        decodeCustomFields(result, buff);
      }
      catch (StringIndexOutOfBoundsException e)
      {
        // truncated buffer: return what has been decoded so far
      }

      return result;
    }

    throw new IllegalArgumentException("Bad buffer used");
  }

  @Override
  public void encodeCustomFields(TradeCorrectRequest tradeCorrectRequest, Object buffer) throws MarshallingException
  {
    // Passes this codec's factory, so custom field values use the same codec lookup as the
    // standard members.
    XMLProtocolUtil.encodeCustomFields(tradeCorrectRequest, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(TradeCorrectRequest tradeCorrectRequest, Object buff) throws MarshallingException
  {
    // Non-StringBuilder buffers are ignored silently here, unlike encode and decode, which throw.
    if ((buff instanceof StringBuilder))
      XMLProtocolUtil.decodeCustomObject(tradeCorrectRequest, (StringBuilder)buff, codecFactory);
  }

  @Override
  public Class<TradeCorrectRequest> getRelativeClass()
  {
    // encode above compares this kind of relative class simple name with the element name to
    // choose between a bare tag and a type attribute.
    return TradeCorrectRequest.class;
  }
}
