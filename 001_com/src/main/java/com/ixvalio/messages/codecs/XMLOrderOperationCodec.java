/*
 * Converts an OrderOperation to and from a flat XML fragment held in a StringBuilder, passing each
 * field's content to codecs looked up from the shared CodecFactory. encode walks the fields in a
 * fixed order. It wraps each non-null or set value in an element named after the field, adds a
 * type attribute when the value's codec is not the field's declared class, then appends custom
 * fields. decode consumes the same StringBuilder from the front, dispatching on each opening tag
 * until it meets the enclosing element's closing tag or custom-field markup, then hands the rest
 * to the custom-field decoder. Fields it does not know are reported to the optional
 * MarshallingListener or logged.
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
import com.ixvalio.messages.fields.OperationID;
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
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML codec for OrderOperation.
 */
    public class XMLOrderOperationCodec implements OrderOperationCodec {
    
    /**
     * Receives decode problems: reflective setter failures as errors, dropped plain elements as
     * warnings, and unexpected tags that end decoding as errors.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLOrderOperationCodec.class);

	/**
	 * Source of every nested codec: encode looks codecs up by numeric type, decode by fixed type
	 * or by name. Neither encode nor decode checks it for null, so it must be set before either is
	 * called.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty OrderOperation that decoded fields are written
	 * into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode logs unknown plain elements instead of reporting them as
	 * UnknownField objects.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves the listener null, so unknown plain elements met during decode are only logged.
	 * Unlike the setters, this constructor does not check its arguments for null.
	 */
	public XMLOrderOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
    /**
     * Same as the two-argument constructor, but registers a listener that decode calls with each
     * unknown plain element and its raw text.
     */
    public XMLOrderOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
	
	/**
	 * Replaces the factory used by all later encode and decode calls. Null is rejected, so this
	 * path cannot leave the field null.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
		    throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Replaces the factory that decode uses to create new OrderOperation instances. Null is
	 * rejected with IllegalArgumentException and the old value is kept.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
		    throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
		
	/**
	 * Appends the fields of orderOperation to the buffer without writing any wrapper element of
	 * its own, so the caller supplies the enclosing opening and closing tags. Custom fields are
	 * written after the standard ones, which decode relies on because its loop stops at the first
	 * custom-field marker.
	 */
	@Override
	public void encode(OrderOperation orderOperation, Object buffer) throws MarshallingException {
		StringBuilder buff = null;
		// Only a StringBuilder is accepted. Any other object, including null, fails the instanceof
		// test and raises IllegalArgumentException before anything is appended.
		if (buffer instanceof StringBuilder) {
			buff = (StringBuilder)buffer;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		// A null orderOperation leaves the buffer untouched, custom fields included.
		if (orderOperation != null) {
			// Object-valued fields share one pattern: skip a null value, look up the codec by the
			// value's own codec type, skip silently if the factory returns null, then choose the
			// tag form. If the codec's relative class is SecurityDefinition the element is written
			// plain; if it were a class named OptionDefinition, the opening tag would carry
			// type="OptionDefinition" and decode would route it through getCodecByName.
			SecurityDefinition securityDefinition = orderOperation.getSecurityDefinition();
			if (securityDefinition != null) {
			    // Each value reports which codec encodes it, so a subtype can carry its own codec
			    // while the field keeps its declared type.
			    short codecType = securityDefinition.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					// The plain tag is reserved for the field's declared class because decode
					// reads plain tags with a fixed default codec type. Any other codec class must
					// be named in the attribute, or decode would read the content with the default
					// codec.
					if (codecClassN.equals("SecurityDefinition")) {
					    buff.append("<SecurityDefinition>");
					    c.encode(securityDefinition, buff);
					    buff.append("</SecurityDefinition>");
					} else {
				        // The attribute holds the codec's simple class name; decode cuts this name
				        // out of the tag text, passes it through XMLProtocolUtil.getType and looks
				        // the codec up with getCodecByName.
				        buff.append("<SecurityDefinition type=\"").append(codecClassN).append("\">");
				        c.encode(securityDefinition, buff);
				        buff.append("</SecurityDefinition>");
					}
				}
			}

			// PreviousOperationID and OperationID both compare against the OperationID class name,
			// and decode reads both plain tags with the same codec type 389.
			OperationID previousOperationID = orderOperation.getPreviousOperationID();
			if (previousOperationID != null) {
			    short codecType = previousOperationID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("OperationID")) {
					    buff.append("<PreviousOperationID>");
					    c.encode(previousOperationID, buff);
					    buff.append("</PreviousOperationID>");
					} else {
				        buff.append("<PreviousOperationID type=\"").append(codecClassN).append("\">");
				        c.encode(previousOperationID, buff);
				        buff.append("</PreviousOperationID>");
					}
				}
			}

			// Write order between standard fields does not matter to decode, which dispatches on
			// each tag name; only the custom fields must come last.
			OperationID operationID = orderOperation.getOperationID();
			if (operationID != null) {
			    short codecType = operationID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("OperationID")) {
					    buff.append("<OperationID>");
					    c.encode(operationID, buff);
					    buff.append("</OperationID>");
					} else {
				        buff.append("<OperationID type=\"").append(codecClassN).append("\">");
				        c.encode(operationID, buff);
				        buff.append("</OperationID>");
					}
				}
			}

			// The element name ClOrdID differs from the expected class name ClientOrderID; decode
			// matches on the element name, and the class name only decides whether the type
			// attribute is needed.
			ClientOrderID clOrdID = orderOperation.getClOrdID();
			if (clOrdID != null) {
			    short codecType = clOrdID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("ClientOrderID")) {
					    buff.append("<ClOrdID>");
					    c.encode(clOrdID, buff);
					    buff.append("</ClOrdID>");
					} else {
				        buff.append("<ClOrdID type=\"").append(codecClassN).append("\">");
				        c.encode(clOrdID, buff);
				        buff.append("</ClOrdID>");
					}
				}
			}

			// Side is checked against its own class name; a Side subtype with a different codec
			// class gets the type attribute.
			Side side = orderOperation.getSide();
			if (side != null) {
			    short codecType = side.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Side")) {
					    buff.append("<Side>");
					    c.encode(side, buff);
					    buff.append("</Side>");
					} else {
				        buff.append("<Side type=\"").append(codecClassN).append("\">");
				        c.encode(side, buff);
				        buff.append("</Side>");
					}
				}
			}

			// OrderQty, MinQty and IcebergPeak all expect the Quantity class. A Quantity whose
			// codec reports another class gets the type attribute on whichever of the three tags
			// it is written under.
			Quantity orderQty = orderOperation.getOrderQty();
			if (orderQty != null) {
			    short codecType = orderQty.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Quantity")) {
					    buff.append("<OrderQty>");
					    c.encode(orderQty, buff);
					    buff.append("</OrderQty>");
					} else {
				        buff.append("<OrderQty type=\"").append(codecClassN).append("\">");
				        c.encode(orderQty, buff);
				        buff.append("</OrderQty>");
					}
				}
			}

			// MinQty is written only when its getter returns non-null; decode leaves it as the new
			// object's default when the element is absent.
			Quantity minQty = orderOperation.getMinQty();
			if (minQty != null) {
			    short codecType = minQty.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Quantity")) {
					    buff.append("<MinQty>");
					    c.encode(minQty, buff);
					    buff.append("</MinQty>");
					} else {
				        buff.append("<MinQty type=\"").append(codecClassN).append("\">");
				        c.encode(minQty, buff);
				        buff.append("</MinQty>");
					}
				}
			}

			// IcebergPeak follows the same Quantity check as OrderQty and MinQty.
			Quantity icebergPeak = orderOperation.getIcebergPeak();
			if (icebergPeak != null) {
			    short codecType = icebergPeak.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Quantity")) {
					    buff.append("<IcebergPeak>");
					    c.encode(icebergPeak, buff);
					    buff.append("</IcebergPeak>");
					} else {
				        buff.append("<IcebergPeak type=\"").append(codecClassN).append("\">");
				        c.encode(icebergPeak, buff);
				        buff.append("</IcebergPeak>");
					}
				}
			}

			// Primitive fields carry an isSet flag instead of null, so an unset value is left out
			// rather than written as its default. With isSetIcebergRefillPeriod false nothing is
			// appended, even though getIcebergRefillPeriod still returns an int.
			if (orderOperation.isSetIcebergRefillPeriod()) {
				int icebergRefillPeriod = orderOperation.getIcebergRefillPeriod();
				// The codec type is fixed rather than read from the value, because the int is
				// wrapped in a fresh IntegerField below; decode reads the plain tag with the same
				// type 214.
				short codecType = 214;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				// Wraps the int so it can pass through the generic codec interface; the wrapper is
				// local to this call.
				IntegerField field = IntegerField.createIntegerField(icebergRefillPeriod);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("IntegerField")) {
					buff.append("<IcebergRefillPeriod>");
					c.encode(field, buff);
					buff.append("</IcebergRefillPeriod>");
				} else {
					buff.append("<IcebergRefillPeriod type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</IcebergRefillPeriod>");
				}
			}

			// OrdType and TimeInForce below are compared with their own class names, so each can
			// carry a different codec through the type attribute independently.
			OrdType ordType = orderOperation.getOrdType();
			if (ordType != null) {
			    short codecType = ordType.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("OrdType")) {
					    buff.append("<OrdType>");
					    c.encode(ordType, buff);
					    buff.append("</OrdType>");
					} else {
				        buff.append("<OrdType type=\"").append(codecClassN).append("\">");
				        c.encode(ordType, buff);
				        buff.append("</OrdType>");
					}
				}
			}

			// TimeInForce is omitted when null; decode then keeps whatever the new OrderOperation
			// holds by default.
			TimeInForce timeInForce = orderOperation.getTimeInForce();
			if (timeInForce != null) {
			    short codecType = timeInForce.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("TimeInForce")) {
					    buff.append("<TimeInForce>");
					    c.encode(timeInForce, buff);
					    buff.append("</TimeInForce>");
					} else {
				        buff.append("<TimeInForce type=\"").append(codecClassN).append("\">");
				        c.encode(timeInForce, buff);
				        buff.append("</TimeInForce>");
					}
				}
			}

			// getExecutionConditions must return a non-null list. An empty list writes no wrapper
			// element at all, so decode never calls setExecutionConditions and the result keeps
			// the object factory's default list.
			List<ExecutionCondition> executionConditions = orderOperation.getExecutionConditions();
			// The count variable is reused below for the trading conditions list.
			int messageEltsNb = executionConditions.size();
			if (messageEltsNb > 0) {
				buff.append("<ExecutionConditions>");
				for(int i=0;i<messageEltsNb;i++) {
				    // Each entry is encoded with the codec named by its own codec type, so one
				    // list can mix different ExecutionCondition types.
				    short codecType = executionConditions.get(i).getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
					if (c != null) {
						// Entries are wrapped in an element named after the codec's relative class
						// rather than a fixed tag, and decode looks the codec up again by that
						// element name. An entry whose codec type yields no codec is skipped, so
						// the list can come back shorter.
						String localType = c.getRelativeClass().getSimpleName();
						buff.append("<").append(localType).append(">");
						c.encode(executionConditions.get(i), buff);
						buff.append("</").append(localType).append(">");
					}
				}
				buff.append("</ExecutionConditions>");
			}

			// Price is compared against the Price class name; decode reads the plain tag with
			// codec type 221.
			Price price = orderOperation.getPrice();
			if (price != null) {
			    short codecType = price.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Price")) {
					    buff.append("<Price>");
					    c.encode(price, buff);
					    buff.append("</Price>");
					} else {
				        buff.append("<Price type=\"").append(codecClassN).append("\">");
				        c.encode(price, buff);
				        buff.append("</Price>");
					}
				}
			}

			// Indicative, Dark and Suspended use codec type 131 and are written only when their
			// isSet flag is true, so false and unset stay distinguishable: isSetDark true with
			// getDark false still writes a Dark element, while isSetDark false writes nothing.
			if (orderOperation.isSetIndicative()) {
				boolean indicative = orderOperation.getIndicative();
				short codecType = 131;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				// The BooleanField comes from a factory method keyed by the value rather than a
				// constructor.
				BooleanField field = BooleanField.getUniqueInstanceByValue(indicative);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("BooleanField")) {
					buff.append("<Indicative>");
					c.encode(field, buff);
					buff.append("</Indicative>");
				} else {
					buff.append("<Indicative type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</Indicative>");
				}
			}

			// Dark is written after Indicative and before StopPx; it uses the same codec lookup,
			// so a change to type 131 affects all three flags.
			if (orderOperation.isSetDark()) {
				boolean dark = orderOperation.getDark();
				short codecType = 131;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				BooleanField field = BooleanField.getUniqueInstanceByValue(dark);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("BooleanField")) {
					buff.append("<Dark>");
					c.encode(field, buff);
					buff.append("</Dark>");
				} else {
					buff.append("<Dark type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</Dark>");
				}
			}

			// StopPx uses the same Price check as Price, and decode reads both plain tags with
			// codec type 221.
			Price stopPx = orderOperation.getStopPx();
			if (stopPx != null) {
			    short codecType = stopPx.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Price")) {
					    buff.append("<StopPx>");
					    c.encode(stopPx, buff);
					    buff.append("</StopPx>");
					} else {
				        buff.append("<StopPx type=\"").append(codecClassN).append("\">");
				        c.encode(stopPx, buff);
				        buff.append("</StopPx>");
					}
				}
			}

			// ExpireTimeStamp and GoodAfterTime are AbsoluteDate values, while TransactTimeStamp
			// below is a DateField, so their plain-tag checks compare against different class
			// names.
			AbsoluteDate expireTimeStamp = orderOperation.getExpireTimeStamp();
			if (expireTimeStamp != null) {
			    short codecType = expireTimeStamp.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("AbsoluteDate")) {
					    buff.append("<ExpireTimeStamp>");
					    c.encode(expireTimeStamp, buff);
					    buff.append("</ExpireTimeStamp>");
					} else {
				        buff.append("<ExpireTimeStamp type=\"").append(codecClassN).append("\">");
				        c.encode(expireTimeStamp, buff);
				        buff.append("</ExpireTimeStamp>");
					}
				}
			}

			// TransactTimeStamp is decoded on the plain path with codec type 218, distinct from
			// the type used for the AbsoluteDate fields.
			DateField transactTimeStamp = orderOperation.getTransactTimeStamp();
			if (transactTimeStamp != null) {
			    short codecType = transactTimeStamp.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("DateField")) {
					    buff.append("<TransactTimeStamp>");
					    c.encode(transactTimeStamp, buff);
					    buff.append("</TransactTimeStamp>");
					} else {
				        buff.append("<TransactTimeStamp type=\"").append(codecClassN).append("\">");
				        c.encode(transactTimeStamp, buff);
				        buff.append("</TransactTimeStamp>");
					}
				}
			}

			// Strings have no codec type of their own, so Text is wrapped in a StringField and
			// encoded with fixed type 212. Only null is skipped; an empty string is still written
			// as an element.
			String text = orderOperation.getText();
			if (text != null) {
				short codecType = 212;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				// A new StringField is built for each call; decode unwraps it again with getValue
				// so setText receives a plain String.
				StringField field = StringField.createStringField(text);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("StringField")) {
					buff.append("<Text>");
					c.encode(field, buff);
					buff.append("</Text>");
				} else {
					buff.append("<Text type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</Text>");
				}
			}

			// MDEntryID is compared with its own class name; decode reads the plain tag with codec
			// type 229.
			MDEntryID mdEntryID = orderOperation.getMDEntryID();
			if (mdEntryID != null) {
			    short codecType = mdEntryID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("MDEntryID")) {
					    buff.append("<MDEntryID>");
					    c.encode(mdEntryID, buff);
					    buff.append("</MDEntryID>");
					} else {
				        buff.append("<MDEntryID type=\"").append(codecClassN).append("\">");
				        c.encode(mdEntryID, buff);
				        buff.append("</MDEntryID>");
					}
				}
			}

			// RFQID and ClientRFQID are separate elements with separate expected classes; decode's
			// exact tag match keeps them apart.
			RFQID rfqID = orderOperation.getRFQID();
			if (rfqID != null) {
			    short codecType = rfqID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("RFQID")) {
					    buff.append("<RFQID>");
					    c.encode(rfqID, buff);
					    buff.append("</RFQID>");
					} else {
				        buff.append("<RFQID type=\"").append(codecClassN).append("\">");
				        c.encode(rfqID, buff);
				        buff.append("</RFQID>");
					}
				}
			}

			// Same layout as ExecutionConditions: a wrapper element, one child per entry named by
			// its codec class, and nothing at all for an empty list. The getter must not return
			// null.
			List<TradingCondition> tradingConditions = orderOperation.getTradingConditions();
			messageEltsNb = tradingConditions.size();
			if (messageEltsNb > 0) {
				buff.append("<TradingConditions>");
				for(int i=0;i<messageEltsNb;i++) {
				    short codecType = tradingConditions.get(i).getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
					if (c != null) {
						String localType = c.getRelativeClass().getSimpleName();
						buff.append("<").append(localType).append(">");
						c.encode(tradingConditions.get(i), buff);
						buff.append("</").append(localType).append(">");
					}
				}
				buff.append("</TradingConditions>");
			}

			// The long timeout is handled like IcebergRefillPeriod but wrapped in a LongField and
			// encoded with fixed type 215, and it is written only when its isSet flag is true.
			if (orderOperation.isSetAcknowledgeOnTradeTimeout()) {
				long acknowledgeOnTradeTimeout = orderOperation.getAcknowledgeOnTradeTimeout();
				short codecType = 215;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				LongField field = LongField.createLongField(acknowledgeOnTradeTimeout);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("LongField")) {
					buff.append("<AcknowledgeOnTradeTimeout>");
					c.encode(field, buff);
					buff.append("</AcknowledgeOnTradeTimeout>");
				} else {
					buff.append("<AcknowledgeOnTradeTimeout type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</AcknowledgeOnTradeTimeout>");
				}
			}

			// CounterpartMsg shares fixed type 212 and the StringField wrapping with Text; only
			// the element name differs.
			String counterpartMsg = orderOperation.getCounterpartMsg();
			if (counterpartMsg != null) {
				short codecType = 212;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				StringField field = StringField.createStringField(counterpartMsg);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("StringField")) {
					buff.append("<CounterpartMsg>");
					c.encode(field, buff);
					buff.append("</CounterpartMsg>");
				} else {
					buff.append("<CounterpartMsg type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</CounterpartMsg>");
				}
			}

			// ClientRFQID is read on the plain path with codec type 201, separate from RFQID's
			// 202.
			ClientRFQID clientRFQID = orderOperation.getClientRFQID();
			if (clientRFQID != null) {
			    short codecType = clientRFQID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("ClientRFQID")) {
					    buff.append("<ClientRFQID>");
					    c.encode(clientRFQID, buff);
					    buff.append("</ClientRFQID>");
					} else {
				        buff.append("<ClientRFQID type=\"").append(codecClassN).append("\">");
				        c.encode(clientRFQID, buff);
				        buff.append("</ClientRFQID>");
					}
				}
			}

			// OrchestrationInformation content is produced entirely by its nested codec; this
			// method only adds the surrounding element.
			OrchestrationInformation orchestrationInformation = orderOperation.getOrchestrationInformation();
			if (orchestrationInformation != null) {
			    short codecType = orchestrationInformation.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("OrchestrationInformation")) {
					    buff.append("<OrchestrationInformation>");
					    c.encode(orchestrationInformation, buff);
					    buff.append("</OrchestrationInformation>");
					} else {
				        buff.append("<OrchestrationInformation type=\"").append(codecClassN).append("\">");
				        c.encode(orchestrationInformation, buff);
				        buff.append("</OrchestrationInformation>");
					}
				}
			}

			// Client, ExecAuthority and OwnerID are all UserID values checked against the UserID
			// class name; only the element name tells them apart on decode.
			UserID client = orderOperation.getClient();
			if (client != null) {
			    short codecType = client.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("UserID")) {
					    buff.append("<Client>");
					    c.encode(client, buff);
					    buff.append("</Client>");
					} else {
				        buff.append("<Client type=\"").append(codecClassN).append("\">");
				        c.encode(client, buff);
				        buff.append("</Client>");
					}
				}
			}

			// ExecAuthority is written between Client and Distrib and decoded with the same codec
			// type 199 as the other UserID fields.
			UserID execAuthority = orderOperation.getExecAuthority();
			if (execAuthority != null) {
			    short codecType = execAuthority.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("UserID")) {
					    buff.append("<ExecAuthority>");
					    c.encode(execAuthority, buff);
					    buff.append("</ExecAuthority>");
					} else {
				        buff.append("<ExecAuthority type=\"").append(codecClassN).append("\">");
				        c.encode(execAuthority, buff);
				        buff.append("</ExecAuthority>");
					}
				}
			}

			// Distrib is checked against its own class name; decode reads the plain tag with codec
			// type 9.
			Distrib distrib = orderOperation.getDistrib();
			if (distrib != null) {
			    short codecType = distrib.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("Distrib")) {
					    buff.append("<Distrib>");
					    c.encode(distrib, buff);
					    buff.append("</Distrib>");
					} else {
				        buff.append("<Distrib type=\"").append(codecClassN).append("\">");
				        c.encode(distrib, buff);
				        buff.append("</Distrib>");
					}
				}
			}

			// PeggingKey and DiscretionOffsetValue are independent optional elements, each omitted
			// when null.
			PeggingKey peggingKey = orderOperation.getPeggingKey();
			if (peggingKey != null) {
			    short codecType = peggingKey.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("PeggingKey")) {
					    buff.append("<PeggingKey>");
					    c.encode(peggingKey, buff);
					    buff.append("</PeggingKey>");
					} else {
				        buff.append("<PeggingKey type=\"").append(codecClassN).append("\">");
				        c.encode(peggingKey, buff);
				        buff.append("</PeggingKey>");
					}
				}
			}

			// DiscretionOffsetValue is decoded on the plain path with codec type 231.
			DiscretionOffsetValue discretionOffsetValue = orderOperation.getDiscretionOffsetValue();
			if (discretionOffsetValue != null) {
			    short codecType = discretionOffsetValue.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("DiscretionOffsetValue")) {
					    buff.append("<DiscretionOffsetValue>");
					    c.encode(discretionOffsetValue, buff);
					    buff.append("</DiscretionOffsetValue>");
					} else {
				        buff.append("<DiscretionOffsetValue type=\"").append(codecClassN).append("\">");
				        c.encode(discretionOffsetValue, buff);
				        buff.append("</DiscretionOffsetValue>");
					}
				}
			}

			// The third boolean flag, written between DiscretionOffsetValue and Currency; as with
			// the others, a set false value is still emitted.
			if (orderOperation.isSetSuspended()) {
				boolean suspended = orderOperation.getSuspended();
				short codecType = 131;
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				BooleanField field = BooleanField.getUniqueInstanceByValue(suspended);
				String codecClassN = c.getRelativeClass().getSimpleName();
				if (codecClassN.equals("BooleanField")) {
					buff.append("<Suspended>");
					c.encode(field, buff);
					buff.append("</Suspended>");
				} else {
					buff.append("<Suspended type=\"").append(codecClassN).append("\">");
					c.encode(field, buff);
					buff.append("</Suspended>");
				}
			}

			// The element is named Currency while the expected class is STCurrency, so a value
			// whose codec reports STCurrency gets a plain Currency element.
			STCurrency currency = orderOperation.getCurrency();
			if (currency != null) {
			    short codecType = currency.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("STCurrency")) {
					    buff.append("<Currency>");
					    c.encode(currency, buff);
					    buff.append("</Currency>");
					} else {
				        buff.append("<Currency type=\"").append(codecClassN).append("\">");
				        c.encode(currency, buff);
				        buff.append("</Currency>");
					}
				}
			}

			// OwnerID is the third UserID field; its element name is what routes it to setOwnerID
			// on decode.
			UserID ownerID = orderOperation.getOwnerID();
			if (ownerID != null) {
			    short codecType = ownerID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("UserID")) {
					    buff.append("<OwnerID>");
					    c.encode(ownerID, buff);
					    buff.append("</OwnerID>");
					} else {
				        buff.append("<OwnerID type=\"").append(codecClassN).append("\">");
				        c.encode(ownerID, buff);
				        buff.append("</OwnerID>");
					}
				}
			}

			// BasketID is decoded on the plain path with codec type 321.
			BasketID basketID = orderOperation.getBasketID();
			if (basketID != null) {
			    short codecType = basketID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("BasketID")) {
					    buff.append("<BasketID>");
					    c.encode(basketID, buff);
					    buff.append("</BasketID>");
					} else {
				        buff.append("<BasketID type=\"").append(codecClassN).append("\">");
				        c.encode(basketID, buff);
				        buff.append("</BasketID>");
					}
				}
			}

			// TriggerPriceType is compared with its own class name and read back on the plain path
			// with codec type 334.
			TriggerPriceType triggerPriceType = orderOperation.getTriggerPriceType();
			if (triggerPriceType != null) {
			    short codecType = triggerPriceType.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("TriggerPriceType")) {
					    buff.append("<TriggerPriceType>");
					    c.encode(triggerPriceType, buff);
					    buff.append("</TriggerPriceType>");
					} else {
				        buff.append("<TriggerPriceType type=\"").append(codecClassN).append("\">");
				        c.encode(triggerPriceType, buff);
				        buff.append("</TriggerPriceType>");
					}
				}
			}

			// GoodAfterTime is the second AbsoluteDate field and shares decode's codec type 21
			// with ExpireTimeStamp.
			AbsoluteDate goodAfterTime = orderOperation.getGoodAfterTime();
			if (goodAfterTime != null) {
			    short codecType = goodAfterTime.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("AbsoluteDate")) {
					    buff.append("<GoodAfterTime>");
					    c.encode(goodAfterTime, buff);
					    buff.append("</GoodAfterTime>");
					} else {
				        buff.append("<GoodAfterTime type=\"").append(codecClassN).append("\">");
				        c.encode(goodAfterTime, buff);
				        buff.append("</GoodAfterTime>");
					}
				}
			}

			// TradingSessionID is the last standard field written; decode reads its plain tag with
			// codec type 380.
			TradingSessionID tradingSessionID = orderOperation.getTradingSessionID();
			if (tradingSessionID != null) {
			    short codecType = tradingSessionID.getCodecType();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
				if (c != null) {
					String codecClassN = c.getRelativeClass().getSimpleName();
					if (codecClassN.equals("TradingSessionID")) {
					    buff.append("<TradingSessionID>");
					    c.encode(tradingSessionID, buff);
					    buff.append("</TradingSessionID>");
					} else {
				        buff.append("<TradingSessionID type=\"").append(codecClassN).append("\">");
				        c.encode(tradingSessionID, buff);
				        buff.append("</TradingSessionID>");
					}
				}
			}

			// Custom fields go after every standard field, so decode's loop, which stops at a
			// /custom or custom type= tag, meets them only after the standard fields are consumed.
			encodeCustomFields(orderOperation, buff);
		}
	}

	/**
	 * Builds a new OrderOperation from XML at the front of the StringBuilder, deleting text as it
	 * is consumed so the caller's buffer advances past this element's fields. The buffer must
	 * start at the first child tag, with this element's opening tag already removed, as the nested
	 * calls in this method do for their own fields. A String context names the closing tag that
	 * ends the loop.
	 */
	@Override
	public OrderOperation decode(Object buffer, Object context) throws MarshallingException {
		StringBuilder buff = null;
		// A null buffer fails the instanceof test as well and gets the same
		// IllegalArgumentException as any other non-StringBuilder.
		if (buffer instanceof StringBuilder) {
			buff = (StringBuilder)buffer;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		// Created before parsing so the exception handler at the end can return whatever fields
		// were filled in so far.
		OrderOperation result = objectFactory.newOrderOperation();
		// Default end tag when no String context is given; a parent codec passes its own field
		// name instead, just as this method passes readField to nested codecs.
		String relativeName="OrderOperation";
		// Any non-String context, including null, keeps the default name.
		if (context != null && context instanceof String) {
			relativeName = (String)context;
		}
		String pattern = null;
		String readField = "";
		try {
			// Runs until the last tag read is this element's closing tag, /custom, or a tag
			// containing custom type=. None of these stopping tags is deleted, so the custom-field
			// decoder and the caller still see them. The empty initial readField lets the first
			// pass through.
			while (!readField.equals("/"+relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
				// Takes the text between the first character and the first '>', so the buffer must
				// begin with '<'. For an opening tag OrderQty type="X" this yields OrderQty
				// type="X"; for a closing tag it yields /OrderQty. An exhausted buffer makes
				// indexOf return -1 and substring throw, which ends decoding through the catch
				// below.
				readField = buff.substring(1, buff.indexOf(">"));
				// Each known field has an exact-match branch for the plain tag followed by a
				// startsWith branch for the typed form. The space before type= in the prefixes
				// keeps a tag such as ClientRFQID type="X" from being taken for Client.
				if (readField.equals("SecurityDefinition")) {
					pattern = "<SecurityDefinition>";
					// Deletes through the opening tag, so the nested codec starts at the field's
					// content.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 4);
					result.setSecurityDefinition((SecurityDefinition)c.decode(buff, readField));
					pattern = "</SecurityDefinition>";
					// Removes everything up to and including the closing tag, discarding anything
					// the nested codec left unread.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("SecurityDefinition type=")) {
					// Splits the tag text into field name and codec name. For SecurityDefinition
					// type="Opt", pos is 19, the name is the 18 characters before the space, and
					// the codec name is read from index 25, just past the opening quote, up to but
					// excluding the closing quote.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// pos > 0 requires a tag name before "type="; a tag containing "custom type=" is
					// left for the custom-field decoding.
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						// Removes the whole opening tag, attribute included, so the nested codec
						// starts at the content.
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        // Finds the setter by reflection from the tag name. The content is
						        // decoded only once a setter named "set" plus the tag name is
						        // found, and the search stops after the first match.
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	// The decoded object passes through
							        	// XMLProtocolUtil.getUnwrappedField before being handed to
							        	// the setter.
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						// Runs even when no codec or setter was found, so content that was never
						// read is skipped and the loop moves to the next tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("PreviousOperationID")) {
					// The plain PreviousOperationID and OperationID tags are both read with fixed
					// type 389 and cast to OperationID; only the setter differs.
					pattern = "<PreviousOperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 389);
					result.setPreviousOperationID((OperationID)c.decode(buff, readField));
					pattern = "</PreviousOperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("PreviousOperationID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("OperationID")) {
					// The OperationID branch is reached only on an exact match; a
					// PreviousOperationID tag never starts with OperationID, so the two pairs of
					// branches cannot capture each other's tags.
					pattern = "<OperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 389);
					result.setOperationID((OperationID)c.decode(buff, readField));
					pattern = "</OperationID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("OperationID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("ClOrdID")) {
					// The plain ClOrdID tag is read with fixed type 173 and cast to ClientOrderID,
					// so a codec returning another type makes decode throw ClassCastException,
					// which the final catch does not handle.
					pattern = "<ClOrdID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 173);
					result.setClOrdID((ClientOrderID)c.decode(buff, readField));
					pattern = "</ClOrdID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("ClOrdID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Side")) {
					// The plain Side tag uses fixed type 141.
					pattern = "<Side>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 141);
					result.setSide((Side)c.decode(buff, readField));
					pattern = "</Side>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Side type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("OrderQty")) {
					// OrderQty, MinQty and IcebergPeak all decode their plain tag with type 223
					// and a Quantity cast; only the setter differs.
					pattern = "<OrderQty>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 223);
					result.setOrderQty((Quantity)c.decode(buff, readField));
					pattern = "</OrderQty>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("OrderQty type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("MinQty")) {
					pattern = "<MinQty>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 223);
					result.setMinQty((Quantity)c.decode(buff, readField));
					pattern = "</MinQty>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("MinQty type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("IcebergPeak")) {
					pattern = "<IcebergPeak>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 223);
					result.setIcebergPeak((Quantity)c.decode(buff, readField));
					pattern = "</IcebergPeak>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("IcebergPeak type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("IcebergRefillPeriod")) {
					// The plain path unwraps the decoded IntegerField with getValue and stores the
					// int through setIcebergRefillPeriod, which is what encode later sees through
					// the isSet flag.
					pattern = "<IcebergRefillPeriod>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 214);
					result.setIcebergRefillPeriod(((IntegerField)c.decode(buff, readField)).getValue());
					pattern = "</IcebergRefillPeriod>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("IcebergRefillPeriod type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("OrdType")) {
					// The plain OrdType tag uses fixed type 166, and TimeInForce below uses 165.
					pattern = "<OrdType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 166);
					result.setOrdType((OrdType)c.decode(buff, readField));
					pattern = "</OrdType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("OrdType type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("TimeInForce")) {
					pattern = "<TimeInForce>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 165);
					result.setTimeInForce((TimeInForce)c.decode(buff, readField));
					pattern = "</TimeInForce>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TimeInForce type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("ExecutionConditions")) {
					// Collects child elements until the wrapper's closing tag, then replaces the
					// list on the result with the new one; an empty wrapper yields an empty list.
					pattern = "<ExecutionConditions>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					boolean hasNext = true;
					List<ExecutionCondition> elementList = new ArrayList<ExecutionCondition>();
					String localField = "";
					while(hasNext) {
						// Child tag names pass through XMLProtocolUtil.getType before use, both
						// for the codec lookup by name and to build the tags that are deleted.
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!localField.equals("/ExecutionConditions")) {
							pattern = "<"+localField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							@SuppressWarnings("unchecked")
							Codec<MessageElement> c = codecFactory.getCodecByName(localField);
							if (c != null) {
								Object addedValue = c.decode(buff, localField);
								// Each decoded child is cast to ExecutionCondition, so a codec
								// returning another kind makes decode throw ClassCastException.
								elementList.add((ExecutionCondition)XMLProtocolUtil.getUnwrappedField(addedValue));
							}	
							pattern = "</"+localField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							hasNext = false;
						}
					}
					// The inner loop stopped without deleting the wrapper's closing tag, so it is
					// removed right after the list is stored.
					result.setExecutionConditions(elementList);
					pattern = "</ExecutionConditions>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.equals("Price")) {
					// The plain Price tag uses fixed type 221, which StopPx shares.
					pattern = "<Price>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 221);
					result.setPrice((Price)c.decode(buff, readField));
					pattern = "</Price>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Price type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Indicative")) {
					// Boolean plain tags are read with type 131. A null result from the codec
					// leaves the flag unset instead of setting it to false.
					pattern = "<Indicative>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 131);
					BooleanField field = (BooleanField)c.decode(buff, readField);
					if (field != null) {
					    result.setIndicative(field.getValue());
					}
					pattern = "</Indicative>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Indicative type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Dark")) {
					// Dark is read like Indicative; only a non-null BooleanField calls setDark.
					pattern = "<Dark>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 131);
					BooleanField field = (BooleanField)c.decode(buff, readField);
					if (field != null) {
					    result.setDark(field.getValue());
					}
					pattern = "</Dark>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Dark type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("StopPx")) {
					// StopPx shares type 221 and the Price cast with the Price branch.
					pattern = "<StopPx>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 221);
					result.setStopPx((Price)c.decode(buff, readField));
					pattern = "</StopPx>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("StopPx type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("ExpireTimeStamp")) {
					// ExpireTimeStamp is read with type 21, the same as GoodAfterTime, and cast to
					// AbsoluteDate.
					pattern = "<ExpireTimeStamp>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 21);
					result.setExpireTimeStamp((AbsoluteDate)c.decode(buff, readField));
					pattern = "</ExpireTimeStamp>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("ExpireTimeStamp type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("TransactTimeStamp")) {
					// TransactTimeStamp is read with type 218 and cast to DateField, unlike the
					// two AbsoluteDate fields.
					pattern = "<TransactTimeStamp>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 218);
					result.setTransactTimeStamp((DateField)c.decode(buff, readField));
					pattern = "</TransactTimeStamp>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TransactTimeStamp type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Text")) {
					// The decoded StringField is unwrapped with getValue, so setText receives a
					// plain String, matching what encode took from getText.
					pattern = "<Text>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 212);
					result.setText(((StringField)c.decode(buff, readField)).getValue());
					pattern = "</Text>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Text type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("MDEntryID")) {
					// The plain MDEntryID tag uses fixed type 229.
					pattern = "<MDEntryID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 229);
					result.setMDEntryID((MDEntryID)c.decode(buff, readField));
					pattern = "</MDEntryID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("MDEntryID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("RFQID")) {
					// The plain RFQID tag uses fixed type 202.
					pattern = "<RFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 202);
					result.setRFQID((RFQID)c.decode(buff, readField));
					pattern = "</RFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("RFQID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("TradingConditions")) {
					// Mirrors the ExecutionConditions branch, casting each child to
					// TradingCondition and storing the list with setTradingConditions.
					pattern = "<TradingConditions>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					boolean hasNext = true;
					List<TradingCondition> elementList = new ArrayList<TradingCondition>();
					String localField = "";
					while(hasNext) {
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!localField.equals("/TradingConditions")) {
							pattern = "<"+localField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							@SuppressWarnings("unchecked")
							Codec<MessageElement> c = codecFactory.getCodecByName(localField);
							if (c != null) {
								Object addedValue = c.decode(buff, localField);
								elementList.add((TradingCondition)XMLProtocolUtil.getUnwrappedField(addedValue));
							}	
							pattern = "</"+localField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} else {
							hasNext = false;
						}
					}
					result.setTradingConditions(elementList);
					pattern = "</TradingConditions>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.equals("AcknowledgeOnTradeTimeout")) {
					// The plain tag is read with type 215 and unwrapped from a LongField before
					// being stored as a long.
					pattern = "<AcknowledgeOnTradeTimeout>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 215);
					result.setAcknowledgeOnTradeTimeout(((LongField)c.decode(buff, readField)).getValue());
					pattern = "</AcknowledgeOnTradeTimeout>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("AcknowledgeOnTradeTimeout type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("CounterpartMsg")) {
					// CounterpartMsg is read like Text, with type 212 and getValue on the decoded
					// StringField.
					pattern = "<CounterpartMsg>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 212);
					result.setCounterpartMsg(((StringField)c.decode(buff, readField)).getValue());
					pattern = "</CounterpartMsg>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("CounterpartMsg type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("ClientRFQID")) {
					// The plain ClientRFQID tag uses fixed type 201.
					pattern = "<ClientRFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 201);
					result.setClientRFQID((ClientRFQID)c.decode(buff, readField));
					pattern = "</ClientRFQID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("ClientRFQID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("OrchestrationInformation")) {
					// The plain OrchestrationInformation tag uses fixed type 110; the nested codec
					// stops at the OrchestrationInformation closing tag named by readField.
					pattern = "<OrchestrationInformation>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 110);
					result.setOrchestrationInformation((OrchestrationInformation)c.decode(buff, readField));
					pattern = "</OrchestrationInformation>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("OrchestrationInformation type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Client")) {
					// Client, ExecAuthority and OwnerID all read their plain tag with type 199 and
					// a UserID cast.
					pattern = "<Client>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 199);
					result.setClient((UserID)c.decode(buff, readField));
					pattern = "</Client>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Client type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("ExecAuthority")) {
					pattern = "<ExecAuthority>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 199);
					result.setExecAuthority((UserID)c.decode(buff, readField));
					pattern = "</ExecAuthority>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("ExecAuthority type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Distrib")) {
					// The plain Distrib tag uses fixed type 9.
					pattern = "<Distrib>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 9);
					result.setDistrib((Distrib)c.decode(buff, readField));
					pattern = "</Distrib>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Distrib type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("PeggingKey")) {
					// The plain PeggingKey tag uses fixed type 230.
					pattern = "<PeggingKey>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 230);
					result.setPeggingKey((PeggingKey)c.decode(buff, readField));
					pattern = "</PeggingKey>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("PeggingKey type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("DiscretionOffsetValue")) {
					// The plain DiscretionOffsetValue tag uses fixed type 231.
					pattern = "<DiscretionOffsetValue>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 231);
					result.setDiscretionOffsetValue((DiscretionOffsetValue)c.decode(buff, readField));
					pattern = "</DiscretionOffsetValue>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("DiscretionOffsetValue type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Suspended")) {
					// Suspended is the third boolean read with type 131; a null codec result
					// leaves it unset.
					pattern = "<Suspended>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 131);
					BooleanField field = (BooleanField)c.decode(buff, readField);
					if (field != null) {
					    result.setSuspended(field.getValue());
					}
					pattern = "</Suspended>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Suspended type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("Currency")) {
					// The element name Currency maps to setCurrency with type 130 and an
					// STCurrency cast.
					pattern = "<Currency>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 130);
					result.setCurrency((STCurrency)c.decode(buff, readField));
					pattern = "</Currency>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("Currency type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("OwnerID")) {
					pattern = "<OwnerID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 199);
					result.setOwnerID((UserID)c.decode(buff, readField));
					pattern = "</OwnerID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("OwnerID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("BasketID")) {
					// The plain BasketID tag uses fixed type 321.
					pattern = "<BasketID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 321);
					result.setBasketID((BasketID)c.decode(buff, readField));
					pattern = "</BasketID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("BasketID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("TriggerPriceType")) {
					// The plain TriggerPriceType tag uses fixed type 334.
					pattern = "<TriggerPriceType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 334);
					result.setTriggerPriceType((TriggerPriceType)c.decode(buff, readField));
					pattern = "</TriggerPriceType>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TriggerPriceType type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("GoodAfterTime")) {
					// GoodAfterTime is read with type 21 and an AbsoluteDate cast, like
					// ExpireTimeStamp.
					pattern = "<GoodAfterTime>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 21);
					result.setGoodAfterTime((AbsoluteDate)c.decode(buff, readField));
					pattern = "</GoodAfterTime>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("GoodAfterTime type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.equals("TradingSessionID")) {
					// The plain TradingSessionID tag uses fixed type 380; it is the last named
					// field before the catch-all branches.
					pattern = "<TradingSessionID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByType((short) 380);
					result.setTradingSessionID((TradingSessionID)c.decode(buff, readField));
					pattern = "</TradingSessionID>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.startsWith("TradingSessionID type=")) {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						Codec<MessageElement> c = codecFactory.getCodecByName(type);
						if (c != null) {
							try {
						        Method[] methods = result.getClass().getMethods();
						        for(Method method:methods) {
						        	if (method.getName().equals("set"+name)) {
							        	Object obj = c.decode(buff, name);
							        	method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
							        	break;
						        	}
						        }
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} 
				} else if (readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0) {
					// typed field unknown to this codec: stored as a custom field
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// Name and codec name are cut out as in the per-field typed branches: Foo
					// type="Bar" gives the name Foo and the codec name Bar, then run through
					// getType.
					String name = readField.substring(0, pos - 1);
					String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
					buff.delete(0, buff.indexOf(">") + 1);
					@SuppressWarnings("unchecked")
					Codec<MessageElement> c = codecFactory.getCodecByName(type);
					// If no codec matches the name, the content is not decoded but is still
					// consumed by the delete below.
					if (c != null) {
						Object cf = c.decode(buff, name);
			        	// The value is stored under the element name with forceCustomField rather
			        	// than through a setter.
			        	result.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
					}
					pattern = "</"+name+">";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
					pattern = "</"+readField+">";
					// With a listener, the raw text between the tags is captured unparsed and
					// reported; any nested markup inside it stays as text.
					if (listener!=null) {
						pattern = "<"+readField+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						pattern = "</"+readField+">";
						String value = buff.substring(0,buff.indexOf(pattern));
						// The UnknownField is labelled with the simple name of the first interface
						// the result's class implements, so the factory's class must implement at
						// least one interface or getInterfaces()[0] throws.
						UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(),readField,value);
						listener.onUnknownField(result,readField,uf);
					} else {
					    // Without a listener the element is dropped with only a warning.
					    log.warn("Field "+readField+" has been removed from OrderOperation");
					}
					pattern = "</"+readField+">";
					// Both paths delete through the closing tag, so the loop continues with the
					// element after it.
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
				} else if (!readField.equals("/"+relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
				    log.error("Unexpected read field "+readField+" has been removed from OrderOperation");
				    break;
				}
			}
			// Runs after the loop ends normally or by break, with the buffer positioned at the tag
			// that stopped it.
			decodeCustomFields(result, buff);
			return result;
		} catch(StringIndexOutOfBoundsException e) {
			return result;
		}
	}

	/**
	 * Delegates to XMLProtocolUtil with this codec's current factory; encode calls it after all
	 * standard fields.
	 */
	@Override
	public void encodeCustomFields(OrderOperation orderOperation, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(orderOperation,buffer,this.codecFactory);
	}
	
	/**
	 * Any buffer that is not a StringBuilder is ignored here instead of raising the
	 * IllegalArgumentException that encode and decode throw.
	 */
	@Override
	public void decodeCustomFields(OrderOperation orderOperation, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(orderOperation,(StringBuilder)buff,this.codecFactory);
		}
	}
	
	/**
	 * Reports the class this codec handles; other codecs read a codec's relative class simple
	 * name, as encode does here, to choose between the plain and typed tag forms.
	 */
	@Override
	public Class<OrderOperation> getRelativeClass() {
		return OrderOperation.class;
	}
}
