/*
 * Serializes a TradeInformation into a ByteBuffer as a run of tagged fields and reads it back.
 * encode writes each set field as a short field id, a size framed by encodeBinaryFieldHeader and
 * encodeBinaryFieldTrailer, and a value produced by the sub-codec reached through codecFactory.
 * After the last field it writes the short -32768 and then the custom fields. decode reads a short
 * id per field until it meets -32768, hands known ids to the same sub-codecs, skips unknown ones,
 * and then reads the custom fields. The two methods must agree on the ids and on the
 * marker-then-custom-fields order. codecFactory is shared by both paths, and both factories can be
 * replaced through the setters.
 */
package com.ixvalio.messages.codecs;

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
import com.ixvalio.messages.reusable.ReusableTradeInformationUtil;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryTradeInformationCodec implements TradeInformationCodec
{
private final static Logger log = org.slf4j.LoggerFactory.getLogger(BinaryTradeInformationCodec.class);
	
	/**
	 * Supplies the codec for every nested value on both encode and decode. The constructor stores
	 * whatever it is given, while setCodecFactory refuses null.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses it, to create the TradeInformation instance that decoded fields are set on.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryTradeInformationCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException
	{
		// Null is refused with IllegalArgumentException before assignment, so the current factory
		// stays in place when null is passed.
		if (codecFactory == null)throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException
	{
		// Same rule as setCodecFactory: a null argument throws and leaves the existing object
		// factory untouched.
		if (objectFactory == null)throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(TradeInformation tradeInformation, Object buffer)
			throws MarshallingException
	{
		// Any other buffer type ends in IllegalArgumentException rather than MarshallingException,
		// and nothing is written.
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;			
			
			//TradeSequenceID
			if (tradeInformation.isSetTradeSequenceID()){
				// Each optional field follows the same three steps. The header call returns the
				// position before the field. The codec for this type writes the value, with 302
				// and the field id passed along. The trailer call gets the saved and current
				// positions, so the size can be computed once the value length is known. An unset
				// field writes nothing, so decode never sees its id.
				TradeSequenceID tradeSequenceID = tradeInformation.getTradeSequenceID();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 942, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeSequenceID, (short) 302, (short) 942, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//ExecAuthority
			if (tradeInformation.isSetExecAuthority()){
				UserID execAuthority = tradeInformation.getExecAuthority();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 943, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 302, (short) 943, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Date
			if (tradeInformation.isSetDate()){
				DateField date = tradeInformation.getDate();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 944, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date, (short) 302, (short) 944, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Quantity
			if (tradeInformation.isSetQuantity()){
				Quantity quantity = tradeInformation.getQuantity();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 945, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quantity, (short) 302, (short) 945, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Price
			if (tradeInformation.isSetPrice()){
				Price price = tradeInformation.getPrice();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 946, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 302, (short) 946, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Side
			if (tradeInformation.isSetAggressorSide()){
				Side aggressorSide = tradeInformation.getAggressorSide();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 947, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, aggressorSide, (short) 302, (short) 947, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//PriceType
			if (tradeInformation.isSetPriceType()){
				PriceType priceType = tradeInformation.getPriceType();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 948, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, priceType, (short) 302, (short) 948, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Security Definition
			if (tradeInformation.isSetSecurityDefinition()){
				SecurityDefinition securityDefinition = tradeInformation.getSecurityDefinition();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 949, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 302, (short) 949, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Trend
			if (tradeInformation.isSetTrend()){
				Trend trend = tradeInformation.getTrend();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 950, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trend, (short) 302, (short) 950, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//MarketTime
			if (tradeInformation.isSetMarketTime()){
				// Date, marketTime, gatewayTime and publishTime all share the DateField type but
				// have distinct ids (944, 951, 952, 957), so the id alone tells decode which
				// setter to use.
				DateField marketTime = tradeInformation.getMarketTime();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 951, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, marketTime, (short) 302, (short) 951, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			//GatewayTime
			if (tradeInformation.isSetGatewayTime()){
				DateField gatewayTime = tradeInformation.getGatewayTime();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 952, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, gatewayTime, (short) 302, (short) 952, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			//TradeInformationID
			if (tradeInformation.isSetTradeInformationID()){
				TradeInformationID tradeInformationID = tradeInformation.getTradeInformationID();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 953, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeInformationID, (short) 302, (short) 953, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			//OrderID
			if (tradeInformation.isSetOrderID()){
				OrderID orderID = tradeInformation.getOrderID();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 954, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 302, (short) 954, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//PostTradeIDs
			if (tradeInformation.isSetPostTradeIDs())
			{
				// FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 955, buff);
				// PostTradeIDs is the only list field. Its header is written before the list is
				// checked, so a null or empty list still produces a field with id 955 that holds
				// only the flag byte 0.
				List<PostTradeID> postTradeIDs = tradeInformation.getPostTradeIDs();
				if (postTradeIDs != null && postTradeIDs.size() > 0)
				{
					// Flag 2 means a count follows. For example, three IDs give the byte 2, the
					// int 3, then three encoded PostTradeIDs, all inside one size-framed field.
					buff.put((byte) 2);//Flag
					int messageEltsNb = postTradeIDs.size(); // Lists

					buff.putInt(messageEltsNb);
					for (int i = 0; i < messageEltsNb; i++)
					{
						ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, postTradeIDs.get(i), (short) 302, (short) 955, buff);
					}
				}else{
					// Null and empty are both written as 0, which decode turns into null, so an
					// empty list comes back as null rather than empty.
					buff.put((byte) 0);
				}
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//Reversal
			if (tradeInformation.isSetReversal()){
				// Reversal is a primitive boolean and is written with encodeBool directly instead
				// of through a codec from the factory.
				boolean reversal = tradeInformation.getReversal();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 956, buff);
				//Value
				ByteProtocolUtil.encodeBool(reversal, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//PublishTime
			if (tradeInformation.isSetPublishTime()){
				DateField publishTime = tradeInformation.getPublishTime();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 957, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, publishTime, (short) 302, (short) 957, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			
			//TradeStatus
			if (tradeInformation.isSetTradeStatus()){
				// TradeStatus uses id 1053, outside the 942–957 run, and is the last known field
				// written before the end marker.
				TradeStatus tradeStatus = tradeInformation.getTradeStatus();
				//FID
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1053, buff);
				//Value
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeStatus, (short) 302, (short) 1053, buff);
				//Size
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			//EOM
			buff.putShort((short) -32768);						
			// Custom fields go after the -32768 end marker written just above. decode reads them
			// only once its loop has met that marker, so this order must stay.
			encodeCustomFields(tradeInformation, buffer);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public TradeInformation decode(Object buffer, Object context)
			throws MarshallingException
	{
		if (buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer)buffer;
			// Every known field found in the stream is set on this instance. Fields absent from
			// the stream keep whatever state the factory gave them.
			TradeInformation res = objectFactory.newTradeInformation();
			boolean noMoreFields = false;
			// Fields are accepted in any order, and a repeated id simply sets its field again. The
			// loop stops only on id -32768.
			while (!noMoreFields){
				int size;
				short fid = buff.getShort();
				switch (fid){
				case 942:
					// For known ids the size is read only to move past it. The sub-codec consumes
					// the value itself, so each codec must read exactly what its encoder wrote.
					size = buff.getInt();
					res.setTradeSequenceID((TradeSequenceID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;	
				case 943:
					size = buff.getInt();
					res.setExecAuthority((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;
				case 944:
					size = buff.getInt();
					// For date, quantity, price and the three time fields, the object already held
					// by res, obtained via ReusableTradeInformationUtil, is passed to the decoder
					// as a target. The returned object is then set back on res.
					DateField dateField = ReusableTradeInformationUtil.getDate(res);
					res.setDate((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff, dateField));
					break;
				case 945:
					size = buff.getInt();
					// uses the reusable field contained into res
					Quantity quantity = ReusableTradeInformationUtil.getQuantity(res);
					res.setQuantity((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff, quantity));
					break;
				case 946:
					size = buff.getInt();
					// uses the reusable field contained into res
					Price price = ReusableTradeInformationUtil.getPrice(res);
					res.setPrice((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff, price));
					break;
				case 947:
					size = buff.getInt();
					res.setAggressorSide((Side)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;
				case 948:
					size = buff.getInt();
					res.setPriceType((PriceType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;
				case 949:
					size = buff.getInt();
					res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;
				case 950:
					size = buff.getInt();
					res.setTrend((Trend)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;
				case 951:
					size = buff.getInt();
					// uses the reusable field contained into res
					DateField marketTime = ReusableTradeInformationUtil.getMarketTime(res); 
					res.setMarketTime((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff, marketTime));
					break;
				case 952:
					size = buff.getInt();
					// uses the reusable field contained into res
					DateField gatewayTime = ReusableTradeInformationUtil.getGatewayTime(res); 
					res.setGatewayTime((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff, gatewayTime));
					break;
				case 953:
					size = buff.getInt();
					res.setTradeInformationID((TradeInformationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;
				case 954:
					size = buff.getInt();
					res.setOrderID((OrderID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff));
					break;	
				case 955:
					size = buff.getInt();
					// This is the flag byte from encode. A value of 2 means a count and elements
					// follow, and 0 sets the list to null. Any other value consumes nothing more
					// for this field.
					byte currentBuffer = buff.get();
					if(currentBuffer == 2)
					{
						// A negative count is rejected. A count of zero loops no times and leaves
						// the list untouched.
						int eltNb = buff.getInt();
						if (eltNb < 0){
							throw new MarshallingException("Invalid element count: " + eltNb);
						}
						for (int i = 0; i < eltNb; i++)
						{
							// Elements are appended one at a time with addPostTradeID, in the
							// order they were written.
							res.addPostTradeID((PostTradeID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff));
						}
					}else if(currentBuffer == 0){
						res.setPostTradeIDs(null);			
					}
					break;
				case 956:
					size = buff.getInt();
					res.setReversal(ByteProtocolUtil.decodeBool(buff));
					break;
				case 957:
					size = buff.getInt();
					// uses the reusable field contained into res
					DateField publishTime = ReusableTradeInformationUtil.getPublishTime(res); 
					res.setPublishTime((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid ,buff, publishTime));
					break;
				case 1053:
					size = buff.getInt();
					res.setTradeStatus((TradeStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 302, fid, buff));
					break;
				// This is the end marker written by encode. No size follows it, so none is read.
				case -32768:
					noMoreFields = true;
					break;
				default:
					//skip the field
					if (log.isDebugEnabled()){
						log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
					}
					// Unknown ids are skipped using their stored size minus 5. For example, a
					// stored size of 12 skips 7 bytes, while a size below 5 is rejected instead of
					// skipping backwards.
					size = buff.getInt();
					size -= 5;
					if (size < 0){
						throw new MarshallingException("Invalid field size for field " + fid);
					}
					buff.skip(size);
					break;
				}
			}
			// This runs only after the end marker, matching encode, which appends custom fields
			// after writing it.
			decodeCustomFields(res, buff);
			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(TradeInformation tradeInformation, Object buffer)
			throws MarshallingException
	{
		// Delegates to ByteProtocolUtil with this codec's factory. encode calls it only after the
		// end marker is written.
		ByteProtocolUtil.encodeCustomFields(tradeInformation, buffer, codecFactory);
		
	}

	@Override
	public void decodeCustomFields(TradeInformation tradeInformation, Object buffer)
			throws MarshallingException
	{	
		ByteProtocolUtil.decodeCustomFields(tradeInformation, buffer, codecFactory);		
	}

	@Override
	public Class<TradeInformation> getRelativeClass()
	{
		return TradeInformation.class;
	}

}
