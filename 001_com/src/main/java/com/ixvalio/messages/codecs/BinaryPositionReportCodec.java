package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionReport;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generated Codec for the <tt>PositionReport</tt> element/structure.
 * <p>
 * It provides the following functionalities:
 * <ul>
 * <li>{@linkplain #encode PositionReport to binary buffer encoding}</li>
 * <li>{@linkplain #decode BinaryBuffer to PositionReport decoding}</li>
 * </ul>
 */
public class BinaryPositionReportCodec implements PositionReportCodec {
  /**
   * Used only to log unknown field ids skipped during decode.
   */
  private static final Logger log = LoggerFactory.getLogger(BinaryPositionReportCodec.class);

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
  public BinaryPositionReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // Unlike the setters, the constructor accepts null factories; a null factory fails only on
    // first use.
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
  public void encode(PositionReport positionReport, Object buffer) throws MarshallingException {
    // Only the project's ByteBuffer is accepted; any other buffer throws IllegalArgumentException.
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      short fid;
      int posBefore;

      if (positionReport.isSetMessageRouting()) {
        MessageRouting messageRouting = positionReport.getMessageRouting();
        // Each field is framed by a header and a trailer so that decoders which do not know the id
        // can skip it by length.
        fid = 208; // From the MessageRouting spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        // 375 is passed to the nested codec for every field and must match the value in decode.
        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 375, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionReport.isSetPositionReqID()) {
        PositionReqID positionReqID = positionReport.getPositionReqID();
        // Ids 7 to 10 are local to this message; they mean different fields in
        // PositionNotification.
        fid = 7; // From the PositionReqID spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, positionReqID, (short) 375, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionReport.isSetStatus()) {
        Status status = positionReport.getStatus();
        fid = 8; // From the Status spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, status, (short) 375, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionReport.isSetRequestType()) {
        PositionRequestType requestType = positionReport.getRequestType();
        fid = 9; // From the RequestType spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short) 375, fid, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }

      if (positionReport.isSetReason()) {
        String reason = positionReport.getReason();
        fid = 10; // From the Reason spec
        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader(fid, buff);

        // Reason is a plain String written inline and must be read back with decodeString for id
        // 10.
        ByteProtocolUtil.encodeString(reason, buff);

        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
      }
      // end-of-fields marker
      buff.putShort((short) -32768);
      encodeCustomFields(positionReport, buff);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public PositionReport decode(Object buffer, Object context) throws MarshallingException {
    if (buffer instanceof ByteBuffer) {
      ByteBuffer buff = (ByteBuffer) buffer;
      // Fields absent from the buffer stay unset; a repeated id overwrites the earlier value.
      PositionReport res = objectFactory.newPositionReport();

      boolean noMoreFields = false;
      short fid;
      while (!noMoreFields) {
        fid = buff.getShort();
        switch (fid) {
          case 7: {
            // The length is discarded; the nested decoder reads exactly the field body.
            buff.getInt(); // skip field length int
            res.setPositionReqID((PositionReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 375, fid, buff));
            break;
          }
          case 8: {
            buff.getInt(); // skip field length int
            res.setStatus((Status) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 375, fid, buff));
            break;
          }
          case 9: {
            buff.getInt(); // skip field length int
            res.setRequestType((PositionRequestType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 375, fid, buff));
            break;
          }
          case 10: {
            buff.getInt(); // skip field length int
            res.setReason(ByteProtocolUtil.decodeString(buff));
            break;
          }
          case 208: {
            buff.getInt(); // skip field length int
            res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 375, fid, buff));
            break;
          }
          // Ends the loop at the marker encode writes; custom fields follow it.
          case -32768: {
            noMoreFields = true;
            break;
          }
          default: {
            if (log.isDebugEnabled()) {
              log.debug("Field " + fid + " does not exist, skipped");
            }
            // Unknown ids are skipped by length minus the 5 bytes counted in it. For example, size
            // 9 skips 4 bytes.
            int size = buff.getInt();
            if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
            buff.skip(size - 5);
            break;
          }
        }
      }
      // Custom fields are read only after the end marker is reached.
      decodeCustomFields(res, buff);
      return res;
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  @Override
  public void encodeCustomFields(PositionReport positionReport, Object buffer) throws MarshallingException {
    ByteProtocolUtil.encodeCustomFields(positionReport, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(PositionReport positionReport, Object buffer) throws MarshallingException {
    ByteProtocolUtil.decodeCustomFields(positionReport, buffer, codecFactory);
  }

  @Override
  public Class<PositionReport> getRelativeClass() {
    return PositionReport.class;
  }

}
