/*
 * Converts a Position to and from an XML-like text fragment held in a StringBuilder, one child
 * element per non-null standard field, followed by custom fields. Encode asks the codec factory
 * for each field's codec by the field's own codec type and writes either a plain tag or a tag with
 * a type attribute naming that codec's class. Decode consumes the same buffer from the front, tag
 * by tag. Plain tags use fixed codec type numbers; typed tags use a codec looked up by name and a
 * setter found by reflection. Leftover tags go to custom-field handling, the marshalling listener
 * or the log, and the loop stops at the closing tag of the enclosing element.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The codec keeps no per-call state: every decode call creates a fresh Position and consumes the
 * caller's StringBuilder in place, so after decode the buffer holds only what follows the decoded
 * fields.
 */
public class XMLPositionCodec implements PositionCodec {

	/** Constant to get logger for this class */
	private static final Logger log = LoggerFactory.getLogger(XMLPositionCodec.class);

	/**
	 * Used three ways: lookup by numeric codec type (encode and plain-tag decode), lookup by codec
	 * name (typed-tag decode), and as the registry handed to XMLProtocolUtil for custom fields.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only used at the start of decode to create the empty Position that is then filled in.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * May be null; it is consulted only when decode meets a plain tag it does not recognise, and
	 * when absent such tags are logged as warnings instead.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null, so unknown tags met during decode are only logged. Unlike the
	 * setters, neither constructor checks its arguments for null.
	 */
	public XMLPositionCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument constructor, but with a listener that is told about each
	 * unrecognised plain tag during decode.
	 */
	public XMLPositionCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Set the codec factory to use
	 *
	 * @param codecFactory the codec factory to use
	 * @throws IllegalArgumentException if codecFactory is null
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Set the object factory to use
	 *
	 * @param objectFactory the object factory to use
	 * @throws IllegalArgumentException if objectFactory is null
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Writes the fields in a fixed order: PositionID, buy quantity and rate, sell quantity and
	 * rate, realized and unrealized PNL, net quantity, net equivalent quantity, net PNL, net
	 * equivalent PNL, last execution ID, then custom fields. No enclosing Position element is
	 * written here.
	 */
	public void encode(Position o, Object buffer) throws MarshallingException {
		// Any other buffer type is rejected with IllegalArgumentException before anything is
		// written.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// A null Position appends nothing at all, not even custom fields, and the method
			// returns normally.
			if (o!=null) {
				Codec<MessageElement> codec;
				String className;
				PositionID positionId = o.getPositionID();
				// Each field follows the same pattern: a null value is skipped, so decode simply
				// never sees its tag and the setter is never called.
				if (positionId!=null) {
					short positionIdCodecType = positionId.getCodecType();
					codec = codecFactory.getCodecByType(positionIdCodecType);
					// If the factory has no codec for the field's codec type, the field is
					// silently left out of the output.
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						// When the codec's class simple name equals the field's type name the tag
						// is plain, e.g. <PositionID>…</PositionID>; otherwise it carries the
						// codec class, e.g. <PositionID type="SomeCodecClass">, which decode
						// handles through its reflective "type=" branch.
						if(className.equals("PositionID")){
							buff.append("<PositionID>");
							codec.encode(positionId, buff);
							buff.append("</PositionID>");
						}else{
							// The closing tag never carries the attribute, which is why decode can
							// search for a plain </PositionID> in both cases.
							buff.append(new StringBuilder("<PositionID type=\"").append(className).append("\">").toString());
							codec.encode(positionId, buff);
							buff.append("</PositionID>");
						}
					}
				}
				Quantity buyQuantity = o.getBuyQuantity();
				if (buyQuantity!=null) {
					short buyQuantityCodecType = buyQuantity.getCodecType();
					codec = codecFactory.getCodecByType(buyQuantityCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")){
							buff.append("<BuyQuantity>");
							codec.encode(buyQuantity, buff);
							buff.append("</BuyQuantity>");
						}else{
							buff.append(new StringBuilder("<BuyQuantity type=\"").append(className).append("\">").toString());
							codec.encode(buyQuantity, buff);
							buff.append("</BuyQuantity>");
						}
					}
				}
				// Rates are Price values and follow the same plain-or-typed rule, compared against
				// the name "Price".
				Price buyAvgRate = o.getBuyAvgRate();
				if (buyAvgRate!=null) {
					short buyAvgRateCodecType = buyAvgRate.getCodecType();
					codec = codecFactory.getCodecByType(buyAvgRateCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")){
							buff.append("<BuyAvgRate>");
							codec.encode(buyAvgRate, buff);
							buff.append("</BuyAvgRate>");
						}else{
							buff.append(new StringBuilder("<BuyAvgRate type=\"").append(className).append("\">").toString());
							codec.encode(buyAvgRate, buff);
							buff.append("</BuyAvgRate>");
						}
					}
				}
				Quantity sellQuantity = o.getSellQuantity();
				if (sellQuantity!=null) {
					short sellQuantityCodecType = sellQuantity.getCodecType();
					codec = codecFactory.getCodecByType(sellQuantityCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")){
							buff.append("<SellQuantity>");
							codec.encode(sellQuantity, buff);
							buff.append("</SellQuantity>");
						}else{
							buff.append(new StringBuilder("<SellQuantity type=\"").append(className).append("\">").toString());
							codec.encode(sellQuantity, buff);
							buff.append("</SellQuantity>");
						}
					}
				}
				Price sellAvgRate = o.getSellAvgRate();
				if (sellAvgRate!=null) {
					short sellAvgRateCodecType = sellAvgRate.getCodecType();
					codec = codecFactory.getCodecByType(sellAvgRateCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")){
							buff.append("<SellAvgRate>");
							codec.encode(sellAvgRate, buff);
							buff.append("</SellAvgRate>");
						}else{
							buff.append(new StringBuilder("<SellAvgRate type=\"").append(className).append("\">").toString());
							codec.encode(sellAvgRate, buff);
							buff.append("</SellAvgRate>");
						}
					}
				}
				// The four PNL values are ScaledDecimal rather than field objects, so they are
				// wrapped before encoding.
				ScaledDecimal realizedPNL = o.getRealizedPNL();
				if (realizedPNL!=null) {
					// The codec type is the fixed number 217 here instead of a value read from the
					// field; decode looks up the same number for the plain RealizedPNL,
					// UnrealizedPNL, NetPNL and NetEquivalentPNL tags.
					short realizedPNLCodecType = 217;
					codec = codecFactory.getCodecByType(realizedPNLCodecType);
					// DoubleField.createDoubleField wraps the decimal so that a MessageElement
					// codec can write it; decode reverses this with getValueAsScaledDecimal.
					DoubleField realizedPNLField = DoubleField.createDoubleField(realizedPNL);
					className = codec.getRelativeClass().getSimpleName();
					// Compared against "DoubleField" because that is the wrapper type actually
					// passed to the codec, not ScaledDecimal.
					if(className.equals("DoubleField")){
						buff.append("<RealizedPNL>");
						codec.encode(realizedPNLField, buff);
						buff.append("</RealizedPNL>");
					}else{
						buff.append(new StringBuilder("<RealizedPNL type=\"").append(className).append("\">").toString());
						codec.encode(realizedPNLField, buff);
						buff.append("</RealizedPNL>");
					}
				}
				ScaledDecimal unrealizedPNL = o.getUnrealizedPNL();
				if (unrealizedPNL!=null) {
					short unrealizedPNLCodecType = 217;
					codec = codecFactory.getCodecByType(unrealizedPNLCodecType);
					DoubleField unrealizedPNLField = DoubleField.createDoubleField(unrealizedPNL);
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DoubleField")){
						buff.append("<UnrealizedPNL>");
						codec.encode(unrealizedPNLField, buff);
						buff.append("</UnrealizedPNL>");
					}else{
						buff.append(new StringBuilder("<UnrealizedPNL type=\"").append(className).append("\">").toString());
						codec.encode(unrealizedPNLField, buff);
						buff.append("</UnrealizedPNL>");
					}
				}
				Quantity netQuantity = o.getNetQuantity();
				if (netQuantity!=null) {
					short netQuantityCodecType = netQuantity.getCodecType();
					codec = codecFactory.getCodecByType(netQuantityCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")){
							buff.append("<NetQuantity>");
							codec.encode(netQuantity, buff);
							buff.append("</NetQuantity>");
						}else{
							buff.append(new StringBuilder("<NetQuantity type=\"").append(className).append("\">").toString());
							codec.encode(netQuantity, buff);
							buff.append("</NetQuantity>");
						}
					}
				}
				Quantity netEquivalentQuantity = o.getNetEquivalentQuantity();
				if (netEquivalentQuantity!=null) {
					short netEquivalentQuantityCodecType = netEquivalentQuantity.getCodecType();
					codec = codecFactory.getCodecByType(netEquivalentQuantityCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")){
							buff.append("<NetEquivalentQuantity>");
							codec.encode(netEquivalentQuantity, buff);
							buff.append("</NetEquivalentQuantity>");
						}else{
							buff.append(new StringBuilder("<NetEquivalentQuantity type=\"").append(className).append("\">").toString());
							codec.encode(netEquivalentQuantity, buff);
							buff.append("</NetEquivalentQuantity>");
						}
					}
				}
				ScaledDecimal netPNL = o.getNetPNL();
				if (netPNL!=null) {
					short netPNLCodecType = 217;
					codec = codecFactory.getCodecByType(netPNLCodecType);
					DoubleField netPNLField = DoubleField.createDoubleField(netPNL);
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DoubleField")){
						buff.append("<NetPNL>");
						codec.encode(netPNLField, buff);
						buff.append("</NetPNL>");
					}else{
						buff.append(new StringBuilder("<NetPNL type=\"").append(className).append("\">").toString());
						codec.encode(netPNLField, buff);
						buff.append("</NetPNL>");
					}
				}
				ScaledDecimal netEquivalentPNL = o.getNetEquivalentPNL();
				if (netEquivalentPNL!=null) {
					short netEquivalentPNLCodecType = 217;
					codec = codecFactory.getCodecByType(netEquivalentPNLCodecType);
					DoubleField netEquivalentPNLField = DoubleField.createDoubleField(netEquivalentPNL);
					className = codec.getRelativeClass().getSimpleName();
					if(className.equals("DoubleField")){
						buff.append("<NetEquivalentPNL>");
						codec.encode(netEquivalentPNLField, buff);
						buff.append("</NetEquivalentPNL>");
					}else{
						buff.append(new StringBuilder("<NetEquivalentPNL type=\"").append(className).append("\">").toString());
						codec.encode(netEquivalentPNLField, buff);
						buff.append("</NetEquivalentPNL>");
					}
				}
				// The last standard field; anything written after it comes from the custom-field
				// encoder.
				ExecutionID lastExecID = o.getLastExecID();
				if (lastExecID!=null) {
					short lastExecIDCodecType = lastExecID.getCodecType();
					codec = codecFactory.getCodecByType(lastExecIDCodecType);
					if (codec!=null) {
						className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ExecutionID")){
							buff.append("<LastExecID>");
							codec.encode(lastExecID, buff);
							buff.append("</LastExecID>");
						}else{
							buff.append(new StringBuilder("<LastExecID type=\"").append(className).append("\">").toString());
							codec.encode(lastExecID, buff);
							buff.append("</LastExecID>");
						}
					}
				}
				// Custom fields come after every standard field, which decode relies on: its loop
				// stops as soon as it reads a tag containing "custom type=" or "/custom" and hands
				// the rest to decodeCustomFields.
				encodeCustomFields(o, buff);
			}
		} else {
			// Thrown for a non-StringBuilder buffer even when the Position is null, since the
			// buffer check comes first.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Consumes the buffer from the front: each iteration reads the next tag name, dispatches on
	 * it, and deletes everything up to and including that element's closing tag. Fields whose tags
	 * never appear keep whatever value objectFactory.newPosition gave them.
	 */
	public Position decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The result is created before any parsing, so it is returned even if the buffer runs
			// out midway.
			Position res = objectFactory.newPosition();

			// Name of the element whose closing tag ends the loop; a String context overrides it,
			// e.g. context "Pos" makes the loop stop at </Pos>.
			String relativeName = "Position";
			if(context!=null){
				// A non-null context that is not a String is ignored and the default name is kept.
				if(context instanceof String){
					relativeName = (String)context;
				}
			}
			Codec<MessageElement> codec;
			String name,pattern=null,type;
			int pos;
			Object obj;
			try {
				// Starts empty so the loop condition is true on the first pass.
				String readField = "";
				// The loop ends on three tags: the enclosing closing tag, </custom>, or a tag
				// containing "custom type=". None of these is removed from the buffer, so
				// decodeCustomFields sees it first.
				while(!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=")<0){
					// Takes the text between the first character and the first '>', which assumes
					// the buffer starts with '<'. For "<BuyQuantity>5</BuyQuantity></Position>"
					// this yields "BuyQuantity"; after that element is consumed the next pass
					// yields "/Position".
					readField=buff.substring(1,buff.indexOf(">"));
					// Plain tag: delete through the opening tag, let the codec read the value from
					// the front of the buffer, then delete through the matching closing tag.
					if(readField.equals("PositionID")){
						pattern = "<PositionID>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						// Plain-tag decoding uses fixed codec type numbers rather than anything in
						// the text, so it works only if these match the codec types that encode
						// read from the fields.
						codec = codecFactory.getCodecByType((short)206);
						res.setPositionID((PositionID) codec.decode(buff,readField));
						pattern = "</PositionID>";
						// Searching for the closing tag also discards anything the codec left
						// unread before it.
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("PositionID type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// Tags containing "custom type=" are skipped here and left for the end-of-loop
						// checks.
						if(pos>0 && readField.indexOf("custom type=")<0){
							// For readField `BuyQuantity type="X"`, "type=" is found at index 12;
							// dropping the character before it (the space) gives the name
							// "BuyQuantity".
							name=readField.substring(0,pos-1);
							// Skips "type=" and the opening quote and stops before the closing
							// quote: in the same example, characters 18 to 19 give "X", which
							// XMLProtocolUtil.getType maps to the codec name to look up.
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							// Removes the opening tag, including its attribute, so the value is at
							// the front of the buffer.
							buff.delete(0, buff.indexOf(">")+1);
							// Looked up by name, not by number; if no codec is found the value is
							// not decoded, and the closing-tag search below skips over it.
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									// Scans all public methods of the concrete Position class for
									// one named "set" plus the tag name; the first match wins and
									// overloads are not told apart.
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											// The value is decoded only once a setter is found, so
											// when no setter exists the raw value is skipped by
											// the closing-tag delete instead.
											obj = codec.decode(buff , name);
											// The decoded object is unwrapped first, so the setter
											// receives the inner value rather than the field
											// wrapper.
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							// Built from the parsed name because the closing tag has no attribute,
							// e.g. "</BuyQuantity>".
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("BuyQuantity")){
						pattern = "<BuyQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						// Both buy and sell quantities, and both net quantities, use the fixed
						// type 223 and are cast to Quantity.
						codec = codecFactory.getCodecByType((short)223);
						res.setBuyQuantity((Quantity) codec.decode(buff,readField));
						pattern = "</BuyQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("BuyQuantity type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// The same typed-tag handling as for PositionID; only the branch's guard
						// name differs.
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("BuyAvgRate")){
						pattern = "<BuyAvgRate>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						// Buy and sell rates use the fixed type 221 and are cast to Price.
						codec = codecFactory.getCodecByType((short)221);
						res.setBuyAvgRate((Price) codec.decode(buff,readField));
						pattern = "</BuyAvgRate>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("BuyAvgRate type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("SellQuantity")){
						pattern = "<SellQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)223);
						res.setSellQuantity((Quantity) codec.decode(buff,readField));
						pattern = "</SellQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("SellQuantity type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("SellAvgRate")){
						pattern = "<SellAvgRate>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)221);
						res.setSellAvgRate((Price) codec.decode(buff,readField));
						pattern = "</SellAvgRate>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("SellAvgRate type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("RealizedPNL")){
						pattern = "<RealizedPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)217);
						// The codec returns a DoubleField, which is converted back into the
						// ScaledDecimal that the setter expects, mirroring the wrapping done in
						// encode.
						res.setRealizedPNL(((DoubleField) codec.decode(buff,readField)).getValueAsScaledDecimal());
						pattern = "</RealizedPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("RealizedPNL type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("UnrealizedPNL")){
						pattern = "<UnrealizedPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)217);
						res.setUnrealizedPNL(((DoubleField) codec.decode(buff,readField)).getValueAsScaledDecimal());
						pattern = "</UnrealizedPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("UnrealizedPNL type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("NetQuantity")){
						pattern = "<NetQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)223);
						res.setNetQuantity((Quantity) codec.decode(buff,readField));
						pattern = "</NetQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("NetQuantity type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("NetEquivalentQuantity")){
						pattern = "<NetEquivalentQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)223);
						res.setNetEquivalentQuantity((Quantity) codec.decode(buff,readField));
						pattern = "</NetEquivalentQuantity>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("NetEquivalentQuantity type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("NetPNL")){
						pattern = "<NetPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)217);
						res.setNetPNL(((DoubleField) codec.decode(buff,readField)).getValueAsScaledDecimal());
						pattern = "</NetPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("NetPNL type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("NetEquivalentPNL")){
						pattern = "<NetEquivalentPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						codec = codecFactory.getCodecByType((short)217);
						res.setNetEquivalentPNL(((DoubleField) codec.decode(buff,readField)).getValueAsScaledDecimal());
						pattern = "</NetEquivalentPNL>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("NetEquivalentPNL type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else if(readField.equals("LastExecID")){
						pattern = "<LastExecID>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						// The last execution ID uses the fixed type 185 and is cast to
						// ExecutionID.
						codec = codecFactory.getCodecByType((short)185);
						res.setLastExecID((ExecutionID) codec.decode(buff,readField));
						pattern = "</LastExecID>";
						buff.delete(0, buff.indexOf(pattern)+ pattern.length());
					}else if(readField.startsWith("LastExecID type=")){
						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try{
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj = codec.decode(buff , name);
											method.invoke(res,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					}else{
						pattern = "type=";
						pos = readField.indexOf(pattern);
						// A typed tag whose name does not contain "custom" anywhere is decoded and
						// stored as a custom field; tags containing "custom" are left for the
						// checks below and for decodeCustomFields.
						if(pos>0 && readField.indexOf("custom")<0){
							name=readField.substring(0,pos-1);
							type=XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object cf = codec.decode(buff , name);
								// forceCustomField stores the unwrapped value under the tag name,
								// e.g. <Foo type="X">…</Foo> becomes custom field "Foo".
								res.forceCustomField(name , XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}else if(readField.indexOf("/")<0 && readField.indexOf("custom")<0){
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							if(listener!=null){
								String value;
								UnknownField uf;
								// Only the listener path reads the value: it deletes the opening
								// tag and takes the raw text up to the closing tag without parsing
								// it.
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern)+ pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								value = buff.substring(0, buff.indexOf(pattern));
								// The owner name is the simple name of the first interface
								// declared by the concrete Position class, so that class must
								// declare at least one interface.
								uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName() , readField , value);
								listener.onUnknownField(res , readField , uf);
							}else{
								// Without a listener the value is dropped and only a warning is
								// logged.
								log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from Position").toString());
							}
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							// Runs on both paths, so the unknown element is always removed and
							// decoding goes on with the next sibling.
							buff.delete(0, buff.indexOf(pattern)+ pattern.length());
						}else{
							// A closing tag other than the enclosing one or </custom>, e.g.
							// "/Foo", stops the loop early; the expected terminators pass through
							// silently and end the loop by its own condition.
							if(!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=")<0){
								log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from Position").toString());
								// The break leaves the stray tag and everything after it in the
								// buffer, and control still reaches decodeCustomFields.
								break;
							}
						}
					}
				}
				// Called with the buffer positioned at the terminating tag; skipped entirely if
				// parsing ran out of text, because the exception jumps past it.
				decodeCustomFields(res, buff);
			}catch(StringIndexOutOfBoundsException e){
				// buffer exhausted: return what has been decoded so far
			}
			// The same Position instance created at the start, whether or not every field was
			// decoded.
			return( res );
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Delegates to XMLProtocolUtil using this codec's factory, so custom values are encoded with
	 * the same codec registry as the standard fields.
	 */
	public void encodeCustomFields(Position o, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(o, buffer, codecFactory);
	}

	/**
	 * A non-StringBuilder buffer is ignored silently here, unlike encode and decode, which throw
	 * IllegalArgumentException.
	 */
	public void decodeCustomFields(Position o, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(o,(StringBuilder)buff, codecFactory);
		}
	}

	/**
	 * Returns the related class managed by this Codec
	 * @return the related class
	 */
	public Class<Position> getRelativeClass(){
		// Reports Position.class itself, so its simple name is "Position", the same name decode
		// uses by default for the closing tag that ends its loop.
		return Position.class;
	}

}
