/*
 * Converts a SecurityClassList to and from an XML-like text form held in a StringBuilder. Encoding
 * appends child elements in a fixed order: MessageRouting, SCLReqID, SourceName, SecurityClasses,
 * Status, LastPacket and Reason, then the custom fields through XMLProtocolUtil. Each child is
 * written by a codec fetched from the shared CodecFactory, and a type attribute is added when that
 * codec's class name differs from the element name. Decoding consumes the buffer from the front:
 * it reads one tag, dispatches on its name, deletes the consumed text and repeats until it meets
 * the list's closing tag or a custom marker. Whatever is left then goes to the custom-field
 * decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityClassList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state beyond its three collaborators, which encode and decode only read. The
 * constructors accept nulls, but the setters below refuse them.
 */
public class XMLSecurityClassListCodec implements SecurityClassListCodec {
    private static final Logger log = LoggerFactory.getLogger(XMLSecurityClassListCodec.class);
    /**
     * Used to look up child codecs by numeric codec type when encoding and for the fixed-type
     * branches of decode, and by name for the type-attribute branches.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty SecurityClassList that decoded values are set on.
     */
    protected STObjectFactory objectFactory;
    /**
     * Stays null with the two-argument constructor. Decode then logs and skips unknown elements
     * instead of passing them to onUnknownField.
     */
    protected MarshallingListener listener;

