/*
 * Converts a TransactionElement to and from XML text in a StringBuilder. The element has no fixed
 * fields of its own, so encode writes only its custom fields. decode reads tags from the front of
 * the buffer and stores each tag that carries a type attribute as a custom field. Other plain
 * elements go to the marshalling listener or are logged, and reading stops at the enclosing
 * closing tag or a custom block. Nested values are decoded by codecs looked up by name in the
 * CodecFactory, and the empty object comes from the STObjectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.TransactionElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML codec for {@link TransactionElement} native objects
 * encoding/decoding
 */
public class XMLTransactionElementCodec implements TransactionElementCodec { 
    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(XMLTransactionElementCodec.class);

    /** Reference to codec factory */
    protected CodecFactory codecFactory;
    /** Reference to object factory */
    protected STObjectFactory objectFactory;
    /** Marshalling listener */
    protected MarshallingListener listener;

    /**
     * Formal constructor
     *
     * @param codecFactory Reference to codec factory
     * @param objectFactory Reference to object factory
     */
    public XMLTransactionElementCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Without a listener, decode logs and drops unknown elements instead of reporting them.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Formal constructor allowing to set marshalling listener
     *
     * @param codecFactory Reference to codec factory
     * @param objectFactory Reference to object factory
     * @param listener Marshalling listener
     */
    public XMLTransactionElementCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
                                     MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is refused here, though the constructors accept it.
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

    /**
     * A null element appends nothing; a buffer that is not a StringBuilder, null included, raises
     * IllegalArgumentException.
     */
    @Override
    public void encode(TransactionElement transactionElement, final Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;

            // transactionElement can be null
            if (transactionElement != null) {
                encodeCustomFields(transactionElement, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The buffer must begin with '<', and each element is cut from the front as it is read, so the
     * caller's buffer is consumed.
     */
    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public TransactionElement decode(final Object buffer, final Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            TransactionElement res = objectFactory.newTransactionElement();

            
            // A String context replaces this end-tag name; other context types are ignored.
            String relativeName = "TransactionElement";

            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }

            String pattern = null;

            // A StringIndexOutOfBoundsException from running out of text is caught, and the partly
            // filled object is returned without decoding custom fields.
            try {
                String readField = "";
                // The stopping tag is left in the buffer, so decodeCustomFields sees it first.
                while (!readField.equals("/" + relativeName) &&
                        !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // parse the first xml symbol
                    readField = buff.substring(1, buff.indexOf(">"));

                        // [custom fields]
                        pattern = "type=";

                        // Example: for the tag Price type="Px", pos is 6 and the name is Price.
                        // The attribute value Px, with its quotes stripped, passes through getType
                        // before the codec lookup by name.
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);

                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                // The decoded value is unwrapped and stored under the tag name.
                                // With no codec for the type it is dropped, but the element is
                                // still skipped below.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            // otherwise-unknown element
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                // The raw text between the tags, not decoded, becomes the unknown
                                // field's value.
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // Its owner name is the simple name of the first interface the
                                // runtime class implements.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);

                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn("Field " + readField + " has been removed from TransactionElement");
                            }
                            pattern = "</" + readField + ">";
                            // The buffer is cut through the closing tag in both the listener and
                            // the logging case.
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                        } else {
                            // Any other tag, such as the closing tag of a different element, ends
                            // the loop; custom fields are still decoded afterwards.
                            log.error("Unexpected read field " + readField + " has been removed from TransactionElement");
                            break;
                        }
                        // [custom fields]
                    // [\transaction element]
                }

                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
            }
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(TransactionElement transactionElement, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(transactionElement, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(TransactionElement transactionElement, Object buff) throws MarshallingException {
        // Other buffer types are ignored silently.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(transactionElement, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<TransactionElement> getRelativeClass() {
        return TransactionElement.class;
    }

}
