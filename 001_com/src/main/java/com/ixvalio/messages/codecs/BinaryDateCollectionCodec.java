/*
 * Serializes a DateCollection, made of a list of name strings and a list of DateField values, into
 * tagged fields ending with Short.MIN_VALUE, followed by the custom fields, and decodes that
 * layout back. Inside each list field a marker byte comes first: 2 means an int count and that
 * many elements follow, 0 means nothing follows. Null and empty lists both encode as 0. On decode,
 * marker 0 leaves names untouched but sets dates to null. Unknown ids are skipped by their size.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryDateCollectionCodec implements DateCollectionCodec {
  private static final Logger log = LoggerFactory.getLogger(BinaryDateCollectionCodec.class);

  /**
   * Handed to ByteProtocolUtil for each DateField and for the custom fields.
   */
  protected CodecFactory      codecFactory;
  /**
   * Used only by decode, to create the DateCollection it fills.
   */
  protected STObjectFactory  objectFactory;

  /**
   * Stores the factories without the null checks the setters apply.
   */
  public BinaryDateCollectionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    this.codecFactory   = codecFactory;
    this.objectFactory = objectFactory;
  }

  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }
    this.codecFactory = codecFactory;
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }
    this.objectFactory = objectFactory;
  }

  @Override
  public void encode(DateCollection dateCollection, Object buffer)
      throws MarshallingException {
    // Any other buffer type raises IllegalArgumentException; a null collection fails on its first
    // isSet call.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      if (dateCollection.isSetNames() == true) { // names
        // The header comes before the list is fetched, so a set names field is always framed, even
        // when the list turns out null.
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)154, buff); // header data
        List<String> names = dateCollection.getNames();
        // Null and empty lists both write marker 0 with no count. For example, names ["a", "b"]
        // writes byte 2, int 2, then the two strings.
        if (names != null && names.size() > 0) {
          buff.put((byte)2);
          int messageEltsNb = names.size();
          buff.putInt(messageEltsNb);
          for (int i = 0; i < messageEltsNb; i++) {
            ByteProtocolUtil.encodeString(names.get(i), buff);
          }
        } else {
          buff.put((byte)0);
        }
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      if (dateCollection.isSetDates() == true) { // dates
        int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)155, buff); // header data
        List<DateField> dates = dateCollection.getDates();
        if (dates != null && dates.size() > 0) {
          buff.put((byte)2);
          int messageEltsNb = dates.size();
          buff.putInt(messageEltsNb);
          for (int i = 0; i < messageEltsNb; i++) {
            // Every date is written with the id pair 22 and 155, which decode passes back when
            // reading each element.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, dates.get(i), (short)22, (short)155, buff);
          }
        } else {
          buff.put((byte)0);
        }
        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position()); // size
      }
      // The end tag is written even for a collection with no set fields.
      buff.putShort((short)-32768); // message end
      encodeCustomFields(dateCollection, buff);           // add custom fields
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }
  @Override
  public DateCollection decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer)buffer;
      DateCollection res = objectFactory.newDateCollection();
      boolean noMoreFields = false;
      // Ids may arrive in any order; a repeated names or dates field with marker 2 adds its
      // elements through addName or addDate rather than replacing the list.
      while (!noMoreFields) {
        short fid = buff.getShort();
        switch(fid) {
          case -32768: // message end tag
            noMoreFields = true;
            continue;
          
          case 154: 
          {
            // The size is discarded here, so the marker, count and elements must be exactly what
            // encode wrote.
            buff.getInt();
            byte currentBuffer = buff.get();
            // Only marker 2 reads further; marker 0, or any other byte, leaves names as the
            // factory created them.
            if (currentBuffer == 2) {
              // The count is trusted as written: a negative value runs the loop zero times.
              int eltNb = buff.getInt();
              for(int i = 0; i < eltNb; i++) {
                res.addName(ByteProtocolUtil.decodeString(buff));
              }
            }
            continue;
          } 
          
          case 155: 
          {
            buff.getInt();
            byte currentBuffer = buff.get();
            if (currentBuffer == 2) {
              int eltNb = buff.getInt();
              for(int i = 0; i < eltNb; i++) {
                // Each element is decoded with the same 22 and 155 pair encode used, then cast to
                // DateField.
                res.addDate((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)22, fid, buff));
              }
            } else if (currentBuffer == 0) {
              // Unlike names, marker 0 clears dates to null, so an empty dates list comes back as
              // null rather than empty.
              res.setDates(null);
            }
            continue;
          } 
          
          
          default:
          {
            if (log.isDebugEnabled()) {
              log.debug("Field " + fid + " does not exist, skipped");
            }
            int size = buff.getInt();
            // The skip is size - 5, so a size below 5 is rejected; for example a size of 20 skips
            // 15 bytes.
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            continue;
          }
        }
      }
      // Custom fields follow the end tag, matching encode's order.
      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(DateCollection dateCollection, Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(dateCollection, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(DateCollection dateCollection, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(dateCollection, buffer, codecFactory);
  }

  @Override
  public Class<DateCollection> getRelativeClass() {
    return DateCollection.class;
  }
}
