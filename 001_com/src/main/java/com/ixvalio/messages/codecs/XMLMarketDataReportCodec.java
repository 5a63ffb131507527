/*
 * Serializes a MarketDataReport into XML-like text in a StringBuilder and parses it back. Each
 * element's content is handed to a per-type codec taken from the shared CodecFactory. On encode,
 * each set member is written as a tag named after it; when the codec's relative class differs from
 * the member's usual class, a type attribute carries that class's simple name. On decode, a loop
 * reads the tag at the head of the buffer, picks a codec by fixed code for bare tags or by name
 * for typed tags, and deletes consumed text so the next tag is at the head. Both directions finish
 * with the custom-field helpers in XMLProtocolUtil, and decode needs the object factory set before
 * it is called.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MDRequestType;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class which provide drawn encoding/decoding defined objects of
 * MarketDataReport class and its parts into/from string buffer in XML format.<br/>
 * 
 * This codec use custom codec for all subfields in definitions.
 */
public class XMLMarketDataReportCodec implements MarketDataReportCodec {

    /** 
     * The logger.
     */

   private static final Logger log = LoggerFactory.getLogger(XMLMarketDataReportCodec.class);

    /**
     * Source of every codec used here, looked up by numeric code in encode and for bare tags in
     * decode, and by name for typed tags. The constructors store it without a null check, while
     * setCodecFactory rejects null.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the empty MarketDataReport that decode fills in; decode calls it before reading any
     * input.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional receiver of unknown untyped tags met by decode; when null, such tags are only
     * logged as warnings and skipped.
     */
    protected MarshallingListener listener;

