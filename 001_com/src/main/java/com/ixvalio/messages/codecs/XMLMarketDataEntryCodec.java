/*
 * Converts a MarketDataEntry to and from a tag-based text form held in a StringBuilder, writing
 * one element per field that is present and delegating each value's text to a Codec taken from the
 * shared CodecFactory. encode appends the child elements in a fixed order. It adds a type
 * attribute whenever the field codec's class name differs from the expected type, then passes
 * custom fields to XMLProtocolUtil. decode consumes the same buffer from the front, reading one
 * opening tag at a time and dispatching on its text until it meets the closing tag named by the
 * context, a /custom tag or a custom type tag; the rest of the buffer then goes to
 * decodeCustomFields. Typed tags are resolved by codec name and applied through a reflected
 * setter, while untyped unknown tags go to the optional listener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RemoteInformation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the encoding/decoding of a MarketDataEntry object with XML text format.
 * @see MarketDataEntryCodec
 * 
 */
public class XMLMarketDataEntryCodec implements MarketDataEntryCodec
{

	/**
	 * The logger component.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLMarketDataEntryCodec.class);

	/**
	 * A reference to the general codec factory.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * A reference to the object factory if any exits.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * A listener to notify unknown field.
	 */
	protected MarshallingListener listener;

	/**
	 * Build a XMLMarketDataEntryCodec instance with a specified codec factory.
	 * @param codecFactory - the general codec factory.
	 * @param objectFactory - the object factory associated to the codec.
	 */

	public XMLMarketDataEntryCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		// Neither constructor checks its arguments for null, unlike setCodecFactory and
		// setObjectFactory. encode needs codecFactory and decode needs both factories, so they
		// must be non-null before use. The listener stays null with this constructor, so decode
		// only logs a warning when it meets an untyped unknown tag.
		this.codecFactory=codecFactory;
		this.objectFactory=objectFactory;
	}
	
	/**
	 * Build a XMLMarketDataEntryCodec instance with a specified codec factory.
	 * Set a listener
	 * @param codecFactory - the general codec factory.
	 * @param objectFactory - the object factory associated to the codec.
	 * @param listener - the unmarshalling listener.
	 */

	public XMLMarketDataEntryCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		// With a listener set, decode reports each untyped unknown tag and its raw text through
		// onUnknownField instead of only logging it; the tag is removed from the buffer either
		// way.
		this.codecFactory=codecFactory;
		this.objectFactory=objectFactory;
		this.listener=listener;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		// Refusing null here keeps the factory that every encode and decode lookup depends on from
		// being cleared through this setter.
		if(codecFactory==null)
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory=codecFactory;
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		// objectFactory supplies the empty entry that decode fills, so a null value is refused
		// here rather than failing later inside decode.
		if(objectFactory==null)
		{
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory=objectFactory;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#encode(com.ixvalio.messages.structures.MarketDataEntry, java.lang.Object)
	 */
	@Override
	public void encode(MarketDataEntry marketDataEntry, Object buffer) throws MarshallingException
	{

		// Only a StringBuilder is accepted. Any other buffer, including null (instanceof is false
		// for null), ends in IllegalArgumentException rather than MarshallingException.
		if(buffer instanceof StringBuilder)
		{
		
			StringBuilder buff = (StringBuilder) buffer;
			// A null entry appends nothing and returns normally. No element for the entry itself
			// is written here, only its children; the caller supplies the enclosing element, and
			// decode learns that element's name from its context argument.
			if(marketDataEntry!=null)
			{

		// Each object-valued field follows the same steps: skip it when null, look up a codec by
		// the value's own codec type, skip silently when the factory has none, and otherwise write
		// the codec output between tags named after the field, not after its type.
		MDEntryID mdEntryID = marketDataEntry.getMDEntryID();
		if(mdEntryID!=null)
		{
			short mdEntryIDCodecType = mdEntryID.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(mdEntryIDCodecType);
			if(codec!=null)
			{
				// The codec's relative class name chooses the tag form. When it equals the field's
				// declared type the tag is plain; otherwise a type attribute carrying that name is
				// added so decode can find the same codec by name. A codec whose class is named
				// SpecialID would give <MDEntryID type="SpecialID">...</MDEntryID>.
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("MDEntryID"))
				{
					buff.append("<MDEntryID>");
					// The codec appends straight into the same buffer, so its output lands between
					// the opening tag written just above and the closing tag written next.
					codec.encode(mdEntryID, buff);
					buff.append("</MDEntryID>");
				}
				else
				{
					buff.append("<"+"MDEntryID"+" type=\"" + className + "\">");
					codec.encode(mdEntryID, buff);
					buff.append("</MDEntryID>");
				}
			}
		}
	
		// The element order in this method is fixed, but decode accepts the elements in any order,
		// so reordering these blocks changes only the text layout.
		OrderID orderID = marketDataEntry.getOrderID();
		if(orderID!=null)
		{
			short orderIDCodecType = orderID.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(orderIDCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("OrderID"))
				{
					buff.append("<OrderID>");
					codec.encode(orderID, buff);
					buff.append("</OrderID>");
				}
				else
				{
					buff.append("<"+"OrderID"+" type=\"" + className + "\">");
					codec.encode(orderID, buff);
					buff.append("</OrderID>");
				}
			}
		}
	
		// TimeStamp and Date share the DateField class, so both compare against "DateField" while
		// keeping their own tag names.
		DateField timeStamp = marketDataEntry.getTimeStamp();
		if(timeStamp!=null)
		{
			short timeStampCodecType = timeStamp.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(timeStampCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("DateField"))
				{
					buff.append("<TimeStamp>");
					codec.encode(timeStamp, buff);
					buff.append("</TimeStamp>");
				}
				else
				{
					buff.append("<"+"TimeStamp"+" type=\"" + className + "\">");
					codec.encode(timeStamp, buff);
					buff.append("</TimeStamp>");
				}
			}
		}
	
		// Only the tag name separates this value from TimeStamp; decode relies on that name to
		// call setDate rather than setTimeStamp.
		DateField date = marketDataEntry.getDate();
		if(date!=null)
		{
			short dateCodecType = date.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(dateCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("DateField"))
				{
					buff.append("<Date>");
					codec.encode(date, buff);
					buff.append("</Date>");
				}
				else
				{
					buff.append("<"+"Date"+" type=\"" + className + "\">");
					codec.encode(date, buff);
					buff.append("</Date>");
				}
			}
		}
	
		// Owner is the first of four UserID fields, with Client, ExecAuthority and LastOperatorID.
		// They differ only by tag name, and each compares its codec against "UserID".
		UserID owner = marketDataEntry.getOwner();
		if(owner!=null)
		{
			short ownerCodecType = owner.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(ownerCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("UserID"))
				{
					buff.append("<Owner>");
					codec.encode(owner, buff);
					buff.append("</Owner>");
				}
				else
				{
					buff.append("<"+"Owner"+" type=\"" + className + "\">");
					codec.encode(owner, buff);
					buff.append("</Owner>");
				}
			}
		}
	
		// TimeOut goes through the same null check, codec lookup and class-name test as the fields
		// above it.
		TimeOut timeOut = marketDataEntry.getTimeOut();
		if(timeOut!=null)
		{
			short timeOutCodecType = timeOut.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(timeOutCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("TimeOut"))
				{
					buff.append("<TimeOut>");
					codec.encode(timeOut, buff);
					buff.append("</TimeOut>");
				}
				else
				{
					buff.append("<"+"TimeOut"+" type=\"" + className + "\">");
					codec.encode(timeOut, buff);
					buff.append("</TimeOut>");
				}
			}
		}
	
		// Price is written with a plain tag only when its codec reports the class name Price; any
		// other name is carried in the type attribute.
		Price price = marketDataEntry.getPrice();
		if(price!=null)
		{
			short priceCodecType = price.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(priceCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("Price"))
				{
					buff.append("<Price>");
					codec.encode(price, buff);
					buff.append("</Price>");
				}
				else
				{
					buff.append("<"+"Price"+" type=\"" + className + "\">");
					codec.encode(price, buff);
					buff.append("</Price>");
				}
			}
		}
	
		// Quantity is the first of five Quantity-typed fields, with MinQty, HiddenQty,
		// InHouseQuantity and ReservedQuantity. All five compare against "Quantity" and differ
		// only by tag name.
		Quantity quantity = marketDataEntry.getQuantity();
		if(quantity!=null)
		{
			short quantityCodecType = quantity.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(quantityCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("Quantity"))
				{
					buff.append("<Quantity>");
					codec.encode(quantity, buff);
					buff.append("</Quantity>");
				}
				else
				{
					buff.append("<"+"Quantity"+" type=\"" + className + "\">");
					codec.encode(quantity, buff);
					buff.append("</Quantity>");
				}
			}
		}


