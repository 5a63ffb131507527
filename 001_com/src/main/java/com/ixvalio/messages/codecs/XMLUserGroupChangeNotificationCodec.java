/*
 * Converts a user-group change notification to and from XML-style text held in a StringBuilder.
 * Encoding appends an element for each non-null part (message routing, user group, change action)
 * in that fixed order, then the custom fields. Each part is written by the codec registered for
 * its codec type, and a type attribute is added when that codec handles a different class.
 * Decoding consumes the buffer from its front one tag at a time and hands each part to a codec
 * looked up either by a fixed type code or by the name in the type attribute. It stops at the
 * element's closing tag or where custom fields begin, and passes the rest to the shared
 * custom-field decoder. Both directions need codecFactory; decoding also uses objectFactory and,
 * when present, listener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupChangeNotification;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state beyond the three collaborators below; each call reads from or writes to the
 * caller's buffer.
 */
public class XMLUserGroupChangeNotificationCodec implements UserGroupChangeNotificationCodec {
    
    /**
     * Used only by decode, to report reflection failures, dropped fields and unexpected tags.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLUserGroupChangeNotificationCodec.class);

    
    /**
     * Resolves nested codecs by numeric codec type in encode and for plain tags in decode, and by
     * name for tags that carry a type attribute.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Optional; only the three-argument constructor sets it, and while it is null, unknown fields
     * are logged and skipped.
     */
    protected MarshallingListener listener;
    
