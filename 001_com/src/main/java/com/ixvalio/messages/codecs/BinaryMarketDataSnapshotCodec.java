/*
 * Serializes a MarketDataSnapshot into a com.ixvalio.util.ByteBuffer as a sequence of tagged
 * fields, and rebuilds one from such a buffer. encode writes only the fields the snapshot reports
 * as set. Each field is framed by ByteProtocolUtil's header and trailer calls, which decode reads
 * back as a short id followed by an int before the payload; after the fields come a short -32768
 * end marker and then the custom fields. decode reads ids in a loop and dispatches on them, so
 * field order on the wire does not matter, and stops at the end marker before reading the custom
 * fields. Nested values go through ByteProtocolUtil with the codecFactory, and decode gets its
 * result object from the objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.reusable.ReusableMarketDataSnapshotUtil;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binary marketDataSnapshot codec
 */
public class BinaryMarketDataSnapshotCodec implements MarketDataSnapshotCodec {
    /**
     * Used only in decode, to report field ids that have no case and are skipped.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryMarketDataSnapshotCodec.class);

    /**
     * Passed to every ByteProtocolUtil call that encodes or decodes a nested value, and to the
     * custom-field helpers, so it must be set before encode or decode runs.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty MarketDataSnapshot that decode fills; encode does not use it.
     */
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories as given, without the null checks the setters apply, so a null passed
     * here is not rejected at construction.
     */
    public BinaryMarketDataSnapshotCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null with IllegalArgumentException and keeps the previous factory; otherwise
     * replaces the factory used by all later encode and decode calls.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    /**
     * Same contract as setCodecFactory: null is refused and the current factory kept; a new
     * factory affects only snapshots created by later decode calls.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends the snapshot to the buffer at its current position. Fields are written in a fixed
     * order, which need not match decode's case order because decode dispatches by id. An unset
     * field writes nothing at all, so a snapshot with no set fields produces just the end marker
     * and the custom fields. Any buffer other than a com.ixvalio.util.ByteBuffer is refused with
     * IllegalArgumentException before anything is written.
     */
    @Override
    public void encode(MarketDataSnapshot marketDataSnapshot, Object buffer) throws MarshallingException {
        // The signature takes the buffer as Object, so the type is checked and cast here before
        // any bytes are written.
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // Each block below follows the same three steps. The header call writes field id 209
            // and returns a start position, the payload is written, and the trailer call gets that
            // start and the current end position. decode relies on this framing, reading the short
            // id and then an int before the payload, and skips ids it does not know by using that
            // int.
            if (marketDataSnapshot.isSetSecurityDefinition()) {
                com.ixvalio.messages.structures.SecurityDefinition securityDefinition = marketDataSnapshot.getSecurityDefinition();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
                // Nested structures are written through the codecFactory, with the constant 59 and
                // the field id passed alongside. decode's case 209 passes the same pair to
                // decodeBinarySingleComplex, so both sides must change together.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 59, (short) 209, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Message routing uses id 208 although it is written after 209; decode's switch has a
            // case for each, so the order here only affects byte layout.
            if (marketDataSnapshot.isSetMessageRouting()) {
                com.ixvalio.messages.structures.MessageRouting messageRouting = marketDataSnapshot.getMessageRouting();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 59, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Boolean fields such as 287 bypass the codecFactory and use encodeBool, matched by
            // decodeBool in decode's case 287.
            if (marketDataSnapshot.isSetLocallyTradableMDS()) {
                boolean locallyTradableMDS = marketDataSnapshot.getLocallyTradableMDS();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 287, buff);
                ByteProtocolUtil.encodeBool(locallyTradableMDS, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Best bid and best offer share the MarketDataEntry type, and only the ids 288 and 289
            // tell them apart on the wire, so swapping the ids would swap the sides on decode.
            if (marketDataSnapshot.isSetBestAggregatedBid()) {
                com.ixvalio.messages.structures.MarketDataEntry bestAggregatedBid = marketDataSnapshot.getBestAggregatedBid();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 288, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bestAggregatedBid, (short) 59, (short) 288, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetBestAggregatedOffer()) {
                com.ixvalio.messages.structures.MarketDataEntry bestAggregatedOffer = marketDataSnapshot.getBestAggregatedOffer();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 289, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bestAggregatedOffer, (short) 59, (short) 289, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // List fields add a marker byte after the header: 2 means an int element count
            // followed by that many encoded elements, and 0 means nothing follows. A null list and
            // an empty list both take the 0 path, so decode turns either into setBidEntries(null),
            // and an empty list does not come back as empty after a round trip. Example: three
            // bids write marker 2, count 3, then three MarketDataEntry payloads, all inside one
            // 290 frame.
            if (marketDataSnapshot.isSetBidEntries()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 290, buff);
                List<com.ixvalio.messages.structures.MarketDataEntry> bidEntries = marketDataSnapshot.getBidEntries();
                if (bidEntries != null && bidEntries.size() > 0) {
                    buff.put((byte) 2);
                    int messageEltsNb = bidEntries.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        // Each element is encoded with the list's field id 290, not a per-element
                        // id, and decode's loop passes fid 290 for every element in the same way.
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidEntries.get(i), (short) 59, (short) 290, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Same marker, count and element layout as the bid list, under id 291.
            if (marketDataSnapshot.isSetOfferEntries()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 291, buff);
                List<com.ixvalio.messages.structures.MarketDataEntry> offerEntries = marketDataSnapshot.getOfferEntries();
                if (offerEntries != null && offerEntries.size() > 0) {
                    buff.put((byte) 2);
                    int messageEltsNb = offerEntries.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerEntries.get(i), (short) 59, (short) 291, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Client, id 745, is written between the offer list and the request ids although its
            // id is higher; the placement only affects byte order, not decodability.
            if (marketDataSnapshot.isSetClient()) {
                com.ixvalio.messages.fields.UserID client = marketDataSnapshot.getClient();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 745, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 59, (short) 745, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // MDReqID (293) is written before RFQID (292); each has its own case in decode.
            if (marketDataSnapshot.isSetMDReqID()) {
                com.ixvalio.messages.fields.MDReqID mdReqID = marketDataSnapshot.getMDReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 293, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdReqID, (short) 59, (short) 293, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetRFQID()) {
                com.ixvalio.messages.fields.RFQID rfqID = marketDataSnapshot.getRFQID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 292, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 59, (short) 292, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Client RFQ id uses 984, the highest id in this codec, yet is written early in the
            // sequence.
            if (marketDataSnapshot.isSetClientRFQID()) {
                com.ixvalio.messages.fields.ClientRFQID clientRFQID = marketDataSnapshot.getClientRFQID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 984, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 59, (short) 984, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetDistrib()) {
                com.ixvalio.messages.structures.Distrib distrib = marketDataSnapshot.getDistrib();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 294, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 59, (short) 294, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetLocalTradingStatus()) {
                com.ixvalio.messages.fields.LocalTradingStatus localTradingStatus = marketDataSnapshot.getLocalTradingStatus();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 295, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, localTradingStatus, (short) 59, (short) 295, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Text goes through encodeString directly rather than the codecFactory, and decode's
            // case 296 reads it back with decodeString.
            if (marketDataSnapshot.isSetText()) {
                String text = marketDataSnapshot.getText();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 296, buff);
                ByteProtocolUtil.encodeString(text, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetNegotiationID()) {
                com.ixvalio.messages.fields.NegotiationID negotiationID = marketDataSnapshot.getNegotiationID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 297, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationID, (short) 59, (short) 297, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetNegotiationState()) {
                com.ixvalio.messages.fields.NegotiationState negotiationState = marketDataSnapshot.getNegotiationState();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 298, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationState, (short) 59, (short) 298, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The six price fields 299 to 304 all carry the Price type and are told apart only by
            // id. On decode, each is read with an extra argument taken from the snapshot's current
            // value for that field.
            if (marketDataSnapshot.isSetHighPx()) {
                com.ixvalio.messages.fields.Price highPx = marketDataSnapshot.getHighPx();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 299, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, highPx, (short) 59, (short) 299, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetLowPx()) {
                com.ixvalio.messages.fields.Price lowPx = marketDataSnapshot.getLowPx();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 300, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lowPx, (short) 59, (short) 300, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetOpenPx()) {
                com.ixvalio.messages.fields.Price openPx = marketDataSnapshot.getOpenPx();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 301, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, openPx, (short) 59, (short) 301, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetClosePx()) {
                com.ixvalio.messages.fields.Price closePx = marketDataSnapshot.getClosePx();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 302, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, closePx, (short) 59, (short) 302, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The not-null close price (303) is a separate field from the close price (302) on the
            // wire, and setting one does not emit the other.
            if (marketDataSnapshot.isSetNotNullClosePx()) {
                com.ixvalio.messages.fields.Price notNullClosePx = marketDataSnapshot.getNotNullClosePx();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 303, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, notNullClosePx, (short) 59, (short) 303, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetLastPx()) {
                com.ixvalio.messages.fields.Price lastPx = marketDataSnapshot.getLastPx();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 304, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastPx, (short) 59, (short) 304, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Last trade date uses id 889, outside the 299–309 run of the neighbouring fields;
            // decode handles it in its own case further down the switch.
            if (marketDataSnapshot.isSetLastTradeDate()) {
                com.ixvalio.messages.fields.DateField lastTradeDate = marketDataSnapshot.getLastTradeDate();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 889, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastTradeDate, (short) 59, (short) 889, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetLastSize()) {
                com.ixvalio.messages.fields.Quantity lastSize = marketDataSnapshot.getLastSize();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 305, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastSize, (short) 59, (short) 305, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Direction fields 306 and 308 are decoded without the extra current-value argument
            // that the Price and Quantity fields get.
            if (marketDataSnapshot.isSetLastPxDirection()) {
                com.ixvalio.messages.fields.MovingDirection lastPxDirection = marketDataSnapshot.getLastPxDirection();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 306, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastPxDirection, (short) 59, (short) 306, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetLastNegoSize()) {
                com.ixvalio.messages.fields.Quantity lastNegoSize = marketDataSnapshot.getLastNegoSize();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 307, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastNegoSize, (short) 59, (short) 307, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetLastNegoPxDirection()) {
                com.ixvalio.messages.fields.MovingDirection lastNegoPxDirection = marketDataSnapshot.getLastNegoPxDirection();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 308, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastNegoPxDirection, (short) 59, (short) 308, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetVol()) {
                com.ixvalio.messages.fields.Quantity vol = marketDataSnapshot.getVol();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 309, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, vol, (short) 59, (short) 309, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetConflationEnabled()) {
                boolean conflationEnabled = marketDataSnapshot.getConflationEnabled();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 649, buff);
                ByteProtocolUtil.encodeBool(conflationEnabled, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The conflation period is written with encodeLong and read back with decodeLong in
            // case 764, so changing this field's Java type requires changing both sides.
            if (marketDataSnapshot.isSetConflationPeriod()) {
                long conflationPeriod = marketDataSnapshot.getConflationPeriod();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 764, buff);
                ByteProtocolUtil.encodeLong(conflationPeriod, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetConflationType()) {
                com.ixvalio.messages.fields.ConflationType conflationType = marketDataSnapshot.getConflationType();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 797, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, conflationType, (short) 59, (short) 797, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetDepthType()) {
                com.ixvalio.messages.fields.DepthType depthType = marketDataSnapshot.getDepthType();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 669, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, depthType, (short) 59, (short) 669, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // WithBestAggregated is a plain flag in its own field, written whether or not the best
            // bid or offer fields above were set.
            if (marketDataSnapshot.isSetWithBestAggregated()) {
                boolean withBestAggregated = marketDataSnapshot.getWithBestAggregated();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 911, buff);
                ByteProtocolUtil.encodeBool(withBestAggregated, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Unlike every other complex field here, the trigger id is written with
            // encodeSingleComplex, which takes no constant or field id. decode's case 670 mirrors
            // this with decodeSingleComplex, and the two calls must stay paired or the payload
            // will be misread.
            if (marketDataSnapshot.isSetTriggerID()) {
                com.ixvalio.messages.fields.NegoID triggerID = marketDataSnapshot.getTriggerID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 670, buff);
                ByteProtocolUtil.encodeSingleComplex(codecFactory, triggerID, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetSubscriptionType()) {
                com.ixvalio.messages.fields.SubscriptionType subscriptionType = marketDataSnapshot.getSubscriptionType();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 673, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, subscriptionType, (short) 59, (short) 673, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The last contributor and the client (745) share the UserID type and are told apart
            // only by id.
            if (marketDataSnapshot.isSetLastContributor()) {
                com.ixvalio.messages.fields.UserID lastContributor = marketDataSnapshot.getLastContributor();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 699, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastContributor, (short) 59, (short) 699, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetSpreadGroupID()) {
                com.ixvalio.messages.fields.SpreadGroupID spreadGroupID = marketDataSnapshot.getSpreadGroupID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 780, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, spreadGroupID, (short) 59, (short) 780, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetTrigger()) {
                com.ixvalio.messages.fields.Trigger trigger = marketDataSnapshot.getTrigger();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 811, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, trigger, (short) 59, (short) 811, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The timestamp shares the DateField type with the last trade date (889) and is told
            // apart only by id 915.
            if (marketDataSnapshot.isSetTimeStamp()) {
                com.ixvalio.messages.fields.DateField timeStamp = marketDataSnapshot.getTimeStamp();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 915, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeStamp, (short) 59, (short) 915, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Trade informations and instrument stats use the same list layout as bids and offers,
            // with their elements tagged 959 and 960.
            if (marketDataSnapshot.isSetTradeInformations()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 959, buff);
                List<com.ixvalio.messages.structures.TradeInformation> tradeInformations = marketDataSnapshot.getTradeInformations();
                if (tradeInformations != null && tradeInformations.size() > 0) {
                    buff.put((byte) 2);
                    int messageEltsNb = tradeInformations.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradeInformations.get(i), (short) 59, (short) 959, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (marketDataSnapshot.isSetInstrumentStatsList()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 960, buff);
                List<com.ixvalio.messages.structures.InstrumentStats> instrumentStatsList = marketDataSnapshot.getInstrumentStatsList();
                if (instrumentStatsList != null && instrumentStatsList.size() > 0) {
                    buff.put((byte) 2);
                    int messageEltsNb = instrumentStatsList.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, instrumentStatsList.get(i), (short) 59, (short) 960, buff);
                    }
                } else {
                    buff.put((byte) 0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // Last tagged field written before the end marker.
            if (marketDataSnapshot.isSetWithTradeInformation()) {
                boolean withTradeInformation = marketDataSnapshot.getWithTradeInformation();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 962, buff);
                ByteProtocolUtil.encodeBool(withTradeInformation, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // end-of-fields marker
            buff.putShort((short) -32768);
            // Custom fields are appended after the short -32768 end marker, so decode stops its
            // field loop at that marker before handing the rest of the buffer to
            // decodeCustomFields. If they were written before the marker, decode would treat their
            // bytes as tagged fields.
            encodeCustomFields(marketDataSnapshot, buff);
        } else {throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads one snapshot from the buffer's current position and leaves the position just past its
     * custom fields. The loop keeps reading a short id and dispatching on it until it reads
     * -32768, so fields may arrive in any order. If an id appears twice, single-valued fields are
     * overwritten by the later value, while list cases append through the add methods. Input that
     * is not a com.ixvalio.util.ByteBuffer raises IllegalArgumentException.
     */
    @Override
    public MarketDataSnapshot decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof com.ixvalio.util.ByteBuffer) {
            com.ixvalio.util.ByteBuffer buff = (com.ixvalio.util.ByteBuffer) buffer;
            // A fresh object from the objectFactory; fields absent from the buffer keep whatever
            // the factory gave them.
            MarketDataSnapshot res = objectFactory.newMarketDataSnapshot();
            boolean noMoreFields = false;
            // The loop exits only through the -32768 case or an exception thrown by the buffer or
            // a decoder.
            while (noMoreFields == false) {
                short fid = buff.getShort();
                switch(fid) {
                    case 209: {
                        // The int written by the header and trailer pair is read and discarded
                        // here: known fields are decoded by type, so only the default case uses
                        // that value.
                        buff.getInt();
                        res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 208: {
                        buff.getInt();
                        res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    // Boolean payloads are read with decodeBool, pairing with encodeBool in
                    // encode.
                    case 287: {
                        buff.getInt();
                        res.setLocallyTradableMDS(ByteProtocolUtil.decodeBool(buff));
                        break;
                    }
                    // MarketDataEntry for the best bid; case 289 decodes the same type for the
                    // offer.
                    case 288: {
                        buff.getInt();
                        res.setBestAggregatedBid((com.ixvalio.messages.structures.MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 289: {
                        buff.getInt();
                        res.setBestAggregatedOffer((com.ixvalio.messages.structures.MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 290: {
                        buff.getInt();
                        // The marker byte mirrors encode: 2 announces a count and that many
                        // elements, each appended with addBidEntry, and 0 sets the list to null.
                        // For any other marker value no branch matches and nothing more is read
                        // for this field.
                        byte currentBuffer = buff.get();
                        if (currentBuffer == 2) {
                            // Example: marker 2 then count 2 yields two addBidEntry calls, each
                            // decoding a MarketDataEntry with fid 290.
                            int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                res.addBidEntry((com.ixvalio.messages.structures.MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            // list null or undefined
                            res.setBidEntries(null);
                        }
                        break;
                    }
                    case 291: {
                        buff.getInt();
                        byte currentBuffer = buff.get();
                        if (currentBuffer == 2) {
                            int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                res.addOfferEntry((com.ixvalio.messages.structures.MarketDataEntry) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            // list null or undefined
                            res.setOfferEntries(null);
                        }
                        break;
                    }
                    case 292: {
                        buff.getInt();
                        res.setRFQID((com.ixvalio.messages.fields.RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 293: {
                        buff.getInt();
                        res.setMDReqID((com.ixvalio.messages.fields.MDReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 294: {
                        buff.getInt();
                        res.setDistrib((com.ixvalio.messages.structures.Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 295: {
                        buff.getInt();
                        res.setLocalTradingStatus((com.ixvalio.messages.fields.LocalTradingStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    // Text is read with decodeString, the counterpart of encodeString.
                    case 296: {
                        buff.getInt();
                        res.setText(ByteProtocolUtil.decodeString(buff));
                        break;
                    }
                    case 297: {
                        buff.getInt();
                        res.setNegotiationID((com.ixvalio.messages.fields.NegotiationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 298: {
                        buff.getInt();
                        res.setNegotiationState((com.ixvalio.messages.fields.NegotiationState) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 299: {
                        buff.getInt();
                        // Price fields call the overload with a fifth argument, the snapshot's
                        // current high price obtained through ReusableMarketDataSnapshotUtil, and
                        // store whatever the call returns.
                        res.setHighPx((com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getHighPx(res)));
                        break;
                    }
                    case 300: {
                        buff.getInt();
                        res.setLowPx((com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getLowPx(res)));
                        break;
                    }
                    case 301: {
                        buff.getInt();
                        res.setOpenPx((com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getOpenPx(res)));
                        break;
                    }
                    case 302: {
                        buff.getInt();
                        res.setClosePx((com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getClosePx(res)));
                        break;
                    }
                    case 303: {
                        buff.getInt();
                        res.setNotNullClosePx((com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getNotNullClosePx(res)));
                        break;
                    }
                    case 304: {
                        buff.getInt();
                        res.setLastPx((com.ixvalio.messages.fields.Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getLastPx(res)));
                        break;
                    }
                    case 305: {
                        buff.getInt();
                        // Quantity fields 305, 307 and 309 use the same five-argument form as the
                        // prices.
                        res.setLastSize((com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getLastSize(res)));
                        break;
                    }
                    case 306: {
                        buff.getInt();
                        // Direction fields take the four-argument form, with no current value from
                        // the snapshot.
                        res.setLastPxDirection((com.ixvalio.messages.fields.MovingDirection) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 307: {
                        buff.getInt();
                        res.setLastNegoSize((com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getLastNegoSize(res)));
                        break;
                    }
                    case 308: {
                        buff.getInt();
                        res.setLastNegoPxDirection((com.ixvalio.messages.fields.MovingDirection) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 309: {
                        buff.getInt();
                        res.setVol((com.ixvalio.messages.fields.Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getVol(res)));
                        break;
                    }
                    case 649: {
                        buff.getInt();
                        res.setConflationEnabled(ByteProtocolUtil.decodeBool(buff));
                        break;
                    }
                    // Decoded with decodeLong to match encodeLong in encode.
                    case 764: {
                        buff.getInt();
                        res.setConflationPeriod(ByteProtocolUtil.decodeLong(buff));
                        break;
                    }
                    case 797: {
                        buff.getInt();
                        res.setConflationType((com.ixvalio.messages.fields.ConflationType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 669: {
                        buff.getInt();
                        res.setDepthType((com.ixvalio.messages.fields.DepthType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 911: {
                        buff.getInt();
                        res.setWithBestAggregated(ByteProtocolUtil.decodeBool(buff));
                        break;
                    }
                    // Must use decodeSingleComplex to mirror encode's encodeSingleComplex for this
                    // one field; the 59 and fid pair is not passed.
                    case 670: {
                        buff.getInt();
                        res.setTriggerID((com.ixvalio.messages.fields.NegoID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
                        break;
                    }
                    case 673: {
                        buff.getInt();
                        res.setSubscriptionType((com.ixvalio.messages.fields.SubscriptionType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 699: {
                        buff.getInt();
                        res.setLastContributor((com.ixvalio.messages.fields.UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 745: {
                        buff.getInt();
                        res.setClient((com.ixvalio.messages.fields.UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 889: {
                        buff.getInt();
                        // Dates 889 and 915 also pass the snapshot's current value, like the
                        // prices.
                        res.setLastTradeDate((com.ixvalio.messages.fields.DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getLastTradeDate(res)));
                        break;
                    }
                    case 780: {
                        buff.getInt();
                        res.setSpreadGroupID((com.ixvalio.messages.fields.SpreadGroupID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 811: {
                        buff.getInt();
                        res.setTrigger((com.ixvalio.messages.fields.Trigger) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    case 915: {
                        buff.getInt();
                        res.setTimeStamp((com.ixvalio.messages.fields.DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff, ReusableMarketDataSnapshotUtil.getTimeStamp(res)));
                        break;
                    }
                    // Trade informations: marker 2 adds each element through addTradeInformation,
                    // and marker 0 sets the list to null.
                    case 959: {
                        buff.getInt();
                        byte currentBuffer = buff.get();
                        if (currentBuffer == 2) {
                            int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                res.addTradeInformation((com.ixvalio.messages.structures.TradeInformation) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            // list null or undefined
                            res.setTradeInformations(null);
                        }
                        break;
                    }
                    // Instrument stats follow the same marker rules, appending through
                    // addInstrumentStats.
                    case 960: {
                        buff.getInt();
                        byte currentBuffer = buff.get();
                        if (currentBuffer == 2) {
                            int eltNb = buff.getInt();
                            for (int i = 0; i < eltNb; i++) {
                                res.addInstrumentStats((com.ixvalio.messages.structures.InstrumentStats) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                            }
                        } else if (currentBuffer == 0) {
                            // list null or undefined
                            res.setInstrumentStatsList(null);
                        }
                        break;
                    }
                    // Flag fields 911 and 962 are decoded the same way as 287 and 649.
                    case 962: {
                        buff.getInt();
                        res.setWithTradeInformation(ByteProtocolUtil.decodeBool(buff));
                        break;
                    }
                    // Client RFQ id comes last in the switch, but because dispatch is by id its
                    // position here has no effect.
                    case 984: {
                        buff.getInt();
                        res.setClientRFQID((com.ixvalio.messages.fields.ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 59, fid, buff));
                        break;
                    }
                    // The end marker is a bare short with no size int, so the loop stops at once
                    // and the custom fields start at the next byte.
                    case -32768: {
                        noMoreFields = true;
                        break;
                    }
                    // Unknown ids are skipped rather than rejected, so a buffer carrying ids this
                    // codec lacks still decodes. The number of bytes skipped is the read size
                    // minus 5, and a size under 5 is refused with IllegalArgumentException.
                    // Example: field 999 with size 12 is logged at debug level, 7 bytes are
                    // skipped, and the loop continues at the next id.
                    default: {
                        // The message is built only when debug logging is on, so no StringBuilder
                        // work is done per unknown field otherwise.
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                    }
                }
            }
            // Reached only after the end marker, with the buffer positioned on the custom fields
            // that encode wrote after it.
            decodeCustomFields(res, buff);
            return res;
        } else {
            // The buffer type is checked before the factory is asked for a snapshot, so no object
            // is created for a rejected buffer.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to ByteProtocolUtil with this codec's codecFactory; encode calls it after writing
     * the end marker.
     */
    @Override
    public void encodeCustomFields(MarketDataSnapshot marketDataSnapshot, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(marketDataSnapshot, buffer, codecFactory);
    }

    /**
     * Counterpart of encodeCustomFields, called by decode once the field loop has ended.
     */
    @Override
    public void decodeCustomFields(MarketDataSnapshot marketDataSnapshot, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(marketDataSnapshot, buffer, codecFactory);
    }

    /**
     * Reports MarketDataSnapshot as the type this codec handles.
     */
    @Override
    public Class<MarketDataSnapshot> getRelativeClass() {
        return MarketDataSnapshot.class;
    }

}
