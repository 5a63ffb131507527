/*
 * Converts a PublicHoliday to and from XML-style text held in a StringBuilder, handing each
 * field's content to a codec obtained from the CodecFactory. encode appends the non-null standard
 * fields in a fixed order (PublicHolidayID, Date, Name, Currency) and then the custom fields, but
 * writes no enclosing element of its own. decode consumes the buffer from the front one tag at a
 * time, filling an object made by the STObjectFactory, and stops at the closing tag named by its
 * context or at the start of the custom section. That section is then handed to XMLProtocolUtil.
 * Unrecognised tags go to the MarshallingListener when one is set and are otherwise logged and
 * skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.PublicHoliday;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both factories must be set before encode or decode runs, since every field lookup goes through
 * codecFactory and decode builds its result through objectFactory.
 */
public class XMLPublicHolidayCodec implements PublicHolidayCodec {
 
    // use slf4j as logging framework
    // CHECKSTYLE:OFF     
    private static final Logger log = 
        LoggerFactory.getLogger(XMLPublicHolidayCodec.class);
    // CHECKSTYLE:ON
    /**
     * The CodecFactory to be used is transmiited at contruction level.
     */
    protected CodecFactory codecFactory;
    /**
     * Contains the factory used to create new STObject objects.
     */
    protected STObjectFactory objectFactory;
    
    /**
     * The listener used to process unknown fields.
     */
    protected MarshallingListener listener;

    /**
     * Constructor with required parameters.
     *
     * @param  newCodecFactory the CodecFactory used inside this component.
     * @param  newObjectFactory the object factory used.
     */
    
    public XMLPublicHolidayCodec(final CodecFactory newCodecFactory, 
        final STObjectFactory newObjectFactory) {
        // Unlike the setters, the constructors do not reject null factories. With this constructor
        // listener stays null, so decode logs unknown fields and drops them.
        this.codecFactory = newCodecFactory;
        this.objectFactory = newObjectFactory;
    }    

    /**
     * Constructor with all three parameters.
     *
     * @param  newCodecFactory the CodecFactory used inside this component.
     * @param  newObjectFactory the object factory used.
     * @param  newListener the listener used to process unknown fields.
     */
    
    public XMLPublicHolidayCodec(final CodecFactory newCodecFactory,
        final STObjectFactory newObjectFactory, 
        final MarshallingListener newListener) {
        this.codecFactory = newCodecFactory;
        this.objectFactory = newObjectFactory;
        // A non-null listener makes decode pass the raw content of each unknown element to
        // onUnknownField instead of only logging it.
        this.listener = newListener;
    }

