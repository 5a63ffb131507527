/*
 * Converts a TradeInformation to and from tagged text held in a StringBuilder, using the
 * CodecFactory to find a codec for every element. encode walks the standard fields in a fixed
 * order and writes each non-null one as an element named after the field. It adds a type attribute
 * when the chosen codec's class name differs from the field's declared type, and then hands custom
 * fields to XMLProtocolUtil. decode consumes the builder from the front one tag at a time, so the
 * fields may come in any order, and it stops at a closing or custom tag before decoding custom
 * fields. Fields named by no known tag go to the MarshallingListener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 										<p>
 * <h4>Description</h4>
 * <p>
 * TradeInformationCodec implementation.
 * 										<p>
 * <p>
 */
public class XMLTradeInformationCodec implements TradeInformationCodec
{
	/**
	 * Shared logger, used only by decode: errors from reflective setters, unknown fields dropped
	 * when no listener is set, and unexpected tags that end decoding.
	 */
	private final static Logger log = LoggerFactory.getLogger(XMLTradeInformationCodec.class);
	
	/** The CodecFactory to use **/
	protected CodecFactory codecFactory;
	
	/** The STObjectFactory to use **/
	protected STObjectFactory objectFactory;
	
	/** Notified of fields that are unknown to this codec **/
	protected MarshallingListener listener;
	
	/**
	 * Leaves listener null, so decode logs a warning for each unknown element instead of reporting
	 * it. Unlike the setters below, this constructor does not reject null factories.
	 */
	public XMLTradeInformationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Create a codec with a MarshallingListener
	 */
	
