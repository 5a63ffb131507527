package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generated Codec for the <tt>PositionListRequest</tt> element/structure.
 * <p>
 * It provides the following functionalities:
 * <ul>
 * <li>{@linkplain #encode PositionListRequest to binary buffer encoding}</li>
 * <li>{@linkplain #decode BinaryBuffer to PositionListRequest decoding}</li>
 * </ul>
 */
public class BinaryPositionListRequestCodec implements PositionListRequestCodec {
  /**
   * One logger per codec class; used only to report unknown field ids skipped during decode.
   */
  private static final Logger log = LoggerFactory.getLogger(BinaryPositionListRequestCodec.class);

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
  public BinaryPositionListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // Neither argument is checked here, unlike the setters, so a null factory passed in only fails
    // later in encode or decode.
    this.codecFactory = codecFactory;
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
  public void encode(PositionListRequest positionListRequest, Object buffer) throws MarshallingException {
    // Only the project's own ByteBuffer is supported; any other buffer type is rejected rather
    // than ignored.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      short fid;
      int posBefore;

      if (positionListRequest.isSetMessageRouting()) {
        MessageRouting messageRouting = positionListRequest.getMessageRouting();
        // Each set field is written as a header, a body and a trailer; the trailer uses posBefore
        // to record the field length so a reader can skip the field.
        fid = 208; // From the MessageRouting spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        // The 294 passed here must match the value used when decoding, or the nested codec lookup
        // will not line up.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 294, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionListRequest.isSetPLReqID()) {
        PositionListReqID plReqID = positionListRequest.getPLReqID();
        fid = 932; // From the PositionListReqID spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, plReqID, (short) 294, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // end-of-fields marker
      buff.putShort((short) -32768);
      encodeCustomFields(positionListRequest, buff);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public PositionListRequest decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // Fields absent from the buffer stay unset on the result; decode never fails for a missing
      // field.
      PositionListRequest res = objectFactory.newPositionListRequest();

      boolean noMoreFields = false;
      short fid;
      while (!noMoreFields) {
        fid = buff.getShort();
        switch (fid) {
          case 208: {
            // The length is read only to advance past it; the nested decoder consumes exactly its
            // own body.
            buff.getInt(); // skip field length int
            res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 294, fid, buff));
            break;
          }
          case 932: {
            buff.getInt(); // skip field length int
            res.setPLReqID((PositionListReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 294, fid, buff));
            break;
          }
          // -32768 is the same end marker that encode writes; without it the loop keeps reading
          // past the message.
          case -32768: {
            noMoreFields = true;
            break;
          }
          default: {
            if (log.isDebugEnabled()) {
              log.debug("Field " + fid + " does not exist, skipped");
            }
            // Unknown fields are skipped by their stored length minus 5, which assumes the length
            // counts the 5 bytes that follow the id. For example, size 12 skips 7 more bytes.
            int size = buff.getInt();
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            break;
          }
        }
      }
      // Custom fields follow the end marker, so they are read only after the loop exits.
      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(PositionListRequest positionListRequest, Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(positionListRequest, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(PositionListRequest positionListRequest, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(positionListRequest, buffer, codecFactory);
  }

  @Override
  public Class<PositionListRequest> getRelativeClass() {
    return PositionListRequest.class;
  }

}