// A primitive boolean has no null, so the entry's isSet flag decides whether the element is
// written. An unset flag produces no element, and decode then never calls the setter for it.
if(marketDataEntry.isSetIsIndicative())
{
	boolean isIndicative = marketDataEntry.getIsIndicative();
	
		{
	// The codec type is the fixed value 131 rather than one read from a value object. Unlike the
	// object fields, the looked-up codec is used without a null check.
	short isIndicativeCodecType = 131;
	Codec<MessageElement> isIndicativeCodec = codecFactory.getCodecByType(isIndicativeCodecType);
	// The boolean is wrapped in the BooleanField returned by getUniqueInstanceByValue, because the
	// codec works on MessageElement values rather than on primitives.
	BooleanField isIndicativeField = BooleanField.getUniqueInstanceByValue(isIndicative);
	String isIndicativeClass = isIndicativeCodec.getRelativeClass().getSimpleName();
	if(isIndicativeClass.equals("BooleanField"))
	{
		buff.append("<IsIndicative>");
		isIndicativeCodec.encode(isIndicativeField, buff);
		buff.append("</IsIndicative>");
	}
	else
	{
		buff.append("<"+"IsIndicative"+" type=\"" + isIndicativeClass + "\">");
		isIndicativeCodec.encode(isIndicativeField, buff);
		buff.append("</IsIndicative>");
	}
		}
}
	

// IsActive uses the same isSet guard, fixed codec type 131 and BooleanField wrapping as
// IsIndicative; only the tag name differs.
if(marketDataEntry.isSetIsActive())
{
	boolean isActive = marketDataEntry.getIsActive();
	
		{
	short isActiveCodecType = 131;
	Codec<MessageElement> isActiveCodec = codecFactory.getCodecByType(isActiveCodecType);
	BooleanField isActiveField = BooleanField.getUniqueInstanceByValue(isActive);
	String isActiveClass = isActiveCodec.getRelativeClass().getSimpleName();
	if(isActiveClass.equals("BooleanField"))
	{
		buff.append("<IsActive>");
		isActiveCodec.encode(isActiveField, buff);
		buff.append("</IsActive>");
	}
	else
	{
		buff.append("<"+"IsActive"+" type=\"" + isActiveClass + "\">");
		isActiveCodec.encode(isActiveField, buff);
		buff.append("</IsActive>");
	}
		}
}
	

// LocallyTradable is the third boolean written this way; Tiered, further down, is the fourth.
if(marketDataEntry.isSetLocallyTradable())
{
	boolean locallyTradable = marketDataEntry.getLocallyTradable();
	
		{
	short locallyTradableCodecType = 131;
	Codec<MessageElement> locallyTradableCodec = codecFactory.getCodecByType(locallyTradableCodecType);
	BooleanField locallyTradableField = BooleanField.getUniqueInstanceByValue(locallyTradable);
	String locallyTradableClass = locallyTradableCodec.getRelativeClass().getSimpleName();
	if(locallyTradableClass.equals("BooleanField"))
	{
		buff.append("<LocallyTradable>");
		locallyTradableCodec.encode(locallyTradableField, buff);
		buff.append("</LocallyTradable>");
	}
	else
	{
		buff.append("<"+"LocallyTradable"+" type=\"" + locallyTradableClass + "\">");
		locallyTradableCodec.encode(locallyTradableField, buff);
		buff.append("</LocallyTradable>");
	}
		}
}
	

