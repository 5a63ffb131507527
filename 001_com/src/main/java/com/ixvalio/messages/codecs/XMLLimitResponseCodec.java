/*
 * Serializes a LimitResponse to and from tag-based XML text in a StringBuilder, covering its
 * security definition and quantity as child elements followed by custom fields. encode asks the
 * codec factory for each child's codec by the child's codec type and wraps that codec's output in
 * tags, adding a type attribute when the codec's class is not the base type. decode reads tags
 * from the front of the buffer, deleting what it consumes, and picks codecs by fixed type code or
 * by the name in a type attribute. Unrecognized plain elements go to the optional
 * MarshallingListener, and XMLProtocolUtil handles custom fields in both directions.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default definition of LimitResponse XML data codec
 *
 */
public class XMLLimitResponseCodec implements LimitResponseCodec {
    private static final Logger log = LoggerFactory.getLogger(XMLLimitResponseCodec.class);
    /**
     * Supplies the child codecs, looked up by codec type when encoding and by type code or name
     * when decoding.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Optional; when null, decode only logs unrecognized elements and skips them.
     */
    protected MarshallingListener listener;

    /**
     * Create object with initialized codecFactory and objectFactory references.
     * @param codecFactory used to get field codecs
     * @param objectFactory used to create implementation objects
     */
    public XMLLimitResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // The constructors store the factories without the null checks that the setters apply.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Create object with initialized codecFactory and objectFactory references and MarshallingListener.
     * @param codecFactory used to get field codecs
     * @param objectFactory used to create implementation objects
     * @param listener used to notify user about unknown fields in message
     */
    public XMLLimitResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejecting null keeps a later encode or decode from failing on a factory replaced with
        // nothing.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(LimitResponse limitResponse, Object buffer) throws MarshallingException {

