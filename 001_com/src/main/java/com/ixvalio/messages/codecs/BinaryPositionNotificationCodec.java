/*
 * Converts a PositionNotification to and from a tagged binary layout in a ByteBuffer. encode
 * writes each set field as a field id, with a header and trailer from ByteProtocolUtil around the
 * value, then a -32768 end marker, then the custom fields. decode reads ids in a loop until that
 * marker, passes each known id to the matching setter, skips unknown ids by their length, and then
 * reads the custom fields. Complex values go through ByteProtocolUtil with the shared
 * codecFactory, while the four ScaledDecimal fields are written directly. objectFactory supplies
 * the empty object that decode fills.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionNotification;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generated Codec for the <tt>PositionNotification</tt> element/structure.
 * <p>
 * It provides the following functionalities:
 * <ul>
 * <li>{@linkplain #encode PositionNotification to binary buffer encoding}</li>
 * <li>{@linkplain #decode BinaryBuffer to PositionNotification decoding}</li>
 * </ul>
 */
public class BinaryPositionNotificationCodec implements PositionNotificationCodec {
  /**
   * Used only by decode, to report skipped unknown field ids at debug level.
   */
  private static final Logger log = LoggerFactory.getLogger(BinaryPositionNotificationCodec.class);

  /**
   * Codec factory used in aggregate codecs for mapping between element
   * names and codec implementations.
   * Given in constructor.
   */
  protected CodecFactory codecFactory;
  /**
   * Factory used for creating objects during decode.
   * Given in constructor.
   */
  protected STObjectFactory objectFactory;
    