// A null String is skipped, but an empty String still yields an element. The text is wrapped by
// StringField.createStringField and encoded with the codec registered under the fixed type 212.
String activationReason = marketDataEntry.getActivationReason();
if(activationReason!=null)
{
	
	
		short activationReasonCodecType = 212;
		Codec<MessageElement> activationReasonCodec = codecFactory.getCodecByType(activationReasonCodecType);
		StringField activationReasonField = StringField.createStringField(activationReason);
		String activationReasonClass = activationReasonCodec.getRelativeClass().getSimpleName();
		if(activationReasonClass.equals("StringField"))
		{
			buff.append("<" + "ActivationReason"+ ">");
			activationReasonCodec.encode(activationReasonField, buff);
			buff.append("</" + "ActivationReason"+ ">");
		}
		else
		{
			buff.append("<" + "ActivationReason" +" type=\"" + activationReasonClass +"\">");
			activationReasonCodec.encode(activationReasonField, buff);
			buff.append("</" + "ActivationReason" +">");
		}
	
}
	

/* This encoded field is a list: - TradingConditions -*/
		List<TradingCondition> tradingConditions = marketDataEntry.getTradingConditions();
		// The list is read without a null check and written only when it holds at least one
		// element, so an empty list produces no TradingConditions element at all.
		int messageEltsNb = tradingConditions.size();
		if(messageEltsNb>0)
		{
			buff.append("<TradingConditions>");
			for(int i = 0; i < messageEltsNb; i++)
			{
				// Each condition is wrapped in a tag named after its own codec's relative class
				// rather than a fixed name, which is what lets decode pick the codec by that tag
				// name. Conditions whose codec type has no codec are left out of the output.
				short tradingConditionCodecType = tradingConditions.get(i).getCodecType();
				Codec<MessageElement> c = codecFactory.getCodecByType(tradingConditionCodecType);
				if(c!=null)
				{
					String localType = c.getRelativeClass().getSimpleName();
					buff.append("<"+localType+">");
					c.encode(tradingConditions.get(i), buff);
					buff.append("</"+localType+">");
				}
			}
			// The closing list tag is what the inner loop in decode waits for to stop reading
			// conditions.
			buff.append("</TradingConditions>");
		}
	
	
		// Client, the second UserID field, is tagged Client and compared against "UserID" like
		// Owner.
		UserID client = marketDataEntry.getClient();
		if(client!=null)
		{
			short clientCodecType = client.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(clientCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("UserID"))
				{
					buff.append("<Client>");
					codec.encode(client, buff);
					buff.append("</Client>");
				}
				else
				{
					buff.append("<"+"Client"+" type=\"" + className + "\">");
					codec.encode(client, buff);
					buff.append("</Client>");
				}
			}
		}
	
		// ExecAuthority, the third UserID field, follows the same plain or typed tag choice.
		UserID execAuthority = marketDataEntry.getExecAuthority();
		if(execAuthority!=null)
		{
			short execAuthorityCodecType = execAuthority.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(execAuthorityCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("UserID"))
				{
					buff.append("<ExecAuthority>");
					codec.encode(execAuthority, buff);
					buff.append("</ExecAuthority>");
				}
				else
				{
					buff.append("<"+"ExecAuthority"+" type=\"" + className + "\">");
					codec.encode(execAuthority, buff);
					buff.append("</ExecAuthority>");
				}
			}
		}
	
		// RemoteInformation is a structure; its codec writes whatever nested elements it has
		// between these two tags.
		RemoteInformation remoteInformation = marketDataEntry.getRemoteInformation();
		if(remoteInformation!=null)
		{
			short remoteInformationCodecType = remoteInformation.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(remoteInformationCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("RemoteInformation"))
				{
					buff.append("<RemoteInformation>");
					codec.encode(remoteInformation, buff);
					buff.append("</RemoteInformation>");
				}
				else
				{
					buff.append("<"+"RemoteInformation"+" type=\"" + className + "\">");
					codec.encode(remoteInformation, buff);
					buff.append("</RemoteInformation>");
				}
			}
		}
	

