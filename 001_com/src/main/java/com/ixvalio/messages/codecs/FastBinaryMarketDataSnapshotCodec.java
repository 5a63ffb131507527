/*
 * Encodes a MarketDataSnapshot into the ixvalio ByteBuffer as a run of tagged fields, and decodes
 * such a run back. encode writes each non-null field as a header carrying a short field id, then
 * the value, then a trailer, and ends with the -32768 marker. decode loops over a short id and an
 * int size until that marker and passes each known id to the matching setter. Nested values in
 * both directions go through the shared codecFactory, so encoding and decoding depend on it
 * resolving matching codecs. decode logs ids it does not know and skips them by their size.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * encode and decode below handle a fixed set of twelve field ids: 209 and 299 to 309.
 */
public class FastBinaryMarketDataSnapshotCodec extends BinaryMarketDataSnapshotCodec{

	public FastBinaryMarketDataSnapshotCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		super(codecFactory, objectFactory);
	}

	/**
	 * Used only by decode, to report field ids it does not recognise.
	 */
	private static final Logger log = LoggerFactory.getLogger(FastBinaryMarketDataSnapshotCodec.class);
	
	/**
	 * This override and the one below do nothing, so this class adds no fields beyond the twelve
	 * ids that encode and decode handle.
	 */
	@Override
	public void decodeCustomFields(MarketDataSnapshot elt, Object buff) throws MarshallingException {
		
	}
	
	@Override
	public void encodeCustomFields(MarketDataSnapshot elt, Object buff) throws MarshallingException {
		
	}
	
	public void encode(MarketDataSnapshot marketDataSnapshot, Object buffer)throws MarshallingException{
		// Only the ixvalio ByteBuffer is accepted; a null or any other buffer type falls
		// through to the IllegalArgumentException.
		if(buffer !=null && buffer instanceof com.ixvalio.util.ByteBuffer){
			com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer)buffer;
			// Every field below follows the same three steps. A null field is left out entirely
			// rather than written empty, so decode never calls the setter for it.
			SecurityDefinition securityDefinition = marketDataSnapshot.getSecurityDefinition();
			if(securityDefinition != null){
				// The header takes the field id and returns a position. The trailer gets that
				// position plus the position after the value, which brackets this field's bytes.
				// decode expects a short id and then an int size before each value.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
				// The nested structure is written by whichever codec codecFactory resolves, given
				// the constant 59 and this field id.
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition , (short) 59 , (short) 209, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The price fields 299 to 304 use the same generic complex encoder as the nested
			// structure; only the id and the getter differ.
			Price highPx = marketDataSnapshot.getHighPx();
			if(highPx != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 299, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, highPx , (short) 59 , (short) 299, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Price lowPx = marketDataSnapshot.getLowPx();
			if(lowPx != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 300, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lowPx , (short) 59 , (short) 300, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Price openPx = marketDataSnapshot.getOpenPx();
			if(openPx != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 301, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, openPx , (short) 59 , (short) 301, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Price closePx = marketDataSnapshot.getClosePx();
			if(closePx != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 302, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, closePx , (short) 59 , (short) 302, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Price notNullClosePx = marketDataSnapshot.getNotNullClosePx();
			if(notNullClosePx != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 303, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, notNullClosePx , (short) 59 , (short) 303, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Price lastPx = marketDataSnapshot.getLastPx();
			if(lastPx != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 304, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastPx , (short) 59 , (short) 304, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Quantity lastSize = marketDataSnapshot.getLastSize();
			if(lastSize != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 305, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastSize , (short) 59 , (short) 305, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			MovingDirection lastPxDirection = marketDataSnapshot.getLastPxDirection();
			if(lastPxDirection != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 306, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastPxDirection , (short) 59 , (short) 306, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Quantity lastNegoSize = marketDataSnapshot.getLastNegoSize();
			if(lastNegoSize != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 307, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastNegoSize , (short) 59 , (short) 307, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			MovingDirection lastNegoPxDirection = marketDataSnapshot.getLastNegoPxDirection();
			if(lastNegoPxDirection != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 308, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastNegoPxDirection , (short) 59 , (short) 308, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			Quantity vol = marketDataSnapshot.getVol();
			if(vol != null){
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 309, buff);
				ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, vol , (short) 59 , (short) 309, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end-of-fields marker
			buff.putShort((short) -32768);
			return;
		}
		// Reached for a null buffer or for any buffer that is not the ixvalio ByteBuffer.
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	public MarketDataSnapshot decode(Object buffer, Object context)throws MarshallingException{
		com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer)buffer;
		if(buffer !=null && buffer instanceof com.ixvalio.util.ByteBuffer){
			// decode starts from a fresh factory object, and fields absent from the buffer never
			// have their setter called.
			MarketDataSnapshot res =  objectFactory.newMarketDataSnapshot();
			boolean noMoreFields = false;
			// Fields may arrive in any order. A repeated id overwrites the earlier value, because
			// each pass acts only on the id it just read.
			while(!noMoreFields){
				short fid = buff.getShort();
				switch(fid){
					case -32768:	{
						noMoreFields = true;
						break;
					}
					case 209:	{
						// size of the field (unneeded)
						buff.getInt();
						// The cast relies on the codec that codecFactory uses for this id
						// returning a SecurityDefinition; any other type throws ClassCastException
						// here.
						res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 299:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setHighPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 300:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setLowPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 301:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setOpenPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 302:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setClosePx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 303:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setNotNullClosePx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 304:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setLastPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 305:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setLastSize((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 306:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setLastPxDirection((MovingDirection) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 307:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setLastNegoSize((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 308:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setLastNegoPxDirection((MovingDirection) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					case 309:	{
						// size of the field (unneeded)
						buff.getInt();
						res.setVol((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
						break;
					}
					// For an unknown id, decode reads its size and skips the rest of the field, so
					// decoding carries on with the fields after it instead of stopping.
					default:{
						log.warn("Field "+fid+" has been removed from Order");
						int size = buff.getInt();
						// A size below 5 would give a negative skip and is rejected. For example,
						// size 12 skips 7 bytes past the int just read, and size 5 skips nothing.
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
					}
				}
			}
			return res;
		}
		// Reached when buffer is null.
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Reports MarketDataSnapshot as the class this codec encodes and decodes.
	 */
	@Override
	public Class<MarketDataSnapshot> getRelativeClass() {
		return MarketDataSnapshot.class;
	}
}
