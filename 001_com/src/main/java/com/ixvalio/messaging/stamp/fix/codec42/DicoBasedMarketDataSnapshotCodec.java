/*
 * Decodes the repeated NoMDEntries group of a FIX market data snapshot into the bid and offer
 * entries of a snapshot bean. Each group entry is built in a scratch entry held by the snapshot.
 * An MDEntryType field starts a fresh entry and sets its side, and the price, size and
 * QuoteEntryID fields that follow fill that entry in. When a group entry ends, addGroupElt files
 * it as a bid or an offer and clears the scratch entry.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MarketDataSnapshotBean;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration.MDEntryType;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class DicoBasedMarketDataSnapshotCodec extends MarketDataSnapshotCodec {

    @Override
    protected MarketDataSnapshot newMessage(final BusinessContent bc) {
        // Returns the inner snapshot type because decodeGroupField and addGroupElt cast to it to
        // reach the scratch entry.
        return new MarketDataSnapshotImpl();
    }

    @Override
    protected void decodeNoMDEntriesField(final ByteBuffer source, final MarketDataSnapshot mds, final String fieldValue) {
         // Nothing to do: entries are built in decodeGroupField and added in addGroupElt.
    }

    @Override
    protected void decodeGroupField(final MarketDataSnapshot mds, final SmartFixFields groupFieldId,
    		final SmartFixFields fieldId, final String fieldValue, final Integer index,
    		Object messageContext, Object currentGroupEntryContext) {
        switch (groupFieldId) {

            case NoMDEntries:
                // Price, size and ID fields write to whatever entry is current, so MDEntryType
                // must come first within each group entry.
                MarketDataEntryImpl mdEntry = ((MarketDataSnapshotImpl)mds).getMarketDataEntry();
                switch (fieldId) {
                    case MDEntryType:
                        ((MarketDataSnapshotImpl)mds).init();
                        mdEntry = ((MarketDataSnapshotImpl)mds).getMarketDataEntry();
                        // Any type value other than OFFER counts as a bid. For example, OFFER
                        // gives SELL, and a bid code or any unknown code gives BUY.
                        Side side = Side.BUY();
                        if (MDEntryType.OFFER.getValue().equals(fieldValue)) {
                            side = Side.SELL();
                        }
                        mdEntry.setSide(side);
                        break;
                    case MDEntryPx:
                        mdEntry.setPrice(Price.createPrice(fieldValue));
                        break;
                    case MDEntrySize:
                        mdEntry.setQuantity(Quantity.createQuantity(fieldValue));
                        break;
                    case QuoteEntryID:
                        mdEntry.setMDEntryID(MDEntryID.createMDEntryID(fieldValue));
                        break;
                }

                break;
        }
    }

    @Override
    protected void addGroupElt(final MarketDataSnapshot mds, final SmartFixFields groupFieldId, int groupCount, int index,
    		Object messageContext, Object currentGroupEntryContext) {
        switch (groupFieldId) {
            case NoMDEntries:
                MarketDataEntryImpl mdEntry = ((MarketDataSnapshotImpl)mds).getMarketDataEntry();

                // The side is set to either BUY or SELL whenever MDEntryType was seen, so one of
                // these branches files the entry.
                if (Side.BUY().equals(mdEntry.getSide())) {
                    mds.addBidEntry(mdEntry);
                } else if (Side.SELL().equals(mdEntry.getSide())) {
                    mds.addOfferEntry(mdEntry);
                }

                // Only fills a missing ID: once an entry supplies a non-null security ID, later
                // entries do not overwrite it.
                if (mds.getSecurityDefinition().getSecurityID() == null) {
                    mds.getSecurityDefinition().setSecurityID(mdEntry.getSecurityID());
                }
                ((MarketDataSnapshotImpl)mds).reset();
                break;
        }
    }

    /**
     * Adds a side and a security ID to the aggregation entry, so addGroupElt can route the entry
     * and seed the snapshot's security.
     */
    protected final class MarketDataEntryImpl extends com.ixvalio.ibus.aggregation.MarketDataEntryImpl {
        private Side side;
        private SecurityID securityID;

        public Side getSide() {
            return side;
        }

        public void setSide(Side side) {
            this.side = side;
        }

        public SecurityID getSecurityID() {
            return securityID;
        }

        public void setSecurityID(SecurityID securityID) {
            this.securityID = securityID;

        }
    }

    protected class MarketDataSnapshotImpl extends MarketDataSnapshotBean {

        private MarketDataEntryImpl marketDataEntry;

        public MarketDataSnapshotImpl() {
            super();
            // Sets a security definition up front so addGroupElt can read and set its security ID
            // without a null check.
            setSecurityDefinition(STMessageFactory.newSecurityDefinition(null));
        }

        public void init() {
            // Called once per MDEntryType, so each group entry gets its own instance.
            marketDataEntry = new MarketDataEntryImpl();
        }

        public void reset() {
            marketDataEntry = null;
        }

        public MarketDataEntryImpl getMarketDataEntry() {
            return marketDataEntry;
        }
    }
}