    /**
     * Constructor which creates codec on codecFactory for use this specific
     * marshallers for encoding/decoding and use objectFactory for create
     * decode objects instances if necessary.
     * 
     * @param codecFactory
     *            specific codec factory
     * @param objectFactory
     *            object factory for creation decoding objects
     */
    public XMLMarketDataReportCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory){
        // The listener stays null here, so unknown untyped tags during decode are logged and
        // discarded rather than reported.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * Constructor which creates codec on codecFactory for use this specific
     * marshallers for encoding/decoding and use objectFactory for create
     * decode objects instances if necessary.
     * 
     * @param codecFactory
     *            specific codec factory
     * @param objectFactory
     *            object factory for creation decoding objects
     * @param listener
     *            listener that will receive notification about unknown field during unmarshalling process
     */
    public XMLMarketDataReportCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener) {
        // Unlike the setters, this constructor accepts null factories without complaint; a null
        // listener behaves the same as the two-argument constructor.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /** {@inheritDoc} */
    @Override
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException {
        // Null is refused because encode and decode dereference the factory without checking it.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        // Null is refused because decode calls this factory before parsing anything.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void encode(MarketDataReport marketDataReport, Object buffer)
            throws MarshallingException {

        // Only a StringBuilder is accepted; any other buffer type throws IllegalArgumentException,
        // even when the report is null.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null report writes nothing, not even custom fields, and returns normally with the
            // buffer unchanged.
            if (marketDataReport == null) {
                return;
            }

            // Members are written in a fixed order: SecurityDefinition, MessageRouting, MDReqID,
            // Reason, ConflationEnabled, ConflationPeriod, Status, RequestType, then custom
            // fields. Decode's loop accepts them in any order. A null member produces no tag.
            SecurityDefinition securityDefinition = marketDataReport
                    .getSecurityDefinition();
            if (securityDefinition != null) {
                // The codec is chosen by the code the element itself reports, so an instance
                // carrying a different code is encoded by that code's codec. If the factory has no
                // codec for the code, the member is silently omitted.
                short codecType = securityDefinition.getCodecType();

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass()
                            .getSimpleName();
                    // When the codec's relative class has the plain name, a bare tag is written,
                    // which decode reads with fixed code 4. Otherwise the class's simple name goes
                    // into a type attribute so decode can look the codec up by name.
                    if (className.equals("SecurityDefinition")) {
                        buff.append("<SecurityDefinition>");
                        codec.encode(securityDefinition, buff);
                        buff.append("</SecurityDefinition>");
                    } else {
                        // Example: a codec whose relative class is named Foo produces
                        // <SecurityDefinition type="Foo">, then the codec's output, then
                        // </SecurityDefinition>.
                        buff.append(new StringBuilder(
                                "<SecurityDefinition type=\"").append(className)
                                .append("\">").toString());
                        codec.encode(securityDefinition, buff);
                        buff.append("</SecurityDefinition>");
                    }
                }
            }

            // Same tagging rule as above; the bare tag is used only when the codec's relative
            // class is named MessageRouting.
            MessageRouting messageRouting = marketDataReport
                    .getMessageRouting();
            if (messageRouting != null) {
                short codecType = messageRouting.getCodecType();

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass()
                            .getSimpleName();
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    } else {
                        buff.append(new StringBuilder(
                                "<MessageRouting type=\"").append(className)
                                .append("\">").toString());
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            // Written under the tag MDReqID, which decode reads with the codec for fixed code 175
            // when no type attribute is present.
            MDReqID mdReqID = marketDataReport.getMDReqID();
            if (mdReqID != null) {
                short codecType = mdReqID.getCodecType();

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass()
                            .getSimpleName();
                    if (className.equals("MDReqID")) {
                        buff.append("<MDReqID>");
                        codec.encode(mdReqID, buff);
                        buff.append("</MDReqID>");
                    } else {
                        buff.append(new StringBuilder("<MDReqID type=\"")
                                .append(className).append("\">").toString());
                        codec.encode(mdReqID, buff);
                        buff.append("</MDReqID>");
                    }
                }
            }

            String reason = marketDataReport.getReason();
            if (reason != null) {
                // Reason is a plain String with no codec code of its own. The fixed code 212 is
                // used, the same code decode uses for a bare Reason tag, and the value is wrapped
                // in a StringField for the codec.
                short codecType = (short) 212;

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                StringField reasonField = StringField
                        .createStringField(reason);
                // The codec is used without a null check, so the factory is expected to hold a
                // codec for code 212 whenever a reason is set.
                String className = codec.getRelativeClass()
                        .getSimpleName();
                if (className.equals("StringField")) {
                    buff.append("<Reason>");
                    codec.encode(reasonField, buff);
                    buff.append("</Reason>");
                } else {
                    buff.append(new StringBuilder("<Reason type=\"").append(
                            className).append("\">").toString());
                    codec.encode(reasonField, buff);
                    buff.append("</Reason>");
                }
            }

            // The isSet flag, not the value, decides whether the tag is written, so an explicitly
            // set false is still encoded while an unset flag produces no tag.
            if (marketDataReport.isSetConflationEnabled()) {
                boolean conflationEnabled = marketDataReport
                        .getConflationEnabled();
                short codecType = (short) 131;

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                // Encoded with fixed code 131, which decode also uses for a bare ConflationEnabled
                // tag; as with Reason, the codec is used without a null check.
                BooleanField booleanField = BooleanField
                        .getUniqueInstanceByValue(conflationEnabled);
                String className = codec.getRelativeClass()
                        .getSimpleName();
                if (className.equals("BooleanField")) {
                    buff.append("<ConflationEnabled>");
                    codec.encode(booleanField, buff);
                    buff.append("</ConflationEnabled>");
                } else {
                    buff.append(new StringBuilder(
                            "<ConflationEnabled type=\"").append(className)
                            .append("\">").toString());
                    codec.encode(booleanField, buff);
                    buff.append("</ConflationEnabled>");
                }
            }

            // Guarded by its isSet flag like ConflationEnabled, so a set period of 0 is still
            // written. The long is wrapped in a LongField and encoded with fixed code 215, the
            // same code decode uses for the bare tag.
            if (marketDataReport.isSetConflationPeriod()) {
                long conflationPeriod = marketDataReport
                        .getConflationPeriod();
                short codecType = (short) 215;

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                LongField longField = LongField
                        .createLongField(conflationPeriod);
                String className = codec.getRelativeClass()
                        .getSimpleName();
                if (className.equals("LongField")) {
                    buff.append("<ConflationPeriod>");
                    codec.encode(longField, buff);
                    buff.append("</ConflationPeriod>");
                } else {
                    buff.append(new StringBuilder(
                            "<ConflationPeriod type=\"").append(className)
                            .append("\">").toString());
                    codec.encode(longField, buff);
                    buff.append("</ConflationPeriod>");
                }
            }

            Status status = marketDataReport.getStatus();
            if (status != null) {
                short codecType = status.getCodecType();

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass()
                            .getSimpleName();
                    if (className.equals("Status")) {
                        buff.append("<Status>");
                        codec.encode(status, buff);
                        buff.append("</Status>");
                    } else {
                        buff.append(new StringBuilder("<Status type=\"")
                                .append(className).append("\">").toString());
                        codec.encode(status, buff);
                        buff.append("</Status>");
                    }
                }
            }

            // The tag written is RequestType although the class is MDRequestType. The bare tag is
            // therefore chosen by comparing the codec's class name with MDRequestType, not with
            // the tag text.
            MDRequestType requestType = marketDataReport.getRequestType();
            if (requestType != null) {
                short codecType = requestType.getCodecType();

                Codec<MessageElement> codec = codecFactory
                        .getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass()
                            .getSimpleName();
                    if (className.equals("MDRequestType")) {
                        buff.append("<RequestType>");
                        codec.encode(requestType, buff);
                        buff.append("</RequestType>");
                    } else {
                        buff.append(new StringBuilder("<RequestType type=\"")
                                .append(className).append("\">").toString());
                        codec.encode(requestType, buff);
                        buff.append("</RequestType>");
                    }
                }
            }

            // Custom fields go last because decode's loop stops when it reaches a custom marker
            // and hands the rest of the buffer to decodeCustomFields.
            encodeCustomFields(marketDataReport, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /** {@inheritDoc} */
    @Override
    public MarketDataReport decode(Object buffer, Object context)
            throws MarshallingException {

        // Like encode, only a StringBuilder is accepted. The buffer is consumed from the front as
        // tags are parsed, so the caller's buffer is shortened by this call.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before parsing so that, if the input runs out, the partly
            // filled object can still be returned.
            MarketDataReport res = objectFactory.newMarketDataReport();

            // A String context replaces the closing tag that ends the loop; for example, context
            // "Snapshot" makes the loop stop at </Snapshot> instead of </MarketDataReport>. A
            // context of any other type is ignored.
            String relativeName = "MarketDataReport";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                // Starting with an empty string means none of the exit tests match, so the loop
                // body runs at least once.
                String readField = "";

                // The loop ends on the enclosing element's closing tag, on </custom>, or on a tag
                // containing custom type=. None of these is deleted, so they stay at the head of
                // the buffer for decodeCustomFields.
                while (!readField.equals(new StringBuilder("/")
                        .append(relativeName).toString())
                        && !readField.equals("/custom")
                        && readField.indexOf("custom type=") < 0) {

                    // The buffer must start with '<': characters from index 1 up to the first '>'
                    // give the tag text without brackets, e.g. "<Reason>x</Reason>" yields Reason.
                    // If no '>' remains, indexOf returns -1 and substring throws
                    // StringIndexOutOfBoundsException, which ends decoding through the catch
                    // below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        // Deleting through the opening tag leaves the element's content at the
                        // head of the buffer, where the child codec starts reading.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A bare tag means the default class, so the codec is taken by fixed code
                        // 4 rather than by name, and the tag name is passed as the decode context.
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 4);
                        res.setSecurityDefinition((SecurityDefinition) codec
                                .decode(buff, readField));

                        // Whatever the child codec left before the closing tag is discarded by
                        // deleting through </SecurityDefinition>, so the loop resumes at the next
                        // sibling tag.
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        // Typed tags come from encode when a non-default codec was used. The value
                        // is decoded by the named codec and applied through a setter found by
                        // reflection.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // A tag such as SecurityDefinition type="X" takes a codec by name, not the
                        // fixed type code. A "custom type=" tag is left to the loop condition and is not
                        // handled here.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // pos - 1 drops the space before type=. Example: for
                            // SecurityDefinition type="Foo", pos is 19 and name is
                            // SecurityDefinition, while the substring from pos + 6 to length - 1
                            // strips both quotes and yields Foo.
                            String name = readField.substring(0, pos - 1);
                            // The attribute text goes through XMLProtocolUtil.getType before the
                            // factory lookup.
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            // Only the opening tag is removed, so the content is at the head of
                            // the buffer when the codec reads it.
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            // If no codec has that name, nothing is set, but the element is still
                            // skipped through its closing tag below.
                            if (codec != null) {
                                try {
                                    // The setter is found by name alone (set followed by the tag
                                    // name), and the first public method with that name is used.
                                    // With no such method, the content is not decoded and is
                                    // simply skipped.
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            // The decoded object passes through
                                            // XMLProtocolUtil.getUnwrappedField before being
                                            // handed to the setter, so the setter's parameter must
                                            // accept that result.
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure in decoding or invoking is only logged. Parsing
                                    // continues with the closing-tag deletion, leaving that member
                                    // unset.
                                    log.error(e.getMessage());
                                }
                            }
                            // The closing tag is built from the tag name, e.g.
                            // </SecurityDefinition>, matching what encode writes around typed
                            // members.
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("MessageRouting")) {
                        // Same handling as the SecurityDefinition pair, with fixed code 6 for the
                        // bare tag; the typed branch that follows repeats the reflective setter
                        // lookup.
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff,
                                readField));

                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("MDReqID")) {
                        pattern = "<MDReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 175);
                        // The codec for code 175 must return an MDReqID. The catch below covers
                        // only StringIndexOutOfBoundsException, so a ClassCastException here
                        // propagates to the caller.
                        res.setMDReqID((MDReqID) codec.decode(buff, readField));

                        pattern = "</MDReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MDReqID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Reason")) {
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 212);
                        // The StringField returned by the code-212 codec is unwrapped with
                        // getValue, reversing the wrapping done in encode.
                        res.setReason(((StringField) codec
                                .decode(buff, readField)).getValue());

                        pattern = "</Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Reason type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("ConflationEnabled")) {
                        pattern = "<ConflationEnabled>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 131);
                        BooleanField field = (BooleanField) codec.decode(buff,
                                readField);
                        // A null result from the codec leaves setConflationEnabled uncalled, so
                        // the report keeps its previous state for this member.
                        if (field != null) {
                            res.setConflationEnabled(field.getValue());
                        }

                        pattern = "</ConflationEnabled>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ConflationEnabled type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("ConflationPeriod")) {
                        pattern = "<ConflationPeriod>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 215);
                        // The LongField from the code-215 codec is unwrapped to a primitive long,
                        // reversing the wrapping done in encode.
                        res.setConflationPeriod(((LongField) codec.decode(buff,
                                readField)).getValue());

                        pattern = "</ConflationPeriod>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ConflationPeriod type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Status")) {
                        pattern = "<Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A bare Status tag is always read with fixed code 258, whatever code the
                        // Status instance reported when it was encoded.
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 258);
                        res.setStatus((Status) codec.decode(buff, readField));

                        pattern = "</Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Status type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("RequestType")) {
                        pattern = "<RequestType>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The tag is RequestType, but the value is an MDRequestType read with
                        // fixed code 288.
                        Codec<MessageElement> codec = codecFactory
                                .getCodecByType((short) 288);
                        res.setRequestType((MDRequestType) codec.decode(buff,
                                readField));

                        pattern = "</RequestType>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("RequestType type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (Method method : res.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals(
                                                new StringBuilder("set")
                                                        .append(name)
                                                        .toString())) {
                                            Object obj = codec.decode(buff,
                                                    name);
                                            method.invoke(res, XMLProtocolUtil
                                                    .getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else {
                        // trying to force set unknown (custom) field
                        pattern = "type=";
                        // Any other tag with a type attribute and no "custom" in it is an
                        // unrecognised member. Its value is decoded by codec name and stored with
                        // forceCustomField under the tag name, so <Extra type="Foo"> becomes
                        // custom field Extra.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil
                                    .getType(readField.substring(pos
                                            + pattern.length() + 1,
                                            readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                // If no codec matches the name, the element is skipped without
                                // storing anything.
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name,
                                        XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name)
                                    .append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            // continue skips the untyped handling below, so the loop test runs
                            // again on the next tag.
                            continue;
                        }
                        // An untyped tag with no slash and no "custom" is an unknown member. Its
                        // raw text goes to the listener when one is set, and on both paths the
                        // element is then skipped through its closing tag.
                        if (readField.indexOf("/") < 0
                                && readField.indexOf("custom") < 0) {
                            pattern = new StringBuilder("</").append(readField)
                                    .append(">").toString();
                            if (listener != null) {
                                // With a listener, the opening tag is deleted first so the value
                                // can be cut from the head of the buffer up to the closing tag.
                                pattern = new StringBuilder("<").append(readField)
                                        .append(">").toString();
                                buff.delete(0,
                                        buff.indexOf(pattern) + pattern.length());
                                // trying to get value
                                pattern = new StringBuilder("</").append(
                                        readField).append(">").toString();
                                // The value is the raw text between the opening and closing tags,
                                // taken without any codec; any nested tags inside it are kept
                                // verbatim.
                                String value = buff.substring(0,
                                        buff.indexOf(pattern));
                                // The simple name of the first interface of the result's runtime
                                // class labels the message type in the UnknownField, together with
                                // the tag name and raw value.
                                UnknownField uf = new UnknownField(res.getClass()
                                        .getInterfaces()[0].getSimpleName(),
                                        readField, value);
                                // The listener receives the report as it is being built, with only
                                // the members that came before this tag already set.
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                // Without a listener, the tag is only logged at warn level; its
                                // content is still discarded below.
                                log.warn(new StringBuilder("Field ").append(readField)
                                        .append(" has been removed from MarketDataReport")
                                        .toString());
                            }
                            // Deleting through the closing tag runs on both the listener and log
                            // paths, so the same unknown tag is never read twice.
                            pattern = new StringBuilder("</").append(readField)
                                    .append(">").toString();
                            buff.delete(0,
                                    buff.indexOf(pattern) + pattern.length());
                        } else if (readField.equals(new StringBuilder("/")
                                .append(relativeName).toString())
                                || readField.equals("/custom")
                                || readField.indexOf("custom type=") >= 0) {
                            // This arm repeats the loop's exit test because that test ran before
                            // the current tag was read. Reaching an end marker breaks out without
                            // deleting it.
                            break;
                        } else {
                            // Any other slash or custom tag, such as a stray </Reason>, is logged
                            // and ends parsing, leaving the remaining text in the buffer for
                            // decodeCustomFields.
                            log.error(new StringBuilder("Unexpected read field ")
                                    .append(readField).append(" has been removed from MarketDataReport")
                                    .toString());
                            break;
                        }
                    }
                }
                // Runs only after the loop exits normally, so custom fields are parsed starting
                // from the end marker left at the head of the buffer.
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException e) {
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /** {@inheritDoc} */
    @Override
    public void encodeCustomFields(MarketDataReport marketDataReport, Object buffer)
            throws MarshallingException {
        // Delegates entirely to XMLProtocolUtil with the current codec factory; the buffer type is
        // not checked here, unlike in decodeCustomFields.
        XMLProtocolUtil.encodeCustomFields(marketDataReport, buffer,
                codecFactory);
    }

    /** {@inheritDoc} */
    @Override
    public void decodeCustomFields(MarketDataReport marketDataReport, Object buff)
            throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored silently instead of throwing, leaving
        // the report's custom fields untouched.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(marketDataReport,
                    (StringBuilder) buff, codecFactory);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Class<MarketDataReport> getRelativeClass() {
        // Names the class this codec handles; encode calls the same method on child codecs to
        // choose between bare and typed tags.
        return MarketDataReport.class;
    }
}
