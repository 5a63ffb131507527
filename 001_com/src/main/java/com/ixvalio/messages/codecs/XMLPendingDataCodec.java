/*
 * Converts a PendingData object to an XML-like text appended to a StringBuilder, and parses such
 * text back into a fresh PendingData. Encoding visits each field in a fixed order. For each one it
 * asks the shared CodecFactory for the codec registered under the value's codec type, then wraps
 * that codec's output in an element named after the field, adding a type attribute when the
 * codec's class name differs from the declared field type. Decoding reads the tag at the head of
 * the buffer, deletes what it consumes, and dispatches on the tag text: bare known tags use a
 * codec with a fixed type number, typed tags resolve their codec by name, other typed tags become
 * custom fields, and unknown plain tags go to the listener or the log. Both directions finish by
 * handing custom fields to XMLProtocolUtil, and decoding stops at the closing tag of the context
 * name or at the first custom section.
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
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state besides its three fields, because the buffer is passed into every call.
 * encode and decode must see the same factory registrations. encode looks codecs up by each
 * value's own codec type, while decode looks up bare tags by fixed type numbers, so both depend on
 * the same numbering.
 */
public class XMLPendingDataCodec implements PendingDataCodec {

	/**
	 * Receives the problems decode swallows: reflective setter failures, unknown fields when no
	 * listener is set, and unexpected tags that stop the loop. encode never logs.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLPendingDataCodec.class);

	/**
	 * Used by numeric codec type in encode and for bare tags in decode, and by class simple name
	 * for typed tags and list elements in decode. Neither method checks it for null, so it must
	 * already be set before the first call.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty PendingData that parsed fields are written into;
	 * encode never touches it.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When null, a plain tag that decode has no branch for is logged as a warning and
	 * skipped. When set, it receives the tag's raw text through onUnknownField instead. Only the
	 * three-argument constructor assigns it; no setter exists for it.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null, so unknown fields are only logged. Unlike the setters, neither
	 * constructor rejects null factories; a null one shows up later as a NullPointerException,
	 * once encode meets a present field or decode asks for a new PendingData.
	 */
	public XMLPendingDataCodec(CodecFactory protocolFactory, STObjectFactory objectFactory) {

		this.codecFactory = protocolFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument form, plus the listener that decode notifies about plain tags it
	 * does not recognise.
	 */
	public XMLPendingDataCodec(CodecFactory protocolFactory, STObjectFactory objectFactory, MarshallingListener listener) {

		this.codecFactory = protocolFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * A null argument is refused with IllegalArgumentException and the previous factory stays in
	 * place, so a factory set this way can never become null again.
	 */
	public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException {

		if (factory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		else {
			this.codecFactory = factory;
		}
	}

	/**
	 * Same guard as setCodecFactory. The new factory only affects decode, the sole caller of
	 * newPendingData.
	 */
	public void setObjectFactory(STObjectFactory factory) throws IllegalArgumentException {

		if (factory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		else {
			this.objectFactory = factory;
		}
	}

	/**
	 * Appends the XML form of pendingData to the caller's StringBuilder without clearing it and
	 * without writing an enclosing PendingData element, so any outer tags come from the caller.
	 * Fields are written in a fixed order and only when present. decode matches tags by name, so
	 * it does not depend on that order, with one exception: custom fields must come after every
	 * standard element.
	 */
	@Override
	public void encode(PendingData pendingData, Object buffer) throws MarshallingException {
		StringBuilder buff;

		// Any other buffer type is refused before anything is appended, so a rejected call leaves
		// the caller's buffer untouched.
		if (buffer instanceof StringBuilder) {
			buff = (StringBuilder) buffer;
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
		
		// A null pendingData appends nothing at all, not even custom fields.
		if (pendingData != null) {

			// Every object-valued field follows this shape. The codec type is taken from the value
			// itself, so a subclass value reaches its own codec. When the factory has no codec for
			// that type, the field is silently left out of the output rather than raising an
			// error.
			ClientOrderID clientOrderID9 = pendingData.getClientOrderID();
			if(clientOrderID9 != null) {
			
				short codecType18 = clientOrderID9.getCodecType();
				Codec<MessageElement> typeCodec17 = codecFactory.getCodecByType(codecType18);
				if(typeCodec17 != null) {
					// The codec class's simple name is compared with the declared field type.
					// Equal names give a bare tag such as <ClientOrderID>. Any other name goes
					// into a type attribute, so that decode can later fetch the codec by that name
					// instead of by its fixed number.
					String className21 = typeCodec17.getRelativeClass().getSimpleName();
					if(className21.equals("ClientOrderID")) {

						buff.append("<ClientOrderID>");
						typeCodec17.encode(clientOrderID9, buff);
						buff.append("</ClientOrderID>");
					}
					else {
						// Example: if the value's codec reports a class whose simple name is Sub,
						// the output is <ClientOrderID type="Sub">, then the codec's text, then
						// </ClientOrderID>. decode reads this back through its typed ClientOrderID
						// branch.
						buff.append(new StringBuilder().append("<ClientOrderID type=\"").append(className21).append("\">").toString());
						typeCodec17.encode(clientOrderID9, buff);
						buff.append("</ClientOrderID>");
					}

				}
			}

			// OrigClientOrderID has the same declared type as ClientOrderID, so the same
			// comparison against "ClientOrderID" chooses between the bare and typed tag; only the
			// element name differs.
			ClientOrderID origClientOrderID10 = pendingData.getOrigClientOrderID();
			if(origClientOrderID10 != null) {
			
				short codecType22 = origClientOrderID10.getCodecType();
				Codec<MessageElement> typeCodec17 = codecFactory.getCodecByType(codecType22);
				if(typeCodec17 != null) {
					String className25 = typeCodec17.getRelativeClass().getSimpleName();
					if(className25.equals("ClientOrderID")) {

						buff.append("<OrigClientOrderID>");
						typeCodec17.encode(origClientOrderID10, buff);
						buff.append("</OrigClientOrderID>");
					}
					else {
						buff.append(new StringBuilder().append("<OrigClientOrderID type=\"").append(className25).append("\">").toString());
						typeCodec17.encode(origClientOrderID10, buff);
						buff.append("</OrigClientOrderID>");
					}

				}
			}

			// Qty, LeavesQty, IcebergPeak and MinimumQuantity are all Quantity fields. Each is
			// looked up from its own value, so two of them can be written by different codecs, and
			// one can carry a type attribute while another does not.
			Quantity qty11 = pendingData.getQty();
			if(qty11 != null) {
			
				short codecType26 = qty11.getCodecType();
				Codec<MessageElement> typeCodec27 = codecFactory.getCodecByType(codecType26);
				if(typeCodec27 != null) {
					String className29 = typeCodec27.getRelativeClass().getSimpleName();
					if(className29.equals("Quantity")) {

						buff.append("<Qty>");
						typeCodec27.encode(qty11, buff);
						buff.append("</Qty>");
					}
					else {
						buff.append(new StringBuilder().append("<Qty type=\"").append(className29).append("\">").toString());
						typeCodec27.encode(qty11, buff);
						buff.append("</Qty>");
					}

				}
			}

			Quantity leavesQty12 = pendingData.getLeavesQty();
			if(leavesQty12 != null) {
			
				short codecType30 = leavesQty12.getCodecType();
				Codec<MessageElement> typeCodec27 = codecFactory.getCodecByType(codecType30);
				if(typeCodec27 != null) {
					String className33 = typeCodec27.getRelativeClass().getSimpleName();
					if(className33.equals("Quantity")) {

						buff.append("<LeavesQty>");
						typeCodec27.encode(leavesQty12, buff);
						buff.append("</LeavesQty>");
					}
					else {
						buff.append(new StringBuilder().append("<LeavesQty type=\"").append(className33).append("\">").toString());
						typeCodec27.encode(leavesQty12, buff);
						buff.append("</LeavesQty>");
					}

				}
			}

			// DecimalPrice and StopPrice are the two Price fields; for both, the bare-tag test
			// compares against "Price".
			Price decimalPrice13 = pendingData.getDecimalPrice();
			if(decimalPrice13 != null) {
			
				short codecType34 = decimalPrice13.getCodecType();
				Codec<MessageElement> typeCodec35 = codecFactory.getCodecByType(codecType34);
				if(typeCodec35 != null) {
					String className37 = typeCodec35.getRelativeClass().getSimpleName();
					if(className37.equals("Price")) {

						buff.append("<DecimalPrice>");
						typeCodec35.encode(decimalPrice13, buff);
						buff.append("</DecimalPrice>");
					}
					else {
						buff.append(new StringBuilder().append("<DecimalPrice type=\"").append(className37).append("\">").toString());
						typeCodec35.encode(decimalPrice13, buff);
						buff.append("</DecimalPrice>");
					}

				}
			}

			// Timeout is declared as DateField, so a codec whose class has any other simple name
			// produces a typed Timeout tag.
			DateField timeout14 = pendingData.getTimeout();
			if(timeout14 != null) {
			
				short codecType38 = timeout14.getCodecType();
				Codec<MessageElement> typeCodec39 = codecFactory.getCodecByType(codecType38);
				if(typeCodec39 != null) {
					String className41 = typeCodec39.getRelativeClass().getSimpleName();
					if(className41.equals("DateField")) {

						buff.append("<Timeout>");
						typeCodec39.encode(timeout14, buff);
						buff.append("</Timeout>");
					}
					else {
						buff.append(new StringBuilder().append("<Timeout type=\"").append(className41).append("\">").toString());
						typeCodec39.encode(timeout14, buff);
						buff.append("</Timeout>");
					}

				}
			}

			Quantity icebergPeak15 = pendingData.getIcebergPeak();
			if(icebergPeak15 != null) {
			
				short codecType42 = icebergPeak15.getCodecType();
				Codec<MessageElement> typeCodec27 = codecFactory.getCodecByType(codecType42);
				if(typeCodec27 != null) {
					String className45 = typeCodec27.getRelativeClass().getSimpleName();
					if(className45.equals("Quantity")) {

						buff.append("<IcebergPeak>");
						typeCodec27.encode(icebergPeak15, buff);
						buff.append("</IcebergPeak>");
					}
					else {
						buff.append(new StringBuilder().append("<IcebergPeak type=\"").append(className45).append("\">").toString());
						typeCodec27.encode(icebergPeak15, buff);
						buff.append("</IcebergPeak>");
					}

				}
			}

			Quantity minimumQuantity16 = pendingData.getMinimumQuantity();
			if(minimumQuantity16 != null) {
			
				short codecType46 = minimumQuantity16.getCodecType();
				Codec<MessageElement> typeCodec27 = codecFactory.getCodecByType(codecType46);
				if(typeCodec27 != null) {
					String className49 = typeCodec27.getRelativeClass().getSimpleName();
					if(className49.equals("Quantity")) {

						buff.append("<MinimumQuantity>");
						typeCodec27.encode(minimumQuantity16, buff);
						buff.append("</MinimumQuantity>");
					}
					else {
						buff.append(new StringBuilder().append("<MinimumQuantity type=\"").append(className49).append("\">").toString());
						typeCodec27.encode(minimumQuantity16, buff);
						buff.append("</MinimumQuantity>");
					}

				}
			}

			Price stopPrice17 = pendingData.getStopPrice();
			if(stopPrice17 != null) {
			
				short codecType50 = stopPrice17.getCodecType();
				Codec<MessageElement> typeCodec35 = codecFactory.getCodecByType(codecType50);
				if(typeCodec35 != null) {
					String className53 = typeCodec35.getRelativeClass().getSimpleName();
					if(className53.equals("Price")) {

						buff.append("<StopPrice>");
						typeCodec35.encode(stopPrice17, buff);
						buff.append("</StopPrice>");
					}
					else {
						buff.append(new StringBuilder().append("<StopPrice type=\"").append(className53).append("\">").toString());
						typeCodec35.encode(stopPrice17, buff);
						buff.append("</StopPrice>");
					}

				}
			}

			OrdType ordType18 = pendingData.getOrdType();
			if(ordType18 != null) {
			
				short codecType54 = ordType18.getCodecType();
				Codec<MessageElement> typeCodec55 = codecFactory.getCodecByType(codecType54);
				if(typeCodec55 != null) {
					String className57 = typeCodec55.getRelativeClass().getSimpleName();
					if(className57.equals("OrdType")) {

						buff.append("<OrdType>");
						typeCodec55.encode(ordType18, buff);
						buff.append("</OrdType>");
					}
					else {
						buff.append(new StringBuilder().append("<OrdType type=\"").append(className57).append("\">").toString());
						typeCodec55.encode(ordType18, buff);
						buff.append("</OrdType>");
					}

				}
			}

			TimeInForce timeInForce19 = pendingData.getTimeInForce();
			if(timeInForce19 != null) {
			
				short codecType58 = timeInForce19.getCodecType();
				Codec<MessageElement> typeCodec59 = codecFactory.getCodecByType(codecType58);
				if(typeCodec59 != null) {
					String className61 = typeCodec59.getRelativeClass().getSimpleName();
					if(className61.equals("TimeInForce")) {

						buff.append("<TimeInForce>");
						typeCodec59.encode(timeInForce19, buff);
						buff.append("</TimeInForce>");
					}
					else {
						buff.append(new StringBuilder().append("<TimeInForce type=\"").append(className61).append("\">").toString());
						typeCodec59.encode(timeInForce19, buff);
						buff.append("</TimeInForce>");
					}

				}
			}

			// The element is named Currency, but the declared type is STCurrency, so that is the
			// name the bare-tag test compares against.
			STCurrency currency20 = pendingData.getCurrency();
			if(currency20 != null) {
			
				short codecType62 = currency20.getCodecType();
				Codec<MessageElement> typeCodec63 = codecFactory.getCodecByType(codecType62);
				if(typeCodec63 != null) {
					String className65 = typeCodec63.getRelativeClass().getSimpleName();
					if(className65.equals("STCurrency")) {

						buff.append("<Currency>");
						typeCodec63.encode(currency20, buff);
						buff.append("</Currency>");
					}
					else {
						buff.append(new StringBuilder().append("<Currency type=\"").append(className65).append("\">").toString());
						typeCodec63.encode(currency20, buff);
						buff.append("</Currency>");
					}

				}
			}

			// Dark is a primitive boolean. Presence is tested with isSetDark rather than a null
			// check, and the codec comes from the fixed type number 131 rather than from a value.
			// This lookup has no null check, so type 131 must be registered or getRelativeClass
			// throws a NullPointerException.
			if (pendingData.isSetDark()) {
				boolean dark21 = pendingData.getDark();
			
				short codecType66 = 131;
				Codec<MessageElement> typeCodec67 = codecFactory.getCodecByType(codecType66);
				// The boolean is wrapped in the BooleanField returned by getUniqueInstanceByValue,
				// so the codec receives a MessageElement. decode reads it back through the same
				// type 131 and unwraps it with getValue.
				BooleanField booleanfield68 = BooleanField.getUniqueInstanceByValue(dark21);
				String className69 = typeCodec67.getRelativeClass().getSimpleName();
				if(className69.equals("BooleanField")) {

					buff.append("<Dark>");
					typeCodec67.encode(booleanfield68, buff);
					buff.append("</Dark>");
				}
				else {
					buff.append(new StringBuilder().append("<Dark type=\"").append(className69).append("\">").toString());
					typeCodec67.encode(booleanfield68, buff);
					buff.append("</Dark>");
				}
			}
			PeggingKey peggingKey22 = pendingData.getPeggingKey();
			if(peggingKey22 != null) {
			
				short codecType73 = peggingKey22.getCodecType();
				Codec<MessageElement> typeCodec74 = codecFactory.getCodecByType(codecType73);
				if(typeCodec74 != null) {
					String className76 = typeCodec74.getRelativeClass().getSimpleName();
					if(className76.equals("PeggingKey")) {

						buff.append("<PeggingKey>");
						typeCodec74.encode(peggingKey22, buff);
						buff.append("</PeggingKey>");
					}
					else {
						buff.append(new StringBuilder().append("<PeggingKey type=\"").append(className76).append("\">").toString());
						typeCodec74.encode(peggingKey22, buff);
						buff.append("</PeggingKey>");
					}

				}
			}

			// Same primitive pattern as Dark, guarded by isSetAcknowledgeOnTradeTimeout and using
			// fixed type 215, with the long wrapped by LongField.createLongField. A value of zero
			// is still written when the flag is set, because presence comes from the flag and not
			// from the value.
			if (pendingData.isSetAcknowledgeOnTradeTimeout()) {
				long acknowledgeOnTradeTimeout23 = pendingData.getAcknowledgeOnTradeTimeout();
			
				short codecType77 = 215;
				Codec<MessageElement> typeCodec78 = codecFactory.getCodecByType(codecType77);
				LongField longfield68 = LongField.createLongField(acknowledgeOnTradeTimeout23);
				String className80 = typeCodec78.getRelativeClass().getSimpleName();
				if(className80.equals("LongField")) {

					buff.append("<AcknowledgeOnTradeTimeout>");
					typeCodec78.encode(longfield68, buff);
					buff.append("</AcknowledgeOnTradeTimeout>");
				}
				else {
					buff.append(new StringBuilder().append("<AcknowledgeOnTradeTimeout type=\"").append(className80).append("\">").toString());
					typeCodec78.encode(longfield68, buff);
					buff.append("</AcknowledgeOnTradeTimeout>");
				}
			}
			BasketID basketID24 = pendingData.getBasketID();
			if(basketID24 != null) {
			
				short codecType81 = basketID24.getCodecType();
				Codec<MessageElement> typeCodec82 = codecFactory.getCodecByType(codecType81);
				if(typeCodec82 != null) {
					String className84 = typeCodec82.getRelativeClass().getSimpleName();
					if(className84.equals("BasketID")) {

						buff.append("<BasketID>");
						typeCodec82.encode(basketID24, buff);
						buff.append("</BasketID>");
					}
					else {
						buff.append(new StringBuilder().append("<BasketID type=\"").append(className84).append("\">").toString());
						typeCodec82.encode(basketID24, buff);
						buff.append("</BasketID>");
					}

				}
			}

			UserID client25 = pendingData.getClient();
			if(client25 != null) {
			
				short codecType85 = client25.getCodecType();
				Codec<MessageElement> typeCodec86 = codecFactory.getCodecByType(codecType85);
				if(typeCodec86 != null) {
					String className88 = typeCodec86.getRelativeClass().getSimpleName();
					if(className88.equals("UserID")) {

						buff.append("<Client>");
						typeCodec86.encode(client25, buff);
						buff.append("</Client>");
					}
					else {
						buff.append(new StringBuilder().append("<Client type=\"").append(className88).append("\">").toString());
						typeCodec86.encode(client25, buff);
						buff.append("</Client>");
					}

				}
			}

			// Strings use null for absence: a null CounterpartMsg is omitted, but an empty string
			// is still written as an element. The fixed type 212 is shared with Reason, and the
			// lookup is not null-checked.
			String counterpartMsg26 = pendingData.getCounterpartMsg();
			if (counterpartMsg26 != null) {
			
				short codecType89 = 212;
				Codec<MessageElement> typeCodec90 = codecFactory.getCodecByType(codecType89);
				StringField stringfield68 = StringField.createStringField(counterpartMsg26);
				String className92 = typeCodec90.getRelativeClass().getSimpleName();
				if(className92.equals("StringField")) {

					buff.append("<CounterpartMsg>");
					typeCodec90.encode(stringfield68, buff);
					buff.append("</CounterpartMsg>");
				}
				else {
					buff.append(new StringBuilder().append("<CounterpartMsg type=\"").append(className92).append("\">").toString());
					typeCodec90.encode(stringfield68, buff);
					buff.append("</CounterpartMsg>");
				}
			}
			DiscretionOffsetValue discretionOffsetValue27 = pendingData.getDiscretionOffsetValue();
			if(discretionOffsetValue27 != null) {
			
				short codecType93 = discretionOffsetValue27.getCodecType();
				Codec<MessageElement> typeCodec94 = codecFactory.getCodecByType(codecType93);
				if(typeCodec94 != null) {
					String className96 = typeCodec94.getRelativeClass().getSimpleName();
					if(className96.equals("DiscretionOffsetValue")) {

						buff.append("<DiscretionOffsetValue>");
						typeCodec94.encode(discretionOffsetValue27, buff);
						buff.append("</DiscretionOffsetValue>");
					}
					else {
						buff.append(new StringBuilder().append("<DiscretionOffsetValue type=\"").append(className96).append("\">").toString());
						typeCodec94.encode(discretionOffsetValue27, buff);
						buff.append("</DiscretionOffsetValue>");
					}

				}
			}

			// Distrib is a structure. Whatever nested tags its codec emits end up between
			// <Distrib> and </Distrib>, and decode hands the whole inside back to the codec
			// registered under type 9.
			Distrib distrib28 = pendingData.getDistrib();
			if(distrib28 != null) {
			
				short codecType97 = distrib28.getCodecType();
				Codec<MessageElement> typeCodec98 = codecFactory.getCodecByType(codecType97);
				if(typeCodec98 != null) {
					String className100 = typeCodec98.getRelativeClass().getSimpleName();
					if(className100.equals("Distrib")) {

						buff.append("<Distrib>");
						typeCodec98.encode(distrib28, buff);
						buff.append("</Distrib>");
					}
					else {
						buff.append(new StringBuilder().append("<Distrib type=\"").append(className100).append("\">").toString());
						typeCodec98.encode(distrib28, buff);
						buff.append("</Distrib>");
					}

				}
			}

			// size() is called directly, so getExecutionConditions must return a list, possibly
			// empty, and never null. An empty list writes nothing, not even the wrapper element,
			// so after decoding the field holds whatever newPendingData gave it.
			List<ExecutionCondition> executionConditions29 = pendingData.getExecutionConditions();
			int messageEltsNb = executionConditions29.size();
			if(messageEltsNb > 0) {
				buff.append("<ExecutionConditions>");
				// Each element is tagged with its codec's class simple name, never with a field
				// name, and never gets a type attribute. Example: two conditions whose codecs
				// report classes A and B give
				// <ExecutionConditions><A>…</A><B>…</B></ExecutionConditions>. An element without
				// a registered codec is dropped while the wrapper is still written, so a list
				// whose codecs are all missing yields an empty wrapper.
				for(int i=0 ; i< messageEltsNb ;i++) {
				
					short codecType101 = executionConditions29.get(i).getCodecType();
					Codec<MessageElement> c = codecFactory.getCodecByType(codecType101);
					if(c != null) {
						String localType = c.getRelativeClass().getSimpleName();
	
						buff.append(new StringBuilder().append("<").append(localType).append(">").toString());
						c.encode(executionConditions29.get(i), buff);
						buff.append(new StringBuilder().append("</").append(localType).append(">").toString());
					}
				}
				buff.append("</ExecutionConditions>");
			}
			// Same primitive pattern with the isSetIcebergRefillPeriod flag and fixed type 214,
			// with the int wrapped by IntegerField.createIntegerField.
			if (pendingData.isSetIcebergRefillPeriod()) {
				int icebergRefillPeriod30 = pendingData.getIcebergRefillPeriod();
			
				short codecType103 = 214;
				Codec<MessageElement> typeCodec104 = codecFactory.getCodecByType(codecType103);
				IntegerField integerfield68 = IntegerField.createIntegerField(icebergRefillPeriod30);
				String className106 = typeCodec104.getRelativeClass().getSimpleName();
				if(className106.equals("IntegerField")) {

					buff.append("<IcebergRefillPeriod>");
					typeCodec104.encode(integerfield68, buff);
					buff.append("</IcebergRefillPeriod>");
				}
				else {
					buff.append(new StringBuilder().append("<IcebergRefillPeriod type=\"").append(className106).append("\">").toString());
					typeCodec104.encode(integerfield68, buff);
					buff.append("</IcebergRefillPeriod>");
				}
			}
			OrchestrationInformation orchestrationInformation31 = pendingData.getOrchestrationInformation();
			if(orchestrationInformation31 != null) {
			
				short codecType107 = orchestrationInformation31.getCodecType();
				Codec<MessageElement> typeCodec108 = codecFactory.getCodecByType(codecType107);
				if(typeCodec108 != null) {
					String className110 = typeCodec108.getRelativeClass().getSimpleName();
					if(className110.equals("OrchestrationInformation")) {

						buff.append("<OrchestrationInformation>");
						typeCodec108.encode(orchestrationInformation31, buff);
						buff.append("</OrchestrationInformation>");
					}
					else {
						buff.append(new StringBuilder().append("<OrchestrationInformation type=\"").append(className110).append("\">").toString());
						typeCodec108.encode(orchestrationInformation31, buff);
						buff.append("</OrchestrationInformation>");
					}

				}
			}

			// messageEltsNb is reassigned here before use, so the count from the
			// ExecutionConditions block has no effect. TradingConditions follows the same rules as
			// ExecutionConditions, including the requirement that the getter never returns null.
			List<TradingCondition> tradingConditions32 = pendingData.getTradingConditions();
			messageEltsNb = tradingConditions32.size();
			if(messageEltsNb > 0) {
				buff.append("<TradingConditions>");
				for(int i=0 ; i< messageEltsNb ;i++) {
				
					short codecType111 = tradingConditions32.get(i).getCodecType();
					Codec<MessageElement> c = codecFactory.getCodecByType(codecType111);
					if(c != null) {
						String localType = c.getRelativeClass().getSimpleName();
	
						buff.append(new StringBuilder().append("<").append(localType).append(">").toString());
						c.encode(tradingConditions32.get(i), buff);
						buff.append(new StringBuilder().append("</").append(localType).append(">").toString());
					}
				}
				buff.append("</TradingConditions>");
			}
			// TriggerPriceType, SecurityDefinition and Side keep the object-field shape: the tag
			// is omitted when the value is null or when no codec is registered for its type.
			TriggerPriceType triggerPriceType33 = pendingData.getTriggerPriceType();
			if(triggerPriceType33 != null) {
			
				short codecType113 = triggerPriceType33.getCodecType();
				Codec<MessageElement> typeCodec114 = codecFactory.getCodecByType(codecType113);
				if(typeCodec114 != null) {
					String className116 = typeCodec114.getRelativeClass().getSimpleName();
					if(className116.equals("TriggerPriceType")) {

						buff.append("<TriggerPriceType>");
						typeCodec114.encode(triggerPriceType33, buff);
						buff.append("</TriggerPriceType>");
					}
					else {
						buff.append(new StringBuilder().append("<TriggerPriceType type=\"").append(className116).append("\">").toString());
						typeCodec114.encode(triggerPriceType33, buff);
						buff.append("</TriggerPriceType>");
					}

				}
			}

			SecurityDefinition securityDefinition34 = pendingData.getSecurityDefinition();
			if(securityDefinition34 != null) {
			
				short codecType117 = securityDefinition34.getCodecType();
				Codec<MessageElement> typeCodec118 = codecFactory.getCodecByType(codecType117);
				if(typeCodec118 != null) {
					String className120 = typeCodec118.getRelativeClass().getSimpleName();
					if(className120.equals("SecurityDefinition")) {

						buff.append("<SecurityDefinition>");
						typeCodec118.encode(securityDefinition34, buff);
						buff.append("</SecurityDefinition>");
					}
					else {
						buff.append(new StringBuilder().append("<SecurityDefinition type=\"").append(className120).append("\">").toString());
						typeCodec118.encode(securityDefinition34, buff);
						buff.append("</SecurityDefinition>");
					}

				}
			}

			Side side35 = pendingData.getSide();
			if(side35 != null) {
			
				short codecType121 = side35.getCodecType();
				Codec<MessageElement> typeCodec122 = codecFactory.getCodecByType(codecType121);
				if(typeCodec122 != null) {
					String className124 = typeCodec122.getRelativeClass().getSimpleName();
					if(className124.equals("Side")) {

						buff.append("<Side>");
						typeCodec122.encode(side35, buff);
						buff.append("</Side>");
					}
					else {
						buff.append(new StringBuilder().append("<Side type=\"").append(className124).append("\">").toString());
						typeCodec122.encode(side35, buff);
						buff.append("</Side>");
					}

				}
			}

			// Reason reuses type 212 with a StringField wrapper, exactly as CounterpartMsg does,
			// so both string fields depend on the same codec.
			String reason36 = pendingData.getReason();
			if (reason36 != null) {
			
				short codecType125 = 212;
				Codec<MessageElement> typeCodec126 = codecFactory.getCodecByType(codecType125);
				StringField stringfield68 = StringField.createStringField(reason36);
				String className128 = typeCodec126.getRelativeClass().getSimpleName();
				if(className128.equals("StringField")) {

					buff.append("<Reason>");
					typeCodec126.encode(stringfield68, buff);
					buff.append("</Reason>");
				}
				else {
					buff.append(new StringBuilder().append("<Reason type=\"").append(className128).append("\">").toString());
					typeCodec126.encode(stringfield68, buff);
					buff.append("</Reason>");
				}
			}
			// GoodAfterTime is the last standard field; its declared type AbsoluteDate is the name
			// compared for the bare tag.
			AbsoluteDate goodAfterTime37 = pendingData.getGoodAfterTime();
			if(goodAfterTime37 != null) {
			
				short codecType129 = goodAfterTime37.getCodecType();
				Codec<MessageElement> typeCodec130 = codecFactory.getCodecByType(codecType129);
				if(typeCodec130 != null) {
					String className132 = typeCodec130.getRelativeClass().getSimpleName();
					if(className132.equals("AbsoluteDate")) {

						buff.append("<GoodAfterTime>");
						typeCodec130.encode(goodAfterTime37, buff);
						buff.append("</GoodAfterTime>");
					}
					else {
						buff.append(new StringBuilder().append("<GoodAfterTime type=\"").append(className132).append("\">").toString());
						typeCodec130.encode(goodAfterTime37, buff);
						buff.append("</GoodAfterTime>");
					}

				}
			}


			// Custom fields are appended after every standard element. decode relies on this
			// order: its loop stops at the first custom tag and passes the rest of the buffer to
			// decodeCustomFields, so a standard tag placed after custom data would not be read by
			// the main loop.
			encodeCustomFields(pendingData, buff);
		}
	}

	/**
	 * Parses from the head of the buffer and consumes it: every handled tag and its content is
	 * deleted from the caller's StringBuilder, so on return the buffer starts where parsing
	 * stopped. The buffer must begin with a tag, because its first character is skipped without
	 * being checked. Decoding ends at the closing tag named by the context or at a custom section,
	 * and that stopping tag is left in the buffer for decodeCustomFields.
	 */
	@Override
	public PendingData decode(Object buffer, Object context) throws MarshallingException {

		// Checked before newPendingData is called, so a wrong buffer type creates no object and
		// consumes nothing.
		if (!(buffer instanceof StringBuilder)) {
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder) buffer;

		// Each call fills its own new PendingData, so fields absent from the text keep whatever
		// defaults the object factory gives them.
		PendingData pendingData = objectFactory.newPendingData();
		String relativeName = "PendingData";

		// A String context replaces the element name whose closing tag ends the loop. Example:
		// with context "Pending", the loop stops at </Pending> instead of </PendingData>. A null
		// context, or one of another type, keeps the default.
		if (context != null && context instanceof String) {

			relativeName = (String) context;
		}

		String pattern = null;

		try {
			String readField = "";
			// In practice the loop exits through the break statements in the final else branch.
			// This condition is evaluated with the tag read in the previous pass, and that tag has
			// already been consumed.
			while(!(readField.equals(new StringBuilder().append("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {

				// Takes every character between the first one and the first '>' as the tag text,
				// attributes included. Example: for a buffer starting <Qty type="Sub">…, readField
				// is Qty type="Sub"; for </PendingData>, it is /PendingData. When no '>' is left,
				// indexOf returns -1 and substring throws the exception handled at the end of the
				// method.
				readField = buff.substring(1, buff.indexOf(">"));

				// Bare known tags use a codec chosen by a fixed type number, not by the data, and
				// its result is cast to the declared type; the lookup is not null-checked. The
				// opening tag is removed first so the codec sees only the content. The closing tag
				// is removed afterwards, which requires the codec's decode to stop just before it.
				if(readField.equals("ClientOrderID")) {

					pattern = "<ClientOrderID>";
					// indexOf searches from the start, and the buffer begins with this tag, so
					// exactly the opening tag is removed. Example: <ClientOrderID> sits at index 0
					// and is 15 characters long, so characters 0 to 14 are deleted.
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// This branch and the bare OrigClientOrderID branch both use type 173. A value
					// whose codec class had another name was written with a type attribute and
					// arrives through the typed branch below instead.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
					ClientOrderID cf = (ClientOrderID)codec.decode(buff, readField);
					pendingData.setClientOrderID(cf);
					pattern = "</ClientOrderID>";
					// Removes everything up to and including the first </ClientOrderID> still in
					// the buffer, which is the end of this element as long as the codec stopped
					// before it.
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("ClientOrderID type=")) {

					// Typed form of a known tag. name drops the space before type=, and the raw
					// type drops the surrounding quote marks before XMLProtocolUtil.getType sees
					// it. Example: in ClientOrderID type="Sub", pos is 14, so name is the first 13
					// characters, ClientOrderID, and the raw type runs from index 20 up to the
					// closing quote, giving Sub.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// A tag containing "custom type=" is skipped here, which leaves it for the loop's
					// end condition.
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						// Only the opening tag is removed here, through its first '>', so the
						// codec starts reading at the field's content.
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								// The setter is found by name alone, "set" plus the element name,
								// among the public methods, and the first match ends the search.
								// The value is decoded only when such a setter exists. With no
								// codec or no setter, the content is never parsed but is still
								// skipped by the closing-tag delete below.
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								// Any failure while decoding or invoking, such as a value that
								// does not fit the setter's parameter, is logged by message only.
								// The field stays unset and parsing continues with the closing-tag
								// delete.
								log.error(e.getMessage());
							}
						}
	
						// The closing tag is built from the element name, not the type, so
						// </ClientOrderID> ends this field whatever type the attribute named.
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("OrigClientOrderID")) {

					pattern = "<OrigClientOrderID>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Decodes through the same fixed type 173 as ClientOrderID; only the setter
					// differs.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
					ClientOrderID cf = (ClientOrderID)codec.decode(buff, readField);
					pendingData.setOrigClientOrderID(cf);
					pattern = "</OrigClientOrderID>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("OrigClientOrderID type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						// name comes out as OrigClientOrderID here, so the reflective search looks
						// for setOrigClientOrderID. The typed branches differ from one another
						// only in the prefix they match.
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Qty")) {

					pattern = "<Qty>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Qty, LeavesQty, IcebergPeak and MinimumQuantity all decode their bare tags
					// through type 223 and cast to Quantity.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
					Quantity cf = (Quantity)codec.decode(buff, readField);
					pendingData.setQty(cf);
					pattern = "</Qty>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Qty type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("LeavesQty")) {

					pattern = "<LeavesQty>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
					Quantity cf = (Quantity)codec.decode(buff, readField);
					pendingData.setLeavesQty(cf);
					pattern = "</LeavesQty>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("LeavesQty type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("DecimalPrice")) {

					pattern = "<DecimalPrice>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Both Price fields, DecimalPrice and StopPrice, decode their bare tags
					// through type 221.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
					Price cf = (Price)codec.decode(buff, readField);
					pendingData.setDecimalPrice(cf);
					pattern = "</DecimalPrice>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("DecimalPrice type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Timeout")) {

					pattern = "<Timeout>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Timeout decodes through type 218, and the result must be a DateField, or the
					// cast throws a ClassCastException that decode does not catch.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
					DateField cf = (DateField)codec.decode(buff, readField);
					pendingData.setTimeout(cf);
					pattern = "</Timeout>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Timeout type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("IcebergPeak")) {

					pattern = "<IcebergPeak>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
					Quantity cf = (Quantity)codec.decode(buff, readField);
					pendingData.setIcebergPeak(cf);
					pattern = "</IcebergPeak>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("IcebergPeak type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("MinimumQuantity")) {

					pattern = "<MinimumQuantity>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
					Quantity cf = (Quantity)codec.decode(buff, readField);
					pendingData.setMinimumQuantity(cf);
					pattern = "</MinimumQuantity>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("MinimumQuantity type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("StopPrice")) {

					pattern = "<StopPrice>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
					Price cf = (Price)codec.decode(buff, readField);
					pendingData.setStopPrice(cf);
					pattern = "</StopPrice>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("StopPrice type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("OrdType")) {

					pattern = "<OrdType>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// OrdType (166), TimeInForce (165) and Currency (130) follow the same bare-tag
					// steps; only the number, the cast and the setter change.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 166);
					OrdType cf = (OrdType)codec.decode(buff, readField);
					pendingData.setOrdType(cf);
					pattern = "</OrdType>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("OrdType type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("TimeInForce")) {

					pattern = "<TimeInForce>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 165);
					TimeInForce cf = (TimeInForce)codec.decode(buff, readField);
					pendingData.setTimeInForce(cf);
					pattern = "</TimeInForce>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("TimeInForce type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Currency")) {

					pattern = "<Currency>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 130);
					STCurrency cf = (STCurrency)codec.decode(buff, readField);
					pendingData.setCurrency(cf);
					pattern = "</Currency>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Currency type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Dark")) {

					pattern = "<Dark>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Dark is the only bare branch that checks the decoded value for null. A null
					// result leaves Dark unset; otherwise the boolean is taken out with getValue
					// before setDark.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
					BooleanField cf = (BooleanField)codec.decode(buff, readField);
					if(cf != null) {
						pendingData.setDark(cf.getValue());
					}
					pattern = "</Dark>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Dark type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						// For a typed Dark tag, the reflective search finds setDark. invoke
						// succeeds only when the unwrapped value fits that setter's parameter; a
						// mismatch is caught and logged, leaving Dark unset.
						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("PeggingKey")) {

					pattern = "<PeggingKey>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 230);
					PeggingKey cf = (PeggingKey)codec.decode(buff, readField);
					pendingData.setPeggingKey(cf);
					pattern = "</PeggingKey>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("PeggingKey type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("AcknowledgeOnTradeTimeout")) {

					pattern = "<AcknowledgeOnTradeTimeout>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// The long is taken out with getValue without a null check, unlike Dark, so a
					// null result from the type 215 codec raises a NullPointerException that
					// propagates to the caller.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 215);
					LongField cf = (LongField)codec.decode(buff, readField);
					pendingData.setAcknowledgeOnTradeTimeout(cf.getValue());
					pattern = "</AcknowledgeOnTradeTimeout>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("AcknowledgeOnTradeTimeout type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("BasketID")) {

					pattern = "<BasketID>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// BasketID decodes through type 321, and Client below through type 199, with
					// the same bare-tag steps.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 321);
					BasketID cf = (BasketID)codec.decode(buff, readField);
					pendingData.setBasketID(cf);
					pattern = "</BasketID>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("BasketID type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Client")) {

					pattern = "<Client>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
					UserID cf = (UserID)codec.decode(buff, readField);
					pendingData.setClient(cf);
					pattern = "</Client>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Client type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("CounterpartMsg")) {

					pattern = "<CounterpartMsg>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// CounterpartMsg and Reason share type 212. The string is taken out of the
					// StringField with getValue, so the object holds a plain String again,
					// matching what encode read. A null result would throw a NullPointerException.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
					StringField cf = (StringField)codec.decode(buff, readField);
					pendingData.setCounterpartMsg(cf.getValue());
					pattern = "</CounterpartMsg>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("CounterpartMsg type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("DiscretionOffsetValue")) {

					pattern = "<DiscretionOffsetValue>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// DiscretionOffsetValue (231) and Distrib (9) follow the same bare-tag steps.
					// Distrib's codec receives the buffer right after <Distrib> and must stop
					// before </Distrib>.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 231);
					DiscretionOffsetValue cf = (DiscretionOffsetValue)codec.decode(buff, readField);
					pendingData.setDiscretionOffsetValue(cf);
					pattern = "</DiscretionOffsetValue>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("DiscretionOffsetValue type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Distrib")) {

					pattern = "<Distrib>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 9);
					Distrib cf = (Distrib)codec.decode(buff, readField);
					pendingData.setDistrib(cf);
					pattern = "</Distrib>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Distrib type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("ExecutionConditions")) {

					// The wrapper is consumed, then element tags are read one by one until the
					// closing wrapper. Each element's tag name is its codec class name, as encode
					// wrote it, so the codec is found by name. A tag without a registered codec is
					// skipped along with its content, and an empty wrapper gives an empty list.
					// There is no typed branch for the list fields, so a tag like
					// ExecutionConditions type="X" falls to the generic branch and becomes a
					// custom field.
					pattern = "<ExecutionConditions>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					boolean hasNext = true;
					List<ExecutionCondition> elementList = new ArrayList<ExecutionCondition>();
					String localField = "";

					while (hasNext) {
						// getType is applied to the raw tag text, and its result is used both to
						// find the codec and to rebuild the opening and closing tags that are
						// deleted.
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!localField.equals("/ExecutionConditions")) {
							pattern = new StringBuilder().append("<").append(localField).append(">").toString();
							buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
							Codec<MessageElement> c = codecFactory.getCodecByName(localField);
							if(c != null) {
								Object addedValue = c.decode(buff, localField);
								elementList.add((ExecutionCondition) XMLProtocolUtil
										.getUnwrappedField(addedValue));
							}
							pattern = new StringBuilder().append("</").append(localField).append(">").toString();
							buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
						} else {
							hasNext = false;
						}
					}
					// The collected list is handed over only after the closing wrapper has been
					// reached, so a buffer that ends inside the list leaves this field as
					// newPendingData created it.
					pendingData.setExecutionConditions(elementList);
					pattern = "</ExecutionConditions>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.equals("IcebergRefillPeriod")) {

					pattern = "<IcebergRefillPeriod>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Type 214, with the int taken out by getValue; as with the long field, a null
					// result throws.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);
					IntegerField cf = (IntegerField)codec.decode(buff, readField);
					pendingData.setIcebergRefillPeriod(cf.getValue());
					pattern = "</IcebergRefillPeriod>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("IcebergRefillPeriod type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("OrchestrationInformation")) {

					pattern = "<OrchestrationInformation>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// OrchestrationInformation (110), TriggerPriceType (334), SecurityDefinition
					// (4), Side (141) and GoodAfterTime (21) use the same bare-tag steps with
					// their own type numbers.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 110);
					OrchestrationInformation cf = (OrchestrationInformation)codec.decode(buff, readField);
					pendingData.setOrchestrationInformation(cf);
					pattern = "</OrchestrationInformation>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("OrchestrationInformation type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("TradingConditions")) {

					pattern = "<TradingConditions>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					boolean hasNext = true;
					List<TradingCondition> elementList = new ArrayList<TradingCondition>();
					String localField = "";

					while (hasNext) {
						// Repeats the ExecutionConditions loop with its own closing name and cast.
						// An element whose codec returns something other than a TradingCondition
						// fails the cast with a ClassCastException, which decode does not catch.
						localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
						if (!localField.equals("/TradingConditions")) {
							pattern = new StringBuilder().append("<").append(localField).append(">").toString();
							buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
							Codec<MessageElement> c = codecFactory.getCodecByName(localField);
							if(c != null) {
								Object addedValue = c.decode(buff, localField);
								elementList.add((TradingCondition) XMLProtocolUtil
										.getUnwrappedField(addedValue));
							}
							pattern = new StringBuilder().append("</").append(localField).append(">").toString();
							buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
						} else {
							hasNext = false;
						}
					}
					pendingData.setTradingConditions(elementList);
					pattern = "</TradingConditions>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.equals("TriggerPriceType")) {

					pattern = "<TriggerPriceType>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 334);
					TriggerPriceType cf = (TriggerPriceType)codec.decode(buff, readField);
					pendingData.setTriggerPriceType(cf);
					pattern = "</TriggerPriceType>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("TriggerPriceType type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("SecurityDefinition")) {

					pattern = "<SecurityDefinition>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
					SecurityDefinition cf = (SecurityDefinition)codec.decode(buff, readField);
					pendingData.setSecurityDefinition(cf);
					pattern = "</SecurityDefinition>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("SecurityDefinition type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Side")) {

					pattern = "<Side>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 141);
					Side cf = (Side)codec.decode(buff, readField);
					pendingData.setSide(cf);
					pattern = "</Side>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Side type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("Reason")) {

					pattern = "<Reason>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					// Decodes through type 212 exactly as CounterpartMsg does, with the same
					// StringField unwrapping.
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
					StringField cf = (StringField)codec.decode(buff, readField);
					pendingData.setReason(cf.getValue());
					pattern = "</Reason>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("Reason type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else if(readField.equals("GoodAfterTime")) {

					pattern = "<GoodAfterTime>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					Codec<MessageElement> codec = codecFactory.getCodecByType((short) 21);
					AbsoluteDate cf = (AbsoluteDate)codec.decode(buff, readField);
					pendingData.setGoodAfterTime(cf);
					pattern = "</GoodAfterTime>";
					buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
				}
				else if(readField.startsWith("GoodAfterTime type=")) {

					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom type=") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							try {
								Method[] methods = pendingData.getClass().getMethods();
								for (Method method : methods) {
									if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
										Object obj = codec.decode(buff, name);
										method.invoke(pendingData, XMLProtocolUtil.getUnwrappedField(obj));
										break;
									}
								}
							} catch (Exception e) {
								log.error(e.getMessage());
							}
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
				}
				else {

					// Fallback for tags matched by no branch above. A typed tag whose text
					// contains no "custom" becomes a custom field named after the element.
					// Example: Foo type="Bar" is decoded with the codec named Bar and stored by
					// forceCustomField("Foo", value). This path has no try block, so codec
					// exceptions propagate, and a missing codec just skips the content.
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if(pos > 0 && readField.indexOf("custom") < 0) {

						String name = readField.substring(0, pos-1);
						String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
						buff.delete(0, (buff.indexOf(">") + 1));
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							pendingData.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
	
						pattern = new StringBuilder().append("</").append(name).append(">").toString();
						buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
					}
					else {
						// A plain opening tag containing neither '/' nor "custom" has no branch
						// here. Its content is always skipped, up to the first matching closing
						// tag.
						if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {

							// Unknown field: hand it to the listener, or just log it
							pattern = new StringBuilder().append("</").append(readField).append(">").toString();
							if (listener != null) {
								pattern = new StringBuilder().append("<").append(readField).append(">").toString();
								buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
								pattern = new StringBuilder().append("</").append(readField).append(">").toString();
								// The value is the raw text between the tags, not decoded, and it
								// includes any nested markup as plain characters.
								String value = buff.substring(0,buff.indexOf(pattern));
								// The owner name is the simple name of the first interface
								// implemented by the runtime PendingData class. That class must
								// implement at least one interface, or getInterfaces()[0] throws
								// an ArrayIndexOutOfBoundsException.
								UnknownField uf = new UnknownField(pendingData.getClass().getInterfaces()[0].getSimpleName(), readField, value);
								listener.onUnknownField(pendingData, readField, uf);
							} else {
								// Without a listener, the tag is still removed from the buffer
								// below, so the field is simply dropped.
								log.warn(new StringBuilder().append("Field ").append(readField).append(" has been removed from PendingData").toString());
							}

							pattern = new StringBuilder().append("</").append(readField).append(">").toString();
							buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
						} else {
							// The context's closing tag, /custom and any custom type= tag all stop
							// the loop, with the tag left in the buffer for decodeCustomFields.
							// Any other closing tag, or a tag whose name merely contains "custom",
							// is logged and also stops the loop, so fields after it are not read.
							if(readField.equals(new StringBuilder().append("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {

								break;
							}
							else {
								log.error(new StringBuilder().append("Unexpected read field ").append(readField).append(" has been removed from PendingData").toString());
								break;
							}
						}
					}
				}

			}

			// Reached only through the breaks above. Whatever remains in the buffer, starting with
			// the stopping tag, goes to the custom-field decoder.
			decodeCustomFields(pendingData, buff);
			return pendingData;

		}
		catch(StringIndexOutOfBoundsException sioobe) {

			// Running out of '>' characters, or any other out-of-range substring, ends decoding
			// quietly: the object filled so far is returned and decodeCustomFields is not called.
			// Other exceptions, such as a failed cast or a MarshallingException from a codec,
			// still propagate.
			return pendingData;
		}
	}


	@Override
	public void encodeCustomFields(PendingData pendingData, Object buff) throws MarshallingException {

		// Delegates to XMLProtocolUtil with this codec's factory, so custom values are encoded
		// from the same codec registrations as the standard fields. No buffer type check is made
		// at this level.
		XMLProtocolUtil.encodeCustomFields(pendingData, buff, codecFactory);
	}


	@Override
	public void decodeCustomFields(PendingData pendingData, Object buff) throws MarshallingException {

		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored silently
		// rather than rejected.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(pendingData, (StringBuilder) buff, codecFactory);
		}
	}

	@Override
	public Class<PendingData> getRelativeClass() {
		// Its simple name, PendingData, is the same as the default element name whose closing tag
		// ends decode.
		return PendingData.class;
	}
}
