/*
 * Converts a ChatNotification into a flat run of XML-style child elements appended to a
 * StringBuilder, and parses such a run back into a new ChatNotification. encode writes each
 * non-null field in a fixed order, has a codec from the CodecFactory write the element body, adds
 * a type attribute when that codec's class name differs from the field's expected class, and
 * writes custom fields last. decode consumes the buffer from the front one tag at a time. Plain
 * tags use a codec with a fixed type code, typed tags use a named codec and a reflective setter,
 * and other tags go to forceCustomField or the MarshallingListener. This continues until the
 * enclosing closing tag or a custom section is reached. The factories and optional listener are
 * instance state shared by both directions, and decode edits the caller's buffer in place.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ChatNotificationType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChatNotification;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for ChatNotification messages
 */
public class XMLChatNotificationCodec implements ChatNotificationCodec {

    /**
     * Used only by decode, for reflective setter failures, unexpected closing tags and unknown
     * fields dropped when no listener is set.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLChatNotificationCodec.class);

    /**
     * Resolves codecs in two ways: by numeric type code (the value's own code in encode, fixed
     * codes for plain tags in decode) and by the name found in a type attribute. It is also passed
     * to the custom-field helpers.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty ChatNotification that each decode call fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional. When null, decode logs unknown plain tags as removed instead of passing their raw
     * text to onUnknownField.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null and does not null-check either factory, unlike the setters below.
     */
    public XMLChatNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Same as the two-argument form, but unknown plain tags met during decode are also reported to
     * the given listener.
     */
    public XMLChatNotificationCodec(
        CodecFactory codecFactory, STObjectFactory objectFactory,
        MarshallingListener listener
    ) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null because encode calls codecFactory.getCodecByType without checking, so a null
     * factory would fail later with a NullPointerException mid-encode.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Rejects null because decode calls objectFactory.newChatNotification first, before reading
     * any input.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends only the child elements, with no wrapping ChatNotification tag, so the caller writes
     * the enclosing tags. A null notification appends nothing, and any buffer that is not a
     * StringBuilder throws IllegalArgumentException before anything is written.
     */
    @Override
    public void encode(ChatNotification chatNotification, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (chatNotification != null) {
                MessageRouting messageRouting = chatNotification.getMessageRouting();
                if (messageRouting != null) {
                    // The codec is chosen by the code the routing value reports about itself, so a
                    // value of another MessageRouting kind can bring its own codec. If no codec is
                    // registered for that code, the whole element is omitted.
                    short routingCodecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(
                        routingCodecType
                    );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A plain tag is written only when the codec's class simple name is
                        // exactly MessageRouting. decode maps that plain tag back to the codec
                        // with fixed type code 6.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            // When the codec handles some other class, say one named Foo, the
                            // opening tag becomes <MessageRouting type="Foo">. decode then looks
                            // the codec up by that name and calls setMessageRouting reflectively.
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                ConversationID conversationID = chatNotification.getConversationID();
                // Same scheme as the routing element. The plain tag is read back in decode through
                // the codec with type code 182.
                if (conversationID != null) {
                    short conversationIDCodecType = conversationID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(
                        conversationIDCodecType
                    );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ConversationID")) {
                            buff.append("<ConversationID>");
                            codec.encode(conversationID, buff);
                            buff.append("</ConversationID>");
                        } else {
                            buff.append(new StringBuilder("<ConversationID type=\"").append(className).append("\">").toString());
                            codec.encode(conversationID, buff);
                            buff.append("</ConversationID>");
                        }
                    }
                }
                ClientConversationID clientConversationID = chatNotification.getClientConversationID();
                // Same scheme. The plain tag is read back through the codec with type code 183.
                if (clientConversationID != null) {
                    short clientConversationIDCodecType = clientConversationID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(
                        clientConversationIDCodecType
                    );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ClientConversationID")) {
                            buff.append("<ClientConversationID>");
                            codec.encode(clientConversationID, buff);
                            buff.append("</ClientConversationID>");
                        } else {
                            buff.append(new StringBuilder("<ClientConversationID type=\"").append(className).append("\">").toString());
                            codec.encode(clientConversationID, buff);
                            buff.append("</ClientConversationID>");
                        }
                    }
                }
                // Text is held as a plain String with no codec code of its own, so it is wrapped
                // in a StringField and encoded with the codec at fixed code 212. decode uses the
                // same code for a plain Text tag and unwraps the value with getValue.
                String text = chatNotification.getText();
                if (text != null) {
                    short textCodecType = 212;
                    Codec<MessageElement> textCodec = codecFactory.getCodecByType(
                        textCodecType
                    );
                    StringField textField = StringField.createStringField(text);
                    String className = textCodec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Text>");
                        textCodec.encode(textField, buff);
                        buff.append("</Text>");
                    } else {
                        buff.append(new StringBuilder("<Text type=\"").append(className).append("\">").toString());
                        textCodec.encode(textField, buff);
                        buff.append("</Text>");
                    }
                }
                // Subject follows exactly the Text path, sharing fixed code 212, so the two differ
                // only in their element names.
                String subject = chatNotification.getSubject();
                if (subject != null) {
                    short subjectCodecType = 212;
                    Codec<MessageElement> subjectCodec = codecFactory.getCodecByType(
                        subjectCodecType
                    );
                    StringField subjectField = StringField.createStringField(subject);
                    String className = subjectCodec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Subject>");
                        subjectCodec.encode(subjectField, buff);
                        buff.append("</Subject>");
                    } else {
                        buff.append(new StringBuilder("<Subject type=\"").append(className).append("\">").toString());
                        subjectCodec.encode(subjectField, buff);
                        buff.append("</Subject>");
                    }
                }
                DateField time = chatNotification.getTime();
                // The time value supplies its own codec code. decode reads a plain Time tag with
                // the codec at fixed code 218.
                if (time != null) {
                    short timeCodecType = time.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(
                        timeCodecType
                    );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("DateField")) {
                            buff.append("<Time>");
                            codec.encode(time, buff);
                            buff.append("</Time>");
                        } else {
                            buff.append(new StringBuilder("<Time type=\"").append(className).append("\">").toString());
                            codec.encode(time, buff);
                            buff.append("</Time>");
                        }
                    }
                }
                ChatNotificationType type = chatNotification.getType();
                // The element is named Type, but the plain-tag check compares against
                // ChatNotificationType, the class the codec must report. decode reads the plain
                // tag with code 150.
                if (type != null) {
                    short typeCodecType = type.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(
                        typeCodecType
                    );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ChatNotificationType")) {
                            buff.append("<Type>");
                            codec.encode(type, buff);
                            buff.append("</Type>");
                        } else {
                            buff.append(new StringBuilder("<Type type=\"").append(className).append("\">").toString());
                            codec.encode(type, buff);
                            buff.append("</Type>");
                        }
                    }
                }
                Distrib distrib = chatNotification.getDistrib();
                // Last fixed element. A plain Distrib tag is read back with code 9, and the custom
                // fields are appended right after it.
                if (distrib != null) {
                    short distribCodecType = distrib.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(
                        distribCodecType
                    );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Distrib")) {
                            buff.append("<Distrib>");
                            codec.encode(distrib, buff);
                            buff.append("</Distrib>");
                        } else {
                            buff.append(new StringBuilder("<Distrib type=\"").append(className).append("\">").toString());
                            codec.encode(distrib, buff);
                            buff.append("</Distrib>");
                        }
                    }
                }
                // encode custom fields
                encodeCustomFields(chatNotification, buff);

            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Parses child elements from the front of buff, which is expected to start at the first child
     * tag, and deletes each one as it goes. Tags may come in any order, since every loop pass
     * dispatches on the tag just read. Any buffer that is not a StringBuilder throws
     * IllegalArgumentException.
     */
    @Override
    public ChatNotification decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before parsing so the catch below can return whatever fields
            // were set before the input ran out.
            ChatNotification res = objectFactory.newChatNotification();
            String relativeName = "ChatNotification";
            // A String context renames the expected closing tag. For example, context "Notice"
            // makes the loop stop at </Notice> instead of </ChatNotification>. Any other context
            // is ignored.
            if (
                context != null
                    && context instanceof String
            ) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                // Starting from an empty string makes the loop condition pass on the first check,
                // so at least one tag is always read.
                String readField = "";
                // The loop stops once the last tag read was the enclosing closing tag, </custom>,
                // or a custom tag with a type attribute. In practice the matching break inside the
                // else branch usually ends it first.
                while (
                    !readField.equals(new StringBuilder("/").append(relativeName).toString())
                        && !readField.equals("/custom")
                        && readField.indexOf("custom type=") < 0
                ) {
                    // Takes the text between the first character and the first '>'. For <Text
                    // type="Foo">abc</Text> that is Text type="Foo". With no '>' left, as in an
                    // empty buffer, substring(1, -1) throws StringIndexOutOfBoundsException and
                    // the catch returns the partial result.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // Removes everything up to and including the opening tag, so the child
                        // codec sees only the element body at the front of the buffer.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain tags always use a fixed type code rather than one read from the
                        // input. The tag name is passed as the child codec's context.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        // Deletes through the first matching closing tag, which drops whatever of
                        // the body the child codec left unread.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        // For readField MessageRouting type="Foo", pos is 15 and name becomes
                        // MessageRouting, the text before the space. The value substring starts
                        // one past type= to skip the opening quote and ends before the closing
                        // one, giving Foo, which XMLProtocolUtil.getType maps to a codec name.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            // Removes the opening tag, attribute included, so the named codec
                            // starts at the element body.
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    // The setter is found by name alone: the first public method,
                                    // inherited ones included, named "set" plus the tag name. The
                                    // body is decoded and its unwrapped result passed in. If no
                                    // setter matches, decode is never called and the body is
                                    // skipped by the delete below.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            // Runs even when no codec was found by name, so an element of unknown
                            // type is skipped whole rather than stopping the parse.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("ConversationID")) {
                        pattern = "<ConversationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain ConversationID tags are decoded with the codec at fixed code 182
                        // and assigned without reflection.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 182);
                        res.setConversationID((ConversationID) codec.decode(buff, readField));
                        pattern = "</ConversationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ConversationID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("ClientConversationID")) {
                        pattern = "<ClientConversationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain ClientConversationID tags use fixed code 183.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 183);
                        res.setClientConversationID((ClientConversationID) codec.decode(buff, readField));
                        pattern = "</ClientConversationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ClientConversationID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Text")) {
                        pattern = "<Text>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        // The codec returns a StringField, and only its value is stored, mirroring
                        // the wrapping done in encode.
                        res.setText(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Text>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Text type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Subject")) {
                        pattern = "<Subject>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        // Same unwrapping as Text, through the shared code 212.
                        res.setSubject(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Subject>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Subject type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Time")) {
                        pattern = "<Time>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain Time tags use fixed code 218, and the decoded DateField is stored
                        // as is.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
                        res.setTime((DateField) codec.decode(buff, readField));
                        pattern = "</Time>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Time type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Type")) {
                        pattern = "<Type>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain Type tags use fixed code 150 and are cast to ChatNotificationType.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 150);
                        res.setType((ChatNotificationType) codec.decode(buff, readField));
                        pattern = "</Type>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Type type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Distrib")) {
                        pattern = "<Distrib>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain Distrib tags use fixed code 9.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 9);
                        res.setDistrib((Distrib) codec.decode(buff, readField));
                        pattern = "</Distrib>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Distrib type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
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
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else {
                        // Reached for any tag not named after one of the eight known elements,
                        // including closing tags and custom markers, which are sorted out below.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Any other tag with a type attribute and no "custom" anywhere in it
                        // becomes a custom field. For example, Priority type="Foo" is decoded by
                        // the Foo codec and stored under Priority.
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(
                                readField.substring(pos + pattern.length() + 1, readField.length() - 1)
                            );
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(
                                type
                            );
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                // forceCustomField stores the unwrapped value under the tag name.
                                // If no codec is registered for the type, nothing is stored but
                                // the element is still skipped.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                            // These are the expected terminators, so they end the loop without
                            // logging.
                            if (
                                readField.equals(new StringBuilder("/").append(relativeName).toString()) ||
                                    (readField.equals("/custom")
                                        || readField.indexOf("custom type=") >= 0)
                            ) {
                                break;
                            } else {
                                // Any other closing tag, such as </Other>, is logged as an error
                                // and also ends the loop, leaving it unconsumed.
                                log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from ").append(ChatNotification.class.getSimpleName()).toString());
                                break;
                            }
                        } else {
                            // A bare tag with an unknown name. Its content is skipped either way,
                            // and is only reported when a listener is set.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                // Removes the opening tag, then copies the raw text up to the
                                // closing tag without decoding it. For <Extra>42</Extra>, the
                                // listener receives the field name Extra and the value 42.
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The owner name recorded is the simple name of the first
                                // interface the object from objectFactory implements.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from ").append(ChatNotification.class.getSimpleName()).toString());
                            }
                            // Deletes through the closing tag in both the listener and logging
                            // paths, so the next pass starts at the following sibling.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                }
                // decode custom fields
                decodeCustomFields(res, buff);
                // Reached after decodeCustomFields has processed what remains, starting from the
                // tag that stopped the loop.
                return res;
            } catch (java.lang.StringIndexOutOfBoundsException e) {
                // Running out of input anywhere in the loop or in decodeCustomFields returns the
                // partly filled object instead of failing. If it happens in the loop, custom
                // fields are not decoded.
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates fully to XMLProtocolUtil. encode calls it last, so custom fields always follow the
     * fixed elements in the output.
     */
    @Override
    public void encodeCustomFields(ChatNotification chatNotification, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(chatNotification, buffer, codecFactory);
    }

    /**
     * A buffer that is not a StringBuilder is ignored without error. decode only ever passes the
     * StringBuilder it has been consuming.
     */
    @Override
    public void decodeCustomFields(ChatNotification chatNotification, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(chatNotification, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Codecs here are told apart by their relative class's simple name. This one reports
     * ChatNotification, the same name decode uses by default for its closing tag.
     */
    @Override
    public Class<ChatNotification> getRelativeClass() {
        return ChatNotification.class;
    }
}
