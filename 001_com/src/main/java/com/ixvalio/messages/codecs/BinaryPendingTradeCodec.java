/*
 * Converts a PendingTrade to and from a ByteBuffer as a stream of tagged fields. encode wraps each
 * set field in encodeBinaryFieldHeader and encodeBinaryFieldTrailer and writes the value in
 * between through codecFactory; the two snapshot lists also carry a marker byte and an element
 * count. After the last standard field it writes the terminator short -32768 (Short.MIN_VALUE) and
 * then the custom fields. decode reads field ids in a loop, handles each through a switch, skips
 * ids it does not know, stops at the terminator and then reads the custom fields. Both sides must
 * therefore keep the terminator-then-custom-fields order.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryPendingTradeCodec
  implements PendingTradeCodec
{
  private static final Logger log = LoggerFactory.getLogger(BinaryPendingTradeCodec.class);

  /**
   * Passed to every ByteProtocolUtil call so that each field value, list element and custom field
   * is encoded or decoded by its own codec.
   */
  protected CodecFactory codecFactory;
  /**
   * Used only by decode, which asks it for the empty PendingTrade that the decoded fields are set
   * on.
   */
  protected STObjectFactory objectFactory;

  /**
   * Stores both factories as given, without the null checks that the setters below apply.
   */
  public BinaryPendingTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
  {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Rejects null so that a later encode or decode never runs without a factory to look up value
   * codecs.
   */
  public void setCodecFactory(CodecFactory codecFactory)
    throws IllegalArgumentException
  {
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  public void setObjectFactory(STObjectFactory objectFactory)
    throws IllegalArgumentException
  {
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  /**
   * Writes only the fields whose isSet flag is true, in a fixed id order (919 to 930, then 1071).
   * decode accepts them in any order, because it dispatches on each id it reads.
   */
  public void encode(PendingTrade pendingTrade, Object buffer)
    throws MarshallingException
  {
    if ((buffer instanceof ByteBuffer)) {
      int posBefore;
      ByteBuffer buff = (ByteBuffer)buffer;

      if (pendingTrade.isSetTradeID()) {
        TradeID tradeID = pendingTrade.getTradeID();
        // The header returns a start position, and the trailer receives both that position and the
        // position after the value. decode reads an int right after each field id, and for unknown
        // ids it treats that int as the field's size.
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)919, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, tradeID, (short)292, (short)919, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetDate()) {
        DateField date = pendingTrade.getDate();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)920, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, date, (short)292, (short)920, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetQuantity()) {
        Quantity quantity = pendingTrade.getQuantity();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)921, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, quantity, (short)292, (short)921, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetPrice()) {
        Price price = pendingTrade.getPrice();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)922, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, price, (short)292, (short)922, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetBuyerOrder()) {
        Order buyerOrder = pendingTrade.getBuyerOrder();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)923, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, buyerOrder, (short)292, (short)923, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetSellerOrder()) {
        Order sellerOrder = pendingTrade.getSellerOrder();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)924, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, sellerOrder, (short)292, (short)924, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // A list field's value is a marker byte (2 for elements, 0 for none), then an int count,
      // then each element encoded with the same field id.
      if (pendingTrade.isSetInternalMarketSnapshots()) {
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)925, buff);
        List<MarketDataSnapshot> internalMarketSnapshots = pendingTrade.getInternalMarketSnapshots();
        // A null list and an empty list are both written as marker 0 with no count, so decode
        // cannot tell them apart.
        if ((internalMarketSnapshots != null) && (internalMarketSnapshots.size() > 0)) {
          buff.put((byte)2);
          int messageEltsNb = internalMarketSnapshots.size();
          buff.putInt(messageEltsNb);
          for (int i = 0; i < messageEltsNb; i++)
            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, internalMarketSnapshots.get(i), (short)292, (short)925, buff);
        }
        else
        {
          buff.put((byte)0);
        }
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetExternalMarketSnapshots()) {
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)926, buff);
        List<MarketDataSnapshot> externalMarketSnapshots = pendingTrade.getExternalMarketSnapshots();
        if ((externalMarketSnapshots != null) && (externalMarketSnapshots.size() > 0)) {
          buff.put((byte)2);
          int messageEltsNb = externalMarketSnapshots.size();
          buff.putInt(messageEltsNb);
          for (int i = 0; i < messageEltsNb; i++)
            ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, externalMarketSnapshots.get(i), (short)292, (short)926, buff);
        }
        else
        {
          buff.put((byte)0);
        }
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetPendingTradeType()) {
        PendingTradeType pendingTradeType = pendingTrade.getPendingTradeType();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)927, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, pendingTradeType, (short)292, (short)927, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetTradeConfirmation()) {
        TradeConfirmationState tradeConfirmation = pendingTrade.getTradeConfirmation();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)928, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, tradeConfirmation, (short)292, (short)928, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetAggressorSide()) {
        Side aggressorSide = pendingTrade.getAggressorSide();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)929, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, aggressorSide, (short)292, (short)929, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetSecurityDefinition()) {
        SecurityDefinition securityDefinition = pendingTrade.getSecurityDefinition();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)930, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, securityDefinition, (short)292, (short)930, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (pendingTrade.isSetTransactionID()) {
        TransactionID transactionID = pendingTrade.getTransactionID();
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1071, buff);
        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, transactionID, (short)292, (short)1071, buff);
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      // This sentinel ends the standard fields. decode's loop only stops when it reads this exact
      // short.
      buff.putShort((short)-32768);

      // Custom fields come after the terminator, which is where decode looks for them once its
      // loop ends.
      encodeCustomFields(pendingTrade, buff);
    }
    else {
      // A non-ByteBuffer argument throws IllegalArgumentException rather than the declared
      // MarshallingException.
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Builds a PendingTrade from the buffer's current position up to and including the terminator,
   * then reads the custom fields. Fields absent from the stream are left as newPendingTrade
   * created them.
   */
  public PendingTrade decode(Object buffer, Object context)
    throws MarshallingException
  {
    if ((buffer instanceof ByteBuffer)) {
      ByteBuffer buff = (ByteBuffer)buffer;
      PendingTrade res = this.objectFactory.newPendingTrade();
      boolean noMoreFields = false;
      // Each pass reads one short field id. A field id repeated in the stream is decoded again and
      // passed to the setter a second time.
      while (!(noMoreFields)) {
        short fid = buff.getShort();
        switch (fid)
        {
        case -32768:
          noMoreFields = true;
          break;
        case 919:
          // The int after a known field id is read and discarded. The nested codec must then
          // consume exactly the value's bytes, or every later field id is read from the wrong
          // position.
          buff.getInt();
          TradeID tradeID = (TradeID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setTradeID(tradeID);
          break;
        case 920:
          buff.getInt();
          DateField date = (DateField)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setDate(date);
          break;
        case 921:
          buff.getInt();
          Quantity quantity = (Quantity)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setQuantity(quantity);
          break;
        case 922:
          buff.getInt();
          Price price = (Price)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setPrice(price);
          break;
        case 923:
          buff.getInt();
          Order buyerOrder = (Order)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setBuyerOrder(buyerOrder);
          break;
        case 924:
          buff.getInt();
          Order sellerOrder = (Order)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setSellerOrder(sellerOrder);
          break;
        case 925:
          buff.getInt();
          // Declared in this case but visible across the whole switch block, so case 926 assigns
          // it without declaring it. Moving this declaration would break that case.
          byte listMarker = buff.get();
          if (listMarker == 2) {
            int eltNb = buff.getInt();
            // A negative count is rejected before the loop. A count of zero simply adds nothing.
            if (eltNb < 0) {
              throw new MarshallingException("Invalid element count " + eltNb + " for field " + fid);
            }
            for (int i = 0; i < eltNb; i++) {
              MarketDataSnapshot internalMarketSnapshots_elt = (MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
              res.addInternalMarketSnapshot(internalMarketSnapshots_elt);
            }
          } else if (listMarker == 0) {
            res.setInternalMarketSnapshots(null);
          }
          break;
        case 926:
          buff.getInt();
          // Reuses the listMarker declared in case 925. This case follows the same marker rules.
          listMarker = buff.get();
          if (listMarker == 2) {
            int eltNb = buff.getInt();
            if (eltNb < 0) {
              throw new MarshallingException("Invalid element count " + eltNb + " for field " + fid);
            }
            for (int i = 0; i < eltNb; i++) {
              MarketDataSnapshot externalMarketSnapshots_elt = (MarketDataSnapshot)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
              res.addExternalMarketSnapshot(externalMarketSnapshots_elt);
            }
          } else if (listMarker == 0) {
            res.setExternalMarketSnapshots(null);
          }
          break;
        case 927:
          buff.getInt();
          PendingTradeType pendingTradeType = (PendingTradeType)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setPendingTradeType(pendingTradeType);
          break;
        case 928:
          buff.getInt();
          TradeConfirmationState tradeConfirmation = (TradeConfirmationState)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setTradeConfirmation(tradeConfirmation);
          break;
        case 929:
          buff.getInt();
          Side aggressorSide = (Side)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setAggressorSide(aggressorSide);
          break;
        case 930:
          buff.getInt();
          SecurityDefinition securityDefinition = (SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setSecurityDefinition(securityDefinition);
          break;
        case 1071:
          buff.getInt();
          TransactionID transactionID = (TransactionID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)292, fid, buff);
          res.setTransactionID(transactionID);
          break;
        // Unknown ids are logged at debug level and skipped, so a stream containing ids this codec
        // lacks can still be decoded.
        default:
          if (log.isDebugEnabled()) {
            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
          }
          int size = buff.getInt();
          // Sizes below 5 are rejected. Otherwise the code skips size - 5 more bytes after the
          // size int; for example, size 12 skips 7 bytes before the next field id is read.
          if (size < 5) {
            throw new MarshallingException("Invalid size " + size + " for field " + fid);
          }
          buff.skip(size -  5);
        }

      }

      // Runs only after the terminator has been consumed, matching encode's order.
      decodeCustomFields(res, buff);

      return res;
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  /**
   * Delegates to ByteProtocolUtil with this codec's codecFactory. encode calls it after writing
   * the terminator.
   */
  public void encodeCustomFields(PendingTrade pendingTrade, Object buffer)
    throws MarshallingException
  {
    ByteProtocolUtil.encodeCustomFields(pendingTrade, buffer, this.codecFactory);
  }

  /**
   * Delegates to ByteProtocolUtil with codecFactory. decode calls it once the terminator has been
   * read.
   */
  public void decodeCustomFields(PendingTrade pendingTrade, Object buffer)
    throws MarshallingException
  {
    ByteProtocolUtil.decodeCustomFields(pendingTrade, buffer, this.codecFactory);
  }

  /**
   * Returns the class this codec handles.
   */
  public Class<PendingTrade> getRelativeClass()
  {
    return PendingTrade.class;
  }
}
