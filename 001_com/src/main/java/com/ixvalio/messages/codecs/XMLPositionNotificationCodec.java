/*
 * Converts a PositionNotification to and from XML-style text held in a StringBuilder, and hands
 * the body of each field to a per-type codec taken from the shared CodecFactory. Encoding appends
 * one element for each non-null standard field in a fixed order, then appends the custom fields.
 * Each element carries a type attribute whenever the chosen codec's class simple name differs from
 * the declared field type. Decoding consumes the builder from the front, reading one tag at a time
 * and acting on its name, until it meets the enclosing closing tag, a custom-field marker or an
 * unexpected tag; whatever remains then goes to custom-field decoding. The STObjectFactory creates
 * the empty result, and the optional MarshallingListener receives elements the decoder does not
 * recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: XMLPositionNotificationCodec
 * </p>
 * <p>
 * Description: Supportive class for encoding and decoding of {@link PositionNotification} in XML protocol
 * </p>
 */
public class XMLPositionNotificationCodec implements PositionNotificationCodec {

    /** The logger. */
    private static final Logger    log = LoggerFactory.getLogger(XMLPositionNotificationCodec.class);

    /** The CodecFactory instance to be used by this Codec. */
    protected CodecFactory         codecFactory;

    /** The STObjectFactory instance to be used by this Codec. */
    protected STObjectFactory      objectFactory;
    /** The MarshallingListener instance to be used by this Codec to notify in case of unknown field. */
    protected MarshallingListener  listener;


