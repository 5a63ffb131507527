/*
 * Renders a MarketDataSnapshot as a fixed-width text ladder, with bids on the left and offers on
 * the right, and adds hashing and side-lookup helpers. toString sizes every column once through
 * MarketDataSnapshotWidth, then writes the header rows and one row per depth level through
 * appendBidOffer. appendBidOffer turns each cell into text with toStringOject and pads it with
 * appendString. Owner and price cells go through niceOwner and nicePrice, so the width scan and
 * the printed rows see the same text. The depth shown is capped by the static maxDisplayDepth,
 * which every caller in the process shares, and any failure while formatting falls back to the
 * snapshot's own toString.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.UID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Utility to convert Market data snapshot into string nicely formated.
 */
public class MarketDataSnapshotUtil {

    /**
     * Owner labels written into the summary rows; BEST is used only when the best aggregated entry
     * has no owner of its own.
     */
    private static final UserID TOTAL = UserID.createUserID("TOTAL");
    private static final UserID DELTA = UserID.createUserID("DELTA");
    private static final UserID BEST = UserID.createUserID("BEST");

    /**
     * Rows shown per side before the table is cut off with a "Depth truncated" footer; it is
     * static, so setMaxDisplayDepth changes it for all later calls in the process.
     */
    private static int maxDisplayDepth = 20;

    /**
     * Shared blank entry that fills a side with no entry at a given level; the best row clones it
     * before setOwner so that row does not alter it.
     */
    public final static MarketDataEntry EMPTY_ENTRY = STMessageFactory.newMarketDataEntry();
    public static char PIPE = '|';
    public static char PLUS = '+';
    public static char NEW_LINE = '\n';
    public static char HOR_SEP = '-';

    /**
     * Default layout: snapshot header on, total and delta rows off, and the best row on when the
     * snapshot has one.
     */
    public static String toString(MarketDataSnapshot inMds) {
        return toString(inMds, true, false, false, true);
    }

