/*
 * Converts a Quote to and from a tagged binary layout on the project's ByteBuffer. Encoding goes
 * through the fields in a fixed order and handles only those that are set. Each one is written as
 * a header, then its value through a codec from codecFactory, then a trailer based on the header
 * position. After the last field it writes a -32768 marker and then the custom fields. Decoding
 * reads field ids until that marker, fills a Quote made by objectFactory, skips ids it does not
 * know by their declared size, and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryQuoteCodec implements QuoteCodec {
	/**
	 * Used only by decode, to report unknown field ids at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryQuoteCodec.class);
	/**
	 * Shared by encode, decode and the custom-field helpers to reach the nested codec for each
	 * complex field; the constructor accepts it without the null check the setter applies.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Supplies the empty Quote that decode fills; like codecFactory, the constructor stores it
	 * unchecked.
	 */
	protected STObjectFactory objectFactory;
	
	public BinaryQuoteCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(Quote quote, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			if (quote.isSetQuoteID()) {
					QuoteID quoteID = quote.getQuoteID();
					// The returned position marks where this field's header began; the trailer is
					// then built from it and from the position after the value. The id 491 and the
					// constant 82 must match decode's case 491, or the value would be read with
					// the wrong codec.
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 491, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteID, (short) 82, (short) 491, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetRFQID()) {
					RFQID rfqID = quote.getRFQID();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 492, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 82, (short) 492, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetOwner()) {
					UserID owner = quote.getOwner();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 493, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, owner, (short) 82, (short) 493, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetClient()) {
					UserID client = quote.getClient();
					// Client uses id 1013 while owner uses 493, even though both are UserID;
					// decode tells them apart only by these ids.
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1013, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 82, (short) 1013, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetOfferPrice()) {
					Price offerPrice = quote.getOfferPrice();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 980, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerPrice, (short) 82, (short) 980, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetOfferQuantity()) {
					Quantity offerQuantity = quote.getOfferQuantity();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 981, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerQuantity, (short) 82, (short) 981, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetBidPrice()) {
					Price bidPrice = quote.getBidPrice();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 982, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidPrice, (short) 82, (short) 982, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetBidQuantity()) {
					Quantity bidQuantity = quote.getBidQuantity();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 983, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidQuantity, (short) 82, (short) 983, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetTimeStamp()) {
					DateField timeStamp = quote.getTimeStamp();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1000, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeStamp, (short) 82, (short) 1000, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (quote.isSetExpireTimeStamp()) {
					DateField expireTimeStamp = quote.getExpireTimeStamp();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 999, buff);
					ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 82, (short) 999, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// A plain boolean is written with encodeBool instead of a nested codec, and it is read
			// back with decodeBool in decode's case 1001.
			if (quote.isSetAcknowledgeOnTrade()) {
					boolean acknowledgeOnTrade = quote.getAcknowledgeOnTrade();
					int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1001, buff);
					ByteProtocolUtil.encodeBool(acknowledgeOnTrade, buff);
					ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// end of standard fields marker
			buff.putShort((short) -32768);
			// Custom fields follow the marker, so decode reaches them only after its field loop
			// has stopped at -32768.
			encodeCustomFields(quote, buff);
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public Quote decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			short fid;
			int size;
			Quote res = objectFactory.newQuote();
			// Set only by the marker case: break inside the switch leaves only the switch, so the
			// loop tests this flag to exit.
			boolean noMoreFields = false;
			while(true) {
				if (noMoreFields)
					break;
				fid = buff.getShort();
				switch(fid) {
					case 491 : // QUOTEID
						size = buff.getInt();
						// The helper receives the same constant 82 and field id that encode used;
						// the cast relies on it returning the type matching that id.
						res.setQuoteID((QuoteID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 492 : // RFQID
						size = buff.getInt();
						res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 493 : // OWNERID
						size = buff.getInt();
						res.setOwner((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 1013 : // CLIENTID as USERID
						size = buff.getInt();
						res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 980 : // OFFERPRICE as PRICE
						size = buff.getInt();
						res.setOfferPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 981 : // OFFERQUANTITY as QUANTITY
						size = buff.getInt();
						res.setOfferQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 982 : // BIDPRICE as PRICE
						size = buff.getInt();
						res.setBidPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 983 : // BIDQUANTITY as QUANTITY
						size = buff.getInt();
						res.setBidQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 1000 : // TIMESTAMP as DATEFIELD
						size = buff.getInt();
						res.setTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 999 : // EXPIRETIMESTAMP as DATEFIELD
						size = buff.getInt();
						res.setExpireTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 82, fid, buff));
						break;
					case 1001 : // ACKNOWLEDGEONTRADE as BOOL
						size = buff.getInt();
						// The size int has already been read, so decodeBool starts exactly at the
						// boolean written by encodeBool.
						res.setAcknowledgeOnTrade(ByteProtocolUtil.decodeBool(buff));
						break;
					case -32768 : // end of standard fields
						noMoreFields = true;
						break;
					// An unknown id is skipped by its declared size: a size of 12 skips 7 bytes
					// after the size int. A size below 5 is rejected, since it would make the skip
					// negative.
					default:
						if (log.isDebugEnabled())
							log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
						size = buff.getInt();
						if (size < 5)
							throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
						buff.skip(size-5);
				}
			}
			// Starts at the position just after the marker, where encode placed the custom fields.
			decodeCustomFields(res, buff);
			return res;
		} else throw new IllegalArgumentException("Bad buffer used");	
	}

	// Custom code for encoding extra custom business fields 
	@Override
	public void encodeCustomFields(Quote quote, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(quote, buffer, codecFactory);
	}

	// Custom code for decoding extra custom business fields 
	@Override
	public void decodeCustomFields(Quote quote, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(quote, buffer, codecFactory);
	}

	@Override
	public Class<Quote> getRelativeClass() {
		return Quote.class;
	}

}
