/*
 * Converts an ExecutionReport to and from tag-per-field XML text held in a StringBuilder. Each
 * field value is handed to another codec, which the shared CodecFactory finds either by a numeric
 * type or by a class name. encode walks the report's getters in a fixed order, skips absent
 * values, and wraps each value in a tag named after the field. It adds a type attribute when the
 * value's codec handles a class other than the field's declared one, and appends custom fields
 * last. decode consumes the buffer from the front, one tag at a time. It dispatches on the tag
 * text to a setter, a reflective set call, a custom-field store or the unknown-field listener,
 * until a closing or custom marker stops it and decodeCustomFields takes over. Both directions
 * work on the caller's StringBuilder in place: encode appends, decode deletes what it has read,
 * and each nested codec called here continues from where the previous step stopped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.ixvalio.messages.marshalling.UnknownField;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Implements ExecutionReportCodec for the XML text form. Apart from the three collaborators below,
 * it keeps no state between calls. Each encode and decode works only on the report and the
 * StringBuilder it is given, so one instance can serve message after message.
 */
public class XMLExecutionReportCodec implements ExecutionReportCodec {

	/**
	 * Shared by all instances. decode writes to it when a reflective setter call fails, when an
	 * unknown field is dropped because there is no listener, and when an unexpected tag stops the
	 * read loop.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLExecutionReportCodec.class);

	/**
	 * Supplies every nested codec, by numeric type through getCodecByType or by class name through
	 * getCodecByName. Both encode and decode call it without a null test, so it must be set before
	 * either runs. The constructors accept null; only setCodecFactory refuses it.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Read only by decode, which asks it for the empty ExecutionReport that tags are written into.
	 * encode never touches it.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional hook for untyped tags that match no branch in decode. When it is null, as after the
	 * two-argument constructor, such tags are logged with a warning and their content is
	 * discarded.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null, so unknown untyped tags met by decode are dropped with a warning
	 * rather than reported. Neither argument is checked here, unlike in the setters.
	 */
	public XMLExecutionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument form, but with a listener that decode notifies through
	 * onUnknownField for each untyped tag that has no branch of its own.
	 */
	public XMLExecutionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

/**
 * @param codecFactory a codecFactory to set
 * @throws IllegalArgumentException if the parameter is null
 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// Refusing null here means a factory installed through this method can always be
		// dereferenced by encode and decode, which look up codecs on it without a check of their
		// own.
		if (codecFactory==null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

/**
 * @param objectFactory an objectFactory to set
 * @throws IllegalArgumentException if the parameter is null
 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		// Refusing null here keeps decode able to create its result object. The value plays no
		// part in encode.
		if (objectFactory==null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Appends the report's fields to the caller's StringBuilder as a run of sibling tags with no
	 * enclosing ExecutionReport element; the caller writes that wrapper. A buffer of any other
	 * type is rejected with IllegalArgumentException before the report is examined, and a null
	 * report appends nothing. Custom fields come last. This matches decode, whose loop stops at
	 * the first custom tag and hands the rest to decodeCustomFields.
	 */
	@Override
	public void encode(ExecutionReport executionReport, Object buffer) throws MarshallingException {
		// The buffer type is checked even when the report is null, so a wrong buffer fails on
		// every call, not only on calls with content.
		if (!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		StringBuilder buff = (StringBuilder) buffer;
		// Every block below repeats one pattern. It skips an absent value, then finds the codec
		// from the value's own getCodecType, so a subclass value can bring a different codec. It
		// skips the field if the factory has no such codec, and otherwise writes the tag.
		if (executionReport!=null) {
			SecurityDefinition securityDefinition = executionReport.getSecurityDefinition();
			if (securityDefinition!=null) {
				// decode reads a plain SecurityDefinition tag with the fixed codec type 4,
				// whatever number was used here. The two therefore agree only when codec 4 handles
				// the same class as the codec that wrote the value.
				short codecType = securityDefinition.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				// A missing codec drops the field silently: no tag is written and nothing is
				// logged. decode will then leave that field as the object factory created it.
				if (codec!=null) {
					// The simple name of the class the codec handles decides the tag form. When it
					// equals the field's declared type, the tag is plain. Otherwise the name goes
					// into a type attribute that decode uses to find the codec by name. For
					// example, a codec whose class were named LocalDefinition would produce
					// <SecurityDefinition type="LocalDefinition">, then the content, then
					// </SecurityDefinition>.
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("SecurityDefinition")){
						buff.append("<SecurityDefinition>");
						codec.encode(securityDefinition,buff);
						buff.append("</SecurityDefinition>");
					}
					else{
						// The attribute is always the only one and always double-quoted. decode
						// relies on this when it cuts the class name out between type=" and the
						// last character of the tag.
						buff.append("<SecurityDefinition type=\"").append(className).append("\">");
						codec.encode(securityDefinition,buff);
						buff.append("</SecurityDefinition>");
					}
				}
			}
	
			// MessageRouting is written the same way. On decode, its plain tag is read with the
			// fixed codec type 6, and a typed tag reaches setMessageRouting through reflection.
			MessageRouting messageRouting = executionReport.getMessageRouting();
			if (messageRouting!=null) {
				short codecType = messageRouting.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("MessageRouting")){
						buff.append("<MessageRouting>");
						codec.encode(messageRouting,buff);
						buff.append("</MessageRouting>");
					}
					else{
						buff.append("<MessageRouting type=\"").append(className).append("\">");
						codec.encode(messageRouting,buff);
						buff.append("</MessageRouting>");
					}
				}
			}
	