    public XMLSecurityClassListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLSecurityClassListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory!=null) {
            this.codecFactory = codecFactory;
        } else {
            throw new IllegalArgumentException("CodecFactory is null");
        }
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory!=null) {
            this.objectFactory = objectFactory;
        } else {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
    }

    @Override
    public void encode(SecurityClassList securityClassList, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (securityClassList!=null) {

                // One codec variable is reused by every optional field. localType holds the tag
                // name chosen for each SecurityClasses entry.
                Codec<MessageElement> codec = null;
                    String localType = null;
            
                    MessageRouting messageRouting = securityClassList.getMessageRouting();
                    // A missing field, or a codec type with no registered codec, produces no
                    // element at all. Decode then simply never sees that tag.
                    if(messageRouting!=null) {
                            short routingCodecType = messageRouting.getCodecType();
                        codec = codecFactory.getCodecByType(routingCodecType);
                        if (codec != null) {
                            // The tag form depends on the codec's class simple name. If it is
                            // "MessageRouting", the output is plain
                            // <MessageRouting>…</MessageRouting>. A codec whose class is named
                            // ExtRouting gives <MessageRouting type="ExtRouting">, which decode's
                            // "MessageRouting type=" branch uses to find the codec by name.
                            String className = codec.getRelativeClass().getSimpleName();
                            if (className.equals("MessageRouting")) {
                                buff.append("<MessageRouting>");
                                codec.encode(messageRouting, buff);
                                buff.append("</MessageRouting>");
                            } else {
                                buff.append("<MessageRouting type=\"" + className + "\">");
                                codec.encode(messageRouting, buff);
                                buff.append("</MessageRouting>");
                            }
                        }
                    }
                    // Uses the same plain-or-typed tag choice as MessageRouting, keyed on the
                    // simple name "SCLReqID".
                    SCLReqID sclReqID = securityClassList.getSCLReqID();
                    if(sclReqID!=null) {
                        short sclReqIdCodecType = sclReqID.getCodecType();
                        codec = codecFactory.getCodecByType(sclReqIdCodecType);
                        if (codec != null) {
                            String className = codec.getRelativeClass().getSimpleName();
                            if (className.equals("SCLReqID")) {
                                buff.append("<SCLReqID>");
                                codec.encode(sclReqID, buff);
                                buff.append("</SCLReqID>");
                            } else {
                                buff.append("<SCLReqID type=\"" + className + "\">");
                                codec.encode(sclReqID, buff);
                                buff.append("</SCLReqID>");
                            }
                        }
                    }
                // SourceName is a plain String with no codec type of its own. It is wrapped in a
                // StringField and written with the codec for the fixed type 212, the same type
                // decode uses to read it back.
                String sourceName = securityClassList.getSourceName();
                if(sourceName!=null) {
                    short sourceNameCodecType = 212;
                    codec = codecFactory.getCodecByType(sourceNameCodecType);
                    StringField stringField = StringField.createStringField(sourceName);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<SourceName>");
                        codec.encode(stringField, buff);
                        buff.append("</SourceName>");
                    } else {
                        buff.append("<SourceName type=\"" + className + "\">");
                        codec.encode(stringField, buff);
                        buff.append("</SourceName>");
                    }
                }
            
                // size() is called directly, so getSecurityClasses must return a list, never null.
                // An empty list writes no <SecurityClasses> container.
                java.util.List<SecurityClassDefinition> securityClasses = securityClassList.getSecurityClasses();
                int messageEltsNb = securityClasses.size();
                if (messageEltsNb>0) {
                    buff.append("<SecurityClasses>");
                    for (int i=0; i<messageEltsNb; i++) {
                        // Each entry's codec comes from that entry's own codec type, so one list
                        // can mix definition classes.
                        short securityClassCodecType = securityClasses.get(i).getCodecType();
                        Codec<MessageElement> c = codecFactory.getCodecByType(securityClassCodecType);
                        if(c!=null) {
                            // The entry tag is the codec's class simple name. Decode reads that
                            // name back and passes it to getCodecByName, so both sides must agree
                            // on it. Entries without a codec are skipped, and the decoded list can
                            // therefore be shorter.
                            localType = c.getRelativeClass().getSimpleName();
                            buff.append("<"+localType+">");
                            c.encode(securityClasses.get(i),buff);
                            buff.append("</"+localType+">");
                        }
                    }
                    buff.append("</SecurityClasses>");
                }
                    // Uses the same tag choice as the other structured fields, but the element is
                    // named Status while the expected class name is "QueryStatus".
                    QueryStatus status = securityClassList.getStatus();
                    if(status!=null) {
                        short statusCodecType = status.getCodecType();
                        codec = codecFactory.getCodecByType(statusCodecType);
                        if (codec != null) {
                            String className = codec.getRelativeClass().getSimpleName();
                            if (className.equals("QueryStatus")) {
                                buff.append("<Status>");
                                codec.encode(status, buff);
                                buff.append("</Status>");
                            } else {
                                buff.append("<Status type=\"" + className + "\">");
                                codec.encode(status, buff);
                                buff.append("</Status>");
                            }
                        }
                    }
                // isSetLastPacket separates "never set" from false. An unset flag writes nothing,
                // and decode then leaves the flag unset as well.
                if (securityClassList.isSetLastPacket()) {
                    boolean lastPacket = securityClassList.getLastPacket();
                    short lastPacketCodecType = 131;
                    codec = codecFactory.getCodecByType(lastPacketCodecType);
                    // getUniqueInstanceByValue supplies the BooleanField for true or false, which
                    // is then encoded with the codec for the fixed type 131.
                    BooleanField booleanField = BooleanField.getUniqueInstanceByValue(lastPacket);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BooleanField")) {
                        buff.append("<LastPacket>");
                        codec.encode(booleanField, buff);
                        buff.append("</LastPacket>");
                    } else {
                        buff.append("<LastPacket type=\"" + className + "\">");
                        codec.encode(booleanField, buff);
                        buff.append("</LastPacket>");
                    }
                }
                // Handled exactly like SourceName: wrapped in a StringField and written with the
                // type-212 codec.
                String reason = securityClassList.getReason();
                if(reason!=null) {
                    short reasonCodecType = 212;
                    codec = codecFactory.getCodecByType(reasonCodecType);
                    StringField stringField = StringField.createStringField(reason);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Reason>");
                        codec.encode(stringField, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append("<Reason type=\"" + className + "\">");
                        codec.encode(stringField, buff);
                        buff.append("</Reason>");
                    }
                }

                // Custom fields come after every standard element. The decode loop stops at the
                // first custom marker and leaves the rest to decodeCustomFields, so this order
                // must hold.
                encodeCustomFields(securityClassList, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public SecurityClassList decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            SecurityClassList res = objectFactory.newSecurityClassList();

            // A String context replaces the expected closing tag name. For example, a context of
            // "SCLResult" makes "/SCLResult" end the loop. Any other context keeps
            // "SecurityClassList".
            String relativeName = "SecurityClassList";
            if(context!=null && context instanceof String)
                relativeName = (String) context;

            Codec<MessageElement> codec = null;
            String name;
            String pattern = null;
            String readField;
            String type;
            try {
                readField = "";

                // The loop stops on the list's closing tag, on "/custom" or on any "custom type="
                // tag. These tags are not deleted, so decodeCustomFields still sees them. For
                // example, "<Reason>x</Reason></SecurityClassList>" takes two passes: "Reason",
                // then "/SecurityClassList".
                while (!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {
                // Takes the text between index 1 and the first '>', which assumes the buffer
                // begins with '<'. When no '>' remains, indexOf gives -1 and substring throws
                // StringIndexOutOfBoundsException, which is caught below.
                readField = buff.substring(1, buff.indexOf(">"));
                if(readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    // Deleting up to and including the opening tag leaves the child codec at the
                    // start of its content. The later search for the closing tag then skips
                    // whatever the child codec did not consume.
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    codec = codecFactory.getCodecByType((short)6);
                    res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                    pattern = "</MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.startsWith("MessageRouting type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            // Scans the public methods of the result for one named "set"+name,
                            // then decodes, unwraps and invokes the first match. If no setter
                            // matches, nothing is decoded, but the closing-tag deletion below
                            // still skips the element. Any exception is only logged, and decoding
                            // goes on.
                            for (Method method : res.getClass().getMethods()) {
                                if (method.getName().equals("set"+name)) {
                                    obj = codec.decode(buff, name);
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
                } else {
                    log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                    break;
                }
                } else if(readField.equals("SCLReqID")) {
                    pattern = "<SCLReqID>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    // The plain SCLReqID form is always decoded by the codec for the fixed type
                    // 177, whatever class wrote it.
                    codec = codecFactory.getCodecByType((short)177);
                    res.setSCLReqID((SCLReqID)codec.decode(buff, readField));
                    pattern = "</SCLReqID>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.startsWith("SCLReqID type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            for (Method method : res.getClass().getMethods()) {
                                if (method.getName().equals("set"+name)) {
                                    obj = codec.decode(buff, name);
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
                } else {
                    log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                    break;
                }
                } else if(readField.equals("SourceName")) {
                    pattern = "<SourceName>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    codec = codecFactory.getCodecByType((short)212);
                    // The codec result is cast to StringField and only its String value is stored,
                    // matching how encode wrapped it.
                    res.setSourceName(((StringField)codec.decode(buff, readField)).getValue());
                    pattern = "</SourceName>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.startsWith("SourceName type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            for (Method method : res.getClass().getMethods()) {
                                if (method.getName().equals("set"+name)) {
                                    obj = codec.decode(buff, name);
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
                } else {
                    log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                    break;
                }
                } else if(readField.equals("SecurityClasses")) {
                pattern = "<SecurityClasses>";
                buff.delete(0, buff.indexOf(pattern)+pattern.length());
                boolean hasNext = true;
                Object addedValue;
                java.util.List<SecurityClassDefinition> elementList = new ArrayList<SecurityClassDefinition>();
                String localField = "";
                while(hasNext) {
                    // Like readField, this assumes the next character is '<'. A missing '>' ends
                    // the whole decode through the outer catch.
                    localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                    if (!localField.equals("/SecurityClasses")) {
                    pattern = "<" + localField + ">";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                        if(c!=null) {
                            addedValue = c.decode(buff, localField);
                            elementList.add((SecurityClassDefinition) XMLProtocolUtil.getUnwrappedField(addedValue));
                        }
                    pattern = "</" + localField + ">";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else
                        hasNext=false;
                }
                    // Always replaces the list, even when it is empty. An empty
                    // <SecurityClasses></SecurityClasses> therefore yields an empty list, not the
                    // factory default.
                    res.setSecurityClasses(elementList);
                pattern = "</SecurityClasses>";
                buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.equals("Status")) {
                    pattern = "<Status>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    // The plain Status form uses the codec for the fixed type 168 and is cast to
                    // QueryStatus.
                    codec = codecFactory.getCodecByType((short)168);
                    res.setStatus((QueryStatus)codec.decode(buff, readField));
                    pattern = "</Status>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.startsWith("Status type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            for (Method method : res.getClass().getMethods()) {
                                if (method.getName().equals("set"+name)) {
                                    obj = codec.decode(buff, name);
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
                } else {
                    log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                    break;
                }
                } else if(readField.equals("LastPacket")) {
                    pattern = "<LastPacket>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    codec = codecFactory.getCodecByType((short)131);
                    // A null decode result leaves LastPacket unset, which matches the
                    // isSetLastPacket check in encode.
                    BooleanField field = (BooleanField)codec.decode(buff, readField);
                    if (field!=null) {
                        res.setLastPacket(field.getValue());
                    }
                    pattern = "</LastPacket>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.startsWith("LastPacket type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            for (Method method : res.getClass().getMethods()) {
                                if (method.getName().equals("set"+name)) {
                                    obj = codec.decode(buff, name);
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
                } else {
                    log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                    break;
                }
                } else if(readField.equals("Reason")) {
                    pattern = "<Reason>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    codec = codecFactory.getCodecByType((short)212);
                    // Decoded like SourceName, through the type-212 codec and
                    // StringField.getValue.
                    res.setReason(((StringField)codec.decode(buff, readField)).getValue());
                    pattern = "</Reason>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                } else if(readField.startsWith("Reason type=")) {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                if (pos > 0 && readField.indexOf("custom type=") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            for (Method method : res.getClass().getMethods()) {
                                if (method.getName().equals("set"+name)) {
                                    obj = codec.decode(buff, name);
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
                } else {
                    log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                    break;
                }
                } else   {
                pattern = "type=";
                int pos = readField.indexOf(pattern);
                // This test looks for "custom" anywhere in the tag, which is broader than the
                // "custom type=" test in the named branches above.
                if (pos > 0 && readField.indexOf("custom") < 0) {
                    name = readField.substring(0, pos - 1);
                  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        Object cf = codec.decode(buff, name);
                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if((readField.indexOf("/")<0)&&(readField.indexOf("custom")<0)) {
                    pattern = "</" + readField + ">";
                    if (listener != null) {
                        pattern = "<" + readField + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        pattern = "</" + readField + ">";
                        // The raw text between the opening and closing tags is passed on
                        // undecoded, including any nested markup.
                        String value = buff.substring(0, buff.indexOf(pattern));

                        // The owner name is the simple name of the first interface of the
                        // factory-made object's class. That class must implement at least one
                        // interface, or the array access throws.
                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                        listener.onUnknownField(res, readField, uf);
                    } else {
                        log.warn("Field " + readField + " has been removed from SecurityClassList");
                    }
                    pattern = "</" + readField + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else {
                    if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                        log.error("Unexpected read field " + readField+" has been removed from SecurityClassList");
                        break;
                    }
                }
            }
            }

            //Decode custom types
            decodeCustomFields(res, buff);
            }  catch (StringIndexOutOfBoundsException e) {}

            // Also reached after a StringIndexOutOfBoundsException from running out of tags. That
            // exception is swallowed, so the caller receives the fields decoded up to that point.
            return res;
        } else {
            // Decode enforces the same StringBuilder requirement as encode.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(SecurityClassList securityClassList, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(securityClassList, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(SecurityClassList securityClassList, Object buff) throws MarshallingException {
        if(buff instanceof StringBuilder)
            XMLProtocolUtil.decodeCustomObject(securityClassList, (StringBuilder) buff, codecFactory);
    }

    @Override
    public Class<SecurityClassList> getRelativeClass() {
        return SecurityClassList.class;
    }
}