    public static String toString(final MarketDataSnapshot inMds, boolean printFullMDS, boolean printTotal,
            boolean printDelta, boolean printBest) {
        // Any exception or error raised while formatting is logged as a warning, and the
        // snapshot's own toString is returned instead of a partial table.
        try {
            MarketDataSnapshot mds = inMds;
            if (mds == null) {
                return "null";
            }
            // Column widths are measured over all bid, offer and best entries up front, so every
            // row, padding rows included, lines up with the header.
            MarketDataSnapshotWidth widths = new MarketDataSnapshotWidth(mds);

            // The row count is the deeper of the two sides; for example, 7 bids and 3 offers give
            // 7 rows, with the last 4 offer cells blank.
            int maxSize = Math.max(mds.getBidEntries().size(), mds.getOfferEntries().size());

            StringBuilder res = new StringBuilder();

            // Optional header line holding the raw snapshot text, then pipe-separated identifiers;
            // each optional field prints only when it is non-null, and the SecurityID label always
            // appears, left empty when there is no security definition.
            if (printFullMDS) {
                String mdsToString = inMds.toString();
                res.append(PIPE).append("MDS=").append(PIPE)
                   .append(mdsToString).append(NEW_LINE)
                   .append(PIPE).append("MDReqID=").append(mds.getMDReqID());
                if (mds.getDepthType() != null) {
                    res.append(PIPE).append("DepthType=").append(mds.getDepthType());
                }
                if (mds.getTriggerID() != null) {
                    res.append(PIPE).append("TriggerID=").append(mds.getTriggerID());
                }
                if (mds.getTrigger() != null) {
                    res.append(PIPE).append("Trigger=").append(mds.getTrigger());
                }
                if (mds.getNegotiationID() != null) {
                    res.append(PIPE).append("NegotiationID=").append(mds.getNegotiationID());
                }
				if (mds.getNegotiationState() != null) {
					res.append(PIPE).append("NegotiationState=").append(mds
							.getNegotiationState());
				}
				res.append(PIPE).append("SecurityID=");
				if (mds.getSecurityDefinition() != null) {
					res.append(mds.getSecurityDefinition().getSecurityID());
				}
                res.append(NEW_LINE);
            }

            String finalLine = null;
            // Depth beyond maxDisplayDepth is dropped and reported at the end; with the default of
            // 20 and 25 bids, 20 rows print and the footer says 5 more elements.
            if (maxSize > maxDisplayDepth) {
                finalLine = "        ... Depth truncated "
                        + (maxSize - maxDisplayDepth)
                        + " more elements ...";
                maxSize = maxDisplayDepth;
            }
            // The top border spans each half as one run of totalW dashes, which equals the four
            // column widths plus the three inner separators, so its corners meet the per-column
            // separators below.
            res.append(PLUS);
            appendChars(res, HOR_SEP, widths.totalW);
            res.append(PLUS);
            appendChars(res, HOR_SEP, widths.totalW);
            res.append(PLUS).append(NEW_LINE);
            
            res.append(PIPE);
            appendString(res, "BIDS", widths.totalW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "OFFERS", widths.totalW, Align.CENTER);
            res.append(PIPE).append(NEW_LINE);
            
            appendHorizontalSep(res, widths);
            res.append(NEW_LINE);
            res.append(PIPE);
            // Column captions mirror around the middle: the bid side runs Owner, id, qty, px and
            // the offer side reverses that order, so both price columns meet at the centre.
            appendString(res, "Owner", widths.ownerW, Align.RIGHT);
            res.append(PIPE);
            appendString(res, "id", widths.idW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "qty", widths.qtyW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "px", widths.priceW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "px", widths.priceW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "qty", widths.qtyW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "id", widths.idW, Align.CENTER);
            res.append(PIPE);
            appendString(res, "Owner", widths.ownerW, Align.LEFT);
            res.append(PIPE).append(NEW_LINE);
            appendHorizontalSep(res, widths);

            // For a non-FULL subscription, entries are placed by their depth position rather than
            // by list order; a null type or FULL uses the list-order branch below.
            if (mds.getSubscriptionType() != null && mds.getSubscriptionType() != SubscriptionType.FULL()) {
                // Keyed by getDepthPosition, so a later entry with the same position replaces an
                // earlier one; null entries are skipped.
                Map<Integer, MarketDataEntry> bids = new HashMap<Integer, MarketDataEntry>();
                Map<Integer, MarketDataEntry> offers = new HashMap<Integer, MarketDataEntry>();
                for (MarketDataEntry entry : mds.getBidEntries()) {
                    if (entry != null) {
                        bids.put(entry.getDepthPosition(), entry);
                    }
                }
                for (MarketDataEntry entry : mds.getOfferEntries()) {
                    if (entry != null) {
                        offers.put(entry.getDepthPosition(), entry);
                    }
                }
                // Positions with no entry print as blank cells, and positions at or above maxSize
                // are never shown; this branch writes no best, total or delta rows.
                for (int i = 0; i < maxSize; i++) {

                    MarketDataEntry bid, offer;

                    if (bids.containsKey(i)) {
                        bid = bids.get(i);
                    } else {
                        bid = MarketDataSnapshotUtil.EMPTY_ENTRY;
                    }

                    if (offers.containsKey(i)) {
                        offer = offers.get(i);
                    } else {
                        offer = MarketDataSnapshotUtil.EMPTY_ENTRY;
                    }
                    appendBidOffer(res, bid, offer, widths);

                }
            } else {
                // Totals cover only the displayed rows, so when depth is truncated the hidden
                // levels are not summed; for example, 25 bids with the default cap sum only the
                // first 20 quantities.
                Quantity totalBid = Quantity.ZERO;
                Quantity totalOffer = Quantity.ZERO;

                for (int i = 0; i < maxSize; i++) {

                    MarketDataEntry bid, offer;

                    if (i < mds.getBidEntryCount()) {
                        bid = mds.getBidEntries().get(i);
                        // An entry without a set, non-null quantity adds nothing to the total but
                        // still prints as a row.
                        if (bid.isSetQuantity() && bid.getQuantity() != null) {
                            totalBid = totalBid.addQuantity(bid.getQuantity());
                        }
                    } else {
                        bid = MarketDataSnapshotUtil.EMPTY_ENTRY;
                    }

                    if (i < mds.getOfferEntryCount()) {
                        offer = mds.getOfferEntries().get(i);
                        if (offer.isSetQuantity() && offer.getQuantity() != null) {
                            totalOffer = totalOffer.addQuantity(mds.getOfferEntries().get(i).getQuantity());
                        }
                    } else {
                        offer = MarketDataSnapshotUtil.EMPTY_ENTRY;
                    }
                    appendBidOffer(res, bid, offer, widths);
                }

                // One separator goes before the summary rows, and only when at least one of them
                // will be printed.
                if ((printBest && hasBest(mds)) || printTotal || printDelta) {
                    res.append(NEW_LINE);
                    appendHorizontalSep(res, widths);
                }

                if (printBest && hasBest(mds)) {
                    // Clones are taken so that setting a placeholder owner touches neither the
                    // snapshot's best entries nor the shared EMPTY_ENTRY; a missing side prints as
                    // blank cells.
                    MarketDataEntry bid = (mds.getBestAggregatedBid() == null ? EMPTY_ENTRY : mds.getBestAggregatedBid()).clone();
                    MarketDataEntry offer = (mds.getBestAggregatedOffer() == null ? EMPTY_ENTRY : mds.getBestAggregatedOffer()).clone();
                    bid.setOwner(bestOwner(bid));
                    offer.setOwner(bestOwner(offer));
                    appendBidOffer(res, bid, offer, widths);
                }

                if (printTotal) {
                    // Summary rows carry only a quantity and an owner label; they were not part of
                    // the column width scan, so a total longer than the qty column is cut to fit
                    // by appendString.
                    MarketDataEntry totalBidMDE = STMessageFactory.newMarketDataEntry(totalBid, null, null);
                    totalBidMDE.setOwner(TOTAL);
                    MarketDataEntry totalOfferMDE = STMessageFactory.newMarketDataEntry(totalOffer, null, null);
                    totalOfferMDE.setOwner(TOTAL);
                    appendBidOffer(res, totalBidMDE, totalOfferMDE, widths);
                }

                if (printDelta) {
                    Quantity deltaBidOffer;
                    Quantity deltaOfferBid;

                    // The side with the smaller total gets that total's substractQuantity of the
                    // larger one, and the opposite side gets abs() of the result; equal totals
                    // take the else branch, which puts totalOffer.substractQuantity(totalBid) on
                    // the offer side.
                    if (totalOffer.greaterThan(totalBid)) {
                        deltaBidOffer = totalBid.substractQuantity(totalOffer);
                        deltaOfferBid = deltaBidOffer.abs();
                    } else {
                        deltaOfferBid = totalOffer.substractQuantity(totalBid);
                        deltaBidOffer = deltaOfferBid.abs();
                    }

                    MarketDataEntry totalDeltaMDEBidOffer = STMessageFactory.newMarketDataEntry(deltaBidOffer, null, null);
                    totalDeltaMDEBidOffer.setOwner(DELTA);
                    MarketDataEntry totalDeltaMDEOfferBid = STMessageFactory.newMarketDataEntry(deltaOfferBid, null, null);
                    totalDeltaMDEOfferBid.setOwner(DELTA);
                    appendBidOffer(res, totalDeltaMDEBidOffer, totalDeltaMDEOfferBid, widths);
                }
            }

            if (finalLine != null) {

                res.append(NEW_LINE);
                res.append(PIPE);
                // The footer spans both halves: totalW * 2 + 1 covers both blocks plus the centre
                // separator.
                appendString(res, finalLine, widths.totalW * 2 + 1,
                        Align.CENTER);
                res.append(PIPE);
            }

            res.append(NEW_LINE);
            appendHorizontalSep(res, widths);
            return res.toString();
        } catch (Throwable t) {
            LoggerFactory.getLogger(MarketDataSnapshotUtil.class)
                    .warn("Error while formatting " + inMds, t);
            return inMds.toString();
        }
    }

