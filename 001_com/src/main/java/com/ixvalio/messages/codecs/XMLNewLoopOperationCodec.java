/*
 * Converts a NewLoopOperation to and from XML text held in a StringBuilder. encode writes
 * FirstOperation, then SecondOperation, each through the codec the CodecFactory returns for its
 * codec type, and then appends custom fields through XMLProtocolUtil. decode reads tags from the
 * front of the buffer until an end marker appears. It sets typed parts through reflective setters,
 * stores other typed tags as custom fields, and reports plain unknown tags to an optional
 * listener. Any remaining custom section goes to decodeCustomFields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewOperation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLNewLoopOperationCodec implements NewLoopOperationCodec {
    
    private static final Logger log = LoggerFactory.getLogger(XMLNewLoopOperationCodec.class);
    
    /**
     * Looked up by codec type in encode and by type name in decode, for the two nested operations
     * and for extra typed fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty NewLoopOperation that decode fills.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional; without it, decode logs unknown fields and drops them instead of calling back.
     */
    protected MarshallingListener listener;

    /**
     * Creates a new instance of XMLNewLoopOperationCodec for the given CodecFactory 
     * and STObjectFactory.
     * 
     * @param codecFactory as the CodecFactory instance 
     * @param objectFactory the STObjectFactory instance 
     */
    public XMLNewLoopOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * Creates a new instance of XMLNewLoopOperationCodec for the given CodecFactory 
     * and STObjectFactory and listener.
     * 
     * The listener provides a callback event mechanism for handling unknown fields.
     * 
     * @param codecFactory as the CodecFactory instance 
     * @param objectFactory the STObjectFactory instance 
     * @param listener as the MarshallingListener instance
     */
    public XMLNewLoopOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, 
            MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    /**
     * Null is rejected here, although neither constructor checks its arguments.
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
     * A null operation produces no output. A part that is null, or whose codec type is unknown to
     * the factory, is left out silently.
     */
    public void encode(NewLoopOperation newLoopOperation, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (newLoopOperation != null) {
                NewOperation firstOperation = newLoopOperation.getFirstOperation();
                if (firstOperation != null) {
                    short firstOperationType = firstOperation.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(firstOperationType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // Plain NewOperation parts get a bare tag. Other part types get a type
                        // attribute, for example <SecondOperation type="NewIfDoneOperation">,
                        // which decode uses to find the codec by name.
                        if (className.equals("NewOperation")) {
                            buff.append("<FirstOperation>");
                            codec.encode(firstOperation, buff);
                            buff.append("</FirstOperation>");
                        } else {
                            buff.append("<FirstOperation type=\"" + className + "\">");
                            codec.encode(firstOperation, buff);
                            buff.append("</FirstOperation>");
                        }
                    }
                }
                NewOperation secondOperation = newLoopOperation.getSecondOperation();
                if (secondOperation != null) { 
                    short secondOperationType = secondOperation.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(secondOperationType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("NewOperation")) {
                            buff.append("<SecondOperation>");
                            codec.encode(secondOperation, buff);
                            buff.append("</SecondOperation>");
                        } else {
                            buff.append("<SecondOperation type=\"" + className + "\">");
                            codec.encode(secondOperation, buff);
                            buff.append("</SecondOperation>");
                        }
                    }
                }
                encodeCustomFields(newLoopOperation, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads from the current front of the buffer and deletes what it consumes, so nested calls and
     * the caller share one advancing buffer.
     */
    public NewLoopOperation decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            NewLoopOperation res = objectFactory.newNewLoopOperation();
            // A string context replaces the end name, so that when this is nested as
            // "FirstOperation" the loop ends at "</FirstOperation>".
            String relativeName = "NewLoopOperation";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                // Ending at "/custom" or at a "custom type=" tag leaves custom data unread for
                // decodeCustomFields.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && 
                        readField.indexOf("custom type=") < 0) {
                    // Assumes the buffer begins with '<'. The first character is skipped and the
                    // text up to the first '>' is kept.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.startsWith("FirstOperation type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            // For FirstOperation type="X", pos is 15, name becomes
                            // "FirstOperation", and the type text between the quotes, X, goes to
                            // getType.
                            String name = readField.substring(0, pos -1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                                    pattern.length() + 1, readField.length() - 1));
                            // Removes the opening tag before the nested codec reads the content.
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = 
                                    codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // Matches the first public method named "set" plus the tag
                                    // name. Errors from decoding or invoking are only logged, so
                                    // that part stays unset.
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
                            // Skips through the first "</FirstOperation>", which also drops any
                            // unread nested content.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } 
                    } else if (readField.startsWith("SecondOperation type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos -1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                                    pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = 
                                    codecFactory.getCodecByName(type);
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
                    } else {
                        // Typed tags other than the two known parts, whose text lacks "custom", go
                        // through their named codec into forceCustomField.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom") < 0)) {
                            String name = readField.substring(0, pos -1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + 
                                    pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<com.ixvalio.messages.MessageElement> codec = 
                                    codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                // The listener receives the undecoded text between the tags as the
                                // value.
                                String value = buff.substring(0, buff.indexOf(pattern));
                                UnknownField uf = new UnknownField(res.getClass().
                                        getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn("Field " + readField + " has been removed from NewLoopOperation");
                            }
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (!readField.equals("/" + relativeName) && 
                                    !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                            // An unexpected closing tag ends the loop with that tag still at the
                            // front of the buffer.
                            log.error("Unexpected read field " + readField + 
                                        " has been removed from NewLoopOperation");
                            break;
                        }
                    }
                }
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException e) {
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Appends the custom fields after the two operations, using the same factory for their codecs.
     */
    public void encodeCustomFields(NewLoopOperation newLoopOperation, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(newLoopOperation, buffer, codecFactory);
    }

    /**
     * Unlike encode and decode, a buffer of another type is ignored here rather than rejected.
     */
    public void decodeCustomFields(NewLoopOperation newLoopOperation, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(newLoopOperation, (StringBuilder)buff, codecFactory);
        }
    }

	/**
	 * The simple name of this class is what parent encoders put in a type attribute for a nested
	 * loop operation.
	 */
	public Class<NewLoopOperation> getRelativeClass() {
		return NewLoopOperation.class;
	}
}