	public XMLTradeInformationCodec(CodecFactory codecFactory,STObjectFactory objectFactory, MarshallingListener listener) 
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		// When set, this listener receives an UnknownField for each tag that matches no known
		// element, has no type attribute and does not contain "custom".
		this.listener = listener;
	}
	
	/**
	 * Set the CodecFactory to use.
	 * @param codecFactory  the CodecFactory to use
	 * @throws IllegalArgumentException  if the given CodecFactory is null
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		// The check lives only in the setter; encode and decode use codecFactory without testing
		// it, so a null factory from a constructor fails on first use.
		if(codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Set the STObjectFactory to use.
	 * @param objectFactory  the STObjectFactory to use
	 * @throws IllegalArgumentException  if the given STObjectFactory is null
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
		// decode calls this factory once per call to create the empty TradeInformation it fills
		// in.
		if(objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Encode a TradeInformation into the given buffer.
	 * The buffer MUST be a StringBuilder.
	 * If an exception occurs, the buffer will NOT be reset, and will
	 * be left in a dirty, inconsistent state.
	 * You should always perform this operation on an empty or duplicate
	 * buffer.
	 */
	public void encode(TradeInformation tradeInformation, Object buffer) throws MarshallingException
	{
		// Any other buffer type throws IllegalArgumentException before anything is appended, so a
		// rejected call leaves the output untouched.
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		StringBuilder buff = (StringBuilder)buffer;
		// A null TradeInformation appends nothing at all, not even custom fields.
		if(tradeInformation!=null){
			TradeSequenceID sequenceID = tradeInformation.getTradeSequenceID();
			// codec and className are reused by every field block below; each block overwrites
			// them before reading them.
			Codec<MessageElement> codec;
			String className;
			// Each scalar field follows the same steps: it is skipped when null, its codec comes
			// from the field's own codec type, and it is skipped silently when the factory has no
			// codec for that type.
			if (sequenceID != null) {
				short sequenceIDCodecType = sequenceID.getCodecType();
				// The codec is chosen from the value's runtime codec type rather than a fixed
				// code, so a subtype of TradeSequenceID is written by its own codec.
				codec = codecFactory.getCodecByType(sequenceIDCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					// Only a codec whose class has exactly the field's simple name yields a bare
					// tag. For example, a codec class named X gives `<TradeSequenceID type="X">`
					// with the same closing tag, which decode routes through its type-attribute
					// branch.
					if(className.equals("TradeSequenceID")){
					buff.append("<TradeSequenceID>");
					codec.encode(sequenceID, buff);
					buff.append("</TradeSequenceID>");
				}else{
					// The attribute value is the codec's class simple name, and decode later
					// passes it to getCodecByName. The two lookups must therefore agree on naming.
					buff.append("<TradeSequenceID type=\"" + className + "\">");
					codec.encode(sequenceID, buff);
					buff.append("</TradeSequenceID>");
				}
			}
			}
			UserID execAuthority = tradeInformation.getExecAuthority();
			if (execAuthority != null) {
				short execAuthorityCodecType = execAuthority.getCodecType();
				codec = codecFactory.getCodecByType(execAuthorityCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("UserID")){
					buff.append("<ExecAuthority>");
					codec.encode(execAuthority, buff);
					buff.append("</ExecAuthority>");
				}else{
					buff.append("<ExecAuthority type=\"" + className + "\">");
					codec.encode(execAuthority, buff);
					buff.append("</ExecAuthority>");
				}
			}
			}
			// Date, MarketTime, GatewayTime and PublishTime all compare against "DateField", the
			// declared type, and not against their element names. A plain date field therefore
			// gets a bare tag under each of these four element names.
			DateField date = tradeInformation.getDate();
			if (date != null) {
				short dateCodecType = date.getCodecType();
				codec = codecFactory.getCodecByType(dateCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
					buff.append("<Date>");
					codec.encode(date, buff);
					buff.append("</Date>");
				}else{
					buff.append("<Date type=\"" + className + "\">");
					codec.encode(date, buff);
					buff.append("</Date>");
				}
			}
			}
			Quantity quantity = tradeInformation.getQuantity();
			if (quantity != null) {
				short quantityCodecType = quantity.getCodecType();
				codec = codecFactory.getCodecByType(quantityCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Quantity")){
					buff.append("<Quantity>");
					codec.encode(quantity, buff);
					buff.append("</Quantity>");
				}else{
					buff.append("<Quantity type=\"" + className + "\">");
					codec.encode(quantity, buff);
					buff.append("</Quantity>");
				}
			}
			}
			Price price = tradeInformation.getPrice();
			if (price != null) {
				short priceCodecType = price.getCodecType();
				codec = codecFactory.getCodecByType(priceCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Price")){
					buff.append("<Price>");
					codec.encode(price, buff);
					buff.append("</Price>");
				}else{
					buff.append("<Price type=\"" + className + "\">");
					codec.encode(price, buff);
					buff.append("</Price>");
				}
			}
			}
			Side aggressorSide = tradeInformation.getAggressorSide();
			if (aggressorSide != null) {
				short aggressorSideCodecType = aggressorSide.getCodecType();
				codec = codecFactory.getCodecByType(aggressorSideCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Side")){
					buff.append("<AggressorSide>");
					codec.encode(aggressorSide, buff);
					buff.append("</AggressorSide>");
				}else{
					buff.append("<AggressorSide type=\"" + className + "\">");
					codec.encode(aggressorSide, buff);
					buff.append("</AggressorSide>");
				}
			}
			}
			PriceType priceType = tradeInformation.getPriceType();
			if (priceType != null) {
				short priceTypeCodecType = priceType.getCodecType();
				codec = codecFactory.getCodecByType(priceTypeCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("PriceType")){
					buff.append("<PriceType>");
					codec.encode(priceType, buff);
					buff.append("</PriceType>");
				}else{
					buff.append("<PriceType type=\"" + className + "\">");
					codec.encode(priceType, buff);
					buff.append("</PriceType>");
				}
			}
			}
			SecurityDefinition securityDefinition = tradeInformation.getSecurityDefinition();
			if (securityDefinition != null) {
				short securityDefinitionCodecType = securityDefinition.getCodecType();
				codec = codecFactory.getCodecByType(securityDefinitionCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("SecurityDefinition")){
					buff.append("<SecurityDefinition>");
					codec.encode(securityDefinition, buff);
					buff.append("</SecurityDefinition>");
				}else{
					buff.append("<SecurityDefinition type=\"" + className + "\">");
					codec.encode(securityDefinition, buff);
					buff.append("</SecurityDefinition>");
				}
			}
			}
			Trend trend = tradeInformation.getTrend();
			if (trend != null) {
				short trendCodecType = trend.getCodecType();
				codec = codecFactory.getCodecByType(trendCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("Trend")){
					buff.append("<Trend>");
					codec.encode(trend, buff);
					buff.append("</Trend>");
				}else{
					buff.append("<Trend type=\"" + className + "\">");
					codec.encode(trend, buff);
					buff.append("</Trend>");
				}
			}
			}
			// Same DateField check as Date. Only the element name tells decode which setter to
			// call.
			DateField marketTime = tradeInformation.getMarketTime();
			if (marketTime != null) {
				short marketTimeCodecType = marketTime.getCodecType();
				codec = codecFactory.getCodecByType(marketTimeCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
					buff.append("<MarketTime>");
					codec.encode(marketTime, buff);
					buff.append("</MarketTime>");
				}else{
					buff.append("<MarketTime type=\"" + className + "\">");
					codec.encode(marketTime, buff);
					buff.append("</MarketTime>");
				}
			}
			}
			DateField gatewayTime = tradeInformation.getGatewayTime();
			if (gatewayTime != null) {
				short gatewayTimeCodecType = gatewayTime.getCodecType();
				codec = codecFactory.getCodecByType(gatewayTimeCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
					buff.append("<GatewayTime>");
					codec.encode(gatewayTime, buff);
					buff.append("</GatewayTime>");
				}else{
					buff.append("<GatewayTime type=\"" + className + "\">");
					codec.encode(gatewayTime, buff);
					buff.append("</GatewayTime>");
				}
			}
			}
			TradeInformationID tradeInformationID = tradeInformation.getTradeInformationID();
			if (tradeInformationID != null) {
				short tradeInformationIDCodecType = tradeInformationID.getCodecType();
				codec = codecFactory.getCodecByType(tradeInformationIDCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("TradeInformationID")){
					buff.append("<TradeInformationID>");
					codec.encode(tradeInformationID, buff);
					buff.append("</TradeInformationID>");
				}else{
					buff.append("<TradeInformationID type=\"" + className + "\">");
					codec.encode(tradeInformationID, buff);
					buff.append("</TradeInformationID>");
				}
			}
			}
			OrderID orderID = tradeInformation.getOrderID();
			if (orderID != null) {
				short orderIDCodecType = orderID.getCodecType();
				codec = codecFactory.getCodecByType(orderIDCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("OrderID")){
					buff.append("<OrderID>");
					codec.encode(orderID, buff);
					buff.append("</OrderID>");
				}else{
					buff.append("<OrderID type=\"" + className + "\">");
					codec.encode(orderID, buff);
					buff.append("</OrderID>");
				}
			}
			}
			// The list must not be null, because its size is read without a check.
			List<PostTradeID> postTradeIDs = tradeInformation.getPostTradeIDs();
			int elementCount = postTradeIDs.size();
			// An empty list writes no PostTradeIDs element at all, and decode then never calls
			// setPostTradeIDs.
			if(elementCount > 0){
				buff.append("<PostTradeIDs>");
				String className2;
				// Elements whose codec type has no codec are skipped. If every element is skipped,
				// an empty `<PostTradeIDs></PostTradeIDs>` is still written, and it decodes to an
				// empty list.
				for (int i = 0; i < elementCount; i++) {
					short postTradeIDCodecType = postTradeIDs.get(i).getCodecType();
					codec = codecFactory.getCodecByType(postTradeIDCodecType);
					if(codec!=null){
						className2 = codec.getRelativeClass().getSimpleName();
						// List entries carry no type attribute; each child tag is the codec class
						// simple name. decode looks each codec up by that same name, so renaming a
						// codec class changes the wire tag.
						buff.append("<" + className2 + ">");
						codec.encode(postTradeIDs.get(i), buff);
						buff.append("</" + className2 + ">");
					}
				}
				buff.append("</PostTradeIDs>");
			}
			// The reversal is written only when it has been explicitly set. An unset reversal
			// produces no element, so decode leaves it unset as well, rather than false.
			if (tradeInformation.isSetReversal()) {
				boolean reversal = tradeInformation.getReversal();
				// The flag is a primitive boolean with no codec type of its own, so a fixed code
				// selects its codec.
				short reversalCodecType = 131;
				codec = codecFactory.getCodecByType(reversalCodecType);
				// Wraps the primitive in the BooleanField returned for that value, because codecs
				// encode MessageElement objects.
				BooleanField reversalBooleanField = BooleanField.getUniqueInstanceByValue(reversal);
				className = codec.getRelativeClass().getSimpleName();
				if(className.equals("BooleanField")){
					buff.append("<Reversal>");
					codec.encode(reversalBooleanField, buff);
					buff.append("</Reversal>");
				}else{
					buff.append("<Reversal type=\"" + className + "\">");
					codec.encode(reversalBooleanField, buff);
					buff.append("</Reversal>");
				}
			}
			DateField publishTime = tradeInformation.getPublishTime();
			if (publishTime != null) {
				short publishTimeCodecType = publishTime.getCodecType();
				codec = codecFactory.getCodecByType(publishTimeCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DateField")){
					buff.append("<PublishTime>");
					codec.encode(publishTime, buff);
					buff.append("</PublishTime>");
				}else{
					buff.append("<PublishTime type=\"" + className + "\">");
					codec.encode(publishTime, buff);
					buff.append("</PublishTime>");
				}
			}
			}
			TradeStatus tradeStatus = tradeInformation.getTradeStatus();
			if (tradeStatus != null) {
				short tradeStatusCodecType = tradeStatus.getCodecType();
				codec = codecFactory.getCodecByType(tradeStatusCodecType);
				if(codec!=null){
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("TradeStatus")){
					buff.append("<TradeStatus>");
					codec.encode(tradeStatus, buff);
					buff.append("</TradeStatus>");
				}else{
					buff.append("<TradeStatus type=\"" + className + "\">");
					codec.encode(tradeStatus, buff);
					buff.append("</TradeStatus>");
				}
			}
			}
			// Custom fields are always appended after every standard element. decode relies on
			// this: it stops at the first custom tag and passes the rest of the buffer to
			// decodeCustomFields.
			encodeCustomFields(tradeInformation, buff);
		}
	}
	
	/**
	 * Decode a TradeInformation from the given buffer.
	 * The buffer MUST be a StringBuilder or an error will occur.
	 * If an exception occurs, the buffer will NOT be reset, and will
	 * be left in a dirty, inconsistent state.
	 * You should always perform this operation on an empty or duplicate
	 * buffer.
	 */
	public TradeInformation decode(Object buffer, Object context) throws MarshallingException
	{
		// Rejects non-StringBuilder buffers the same way encode does. The buffer itself is
		// consumed: every element read is deleted from its front.
		if(!(buffer instanceof StringBuilder))
			throw new IllegalArgumentException("Bad buffer used");
		StringBuilder buff = (StringBuilder)buffer;
		
		// A fresh instance is created on each call. Fields absent from the text keep whatever the
		// factory gave them.
		TradeInformation res = objectFactory.newTradeInformation();
		String relativeName = "TradeInformation";
		
		// A String context replaces the name of the closing tag that ends decoding. For example,
		// "Trade" makes the loop stop at `</Trade>` instead of `</TradeInformation>`. A non-String
		// context is ignored.
		if(context!=null&&context instanceof String){
			relativeName = (String)context;
		}
		String pattern = null;
			try {
				String readField = "";
				// Each pass reads the tag at the front of the buffer, dispatches on its text, and
				// deletes what it consumed. The buffer therefore starts at the next tag when the
				// following pass begins.
				while (true) {
						// This test sees the tag read in the previous pass. On the first pass
						// readField is empty, so the loop always reads at least one tag.
						if (readField.equals("/" + relativeName)
								|| readField.equals("/custom")
								|| readField.indexOf("custom type=") >= 0)
							break;
						// Assumes the buffer begins with '<'. The result is the whole tag body,
						// attributes included, for example `Price type="X"`. If no '>' remains,
						// indexOf returns -1 and substring throws; the catch below turns that into
						// an early return.
						readField = buff.substring(1, buff.indexOf(">"));
						if(readField.equals("TradeSequenceID")){
							pattern = "<TradeSequenceID>";
							// Removes everything up to and including the opening tag, so the codec
							// sees the element's content at index 0.
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// A bare tag carries no type, so a fixed codec code is used instead of
							// the value's own codec type. This pairs with encode writing bare tags
							// only for codecs of the declared class.
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)303);
							res.setTradeSequenceID((TradeSequenceID)codec.decode(buff, readField));
							// After the codec returns, everything through the first matching
							// closing tag is deleted, whether the codec consumed any content or
							// not.
							pattern = "</TradeSequenceID>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if (readField.startsWith("TradeSequenceID type=")){
							pattern = "type=";
							// For `Price type="X"`, pos is 6. The name becomes "Price", from the
							// substring ending one character before pos, which drops the space.
							// The value becomes X, from the substring starting after `type="` and
							// ending before the last quote, and is then passed through getType.
							int pos = readField.indexOf(pattern);
							// pos must be past the start, and the tag must not be a custom one;
							// otherwise nothing here runs and the tag is read again on the next
							// pass.
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								// Deletes only through the first '>', which ends this opening tag,
								// leaving the element content at the front.
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								// With no codec registered under the attribute name, the content
								// is not decoded; the delete below simply skips it.
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										// Scans the public methods for the first one named "set"
										// plus the element name and invokes it with the unwrapped
										// decoded value. When no such setter exists, the content
										// is never decoded and is discarded by the closing-tag
										// delete.
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								// The closing tag is built from the name taken from the tag, which
								// is the field name, not the codec class.
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("ExecAuthority")){
							pattern = "<ExecAuthority>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// Like every bare-tag branch, this uses a fixed codec code. Each such
							// branch casts the codec result to the field's declared type before
							// calling the matching setter.
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
							res.setExecAuthority((UserID)codec.decode(buff, readField));
							pattern = "</ExecAuthority>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("ExecAuthority type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("Date")){
							pattern = "<Date>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// Date, MarketTime, GatewayTime and PublishTime all decode with this
							// same fixed code, mirroring encode's shared DateField check.
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
							res.setDate((DateField)codec.decode(buff, readField));
							pattern = "</Date>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("Date type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("Quantity")){
							pattern = "<Quantity>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)223);
							res.setQuantity((Quantity)codec.decode(buff, readField));
							pattern = "</Quantity>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("Quantity type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("Price")){
							pattern = "<Price>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)221);
							res.setPrice((Price)codec.decode(buff, readField));
							pattern = "</Price>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("Price type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("AggressorSide")){
							pattern = "<AggressorSide>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)141);
							res.setAggressorSide((Side)codec.decode(buff, readField));
							pattern = "</AggressorSide>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("AggressorSide type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("PriceType")){
							pattern = "<PriceType>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)300);
							res.setPriceType((PriceType)codec.decode(buff, readField));
							pattern = "</PriceType>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("PriceType type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("SecurityDefinition")){
							pattern = "<SecurityDefinition>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);
							res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
							pattern = "</SecurityDefinition>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("SecurityDefinition type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("Trend")){
							pattern = "<Trend>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)301);
							res.setTrend((Trend)codec.decode(buff, readField));
							pattern = "</Trend>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("Trend type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("MarketTime")){
							pattern = "<MarketTime>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
							res.setMarketTime((DateField)codec.decode(buff, readField));
							pattern = "</MarketTime>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("MarketTime type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("GatewayTime")){
							pattern = "<GatewayTime>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
							res.setGatewayTime((DateField)codec.decode(buff, readField));
							pattern = "</GatewayTime>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("GatewayTime type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("TradeInformationID")){
							pattern = "<TradeInformationID>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)304);
							res.setTradeInformationID((TradeInformationID)codec.decode(buff, readField));
							pattern = "</TradeInformationID>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("TradeInformationID type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("OrderID")){
							pattern = "<OrderID>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)188);
							res.setOrderID((OrderID)codec.decode(buff, readField));
							pattern = "</OrderID>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("OrderID type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("PostTradeIDs")){
							// Unlike the scalar fields, the list has only a bare form; encode
							// never writes a type attribute on it.
							pattern = "<PostTradeIDs>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							boolean hasNext = true;
							List<PostTradeID> elementList = new ArrayList<PostTradeID>();
							// Holds the name of the current child tag; the loop ends when that
							// name is the list's own closing tag.
							String localField="";
							while(hasNext){	
								// Reads the next child tag body and passes it through getType to
								// obtain the name used both for the codec lookup and for the tag
								// patterns below.
								localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
								if(!localField.equals("/PostTradeIDs")){
									pattern = "<" + localField + ">";
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									// The codec is found by the child tag name, which encode wrote
									// as the codec class simple name.
									Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
									// Children whose name has no codec are skipped and do not
									// appear in the resulting list.
									if(elementCodec!=null){
										Object addedValue = elementCodec.decode(buff, localField); 
										// Each decoded child is unwrapped and cast to PostTradeID
										// before it is added.
										elementList.add((PostTradeID)XMLProtocolUtil.getUnwrappedField(addedValue));
									}
									pattern = "</" + localField + ">";
									buff.delete(
											0,
											buff.indexOf(pattern) + pattern.length());
								}else{
									hasNext = false;
								}
							}
							// Replaces any list already on the result, even with an empty one. The
							// next delete then removes the closing tag that stopped the inner
							// loop.
							res.setPostTradeIDs(elementList);
							pattern = "</PostTradeIDs>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else if(readField.equals("Reversal")){
							pattern = "<Reversal>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// Reversal is stored as a primitive boolean, so the decoded
							// BooleanField is unwrapped rather than set directly.
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
							BooleanField boolField = (BooleanField)codec.decode(buff, readField);
							// A null result leaves the reversal unset, so isSetReversal stays as
							// the factory created it.
							if (boolField != null) {
								res.setReversal(boolField.getValue());
							}
							
							pattern = "</Reversal>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("Reversal type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("PublishTime")){
							pattern = "<PublishTime>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
							res.setPublishTime((DateField)codec.decode(buff, readField));
							pattern = "</PublishTime>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("PublishTime type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else if(readField.equals("TradeStatus")){
							pattern = "<TradeStatus>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)134);
							res.setTradeStatus((TradeStatus)codec.decode(buff, readField));
							pattern = "</TradeStatus>";
							buff.delete(
									0,
									buff.indexOf(pattern) + pattern.length());
						}else 
						if(readField.startsWith("TradeStatus type=")){
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									try{
										Method[] methods = res.getClass().getMethods();
										for (Method method : methods) {
											if (method.getName().equals(
													"set" + name)) {
												Object obj = codec.decode(buff, name);
												method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}catch(Exception e){
										log.error(e.getMessage());
									}
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}
						}else {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							// This test excludes any tag containing "custom" at all, which is
							// broader than the "custom type=" test used in the named branches.
							if (pos > 0 && readField.indexOf("custom") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
								
								buff.delete(0
										, buff.indexOf(">") + 1);
								
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if(codec!=null){
									// Typed elements with no dedicated branch are decoded by name
									// and stored with forceCustomField under the element name,
									// instead of going through a setter.
									Object cf = codec.decode(buff, name);
									res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
								}
								
								pattern = "</" + name + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0){
								pattern = "</" + readField + ">";
								if(listener!=null){
									// Moves past the opening tag so the raw text up to the closing
									// tag can be read without being decoded.
									pattern = "<" + readField + ">";
									buff.delete(
											0,
											buff.indexOf(pattern) + pattern.length());
									pattern = "</" + readField + ">";
									// The value is the undecoded text between the tags. For
									// `<Foo>12</Foo>` it is "12".
									String value = buff.substring(0, buff.indexOf(pattern));
									
									// The owner name is the simple name of the first interface
									// implemented by the result's class.
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								}else{
									// Without a listener, the field is dropped and only a warning
									// records it.
									log.warn("Field " + readField + " has been removed from TradeInformation");
								}
								
								// Both paths end here, so the unknown element is always skipped
								// and decoding continues with the next tag.
								pattern = "</" + readField + ">";
								
								buff.delete(
										0,
										buff.indexOf(pattern) + pattern.length());
							}else if(readField.equals("/" + relativeName)
									|| readField.equals("/custom")
									|| readField.indexOf("custom type=") >= 0){
								// A terminating tag breaks out without being deleted, so the
								// custom-field decoder sees it at the front of the buffer.
								break;
							}else{
								// Any other tag, such as a stray closing tag of another element,
								// stops decoding. The fields read so far are kept and the rest of
								// the buffer is left as it is.
								log.error("Unexpected read field " + readField + " has been removed from TradeInformation");
								break;
							}
						}
				}
				
				// Runs only when the loop ends by a break. A buffer that runs out of tags throws
				// earlier and skips custom-field decoding.
				decodeCustomFields(res, buff);

			} catch (StringIndexOutOfBoundsException e) {
				// End of buffer reached: return what has been decoded so far
			}

		// Returns the partly filled object when the buffer ran out. Other exceptions, including
		// MarshallingException from codecs, propagate to the caller.
		return res;
	}
	
	/**
	 * Encode the custom fields possessed by the given instance in the buffer
	 * @throws MarshallingException 
	 */
	public void encodeCustomFields(TradeInformation tradeInformation, Object buffer) throws MarshallingException
	{
		// The shared helper receives this codec's factory, so custom values are encoded with the
		// same codec lookups as the standard fields.
		XMLProtocolUtil.encodeCustomFields(tradeInformation, buffer, codecFactory);
	}
	
	/**
	 * Decode custom fields in the given instance
	 */
	public void decodeCustomFields(TradeInformation tradeInformation, Object buff) throws MarshallingException
	{
		// A buffer of any other type is silently ignored here, whereas encode and decode throw
		// IllegalArgumentException for it.
		if(buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(tradeInformation, (StringBuilder)buff, codecFactory);
		}
	}
	
	/**
	 * Returns the Class encodable by this codec
	 */
	public Class<TradeInformation> getRelativeClass() {	return TradeInformation.class;  }
}
