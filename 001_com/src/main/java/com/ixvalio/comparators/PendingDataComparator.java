/*
 * Decides whether two PendingData messages match, field by field, and prints a line naming the
 * first field that differs before returning false. Callers can register names in two static sets
 * beforehand, and every later call to equals then ignores those entries: declared fields through
 * fieldsToSkip and custom-field keys through customFieldsToSkip. Fields are checked in a fixed
 * order and the method returns at the first mismatch, so at most one failure line is printed per
 * call. Nested values such as Distrib, OrchestrationInformation, SecurityDefinition and
 * GoodAfterTime are handed to their own comparator classes, and the custom-field map is walked
 * last.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PendingData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state and static methods, so its skip sets are shared by every caller that
 * uses this class.
 */
public class PendingDataComparator {

  /**
   * Names of declared PendingData fields to ignore, matched exactly against the string literals
   * used in equals, such as "Qty" or "ClientOrderID". A name with different case or spelling is
   * never looked up. Entries are only ever added, never removed, so a skip registered once lasts
   * for all later comparisons.
   */
  private static final Set<String> fieldsToSkip = new HashSet<>();
  /**
   * Keys of the custom-field map whose values equals should not compare. It has no effect on the
   * declared fields, which fieldsToSkip governs.
   */
  private static final Set<String> customFieldsToSkip = new HashSet<>();

  /**
   * Adding the same name twice leaves the set unchanged. Registering a name that equals never
   * checks, such as a misspelled one, has no effect and raises no error.
   */
  public static void skipField(String fieldName) {
    fieldsToSkip.add(fieldName);
  }

  /**
   * Marks a custom-field key so that the final loop in equals passes over it with continue.
   */
  public static void skipCustomField(String fieldName) {
    customFieldsToSkip.add(fieldName);
  }

