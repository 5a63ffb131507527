/*
 * Converts a SettlementInformation to and from XML text held in a StringBuilder. encode writes a
 * Tenor element and a BrokenDate element, each through the codec the codecFactory returns for that
 * value's own codec type, and then passes custom fields to XMLProtocolUtil. decode reads the
 * buffer from the front one tag at a time and fills a new object from objectFactory. Plain tags
 * use codecs looked up by fixed type codes. Tags with a type attribute use codecs looked up by
 * name, and their values are set through a reflected setter or stored as custom fields. Tags it
 * cannot map go to the optional MarshallingListener, or are logged when there is none.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Tenor;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SettlementInformation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Apart from the two factories and the listener, no state is kept between calls: encode and decode
 * work only on the buffer passed in.
 */
public class XMLSettlementInformationCodec implements SettlementInformationCodec
{
    private static final Logger log = LoggerFactory.getLogger(XMLSettlementInformationCodec.class);

    /**
     * The codec factory used by this codec for basic elements encoding.
     */
    protected CodecFactory codecFactory;

    /**
     * The object factory used by this codec
     */
    protected STObjectFactory objectFactory;

    /**
     * Null when built with the two-argument constructor; decode then only logs unknown tags
     * instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Constructs the codec using a codec factory. You usually don't have to call this method, unless you
     * would like to use your own codecs instead of the default ones.
     *
     * @param codecFactory the custum codec factory to be used.
     * @param objectFactory Object factory used . 
     */
    public XMLSettlementInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {   
        // Unlike the setters, the constructors accept null factories without checking.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * Supplying a listener makes decode hand unknown tags to it, with their raw text, rather than
     * just logging them.
     */
    public XMLSettlementInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {   
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Set a custom codec factory.
     *
     * @param codecFactory the custom codec factory.
     *@throws IllegalArgumentException if the parameter is null
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // The null check keeps a later encode or decode from reaching a null factory through this
        // setter.
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    /**
     * Set a custom handler of the object factory.
     *
     * @param objectFactory the object factory .
     * @throws IllegalArgumentException if the parameter is null
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * Encodes an object as XML into a <code>StringBuilder</code>.
     *
     * @param settlementInformation the source object to be encoded, nothing is written if null
     * @param buffer the <code>StringBuilder</code> to write to
     * @throws MarshallingException in case the source is not valid
     * @throws IllegalArgumentException if the buffer is not a <code>StringBuilder</code>
     */
    public void encode(SettlementInformation settlementInformation, Object buffer) throws MarshallingException
    {
        // Only a StringBuilder is supported; any other buffer, null included, is rejected before
        // anything is written.
        if (!( buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");
        StringBuilder buff = (StringBuilder)buffer;

        // A null source leaves the buffer unchanged.
        if(settlementInformation != null)
        {
            Tenor tenor = settlementInformation.getTenor();
            if (tenor != null)
            {
                short codecType = tenor.getCodecType();
                // The codec is chosen by the value's own codec type. If the factory returns none,
                // the Tenor element is left out without any error.
                Codec<MessageElement> codec =  codecFactory.getCodecByType(codecType);
                if (codec != null)
                {
                    String className = codec.getRelativeClass().getSimpleName();
                    // When the codec's class is Tenor itself the tag has no attribute; otherwise
                    // the class's simple name goes into a type attribute, so a codec for a class
                    // MyTenor writes <Tenor type="MyTenor">, which decode sends to its typed
                    // branch.
                    if (className.equals("Tenor"))
                    {
                        buff.append("<Tenor>");
                        codec.encode(tenor, buff);
                        buff.append("</Tenor>");
                    }
                    else
                    {
                        buff.append("<Tenor type=\"" + className + "\">");
                        codec.encode(tenor, buff);
                        buff.append("</Tenor>");
                    }
                }
            }
            // BrokenDate follows the same rule as Tenor, with DateField as the class that needs no
            // type attribute.
            DateField brokenDate = settlementInformation.getBrokenDate();
            if (brokenDate != null)
            {
                short codecType = brokenDate.getCodecType();
                Codec<MessageElement> codec =  codecFactory.getCodecByType(codecType);
                if (codec != null)
                {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("DateField"))
                    {
                        buff.append("<BrokenDate>");
                        codec.encode(brokenDate, buff);
                        buff.append("</BrokenDate>");
                    }
                    else
                    {
                        buff.append("<BrokenDate type=\"" + className + "\">");
                        codec.encode(brokenDate, buff);
                        buff.append("</BrokenDate>");
                    }
                }
            }

            // Custom fields come after the two standard elements, which matches decode: it reads
            // them only once its loop stops.
            encodeCustomFields(settlementInformation, buff);
        }
    }

    /**
     * Decodes an object from the XML held in the given <code>StringBuilder</code>. The consumed
     * content is removed from the buffer.
     *
     * @param buffer the <code>StringBuilder</code> from where the object is to be decoded
     * @param context the name of the enclosing element, if a <code>String</code>
     * @return the decoded object
     * @throws IllegalArgumentException if the buffer is not a <code>StringBuilder</code>
     */
    public SettlementInformation decode(Object buffer, Object context) throws MarshallingException
    {
        if (!( buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");
        StringBuilder buff = (StringBuilder)buffer;

        // The result starts as a fresh factory object, and only the tags that are met set fields;
        // any absent element keeps the factory's default.
        SettlementInformation res = objectFactory.newSettlementInformation();

        // This name gives the closing tag that ends the loop, so a caller decoding this structure
        // under another element name passes that name as context.
        String relativeName = "SettlementInformation";
        if (context != null && context instanceof String)
            relativeName = (String)context;
        // A substring taken on a missing '>' or closing tag throws
        // StringIndexOutOfBoundsException. The catch then returns the partial result, skipping the
        // custom field step.
        try
        {
            // Starting empty makes the loop run at least once.
            String readField ="";
            String pattern = null;
            // The loop stops at the element's own closing tag, at </custom>, or at an opening tag
            // holding custom type=. The stopping tag itself is not removed from the buffer.
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >=0 ))
            {
                // The buffer must begin with '<'. The tag text is everything up to the first '>',
                // so <BrokenDate> gives BrokenDate. Each branch deletes what it consumes, so the
                // next pass finds the next tag at the front.
                readField = buff.substring(1, buff.indexOf(">"));
                if(readField.equals("Tenor"))
                {
                    pattern = "<Tenor>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // An untyped Tenor is always decoded with the codec registered under type code
                    // 360, whatever codec type a value would report.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short)360);

                    res.setTenor((Tenor)codec.decode(buff, readField));
                    pattern = "</Tenor>";
                    // Deleting through the closing tag also drops any content the codec did not
                    // consume.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("Tenor type="))
                {
                    pattern = "type=";
                    int pos  = readField.indexOf(pattern);
                    if (pos>0 && readField.indexOf("custom type=") < 0)
                    {
                        // For readField Tenor type="X", pos is 6, name is the text before the
                        // space, Tenor, and the type text runs from index 12 to length minus one,
                        // which strips both quotes and leaves X.
                        String name = readField.substring(0, pos -1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
                        // Removing the opening tag leaves only the element content in front of the
                        // codec.
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                // The setter is found by name among the public methods, "set" plus
                                // the tag name (for example setTenor), and only the first match is
                                // invoked.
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
                                // Reflection and decoding failures are only logged. The field
                                // stays unset and decoding carries on after the closing tag.
                                log.error(e.getMessage());
                            }
                        }
                        // This deletion runs even when no codec was found by that name, so the
                        // element is skipped and the loop moves on to the next tag.
                        pattern = "</"+ name +">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } 
                else if (readField.equals("BrokenDate"))
                {
                    pattern = "<BrokenDate>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // An untyped BrokenDate always uses the codec registered under type code 218.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);

                    res.setBrokenDate((DateField)codec.decode(buff, readField));
                    pattern = "</BrokenDate>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("BrokenDate type="))
                {
                    pattern = "type=";
                    int pos  = readField.indexOf(pattern);
                    if (pos>0 && readField.indexOf("custom type=") < 0)
                    {
                        // Same parsing as the typed Tenor branch; for BrokenDate type="X", name is
                        // BrokenDate and the setter sought is setBrokenDate.
                        String name = readField.substring(0, pos -1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
                        buff.delete(0, buff.indexOf(">") + 1);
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
                        pattern = "</"+ name +">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else
                {
                    //custom fields
                    pattern = "type=";
                    // Any other tag with a type attribute, unless it mentions custom, becomes a
                    // custom field keyed by the tag name; <Rate type="X"> stores the decoded and
                    // unwrapped value under Rate.
                    int pos  = readField.indexOf(pattern);
                    if (pos>0 && readField.indexOf("custom") < 0)
                    {
                        String name = readField.substring(0, pos -1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            Object cf = codec.decode(buff, name);
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        pattern = "</"+ name +">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else
                    {
                        // A plain opening tag, with no slash and no custom marker, is a field this
                        // decoder does not know.
                        if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
                        {
                            pattern = "</" + readField + ">";

                            if (listener != null)
                            {
                                // Unknown field found
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                // The raw text between the opening and closing tags is passed on
                                // as the value, without any decoding.
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // The owner name is the simple name of the first interface of the
                                // factory object's class, so it depends on the order of that
                                // class's interfaces.
                                UnknownField uf =
                                    new UnknownField(res
                                            .getClass()
                                            .getInterfaces()[0].getSimpleName(),
                                        readField, value);
                                listener.onUnknownField(res, readField, uf);
                            }
                            else
                            {
                                // The field has been removed
                                log.warn("Field " + readField
                                        + " has been removed from SettlementInformation");
                            }

                            // The element is skipped through its closing tag with or without a
                            // listener, so decoding goes on with the next tag.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >=0 ))
                        {
                            // A closing tag for another element ends decoding early. The tag stays
                            // in the buffer, and custom fields are still read after the loop.
                            log.error("Unexpected read field " + readField
                                    + " has been removed from SettlementInformation");
                            break;
                        }
                    }
                }
            }

            // Reached only on a normal loop exit or the break above, with the buffer starting at
            // the tag that stopped the loop.
            decodeCustomFields(res, buff);
            return res;
        }
        catch (StringIndexOutOfBoundsException e)
        {
            // Truncated input: return what has been decoded so far
            return res;
        }
    }

    public void encodeCustomFields(SettlementInformation settlementInformation, Object buffer)
            throws MarshallingException
    {
        // Writing is handed to XMLProtocolUtil for any buffer type; only the decoding side checks
        // the buffer type here.
        XMLProtocolUtil.encodeCustomFields(settlementInformation, buffer, codecFactory);
    }

    public void decodeCustomFields(SettlementInformation settlementInformation, Object buff)
            throws MarshallingException
    {
        // For a buffer that is not a StringBuilder, nothing happens and no custom fields are read.
        if (buff instanceof StringBuilder)
        {
            XMLProtocolUtil.decodeCustomObject(settlementInformation, (StringBuilder)buff,
                codecFactory);
        }
    }

    /**
     * encode calls this same method on the Tenor and DateField codecs to decide whether a type
     * attribute is needed.
     */
    @Override
    public Class<SettlementInformation> getRelativeClass() {
        return SettlementInformation.class;
    }
}
