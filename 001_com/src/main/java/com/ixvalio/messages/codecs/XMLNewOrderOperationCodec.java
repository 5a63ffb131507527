/*
 * Converts a NewOrderOperation to and from XML-style text held in a StringBuilder, with one
 * element per field that is present. encode walks the fields in a fixed order. For each value it
 * asks codecFactory for a codec and writes either a plain tag or a tag whose type attribute names
 * the codec's class, then appends the custom fields. decode builds the result through
 * objectFactory, reads the tag at the front of the buffer, dispatches on its name and deletes each
 * element it consumes. It stops at the closing tag, at a custom tag or at an unexpected tag, then
 * hands what remains to XMLProtocolUtil for the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state: each call works from its buffer and the three fields below. Buffers
 * are typed Object, but every entry point requires a StringBuilder. encode writes only the field
 * elements, with no enclosing element of its own. decode expects the buffer to start just after
 * such an enclosing opening tag and stops at the matching closing tag.
 */
public class XMLNewOrderOperationCodec implements NewOrderOperationCodec {

    /**
     * Only decode uses this logger: reflective setter failures, unexpected tags and malformed
     * buffers are logged at error level, and unknown fields dropped without a listener at warn
     * level.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLNewOrderOperationCodec.class);

    /**
     * Codecs are looked up in two ways. encode and the plain-tag branches of decode use a numeric
     * type id. Typed tags, list children and named extensions use a name. The constructors store
     * whatever factory they are given, while setCodecFactory refuses null.
     */
    protected CodecFactory codecFactory;
    /**
     * Its only use is the single newNewOrderOperation call at the start of decode. The concrete
     * class it returns therefore decides which setters the reflective path can find and which
     * interface name labels unknown fields.
     */
    protected STObjectFactory objectFactory;
    /**
     * This stays null unless the three-argument constructor is used. When it is null, decode logs
     * unknown untyped tags and drops them instead of reporting their raw text.
     */
    protected MarshallingListener listener;

