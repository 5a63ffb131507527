/*
 * Converts an OrderStateReport to and from XML text held in a StringBuilder, and hands each nested
 * element (security definition, message routing, order) to a codec looked up in the CodecFactory.
 * encode appends the child elements in a fixed order and then the custom fields. decode consumes
 * the buffer from the front, tag by tag, until it reads the closing tag of the context name, a
 * "/custom" tag or a "custom type=" tag, and then passes what remains to the custom-field decoder.
 * The codec factory, object factory and optional listener are instance state that the constructors
 * and setters install and both directions read.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderStateReport;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XMLOrderStateReportCodec encoding/decoding implementation
 *
 * for order state report object to XML document.<br>
 *
 *
 * @see OrderStateReport
 */
public class XMLOrderStateReportCodec implements OrderStateReportCodec
{
     /**
     * logger to output events
     */
    private static final Logger log = LoggerFactory.getLogger(XMLOrderStateReportCodec.class);

	/**
	 * Resolves nested codecs by numeric type in encode and by type or name in decode; the
	 * constructors store it without a null check, and only setCodecFactory rejects null.
	 */
	protected CodecFactory codecFactory;
    /**
     * Supplies the empty OrderStateReport that decode fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Null when the two-argument constructor is used; decode then logs and skips unrecognised
     * elements instead of reporting their text as UnknownField values.
     */
    protected MarshallingListener listener;

