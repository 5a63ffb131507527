/*
 * Converts a TradingEvent to and from XML text held in a StringBuilder, writing one child element
 * per known field followed by the custom fields. Encoding looks up a codec for each field in the
 * shared CodecFactory and writes the element. It adds a type attribute holding the codec's class
 * simple name whenever that name differs from the expected wrapper type. Decoding creates the
 * target through the STObjectFactory and consumes the builder from its front one tag at a time,
 * until the event's closing tag or the custom block is reached, then hands the rest to the
 * custom-field decoder. Unknown elements go to the optional MarshallingListener when one was
 * given, and are logged otherwise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.TradingEvent;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the interface {@link TradingEventCodec}. It is
 * {@link TradingEvent} codec for XML format.
 */
public class XMLTradingEventCodec implements TradingEventCodec {

    /**
     * Log object for this class
     */
    private static final Logger log = LoggerFactory.getLogger(XMLTradingEventCodec.class);

    /**
     * The codecFactory attribute of this class
     */
    protected CodecFactory codecFactory;

    /**
     * The object factory
     */
    protected STObjectFactory objectFactory;

    /**
     * The listener called when an unknown field has been detected
     */
    protected MarshallingListener listener;

    /**
     * Create a new object of XMLTradingEventCodec. This method sets the
     * codecFactory attribute by the given value.
     * 
     * @param codecFactory
     *            a parameter of type {@link com.ixvalio.messages.codecs.CodecFactory}
     * 
     * @param objectFactory
     *            a parameter of type {@link com.ixvalio.messages.codecs.STObjectFactory}
     */
    public XMLTradingEventCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
        super();
        // Stored as given, without the null check that setCodecFactory applies, although encode
        // and decode use it for every field they handle.
        this.codecFactory = codecFactory;
        // Also stored unchecked; decode calls it first to create the result object, so a null
        // factory fails before any parsing.
        this.objectFactory = objectFactory;
    }

    /**
     * Create a new object of XMLTradingEventCodec. This method sets the
     * codecFactory attribute by the given value.
     * 
     * @param codecFactory
     *            a parameter of type {@link com.ixvalio.messages.codecs.CodecFactory}
     * 
     * @param objectFactory
     *            a parameter of type {@link com.ixvalio.messages.codecs.STObjectFactory}
     */
    public XMLTradingEventCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory,
            final MarshallingListener listener) {
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // Only this constructor sets the listener; with the two-argument one it stays null, and
        // decode logs unknown elements as warnings instead of reporting them.
        this.listener = listener;
    }

    /**
     * Implementation of {@link TradingEventCodec#setCodecFactory(CodecFactory)}
     * 
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejecting null here keeps encode and decode from failing on their first codec lookup.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Implementation of {@link TradingEventCodec#setObjectFactory(STObjectFactory)}
     * 
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
        // Rejecting null here matters because decode calls newTradingEvent on this factory before
        // reading anything.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Implementation of {@link TradingEventCodec#encode(TradingEvent, Object)}
     * 
     * {@inheritDoc}
     */
    @Override
    public void encode(final TradingEvent tradingEvent, final Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted as the output target; any other buffer, including null,
        // ends in IllegalArgumentException. A null event with a valid builder appends nothing, not
        // even custom fields.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (tradingEvent != null) {
                // TimeStamp
                if (tradingEvent.isSetTimeStamp()) {
                    // The timestamp is written only when the event reports it as set, so an unset
                    // value is absent from the XML rather than encoded as some default number.
                    long fieldValue = tradingEvent.getTimeStamp();
                    // Fixed type code for the codec that receives the LongField below; decode
                    // looks up the same code for an untyped TimeStamp tag.
                    short type = 215;

                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    LongField longField = LongField.createLongField(fieldValue);
                    // The plain tag is used only when the registered codec's relative class has
                    // the wrapper's simple name. Otherwise that simple name goes into a type
                    // attribute so decode can pick the codec by name; a codec whose class is named
                    // X produces <TimeStamp type="X">.
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("LongField")) {
                        buff.append("<TimeStamp>");
                        codec.encode(longField, buff);
                        buff.append("</TimeStamp>");
                    } else {
                        buff.append("<TimeStamp type=\"" + className + "\">");
                        codec.encode(longField, buff);
                        buff.append("</TimeStamp>");
                    }
                }
                // NegotiationID
                String fieldValue = tradingEvent.getNegotiationID();
                if (fieldValue != null) {
                    // The same fixed code is used for NegotiationID, ClientNegotiationID and
                    // Status, and decode uses it again for their untyped tags.
                    short type = 212;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    StringField stringField = StringField.createStringField(fieldValue);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<NegotiationID>");
                        codec.encode(stringField, buff);
                        buff.append("</NegotiationID>");
                    } else {
                        buff.append("<NegotiationID type=\"" + className + "\">");
                        codec.encode(stringField, buff);
                        buff.append("</NegotiationID>");
                    }
                }
                // ClientNegotiationID
                fieldValue = tradingEvent.getClientNegotiationID();
                if (fieldValue != null) {
                    short type = 212;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    StringField stringField = StringField.createStringField(fieldValue);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<ClientNegotiationID>");
                        codec.encode(stringField, buff);
                        buff.append("</ClientNegotiationID>");
                    } else {
                        buff.append("<ClientNegotiationID type=\"" + className + "\">");
                        codec.encode(stringField, buff);
                        buff.append("</ClientNegotiationID>");
                    }
                }
                // NegotiationType
                NegotiationType negotiationType = tradingEvent.getNegotiationType();
                if (negotiationType != null) {
                    // Object-valued fields report their own codec type. When the factory has no
                    // codec for it, the field is left out of the output without an error.
                    short type = negotiationType.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("NegotiationType")) {
                            buff.append("<NegotiationType>");
                            codec.encode(negotiationType, buff);
                            buff.append("</NegotiationType>");
                        } else {
                            buff.append("<NegotiationType type=\"" + className + "\">");
                            codec.encode(negotiationType, buff);
                            buff.append("</NegotiationType>");
                        }
                    }
                }
                // OwnerID
                UserID ownerID = tradingEvent.getOwnerID();
                if (ownerID != null) {
                    // Same pattern as NegotiationType: the UserID supplies its codec type, and the
                    // untyped tag is written only when the codec's class is named UserID.
                    short type = ownerID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("UserID")) {
                            buff.append("<OwnerID>");
                            codec.encode(ownerID, buff);
                            buff.append("</OwnerID>");
                        } else {
                            buff.append("<OwnerID type=\"" + className + "\">");
                            codec.encode(ownerID, buff);
                            buff.append("</OwnerID>");
                        }
                    }
                }
                // CommandDetails
                SecurityMessage commandDetails = tradingEvent.getCommandDetails();
                if (commandDetails != null) {
                    // CommandDetails follows the same rule, with SecurityMessage as the expected
                    // class name for the untyped tag.
                    short type = commandDetails.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityMessage")) {
                            buff.append("<CommandDetails>");
                            codec.encode(commandDetails, buff);
                            buff.append("</CommandDetails>");
                        } else {
                            buff.append("<CommandDetails type=\"" + className + "\">");
                            codec.encode(commandDetails, buff);
                            buff.append("</CommandDetails>");
                        }
                    }
                }
                // Status
                fieldValue = tradingEvent.getStatus();
                // Status is the last known field and is written exactly like the other string
                // fields.
                if (fieldValue != null) {
                    short type = 212;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(type);
                    StringField stringField = StringField.createStringField(fieldValue);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<Status>");
                        codec.encode(stringField, buff);
                        buff.append("</Status>");
                    } else {
                        buff.append("<Status type=\"" + className + "\">");
                        codec.encode(stringField, buff);
                        buff.append("</Status>");
                    }
                }
                // Custom fields are appended after all known elements. Decode depends on this
                // order, because its loop stops at the custom block and passes the remainder to
                // decodeCustomFields.
                encodeCustomFields(tradingEvent, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Implementation of {@link TradingEventCodec#decode(Object, Object)}
     * 
     * {@inheritDoc}
     */
    @Override
    public TradingEvent decode(final Object buffer, final Object context) throws MarshallingException {
        // The builder is consumed destructively: each step deletes what it has read from the
        // front, so the caller's builder shrinks as parsing proceeds.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

            // The result is created before parsing so the catch block below can return whatever
            // was decoded before the input ran out.
            TradingEvent res = objectFactory.newTradingEvent();
            // The closing tag that ends the loop defaults to /TradingEvent. A String context
            // replaces the name, so with context "Event" the loop stops at </Event>; a non-String
            // context is ignored.
            String relativeName = "TradingEvent";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                // decode message
                String readField = "";
                // The stop test runs before the next tag is read. A terminating tag is therefore
                // read inside the body, passes through the final branch without action, and only
                // then ends the loop; the terminating tag itself stays in the builder.
                while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField
                        .indexOf("custom type=") >= 0)) {
                    // The tag text runs from index 1 up to the first '>', so the builder must
                    // start with '<'; <Status type="Foo"> yields Status type="Foo". When no '>'
                    // remains, indexOf gives -1 and substring throws
                    // StringIndexOutOfBoundsException, which the catch below turns into an early
                    // return.
                    readField = buff.substring(1, buff.indexOf(">")); // read
                                                                      // field
                                                                      // name
                    // read TimeStamp
                    if (readField.equals("TimeStamp")) {
                        // Untyped tags take three steps: drop everything through the opening tag,
                        // let the codec read the value with the tag name as context, then drop
                        // everything through the closing tag. Any text the codec left unread
                        // before that tag is discarded.
                        pattern = "<TimeStamp>"; // start of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Same code as encode uses for TimeStamp; the decoded element must be a
                        // LongField, or the cast throws ClassCastException, which is not caught
                        // here.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 215);
                        res.setTimeStamp(((LongField) codec.decode(buff, readField)).getValue());
                        pattern = "</TimeStamp>"; // end of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("TimeStamp type=")) {
                        pattern = "type=";
                        // The attribute is located inside the tag text, not in the builder. Its
                        // offset drives both the name and the type extraction below.
                        int pos = readField.indexOf(pattern);
                        // A tag containing "custom type=" is never treated as a typed field here; such
                        // tags belong to the custom block read after the loop.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // The name stops one character before the attribute, dropping the
                            // space, and the type skips both quotes. For TimeStamp type="X" (18
                            // characters), pos is 10, the name is characters 0 to 8, TimeStamp,
                            // and the raw type is character 16, X. XMLProtocolUtil.getType then
                            // maps it to a codec name.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            // A typed tag names its own codec, so the value may be read by a
                            // different codec than this field's default. When no codec has that
                            // name, nothing is decoded and the closing-tag deletion below skips
                            // the value.
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    // The setter is found by name alone among the public methods:
                                    // set plus the tag name. The first match is invoked with the
                                    // unwrapped value, and the codec reads the value only after
                                    // such a setter is found.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    // Any failure while decoding or invoking is logged and
                                    // swallowed. The field stays unset and parsing continues with
                                    // the closing-tag deletion.
                                    log.error(ex.getMessage());
                                }
                            }
                            // Deleting through the closing tag realigns the builder on the next
                            // sibling, whether or not a value was decoded.
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read NegotiationID
                    else if (readField.equals("NegotiationID")) {
                        pattern = "<NegotiationID>"; // start of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Same fixed code as encode uses for string fields; the value is unwrapped
                        // from its StringField before being set.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        res.setNegotiationID(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</NegotiationID>"; // end of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NegotiationID type=")) {
                        // Typed NegotiationID tags get the same handling as typed TimeStamp tags,
                        // with setNegotiationID found by reflection from the tag name.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read ClientNegotiationID
                    else if (readField.equals("ClientNegotiationID")) {
                        pattern = "<ClientNegotiationID>"; // start of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // ClientNegotiationID is read through the same fixed string code as
                        // NegotiationID.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        res.setClientNegotiationID(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</ClientNegotiationID>"; // end of the
                                                            // field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ClientNegotiationID type=")) {
                        // Same typed-tag handling; the reflective lookup resolves to
                        // setClientNegotiationID.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read NegotiationType
                    else if (readField.equals("NegotiationType")) {
                        pattern = "<NegotiationType>"; // start of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The codec comes from a fixed code here, while encode uses the code the
                        // NegotiationType value reports. The decoded object is cast directly, with
                        // no unwrapping.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 125);
                        res.setNegotiationType((NegotiationType) codec.decode(buff, readField));
                        pattern = "</NegotiationType>"; // end of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("NegotiationType type=")) {
                        // Same typed-tag handling as above, setting the value through
                        // setNegotiationType.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read OwnerID
                    else if (readField.equals("OwnerID")) {
                        pattern = "<OwnerID>"; // start of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // OwnerID is decoded by a fixed code and cast to UserID directly, like
                        // NegotiationType.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
                        res.setOwnerID((UserID) codec.decode(buff, readField));
                        pattern = "</OwnerID>"; // end of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("OwnerID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Same typed-tag handling as above, setting the value through setOwnerID.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read CommandDetails
                    else if (readField.startsWith("CommandDetails type=")) {
                        // CommandDetails is matched here only in its typed form. Its value is read
                        // by the codec named in the attribute and set through setCommandDetails.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read Status
                    else if (readField.equals("Status")) {
                        pattern = "<Status>"; // start of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Status uses the same fixed string code and StringField unwrapping as the
                        // two identifiers.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        res.setStatus(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</Status>"; // end of the field
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Status type=")) {
                        // Same typed-tag handling as above, setting the value through setStatus.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = cdc.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception ex) {
                                    log.error(ex.getMessage());
                                }
                            }
                            pattern = "</" + name + ">"; // end of the field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // read custom field
                    else {
                        // Any remaining tag with a type attribute and no occurrence of custom in
                        // its text is treated as a custom field on the event itself.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                    readField.length() - 1));
                            // tag + type=...&gt;
                            buff.delete(0, buff.indexOf(">") + 1);

                            String codecName = type;
                            Codec<MessageElement> cdc = codecFactory.getCodecByName(codecName);
                            if (cdc != null) {
                                // The named codec reads the value, and forceCustomField stores it
                                // under the tag name. If no codec has that name, the value is
                                // never read and is dropped by the closing-tag deletion.
                                Object cf = cdc.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">"; // end of the custom
                                                         // field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                            // Closing tags and tags mentioning custom end up here. The three stop
                            // tags pass silently so the loop condition can end the loop, while any
                            // other, such as a stray </Foo> or a bare custom tag, is logged and
                            // breaks out, leaving the rest of the builder to decodeCustomFields.
                            if (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField
                                    .indexOf("custom type=") >= 0)) {
                                log.error("Unexpected read field " + readField
                                        + " has been removed from TradingEvent");
                                break;
                            }
                        } else {
                            // An element with no type attribute, no slash and no custom is unknown
                            // to this codec. Its closing tag is skipped in both outcomes, so
                            // parsing resumes at the next sibling.
                            pattern = "</" + readField + ">"; // end of the
                                                              // unknown field

                            if (listener != null) {
                                // Removing the opening tag first lets the value be cut out as the
                                // raw text up to the closing tag, nested markup included.
                                pattern = "<" + readField + ">"; // start
                                                                 // of the
                                                                 // field
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                pattern = "</" + readField + ">"; // end tag
                                                                  // of the
                                                                  // unknown
                                                                  // field
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The UnknownField is labelled with the simple name of the first
                                // interface that the result's class declares directly. The class
                                // from the object factory therefore has to implement at least one
                                // interface, or this index throws.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
                                        readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                // Without a listener the element is only logged, and it is
                                // discarded by the deletion below.
                                log.warn("Field " + readField + " has been removed from TradingEvent");
                            }
                            pattern = "</" + readField + ">"; // end of the
                                                              // field
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                }
                // Reached when the loop ends by its condition or by the break above. The builder
                // then starts at the tag that ended the loop, and XMLProtocolUtil parses the
                // custom block from there.
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException ex) {
                // buffer ended early: return what has been decoded so far
                return res;
            }
        } else {
            // Decoding shares encode's rule: any buffer other than a StringBuilder, including
            // null, is rejected.
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    /**
     * Implementation of {@link TradingEventCodec#encodeCustomFields(TradingEvent, Object)}
     * 
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(TradingEvent tradingEvent, Object buffer) throws MarshallingException {
        // No buffer check is made here; encode reaches this only after its own StringBuilder
        // check, as its last step.
        XMLProtocolUtil.encodeCustomFields(tradingEvent, buffer, codecFactory);
    }

    /**
     * Implementation of {@link TradingEventCodec#decodeCustomFields(TradingEvent, Object)}
     * 
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(TradingEvent tradingEvent, Object buff) throws MarshallingException {
        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored silently
        // rather than rejected.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(tradingEvent, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Implementation of {@link TradingEventCodec#getRelativeClass()}
     * 
     * {@inheritDoc}
     */
    @Override
    public Class<TradingEvent> getRelativeClass() {
        // Names the structure this codec handles: TradingEvent, the type that decode returns and
        // encode accepts.
        return TradingEvent.class;
    }

}