    /**
     * Unlike the setters below, the constructors do not reject null arguments.
     */
    public XMLUserGroupChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    public XMLUserGroupChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    /**
     * Rejects null up front, so a missing factory is reported here rather than later as a
     * NullPointerException inside encode or decode.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }
    
    
    /**
     * The buffer must be a StringBuilder or IllegalArgumentException is thrown; a null
     * notification appends nothing, not even custom fields.
     */
    public void encode(UserGroupChangeNotification userGroupChangeNotification, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            if (userGroupChangeNotification != null) {
                MessageRouting messageRouting = userGroupChangeNotification.getMessageRouting();

                if (messageRouting != null) {
                    // The codec is chosen from the part's own codec type, so an instance of a
                    // subclass can be written by a different codec than the default one.
                    short codecType = messageRouting.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    
                    // If no codec is registered for that type, the whole part is omitted without
                    // error.
                    if (codec != null) {
                        // The simple class name of the codec decides the tag form: a codec for
                        // MessageRouting gives <MessageRouting>…</MessageRouting>, while one whose
                        // class is named ExtRouting gives <MessageRouting
                        // type="ExtRouting">…</MessageRouting>, which decode routes to its typed
                        // branch.
                        String className = codec.getRelativeClass().getSimpleName();
                        
                        if(className.equals("MessageRouting")){
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }else{
                            buff.append("<MessageRouting type=\"" + className + "\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    } 
                } 
                // Same scheme as the routing part, keyed on the name UserGroup.
                UserGroup userGroup = userGroupChangeNotification.getUserGroup();

                if (userGroup != null) {
                    short codecType = userGroup.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        
                        if(className.equals("UserGroup")){
                            buff.append("<UserGroup>");
                            codec.encode(userGroup, buff);
                            buff.append("</UserGroup>");
                        }else{
                            buff.append("<UserGroup type=\"" + className + "\">");
                            codec.encode(userGroup, buff);
                            buff.append("</UserGroup>");
                        }
                    } 
                } 
                // Same scheme again, keyed on the name UserGroupChangeAction.
                UserGroupChangeAction userGroupChangeAction = userGroupChangeNotification.getUserGroupChangeAction();

                if (userGroupChangeAction != null) {
                    short codecType = userGroupChangeAction.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        
                        if(className.equals("UserGroupChangeAction")){
                            buff.append("<UserGroupChangeAction>");
                            codec.encode(userGroupChangeAction, buff);
                            buff.append("</UserGroupChangeAction>");
                        }else{
                            buff.append("<UserGroupChangeAction type=\"" + className + "\">");
                            codec.encode(userGroupChangeAction, buff);
                            buff.append("</UserGroupChangeAction>");
                        }
                    } 
                } 
                // Custom fields go last because decode only reaches them once its loop has stopped
                // at a custom tag.
                encodeCustomFields(userGroupChangeNotification, buff);    
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    
    /**
     * A String context replaces the default element name whose closing tag ends the loop. The
     * buffer is consumed, since every branch deletes what it read so the next tag sits at position
     * 0. The buffer must begin with the '<' of a child tag, and the closing tag that ends the loop
     * is left in place.
     */
    public UserGroupChangeNotification decode(Object buffer, Object context) throws MarshallingException {
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            UserGroupChangeNotification res = objectFactory.newUserGroupChangeNotification();
            String relativeName = "UserGroupChangeNotification";
            
            if (context != null && context instanceof String) {
                relativeName = (String)context;
            }
            String pattern = null;
            try{
                String readField = "";
                // The loop runs until the current tag is the element's closing tag, "/custom", or
                // an opening tag that contains "custom type=".
                while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0){
                    // The tag text is everything between the first character and the first '>':
                    // for "<UserGroup>…" it is "UserGroup". If no '>' remains, indexOf gives -1,
                    // substring throws, and the catch below returns the partly filled result.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if(readField.equals("MessageRouting")){
                        pattern = "<MessageRouting>";
                        // Deleting through the opening tag lets the nested codec start at the
                        // content, and the delete after decoding drops the matching closing tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
                        res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }else if(readField.startsWith("MessageRouting type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            // With no codec for that type name, the content is not decoded but is
                            // still skipped by the closing-tag delete below.
                            if(codec != null){
                                try{
                                    // The setter is found by the name "set" plus the tag name, and
                                    // the first public method with that name gets the unwrapped
                                    // value. Any exception from decoding or invoking is logged and
                                    // swallowed, which leaves the field unset.
                                    Method[] methods=res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals("set" + name)){
                                            Object obj=codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }catch(Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            // The closing tag is built from the tag name, not the type, so the
                            // delete reaches past the element whether or not it was decoded.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }else if(readField.equals("UserGroup")){
                        pattern = "<UserGroup>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)24);
                        res.setUserGroup((UserGroup)codec.decode(buff, readField));
                        pattern = "</UserGroup>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }else if(readField.startsWith("UserGroup type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Same typed-tag handling as for routing, applied to the user-group
                        // element.
                        if(pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null){
                                try{
                                    Method[] methods=res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals("set" + name)){
                                            Object obj=codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }catch(Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }else if(readField.equals("UserGroupChangeAction")){
                        pattern = "<UserGroupChangeAction>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)366);
                        res.setUserGroupChangeAction((UserGroupChangeAction)codec.decode(buff, readField));
                        pattern = "</UserGroupChangeAction>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }else if(readField.startsWith("UserGroupChangeAction type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Same typed-tag handling, applied to the change-action element.
                        if(pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null){
                                try{
                                    Method[] methods=res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals("set" + name)){
                                            Object obj=codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }catch(Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }else{
                        // Any other tag with a type attribute becomes a custom field through
                        // forceCustomField, unless the tag contains "custom", which the loop
                        // condition and custom-field decoder handle instead.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // This check uses the broader "custom", so a typed tag whose name merely
                        // contains that word also falls through to the later branches.
                        if(pos > 0 && readField.indexOf("custom") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null){
                                Object cf = (Object) codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0){
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            }else{
                                log.warn("Field " + readField + " has been removed from UserGroupChangeNotification");
                            }
                            // Either way the unknown element is removed so the loop can move to
                            // the next tag.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }else if(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0){
                            // end of element or start of custom fields: the loop condition ends the loop
                        }else{
                            // Any other tag, such as a stray closing tag of another element, stops
                            // the loop; custom-field decoding still starts from wherever the
                            // buffer now stands.
                            log.error("Unexpected read field " + readField + " has been removed from UserGroupChangeNotification");
                            break;
                        }
                    }
                }
                // The remaining buffer, beginning at the terminating tag, is handed to the
                // custom-field decoder before the result is returned.
                decodeCustomFields(res, buff);
                return res;
            }catch(StringIndexOutOfBoundsException e){
                // Running out of tags returns whatever fields were set, and custom fields are not
                // decoded on this path.
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    

    /**
     * Delegates to the shared helper, which uses codecFactory to find codecs for the custom
     * values.
     */
    public void encodeCustomFields(UserGroupChangeNotification userGroupChangeNotification, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(userGroupChangeNotification, buffer, codecFactory);
    }
    
    
    /**
     * A buffer that is not a StringBuilder is ignored here, whereas encode and decode throw for
     * it.
     */
    public void decodeCustomFields(UserGroupChangeNotification userGroupChangeNotification, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(userGroupChangeNotification, (StringBuilder)buff, codecFactory);
        }
    }
    /**
     * Reports the class this codec handles; encode uses the same method on nested codecs to choose
     * between a plain tag and a typed tag.
     */
    public Class<UserGroupChangeNotification> getRelativeClass() {
        return UserGroupChangeNotification.class;
    }

}
