/*
 * Converts a RequestForQuote to a tagged binary stream and back. encode writes each property that
 * is set as one field: a short identifier, then an int size, then the content. Structured values
 * go through nested codecs looked up via codecFactory, and strings go through the string helpers.
 * After the last field it writes a -32768 marker and then the custom fields. decode reads
 * identifiers in a loop until that marker, calls the matching setter on an object from
 * objectFactory, skips unknown identifiers using their size, and then reads the custom fields, so
 * both sides must agree on every identifier and content layout.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary codec for RequestForQuote
 */
public class BinaryRequestForQuoteCodec implements RequestForQuoteCodec {
    /**
     * Used only by decode, to report field identifiers it does not recognise and skips.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryRequestForQuoteCodec.class);
    /**
     * Resolves the nested codecs that encode and decode every structured field and the custom
     * fields. It is mutable through setCodecFactory, so a replacement affects all later calls.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty RequestForQuote that each decoded field is set on.
     */
    protected STObjectFactory objectFactory;

    /**
     * Constructor
     *
     * @param codecFactory  factory used to create new codec
     * @param objectFactory factory used to create new objects
     */
    public BinaryRequestForQuoteCodec(final CodecFactory codecFactory,
                                      final STObjectFactory objectFactory) {
        // Unlike the setters, the constructor does not reject null, so a null factory only fails
        // later, when encode or decode first dereferences it.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(final CodecFactory codecFactory)
            throws IllegalArgumentException {
        // The null check stops a null factory from replacing a working one, where it would only
        // fail later inside encode or decode.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(final STObjectFactory objectFactory)
            throws IllegalArgumentException {
        // Same rule as setCodecFactory: null is rejected so that decode can always create its
        // result object.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(final RequestForQuote requestForQuote,
                            final Object buffer)
            throws MarshallingException {
        // Only the project's own ByteBuffer type is accepted; any other buffer type reaches the
        // else branch and throws. requestForQuote is dereferenced without a check, so it must not
        // be null.
        if (buffer instanceof ByteBuffer) {
            final ByteBuffer buff = (ByteBuffer) buffer;
            // Each block is guarded by its isSet flag, so unset properties write no bytes at all
            // and decode leaves them untouched on the result object. The block order fixes the
            // byte order on the wire, but it is not sorted by identifier; 1039, 848 and 752 sit
            // out of numeric order.
            if (requestForQuote.isSetProposedBid()) {
                final MarketDataEntry proposedBid = requestForQuote.getProposedBid();
                // The header writes the identifier and returns the position it started at. That
                // position is kept so the trailer can later complete the field from the number of
                // bytes written since.
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 707,
                                buff);
                // The codecFactory, the constant 256 and the field identifier are passed to the
                // nested encoder. decode passes the same 256 and identifier to
                // decodeBinarySingleComplex for this field, so both calls must change together.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, proposedBid, (short) 256, (short) 707, buff);
                // The trailer gets both the start position and the current position, so it must
                // run after the content is fully written. The decoder reads an int directly after
                // the identifier and, for unknown fields, uses it to skip ahead.
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetProposedOffer()) {
                final MarketDataEntry proposedOffer = requestForQuote.getProposedOffer();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 708,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, proposedOffer, (short) 256, (short) 708, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetComments()) {
                final String comments = requestForQuote.getComments();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 709,
                                buff);
                // Plain strings bypass the nested codecs; decode reads this field back with
                // decodeString. Example: a request with only comments set encodes as header 709,
                // the string, the trailer, then the -32768 marker and the custom fields.
                ByteProtocolUtil.encodeString(comments, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetTimeOut()) {
                final TimeOut timeOut = requestForQuote.getTimeOut();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 710,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, timeOut, (short) 256, (short) 710, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetProposedPriceTimeOut()) {
                final TimeOut proposedPriceTimeOut = requestForQuote.getProposedPriceTimeOut();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 711,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, proposedPriceTimeOut, (short) 256, (short) 711, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetRequester()) {
                final User requester = requestForQuote.getRequester();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 713,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, requester, (short) 256, (short) 713, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetEndPointType()) {
                final EndPointType endPointType = requestForQuote.getEndPointType();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 714,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, endPointType, (short) 256, (short) 714, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetExecAuthority()) {
                final UserID execAuthority = requestForQuote.getExecAuthority();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 715,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, execAuthority, (short) 256, (short) 715, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetDistrib()) {
                final Distrib distrib = requestForQuote.getDistrib();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 716,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, distrib, (short) 256, (short) 716, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetFailoverData()) {
                final RFQFailoverData failoverData = requestForQuote.getFailoverData();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 717,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, failoverData, (short) 256, (short) 717, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetOrchestrationParentID()) {
                final NegoID orchestrationParentID = requestForQuote.getOrchestrationParentID();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 718,
                                buff);
                // This is the only field written with encodeSingleComplex and no 256 or identifier
                // arguments. decode matches it with decodeSingleComplex in case 718, and the two
                // calls have to stay paired.
                ByteProtocolUtil.encodeSingleComplex(this.codecFactory, orchestrationParentID, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetOrchestrationContext()) {
                final OrchestrationContext orchestrationContext = requestForQuote.getOrchestrationContext();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 1039,
                                buff);
                // Identifier 1039 is written here, between 718 and 719, because of where this
                // block sits in encode. decode handles it in its own case, so this position does
                // not affect reading.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orchestrationContext, (short) 256, (short) 1039, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetOrchestrationInformation()) {
                final OrchestrationInformation orchestrationInformation = requestForQuote.getOrchestrationInformation();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 719,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, orchestrationInformation, (short) 256, (short) 719, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetRFQID()) {
                final RFQID rfqID = requestForQuote.getRFQID();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 720,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, rfqID, (short) 256, (short) 720, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetClientRFQID()) {
                final ClientRFQID clientRFQID = requestForQuote.getClientRFQID();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 721,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, clientRFQID, (short) 256, (short) 721, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetOrigClientRFQID()) {
                final ClientRFQID origClientRFQID = requestForQuote.getOrigClientRFQID();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 848,
                                buff);
                // 848 reuses the ClientRFQID type of field 721 but is a separate identifier.
                // Swapping the two would silently exchange the current and original client ids.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, origClientRFQID, (short) 256, (short) 848, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetTransactTimeStamp()) {
                final DateField transactTimeStamp = requestForQuote.getTransactTimeStamp();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 722,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, transactTimeStamp, (short) 256, (short) 722, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetClient()) {
                final UserID client = requestForQuote.getClient();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 752,
                                buff);
                // Field 752 carries a UserID, the same type as 715, so only the identifier
                // distinguishes client from execAuthority.
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, client, (short) 256, (short) 752, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetSecurityDefinition()) {
                final SecurityDefinition securityDefinition = requestForQuote.getSecurityDefinition();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 724,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, securityDefinition, (short) 256, (short) 724, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetRFQStatus()) {
                final RFQStatus rfqStatus = requestForQuote.getRFQStatus();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 725,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, rfqStatus, (short) 256, (short) 725, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetDate()) {
                final DateField date = requestForQuote.getDate();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 737,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, date, (short) 256, (short) 737, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetInitialDate()) {
                final DateField initialDate = requestForQuote.getInitialDate();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 738,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, initialDate, (short) 256, (short) 738, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetTimeStamp()) {
                final DateField timeStamp = requestForQuote.getTimeStamp();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 739,
                                buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, timeStamp, (short) 256, (short) 739, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetCollaborativeStatus()) {
                final String collaborativeStatus = requestForQuote.getCollaborativeStatus();
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 1023,
                                buff);
                // Second plain string field, read back by decodeString under identifier 1023.
                ByteProtocolUtil.encodeString(collaborativeStatus, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (requestForQuote.isSetQuotes()) {
                // The header is written before the list is inspected, so a set but null or empty
                // quote list still produces a field, holding just the empty marker byte.
                final int posBefore =
                        ByteProtocolUtil.encodeBinaryFieldHeader(
                                (short) 723,
                                buff);
                final List<Quote> quotes = requestForQuote.getQuotes();
                // A null list and an empty list take the same branch, so both encode to the single
                // 0 byte.
                if (quotes != null && quotes.size() > 0) {
                    buff.put((byte) 2);  // Complex sequence header
                    final int messageEltsNb = quotes.size();
                    // The element count is written before the elements, because decode reads it to
                    // know how many quotes follow. There is no per-element separator.
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; ++i) {
                        // Every quote uses the same 256 and identifier 723 as the enclosing field,
                        // matching the decode loop in case 723.
                        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, quotes.get(i),
                                (short) 256,
                                (short) 723,
                                buff);
                    }
                } else {
                    // decode turns this marker into setQuotes(null), so an empty list comes back
                    // as null rather than as an empty list.
                    buff.put((byte) 0); // Empty sequence header
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short) -32768);
            // The custom fields follow the -32768 marker. decode stops its field loop at that
            // marker and only then calls decodeCustomFields, so this order must match on both
            // sides.
            encodeCustomFields(requestForQuote, buff);
        } else {
            // Thrown before any bytes are written, so the caller's buffer is left unchanged.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RequestForQuote decode(final Object buffer, final Object context)
            throws MarshallingException {
        // Same buffer type check as encode. Reading starts at the buffer's current position and
        // moves it forward past the marker and the custom fields.
        if (buffer instanceof ByteBuffer) {
            final ByteBuffer buff = (ByteBuffer) buffer;
            // Decoded fields are set on this fresh object, so any property whose identifier is
            // absent from the stream keeps whatever state newRequestForQuote gives it.
            final RequestForQuote res = objectFactory.newRequestForQuote();
            boolean noMoreFields = false;
            // Loops until the -32768 identifier appears. The stream must therefore contain that
            // marker, or reads run past the message.
            while (!noMoreFields) {
                // Fields are dispatched by identifier, not by position, so fields may arrive in
                // any order. If an identifier repeats, the later value overwrites the earlier one,
                // except for quotes, which are appended.
                short fid = buff.getShort();
                switch (fid) {
                    case -32768:
                    {
                        noMoreFields = true;
                        break;
                    }
                    case 707:
                    {
                        // The field size is read and discarded for known fields. The nested
                        // decoder is then relied on to consume exactly the field's content, or the
                        // next identifier is read from the wrong place.
                        buff.getInt();
                        // The cast assumes the codec chosen for identifier 707 yields a
                        // MarketDataEntry; any other result throws ClassCastException.
                        res.setProposedBid((MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 708:
                    {
                        buff.getInt();
                        res.setProposedOffer((MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 709:
                    {
                        buff.getInt();
                        // Reads the string written by encodeString under 709, with no nested codec
                        // involved.
                        res.setComments(ByteProtocolUtil.decodeString(buff));
                        break;
                    }
                    case 710:
                    {
                        buff.getInt();
                        res.setTimeOut((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 711:
                    {
                        buff.getInt();
                        res.setProposedPriceTimeOut((TimeOut) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 713:
                    {
                        buff.getInt();
                        res.setRequester((User) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 714:
                    {
                        buff.getInt();
                        res.setEndPointType((EndPointType) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 715:
                    {
                        buff.getInt();
                        res.setExecAuthority((UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 716:
                    {
                        buff.getInt();
                        res.setDistrib((Distrib) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 717:
                    {
                        buff.getInt();
                        res.setFailoverData((RFQFailoverData) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 718:
                    {
                        buff.getInt();
                        // Counterpart of the encodeSingleComplex call for 718: no 256 or
                        // identifier is passed, unlike every other structured field here.
                        res.setOrchestrationParentID((NegoID) ByteProtocolUtil.decodeSingleComplex(this.codecFactory, buff));
                        break;
                    }
                    case 719:
                    {
                        buff.getInt();
                        res.setOrchestrationInformation((OrchestrationInformation) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 720:
                    {
                        buff.getInt();
                        res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 721:
                    {
                        buff.getInt();
                        res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 722:
                    {
                        buff.getInt();
                        res.setTransactTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 752:
                    {
                        buff.getInt();
                        res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 724:
                    {
                        buff.getInt();
                        res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 725:
                    {
                        buff.getInt();
                        res.setRFQStatus((RFQStatus) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 737:
                    {
                        buff.getInt();
                        res.setDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 738:
                    {
                        buff.getInt();
                        res.setInitialDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 739:
                    {
                        buff.getInt();
                        res.setTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 1023:
                    {
                        buff.getInt();
                        res.setCollaborativeStatus(ByteProtocolUtil.decodeString(buff));
                        break;
                    }
                    case 723:
                    {
                        // After the discarded size, a single byte tells which sequence form
                        // follows: 2 for a counted list or 0 for none.
                        buff.getInt();
                        final byte currentBuffer = buff.get();
                        if (currentBuffer == 2) { // Complex sequence header
                            // eltNb is the count written by encode. Each iteration consumes one
                            // quote, so a wrong count shifts every later read.
                            final int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                // addQuote appends to the result's list rather than replacing it,
                                // so two 723 fields in one stream would combine their quotes.
                                res.addQuote((Quote) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                            }
                        } else if (currentBuffer == 0) { // Empty sequence header
                            // Mirrors the empty-sequence branch of encode. Only the values 2 and 0
                            // are tested, so any other byte just ends the case.
                            res.setQuotes(null);
                        }
                        break;
                    }
                    case 848:
                    {
                        buff.getInt();
                        res.setOrigClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    case 1039:
                    {
                        buff.getInt();
                        res.setOrchestrationContext((OrchestrationContext) ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short) 256, fid, buff));
                        break;
                    }
                    default:
                    {
                        // The debug check avoids building the message string when debug logging is
                        // off, because unknown fields can occur for every message.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        // skip the rest of the unknown field
                        final int size = buff.getInt();
                        // The size read here counts five bytes already consumed, so only size - 5
                        // bytes remain to skip; a smaller size is rejected, and a wrong value
                        // desynchronises every later field read.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        // Example: an unknown identifier with size 12 skips 7 bytes before the
                        // next identifier is read.
                        buff.skip(size - 5);
                        break;
                    }
                }
            }
            // Reads the custom fields that encode wrote after the marker; it must run only once
            // the loop has consumed the -32768 identifier.
            decodeCustomFields(res, buff);
            // The result holds only the fields found in the stream plus the custom fields. No
            // check is made that any particular field was present.
            return res;
        } else {
            // Thrown before any read, so the buffer position is unchanged.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(final RequestForQuote requestForQuote, Object buffer) throws MarshallingException {
        // Delegates to the shared helper, which receives this codec's codecFactory. Replacing the
        // factory through setCodecFactory therefore changes custom field encoding too.
        ByteProtocolUtil.encodeCustomFields(requestForQuote, buffer, this.codecFactory);
    }

    @Override
    public void decodeCustomFields(final RequestForQuote requestForQuote, Object buffer) throws MarshallingException {
        // Counterpart of encodeCustomFields. It fills in the object already populated by decode
        // rather than creating a new one.
        ByteProtocolUtil.decodeCustomFields(requestForQuote, buffer, this.codecFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<RequestForQuote> getRelativeClass() {
        // Returns the message type handled by this codec, the same type that encode accepts and
        // decode returns.
        return RequestForQuote.class;
    }
}
