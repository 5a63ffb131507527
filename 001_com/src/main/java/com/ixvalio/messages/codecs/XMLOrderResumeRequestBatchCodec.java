/*
 * Converts an OrderResumeRequestBatch to and from XML text held in a StringBuilder. encode appends
 * MessageRouting, Query and BatchReqID elements in that order, handing each value to the codec
 * that codecFactory returns for the value's codec type, then appends custom fields through
 * XMLProtocolUtil. decode reads the buffer from the front, one tag at a time, deleting each part
 * it consumes and choosing a branch by tag name; unrecognised tags go to the optional listener or
 * to a warning. decode stops at the closing tag named by the context, or at a custom marker, and
 * then decodes custom fields. Both directions depend on codecFactory, and decode also needs
 * objectFactory, so these must be set before use.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderResumeRequestBatch;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML codec for OrderResumeRequestBatch.
 */
public class XMLOrderResumeRequestBatchCodec implements OrderResumeRequestBatchCodec {

    /**
     * Used only in decode, to log reflective setter failures, fields dropped when no listener is
     * set, and unexpected closing tags.
     */
    private final static Logger log = LoggerFactory.getLogger(XMLOrderResumeRequestBatchCodec.class);

    /** codec factory. **/
    protected CodecFactory codecFactory;

    /** STObject factory. **/
    protected STObjectFactory objectFactory;

    /** Unknown field listener. **/
    protected MarshallingListener listener;

    /**
     * constructor.
     * @param codecFactory codec factory
     * @param objectFactory object factory
     */
    public XMLOrderResumeRequestBatchCodec(
            CodecFactory codecFactory,
            STObjectFactory objectFactory
    ) {
        // The listener stays null with this constructor, so decode logs unknown plain elements as
        // warnings instead of reporting them. Unlike the setters, neither constructor rejects null
        // factories; a null factory shows up later as a NullPointerException on first use.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }


    /**
     * constructor.
     * @param codecFactory codec factory
     * @param objectFactory object factory
     * @param listener Unknown field listener
     */
    public XMLOrderResumeRequestBatchCodec(
            CodecFactory codecFactory,
            STObjectFactory objectFactory,
            MarshallingListener listener
    ) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // decode passes each unknown plain element to this listener as an UnknownField.
        this.listener = listener;
    }

