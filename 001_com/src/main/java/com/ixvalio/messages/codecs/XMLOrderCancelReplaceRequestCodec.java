/*
 * Converts an OrderCancelReplaceRequest to and from tag-based XML text held in a StringBuilder.
 * encode writes the fields in a fixed order, taking codecs from the CodecFactory, mostly by the
 * value's own codec type, and wraps each output in a tag named after the field, plus a type
 * attribute when the codec's class name differs from the declared type. decode consumes the same
 * builder from the front: it dispatches on each tag name, fills a request made by the
 * STObjectFactory and deletes text through each closing tag. Custom fields come last in both
 * directions, and unrecognised untyped tags go to the optional MarshallingListener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-call state apart from its three collaborators, so one instance can encode and
 * decode many requests. The StringBuilder passed in carries all per-call state, and decode mutates
 * it. The tag names written by encode are the exact strings decode matches, so renaming a tag
 * means changing both methods together.
 */
public class XMLOrderCancelReplaceRequestCodec implements OrderCancelReplaceRequestCodec {

	/**
	 * Receives errors from the reflective setter calls, warnings for tags that are dropped when no
	 * listener is set, and errors for unexpected tags that stop decoding.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLOrderCancelReplaceRequestCodec.class);

	/**
	 * Resolves codecs by numeric codec type in encode and in decode's plain-tag branches, and by
	 * class name for type attributes, list children and custom fields. It must be non-null before
	 * encode or decode runs.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses it, to create the empty request that decoded tags are stored into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When it is null, untyped tags that decode does not recognise are logged and
	 * skipped. Otherwise their raw text is handed to onUnknownField.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null. Neither constructor rejects null arguments; only the setters below do
	 * that.
	 */
	public XMLOrderCancelReplaceRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Same as the two-argument constructor, but also installs the listener that receives unknown
	 * untyped tags during decode.
	 */
	public XMLOrderCancelReplaceRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
 