// DepthPosition is a primitive int guarded by its isSet flag. It is wrapped by
// IntegerField.createIntegerField and encoded with the codec under the fixed type 214, again
// without a null check on the codec.
if(marketDataEntry.isSetDepthPosition())
{
	int depthPosition = marketDataEntry.getDepthPosition();
	
		{
	short depthPositionCodecType = 214;
	Codec<MessageElement> depthPositionCodec = codecFactory.getCodecByType(depthPositionCodecType);
	IntegerField depthPositionField = IntegerField.createIntegerField(depthPosition);
	String depthPositionClass = depthPositionCodec.getRelativeClass().getSimpleName();
	if(depthPositionClass.equals("IntegerField"))
	{
		buff.append("<DepthPosition>");
		depthPositionCodec.encode(depthPositionField, buff);
		buff.append("</DepthPosition>");
	}
	else
	{
		buff.append("<"+"DepthPosition"+" type=\"" + depthPositionClass + "\">");
		depthPositionCodec.encode(depthPositionField, buff);
		buff.append("</DepthPosition>");
	}
		}
}
	
	
		// MinQty is a Quantity written under its own tag name, so decode can send it to setMinQty
		// rather than setQuantity.
		Quantity minQty = marketDataEntry.getMinQty();
		if(minQty!=null)
		{
			short minQtyCodecType = minQty.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(minQtyCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("Quantity"))
				{
					buff.append("<MinQty>");
					codec.encode(minQty, buff);
					buff.append("</MinQty>");
				}
				else
				{
					buff.append("<"+"MinQty"+" type=\"" + className + "\">");
					codec.encode(minQty, buff);
					buff.append("</MinQty>");
				}
			}
		}
	
		// UpdateAction is written with a plain tag when its codec's relative class is
		// UpdateAction.
		UpdateAction updateAction = marketDataEntry.getUpdateAction();
		if(updateAction!=null)
		{
			short updateActionCodecType = updateAction.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(updateActionCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("UpdateAction"))
				{
					buff.append("<UpdateAction>");
					codec.encode(updateAction, buff);
					buff.append("</UpdateAction>");
				}
				else
				{
					buff.append("<"+"UpdateAction"+" type=\"" + className + "\">");
					codec.encode(updateAction, buff);
					buff.append("</UpdateAction>");
				}
			}
		}
	
		// LastOperatorID, the last UserID field, is tagged LastOperatorID.
		UserID lastOperatorID = marketDataEntry.getLastOperatorID();
		if(lastOperatorID!=null)
		{
			short lastOperatorIDCodecType = lastOperatorID.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(lastOperatorIDCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("UserID"))
				{
					buff.append("<LastOperatorID>");
					codec.encode(lastOperatorID, buff);
					buff.append("</LastOperatorID>");
				}
				else
				{
					buff.append("<"+"LastOperatorID"+" type=\"" + className + "\">");
					codec.encode(lastOperatorID, buff);
					buff.append("</LastOperatorID>");
				}
			}
		}
	
		// HiddenQty is another Quantity field, distinguished only by its tag name.
		Quantity hiddenQty = marketDataEntry.getHiddenQty();
		if(hiddenQty!=null)
		{
			short hiddenQtyCodecType = hiddenQty.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(hiddenQtyCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("Quantity"))
				{
					buff.append("<HiddenQty>");
					codec.encode(hiddenQty, buff);
					buff.append("</HiddenQty>");
				}
				else
				{
					buff.append("<"+"HiddenQty"+" type=\"" + className + "\">");
					codec.encode(hiddenQty, buff);
					buff.append("</HiddenQty>");
				}
			}
		}
	
		// The comparison uses the type name STCurrency, while the tag is Currency, so a plain
		// Currency tag means the codec's class is STCurrency.
		STCurrency currency = marketDataEntry.getCurrency();
		if(currency!=null)
		{
			short currencyCodecType = currency.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(currencyCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("STCurrency"))
				{
					buff.append("<Currency>");
					codec.encode(currency, buff);
					buff.append("</Currency>");
				}
				else
				{
					buff.append("<"+"Currency"+" type=\"" + className + "\">");
					codec.encode(currency, buff);
					buff.append("</Currency>");
				}
			}
		}
	

// OrderCount shares the fixed codec type 214 and IntegerField wrapping with DepthPosition. An
// unset count writes nothing, while a count of 0 that is set is still written.
if(marketDataEntry.isSetOrderCount())
{
	int orderCount = marketDataEntry.getOrderCount();
	
		{
	short orderCountCodecType = 214;
	Codec<MessageElement> orderCountCodec = codecFactory.getCodecByType(orderCountCodecType);
	IntegerField orderCountField = IntegerField.createIntegerField(orderCount);
	String orderCountClass = orderCountCodec.getRelativeClass().getSimpleName();
	if(orderCountClass.equals("IntegerField"))
	{
		buff.append("<OrderCount>");
		orderCountCodec.encode(orderCountField, buff);
		buff.append("</OrderCount>");
	}
	else
	{
		buff.append("<"+"OrderCount"+" type=\"" + orderCountClass + "\">");
		orderCountCodec.encode(orderCountField, buff);
		buff.append("</OrderCount>");
	}
		}
}
	
	
		// InHouseQuantity follows the Quantity pattern under its own tag.
		Quantity inHouseQuantity = marketDataEntry.getInHouseQuantity();
		if(inHouseQuantity!=null)
		{
			short inHouseQuantityCodecType = inHouseQuantity.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(inHouseQuantityCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("Quantity"))
				{
					buff.append("<InHouseQuantity>");
					codec.encode(inHouseQuantity, buff);
					buff.append("</InHouseQuantity>");
				}
				else
				{
					buff.append("<"+"InHouseQuantity"+" type=\"" + className + "\">");
					codec.encode(inHouseQuantity, buff);
					buff.append("</InHouseQuantity>");
				}
			}
		}
	
		// ReservedQuantity is the last Quantity field written.
		Quantity reservedQuantity = marketDataEntry.getReservedQuantity();
		if(reservedQuantity!=null)
		{
			short reservedQuantityCodecType = reservedQuantity.getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(reservedQuantityCodecType);
			if(codec!=null)
			{
				String className = codec.getRelativeClass().getSimpleName();
				if(className.equals("Quantity"))
				{
					buff.append("<ReservedQuantity>");
					codec.encode(reservedQuantity, buff);
					buff.append("</ReservedQuantity>");
				}
				else
				{
					buff.append("<"+"ReservedQuantity"+" type=\"" + className + "\">");
					codec.encode(reservedQuantity, buff);
					buff.append("</ReservedQuantity>");
				}
			}
		}
	

// Tiered is the last flag guarded by isSet and encoded through codec type 131.
if(marketDataEntry.isSetTiered())
{
	boolean tiered = marketDataEntry.getTiered();
	
		{
	short tieredCodecType = 131;
	Codec<MessageElement> tieredCodec = codecFactory.getCodecByType(tieredCodecType);
	BooleanField tieredField = BooleanField.getUniqueInstanceByValue(tiered);
	String tieredClass = tieredCodec.getRelativeClass().getSimpleName();
	if(tieredClass.equals("BooleanField"))
	{
		buff.append("<Tiered>");
		tieredCodec.encode(tieredField, buff);
		buff.append("</Tiered>");
	}
	else
	{
		buff.append("<"+"Tiered"+" type=\"" + tieredClass + "\">");
		tieredCodec.encode(tieredField, buff);
		buff.append("</Tiered>");
	}
		}
}
	