    /**
     * Constructor that initializes codecFactory and objectFactory
     *
     * @param codecFactory - codec factory used for decoding custom object
     * @param objectFactory - object factory to create object
     */
	public XMLOrderStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
	}

    /**
     * Same as the two-argument constructor, but also installs the listener that decode notifies
     * about unrecognised child elements.
     */
    public XMLOrderStateReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Sets new codec factory that used for decoding custom objects
     *
     * @param codecFactory - instance of a new codecFactory
     * @throws IllegalArgumentException
     */
    public void setCodecFactory(CodecFactory codecFactory)
            throws IllegalArgumentException
    {
        // Rejecting null here means a later lookup in encode or decode cannot dereference a null
        // factory through this setter.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }

    /**
     * Sets new object factory
     *
     * @param objectFactory - is intended to replace the current one
     * @throws IllegalArgumentException
     */
    public void setObjectFactory(STObjectFactory objectFactory)
        throws IllegalArgumentException
    {
        // Guards the factory that decode calls first to create the result object.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = objectFactory;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////
    ///// Codec interface methods.
    ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Encodes order state report object to XML document.
     *
     * @param orderStateReport object to be encoded
     * @param buffer - contains XML document where order state report object will be encoded followng this
     *                 <buffer_name>...orderStateReport fields...</buffer_name>
     *               OrderStateReport object:
     *                 <OrderStateReport>
     *                     <SecurityDefinition/>
     *                     <MessageRouting/>
     *                     <Order/>
     *                     ...
     *                </OrderStateReport>
     *
     *
     * If SecurityDefinition field has type (for example, CBondSecurityDefinition) then following XML is
     * produced:
     * <SecurityDefinition type="CBondSecurityDefinition">
     *     <SecurityCode>RU0090906142</SecurityCode>
     *     <CommitTime time="27C000000"/>
     *          ...
     *     <Name/>
     * </SecurityDefinition>
     *
     * If custom fields are present in order state report then these fields will be added to end of requested XML buffer
     */
	public void encode(OrderStateReport orderStateReport, Object buffer)
        throws IllegalArgumentException, MarshallingException
    {
        // Output is appended in place, so only a StringBuilder works; any other type, including
        // null, is rejected before anything is written.
        if(! (buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");

        StringBuilder buff=(StringBuilder)buffer;

        // A null report writes nothing and returns normally, leaving the buffer unchanged.
        if (orderStateReport != null) {

            SecurityDefinition orderStateReport_SecurityDefinition = orderStateReport.getSecurityDefinition();
            if (orderStateReport_SecurityDefinition != null) {
                // The codec is picked by the element's own codec type, so a subtype gets its own
                // codec; if the factory has none for that type, the element is left out of the
                // output without any error.
                short codecType = orderStateReport_SecurityDefinition.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    // The simple name of the codec's class decides the tag form: a base name gives
                    // a plain tag, any other name becomes a type attribute, e.g.
                    // <SecurityDefinition type="CBondSecurityDefinition">, which decode reads back
                    // through its "type=" branch and getCodecByName.
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("SecurityDefinition")) {
                        buff.append("<SecurityDefinition>");
                        // The nested codec appends only the inner fields; the wrapping tags are
                        // written here around them.
                        codec.encode(orderStateReport_SecurityDefinition, buff);
                        buff.append("</SecurityDefinition>");
                    } else {
                        buff.append("<SecurityDefinition type=\"" + className + "\">");
                        codec.encode(orderStateReport_SecurityDefinition, buff);
                        buff.append("</SecurityDefinition>");
                    }
                }
            }

            MessageRouting orderStateReport_MessageRouting = orderStateReport.getMessageRouting();
            if (orderStateReport_MessageRouting != null) {
                // MessageRouting follows the same lookup and tag choice as SecurityDefinition,
                // with "MessageRouting" as the base name.
                short codecType = orderStateReport_MessageRouting.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(orderStateReport_MessageRouting, buff);
                        buff.append("</MessageRouting>");
                    } else {
                        buff.append("<MessageRouting type=\"" + className + "\">");
                        codec.encode(orderStateReport_MessageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            Order orderStateReport_Order = orderStateReport.getOrder();
            if (orderStateReport_Order != null) {
                // Order follows the same lookup and tag choice, with "Order" as the base name.
                short codecType = orderStateReport_Order.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Order")) {
                        buff.append("<Order>");
                        codec.encode(orderStateReport_Order, buff);
                        buff.append("</Order>");
                    } else {
                        buff.append("<Order type=\"" + className + "\">");
                        codec.encode(orderStateReport_Order, buff);
                        buff.append("</Order>");
                    }
                }
            }

            // Custom fields must come after the fixed children, because decode stops its main loop
            // at the first custom tag and passes the rest to decodeCustomFields.
            encodeCustomFields(orderStateReport, buff);
        }
	}


    /**
     * Decodes XML document to the order state report object.
     *
     * @param buffer - XML document where order state report object should be extracted
     *
     * @return order state report object created on the basis of information from given XML document
     */
	public OrderStateReport decode(Object buffer, Object context)
        throws IllegalArgumentException, MarshallingException
    {
        // Same buffer rule as encode; the buffer is consumed destructively as parsing advances.
        if(! (buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");

        StringBuilder buff=(StringBuilder)buffer;

        // The result is created before parsing so that a partly filled report can still be
        // returned if parsing runs off the end of the buffer.
        OrderStateReport res = objectFactory.newOrderStateReport();

        // context names the enclosing element whose closing tag ends the loop; a null or
        // non-String context keeps the default, so a report nested under <Report> would be decoded
        // with context "Report" and stop at "/Report".
        String relativeName = "OrderStateReport";
        if (context != null) {
            if (context instanceof String)
                relativeName = (String) context;
        }

        String pattern = null, readField = "";
        try
        {
            // readField starts empty, so the first pass always runs; afterwards the test uses the
            // tag read on the previous pass.
            while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
                // Takes the text between the first character and the first '>', assuming the
                // buffer starts with '<': "<Order>..." gives "Order", and <Order type="X"> gives
                // Order type="X". With no '>' left, indexOf returns -1 and substring throws, which
                // the catch below turns into returning the partial report.
                readField = buff.substring(1, buff.indexOf(">"));
                if (readField.equals("SecurityDefinition")) {
                    pattern = "<SecurityDefinition>";
                    // Removes everything up to and including the opening tag, so the nested codec
                    // starts at the element's content.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // A plain tag uses a fixed codec type instead of a name lookup; the
                    // MessageRouting and Order branches do the same with their own type numbers.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
                    res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                    pattern = "</SecurityDefinition>";
                    // The buffer is then cut through the next matching closing tag so that the
                    // loop resumes at the following sibling.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("SecurityDefinition type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        // For the tag SecurityDefinition type="X", "type=" sits at index 19, so
                        // substring(0, 18) yields "SecurityDefinition" without the space.
                        String name = readField.substring(0, pos - 1);
                        // Starting after type=" and stopping one character short of the end strips
                        // both quotes, leaving X for XMLProtocolUtil.getType.
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        // Only the opening tag is removed here; the content stays for the codec
                        // chosen by name.
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // The setter is found by reflection as "set" plus the tag name on
                                // the report's runtime class, and the first match wins. The
                                // content is decoded only when such a setter exists; otherwise the
                                // closing-tag deletion below skips it.
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e) { log.error(e.getMessage());}
                        }
                        // Removal through the closing tag happens whether or not a codec or setter
                        // was found, so the loop always advances past the element.
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                    res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
                    pattern = "</MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("MessageRouting type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e) { log.error(e.getMessage());}
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("Order")) {
                    pattern = "<Order>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 12);
                    res.setOrder((Order) codec.decode(buff, readField));
                    pattern = "</Order>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("Order type=")) {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods) {
                                    if (method.getName().equals("set" + name)) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e) { log.error(e.getMessage());}
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    // Fallback for any other tag that carries a type attribute and does not
                    // mention "custom": it is treated as a typed custom field and stored under the
                    // tag name with forceCustomField; without a codec for the type, its content is
                    // just skipped.
                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            Object cf = codec.decode(buff, name);
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                        if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                            break;
                        } else {
                            log.error("Unexpected read field " + readField + " has been removed from OrderStateReport");
                            break;
                        }
                    }
                    else {
                        // An untyped, unrecognised element: with a listener, the raw text between
                        // its opening and closing tags goes into an UnknownField whose owner name
                        // is the simple name of the first interface the report's class implements;
                        // without a listener it is only warned about.
                        pattern = "</" + readField + ">";
                        if (listener != null) {
                            pattern = "<" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            pattern = "</" + readField + ">";
                            String value = buff.substring(0, buff.indexOf(pattern));
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                            listener.onUnknownField(res, readField, uf);
                        } else {
                            log.warn("Field " + readField + " has been removed from OrderStateReport");
                        }

                        // In both cases the element is cut through its closing tag so that the
                        // loop advances.
                        pattern = "</" + readField + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
            }
            // Runs only when the loop ends normally; the buffer now starts at the custom section
            // or at the closing tag that stopped the loop.
            decodeCustomFields(res, buff);
            return (res);
        }
        catch(StringIndexOutOfBoundsException e){
            return (res);
        }

	}


    /**
     * Encodes custom fields of order state report object to XML document
     *
     * @param orderStateReport object owner of custom fields
     * @param buffer - contains XML document where order state report object fields will be encoded followng this
     *                 <custom_field>this is custom field</custom_field>
     */
    public void encodeCustomFields(OrderStateReport orderStateReport, Object buffer)
        throws IllegalArgumentException, MarshallingException
    {
        // Passes this codec's factory so the helper can look up codecs for the custom values.
        XMLProtocolUtil.encodeCustomFields(orderStateReport, buffer, codecFactory);
    }


    /**
     * method to decode all custom fields.
     *
     * @param orderStateReport owner of encoding fields
     * @param buff - contains XML document
     */
    public void decodeCustomFields(OrderStateReport orderStateReport, Object buff)
        throws IllegalArgumentException,MarshallingException
    {
        // Unlike encode and decode, a non-StringBuilder buffer is ignored here without an
        // exception.
        if(buff instanceof StringBuilder){
            XMLProtocolUtil.decodeCustomObject(orderStateReport, (StringBuilder)buff, codecFactory);
        }
    }


    /**
     * Gets relative class of order state report
     *
     * @return order state report class
     */
    public Class<OrderStateReport> getRelativeClass() {
        // Returns the base type itself, so a caller applying encode's simple-name test writes a
        // plain tag for this codec, with no type attribute.
        return     OrderStateReport.class;
    }
}
