/*
 * Converts a QuoteRequest to and from a binary stream of fields held in a ByteBuffer. encode
 * frames each set property with encodeBinaryFieldHeader and encodeBinaryFieldTrailer, which decode
 * reads back as a short field id followed by an int, and passes the value to ByteProtocolUtil with
 * the codec factory. After the last field it writes the short -32768, then the custom fields.
 * decode gets a new QuoteRequest from the object factory, reads ids until it meets -32768, sends
 * each to its setter, skips unknown ids by their size, and then reads the custom fields. encode
 * needs the codec factory; decode needs both factories.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for QuoteRequest class
 */
public class BinaryQuoteRequestCodec implements QuoteRequestCodec {
    /**
     * Logger
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryQuoteRequestCodec.class);
    /**
     * Codec factory containing all the required field codecs
     */
    protected CodecFactory codecFactory;
    /**
     * Object factory used to create decoded objects
     */
    protected STObjectFactory objectFactory;
    /**
     * Constructor
     * @param pcodecFactory of all the required field codecs
     * @param pobjectFactory used to create decoded objects
     */
    public BinaryQuoteRequestCodec(CodecFactory pcodecFactory, STObjectFactory pobjectFactory) {
        // Unlike setCodecFactory and setObjectFactory, the constructor stores both arguments
        // without a null check, so a null factory fails only later, when encode or decode first
        // uses it.
        this.codecFactory = pcodecFactory;
        this.objectFactory = pobjectFactory;
    }