			// OrderID: plain tags are decoded with codec type 188 and cast to OrderID, so a value
			// written plain must come back from that codec as an OrderID.
			OrderID orderId = executionReport.getOrderID();
			if (orderId!=null) {
				short codecType = orderId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("OrderID")){
						buff.append("<OrderID>");
						codec.encode(orderId,buff);
						buff.append("</OrderID>");
					}
					else{
						buff.append("<OrderID type=\"").append(className).append("\">");
						codec.encode(orderId,buff);
						buff.append("</OrderID>");
					}
				}
			}
	
			// The tag is the short name ClOrdID, while the comparison uses the class name
			// ClientOrderID. decode keys on the tag, and for a typed tag it looks for a setter
			// named setClOrdID, matching the getter name used here.
			ClientOrderID clOrdId = executionReport.getClOrdID();
			if (clOrdId!=null) {
				short codecType = clOrdId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("ClientOrderID")){
						buff.append("<ClOrdID>");
						codec.encode(clOrdId,buff);
						buff.append("</ClOrdID>");
					}
					else{
						buff.append("<ClOrdID type=\"").append(className).append("\">");
						codec.encode(clOrdId,buff);
						buff.append("</ClOrdID>");
					}
				}
			}
	
			// OrigClOrdID holds the same ClientOrderID type as ClOrdID. Only the tag name tells
			// them apart on decode, where both plain branches use codec type 173.
			ClientOrderID origClOrdId = executionReport.getOrigClOrdID();
			if (origClOrdId!=null) {
				short codecType = origClOrdId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("ClientOrderID")){
						buff.append("<OrigClOrdID>");
						codec.encode(origClOrdId,buff);
						buff.append("</OrigClOrdID>");
					}
					else{
						buff.append("<OrigClOrdID type=\"").append(className).append("\">");
						codec.encode(origClOrdId,buff);
						buff.append("</OrigClOrdID>");
					}
				}
			}
	
			// The tag ExecID differs from the class name ExecutionID, so the plain case is chosen
			// by comparing against ExecutionID, not against the tag.
			ExecutionID execId = executionReport.getExecID();
			if (execId!=null) {
				short codecType = execId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("ExecutionID")){
						buff.append("<ExecID>");
						codec.encode(execId,buff);
						buff.append("</ExecID>");
					}
					else{
						buff.append("<ExecID type=\"").append(className).append("\">");
						codec.encode(execId,buff);
						buff.append("</ExecID>");
					}
				}
			}
	
			// TradeID: tag and class share one name. decode reads the plain form with codec type
			// 192.
			TradeID tradeId = executionReport.getTradeID();
			if (tradeId!=null) {
				short codecType = tradeId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("TradeID")){
						buff.append("<TradeID>");
						codec.encode(tradeId,buff);
						buff.append("</TradeID>");
					}
					else{
						buff.append("<TradeID type=\"").append(className).append("\">");
						codec.encode(tradeId,buff);
						buff.append("</TradeID>");
					}
				}
			}
	
			// NegotiationID and NegotiationState share a prefix. decode matches each tag either
			// exactly or by the name followed by a space and type=, so neither tag is taken for
			// the other.
			NegotiationID negotiationId = executionReport.getNegotiationID();
			if (negotiationId!=null) {
				short codecType = negotiationId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("NegotiationID")){
						buff.append("<NegotiationID>");
						codec.encode(negotiationId,buff);
						buff.append("</NegotiationID>");
					}
					else{
						buff.append("<NegotiationID type=\"").append(className).append("\">");
						codec.encode(negotiationId,buff);
						buff.append("</NegotiationID>");
					}
				}
			}
	
			// NegotiationState: the plain form is decoded with codec type 233 and cast to
			// NegotiationState.
			NegotiationState negotiationState = executionReport.getNegotiationState();
			if (negotiationState!=null) {
				short codecType = negotiationState.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("NegotiationState")){
						buff.append("<NegotiationState>");
						codec.encode(negotiationState,buff);
						buff.append("</NegotiationState>");
					}
					else{
						buff.append("<NegotiationState type=\"").append(className).append("\">");
						codec.encode(negotiationState,buff);
						buff.append("</NegotiationState>");
					}
				}
			}
	
			// ExecType: the plain form is decoded with codec type 128 and cast to ExecType.
			ExecType execType = executionReport.getExecType();
			if (execType!=null) {
				short codecType = execType.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("ExecType")){
						buff.append("<ExecType>");
						codec.encode(execType,buff);
						buff.append("</ExecType>");
					}
					else{
						buff.append("<ExecType type=\"").append(className).append("\">");
						codec.encode(execType,buff);
						buff.append("</ExecType>");
					}
				}
			}
	
			// OrdStatus: decoded with codec type 132 when the tag is plain, or through reflection
			// to setOrdStatus when it is typed.
			OrdStatus ordStatus = executionReport.getOrdStatus();
			if (ordStatus!=null) {
				short codecType = ordStatus.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("OrdStatus")){
						buff.append("<OrdStatus>");
						codec.encode(ordStatus,buff);
						buff.append("</OrdStatus>");
					}
					else{
						buff.append("<OrdStatus type=\"").append(className).append("\">");
						codec.encode(ordStatus,buff);
						buff.append("</OrdStatus>");
					}
				}
			}
	
			// A String field has no codec type of its own, so the codec is looked up by the fixed
			// number 212 and the text is wrapped in a new StringField. The lookup result is used
			// directly, so the factory must hold a codec for 212 whenever a reason is present.
			// decode unwraps it again with getValue.
			String reason = executionReport.getReason();
			if (reason!=null) {
				short codecType = 212;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				StringField field = com.ixvalio.messages.fields.StringField.createStringField(reason);
				String className = codec.getRelativeClass().getSimpleName();
				// With a StringField codec, the tag is plain <Reason>. Any other class name behind
				// 212 would go into a type attribute, which decode handles in its typed Reason
				// branch by finding setReason through reflection.
				if(className.equals("StringField")){
					buff.append("<Reason>");
					codec.encode(field,buff);
					buff.append("</Reason>");
				}
				else{
					buff.append("<Reason type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</Reason>");
				}
			}
	
			// Side: decoded with codec type 141 when the tag is plain.
			Side side = executionReport.getSide();
			if (side!=null) {
				short codecType = side.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Side")){
						buff.append("<Side>");
						codec.encode(side,buff);
						buff.append("</Side>");
					}
					else{
						buff.append("<Side type=\"").append(className).append("\">");
						codec.encode(side,buff);
						buff.append("</Side>");
					}
				}
			}
	
			// OrdType: decoded with codec type 166 when the tag is plain.
			OrdType ordType = executionReport.getOrdType();
			if (ordType!=null) {
				short codecType = ordType.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("OrdType")){
						buff.append("<OrdType>");
						codec.encode(ordType,buff);
						buff.append("</OrdType>");
					}
					else{
						buff.append("<OrdType type=\"").append(className).append("\">");
						codec.encode(ordType,buff);
						buff.append("</OrdType>");
					}
				}
			}
	
			// TimeInForce: decoded with codec type 165 when plain. The typed form goes through
			// reflection to setTimeInForce.
			TimeInForce timeInForce = executionReport.getTimeInForce();
			if (timeInForce!=null) {
				short codecType = timeInForce.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("TimeInForce")){
						buff.append("<TimeInForce>");
						codec.encode(timeInForce,buff);
						buff.append("</TimeInForce>");
					}
					else{
						buff.append("<TimeInForce type=\"").append(className).append("\">");
						codec.encode(timeInForce,buff);
						buff.append("</TimeInForce>");
					}
				}
			}
	
		// Lists get no null test: size is called directly, so the getter must return a list,
		// possibly empty. An empty list writes no container at all, so decode leaves the
		// conditions as the object factory made them instead of setting an empty list.
		List<ExecutionCondition> executionConditions = executionReport.getExecutionConditions();
		int messageEltsNb = executionConditions.size();
		if (messageEltsNb>0){
			buff.append("<ExecutionConditions>");
			// Each element is wrapped in a tag named after its codec's class, not after the field.
			// The container already names the field, and decode looks up each element's codec by
			// this tag through getCodecByName.
			for(int i=0; i<messageEltsNb;i++){
						short codecType = executionConditions.get(i).getCodecType();
						Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
						// An element whose codec is missing is skipped without trace. With three
						// conditions where the middle one has no codec, the container holds two
						// tags and decode rebuilds a two-element list.
						if (c!=null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<").append(localType).append(">");
							c.encode(executionConditions.get(i),buff);
							buff.append("</").append(localType).append(">");
						}
					}
			buff.append("</ExecutionConditions>");
		}

	
			// OrderQty is the first of six Quantity fields, with CumQty, IcebergPeak, MinQty,
			// LeavesQty and LastShares. All compare against Quantity and decode with codec type
			// 223, so only the tag name keeps them apart.
			Quantity orderQty = executionReport.getOrderQty();
			if (orderQty!=null) {
				short codecType = orderQty.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
						buff.append("<OrderQty>");
						codec.encode(orderQty,buff);
						buff.append("</OrderQty>");
					}
					else{
						buff.append("<OrderQty type=\"").append(className).append("\">");
						codec.encode(orderQty,buff);
						buff.append("</OrderQty>");
					}
				}
			}
	
			// Price is one of five single Price fields, with StopPx, AvgPx, LastPx and PegPrice.
			// Each plain one decodes with codec type 221.
			Price price = executionReport.getPrice();
			if (price!=null) {
				short codecType = price.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Price")){
						buff.append("<Price>");
						codec.encode(price,buff);
						buff.append("</Price>");
					}
					else{
						buff.append("<Price type=\"").append(className).append("\">");
						codec.encode(price,buff);
						buff.append("</Price>");
					}
				}
			}
	
		// messageEltsNb is reused from the ExecutionConditions block. Spreads must be a non-null
		// list; nothing is written when it is empty, and each element tag is its codec's class
		// name.
		List<Price> spreads = executionReport.getSpreads();
		messageEltsNb = spreads.size();
		if (messageEltsNb>0){
			buff.append("<Spreads>");
			for(int i=0; i<messageEltsNb;i++){
						short codecType = spreads.get(i).getCodecType();
						Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
						if (c!=null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<").append(localType).append(">");
							c.encode(spreads.get(i),buff);
							buff.append("</").append(localType).append(">");
						}
					}
			buff.append("</Spreads>");
		}

	
			// StopPx: a Price under its own tag. On decode, the plain branch casts the result of
			// codec 221 to Price and passes it to setStopPx.
			Price stopPx = executionReport.getStopPx();
			if (stopPx!=null) {
				short codecType = stopPx.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Price")){
						buff.append("<StopPx>");
						codec.encode(stopPx,buff);
						buff.append("</StopPx>");
					}
					else{
						buff.append("<StopPx type=\"").append(className).append("\">");
						codec.encode(stopPx,buff);
						buff.append("</StopPx>");
					}
				}
			}
	
			// CumQty: decoded plain with codec type 223, the same codec used for OrderQty.
			Quantity cumQty = executionReport.getCumQty();
			if (cumQty!=null) {
				short codecType = cumQty.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
						buff.append("<CumQty>");
						codec.encode(cumQty,buff);
						buff.append("</CumQty>");
					}
					else{
						buff.append("<CumQty type=\"").append(className).append("\">");
						codec.encode(cumQty,buff);
						buff.append("</CumQty>");
					}
				}
			}
	
			// IcebergPeak: another Quantity, written and read exactly like CumQty apart from the
			// tag.
			Quantity icebergPeak = executionReport.getIcebergPeak();
			if (icebergPeak!=null) {
				short codecType = icebergPeak.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
						buff.append("<IcebergPeak>");
						codec.encode(icebergPeak,buff);
						buff.append("</IcebergPeak>");
					}
					else{
						buff.append("<IcebergPeak type=\"").append(className).append("\">");
						codec.encode(icebergPeak,buff);
						buff.append("</IcebergPeak>");
					}
				}
			}
	
			// Boolean flags are written only when isSetDark reports them set, so an unset flag is
			// absent rather than written as false. The value is wrapped through
			// BooleanField.getUniqueInstanceByValue and encoded by the fixed codec type 131, which
			// decode also uses.
			if (executionReport.isSetDark()) {
				boolean dark = executionReport.getDark();
				short codecType = 131;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				BooleanField field = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(dark);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("BooleanField")){
					buff.append("<Dark>");
					codec.encode(field,buff);
					buff.append("</Dark>");
				}
				else{
					buff.append("<Dark type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</Dark>");
				}
			}
	
			// MinQty: a Quantity tag, decoded plain with codec type 223.
			Quantity minQty = executionReport.getMinQty();
			if (minQty!=null) {
				short codecType = minQty.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
						buff.append("<MinQty>");
						codec.encode(minQty,buff);
						buff.append("</MinQty>");
					}
					else{
						buff.append("<MinQty type=\"").append(className).append("\">");
						codec.encode(minQty,buff);
						buff.append("</MinQty>");
					}
				}
			}
	
			// AvgPx: a Price tag, decoded plain with codec type 221.
			Price avgPx = executionReport.getAvgPx();
			if (avgPx!=null) {
				short codecType = avgPx.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Price")){
						buff.append("<AvgPx>");
						codec.encode(avgPx,buff);
						buff.append("</AvgPx>");
					}
					else{
						buff.append("<AvgPx type=\"").append(className).append("\">");
						codec.encode(avgPx,buff);
						buff.append("</AvgPx>");
					}
				}
			}
	
			// Indicative follows the Dark pattern: present only when isSetIndicative is true,
			// wrapped as a BooleanField and encoded with codec type 131.
			if (executionReport.isSetIndicative()) {
				boolean indicative = executionReport.getIndicative();
				short codecType = 131;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				BooleanField field = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(indicative);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("BooleanField")){
					buff.append("<Indicative>");
					codec.encode(field,buff);
					buff.append("</Indicative>");
				}
				else{
					buff.append("<Indicative type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</Indicative>");
				}
			}
	
			// LocallyTradable uses the same boolean pattern. When it was never set, no tag
			// appears, and decode then never calls setLocallyTradable.
			if (executionReport.isSetLocallyTradable()) {
				boolean locallyTradable = executionReport.getLocallyTradable();
				short codecType = 131;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				BooleanField field = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(locallyTradable);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("BooleanField")){
					buff.append("<LocallyTradable>");
					codec.encode(field,buff);
					buff.append("</LocallyTradable>");
				}
				else{
					buff.append("<LocallyTradable type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</LocallyTradable>");
				}
			}
	
			// A long value is wrapped with LongField.createLongField and encoded by the fixed
			// codec type 215. The isSet test keeps an unset timeout out of the output, so a zero
			// appears only when it was set explicitly.
			if (executionReport.isSetAcknowledgeOnTradeTimeout()) {
				long acknowledgeOnTradeTimeout = executionReport.getAcknowledgeOnTradeTimeout();
				short codecType = 215;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				LongField field = com.ixvalio.messages.fields.LongField.createLongField(acknowledgeOnTradeTimeout);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("LongField")){
					buff.append("<AcknowledgeOnTradeTimeout>");
					codec.encode(field,buff);
					buff.append("</AcknowledgeOnTradeTimeout>");
				}
				else{
					buff.append("<AcknowledgeOnTradeTimeout type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</AcknowledgeOnTradeTimeout>");
				}
			}
	
			// TransactTimeStamp is the first of six DateField tags, with OrderCreationDate,
			// InitOrderDate, OrderDate, OrderTimeStamp and ExpireTimeStamp. decode reads each
			// plain one with codec type 218.
			DateField transactTimeStamp = executionReport.getTransactTimeStamp();
			if (transactTimeStamp!=null) {
				short codecType = transactTimeStamp.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
						buff.append("<TransactTimeStamp>");
						codec.encode(transactTimeStamp,buff);
						buff.append("</TransactTimeStamp>");
					}
					else{
						buff.append("<TransactTimeStamp type=\"").append(className).append("\">");
						codec.encode(transactTimeStamp,buff);
						buff.append("</TransactTimeStamp>");
					}
				}
			}
	
			// OrderCreationDate: a DateField tag, whose plain form is read back with codec type
			// 218.
			DateField orderCreationDate = executionReport.getOrderCreationDate();
			if (orderCreationDate!=null) {
				short codecType = orderCreationDate.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
						buff.append("<OrderCreationDate>");
						codec.encode(orderCreationDate,buff);
						buff.append("</OrderCreationDate>");
					}
					else{
						buff.append("<OrderCreationDate type=\"").append(className).append("\">");
						codec.encode(orderCreationDate,buff);
						buff.append("</OrderCreationDate>");
					}
				}
			}
	
			// InitOrderDate ends with the text OrderDate, but decode matches tags from their
			// start, so <InitOrderDate> and <OrderDate> reach different branches.
			DateField initOrderDate = executionReport.getInitOrderDate();
			if (initOrderDate!=null) {
				short codecType = initOrderDate.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
						buff.append("<InitOrderDate>");
						codec.encode(initOrderDate,buff);
						buff.append("</InitOrderDate>");
					}
					else{
						buff.append("<InitOrderDate type=\"").append(className).append("\">");
						codec.encode(initOrderDate,buff);
						buff.append("</InitOrderDate>");
					}
				}
			}
	
			// OrderDate: a DateField tag, decoded plain with codec type 218 and stored through
			// setOrderDate.
			DateField orderDate = executionReport.getOrderDate();
			if (orderDate!=null) {
				short codecType = orderDate.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
						buff.append("<OrderDate>");
						codec.encode(orderDate,buff);
						buff.append("</OrderDate>");
					}
					else{
						buff.append("<OrderDate type=\"").append(className).append("\">");
						codec.encode(orderDate,buff);
						buff.append("</OrderDate>");
					}
				}
			}
	
			// OrderTimeStamp: a DateField tag, decoded plain with codec type 218.
			DateField orderTimeStamp = executionReport.getOrderTimeStamp();
			if (orderTimeStamp!=null) {
				short codecType = orderTimeStamp.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
						buff.append("<OrderTimeStamp>");
						codec.encode(orderTimeStamp,buff);
						buff.append("</OrderTimeStamp>");
					}
					else{
						buff.append("<OrderTimeStamp type=\"").append(className).append("\">");
						codec.encode(orderTimeStamp,buff);
						buff.append("</OrderTimeStamp>");
					}
				}
			}
	
			// Text, like Reason, is a String wrapped in a new StringField and encoded by codec
			// type 212. That codec must be registered whenever text is present.
			String text = executionReport.getText();
			if (text!=null) {
				short codecType = 212;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				StringField field = com.ixvalio.messages.fields.StringField.createStringField(text);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("StringField")){
					buff.append("<Text>");
					codec.encode(field,buff);
					buff.append("</Text>");
				}
				else{
					buff.append("<Text type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</Text>");
				}
			}
	
			// LeavesQty: a Quantity tag, decoded plain with codec type 223.
			Quantity leavesQty = executionReport.getLeavesQty();
			if (leavesQty!=null) {
				short codecType = leavesQty.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
						buff.append("<LeavesQty>");
						codec.encode(leavesQty,buff);
						buff.append("</LeavesQty>");
					}
					else{
						buff.append("<LeavesQty type=\"").append(className).append("\">");
						codec.encode(leavesQty,buff);
						buff.append("</LeavesQty>");
					}
				}
			}
	
			// LastShares: a Quantity tag, decoded plain with codec type 223 and stored through
			// setLastShares.
			Quantity lastShares = executionReport.getLastShares();
			if (lastShares!=null) {
				short codecType = lastShares.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
						buff.append("<LastShares>");
						codec.encode(lastShares,buff);
						buff.append("</LastShares>");
					}
					else{
						buff.append("<LastShares type=\"").append(className).append("\">");
						codec.encode(lastShares,buff);
						buff.append("</LastShares>");
					}
				}
			}
	
			// LastPx: a Price tag, decoded plain with codec type 221.
			Price lastPx = executionReport.getLastPx();
			if (lastPx!=null) {
				short codecType = lastPx.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Price")){
						buff.append("<LastPx>");
						codec.encode(lastPx,buff);
						buff.append("</LastPx>");
					}
					else{
						buff.append("<LastPx type=\"").append(className).append("\">");
						codec.encode(lastPx,buff);
						buff.append("</LastPx>");
					}
				}
			}
	
			// ExpireTimeStamp: the last of the DateField tags, decoded plain with codec type 218.
			DateField expireTimeStamp = executionReport.getExpireTimeStamp();
			if (expireTimeStamp!=null) {
				short codecType = expireTimeStamp.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
						buff.append("<ExpireTimeStamp>");
						codec.encode(expireTimeStamp,buff);
						buff.append("</ExpireTimeStamp>");
					}
					else{
						buff.append("<ExpireTimeStamp type=\"").append(className).append("\">");
						codec.encode(expireTimeStamp,buff);
						buff.append("</ExpireTimeStamp>");
					}
				}
			}
	
			// RFQID and ClientRFQID are separate classes with separate tags. decode reads their
			// plain forms with codec types 202 and 201.
			RFQID rfqId = executionReport.getRFQID();
			if (rfqId!=null) {
				short codecType = rfqId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("RFQID")){
						buff.append("<RFQID>");
						codec.encode(rfqId,buff);
						buff.append("</RFQID>");
					}
					else{
						buff.append("<RFQID type=\"").append(className).append("\">");
						codec.encode(rfqId,buff);
						buff.append("</RFQID>");
					}
				}
			}
	
			// ClientRFQID starts with the text Client. decode tests Client only exactly and with
			// the prefix Client type=, and this tag matches neither.
			ClientRFQID clientRfqId = executionReport.getClientRFQID();
			if (clientRfqId!=null) {
				short codecType = clientRfqId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("ClientRFQID")){
						buff.append("<ClientRFQID>");
						codec.encode(clientRfqId,buff);
						buff.append("</ClientRFQID>");
					}
					else{
						buff.append("<ClientRFQID type=\"").append(className).append("\">");
						codec.encode(clientRfqId,buff);
						buff.append("</ClientRFQID>");
					}
				}
			}
	
			// QuoteID: decoded plain with codec type 204.
			QuoteID quoteId = executionReport.getQuoteID();
			if (quoteId!=null) {
				short codecType = quoteId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("QuoteID")){
						buff.append("<QuoteID>");
						codec.encode(quoteId,buff);
						buff.append("</QuoteID>");
					}
					else{
						buff.append("<QuoteID type=\"").append(className).append("\">");
						codec.encode(quoteId,buff);
						buff.append("</QuoteID>");
					}
				}
			}
	
			// MDEntryID: decoded plain with codec type 229.
			MDEntryID mdEntryId = executionReport.getMDEntryID();
			if (mdEntryId!=null) {
				short codecType = mdEntryId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("MDEntryID")){
						buff.append("<MDEntryID>");
						codec.encode(mdEntryId,buff);
						buff.append("</MDEntryID>");
					}
					else{
						buff.append("<MDEntryID type=\"").append(className).append("\">");
						codec.encode(mdEntryId,buff);
						buff.append("</MDEntryID>");
					}
				}
			}
	
			// Counterpart is the first of six UserID fields, with CounterpartClient, Client,
			// ExecAuthority, LastOperatorID and OwnerID. All compare against UserID and decode
			// plainly with codec type 199.
			UserID counterpart = executionReport.getCounterpart();
			if (counterpart!=null) {
				short codecType = counterpart.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
						buff.append("<Counterpart>");
						codec.encode(counterpart,buff);
						buff.append("</Counterpart>");
					}
					else{
						buff.append("<Counterpart type=\"").append(className).append("\">");
						codec.encode(counterpart,buff);
						buff.append("</Counterpart>");
					}
				}
			}
	
			// CounterpartClient: a UserID tag. Because decode matches tag text exactly or by a
			// prefix ending in a space, it is not confused with Counterpart or Client.
			UserID counterpartClient = executionReport.getCounterpartClient();
			if (counterpartClient!=null) {
				short codecType = counterpartClient.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
						buff.append("<CounterpartClient>");
						codec.encode(counterpartClient,buff);
						buff.append("</CounterpartClient>");
					}
					else{
						buff.append("<CounterpartClient type=\"").append(className).append("\">");
						codec.encode(counterpartClient,buff);
						buff.append("</CounterpartClient>");
					}
				}
			}
	
		// TradingConditions follows the list rules of ExecutionConditions. The getter must return
		// a non-null list, an empty one writes nothing, and elements without a codec are dropped.
		List<TradingCondition> tradingConditions = executionReport.getTradingConditions();
		messageEltsNb = tradingConditions.size();
		if (messageEltsNb>0){
			buff.append("<TradingConditions>");
			for(int i=0; i<messageEltsNb;i++){
						short codecType = tradingConditions.get(i).getCodecType();
						Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
						if (c!=null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<").append(localType).append(">");
							c.encode(tradingConditions.get(i),buff);
							buff.append("</").append(localType).append(">");
						}
					}
			buff.append("</TradingConditions>");
		}

	
			// Client: a UserID tag, decoded plain with codec type 199.
			UserID client = executionReport.getClient();
			if (client!=null) {
				short codecType = client.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
						buff.append("<Client>");
						codec.encode(client,buff);
						buff.append("</Client>");
					}
					else{
						buff.append("<Client type=\"").append(className).append("\">");
						codec.encode(client,buff);
						buff.append("</Client>");
					}
				}
			}
	
			// OrchestrationParentID holds a NegoID, compared by that class name. Its typed form is
			// decoded through reflection to setOrchestrationParentID.
			NegoID orchestrationParentId = executionReport.getOrchestrationParentID();
			if (orchestrationParentId!=null) {
				short codecType = orchestrationParentId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("NegoID")){
						buff.append("<OrchestrationParentID>");
						codec.encode(orchestrationParentId,buff);
						buff.append("</OrchestrationParentID>");
					}
					else{
						buff.append("<OrchestrationParentID type=\"").append(className).append("\">");
						codec.encode(orchestrationParentId,buff);
						buff.append("</OrchestrationParentID>");
					}
				}
			}
	
			// ExecAuthority: a UserID tag, decoded plain with codec type 199.
			UserID execAuthority = executionReport.getExecAuthority();
			if (execAuthority!=null) {
				short codecType = execAuthority.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
						buff.append("<ExecAuthority>");
						codec.encode(execAuthority,buff);
						buff.append("</ExecAuthority>");
					}
					else{
						buff.append("<ExecAuthority type=\"").append(className).append("\">");
						codec.encode(execAuthority,buff);
						buff.append("</ExecAuthority>");
					}
				}
			}
	
			// Distrib: decoded plain with codec type 9 and cast to Distrib.
			Distrib distrib = executionReport.getDistrib();
			if (distrib!=null) {
				short codecType = distrib.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Distrib")){
						buff.append("<Distrib>");
						codec.encode(distrib,buff);
						buff.append("</Distrib>");
					}
					else{
						buff.append("<Distrib type=\"").append(className).append("\">");
						codec.encode(distrib,buff);
						buff.append("</Distrib>");
					}
				}
			}
	
			// LastLiquidityInd: decoded plain with codec type 163.
			LastLiquidityInd lastLiquidityInd = executionReport.getLastLiquidityInd();
			if (lastLiquidityInd!=null) {
				short codecType = lastLiquidityInd.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("LastLiquidityInd")){
						buff.append("<LastLiquidityInd>");
						codec.encode(lastLiquidityInd,buff);
						buff.append("</LastLiquidityInd>");
					}
					else{
						buff.append("<LastLiquidityInd type=\"").append(className).append("\">");
						codec.encode(lastLiquidityInd,buff);
						buff.append("</LastLiquidityInd>");
					}
				}
			}
	
			// PeggingKey: decoded plain with codec type 230.
			PeggingKey peggingKey = executionReport.getPeggingKey();
			if (peggingKey!=null) {
				short codecType = peggingKey.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("PeggingKey")){
						buff.append("<PeggingKey>");
						codec.encode(peggingKey,buff);
						buff.append("</PeggingKey>");
					}
					else{
						buff.append("<PeggingKey type=\"").append(className).append("\">");
						codec.encode(peggingKey,buff);
						buff.append("</PeggingKey>");
					}
				}
			}
	
			// CounterpartMsg is the third String field. Like Reason and Text, it is wrapped as a
			// StringField and encoded with codec type 212.
			String counterpartMsg = executionReport.getCounterpartMsg();
			if (counterpartMsg!=null) {
				short codecType = 212;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				StringField field = com.ixvalio.messages.fields.StringField.createStringField(counterpartMsg);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("StringField")){
					buff.append("<CounterpartMsg>");
					codec.encode(field,buff);
					buff.append("</CounterpartMsg>");
				}
				else{
					buff.append("<CounterpartMsg type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</CounterpartMsg>");
				}
			}
	
			// Trigger: decoded plain with codec type 169.
			Trigger trigger = executionReport.getTrigger();
			if (trigger!=null) {
				short codecType = trigger.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Trigger")){
						buff.append("<Trigger>");
						codec.encode(trigger,buff);
						buff.append("</Trigger>");
					}
					else{
						buff.append("<Trigger type=\"").append(className).append("\">");
						codec.encode(trigger,buff);
						buff.append("</Trigger>");
					}
				}
			}
	
			// RoundtripTime: a long field, written only when isSetRoundtripTime is true, through
			// LongField and codec type 215.
			if (executionReport.isSetRoundtripTime()) {
				long roundtripTime = executionReport.getRoundtripTime();
				short codecType = 215;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				LongField field = com.ixvalio.messages.fields.LongField.createLongField(roundtripTime);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("LongField")){
					buff.append("<RoundtripTime>");
					codec.encode(field,buff);
					buff.append("</RoundtripTime>");
				}
				else{
					buff.append("<RoundtripTime type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</RoundtripTime>");
				}
			}
	
			// StorageTime follows the same long pattern as RoundtripTime. decode unwraps it with
			// LongField.getValue.
			if (executionReport.isSetStorageTime()) {
				long storageTime = executionReport.getStorageTime();
				short codecType = 215;
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				LongField field = com.ixvalio.messages.fields.LongField.createLongField(storageTime);
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("LongField")){
					buff.append("<StorageTime>");
					codec.encode(field,buff);
					buff.append("</StorageTime>");
				}
				else{
					buff.append("<StorageTime type=\"").append(className).append("\">");
					codec.encode(field,buff);
					buff.append("</StorageTime>");
				}
			}
	
			// LastOperatorID: a UserID tag, decoded plain with codec type 199.
			UserID lastOperatorId = executionReport.getLastOperatorID();
			if (lastOperatorId!=null) {
				short codecType = lastOperatorId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
						buff.append("<LastOperatorID>");
						codec.encode(lastOperatorId,buff);
						buff.append("</LastOperatorID>");
					}
					else{
						buff.append("<LastOperatorID type=\"").append(className).append("\">");
						codec.encode(lastOperatorId,buff);
						buff.append("</LastOperatorID>");
					}
				}
			}
	
			// CxlRejResponseTo: decoded plain with codec type 257.
			CxlRejResponseTo cxlRejResponseTo = executionReport.getCxlRejResponseTo();
			if (cxlRejResponseTo!=null) {
				short codecType = cxlRejResponseTo.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("CxlRejResponseTo")){
						buff.append("<CxlRejResponseTo>");
						codec.encode(cxlRejResponseTo,buff);
						buff.append("</CxlRejResponseTo>");
					}
					else{
						buff.append("<CxlRejResponseTo type=\"").append(className).append("\">");
						codec.encode(cxlRejResponseTo,buff);
						buff.append("</CxlRejResponseTo>");
					}
				}
			}
	
			// OwnerID: the last UserID tag, decoded plain with codec type 199.
			UserID ownerId = executionReport.getOwnerID();
			if (ownerId!=null) {
				short codecType = ownerId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
						buff.append("<OwnerID>");
						codec.encode(ownerId,buff);
						buff.append("</OwnerID>");
					}
					else{
						buff.append("<OwnerID type=\"").append(className).append("\">");
						codec.encode(ownerId,buff);
						buff.append("</OwnerID>");
					}
				}
			}
	
			// The tag is Currency while the declared class is STCurrency, so the plain form is
			// chosen by comparing with STCurrency. decode reads it with codec type 130.
			STCurrency currency = executionReport.getCurrency();
			if (currency!=null) {
				short codecType = currency.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("STCurrency")){
						buff.append("<Currency>");
						codec.encode(currency,buff);
						buff.append("</Currency>");
					}
					else{
						buff.append("<Currency type=\"").append(className).append("\">");
						codec.encode(currency,buff);
						buff.append("</Currency>");
					}
				}
			}
	
			// The tag MultiLegSecurityReference carries a SecurityID. decode reads the plain form
			// with codec type 189.
			SecurityID multiLegSecurityReference = executionReport.getMultiLegSecurityReference();
			if (multiLegSecurityReference!=null) {
				short codecType = multiLegSecurityReference.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("SecurityID")){
						buff.append("<MultiLegSecurityReference>");
						codec.encode(multiLegSecurityReference,buff);
						buff.append("</MultiLegSecurityReference>");
					}
					else{
						buff.append("<MultiLegSecurityReference type=\"").append(className).append("\">");
						codec.encode(multiLegSecurityReference,buff);
						buff.append("</MultiLegSecurityReference>");
					}
				}
			}
	
			// BasketID: decoded plain with codec type 321.
			BasketID basketId = executionReport.getBasketID();
			if (basketId!=null) {
				short codecType = basketId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("BasketID")){
						buff.append("<BasketID>");
						codec.encode(basketId,buff);
						buff.append("</BasketID>");
					}
					else{
						buff.append("<BasketID type=\"").append(className).append("\">");
						codec.encode(basketId,buff);
						buff.append("</BasketID>");
					}
				}
			}
	
			// PegPrice: a Price tag, decoded plain with codec type 221.
			Price pegPrice = executionReport.getPegPrice();
			if (pegPrice!=null) {
				short codecType = pegPrice.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Price")){
						buff.append("<PegPrice>");
						codec.encode(pegPrice,buff);
						buff.append("</PegPrice>");
					}
					else{
						buff.append("<PegPrice type=\"").append(className).append("\">");
						codec.encode(pegPrice,buff);
						buff.append("</PegPrice>");
					}
				}
			}
	
			// TriggerPriceType: decoded plain with codec type 334.
			TriggerPriceType triggerPriceType = executionReport.getTriggerPriceType();
			if (triggerPriceType!=null) {
				short codecType = triggerPriceType.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("TriggerPriceType")){
						buff.append("<TriggerPriceType>");
						codec.encode(triggerPriceType,buff);
						buff.append("</TriggerPriceType>");
					}
					else{
						buff.append("<TriggerPriceType type=\"").append(className).append("\">");
						codec.encode(triggerPriceType,buff);
						buff.append("</TriggerPriceType>");
					}
				}
			}
	
			// StrategyID and ClientStrategyID are written under separate tags and read back with
			// codec types 343 and 342.
			StrategyID strategyId = executionReport.getStrategyID();
			if (strategyId!=null) {
				short codecType = strategyId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("StrategyID")){
						buff.append("<StrategyID>");
						codec.encode(strategyId,buff);
						buff.append("</StrategyID>");
					}
					else{
						buff.append("<StrategyID type=\"").append(className).append("\">");
						codec.encode(strategyId,buff);
						buff.append("</StrategyID>");
					}
				}
			}
	
			// GoodAfterTime holds an AbsoluteDate, not a DateField. decode reads the plain form
			// with codec type 21.
			AbsoluteDate goodAfterTime = executionReport.getGoodAfterTime();
			if (goodAfterTime!=null) {
				short codecType = goodAfterTime.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("AbsoluteDate")){
						buff.append("<GoodAfterTime>");
						codec.encode(goodAfterTime,buff);
						buff.append("</GoodAfterTime>");
					}
					else{
						buff.append("<GoodAfterTime type=\"").append(className).append("\">");
						codec.encode(goodAfterTime,buff);
						buff.append("</GoodAfterTime>");
					}
				}
			}
	
			// ClientStrategyID: decoded plain with codec type 342.
			ClientStrategyID clientStrategyId = executionReport.getClientStrategyID();
			if (clientStrategyId!=null) {
				short codecType = clientStrategyId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("ClientStrategyID")){
						buff.append("<ClientStrategyID>");
						codec.encode(clientStrategyId,buff);
						buff.append("</ClientStrategyID>");
					}
					else{
						buff.append("<ClientStrategyID type=\"").append(className).append("\">");
						codec.encode(clientStrategyId,buff);
						buff.append("</ClientStrategyID>");
					}
				}
			}
	
			// TradingSessionID: decoded plain with codec type 380.
			TradingSessionID tradingSessionId = executionReport.getTradingSessionID();
			if (tradingSessionId!=null) {
				short codecType = tradingSessionId.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("TradingSessionID")){
						buff.append("<TradingSessionID>");
						codec.encode(tradingSessionId,buff);
						buff.append("</TradingSessionID>");
					}
					else{
						buff.append("<TradingSessionID type=\"").append(className).append("\">");
						codec.encode(tradingSessionId,buff);
						buff.append("</TradingSessionID>");
					}
				}
			}
	
			// DiscretionOffsetValue is the last standard field. It is decoded plain with codec
			// type 231.
			DiscretionOffsetValue discretionOffsetValue = executionReport.getDiscretionOffsetValue();
			if (discretionOffsetValue!=null) {
				short codecType = discretionOffsetValue.getCodecType();
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				if (codec!=null) {
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DiscretionOffsetValue")){
						buff.append("<DiscretionOffsetValue>");
						codec.encode(discretionOffsetValue,buff);
						buff.append("</DiscretionOffsetValue>");
					}
					else{
						buff.append("<DiscretionOffsetValue type=\"").append(className).append("\">");
						codec.encode(discretionOffsetValue,buff);
						buff.append("</DiscretionOffsetValue>");
					}
				}
			}
	
			// Custom fields go after every standard field because decode stops its tag loop at the
			// first custom tag and leaves the rest to decodeCustomFields.
			encodeCustomFields(executionReport,buff);
		}
	}
	/**
	 * Rebuilds a report from the front of the caller's StringBuilder and deletes what it reads.
	 * The buffer must already be past the report's own opening tag; otherwise that tag would be
	 * read as an unknown field. If context is a String, it names the enclosing element whose
	 * closing tag ends the loop. That closing tag stays in the buffer, the same contract this
	 * method assumes of every nested decode it calls before deleting through </name>.
	 */
	@Override
	public ExecutionReport decode(Object buffer, Object context)
			throws MarshallingException {
		// Any other buffer type ends in IllegalArgumentException at the bottom of the method.
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result comes from the object factory, so its runtime class decides which setters
			// the reflective branches below can find.
			ExecutionReport res = objectFactory.newExecutionReport();
			// Name of the element whose closing tag ends the loop. A call with context Foo stops
			// at </Foo> instead of </ExecutionReport>.
			String relativeName = "ExecutionReport";
			if(context != null && context instanceof String) {
				relativeName = (String)context;
			}
			// pattern and pos are scratch values reused by every branch. pattern holds the tag
			// text to search for next, and pos the index of type= within a typed tag.
			String pattern = null;
			int pos;
			Codec<com.ixvalio.messages.MessageElement> codec;
			// Every read takes the text between the first character and the first '>'. When no '>'
			// is left, indexOf returns -1 and substring throws StringIndexOutOfBoundsException,
			// which the catch at the end turns into a normal return.
			try {
				// name and type are filled by the typed branches, and localField by the list
				// branches. All three are reused across iterations and are not reset between tags.
				String name = ""; String type = ""; String localField="";
				// Starting empty lets the first pass through the loop test, since an empty string
				// matches none of the stop markers.
				String readField = "";
				// The test looks at the tag read on the previous pass. The closing tag of the
				// enclosing element, a </custom> tag, or any tag text containing custom type= ends
				// the loop. The branch near the bottom also breaks on these, so the loop normally
				// ends there.
				while(!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// The buffer is assumed to start with '<', and the tag text is everything
					// after it up to the first '>'. For <OrderID type="X"> this gives OrderID
					// type="X"; for </Text> it gives /Text.
					readField = buff.substring(1,buff.indexOf(">"));
					// Each standard field has two branches. An exact match handles the plain tag
					// with a fixed codec type. A prefix match handles a tag carrying a type
					// attribute, with a codec found by name and a setter found by reflection.
					if(readField.equals("SecurityDefinition")) {
						// Removes everything up to and including the opening tag, leaving the
						// buffer at the field's content.
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// The fixed codec type 4 is used whatever codec encoded the value, and its
						// result is cast to SecurityDefinition, so that codec must produce one.
						codec = codecFactory.getCodecByType((short) 4);
						// The tag name is passed as the nested codec's context, so a codec that
						// reads tags in a loop like this one stops at </SecurityDefinition> and
						// leaves it for the delete below.
						res.setSecurityDefinition((SecurityDefinition) codec.decode(buff,readField));
						pattern = "</SecurityDefinition>";
						// Removes the rest of the field through its closing tag, including
						// anything the nested codec left unread.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("SecurityDefinition type=")) {
						// The tag text here has the form SecurityDefinition type="X", and
						// everything below parses it by position rather than with an XML parser.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// pos is always above zero here, because the field name comes before
						// type=. A tag that also contains custom type= is left unconsumed, and the
						// loop condition then ends the loop on it.
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Drops the space before type=. For SecurityDefinition, pos is 19, so
							// name is substring(0, 18).
							name = readField.substring(0, pos - 1);
							// Skips type=" (pos plus 6) and drops the closing quote. For
							// SecurityDefinition type="Abc", which is 29 characters, this is
							// substring(25, 28), giving Abc.
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							// The attribute value passes through XMLProtocolUtil.getType before
							// the name lookup, the same call the list branches apply to element
							// tags.
							type = XMLProtocolUtil.getType(type);
							// Deletes up to the first '>', which is the end of the tag just read,
							// so the buffer starts at the content.
							buff.delete(0, buff.indexOf(">") + 1);
							// The codec is found by name because the attribute names the concrete
							// class. With no such codec, nothing is decoded and the closing-tag
							// delete below discards the content.
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// Scans the public methods of the report's runtime class for
									// setSecurityDefinition. The value is decoded only once a
									// setter is found, so if none matches, the content is skipped
									// unread.
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											// The decoded object passes through
											// XMLProtocolUtil.getUnwrappedField, so the setter
											// receives the form that method yields rather than the
											// codec's raw result.
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											// Stops at the first method of that name.
											// Class.getMethods gives no defined order, so with
											// overloads the one tried is not fixed.
											break;
										}
									}
								} catch (Exception e) {
									// Any failure in decoding or invoking is logged by its message
									// only. The field stays unset, and the loop carries on with
									// the next tag.
									log.error(e.getMessage());
								}
							}
							// Runs whether or not a value was set, so the typed field is always
							// consumed through its closing tag.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 6 must return a MessageRouting, or the cast throws.
						codec = codecFactory.getCodecByType((short) 6);
						res.setMessageRouting((MessageRouting) codec.decode(buff,readField));
						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For MessageRouting type="R", pos is 15 and name is the first 14
							// characters, MessageRouting, so the setter sought is
							// setMessageRouting.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderID")) {
						pattern = "<OrderID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 188 serves the plain OrderID tag, and its result is cast to
						// OrderID.
						codec = codecFactory.getCodecByType((short) 188);
						res.setOrderID((OrderID) codec.decode(buff,readField));
						pattern = "</OrderID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrderID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For OrderID type="X", pos is 8 and name is OrderID. type is read
							// from index 14 up to the last character, giving X.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ClOrdID")) {
						pattern = "<ClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// ClOrdID and OrigClOrdID both use codec type 173 and differ only in the
						// setter called.
						codec = codecFactory.getCodecByType((short) 173);
						res.setClOrdID((ClientOrderID) codec.decode(buff,readField));
						pattern = "</ClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ClOrdID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For ClOrdID type="A", pos is 8 and the setter sought is setClOrdID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrigClOrdID")) {
						pattern = "<OrigClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Same codec type 173 as ClOrdID, with the result going to setOrigClOrdID
						// instead.
						codec = codecFactory.getCodecByType((short) 173);
						res.setOrigClOrdID((ClientOrderID) codec.decode(buff,readField));
						pattern = "</OrigClOrdID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrigClOrdID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrigClOrdID is 11 characters, so type= sits at 12 and name is
							// substring(0, 11). The reflective setter is setOrigClOrdID, distinct
							// from setClOrdID although both take the same type.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecID")) {
						pattern = "<ExecID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 185 must return an ExecutionID, the type setExecID takes.
						codec = codecFactory.getCodecByType((short) 185);
						res.setExecID((ExecutionID) codec.decode(buff,readField));
						pattern = "</ExecID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ExecID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// ExecID is 6 characters, so pos is 7. The type value starts at index
							// 13, just after type=".
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TradeID")) {
						pattern = "<TradeID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 192 must return a TradeID.
						codec = codecFactory.getCodecByType((short) 192);
						res.setTradeID((TradeID) codec.decode(buff,readField));
						pattern = "</TradeID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("TradeID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// TradeID is 7 characters, so pos is 8 and the setter sought is
							// setTradeID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("NegotiationID")) {
						pattern = "<NegotiationID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 232 must return a NegotiationID.
						codec = codecFactory.getCodecByType((short) 232);
						res.setNegotiationID((NegotiationID) codec.decode(buff,readField));
						pattern = "</NegotiationID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("NegotiationID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// NegotiationID is 13 characters, so pos is 14 and the type value
							// starts at index 20.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("NegotiationState")) {
						pattern = "<NegotiationState>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 233 must return a NegotiationState.
						codec = codecFactory.getCodecByType((short) 233);
						res.setNegotiationState((NegotiationState) codec.decode(buff,readField));
						pattern = "</NegotiationState>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("NegotiationState type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// NegotiationState is 16 characters, so pos is 17. The prefix test
							// includes the space, so a typed NegotiationID tag never arrives here.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecType")) {
						pattern = "<ExecType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 128 must return an ExecType.
						codec = codecFactory.getCodecByType((short) 128);
						res.setExecType((ExecType) codec.decode(buff,readField));
						pattern = "</ExecType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ExecType type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// ExecType is 8 characters, so pos is 9 and the setter sought is
							// setExecType.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrdStatus")) {
						pattern = "<OrdStatus>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 132 must return an OrdStatus.
						codec = codecFactory.getCodecByType((short) 132);
						res.setOrdStatus((OrdStatus) codec.decode(buff,readField));
						pattern = "</OrdStatus>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrdStatus type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrdStatus is 9 characters, so pos is 10 and the type value starts at
							// index 16.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						// Codec type 212 must return a StringField. getValue yields the String
						// that setReason takes, so no wrapper is stored on the report.
						res.setReason(((StringField) codec.decode(buff,readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Reason type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// For a typed Reason, setReason is found by reflection and receives
							// whatever getUnwrappedField returns. If that is not a String, invoke
							// fails and the failure is only logged.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Side")) {
						pattern = "<Side>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 141 must return a Side.
						codec = codecFactory.getCodecByType((short) 141);
						res.setSide((Side) codec.decode(buff,readField));
						pattern = "</Side>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Side type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Side is 4 characters, so pos is 5 and name is substring(0, 4).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrdType")) {
						pattern = "<OrdType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 166 must return an OrdType.
						codec = codecFactory.getCodecByType((short) 166);
						res.setOrdType((OrdType) codec.decode(buff,readField));
						pattern = "</OrdType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrdType type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrdType is 7 characters, so pos is 8 and the setter sought is
							// setOrdType.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TimeInForce")) {
						pattern = "<TimeInForce>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 165 must return a TimeInForce.
						codec = codecFactory.getCodecByType((short) 165);
						res.setTimeInForce((TimeInForce) codec.decode(buff,readField));
						pattern = "</TimeInForce>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("TimeInForce type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// TimeInForce is 11 characters, so pos is 12 and the type value starts
							// at index 18.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecutionConditions")) {
						// Lists have no typed branch; only the plain container tag is matched. The
						// container tag is consumed first, then element tags are read until
						// </ExecutionConditions>.
						pattern = "<ExecutionConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						boolean hasNext = true;
						// A fresh list is always stored, so a container with no elements yields an
						// empty list rather than leaving the factory's value.
						List<ExecutionCondition> elementList = new ArrayList<>();
						localField = "";
						while(hasNext) {
							// Each element tag's text goes through XMLProtocolUtil.getType. The
							// result serves both to find the element's opening and closing tags
							// and as the codec name, matching encode, which named these tags after
							// the element codec's class.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/ExecutionConditions")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								// Elements are looked up by name, not by a fixed number, since the
								// tag names the codec class. With no such codec, the element is
								// skipped and the list comes out shorter.
								codec = codecFactory.getCodecByName(localField);
								if(codec != null) {
									Object addedValue = codec.decode(buff, localField);
									// The cast has no catch of its own, so an element that does
									// not unwrap to an ExecutionCondition ends decode with a
									// ClassCastException.
									elementList.add((ExecutionCondition) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								// Consumes the element through its closing tag before the next
								// element is read.
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								// The container's closing tag ends the inner loop without being
								// consumed. It is removed just after the list is stored.
								hasNext = false;
							}
						}
						res.setExecutionConditions(elementList);
						pattern = "</ExecutionConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("OrderQty")) {
						pattern = "<OrderQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 223 is shared by every Quantity tag. Here its result goes to
						// setOrderQty.
						codec = codecFactory.getCodecByType((short) 223);
						res.setOrderQty((Quantity) codec.decode(buff,readField));
						pattern = "</OrderQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrderQty type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrderQty is 8 characters, so pos is 9 and the type value starts at
							// index 15.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Price")) {
						pattern = "<Price>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 221 is shared by every Price tag. Here its result goes to
						// setPrice.
						codec = codecFactory.getCodecByType((short) 221);
						res.setPrice((Price) codec.decode(buff,readField));
						pattern = "</Price>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Price type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Price is 5 characters, so pos is 6. A typed PegPrice tag does not
							// start with Price and so never reaches this branch.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Spreads")) {
						// Spreads is read like ExecutionConditions. The container tag is consumed,
						// then element tags are read until </Spreads>.
						pattern = "<Spreads>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						boolean hasNext = true;
						// A fresh list is always stored, so an empty container clears the spreads
						// to an empty list.
						List<Price> elementList = new ArrayList<>();
						localField = "";
						while(hasNext) {
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/Spreads")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								// Each element codec is found by its tag name, the Price subclass
								// name that encode wrote. Unknown names are skipped.
								codec = codecFactory.getCodecByName(localField);
								if(codec != null) {
									Object addedValue = codec.decode(buff, localField);
									// Each unwrapped element must be a Price, or the uncaught
									// ClassCastException ends decode.
									elementList.add((Price) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								hasNext = false;
							}
						}
						// Stores the list only after the whole container has been read, so the
						// report never holds a partial list from this branch.
						res.setSpreads(elementList);
						pattern = "</Spreads>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("StopPx")) {
						pattern = "<StopPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// StopPx reuses codec type 221, with the result going to setStopPx.
						codec = codecFactory.getCodecByType((short) 221);
						res.setStopPx((Price) codec.decode(buff,readField));
						pattern = "</StopPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("StopPx type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// StopPx is 6 characters, so pos is 7 and the setter sought is
							// setStopPx.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CumQty")) {
						pattern = "<CumQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// CumQty reuses codec type 223, with the result going to setCumQty.
						codec = codecFactory.getCodecByType((short) 223);
						res.setCumQty((Quantity) codec.decode(buff,readField));
						pattern = "</CumQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("CumQty type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// CumQty is 6 characters, so pos is 7 and the type value starts at
							// index 13.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("IcebergPeak")) {
						pattern = "<IcebergPeak>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// IcebergPeak reuses codec type 223.
						codec = codecFactory.getCodecByType((short) 223);
						res.setIcebergPeak((Quantity) codec.decode(buff,readField));
						pattern = "</IcebergPeak>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("IcebergPeak type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// IcebergPeak is 11 characters, so pos is 12 and the setter sought is
							// setIcebergPeak.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Dark")) {
						pattern = "<Dark>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 131 must return a BooleanField.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField field = (BooleanField) codec.decode(buff,readField);
						// A null result leaves the flag untouched: setDark is called only with a
						// decoded value.
						if(field != null) {
							res.setDark(field.getValue());
						}
						pattern = "</Dark>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Dark type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Dark is 4 characters, so pos is 5. setDark is found by reflection,
							// and its parameter must accept what getUnwrappedField returns, or the
							// call fails and is logged.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MinQty")) {
						pattern = "<MinQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// MinQty reuses codec type 223.
						codec = codecFactory.getCodecByType((short) 223);
						res.setMinQty((Quantity) codec.decode(buff,readField));
						pattern = "</MinQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("MinQty type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// MinQty is 6 characters, so pos is 7 and the setter sought is
							// setMinQty.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("AvgPx")) {
						pattern = "<AvgPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// AvgPx reuses codec type 221.
						codec = codecFactory.getCodecByType((short) 221);
						res.setAvgPx((Price) codec.decode(buff,readField));
						pattern = "</AvgPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("AvgPx type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// AvgPx is 5 characters, so pos is 6 and the type value starts at
							// index 12.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Indicative")) {
						pattern = "<Indicative>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Indicative uses the boolean codec type 131, like Dark.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField field = (BooleanField) codec.decode(buff,readField);
						// As with Dark, a null decode result means setIndicative is never called.
						if(field != null) {
							res.setIndicative(field.getValue());
						}
						pattern = "</Indicative>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Indicative type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Indicative is 10 characters, so pos is 11 and the setter sought is
							// setIndicative.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LocallyTradable")) {
						pattern = "<LocallyTradable>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 131);
						// LocallyTradable uses the boolean codec type 131.
						BooleanField field = (BooleanField) codec.decode(buff,readField);
						if(field != null) {
							res.setLocallyTradable(field.getValue());
						}
						pattern = "</LocallyTradable>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("LocallyTradable type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// LocallyTradable is 15 characters, so pos is 16 and the type value
							// starts at index 22.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("AcknowledgeOnTradeTimeout")) {
						pattern = "<AcknowledgeOnTradeTimeout>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 215);
						// Codec type 215 must return a LongField. Its value goes straight to the
						// setter, with no null test as in the boolean branches.
						res.setAcknowledgeOnTradeTimeout(((LongField) codec.decode(buff,readField)).getValue());
						pattern = "</AcknowledgeOnTradeTimeout>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("AcknowledgeOnTradeTimeout type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// AcknowledgeOnTradeTimeout is 25 characters, so pos is 26 and the
							// setter sought is setAcknowledgeOnTradeTimeout.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TransactTimeStamp")) {
						pattern = "<TransactTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 218 serves all six DateField tags. Here its result goes to
						// setTransactTimeStamp.
						codec = codecFactory.getCodecByType((short) 218);
						res.setTransactTimeStamp((DateField) codec.decode(buff,readField));
						pattern = "</TransactTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("TransactTimeStamp type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// TransactTimeStamp is 17 characters, so pos is 18 and the type value
							// starts at index 24.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderCreationDate")) {
						pattern = "<OrderCreationDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// OrderCreationDate reuses codec type 218.
						codec = codecFactory.getCodecByType((short) 218);
						res.setOrderCreationDate((DateField) codec.decode(buff,readField));
						pattern = "</OrderCreationDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrderCreationDate type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrderCreationDate is 17 characters, so pos is 18 and the setter
							// sought is setOrderCreationDate.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("InitOrderDate")) {
						pattern = "<InitOrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// InitOrderDate reuses codec type 218, with the result going to
						// setInitOrderDate.
						codec = codecFactory.getCodecByType((short) 218);
						res.setInitOrderDate((DateField) codec.decode(buff,readField));
						pattern = "</InitOrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("InitOrderDate type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// InitOrderDate is 13 characters, so pos is 14 and name is
							// substring(0, 13).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderDate")) {
						pattern = "<OrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// OrderDate reuses codec type 218.
						codec = codecFactory.getCodecByType((short) 218);
						res.setOrderDate((DateField) codec.decode(buff,readField));
						pattern = "</OrderDate>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrderDate type=")) {
						// A typed InitOrderDate tag does not start with this text; its own branch
						// catches it.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrderDate is 9 characters, so pos is 10 and the setter sought is
							// setOrderDate.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OrderTimeStamp")) {
						pattern = "<OrderTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// OrderTimeStamp reuses codec type 218.
						codec = codecFactory.getCodecByType((short) 218);
						res.setOrderTimeStamp((DateField) codec.decode(buff,readField));
						pattern = "</OrderTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OrderTimeStamp type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrderTimeStamp is 14 characters, so pos is 15 and the type value
							// starts at index 21.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Text")) {
						pattern = "<Text>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						// Text uses the String codec type 212 and stores the unwrapped String
						// through setText.
						res.setText(((StringField) codec.decode(buff,readField)).getValue());
						pattern = "</Text>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Text type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Text is 4 characters, so pos is 5 and the setter sought is setText.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LeavesQty")) {
						pattern = "<LeavesQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// LeavesQty reuses codec type 223.
						codec = codecFactory.getCodecByType((short) 223);
						res.setLeavesQty((Quantity) codec.decode(buff,readField));
						pattern = "</LeavesQty>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("LeavesQty type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// LeavesQty is 9 characters, so pos is 10 and the type value starts at
							// index 16.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastShares")) {
						pattern = "<LastShares>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// LastShares reuses codec type 223.
						codec = codecFactory.getCodecByType((short) 223);
						res.setLastShares((Quantity) codec.decode(buff,readField));
						pattern = "</LastShares>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("LastShares type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// LastShares is 10 characters, so pos is 11 and the setter sought is
							// setLastShares.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastPx")) {
						pattern = "<LastPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// LastPx reuses codec type 221.
						codec = codecFactory.getCodecByType((short) 221);
						res.setLastPx((Price) codec.decode(buff,readField));
						pattern = "</LastPx>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("LastPx type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// LastPx is 6 characters, so pos is 7 and name is substring(0, 6).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExpireTimeStamp")) {
						pattern = "<ExpireTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// ExpireTimeStamp reuses codec type 218.
						codec = codecFactory.getCodecByType((short) 218);
						res.setExpireTimeStamp((DateField) codec.decode(buff,readField));
						pattern = "</ExpireTimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ExpireTimeStamp type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// ExpireTimeStamp is 15 characters, so pos is 16 and the setter sought
							// is setExpireTimeStamp.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("RFQID")) {
						pattern = "<RFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 202 must return an RFQID.
						codec = codecFactory.getCodecByType((short) 202);
						res.setRFQID((RFQID) codec.decode(buff,readField));
						pattern = "</RFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("RFQID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// RFQID is 5 characters, so pos is 6 and the type value starts at
							// index 12.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ClientRFQID")) {
						pattern = "<ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 201 must return a ClientRFQID.
						codec = codecFactory.getCodecByType((short) 201);
						res.setClientRFQID((ClientRFQID) codec.decode(buff,readField));
						pattern = "</ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ClientRFQID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// ClientRFQID is 11 characters, so pos is 12 and the setter sought is
							// setClientRFQID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("QuoteID")) {
						pattern = "<QuoteID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 204 must return a QuoteID.
						codec = codecFactory.getCodecByType((short) 204);
						res.setQuoteID((QuoteID) codec.decode(buff,readField));
						pattern = "</QuoteID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("QuoteID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// QuoteID is 7 characters, so pos is 8 and name is substring(0, 7).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MDEntryID")) {
						pattern = "<MDEntryID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 229 must return an MDEntryID.
						codec = codecFactory.getCodecByType((short) 229);
						res.setMDEntryID((MDEntryID) codec.decode(buff,readField));
						pattern = "</MDEntryID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("MDEntryID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// MDEntryID is 9 characters, so pos is 10 and the setter sought is
							// setMDEntryID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Counterpart")) {
						pattern = "<Counterpart>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 199 serves every UserID tag. Here its result goes to
						// setCounterpart.
						codec = codecFactory.getCodecByType((short) 199);
						res.setCounterpart((UserID) codec.decode(buff,readField));
						pattern = "</Counterpart>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Counterpart type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Counterpart is 11 characters, so pos is 12. A typed
							// CounterpartClient tag has no space after Counterpart and does not
							// match this prefix.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CounterpartClient")) {
						pattern = "<CounterpartClient>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// CounterpartClient reuses codec type 199.
						codec = codecFactory.getCodecByType((short) 199);
						res.setCounterpartClient((UserID) codec.decode(buff,readField));
						pattern = "</CounterpartClient>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("CounterpartClient type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// CounterpartClient is 17 characters, so pos is 18 and the setter
							// sought is setCounterpartClient.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TradingConditions")) {
						// TradingConditions is read like the other lists. The container tag is
						// consumed, then elements are read until </TradingConditions>.
						pattern = "<TradingConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						boolean hasNext = true;
						// A fresh list is always stored, even when the container holds no
						// elements.
						List<TradingCondition> elementList = new ArrayList<>();
						localField = "";
						while(hasNext) {
							// The element tag text, after getType, gives both the element's tag
							// and its codec name.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/TradingConditions")) {
								pattern = "<"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								// An element whose codec name is unknown is skipped and its
								// content removed by the delete below.
								codec = codecFactory.getCodecByName(localField);
								if(codec != null) {
									Object addedValue = codec.decode(buff, localField);
									// Each unwrapped element must be a TradingCondition, or the
									// uncaught ClassCastException ends decode.
									elementList.add((TradingCondition) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</"+localField+">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							} else {
								hasNext = false;
							}
						}
						// Stores the finished list, then removes the closing container tag that
						// stopped the inner loop.
						res.setTradingConditions(elementList);
						pattern = "</TradingConditions>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("Client")) {
						pattern = "<Client>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Client reuses codec type 199.
						codec = codecFactory.getCodecByType((short) 199);
						res.setClient((UserID) codec.decode(buff,readField));
						pattern = "</Client>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Client type=")) {
						// A typed CounterpartClient tag does not start with this text; its own
						// branch catches it.
						pattern = "type=";
						// Client is 6 characters, so pos is 7 and the setter sought is setClient.
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.startsWith("OrchestrationParentID type=")) {
						// The typed OrchestrationParentID tag resolves its codec by the type
						// attribute. Its value goes to setOrchestrationParentID when the report's
						// class has that method.
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OrchestrationParentID is 21 characters, so pos is 22 and name is
							// substring(0, 21).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("ExecAuthority")) {
						pattern = "<ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// ExecAuthority reuses codec type 199.
						codec = codecFactory.getCodecByType((short) 199);
						res.setExecAuthority((UserID) codec.decode(buff,readField));
						pattern = "</ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ExecAuthority type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// ExecAuthority is 13 characters, so pos is 14 and the type value
							// starts at index 20.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Distrib")) {
						pattern = "<Distrib>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 9 must return a Distrib.
						codec = codecFactory.getCodecByType((short) 9);
						res.setDistrib((Distrib) codec.decode(buff,readField));
						pattern = "</Distrib>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Distrib type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Distrib is 7 characters, so pos is 8 and the setter sought is
							// setDistrib.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastLiquidityInd")) {
						pattern = "<LastLiquidityInd>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 163 must return a LastLiquidityInd.
						codec = codecFactory.getCodecByType((short) 163);
						res.setLastLiquidityInd((LastLiquidityInd) codec.decode(buff,readField));
						pattern = "</LastLiquidityInd>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("LastLiquidityInd type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// LastLiquidityInd is 16 characters, so pos is 17 and name is
							// substring(0, 16).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("PeggingKey")) {
						pattern = "<PeggingKey>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 230 must return a PeggingKey.
						codec = codecFactory.getCodecByType((short) 230);
						res.setPeggingKey((PeggingKey) codec.decode(buff,readField));
						pattern = "</PeggingKey>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("PeggingKey type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// PeggingKey is 10 characters, so pos is 11 and the setter sought is
							// setPeggingKey.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CounterpartMsg")) {
						pattern = "<CounterpartMsg>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						// CounterpartMsg uses the String codec type 212 and stores the unwrapped
						// String.
						res.setCounterpartMsg(((StringField) codec.decode(buff,readField)).getValue());
						pattern = "</CounterpartMsg>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("CounterpartMsg type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// CounterpartMsg is 14 characters, so pos is 15. A plain Counterpart
							// branch never sees this tag, since it compares the whole tag text.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Trigger")) {
						pattern = "<Trigger>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 169 must return a Trigger.
						codec = codecFactory.getCodecByType((short) 169);
						res.setTrigger((Trigger) codec.decode(buff,readField));
						pattern = "</Trigger>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Trigger type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// Trigger is 7 characters, so pos is 8. A typed TriggerPriceType tag
							// has no space after Trigger and is not caught here.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("RoundtripTime")) {
						pattern = "<RoundtripTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 215);
						// RoundtripTime uses codec type 215 and stores the unwrapped long through
						// setRoundtripTime.
						res.setRoundtripTime(((LongField) codec.decode(buff,readField)).getValue());
						pattern = "</RoundtripTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("RoundtripTime type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// RoundtripTime is 13 characters, so pos is 14 and the setter sought
							// is setRoundtripTime.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("StorageTime")) {
						pattern = "<StorageTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						codec = codecFactory.getCodecByType((short) 215);
						// StorageTime uses codec type 215, with no null test on the decoded
						// LongField.
						res.setStorageTime(((LongField) codec.decode(buff,readField)).getValue());
						pattern = "</StorageTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("StorageTime type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// StorageTime is 11 characters, so pos is 12 and the type value starts
							// at index 18.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("LastOperatorID")) {
						pattern = "<LastOperatorID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// LastOperatorID reuses codec type 199.
						codec = codecFactory.getCodecByType((short) 199);
						res.setLastOperatorID((UserID) codec.decode(buff,readField));
						pattern = "</LastOperatorID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("LastOperatorID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// LastOperatorID is 14 characters, so pos is 15 and the setter sought
							// is setLastOperatorID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("CxlRejResponseTo")) {
						pattern = "<CxlRejResponseTo>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 257 must return a CxlRejResponseTo.
						codec = codecFactory.getCodecByType((short) 257);
						res.setCxlRejResponseTo((CxlRejResponseTo) codec.decode(buff,readField));
						pattern = "</CxlRejResponseTo>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("CxlRejResponseTo type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// CxlRejResponseTo is 16 characters, so pos is 17 and name is
							// substring(0, 16).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("OwnerID")) {
						pattern = "<OwnerID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// OwnerID reuses codec type 199.
						codec = codecFactory.getCodecByType((short) 199);
						res.setOwnerID((UserID) codec.decode(buff,readField));
						pattern = "</OwnerID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("OwnerID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// OwnerID is 7 characters, so pos is 8 and the setter sought is
							// setOwnerID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("Currency")) {
						pattern = "<Currency>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 130 must return an STCurrency, the type setCurrency takes.
						codec = codecFactory.getCodecByType((short) 130);
						res.setCurrency((STCurrency) codec.decode(buff,readField));
						pattern = "</Currency>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("Currency type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// The setter sought is setCurrency, built from the tag name Currency,
							// not from the class name STCurrency. Currency is 8 characters, so pos
							// is 9.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("MultiLegSecurityReference")) {
						pattern = "<MultiLegSecurityReference>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 189 must return a SecurityID.
						codec = codecFactory.getCodecByType((short) 189);
						res.setMultiLegSecurityReference((SecurityID) codec.decode(buff,readField));
						pattern = "</MultiLegSecurityReference>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("MultiLegSecurityReference type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// MultiLegSecurityReference is 25 characters, so pos is 26 and the
							// setter sought is setMultiLegSecurityReference.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("BasketID")) {
						pattern = "<BasketID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 321 must return a BasketID.
						codec = codecFactory.getCodecByType((short) 321);
						res.setBasketID((BasketID) codec.decode(buff,readField));
						pattern = "</BasketID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("BasketID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// BasketID is 8 characters, so pos is 9 and the type value starts at
							// index 15.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("PegPrice")) {
						pattern = "<PegPrice>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// PegPrice reuses codec type 221.
						codec = codecFactory.getCodecByType((short) 221);
						res.setPegPrice((Price) codec.decode(buff,readField));
						pattern = "</PegPrice>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("PegPrice type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// PegPrice is 8 characters, so pos is 9 and the setter sought is
							// setPegPrice.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TriggerPriceType")) {
						pattern = "<TriggerPriceType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 334 must return a TriggerPriceType.
						codec = codecFactory.getCodecByType((short) 334);
						res.setTriggerPriceType((TriggerPriceType) codec.decode(buff,readField));
						pattern = "</TriggerPriceType>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("TriggerPriceType type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// TriggerPriceType is 16 characters, so pos is 17 and name is
							// substring(0, 16).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("StrategyID")) {
						pattern = "<StrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 343 must return a StrategyID.
						codec = codecFactory.getCodecByType((short) 343);
						res.setStrategyID((StrategyID) codec.decode(buff,readField));
						pattern = "</StrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("StrategyID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// StrategyID is 10 characters, so pos is 11 and the setter sought is
							// setStrategyID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("GoodAfterTime")) {
						pattern = "<GoodAfterTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 21 must return an AbsoluteDate.
						codec = codecFactory.getCodecByType((short) 21);
						res.setGoodAfterTime((AbsoluteDate) codec.decode(buff,readField));
						pattern = "</GoodAfterTime>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("GoodAfterTime type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// GoodAfterTime is 13 characters, so pos is 14 and the type value
							// starts at index 20.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}  else if(readField.equals("ClientStrategyID")) {
						pattern = "<ClientStrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 342 must return a ClientStrategyID.
						codec = codecFactory.getCodecByType((short) 342);
						res.setClientStrategyID((ClientStrategyID) codec.decode(buff,readField));
						pattern = "</ClientStrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("ClientStrategyID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// ClientStrategyID is 16 characters, so pos is 17. It does not start
							// with Client type=, so the Client branch never takes it.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("TradingSessionID")) {
						pattern = "<TradingSessionID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 380 must return a TradingSessionID.
						codec = codecFactory.getCodecByType((short) 380);
						res.setTradingSessionID((TradingSessionID) codec.decode(buff,readField));
						pattern = "</TradingSessionID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("TradingSessionID type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// TradingSessionID is 16 characters, so pos is 17 and the setter
							// sought is setTradingSessionID.
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.equals("DiscretionOffsetValue")) {
						pattern = "<DiscretionOffsetValue>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Codec type 231 must return a DiscretionOffsetValue.
						codec = codecFactory.getCodecByType((short) 231);
						res.setDiscretionOffsetValue((DiscretionOffsetValue) codec.decode(buff,readField));
						pattern = "</DiscretionOffsetValue>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.startsWith("DiscretionOffsetValue type=")) {
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							// DiscretionOffsetValue is 21 characters, so pos is 22 and name is
							// substring(0, 21).
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for(Method method: res.getClass().getMethods()) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.indexOf("type=") > 0 && readField.indexOf("custom") < 0) {
						// typed field with no dedicated setter: stored as a custom field
						pattern = "type=";
						// Reached by a typed tag whose name has no branch above. Its text must
						// hold type= after position 0 and contain custom nowhere, a wider test
						// than the custom type= checks of the named branches.
						pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom") < 0) {
							name = readField.substring(0, pos - 1);
							type = readField.substring(pos	+ pattern.length() + 1, readField.length() - 1);
							type = XMLProtocolUtil.getType(type);
							buff.delete(0, buff.indexOf(">") + 1);
							// The name and type are cut out exactly as in the named typed
							// branches, but no setter is searched for.
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								// The value is decoded with the tag name as context and stored
								// with forceCustomField under that name. With no codec for the
								// type, nothing is stored and the content is discarded.
								Object cf = codec.decode(buff,name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							// Consumes the unknown typed field through its closing tag, whatever
							// happened above.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if(readField.indexOf("/") < 0 && readField.indexOf("custom")<0) {
						pattern = "</"+readField+">";
						// With a listener, the opening tag is consumed and the raw text up to the
						// first matching closing tag becomes the value, nested markup included.
						// For <Foo>12</Foo>, the listener receives Foo and 12.
						if(this.listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							pattern = "</"+readField+">";
							String value = buff.substring(0, buff.indexOf(pattern));
							// The UnknownField is labelled with the simple name of the first
							// interface the report's class declares directly, so that class must
							// declare at least one, or the array index fails.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							this.listener.onUnknownField(res, readField, uf);
						} else {
							// Without a listener, only the field name is logged; the content is
							// removed by the delete below.
							log.warn("Field "+readField+" has been removed from ExecutionReport");
						}
						// Removes the unknown field through its closing tag in both cases, so the
						// next pass starts at the following tag.
						pattern = "</"+readField+">";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if(readField.equals("/"+relativeName)||readField.equals("/custom")||readField.indexOf("custom type=") >= 0) {
						break;
					} else {
						// Any other tag text lands here, for example a self-closing <Foo/> (it
						// contains a slash), a closing tag of another element, or a tag containing
						// custom that is neither </custom> nor a custom type= tag. The loop stops
						// and the rest is left to decodeCustomFields.
						log.error("Unexpected read field "+readField+" has been removed from ExecutionReport");
						break;
					}
				}
				// Custom fields are read only after the loop stops normally, with the buffer
				// starting at the tag that stopped it.
				this.decodeCustomFields(res, buff);
				return res;
			}catch(StringIndexOutOfBoundsException e) {
				return res;
			}
		} else {
			// Raised for a non-StringBuilder buffer before any object is created.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Custom fields are written by XMLProtocolUtil using this codec's factory, after encode has
	 * appended every standard field.
	 */
	@Override
	public void encodeCustomFields(ExecutionReport executionReport,
			Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(executionReport, buffer, this.codecFactory);
	}

	/**
	 * Other buffer types are ignored silently here, unlike in encode and decode, which reject them
	 * with IllegalArgumentException.
	 */
	@Override
	public void decodeCustomFields(ExecutionReport executionReport, Object buff)
			throws MarshallingException {
		if(buff instanceof StringBuilder)
			XMLProtocolUtil.decodeCustomObject(executionReport, (StringBuilder) buff, codecFactory);
	}

        /**
         * Other codecs compare this class's simple name, ExecutionReport, with a field's declared
         * type to choose between a plain tag and a type attribute, as encode does above for each
         * field.
         */
        @Override
        public Class<ExecutionReport> getRelativeClass() {
            return ExecutionReport.class;
        }
}