    private static UserID bestOwner(MarketDataEntry mde) {
        return mde.getOwner() == null ? BEST : mde.getOwner();
    }

    /**
     * WithBestAggregated, when explicitly set to false, suppresses the best row even if best
     * entries exist; otherwise at least one of the best bid or best offer must be present.
     */
    private static boolean hasBest(MarketDataSnapshot mds) {
        if (mds.isSetWithBestAggregated()) {
            if (!mds.getWithBestAggregated()) {
                return false;
            }
        }
        if (mds.getBestAggregatedBid() == null && mds.getBestAggregatedOffer() == null) {
            return false;
        }
        return true;
    }

    /**
     * Builds the qty cell as min-qty{hidden}(reserved)[in-house], including each part only when it
     * is non-null and reserved only when it is above zero; an entry with just a quantity Q and a
     * hidden quantity H renders as Q{H}.
     */
    protected static String getQuantityString(MarketDataEntry entry) {
        StringBuilder buf = new StringBuilder();
        if (entry.getMinQty() != null) {
            buf.append(entry.getMinQty().niceString());
            buf.append('-');
        }
        if (entry.getQuantity() != null) {
            buf.append(entry.getQuantity().niceString());
        }
        if (entry.getHiddenQty() != null) {
            buf.append('{');
            buf.append(entry.getHiddenQty().niceString());
            buf.append('}');
        }
        if (entry.getReservedQuantity() != null
                && entry.getReservedQuantity().greaterThanZero()) {
            buf.append('(');
            buf.append(entry.getReservedQuantity().niceString());
            buf.append(')');
        }
        if (entry.getInHouseQuantity() != null) {
            buf.append('[');
            buf.append(entry.getInHouseQuantity().niceString());
            buf.append(']');
        }
        return buf.toString();
    }