// MDEntryRefID is encoded like ActivationReason: skipped when null, and wrapped by
// StringField.createStringField under codec type 212.
String mdEntryRefID = marketDataEntry.getMDEntryRefID();
if(mdEntryRefID!=null)
{
	
	
		short mdEntryRefIDCodecType = 212;
		Codec<MessageElement> mdEntryRefIDCodec = codecFactory.getCodecByType(mdEntryRefIDCodecType);
		StringField mdEntryRefIDField = StringField.createStringField(mdEntryRefID);
		String mdEntryRefIDClass = mdEntryRefIDCodec.getRelativeClass().getSimpleName();
		if(mdEntryRefIDClass.equals("StringField"))
		{
			buff.append("<" + "MDEntryRefID"+ ">");
			mdEntryRefIDCodec.encode(mdEntryRefIDField, buff);
			buff.append("</" + "MDEntryRefID"+ ">");
		}
		else
		{
			buff.append("<" + "MDEntryRefID" +" type=\"" + mdEntryRefIDClass +"\">");
			mdEntryRefIDCodec.encode(mdEntryRefIDField, buff);
			buff.append("</" + "MDEntryRefID" +">");
		}
	
}
	
				// Custom fields are appended last, after every fixed field. decode depends on
				// this: it stops at the first custom tag and hands the rest of the buffer to
				// decodeCustomFields.
				encodeCustomFields(marketDataEntry, buff);

			}/* end if(marketDataEntry!=null)*/
			
		}/* end if(buffer instanceof StringBuilder)*/
		else
		{
			// Reached for any non-StringBuilder buffer, null included; nothing has been appended
			// by then.
			throw new IllegalArgumentException("Bad buffer used");
		}/* end if(buffer instanceof StringBuilder)'else'*/
			
	}/* end encode(MarketDataEntry marketDataEntry, Object buffer)*/

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#decode(java.lang.Object, java.lang.Object)
	 */	
	@Override
	public MarketDataEntry decode(Object buffer, Object context) throws MarshallingException
	{

		// The buffer is edited in place. Every element read is deleted from its front, so after a
		// return the caller's StringBuilder starts at whatever decode did not consume.
		if(buffer instanceof StringBuilder)
		{
			StringBuilder buff = (StringBuilder) buffer;
			// The result exists before any parsing starts, so even a buffer that ends at once
			// still returns an entry, possibly with no fields set.
			MarketDataEntry res = this.objectFactory.newMarketDataEntry();
			// The loop ends on the closing tag with this name. A String context replaces it, so a
			// context of "Bid" stops the loop at </Bid>; a null or non-String context keeps the
			// default.
			String relativeName = "MarketDataEntry"; /* defaut value*/
			/* replace by given context if applicable*/
			if(context!=null)
			{
				if(context instanceof String)
				{
					relativeName = (String) context;
				}
			}
			
			String pattern = null;
			// The catch below handles the StringIndexOutOfBoundsException raised when no '>'
			// remains. indexOf then returns -1 and substring(1, -1) fails, which ends decoding
			// with the fields set so far.
			try /* to catch the end of the buffer*/
			{
				// Starts empty so the loop condition holds on the first pass and a tag is always
				// read.
				String readField = "";				
				// Stops on the entry's own closing tag, on /custom, or on any tag text containing
				// "custom type=". That stopping tag is left in the buffer, because none of the
				// branches below deletes it.
				while((!readField.equals("/"+relativeName)) && 
					  (!readField.equals("/custom")) && 
					  (readField.indexOf("custom type=")<0))
				{
					
					// Takes the text from the second character up to the first '>', which assumes
					// the buffer starts with '<'. For "<Price>12</Price>" this gives Price, and a
					// tag with an attribute gives its whole inside, such as Price type="X".
					// Nothing is removed here; each branch deletes what it uses.
					readField = buff.substring(1, buff.indexOf(">"));
					
				
	// Plain-tag branch: delete through the opening tag, decode with the codec registered under a
	// fixed type using the tag name as context, set the value, then delete through the closing tag
	// so the next pass starts at the next element.
	if(readField.equals("MDEntryID"))
	{
		pattern="<MDEntryID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// decode uses the fixed type 229 for a plain MDEntryID tag, while encode used the value's
		// own codec type; a plain tag is written only when that codec's class is MDEntryID.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 229);
		res.setMDEntryID((MDEntryID) codec.decode(buff, readField));
		pattern = "</MDEntryID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("MDEntryID));*/
	
	else if(readField.startsWith("MDEntryID type="))
	{
		// Typed-tag branch. For Price type="MyPrice", pos is 6, name becomes Price (characters 0
		// to 4, dropping the space), and the raw type is taken from index 12 to length minus 1,
		// giving MyPrice without its quotes.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			// The quoted value, with its surrounding quotes removed by the index arithmetic, goes
			// through XMLProtocolUtil.getType before it is used as a codec name.
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			// Removes the opening tag, attribute included, up to its first '>' so the codec sees
			// only the element content.
			buff.delete(0, buff.indexOf(">")+1);
	
			// The codec is found by name here, not by type. If none is registered, the content is
			// not decoded, but the closing-tag deletion below still skips past it.
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					// Scans all public methods for one named "set" plus the tag name and invokes
					// the first match with the codec result after
					// XMLProtocolUtil.getUnwrappedField. The codec is called only once a setter is
					// found, so a tag with no matching setter is skipped.
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					// Any reflection or decoding failure is logged by its message only. The field
					// stays unset and decoding continues with the next element.
					log.error(e.getMessage());
				}
			}
			
			// The closing tag is built from the name alone, so this step runs whether or not the
			// value was decoded.
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("MDEntryID type="));*/
	
	else if(readField.equals("OrderID"))
	{
		// A plain OrderID tag is decoded by the codec under the fixed type 188 and cast to
		// OrderID.
		pattern="<OrderID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 188);
		res.setOrderID((OrderID) codec.decode(buff, readField));
		pattern = "</OrderID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("OrderID));*/
	
	else if(readField.startsWith("OrderID type="))
	{
		// A typed OrderID is resolved and applied exactly like a typed MDEntryID, through the
		// reflected setOrderID.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("OrderID type="));*/
	
	else if(readField.equals("TimeStamp"))
	{
		// TimeStamp and Date are both decoded by the codec under type 218 and cast to DateField;
		// only the tag name chooses the setter.
		pattern="<TimeStamp>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
		res.setTimeStamp((DateField) codec.decode(buff, readField));
		pattern = "</TimeStamp>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("TimeStamp));*/
	
	else if(readField.startsWith("TimeStamp type="))
	{
		// A typed TimeStamp reaches setTimeStamp by reflection, since name is taken from the text
		// before the attribute.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("TimeStamp type="));*/
	
	else if(readField.equals("Date"))
	{
		// A plain Date tag reuses codec type 218, so any change to how TimeStamp is decoded here
		// applies to Date as well.
		pattern="<Date>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
		res.setDate((DateField) codec.decode(buff, readField));
		pattern = "</Date>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Date));*/
	
	else if(readField.startsWith("Date type="))
	{
		// A typed Date follows the reflected-setter path with name Date.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Date type="));*/
	
	else if(readField.equals("Owner"))
	{
		// Owner, Client, ExecAuthority and LastOperatorID are all decoded through codec type 199
		// and cast to UserID.
		pattern="<Owner>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
		res.setOwner((UserID) codec.decode(buff, readField));
		pattern = "</Owner>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Owner));*/
	
	else if(readField.startsWith("Owner type="))
	{
		// A typed Owner is handled like the other typed tags; a failure is only logged.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Owner type="));*/
	
	else if(readField.equals("TimeOut"))
	{
		pattern="<TimeOut>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain TimeOut tag uses the codec under type 226.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 226);
		res.setTimeOut((TimeOut) codec.decode(buff, readField));
		pattern = "</TimeOut>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("TimeOut));*/
	
	else if(readField.startsWith("TimeOut type="))
	{
		// A typed TimeOut calls setTimeOut through the reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("TimeOut type="));*/
	
	else if(readField.equals("Price"))
	{
		pattern="<Price>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain Price tag uses the codec under type 221 and is cast to Price.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
		res.setPrice((Price) codec.decode(buff, readField));
		pattern = "</Price>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Price));*/
	
	else if(readField.startsWith("Price type="))
	{
		// A typed Price, such as the MyPrice example above, is decoded by the codec registered
		// under that name.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Price type="));*/
	
	else if(readField.equals("Quantity"))
	{
		pattern="<Quantity>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// All five Quantity tags are decoded through codec type 223; the tag name alone picks
		// setQuantity, setMinQty, setHiddenQty, setInHouseQuantity or setReservedQuantity.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
		res.setQuantity((Quantity) codec.decode(buff, readField));
		pattern = "</Quantity>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Quantity));*/
	
	else if(readField.startsWith("Quantity type="))
	{
		// A typed Quantity follows the reflected-setter path.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Quantity type="));*/
	
	else if(readField.equals("IsIndicative"))
	{
		pattern="<IsIndicative>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A boolean tag is decoded by the codec under type 131 and cast to BooleanField. Its
		// primitive value is passed to the setter only when the result is non-null.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
		BooleanField field = (BooleanField) codec.decode(buff, readField);
		// When the codec returns null, the flag keeps its current state, so the presence of the
		// element alone does not set it.
		if(field!=null)
		{
			res.setIsIndicative(field.getValue());
		}
		pattern = "</IsIndicative>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("IsIndicative));*/
	
	else if(readField.startsWith("IsIndicative type="))
	{
		// A typed IsIndicative passes the unwrapped codec result to setIsIndicative through
		// reflection.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("IsIndicative type="));*/
	
	else if(readField.equals("IsActive"))
	{
		pattern="<IsActive>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// IsActive is decoded the same way as IsIndicative, including the null guard.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
		BooleanField field = (BooleanField) codec.decode(buff, readField);
		if(field!=null)
		{
			res.setIsActive(field.getValue());
		}
		pattern = "</IsActive>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("IsActive));*/
	
	else if(readField.startsWith("IsActive type="))
	{
		// A typed IsActive goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("IsActive type="));*/
	
	else if(readField.equals("LocallyTradable"))
	{
		pattern="<LocallyTradable>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// LocallyTradable also keeps its flag unchanged when the codec yields null.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
		BooleanField field = (BooleanField) codec.decode(buff, readField);
		if(field!=null)
		{
			res.setLocallyTradable(field.getValue());
		}
		pattern = "</LocallyTradable>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("LocallyTradable));*/
	
	else if(readField.startsWith("LocallyTradable type="))
	{
		// A typed LocallyTradable goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("LocallyTradable type="));*/
	
	else if(readField.equals("ActivationReason"))
	{
		pattern="<ActivationReason>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain ActivationReason is decoded by codec type 212. The setter receives the plain
		// String taken from the resulting StringField through getValue.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
		res.setActivationReason(((StringField) codec.decode(buff, readField)).getValue());
		pattern = "</ActivationReason>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("ActivationReason));*/
	
	else if(readField.startsWith("ActivationReason type="))
	{
		// A typed ActivationReason goes through the reflected setActivationReason.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("ActivationReason type="));*/
	
	else if(readField.equals("TradingConditions"))
	{
		// The list branch removes the opening list tag, then reads child tags until it sees the
		// list's own closing tag.
		pattern="<TradingConditions>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		
		// A fresh list is built for each TradingConditions element, so a second such element
		// replaces the first rather than adding to it.
		boolean hasNext = true;
		List<TradingCondition> elementList = new ArrayList<TradingCondition>();
		String localField = "";
		
		while(hasNext)
		{
			// Reads the next child tag's text through XMLProtocolUtil.getType. For
			// "<X>...</X></TradingConditions>" this gives X first, and after that child is removed
			// it gives /TradingConditions, which ends the loop.
			localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
			if(!localField.equals("/TradingConditions"))
			{
				pattern = "<"+localField+">";
				buff.delete(0, buff.indexOf(pattern)+pattern.length());
				// The child's tag name is the codec name, matching encode, which named each child
				// after its codec's relative class.
				Codec<MessageElement> c = codecFactory.getCodecByName(localField);
				if(c!=null)
				{
						Object addedValue = c.decode(buff, localField);
						// The unwrapped result is cast to TradingCondition and added in buffer
						// order. A child with no codec for its name adds nothing.
						elementList.add((TradingCondition) XMLProtocolUtil.getUnwrappedField(addedValue));
				}
	
			// Runs whether or not a codec was found, so an undecodable child is skipped instead of
			// stopping the loop.
			pattern = "</"+localField+">";
				buff.delete(0, buff.indexOf(pattern)+pattern.length());
			}
			else
			{
				hasNext=false;
			}
			
		} /* end while(hasNext)*/
		// The list replaces any earlier value, even when empty, so
		// "<TradingConditions></TradingConditions>" sets an empty list.
		res.setTradingConditions(elementList);
		pattern = "</TradingConditions>";
		// Removes the closing tag that stopped the inner loop, leaving the buffer at the next
		// element.
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("TradingConditions"));*/ 
	
	else if(readField.equals("Client"))
	{
		pattern="<Client>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain Client tag is decoded through codec type 199 and applied with setClient.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
		res.setClient((UserID) codec.decode(buff, readField));
		pattern = "</Client>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Client));*/
	
	else if(readField.startsWith("Client type="))
	{
		// A typed Client calls setClient by reflection.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Client type="));*/
	
	else if(readField.equals("ExecAuthority"))
	{
		pattern="<ExecAuthority>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain ExecAuthority tag uses codec type 199 as well.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
		res.setExecAuthority((UserID) codec.decode(buff, readField));
		pattern = "</ExecAuthority>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("ExecAuthority));*/
	
	else if(readField.startsWith("ExecAuthority type="))
	{
		// A typed ExecAuthority goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("ExecAuthority type="));*/
	
	else if(readField.equals("RemoteInformation"))
	{
		pattern="<RemoteInformation>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain RemoteInformation tag is decoded by the codec under type 8, which consumes the
		// nested content before the closing tag is removed.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 8);
		res.setRemoteInformation((RemoteInformation) codec.decode(buff, readField));
		pattern = "</RemoteInformation>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("RemoteInformation));*/
	
	else if(readField.startsWith("RemoteInformation type="))
	{
		// A typed RemoteInformation is decoded by the named codec and passed to
		// setRemoteInformation by reflection.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("RemoteInformation type="));*/
	
	else if(readField.equals("DepthPosition"))
	{
		pattern="<DepthPosition>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);
		// DepthPosition is decoded by codec type 214, cast to IntegerField and unwrapped with
		// getValue; there is no null guard here, unlike the boolean tags.
		res.setDepthPosition(((IntegerField)codec.decode(buff, readField)).getValue());
		pattern = "</DepthPosition>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("DepthPosition));*/
	
	else if(readField.startsWith("DepthPosition type="))
	{
		// A typed DepthPosition goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("DepthPosition type="));*/
	
	else if(readField.equals("MinQty"))
	{
		pattern="<MinQty>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// MinQty shares codec type 223 with the other Quantity tags.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
		res.setMinQty((Quantity) codec.decode(buff, readField));
		pattern = "</MinQty>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("MinQty));*/
	
	else if(readField.startsWith("MinQty type="))
	{
		// A typed MinQty goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("MinQty type="));*/
	
	else if(readField.equals("UpdateAction"))
	{
		pattern="<UpdateAction>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain UpdateAction tag uses the codec under type 249.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 249);
		res.setUpdateAction((UpdateAction) codec.decode(buff, readField));
		pattern = "</UpdateAction>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("UpdateAction));*/
	
	else if(readField.startsWith("UpdateAction type="))
	{
		// A typed UpdateAction goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("UpdateAction type="));*/
	
	else if(readField.equals("LastOperatorID"))
	{
		pattern="<LastOperatorID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain LastOperatorID tag uses codec type 199 and a UserID cast.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
		res.setLastOperatorID((UserID) codec.decode(buff, readField));
		pattern = "</LastOperatorID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("LastOperatorID));*/
	
	else if(readField.startsWith("LastOperatorID type="))
	{
		// A typed LastOperatorID goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("LastOperatorID type="));*/
	
	else if(readField.equals("HiddenQty"))
	{
		pattern="<HiddenQty>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain HiddenQty tag uses codec type 223.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
		res.setHiddenQty((Quantity) codec.decode(buff, readField));
		pattern = "</HiddenQty>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("HiddenQty));*/
	
	else if(readField.startsWith("HiddenQty type="))
	{
		// A typed HiddenQty goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("HiddenQty type="));*/
	
	else if(readField.equals("Currency"))
	{
		pattern="<Currency>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain Currency tag is decoded by the codec under type 130 and cast to STCurrency,
		// matching the STCurrency name test in encode.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 130);
		res.setCurrency((STCurrency) codec.decode(buff, readField));
		pattern = "</Currency>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Currency));*/
	
	else if(readField.startsWith("Currency type="))
	{
		// A typed Currency calls setCurrency by reflection.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Currency type="));*/
	
	else if(readField.equals("OrderCount"))
	{
		pattern="<OrderCount>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// OrderCount is decoded like DepthPosition, through type 214 and IntegerField.getValue.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);
		res.setOrderCount(((IntegerField)codec.decode(buff, readField)).getValue());
		pattern = "</OrderCount>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("OrderCount));*/
	
	else if(readField.startsWith("OrderCount type="))
	{
		// A typed OrderCount goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("OrderCount type="));*/
	
	else if(readField.equals("InHouseQuantity"))
	{
		pattern="<InHouseQuantity>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain InHouseQuantity tag uses codec type 223.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
		res.setInHouseQuantity((Quantity) codec.decode(buff, readField));
		pattern = "</InHouseQuantity>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("InHouseQuantity));*/
	
	else if(readField.startsWith("InHouseQuantity type="))
	{
		// A typed InHouseQuantity goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("InHouseQuantity type="));*/
	
	else if(readField.equals("ReservedQuantity"))
	{
		pattern="<ReservedQuantity>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain ReservedQuantity tag uses codec type 223.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
		res.setReservedQuantity((Quantity) codec.decode(buff, readField));
		pattern = "</ReservedQuantity>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("ReservedQuantity));*/
	
	else if(readField.startsWith("ReservedQuantity type="))
	{
		// A typed ReservedQuantity goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("ReservedQuantity type="));*/
	
	else if(readField.equals("Tiered"))
	{
		pattern="<Tiered>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// Tiered is the last boolean tag; its flag is set only from a non-null BooleanField.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
		BooleanField field = (BooleanField) codec.decode(buff, readField);
		if(field!=null)
		{
			res.setTiered(field.getValue());
		}
		pattern = "</Tiered>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("Tiered));*/
	
	else if(readField.startsWith("Tiered type="))
	{
		// A typed Tiered goes through the same reflection lookup.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("Tiered type="));*/
	
	else if(readField.equals("MDEntryRefID"))
	{
		pattern="<MDEntryRefID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
		// A plain MDEntryRefID tag is decoded by codec type 212, and the String is taken from the
		// StringField.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
		res.setMDEntryRefID(((StringField) codec.decode(buff, readField)).getValue());
		pattern = "</MDEntryRefID>";
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	} /* end if(readField.equals("MDEntryRefID));*/
	
	else if(readField.startsWith("MDEntryRefID type="))
	{
		// A typed MDEntryRefID is the last named field; any typed tag not matched by now reaches
		// the general branch below.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom type=")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
				try
				{
					Method method;
					Method methods[] = res.getClass().getMethods();
					for(Method method1 : methods)
					{
						method = method1;
						if(method.getName().equals("set"+name))
						{
							Object obj = codec.decode(buff, name);
							method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
							break;
						}	
					}
				}
				catch(Exception e)
				{
					log.error(e.getMessage());
				}
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.startsWith("MDEntryRefID type="));*/
	

	else if(readField.indexOf("type=")>0 && readField.indexOf("custom")<0)
	{
		// Any other tag with a type attribute and no "custom" in its text becomes a custom field.
		// For Extra type="X", name is Extra and the codec named by the processed type decodes the
		// content.
		pattern = "type=";
		int pos = readField.indexOf(pattern);
		if(pos>0 && readField.indexOf("custom")<0)
		{
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
			buff.delete(0, buff.indexOf(">")+1);
	
			// With no codec for that name, the content is skipped by the closing-tag deletion and
			// no custom field is set.
			Codec<MessageElement> codec = codecFactory.getCodecByName(type);
			if(codec!=null)
			{
					// There is no try block here, so a MarshallingException from the codec leaves
					// decode instead of being logged. The unwrapped value is stored with
					// forceCustomField under the tag name.
					Object cf = codec.decode(buff, name);
					res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
			}
			
			pattern = "</"+name+">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
		}
	
	}/* end if(readField.indexOf("... type="));*/
	
	else if((readField.indexOf("/")<0) && (readField.indexOf("custom")<0))
	{
		pattern = "</" + readField + ">";
		// An untyped tag with no "/" and no "custom" that matched no known field is treated as
		// unknown and is never decoded by a codec.
		if(listener!=null)
		{
			pattern = "<" + readField + ">";
			buff.delete(0, buff.indexOf(pattern)+pattern.length());
			pattern = "</" + readField + ">";
			// With a listener, the raw text between the opening and closing tags is copied as is
			// and passed on undecoded.
			String value = buff.substring(0, buff.indexOf(pattern));
			// The UnknownField records the simple name of the first interface implemented by the
			// entry's runtime class, the tag name and that raw text.
			UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
			listener.onUnknownField(res, readField, uf);
		}
		else
		{
			// Without a listener, the unknown element is only reported as a warning.
			log.warn("Field " + readField + " has been removed from MarketDataEntry");
		}
		pattern = "</" + readField + ">";
		// Runs on both paths, so an unknown element never stops the loop; its whole content is
		// dropped from the buffer.
		buff.delete(0, buff.indexOf(pattern)+pattern.length());
	}
	else if(readField.equals("/"+relativeName) || (readField.equals("/custom")) || (readField.indexOf("custom type=")>=0))
	{
			/* Should met only when a struct is fully decoded*/			
	}
	else
	{
				// Any remaining tag, such as an unexpected closing tag or text containing "custom"
				// that the loop does not stop on, is logged. The loop is then left early, and
				// decodeCustomFields still runs on the rest of the buffer.
				log.error("Unexpected read field " + readField + " has been removed from MarketDataEntry");
				break;
	}
	
				}/* end while none "</relativeName> met"*/
			
				// The buffer now starts at the tag that ended the loop, such as the entry's
				// closing tag or a custom tag. It is handed over unchanged for custom field
				// decoding.
				decodeCustomFields(res, buff);
				return res;
			}catch(StringIndexOutOfBoundsException e)
			{
				// When the tags run out, custom field decoding is skipped and the partly filled
				// entry is returned without an error.
				return res;
			}
		}
		else
		{
			// Any non-StringBuilder buffer, null included, is rejected before an entry is created.
			throw new IllegalArgumentException("Bad buffer used");
		}/* end if(buffer instanceof StringBuilder)'else'*/
	} /* decode(Object buffer, Object context)*/


	
		/* (non-Javadoc)
		 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#encodeCustomFields(com.ixvalio.messages.structures.MarketDataEntry, java.lang.Object)
		 */	
	@Override
	public void encodeCustomFields(MarketDataEntry marketDataEntry, Object buffer) throws MarshallingException
	{
		// encode calls this only after its own StringBuilder check. The buffer and this codec's
		// factory are passed on to XMLProtocolUtil.encodeCustomFields as received.
		XMLProtocolUtil.encodeCustomFields(marketDataEntry, buffer, codecFactory);
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#decodeCustomFields(com.ixvalio.messages.structures.MarketDataEntry, java.lang.Object)
	 */	
	@Override
	public void decodeCustomFields(MarketDataEntry marketDataEntry, Object buff) throws MarshallingException
	{
		// A buffer that is not a StringBuilder is ignored here without error, unlike encode and
		// decode, which throw.
		if(buff instanceof StringBuilder)
		{
			// The entry receives whatever custom values XMLProtocolUtil.decodeCustomObject reads,
			// using the same codec factory as the fixed fields.
			XMLProtocolUtil.decodeCustomObject(marketDataEntry, (StringBuilder) buff, codecFactory);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.MarketDataEntryCodec#getRelativeClass()
	 */
	@Override
	public Class<MarketDataEntry> getRelativeClass()
	{
			// Names the value class this codec handles. encode compares other codecs' relative
			// class names in the same way to choose between plain and typed tags.
			return MarketDataEntry.class;
	}

}/* end class*/
