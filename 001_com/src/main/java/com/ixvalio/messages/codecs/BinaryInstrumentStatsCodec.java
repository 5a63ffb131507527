/*
 * Converts an InstrumentStats to and from a tagged binary layout in a ByteBuffer. encode goes
 * through the optional fields in a fixed order. For each field that reports set, it writes a field
 * header, the value and a trailer, then a 0x8000 end marker and the custom fields. decode reads
 * ids in a loop until that marker, passes each known id to the matching setter, skips unknown ids
 * by their stored size, and then reads the custom fields. Both directions use codecFactory for
 * nested values, decode gets its blank result from objectFactory, and the ids, the 115 argument
 * and the marker must match on both sides.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.reusable.ReusableInstrumentStatsUtil;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryInstrumentStatsCodec implements InstrumentStatsCodec {
	/**
	 * Used only to report unknown field ids at debug level while decoding.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryInstrumentStatsCodec.class);

	/**
	 * Resolves the codec for every nested value and for the custom fields, in both encode and
	 * decode.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses it, to create the object it then fills.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories as given, without the null check the setters make, so a null here only
	 * shows up when encode or decode first uses it.
	 */
	public BinaryInstrumentStatsCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Null is refused before the field is touched, so the factory already in place is kept.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	/**
	 * Same rule as setCodecFactory: a null is refused and the current factory stays.
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	/**
	 * Writes only the fields whose isSet check is true, so an object with nothing set still
	 * produces the end marker and the custom fields. A buffer of any other type is refused with
	 * IllegalArgumentException before anything is written, and a null instrumentStats fails at the
	 * first isSet call.
	 */
	public void encode(InstrumentStats instrumentStats, Object buffer) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			// Every block follows the same three steps. The header with the field id returns a
			// start position, then the value is written, and the trailer gets that start and the
			// position after the value. Decode expects an int right after each id, so header and
			// trailer together must leave one there.
			if (instrumentStats.isSetSecurityID()) {
				SecurityID securityID = instrumentStats.getSecurityID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 607, buff);
				// The field id is passed again along with 115; decode passes 115 and the id it
				// read, so both must agree with what is written here.
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								securityID,
								(short) 115,
								(short) 607, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The name goes through ByteProtocolUtil's string encoding rather than codecFactory,
			// and decode reads it back with decodeString.
			if (instrumentStats.isSetSecurityName()) {
				String securityName = instrumentStats.getSecurityName();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 608, buff);
				ByteProtocolUtil.encodeString(securityName, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetHighPx()) {
				Price highPx = instrumentStats.getHighPx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 609, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								highPx,
								(short) 115,
								(short) 609, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLowPx()) {
				Price lowPx = instrumentStats.getLowPx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 610, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lowPx,
								(short) 115,
								(short) 610, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetOpenPx()) {
				Price openPx = instrumentStats.getOpenPx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 611, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								openPx,
								(short) 115,
								(short) 611, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetClosePx()) {
				Price closePx = instrumentStats.getClosePx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 612, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								closePx,
								(short) 115,
								(short) 612, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetNotNullClosePx()) {
				Price notNullClosePx = instrumentStats.getNotNullClosePx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 613, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								notNullClosePx,
								(short) 115,
								(short) 613, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastPx()) {
				Price lastPx = instrumentStats.getLastPx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 614, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastPx,
								(short) 115,
								(short) 614, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastSize()) {
				Quantity lastSize = instrumentStats.getLastSize();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 615, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastSize,
								(short) 115,
								(short) 615, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastPxDirection()) {
				MovingDirection lastPxDirection = instrumentStats.getLastPxDirection();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 616, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastPxDirection,
								(short) 115,
								(short) 616, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// Id 691 is written between 616 and 617; decode matches ids in any order, so this
			// position changes only the byte layout, not whether it can be read.
			if (instrumentStats.isSetLastTradeDate()) {
				DateField lastTradeDate = instrumentStats.getLastTradeDate();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 691, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastTradeDate,
								(short) 115,
								(short) 691, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetVol()) {
				Quantity vol = instrumentStats.getVol();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 617, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								vol,
								(short) 115,
								(short) 617, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastNegoSize()) {
				Quantity lastNegoSize = instrumentStats.getLastNegoSize();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 618, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastNegoSize,
								(short) 115,
								(short) 618, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastNegoSizeS()) {
				Quantity lastNegoSizeS = instrumentStats.getLastNegoSizeS();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 619, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastNegoSizeS,
								(short) 115,
								(short) 619, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastNegoSizeB()) {
				Quantity lastNegoSizeB = instrumentStats.getLastNegoSizeB();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 620, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastNegoSizeB,
								(short) 115,
								(short) 620, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastNegoPx()) {
				Price lastNegoPx = instrumentStats.getLastNegoPx();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 621, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastNegoPx,
								(short) 115,
								(short) 621, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetNegotiationID()) {
				NegotiationID negotiationID = instrumentStats.getNegotiationID();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 622, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								negotiationID,
								(short) 115,
								(short) 622, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetNegotiationState()) {
				NegotiationState negotiationState = instrumentStats.getNegotiationState();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 623, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								negotiationState,
								(short) 115,
								(short) 623, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetLastNegoPxDirection()) {
				MovingDirection lastNegoPxDirection = instrumentStats.getLastNegoPxDirection();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 624, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								lastNegoPxDirection,
								(short) 115,
								(short) 624, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetTVS()) {
				Quantity tvs = instrumentStats.getTVS();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 625, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								tvs,
								(short) 115,
								(short) 625, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetTVB()) {
				Quantity tvb = instrumentStats.getTVB();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 626, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								tvb,
								(short) 115,
								(short) 626, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetRealOpenTime()) {
				DateField realOpenTime = instrumentStats.getRealOpenTime();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 627, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								realOpenTime,
								(short) 115,
								(short) 627, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetAP()) {
				Price ap = instrumentStats.getAP();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 628, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								ap,
								(short) 115,
								(short) 628, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if (instrumentStats.isSetBP()) {
				Price bp = instrumentStats.getBP();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 629, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								bp,
								(short) 115,
								(short) 629, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			// The last field written before the end marker; its id, 961, lies outside the 607 to
			// 629 range of the others.
			if (instrumentStats.isSetExecAuthority()) {
				UserID execAuthority = instrumentStats.getExecAuthority();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 961, buff);
				ByteProtocolUtil
						.encodeBinarySingleComplex(
								codecFactory,
								execAuthority,
								(short) 115,
								(short) 961, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}

			// As a short, 0x8000 is -32768, which no field id here uses (they are 607 to 629, 691
			// and 961), so decode can tell the marker apart from a field.
			buff.putShort((short) 0x8000);
			// Custom fields come after the marker, and decode reads them only once the marker ends
			// its loop, so this call must stay after the putShort.
			encodeCustomFields(instrumentStats, buff);
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Fills a fresh object from objectFactory; a field absent from the input is never set. The
	 * context argument is not used, and a buffer of any other type is refused with
	 * IllegalArgumentException.
	 */
	public InstrumentStats decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof ByteBuffer) {
			ByteBuffer buff = (ByteBuffer) buffer;
			InstrumentStats res = objectFactory.newInstrumentStats();
			boolean noMoreFields = false;
			// Each pass consumes one field: its id, the int after it, and then the value, or a
			// skip for an unknown id.
			while (!noMoreFields) {
				// Ids are read as signed shorts, so the marker arrives here as -32768 and the
				// field ids as their positive values.
				short fid = buff.getShort();
				switch (fid) {
					case (short) 0x8000:
						noMoreFields = true;
						break;
					// If an id appears twice, its setter is simply called again with the second
					// value.
					case (short) 607:
						// For known ids the stored int is read and dropped, because the value
						// decoder reads its own bytes. It still has to be consumed so that the
						// value starts at the right byte.
						buff.getInt();
						res
								.setSecurityID (
										(SecurityID) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff));
						break;
					case (short) 608:
						buff.getInt();
						res
								.setSecurityName (ByteProtocolUtil.decodeString(buff));
						break;
					case (short) 609:
						buff.getInt();
						// For this id and the other Price, Quantity and DateField ids, the value
						// res already holds for the field, taken through
						// ReusableInstrumentStatsUtil, is passed to the decoder as an extra
						// argument. The SecurityID, MovingDirection, NegotiationID,
						// NegotiationState and UserID cases pass none.
						res
								.setHighPx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getHighPx(res)));
						break;
					case (short) 610:
						buff.getInt();
						res
								.setLowPx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLowPx(res)));
						break;
					case (short) 611:
						buff.getInt();
						res
								.setOpenPx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getOpenPx(res)));
						break;
					case (short) 612:
						buff.getInt();
						res
								.setClosePx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getClosePx(res)));
						break;
					case (short) 613:
						buff.getInt();
						res
								.setNotNullClosePx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getNotNullClosePx(res)));
						break;
					case (short) 614:
						buff.getInt();
						res
								.setLastPx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastPx(res)));
						break;
					case (short) 615:
						buff.getInt();
						res
								.setLastSize (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastSize(res)));
						break;
					// One of the cases with no reuse argument: the result of the decoder is cast
					// and set directly.
					case (short) 616:
						buff.getInt();
						res
								.setLastPxDirection (
										(MovingDirection) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff));
						break;
					case (short) 617:
						buff.getInt();
						res
								.setVol (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getVol(res)));
						break;
					case (short) 618:
						buff.getInt();
						res
								.setLastNegoSize (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastNegoSize(res)));
						break;
					case (short) 619:
						buff.getInt();
						res
								.setLastNegoSizeS (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastNegoSizeS(res)));
						break;
					case (short) 620:
						buff.getInt();
						res
								.setLastNegoSizeB (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastNegoSizeB(res)));
						break;
					case (short) 621:
						buff.getInt();
						res
								.setLastNegoPx (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastNegoPx(res)));
						break;
					case (short) 622:
						buff.getInt();
						res
								.setNegotiationID (
										(NegotiationID) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff));
						break;
					case (short) 623:
						buff.getInt();
						res
								.setNegotiationState (
										(NegotiationState) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff));
						break;
					case (short) 624:
						buff.getInt();
						res
								.setLastNegoPxDirection (
										(MovingDirection) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff));
						break;
					case (short) 625:
						buff.getInt();
						res
								.setTVS (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getTVS(res)));
						break;
					case (short) 626:
						buff.getInt();
						res
								.setTVB (
										(Quantity) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getTVB(res)));
						break;
					case (short) 627:
						buff.getInt();
						res
								.setRealOpenTime (
										(DateField) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getRealOpenTime(res)));
						break;
					case (short) 628:
						buff.getInt();
						res
								.setAP (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getAP(res)));
						break;
					case (short) 629:
						buff.getInt();
						res
								.setBP (
										(Price) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getBP(res)));
						break;
					// Handled like the other dated field; its place in the switch has no bearing
					// on where it appears in the input.
					case (short) 691:
						buff.getInt();
						res
								.setLastTradeDate (
										(DateField) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff, ReusableInstrumentStatsUtil.getLastTradeDate(res)));
						break;
					case (short) 961:
						buff.getInt();
						res
								.setExecAuthority (
										(UserID) ByteProtocolUtil
												.decodeBinarySingleComplex(
														codecFactory,
														(short) 115,
														fid,
														buff));
						break;
					default:
						// The message string is built only when debug logging is on.
						if (log.isDebugEnabled())
							log.debug("Field " + fid + " does not exist, skipped");
						// Unknown ids are skipped by their stored size, so newer senders with
						// extra fields can still be read. The skip is size - 5, so the stored size
						// counts more than the value alone; a size below 5 is rejected.
						int size = buff.getInt();
						// For example, a stored size of 9 skips 4 bytes, while a size of 3 would
						// ask for a negative skip, so decoding stops with an exception.
						if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size - 5);
				}
			}
			// Reached only after the marker, matching encode, which writes the custom fields right
			// after it.
			decodeCustomFields(res, buff);
			return res;
		} else throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Delegates to ByteProtocolUtil with the current codecFactory; encode calls it after the end
	 * marker.
	 */
	public void encodeCustomFields(InstrumentStats instrumentStats, Object buffer) throws MarshallingException {
		ByteProtocolUtil.encodeCustomFields(instrumentStats, buffer, codecFactory);
	}

	/**
	 * Delegates to ByteProtocolUtil with the current codecFactory; decode calls it once the marker
	 * is read.
	 */
	public void decodeCustomFields(InstrumentStats instrumentStats, Object buffer) throws MarshallingException {
		ByteProtocolUtil.decodeCustomFields(instrumentStats, buffer, codecFactory);
	}

	public Class<InstrumentStats> getRelativeClass() {
		return InstrumentStats.class;
	}

}
