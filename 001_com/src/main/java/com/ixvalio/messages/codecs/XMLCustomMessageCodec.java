/*
 * Converts a CustomMessage to and from tag text held in a StringBuilder, handing each nested part
 * to another codec looked up in the shared CodecFactory. Encoding appends a MessageRouting
 * element, then a Body element, then the custom fields, in that order. Decoding removes elements
 * from the front of the buffer one tag at a time until it reaches the closing tag of the enclosing
 * element or a custom section, then passes the rest to the custom field decoder. The
 * STObjectFactory supplies the empty message that decode fills, and the optional
 * MarshallingListener receives tags the decoder does not recognize. Both factories must be set
 * before encode or decode runs, because the constructors store them without checking for null.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>XMLCustomMessageCodec</code>
 */
public class XMLCustomMessageCodec implements CustomMessageCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLCustomMessageCodec.class);

    /** The codecFactory. */
    protected CodecFactory codecFactory;

    /** The objectFactory. */
    protected STObjectFactory objectFactory;

    /** The listener. */
    protected MarshallingListener listener;

    /**
     * Creates new instance.
     * 
     * @param codecFactoryI codecFactory
     * @param objectFactoryI objectFactory
     */
    public XMLCustomMessageCodec(final CodecFactory codecFactoryI, final STObjectFactory objectFactoryI) {
        // Without a listener, decode logs unknown tags as warnings and skips them instead of
        // reporting them.
        codecFactory = codecFactoryI;
        objectFactory = objectFactoryI;
    }

    /**
     * Creates new instance.
     * 
     * @param codecFactoryI codecFactory
     * @param objectFactoryI objectFactory
     * @param listenerI listener
     */
    public XMLCustomMessageCodec(final CodecFactory codecFactoryI, final STObjectFactory objectFactoryI, final MarshallingListener listenerI) {
        codecFactory = codecFactoryI;
        objectFactory = objectFactoryI;
        listener = listenerI;
    }

    /**
     * setCodecFactory.
     * 
     * @param codecFactoryI codecFactory
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.CustomMessageCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
     */
    @Override
    public void setCodecFactory(final CodecFactory codecFactoryI) throws IllegalArgumentException {
        // Unlike the constructors, the setter rejects null, so a factory installed here is never
        // null.
        if (codecFactoryI == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        codecFactory = codecFactoryI;
    }

    /**
     * setObjectFactory.
     * 
     * @param objectFactoryI objectFactory
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.CustomMessageCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
     */
    @Override
    public void setObjectFactory(final STObjectFactory objectFactoryI) throws IllegalArgumentException {
        if (objectFactoryI == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        objectFactory = objectFactoryI;
    }

    /**
     * encode.
     * 
     * @param customMessage customMessage
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#encode(com.ixvalio.messages.MessageElement, Object)
     */
    @Override
    public void encode(final CustomMessage customMessage, final Object buffer) throws MarshallingException {
        // Only StringBuilder buffers are accepted; any other type, null included, throws
        // IllegalArgumentException before anything is written.
        StringBuilder buff;
        if (buffer instanceof StringBuilder) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // A null message writes nothing and leaves the buffer unchanged.
        if (customMessage != null) {
            //encode MessageRouting 
            final MessageRouting messageRouting = customMessage.getMessageRouting();

            if (messageRouting != null) {
                final short codecType = messageRouting.getCodecType();
                // The routing codec is chosen by the type code the routing object reports, so a
                // MessageRouting subclass can be written by its own codec.
                final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

                // If no codec is registered for that type, the routing element is omitted, and
                // decode later leaves the routing unset.
                if (codec != null) {
                    final String localType = codec.getRelativeClass().getSimpleName();

                    // The plain tag is used only when the codec's class is MessageRouting itself;
                    // any other class name goes into a type attribute, e.g. a codec whose class is
                    // FooRouting writes <MessageRouting type="FooRouting">, which decode handles
                    // in its "MessageRouting type=" branch.
                    if (localType.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    } else {
                        buff.append("<MessageRouting type=\"" + localType + "\">");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            //encode message body      
            if (customMessage.getBody() != null) {
                // Decode expects the first tag inside <Body> to name the body's type, which it
                // uses to decode the content.
                buff.append("<Body>");
                XMLProtocolUtil.encodeObject(customMessage.getBody(), buff, codecFactory);
                buff.append("</Body>");
            }

            //encode custom fields. This must be the last called method
            encodeCustomFields(customMessage, buff);
        }
    }

    /**
     * decode.
     * 
     * @param buffer buffer
     * @param context context
     * 
     * @return CustomMessage
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#decode(Object, Object)
     */
    @Override
    public CustomMessage decode(final Object buffer, final Object context) throws MarshallingException {
        StringBuilder buff;

        if (buffer instanceof StringBuilder) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        CustomMessage res;
        // The result is created before parsing starts, so any part the loop never reaches keeps
        // whatever state the factory gave it.
        res = objectFactory.newCustomMessage();

        // The closing tag defaults to CustomMessage; a caller nesting the message inside another
        // element passes that element's name as context, e.g. context "Order" makes the loop stop
        // at "</Order>".
        String relativeName = "CustomMessage";

        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        String pattern = null;
        String readField;
        int pos;

        try {
            readField = "";

            // Each pass reads the name of the tag at the front of the buffer and deletes that
            // whole element, so the buffer must start with '<' at every step; the loop ends on the
            // closing tag, on "/custom", or on a custom-type header.
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                //get input field name
                Codec<MessageElement> codec;
                // The tag name is the text between the first character and the first '>', e.g.
                // "Body" for "<Body><X>..."; if no '>' is left, indexOf gives -1, substring throws
                // StringIndexOutOfBoundsException, and the catch below ends decoding.
                readField = buff.substring(1, buff.indexOf(">"));

                if (readField.equals("MessageRouting")) {
                    //MessageRouting
                    pattern = "<MessageRouting>";

                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // A plain routing tag is always decoded with the codec registered under type
                    // 6; the tag name is passed as context so that codec reads up to
                    // </MessageRouting>.
                    codec = codecFactory.getCodecByType((short) 6);
                    res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

                    pattern = "</MessageRouting>";

                    // Everything through the closing tag is deleted after the nested codec
                    // returns, so the nested codec does not have to consume its own text.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MessageRouting type=")) {
                    //check for particular MessageRouting type

                    pattern = "type=";
                    // For "MessageRouting type=\"X\"", pos is 15: name becomes substring(0, 14) =
                    // "MessageRouting", and the text between the quotes, from index 21 to
                    // length-1, is passed to getType to find the codec by name.
                    pos = readField.indexOf(pattern);

                    // The attribute must follow a name, and "custom type=" headers are left for the
                    // custom field pass.
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        final String name = readField.substring(0, pos - 1);
                        final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        codec = codecFactory.getCodecByName(type);

                        if (codec != null) {
                            try {
                                Object obj;
                                Object field;

                                // Reflection looks for a public setter named "set" + name; the
                                // value is decoded only if such a setter exists, otherwise the
                                // element is simply removed by the delete below.
                                final Method[] methods = res.getClass().getMethods();

                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        obj = codec.decode(buff, name);
                                        field = XMLProtocolUtil.getUnwrappedField(obj);

                                        method.invoke(res, field);

                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // A reflection or decoding failure is logged by its message only
                                // and the routing stays unset; parsing continues with the deletion
                                // of the element.
                                log.error(e.getMessage());
                            }

                        }

                        // This delete runs whether or not a codec was found, so a routing element
                        // of unknown type is dropped instead of being read again on the next pass.
                        pattern = "</" + name + ">";

                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("Body")) {
                    pattern = "<Body>";

                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // The first tag inside Body names the body type; that tag is removed before
                    // decodeObject reads the content up to </Body>.
                    String type = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                    buff.delete(0, buff.indexOf(">") + 1);

                    res.setBody((MessageElement) XMLProtocolUtil.decodeObject(type, buff, codecFactory));

                    pattern = "</Body>";

                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else {
                    //add custom field

                    pattern = "type=";
                    // A tag such as "Price type=\"Double\"" marks a custom field named Price; pos
                    // > 0 requires a name before the attribute, and the "custom" test leaves
                    // custom section headers to the end-of-loop check.
                    pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        final String name = readField.substring(0, pos - 1);
                        final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        codec = codecFactory.getCodecByName(type);

                        if (codec != null) {
                            Object cf = codec.decode(buff, name);
                            // The unwrapped value is stored under the tag name; if no codec
                            // matches the type, the value is discarded but the element is still
                            // deleted.
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }

                        pattern = "</" + name + ">";

                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                        pattern = "</" + readField + ">";

                        // With a listener, the raw text between <name> and </name> is passed on as
                        // an UnknownField; without one, only a warning is logged, and the element
                        // is deleted in both cases.
                        if (listener != null) {
                            pattern = "<" + readField + ">";

                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            pattern = "</" + readField + ">";

                            final String value = buff.substring(0, buff.indexOf(pattern));

                            // The UnknownField is labeled with the simple name of the first
                            // interface the result's class implements directly, so that class must
                            // implement at least one interface.
                            final UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                            listener.onUnknownField(res, readField, uf);
                        } else {
                            log.warn("Field " + readField + " has been removed from CustomMessage");
                        }

                        pattern = "</" + readField + ">";

                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                        //all const fields are parsed
                    } else {
                        // Any other tag, such as a stray closing tag, is logged and ends the loop;
                        // the custom field pass below still runs on what remains.
                        log.error("Unexpected read field " + readField + " has been removed from CustomMessage");

                        break;
                    }
                }
            }

            // The remaining text, starting at the tag that ended the loop, goes to the custom
            // field decoder, both after a normal exit and after the break above.
            decodeCustomFields(res, buff);
        } catch (StringIndexOutOfBoundsException e) {
        }

        // The message is returned even when a StringIndexOutOfBoundsException stopped parsing
        // early, so callers receive a partly filled object rather than an error.
        return res;
    }

    /**
     * encodeCustomFields.
     * 
     * @param customMessage customMessage
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.CustomMessageCodec#encodeCustomFields(com.ixvalio.messages.structures.CustomMessage, Object)
     */
    @Override
    public void encodeCustomFields(final CustomMessage customMessage, final Object buffer) throws MarshallingException {
        // Custom fields are written after routing and body because decode reads the fixed elements
        // first and treats a custom header as their end.
        XMLProtocolUtil.encodeCustomFields(customMessage, buffer, codecFactory);
    }

    /**
     * decodeCustomFields.
     * 
     * @param customMessage customMessage
     * @param buff buff
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.CustomMessageCodec#decodeCustomFields(com.ixvalio.messages.structures.CustomMessage, Object)
     */
    @Override
    public void decodeCustomFields(final CustomMessage customMessage, final Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here without error, unlike in encode and
        // decode.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(customMessage, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * getRelativeClass.
     * 
     * @return Class
     * 
     * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
     */
    @Override
    public Class<CustomMessage> getRelativeClass() {
        // Codecs that write nested elements use the simple name of this class as the element tag,
        // as encode does for the routing codec.
        return CustomMessage.class;
    }
}
