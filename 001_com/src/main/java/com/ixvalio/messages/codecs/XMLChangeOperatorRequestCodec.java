/*
 * Serializes a ChangeOperatorRequest to an XML-like string in a StringBuilder, and parses one
 * back. Encoding writes up to four known fields in a fixed order: MessageRouting,
 * ChangeOperatorReqID, Query, then OperatorID, followed by custom fields. Each field's value is
 * produced by a sub-codec that the CodecFactory looks up from that field's own codec type.
 * Decoding consumes the buffer from the front, one tag at a time. It delegates each known tag to a
 * sub-codec and turns typed tags it does not recognize into custom fields. Unknown plain tags go
 * to the optional listener, or are logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChangeOperatorRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLChangeOperatorRequestCodec implements ChangeOperatorRequestCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLChangeOperatorRequestCodec.class);

    /**
     * Both factories are shared by encode and decode. The constructors accept null here, unlike
     * the setters below, so a null factory only fails once a field is processed.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Only the three-argument constructor sets this. When it is null, decode logs a warning for
     * each unknown plain tag instead of reporting it.
     */
    protected MarshallingListener listener;

    public XMLChangeOperatorRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLChangeOperatorRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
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
    public void encode(ChangeOperatorRequest changeOperatorRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            if (changeOperatorRequest != null) {
                Codec<MessageElement> codec;

                MessageRouting messageRouting = changeOperatorRequest.getMessageRouting();
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    // The codec is chosen by the value's own codec type, not by the field's
                    // declared type, so a subclass value can get its own codec.
                    codec = codecFactory.getCodecByType(codecType);
                    
                    if (codec != null) {
                        // When the codec handles a class other than the field's declared one, the
                        // tag records it, e.g. a codec for class Foo writes <MessageRouting
                        // type="Foo">…</MessageRouting>. Decode reads that attribute back to pick
                        // a codec by name.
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
                ChangeOperatorReqID changeOperatorReqId = changeOperatorRequest.getChangeOperatorReqID();
                if (changeOperatorReqId != null) {
                    short codecType = changeOperatorReqId.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ChangeOperatorReqID")) {
                            buff.append("<ChangeOperatorReqID>");
                            codec.encode(changeOperatorReqId, buff);
                            buff.append("</ChangeOperatorReqID>");
                        } else {
                            buff.append("<ChangeOperatorReqID type=\"" + className + "\">");
                            codec.encode(changeOperatorReqId, buff);
                            buff.append("</ChangeOperatorReqID>");
                        }
                    }
                }
                Query query = changeOperatorRequest.getQuery();
                if (query != null) {
                    short codecType = query.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Query")) {
                            buff.append("<Query>");
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        } else {
                            buff.append("<Query type=\"" + className + "\">");
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        }
                    }
                }
                UserID operatorId = changeOperatorRequest.getOperatorID();
                if (operatorId != null) {
                    short codecType = operatorId.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // The OperatorID field holds a UserID, so the tag name and the class name
                        // compared here differ.
                        if (className.equals("UserID")) {
                            buff.append("<OperatorID>");
                            codec.encode(operatorId, buff);
                            buff.append("</OperatorID>");
                        } else {
                            buff.append("<OperatorID type=\"" + className + "\">");
                            codec.encode(operatorId, buff);
                            buff.append("</OperatorID>");
                        }
                    }
                }
                // Custom fields are appended after the four fixed fields. Decode relies on that
                // order, because it only stops its main loop at a custom tag or at the closing
                // tag.
                encodeCustomFields(changeOperatorRequest, buff);
            }
        } else {
            // Only StringBuilder buffers are supported. Any other buffer type, including null, is
            // rejected.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public ChangeOperatorRequest decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            Codec<MessageElement> codec;

            ChangeOperatorRequest res = objectFactory.newChangeOperatorRequest();

            // The closing tag that ends the loop. A String context lets the same codec parse this
            // structure when it is nested under another tag name.
            String relativeName = "ChangeOperatorRequest";
            if (context != null && context instanceof String) {
                relativeName = (String)context;
            }

            String readField = "";
            String pattern = null;

            try {
                // The loop stops at the closing tag, at a custom-field block, or through one of
                // the breaks below. A stopping tag is left in the buffer.
                while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
                    // Takes the text between the leading character and the first '>'. For example,
                    // "<Query>x</Query>" gives indexOf(">") = 6 and readField "Query". If no '>'
                    // remains, indexOf returns -1 and the substring throws, which ends decoding
                    // through the catch below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // Drops everything up to and including the opening tag, so the sub-codec
                        // sees only the field content. The sub-codec receives readField as context
                        // so it can find the matching closing tag itself.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // For a plain tag, a fixed codec type is used because no type attribute
                        // names the codec.
                        codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        // Sub-codecs are not assumed to consume their closing tag, so the buffer
                        // is cut through it here. This leaves the next sibling tag at the front.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // For example, readField "MessageRouting type="X"" gives pos 15, name
                        // "MessageRouting", and the substring between the quotes is "X", which is
                        // then passed to getType. Tags containing "custom type=" are skipped here and
                        // left for the custom-field path.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is found by name through reflection, e.g.
                                    // "setMessageRouting". If no method matches, the codec is
                                    // never called, and the field content is discarded by the cut
                                    // to the closing tag below.
                                    for (Method method: res.getClass().getMethods()) {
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
                            // The closing tag uses the bare name without the type attribute, so
                            // "MessageRouting type=…" is closed by "</MessageRouting>".
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("ChangeOperatorReqID")) {
                        pattern = "<ChangeOperatorReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 261);
                        res.setChangeOperatorReqID((ChangeOperatorReqID) codec.decode(buff, readField));
                        pattern = "</ChangeOperatorReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ChangeOperatorReqID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method: res.getClass().getMethods()) {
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
                    } else if (readField.equals("Query")) {
                        pattern = "<Query>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 224);
                        res.setQuery((Query) codec.decode(buff, readField));
                        pattern = "</Query>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Query type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method: res.getClass().getMethods()) {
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
                    } else if (readField.equals("OperatorID")) {
                        pattern = "<OperatorID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        codec = codecFactory.getCodecByType((short) 199);
                        // The OperatorID tag is decoded as a UserID and stored through
                        // setOperatorID.
                        res.setOperatorID((UserID) codec.decode(buff, readField));
                        pattern = "</OperatorID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("OperatorID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method: res.getClass().getMethods()) {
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
                    } else {
                        // A typed tag that is not one of the four known fields becomes a custom
                        // field, keyed by its tag name, as long as its name does not contain
                        // "custom".
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                // The value is stored through forceCustomField after being
                                // unwrapped, so any tag name is accepted.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                            if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                                break;
                            } else {
                                log.error("Unexpected read field "  + readField +  " has been removed from ChangeOperatorRequest");
                                break;
                            }
                        } else {
                            // A plain tag with no known name and no type attribute is treated as
                            // an unknown field.
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                // Takes the raw text up to the closing tag, e.g. "<Foo>abc</Foo>"
                                // gives value "abc". Nested markup inside it is kept as-is.
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // The owner name is the simple name of the first interface
                                // implemented by the object the factory built, not of the concrete
                                // class.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn("Field " + readField + " has been removed from ChangeOperatorRequest");
                            }
                            pattern = "</" + readField + ">";
                            // Skips through the closing tag on both paths, so an unknown field
                            // never stops the parse.
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                }

                // Runs after the main loop, with the buffer positioned at the stopping tag.
                decodeCustomFields(res, buff);

            } catch (StringIndexOutOfBoundsException e) {
                // buffer ended early: return what has been decoded so far
            }
            // A partially filled object is returned when the input is cut short. Callers cannot
            // tell it apart from a complete decode.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(ChangeOperatorRequest changeOperatorRequest, Object buffer) throws MarshallingException {
        // Uses the same factory as the fixed fields, so custom values are encoded with codecs from
        // that factory.
        XMLProtocolUtil.encodeCustomFields(changeOperatorRequest, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(ChangeOperatorRequest changeOperatorRequest, Object buff) throws MarshallingException {
        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored here rather
        // than rejected.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(changeOperatorRequest, (StringBuilder)buff, codecFactory);
        }
    }

    @Override
    public Class<ChangeOperatorRequest> getRelativeClass() {
        return ChangeOperatorRequest.class;
    }
}
