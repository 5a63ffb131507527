/*
 * Computes a volume-weighted average price for filling a requested amount from a book of entries
 * taken in list order, and holds the running sums for that fill. computeVWAP walks the book from
 * the front and takes from each active entry until the amount is covered. For a tiered entry whose
 * owner has other active entries, it recurses twice, once with only that tier active and once
 * without it, and keeps the result isBetter prefers. The winning branch's active flags are left on
 * the caller's book.
 */
package com.ixvalio.ibus.aggregation.vwap;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Vwap {

    protected static Logger log = LoggerFactory.getLogger(Vwap.class);

    /**
     * Sum of the quantities taken; vwapQuantity is the sum of quantity times price, and getVWAP
     * divides it by this sum.
     */
    private Quantity totalQuantity = Quantity.ZERO;
    private Quantity vwapQuantity = Quantity.ZERO;
    private long timeStamp = 0;
    /**
     * Sum of quantity times the 1-based book position. isBetter uses it only to break ties, so
     * fills from earlier entries win.
     */
    private Quantity positionedQuantity = Quantity.ZERO;
    private int pos = 0;

    protected Vwap() {
    }

    protected void add(Price price, Quantity qty) {
        // pos is incremented before use, so an entry at index 0 weighs 1. For example, index 1
        // with qty 5 at 1.10 gives pos 2, adds 5 to the total, 5.5 to vwapQuantity and 10 to
        // positionedQuantity.
        ++this.pos;
        this.totalQuantity = this.totalQuantity.addQuantity(qty);
        this.vwapQuantity = this.vwapQuantity.addQuantity(qty.multiplyQuantity(price.getValueAsScaledDecimal()));
        this.positionedQuantity = this.positionedQuantity.addQuantity(qty.multiplyQuantity(ScaledDecimal.createScaledDecimal(pos, ScaledDecimal.Unit.UNIT)));
    }

    private void add(MarketDataEntry entry, Quantity qty, int position) {
        this.pos = position;
        this.add(entry.getPrice(), qty);
        if (entry.getTimeStamp() != null) {
            long entryTimeStamp = entry.getTimeStamp().getValueAsLong();
            if (entryTimeStamp > this.timeStamp) {
                this.timeStamp = entryTimeStamp;
            }
        }
    }

    private void add(Vwap other) {
        this.totalQuantity = this.totalQuantity.addQuantity(other.totalQuantity);
        this.vwapQuantity = this.vwapQuantity.addQuantity(other.vwapQuantity);
        this.positionedQuantity = this.positionedQuantity.addQuantity(other.positionedQuantity);
        if (other.timeStamp > this.timeStamp) {
            this.timeStamp = other.timeStamp;
        }
    }

    public Quantity getTotalQuantity() {
        return totalQuantity;
    }

    public Quantity getVWAPQuantity() {
        return vwapQuantity;
    }

    public DateField getTimeStamp() {
        // Zero means no entry carried a positive timestamp, and it is reported as null.
        return timeStamp > 0 ? DateField.createDateField(timeStamp) : null;
    }

    public Price getVWAP() {
        if (!this.totalQuantity.greaterThanZero()) {
            return null;
        }
        return Price.createPrice(this.vwapQuantity.getValueAsScaledDecimal().divide(this.totalQuantity.getValueAsScaledDecimal()));
    }

    private static void activeAllTiers(List<MarketDataEntry> book, UserID owner, boolean active) {
        for (MarketDataEntry entry : book) {
            if (entry.getOwner().equals(owner)) {
                entry.setIsActive(active);
            }
        }
    }

    private static void activeTier(List<MarketDataEntry> book, MarketDataEntry tier, boolean active) {
        // With active true, only this tier stays active for its owner. With active false, every
        // other entry of the owner is activated and this tier is deactivated.
        activeAllTiers(book, tier.getOwner(), !active);
        tier.setIsActive(active);
    }

    private static boolean isBetter(Vwap v1, Vwap v2, boolean bid) {
        if (v1 == null) {
            return false;
        }
        if (v2 == null) {
            return true;
        }
        // Compares the summed quantity times price, not the average. A bid prefers the larger sum
        // and an offer the smaller one; on a tie, the fill that used earlier book positions wins.
        int compare = v1.getVWAPQuantity().compareTo(v2.getVWAPQuantity());
        if (compare == 0) {
            return v1.positionedQuantity.lesserThan(v2.positionedQuantity);
        }
        return bid ? compare > 0 : compare < 0;
    }

    private static boolean notActive(MarketDataEntry mde) {
        // An entry with no active flag set counts as active.
        return mde.isSetIsActive() && !mde.getIsActive();
    }

    private static boolean isAlone(List<MarketDataEntry> book, MarketDataEntry tier) {
        // The identity check excludes the tier itself; any other active entry of the same owner
        // means the tier is not alone.
        for (MarketDataEntry entry : book)
          if ((tier != entry) && !notActive(entry)
                            && tier.getOwner().equals(entry.getOwner()))
              return false;
        return true;
    }

    private static List<Boolean> copyActives(List<MarketDataEntry> book) {
        ArrayList<Boolean> ret = new ArrayList<Boolean>(book.size());
        for (MarketDataEntry mde : book)
          if (mde.isSetIsActive()) {
              ret.add(mde.getIsActive());
          } else {
              ret.add((Boolean)null);
          }
        return ret;
    }

    private static void pasteActives(List<MarketDataEntry> book, List<Boolean> list) {
      for (int i=0; i!=book.size(); i++) {
        Boolean value = list.get(i);
        if (value != null)
          book.get(i).setIsActive(value);
      }
    }

    // The book is consumed from its first entry on, and its active flags are mutated
    public static Vwap computeVWAP(Quantity amount, boolean rhd, List<MarketDataEntry> book, boolean bid) {
      for (MarketDataEntry mde : book)
        if (mde.getTiered())
          mde.setIsActive(true);
      try {
        return computeVWAP(amount, rhd, book, bid, 0, 'S');
      } catch(RuntimeException ex) {
        log.error("Failed calculating VWAP for amount="+amount.niceString()+", rhd="+rhd+", bid="+bid+", original book = "+book, ex);
        return null;
      }
}

    private static Quantity rhdAmount(Quantity lhdAmount, Price price) {
      // A missing or zero price makes the entry worth nothing in rhd terms, so it contributes a
      // zero take.
      if (price == null || price.equalsToZero())
        return Quantity.ZERO;
      return lhdAmount.multiplyQuantity(price.getValueAsScaledDecimal());
    }

    private static Quantity rhdAmount(MarketDataEntry entry) {
      return rhdAmount(entry.getQuantity(), entry.getPrice());
    }

    private static Vwap computeVWAP(Quantity amount, boolean rhd, List<MarketDataEntry> book, boolean bid, int level, char action) {
        if (level > 10)
          throw new RuntimeException("VWAP recursive Level is too high: "+level);
        boolean debug = log.isDebugEnabled();
        if (debug) {
            StringBuilder buf = indent(level);
            buf.append("VWAP ").append(amount.niceString()).append(" ").append(action).append(": ").append(book);
            log.debug(buf.toString());
        }
        Quantity remaining = amount;
        Vwap result = new Vwap();
        for (int i=0; i!= book.size(); i++) {
          MarketDataEntry entry = book.get(i);
          if (notActive(entry))
            continue;
          if (entry.getMinQty() != null) {
            // The minimum is converted to rhd units when the amount is in rhd. The entry is then
            // skipped if its minimum exceeds what is still needed.
            Quantity entryMin = rhd ? rhdAmount(entry.getMinQty(), entry.getPrice()) : entry.getMinQty();
            if (entryMin.greaterThan(remaining))
              continue;
          }
          if (entry.getTiered()) {
            // Try with only this tier active for its owner, then with this tier inactive and the owner's other tiers active
            if (!isAlone(book, entry)) {
              // This is a sublist view, so flag changes made by the recursive calls land on the
              // caller's book. Entries before i are already in result and are left as they are.
              List<MarketDataEntry> nextBook = book.subList(i, book.size());
              activeTier(nextBook, entry, true);
              Vwap with = computeVWAP(remaining, rhd, nextBook, bid, level+1, 'I');
              // Flags are copied after each branch, because the next branch and the final loop of
              // each recursive call rewrite them.
              List<Boolean> withActives = copyActives(nextBook);
              activeTier(nextBook, entry, false);
              Vwap without = computeVWAP(remaining, rhd, nextBook, bid, level+1, 'O');
              List<Boolean> withoutActives = copyActives(nextBook);
              // Neither branch can fill the rest, so the loop stops with an unfilled remainder and
              // null is returned.
              if (without == null && with == null)
                break;
              boolean withoutIsBetter = isBetter(without, with, bid);
              // Restores the flags of the chosen branch, so the book shows which tiers were used.
              pasteActives(nextBook, withoutIsBetter ? withoutActives: withActives);
              result.add(withoutIsBetter ? without : with);
              if (debug) {
                StringBuilder buf = indent(level);
                buf.append(" ");
                buf.append(withoutIsBetter ? "O better than I" : "I better than O");
                log.debug(buf.toString());
              }
              remaining = Quantity.ZERO;
              break;
            }
          }
          Quantity entryQuantity = rhd ? rhdAmount(entry) : entry.getQuantity();
          // Example: with remaining 7 and entries of 5 at 1.10 then 4 at 1.12, it takes 5 then 2.
          // That gives a total of 7, a vwapQuantity of 7.74 and a VWAP of about 1.106.
          Quantity take = Quantity.min(remaining, entryQuantity);
          result.add(entry, take, i);
          remaining = remaining.substractQuantity(take);
          if (!remaining.greaterThanZero())
            break;
        }
        // For each owner with an active tiered entry, only the first such entry stays active, and
        // the owner's other entries are deactivated.
        for (MarketDataEntry entry : book) {
          if (notActive(entry))
            continue;
          if (entry.getTiered())
            activeTier(book, entry, true);
        }
        if (debug) {
          StringBuilder buf = indent(level);
          buf.append(" ==> ").append(amount.niceString()).append(" ").append(action).append(" result ");
          buf.append(remaining.equalsToZero() ? "OK" : "KO").append(" ").append(result).append(" remaining ");
          buf.append(remaining.niceString()).append(" book ").append(book);
          log.debug(buf.toString());
        }
        // An amount the book cannot fully cover gives null. A zero amount gives an empty result
        // whose getVWAP is null.
        return remaining.equalsToZero() ? result : null;
    }

    private static StringBuilder indent(int level) {
      StringBuilder buf = new StringBuilder();
      for (int i=0; i!=level; i++)
        buf.append("    ");
      return buf;
    }

    @Override
    public String toString() {
        return "Vwap [totalQuantity=" + totalQuantity.niceString() + ", vwapQuantity="
                + vwapQuantity.niceString() + ", getVWAP()=" + this.getVWAP() + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + totalQuantity.hashCode();
        result = prime * result + vwapQuantity.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Vwap other = (Vwap) obj;
        if (!totalQuantity.equals(other.totalQuantity))
            return false;
        if (!vwapQuantity.equals(other.vwapQuantity))
            return false;
        return true;
    }
}