    /**
     * Rejects null because encode, decode and the custom-field methods pass codecFactory to the
     * ByteProtocolUtil calls for complex values and custom fields.
     */
    @Override
    public void setCodecFactory(CodecFactory pcodecFactory) throws IllegalArgumentException {
        if (pcodecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = pcodecFactory;
    }

    /**
     * Rejects null because decode calls newQuoteRequest on this factory before it reads any byte.
     */
    @Override
    public void setObjectFactory(STObjectFactory p_objectFactory) throws IllegalArgumentException {
        if (p_objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = p_objectFactory;
    }

    /**
     * Writes the set fields in the fixed order below, then the end marker, then the custom fields.
     * An unset field writes no bytes, so an empty QuoteRequest encodes to the marker plus whatever
     * encodeCustomFields writes. A null quoteRequest throws NullPointerException at the first
     * isSet call. A buffer that is not a ByteBuffer, null included, throws
     * IllegalArgumentException before anything is written.
     */
    @Override
    public void encode(QuoteRequest quoteRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            // Reused by every field: each header's return value must reach its own trailer, so no
            // other field's header may be written between a header and its trailer.
            int posBefore;
            if (quoteRequest.isSetRFQID()) {
                RFQID rfqID = quoteRequest.getRFQID();
                // Complex values pass the field id twice, once to the header and once with the
                // constant 73 to encodeBinarySingleComplex. decode passes the same 73 with the id
                // it read, so a changed field id has to be changed in the header, here and in the
                // decode case together.
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 442, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, rfqID, (short) 73, (short) 442, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetClientRFQID()) {
                ClientRFQID clientRFQID = quoteRequest.getClientRFQID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 443, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clientRFQID, (short) 73, (short) 443, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetTransactTimeStamp()) {
                DateField transactTimeStamp = quoteRequest.getTransactTimeStamp();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 444, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, transactTimeStamp, (short) 73, (short) 444, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetClient()) {
                UserID client = quoteRequest.getClient();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 751, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, client, (short) 73, (short) 751, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetSecurityDefinition()) {
                SecurityDefinition securityDefinition = quoteRequest.getSecurityDefinition();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, securityDefinition, (short) 73, (short) 209, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = quoteRequest.getMessageRouting();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, messageRouting, (short) 73, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetProposedBid()) {
                MarketDataEntry proposedBid = quoteRequest.getProposedBid();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 447, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, proposedBid, (short) 73, (short) 447, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetProposedOffer()) {
                MarketDataEntry proposedOffer = quoteRequest.getProposedOffer();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 448, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, proposedOffer, (short) 73, (short) 448, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetComments()) {
                String comments = quoteRequest.getComments();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 449, buff);
                // Comments and channel name are plain strings, written with encodeString rather
                // than through the codec factory, and decode reads them back with decodeString.
                ByteProtocolUtil.encodeString(comments, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetTimeOut()) {
                TimeOut timeOut = quoteRequest.getTimeOut();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 450, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, timeOut, (short) 73, (short) 450, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetProposedPriceTimeOut()) {
                TimeOut proposedPriceTimeOut = quoteRequest.getProposedPriceTimeOut();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 451, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, proposedPriceTimeOut, (short) 73, (short) 451, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetMarketDepth()) {
                MarketDepth marketDepth = quoteRequest.getMarketDepth();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 453, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, marketDepth, (short) 73, (short) 453, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetChannelName()) {
                String channelName = quoteRequest.getChannelName();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 455, buff);
                ByteProtocolUtil.encodeString(channelName, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetEndPointType()) {
                EndPointType endPointType = quoteRequest.getEndPointType();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 456, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, endPointType, (short) 73, (short) 456, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetExecAuthority()) {
                UserID execAuthority = quoteRequest.getExecAuthority();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 458, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, execAuthority, (short) 73, (short) 458, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetDistrib()) {
                Distrib distrib = quoteRequest.getDistrib();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 459, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, distrib, (short) 73, (short) 459, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetOrchestrationParentID()) {
                NegoID orchestrationParentID = quoteRequest.getOrchestrationParentID();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 461, buff);
                // Field 461 uses encodeSingleComplex, which takes neither 73 nor the field id.
                // Decode case 461 calls the matching decodeSingleComplex, and the two calls must
                // stay paired for this field.
                ByteProtocolUtil.encodeSingleComplex(this.codecFactory, orchestrationParentID, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (quoteRequest.isSetOrchestrationInformation()) {
                OrchestrationInformation orchestrationInformation = quoteRequest.getOrchestrationInformation();
                posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 462, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orchestrationInformation, (short) 73, (short) 462, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The marker must follow the last standard field and come before the custom fields,
            // because decode ends its field loop on this value and then passes the rest of the
            // buffer to decodeCustomFields.
            buff.putShort((short) -32768);
            this.encodeCustomFields(quoteRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Fields may arrive in any order. A repeated id calls its setter again, so the last value
     * wins. Fields missing from the stream keep whatever newQuoteRequest set them to. Only
     * ByteBuffer input is accepted.
     */
    @Override
    public QuoteRequest decode(Object buffer, Object allocator) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            QuoteRequest res = this.objectFactory.newQuoteRequest();
            boolean noMoreFields = false;
            while (!noMoreFields) {
                // Field ids are signed shorts, which is why the marker is compared as (short)
                // -32768; the loop ends on nothing else.
                short fid = buff.getShort();
                switch (fid) {
                case (short) -32768:
                    noMoreFields = true;
                    break;
                case (short) 442: {
                    // For a known field the int after the id is read and not used, and the value
                    // is decoded from the bytes after it. Only the default branch uses this int,
                    // to skip an unknown field.
                    buff.getInt();
                    res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 443: {
                    buff.getInt();
                    res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 444: {
                    buff.getInt();
                    res.setTransactTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 751: {
                    buff.getInt();
                    res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 209: {
                    buff.getInt();
                    res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 208: {
                    buff.getInt();
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 447: {
                    buff.getInt();
                    res.setProposedBid((MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 448: {
                    buff.getInt();
                    res.setProposedOffer((MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 449: {
                    buff.getInt();
                    // Strings use decodeString with no codec factory, mirroring encodeString in
                    // encode.
                    res.setComments(ByteProtocolUtil.decodeString(buff));
                    break;
                }
                case (short) 450: {
                    buff.getInt();
                    res.setTimeOut((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 451: {
                    buff.getInt();
                    res.setProposedPriceTimeOut((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 453: {
                    buff.getInt();
                    res.setMarketDepth((MarketDepth) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 455: {
                    buff.getInt();
                    res.setChannelName(ByteProtocolUtil.decodeString(buff));
                    break;
                }
                case (short) 456: {
                    buff.getInt();
                    res.setEndPointType((EndPointType) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 458: {
                    buff.getInt();
                    res.setExecAuthority((UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 459: {
                    buff.getInt();
                    res.setDistrib((Distrib) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                case (short) 461: {
                    buff.getInt();
                    // Must use decodeSingleComplex, without 73 or the field id, to match the
                    // encodeSingleComplex call that writes field 461.
                    res.setOrchestrationParentID((NegoID) ByteProtocolUtil.decodeSingleComplex(this.codecFactory, buff));
                    break;
                }
                case (short) 462: {
                    buff.getInt();
                    res.setOrchestrationInformation((OrchestrationInformation) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 73, fid, buff));
                    break;
                }
                // Unknown ids are skipped rather than rejected, so the stream can carry fields
                // this codec has no case for. The int after the id is taken as a size, and size
                // minus 5 bytes are skipped: size 12 skips 7 bytes and size 5 skips none. A size
                // below 5 would mean a negative skip and throws IllegalArgumentException.
                default:
                    // The guard keeps the StringBuilder message from being built when debug
                    // logging is off.
                    if (log.isDebugEnabled())
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    int size = buff.getInt();
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    buff.skip(size - 5);
                    break;
                }
            }
            // Custom fields are read only after the marker, matching encode, which writes them
            // after it.
            this.decodeCustomFields(res, buff);
            return res;
        }
        // Reached when buffer is not a ByteBuffer, null included, since instanceof is false for
        // null.
        throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Called by encode right after the end marker and writes at the buffer's current position; the
     * buffer is passed on as given.
     */
    @Override
    public void encodeCustomFields(QuoteRequest quoteRequest, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(quoteRequest, buffer, this.codecFactory);
    }

    /**
     * Called by decode once the marker has been read, so it starts at the first byte after the
     * marker.
     */
    @Override
    public void decodeCustomFields(QuoteRequest quoteRequest, Object buffer)
            throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(quoteRequest, buffer, this.codecFactory);
    }

    /**
     * Returns the type this codec handles, the same QuoteRequest type that encode takes and decode
     * returns.
     */
    @Override
    public Class<QuoteRequest> getRelativeClass() {
        return QuoteRequest.class;
    }
}