        // Any buffer other than a StringBuilder raises IllegalArgumentException. Only children and
        // custom fields are appended, with no enclosing LimitResponse element.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null response appends nothing.
            if (limitResponse != null) {
                SecurityDefinition securityDefinition = limitResponse.getSecurityDefinition();
                if (securityDefinition != null) {
                    short securityDefinitionCodecType = securityDefinition.getCodecType();
                    // A child whose codec type has no registered codec is silently omitted from
                    // the output.
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(securityDefinitionCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A bare tag is written for the base type; a subclass codec's name goes
                        // into a type attribute, e.g. <SecurityDefinition type="X">, which decode
                        // uses to find the codec by name.
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>"); // open SecurityDefinition
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>"); // close SecurityDefinition
                        } else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">"); // open SecurityDefinition
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>"); // close SecurityDefinition
                        }
                    }
                }
                Quantity quantity = limitResponse.getQuantity();
                if (quantity != null) {
                    short quantityCodecType = quantity.getCodecType();
                    // Quantity follows the same bare-or-typed tag scheme, keyed on its own codec
                    // type.
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(quantityCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Quantity")) {
                            buff.append("<Quantity>"); // open Quantity
                            codec.encode(quantity, buff);
                            buff.append("</Quantity>"); // close Quantity
                        } else {
                            buff.append("<Quantity type=\"" + className + "\">"); // open Quantity
                            codec.encode(quantity, buff);
                            buff.append("</Quantity>"); // close Quantity
                        }
                    }
                }
                // Custom fields are appended last, matching decode, which turns to them only after
                // the known-field loop stops.
                encodeCustomFields(limitResponse, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public LimitResponse decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            // Decoding deletes consumed text from the front of the caller's StringBuilder, so the
            // buffer must start at this object's first child tag.
            StringBuilder buff = (StringBuilder) buffer;
            LimitResponse res = this.objectFactory.newLimitResponse();
            String relativeName = "LimitResponse";
            // A String context replaces LimitResponse as the name whose closing tag ends the loop,
            // e.g. context "Resp" stops at </Resp>.
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
                    // Text from index 1 up to the first '>' gives the tag name and any attributes.
                    // With no '>' left, substring throws and the catch below ends decoding.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A bare SecurityDefinition tag is decoded by the codec registered under
                        // type code 4, then the buffer is cut through the next closing
                        // SecurityDefinition tag.
                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short)4);
                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        if (readField.startsWith("SecurityDefinition type=")) {
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if ((pos > 0) && (!(readField.indexOf("custom type=") >= 0))) {
                                // Dropping the character before "type=" removes the space, and the
                                // substring from pos+6 to length-1 strips the quotes. For
                                // SecurityDefinition type="Foo" this gives the name
                                // SecurityDefinition and the type Foo.
                                String name = readField.substring(0, pos - 1);
                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                                        readField.length() - 1));
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                                if (codec != null) {
                                    try {
                                        // The setter is located reflectively as "set" plus the tag
                                        // name; exceptions from decoding or invoking are logged
                                        // and the loop continues.
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method : methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        log.error(e.getMessage());
                                    }
                                }
                                // The closing tag is removed even when no codec matched, so an
                                // unknown subtype is skipped.
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        } else if (readField.equals("Quantity")) {
                            pattern = "<Quantity>";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            // A bare Quantity tag uses the codec registered under type code 223,
                            // with the same open, decode and cut-to-close steps as
                            // SecurityDefinition.
                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short)223);
                            res.setQuantity((Quantity) codec.decode(buff, readField));
                            pattern = "</Quantity>";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            // Typed Quantity tags reach setQuantity through the same reflective
                            // lookup as typed SecurityDefinition tags.
                            if (readField.startsWith("Quantity type=")) {
                                pattern = "type=";
                                int pos = readField.indexOf(pattern);
                                if ((pos > 0) && (!(readField.indexOf("custom type=") >= 0))) {
                                    String name = readField.substring(0, pos - 1);
                                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                                            readField.length() - 1));
                                    buff.delete(0, buff.indexOf(">") + 1);
                                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                                    if (codec != null) {
                                        try {
                                            Method[] methods = res.getClass().getMethods();
                                            for (Method method : methods) {
                                                if (method.getName().equals("set" + name)) {
                                                    Object obj = codec.decode(buff, name);
                                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                                continue;
                            } else {
                                pattern = "type=";
                                int pos = readField.indexOf(pattern);
                                // Any other typed element without "custom" in its tag becomes a
                                // custom field, forced in under its tag name after decoding by the
                                // named codec.
                                if ((pos > 0) && (!(readField.indexOf("custom") >= 0))) {
                                    String name = readField.substring(0, pos - 1);
                                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                                            readField.length() - 1));
                                    buff.delete(0, buff.indexOf(">") + 1);
                                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                                    if (codec != null) {
                                        Object cf = codec.decode(buff, name);
                                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                                    }
                                    pattern = "</" + name + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                                } else {
                                    // An unknown opening tag is skipped through its matching
                                    // closing tag; the text between the tags is the value reported
                                    // to the listener.
                                    if ((readField.indexOf("/") < 0) && (!(readField.indexOf("custom") >= 0))) {
                                        pattern = "</" + readField + ">";
                                        if (this.listener != null) {
                                            pattern = "<" + readField + ">";
                                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                            pattern = "</" + readField + ">";
                                            String value = buff.substring(0, buff.indexOf(pattern));
                                            // The label is the simple name of the first interface
                                            // implemented by the concrete result class.
                                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), 
                                                    readField, value);
                                            this.listener.onUnknownField(res, readField, uf);
                                        } else {
                                            log.warn("Field " + readField + " has been removed from LimitResponse");
                                        }
                                        pattern = "</" + readField + ">";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    } else {
                                        // Stop markers end the loop here; any other closing tag is
                                        // logged as unexpected and also ends it.
                                        if ((readField.equals("/" + relativeName)) || (readField.equals("/custom")) || readField.indexOf("custom type=") >= 0) {
                                            break;
                                        }
                                        log.error("Unexpected read field " + readField + " has been removed from LimitResponse");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs only after the loop breaks, with the stopping tag still at the front of the
                // buffer.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                //end of buffer reached
            }


            // When the buffer ran out of '>' characters, the partly filled object is returned
            // without custom fields.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    @Override
    public void encodeCustomFields(LimitResponse limitResponse, Object buffer) throws MarshallingException {
        // Passes the buffer to the shared helper without checking its type here.
        XMLProtocolUtil.encodeCustomFields(limitResponse, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(LimitResponse limitResponse, Object buff) throws MarshallingException {
        // Non-StringBuilder buffers are silently ignored, whereas decode throws for them.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(limitResponse, (StringBuilder) buff, this.codecFactory);
        }
    }

    @Override
    public Class<LimitResponse> getRelativeClass() {
        // Its simple name, LimitResponse, is also decode's default closing tag name when no String
        // context is given.
        return LimitResponse.class;
    }
}