    /**
     * Method setCodecFactory.
     * @param codecFactory CodecFactory
     * @throws IllegalArgumentException if "codecFactory" argument is null
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is refused here so that a later encode or decode cannot fail on a missing factory
        // set through this path.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Method setObjectFactory.
     * @param objectFactory STObjectFactory
     * @throws IllegalArgumentException if "objectFactory" argument is null
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // objectFactory is used only by decode, to create the instance being filled.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Method encode.
     * @param orderResumeRequestBatch OrderResumeRequestBatch
     * @param buffer Object
     * @throws MarshallingException when marshalling cannot be performed by codec
     */
    @Override
    public void encode(OrderResumeRequestBatch orderResumeRequestBatch, Object buffer) throws MarshallingException {
        // The buffer type is checked before the message, so a wrong buffer throws
        // IllegalArgumentException even when the message is null. A null message with a
        // StringBuilder appends nothing.
        if (buffer instanceof StringBuilder) {
            final StringBuilder buff = (StringBuilder)buffer;
            if (orderResumeRequestBatch == null) return;

            // codec, className and codecType are reused in turn by the three field blocks below.
            Codec<com.ixvalio.messages.MessageElement> codec = null;
            String className;
            short codecType;

            // messageRouting
            MessageRouting messageRouting = orderResumeRequestBatch.getMessageRouting();
            // A null field is left out of the output entirely. A field whose codec type has no
            // codec in the factory is also skipped, without any error.
            if (messageRouting != null) {
                codecType = messageRouting.getCodecType();
                codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    // The codec's class simple name decides the tag form. If it matches the
                    // element name, a plain tag is written; otherwise a type attribute records it,
                    // so decode can look the codec up by name. For example, a codec whose class is
                    // named Foo gives <MessageRouting type="Foo">.
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                    else {
                        buff.append("<MessageRouting type=\"").append(className).append("\">");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }



            // query
            Query query = orderResumeRequestBatch.getQuery();
            // Query uses the same plain-or-typed tag scheme as MessageRouting.
            if (query != null) {
                codecType = query.getCodecType();
                codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Query")) {
                        buff.append("<Query>");
                        codec.encode(query, buff);
                        buff.append("</Query>");
                    }
                    else {
                        buff.append("<Query type=\"").append(className).append("\">");
                        codec.encode(query, buff);
                        buff.append("</Query>");
                    }
                }
            }



            // batchReqID
            BatchReqID batchReqID = orderResumeRequestBatch.getBatchReqID();
            // BatchReqID uses the same tag scheme; it is the last standard element before custom
            // fields.
            if (batchReqID != null) {
                codecType = batchReqID.getCodecType();
                codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BatchReqID")) {
                        buff.append("<BatchReqID>");
                        codec.encode(batchReqID, buff);
                        buff.append("</BatchReqID>");
                    }
                    else {
                        buff.append("<BatchReqID type=\"").append(className).append("\">");
                        codec.encode(batchReqID, buff);
                        buff.append("</BatchReqID>");
                    }
                }
            }


            // Custom fields follow the standard elements. No enclosing element is written for the
            // batch itself, while decode expects a closing tag named by its context.
            encodeCustomFields(orderResumeRequestBatch, buff);
        }
        else {
            // Only StringBuilder buffers are supported.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Method decode.
     * @param buffer Object - StringBuilder with XML data
     * @param context Object
     * @return OrderResumeRequestBatch
     * @throws MarshallingException when marshalling cannot be performed by codec
     */
    @Override
    public OrderResumeRequestBatch decode(Object buffer, Object context) throws MarshallingException {
        // Non-StringBuilder buffers are rejected with IllegalArgumentException, as in encode.
        if (buffer instanceof StringBuilder) {
            final StringBuilder buff = (StringBuilder)buffer;
            // This instance is filled field by field. If the buffer runs out early, the catch at
            // the end returns it partly filled.
            final OrderResumeRequestBatch orderResumeRequestBatch = objectFactory.newOrderResumeRequestBatch();
            // A String context replaces the default closing tag name. For example, a context of
            // "Batch" makes the loop stop at </Batch>.
            String relativeName = "OrderResumeRequestBatch";
            if (context != null && context instanceof String) {
                relativeName = (String)context;
            }
            String pattern = null;

            Codec<com.ixvalio.messages.MessageElement> codec = null;

            try {
                // unmarshalling
                String readField = "";
                // readField starts empty so the loop runs at least once. It ends after reading the
                // closing tag, a /custom tag or a custom-typed tag.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Takes the text between the first character and the first '>', assuming the
                    // buffer starts with '<'. For example, <Query> gives "Query" and <Query
                    // type="X"> gives Query type="X". If no '>' remains, substring throws
                    // StringIndexOutOfBoundsException, which ends decoding through the catch
                    // below.
                    readField = buff.substring(1, buff.indexOf(">"));

                    if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        // Deletes up to and including the opening tag, so the nested codec sees
                        // only the element's content. The deletion at the closing tag then puts
                        // the buffer at the next sibling tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Plain tags use a fixed codec type. If the factory returns null, the call
                        // below throws a NullPointerException, which is not caught here.
                        codec = codecFactory.getCodecByType((short)6);
                        orderResumeRequestBatch.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if ((readField.startsWith("MessageRouting type="))) {
                        // Splits the tag into element name and codec name. For MessageRouting
                        // type="Foo", pos is 15 and name is characters 0 to 13, "MessageRouting".
                        // The type is taken from 21 to length-1, which drops both quotes and gives
                        // "Foo" before XMLProtocolUtil.getType.
                        pattern = "type=";
                        final int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            final String name = readField.substring(0, pos - 1);
                            final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Removes the whole opening tag, attribute included, up to its '>'.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // If no codec is registered under the type name, the element's content
                            // is skipped by the closing-tag deletion below.
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {

                                try {
                                    // Uses the first public method named "set" plus the element
                                    // name. The decoded value is unwrapped by XMLProtocolUtil
                                    // before it is passed in. Any exception, including an argument
                                    // type mismatch, is logged and decoding goes on.
                                    final Method[] methods = orderResumeRequestBatch.getClass().getMethods();
                                    for (final Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            final Object obj = codec.decode(buff, name);
                                            method.invoke(orderResumeRequestBatch, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            // This runs even when the codec was missing or the setter failed, so
                            // the loop always moves past the element.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("Query")) {
                        pattern = "<Query>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Same plain-tag handling as MessageRouting, with Query's own fixed codec
                        // type.
                        codec = codecFactory.getCodecByType((short)224);
                        orderResumeRequestBatch.setQuery((Query)codec.decode(buff, readField));
                        pattern = "</Query>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if ((readField.startsWith("Query type="))) {
                        // Same typed-tag handling as MessageRouting, keyed on Query.
                        pattern = "type=";
                        final int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            final String name = readField.substring(0, pos - 1);
                            final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {

                                try {
                                    final Method[] methods = orderResumeRequestBatch.getClass().getMethods();
                                    for (final Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            final Object obj = codec.decode(buff, name);
                                            method.invoke(orderResumeRequestBatch, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("BatchReqID")) {
                        pattern = "<BatchReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Same plain-tag handling, with BatchReqID's own fixed codec type.
                        codec = codecFactory.getCodecByType((short)322);
                        orderResumeRequestBatch.setBatchReqID((BatchReqID)codec.decode(buff, readField));
                        pattern = "</BatchReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if ((readField.startsWith("BatchReqID type="))) {
                        // Same typed-tag handling, keyed on BatchReqID.
                        pattern = "type=";
                        final int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            final String name = readField.substring(0, pos - 1);
                            final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {

                                try {
                                    final Method[] methods = orderResumeRequestBatch.getClass().getMethods();
                                    for (final Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            final Object obj = codec.decode(buff, name);
                                            method.invoke(orderResumeRequestBatch, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // custom field case
                    else {
                        // A typed tag with any other element name is kept as a custom field under
                        // that name, unless the tag text contains "custom".
                        pattern = "type=";
                        final int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            final String name = readField.substring(0, pos - 1);
                            final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                final Object cf = codec.decode(buff, name);
                                // forceCustomField stores the unwrapped value under the element
                                // name.
                                orderResumeRequestBatch.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else {
                            // A plain opening tag with no "/" and no "custom" is an element this
                            // message does not know. Its content is skipped in either branch.
                            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                                pattern = "</" + readField + ">";

                                if (listener!=null) {
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    // The value is the raw text between the opening and closing
                                    // tags. For example, <Foo>1</Foo> gives "1".
                                    final String value = buff.substring(0, buff.indexOf(pattern));
                                    // The type name comes from the first interface of the concrete
                                    // class that objectFactory returned.
                                    final UnknownField uf = new UnknownField(orderResumeRequestBatch.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    listener.onUnknownField(orderResumeRequestBatch, readField, uf);
                                } else {
                                    log.warn("Field " + readField + " has been removed from OrderResumeRequestBatch");
                                }
                                pattern = "</" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            else if(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                                break;
                            }
                            else {
                                // Any other tag containing "/", such as another element's closing
                                // tag, also ends the loop, but is logged as an error.
                                log.error("Unexpected read field " + readField + " has been removed from OrderResumeRequestBatch");
                                break;
                            }
                        }
                    }

                }
                // custom fields
                decodeCustomFields(orderResumeRequestBatch, buff);
                // The same instance is returned whether decoding ended at a terminating tag or,
                // through the catch, at the end of a truncated buffer.
                return orderResumeRequestBatch;
            }
            catch(StringIndexOutOfBoundsException e) {
                // truncated buffer: return what has been decoded so far
                return orderResumeRequestBatch;
            }
        }
        else {
            // Only StringBuilder buffers can be decoded.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Encode custom class fields.
     *
     * @param message OrderResumeRequestBatch
     * @param buff Object
     * @throws MarshallingException MarshallingException
     */
    @Override
    public void encodeCustomFields(OrderResumeRequestBatch message, Object buff) throws MarshallingException {
        // The buffer is passed as is, and the codec factory lets XMLProtocolUtil find codecs for
        // each custom value.
        XMLProtocolUtil.encodeCustomFields(message, buff, codecFactory);
    }

    /**
     * Decodes custom fields of message.
     *
     * @param message OrderResumeRequestBatch
     * @param buff non-typed buffer.
     * @throws MarshallingException MarshallingException
     */
    @Override
    public void decodeCustomFields(OrderResumeRequestBatch message, final Object buff) throws MarshallingException {
        // Unlike encode and decode, a buffer of any other type is ignored here without an
        // exception.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(message, (StringBuilder) buff, codecFactory);
        }
    }


    /**
     * Method getRelativeClass.
     * @return Class<OrderResumeRequestBatch>
     */
    @Override
    public Class<OrderResumeRequestBatch> getRelativeClass() {
        // Encoders built like encode above compare this class's simple name,
        // "OrderResumeRequestBatch", with the element name, to decide whether a type attribute is
        // needed.
        return OrderResumeRequestBatch.class;
    }


}