    /**
     * Creation of a XMLNewOrderOperationCodec
     * @param codecFactory the given codecFactory
     * @param objectFactory the given ObjectFactory
     */
    public XMLNewOrderOperationCodec(CodecFactory codecFactory,
					                STObjectFactory objectFactory) {
        // Neither factory is checked for null here, unlike in the setters. A null codecFactory
        // shows up only later, as a NullPointerException on the first codec lookup in encode or
        // decode.
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * Creation of a XMLNewOrderOperationCodec
     * @param codecFactory the given codecFactory
     * @param objectFactory the given ObjectFactory
     * @param pListener the listener notified of unknown fields
     */
    public XMLNewOrderOperationCodec(CodecFactory codecFactory,
					                STObjectFactory objectFactory, MarshallingListener pListener) {
        // Works like the two-argument form but also keeps pListener. decode passes pListener an
        // UnknownField for each untyped tag it cannot map. pListener may itself be null, which
        // gives the logging-only behaviour.
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = pListener;
    }
    

    /**
     * Replaces the factory used by later encode and decode calls. The null check means this path
     * never installs a missing factory.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Refuses null. The factory is consulted once per decode call to create the result, so a
     * replacement takes effect from the next decode.
     */
    public void setObjectFactory(STObjectFactory objFactory) throws IllegalArgumentException {
        if (objFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objFactory;
    }

    /**
     * Appends the operation's fields to the end of the buffer and leaves the existing contents
     * alone. An object field is skipped when it is null or when codecFactory has no codec for its
     * getCodecType(). A primitive field is skipped unless its isSet flag is on, and a list is
     * skipped when it is empty. Tags use wire names such as ClOrdID, OrderQty and Client, which
     * can differ from the Java type names, and decode matches on those same wire names.
     */
    public void encode(NewOrderOperation newOrderOperation, Object buffer) throws MarshallingException {
        // The buffer type is checked before the null operation. A wrong buffer type therefore
        // throws IllegalArgumentException even when there would be nothing to encode.
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
		}
		// For a null operation the method returns below with the builder untouched: no field
		// elements and no custom section are written.
		StringBuilder buff = (StringBuilder) buffer;
		// Encoding of all the fields
        if (newOrderOperation == null) {
            // Nothing to encode
            return;
        }
        {
			// Encoding of 'SecurityDefinition'
			SecurityDefinition securityDefinition = newOrderOperation.getSecurityDefinition();
            // The codec comes from the value's own getCodecType(), so the value decides which
            // codec writes it. If that codec's class simple name is exactly SecurityDefinition,
            // the tag is plain. Otherwise the name goes into a type attribute: a codec whose class
            // is SubDef writes <SecurityDefinition type="SubDef">...</SecurityDefinition>.
            if (securityDefinition != null) {
				short codecType = securityDefinition.getCodecType();
				// If the factory has no codec, the field is dropped without any message. No tag is
				// written, so on decoding the setter is never called and the field keeps its
				// factory default.
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    // getRelativeClass is the same method this class implements at the bottom of
                    // the file. The plain-or-typed choice rests on the simple name alone, so two
                    // classes with the same simple name in different packages produce the same
                    // tag.
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("SecurityDefinition")){
                        buff.append("<").append("SecurityDefinition").append(">");
                        // The nested codec writes its content straight into the same builder
                        // between the opening and closing tags, so the closing tag lands after
                        // whatever it produced.
                        codec.encode(securityDefinition, buff);
                        buff.append("</").append("SecurityDefinition").append(">");
                    }else{
                        // This exact spelling is what decode's startsWith("SecurityDefinition
                        // type=") branch looks for. It has one space before type=, no spaces
                        // around the equals sign and the class name in double quotes.
                        buff.append("<").append("SecurityDefinition").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(securityDefinition, buff);
                        buff.append("</").append("SecurityDefinition").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'ClientOrderID'
			ClientOrderID clOrdID = newOrderOperation.getClOrdID();
            // The wire tag is ClOrdID but the class name compared is ClientOrderID. A plain tag is
            // written only when the codec's class is ClientOrderID itself; any other class gives a
            // typed ClOrdID tag. On the decode side the reflective path builds setClOrdID from the
            // tag name.
            if (clOrdID != null) {
				short codecType = clOrdID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("ClientOrderID")){
                        buff.append("<").append("ClOrdID").append(">");
                        codec.encode(clOrdID, buff);
                        buff.append("</").append("ClOrdID").append(">");
                    }else{
                        buff.append("<").append("ClOrdID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(clOrdID, buff);
                        buff.append("</").append("ClOrdID").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'Side'
			Side side = newOrderOperation.getSide();
            // Side's tag and class name are the same word. A typed Side tag therefore appears only
            // when the value's codec type resolves to a codec registered with some other class.
            if (side != null) {
				short codecType = side.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Side")){
                        buff.append("<").append("Side").append(">");
                        codec.encode(side, buff);
                        buff.append("</").append("Side").append(">");
                    }else{
                        buff.append("<").append("Side").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(side, buff);
                        buff.append("</").append("Side").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'Quantity'
			Quantity orderQty = newOrderOperation.getOrderQty();
            // OrderQty, MinQty and IcebergPeak are all Quantity values written under different
            // tags. The decoder reads each plain tag back with the same fixed id 223, so a single
            // Quantity codec serves all three and only the tag tells them apart.
            if (orderQty != null) {
				short codecType = orderQty.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Quantity")){
                        buff.append("<").append("OrderQty").append(">");
                        codec.encode(orderQty, buff);
                        buff.append("</").append("OrderQty").append(">");
                    }else{
                        buff.append("<").append("OrderQty").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(orderQty, buff);
                        buff.append("</").append("OrderQty").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'Quantity'
			Quantity minQty = newOrderOperation.getMinQty();
            // MinQty is written independently of OrderQty. Neither encode nor decode checks any
            // relation between the two quantities.
            if (minQty != null) {
				short codecType = minQty.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Quantity")){
                        buff.append("<").append("MinQty").append(">");
                        codec.encode(minQty, buff);
                        buff.append("</").append("MinQty").append(">");
                    }else{
                        buff.append("<").append("MinQty").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(minQty, buff);
                        buff.append("</").append("MinQty").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'Quantity'
			Quantity icebergPeak = newOrderOperation.getIcebergPeak();
            // Only the peak is an object field. The refill period written next is a primitive and
            // is guarded by an isSet flag rather than by a null test.
            if (icebergPeak != null) {
				short codecType = icebergPeak.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Quantity")){
                        buff.append("<").append("IcebergPeak").append(">");
                        codec.encode(icebergPeak, buff);
                        buff.append("</").append("IcebergPeak").append(">");
                    }else{
                        buff.append("<").append("IcebergPeak").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(icebergPeak, buff);
                        buff.append("</").append("IcebergPeak").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'int'
			if (newOrderOperation.isSetIcebergRefillPeriod()) {
				// A primitive int has no null to test, so the isSet flag decides. An unset period
				// is left out, but a set period of 0 is still written: with isSet true and value
				// 0, an IcebergRefillPeriod element holding the codec's rendering of 0 is
				// produced.
				int icebergRefillPeriod = newOrderOperation.getIcebergRefillPeriod();
				// The id is fixed here instead of being read from a value. The decoder uses the
				// same 214 for the plain tag and casts the result to IntegerField, so that id must
				// resolve to a codec handling IntegerField in both directions.
				short codecType = 214;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				// The int is wrapped in an IntegerField because codecs work on MessageElement
				// values, not on Java primitives.
				IntegerField field = IntegerField.createIntegerField(icebergRefillPeriod);
				// Unlike the object fields, fieldCodec is not checked for null. The factory must
				// therefore know id 214 whenever the period is set, otherwise this line throws
				// NullPointerException.
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("IntegerField")){
                    buff.append("<").append("IcebergRefillPeriod").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("IcebergRefillPeriod").append(">");
                }else{
                    buff.append("<").append("IcebergRefillPeriod").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("IcebergRefillPeriod").append(">");
                }
			}
        }
        {
			// Encoding of 'OrdType'
			OrdType ordType = newOrderOperation.getOrdType();
            // OrdType is looked up through its own getCodecType(). The decoder, however, reads a
            // plain OrdType tag with the fixed id 166, whatever id the encoder used. So any value
            // whose codec class is OrdType must round-trip through the codec found under id 166.
            if (ordType != null) {
				short codecType = ordType.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("OrdType")){
                        buff.append("<").append("OrdType").append(">");
                        codec.encode(ordType, buff);
                        buff.append("</").append("OrdType").append(">");
                    }else{
                        buff.append("<").append("OrdType").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(ordType, buff);
                        buff.append("</").append("OrdType").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'TimeInForce'
			TimeInForce timeInForce = newOrderOperation.getTimeInForce();
            // A plain TimeInForce tag is decoded with id 165. Any other codec class appears in the
            // type attribute and is decoded by that name instead.
            if (timeInForce != null) {
				short codecType = timeInForce.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("TimeInForce")){
                        buff.append("<").append("TimeInForce").append(">");
                        codec.encode(timeInForce, buff);
                        buff.append("</").append("TimeInForce").append(">");
                    }else{
                        buff.append("<").append("TimeInForce").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(timeInForce, buff);
                        buff.append("</").append("TimeInForce").append(">");
                    }
				}
			}
        }
        {
			// Encoding of a list of 'ExecutionCondition'
			List<ExecutionCondition> executionConditions = newOrderOperation.getExecutionConditions();
            // getExecutionConditions() must return a non-null list, because size() is called on it
            // directly. An empty list writes nothing, not even an empty wrapper element, so the
            // decoder never calls setExecutionConditions and the factory's default list stays in
            // place.
            final int messageEltsNb = executionConditions.size();
            if (messageEltsNb > 0) {
				buff.append("<").append("ExecutionConditions").append(">");
				for(int i = 0; i < messageEltsNb; i++) {
					// The codec type is read for each element, so one list can mix element
					// classes, each tagged with its own codec's class name.
					short codecType = executionConditions.get(i).getCodecType();
					final Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
					// An element without a codec is skipped, so the decoded list can be shorter
					// than the encoded one. For example, three conditions where the middle one has
					// no codec come back as a list of two.
					if (elementCodec != null) {
						// Each child is tagged with its codec's class simple name rather than a
						// field name. A codec whose class is ExecutionCondition wraps its element
						// as <ExecutionCondition>...</ExecutionCondition>, and the decoder later
						// looks the codec up by that same name.
						String localType = elementCodec.getRelativeClass().getSimpleName();
						buff.append("<").append(localType).append(">");
						elementCodec.encode((MessageElement)executionConditions.get(i), buff);
						buff.append("</").append(localType).append(">");
					}
                }
				// The wrapper is closed after every element has been handled, including skipped
				// ones. The decoder's inner loop therefore meets </ExecutionConditions> right
				// after the last child it reads.
				buff.append("</").append("ExecutionConditions").append(">");
			}
        }
        {
			// Encoding of 'Price'
			Price price = newOrderOperation.getPrice();
            // Price and StopPx share the Price type and, for plain tags, the decode id 221. Only
            // the tag name tells them apart on the wire.
            if (price != null) {
				short codecType = price.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Price")){
                        buff.append("<").append("Price").append(">");
                        codec.encode(price, buff);
                        buff.append("</").append("Price").append(">");
                    }else{
                        buff.append("<").append("Price").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(price, buff);
                        buff.append("</").append("Price").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'boolean'
			if (newOrderOperation.isSetIndicative()) {
				// Like the int field, an unset boolean is left out while a set false is still
				// written. On the wire, an explicit false and an unset flag differ only in whether
				// the tag is present.
				boolean indicative = newOrderOperation.getIndicative();
				// Indicative, Dark and Suspended all use id 131, both here and in the matching
				// decode branches, and the decoder casts each result to BooleanField.
				short codecType = 131;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				BooleanField field = BooleanField.getUniqueInstanceByValue(indicative);
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("BooleanField")){
                    buff.append("<").append("Indicative").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Indicative").append(">");
                }else{
                    buff.append("<").append("Indicative").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Indicative").append(">");
                }
			}
        }
        {
			// Encoding of 'boolean'
			if (newOrderOperation.isSetDark()) {
				// Dark is written only when its isSet flag is on. Its value, true or false, does
				// not decide whether the tag appears.
				boolean dark = newOrderOperation.getDark();
				short codecType = 131;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				BooleanField field = BooleanField.getUniqueInstanceByValue(dark);
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("BooleanField")){
                    buff.append("<").append("Dark").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Dark").append(">");
                }else{
                    buff.append("<").append("Dark").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Dark").append(">");
                }
			}
        }
        {
			// Encoding of 'Price'
			Price stopPx = newOrderOperation.getStopPx();
            // StopPx is written independently of Price. Neither direction relates the two values.
            if (stopPx != null) {
				short codecType = stopPx.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Price")){
                        buff.append("<").append("StopPx").append(">");
                        codec.encode(stopPx, buff);
                        buff.append("</").append("StopPx").append(">");
                    }else{
                        buff.append("<").append("StopPx").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(stopPx, buff);
                        buff.append("</").append("StopPx").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'AbsoluteDate'
			AbsoluteDate expireTimeStamp = newOrderOperation.getExpireTimeStamp();
            // ExpireTimeStamp shares the AbsoluteDate type with GoodAfterTime, and both are read
            // back with id 21 when their tags are plain.
            if (expireTimeStamp != null) {
				short codecType = expireTimeStamp.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("AbsoluteDate")){
                        buff.append("<").append("ExpireTimeStamp").append(">");
                        codec.encode(expireTimeStamp, buff);
                        buff.append("</").append("ExpireTimeStamp").append(">");
                    }else{
                        buff.append("<").append("ExpireTimeStamp").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(expireTimeStamp, buff);
                        buff.append("</").append("ExpireTimeStamp").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'DateField'
			DateField transactTimeStamp = newOrderOperation.getTransactTimeStamp();
            // TransactTimeStamp is typed as DateField, not AbsoluteDate, and its plain tag is
            // decoded with its own id 218.
            if (transactTimeStamp != null) {
				short codecType = transactTimeStamp.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("DateField")){
                        buff.append("<").append("TransactTimeStamp").append(">");
                        codec.encode(transactTimeStamp, buff);
                        buff.append("</").append("TransactTimeStamp").append(">");
                    }else{
                        buff.append("<").append("TransactTimeStamp").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(transactTimeStamp, buff);
                        buff.append("</").append("TransactTimeStamp").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'String'
			String text = newOrderOperation.getText();
			// Strings use null rather than an isSet flag. A null text is left out, and any
			// non-null string, whatever its length, produces an element whose content the string
			// codec decides.
			if (text != null) {
				// Text and CounterpartMsg share id 212. The decoder reads both with that id and
				// takes the value out of the returned StringField.
				short codecType = 212;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				StringField field = StringField.createStringField(text);
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("StringField")){
                    buff.append("<").append("Text").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Text").append(">");
                }else{
                    buff.append("<").append("Text").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Text").append(">");
                }
			}
        }
        {
			// Encoding of 'MDEntryID'
			MDEntryID mdEntryID = newOrderOperation.getMDEntryID();
            // MDEntryID is decoded with id 229 when its tag is plain.
            if (mdEntryID != null) {
				short codecType = mdEntryID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("MDEntryID")){
                        buff.append("<").append("MDEntryID").append(">");
                        codec.encode(mdEntryID, buff);
                        buff.append("</").append("MDEntryID").append(">");
                    }else{
                        buff.append("<").append("MDEntryID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(mdEntryID, buff);
                        buff.append("</").append("MDEntryID").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'RFQID'
			RFQID rFQID = newOrderOperation.getRFQID();
            // RFQID and ClientRFQID are separate types with separate plain-tag decode ids, 202 and
            // 201, even though their names are close.
            if (rFQID != null) {
				short codecType = rFQID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("RFQID")){
                        buff.append("<").append("RFQID").append(">");
                        codec.encode(rFQID, buff);
                        buff.append("</").append("RFQID").append(">");
                    }else{
                        buff.append("<").append("RFQID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(rFQID, buff);
                        buff.append("</").append("RFQID").append(">");
                    }
				}
			}
        }
        {
			// Encoding of a list of 'TradingCondition'
			List<TradingCondition> tradingConditions = newOrderOperation.getTradingConditions();
            // Uses the same layout as ExecutionConditions: a wrapper tag only when the list is
            // non-empty, children named after their codec's class, and children without a codec
            // dropped. The getter must also return a non-null list here.
            final int messageEltsNb = tradingConditions.size();
            if (messageEltsNb > 0) {
				buff.append("<").append("TradingConditions").append(">");
				for(int i = 0; i < messageEltsNb; i++) {
					short codecType = tradingConditions.get(i).getCodecType();
					final Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
					if (elementCodec != null) {
						String localType = elementCodec.getRelativeClass().getSimpleName();
						buff.append("<").append(localType).append(">");
						elementCodec.encode((MessageElement)tradingConditions.get(i), buff);
						buff.append("</").append(localType).append(">");
					}
                }
				buff.append("</").append("TradingConditions").append(">");
			}
        }
        {
			// Encoding of 'long'
			if (newOrderOperation.isSetAcknowledgeOnTradeTimeout()) {
				// The long is wrapped in a LongField, and id 215 pairs with LongField in both
				// directions. As with the other primitive fields, fieldCodec is used without a
				// null check.
				long acknowledgeOnTradeTimeout = newOrderOperation.getAcknowledgeOnTradeTimeout();
				// This id is distinct from the int id 214, so an int field and a long field never
				// share a codec even though both are numbers.
				short codecType = 215;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				LongField field = LongField.createLongField(acknowledgeOnTradeTimeout);
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("LongField")){
                    buff.append("<").append("AcknowledgeOnTradeTimeout").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("AcknowledgeOnTradeTimeout").append(">");
                }else{
                    buff.append("<").append("AcknowledgeOnTradeTimeout").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("AcknowledgeOnTradeTimeout").append(">");
                }
			}
        }
        {
			// Encoding of 'String'
			String counterpartMsg = newOrderOperation.getCounterpartMsg();
			// CounterpartMsg follows the same null-means-absent rule as Text and reuses id 212 and
			// the StringField wrapper.
			if (counterpartMsg != null) {
				short codecType = 212;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				StringField field = StringField.createStringField(counterpartMsg);
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("StringField")){
                    buff.append("<").append("CounterpartMsg").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("CounterpartMsg").append(">");
                }else{
                    buff.append("<").append("CounterpartMsg").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("CounterpartMsg").append(">");
                }
			}
        }
        {
			// Encoding of 'ClientRFQID'
			ClientRFQID clientRFQID = newOrderOperation.getClientRFQID();
            if (clientRFQID != null) {
				short codecType = clientRFQID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("ClientRFQID")){
                        buff.append("<").append("ClientRFQID").append(">");
                        codec.encode(clientRFQID, buff);
                        buff.append("</").append("ClientRFQID").append(">");
                    }else{
                        buff.append("<").append("ClientRFQID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(clientRFQID, buff);
                        buff.append("</").append("ClientRFQID").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'OrchestrationInformation'
			OrchestrationInformation orchestrationInformation = newOrderOperation.getOrchestrationInformation();
            // A plain OrchestrationInformation tag is decoded with id 110 and cast to
            // OrchestrationInformation.
            if (orchestrationInformation != null) {
				short codecType = orchestrationInformation.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("OrchestrationInformation")){
                        buff.append("<").append("OrchestrationInformation").append(">");
                        codec.encode(orchestrationInformation, buff);
                        buff.append("</").append("OrchestrationInformation").append(">");
                    }else{
                        buff.append("<").append("OrchestrationInformation").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(orchestrationInformation, buff);
                        buff.append("</").append("OrchestrationInformation").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'UserID'
			UserID client = newOrderOperation.getClient();
            // Client, ExecAuthority and OwnerID are three UserID fields. Their plain tags are all
            // decoded with id 199, and only the wire tag says which setter receives the value.
            if (client != null) {
				short codecType = client.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("UserID")){
                        buff.append("<").append("Client").append(">");
                        codec.encode(client, buff);
                        buff.append("</").append("Client").append(">");
                    }else{
                        buff.append("<").append("Client").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(client, buff);
                        buff.append("</").append("Client").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'UserID'
			UserID execAuthority = newOrderOperation.getExecAuthority();
            // ExecAuthority carries a UserID just like Client. A value swapped between the two
            // would encode without complaint and only the tag name would differ.
            if (execAuthority != null) {
				short codecType = execAuthority.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("UserID")){
                        buff.append("<").append("ExecAuthority").append(">");
                        codec.encode(execAuthority, buff);
                        buff.append("</").append("ExecAuthority").append(">");
                    }else{
                        buff.append("<").append("ExecAuthority").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(execAuthority, buff);
                        buff.append("</").append("ExecAuthority").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'Distrib'
			Distrib distrib = newOrderOperation.getDistrib();
            // A plain Distrib tag is decoded with id 9 and cast to Distrib.
            if (distrib != null) {
				short codecType = distrib.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Distrib")){
                        buff.append("<").append("Distrib").append(">");
                        codec.encode(distrib, buff);
                        buff.append("</").append("Distrib").append(">");
                    }else{
                        buff.append("<").append("Distrib").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(distrib, buff);
                        buff.append("</").append("Distrib").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'PeggingKey'
			PeggingKey peggingKey = newOrderOperation.getPeggingKey();
            // PeggingKey and, below it, DiscretionOffsetValue are decoded from plain tags with ids
            // 230 and 231 respectively.
            if (peggingKey != null) {
				short codecType = peggingKey.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("PeggingKey")){
                        buff.append("<").append("PeggingKey").append(">");
                        codec.encode(peggingKey, buff);
                        buff.append("</").append("PeggingKey").append(">");
                    }else{
                        buff.append("<").append("PeggingKey").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(peggingKey, buff);
                        buff.append("</").append("PeggingKey").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'DiscretionOffsetValue'
			DiscretionOffsetValue discretionOffsetValue = newOrderOperation.getDiscretionOffsetValue();
            // Of the object fields, this one has the longest matching tag and class name. As
            // elsewhere, a typed tag appears only when the codec's class name differs.
            if (discretionOffsetValue != null) {
				short codecType = discretionOffsetValue.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("DiscretionOffsetValue")){
                        buff.append("<").append("DiscretionOffsetValue").append(">");
                        codec.encode(discretionOffsetValue, buff);
                        buff.append("</").append("DiscretionOffsetValue").append(">");
                    }else{
                        buff.append("<").append("DiscretionOffsetValue").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(discretionOffsetValue, buff);
                        buff.append("</").append("DiscretionOffsetValue").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'boolean'
			if (newOrderOperation.isSetSuspended()) {
				// Suspended is the last primitive field in the order. Like Indicative and Dark, it
				// is written only when its isSet flag is on, and then with either value.
				boolean suspended = newOrderOperation.getSuspended();
				short codecType = 131;
				final Codec<MessageElement> fieldCodec = codecFactory.getCodecByType(codecType);
				BooleanField field = BooleanField.getUniqueInstanceByValue(suspended);
				String className = fieldCodec.getRelativeClass().getSimpleName();
                if (className.equals("BooleanField")){
                    buff.append("<").append("Suspended").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Suspended").append(">");
                }else{
                    buff.append("<").append("Suspended").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                    fieldCodec.encode(field, buff);
                    buff.append("</").append("Suspended").append(">");
                }
			}
        }
        {
			// Encoding of 'STCurrency'
			STCurrency currency = newOrderOperation.getCurrency();
            // The wire tag is Currency while the compared class name is STCurrency, so only a
            // codec of class STCurrency produces a plain Currency tag. The decoder reads that
            // plain tag with id 130.
            if (currency != null) {
				short codecType = currency.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("STCurrency")){
                        buff.append("<").append("Currency").append(">");
                        codec.encode(currency, buff);
                        buff.append("</").append("Currency").append(">");
                    }else{
                        buff.append("<").append("Currency").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(currency, buff);
                        buff.append("</").append("Currency").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'UserID'
			UserID ownerID = newOrderOperation.getOwnerID();
            // OwnerID is the third UserID field. Its plain tag decodes with id 199, the same id as
            // Client and ExecAuthority.
            if (ownerID != null) {
				short codecType = ownerID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("UserID")){
                        buff.append("<").append("OwnerID").append(">");
                        codec.encode(ownerID, buff);
                        buff.append("</").append("OwnerID").append(">");
                    }else{
                        buff.append("<").append("OwnerID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(ownerID, buff);
                        buff.append("</").append("OwnerID").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'BasketID'
			BasketID basketID = newOrderOperation.getBasketID();
            // A plain BasketID tag is decoded with id 321.
            if (basketID != null) {
				short codecType = basketID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BasketID")){
                        buff.append("<").append("BasketID").append(">");
                        codec.encode(basketID, buff);
                        buff.append("</").append("BasketID").append(">");
                    }else{
                        buff.append("<").append("BasketID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(basketID, buff);
                        buff.append("</").append("BasketID").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'TriggerPriceType'
			TriggerPriceType triggerPriceType = newOrderOperation.getTriggerPriceType();
            // A plain TriggerPriceType tag is decoded with id 334.
            if (triggerPriceType != null) {
				short codecType = triggerPriceType.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("TriggerPriceType")){
                        buff.append("<").append("TriggerPriceType").append(">");
                        codec.encode(triggerPriceType, buff);
                        buff.append("</").append("TriggerPriceType").append(">");
                    }else{
                        buff.append("<").append("TriggerPriceType").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(triggerPriceType, buff);
                        buff.append("</").append("TriggerPriceType").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'AbsoluteDate'
			AbsoluteDate goodAfterTime = newOrderOperation.getGoodAfterTime();
            // GoodAfterTime reuses the AbsoluteDate handling of ExpireTimeStamp, including decode
            // id 21. Only the tag separates the two dates.
            if (goodAfterTime != null) {
				short codecType = goodAfterTime.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("AbsoluteDate")){
                        buff.append("<").append("GoodAfterTime").append(">");
                        codec.encode(goodAfterTime, buff);
                        buff.append("</").append("GoodAfterTime").append(">");
                    }else{
                        buff.append("<").append("GoodAfterTime").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(goodAfterTime, buff);
                        buff.append("</").append("GoodAfterTime").append(">");
                    }
				}
			}
        }
        {
			// Encoding of 'TradingSessionID'
			TradingSessionID tradingSessionID = newOrderOperation.getTradingSessionID();
            // TradingSessionID is the last standard field, decoded with id 380 when plain. Only
            // custom fields follow it.
            if (tradingSessionID != null) {
				short codecType = tradingSessionID.getCodecType();
				final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("TradingSessionID")){
                        buff.append("<").append("TradingSessionID").append(">");
                        codec.encode(tradingSessionID, buff);
                        buff.append("</").append("TradingSessionID").append(">");
                    }else{
                        buff.append("<").append("TradingSessionID").append(" type").append("=").append("\"").append(className).append("\"").append(">");
                        codec.encode(tradingSessionID, buff);
                        buff.append("</").append("TradingSessionID").append(">");
                    }
				}
			}
        }

        // Custom fields are appended after every standard field, and decode relies on this order.
        // Its main loop stops at the first custom tag and hands everything from there on to
        // XMLProtocolUtil, so a standard field placed after a custom one would not be read as a
        // standard field.
        encodeCustomFields(newOrderOperation, buff);    	
    }

    /**
     * Reads one NewOrderOperation from the front of the buffer, deleting each element it consumes,
     * so on return the builder starts with whatever followed that content. The caller must already
     * have removed the structure's own opening tag; otherwise decode reads that tag as an unknown
     * field and skips to its closing tag. Fields absent from the text keep whatever values
     * objectFactory gave the new instance.
     */
    public NewOrderOperation decode(Object buffer, Object context) throws MarshallingException {
        // This check runs before anything else, so a wrong buffer type fails before a result
        // object is created.
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;

        // The result comes from objectFactory, so the concrete class is chosen outside this codec.
        // Both the reflective setter lookup and the interface name used for unknown fields depend
        // on that class.
        NewOrderOperation res = objectFactory.newNewOrderOperation();
        // This is the default closing-tag name for the stop condition, so without a String context
        // the loop ends at </NewOrderOperation>.
        String relativeName = "NewOrderOperation";
        // A String context replaces the closing-tag name the loop waits for: with context "Order",
        // the loop stops at </Order> instead of </NewOrderOperation>. Any other kind of context
        // object is ignored.
        if (context != null && context instanceof String) {
            relativeName =  (String)context;
        }
        
        // Scratch string for the tag currently being searched for. Each branch overwrites it
        // before use, so no value carries over from one field to the next.
        String pattern = null;

		/*
		 * Decoding of all fields
		 */
		try {
	        // Starting from the empty string guarantees at least one pass, because it matches none
	        // of the three stop conditions.
	        String readField = "";
	        // The loop stops on the expected closing tag, on </custom>, or on any tag whose text
	        // contains custom type=. None of these tags is deleted, so the stopping tag is still
	        // at the front of the buffer when decodeCustomFields runs.
	        while( !readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0) ) {
	            // The tag text is everything between the first character and the first >, which
	            // assumes the buffer starts with <. For <OrderQty type="Q">12</OrderQty>,
	            // readField is OrderQty type="Q". If no > remains, substring throws
	            // StringIndexOutOfBoundsException, which the catch block below handles.
	            readField = buff.substring(1,buff.indexOf(">"));
				// Plain tags are matched with equals and typed tags with startsWith, so <Side> and
				// <Side type="..."> reach different branches. A tag such as SideX matches neither
				// and falls through to the final else.
				if (readField.equals("SecurityDefinition")){
                    // Deleting up to the end of the opening tag leaves the element's content at
                    // the front of the buffer, which is where the nested codec reads from.
                    pattern = "<SecurityDefinition>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// A plain tag is decoded with a fixed id rather than by name, and the result
					// is cast to SecurityDefinition. readField goes along as the context argument,
					// in the same way this method receives its own closing-tag name through
					// context.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);
					res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                    pattern = "</SecurityDefinition>";
					// Everything up to and including the first closing tag is removed. Anything
					// the nested codec left unread before that tag is discarded with it.
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("SecurityDefinition type=")){
                    // type= is searched for inside the tag text. pos is positive here because the
                    // text starts with the field name, as the startsWith test above ensures.
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    // A tag whose text also contains custom type= falls through with nothing
                    // deleted. The loop condition then ends the field loop on that tag and leaves
                    // it for decodeCustomFields.
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						// name is the text before the space that precedes type=, that is, the wire
						// tag name. The type is the text between the quotes. Both follow from the
						// fixed spelling encode uses for typed tags.
						String name = readField.substring(0 , pos-1);
						// The value between the quotes goes through XMLProtocolUtil.getType before
						// the codec is looked up by name, so the lookup key is that method's
						// result, not the raw attribute.
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						// Only the opening tag is removed here, up to its >. Its length depends on
						// the attribute, so the fixed-pattern delete used for plain tags cannot
						// find it.
						buff.delete(0,buff.indexOf(">")+1);
						// Typed tags look the codec up by name rather than by id, so the attribute
						// alone chooses it. An unknown name gives null, and the element is then
						// skipped whole without being decoded.
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								// The setter is found by name only, as set plus the wire tag, here
								// setSecurityDefinition. getMethods returns public methods in no
								// particular order, so if several setters share that name,
								// whichever comes first receives the value.
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										// Decoding happens only after a matching setter is found.
										// If none matches, the content is never read and the
										// closing-tag delete below skips it.
										Object obj = codec.decode(buff, name);
										// The decoded object goes through
										// XMLProtocolUtil.getUnwrappedField first, the same step
										// the list branches and the named extensions apply to
										// their decoded values.
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                // Any failure in decoding or invocation is logged with its message
                                // only, and the field is left unset. The loop then goes on with
                                // the next element.
                                log.error(e.getMessage());
							}
						}
                        // This runs even when no codec was found or the setter call failed, so a
                        // bad typed element is skipped whole instead of stopping the loop.
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("ClOrdID")){
                    pattern = "<ClOrdID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// The plain ClOrdID tag uses the fixed id 173, and the result is cast to
					// ClientOrderID, the class name encode compares against when it chooses a
					// plain tag.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)173);
					res.setClOrdID((ClientOrderID) codec.decode(buff, readField));
                    pattern = "</ClOrdID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("ClOrdID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						// The setter name comes from the tag, ClOrdID, not from the type
						// ClientOrderID, so the reflective lookup targets setClOrdID.
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Side")){
                    pattern = "<Side>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// The plain Side tag is decoded with id 141 and cast to Side.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)141);
					res.setSide((Side) codec.decode(buff, readField));
                    pattern = "</Side>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Side type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						// Worked example: readField Side type="S2" is 14 characters and has type=
						// at pos 5. name is substring(0, 4), which is Side. The quoted value is
						// substring(11, 13), which is S2, and that result is passed through
						// getType.
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("OrderQty")){
                    pattern = "<OrderQty>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// One Quantity id serves three tags, so the decoded object carries no record
					// of which tag it came from. Only the setter this branch calls puts it in the
					// right field.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)223);
					res.setOrderQty((Quantity) codec.decode(buff, readField));
                    pattern = "</OrderQty>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("OrderQty type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										// If the unwrapped object does not fit the setter's
										// parameter type, invoke throws IllegalArgumentException.
										// The catch block below logs it and the field stays unset.
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("MinQty")){
                    pattern = "<MinQty>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)223);
					res.setMinQty((Quantity) codec.decode(buff, readField));
                    pattern = "</MinQty>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("MinQty type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("IcebergPeak")){
                    pattern = "<IcebergPeak>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)223);
					res.setIcebergPeak((Quantity) codec.decode(buff, readField));
                    pattern = "</IcebergPeak>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("IcebergPeak type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("IcebergRefillPeriod")){
                    pattern = "<IcebergRefillPeriod>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)214);
					// The decoded IntegerField is turned into an int at once, with no null check,
					// so the codec for id 214 must return a value here.
					res.setIcebergRefillPeriod(((IntegerField) codec.decode(buff, readField)).getValue());
                    pattern = "</IcebergRefillPeriod>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("IcebergRefillPeriod type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										// The reflected setter for this field takes a primitive
										// int. invoke unboxes its argument, so the call succeeds
										// only if the unwrapped object is a wrapper that converts
										// to int; otherwise the failure is logged.
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("OrdType")){
                    pattern = "<OrdType>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)166);
					// The plain OrdType tag is decoded with id 166, whatever codec type the value
					// had when it was encoded.
					res.setOrdType((OrdType) codec.decode(buff, readField));
                    pattern = "</OrdType>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("OrdType type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("TimeInForce")){
                    pattern = "<TimeInForce>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)165);
					res.setTimeInForce((TimeInForce) codec.decode(buff, readField));
                    pattern = "</TimeInForce>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("TimeInForce type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("ExecutionConditions")){
                    // Children are read until the wrapper's closing tag. Each child's tag text,
                    // after XMLProtocolUtil.getType, serves both as the pattern to skip and as the
                    // codec name to look up. This mirrors encode, which names each child after its
                    // codec's class.
                    pattern = "<ExecutionConditions>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// hasNext turns false only when the closing wrapper tag is seen. A buffer
					// without that tag ends in a StringIndexOutOfBoundsException from the
					// substring below rather than in an endless loop.
					boolean hasNext = true;
					List<ExecutionCondition> elementList = new ArrayList<ExecutionCondition>();
					String localField = "";
					while (hasNext){
						// The child tag is peeked at without being removed. For a buffer starting
						// <ExecutionCondition>...</ExecutionCondition></ExecutionConditions>, the
						// first pass sees ExecutionCondition and the second sees
						// /ExecutionConditions.
						localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
                        if (!localField.equals("/ExecutionConditions")){
                            pattern = "<"+localField+">";
							
							// The pattern is rebuilt from the processed name, so the delete finds
							// the child's opening tag only if that tag is written exactly as
							// <name>, which is how encode writes it.
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
							// A child name the factory does not know leaves no entry in the list.
							// The child is still skipped through its closing tag, so the list
							// keeps only the elements that could be decoded.
							Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
                            if(elementCodec != null){
								Object addedValue = elementCodec.decode(buff, localField);
								// The unwrapped value is cast to ExecutionCondition. A codec that
								// returns something else makes the cast throw ClassCastException,
								// which decode does not catch.
								elementList.add((ExecutionCondition)XMLProtocolUtil.getUnwrappedField(addedValue));
							}
                            pattern = "</"+localField+">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						} else {
							// The closing wrapper tag is only observed here. It is removed after
							// the loop.
							hasNext = false;
						}
					}
					// The new list replaces the whole collection. An empty wrapper element still
					// leads to this call, with an empty list.
					res.setExecutionConditions(elementList);
                    pattern = "</ExecutionConditions>";
					// The wrapper's closing tag was only peeked at by the inner loop, so it is
					// removed here before the next field is read.
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.equals("Price")){
                    pattern = "<Price>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)221);
					res.setPrice((Price) codec.decode(buff, readField));
                    pattern = "</Price>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Price type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Indicative")){
                    pattern = "<Indicative>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
					// A null BooleanField is tolerated: setIndicative is skipped and the flag
					// keeps its factory default, unlike the Text branch, which unwraps without a
					// check.
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if(field != null){
						res.setIndicative(field.getValue());
					}
                    pattern = "</Indicative>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Indicative type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										// A typed boolean reaches setIndicative through
										// reflection. A primitive boolean parameter accepts only a
										// Boolean argument, so any other unwrapped object causes a
										// logged failure.
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Dark")){
                    pattern = "<Dark>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if(field != null){
						res.setDark(field.getValue());
					}
                    pattern = "</Dark>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Dark type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("StopPx")){
                    pattern = "<StopPx>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)221);
					res.setStopPx((Price) codec.decode(buff, readField));
                    pattern = "</StopPx>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("StopPx type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("ExpireTimeStamp")){
                    pattern = "<ExpireTimeStamp>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// The plain ExpireTimeStamp tag is decoded with id 21, the same id used below
					// for GoodAfterTime, and cast to AbsoluteDate.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)21);
					res.setExpireTimeStamp((AbsoluteDate) codec.decode(buff, readField));
                    pattern = "</ExpireTimeStamp>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("ExpireTimeStamp type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("TransactTimeStamp")){
                    pattern = "<TransactTimeStamp>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// TransactTimeStamp is decoded with id 218 and cast to DateField, a different
					// type from the two AbsoluteDate fields.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
					res.setTransactTimeStamp((DateField) codec.decode(buff, readField));
                    pattern = "</TransactTimeStamp>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("TransactTimeStamp type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Text")){
                    pattern = "<Text>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
					// getValue is called on the decoded StringField without a null check, so the
					// codec for id 212 must return a value for every plain Text element.
					res.setText(((StringField) codec.decode(buff, readField)).getValue());
                    pattern = "</Text>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Text type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("MDEntryID")){
                    pattern = "<MDEntryID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)229);
					res.setMDEntryID((MDEntryID) codec.decode(buff, readField));
                    pattern = "</MDEntryID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("MDEntryID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("RFQID")){
                    pattern = "<RFQID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)202);
					res.setRFQID((RFQID) codec.decode(buff, readField));
                    pattern = "</RFQID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("RFQID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("TradingConditions")){
                    pattern = "<TradingConditions>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					boolean hasNext = true;
					List<TradingCondition> elementList = new ArrayList<TradingCondition>();
					String localField = "";
					while (hasNext){
						// Uses the same peek-and-dispatch loop as ExecutionConditions. A child
						// written as <TradingCondition> gives the text TradingCondition, which per
						// the encoder is the element codec's class name.
						localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
                        if (!localField.equals("/TradingConditions")){
                            pattern = "<"+localField+">";
							
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
							Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
                            if(elementCodec != null){
								Object addedValue = elementCodec.decode(buff, localField);
								// Each element is cast to TradingCondition. A ClassCastException
								// from a codec that returns another type is not caught here and
								// ends the whole decode.
								elementList.add((TradingCondition)XMLProtocolUtil.getUnwrappedField(addedValue));
							}
                            pattern = "</"+localField+">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						} else {
							hasNext = false;
						}
					}
					res.setTradingConditions(elementList);
                    pattern = "</TradingConditions>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.equals("AcknowledgeOnTradeTimeout")){
                    pattern = "<AcknowledgeOnTradeTimeout>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)215);
					// The LongField is turned into a long at once, with no null check, using id
					// 215, which encode also uses for this field.
					res.setAcknowledgeOnTradeTimeout(((LongField) codec.decode(buff, readField)).getValue());
                    pattern = "</AcknowledgeOnTradeTimeout>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("AcknowledgeOnTradeTimeout type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("CounterpartMsg")){
                    pattern = "<CounterpartMsg>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
					// Unwraps the value without a check, in the same way as the Text branch, and
					// shares id 212 with it.
					res.setCounterpartMsg(((StringField) codec.decode(buff, readField)).getValue());
                    pattern = "</CounterpartMsg>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("CounterpartMsg type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("ClientRFQID")){
                    pattern = "<ClientRFQID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)201);
					res.setClientRFQID((ClientRFQID) codec.decode(buff, readField));
                    pattern = "</ClientRFQID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("ClientRFQID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("OrchestrationInformation")){
                    pattern = "<OrchestrationInformation>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)110);
					res.setOrchestrationInformation((OrchestrationInformation) codec.decode(buff, readField));
                    pattern = "</OrchestrationInformation>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("OrchestrationInformation type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Client")){
                    pattern = "<Client>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// The plain tags Client, ExecAuthority and OwnerID all use id 199 and are cast
					// to UserID. The branch chosen decides which of the three setters receives the
					// value.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
					res.setClient((UserID) codec.decode(buff, readField));
                    pattern = "</Client>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Client type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("ExecAuthority")){
                    pattern = "<ExecAuthority>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
					res.setExecAuthority((UserID) codec.decode(buff, readField));
                    pattern = "</ExecAuthority>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("ExecAuthority type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Distrib")){
                    pattern = "<Distrib>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)9);
					res.setDistrib((Distrib) codec.decode(buff, readField));
                    pattern = "</Distrib>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Distrib type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("PeggingKey")){
                    pattern = "<PeggingKey>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)230);
					res.setPeggingKey((PeggingKey) codec.decode(buff, readField));
                    pattern = "</PeggingKey>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("PeggingKey type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("DiscretionOffsetValue")){
                    pattern = "<DiscretionOffsetValue>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)231);
					res.setDiscretionOffsetValue((DiscretionOffsetValue) codec.decode(buff, readField));
                    pattern = "</DiscretionOffsetValue>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("DiscretionOffsetValue type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Suspended")){
                    pattern = "<Suspended>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
					BooleanField field = (BooleanField) codec.decode(buff, readField);
					if(field != null){
						res.setSuspended(field.getValue());
					}
                    pattern = "</Suspended>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Suspended type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("Currency")){
                    pattern = "<Currency>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// The wire tag Currency is decoded with id 130 and cast to STCurrency, the
					// class name encode compares against for this tag.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)130);
					res.setCurrency((STCurrency) codec.decode(buff, readField));
                    pattern = "</Currency>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("Currency type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("OwnerID")){
                    pattern = "<OwnerID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
					res.setOwnerID((UserID) codec.decode(buff, readField));
                    pattern = "</OwnerID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("OwnerID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("BasketID")){
                    pattern = "<BasketID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)321);
					res.setBasketID((BasketID) codec.decode(buff, readField));
                    pattern = "</BasketID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("BasketID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("TriggerPriceType")){
                    pattern = "<TriggerPriceType>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)334);
					res.setTriggerPriceType((TriggerPriceType) codec.decode(buff, readField));
                    pattern = "</TriggerPriceType>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("TriggerPriceType type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("GoodAfterTime")){
                    pattern = "<GoodAfterTime>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)21);
					res.setGoodAfterTime((AbsoluteDate) codec.decode(buff, readField));
                    pattern = "</GoodAfterTime>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("GoodAfterTime type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else if (readField.equals("TradingSessionID")){
                    pattern = "<TradingSessionID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					// This is the last named field, decoded with id 380. Any tag not handled by
					// now reaches the generic branch below.
					final Codec<MessageElement> codec = codecFactory.getCodecByType((short)380);
					res.setTradingSessionID((TradingSessionID) codec.decode(buff, readField));
                    pattern = "</TradingSessionID>";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
                }
                else if (readField.startsWith("TradingSessionID type=")){
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							try{
								Method[] methods = res.getClass().getMethods();
								for (Method method : methods){
									if (method.getName().equals("set"+name)){
										Object obj = codec.decode(buff, name);
										method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							}catch (Exception e){
                                log.error(e.getMessage());
							}
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					}
                }
                else{
                    // Tags not matched by any branch above end up here. A tag with a type
                    // attribute and no occurrence of custom is treated as a named extension. Its
                    // codec comes from the attribute, and the value is stored under the tag name.
                    // For example, <Extra type="X">...</Extra> is decoded by the codec named by
                    // getType applied to X and is stored under Extra.
                    pattern = "type=";
					int pos = readField.indexOf(pattern);
                    // This test looks for any occurrence of custom, which is broader than the
                    // custom type= test in the named typed branches. A tag such as customer
                    // type="X" therefore skips this branch, fails both tests in the else part, and
                    // ends the loop with an error log.
                    if (pos > 0 && readField.indexOf("custom") < 0){
						String name = readField.substring(0 , pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0,buff.indexOf(">")+1);
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null){
							
							// There is no try block here, so any exception from this decode
							// propagates out of decode instead of being logged and skipped as in
							// the named typed branches.
							Object customField = codec.decode(buff, name);
							// The value is stored as a custom field under the tag name rather than
							// passed to a setter, so extensions with no named branch are kept on
							// the result.
							res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(customField));
							
						}
                        pattern = "</" + name + ">";
						buff.delete(0,buff.indexOf(pattern)+pattern.length());
					} else {
                        // A tag with neither a slash nor custom in its text is an unknown field
                        // without a type attribute. It is either reported to listener or logged,
                        // and in both cases removed through its closing tag.
                        if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0)){
                            pattern = "</" + readField + ">";
							if (listener != null){
                                pattern = "<" + readField + ">";
								buff.delete(0,buff.indexOf(pattern)+pattern.length());
                                pattern = "</" + readField + ">";
								// The raw text between the opening tag and the first matching
								// closing tag is kept as the value: <Foo>abc</Foo> gives the value
								// abc. Any nested markup stays in that text unparsed.
								String value = buff.substring(0,buff.indexOf(pattern));
								// The UnknownField is labelled with the simple name of the first
								// interface the result's class declares. That class must implement
								// at least one interface directly, otherwise this throws
								// ArrayIndexOutOfBoundsException, which decode does not catch.
								UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(res, readField, unknownField);
							} else {
								// Without a listener, the element's content is dropped after this
								// warning.
								log.warn("Field "+readField+" has been removed from NewOrderOperation");
							}
                            pattern = "</" + readField + ">";
							// Both paths remove the element through its closing tag. In the
							// listener path the opening tag is already gone, so this delete
							// removes the content and the closing tag.
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom") ||  (readField.indexOf("custom type=") >= 0)){
							// End of the structure or start of the custom fields: the loop stops here
						} else {
							// Any other tag ends the loop early, for example a stray closing tag
							// such as </Price> or a tag containing custom without type=. The
							// buffer still starts with that tag when decodeCustomFields runs.
							log.error("Unexpected read field " + readField + " has been removed from NewOrderOperation");
							break;
						}						
					}
				}
			}
            // Runs after every normal exit from the loop, including the break above. Whatever
            // remains at the front of the buffer is passed on, with any custom fields expected to
            // be there.
            decodeCustomFields(res, buff);
		} catch(StringIndexOutOfBoundsException e){
			// Only string-index failures are caught, which is what substring throws when no > is
			// left for a tag. The exception is rethrown after logging, so a partly filled result
			// is never returned.
			log.error("Malformed NewOrderOperation buffer: " + e.getMessage());
			throw e;
		}		
        return res;
    } 

    /**
     * Delegates to XMLProtocolUtil with this codec's factory. encode calls it last, after all
     * standard fields, and decode's loop relies on that order.
     */
    public void encodeCustomFields(NewOrderOperation newOrderOperation, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(newOrderOperation, buffer, this.codecFactory);
    }

    /**
     * Does nothing for a buffer that is not a StringBuilder. decode always passes its own
     * StringBuilder, so when called from there the helper runs.
     */
    public void decodeCustomFields(NewOrderOperation newOrderOperation, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder){
            XMLProtocolUtil.decodeCustomObject(newOrderOperation, (StringBuilder) buff, this.codecFactory);
        }
    }

    /**
     * Reports NewOrderOperation as the class this codec handles. encode calls the same method on
     * other codecs and compares the simple name to decide between a plain tag and a tag with a
     * type attribute.
     */
    @Override
    public Class<NewOrderOperation> getRelativeClass() {
        return NewOrderOperation.class;
    }

}
