package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The XMLConverter based SpreadRequestForMarketData Codec
 *
 */
public class XMLSpreadRequestForMarketDataCodec implements SpreadRequestForMarketDataCodec {

    /** Logging */
    private static final Logger log = LoggerFactory.getLogger(XMLSpreadRequestForMarketDataCodec.class);

    /** We need to get different structures' codecs */
    protected CodecFactory               codecFactory;

    /** We need to create a SpreadRequestForMarketData object */
    protected STObjectFactory            objectFactory;

    /** Unknown field listener */
    protected MarshallingListener        listener;

    /**
     * Constructor
     * @param codecFactory The CodecFactory to get the codecs
     * @param objectFactory The STObjectFactory to create instances
     */
    public XMLSpreadRequestForMarketDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // This constructor leaves listener null, so unknown fields are only logged while decoding.
        // Unlike the setters, it does not check for null factories.
        this.codecFactory      = codecFactory;
        this.objectFactory     = objectFactory;
    }

    /**
     * Constructor
     * @param codecFactory The CodecFactory to get the codecs
     * @param objectFactory The STObjectFactory to create instances
     * @param listener A MarshallingListener instance to be notified about things
     */
    public XMLSpreadRequestForMarketDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    	// A non-null listener receives each unknown untyped field with its raw text value.
    	this.codecFactory      = codecFactory;
        this.objectFactory     = objectFactory;
        this.listener          = listener;
    }

    /**
     * Dependency injection of a codecFactory
     * @param codecFactory The CodecFactory to get the codecs
     * @throws IllegalArgumentException Exception thrown if the CodecFactory is null
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // A null factory is refused here. Encoding and decoding both dereference it without
        // checking.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Dependency injection of an objectFactory
     * @param objectFactory The STObjectFactory to create instances
     * @throws IllegalArgumentException Exception thrown if the STObjectFactory is null
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // A null factory is refused because decode creates every result through it.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Encode a SpreadRequestForMarketData into a buffer.  The buffer will contain the elements as its
     * first high-level elements (i.e not encapsulated into another buffer).
     * @param spreadRequestForMarketData  The SpreadRequestForMarketData object to encode
     * @param buffer  The buffer that will receive this object
     * @throws MarshallingException Exception thrown if the buffer can't handle the encoded data
     * @throws IllegalArgumentException Exception thrown if we don't use the correct buffer, this means a StringBuilder buffer in XML
     */
    @Override
    public void encode(SpreadRequestForMarketData spreadRequestForMarketData, Object buffer) throws MarshallingException {
        // Only StringBuilder buffers are accepted. Any other type, including null, throws
        // IllegalArgumentException, even when the object itself is null.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;

            // Deal with a null SpreadRequestForMarketData
            if (spreadRequestForMarketData == null) {
                // A null object writes nothing, not even empty elements. On decode it comes back
                // as an empty object from the factory.
                return;
            }

            // Get the User
            User observer = spreadRequestForMarketData.getObserver();
            // Fields are written in the order Observer, Order, SecurityDefinition and then custom
            // fields. Null fields are left out entirely, and the decoder accepts them in any
            // order.
            if (observer != null) {
            	// Get the codec type for this object
                short codecType = observer.getCodecType();

                // Get the used codec
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

                // Skip the field if no codec is known for it
                if (codec != null) {
                	// We encode the typed field
                	String className = codec.getRelativeClass().getSimpleName();

                    // A plain User is written untyped, any other class carries its type
                    if (className.equals("User")) {
                        buff.append("<Observer>");
                        codec.encode(observer, buff);
                        buff.append("</Observer>");
                    } else {
                    	buff.append(new StringBuilder("<Observer type=\"").append(className).append("\">").toString());
                        codec.encode(observer, buff);
                        buff.append("</Observer>");
                    }
                }
            }

            // Get the Order
            Order order = spreadRequestForMarketData.getOrder();
            // The rules for the Observer apply here: a null Order or one without a codec is not
            // written.
            if (order != null) {
            	// Get the codec type for this object
                short codecType = order.getCodecType();

                // Get the used codec
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

                // Skip the field if no codec is known for it
                if (codec != null) {
                	// We encode the typed field
                	String className = codec.getRelativeClass().getSimpleName();

                    // A plain Order is written untyped, any other class carries its type
                    if (className.equals("Order")) {
                        buff.append("<Order>");
                        codec.encode(order, buff);
                        buff.append("</Order>");
                    } else {
                    	buff.append(new StringBuilder("<Order type=\"").append(className).append("\">").toString());
                        codec.encode(order, buff);
                        buff.append("</Order>");
                    }
                }
            }

            // Get the SecurityDefinition
            SecurityDefinition securityDefinition = spreadRequestForMarketData.getSecurityDefinition();
            // The same rules apply here: a null SecurityDefinition or one without a codec is not
            // written.
            if (securityDefinition != null) {
            	// Get the codec type for this object
                short codecType = securityDefinition.getCodecType();

                // Get the used codec
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);

                // Skip the field if no codec is known for it
                if (codec != null) {
                	// We encode the typed field
                	String className = codec.getRelativeClass().getSimpleName();

                    // A plain SecurityDefinition is written untyped, any other class carries its type
                    if (className.equals("SecurityDefinition")) {
                        buff.append("<SecurityDefinition>");
                        codec.encode(securityDefinition, buff);
                        buff.append("</SecurityDefinition>");
                    } else {
                    	buff.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
                        codec.encode(securityDefinition, buff);
                        buff.append("</SecurityDefinition>");
                    }
                }
            }

            // Save every non null custom fields
            encodeCustomFields(spreadRequestForMarketData, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decode a SpreadRequestForMarketData from the buffer starting at the current position.
     * @param buffer  The buffer containing the encoded data
     * @param context A contextual information containing the buffer element name. Null if not defined
     * @return a SpreadRequestForMarketData object.  This object cannot be null
     * @throws MarshallingException Exception thrown when the encoded data is corrupted
     * @throws IllegalArgumentException Exception thrown if we don't use the correct buffer, this means a StringBuilder buffer in XML
     */
    @Override
    public SpreadRequestForMarketData decode(Object buffer, Object context) throws MarshallingException {
        // The decoder consumes the buffer as it reads. Each field's text is deleted from the front
        // of the StringBuilder, so the caller's buffer is left positioned just past the decoded
        // element or at its custom fields.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;

            // Create the resulting object
            SpreadRequestForMarketData res = objectFactory.newSpreadRequestForMarketData();

            // Check that we have a name
            String relativeName = "SpreadRequestForMarketData";
            // A non-String context is ignored, and the element is then expected to close with
            // "/SpreadRequestForMarketData". The closing name must match the one the caller opened
            // with.
            if ((context != null) && (context instanceof String)) {
                relativeName = (String)context;
            }

            // Get a field portion
            String pattern = null;

            try {
                // Parse until the relativeName element
                String readField = "";
                // The loop stops at the closing element of relativeName, at "/custom", or at a
                // typed custom element. readField starts as "" so the body always runs at least
                // once.
                while (!(readField.equals(new StringBuilder("/").append(relativeName).toString())) && (!(readField.equals("/custom"))) && (readField.indexOf("custom type=") < 0)) {
                    // Read the next field
                    readField = buff.substring(1, buff.indexOf(">"));

                    // Take care of the Observer field
                    if (readField.equals("Observer")) {
                        pattern = "<Observer>";

                        // Skip the portion up to the field itself using this pattern
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // The plain Observer element is always decoded with the codec of type 25,
                        // whatever class wrote it. Subclasses are expected in the typed form
                        // handled below.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)25);

                        // Decode the field
                        res.setObserver((User)codec.decode(buff, readField));

                        // Skip the portion up to the end of the field using this pattern
                        pattern = "</Observer>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Observer type=")) {
                        // Handle a typed field
                        // We have to decode the type of the element
                        pattern = "type=";

                        // The pattern should be found
                        int pos = readField.indexOf(pattern);
                        // pos > 0 requires a name before "type=". The "custom type=" check leaves typed
                        // custom elements to the loop condition and decodeCustomFields.
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            // Extract the name of the field
                            String name = readField.substring(0, pos - 1);

                            // Extract the encapsulated type
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            // Skip the portion up to the field itself using this pattern
                            buff.delete(0, buff.indexOf(">") + 1);

                            // Get the codec for this type
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            if (codec != null) {
                                try {
                                    // Search for the corresponding set methods of the correct type using reflection
                                    Method[] methods = res.getClass().getMethods();

                                    // The setter is matched by name only. The first public method
                                    // called "set" + name receives the unwrapped value, whatever
                                    // its parameter type.
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            // This is our method
                                            // Decode the object
                                            Object obj = codec.decode(buff, name);

                                            // Store the field
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            // Skip the portion up to the end of the field using this pattern
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            // This skip assumes the closing element is present. It runs even when
                            // no codec was found, so an undecodable typed field is dropped as a
                            // whole.
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Order")) {
                        pattern = "<Order>";

                        // Skip the portion up to the field itself using this pattern
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // The plain Order element is always decoded with the codec of type 12.
                        // Typed Order elements go through getCodecByName instead.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)12);

                        // Decode the field
                        res.setOrder((Order)codec.decode(buff, readField));

                        // Skip the portion up to the end of the field using this pattern
                        pattern = "</Order>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Order type=")) {
                        // Handle a typed field
                        // We have to decode the type of the element
                        pattern = "type=";

                        // The pattern should be found
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            // Extract the name of the field
                            String name = readField.substring(0, pos - 1);

                            // Extract the encapsulated type
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            // Skip the portion up to the field itself using this pattern
                            buff.delete(0, buff.indexOf(">") + 1);

                            // Get the codec for this type
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            if (codec != null) {
                                try {
                                    // Search for the corresponding set methods of the correct type using reflection
                                    Method[] methods = res.getClass().getMethods();

                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            // This is our method
                                            // Decode the object
                                            Object obj = codec.decode(buff, name);

                                            // Store the field
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            // Skip the portion up to the end of the field using this pattern
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";

                        // Skip the portion up to the field itself using this pattern
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // The plain SecurityDefinition element is always decoded with the codec of
                        // type 4.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);

                        // Decode the field
                        res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));

                        // Skip the portion up to the end of the field using this pattern
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        // Handle a typed field
                        // We have to decode the type of the element
                        pattern = "type=";

                        // The pattern should be found
                        int pos = readField.indexOf(pattern);
                        if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
                            // Extract the name of the field
                            String name = readField.substring(0, pos - 1);

                            // Extract the encapsulated type
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            // Skip the portion up to the field itself using this pattern
                            buff.delete(0, buff.indexOf(">") + 1);

                            // Get the codec for this type
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            if (codec != null) {
                                try {
                                    // Search for the corresponding set methods of the correct type using reflection
                                    Method[] methods = res.getClass().getMethods();

                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            // This is our method
                                            // Decode the object
                                            Object obj = codec.decode(buff, name);

                                            // Store the field
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            // Skip the portion up to the end of the field using this pattern
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else {
                        // Check for a typed field that is not part of the structure
                        pattern = "type=";

                        // The pattern should be found
                        int pos = readField.indexOf(pattern);
                        // A typed element whose name matches no field of this structure is kept
                        // through forceCustomField under its element name, instead of being
                        // rejected.
                        if ((pos > 0) && (readField.indexOf("custom") < 0)) {
                            // Extract the name of the field
                            String name = readField.substring(0, pos - 1);

                            // Extract the encapsulated type
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            // Skip the portion up to the field itself using this pattern
                            buff.delete(0, buff.indexOf(">") + 1);

                            // Get the codec for this type
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                            // With no codec for the type, the value is dropped, and the element is
                            // still skipped below.
                            if (codec != null) {
                                // Decode the object
                                Object decodedField = codec.decode(buff, name);

                                // Store the field into the forced custom fields
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(decodedField));
                            }

                            // Skip the portion up to the end of the field using this pattern
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)) {
                            // Unknown field or field removed
                            // We cannot decode the object but we will extract the value of the field
                            // to store it in the UnknownField
                            pattern = new StringBuilder("</").append(readField).append(">").toString();

                            // Check if we have a non null MarshallingListener
                            if (listener != null) {
                                // The value starts after the opening element
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                // The value ends at the closing element
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // Create the UnknownField instance
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);

                                // Send the UnknownField to the registred listener
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SpreadRequestForMarketData").toString());
                            }

                            // Skip the portion up to the end of the field using this pattern
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if ((readField.equals(new StringBuilder("/").append(relativeName).toString())) || (readField.equals("/custom")) || (readField.indexOf("custom type=") >= 0)) {
                            // The end of the element or the start of the custom fields:
                            // exit the loop, the custom fields are decoded below
                            break;
                        } else {
                            // Should not happen
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SpreadRequestForMarketData").toString());
                            // An unexpected closing element stops field decoding. Whatever follows
                            // is passed to decodeCustomFields as it stands.
                            break;
                        }
                    }
                }

                // decode the customs fields one by one
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                // The buffer ran out: return what has been decoded so far
            }

            return res;
        }

        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Encode the custom fields in XML
     * @param spreadRequestForMarketData The SpreadRequestForMarketData object to encode
     * @param buffer The XML buffer
     * @throws MarshallingException
     */
    @Override
    public void encodeCustomFields(SpreadRequestForMarketData spreadRequestForMarketData, Object buffer) throws MarshallingException {
        // The buffer type is not checked here. It is passed straight to XMLProtocolUtil together
        // with this codec's factory.
        XMLProtocolUtil.encodeCustomFields(spreadRequestForMarketData, buffer, codecFactory);
    }

    /**
     * Decode the custom fields from XML
     * @param spreadRequestForMarketData The SpreadRequestForMarketData object to fill with custom fields
     * @param buff The XML buffer
     * @throws MarshallingException
     */
    @Override
    public void decodeCustomFields(SpreadRequestForMarketData spreadRequestForMarketData, Object buff) throws MarshallingException {
        // A buffer other than a StringBuilder is silently ignored, and no custom fields are
        // decoded.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(spreadRequestForMarketData, (StringBuilder)buff, codecFactory);
        }
    }

    /**
     * The class for which this codec works
     * @return SpreadRequestForMarketData.class
     */
    @Override
    public Class<SpreadRequestForMarketData> getRelativeClass() {
        return SpreadRequestForMarketData.class;
    }
}