    /**
     * {@inheritDoc}
     */
    public void setCodecFactory(final CodecFactory factory) 
        throws IllegalArgumentException {
        // A null factory is refused here, so a codec that was built with valid factories keeps
        // them after a bad call.
        if (factory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = factory;
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectFactory(final STObjectFactory factory)
        throws IllegalArgumentException {
        if (factory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = factory;
    }

    /**
     * {@inheritDoc}
     */
     public void encode(final PublicHoliday publicHoliday, final Object buffer) 
         throws MarshallingException {
         // A null buffer also fails the instanceof test, so it ends in the same
         // IllegalArgumentException.
         if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null holiday appends nothing at all, custom fields included, and still returns
            // normally.
            if (publicHoliday != null) { 

                // encode PublicHolidayID field
                PublicHolidayID holidayId = publicHoliday.getPublicHolidayID();
                if (holidayId != null) {
                    // The codec type comes from the field object itself, so a field subclass can
                    // pick a codec other than the default one.
                    short idCodecType = holidayId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(idCodecType);
                    // When the factory has no codec for that type, the field is left out of the
                    // output without any error.
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // The simple class name the codec handles decides the form of the tag.
                        // Example: a codec for class "MyHolidayID" produces <PublicHolidayID
                        // type="MyHolidayID">...</PublicHolidayID>, which decode sends to its
                        // "PublicHolidayID type=" branch.
                        if (className.equals("PublicHolidayID")) {
                            // just encode the object
                            buff.append("<PublicHolidayID>");
                            codec.encode(holidayId, buff);
                            buff.append("</PublicHolidayID>");
                        } else {
                            // write the type for custom field
                            buff.append("<PublicHolidayID type=\"" + className + "\">");
                            codec.encode(holidayId, buff);
                            buff.append("</PublicHolidayID>"); 
                        }
                    }
                }

                // encode Date field
                DateField dateField = publicHoliday.getDate();
                if (dateField != null) {
                    // Same scheme as the PublicHolidayID field: the field's own codec type,
                    // omission when no codec exists, and a type attribute for a codec of another
                    // class.
                    short dateCodecType = dateField.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(dateCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("DateField")) {
                            // just encode the object
                            buff.append("<Date>");
                            codec.encode(dateField, buff);
                            buff.append("</Date>");
                        } else {
                            // write the type for custom field
                            buff.append("<Date type=\"" + className + "\">");
                            codec.encode(dateField, buff);
                            buff.append("</Date>"); 
                        }
                    }
                }

                // encode Name field
                String nameValue = publicHoliday.getName(); 
                if (nameValue != null) {
                   // Name is stored as a plain String and has no codec type of its own, so the
                   // fixed type 212 is used. decode's Name branch uses the same constant, so the
                   // two must stay in step.
                   short nameCodecType = (short)212;
                   Codec<MessageElement> nameCodec = codecFactory.getCodecByType(nameCodecType);
                   // The String is wrapped in a StringField because the codecs work on
                   // MessageElement objects.
                   StringField nameField = StringField.createStringField(nameValue);
                   String nameClass = nameCodec.getRelativeClass().getSimpleName();
                   if (nameClass.equals("StringField")) {
                       // just encode the object
                       buff.append("<Name>");
                       nameCodec.encode(nameField, buff);
                       buff.append("</Name>");
                   } else {
                       // write the type for a custom field
                       buff.append("<Name type=\"" + nameClass + "\">");
                       nameCodec.encode(nameField, buff);
                       buff.append("</Name>"); 
                   }
                }

                // encode Currency field
                STCurrency currency = publicHoliday.getCurrency();
                if (currency != null) {
                    // Currency follows the same pattern as the PublicHolidayID and Date fields
                    // above.
                    short currencyCodecType = currency.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(currencyCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("STCurrency")) {
                            // just encode the object
                            buff.append("<Currency>");
                            codec.encode(currency, buff);
                            buff.append("</Currency>");
                        } else {
                            // write the type for custom field
                            buff.append("<Currency type=\"" + className + "\">");
                            codec.encode(currency, buff);
                            buff.append("</Currency>"); 
                        }
                    }
                }
                
                // Custom fields are appended after all the standard ones. decode relies on this
                // order, since it stops its loop at the first custom tag.
                this.encodeCustomFields(publicHoliday, buff);
            }

            return;
        } else {
            // Any buffer other than a StringBuilder is rejected before anything is written.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    public PublicHoliday decode(final Object buffer, final Object context) 
        throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

            // The result is created before parsing starts, so a decode that runs out of input
            // still returns an object holding whatever was read.
            PublicHoliday res = objectFactory.newPublicHoliday();
            String relativeName = "PublicHoliday";
            // The context names the enclosing element whose closing tag ends the loop. Example:
            // with context "Holiday" the loop stops on "</Holiday>", and with no String context it
            // stops on "</PublicHoliday>".
            if (context != null && context instanceof String) { 
                //let's suppose we have a name in the context
                relativeName = (String)context;
            }
            
            try { 
                // Starting from an empty string makes the loop body run at least once. Because the
                // conditions are tested only after the body, the tag that ends decoding is first
                // handled by the break in the final else branch.
                String readField = "";
                String pattern = null;
                while (!readField.equals("/" + relativeName) &&
                        !readField.equals("/custom") &&
                        (readField.indexOf("custom type=") < 0)) {                    

                    // Reads the text between the buffer's first character and its first '>', which
                    // assumes the buffer begins with '<'. Example: "<Date>..." gives "Date". When
                    // no '>' is left, indexOf returns -1, substring throws
                    // StringIndexOutOfBoundsException, and the catch below ends decoding.
                    readField = buff.substring(1, buff.indexOf(">"));
                    
                    if (readField.equals("PublicHolidayID")) {
                        pattern = "<PublicHolidayID>";
                        // Everything up to and including the opening tag is removed, so the nested
                        // codec sees only the element content at the start of the buffer.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                        // An element without a type attribute carries no codec type, so the fixed
                        // type 184 is used.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)184);
                        
                        // readField is passed as context so that the nested codec searches for the
                        // matching "</PublicHolidayID>" closing tag.
                        res.setPublicHolidayID((PublicHolidayID)codec.decode(buff, readField));
                        
                        pattern = "</PublicHolidayID>";
                        // The closing tag and anything before it are deleted here, so the nested
                        // codec only has to read up to the tag and need not consume it.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    } else if (readField.startsWith("PublicHolidayID type=")) {

                        // the field is a custom field
                        // it's content is prefixed by a tag indicating the type 
                        // of the custom field

                        pattern = "type=";
                        // Example: for readField `PublicHolidayID type="MyID"`, "type=" starts at
                        // 16.
                        int pos = readField.indexOf(pattern);

                        // pos must be above 0 so that name = readField.substring(0, pos - 1) drops
                        // the space before "type="; "custom type=" tags are skipped here.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {

                            // With pos 16, name is "PublicHolidayID", the text before the space.
                            // type starts one past the opening quote, at index 22, and
                            // readField.length() - 1 drops the closing quote, giving MyID.
                            String name = readField.substring(0, pos - 1);
                            String type = readField.substring(pos + pattern.length() + 1, 
                                readField.length() - 1);
                            // The raw attribute value is passed through XMLProtocolUtil.getType
                            // before it is used for the lookup by name.
                            type = XMLProtocolUtil.getType(type);

                            // Removes the whole opening tag, attribute included.
                            buff.delete(0, buff.indexOf(">") + 1);

                            // Typed elements are looked up by name, whereas untyped elements use a
                            // fixed numeric type.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            // decode the element by calling its setter
                            if (codec != null) {                            
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            // getUnwrappedField turns the decoded object into the
                                            // value passed to the setter.
                                            method.invoke(res, 
                                                XMLProtocolUtil.getUnwrappedField(obj)); 
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure in reflection or decoding is only logged. The
                                    // field stays unset and the loop goes on to the next tag.
                                    log.error(e.getMessage());
                                }
                            }

                            // The element is skipped through its closing tag whether or not it was
                            // decoded, so the next pass starts at the following tag.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());                            
                        }
                    } else if (readField.equals("Date")) {
                        pattern = "<Date>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                        // Untyped Date elements always use the fixed codec type 218. The typed
                        // branch below works the same way as the typed PublicHolidayID branch.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
                        
                        res.setDate((DateField)codec.decode(buff, readField));
                        
                        pattern = "</Date>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    } else if (readField.startsWith("Date type=")) {

                        // the field is a custom field
                        // it's content is prefixed by a tag indicating the type 
                        // of the custom field

                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {

                            String name = readField.substring(0, pos - 1);
                            String type = readField.substring(pos + pattern.length() + 1, 
                                readField.length() - 1);
                            type = XMLProtocolUtil.getType(type);

                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            // decode the element by calling its setter
                            if (codec != null) {                            
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, 
                                                XMLProtocolUtil.getUnwrappedField(obj)); 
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
                    } else if (readField.equals("Name")) {
                        pattern = "<Name>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
     
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
                        
                        // The Name codec returns a StringField, and only its String value is
                        // stored. This mirrors the wrapping done in encode.
                        res.setName(((StringField)codec.decode(buff, readField)).getValue());
                        
                        pattern = "</Name>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Name type=")) {

                        // the field is a custom field
                        // it's content is prefixed by a tag indicating the type 
                        // of the custom field

                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {

                            // Example: `Name type="X"` gives name "Name" and the setter setName.
                            String name = readField.substring(0, pos - 1);
                            String type = readField.substring(pos + pattern.length() + 1, 
                                readField.length() - 1);
                            type = XMLProtocolUtil.getType(type);

                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            // decode the element by calling its setter
                            if (codec != null) {                            
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, 
                                                XMLProtocolUtil.getUnwrappedField(obj)); 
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
                    } else if (readField.equals("Currency")) {
                        pattern = "<Currency>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                        // Untyped Currency elements use the fixed codec type 130.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)130);
                        
                        res.setCurrency((STCurrency)codec.decode(buff, readField));
                        
                        pattern = "</Currency>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    } else if (readField.startsWith("Currency type=")) {

                        // the field is a custom field
                        // it's content is prefixed by a tag indicating the type 
                        // of the custom field

                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {

                            String name = readField.substring(0, pos - 1);
                            String type = readField.substring(pos + pattern.length() + 1, 
                                readField.length() - 1);
                            type = XMLProtocolUtil.getType(type);

                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            // decode the element by calling its setter
                            if (codec != null) {                            
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, 
                                                XMLProtocolUtil.getUnwrappedField(obj)); 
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
                  
                        // Any other tag with a type attribute, as long as it does not contain
                        // "custom", is treated as a custom field. It is stored with
                        // forceCustomField rather than through a setter.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        // This test uses "custom" where the branches above use "custom type=", so
                        // any tag containing "custom" falls through to the else branch.
                        if (pos > 0 && readField.indexOf("custom") < 0) {

                            // the field is a custom field
                            // it's content is prefixed by a tag indicating the type 
                            // of the custom field

                            String name = readField.substring(0, pos - 1);
                            String type = readField.substring(pos + pattern.length() + 1, 
                                readField.length() - 1);
                            type = XMLProtocolUtil.getType(type);

                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            if (codec != null) {                            
                                // Unlike the setter branches, this decode is not wrapped in a try
                                // block. Its exceptions leave decode, except
                                // StringIndexOutOfBoundsException, which the outer catch handles.
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());   
                            
                        } else { 

                            // unknown field
                                                        
                            if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {

                               pattern = "</" + readField + ">";
                                                        
                                if (this.listener != null) {
                                
                                    // pass the unknown field to the listener
                                    pattern = "<" + readField + ">";
                                    // The opening tag is removed first, so the value read next
                                    // begins right at the content.
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                    pattern = "</" + readField + ">";
                                    // The value is the raw text up to the closing tag, including
                                    // any nested markup, and it is not decoded by any codec.
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                                                            
                                    // The UnknownField records the simple name of the first
                                    // interface the result class implements, which depends on the
                                    // class the object factory returned.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), 
                                        readField, value);
                                    this.listener.onUnknownField(res, readField, uf);
                                
                                } else {

                                    // Without a listener the content is discarded and only a
                                    // warning is logged.
                                    log.warn("Field " + readField + " has been removed from PublicHoliday");                                                         
                                }
                                                        
                                // delete the tag that corresponded to the unknown field 
                                pattern = "</" + readField + ">";
                                // In both cases the element is consumed through its closing tag,
                                // so decoding continues with the next tag.
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());          
                            } else {
                                // A terminating tag reaches this point because the loop condition
                                // is tested only after the body. Breaking leaves that tag in the
                                // buffer for decodeCustomFields and the caller.
                                if (readField.equals("/" + relativeName) ||
                                    readField.equals("/custom") ||
                                    (readField.indexOf("custom type=") >= 0)) {
                                    break; 
                                }

                                // Any other tag containing '/' or "custom", such as a stray
                                // closing tag, ends decoding. The tag is left in the buffer.
                                log.error("Unexpected read field " + readField + 
                                    " has been removed from PublicHoliday");
                                // need to break or will get in infinite loop
                                break;
                            }
                        }
                    }
                }

                // The custom section still at the front of the buffer is decoded by
                // XMLProtocolUtil.decodeCustomObject into the same object.
                this.decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException strOutEx) {
                // the buffer ended before the closing tag: return what was decoded so far
            } 

            // Reached only after a StringIndexOutOfBoundsException. The object holds the fields
            // read so far, and its custom fields were not decoded.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void encodeCustomFields(final PublicHoliday publicHoliday, 
        final Object buffer) throws MarshallingException {
    
        // The whole custom-field encoding is handed to XMLProtocolUtil, together with this codec's
        // factory.
        XMLProtocolUtil.encodeCustomFields(publicHoliday, buffer, this.codecFactory);        
    }
    
    /**
     * {@inheritDoc}
     */
    public void decodeCustomFields(final PublicHoliday publicHoliday, 
        final Object buff) throws MarshallingException {
        
        // A buffer that is not a StringBuilder is ignored here without error, unlike encode and
        // decode, which throw.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(publicHoliday, 
                (StringBuilder) buff, this.codecFactory);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<PublicHoliday> getRelativeClass() {
        // The codec reports the PublicHoliday interface class, the same way the field codecs used
        // in encode report theirs.
        return PublicHoliday.class;
    }
}
