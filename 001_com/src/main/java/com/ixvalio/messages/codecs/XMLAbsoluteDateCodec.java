/*
 * Converts AbsoluteDate objects to and from XML-style text held in a StringBuilder. encode writes
 * a Value element and a Maturity element, each through the codec the factory returns for that
 * field's own codec type, then appends any custom fields. decode creates an empty AbsoluteDate
 * from the object factory and consumes the buffer from the front, one tag at a time. It stops at
 * the closing tag of the context name, a "/custom" tag or a "custom type=" tag, and then hands the
 * rest to custom-field decoding. The listener is optional and only receives elements the decoder
 * does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.RelativeDate;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLAbsoluteDateCodec implements AbsoluteDateCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLAbsoluteDateCodec.class);

    /**
     * Used to look up codecs by numeric codec type when encoding, and by a fixed type or a type
     * name when decoding; the constructors accept null here, only the setter rejects it.
     */
    protected CodecFactory codecFactory;

    /**
     * Only decode uses this, to create the empty AbsoluteDate it then fills.
     */
    protected STObjectFactory objectFactory;

    /**
     * Null when built with the two-argument constructor; decode then logs a warning for unknown
     * elements instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * The constructor without MarshallingListener
     *
     * @param codecFactory
     * @param objectFactory
     */
    public XMLAbsoluteDateCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * The constructor with MarshallingListener
     *
     * @param codecFactory
     * @param objectFactory
     * @param listener
     */
    public XMLAbsoluteDateCodec(final CodecFactory codecFactory,
                                final STObjectFactory objectFactory,
                                final MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    public void setCodecFactory(final CodecFactory codecFactory)
            throws IllegalArgumentException {
        // Unlike the constructors, the setters refuse null so a factory cannot be cleared after
        // construction.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(final STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(final AbsoluteDate obj, final Object buff)
            throws MarshallingException {
        // Only StringBuilder buffers are accepted; any other type, or null, raises
        // IllegalArgumentException rather than MarshallingException.
        if (buff instanceof StringBuilder) {
            final StringBuilder buffer = (StringBuilder) buff;
            // A null object writes nothing and raises no error.
            if (obj != null) {
                final DateField cf = obj.getValue();
                if (cf != null) {
                    // The codec is picked from the field's runtime codec type, so a DateField
                    // subtype can bring its own codec; if the factory has none for that type, the
                    // whole Value element is silently left out.
                    final short ct = cf.getCodecType();
                    final Codec<MessageElement> codec = codecFactory
                            .getCodecByType(ct);
                    if (codec != null) {
                        String className = codec.getRelativeClass()
                                .getSimpleName();
                        // A codec whose relative class is literally DateField gives a plain
                        // <Value>; one whose class is named, say, FooDate gives <Value
                        // type="FooDate">, which decode's "Value type=" branch reads back by name.
                        if (className.equals("DateField")) {
                            buffer.append("<Value>");
                            codec.encode(cf, buffer);
                            buffer.append("</Value>");
                        } else {
                            buffer.append("<Value type=\"" + className + "\">");
                            codec.encode(cf, buffer);
                            buffer.append("</Value>");
                        }
                    }
                }
                // Same rule as Value, with RelativeDate as the class that needs no type attribute.
                final RelativeDate cf1 = obj.getMaturity();
                if (cf1 != null) {
                    final short ct = cf1.getCodecType();
                    final Codec<MessageElement> codec = codecFactory
                            .getCodecByType(ct);
                    if (codec != null) {
                        String className = codec.getRelativeClass()
                                .getSimpleName();
                        if (className.equals("RelativeDate")) {
                            buffer.append("<Maturity>");
                            codec.encode(cf1, buffer);
                            buffer.append("</Maturity>");
                        } else {
                            buffer.append("<Maturity type=\"" + className + "\">");
                            codec.encode(cf1, buffer);
                            buffer.append("</Maturity>");
                        }
                    }
                }

                // Custom fields always come after the two known elements, which is where decode
                // expects them.
                encodeCustomFields(obj, buffer);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public AbsoluteDate decode(final Object buff, final Object context)
            throws MarshallingException {
        if (buff instanceof StringBuilder) {
            final StringBuilder buffer = (StringBuilder) buff;
            final AbsoluteDate obj = objectFactory.newAbsoluteDate();
            // A String context overrides the closing tag to look for, so the same codec can read
            // an element under another name; context "Date" makes the loop stop at "</Date>".
            String tag = "AbsoluteDate";
            if (context != null && context instanceof String) {
                tag = (String) context;
            }
            String beginTag = null;
            String endTag = null;
            // Tag parsing assumes the buffer starts with "<"; a missing ">" makes indexOf return
            // -1 and substring throw, which ends decoding through the catch below.
            try {
                String contextMessage = "";
                // The exit test looks at the tag read in the previous pass, so the terminating tag
                // is never deleted and stays at the buffer's front for decodeCustomFields and the
                // caller.
                while (!contextMessage.equals("/" + tag)
                        && !contextMessage.equals("/custom")
                        && contextMessage.indexOf("custom type=") < 0) {
                    // Text between the first character and the first ">", so "<Value>2024</Value>"
                    // yields "Value" and "<Value type=\"X\">" yields Value type="X" with its
                    // quotes.
                    contextMessage = buffer.substring(1, buffer.indexOf(">"));
                    if (contextMessage.equals("Value")) {
                        Codec<MessageElement> codec;

                        // Deleting through the start tag lets the inner codec read from the
                        // element's content.
                        beginTag = "<Value>";
                        buffer.delete(0, buffer.indexOf(beginTag)
                                + beginTag.length());

                        // Fixed codec type 218; its result is cast to DateField, so a codec
                        // returning another type fails with ClassCastException, which the catch
                        // below does not handle.
                        codec = codecFactory.getCodecByType((short) 218);
                        Object cf = codec.decode(buffer, contextMessage);
                        obj.setValue((DateField) cf);

                        // The inner codec may leave its closing tag behind, so everything through
                        // "</Value>" is removed here.
                        endTag = "</Value>";
                        buffer.delete(0, buffer.indexOf(endTag)
                                + endTag.length());
                    } else if (contextMessage.startsWith("Value type=")) {

                        beginTag = "type=";
                        int pos = contextMessage.indexOf(beginTag);
                        if (pos > 0 && contextMessage.indexOf("custom type=") < 0) {

                            // For Value type="X": pos is 6, field is "Value", and the substring
                            // from pos+6 to length-1 drops both quotes, giving X for
                            // XMLProtocolUtil.getType.
                            String field = contextMessage.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(contextMessage
                                    .substring(pos + beginTag.length() + 1,
                                            contextMessage.length() - 1));

                            // Removes the whole start tag, attribute included.
                            buffer.delete(0, buffer.indexOf(">") + 1);

                            final Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The first public method named "set" plus the field name is
                                    // called with the unwrapped decoded value; if none matches,
                                    // the content is never decoded and is only discarded by the
                                    // end-tag delete below.
                                    for (final Method method : obj.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals("set" + field)) {
                                            final Object cf = codec.decode(
                                                    buffer, field);
                                            method.invoke(obj, XMLProtocolUtil
                                                    .getUnwrappedField(cf));
                                            break;
                                        }
                                    }
                                } catch (Exception exc) {
                                    // Reflection or decode failures are only logged; the field
                                    // stays unset and decoding goes on.
                                    log.error(exc.getMessage());
                                }
                            }

                            // The end tag is built from the element name, so this always removes
                            // through "</Value>" whether or not the setter ran.
                            endTag = "</" + field + ">";
                            buffer.delete(0, buffer.indexOf(endTag)
                                    + endTag.length());
                        }

                    } else if (contextMessage.equals("Maturity")) {
                        Codec<MessageElement> codec;

                        beginTag = "<Maturity>";
                        buffer.delete(0, buffer.indexOf(beginTag)
                                + beginTag.length());

                        // Fixed codec type 20, whose result is cast to RelativeDate.
                        codec = codecFactory.getCodecByType((short) 20);
                        Object cf = codec.decode(buffer, contextMessage);
                        obj.setMaturity((RelativeDate) cf);

                        endTag = "</Maturity>";
                        buffer.delete(0, buffer.indexOf(endTag)
                                + endTag.length());
                    } else if (contextMessage.startsWith("Maturity type=")) {

                        // Same parsing as the typed Value branch; for Maturity type="X" the field
                        // becomes "Maturity".
                        beginTag = "type=";
                        int pos = contextMessage.indexOf(beginTag);
                        if (pos > 0 && contextMessage.indexOf("custom type=") < 0) {

                            String field = contextMessage.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(contextMessage
                                    .substring(pos + beginTag.length() + 1,
                                            contextMessage.length() - 1));

                            buffer.delete(0, buffer.indexOf(">") + 1);

                            final Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                try {
                                    for (final Method method : obj.getClass()
                                            .getMethods()) {
                                        if (method.getName().equals("set" + field)) {
                                            final Object cf = codec.decode(
                                                    buffer, field);
                                            method.invoke(obj, XMLProtocolUtil
                                                    .getUnwrappedField(cf));
                                            break;
                                        }
                                    }
                                } catch (Exception exc) {
                                    log.error(exc.getMessage());
                                }
                            }

                            endTag = "</" + field + ">";
                            buffer.delete(0, buffer.indexOf(endTag)
                                    + endTag.length());
                        }

                    } else {

                        // Any other element that has a type attribute and does not mention
                        // "custom" becomes a custom field under its element name.
                        beginTag = "type=";
                        int pos = contextMessage.indexOf(beginTag);
                        if (pos > 0 && contextMessage.indexOf("custom") < 0) {

                            String field = contextMessage.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(contextMessage
                                    .substring(pos + beginTag.length() + 1,
                                            contextMessage.length() - 1));

                            buffer.delete(0, buffer.indexOf(">") + 1);

                            final Codec<MessageElement> codec = codecFactory
                                    .getCodecByName(type);
                            if (codec != null) {
                                // No try block here, so a MarshallingException from this codec
                                // propagates out of decode.
                                final Object cf = codec.decode(buffer, field);
                                obj.forceCustomField(field,
                                        XMLProtocolUtil.getUnwrappedField(cf));
                            }

                            endTag = "</" + field + ">";
                            buffer.delete(0, buffer.indexOf(endTag)
                                    + endTag.length());

                        } else

                        if (contextMessage.indexOf("/") < 0
                                && contextMessage.indexOf("custom") < 0) {

                            // Reached for plain element names that are neither closing tags nor
                            // custom; such elements are reported or logged, then skipped.
                            endTag = "</" + contextMessage + ">";

                            if (listener != null) {
                                beginTag = "<" + contextMessage + ">";
                                buffer.delete(0, buffer.indexOf(beginTag)
                                        + beginTag.length());

                                endTag = "</" + contextMessage + ">";
                                // The raw text between the start and end tags, nested markup
                                // included, is what the listener receives.
                                String value = buffer.substring(0,
                                        buffer.indexOf(endTag));

                                // The type name given to UnknownField is the simple name of the
                                // first interface listed for the object's runtime class.
                                UnknownField uf = new UnknownField(obj
                                        .getClass().getInterfaces()[0]
                                        .getSimpleName(), contextMessage, value);
                                listener.onUnknownField(obj, contextMessage, uf);
                            } else {
                                log.warn("Field "
                                        + contextMessage
                                        + " has been removed from AbsoluteDate");
                            }

                            // Removing through the end tag keeps the loop from reading the same
                            // element again.
                            endTag = "</" + contextMessage + ">";
                            buffer.delete(0, buffer.indexOf(endTag)
                                    + endTag.length());

                        } else if (!contextMessage.equals("/" + tag)
                                && !contextMessage.equals("/custom")
                                && contextMessage.indexOf("custom type=") < 0) {
                            // Any other tag, such as an unrelated closing tag, ends the loop
                            // early, leaves that tag in the buffer and goes straight to
                            // custom-field decoding.
                            log.error("Unexpected read field "
                                    + contextMessage
                                    + " has been removed from AbsoluteDate");
                            break;
                        }
                    }
                }

                // Custom-field decoding starts at the tag that ended the loop.
                decodeCustomFields(obj, buffer);

                return obj;

            } catch (StringIndexOutOfBoundsException exc) {
                // The partly filled object is returned without custom-field decoding, so truncated
                // input yields whatever fields were read before the break.
                return obj;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(AbsoluteDate obj, final Object buff)
            throws MarshallingException {
        // All custom-field formatting lives in XMLProtocolUtil and uses the same codec factory.
        XMLProtocolUtil.encodeCustomFields(obj, buff, codecFactory);
    }

    @Override
    public void decodeCustomFields(AbsoluteDate obj, final Object buff)
            throws MarshallingException {
        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
        // an error.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(obj, (StringBuilder) buff,
                    codecFactory);
        }
    }

    @Override
    public Class<AbsoluteDate> getRelativeClass() {
        return AbsoluteDate.class;
    }
}
