/*
 * Encodes a SecurityChangeNotification as a sequence of child XML elements, and decodes such a
 * sequence into a new object. Each member is handed to the codec that the CodecFactory supplies.
 * encode writes MessageRouting, SecurityDefinition and SecurityChangeAction in that order, then
 * passes custom fields to XMLProtocolUtil. A member whose codec handles a differently named class
 * gets a type attribute naming that class. decode reads tag names off the front of the shared
 * StringBuilder and deletes each element as it goes. It stops at the parent's closing tag or the
 * first custom section, which decodeCustomFields then reads.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SecurityChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityChangeNotification;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSecurityChangeNotificationCodec implements SecurityChangeNotificationCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLSecurityChangeNotificationCodec.class);

    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * May be null. decode then logs and drops unknown plain fields instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * The constructors store the factories without the null checks that the setters apply.
     */
    public XMLSecurityChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLSecurityChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * The setters refuse null, so a factory can be replaced but not cleared.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Only members that are non-null and have a codec for their codec type are written. A null
     * notification writes nothing.
     */
    public void encode(SecurityChangeNotification securityChangeNotification, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            if (securityChangeNotification != null) {
                MessageRouting messageRouting = securityChangeNotification.getMessageRouting();
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    // The codec comes from the element's own codec type, not from the field's
                    // declared type.
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // If the codec's class name differs from the field name, the tag records
                        // it, for example <MessageRouting type="X"> for a codec of class X. decode
                        // passes that value through XMLProtocolUtil.getType to getCodecByName.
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
                SecurityDefinition securityDefinition = securityChangeNotification.getSecurityDefinition();
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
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
                // Same plain-or-typed tag choice as for the two members above.
                SecurityChangeAction securityChangeAction = securityChangeNotification.getSecurityChangeAction();
                if (securityChangeAction != null) {
                    short codecType = securityChangeAction.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityChangeAction")) {
                            buff.append("<SecurityChangeAction>");
                            codec.encode(securityChangeAction, buff);
                            buff.append("</SecurityChangeAction>");
                        } else {
                            buff.append(new StringBuilder("<SecurityChangeAction type=\"").append(className).append("\">").toString());
                            codec.encode(securityChangeAction, buff);
                            buff.append("</SecurityChangeAction>");
                        }
                    }
                }
                // Custom fields go after all standard members. This matches decode, which ends its
                // loop at the first custom tag and only then reads them.
                encodeCustomFields(securityChangeNotification, buff);
            }
            return;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    @SuppressWarnings("unchecked")
    public SecurityChangeNotification decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            // A fresh object is filled in place. Whatever was set before an early exit is still
            // returned.
            SecurityChangeNotification res = objectFactory.newSecurityChangeNotification();
            String relativeName = "SecurityChangeNotification";
            // A String context changes the closing tag that ends the loop, so the notification can
            // be decoded under a parent's field name.
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                // Starting with an empty readField lets the first check pass. The loop ends on the
                // parent's closing tag, a /custom tag or a custom type= tag, and none of these is
                // consumed.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
                    && !readField.equals("/custom")
                    && readField.indexOf("custom type=") < 0) {
                    // The buffer must start with '<'; readField is everything up to the first '>',
                    // such as MessageRouting or MessageRouting type="X". With no '>' left,
                    // substring(1, -1) throws StringIndexOutOfBoundsException, and the catch
                    // returns res as decoded so far. An empty buffer therefore yields an empty
                    // notification.
                    readField = buff.substring(1, buff.indexOf(">"));
                    // A plain tag: skip the opening tag, decode with the field name as context so
                    // the child codec stops at that closing tag, then delete through the closing
                    // tag.
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // Plain tags use a fixed codec type for each field instead of any type
                        // recorded in the message.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is found by reflection as the public method named
                                    // set plus name, and only the first match is used. If none
                                    // matches, nothing is decoded and the delete below skips the
                                    // element.
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure while decoding or invoking is logged by its
                                    // message and swallowed. The delete below still runs, so
                                    // decoding goes on with the next element.
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 4);
                        res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("SecurityChangeAction")) {
                        pattern = "<SecurityChangeAction>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 144);
                        res.setSecurityChangeAction((SecurityChangeAction)codec.decode(buff, readField));
                        pattern = "</SecurityChangeAction>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("SecurityChangeAction type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass().getMethods()) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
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
                        // Any other typed tag without "custom" in it is a custom field. The named
                        // codec decodes it, and forceCustomField stores it under the tag name. If
                        // no codec is found, the element is only skipped.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                // With a listener, the raw text between the tags is reported as an
                                // UnknownField. It carries the simple name of the object's first
                                // implemented interface, the tag name and that text.
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern)+pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SecurityChangeNotification").toString());
                            }
                            // Either way the element is removed through its closing tag, so the
                            // loop continues with the next sibling.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        } else if (readField.equals(new StringBuilder("/").append(relativeName).toString())
                            || readField.equals("/custom")
                            || readField.indexOf("custom type=") >= 0) {
                            break;
                        } else {
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SecurityChangeNotification").toString());
                            break;
                        }
                    }
                }
                // Runs on whatever remains after the loop, which begins with the custom section
                // that stopped it, if there is one.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException ste) {
                // there is no data to decode
                return res;
            }
            return res;
        }
        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Delegates to XMLProtocolUtil with this codec's factory. encode calls it after the standard
     * members.
     */
    public void encodeCustomFields(SecurityChangeNotification securityChangeNotification, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(securityChangeNotification, buffer, codecFactory);
    }

    /**
     * Unlike encode and decode, this ignores a buffer that is not a StringBuilder instead of
     * throwing.
     */
    public void decodeCustomFields(SecurityChangeNotification securityChangeNotification, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(securityChangeNotification, (StringBuilder)buff, codecFactory);
        }
    }

    /**
     * Callers shaped like encode above compare this simple name with the field name to choose
     * between a plain tag and a typed tag.
     */
    public Class<SecurityChangeNotification> getRelativeClass() {
        return SecurityChangeNotification.class;
    }
}