    /**
     * Rejects null up front. A null factory would otherwise only fail later, at the first codec
     * lookup inside encode or decode.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
 
    /**
     * Rejects null for the same reason. decode calls newOrderCancelReplaceRequest on this factory
     * before it reads any text.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends the request's fields to the given StringBuilder without writing an enclosing
     * element, so the caller writes the surrounding tag. Fields that are null or not set produce
     * no output, and a null request produces nothing at all. decode dispatches on tag names, not
     * positions. The order here therefore only matters in one way: custom fields must come last,
     * because decode's loop stops when it reaches them.
     */
    @Override
    @SuppressWarnings("unchecked")
	public void encode(OrderCancelReplaceRequest orderCancelReplaceRequest, Object buffer) throws MarshallingException {
    	// The buffer type is checked before the null-request test. Even a null request passed with
    	// a wrong buffer type throws IllegalArgumentException.
    	if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
    	}
        // Every nested codec receives this same builder, so its output lands inline between the
        // tags written here.
        StringBuilder buff = (StringBuilder)buffer;
        // A null request is not an error. The method returns with the buffer untouched.
        if(orderCancelReplaceRequest != null){
            SecurityDefinition securityDefinition = orderCancelReplaceRequest.getSecurityDefinition();
            if (securityDefinition != null) {
            	// The codec is chosen from the value's own codec type, not from a type fixed for
            	// SecurityDefinition. A subtype instance is therefore written by its own codec. If
            	// the factory has no codec for that type, the field is skipped with no tags at
            	// all, and decode will leave it unset.
            	short codecType = securityDefinition.getCodecType();
            	// The same lookup-then-wrap pattern repeats for every structure field below. Only
            	// the getter, the tag name and the compared class name change.
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		// Worked case: if the codec's relative class is SecurityDefinition, the output
            		// is <SecurityDefinition>...</SecurityDefinition>, and decode's plain branch
            		// reads it with a fixed codec. If the class were named Sub, the output would
            		// start with <SecurityDefinition type="Sub">. That sends decode into its
            		// type-attribute branch, which looks the codec up by that name.
            		if(className.equals("SecurityDefinition")) {
	            		buff.append("<SecurityDefinition>");
	            		codec.encode(securityDefinition, buff);
	            		buff.append("</SecurityDefinition>");
            		} else {
	            		buff.append("<SecurityDefinition type=\"").append(className).append("\">");
	            		codec.encode(securityDefinition, buff);
	            		buff.append("</SecurityDefinition>");
            		}
            	}
            }
            // Same scheme as SecurityDefinition: the tag is MessageRouting, with a type attribute
            // only when the codec's class is not named MessageRouting.
            MessageRouting messageRouting = orderCancelReplaceRequest.getMessageRouting();
            if (messageRouting != null) {
            	short codecType = messageRouting.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("MessageRouting")) {
	            		buff.append("<MessageRouting>");
	            		codec.encode(messageRouting, buff);
	            		buff.append("</MessageRouting>");
            		} else {
	            		buff.append("<MessageRouting type=\"").append(className).append("\">");
	            		codec.encode(messageRouting, buff);
	            		buff.append("</MessageRouting>");
            		}
            	}
            }
            // OrderID follows the same scheme. Here the tag name and the expected class name are
            // the same string.
            OrderID orderID = orderCancelReplaceRequest.getOrderID();
            if (orderID != null) {
            	short codecType = orderID.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("OrderID")) {
	            		buff.append("<OrderID>");
	            		codec.encode(orderID, buff);
	            		buff.append("</OrderID>");
            		} else {
	            		buff.append("<OrderID type=\"").append(className).append("\">");
	            		codec.encode(orderID, buff);
	            		buff.append("</OrderID>");
            		}
            	}
            }
            // OrigClOrdID and ClOrdID both hold ClientOrderID values, so the class name compared
            // is ClientOrderID while the tag is the field name. A plain ClientOrderID is written
            // as <OrigClOrdID>, not as <ClientOrderID>, and decode relies on that tag to choose
            // the setter.
            ClientOrderID origClOrdID = orderCancelReplaceRequest.getOrigClOrdID();
            if (origClOrdID != null) {
            	short codecType = origClOrdID.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("ClientOrderID")) {
	            		buff.append("<OrigClOrdID>");
	            		codec.encode(origClOrdID, buff);
	            		buff.append("</OrigClOrdID>");
            		} else {
	            		buff.append("<OrigClOrdID type=\"").append(className).append("\">");
	            		codec.encode(origClOrdID, buff);
	            		buff.append("</OrigClOrdID>");
            		}
            	}
            }
            // Written after OrigClOrdID with the same ClientOrderID comparison. decode's branches
            // for both tags use the same fixed codec type, so only the tag tells the two values
            // apart.
            ClientOrderID clOrdID = orderCancelReplaceRequest.getClOrdID();
            if (clOrdID != null) {
            	short codecType = clOrdID.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("ClientOrderID")) {
	            		buff.append("<ClOrdID>");
	            		codec.encode(clOrdID, buff);
	            		buff.append("</ClOrdID>");
            		} else {
	            		buff.append("<ClOrdID type=\"").append(className).append("\">");
	            		codec.encode(clOrdID, buff);
	            		buff.append("</ClOrdID>");
            		}
            	}
            }
            // Side goes through the same lookup. Its codec writes the body, and this method writes
            // only the wrapping tag.
            Side side = orderCancelReplaceRequest.getSide();
            if (side != null) {
            	short codecType = side.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Side")) {
	            		buff.append("<Side>");
	            		codec.encode(side, buff);
	            		buff.append("</Side>");
            		} else {
	            		buff.append("<Side type=\"").append(className).append("\">");
	            		codec.encode(side, buff);
	            		buff.append("</Side>");
            		}
            	}
            }
            // OrderQty, MinQty and IcebergPeak are all Quantity values compared against the class
            // name Quantity. Each gets its own tag, and decode reads all three with one fixed
            // codec type.
            Quantity orderQty = orderCancelReplaceRequest.getOrderQty();
            if (orderQty != null) {
            	short codecType = orderQty.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Quantity")) {
	            		buff.append("<OrderQty>");
	            		codec.encode(orderQty, buff);
	            		buff.append("</OrderQty>");
            		} else {
	            		buff.append("<OrderQty type=\"").append(className).append("\">");
	            		codec.encode(orderQty, buff);
	            		buff.append("</OrderQty>");
            		}
            	}
            }
            // MinQty uses the same Quantity scheme under its own tag.
            Quantity minQty = orderCancelReplaceRequest.getMinQty();
            if (minQty != null) {
            	short codecType = minQty.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Quantity")) {
	            		buff.append("<MinQty>");
	            		codec.encode(minQty, buff);
	            		buff.append("</MinQty>");
            		} else {
	            		buff.append("<MinQty type=\"").append(className).append("\">");
	            		codec.encode(minQty, buff);
	            		buff.append("</MinQty>");
            		}
            	}
            }
            // IcebergPeak uses the same Quantity scheme. The refill period below is a primitive
            // and takes a different path.
            Quantity icebergPeak = orderCancelReplaceRequest.getIcebergPeak();
            if (icebergPeak != null) {
            	short codecType = icebergPeak.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Quantity")) {
	            		buff.append("<IcebergPeak>");
	            		codec.encode(icebergPeak, buff);
	            		buff.append("</IcebergPeak>");
            		} else {
	            		buff.append("<IcebergPeak type=\"").append(className).append("\">");
	            		codec.encode(icebergPeak, buff);
	            		buff.append("</IcebergPeak>");
            		}
            	}
            }
            // A primitive field has no null state, so presence comes from the isSet flag instead.
            // The int is wrapped in an IntegerField so a field codec can write it. The codec is
            // fetched by the fixed type 214, the same type decode's IcebergRefillPeriod branch
            // uses to read the value back as an IntegerField.
            if (orderCancelReplaceRequest.isSetIcebergRefillPeriod()) {
            	int icebergRefillPeriod = orderCancelReplaceRequest.getIcebergRefillPeriod();
            	short codecType = 214;
            	Codec< MessageElement > fieldCodec = codecFactory.getCodecByType(codecType);
            	IntegerField field = IntegerField.createIntegerField(icebergRefillPeriod);
        		// Get field name
        		String className = fieldCodec.getRelativeClass().getSimpleName();
        		// The class-name check mirrors the structure case. If the codec registered under
        		// type 214 has a class not named IntegerField, a type attribute naming that class
        		// is written.
        		if(className.equals("IntegerField")) {
            		buff.append("<IcebergRefillPeriod>");
            		fieldCodec.encode(field, buff);
            		buff.append("</IcebergRefillPeriod>");
        		} else {
            		buff.append("<IcebergRefillPeriod type=\"").append(className).append("\">");
            		fieldCodec.encode(field, buff);
            		buff.append("</IcebergRefillPeriod>");
        		}
            }
            // OrdType uses the generic structure scheme, with the codec chosen by the value's own
            // codec type.
            OrdType ordType = orderCancelReplaceRequest.getOrdType();
            if (ordType != null) {
            	short codecType = ordType.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("OrdType")) {
	            		buff.append("<OrdType>");
	            		codec.encode(ordType, buff);
	            		buff.append("</OrdType>");
            		} else {
	            		buff.append("<OrdType type=\"").append(className).append("\">");
	            		codec.encode(ordType, buff);
	            		buff.append("</OrdType>");
            		}
            	}
            }
            // TimeInForce uses the generic structure scheme.
            TimeInForce timeInForce = orderCancelReplaceRequest.getTimeInForce();
            if (timeInForce != null) {
            	short codecType = timeInForce.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("TimeInForce")) {
	            		buff.append("<TimeInForce>");
	            		codec.encode(timeInForce, buff);
	            		buff.append("</TimeInForce>");
            		} else {
	            		buff.append("<TimeInForce type=\"").append(className).append("\">");
	            		codec.encode(timeInForce, buff);
	            		buff.append("</TimeInForce>");
            		}
            	}
            }
            // An empty list writes no ExecutionConditions element at all. decode then never
            // reaches its list branch and does not call setExecutionConditions.
            java.util.List<ExecutionCondition> executionConditions = orderCancelReplaceRequest.getExecutionConditions();
            int messageEltsNb = executionConditions.size();
            if (messageEltsNb > 0) {
        		buff.append("<ExecutionConditions>");
				// Children are not named after the property. Each is wrapped in a tag equal to its
				// codec's class simple name, with no type attribute. For two elements whose
				// codecs' classes are A and B, the output is
				// <ExecutionConditions><A>...</A><B>...</B></ExecutionConditions>.
				for(int i = 0;i < messageEltsNb;i ++){
			    	// The codec type is read per element, so each element is written by the codec
			    	// of its own class.
			    	short codecType = executionConditions.get(i).getCodecType();
		        	Codec< MessageElement > elementCodec = codecFactory.getCodecByType(codecType);
					// An element without a codec is dropped silently, so a decoded list can be
					// shorter than the encoded one.
					if (elementCodec != null) {
	            		String elementType = elementCodec.getRelativeClass().getSimpleName();
	            		// The element tag itself carries the codec class name that decode later
	            		// passes to getCodecByName.
	            		buff.append("<").append(elementType).append(">");
	            		elementCodec.encode(executionConditions.get(i), buff);
	            		buff.append("</").append(elementType).append(">");
					}
				}
				buff.append("</ExecutionConditions>");
			}
            // StopPx and Price both hold Price values compared against the class name Price.
            // decode reads both tags with the same fixed codec type.
            Price stopPx = orderCancelReplaceRequest.getStopPx();
            if (stopPx != null) {
            	short codecType = stopPx.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Price")) {
	            		buff.append("<StopPx>");
	            		codec.encode(stopPx, buff);
	            		buff.append("</StopPx>");
            		} else {
	            		buff.append("<StopPx type=\"").append(className).append("\">");
	            		codec.encode(stopPx, buff);
	            		buff.append("</StopPx>");
            		}
            	}
            }
            // Price uses the same scheme as StopPx under the Price tag.
            Price price = orderCancelReplaceRequest.getPrice();
            if (price != null) {
            	short codecType = price.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Price")) {
	            		buff.append("<Price>");
	            		codec.encode(price, buff);
	            		buff.append("</Price>");
            		} else {
	            		buff.append("<Price type=\"").append(className).append("\">");
	            		codec.encode(price, buff);
	            		buff.append("</Price>");
            		}
            	}
            }
            // The boolean flag is written only when set. It is wrapped by
            // BooleanField.getUniqueInstanceByValue and encoded by the codec of fixed type 131,
            // the type decode's Indicative branch uses to read a BooleanField back. A flag set to
            // false is still written, so decode calls setIndicative(false) for it.
            if (orderCancelReplaceRequest.isSetIndicative()) {
            	boolean indicative = orderCancelReplaceRequest.getIndicative();
            	short codecType = 131;
            	Codec< MessageElement > fieldCodec = codecFactory.getCodecByType(codecType);
            	BooleanField field = BooleanField.getUniqueInstanceByValue(indicative);
        		// Get field name
        		String className = fieldCodec.getRelativeClass().getSimpleName();
        		if(className.equals("BooleanField")) {
            		buff.append("<Indicative>");
            		fieldCodec.encode(field, buff);
            		buff.append("</Indicative>");
        		} else {
            		buff.append("<Indicative type=\"").append(className).append("\">");
            		fieldCodec.encode(field, buff);
            		buff.append("</Indicative>");
        		}
            }
            // Dark shares type 131 and the BooleanField wrapping with Indicative. Only the tag
            // name differs.
            if (orderCancelReplaceRequest.isSetDark()) {
            	boolean dark = orderCancelReplaceRequest.getDark();
            	short codecType = 131;
            	Codec< MessageElement > fieldCodec = codecFactory.getCodecByType(codecType);
            	BooleanField field = BooleanField.getUniqueInstanceByValue(dark);
        		// Get field name
        		String className = fieldCodec.getRelativeClass().getSimpleName();
        		if(className.equals("BooleanField")) {
            		buff.append("<Dark>");
            		fieldCodec.encode(field, buff);
            		buff.append("</Dark>");
        		} else {
            		buff.append("<Dark type=\"").append(className).append("\">");
            		fieldCodec.encode(field, buff);
            		buff.append("</Dark>");
        		}
            }
            // ExpireTimeStamp and GoodAfterTime are both AbsoluteDate values. Each is compared
            // against the class name AbsoluteDate and written under its own tag.
            AbsoluteDate expireTimeStamp = orderCancelReplaceRequest.getExpireTimeStamp();
            if (expireTimeStamp != null) {
            	short codecType = expireTimeStamp.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("AbsoluteDate")) {
	            		buff.append("<ExpireTimeStamp>");
	            		codec.encode(expireTimeStamp, buff);
	            		buff.append("</ExpireTimeStamp>");
            		} else {
	            		buff.append("<ExpireTimeStamp type=\"").append(className).append("\">");
	            		codec.encode(expireTimeStamp, buff);
	            		buff.append("</ExpireTimeStamp>");
            		}
            	}
            }
            // A String can be null, so presence is a null test rather than an isSet flag. The
            // value is wrapped in a StringField and written by the codec of fixed type 212, which
            // decode also uses for both Text and CounterpartMsg.
            String text = orderCancelReplaceRequest.getText();
            if (text != null) {
            	short codecType = 212;
            	Codec< MessageElement > fieldCodec = codecFactory.getCodecByType(codecType);
            	StringField field = StringField.createStringField(text);
        		// Get field name
        		String className = fieldCodec.getRelativeClass().getSimpleName();
        		if(className.equals("StringField")) {
            		buff.append("<Text>");
            		fieldCodec.encode(field, buff);
            		buff.append("</Text>");
        		} else {
            		buff.append("<Text type=\"").append(className).append("\">");
            		fieldCodec.encode(field, buff);
            		buff.append("</Text>");
        		}
            }
            // Same list scheme as ExecutionConditions. messageEltsNb is reused from that block, so
            // it is reassigned here before the size test.
            java.util.List<TradingCondition> tradingConditions = orderCancelReplaceRequest.getTradingConditions();
            messageEltsNb = tradingConditions.size();
            if (messageEltsNb > 0) {
        		buff.append("<TradingConditions>");
				for(int i = 0;i < messageEltsNb;i ++){
			    	short codecType = tradingConditions.get(i).getCodecType();
		        	Codec< MessageElement > elementCodec = codecFactory.getCodecByType(codecType);
					if (elementCodec != null) {
	            		String elementType = elementCodec.getRelativeClass().getSimpleName();
	            		buff.append("<").append(elementType).append(">");
	            		elementCodec.encode(tradingConditions.get(i), buff);
	            		buff.append("</").append(elementType).append(">");
					}
				}
				buff.append("</TradingConditions>");
			}
            // The long timeout follows the IntegerField pattern, but with a LongField wrapper and
            // fixed type 215. decode uses that type and casts the result back to LongField.
            if (orderCancelReplaceRequest.isSetAcknowledgeOnTradeTimeout()) {
            	long acknowledgeOnTradeTimeout = orderCancelReplaceRequest.getAcknowledgeOnTradeTimeout();
            	short codecType = 215;
            	Codec< MessageElement > fieldCodec = codecFactory.getCodecByType(codecType);
            	LongField field = LongField.createLongField(acknowledgeOnTradeTimeout);
        		// Get field name
        		String className = fieldCodec.getRelativeClass().getSimpleName();
        		if(className.equals("LongField")) {
            		buff.append("<AcknowledgeOnTradeTimeout>");
            		fieldCodec.encode(field, buff);
            		buff.append("</AcknowledgeOnTradeTimeout>");
        		} else {
            		buff.append("<AcknowledgeOnTradeTimeout type=\"").append(className).append("\">");
            		fieldCodec.encode(field, buff);
            		buff.append("</AcknowledgeOnTradeTimeout>");
        		}
            }
            // CounterpartMsg reuses the StringField wrapping and type 212 from Text, and is
            // likewise skipped when null.
            String counterpartMsg = orderCancelReplaceRequest.getCounterpartMsg();
            if (counterpartMsg != null) {
            	short codecType = 212;
            	Codec< MessageElement > fieldCodec = codecFactory.getCodecByType(codecType);
            	StringField field = StringField.createStringField(counterpartMsg);
        		// Get field name
        		String className = fieldCodec.getRelativeClass().getSimpleName();
        		if(className.equals("StringField")) {
            		buff.append("<CounterpartMsg>");
            		fieldCodec.encode(field, buff);
            		buff.append("</CounterpartMsg>");
        		} else {
            		buff.append("<CounterpartMsg type=\"").append(className).append("\">");
            		fieldCodec.encode(field, buff);
            		buff.append("</CounterpartMsg>");
        		}
            }
            // OrchestrationInformation uses the generic structure scheme.
            OrchestrationInformation orchestrationInformation = orderCancelReplaceRequest.getOrchestrationInformation();
            if (orchestrationInformation != null) {
            	short codecType = orchestrationInformation.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("OrchestrationInformation")) {
	            		buff.append("<OrchestrationInformation>");
	            		codec.encode(orchestrationInformation, buff);
	            		buff.append("</OrchestrationInformation>");
            		} else {
	            		buff.append("<OrchestrationInformation type=\"").append(className).append("\">");
	            		codec.encode(orchestrationInformation, buff);
	            		buff.append("</OrchestrationInformation>");
            		}
            	}
            }
            // Client and OwnerID both hold UserID values compared against the class name UserID.
            // decode reads both tags with the same fixed codec type and tells them apart only by
            // tag.
            UserID client = orderCancelReplaceRequest.getClient();
            if (client != null) {
            	short codecType = client.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("UserID")) {
	            		buff.append("<Client>");
	            		codec.encode(client, buff);
	            		buff.append("</Client>");
            		} else {
	            		buff.append("<Client type=\"").append(className).append("\">");
	            		codec.encode(client, buff);
	            		buff.append("</Client>");
            		}
            	}
            }
            // Distrib uses the generic structure scheme; tag and class name are the same string.
            Distrib distrib = orderCancelReplaceRequest.getDistrib();
            if (distrib != null) {
            	short codecType = distrib.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("Distrib")) {
	            		buff.append("<Distrib>");
	            		codec.encode(distrib, buff);
	            		buff.append("</Distrib>");
            		} else {
	            		buff.append("<Distrib type=\"").append(className).append("\">");
	            		codec.encode(distrib, buff);
	            		buff.append("</Distrib>");
            		}
            	}
            }
            // DiscretionOffsetValue uses the generic structure scheme; tag and class name are the
            // same string.
            DiscretionOffsetValue discretionOffsetValue = orderCancelReplaceRequest.getDiscretionOffsetValue();
            if (discretionOffsetValue != null) {
            	short codecType = discretionOffsetValue.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("DiscretionOffsetValue")) {
	            		buff.append("<DiscretionOffsetValue>");
	            		codec.encode(discretionOffsetValue, buff);
	            		buff.append("</DiscretionOffsetValue>");
            		} else {
	            		buff.append("<DiscretionOffsetValue type=\"").append(className).append("\">");
	            		codec.encode(discretionOffsetValue, buff);
	            		buff.append("</DiscretionOffsetValue>");
            		}
            	}
            }
            // OwnerID is the second UserID field, written after Client under its own tag.
            UserID ownerID = orderCancelReplaceRequest.getOwnerID();
            if (ownerID != null) {
            	short codecType = ownerID.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("UserID")) {
	            		buff.append("<OwnerID>");
	            		codec.encode(ownerID, buff);
	            		buff.append("</OwnerID>");
            		} else {
	            		buff.append("<OwnerID type=\"").append(className).append("\">");
	            		codec.encode(ownerID, buff);
	            		buff.append("</OwnerID>");
            		}
            	}
            }
            // PeggingKey uses the generic structure scheme.
            PeggingKey peggingKey = orderCancelReplaceRequest.getPeggingKey();
            if (peggingKey != null) {
            	short codecType = peggingKey.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("PeggingKey")) {
	            		buff.append("<PeggingKey>");
	            		codec.encode(peggingKey, buff);
	            		buff.append("</PeggingKey>");
            		} else {
	            		buff.append("<PeggingKey type=\"").append(className).append("\">");
	            		codec.encode(peggingKey, buff);
	            		buff.append("</PeggingKey>");
            		}
            	}
            }
            // The tag is Currency while the expected class name is STCurrency. A plain value
            // writes <Currency>, and only a codec of some other class adds a type attribute.
            STCurrency currency = orderCancelReplaceRequest.getCurrency();
            if (currency != null) {
            	short codecType = currency.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("STCurrency")) {
	            		buff.append("<Currency>");
	            		codec.encode(currency, buff);
	            		buff.append("</Currency>");
            		} else {
	            		buff.append("<Currency type=\"").append(className).append("\">");
	            		codec.encode(currency, buff);
	            		buff.append("</Currency>");
            		}
            	}
            }
            // TransactTimeStamp holds a DateField and is compared against that class name.
            DateField transactTimeStamp = orderCancelReplaceRequest.getTransactTimeStamp();
            if (transactTimeStamp != null) {
            	short codecType = transactTimeStamp.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("DateField")) {
	            		buff.append("<TransactTimeStamp>");
	            		codec.encode(transactTimeStamp, buff);
	            		buff.append("</TransactTimeStamp>");
            		} else {
	            		buff.append("<TransactTimeStamp type=\"").append(className).append("\">");
	            		codec.encode(transactTimeStamp, buff);
	            		buff.append("</TransactTimeStamp>");
            		}
            	}
            }
            // BasketID uses the generic structure scheme.
            BasketID basketID = orderCancelReplaceRequest.getBasketID();
            if (basketID != null) {
            	short codecType = basketID.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("BasketID")) {
	            		buff.append("<BasketID>");
	            		codec.encode(basketID, buff);
	            		buff.append("</BasketID>");
            		} else {
	            		buff.append("<BasketID type=\"").append(className).append("\">");
	            		codec.encode(basketID, buff);
	            		buff.append("</BasketID>");
            		}
            	}
            }
            // TriggerPriceType uses the generic structure scheme.
            TriggerPriceType triggerPriceType = orderCancelReplaceRequest.getTriggerPriceType();
            if (triggerPriceType != null) {
            	short codecType = triggerPriceType.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("TriggerPriceType")) {
	            		buff.append("<TriggerPriceType>");
	            		codec.encode(triggerPriceType, buff);
	            		buff.append("</TriggerPriceType>");
            		} else {
	            		buff.append("<TriggerPriceType type=\"").append(className).append("\">");
	            		codec.encode(triggerPriceType, buff);
	            		buff.append("</TriggerPriceType>");
            		}
            	}
            }
            // GoodAfterTime is the second AbsoluteDate field, written after ExpireTimeStamp.
            AbsoluteDate goodAfterTime = orderCancelReplaceRequest.getGoodAfterTime();
            if (goodAfterTime != null) {
            	short codecType = goodAfterTime.getCodecType();
            	Codec< MessageElement > codec = codecFactory.getCodecByType(codecType);
            	if (codec != null) {
            		// Get structure name
            		String className = codec.getRelativeClass().getSimpleName();
            		if(className.equals("AbsoluteDate")) {
	            		buff.append("<GoodAfterTime>");
	            		codec.encode(goodAfterTime, buff);
	            		buff.append("</GoodAfterTime>");
            		} else {
	            		buff.append("<GoodAfterTime type=\"").append(className).append("\">");
	            		codec.encode(goodAfterTime, buff);
	            		buff.append("</GoodAfterTime>");
            		}
            	}
            }
            // Custom fields go after every standard tag. decode's loop stops at the first tag that
            // is /custom or contains custom type=, and hands the rest of the buffer to
            // decodeCustomFields. Anything after that point is left to the custom-field routine,
            // not to the standard branches.
            this.encodeCustomFields(orderCancelReplaceRequest, buff);
        }
    }
 
    /**
     * Reads one request from the front of the StringBuilder, deleting what it consumes. Each
     * branch stops in front of the next tag, and the loop ends without this method deleting the
     * closing tag it stops at. Tags may arrive in any order, and a repeated tag overwrites the
     * earlier value through its setter. The returned object comes from the objectFactory and holds
     * only the tags that were found.
     */
    @Override
    @SuppressWarnings("unchecked")
	public OrderCancelReplaceRequest decode(Object buffer, Object context) throws MarshallingException {
    	// decodeCustomFields quietly ignores a wrong buffer type, but decode throws for one.
    	if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
    	}
		StringBuilder buff = (StringBuilder)buffer;
		// Created before any parsing. If the text runs out straight away, the caller still gets an
		// empty request rather than null.
		OrderCancelReplaceRequest res = objectFactory.newOrderCancelReplaceRequest();
		// The default closing tag name is the simple name of getRelativeClass's result.
		String relativeName = "OrderCancelReplaceRequest";
		// A String context replaces the expected closing tag name. For example, a context of
		// Replace makes the loop stop at </Replace> instead of </OrderCancelReplaceRequest>. The
		// branches below pass each field's tag name as context to their codecs in the same way.
		if(context != null && context instanceof String) {
			relativeName = (String)context;
		}
		// pattern is scratch space that every branch reuses for the tag it is about to delete.
		String pattern = null;
		// Starting empty rather than null lets the loop condition call equals and indexOf on the
		// first test.
		String fieldName = "";
		// Only StringIndexOutOfBoundsException is caught, which substring throws when no further >
		// remains. It ends decoding and returns the request as filled so far, and
		// decodeCustomFields does not run. Other exceptions from the plain branches, such as
		// MarshallingException or a failed cast, are not caught and reach the caller.
		try {
			// There are three end markers: the request's own closing tag, a closing custom tag, or
			// an opening tag carrying custom type=. The test uses the tag read on the previous
			// pass. A freshly read end tag that matches no field branch is therefore stopped by
			// the break in the final else instead.
			while(!fieldName.equals("/" + relativeName) && !fieldName.equals("/custom") && fieldName.indexOf("custom type=") < 0) {
		       // Get field name
		       fieldName = buff.substring(1, buff.indexOf(">"));
			   // fieldName is the text between the first character and the first >, so the buffer
			   // must start with < at this point. For example, <Side>... gives Side, and <Price
			   // type="X"> gives Price type="X". Exact names are tested before their type= forms.
			   // Each branch must remove its whole element so the next pass starts at the
			   // following tag.
			   if(fieldName.equals("SecurityDefinition")) {
				  // Parse SecurityDefinition
		          pattern = "<SecurityDefinition>";
		          // Deletes through the end of the opening tag. The tag is searched for rather
		          // than assumed at index 0, so anything before it is dropped too.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain tag means the value's codec class was SecurityDefinition, so the codec
		          // is fetched by the fixed type 4 instead of by name. fieldName is passed as
		          // context, which this class's own decode uses as the closing tag name to stop
		          // at.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)4);
		          // The codec reads from the front of the same buffer. Whatever it leaves before
		          // </SecurityDefinition> is discarded by the following delete.
		          Object value = codec.decode(buff, fieldName);
		          res.setSecurityDefinition((SecurityDefinition)value);
		          pattern = "</SecurityDefinition>";
		          // Deleting through the first matching closing tag removes that tag as well,
		          // leaving the buffer at the next sibling for the following pass.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("SecurityDefinition type=")) {
				  // Parse SecurityDefinition <> (polymorphism)
		    	  pattern = "type=";
		    	  // pos locates the attribute inside the tag text. In SecurityDefinition
		    	  // type="Sub", SecurityDefinition is 18 characters followed by one space, so pos
		    	  // is 19.
		    	  int pos = fieldName.indexOf(pattern);
		    	  // pos must be above 0 so that a tag name precedes "type=". Tags containing
		    	  // "custom type=" are left for the loop condition, which ends the loop and hands them
		    	  // to decodeCustomFields.
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // name ends one character before pos to drop the space, giving
			          // SecurityDefinition in that example. name drives the setter lookup and the
			          // closing-tag delete below, not the branch test.
			          String name = fieldName.substring(0, pos - 1);
			          // The type text starts one past type= to skip the opening quote and ends one
			          // before the end to drop the closing quote. With pos 19 and a tag length of
			          // 29, characters 25 to 27 give Sub, which then passes through
			          // XMLProtocolUtil.getType.
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          // The whole opening tag, attribute included, is removed before the codec
			          // reads.
			          buff.delete(0, buff.indexOf(">") + 1);
			          // The attribute names a codec class. An unknown name gives null; the
			          // element's content is then skipped by the closing-tag delete and the field
			          // stays unset.
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  // The setter is found by reflection as the first public method named
			        		  // set plus the tag name. getMethods returns methods in no fixed
			        		  // order, so with overloaded setters the one chosen is not fixed. If
			        		  // no setter matches, codec.decode is never called and the content is
			        		  // skipped by the delete below.
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  // The decoded value passes through
			        				  // XMLProtocolUtil.getUnwrappedField before invoke. An
			        				  // argument of the wrong type makes invoke throw
			        				  // IllegalArgumentException, which the catch below logs.
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
			        				  break;
			        			  }
			        		  }
			        	  } catch (Exception e) {
							// Every failure in the reflective step, including a
							// MarshallingException from codec.decode, is logged and swallowed,
							// unlike in the plain branches. Parsing continues with the field
							// unset.
							log.error(e.getMessage());
						  }
			          }
			          // Runs whether or not a value was decoded. An unknown type or a missing
			          // setter still leaves the buffer positioned at the next tag.
			          pattern = "</" + name + ">";
			          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    	  }
			   } else if(fieldName.equals("MessageRouting")) {
				  // Parse MessageRouting
		          pattern = "<MessageRouting>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain MessageRouting tag is read with the fixed type 6 codec. The remaining
		          // steps match the SecurityDefinition branch.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)6);
		          Object value = codec.decode(buff, fieldName);
		          res.setMessageRouting((MessageRouting)value);
		          pattern = "</MessageRouting>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("MessageRouting type=")) {
				  // Parse MessageRouting <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For MessageRouting type="R", pos is 15 because MessageRouting has 14
			          // characters. The type text runs from 21 to the length minus one, giving R,
			          // and reflection targets setMessageRouting.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("OrderID")) {
				  // Parse OrderID
		          pattern = "<OrderID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain OrderID tag is read with the fixed type 188 codec and cast to OrderID.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)188);
		          Object value = codec.decode(buff, fieldName);
		          res.setOrderID((OrderID)value);
		          pattern = "</OrderID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("OrderID type=")) {
				  // Parse OrderID <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For OrderID type="Q", pos is 8 and name is OrderID. The tag is 16
			          // characters, so the type text is the single character at index 14.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("OrigClOrdID")) {
				  // Parse OrigClOrdID
		          pattern = "<OrigClOrdID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // OrigClOrdID and ClOrdID both use fixed type 173 and both cast to
		          // ClientOrderID; only the setter differs.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)173);
		          Object value = codec.decode(buff, fieldName);
		          res.setOrigClOrdID((ClientOrderID)value);
		          pattern = "</OrigClOrdID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("OrigClOrdID type=")) {
				  // Parse OrigClOrdID <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For OrigClOrdID type="X", pos is 12 and name is OrigClOrdID. The
			          // reflective lookup targets setOrigClOrdID and the delete targets
			          // </OrigClOrdID>.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("ClOrdID")) {
				  // Parse ClOrdID
		          pattern = "<ClOrdID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // Same codec type 173 as OrigClOrdID. Both tags are tested by exact equality,
		          // and their type= forms by exact prefix, so neither is confused with the other.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)173);
		          Object value = codec.decode(buff, fieldName);
		          res.setClOrdID((ClientOrderID)value);
		          pattern = "</ClOrdID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("ClOrdID type=")) {
				  // Parse ClOrdID <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For ClOrdID type="X", pos is 8 and name is ClOrdID, so the value reaches
			          // setClOrdID even though its class is ClientOrderID.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Side")) {
				  // Parse Side
		          pattern = "<Side>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain Side tag is read with the fixed type 141 codec. A Side tag with a type
		          // attribute falls through to the next branch, because equals is tested first.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)141);
		          Object value = codec.decode(buff, fieldName);
		          res.setSide((Side)value);
		          pattern = "</Side>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Side type=")) {
				  // Parse Side <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Side type="S", pos is 5 and the tag is 13 characters. The type text is
			          // substring 11 to 12, giving S, and reflection targets setSide.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("OrderQty")) {
				  // Parse OrderQty
		          pattern = "<OrderQty>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // OrderQty, MinQty and IcebergPeak all read with the fixed type 223 codec and
		          // cast to Quantity.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)223);
		          Object value = codec.decode(buff, fieldName);
		          res.setOrderQty((Quantity)value);
		          pattern = "</OrderQty>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("OrderQty type=")) {
				  // Parse OrderQty <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For OrderQty type="X", pos is 9 and name is OrderQty, so reflection
			          // targets setOrderQty.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("MinQty")) {
				  // Parse MinQty
		          pattern = "<MinQty>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // MinQty reads with the same type 223 codec as OrderQty and is stored through
		          // setMinQty.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)223);
		          Object value = codec.decode(buff, fieldName);
		          res.setMinQty((Quantity)value);
		          pattern = "</MinQty>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("MinQty type=")) {
				  // Parse MinQty <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For MinQty type="X", pos is 7 and name is MinQty.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("IcebergPeak")) {
				  // Parse IcebergPeak
		          pattern = "<IcebergPeak>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // IcebergPeak reads with the type 223 codec again and is stored through
		          // setIcebergPeak.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)223);
		          Object value = codec.decode(buff, fieldName);
		          res.setIcebergPeak((Quantity)value);
		          pattern = "</IcebergPeak>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("IcebergPeak type=")) {
				  // Parse IcebergPeak <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For IcebergPeak type="X", pos is 12 and name is IcebergPeak.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("IcebergRefillPeriod")) {
				  // Parse IcebergRefillPeriod
		          pattern = "<IcebergRefillPeriod>";
		          // Deletes through <IcebergRefillPeriod>, leaving the value text at the front for
		          // the type 214 codec.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)214);
		          // The type 214 codec must return an IntegerField, whose getValue result goes to
		          // the setter. This branch and the encoder's wrapping must use the same field
		          // class.
		          IntegerField field = (IntegerField)codec.decode(buff, fieldName);
		          res.setIcebergRefillPeriod(field.getValue());
		          pattern = "</IcebergRefillPeriod>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("IcebergRefillPeriod type=")) {
				  // Parse IcebergRefillPeriod <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For IcebergRefillPeriod type="X", pos is 20 because the name has 19
			          // characters, and reflection targets setIcebergRefillPeriod.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("OrdType")) {
				  // Parse OrdType
		          pattern = "<OrdType>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain OrdType tag is read with the fixed type 166 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)166);
		          Object value = codec.decode(buff, fieldName);
		          res.setOrdType((OrdType)value);
		          pattern = "</OrdType>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("OrdType type=")) {
				  // Parse OrdType <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For OrdType type="X", pos is 8 and name is OrdType.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("TimeInForce")) {
				  // Parse TimeInForce
		          pattern = "<TimeInForce>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain TimeInForce tag is read with the fixed type 165 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)165);
		          Object value = codec.decode(buff, fieldName);
		          res.setTimeInForce((TimeInForce)value);
		          pattern = "</TimeInForce>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("TimeInForce type=")) {
				  // Parse TimeInForce <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For TimeInForce type="X", pos is 12 and name is TimeInForce.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("ExecutionConditions")) {
				  // Parse ExecutionConditions
		          pattern = "<ExecutionConditions>";
		          // The list branch consumes <ExecutionConditions> and then reads child elements
		          // until it meets the closing list tag.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          boolean hasNext = true;
		          // A fresh list is built for every occurrence. A second ExecutionConditions
		          // element replaces the first rather than extending it.
		          java.util.List<ExecutionCondition> elementList = new ArrayList<ExecutionCondition>();
				  String elementName = "";
	        	  while(hasNext){
					  // Each child's name is taken from its opening tag text through
					  // XMLProtocolUtil.getType. For <A>...</A> the text is A, and the same name
					  // picks the codec below, matching encode's use of the codec class name as
					  // the child tag.
					  elementName = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
					  // The loop ends only when the computed name equals /ExecutionConditions.
					  // That closing tag is deleted after setExecutionConditions, not here.
					  if (elementName.equals("/ExecutionConditions")){
						  hasNext = false;
					  } else {
				          // The child tag is rebuilt from the computed name, so for a child named
				          // A the delete looks for <A>. encode writes children without attributes.
				          pattern = "<" + elementName + ">";
				          buff.delete(0, buff.indexOf(pattern) + pattern.length());
				          // Children are resolved by class name, not by a fixed type, since each
				          // was written under its own codec's class name.
				          Codec< MessageElement > elementCodec = codecFactory.getCodecByName(elementName);
				          // Check if type exists
				          if (elementCodec != null) {
				        	  // A child whose name has no codec is not added, but its content is
				        	  // still removed by the delete below.
				        	  Object addedValue = elementCodec.decode(buff, elementName);
		        			  // The unwrapped value is cast to ExecutionCondition before it is
		        			  // added.
		        			  elementList.add((ExecutionCondition)XMLProtocolUtil.getUnwrappedField(addedValue));
				          }
				          // Deleting through the child's closing tag leaves the next child, or the
				          // closing list tag, at the front.
				          pattern = "</" + elementName + ">";
				          buff.delete(0, buff.indexOf(pattern) + pattern.length());
				      }
				  }
	        	  // Set even when no child was read. An empty list element still results in
	        	  // setExecutionConditions being called with an empty list.
	        	  res.setExecutionConditions(elementList);
		          pattern = "</ExecutionConditions>";
		          // Removes the closing list tag that the inner loop stopped in front of.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.equals("StopPx")) {
				  // Parse StopPx
		          pattern = "<StopPx>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // StopPx and Price both read with the fixed type 221 codec and cast to Price.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)221);
		          Object value = codec.decode(buff, fieldName);
		          res.setStopPx((Price)value);
		          pattern = "</StopPx>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("StopPx type=")) {
				  // Parse StopPx <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For StopPx type="X", pos is 7 and name is StopPx.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Price")) {
				  // Parse Price
		          pattern = "<Price>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // Price reads with type 221, as StopPx does, and is stored through setPrice.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)221);
		          Object value = codec.decode(buff, fieldName);
		          res.setPrice((Price)value);
		          pattern = "</Price>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Price type=")) {
				  // Parse Price <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Price type="X", pos is 6 and the tag is 14 characters. The type text
			          // is substring 12 to 13, giving X.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Indicative")) {
				  // Parse Indicative
		          pattern = "<Indicative>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)131);
		          // The type 131 codec's result is cast to BooleanField.
		          BooleanField field = (BooleanField)codec.decode(buff, fieldName);
		          // A null result leaves Indicative untouched; the closing-tag delete still runs.
		          if(field != null){
		        	res.setIndicative(field.getValue());
		          }
		          pattern = "</Indicative>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Indicative type=")) {
				  // Parse Indicative <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Indicative type="X", pos is 11 and name is Indicative.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Dark")) {
				  // Parse Dark
		          pattern = "<Dark>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)131);
		          // Dark uses the same type 131 BooleanField read and the same null test as
		          // Indicative.
		          BooleanField field = (BooleanField)codec.decode(buff, fieldName);
		          if(field != null){
		        	res.setDark(field.getValue());
		          }
		          pattern = "</Dark>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Dark type=")) {
				  // Parse Dark <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Dark type="X", pos is 5 and name is Dark.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("ExpireTimeStamp")) {
				  // Parse ExpireTimeStamp
		          pattern = "<ExpireTimeStamp>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // ExpireTimeStamp and GoodAfterTime both read with the fixed type 21 codec and
		          // cast to AbsoluteDate.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)21);
		          Object value = codec.decode(buff, fieldName);
		          res.setExpireTimeStamp((AbsoluteDate)value);
		          pattern = "</ExpireTimeStamp>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("ExpireTimeStamp type=")) {
				  // Parse ExpireTimeStamp <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For ExpireTimeStamp type="X", pos is 16 and name is ExpireTimeStamp.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Text")) {
				  // Parse Text
		          pattern = "<Text>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)212);
		          // Text and CounterpartMsg both read with the fixed type 212 codec, and the
		          // StringField's value goes to the setter.
		          StringField field = (StringField)codec.decode(buff, fieldName);
		          res.setText(field.getValue());
		          pattern = "</Text>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Text type=")) {
				  // Parse Text <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Text type="X", pos is 5 and name is Text, so reflection targets
			          // setText.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("TradingConditions")) {
				  // Parse TradingConditions
		          pattern = "<TradingConditions>";
		          // Same list procedure as ExecutionConditions, for TradingCondition children.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          boolean hasNext = true;
		          java.util.List<TradingCondition> elementList = new ArrayList<TradingCondition>();
				  String elementName = "";
	        	  while(hasNext){
					  // Same name extraction as the execution list; the loop ends when the
					  // computed name equals /TradingConditions.
					  elementName = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
					  if (elementName.equals("/TradingConditions")){
						  hasNext = false;
					  } else {
				          pattern = "<" + elementName + ">";
				          buff.delete(0, buff.indexOf(pattern) + pattern.length());
				          // Children are resolved by class name, as for execution conditions. A
				          // missing codec skips the child but still removes it.
				          Codec< MessageElement > elementCodec = codecFactory.getCodecByName(elementName);
				          // Check if type exists
				          if (elementCodec != null) {
				        	  Object addedValue = elementCodec.decode(buff, elementName);
		        			  // Children are cast to TradingCondition after unwrapping.
		        			  elementList.add((TradingCondition)XMLProtocolUtil.getUnwrappedField(addedValue));
				          }
				          pattern = "</" + elementName + ">";
				          buff.delete(0, buff.indexOf(pattern) + pattern.length());
				      }
				  }
	        	  // Replaces any earlier TradingConditions list, as for ExecutionConditions.
	        	  res.setTradingConditions(elementList);
		          pattern = "</TradingConditions>";
		          // Removes the closing list tag left by the inner loop.
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.equals("AcknowledgeOnTradeTimeout")) {
				  // Parse AcknowledgeOnTradeTimeout
		          pattern = "<AcknowledgeOnTradeTimeout>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)215);
		          // Fixed type 215 must yield a LongField, whose value feeds
		          // setAcknowledgeOnTradeTimeout, mirroring the encoder's LongField wrap.
		          LongField field = (LongField)codec.decode(buff, fieldName);
		          res.setAcknowledgeOnTradeTimeout(field.getValue());
		          pattern = "</AcknowledgeOnTradeTimeout>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("AcknowledgeOnTradeTimeout type=")) {
				  // Parse AcknowledgeOnTradeTimeout <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For AcknowledgeOnTradeTimeout type="X", pos is 26 because the name has 25
			          // characters.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("CounterpartMsg")) {
				  // Parse CounterpartMsg
		          pattern = "<CounterpartMsg>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)212);
		          // CounterpartMsg shares type 212 with Text.
		          StringField field = (StringField)codec.decode(buff, fieldName);
		          res.setCounterpartMsg(field.getValue());
		          pattern = "</CounterpartMsg>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("CounterpartMsg type=")) {
				  // Parse CounterpartMsg <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For CounterpartMsg type="X", pos is 15 and name is CounterpartMsg.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("OrchestrationInformation")) {
				  // Parse OrchestrationInformation
		          pattern = "<OrchestrationInformation>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain OrchestrationInformation tag is read with the fixed type 110 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)110);
		          Object value = codec.decode(buff, fieldName);
		          res.setOrchestrationInformation((OrchestrationInformation)value);
		          pattern = "</OrchestrationInformation>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("OrchestrationInformation type=")) {
				  // Parse OrchestrationInformation <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For OrchestrationInformation type="X", pos is 25 because the name has 24
			          // characters.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Client")) {
				  // Parse Client
		          pattern = "<Client>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // Client and OwnerID both read with the fixed type 199 codec and cast to UserID.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)199);
		          Object value = codec.decode(buff, fieldName);
		          res.setClient((UserID)value);
		          pattern = "</Client>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Client type=")) {
				  // Parse Client <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Client type="X", pos is 7 and name is Client, so reflection targets
			          // setClient.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Distrib")) {
				  // Parse Distrib
		          pattern = "<Distrib>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain Distrib tag is read with the fixed type 9 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)9);
		          Object value = codec.decode(buff, fieldName);
		          res.setDistrib((Distrib)value);
		          pattern = "</Distrib>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Distrib type=")) {
				  // Parse Distrib <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Distrib type="X", pos is 8 and name is Distrib.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("DiscretionOffsetValue")) {
				  // Parse DiscretionOffsetValue
		          pattern = "<DiscretionOffsetValue>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain DiscretionOffsetValue tag is read with the fixed type 231 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)231);
		          Object value = codec.decode(buff, fieldName);
		          res.setDiscretionOffsetValue((DiscretionOffsetValue)value);
		          pattern = "</DiscretionOffsetValue>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("DiscretionOffsetValue type=")) {
				  // Parse DiscretionOffsetValue <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For DiscretionOffsetValue type="X", pos is 22 because the name has 21
			          // characters.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("OwnerID")) {
				  // Parse OwnerID
		          pattern = "<OwnerID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // OwnerID reads with type 199, as Client does, and is stored through setOwnerID.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)199);
		          Object value = codec.decode(buff, fieldName);
		          res.setOwnerID((UserID)value);
		          pattern = "</OwnerID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("OwnerID type=")) {
				  // Parse OwnerID <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For OwnerID type="X", pos is 8 and name is OwnerID.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("PeggingKey")) {
				  // Parse PeggingKey
		          pattern = "<PeggingKey>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain PeggingKey tag is read with the fixed type 230 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)230);
		          Object value = codec.decode(buff, fieldName);
		          res.setPeggingKey((PeggingKey)value);
		          pattern = "</PeggingKey>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("PeggingKey type=")) {
				  // Parse PeggingKey <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For PeggingKey type="X", pos is 11 and name is PeggingKey.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("Currency")) {
				  // Parse Currency
		          pattern = "<Currency>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // The tag is Currency, but the codec is fetched by the fixed type 130 and the
		          // value is cast to STCurrency.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)130);
		          Object value = codec.decode(buff, fieldName);
		          res.setCurrency((STCurrency)value);
		          pattern = "</Currency>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("Currency type=")) {
				  // Parse Currency <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For Currency type="X", pos is 9. The setter looked up is setCurrency,
			          // named after the tag, not after the STCurrency class.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("TransactTimeStamp")) {
				  // Parse TransactTimeStamp
		          pattern = "<TransactTimeStamp>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain TransactTimeStamp tag is read with the fixed type 218 codec and cast
		          // to DateField.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)218);
		          Object value = codec.decode(buff, fieldName);
		          res.setTransactTimeStamp((DateField)value);
		          pattern = "</TransactTimeStamp>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("TransactTimeStamp type=")) {
				  // Parse TransactTimeStamp <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For TransactTimeStamp type="X", pos is 18 because the name has 17
			          // characters.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("BasketID")) {
				  // Parse BasketID
		          pattern = "<BasketID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain BasketID tag is read with the fixed type 321 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)321);
		          Object value = codec.decode(buff, fieldName);
		          res.setBasketID((BasketID)value);
		          pattern = "</BasketID>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("BasketID type=")) {
				  // Parse BasketID <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For BasketID type="X", pos is 9 and name is BasketID.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("TriggerPriceType")) {
				  // Parse TriggerPriceType
		          pattern = "<TriggerPriceType>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // A plain TriggerPriceType tag is read with the fixed type 334 codec.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)334);
		          Object value = codec.decode(buff, fieldName);
		          res.setTriggerPriceType((TriggerPriceType)value);
		          pattern = "</TriggerPriceType>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("TriggerPriceType type=")) {
				  // Parse TriggerPriceType <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For TriggerPriceType type="X", pos is 17 because the name has 16
			          // characters.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
			   } else if(fieldName.equals("GoodAfterTime")) {
				  // Parse GoodAfterTime
		          pattern = "<GoodAfterTime>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		          // GoodAfterTime reads with type 21, as ExpireTimeStamp does, and is stored
		          // through setGoodAfterTime.
		          Codec< MessageElement > codec = codecFactory.getCodecByType((short)21);
		          Object value = codec.decode(buff, fieldName);
		          res.setGoodAfterTime((AbsoluteDate)value);
		          pattern = "</GoodAfterTime>";
		          buff.delete(0, buff.indexOf(pattern) + pattern.length());
			   } else if(fieldName.startsWith("GoodAfterTime type=")) {
				  // Parse GoodAfterTime <> (polymorphism)
		    	  pattern = "type=";
		    	  int pos = fieldName.indexOf(pattern);
		    	  if (pos > 0 && fieldName.indexOf("custom type=") < 0) {
			          // For GoodAfterTime type="X", pos is 14 because the name has 13 characters.
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			        	  try {
			        		  Method[] methods = res.getClass().getMethods();
			        		  for(Method method : methods) {
			        			  if(method.getName().equals("set" + name)) {
			        				  Object value = codec.decode(buff, name);
			        				  method.invoke(res, XMLProtocolUtil.getUnwrappedField(value));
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
				  // Parse custom field <> (polymorphism)
		    	  pattern = "type=";
		    	  // Reached by any tag that matched no field branch above, including the end
		    	  // markers. A typed tag here is a custom field identified by name. For example,
		    	  // Extra type="X" gives the name Extra and the codec class X.
		    	  int pos = fieldName.indexOf(pattern);
		    	  // The test excludes any tag whose text contains custom anywhere, not only custom
		    	  // type=, so such tags fall through to the end-marker checks below.
		    	  if (pos > 0 && fieldName.indexOf("custom") < 0) {
			          String name = fieldName.substring(0, pos - 1);
			          String type = XMLProtocolUtil.getType(fieldName.substring(pos + pattern.length() + 1, fieldName.length() - 1));
			          buff.delete(0, buff.indexOf(">") + 1);
			          // The codec is looked up by the attribute's class name, as in the typed
			          // field branches.
			          Codec< MessageElement > codec = codecFactory.getCodecByName(type);
			          // Check if type exists
			          if (codec != null) {
			              Object value = codec.decode(buff, name);
			              // The decoded value is stored with forceCustomField under the tag name,
			              // after XMLProtocolUtil.getUnwrappedField. No reflection is involved.
			              res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(value));
			          }
			          // A missing codec skips the value, but this delete still removes the element
			          // so the next pass starts at a tag.
			          pattern = "</" + name + ">";
			          buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    	  } else if(fieldName.indexOf("/") < 0 && fieldName.indexOf("custom") < 0){
		    		  pattern = "</" + fieldName + ">";
		    		  if (listener != null) {
		    			  // With a listener, the opening tag is removed and the raw text up to the
		    			  // first matching closing tag is kept undecoded. For example,
		    			  // <Foo>12</Foo> yields the value 12, and nested tags would stay inside
		    			  // that text.
		    			  pattern = "<" + fieldName + ">";
		    			  buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    			  pattern = "</" + fieldName + ">";
		    			  String value = buff.substring(0, buff.indexOf(pattern));
		    			  // The UnknownField records the simple name of the first interface
		    			  // implemented by the request's concrete class. That name depends on how
		    			  // the objectFactory's class declares its interfaces.
		    			  UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), fieldName, value);
		    			  // The listener receives the request being filled, the tag name and the
		    			  // raw value. The element is removed afterwards whatever the listener
		    			  // does.
		    			  listener.onUnknownField(res, fieldName, unknownField);
		    		  } else {
			    		  // Without a listener the tag is only logged as a warning. Its content is
			    		  // dropped either way.
			    		  log.warn("Field " + fieldName + " has been removed from OrderCancelReplaceRequest");
		    		  }
		    		  // Shared by both paths, this delete consumes the closing tag and leaves the
		    		  // buffer on the next sibling.
		    		  pattern = "</" + fieldName + ">";
		    		  buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    	  } else if(fieldName.equals("/" + relativeName) || fieldName.equals("/custom") || fieldName.indexOf("custom type=") >= 0){
			    	 break;
			      } else {
			    	 // Unknown field
			    	 log.error("Unexpected read field " + fieldName + " has been removed from OrderCancelReplaceRequest");
			    	 // Any other tag, such as the closing tag of some other element like /Foo,
			    	 // also ends the loop after an error log. Fields after it are not read by this
			    	 // loop.
			    	 break;
			      }
			   }
		    }
	        // Runs after the loop whether it stopped at the request's closing tag, at a custom
	        // marker or at an unexpected tag, with the buffer positioned at that tag.
	        this.decodeCustomFields(res, buff);
		} catch(java.lang.StringIndexOutOfBoundsException e) {
			// Nothing to do
		}
		// Returns the same object whether decoding completed or stopped early on an index error.
		return res;    	
    }

    /**
     * Delegates to XMLProtocolUtil with this codec's factory. encode calls it last, so custom tags
     * follow every standard field.
     */
    @Override
    public void encodeCustomFields(OrderCancelReplaceRequest orderCancelReplaceRequest, Object buffer) throws MarshallingException {
     	XMLProtocolUtil.encodeCustomFields(orderCancelReplaceRequest, buffer,  codecFactory);
     }
     
     /**
      * A wrong buffer type makes this method return quietly instead of throwing, so custom fields
      * are left unread without an error.
      */
     @Override
     public void decodeCustomFields(OrderCancelReplaceRequest orderCancelReplaceRequest, Object buff) throws MarshallingException {
    	 if (!(buff instanceof StringBuilder)) {
    		 return;
    	 }
    	 // Called by decode after its loop, on the same builder, so the custom-object routine
    	 // starts at the tag where the loop stopped.
    	 XMLProtocolUtil.decodeCustomObject(orderCancelReplaceRequest, (StringBuilder)buff,  codecFactory);
     }

	/**
	 * Reports the interface type this codec handles. Its simple name, OrderCancelReplaceRequest,
	 * equals the default closing tag name decode looks for.
	 */
	@Override
	public Class<OrderCancelReplaceRequest> getRelativeClass() {
		return OrderCancelReplaceRequest.class;
	}

}