    /**
     * Constructor for a given codec factory and object factory, both mandatory parameters.
     *
     * @param codecFactory the CodecFactory to be used by the Codec
     * @param objectFactory the STObjectFactory to be used by the Codec
     */
    public XMLPositionNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructors store the factories without a null check. This
        // constructor leaves listener null, so unknown elements met during decode are only logged
        // as warnings and skipped, not reported.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor for a given codec factory, object factory and unknown field listener, all mandatory parameters.
     *
     * @param codecFactory the CodecFactory to be used by the Codec
     * @param objectFactory the STObjectFactory to be used by the Codec
     * @param listener the MarshallingListener instance to report unknown field
     */
    public XMLPositionNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // A non-null listener switches decode to cut out the raw text of each unrecognised element
        // and pass it to onUnknownField before skipping the element.
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is rejected because encode and decode dereference codecFactory for every field they
        // handle. A null factory would fail deep inside a conversion rather than here.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Null is rejected because decode calls objectFactory first, to create the result, before
        // it reads any tag.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * @see #/com.ixvalio.messages.codecs/PositionNotificationCodec#encode(com.ixvalio.messages.structures.PositionNotification,
     * java.lang.Object)
     */
    @Override
    public void encode(PositionNotification positionNotification, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted as the buffer. Any other type, and also null
        // (instanceof is false for null), falls through to the IllegalArgumentException at the
        // end.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null notification appends nothing and returns normally, so the builder is left
            // exactly as the caller passed it.
            if (positionNotification != null) {

                // encoding field: <PositionID>
                PositionID positionID = positionNotification.getPositionID();
                if (positionID != null) {
                    // The codec is chosen by the type code the value itself reports. A value of a
                    // subtype can therefore select a different codec than the declared PositionID
                    // type would.
                    short codecType = positionID.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // If the factory has no codec for that code, the field is skipped silently and
                    // no PositionID element appears in the output.
                    if (codec != null) {
                        // The codec's relative class simple name decides the tag form. If it
                        // equals the declared type, a plain tag is written; otherwise the name
                        // goes into a type attribute, e.g. a codec for a class named X gives
                        // <PositionID type="X">. decode parses that attribute back to look the
                        // codec up by name.
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("PositionID")) {
                            buff.append("<PositionID>");
                            // The nested codec appends the element body straight into the same
                            // builder, between the opening tag written above and the closing tag
                            // written next.
                            codec.encode(positionID, buff);
                            buff.append("</PositionID>");
                        } else {
                            // The attribute form builds the opening tag in a separate
                            // StringBuilder and appends its string, so the opening tag is complete
                            // before the nested codec writes the body.
                            buff.append(new StringBuilder("<PositionID type=\"").append(className).append("\">").toString());
                            codec.encode(positionID, buff);
                            buff.append("</PositionID>");
                        }
                    }
                }
                // encoding field: <BuyQuantity>
                Quantity buyQuantity = positionNotification.getBuyQuantity();
                // Quantity fields follow the same rule as PositionID: the codec comes from the
                // value's own type code, and a null codec drops the element.
                if (buyQuantity != null) {
                    short codecType = buyQuantity.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A codec whose relative class is named exactly Quantity gives a bare
                        // <BuyQuantity> tag; any other name produces the type attribute that
                        // decode handles in its typed BuyQuantity branch.
                        if (className.equals("Quantity")) {
                            buff.append("<BuyQuantity>");
                            codec.encode(buyQuantity, buff);
                            buff.append("</BuyQuantity>");
                        } else {
                            buff.append(new StringBuilder("<BuyQuantity type=\"").append(className).append("\">").toString());
                            codec.encode(buyQuantity, buff);
                            buff.append("</BuyQuantity>");
                        }
                    }
                }
                // encoding field: <BuyAvgRate>
                Price buyAvgRate = positionNotification.getBuyAvgRate();
                // Price fields compare the codec class name with "Price", so a codec for Price
                // itself gives a bare <BuyAvgRate> tag.
                if (buyAvgRate != null) {
                    short codecType = buyAvgRate.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Price")) {
                            buff.append("<BuyAvgRate>");
                            codec.encode(buyAvgRate, buff);
                            buff.append("</BuyAvgRate>");
                        } else {
                            buff.append(new StringBuilder("<BuyAvgRate type=\"").append(className).append("\">").toString());
                            codec.encode(buyAvgRate, buff);
                            buff.append("</BuyAvgRate>");
                        }
                    }
                }
                // encoding field: <SellQuantity>
                Quantity sellQuantity = positionNotification.getSellQuantity();
                // The sell side is encoded with the same steps as the buy side, after both buy
                // fields, so sell elements always follow buy elements in the output.
                if (sellQuantity != null) {
                    short codecType = sellQuantity.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Quantity")) {
                            buff.append("<SellQuantity>");
                            codec.encode(sellQuantity, buff);
                            buff.append("</SellQuantity>");
                        } else {
                            buff.append(new StringBuilder("<SellQuantity type=\"").append(className).append("\">").toString());
                            codec.encode(sellQuantity, buff);
                            buff.append("</SellQuantity>");
                        }
                    }
                }
                // encoding field: <SellAvgRate>
                Price sellAvgRate = positionNotification.getSellAvgRate();
                // SellAvgRate is written after SellQuantity. decode does not depend on this order,
                // because it acts on each tag name as it meets it.
                if (sellAvgRate != null) {
                    short codecType = sellAvgRate.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Price")) {
                            buff.append("<SellAvgRate>");
                            codec.encode(sellAvgRate, buff);
                            buff.append("</SellAvgRate>");
                        } else {
                            buff.append(new StringBuilder("<SellAvgRate type=\"").append(className).append("\">").toString());
                            codec.encode(sellAvgRate, buff);
                            buff.append("</SellAvgRate>");
                        }
                    }
                }
                // encoding field: <RealizedPNL>
                ScaledDecimal realizedPNL = positionNotification.getRealizedPNL();
                // The PNL values are ScaledDecimal, which is asked for no codec type here. The
                // fixed code 217 is used instead, and the value is wrapped in a DoubleField first.
                // decode reverses this by casting the codec result to DoubleField and calling
                // getValueAsScaledDecimal.
                if (realizedPNL != null) {
                    short codecType = 217;
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The DoubleField wrapper, not the ScaledDecimal, is what the codec encodes.
                    // The codec therefore only has to handle DoubleField values.
                    DoubleField doubleField = DoubleField.createDoubleField(realizedPNL);
                    String className = codec.getRelativeClass().getSimpleName();
                    // Because the code is fixed, the tag form only changes when the factory maps
                    // 217 to a codec whose relative class is not named DoubleField. In that case a
                    // type attribute carrying that name is written.
                    if (className.equals("DoubleField")) {
                        buff.append("<RealizedPNL>");
                        codec.encode(doubleField, buff);
                        buff.append("</RealizedPNL>");
                    } else {
                        buff.append(new StringBuilder("<RealizedPNL type=\"").append(className).append("\">").toString());
                        codec.encode(doubleField, buff);
                        buff.append("</RealizedPNL>");
                    }
                }
                // encoding field: <UnrealizedPNL>
                ScaledDecimal unrealizedPNL = positionNotification.getUnrealizedPNL();
                // UnrealizedPNL uses the same fixed code and DoubleField wrapping as RealizedPNL,
                // so both decode through the same codec.
                if (unrealizedPNL != null) {
                    short codecType = 217;
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    DoubleField doubleField = DoubleField.createDoubleField(unrealizedPNL);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("DoubleField")) {
                        buff.append("<UnrealizedPNL>");
                        codec.encode(doubleField, buff);
                        buff.append("</UnrealizedPNL>");
                    } else {
                        buff.append(new StringBuilder("<UnrealizedPNL type=\"").append(className).append("\">").toString());
                        codec.encode(doubleField, buff);
                        buff.append("</UnrealizedPNL>");
                    }
                }
                // encoding field: <NetQuantity>
                Quantity netQuantity = positionNotification.getNetQuantity();
                // NetQuantity returns to the value-driven lookup, unlike the PNL fields just
                // before it, so a null codec here drops the element silently.
                if (netQuantity != null) {
                    short codecType = netQuantity.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Quantity")) {
                            buff.append("<NetQuantity>");
                            codec.encode(netQuantity, buff);
                            buff.append("</NetQuantity>");
                        } else {
                            buff.append(new StringBuilder("<NetQuantity type=\"").append(className).append("\">").toString());
                            codec.encode(netQuantity, buff);
                            buff.append("</NetQuantity>");
                        }
                    }
                }
                // encoding field: <NetEquivalentQuantity>
                Quantity netEquivalentQuantity = positionNotification.getNetEquivalentQuantity();
                // NetEquivalentQuantity is checked against "Quantity" like the other quantity
                // fields, because its declared type is Quantity.
                if (netEquivalentQuantity != null) {
                    short codecType = netEquivalentQuantity.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Quantity")) {
                            buff.append("<NetEquivalentQuantity>");
                            codec.encode(netEquivalentQuantity, buff);
                            buff.append("</NetEquivalentQuantity>");
                        } else {
                            buff.append(new StringBuilder("<NetEquivalentQuantity type=\"").append(className).append("\">").toString());
                            codec.encode(netEquivalentQuantity, buff);
                            buff.append("</NetEquivalentQuantity>");
                        }
                    }
                }
                // encoding field: <NetPNL>
                ScaledDecimal netPNL = positionNotification.getNetPNL();
                // NetPNL is the third of the four ScaledDecimal fields; each is wrapped in a fresh
                // DoubleField just before encoding.
                if (netPNL != null) {
                    short codecType = 217;
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    DoubleField doubleField = DoubleField.createDoubleField(netPNL);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("DoubleField")) {
                        buff.append("<NetPNL>");
                        codec.encode(doubleField, buff);
                        buff.append("</NetPNL>");
                    } else {
                        buff.append(new StringBuilder("<NetPNL type=\"").append(className).append("\">").toString());
                        codec.encode(doubleField, buff);
                        buff.append("</NetPNL>");
                    }
                }
                // encoding field: <NetEquivalentPNL>
                ScaledDecimal netEquivalentPNL = positionNotification.getNetEquivalentPNL();
                // NetEquivalentPNL is the last wrapped ScaledDecimal; after it, the remaining
                // fields are MessageElement values that report their own type code.
                if (netEquivalentPNL != null) {
                    short codecType = 217;
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    DoubleField doubleField = DoubleField.createDoubleField(netEquivalentPNL);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("DoubleField")) {
                        buff.append("<NetEquivalentPNL>");
                        codec.encode(doubleField, buff);
                        buff.append("</NetEquivalentPNL>");
                    } else {
                        buff.append(new StringBuilder("<NetEquivalentPNL type=\"").append(className).append("\">").toString());
                        codec.encode(doubleField, buff);
                        buff.append("</NetEquivalentPNL>");
                    }
                }
                // encoding field: <LastExecID>
                ExecutionID lastExecID = positionNotification.getLastExecID();
                // LastExecID is declared as ExecutionID, so the bare tag is used only when the
                // codec's class simple name is ExecutionID, not LastExecID.
                if (lastExecID != null) {
                    short codecType = lastExecID.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ExecutionID")) {
                            buff.append("<LastExecID>");
                            codec.encode(lastExecID, buff);
                            buff.append("</LastExecID>");
                        } else {
                            buff.append(new StringBuilder("<LastExecID type=\"").append(className).append("\">").toString());
                            codec.encode(lastExecID, buff);
                            buff.append("</LastExecID>");
                        }
                    }
                }
                // encoding field: <MessageRouting>
                MessageRouting messageRouting = positionNotification.getMessageRouting();
                // MessageRouting is a nested structure. Its codec writes its own sub-elements
                // inside the <MessageRouting> element, into the same builder.
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
                // encoding field: <PositionReqID>
                PositionReqID positionReqID = positionNotification.getPositionReqID();
                // PositionReqID is the last standard field, so it ends up directly before any
                // custom fields.
                if (positionReqID != null) {
                    short codecType = positionReqID.getCodecType();
                    @SuppressWarnings("unchecked")
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("PositionReqID")) {
                            buff.append("<PositionReqID>");
                            codec.encode(positionReqID, buff);
                            buff.append("</PositionReqID>");
                        } else {
                            buff.append(new StringBuilder("<PositionReqID type=\"").append(className).append("\">").toString());
                            codec.encode(positionReqID, buff);
                            buff.append("</PositionReqID>");
                        }
                    }
                }
                // Custom fields are appended after every standard element. This matches decode,
                // whose loop stops at a custom marker and only then decodes custom fields.
                encodeCustomFields(positionNotification, buff);
            }
        } else {
            // Reached for a buffer that is not a StringBuilder, whether or not the notification is
            // null.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * @see #/com.ixvalio.messages.codecs/PositionNotificationCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public PositionNotification decode(Object buffer, Object context) throws MarshallingException {
        // decode accepts the same buffer type as encode; any other type, or null, reaches the
        // IllegalArgumentException at the end.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before parsing so that each field can be set as its tag is
            // met. A field whose tag never appears keeps whatever value the factory gave the new
            // object.
            PositionNotification result = objectFactory.newPositionNotification();
            // This is the name of the enclosing element whose closing tag ends the loop. A String
            // context overrides it, e.g. a context of "Position" makes the loop stop at
            // </Position> rather than </PositionNotification>. This method passes each tag name as
            // the context to the nested codecs in the same way.
            String relativeName = "PositionNotification";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String readField = null;
            String pattern = null;

            try {
                // Starting from an empty string lets the loop condition pass on the first check.
                // The real tag is read at the top of the body.
                readField = "";
                // The loop ends once the tag just read is the enclosing closing tag, "/custom", or
                // contains "custom type=". None of these tags is removed from the builder, so
                // decodeCustomFields still sees the terminating tag at the front.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom")
                        && readField.indexOf("custom type=") < 0) {
                    // The builder is expected to start with '<'. The tag text runs from the second
                    // character up to the first '>', e.g. "<BuyQuantity>5..." gives BuyQuantity,
                    // and <BuyQuantity type="X"> gives BuyQuantity type="X". When no '>' remains,
                    // substring throws StringIndexOutOfBoundsException, which the handler below
                    // turns into an early return.
                    readField = buff.substring(1, buff.indexOf(">"));
                    // decoding field: <PositionID>
                    if (readField.equals("PositionID")) {
                        pattern = "<PositionID>";
                        // The opening tag was read from the front of the builder, so this delete
                        // removes exactly that tag and the nested codec starts at the element
                        // body.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 206);
                        // The cast expects the codec to return a PositionID. A ClassCastException
                        // is not among the exceptions this method catches.
                        result.setPositionID((PositionID) codec.decode(buff, readField));
                        pattern = "</PositionID>";
                        // Removes everything up to and including </PositionID>, whatever the
                        // nested codec left in front of it, so the next iteration starts at the
                        // following tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("PositionID type=")) {
                        // Worked example for PositionID type="X": pos is 11, name is substring(0,
                        // 10) = PositionID (the space before type= is dropped), and the raw type
                        // is substring(17, 18) = X. The raw type skips "type=" and the opening
                        // quote and drops the closing quote, then goes through
                        // XMLProtocolUtil.getType.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // pos is positive for any tag that passed the startsWith test. If the tag
                        // contains "custom type=", nothing is consumed here and the loop condition
                        // then ends decoding.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Consumes the opening tag through its '>'; with an attribute present,
                            // the exact opening text is not rebuilt as a pattern.
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            // When no codec matches the name, the body is not parsed, but the
                            // closing-tag delete below still skips the whole element.
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            // The codec runs only once a matching setter is found.
                                            // If no setter matches, the codec is never called and
                                            // the element is skipped by the delete below.
                                            Object obj = codec.decode(buff, name);
                                            // The decoded object goes through
                                            // XMLProtocolUtil.getUnwrappedField before it is
                                            // handed to the setter.
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception from decoding or invoking, including a
                                    // MarshallingException from the codec, is logged by its
                                    // message only. Decoding then goes on and the field stays
                                    // unset.
                                    log.error(e.getMessage());
                                }
                            }
                            // Skips past the closing tag named after the element, so the builder
                            // is back at the next tag even after a failed or skipped decode.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("BuyQuantity")) {
                        // BuyQuantity, plain form: the opening tag is removed before the quantity
                        // codec reads the body.
                        pattern = "<BuyQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
                        result.setBuyQuantity((Quantity) codec.decode(buff, readField));
                        pattern = "</BuyQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("BuyQuantity type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("BuyAvgRate")) {
                        // Code 221 is shared by the two plain Price elements, BuyAvgRate and
                        // SellAvgRate.
                        pattern = "<BuyAvgRate>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
                        result.setBuyAvgRate((Price) codec.decode(buff, readField));
                        pattern = "</BuyAvgRate>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("BuyAvgRate type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("SellQuantity")) {
                        // SellQuantity, plain form, decoded with the same fixed quantity code as
                        // BuyQuantity.
                        pattern = "<SellQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
                        result.setSellQuantity((Quantity) codec.decode(buff, readField));
                        pattern = "</SellQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SellQuantity type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("SellAvgRate")) {
                        // SellAvgRate, plain form; the result is cast to Price before
                        // setSellAvgRate.
                        pattern = "<SellAvgRate>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
                        result.setSellAvgRate((Price) codec.decode(buff, readField));
                        pattern = "</SellAvgRate>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SellAvgRate type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("RealizedPNL")) {
                        // RealizedPNL undoes encode's wrapping: the codec for code 217 is expected
                        // to yield a DoubleField, which is converted back with
                        // getValueAsScaledDecimal.
                        pattern = "<RealizedPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 217);
                        // If the codec returns something other than a DoubleField, the cast
                        // throws, and that exception leaves this method.
                        result.setRealizedPNL(((DoubleField) codec.decode(buff, readField)).getValueAsScaledDecimal());
                        pattern = "</RealizedPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("RealizedPNL type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("UnrealizedPNL")) {
                        // UnrealizedPNL, plain form, uses the same DoubleField conversion as
                        // RealizedPNL.
                        pattern = "<UnrealizedPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 217);
                        result.setUnrealizedPNL(((DoubleField) codec.decode(buff, readField)).getValueAsScaledDecimal());
                        pattern = "</UnrealizedPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("UnrealizedPNL type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("NetQuantity")) {
                        // NetQuantity, plain form, decoded with the shared quantity code.
                        pattern = "<NetQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
                        result.setNetQuantity((Quantity) codec.decode(buff, readField));
                        pattern = "</NetQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NetQuantity type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("NetEquivalentQuantity")) {
                        // NetEquivalentQuantity, plain form. This exact-match branch comes before
                        // the typed branch, so a bare tag never reaches the attribute parsing.
                        pattern = "<NetEquivalentQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
                        result.setNetEquivalentQuantity((Quantity) codec.decode(buff, readField));
                        pattern = "</NetEquivalentQuantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NetEquivalentQuantity type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("NetPNL")) {
                        // NetPNL, plain form, converted from DoubleField to ScaledDecimal like the
                        // other PNL fields.
                        pattern = "<NetPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 217);
                        result.setNetPNL(((DoubleField) codec.decode(buff, readField)).getValueAsScaledDecimal());
                        pattern = "</NetPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NetPNL type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("NetEquivalentPNL")) {
                        // NetEquivalentPNL, plain form; the last of the DoubleField-based
                        // elements.
                        pattern = "<NetEquivalentPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 217);
                        result.setNetEquivalentPNL(((DoubleField) codec.decode(buff, readField)).getValueAsScaledDecimal());
                        pattern = "</NetEquivalentPNL>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NetEquivalentPNL type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("LastExecID")) {
                        // LastExecID, plain form: the element name differs from its value type,
                        // and the fixed code 185 picks the codec.
                        pattern = "<LastExecID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 185);
                        result.setLastExecID((ExecutionID) codec.decode(buff, readField));
                        pattern = "</LastExecID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("LastExecID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("MessageRouting")) {
                        // MessageRouting, plain form: the codec for code 6 consumes the nested
                        // sub-elements and receives MessageRouting as its context.
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        result.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                    } else if (readField.equals("PositionReqID")) {
                        // PositionReqID, plain form, decoded with the fixed code 383.
                        pattern = "<PositionReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 383);
                        result.setPositionReqID((PositionReqID) codec.decode(buff, readField));
                        pattern = "</PositionReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("PositionReqID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // get all methods of result class
                                    Method methods[] = result.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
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
                        // Fallback for any tag that matched no known field. A typed tag is decoded
                        // by its named codec and stored as a custom field under the element name.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // This test rejects any tag containing the word custom, which is broader
                        // than the "custom type=" test in the known-field branches. Such tags drop
                        // through to the later checks.
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                // A typed unknown element with no matching codec is not decoded,
                                // but the delete after this block still skips it.
                                Object cf = codec.decode(buff, name);
                                // forceCustomField stores the unwrapped value under the element
                                // name, e.g. <Extra type="X">...</Extra> is stored under Extra.
                                result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                // Worked example: for a builder starting with <Foo>12</Foo>, the
                                // opening tag is deleted, value becomes "12", the text up to
                                // </Foo>, and any nested markup in that text is kept as is.
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The UnknownField carries the simple name of the first interface
                                // the runtime result class declares, the tag name and the raw
                                // text.
                                UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                // The listener gets the partly filled result, so it sees only the
                                // fields decoded before this element.
                                listener.onUnknownField(result, readField, uf);
                            } else {
                                // Without a listener, the element is only reported by a warning
                                // and its content is discarded.
                                log.warn(new StringBuilder("Field ").append(readField).append(
                                        " has been removed from PositionNotification").toString());
                            }
                            // Both paths skip through the closing tag, e.g. past </Foo>, so
                            // decoding resumes at the next sibling tag.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom")
                                || readField.indexOf("custom type=") >= 0) {
                            continue;
                        } else {
                            // Any other tag, such as the closing tag of a different element, is
                            // logged and ends the loop. Custom fields are still decoded and the
                            // partial result is returned.
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(
                                    " has been removed from PositionNotification").toString());
                            break;
                        }
                    }
                }
                // decoding field: custom fields
                decodeCustomFields(result, buff);
                return result;
            } catch (StringIndexOutOfBoundsException e) {
                // An index lookup that runs past the builder, e.g. when no '>' is left, ends
                // decoding quietly: the result is returned as filled so far and custom-field
                // decoding is skipped.
                return result;
            }
        } else {
            // Reached for any buffer that is not a StringBuilder, before any tag is read.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(PositionNotification positionNotification, Object buff) throws MarshallingException {
        // Custom fields are encoded by XMLProtocolUtil with this codec's factory, so their values
        // are found by the same codec lookup as the standard fields.
        XMLProtocolUtil.encodeCustomFields(positionNotification, buff, codecFactory);
    }

    @Override
    public void decodeCustomFields(PositionNotification positionNotification, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here instead of rejected, unlike in
        // encode and decode.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(positionNotification, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<PositionNotification> getRelativeClass() {
        // encode compares getRelativeClass().getSimpleName() with the declared field type to
        // choose between a plain tag and a type attribute. For this codec that name is
        // PositionNotification, which is also decode's default closing tag name.
        return PositionNotification.class;
    }

}