  /**
   * t1 is treated as the expected value and t2 as the actual one, and the rules are not symmetric.
   * For most fields, a null in t1 is accepted against an unset value in t2, but a value in t1 is
   * checked with t1's own equals. Swapping the arguments can therefore change the result. Returns
   * true only when every field that is not skipped passes.
   */
  public static boolean equals(PendingData t1, PendingData t2) {
    // Identical references, including the case where both are null, match at once without reading
    // any field or printing anything.
    if (t1 == t2) return true;
    if (t1 == null && t2 == null) return true;
    // From here on both arguments are non-null, which the field checks below rely on when they
    // call getters on t1 and t2.
    if (t1 == null && t2 != null) {
      System.out.println("Compare failed on PendingData " + "t1 is null, t2 is not");
      return false;
    }
    // Mirrors the previous check with the roles reversed. Each case prints its own message, so the
    // output shows which side was missing.
    if (t1 != null && t2 == null) {
      System.out.println("Compare failed on PendingData " + "t1 is not null, t2 is");
      return false;
    }

    if (!fieldsToSkip.contains("ClientOrderID")) {
      // Pattern used for most single-value fields: when t1's value is null, only a t2 value that
      // is both non-null and reported as set causes a failure. For example, a null ClientOrderID
      // in t1 against a t2 value with isSetClientOrderID false still passes. When t1 has a value,
      // t1's equals against t2's value decides, whether or not t2 marks it set.
      if (t1.getClientOrderID() == null) {
        if (t2.getClientOrderID() != null && t2.isSetClientOrderID()) {
          System.out.println(
              "Compare failed on  PendingData ClientOrderID - t1.getClientOrderID() is null but t2.getClientOrderID() is not null and set");
          return false;
        }
      } else if (!t1.getClientOrderID().equals(t2.getClientOrderID())) {
        System.out.println(
            "Compare failed on  PendingData ClientOrderID expected: "
                + t1.getClientOrderID()
                + " but get: "
                + t2.getClientOrderID());
        return false;
      }
    }
    // Each field block is guarded by its own name, so skipping one field leaves every other check
    // in place. After skipField("OrigClientOrderID"), two messages that differ only in that field
    // compare equal.
    if (!fieldsToSkip.contains("OrigClientOrderID")) {
      if (t1.getOrigClientOrderID() == null) {
        if (t2.getOrigClientOrderID() != null && t2.isSetOrigClientOrderID()) {
          System.out.println(
              "Compare failed on  PendingData OrigClientOrderID - t1.getOrigClientOrderID() is null but t2.getOrigClientOrderID() is not null and set");
          return false;
        }
      } else if (!t1.getOrigClientOrderID().equals(t2.getOrigClientOrderID())) {
        System.out.println(
            "Compare failed on  PendingData OrigClientOrderID expected: "
                + t1.getOrigClientOrderID()
                + " but get: "
                + t2.getOrigClientOrderID());
        return false;
      }
    }
    // Compared with equals rather than by reference, so two separate objects with equal content
    // pass.
    if (!fieldsToSkip.contains("Qty")) {
      if (t1.getQty() == null) {
        if (t2.getQty() != null && t2.isSetQty()) {
          System.out.println(
              "Compare failed on  PendingData Qty - t1.getQty() is null but t2.getQty() is not null and set");
          return false;
        }
      } else if (!t1.getQty().equals(t2.getQty())) {
        System.out.println(
            "Compare failed on  PendingData Qty expected: "
                + t1.getQty()
                + " but get: "
                + t2.getQty());
        return false;
      }
    }
    if (!fieldsToSkip.contains("LeavesQty")) {
      if (t1.getLeavesQty() == null) {
        if (t2.getLeavesQty() != null && t2.isSetLeavesQty()) {
          System.out.println(
              "Compare failed on  PendingData LeavesQty - t1.getLeavesQty() is null but t2.getLeavesQty() is not null and set");
          return false;
        }
      } else if (!t1.getLeavesQty().equals(t2.getLeavesQty())) {
        System.out.println(
            "Compare failed on  PendingData LeavesQty expected: "
                + t1.getLeavesQty()
                + " but get: "
                + t2.getLeavesQty());
        return false;
      }
    }
    if (!fieldsToSkip.contains("DecimalPrice")) {
      if (t1.getDecimalPrice() == null) {
        if (t2.getDecimalPrice() != null && t2.isSetDecimalPrice()) {
          System.out.println(
              "Compare failed on  PendingData DecimalPrice - t1.getDecimalPrice() is null but t2.getDecimalPrice() is not null and set");
          return false;
        }
      } else if (!t1.getDecimalPrice().equals(t2.getDecimalPrice())) {
        System.out.println(
            "Compare failed on  PendingData DecimalPrice expected: "
                + t1.getDecimalPrice()
                + " but get: "
                + t2.getDecimalPrice());
        return false;
      }
    }
    if (!fieldsToSkip.contains("Timeout")) {
      if (t1.getTimeout() == null) {
        if (t2.getTimeout() != null && t2.isSetTimeout()) {
          System.out.println(
              "Compare failed on  PendingData Timeout - t1.getTimeout() is null but t2.getTimeout() is not null and set");
          return false;
        }
      } else if (!t1.getTimeout().equals(t2.getTimeout())) {
        System.out.println(
            "Compare failed on  PendingData Timeout expected: "
                + t1.getTimeout()
                + " but get: "
                + t2.getTimeout());
        return false;
      }
    }
    if (!fieldsToSkip.contains("IcebergPeak")) {
      if (t1.getIcebergPeak() == null) {
        if (t2.getIcebergPeak() != null && t2.isSetIcebergPeak()) {
          System.out.println(
              "Compare failed on  PendingData IcebergPeak - t1.getIcebergPeak() is null but t2.getIcebergPeak() is not null and set");
          return false;
        }
      } else if (!t1.getIcebergPeak().equals(t2.getIcebergPeak())) {
        System.out.println(
            "Compare failed on  PendingData IcebergPeak expected: "
                + t1.getIcebergPeak()
                + " but get: "
                + t2.getIcebergPeak());
        return false;
      }
    }
    if (!fieldsToSkip.contains("MinimumQuantity")) {
      if (t1.getMinimumQuantity() == null) {
        if (t2.getMinimumQuantity() != null && t2.isSetMinimumQuantity()) {
          System.out.println(
              "Compare failed on  PendingData MinimumQuantity - t1.getMinimumQuantity() is null but t2.getMinimumQuantity() is not null and set");
          return false;
        }
      } else if (!t1.getMinimumQuantity().equals(t2.getMinimumQuantity())) {
        System.out.println(
            "Compare failed on  PendingData MinimumQuantity expected: "
                + t1.getMinimumQuantity()
                + " but get: "
                + t2.getMinimumQuantity());
        return false;
      }
    }
    if (!fieldsToSkip.contains("StopPrice")) {
      if (t1.getStopPrice() == null) {
        if (t2.getStopPrice() != null && t2.isSetStopPrice()) {
          System.out.println(
              "Compare failed on  PendingData StopPrice - t1.getStopPrice() is null but t2.getStopPrice() is not null and set");
          return false;
        }
      } else if (!t1.getStopPrice().equals(t2.getStopPrice())) {
        System.out.println(
            "Compare failed on  PendingData StopPrice expected: "
                + t1.getStopPrice()
                + " but get: "
                + t2.getStopPrice());
        return false;
      }
    }
    if (!fieldsToSkip.contains("OrdType")) {
      if (t1.getOrdType() == null) {
        if (t2.getOrdType() != null && t2.isSetOrdType()) {
          System.out.println(
              "Compare failed on  PendingData OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
          return false;
        }
      } else if (!t1.getOrdType().equals(t2.getOrdType())) {
        System.out.println(
            "Compare failed on  PendingData OrdType expected: "
                + t1.getOrdType()
                + " but get: "
                + t2.getOrdType());
        return false;
      }
    }
    if (!fieldsToSkip.contains("TimeInForce")) {
      if (t1.getTimeInForce() == null) {
        if (t2.getTimeInForce() != null && t2.isSetTimeInForce()) {
          System.out.println(
              "Compare failed on  PendingData TimeInForce - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
          return false;
        }
      } else if (!t1.getTimeInForce().equals(t2.getTimeInForce())) {
        System.out.println(
            "Compare failed on  PendingData TimeInForce expected: "
                + t1.getTimeInForce()
                + " but get: "
                + t2.getTimeInForce());
        return false;
      }
    }
    if (!fieldsToSkip.contains("Currency")) {
      if (t1.getCurrency() == null) {
        if (t2.getCurrency() != null && t2.isSetCurrency()) {
          System.out.println(
              "Compare failed on  PendingData Currency - t1.getCurrency() is null but t2.getCurrency() is not null and set");
          return false;
        }
      } else if (!t1.getCurrency().equals(t2.getCurrency())) {
        System.out.println(
            "Compare failed on  PendingData Currency expected: "
                + t1.getCurrency()
                + " but get: "
                + t2.getCurrency());
        return false;
      }
    }
    // Unlike the fields above, Dark compares the set flags first. t1 set and t2 unset therefore
    // fails even when both getters return the same value.
    if (!fieldsToSkip.contains("Dark")) {
      if (t1.isSetDark() != t2.isSetDark()) {
        System.out.println(
            "Compare failed on  PendingData Dark isSet expected: "
                + t1.isSetDark()
                + " but get: "
                + t2.isSetDark());
        return false;
      }
      // Compared with != rather than equals, so the meaning depends on the getter's return type.
      // For a primitive this is a plain value comparison.
      if (t1.getDark() != t2.getDark()) {
        System.out.println(
            "Compare failed on  PendingData Dark expected: "
                + t1.getDark()
                + " but get: "
                + t2.getDark());
        return false;
      }
    }
    // PeggingKey, BasketID, Client, CounterpartMsg and DiscretionOffsetValue below follow the
    // single-value pattern described for ClientOrderID.
    if (!fieldsToSkip.contains("PeggingKey")) {
      if (t1.getPeggingKey() == null) {
        if (t2.getPeggingKey() != null && t2.isSetPeggingKey()) {
          System.out.println(
              "Compare failed on  PendingData PeggingKey - t1.getPeggingKey() is null but t2.getPeggingKey() is not null and set");
          return false;
        }
      } else if (!t1.getPeggingKey().equals(t2.getPeggingKey())) {
        System.out.println(
            "Compare failed on  PendingData PeggingKey expected: "
                + t1.getPeggingKey()
                + " but get: "
                + t2.getPeggingKey());
        return false;
      }
    }
    // This field has no set-flag check. The two getter results are compared directly with !=, so
    // whatever each getter returns when nothing was set still takes part in the comparison.
    if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout")) {
      if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout()) {
        System.out.println(
            "Compare failed on  PendingData AcknowledgeOnTradeTimeout expected: "
                + t1.getAcknowledgeOnTradeTimeout()
                + " but get: "
                + t2.getAcknowledgeOnTradeTimeout());
        return false;
      }
    }
    if (!fieldsToSkip.contains("BasketID")) {
      if (t1.getBasketID() == null) {
        if (t2.getBasketID() != null && t2.isSetBasketID()) {
          System.out.println(
              "Compare failed on  PendingData BasketID - t1.getBasketID() is null but t2.getBasketID() is not null and set");
          return false;
        }
      } else if (!t1.getBasketID().equals(t2.getBasketID())) {
        System.out.println(
            "Compare failed on  PendingData BasketID expected: "
                + t1.getBasketID()
                + " but get: "
                + t2.getBasketID());
        return false;
      }
    }
    if (!fieldsToSkip.contains("Client")) {
      if (t1.getClient() == null) {
        if (t2.getClient() != null && t2.isSetClient()) {
          System.out.println(
              "Compare failed on  PendingData Client - t1.getClient() is null but t2.getClient() is not null and set");
          return false;
        }
      } else if (!t1.getClient().equals(t2.getClient())) {
        System.out.println(
            "Compare failed on  PendingData Client expected: "
                + t1.getClient()
                + " but get: "
                + t2.getClient());
        return false;
      }
    }
    if (!fieldsToSkip.contains("CounterpartMsg")) {
      if (t1.getCounterpartMsg() == null) {
        if (t2.getCounterpartMsg() != null && t2.isSetCounterpartMsg()) {
          System.out.println(
              "Compare failed on  PendingData CounterpartMsg - t1.getCounterpartMsg() is null but t2.getCounterpartMsg() is not null and set");
          return false;
        }
      } else if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg())) {
        System.out.println(
            "Compare failed on  PendingData CounterpartMsg expected: "
                + t1.getCounterpartMsg()
                + " but get: "
                + t2.getCounterpartMsg());
        return false;
      }
    }
    if (!fieldsToSkip.contains("DiscretionOffsetValue")) {
      if (t1.getDiscretionOffsetValue() == null) {
        if (t2.getDiscretionOffsetValue() != null && t2.isSetDiscretionOffsetValue()) {
          System.out.println(
              "Compare failed on  PendingData DiscretionOffsetValue - t1.getDiscretionOffsetValue() is null but t2.getDiscretionOffsetValue() is not null and set");
          return false;
        }
      } else if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue())) {
        System.out.println(
            "Compare failed on  PendingData DiscretionOffsetValue expected: "
                + t1.getDiscretionOffsetValue()
                + " but get: "
                + t2.getDiscretionOffsetValue());
        return false;
      }
    }
    // Distrib, like OrchestrationInformation, SecurityDefinition and GoodAfterTime below, applies
    // the same null and set rules but delegates the non-null comparison to a separate comparator
    // class. The failure line prints the two values through their string form.
    if (!fieldsToSkip.contains("Distrib")) {
      if (t1.getDistrib() == null) {
        if (t2.getDistrib() != null && t2.isSetDistrib()) {
          System.out.println(
              "Compare failed on  PendingData Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
          return false;
        }
      } else if (!com.ixvalio.comparators.DistribComparator.equals(
          t1.getDistrib(), t2.getDistrib())) {
        System.out.println(
            "Compare failed on  PendingData Distrib expected: "
                + t1.getDistrib()
                + " but get: "
                + t2.getDistrib());
        return false;
      }
    }
    if (!fieldsToSkip.contains("ExecutionConditions")) {
      // A null list in t1 is treated the same as an empty one. When t1's list is non-empty, t2's
      // list must also be non-null, or the comparison fails.
      if (t1.getExecutionConditions() != null) {
        // Worked cases: an empty t1 list with a null t2 list passes, because neither condition
        // here or below holds and the loop runs zero times. t1 [A] against a null t2 fails here.
        if (t2.getExecutionConditions() == null && !t1.getExecutionConditions().isEmpty()) {
          System.out.println(
              "Compare failed on  PendingData ExecutionConditions - t1.getExecutionConditions() is not empty but t2.getExecutionConditions() is null");
          return false;
        }
        // The size check must come before the loop so that get(i) on t2 never runs past its end.
        // The else branch is also entered when t2's list is null, which is reached only when t1's
        // list is empty.
        if (t2.getExecutionConditions() != null && t1.getExecutionConditions().size() != t2.getExecutionConditions().size()) {
          System.out.println(
              "Compare failed: different size size on PendingData ExecutionConditions t1.getExecutionConditions().size()="
                  + t1.getExecutionConditions().size()
                  + " | t2.getExecutionConditions().size()="
                  + t2.getExecutionConditions().size());
          return false;
        } else {
          // Elements are compared pairwise by position with equals, so t1 [A, B] against t2 [B, A]
          // fails at index 0 even though both hold the same elements.
          for (int i = 0; i < t1.getExecutionConditions().size(); i++) {
            if (!(t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i)))) {
              System.out.println(
                  "Compare failed on  PendingData ExecutionConditions expected: "
                      + t1.getExecutionConditions().get(i)
                      + " but get: "
                      + t2.getExecutionConditions().get(i));
              return false;
            }
          }
        }
      } else {
        // When t1's list is null, a null or empty list in t2 passes and any element in t2 fails.
        // The message prints t2's list itself rather than the field name.
        if (t2.getExecutionConditions() != null && !t2.getExecutionConditions().isEmpty()) {
          System.out.println(
              "Compare failed on  PendingData "
                  + t2.getExecutionConditions()
                  + " which is not empty");
          return false;
        }
      }
    }
    // Like AcknowledgeOnTradeTimeout, compared directly with != and without consulting any set
    // flag.
    if (!fieldsToSkip.contains("IcebergRefillPeriod")) {
      if (t1.getIcebergRefillPeriod() != t2.getIcebergRefillPeriod()) {
        System.out.println(
            "Compare failed on  PendingData IcebergRefillPeriod expected: "
                + t1.getIcebergRefillPeriod()
                + " but get: "
                + t2.getIcebergRefillPeriod());
        return false;
      }
    }
    // The null checks run before the delegated comparison, so from this call site
    // OrchestrationInformationComparator.equals is reached only with a non-null t1 value.
    if (!fieldsToSkip.contains("OrchestrationInformation")) {
      if (t1.getOrchestrationInformation() == null) {
        if (t2.getOrchestrationInformation() != null && t2.isSetOrchestrationInformation()) {
          System.out.println(
              "Compare failed on  PendingData OrchestrationInformation - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
          return false;
        }
      } else if (!com.ixvalio.comparators.OrchestrationInformationComparator.equals(
          t1.getOrchestrationInformation(), t2.getOrchestrationInformation())) {
        System.out.println(
            "Compare failed on  PendingData OrchestrationInformation expected: "
                + t1.getOrchestrationInformation()
                + " but get: "
                + t2.getOrchestrationInformation());
        return false;
      }
    }
    if (!fieldsToSkip.contains("TradingConditions")) {
      // Same rules as ExecutionConditions: order matters, a null in t1 accepts a null or empty t2,
      // and t2 must be non-null whenever t1's list is non-empty.
      if (t1.getTradingConditions() != null) {
        if (t2.getTradingConditions() == null && !t1.getTradingConditions().isEmpty()) {
          System.out.println(
              "Compare failed on  PendingData TradingConditions - t1.getTradingConditions() is not empty but t2.getTradingConditions() is null");
          return false;
        }
        // The same guard order as for ExecutionConditions keeps get(i) on t2 within bounds.
        if (t2.getTradingConditions() != null && t1.getTradingConditions().size() != t2.getTradingConditions().size()) {
          System.out.println(
              "Compare failed: different size size on PendingData TradingConditions t1.getTradingConditions().size()="
                  + t1.getTradingConditions().size()
                  + " | t2.getTradingConditions().size()="
                  + t2.getTradingConditions().size());
          return false;
        } else {
          // Position matters here too: equal contents in a different order fail at the first index
          // where they differ.
          for (int i = 0; i < t1.getTradingConditions().size(); i++) {
            if (!(t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i)))) {
              System.out.println(
                  "Compare failed on  PendingData TradingConditions expected: "
                      + t1.getTradingConditions().get(i)
                      + " but get: "
                      + t2.getTradingConditions().get(i));
              return false;
            }
          }
        }
      } else {
        if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty()) {
          System.out.println(
              "Compare failed on  PendingData "
                  + t2.getTradingConditions()
                  + " which is not empty");
          return false;
        }
      }
    }
    // Back to the single-value pattern: a null in t1 tolerates an unset t2 value, and otherwise
    // t1's equals decides.
    if (!fieldsToSkip.contains("TriggerPriceType")) {
      if (t1.getTriggerPriceType() == null) {
        if (t2.getTriggerPriceType() != null && t2.isSetTriggerPriceType()) {
          System.out.println(
              "Compare failed on  PendingData TriggerPriceType - t1.getTriggerPriceType() is null but t2.getTriggerPriceType() is not null and set");
          return false;
        }
      } else if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType())) {
        System.out.println(
            "Compare failed on  PendingData TriggerPriceType expected: "
                + t1.getTriggerPriceType()
                + " but get: "
                + t2.getTriggerPriceType());
        return false;
      }
    }
    // SecurityDefinition is compared through its own comparator only after the null checks, so
    // that comparator never receives a null t1 value from here.
    if (!fieldsToSkip.contains("SecurityDefinition")) {
      if (t1.getSecurityDefinition() == null) {
        if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
          System.out.println(
              "Compare failed on  PendingData SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
          return false;
        }
      } else if (!com.ixvalio.comparators.SecurityDefinitionComparator.equals(
          t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
        System.out.println(
            "Compare failed on  PendingData SecurityDefinition expected: "
                + t1.getSecurityDefinition()
                + " but get: "
                + t2.getSecurityDefinition());
        return false;
      }
    }
    if (!fieldsToSkip.contains("Side")) {
      if (t1.getSide() == null) {
        if (t2.getSide() != null && t2.isSetSide()) {
          System.out.println(
              "Compare failed on  PendingData Side - t1.getSide() is null but t2.getSide() is not null and set");
          return false;
        }
      } else if (!t1.getSide().equals(t2.getSide())) {
        System.out.println(
            "Compare failed on  PendingData Side expected: "
                + t1.getSide()
                + " but get: "
                + t2.getSide());
        return false;
      }
    }
    if (!fieldsToSkip.contains("Reason")) {
      if (t1.getReason() == null) {
        if (t2.getReason() != null && t2.isSetReason()) {
          System.out.println(
              "Compare failed on  PendingData Reason - t1.getReason() is null but t2.getReason() is not null and set");
          return false;
        }
      } else if (!t1.getReason().equals(t2.getReason())) {
        System.out.println(
            "Compare failed on  PendingData Reason expected: "
                + t1.getReason()
                + " but get: "
                + t2.getReason());
        return false;
      }
    }
    // GoodAfterTime is the last declared field checked. Its comparison goes through the date
    // comparator rather than the value's own equals.
    if (!fieldsToSkip.contains("GoodAfterTime")) {
      if (t1.getGoodAfterTime() == null) {
        if (t2.getGoodAfterTime() != null && t2.isSetGoodAfterTime()) {
          System.out.println(
              "Compare failed on  PendingData GoodAfterTime - t1.getGoodAfterTime() is null but t2.getGoodAfterTime() is not null and set");
          return false;
        }
      } else if (!com.ixvalio.comparators.AbsoluteDateComparator.equals(
          t1.getGoodAfterTime(), t2.getGoodAfterTime())) {
        System.out.println(
            "Compare failed on  PendingData GoodAfterTime expected: "
                + t1.getGoodAfterTime()
                + " but get: "
                + t2.getGoodAfterTime());
        return false;
      }
    }

    // Only keys present in t1's custom-field set are visited, so a key that exists only in t2
    // never causes a failure. These checks run after every declared field, so they are reached
    // only when all of those fields passed or were skipped.
    final Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
    for (Map.Entry<String, Object> cf : customFields) {
      // Skipped keys are passed over before any lookup, so neither object is queried for them.
      if (customFieldsToSkip.contains(cf.getKey())) continue;
      // Values are compared with Objects.equals, so a null t1 value matches only a null or missing
      // value in t2. For a key that t2 lacks, getCustomField's result for a missing key is
      // compared.
      if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
        // The failure line shows only t1's value for the key, not the key name or t2's value.
        System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
        return false;
      }
    }

    // Reached only when no check above returned false. Nothing is printed on success.
    return true;
  }
}
