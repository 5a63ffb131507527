/*
 * Turns a SpreadResponseForMarketData into XML-like text held in a StringBuilder, and parses such
 * text back into a new instance. Encoding writes the mark-up list, the sender, the observer, the
 * security definition and the back mark-up list in that order. Each nested value goes through a
 * codec looked up by its type code, and custom fields are appended last through XMLProtocolUtil.
 * Decoding eats the shared buffer from the front, one tag at a time, and picks a branch by the
 * text of each opening tag. It stops at the closing tag of the expected element or at a custom
 * section, then hands the rest to the custom-field decoder. Tags that no branch knows go to the
 * optional MarshallingListener or are only logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class performs marshalling of object of class SpreadResponseForMarketData
 * to required format.
 */
public class XMLSpreadResponseForMarketDataCodec implements SpreadResponseForMarketDataCodec {
    /**
     * Records errors from reflective setter calls, warnings for dropped fields and errors for
     * unexpected tags during decoding.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLSpreadResponseForMarketDataCodec.class);

    /**
     * Finds the nested codecs. Encoding looks them up by the element's short codec type, decoding
     * by tag or type name, and the factory is also passed to XMLProtocolUtil for custom fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the fresh SpreadResponseForMarketData that each decode call fills.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional. When it is null, decode logs unknown plain fields and skips them instead of
     * reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Constructor
     *
     * @param codecFactory factory of codecs
     * @param objectFactory factory of structures
     */
    public XMLSpreadResponseForMarketDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Leaves listener null, so unknown fields met while decoding are only logged.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor
     *
     * @param codecFactory factory of codecs
     * @param objectFactory factory of structures
     * @param listener handler for fields which the marshaller cannot marshal
     */
    public XMLSpreadResponseForMarketDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
                                               MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // A null factory is refused here, instead of failing at the first codec lookup during
        // encode or decode.
        if (codecFactory == null)
            throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }
    
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Same guard for the factory that decode uses to create its result.
        if (objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }    

    /**
     * Encodes object of class SpreadResponseForMarketData to stream
     *
     * @param spreadResponseForMarketData
     *  object to encode
     * @param buffer
     *  accumulates encoded object
     * @throws MarshallingException
     *  if object cannot be encoded
     */
    @Override
    public void encode(SpreadResponseForMarketData spreadResponseForMarketData, Object buffer) throws MarshallingException {
        // Only StringBuilder buffers are supported. Any other type, including null (instanceof is
        // false for null), ends in IllegalArgumentException.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null response writes nothing at all, not even custom fields, and returns normally.
            if (spreadResponseForMarketData != null) {                
                List<Price> markUps = spreadResponseForMarketData.getMarkUps();
                // size() is called without a null check, so getMarkUps must return a list. An
                // empty list leaves out the whole MarkUps wrapper, and decode then never calls
                // setMarkUps.
                int messageEltsNb = markUps.size();
                if (messageEltsNb > 0) {
                    buff.append("<MarkUps>");
                    for(int i = 0; i < messageEltsNb; i++) {
                        short markUpCodecType = markUps.get(i).getCodecType();
                        Codec<MessageElement> elementCodec = this.codecFactory.getCodecByType(markUpCodecType);
                        if (elementCodec != null) {
                            // Each element's tag is the simple name of the class its codec
                            // handles, not the declared type Price. For example, a codec for class
                            // Price writes <Price>…</Price>. An element whose type code has no
                            // registered codec is skipped with no output and no error.
                            String localType = elementCodec.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            elementCodec.encode(markUps.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</MarkUps>");
                }

                // The Sender tag gets a type attribute only when the codec's class is not named
                // exactly User; a codec for class ExtUser writes <Sender type="ExtUser">. Decode
                // relies on this split to choose between a fixed codec and a lookup by name. A
                // sender with no codec is left out silently.
                User sender = spreadResponseForMarketData.getSender();
                if (sender != null) {
                    short senderCodecType = sender.getCodecType();
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(senderCodecType);
                    if (codec != null ) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("User")) {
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

                // Observer follows the same plain-or-typed tag rule as Sender.
                User observer = spreadResponseForMarketData.getObserver();
                if (observer != null) {
                    short observerCodecType = observer.getCodecType();
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(observerCodecType);
                    if (codec != null ) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("User")) {
                            buff.append("<Observer>");
                            codec.encode(observer, buff);
                            buff.append("</Observer>");
                        } else {
                            buff.append("<Observer type=\"" + className + "\">");
                            codec.encode(observer, buff);
                            buff.append("</Observer>");
                        }
                    }
                }

                // Same scheme, with SecurityDefinition as the class name that gets a plain tag.
                SecurityDefinition securityDefinition = spreadResponseForMarketData.getSecurityDefinition();
                if (securityDefinition != null) {
                    short securityDefinitionCodecType = securityDefinition.getCodecType();
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(securityDefinitionCodecType);
                    if (codec != null ) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        } else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        }
                    }
                }

                // messageEltsNb is reused here. Decode accepts these sections in any order,
                // because it picks its branch by tag rather than by position.
                List<Price> backMarkUps = spreadResponseForMarketData.getBackMarkUps();
                messageEltsNb = backMarkUps.size();
                if (messageEltsNb > 0) {
                    buff.append("<BackMarkUps>");
                    for(int i = 0; i < messageEltsNb; i++) {
                        short backMarkUpCodecType = backMarkUps.get(i).getCodecType();
                        Codec<MessageElement> elementCodec = this.codecFactory.getCodecByType(backMarkUpCodecType);
                        if (elementCodec != null) {
                            String localType = elementCodec.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            elementCodec.encode(backMarkUps.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</BackMarkUps>");
                }

                // Custom fields come last. Decode's main loop stops at a tag containing "custom
                // type=" or "/custom" and leaves such data to decodeCustomFields.
                encodeCustomFields(spreadResponseForMarketData, buff);
            }
            
        } else 
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Decodes object SpreadResponseForMarketData from the stream
     *
     * @param buffer
     *  contains encoded object
     * @throws MarshallingException
     *  if object cannot be decoded
     * @return SpreadResponseForMarketData represented by stream
     */
    @Override
    public SpreadResponseForMarketData decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A new object is made on every call. Fields missing from the text keep whatever the
            // factory gave them.
            SpreadResponseForMarketData res = this.objectFactory.newSpreadResponseForMarketData();

            // The loop ends at the closing tag "/" plus this name. A caller that wrapped the
            // response in a differently named element passes that name as context; a context that
            // is not a String is ignored.
            String relativeName = "SpreadResponseForMarketData";
            if (context != null && (context instanceof String))
                relativeName = (String) context;

            String readField;
            String pattern = null;
            try {
                readField = "";
                // The condition is only checked between fields. It ends the loop at the closing
                // tag of relativeName or at the start of custom data, and that tag is left in the
                // buffer.
                while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Every branch assumes the buffer starts with '<' and reads up to the first
                    // '>'. For example, <Sender type="Ext">… gives readField Sender type="Ext".
                    // When no '>' is left, substring(1, -1) throws
                    // StringIndexOutOfBoundsException, and the catch below turns that into an
                    // early return.
                    readField = buff.substring(1, buff.indexOf(">"));

                    // Each branch deletes what it consumed from the front of the buffer, so the
                    // next pass starts at the next tag. Lists are read element by element until
                    // their closing wrapper tag.
                    if (readField.equals("MarkUps")) {
                        pattern = "<MarkUps>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        String localField;
                        boolean hasNext = true;
                        List<Price> elementList = new ArrayList<Price>();

                        localField = "";

                        while (hasNext) {
                            // The element's tag text, passed through XMLProtocolUtil.getType,
                            // serves both as the codec name and as the tag deleted before and
                            // after the value.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));

                            if (!localField.equals("/MarkUps")) {
                                pattern = "<" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                // If no codec is registered under that name, nothing is added. The
                                // element's closing tag is still deleted below, so its content is
                                // skipped.
                                Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
                                if (elementCodec != null) {
                                    Object addedValue = elementCodec.decode(buff, localField);
                                    // The decoded value is unwrapped and cast to Price. A codec
                                    // for a class that is not a Price would throw
                                    // ClassCastException, which this method does not catch.
                                    elementList.add((Price) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }

                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else
                                hasNext = false;
                        }

                        res.setMarkUps(elementList);
                        pattern = "</MarkUps>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // Without this continue, readField would still be MarkUps in the chain
                        // below and would fall into the unknown-field branch. That branch would
                        // then search for a closing tag that has already been deleted.
                        continue;
                    }

                    if (readField.equals("Sender")) {

                        pattern = "<Sender>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A plain <Sender> tag means the class is exactly User, so the codec is
                        // fetched by the fixed type code 25 rather than by name. The result is
                        // cast to User without unwrapping.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
                        res.setSender((User) codec.decode(buff, readField));
                        pattern = "</Sender>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("Sender type=")) {
                        // Example: for readField Sender type="Ext", pos is 7 and name is
                        // substring(0, 6) = Sender, which drops the space. type is substring(13,
                        // 16) = Ext, the quoted text without its quotes, which is then passed
                        // through getType.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Removes the whole opening tag, attribute included, before the value
                            // is decoded.
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is found by reflection as "set" plus the tag
                                    // name, here setSender, and the first public method with that
                                    // name is used whatever its parameters. If no such method
                                    // exists, the value is never decoded, but the closing-tag
                                    // deletion below still skips it.
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method: methods) {
                                        if (method.getName().equals("set" + name)){
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any reflection or decoding failure is only logged. The field
                                    // stays unset and parsing goes on from its closing tag.
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Observer")) {

                        pattern = "<Observer>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Observer mirrors Sender: the same fixed code 25 for plain tags and the
                        // same reflective path for typed ones.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
                        res.setObserver((User) codec.decode(buff, readField));
                        pattern = "</Observer>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("Observer type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method: methods) {
                                        if (method.getName().equals("set" + name)){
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
                    } else if (readField.equals("SecurityDefinition")) {

                        pattern = "<SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain SecurityDefinition tags use the codec under the fixed type code 4,
                        // and the result is cast without unwrapping.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method: methods) {
                                        if (method.getName().equals("set" + name)){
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
                    } else if (readField.equals("BackMarkUps")) {
                        // BackMarkUps is parsed exactly like MarkUps. A repeated tag calls
                        // setBackMarkUps again with a new list.
                        pattern = "<BackMarkUps>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        String localField;
                        boolean hasNext = true;
                        List<Price> elementList = new ArrayList<Price>();

                        localField = "";

                        while (hasNext) {
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));

                            if (!localField.equals("/BackMarkUps")) {
                                pattern = "<" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
                                if (elementCodec != null) {
                                    Object addedValue = elementCodec.decode(buff, localField);
                                    elementList.add((Price) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }

                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else
                                hasNext = false;
                        }

                        res.setBackMarkUps(elementList);
                        pattern = "</BackMarkUps>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        continue;
                    } else
                    {
                        // Any other tag of the form name type="T" without "custom" is treated as
                        // an extra field. It is decoded by the codec named T and stored through
                        // forceCustomField under name, using the same index arithmetic as the
                        // Sender case.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);

                        if ((pos > 0) && (readField.indexOf("custom") < 0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object fieldValue = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(fieldValue));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
                            // A bare tag with no '/' and no "custom" is a field this class does
                            // not know.
                            pattern = "</" + readField + ">";

                            if (this.listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                pattern = "</" + readField + ">";
                                // The raw text between the opening and closing tags, nested markup
                                // included, becomes the value given to the listener.
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The owner name is the simple name of the first interface
                                // implemented by the concrete result class.
                                UnknownField uf =
                                        new UnknownField(
                                            res.getClass().getInterfaces()[0].getSimpleName(),
                                            readField,
                                            value);
                                this.listener.onUnknownField(res, readField, uf);
                            } else {
                                // Without a listener the field is dropped, and only this warning
                                // records it.
                                log.warn("Field " + readField + " has been removed from SpreadResponseForMarketData");
                            }

                            // Both paths resume just after the field's closing tag.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());


                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                            // The terminating tag stays in the buffer for decodeCustomFields and
                            // for the caller.
                            break;
                        } else {
                            // Any other tag, such as a stray closing tag like /Other, stops the
                            // parsing of regular fields. Custom decoding still runs on what is
                            // left.
                            log.error("Unexpected read field " + readField + " has been removed from SpreadResponseForMarketData");
                            break;
                        }
                    }
                }

                // Runs on the unconsumed remainder, which starts at the tag that ended the loop.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                // Running out of tags ends decoding quietly. The partly filled object is returned
                // and decodeCustomFields is skipped.
                ;
            }
            return res;
        } else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Encodes custom field of object SpreadResponseForMarketData into the stream
     *
     * @param spreadResponseForMarketData
     *  contains custom field to encode
     * @param buffer
     *  used to accumulate encoded object
     * @throws MarshallingException
     *  if object cannot be encoded
     */
    @Override
    public void encodeCustomFields(SpreadResponseForMarketData spreadResponseForMarketData, Object buffer)
            throws MarshallingException {
        // Passes the buffer on without the StringBuilder check that decodeCustomFields makes.
        XMLProtocolUtil.encodeCustomFields(spreadResponseForMarketData, buffer, codecFactory);
    }

    /**
     * Decodes custom field of object SpreadResponseForMarketData from the stream
     *
     * @param spreadResponseForMarketData
     *  used to save decoded data
     * @param buff
     *  contains encoded object
     * @throws MarshallingException
     *  if object cannot be decoded
     */
    @Override
    public void decodeCustomFields(SpreadResponseForMarketData spreadResponseForMarketData, Object buff)
            throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here without error.
        if (buff instanceof StringBuilder)
            XMLProtocolUtil.decodeCustomObject(spreadResponseForMarketData, (StringBuilder) buff, codecFactory);
    }

    @Override
    public Class<SpreadResponseForMarketData> getRelativeClass() {
        // Codecs that wrap this one name their tags after this class, as encode does with
        // getRelativeClass for nested values.
        return SpreadResponseForMarketData.class;
    }
}