  /**
   * Creates the codec with given codec factory and object factory
   * @param codecFactory codec factory used in aggregate codecs for mapping between element names and codec implementations
   * @param objectFactory factory (must be not <code>null</code>) used for creating objects during decode.
   */
  public BinaryPositionNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // Both references are stored as given with no null check, so callers must pass a non-null
    // objectFactory before decode runs, as the constructor Javadoc requires.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // The field is assigned only after this check passes, so a rejected null leaves the previous
    // factory in place.
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // As with setCodecFactory, a null argument is rejected before assignment, so the current
    // object factory stays in use.
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  @Override
  public void encode(PositionNotification positionNotification, Object buffer) throws MarshallingException {
    // Any other buffer type is rejected with IllegalArgumentException, which is unchecked and not
    // the declared MarshallingException, so callers catching only the latter will not handle it.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      short fid;
      int posBefore;

      // Each field is written only when its isSet flag is true, so an unset field leaves no bytes
      // at all and decode leaves that property as the object factory created it. The order of
      // these blocks fixes the wire order, but decode accepts fields in any order because it
      // dispatches on the id.
      if (positionNotification.isSetPositionID()) {
        PositionID positionID = positionNotification.getPositionID();
        fid = 931; // From the PositionID spec
        // encodeBinaryFieldHeader returns the position where the field starts, and the trailer
        // call later receives both that start and the end position after the value.
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        // The constant 374 is passed unchanged for every complex field, both here and in decode,
        // so a field round-trips only if the two sides keep the same value.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, positionID, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetBuyQuantity()) {
        Quantity buyQuantity = positionNotification.getBuyQuantity();
        fid = 3; // From the BuyQuantity spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, buyQuantity, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetBuyAvgRate()) {
        Price buyAvgRate = positionNotification.getBuyAvgRate();
        fid = 4; // From the BuyAvgRate spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, buyAvgRate, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetSellQuantity()) {
        Quantity sellQuantity = positionNotification.getSellQuantity();
        fid = 5; // From the SellQuantity spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sellQuantity, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetSellAvgRate()) {
        Price sellAvgRate = positionNotification.getSellAvgRate();
        fid = 6; // From the SellAvgRate spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, sellAvgRate, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetRealizedPNL()) {
        ScaledDecimal realizedPNL = positionNotification.getRealizedPNL();
        fid = 7; // From the RealizedPNL spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        // ScaledDecimal values bypass the codec factory and are written by encodeScaledDecimal
        // itself. decode mirrors this with decodeScaledDecimal for ids 7, 8, 11 and 12.
        ByteProtocolUtil.encodeScaledDecimal(realizedPNL, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetUnrealizedPNL()) {
        ScaledDecimal unrealizedPNL = positionNotification.getUnrealizedPNL();
        fid = 8; // From the UnrealizedPNL spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeScaledDecimal(unrealizedPNL, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetNetQuantity()) {
        Quantity netQuantity = positionNotification.getNetQuantity();
        fid = 9; // From the NetQuantity spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, netQuantity, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetNetEquivalentQuantity()) {
        Quantity netEquivalentQuantity = positionNotification.getNetEquivalentQuantity();
        fid = 10; // From the NetEquivalentQuantity spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, netEquivalentQuantity, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetNetPNL()) {
        ScaledDecimal netPNL = positionNotification.getNetPNL();
        fid = 11; // From the NetPNL spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeScaledDecimal(netPNL, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetNetEquivalentPNL()) {
        ScaledDecimal netEquivalentPNL = positionNotification.getNetEquivalentPNL();
        fid = 12; // From the NetEquivalentPNL spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeScaledDecimal(netEquivalentPNL, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetLastExecID()) {
        ExecutionID lastExecID = positionNotification.getLastExecID();
        fid = 13; // From the LastExecID spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastExecID, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetMessageRouting()) {
        MessageRouting messageRouting = positionNotification.getMessageRouting();
        // Ids are not in numeric order, and 208 and 20 sit among the small ids, so a new field
        // needs an id that none of the other fourteen fields use and that differs from -32768.
        fid = 208; // From the MessageRouting spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionNotification.isSetPositionReqID()) {
        PositionReqID positionReqID = positionNotification.getPositionReqID();
        fid = 20; // From the PositionReqID spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, positionReqID, (short) 374, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // end-of-fields marker
      buff.putShort((short) -32768);
      // Custom fields come after the end marker, so decode leaves its field loop before reaching
      // them. If they were written before the marker, decode would read their bytes as field ids.
      encodeCustomFields(positionNotification, buff);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public PositionNotification decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // The result starts as whatever newPositionNotification returns, and only the fields found
      // in the buffer are set on it.
      PositionNotification res = objectFactory.newPositionNotification();

      boolean noMoreFields = false;
      short fid;
      // The loop has no exit other than the -32768 marker or an exception thrown by a read, a
      // helper or the size check below.
      while (!noMoreFields) {
        // Each pass consumes a 2-byte id followed by a 4-byte length int, and then either the
        // value or, for unknown ids, the skipped bytes.
        fid = buff.getShort();
        // If an id appears twice, its setter runs twice and the later value replaces the earlier
        // one.
        switch (fid) {
          case 931: {
            // For known ids the length is read and discarded, so the value decoder must leave the
            // position exactly at the next id. A decoder that read too few or too many bytes would
            // make the next getShort misread the stream.
            buff.getInt(); // skip field length int
            res.setPositionID((PositionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 3: {
            buff.getInt(); // skip field length int
            res.setBuyQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 4: {
            buff.getInt(); // skip field length int
            res.setBuyAvgRate((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 5: {
            buff.getInt(); // skip field length int
            res.setSellQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 6: {
            buff.getInt(); // skip field length int
            res.setSellAvgRate((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 7: {
            buff.getInt(); // skip field length int
            res.setRealizedPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
            break;
          }
          case 8: {
            buff.getInt(); // skip field length int
            res.setUnrealizedPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
            break;
          }
          case 9: {
            buff.getInt(); // skip field length int
            res.setNetQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 10: {
            buff.getInt(); // skip field length int
            res.setNetEquivalentQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 11: {
            buff.getInt(); // skip field length int
            res.setNetPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
            break;
          }
          case 12: {
            buff.getInt(); // skip field length int
            res.setNetEquivalentPNL(ByteProtocolUtil.decodeScaledDecimal(buff));
            break;
          }
          case 13: {
            buff.getInt(); // skip field length int
            res.setLastExecID((ExecutionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 208: {
            buff.getInt(); // skip field length int
            res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          case 20: {
            buff.getInt(); // skip field length int
            res.setPositionReqID((PositionReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 374, fid, buff));
            break;
          }
          // Short.MIN_VALUE ends the known fields. Leaving the loop here hands the rest of the
          // buffer to decodeCustomFields.
          case -32768: {
            noMoreFields = true;
            break;
          }
          // An id this codec does not know, for example one added later on the sending side, is
          // skipped rather than rejected, so older readers can still decode newer messages.
          default: {
            if (log.isDebugEnabled()) {
              log.debug("Field " + fid + " does not exist, skipped");
            }
            // The size counts more than the bytes still to skip. With size 5 nothing further is
            // skipped, and with size 12 the next 7 bytes are. A size below 5 would mean a negative
            // skip, so it is rejected with IllegalArgumentException.
            int size = buff.getInt();
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            break;
          }
        }
      }
      // Custom fields are read from the position just after the end marker, matching encode, which
      // writes them right after that marker.
      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(PositionNotification positionNotification, Object buffer) throws MarshallingException {
    // Delegates with this codec's codecFactory, so a later setCodecFactory call also changes how
    // custom fields are encoded.
    ByteProtocolUtil.encodeCustomFields(positionNotification, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(PositionNotification positionNotification, Object buffer) throws MarshallingException {
    // Reads custom fields from the current buffer position. It is only correct after the field
    // loop has consumed the end marker, as decode does.
    ByteProtocolUtil.decodeCustomFields(positionNotification, buffer, codecFactory);
  }

  @Override
  public Class<PositionNotification> getRelativeClass() {
    // Reports PositionNotification as the type this codec encodes and decodes.
    return PositionNotification.class;
  }

}
