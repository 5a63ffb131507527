/*
 * Serializes RFQFailoverData into a ByteBuffer as a sequence of optional tagged fields and
 * rebuilds it on decode. Encode visits the fields in a fixed order, skips any whose isSet check is
 * false, and frames each present value between ByteProtocolUtil header and trailer calls keyed by
 * a short field id. Complex values go through the shared CodecFactory, while longs and booleans go
 * straight through ByteProtocolUtil. A short -32768 marker closes the field list, and custom
 * fields follow it. Decode creates the result through the STObjectFactory, reads field ids in any
 * order until the marker, skips unknown ids by their recorded size, then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Binary Codec.
 * </p>
 */
public class BinaryRFQFailoverDataCodec implements RFQFailoverDataCodec
{
    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(BinaryRFQFailoverDataCodec.class);

    /** Codec Factory */
    protected CodecFactory codecFactory;

    /** Object Factory */
    protected STObjectFactory objectFactory;

    /**
     * Constructor.
     * @param codecFactory a registered {@link CodecFactory}
     */
    public BinaryRFQFailoverDataCodec(CodecFactory codecFactory,STObjectFactory objectFactory)
    {
        // There is no null check here, unlike in the setters; codecFactory is needed by every
        // complex field on both sides and objectFactory by decode to create the result, so both
        // must be supplied before use.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Set the codec factory
     * @param codecFactory
     * @throws IllegalArgumentException
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // Rejecting null keeps encode and decode from failing later, when a complex field is
        // handed to the factory.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
        // The same null guard applies to the factory that decode uses to create each new
        // RFQFailoverData.
        if(objectFactory == null)
            throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(RFQFailoverData rFQFailoverData, Object buffer) throws MarshallingException
    {
        // A buffer of the wrong type is reported as IllegalArgumentException, although the method
        // also declares MarshallingException.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;

            // Each optional field is written only when its isSet flag is true, so an unset field
            // leaves no bytes at all and decode never calls its setter.
            if(rFQFailoverData.isSetRFQExpiration()) {
                AbsoluteDate expiration = rFQFailoverData.getRFQExpiration();
                // The header call starts field 119 and returns the start position, and the trailer
                // then receives that start and the current end, so header, value and trailer must
                // stay in this order for every field.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)119, buff);
                // The same field id and the constant 15 are passed to decodeBinarySingleComplex on
                // the read side, so the two calls must be changed together.
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, expiration,(short)15,(short)119,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetRFQProposedPriceExpiration()) {
                AbsoluteDate proposedPriceExpiration = rFQFailoverData.getRFQProposedPriceExpiration();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)781, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, proposedPriceExpiration,(short)15,(short)781,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetExternRFQID()) {
                ClientRFQID externRFQID = rFQFailoverData.getExternRFQID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)122, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, externRFQID,(short)15,(short)122,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetPassThroughIDCounter()) {
                long passThroughIDCounter = rFQFailoverData.getPassThroughIDCounter();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)123, buff);
                // The plain longs and the deleted boolean skip the codec factory and use
                // ByteProtocolUtil's primitive encoders, which decodeLong and decodeBool match on
                // the read side.
                ByteProtocolUtil.encodeLong(passThroughIDCounter, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetLastAckedPassThroughID()) {
                long lastAckedPassThroughID = rFQFailoverData.getLastAckedPassThroughID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)124, buff);
                ByteProtocolUtil.encodeLong(lastAckedPassThroughID, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetClientRFQID()) {
                ClientRFQID clientRFQID = rFQFailoverData.getClientRFQID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)809, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, clientRFQID,(short)15,(short)809,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetTradeID()) {
                TradeID tradeID = rFQFailoverData.getTradeID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)869, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, tradeID,(short)15,(short)869,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetAuthorizedQuoter()) {
                UserID authorizedQuoter = rFQFailoverData.getAuthorizedQuoter();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)870, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, authorizedQuoter,(short)15,(short)870,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // The discarded-quoters list goes inside one field frame as a marker byte: 2 followed
            // by an int count and each UserID, or 0 for a null or empty list.
            if(rFQFailoverData.isSetDiscardedQuoters()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)871, buff);
                List<com.ixvalio.messages.fields.UserID> discardedQuoters = rFQFailoverData.getDiscardedQuoters();
                // For example, two quoters give header 871, byte 2, int 2, then two encoded
                // UserIDs and the trailer; an empty list gives header, byte 0 and trailer, and
                // decode turns it back into null rather than an empty list.
                if (discardedQuoters != null && discardedQuoters.size() > 0)
                {
                    // Encoding the nonempty collection
                    buff.put((byte) 2);
                    // The count is written before the elements so decode can bound its loop;
                    // elements are then read with get(i), one per index.
                    int messageEltsNb = discardedQuoters.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++)
                    {
                        com.ixvalio.messages.fields.UserID currentRessource = discardedQuoters.get(i);
                        ByteProtocolUtil.encodeBinarySingleComplex(
                                codecFactory, currentRessource,(short)15,(short)871,buff);
                    }
                } else {
                    // Encoding an empty Collection or a null one
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetVersionID()) {
                RFQID versionID = rFQFailoverData.getVersionID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)878, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, versionID,(short)15,(short)878,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetPreviousVersionID()) {
                RFQID previousVersionID = rFQFailoverData.getPreviousVersionID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)885, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, previousVersionID,(short)15,(short)885,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetPendingData()) {
                RFQPendingData pendingData = rFQFailoverData.getPendingData();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)890, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, pendingData,(short)15,(short)890,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            if(rFQFailoverData.isSetLastAckedRFQStatus()) {
                RFQStatus lastAckedRFQStatus = rFQFailoverData.getLastAckedRFQStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1005, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(
                        codecFactory, lastAckedRFQStatus,(short)15,(short)1005,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // The deleted flag is the last regular field written, under id 1105.
            if(rFQFailoverData.isSetDeleted()) {
                boolean deleted = rFQFailoverData.getDeleted();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1105, buff);
                ByteProtocolUtil.encodeBool(deleted, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }


            // end-of-fields marker
            buff.putShort((short)-32768);

            // Custom fields are written after the end-of-fields marker, so decode must finish its
            // field loop before calling decodeCustomFields.
            encodeCustomFields(rFQFailoverData, buffer);
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQFailoverData decode(Object buffer, Object context) throws MarshallingException
    {
        // A wrong buffer type is reported as IllegalArgumentException, the same as in encode.
        if (buffer instanceof ByteBuffer)
        {
            ByteBuffer buff = (ByteBuffer) buffer;

            // The result starts from the object factory and is filled field by field; fields
            // absent from the buffer keep whatever the factory gave them.
            RFQFailoverData res = objectFactory.newRFQFailoverData();

            boolean noMoreFields = false;
            // Fields may arrive in any order; the loop ends only on the -32768 marker, so a buffer
            // without it keeps being read past the last field.
            while (!noMoreFields)
            {
                // Each pass starts by reading a short field id, so the buffer must sit right after
                // the previous field's value.
                short fid = buff.getShort();
                switch (fid)
                {
                    // -32768 is Short.MIN_VALUE; since it ends the loop, no real field can use it
                    // as an id.
                    case (short)-32768:
                        noMoreFields = true;
                        break;
                    case (short)119:
                        {
                            // Every field id is followed by an int size; known fields discard it
                            // because their decoders know how much to read, while the default
                            // branch uses it to skip.
                            buff.getInt();
                            res.setRFQExpiration((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)781:
                        {
                            buff.getInt();
                            res.setRFQProposedPriceExpiration((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)122:
                        {
                            buff.getInt();
                            res.setExternRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)123:
                        {
                            buff.getInt();
                            // The long is read with decodeLong straight after the discarded size,
                            // matching encodeLong on the write side.
                            res.setPassThroughIDCounter(ByteProtocolUtil.decodeLong(buff));
                        }
                        break;
                    case (short)124:
                        {
                            buff.getInt();
                            res.setLastAckedPassThroughID(ByteProtocolUtil.decodeLong(buff));
                        }
                        break;
                    case (short)809:
                        {
                            buff.getInt();
                            res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)869:
                        {
                            buff.getInt();
                            res.setTradeID((TradeID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)870:
                        {
                            buff.getInt();
                            res.setAuthorizedQuoter((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)871:
                        {
                            buff.getInt();
                            // The marker byte mirrors encode: 2 means a count and elements follow,
                            // and 0 means a null or empty list; any other value sets nothing and
                            // reads no further bytes of this field.
                            byte currentBuffer = buff.get();
                            if (currentBuffer == (byte)2)
                            {
                                int eltNb = buff.getInt();
                                // A negative count is refused; a count of zero passes and adds
                                // nothing.
                                if (eltNb < 0)
                                {
                                    throw new MarshallingException("Bad element count: " + eltNb);
                                }
                                for (int i = 0; i < eltNb; i++)
                                {
                                    // Each element is added one at a time, with the same field id
                                    // and constant the encoder used for the list items.
                                    res.addDiscardedQuoter((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                                }
                            }
                            else if (currentBuffer == (byte)0)
                            {
                                // An encoded empty list therefore leaves discardedQuoters null,
                                // not empty.
                                res.setDiscardedQuoters(null);
                            }

                        }
                        break;
                    case (short)878:
                        {
                            buff.getInt();
                            res.setVersionID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)885:
                        {
                            buff.getInt();
                            res.setPreviousVersionID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)890:
                        {
                            buff.getInt();
                            res.setPendingData((RFQPendingData) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)1005:
                        {
                            buff.getInt();
                            res.setLastAckedRFQStatus((RFQStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)15, fid, buff));
                        }
                        break;
                    case (short)1105:
                        {
                            buff.getInt();
                            res.setDeleted(ByteProtocolUtil.decodeBool(buff));
                        }
                        break;
                    default:
                        {
                            // Unknown ids are tolerated, so buffers carrying fields this codec
                            // does not know can still be read.
                            if (log.isDebugEnabled())
                            {
                                // The message is built only when debug logging is on, which avoids
                                // a StringBuilder for every skipped field otherwise.
                                log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                            }
                            int size = buff.getInt();
                            // Only size minus 5 bytes are skipped, so sizes below 5 are refused;
                            // for example, a size of 12 skips the next 7 bytes.
                            if (size < 5)
                            {
                                throw new MarshallingException("Bad field size: " + size);
                            }
                            buff.skip(size - 5);
                        }
                        break;
                }
            }

            // Custom fields sit after the end marker, matching the order in which encode wrote
            // them.
            decodeCustomFields(res, buffer);
            return res;
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(RFQFailoverData rFQFailoverData, Object buffer) throws MarshallingException
    {
        // Delegates to ByteProtocolUtil with this codec's factory; encode calls it only after the
        // end-of-fields marker.
        ByteProtocolUtil.encodeCustomFields(rFQFailoverData, buffer, codecFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(RFQFailoverData rFQFailoverData, Object buffer) throws MarshallingException
    {
        // Reads custom fields from where the main loop stopped, which is just past the end marker.
        ByteProtocolUtil.decodeCustomFields(rFQFailoverData, buffer, codecFactory);
    }

	@Override
	public Class<RFQFailoverData> getRelativeClass() {
		
		// Identifies RFQFailoverData as the type this codec handles.
		return RFQFailoverData.class;
	}
}
