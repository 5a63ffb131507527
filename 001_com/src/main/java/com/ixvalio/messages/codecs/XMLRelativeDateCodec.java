/*
 * Converts a RelativeDate to and from an XML-style text fragment held in a StringBuilder, handing
 * each field's value to a codec looked up in the shared CodecFactory. encode writes one element
 * for the business day convention and one for each adjustment count that is set, then appends the
 * custom fields. decode consumes the buffer from the front one tag at a time until it reaches the
 * enclosing element's closing tag or the start of the custom fields, then hands the remaining text
 * to decodeCustomFields. The object factory creates the instance that decode fills, and the
 * optional listener receives any unrecognised plain elements.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.RelativeDate;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec is used as a raw type throughout, so the rawtypes warning is suppressed for the whole
 * class.
 */
@SuppressWarnings("rawtypes")
public class XMLRelativeDateCodec implements RelativeDateCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLRelativeDateCodec.class);
    
    /**
     * Supplies codecs by numeric type, as in encode and in decode's plain-tag branches, or by
     * name, as in decode's typed branches; every field conversion goes through it.
     */
    protected CodecFactory codecFactory;
    /**
     * Only used by decode, to create the empty RelativeDate that is then filled; fields absent
     * from the text keep whatever value that new object starts with.
     */
    protected STObjectFactory objectFactory;
    /**
     * Stays null when the two-argument constructor is used; decode then only logs a warning for an
     * unknown element instead of reporting it.
     */
    protected MarshallingListener listener;
    
    /**
     * Unlike the setters, the constructors do not check for null, so a null factory given here
     * surfaces only at the first encode or decode call.
     */
    public XMLRelativeDateCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLRelativeDateCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * @see RelativeDateCodec#setCodecFactory(CodecFactory)
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is refused here so a later lookup does not run against a missing factory.
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        
        this.codecFactory = codecFactory;
    }
    
    /**
     * @see RelativeDateCodec#setObjectFactory(STObjectFactory)
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        
        this.objectFactory = objectFactory;        
    }
 
    @Override
    public void encode(RelativeDate relativeDate, Object buffer) throws MarshallingException {
        // Only StringBuilder buffers are supported; anything else, including a null buffer since
        // instanceof is false for null, raises IllegalArgumentException.
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null RelativeDate writes nothing at all, not even custom fields.
            if(relativeDate != null) {
                Codec codec;
                BusinessDayConvention businessDayConvention = relativeDate.getBusinessDayConvention();
                if(businessDayConvention != null) {
                    // The codec type comes from the convention value itself, so the codec chosen
                    // can differ with the value's concrete class.
                    short fieldtype = businessDayConvention.getCodecType();
                    codec = codecFactory.getCodecByType(fieldtype);
                    // When no codec is registered for that type, the convention is silently left
                    // out of the output.
                    if(codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A plain tag is written only when the codec's class is literally named
                        // BusinessDayConvention; otherwise the class name goes in a type
                        // attribute, e.g. a codec for class Foo gives <BusinessDayConvention
                        // type="Foo">…</BusinessDayConvention>, which decode then uses to look the
                        // codec up by name.
                        if(className.equals("BusinessDayConvention")) {
                            buff.append("<BusinessDayConvention>");
                            codec.encode(businessDayConvention, buff);
                            buff.append("</BusinessDayConvention>");
                        } else {
                            buff.append(new StringBuilder("<BusinessDayConvention type=\"").append(className).append("\">"));    			
                            codec.encode(businessDayConvention, buff);
                            buff.append("</BusinessDayConvention>");    			
                        }
                    }
                }
                // Only adjustments reported as set are written; an unset one produces no element,
                // so decode leaves that field untouched.
                if(relativeDate.isSetAdjustmentYears()) {
                    int adjustmentYears = relativeDate.getAdjustmentYears();
                    // The same type number 214 is used for all four adjustments here and in
                    // decode's plain-tag branches; a codec must be registered for it whenever an
                    // adjustment is set, since this path has no null check on the codec.
                    short fieldtype = 214;
                    codec = codecFactory.getCodecByType(fieldtype);
                    // The int is wrapped because the codecs encode field objects rather than
                    // primitives.
                    IntegerField integerField = IntegerField.createIntegerField(adjustmentYears);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("IntegerField")) {
                        buff.append("<AdjustmentYears>");
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentYears>");
                    } else {
                        buff.append(new StringBuilder("<AdjustmentYears type=\"").append(className).append("\">"));  			        
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentYears>");    			
                    }
                }
                // Same element shape as AdjustmentYears: a set value of 3 gives
                // <AdjustmentMonths>, whatever the 214 codec writes for 3, then
                // </AdjustmentMonths>.
                if(relativeDate.isSetAdjustmentMonths()) {
                    int adjustmentMonths = relativeDate.getAdjustmentMonths();
                    short fieldtype = 214;
                    codec = codecFactory.getCodecByType(fieldtype);
                    IntegerField integerField = IntegerField.createIntegerField(adjustmentMonths);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("IntegerField")) {
                        buff.append("<AdjustmentMonths>");
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentMonths>");
                    } else {
                        buff.append(new StringBuilder("<AdjustmentMonths type=\"").append(className).append("\">"));  			        
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentMonths>");    			
                    }
                }
                // Same shape again; the element name is what decode matches on, so it must stay
                // identical to the names tested there.
                if(relativeDate.isSetAdjustmentDays()) {
                    int adjustmentDays = relativeDate.getAdjustmentDays();
                    short fieldtype = 214;
                    codec = codecFactory.getCodecByType(fieldtype);
                    IntegerField integerField = IntegerField.createIntegerField(adjustmentDays);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("IntegerField")) {
                        buff.append("<AdjustmentDays>");
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentDays>");
                    } else {
                        buff.append(new StringBuilder("<AdjustmentDays type=\"").append(className).append("\">"));  			        
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentDays>");    			
                    }
                }
                // Last standard field; any element written after this point belongs to the
                // custom-field section.
                if(relativeDate.isSetAdjustmentMilliSeconds()) {
                    int adjustmentMilliSeconds = relativeDate.getAdjustmentMilliSeconds();
                    short fieldtype = 214;
                    codec = codecFactory.getCodecByType(fieldtype);
                    IntegerField integerField = IntegerField.createIntegerField(adjustmentMilliSeconds);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("IntegerField")) {
                        buff.append("<AdjustmentMilliSeconds>");
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentMilliSeconds>");
                    } else {
                        buff.append(new StringBuilder("<AdjustmentMilliSeconds type=\"").append(className).append("\">"));  			        
                        codec.encode(integerField, buff);
                        buff.append("</AdjustmentMilliSeconds>");    			
                    }
                }
                // Custom fields are appended after every standard field, which matches decode: it
                // stops at the first custom tag and only then decodes custom fields.
                encodeCustomFields(relativeDate, buffer);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public RelativeDate decode(Object buffer, Object context) throws MarshallingException {
        // Same buffer rule as encode: anything but a StringBuilder raises
        // IllegalArgumentException.
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            RelativeDate res = objectFactory.newRelativeDate();
            // The context names the enclosing element whose closing tag ends the loop; a null or
            // non-String context keeps "RelativeDate". With context "StartDate", the loop stops at
            // </StartDate>.
            String relativeName = "RelativeDate";
            if(context != null) {
                if(context instanceof String) {
                    relativeName = (String) context;
                }    
            }
            String pattern = null;
            String readField = null;
            try {
                // An empty start value matches none of the three stop conditions, so the loop body
                // always runs at least once.
                readField = "";
                // Stops on the enclosing closing tag, on "/custom", or on any tag containing
                // "custom type="; the buffer must start directly at a child tag, with '<' at index
                // 0 and the enclosing opening tag already consumed.
                while((readField.equals(new StringBuilder("/").append(relativeName).toString()) == false) &&
                        (readField.equals("/custom") == false) &&
                        (readField.indexOf("custom type=") < 0)) {
                    // Takes the text between the first character and the first '>'; for
                    // <AdjustmentDays>5</AdjustmentDays> that is "AdjustmentDays". If no '>'
                    // remains, indexOf gives -1 and substring throws, which ends decoding through
                    // the catch at the bottom.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if(readField.equals("BusinessDayConvention")) {
                        pattern = "<BusinessDayConvention>";
                        // Removes everything up to and including the opening tag so the codec
                        // starts reading at the element's content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain convention tags always use codec type 146 here, while encode asks
                        // the value for its type, so a value whose codec has another class is
                        // written with a type attribute and read through the typed branch.
                        short fieldtype = 146;
                        Codec businessDayConventionCodec = codecFactory.getCodecByType(fieldtype);
                        // The tag name is passed to the codec as its context.
                        BusinessDayConvention businessDayConvention = (BusinessDayConvention) businessDayConventionCodec.decode(buff, readField);
                        res.setBusinessDayConvention(businessDayConvention);
                        pattern = "</BusinessDayConvention>";
                        // Removes through the closing tag, discarding whatever the codec left of
                        // the content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("BusinessDayConvention type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                            // Drops the opening tag up to its '>' before the content is decoded.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // If no codec has that name, nothing is decoded and the content is
                            // skipped by the closing-tag deletion below.
                            Codec codec = codecFactory.getCodecByName(type);
                            if(codec != null) {                                               
                                try {
                                    // Looks for the first public method named "set" plus the tag
                                    // name, e.g. setBusinessDayConvention; the content is only
                                    // decoded once such a method is found, so without one it is
                                    // skipped.
                                    for(Method method : res.getClass().getMethods()) {
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString()) == true) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }                                    
                                } catch(Exception e) {
                                    // Any failure in decoding or invoking the setter is logged and
                                    // swallowed; the closing-tag deletion still runs, so the loop
                                    // continues with the next element.
                                    log.error(e.getMessage());
                                }                                
                            }
                            // The closing tag is rebuilt from the name taken from the tag, not
                            // from the type.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("AdjustmentYears")) {
                        pattern = "<AdjustmentYears>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short fieldtype = 214;
                        Codec integerFieldCodec = codecFactory.getCodecByType(fieldtype);
                        res.setAdjustmentYears(((IntegerField) integerFieldCodec.decode(buff, readField)).getValue());
                        pattern = "</AdjustmentYears>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("AdjustmentYears type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                    for(Method method : res.getClass().getMethods()) {
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString()) == true) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }                                    
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }                                
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("AdjustmentMonths")) {
                        pattern = "<AdjustmentMonths>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short fieldtype = 214;
                        Codec integerFieldCodec = codecFactory.getCodecByType(fieldtype);
                        res.setAdjustmentMonths(((IntegerField) integerFieldCodec.decode(buff, readField)).getValue());
                        pattern = "</AdjustmentMonths>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("AdjustmentMonths type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                    for(Method method : res.getClass().getMethods()) {
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString()) == true) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }                                    
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }                                
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("AdjustmentDays")) {
                        pattern = "<AdjustmentDays>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short fieldtype = 214;
                        Codec integerFieldCodec = codecFactory.getCodecByType(fieldtype);
                        res.setAdjustmentDays(((IntegerField) integerFieldCodec.decode(buff, readField)).getValue());
                        pattern = "</AdjustmentDays>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("AdjustmentDays type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                    for(Method method : res.getClass().getMethods()) {
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString()) == true) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }                                    
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }                                
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if(readField.equals("AdjustmentMilliSeconds")) {
                        pattern = "<AdjustmentMilliSeconds>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short fieldtype = 214;
                        Codec integerFieldCodec = codecFactory.getCodecByType(fieldtype);
                        res.setAdjustmentMilliSeconds(((IntegerField) integerFieldCodec.decode(buff, readField)).getValue());
                        pattern = "</AdjustmentMilliSeconds>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("AdjustmentMilliSeconds type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                    for(Method method : res.getClass().getMethods()) {
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString()) == true) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }                                    
                                } catch(Exception e) {
                                    log.error(e.getMessage());
                                }                                
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else {
                        // Any other tag with a type attribute and without "custom" becomes a
                        // custom field stored under the tag name, e.g. Spread type="X" is stored
                        // as "Spread". Unlike the typed branches above, codec exceptions here are
                        // not caught and leave decode.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // This test rejects any tag containing "custom", which is broader than the
                        // "custom type=" test used by the typed branches.
                        if((pos > 0) && (readField.indexOf("custom") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec codec = codecFactory.getCodecByName(type);
                            if(codec != null) { 
                                Object obj = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(obj));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            // A plain opening tag that no branch recognised is treated as an
                            // unknown element and skipped through its closing tag in every case.
                            if((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {    		
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                if(listener != null) {
                                    pattern = new StringBuilder("<").append(readField).append(">").toString();
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = new StringBuilder("</").append(readField).append(">").toString();
                                    // The raw text between the opening and closing tags is passed
                                    // on as the unknown value, without being decoded.
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The owner type name is the simple name of the first
                                    // interface implemented by the decoded object's class, so that
                                    // class must implement at least one interface.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    listener.onUnknownField(res, readField, uf);
                                } else {
                                    log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from RelativeDate").toString());
                                }
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                // Reached for closing tags and custom tags; a closing tag for some
                                // other element, such as /Foo, is logged and also stops the loop.
                                if((readField.equals(new StringBuilder("/").append(relativeName).toString()) == true) ||
                                        (readField.equals("/custom") == true) ||
                                        (readField.indexOf("custom type=") >= 0)) {
                                    // end of the RelativeDate or start of its custom fields,
                                    // which are handled by decodeCustomFields
                                    break;
                                }
                                log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from RelativeDate").toString());
                                break;
                            }
                        }
                    }
                }
                // Custom fields are decoded from whatever text remains, whether the loop ended
                // normally or by break; this method itself never removes the enclosing closing tag
                // from the buffer.
                decodeCustomFields(res, buff);
                
            } catch(StringIndexOutOfBoundsException e) {
            }
            
            return res;               
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    @Override
    public void encodeCustomFields(RelativeDate relativeDate, Object buffer) throws MarshallingException {
        // The buffer goes to XMLProtocolUtil unchecked; only encode tests that it is a
        // StringBuilder before this call.
        XMLProtocolUtil.encodeCustomFields(relativeDate, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(RelativeDate relativeDate, Object buff) throws MarshallingException {
        // A non-StringBuilder buffer is silently ignored here, while encode and decode throw for
        // one.
        if(buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(relativeDate, (StringBuilder)buff, codecFactory);
        }
    }
    
    @Override
    public Class<RelativeDate> getRelativeClass() {
        // encode compares the simple name of a codec's relative class with the expected field
        // class to decide whether an element needs a type attribute.
        return RelativeDate.class;
    }
}
