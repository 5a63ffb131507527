/*
 * Converts a ChatAction to and from XML-style text held in a StringBuilder, handing each field's
 * body to another codec obtained from the shared CodecFactory. Encoding appends one element per
 * non-null field in a fixed order and then appends the custom fields through XMLProtocolUtil. Each
 * field's codec is picked by the value's own codec type, and a type attribute is added when that
 * codec's class name differs from the field's class name. Decoding consumes the buffer from the
 * front: it reads each tag name and sends it to a fixed-type codec, a codec named by the type
 * attribute, the custom-field store or the unknown-field listener. It stops at the enclosing
 * closing tag or a custom tag and passes the rest to custom-field decoding, so the caller's buffer
 * is left shortened.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for ChatAction objects in the XML protocol. Both directions require a StringBuilder
 * buffer, and encode and decode use codecFactory without checking it for null, so it must be set
 * before either is called.
 */
public class XMLChatActionCodec implements ChatActionCodec {
    /**
     * Decode reports reflection failures and dropped fields here instead of throwing, so a partly
     * decoded ChatAction can still be returned.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLChatActionCodec.class);

    /**
     * Searched by numeric codec type when encoding and for plain tags when decoding, and by name
     * when a tag carries a type attribute.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty ChatAction that each recognised element fills in.
     */
    protected STObjectFactory objectFactory;    
    /**
     * Optional receiver for elements that decode does not recognise. It stays null with the
     * two-argument constructor, and such elements are then only logged as warnings and discarded.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null, so decode drops unknown plain elements with a warning. Neither
     * constructor rejects null factories, which the setters below do.
     */
    public XMLChatActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    /**
     * Same as the two-argument constructor, plus a listener that decode calls for each
     * unrecognised element that has no type attribute.
     */
    public XMLChatActionCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    /**
     * Replaces the factory used by later encode and decode calls. Null is rejected, so the codec
     * cannot be switched to a state where every lookup fails.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{
            if (codecFactory == null){
                    throw new IllegalArgumentException("CodecFactory is null");
            }
            this.codecFactory = codecFactory;
        }

    /**
     * Replaces the factory that supplies new ChatAction instances to decode. Null is rejected.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
            if (objectFactory == null){
                    throw new IllegalArgumentException("STObjectFactory is null");
            }
            this.objectFactory = objectFactory;
        }    
    /**
     * Appends chatAction as a run of child elements with no enclosing ChatAction tag, in the order
     * MessageRouting, ChatActionID, ConversationID, ClientConversationID, Text, Subject, Time,
     * Type, Distrib, then custom fields. A buffer that is not a StringBuilder throws
     * IllegalArgumentException, a null chatAction appends nothing, and each null field is left
     * out. Decode dispatches on each tag name, so it does not rely on this order.
     */
    public void encode(ChatAction chatAction, Object buffer) throws MarshallingException{
        if (!(buffer instanceof StringBuilder)){
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder)buffer;
        if (chatAction != null){
                        MessageRouting routing = chatAction.getMessageRouting();
            if (routing != null){
                // The codec comes from the routing value's own codec type rather than a fixed one,
                // so a value carrying another codec type is written by that codec. If the factory
                // has no codec for the type, the whole element is omitted.
                short thisCodecType = routing.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    // Compares the codec's relative class simple name with the field's class name.
                    // On a match the tag is written plain; otherwise the name goes into a type
                    // attribute, e.g. a codec whose class is named Foo gives <MessageRouting
                    // type="Foo">, which decode later resolves with getCodecByName.
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("MessageRouting")){
                        buff.append("<MessageRouting>");
                        // The field codec writes only the element body; this method writes the
                        // surrounding open and close tags.
                        codec.encode(routing, buff);
                        buff.append("</MessageRouting>");
                    }
                    else {
                        buff.append("<MessageRouting type=\"" + name + "\">");
                        codec.encode(routing, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            } 
            // Same pattern as MessageRouting. The codec is chosen by the value's codec type, the
            // element is dropped when no codec exists, and a type attribute is added when the
            // codec class is not named ChatActionID.
            ChatActionID chatActionId = chatAction.getChatActionID();
            if (chatActionId != null){
                short thisCodecType = chatActionId.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("ChatActionID")){
                        buff.append("<ChatActionID>");
                        codec.encode(chatActionId, buff);
                        buff.append("</ChatActionID>");
                    }
                    else {
                        buff.append("<ChatActionID type=\"" + name + "\">");
                        codec.encode(chatActionId, buff);
                        buff.append("</ChatActionID>");
                    }
                }
            } 
            // ConversationID uses the same codec lookup and the same choice between a plain and a
            // typed tag.
            ConversationID conversationId = chatAction.getConversationID();
            if (conversationId != null){
                short thisCodecType = conversationId.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("ConversationID")){
                        buff.append("<ConversationID>");
                        codec.encode(conversationId, buff);
                        buff.append("</ConversationID>");
                    }
                    else {
                        buff.append("<ConversationID type=\"" + name + "\">");
                        codec.encode(conversationId, buff);
                        buff.append("</ConversationID>");
                    }
                }
            } 
            // ClientConversationID uses the same codec lookup and the same choice between a plain
            // and a typed tag.
            ClientConversationID clientConversationId = chatAction.getClientConversationID();
            if (clientConversationId != null){
                short thisCodecType = clientConversationId.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("ClientConversationID")){
                        buff.append("<ClientConversationID>");
                        codec.encode(clientConversationId, buff);
                        buff.append("</ClientConversationID>");
                    }
                    else {
                        buff.append("<ClientConversationID type=\"" + name + "\">");
                        codec.encode(clientConversationId, buff);
                        buff.append("</ClientConversationID>");
                    }
                }
            } 
            // Text is a plain String with no codec type of its own, so it is wrapped in a
            // StringField and written with the fixed codec type 212. Decode uses that same type
            // for a plain Text tag. The element is named Text, not after the field's class.
            String text = chatAction.getText();
            if (text != null){
                short codecType = 212;
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                StringField textField = StringField.createStringField(text);
                String name = codec.getRelativeClass().getSimpleName();
                // A plain Text tag is written only when codec 212 reports StringField as its class
                // name; any other name goes into a type attribute.
                if (name.equals("StringField")){
                    buff.append("<Text>");
                    codec.encode(textField, buff);
                    buff.append("</Text>");
                }
                else {
                    buff.append("<Text type=\"" + name + "\">");
                    codec.encode(textField, buff);
                    buff.append("</Text>");
                }
            }
            // Subject is handled like Text: wrapped in a StringField, encoded with fixed codec
            // type 212 and written under a Subject tag.
            String subject = chatAction.getSubject();
            if (subject != null){
                short codecType = 212;
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                StringField subjectField = StringField.createStringField(subject);
                String name = codec.getRelativeClass().getSimpleName();
                if (name.equals("StringField")){
                    buff.append("<Subject>");
                    codec.encode(subjectField, buff);
                    buff.append("</Subject>");
                }
                else {
                    buff.append("<Subject type=\"" + name + "\">");
                    codec.encode(subjectField, buff);
                    buff.append("</Subject>");
                }
            }
            // The element is named Time although its value is a DateField. The type attribute is
            // added only when the codec's class is not named DateField.
            DateField time = chatAction.getTime();
            if (time != null){
                short thisCodecType = time.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("DateField")){
                        buff.append("<Time>");
                        codec.encode(time, buff);
                        buff.append("</Time>");
                    }
                    else {
                        buff.append("<Time type=\"" + name + "\">");
                        codec.encode(time, buff);
                        buff.append("</Time>");
                    }
                }
            } 
            // Written under the tag Type, with a type attribute when the chosen codec's class is
            // not named ChatActionType, which gives decode a tag such as Type type="Foo".
            ChatActionType type = chatAction.getType();
            if (type != null){
                short thisCodecType = type.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("ChatActionType")){
                        buff.append("<Type>");
                        codec.encode(type, buff);
                        buff.append("</Type>");
                    }
                    else {
                        buff.append("<Type type=\"" + name + "\">");
                        codec.encode(type, buff);
                        buff.append("</Type>");
                    }
                }
            } 
            // Distrib uses the same codec lookup and the same choice between a plain and a typed
            // tag.
            Distrib distrib = chatAction.getDistrib();
            if (distrib != null){
                short thisCodecType = distrib.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(thisCodecType);
                if (codec != null){
                    String name = codec.getRelativeClass().getSimpleName();
                    if (name.equals("Distrib")){
                        buff.append("<Distrib>");
                        codec.encode(distrib, buff);
                        buff.append("</Distrib>");
                    }
                    else {
                        buff.append("<Distrib type=\"" + name + "\">");
                        codec.encode(distrib, buff);
                        buff.append("</Distrib>");
                    }
                }
            } 
            // Custom fields come last. Decode stops at the first custom tag, so by then it has
            // read every standard field before handing the rest to custom-field decoding.
            encodeCustomFields(chatAction, buff);
        }
    }

    /**
     * Rebuilds a ChatAction from buffer, which must be a StringBuilder that starts exactly at the
     * first child tag, because each tag name is read from index 1 up to the first '>'. A String
     * context names the enclosing element whose closing tag ends the loop; any other context keeps
     * the default ChatAction. The buffer is consumed as decoding goes on and is left starting at
     * that closing tag or at the first custom tag.
     */
    public ChatAction decode(Object buffer, Object context) throws MarshallingException{
        if (!(buffer instanceof StringBuilder)){
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder)buffer;
                // Created before any parsing, so the partly filled object can still be returned if
                // the text ends early.
                ChatAction res = objectFactory.newChatAction();
                String relativeName = "ChatAction";
                // For example, a context of "Action" makes /Action the end marker instead of
                // /ChatAction.
                if ((context != null) && (context instanceof String)){
                    relativeName = (String)context;
                }
                // Reused by every branch to hold the next opening or closing tag to search for and
                // delete up to.
                String pattern = null;
                try{
                    String readField = "";
                    // Loops until the last tag read is the enclosing closing tag, /custom, or a
                    // tag with a custom type attribute. Each recognised element is deleted from
                    // the buffer before continue, so the next pass reads the following tag.
                    while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0){
                        // Takes the text between the leading '<' and the first '>': <Time
                        // type="Foo"> gives Time type="Foo". When no '>' remains, indexOf returns
                        // -1 and substring throws StringIndexOutOfBoundsException, which ends
                        // decoding through the catch below.
                        readField = buff.substring(1, buff.indexOf(">"));
                        if (readField.equals("MessageRouting")){
                                    pattern = "<MessageRouting>";
                                    // Deletes everything up to and including the opening tag so
                                    // the field codec starts at the element body.
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            // Plain tags decode with a fixed codec type, whatever codec type the
                            // encoder used for the value; typed tags take the branch below
                            // instead.
                            short codecType = 6;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    // The codec reads the body from the front of the same buffer,
                                    // and its result is cast to MessageRouting for the setter.
                                    res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                                    pattern = "</MessageRouting>";
                                    // Deletes through the first closing MessageRouting tag left
                                    // after the codec has read, so any part of the body the codec
                                    // did not consume is skipped.
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("MessageRouting type=")){
                            // Handles <MessageRouting type="Name">: the field name and the codec
                            // name are cut out of the tag text on either side of the type= marker.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                // Worked example for readField MessageRouting type="Foo": the
                                // marker starts at 15, so name is characters 0 to 13,
                                // MessageRouting, without the separating space.
                                String name = readField.substring(0, pos - 1);
                                // Starts one past the opening quote, at 15 + 5 + 1 = 21, and stops
                                // before the last character, the closing quote, giving Foo. The
                                // result of XMLProtocolUtil.getType is the name then passed to
                                // getCodecByName.
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                // Removes only the opening tag and leaves the body for the named
                                // codec.
                                buff.delete(0, buff.indexOf(">") + 1);
                                // An unknown codec name gives null; the element is then skipped
                                // without setting anything.
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        // The setter is found by reflection as the first public
                                        // method named set plus the tag name. The decoded object
                                        // is unwrapped by XMLProtocolUtil before it is passed in.
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                // The body is decoded only once a matching setter is
                                                // found. Without one the body is never read and is
                                                // discarded by the closing-tag deletion below.
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        // Any decoding or reflection failure, such as a value of
                                        // the wrong type for the setter, is logged, the field
                                        // stays unset, and decoding carries on with the next
                                        // element.
                                        log.error(e.getMessage());
                                    } 
                                }
                                // Skips to just past the element's closing tag whether or not the
                                // value was set.
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("ChatActionID")){
                                    // Same steps as for MessageRouting, using fixed codec type 359
                                    // for a plain ChatActionID tag.
                                    pattern = "<ChatActionID>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            short codecType = 359;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    res.setChatActionID((ChatActionID)codec.decode(buff, readField));
                                    pattern = "</ChatActionID>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("ChatActionID type=")){
                            // Typed ChatActionID tag, parsed and applied through the reflective
                            // setter just as for MessageRouting.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("ConversationID")){
                                    // Plain ConversationID tag, decoded with fixed codec type 182.
                                    pattern = "<ConversationID>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            short codecType = 182;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    res.setConversationID((ConversationID)codec.decode(buff, readField));
                                    pattern = "</ConversationID>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("ConversationID type=")){
                            // Typed ConversationID tag, handled like the typed MessageRouting
                            // case.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("ClientConversationID")){
                                    // Plain ClientConversationID tag, decoded with fixed codec
                                    // type 183.
                                    pattern = "<ClientConversationID>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            short codecType = 183;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    res.setClientConversationID((ClientConversationID)codec.decode(buff, readField));
                                    pattern = "</ClientConversationID>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("ClientConversationID type=")){
                            // Typed ClientConversationID tag, handled like the typed
                            // MessageRouting case.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("Text")){
                            // Text uses fixed codec type 212, matching encode. The codec's result
                            // is cast to StringField, and only its String value is stored.
                            short codecType = 212;
                            Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                pattern = "<Text>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                res.setText((((StringField)codec.decode(buff, readField)).getValue()));
                                pattern = "</Text>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("Text type=")){
                            // Typed Text tag. Here the reflective setText receives whatever
                            // unwrapped value the named codec produced.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("Subject")){
                            // Subject decodes like Text with codec type 212 and stores the
                            // StringField's String value.
                            short codecType = 212;
                            Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                pattern = "<Subject>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                res.setSubject((((StringField)codec.decode(buff, readField)).getValue()));
                                pattern = "</Subject>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("Subject type=")){
                            // Typed Subject tag, handled like the typed MessageRouting case.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("Time")){
                                    // Plain Time tag, decoded with fixed codec type 218 and cast
                                    // to DateField.
                                    pattern = "<Time>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            short codecType = 218;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    res.setTime((DateField)codec.decode(buff, readField));
                                    pattern = "</Time>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("Time type=")){
                            // Typed Time tag: Time type="Foo" gives the name Time and so the
                            // setter setTime.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("Type")){
                                    // Plain Type tag, decoded with fixed codec type 151 and cast
                                    // to ChatActionType.
                                    pattern = "<Type>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            short codecType = 151;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    res.setType((ChatActionType)codec.decode(buff, readField));
                                    pattern = "</Type>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("Type type=")){
                            // Typed Type tag. The name becomes Type, so reflection looks for
                            // setType.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else if (readField.equals("Distrib")){
                                    // Plain Distrib tag, decoded with fixed codec type 9.
                                    pattern = "<Distrib>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            short codecType = 9;
                                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                                    res.setDistrib((Distrib)codec.decode(buff, readField));
                                    pattern = "</Distrib>";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                        }
                        //Check if we have customized version of this field
                        else if (readField.startsWith("Distrib type=")){
                            // Typed Distrib tag, handled like the typed MessageRouting case.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if (pos > 0 && readField.indexOf("custom type=") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                   try {
                                        Method[] methods = res.getClass().getMethods();
                                        for (Method method: methods) {
                                            if (method.getName().equals("set" + name)) {
                                                Object obj = codec.decode(buff, name);
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e){
                                        log.error(e.getMessage());
                                    } 
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        }
                        else {
                            //check for unexpected field here.
                            pattern = "type=";
                            // Any other tag with a type attribute and no "custom" in its text is
                            // decoded with the named codec and stored with forceCustomField under
                            // the tag name. This keeps fields that have no setter on this
                            // ChatAction.
                            int pos = readField.indexOf(pattern);
                            if (pos > 0  && readField.indexOf("custom") < 0){
                                String name = readField.substring(0, pos - 1);
                                String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                                type = XMLProtocolUtil.getType(type);
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null){
                                    // With no codec for the name nothing is stored, and the
                                    // element is still skipped through its closing tag.
                                    Object cf = codec.decode(buff, name);
                                    res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));                            
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                continue;
                            }
                            else if (readField.indexOf("/") < 0  && readField.indexOf("custom") < 0){
                                // A plain tag that is not recognised, not a closing tag, and
                                // contains no "custom".
                                pattern = "</" + readField + ">";
                                // With a listener, the raw text between the opening and closing
                                // tags is passed on unparsed as an UnknownField. It is labelled
                                // with the simple name of the first interface that res's class
                                // implements.
                                if (listener != null){
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    // Captured before the deletion below, which removes the body
                                    // together with the closing tag.
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    listener.onUnknownField(res, readField, uf);
                                }
                                else {
                                    // Without a listener the element is only logged and discarded.
                                    log.warn("Field " + readField + " has been removed from ChatAction");
                                }
                                // Both paths skip through the first closing tag with that name.
                                pattern = "</" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                continue;
                            }
                            // These are the same end markers the while condition tests: the
                            // enclosing closing tag, /custom, or a custom-typed tag. They are left
                            // in the buffer for decodeCustomFields.
                            if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0){
                                break;
                            }
                            // Any other tag, such as an unexpected closing tag or a plain tag
                            // whose name contains "custom", is logged and ends the loop, leaving
                            // the rest to custom-field decoding.
                            log.error("Unexpected read field " + readField + " has been removed from ChatAction");
                            break;
                        }
                    }
                    // Reads custom fields from where the loop stopped. They are decoded only when
                    // the loop ends without the buffer running out.
                    decodeCustomFields(res, buff);
                    return res;
                }
                catch(StringIndexOutOfBoundsException sioobe){
                    // Reached when the buffer has no '>' left. The fields read so far are returned
                    // without custom-field decoding, and no exception reaches the caller.
                    return res;
                }
        }

    /**
     * Called by encode after the standard fields, with the same StringBuilder and this codec's
     * factory.
     */
    public void encodeCustomFields(ChatAction chatAction, Object buffer)	throws MarshallingException{
        XMLProtocolUtil.encodeCustomFields(chatAction, buffer, codecFactory);
    }
    /**
     * Any buffer other than a StringBuilder is ignored, not rejected, and custom fields then stay
     * unset.
     */
    public void decodeCustomFields(ChatAction chatAction, Object buff)	throws MarshallingException{
        if (!(buff instanceof StringBuilder)){
            return;
        }
        XMLProtocolUtil.decodeCustomObject(chatAction, (StringBuilder)buff, codecFactory);
    }

    /**
     * Encode compares the relative class simple names of other codecs with field class names to
     * decide on a type attribute; this codec reports ChatAction.
     */
    public Class<ChatAction> getRelativeClass() {
        return ChatAction.class;
    }
    
}
