/*
 * Converts a SuspendMatchingRequestBatch to and from a simple XML-like text form held in a
 * StringBuilder. encode appends one child element for each present field and delegates each
 * value's content to a codec looked up in the shared CodecFactory. It adds a type attribute when
 * that codec handles a class other than the element's default, then appends custom fields. decode
 * creates an empty object through the STObjectFactory and reads tag after tag, consuming the
 * buffer from the front, until it meets the enclosing closing tag or the custom-field section,
 * which it passes to XMLProtocolUtil. Unrecognised elements go to the optional MarshallingListener
 * or are logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.SuspendMatchingReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SuspendMatchingRequestBatch;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>internal-use:</b><br>
 * This class is designed to work with different objects implementing a
 * specified interface. Namely, it encodes {@link SuspendMatchingRequestBatch}
 * and its decendants.
 * 
 */
public class XMLSuspendMatchingRequestBatchCodec implements SuspendMatchingRequestBatchCodec {

    /**
     * Receives errors from reflective setter calls during decode, warnings for unknown elements
     * when no listener is set, and errors for unexpected tags.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLSuspendMatchingRequestBatchCodec.class);

    /**
     * Source of every nested codec: looked up by codec type in encode and in the bare-tag decode
     * branches, and by name for elements with a type attribute. Neither encode nor decode checks
     * it for null.
     */
    protected CodecFactory codecFactory;
    /**
     * Only decode uses it, to create the object that is then filled in field by field.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional; when it is null, decode logs a warning for each unknown element instead of
     * reporting it.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null, so unknown elements met during decode are only logged. The factories
     * are not null-checked here, unlike in the setters.
     */
    public XMLSuspendMatchingRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * @param codecFactory
     * @param objectFactory
     * @param listener
     *            must be a valid instance of {@link MarshallingListener}
     *            interface. Otherwise warnings are logged for the unknown
     *            fields
     */
    public XMLSuspendMatchingRequestBatchCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /** {@inheritDoc} */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // A null factory is rejected and the current one is kept; the constructors accept null
        // without this check.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /** {@inheritDoc} */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Same null rule as setCodecFactory; decode calls this factory before it reads any input.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Encodes a {@link SuspendMatchingRequestBatch} into a buffer
     * 
     * @param suspendMatchingRequestBatch
     *            object to be encoded
     * @param buffer
     *            to write fields
     * @throws MarshallingException
     *             if some errors occurred while field encoding
     */
    @Override
    public void encode(SuspendMatchingRequestBatch suspendMatchingRequestBatch, Object buffer)
            throws MarshallingException {
        // Only StringBuilder buffers are accepted; any other type, null included, ends in
        // IllegalArgumentException, while a null batch writes nothing and returns normally.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (suspendMatchingRequestBatch != null) {

                // Each object-valued field follows the same pattern: skip it if null, look up the
                // codec registered for the field's own codec type, and skip it silently if none is
                // registered. Fields are written in a fixed order, but decode dispatches on the
                // tag name, so it accepts them in any order.
                MessageRouting messageRouting = suspendMatchingRequestBatch.getMessageRouting();
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // When the codec's class is the default one for this element, a bare tag
                        // is written. Otherwise the codec's simple class name goes into a type
                        // attribute, for example <MessageRouting type="Foo">, which decode reads
                        // back and passes to getCodecByName.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">")
                                    .toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }

                // Same pattern as MessageRouting, keyed on the simple name SuspendMatchingReqID.
                SuspendMatchingReqID suspendMatchingReqID = suspendMatchingRequestBatch.getSuspendMatchingReqID();
                if (suspendMatchingReqID != null) {
                    short codecType = suspendMatchingReqID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SuspendMatchingReqID")) {
                            buff.append("<SuspendMatchingReqID>");
                            codec.encode(suspendMatchingReqID, buff);
                            buff.append("</SuspendMatchingReqID>");
                        } else {
                            buff.append(new StringBuilder("<SuspendMatchingReqID type=\"").append(className)
                                    .append("\">").toString());
                            codec.encode(suspendMatchingReqID, buff);
                            buff.append("</SuspendMatchingReqID>");
                        }
                    }
                }

                // Same pattern again; a codec for some other Query class produces a <Query
                // type="..."> element.
                Query query = suspendMatchingRequestBatch.getQuery();
                if (query != null) {
                    short codecType = query.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Query")) {
                            buff.append("<Query>");
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        } else {
                            buff.append(new StringBuilder("<Query type=\"").append(className).append("\">").toString());
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        }
                    }
                }

                // The reason is a plain String, so it is wrapped in a StringField and encoded with
                // the fixed codec type 212, the same type decode uses for a bare <Reason> element.
                String _reason = suspendMatchingRequestBatch.getReason();
                if (_reason != null) {
                    short codecType = 212;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    StringField reason = StringField.createStringField(_reason);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Reason>");
                        codec.encode(reason, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append(new StringBuilder("<Reason type=\"").append(className).append("\">").toString());
                        codec.encode(reason, buff);
                        buff.append("</Reason>");
                    }
                }

                // Notification is a primitive boolean, so presence is tested with
                // isSetNotification rather than a null check. When the flag is unset, no element
                // is written and decode never calls setNotification for it.
                if (suspendMatchingRequestBatch.isSetNotification()) {
                    boolean _notification = suspendMatchingRequestBatch.getNotification();
                    short codecType = 131;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The BooleanField instance for true or false is encoded with the fixed codec
                    // type 131, matching the codec decode uses for a bare <Notification> element.
                    BooleanField notification = BooleanField.getUniqueInstanceByValue(_notification);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BooleanField")) {
                        buff.append("<Notification>");
                        codec.encode(notification, buff);
                        buff.append("</Notification>");
                    } else {
                        buff.append(new StringBuilder("<Notification type=\"").append(className).append("\">")
                                .toString());
                        codec.encode(notification, buff);
                        buff.append("</Notification>");
                    }
                }

                // Last named field; it is written before the custom fields, so in the output it
                // comes before the custom section at which decode stops.
                BatchReqID batchReqID = suspendMatchingRequestBatch.getBatchReqID();
                if (batchReqID != null) {
                    short codecType = batchReqID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("BatchReqID")) {
                            buff.append("<BatchReqID>");
                            codec.encode(batchReqID, buff);
                            buff.append("</BatchReqID>");
                        } else {
                            buff.append(new StringBuilder("<BatchReqID type=\"").append(className).append("\">")
                                    .toString());
                            codec.encode(batchReqID, buff);
                            buff.append("</BatchReqID>");
                        }
                    }
                }

                // *********** Custom Fields ***********
                encodeCustomFields(suspendMatchingRequestBatch, buff);
            }
        } else {
            // Raised only for a wrong buffer type; any MarshallingException comes from the nested
            // codecs.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decodes a {@link SuspendMatchingRequestBatch} object from a buffer
     * 
     * @param buffer
     *            object storage
     * @return object set with field data
     * @throws MarshallingException
     *             if some errors occurred while field decoding
     */
    @Override
    public SuspendMatchingRequestBatch decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before any parsing, so when parsing ends early the caller
            // still gets an object holding the fields read so far.
            SuspendMatchingRequestBatch res = objectFactory.newSuspendMatchingRequestBatch();
            // The loop ends at the closing tag </SuspendMatchingRequestBatch> unless a String
            // context names another element. This lets the object be read under a different
            // element name, in the same way the typed branches below pass the element name as
            // context to nested codecs.
            String relativeName = "SuspendMatchingRequestBatch";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                // Starts empty so the loop condition passes on the first pass; afterwards it holds
                // the text of the tag at the front of the buffer.
                String readField = "";
                // The loop ends on this object's closing tag, on a closing </custom>, or on a tag
                // containing custom type=. None of these is removed from the buffer, so
                // decodeCustomFields and the caller see it next.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
                        && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {

                    // Assumes the buffer starts with '<' and takes everything up to the first '>';
                    // for <Query type="X">... this gives Query type="X". If no '>' remains,
                    // indexOf returns -1 and substring throws StringIndexOutOfBoundsException,
                    // which the catch below turns into an early return.
                    readField = buff.substring(1, buff.indexOf(">"));

                    // Bare tag: delete through the opening tag, let the codec for fixed type 6
                    // parse the content at the buffer's front with the element name as context,
                    // then delete through the closing tag. The second delete discards anything the
                    // codec left before the closing tag.
                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }

                    else if (readField.startsWith("MessageRouting type=")) {
                        // Typed tag: the element name and the codec name both come from the tag
                        // text. For MessageRouting type="Foo", pos is 15, name is the 14
                        // characters before the space, and the quoted text without its quotes,
                        // Foo, goes through XMLProtocolUtil.getType.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // A tag that also contains custom type= is left untouched here; since
                        // nothing is consumed, the loop condition then ends the loop on it.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            // Removes only the opening tag, so the nested codec starts reading at
                            // the element's content.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // The codec is resolved by the name given in the attribute, not by a
                            // fixed type, so any codec registered under that name handles the
                            // content.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is matched by name alone, set followed by the
                                    // element name, among the public methods of the runtime class,
                                    // and the first match is used. It receives what
                                    // XMLProtocolUtil.getUnwrappedField returns for the decoded
                                    // object.
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            // Decoding happens only once a matching setter is
                                            // found; without one, the content is never parsed and
                                            // is skipped by the delete after this block.
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure in lookup, decoding or invocation is logged and
                                    // the element is still skipped below, so the remaining fields
                                    // are still decoded.
                                    log.error(e.getMessage());
                                }
                            }
                            // Runs whether or not a codec or setter was found, dropping everything
                            // up to and including </MessageRouting>.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }

                    else if (readField.equals("SuspendMatchingReqID")) {
                        // Same bare-tag steps as MessageRouting, using the fixed codec type 275.
                        pattern = "<SuspendMatchingReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 275);
                        res.setSuspendMatchingReqID((SuspendMatchingReqID) codec.decode(buff, readField));
                        pattern = "</SuspendMatchingReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }

                    else if (readField.startsWith("SuspendMatchingReqID type=")) {
                        // Same typed-tag steps as for MessageRouting; here the setter found by
                        // name is setSuspendMatchingReqID.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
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
                    }

                    else if (readField.equals("Query")) {
                        // Bare Query element, decoded with the fixed codec type 224.
                        pattern = "<Query>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 224);
                        res.setQuery((Query) codec.decode(buff, readField));
                        pattern = "</Query>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }

                    else if (readField.startsWith("Query type=")) {
                        // Typed Query element; the name before type= selects setQuery.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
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
                    }

                    else if (readField.equals("Reason")) {
                        // The codec's StringField result is stored as a plain String, the reverse
                        // of the StringField wrapping encode does with the same codec type 212.
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        res.setReason(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }

                    else if (readField.startsWith("Reason type=")) {
                        // Typed Reason element; setReason receives what
                        // XMLProtocolUtil.getUnwrappedField returns, not the decoded object
                        // itself.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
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
                    }

                    else if (readField.equals("Notification")) {
                        // Unlike the other bare branches, a null BooleanField from the codec is
                        // tolerated: setNotification is skipped and the element is still removed.
                        pattern = "<Notification>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
                        BooleanField field = (BooleanField) codec.decode(buff, readField);
                        if (field != null) {
                            res.setNotification(field.getValue());
                        }
                        pattern = "</Notification>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }

                    else if (readField.startsWith("Notification type=")) {
                        // Typed Notification element, handled like the other typed fields, with
                        // setNotification as the setter.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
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
                    }

                    else if (readField.equals("BatchReqID")) {
                        // Bare BatchReqID element, decoded with the fixed codec type 322.
                        pattern = "<BatchReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 322);
                        res.setBatchReqID((BatchReqID) codec.decode(buff, readField));
                        pattern = "</BatchReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }

                    else if (readField.startsWith("BatchReqID type=")) {
                        // Typed BatchReqID element, handled like the other typed fields, with
                        // setBatchReqID as the setter.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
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
                    }

                    // ************* Custom Fields ************
                    else {
                        // Any other tag with a type attribute and no custom in it is taken as a
                        // custom field: <Extra type="X">...</Extra> is stored with
                        // forceCustomField under the name Extra. If no codec is known by that
                        // name, the element is skipped without storing anything.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField
                                    .length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }

                        else {
                            // A plain opening tag that is neither a closing tag nor custom-related
                            // is an unknown field. With a listener, the raw text between its
                            // opening and closing tags is reported in an UnknownField; without
                            // one, only a warning is logged. In both cases the whole element is
                            // then removed.
                            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                if (listener != null) {
                                    pattern = new StringBuilder("<").append(readField).append(">").toString();
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = new StringBuilder("</").append(readField).append(">").toString();
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The simple name of the first interface implemented by the
                                    // result's runtime class is the first value given to
                                    // UnknownField.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
                                            readField, value);
                                    listener.onUnknownField(res, readField, uf);
                                } else {
                                    log.warn(new StringBuilder("Field ").append(readField).append(
                                            " has been removed from SuspendMatchingRequestBatch").toString());
                                }
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }

                            else if (!readField.equals(new StringBuilder("/").append(relativeName).toString())
                                    && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                                // What is left are closing tags or custom-related tags that do not
                                // end the loop, such as a stray </Other> or a bare <custom>. They
                                // are logged and the loop is left at once, without consuming the
                                // tag. When the tag just read is one of the loop's end tags, no
                                // branch consumes it and the loop condition stops the loop.
                                log.error(new StringBuilder("Unexpected read field ").append(readField).append(
                                        " has been removed from SuspendMatchingRequestBatch").toString());
                                break;
                            }
                        }
                    }
                }
                // Reached when the loop ends normally or by break.
                // XMLProtocolUtil.decodeCustomObject reads any custom section from the buffer's
                // current front into the result.
                decodeCustomFields(res, buff);

            } catch (StringIndexOutOfBoundsException e) {
            }
            // Also reached when a substring call inside the loop ran past the buffer, for example
            // when no '>' or closing tag is left. That exception is swallowed and custom fields
            // are not decoded, so a truncated buffer yields a partly filled object rather than an
            // error.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates entirely to XMLProtocolUtil with the current codec factory; encode calls it after
     * all named fields, so custom elements come last.
     */
    public void encodeCustomFields(SuspendMatchingRequestBatch suspendMatchingRequestBatch, Object buffer)
            throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(suspendMatchingRequestBatch, buffer, codecFactory);
    }

    /**
     * A buffer that is not a StringBuilder is ignored silently, unlike in encode and decode.
     * decode calls this with the buffer positioned at the tag that ended its loop.
     */
    public void decodeCustomFields(SuspendMatchingRequestBatch suspendMatchingRequestBatch, Object buff)
            throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(suspendMatchingRequestBatch, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * encode compares the simple name of each nested codec's relative class with the element name
     * to choose between a bare tag and a type attribute; this codec reports
     * SuspendMatchingRequestBatch.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<SuspendMatchingRequestBatch> getRelativeClass() {
        return SuspendMatchingRequestBatch.class;
    }
}
