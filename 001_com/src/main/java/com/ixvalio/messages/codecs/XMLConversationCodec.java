/*
 * Converts a Conversation to and from XML-like text held in a StringBuilder, handing each member
 * to a codec obtained from the shared CodecFactory. encode appends one child element for each
 * member that is present, in a fixed order. When a codec's class differs from the member's default
 * it adds a type attribute naming that class, and it appends custom fields last; it writes no
 * enclosing element. decode walks the buffer tag by tag and deletes what it consumes. Plain tags
 * go to codecs chosen by fixed type numbers and typed tags to codecs chosen by name. It stops at
 * the enclosing closing tag or the start of the custom section, which decodeCustomFields then
 * reads, and it turns unknown tags into custom fields, reports them to the optional
 * MarshallingListener, or logs and skips them.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.ConversationStatus;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both directions work only on the buffer passed in. The three instance fields below are read at
 * call time, so a factory swapped through a setter takes effect on the next encode or decode.
 */
public class XMLConversationCodec implements ConversationCodec {

    /**
     * Receives the messages of exceptions that decode swallows, warnings for dropped unknown
     * fields and errors for unexpected tags.
     */
    private final static Logger log = LoggerFactory.getLogger(XMLConversationCodec.class);

    /**
     * Source of every codec used here: by type number in encode and for plain tags in decode, by
     * name for typed tags. It is also passed to the XMLProtocolUtil custom-field helpers.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty Conversation that parsed elements are set on.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional; only the three-argument constructor sets it. When null, decode logs unknown
     * untyped tags instead of handing them over as UnknownField values.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null. Unlike the setters, it does not check the factories for null; they are
     * first dereferenced when encode or decode calls them.
     */
    public XMLConversationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Same as the two-argument form, but also installs the listener that decode notifies about
     * untyped tags it does not recognise.
     */
    public XMLConversationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
	@Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejects null, keeping the previous factory in place, so later lookups in encode and
        // decode have a factory to call.
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Same null rule as setCodecFactory; decode calls newConversation on this factory once per
        // buffer it reads.
        if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(Conversation conversation, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted. Any other buffer, including null, falls to the
        // IllegalArgumentException at the end, even when the conversation itself is null.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null conversation appends nothing and is not an error. Otherwise each member is
            // written only when present, in the order below, and custom fields are appended last
            // by encodeCustomFields.
            if (conversation != null) {
                /*
                 * Encoding ConversationID element
                 */
                ConversationID conversationId = conversation.getConversationID();
                // Each object member picks its codec from its own getCodecType, so the codec
                // follows the object rather than the member. When the factory has no codec for
                // that type, the member is left out of the output instead of failing.
                if (conversationId != null) {
                    short conversationIdCodecType = conversationId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(conversationIdCodecType);
                    if (codec != null) {
                        // The codec's class simple name decides the tag form: equal to the
                        // member's default class name gives a plain tag, anything else adds a type
                        // attribute. For example, a codec whose class is MyConversationID yields
                        // <ConversationID type="MyConversationID">. decode reads this attribute
                        // back through XMLProtocolUtil.getType and getCodecByName.
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ConversationID")) {
                            buff.append("<ConversationID>");
                            codec.encode(conversationId, buff);
                            buff.append("</ConversationID>");
                        } else {
                            buff.append("<ConversationID type=\"" + className + "\">");
                            codec.encode(conversationId, buff);
                            buff.append("</ConversationID>");
                        }
                    }
                }
                /*
                 * Encoding ClientConversationID element
                 */
                ClientConversationID clientConversationId = conversation.getClientConversationID();
                if (clientConversationId != null) {
                    short clientConversationIdCodecType = clientConversationId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(clientConversationIdCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ClientConversationID")) {
                            buff.append("<ClientConversationID>");
                            codec.encode(clientConversationId, buff);
                            buff.append("</ClientConversationID>");
                        } else {
                            buff.append("<ClientConversationID type=\"" + className + "\">");
                            codec.encode(clientConversationId, buff);
                            buff.append("</ClientConversationID>");
                        }
                    }
                }
                /*
                 * Encoding Distrib element
                 */
                Distrib distrib = conversation.getDistrib();
                if (distrib != null) {
                    short distribCodecType = distrib.getCodecType();
                    // Distrib follows the same lookup-and-compare pattern; its default class name
                    // happens to equal the tag name.
                    Codec<MessageElement> codec = codecFactory.getCodecByType(distribCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Distrib")) {
                            buff.append("<Distrib>");
                            codec.encode(distrib, buff);
                            buff.append("</Distrib>");
                        } else {
                            buff.append("<Distrib type=\"" + className + "\">");
                            codec.encode(distrib, buff);
                            buff.append("</Distrib>");
                        }
                    }
                }
                /*
                 * Encoding Subject element
                 */
                String subject = conversation.getSubject();
                if (subject != null) {
                    // Subject is a plain String with no codec type of its own. It is wrapped in a
                    // StringField and encoded with the codec registered under type 212, the same
                    // type decode uses for a plain Subject tag.
                    short subjectCodecType = 212;
                    @SuppressWarnings("rawtypes")
                    Codec subjectCodec = codecFactory.getCodecByType(subjectCodecType);
                    StringField subjectField = StringField.createStringField(subject);
                    // The default compared here is the wrapper type StringField, not the tag name,
                    // so a codec for StringField yields a plain <Subject> tag.
                    String subjectClassName = subjectCodec.getRelativeClass().getSimpleName();
                    if (subjectClassName.equals("StringField")) {
                        buff.append("<Subject>");
                        subjectCodec.encode(subjectField, buff);
                        buff.append("</Subject>");
                    } else {
                        buff.append("<Subject type=\"" + subjectClassName + "\">");
                        subjectCodec.encode(subjectField, buff);
                        buff.append("</Subject>");
                    }
                }
                /*
                 * Encoding Owner element
                 */
                User owner = conversation.getOwner();
                if (owner != null) {
                    // The tag name follows the member while the comparison follows its type: Owner
                    // is compared against User.
                    short ownerCodecType = owner.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(ownerCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("User")) {
                            buff.append("<Owner>");
                            codec.encode(owner, buff);
                            buff.append("</Owner>");
                        } else {
                            buff.append("<Owner type=\"" + className + "\">");
                            codec.encode(owner, buff);
                            buff.append("</Owner>");
                        }
                    }
                }
                /*
                 * Encoding ConversationStatus element
                 */
                ConversationStatus conversationStatus = conversation.getConversationStatus();
                if (conversationStatus != null) {
                    short conversationStatusCodecType = conversationStatus.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(conversationStatusCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ConversationStatus")) {
                            buff.append("<ConversationStatus>");
                            codec.encode(conversationStatus, buff);
                            buff.append("</ConversationStatus>");
                        } else {
                            buff.append("<ConversationStatus type=\"" + className + "\">");
                            codec.encode(conversationStatus, buff);
                            buff.append("</ConversationStatus>");
                        }
                    }
                }
                /*
                 * Encoding TimeStamp element
                 */
                DateField timeStamp = conversation.getTimeStamp();
                if (timeStamp != null) {
                    // TimeStamp is compared against its type, DateField, so a plain <TimeStamp>
                    // tag means the codec's class is DateField.
                    short timeStampCodecType = timeStamp.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(timeStampCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("DateField")) {
                            buff.append("<TimeStamp>");
                            codec.encode(timeStamp, buff);
                            buff.append("</TimeStamp>");
                        } else {
                            buff.append("<TimeStamp type=\"" + className + "\">");
                            codec.encode(timeStamp, buff);
                            buff.append("</TimeStamp>");
                        }
                    }
                }
                /*
                 * Encoding SeqNum element
                 */
                if (conversation.isSetSeqNum()){
                    // SeqNum is an int, so presence is tested with isSetSeqNum rather than null.
                    // An unset number writes nothing; a set one is wrapped in an IntegerField and
                    // encoded with the codec under type 214, the type decode uses for a plain
                    // SeqNum tag.
                    int seqNum = conversation.getSeqNum();
                    short seqNumCodecType = 214;
                    @SuppressWarnings("rawtypes")
                    Codec seqNumCodec = codecFactory.getCodecByType(seqNumCodecType);
                    IntegerField seqNumField = IntegerField.createIntegerField(seqNum);
                    // As with Subject, the default compared here is the wrapper type,
                    // IntegerField.
                    String seqNumClassName = seqNumCodec.getRelativeClass().getSimpleName();
                    if (seqNumClassName.equals("IntegerField")) {
                        buff.append("<SeqNum>");
                        seqNumCodec.encode(seqNumField, buff);
                        buff.append("</SeqNum>");
                    } else {
                        buff.append("<SeqNum type=\"" + seqNumClassName + "\">");
                        seqNumCodec.encode(seqNumField, buff);
                        buff.append("</SeqNum>");
                    }
                }
                /*
                 * Encoding Message element
                 */
                String message = conversation.getMessage();
                if (message != null) {
                    // Message shares type 212 and the StringField wrapper with Subject, so decode
                    // reads both back as plain strings through the same codec.
                    short messageCodecType = 212;
                    @SuppressWarnings("rawtypes")
                    Codec messageCodec = codecFactory.getCodecByType(messageCodecType);
                    StringField messageField = StringField.createStringField(message);
                    String messageClassName = messageCodec.getRelativeClass().getSimpleName();
                    if (messageClassName.equals("StringField")) {
                        buff.append("<Message>");
                        messageCodec.encode(messageField, buff);
                        buff.append("</Message>");
                    } else {
                        buff.append("<Message type=\"" + messageClassName + "\">");
                        messageCodec.encode(messageField, buff);
                        buff.append("</Message>");
                    }
                }
                /*
                 * Encoding Sender element
                 */
                UserID sender = conversation.getSender();
                if (sender != null) {
                    // Sender is the last standard member, compared against UserID. After it,
                    // encodeCustomFields appends the custom fields, which decode reads only after
                    // its tag loop ends.
                    short senderCodecType = sender.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(senderCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("UserID")) {
                            buff.append("<Sender>");
                            codec.encode(sender, buff);
                            buff.append("</Sender>");
                        } else {
                            buff.append("<Sender type=\"" + className + "\">");
                            codec.encode(sender, buff);
                            buff.append("</Sender>");
                        }
                    }
                }
                /*
                 * Encoding CustomFields
                 */
                encodeCustomFields(conversation, buff);
            }
        } else {
            // This is an unchecked exception, so callers that catch only MarshallingException will
            // not handle a wrong buffer type.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Conversation decode(Object buffer, Object context) throws MarshallingException {
        // Like encode, accepts only a StringBuilder. The buffer is consumed in place: each element
        // read is deleted from its front, so on return the caller's builder holds only what the
        // loop and decodeCustomFields did not consume.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A fresh object per call; members with no matching tag keep whatever newConversation
            // gave them.
            Conversation res = objectFactory.newConversation();
            // Name of the closing tag that ends the loop. A String context replaces it, so for
            // context "Conv" the loop stops at </Conv>. Any other context, or null, keeps
            // Conversation.
            String relativeName = "Conversation";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }

            /*
             * Decoding XML tags
             */
            String readField;
            String pattern = null;
            // The tag loop and the custom-field step both sit in this try. A
            // StringIndexOutOfBoundsException from either, such as the one raised when no '>'
            // remains, ends decoding and returns the Conversation filled so far.
            try {
                readField = "";
                // Ends when the current tag is the enclosing closing tag, </custom>, or a tag
                // carrying custom type=. That tag is left unconsumed at the front of the buffer
                // for decodeCustomFields. readField starts empty so the first test passes.
                while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0))){
                    // Assumes the buffer begins with '<' and takes the text up to the first '>'.
                    // For <Subject>hi</Subject> this gives Subject, and for <Subject type="X"> it
                    // gives Subject type="X". With no '>' left, indexOf returns -1 and substring
                    // throws, which the catch below treats as end of input.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("ConversationID")) {
                        pattern = "<ConversationID>";
                        // Deletes through the opening tag so the codec sees only the element's
                        // content; the tag name is passed to the codec as its context.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain tags always use the codec registered under a fixed type number,
                        // here 182, whatever codec type the encoded object had.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 182);
                        ConversationID conversationId = (ConversationID) codec.decode(buff, readField);
                        res.setConversationID(conversationId);
                        pattern = "</ConversationID>";
                        // Removes everything up to and including the first </ConversationID>,
                        // discarding any content the codec left unread, so the next pass starts at
                        // the following tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("ConversationID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // pos is always positive here because these tags begin with the member
                        // name. A tag that also contains custom type= is skipped with nothing
                        // consumed, and the loop condition then ends the loop with that tag left
                        // for custom-field decoding.
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            // Splits the tag around type=. For ConversationID type="Foo", pos is
                            // 15 and name is the text before the space, ConversationID. The value
                            // runs from pos + 6 to one before the end, dropping both quotes and
                            // giving Foo, before it goes through XMLProtocolUtil.getType.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            // Only the opening tag is removed here; the content stays for the
                            // codec, and the closing tag is removed after decoding.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // Looked up by name rather than type. When no codec has this name, the
                            // whole element is skipped by the delete after the block.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // Scans the public methods of the runtime class and takes the
                                    // first one named set plus the tag name, decoding only once it
                                    // is found. If there is no such method, the codec is never
                                    // called and the element is dropped by the delete below.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure in decoding or in the setter call is logged by
                                    // message only and decoding carries on. The closing-tag delete
                                    // below still runs, so one bad element does not stop the rest.
                                    log.error(e.getMessage());
                                }
                            }
                            // Uses the name parsed from the tag, so the matching closing tag must
                            // be exactly </ConversationID> here.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        continue;
                    } else if (readField.equals("ClientConversationID")) {
                        pattern = "<ClientConversationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Read the same way as ConversationID, but through the codec under the
                        // fixed type 183.
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 183);
                        ClientConversationID clientConversationId = (ClientConversationID) codec.decode(buff, readField);
                        res.setClientConversationID(clientConversationId);
                        pattern = "</ClientConversationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("ClientConversationID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("Distrib")) {
                        pattern = "<Distrib>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Distrib uses fixed type 9 and stores the object the codec returns as is.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 9);
                        Distrib distrib = (Distrib) codec.decode(buff, readField);
                        res.setDistrib(distrib);
                        pattern = "</Distrib>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("Distrib type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("Subject")) {
                        pattern = "<Subject>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 212);
                        // The type-212 codec returns a StringField, and only its String value is
                        // stored, reversing the wrapping done in encode.
                        StringField subjectStringField = (StringField) codec.decode(buff, readField);
                        String subject = subjectStringField.getValue();
                        res.setSubject(subject);
                        pattern = "</Subject>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("Subject type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("Owner")) {
                        pattern = "<Owner>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Owner decodes through fixed type 25 into a User.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
                        User owner = (User) codec.decode(buff, readField);
                        res.setOwner(owner);
                        pattern = "</Owner>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("Owner type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("ConversationStatus")) {
                        pattern = "<ConversationStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // ConversationStatus decodes through fixed type 354.
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 354);
                        ConversationStatus conversationStatus = (ConversationStatus) codec.decode(buff, readField);
                        res.setConversationStatus(conversationStatus);
                        pattern = "</ConversationStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("ConversationStatus type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("TimeStamp")) {
                        pattern = "<TimeStamp>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // TimeStamp keeps the DateField itself, unlike Subject and Message, which
                        // are reduced to String.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
                        DateField timeStamp = (DateField) codec.decode(buff, readField);
                        res.setTimeStamp(timeStamp);
                        pattern = "</TimeStamp>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("TimeStamp type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("SeqNum")) {
                        pattern = "<SeqNum>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 214);
                        // The IntegerField value is cast to Integer and then unboxed by setSeqNum.
                        IntegerField seqNumIntField = (IntegerField) codec.decode(buff, readField);
                        Integer seqNum = (Integer) seqNumIntField.getValue();
                        res.setSeqNum(seqNum);
                        pattern = "</SeqNum>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("SeqNum type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("Message")) {
                        pattern = "<Message>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 212);
                        // Message mirrors Subject: type 212, a StringField, and only its value is
                        // stored.
                        StringField messageStringField = (StringField) codec.decode(buff, readField);
                        String message = messageStringField.getValue();
                        res.setMessage(message);
                        pattern = "</Message>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("Message type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                    } else if (readField.equals("Sender")) {
                        pattern = "<Sender>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Sender decodes through fixed type 199 into a UserID.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
                        UserID sender = (UserID) codec.decode(buff, readField);
                        res.setSender(sender);
                        pattern = "</Sender>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        continue;
                    } else if (readField.startsWith("Sender type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos
                                    + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                        // Any other tag. A tag with a type attribute and no custom anywhere in it
                        // becomes a custom field: <Priority type="X"> is decoded by the codec
                        // named through getType and stored under Priority with forceCustomField.
                        // This test for custom is broader than the custom type= test in the
                        // branches above.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0){
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                // There is no try here, so a MarshallingException from this codec
                                // leaves decode; only StringIndexOutOfBoundsException is caught,
                                // by the outer catch.
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            // When no codec has the name, the element is still removed through its
                            // closing tag.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            continue;
                        }
                        else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0){
                            pattern = "</" + readField + ">";
                            // With a listener, the raw text between the tags (red in that example)
                            // is not parsed. It is wrapped in an UnknownField labelled with the
                            // simple name of the first interface the runtime class implements,
                            // then handed over with the Conversation and the tag name.
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else
                                log.warn("Field " + readField + " has been removed from Conversation");
                            // In both cases the element is removed through its closing tag, so it
                            // never reaches the Conversation's own members.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            continue;
                        }
                        else if (readField.equals("/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)){
                            //Do nothing
                        } else {
                            // Reached by a closing tag other than the terminators, such as
                            // </Subject> met on its own, or by a tag like <custom> with no type
                            // attribute. The loop stops after logging and leaves that tag at the
                            // front, and custom-field decoding still runs on the buffer.
                            log.error("Unexpected read field " + readField + " has been removed from Conversation");
                            break;
                        }
                    }
                }

                /*
                 * Decoding CustomFields
                 */
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                /*
                 * End of buffer was reached, finishing decoding process
                 */
            }
            // Returned even when the loop stopped early or the buffer ran out.
            return res;
        } else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(Conversation conversation, Object buffer)
            throws MarshallingException {
        // Writes custom fields through XMLProtocolUtil with this codec's factory. encode calls it
        // after the standard members, and decode reads custom fields only after its tag loop has
        // stopped.
        XMLProtocolUtil.encodeCustomFields(conversation, buffer, codecFactory);
    }

    /**
     * This method decodes only custom fields but not main object.
     *
     * @throws MarshallingException exception during decoding process
     */
    @SuppressWarnings("unchecked")
    @Override
    public void decodeCustomFields(Conversation conversation, Object buff)
            throws MarshallingException {
        // Unlike decode, a buffer that is not a StringBuilder is silently ignored here rather than
        // rejected. decode calls this with the buffer starting at the tag that ended its loop.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(conversation, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<Conversation> getRelativeClass() {
        // Its simple name, Conversation, is also the closing tag decode looks for when no String
        // context is given.
        return Conversation.class;
    }
}