    /**
     * Separator row with one dash run per column, in the same order and widths as appendBidOffer,
     * so each '+' falls under a '|'.
     */
    private static void appendHorizontalSep(StringBuilder buf, MarketDataSnapshotWidth widths) {
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.ownerW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.idW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.qtyW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.priceW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.priceW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.qtyW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.idW);
        buf.append(PLUS);
        appendChars(buf, HOR_SEP, widths.ownerW);
        buf.append(PLUS);
    }

    /**
     * Bid cells are right-aligned and offer cells left-aligned, so values hug the central price
     * separator; each row starts with its own newline, which is why toString appends NEW_LINE
     * before the closing separator.
     */
    private static void appendBidOffer(StringBuilder buf,
                                       MarketDataEntry bid,
                                       MarketDataEntry offer,
                                       MarketDataSnapshotWidth widths) {
        buf.append(NEW_LINE);
        buf.append(PIPE);
        appendObject(buf, niceOwner(bid), widths.ownerW, Align.RIGHT);
        buf.append(PIPE);
        appendObject(buf, bid.getMDEntryID(), widths.idW, Align.RIGHT);
        buf.append(PIPE);
        appendObject(buf, getQuantityString(bid), widths.qtyW, Align.RIGHT);
        buf.append(PIPE);
        appendObject(buf, nicePrice(bid), widths.priceW, Align.RIGHT);
        buf.append(PIPE);
        appendObject(buf, nicePrice(offer), widths.priceW, Align.LEFT);
        buf.append(PIPE);
        appendObject(buf, getQuantityString(offer), widths.qtyW, Align.LEFT);
        buf.append(PIPE);
        appendObject(buf, offer.getMDEntryID(), widths.idW, Align.LEFT);
        buf.append(PIPE);
        appendObject(buf, niceOwner(offer), widths.ownerW, Align.LEFT);
        buf.append(PIPE);
    }

    /**
     * An entry counts as inactive only when IsActive is explicitly set to false; an unset flag
     * means active.
     */
    private static boolean notActive(MarketDataEntry mde) {
        if (mde.isSetIsActive() && !mde.getIsActive()) {
            return true;
        }
        return false;
    }

    /**
     * Returns price as an object, with indicative and inactive. So for the
     * price 1.2 the indicative will be i1.2 also the inactive will be (1.2)
     */
    protected static Object nicePrice(MarketDataEntry mde) {
        // Indicative is checked first, so an entry that is both indicative and inactive shows the
        // "i" prefix without parentheses; the prefixed forms use the Price's toString, while the
        // bare Price is returned as an object for toStringOject to render with niceString.
        if (mde.getIsIndicative()) {
            return "i" + mde.getPrice();
        }
        if (notActive(mde)) {
            return "(" + mde.getPrice() + ")";
        }
        return mde.getPrice();
    }

    /**
     * A tiered bid or offer need to be specified with a 't' in front of the
     * name
     *
     * @param mde Price and quantities
     *
     * @return the Owner as an object
     */
    protected static Object niceOwner(MarketDataEntry mde) {
        // Returns a String only when the entry is tiered; otherwise it returns the owner object,
        // null included, which toStringOject turns into an empty cell.
        if (mde.getTiered()) {
            return "t" + mde.getOwner();
        }
        return mde.getOwner();
    }

    /**
     * Left-aligns the value in a field of formatOnChar characters, padding with spaces and cutting
     * longer values to formatOnChar - 1 characters.
     */
    public static String formatObject(Object toFormat,
                                      int formatOnChar) {
        StringBuilder buf = new StringBuilder();
        appendObject(buf, toFormat, formatOnChar, Align.LEFT);
        return buf.toString();
    }

    /**
     * Null becomes an empty string, the three numeric types use niceString, and everything else
     * uses toString; the width scan also uses this, so measured and printed text agree.
     */
    protected static String toStringOject(Object toFormat) {
        String str;
        if (toFormat == null) {
            str = "";
        } else if (toFormat instanceof Quantity) {
            str = ((Quantity) toFormat).niceString();
        } else if (toFormat instanceof Price) {
            str = ((Price) toFormat).niceString();
        } else if (toFormat instanceof ScaledDecimal) {
            str = ((ScaledDecimal) toFormat).niceString();
        } else {
            str = toFormat.toString();
        }
        return str;
    }

    public static void appendObject(StringBuilder buf,
                                    Object toFormat,
                                    int formatOnChar,
                                    Align align) {
        String str = toStringOject(toFormat);
        appendString(buf, str, formatOnChar, align);
    }

    /**
     * The guard matters because the loop stops only on equality, so a negative count would not
     * stop at zero.
     */
    private static void appendChars(StringBuilder buf, char ch, int count) {
        if (count <= 0) {
            return;
        }
        for (int i = 0; i != count; i++) {
            buf.append(ch);
        }
    }

    private static void appendString(StringBuilder buf,
                                     String toFormat,
                                     int formatOnChar,
                                     Align align) {
        // A null string appends nothing, not even padding; callers in this class pass text from
        // toStringOject, which is never null.
        if (toFormat == null) {
            return;
        }
        // Text as long as the field or longer is cut to formatOnChar - 1 characters, keeping at
        // least one space of padding; width 5 with "ABCDEFG" and LEFT gives "ABCD ".
        if (toFormat.length() >= formatOnChar) {
            toFormat = toFormat.substring(0, formatOnChar - 1);
        }
        int len = formatOnChar - toFormat.length();

        switch (align) {
            case LEFT:
                buf.append(toFormat);
                appendChars(buf, ' ', len);
                break;
            case CENTER:

                // The odd spare space goes to the right: 5 spare spaces give 2 before the text and
                // 3 after.
                int mid = len / 2;
                appendChars(buf, ' ', mid);
                buf.append(toFormat);
                appendChars(buf, ' ', len - mid);
                break;
            case RIGHT:
                appendChars(buf, ' ', len);
                buf.append(toFormat);
                break;
            default:
        }
    }

    /**
     * Order-sensitive hash built from each bid entry and then each offer entry (price and
     * quantity, tagged with side 0 or 1), then the best bid and offer, the conflation settings
     * when conflation is set, and the trade informations. Owners, IDs and other entry fields do
     * not contribute, so snapshots that differ only in those fields hash alike.
     */
    public static int priceQuantityHashCode(MarketDataSnapshot mds) {
        int result = 0;

        for (int bid = 0; bid != 2; bid++) {
            List<MarketDataEntry> entries = bid == 0 ? mds.getBidEntries()
                    : mds.getOfferEntries();
            for (int i = 0; i != entries.size(); i++) {

                MarketDataEntry entry = entries.get(i);
                result = 31 * result + priceQuantityHashCode(entry, bid);
            }
        }
        if (mds.getBestAggregatedBid() != null) {
            result = 31 * result + priceQuantityHashCode(mds.getBestAggregatedBid(), 0);
        }

        if (mds.getBestAggregatedOffer() != null) {
            result = 31 * result + priceQuantityHashCode(mds.getBestAggregatedOffer(), 1);

        }

        if (mds.isSetConflationEnabled()) {
            result = 31 * result
                    + Boolean.valueOf(mds.getConflationEnabled()).hashCode();
            if (mds.isSetConflationPeriod()) {
                // Folds the long conflation period into an int by XORing its high and low halves,
                // the same scheme as Long.hashCode.
                result = 31 * result + (int) (mds.getConflationPeriod() ^ (mds.getConflationPeriod() >>> 32));
            }
            if (mds.getConflationType() != null) {
                result = 31 * result + (mds.getConflationType().hashCode());

            }
        }

        if (mds.getTradeInformationCount() > 0) {
            for (TradeInformation ti : mds.getTradeInformations()) {
                result = 31 * result + ti.hashCode();
            }
        }

        return result;
    }

    /**
     * Adding the side flag makes an identical price and quantity hash one higher on the offer side
     * than on the bid side; a null price or quantity counts as 0.
     */
    private static int priceQuantityHashCode(MarketDataEntry entry, int bid) {
        return (entry.getPrice() == null ? 0 : entry.getPrice().hashCode())
                + 31
                * (entry.getQuantity() == null ? 0 : entry.getQuantity()
                        .hashCode()) + bid;
    }

    private enum Align {

        LEFT, CENTER, RIGHT
    };

    /**
     * Computes column widths once per snapshot; the field values below are floor widths, with
     * ownerW fitting the "Owner" caption.
     */
    static class MarketDataSnapshotWidth {

        int ownerW = 5;
        int qtyW = 3;
        int priceW = 3;
        int idW = 3;
        final int totalW;

        public MarketDataSnapshotWidth(MarketDataSnapshot mds) {
            // Best aggregated entries are measured as well, but the total and delta rows are not.
            List<MarketDataEntry> entries = new ArrayList<MarketDataEntry>();
            entries.addAll(mds.getBidEntries());
            entries.addAll(mds.getOfferEntries());
            if (mds.getBestAggregatedBid() != null) {
                entries.add(mds.getBestAggregatedBid());
            }
            if (mds.getBestAggregatedOffer() != null) {
                entries.add(mds.getBestAggregatedOffer());
            }

            // Each width becomes the longest rendered value across these entries, using the same
            // niceOwner, nicePrice and getQuantityString output that the rows print.
            for (int i = 0; i != 2; i++) {
                for (MarketDataEntry mde : entries) {
                    ownerW = Math.max(ownerW, objectWidth(niceOwner(mde)));
                    qtyW = Math.max(qtyW,
                            objectWidth(MarketDataSnapshotUtil.getQuantityString(mde)));
                    priceW = Math.max(priceW, objectWidth(nicePrice(mde)));
                    idW = Math.max(idW, objectWidth(mde.getMDEntryID()));
                }
            }
            // Apply some extra padding at the end
            ownerW++;
            // After this padding each column is at least one character wider than its widest
            // measured value, so appendString never cuts those values.
            qtyW++;
            priceW++;
            idW++;

            // Width of one half of the table: four columns plus the three '|' between them.
            totalW = ownerW + idW + qtyW + priceW + 3;
        }

        private int objectWidth(Object obj) {
            return toStringOject(obj).length();
        }
    }

    /**
     * Demo that builds a snapshot with five bids and four offers at stepped prices, copies the
     * first level of each side without its entry ID as the best aggregated entry, and prints the
     * default layout to standard error; the UID method is set before UID.next generates the entry
     * IDs.
     */
    public static void main(String[] args) {
        ScaledDecimal aNumber = ScaledDecimal.createScaledDecimal(124565L, (byte) 5);
        UID.setMethod(UID.Method.ALPHA.name());
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("SEC_ID")));
        for (int i = 1; i <= 5; i++) {
            ScaledDecimal anIterationNumber = ScaledDecimal.createScaledDecimal(i, (byte) 4);

            MarketDataEntry bidEntry = STMessageFactory.newMarketDataEntry(Quantity.createQuantity(ScaledDecimal.ONE_MILLION),
                    Price.createPrice(aNumber.substract(anIterationNumber)),
                    true);
            bidEntry.setOwner(UserID.createUserID("User" + (2 * i + 1)));
            bidEntry.setMDEntryID(MDEntryID.createMDEntryID(UID.next()));
            if (i == 1) {
                MarketDataEntry best = bidEntry.clone();
                best.setMDEntryID(null);
                mds.setBestAggregatedBid(best);
            }
            mds.addBidEntry(bidEntry);

            if (i < 5) {// offer
                ScaledDecimal anIterationNumber1 = ScaledDecimal.createScaledDecimal(i, (byte) 4);
                MarketDataEntry offerEntry = STMessageFactory.newMarketDataEntry(Quantity.createQuantity(ScaledDecimal.ONE_MILLION),
                        Price.createPrice(aNumber.add(anIterationNumber1)),
                        true);
                offerEntry.setOwner(UserID.createUserID("User" + (200 * i - 1)));
                offerEntry.setMDEntryID(MDEntryID.createMDEntryID(UID.next()));
                if (i == 1) {
                    MarketDataEntry best = offerEntry.clone();
                    best.setMDEntryID(null);
                    mds.setBestAggregatedOffer(best);
                }
                mds.addOfferEntry(offerEntry);
            }
        }

        System.err.println(toString(mds));
    }

    public static int getMaxDisplayDepth() {
        return maxDisplayDepth;
    }

    /**
     * Changes the cap for every later toString call in the process; a snapshot deeper than the new
     * value gets the truncation footer.
     */
    public static void setMaxDisplayDepth(int maxDisplayDepth) {
        MarketDataSnapshotUtil.maxDisplayDepth = maxDisplayDepth;
    }

    /**
     * Maps BUY to the bid entries and SELL to the offer entries, returning the list from the
     * snapshot's getter; any other side, null included, raises IllegalArgumentException.
     */
    public static final List<MarketDataEntry> getEntries(MarketDataSnapshot mds,
                                                         Side aSide) {
        if (Side.BUY().equals(aSide)) {
            return mds.getBidEntries();
        } else if (Side.SELL().equals(aSide)) {
            return mds.getOfferEntries();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
