/*
 * Serialises an StpNotification to XML text in a StringBuilder and parses it back from one. encode
 * writes the security definition, routing and trade sub-elements, each through the codec that the
 * CodecFactory returns for that element's codec type, and then hands custom fields to
 * XMLProtocolUtil. decode walks the buffer tag by tag, consuming text from the front as it goes,
 * and fills a notification made by the STObjectFactory. Both directions need the codecFactory and
 * objectFactory fields set before use. The optional MarshallingListener is consulted only when
 * decode meets an untyped tag it does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Trade;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLStpNotificationCodec implements StpNotificationCodec {
    
    private static final Logger log = LoggerFactory.getLogger(XMLStpNotificationCodec.class);
    
    /**
     * Used to look up sub-element codecs by numeric type in encode and by type name in decode;
     * setCodecFactory rejects null, but the constructors store whatever they are given.
     */
    protected CodecFactory codecFactory;
    
    protected STObjectFactory objectFactory;
    
    /**
     * Optional; when null, unknown plain tags met during decode are only logged as warnings
     * instead of being reported.
     */
    protected MarshallingListener listener;
    
    /**
     * Leaves listener null, so unknown fields met during decode are logged and dropped.
     */
    public XMLStpNotificationCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    
    public XMLStpNotificationCodec(CodecFactory codecFactory,
            STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * Appends nothing for a null notification, not even custom fields, and throws
     * IllegalArgumentException for any buffer that is not a StringBuilder.
     */
    @Override
    public void encode(StpNotification stpNotification, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            if (stpNotification != null) {
                SecurityDefinition securityDefinition = stpNotification.getSecurityDefinition();
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    // The codec is chosen from the element's own codec type, so a subclass
                    // instance is written by its specific codec; when the factory has no codec for
                    // that type, the element is silently left out of the output.
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A codec whose class name matches the field gets a bare tag, which decode
                        // maps back through fixed codec types; any other codec puts its simple
                        // class name in a type attribute, e.g. a codec for class FooDefinition
                        // yields <SecurityDefinition type="FooDefinition">, which decode resolves
                        // by name.
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        } else {
                            buff.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        }
                    }
                }
                // Same pattern as the security definition, with the routing element's codec type
                // deciding between the bare and the typed tag.
                MessageRouting messageRouting = stpNotification.getMessageRouting();
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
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
                // Same pattern for the trade; decode does not rely on the order of these three
                // elements, since it dispatches on each tag name.
                Trade trade = stpNotification.getTrade();
                if (trade != null) {
                    short codecType = trade.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Trade")) {
                            buff.append("<Trade>");
                            codec.encode(trade, buff);
                            buff.append("</Trade>");
                        } else {
                            buff.append(new StringBuilder("<Trade type=\"").append(className).append("\">").toString());
                            codec.encode(trade, buff);
                            buff.append("</Trade>");
                        }
                    }
                }
                // Custom fields are written after the fixed elements because decode ends its main
                // loop at the first custom tag and hands the rest to decodeCustomFields.
                encodeCustomFields(stpNotification, buff);
            }
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Expects the buffer to start at the first child tag and consumes it from the front; the loop
     * does not consume the closing tag named by context (default "StpNotification") or the first
     * custom tag, leaving them for decodeCustomFields and the caller.
     */
    @Override
    public StpNotification decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            StpNotification res = objectFactory.newStpNotification();
            String relativeName = "StpNotification";
            // A String context replaces the expected closing tag name, so the same codec can
            // decode a notification nested under another element name.
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                // readField starts empty so the loop runs at least once; afterwards the condition
                // is checked against the tag last read, ending the loop on the closing tag or a
                // custom tag even when a branch declined to consume it.
                while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
                    // Takes the text between the leading '<' and the first '>', so the buffer must
                    // begin with '<'; for <Trade type="X"> this yields Trade type="X". When no '>'
                    // remains, indexOf gives -1 and substring throws, which the catch below turns
                    // into an early return.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // The bare form carries no type information, so it maps to a fixed codec
                        // type (4 here, 6 for routing, 16 for trade) instead of a name lookup.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)4);
                        // readField is passed as context so the nested codec knows which closing
                        // tag ends its content; a codec for another class would make the cast
                        // throw ClassCastException, which is not caught here.
                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        // Drops everything up to and including the closing tag, whatever the
                        // nested decode left behind.
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // pos must be past the start so a name precedes the attribute; tags
                        // mentioning "custom type=" are left for the custom-field stage.
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            // The name is the text before the space that precedes type=, and the
                            // type value drops the opening quote and the last character: for
                            // SecurityDefinition type="FooDef", pos is 19, the name is
                            // SecurityDefinition and getType receives FooDef.
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            // Consumes only the opening tag so the codec starts at the element
                            // content.
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is matched by name alone (set plus the tag name),
                                    // and the first matching public method in the returned array
                                    // is used; if none matches, nothing is decoded and the content
                                    // is skipped by the closing-tag delete below.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Reflection or decode failures are logged by message only,
                                    // and control still reaches the closing-tag delete, so parsing
                                    // continues with the next tag.
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("Trade")) {
                        pattern = "<Trade>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)16);
                        res.setTrade((Trade) codec.decode(buff, readField));
                        pattern = "</Trade>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("Trade type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else {
                        // Any other tag with a type attribute becomes a custom field, decoded by
                        // the named codec and stored with forceCustomField under the tag name;
                        // tags that contain custom anywhere are excluded here and left to the
                        // custom-field stage.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom") < 0)) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            // A type name the factory does not know leaves the field unset, but
                            // its content is still skipped below.
                            if ((codec != null)) {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        } else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern)+pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The reported owner is the simple name of the first interface of
                                // the notification's runtime class, and the value is the raw,
                                // still-escaped text between the tags.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from StpNotification").toString());
                            }
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                            break;
                        } else {
                            // Any other tag, such as an unrelated closing tag, is logged and ends
                            // the loop, leaving the rest of the buffer for decodeCustomFields.
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from StpNotification").toString());
                            break;
                        }
                    }
                }
                // Reached only when the loop finishes without an index exception.
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException e) {}
            return res;
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public void encodeCustomFields(StpNotification stpNotification, Object buffer)
            throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(stpNotification, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(StpNotification stpNotification,
            Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here, whereas encode and decode reject
        // it.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(stpNotification, (StringBuilder)buff, codecFactory);
        }
    }
    
    @Override
    public Class<StpNotification> getRelativeClass() {
        return StpNotification.class;
    }

}
