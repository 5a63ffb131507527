/*
 * Compares two failover snapshots field by field, with t1 as the expected state and t2 as the
 * actual one. It returns false at the first difference after printing it to standard output. It
 * mixes several rules: object fields use equals with a lenient null on t1, the two dates and the
 * pending data use their own comparators, and two counters are compared directly with !=. The
 * quoter list is compared by size and then in order, and the Deleted flag must match in both its
 * set state and its value. The static skip sets let callers exclude fields or custom keys from
 * every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQFailoverData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * RFQFailoverData Comparator
 */
public class RFQFailoverDataComparator  {

  /**
   * Field names whose checks equals bypasses, matched exactly against its literals. The set is
   * static and has no removal method, so one call affects every later comparison in the process.
   */
  private static final Set<String> fieldsToSkip = new HashSet<>();

  /**
   * Custom-field keys the final loop ignores, shared and permanent like fieldsToSkip.
   */
  private static final Set<String> customFieldsToSkip = new HashSet<>();

  /**
   * Unknown names have no effect, and repeated names add nothing.
   */
  public static void skipField(String fieldName) {
    fieldsToSkip.add(fieldName);
  }

  public static void skipCustomField(String fieldName) {
    customFieldsToSkip.add(fieldName);
  }

  public static boolean equals(RFQFailoverData t1, RFQFailoverData t2) {
    // The same reference, or both null, is equal without reading fields or printing.
    if (t1 == t2) {
      return true;
    }
    if (t1 == null && t2 == null) {
      return true;
    }
    if (t1 == null && t2 != null) {
      System.out.println("Compare failed on RFQFailoverData t1 is null, t2 is not");
      return false;
    }
    if (t1 != null && t2 == null) {
      System.out.println("Compare failed on RFQFailoverData t1 is not null, t2 is");
      return false;
    }
    if(!fieldsToSkip.contains("RFQExpiration")) {
      // A null expiration on t1 fails only against a non-null expiration that t2 also reports as
      // set.
      if (t1.getRFQExpiration() == null) {
        if (t2.getRFQExpiration() != null && t2.isSetRFQExpiration()) {
          System.out.println("Compare failed on  RFQFailoverData RFQExpiration - t1.getRFQExpiration() is null but t2.getRFQExpiration() is not null and set");
          return false;
        }
      } else if (!AbsoluteDateComparator.equals(t1.getRFQExpiration(), t2.getRFQExpiration())) {
        System.out.println("Compare failed on  RFQFailoverData RFQExpiration expected: " + t1.getRFQExpiration() + " but get: " + t2.getRFQExpiration());
        return false;
      }
    }
    if(!fieldsToSkip.contains("RFQProposedPriceExpiration")) {
      if (t1.getRFQProposedPriceExpiration() == null) {
        if (t2.getRFQProposedPriceExpiration() != null && t2.isSetRFQProposedPriceExpiration()) {
          System.out.println("Compare failed on  RFQFailoverData RFQProposedPriceExpiration - t1.getRFQProposedPriceExpiration() is null but t2.getRFQProposedPriceExpiration() is not null and set");
          return false;
        }
      } else if (!AbsoluteDateComparator.equals(t1.getRFQProposedPriceExpiration(), t2.getRFQProposedPriceExpiration())) {
        System.out.println("Compare failed on  RFQFailoverData RFQProposedPriceExpiration expected: " + t1.getRFQProposedPriceExpiration() + " but get: " + t2.getRFQProposedPriceExpiration());
        return false;
      }
    }
    if(!fieldsToSkip.contains("ExternRFQID")) {
      // A null on t1 is lenient: t2 fails only when it is non-null and marked set. A non-null t1
      // value against a null t2 fails through equals; for example, ID "R1" against "R2" prints
      // both values.
      if (t1.getExternRFQID() == null) {
        if (t2.getExternRFQID() != null && t2.isSetExternRFQID()) {
          System.out.println("Compare failed on  RFQFailoverData ExternRFQID - t1.getExternRFQID() is null but t2.getExternRFQID() is not null and set");
          return false;
        }
      } else if (!t1.getExternRFQID().equals(t2.getExternRFQID())) {
        System.out.println("Compare failed on  RFQFailoverData ExternRFQID expected: " + t1.getExternRFQID() + " but get: " + t2.getExternRFQID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("PassThroughIDCounter")) {
      // The counters are compared directly with no null or set-flag check, so only the returned
      // values count. Set or unset, 5 against 5 passes and 5 against 6 fails.
      if(t1.getPassThroughIDCounter() != t2.getPassThroughIDCounter()){
        System.out.println("Compare failed on  RFQFailoverData PassThroughIDCounter expected: " + t1.getPassThroughIDCounter() + " but get: " + t2.getPassThroughIDCounter());
        return false;
      }
    }
    if(!fieldsToSkip.contains("LastAckedPassThroughID")) {
      // Same direct comparison as the counter above, with no set-flag check.
      if(t1.getLastAckedPassThroughID() != t2.getLastAckedPassThroughID()){
        System.out.println("Compare failed on  RFQFailoverData LastAckedPassThroughID expected: " + t1.getLastAckedPassThroughID() + " but get: " + t2.getLastAckedPassThroughID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("ClientRFQID")) {
      if (t1.getClientRFQID() == null) {
        if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
          System.out.println("Compare failed on  RFQFailoverData ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
          return false;
        }
      } else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
        System.out.println("Compare failed on  RFQFailoverData ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("TradeID")) {
      if (t1.getTradeID() == null) {
        if (t2.getTradeID() != null && t2.isSetTradeID()) {
          System.out.println("Compare failed on  RFQFailoverData TradeID - t1.getTradeID() is null but t2.getTradeID() is not null and set");
          return false;
        }
      } else if (!t1.getTradeID().equals(t2.getTradeID())) {
        System.out.println("Compare failed on  RFQFailoverData TradeID expected: " + t1.getTradeID() + " but get: " + t2.getTradeID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("AuthorizedQuoter")) {
      if (t1.getAuthorizedQuoter() == null) {
        if (t2.getAuthorizedQuoter() != null && t2.isSetAuthorizedQuoter()) {
          System.out.println("Compare failed on  RFQFailoverData AuthorizedQuoter - t1.getAuthorizedQuoter() is null but t2.getAuthorizedQuoter() is not null and set");
          return false;
        }
      } else if (!t1.getAuthorizedQuoter().equals(t2.getAuthorizedQuoter())) {
        System.out.println("Compare failed on  RFQFailoverData AuthorizedQuoter expected: " + t1.getAuthorizedQuoter() + " but get: " + t2.getAuthorizedQuoter());
        return false;
      }
    }
    if(!fieldsToSkip.contains("DiscardedQuoters")) {
      // The list check runs only when t1 has a list.
      if (t1.getDiscardedQuoters() != null) {
        // The sizes are compared first so the index loop below never reads past the end of t2's
        // list. For example, [a, b] against [a] fails here.
        if (t1.getDiscardedQuoters().size() != t2.getDiscardedQuoters().size()) {
          System.out.println("Compare failed: different size size on RFQFailoverData DiscardedQuoters t1.getDiscardedQuoters().size()="+t1.getDiscardedQuoters().size()+" | t2.getDiscardedQuoters().size()="+t2.getDiscardedQuoters().size());
          return false;
        }
        for (int i = 0; i < t1.getDiscardedQuoters().size(); i++) {
          // Elements are compared pairwise by position, so order matters: [a, b] against [b, a]
          // fails at index 0.
          if (!t1.getDiscardedQuoters().get(i).equals(t2.getDiscardedQuoters().get(i))) {
            System.out.println("Compare failed on  RFQFailoverData DiscardedQuoters expected: " + t1.getDiscardedQuoters().get(i) + " but get: " + t2.getDiscardedQuoters().get(i));
            return false;
          }
        }
      }
      else if (!(t2.getDiscardedQuoters() == null || t2.getDiscardedQuoters().isEmpty())){
        System.out.println("Compare failed on  RFQFailoverData " + t2.getDiscardedQuoters() + " which is not empty");
        return false;
      }
    }
    if(!fieldsToSkip.contains("VersionID")) {
      if (t1.getVersionID() == null) {
        if (t2.getVersionID() != null && t2.isSetVersionID()) {
          System.out.println("Compare failed on  RFQFailoverData VersionID - t1.getVersionID() is null but t2.getVersionID() is not null and set");
          return false;
        }
      } else if (!t1.getVersionID().equals(t2.getVersionID())) {
        System.out.println("Compare failed on  RFQFailoverData VersionID expected: " + t1.getVersionID() + " but get: " + t2.getVersionID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("PreviousVersionID")) {
      if (t1.getPreviousVersionID() == null) {
        if (t2.getPreviousVersionID() != null && t2.isSetPreviousVersionID()) {
          System.out.println("Compare failed on  RFQFailoverData PreviousVersionID - t1.getPreviousVersionID() is null but t2.getPreviousVersionID() is not null and set");
          return false;
        }
      } else if (!t1.getPreviousVersionID().equals(t2.getPreviousVersionID())) {
        System.out.println("Compare failed on  RFQFailoverData PreviousVersionID expected: " + t1.getPreviousVersionID() + " but get: " + t2.getPreviousVersionID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("PendingData")) {
      if (t1.getPendingData() == null) {
        if (t2.getPendingData() != null && t2.isSetPendingData()) {
          System.out.println("Compare failed on  RFQFailoverData PendingData - t1.getPendingData() is null but t2.getPendingData() is not null and set");
          return false;
        }
      } else if (!RFQPendingDataComparator.equals(t1.getPendingData(), t2.getPendingData())) {
        // The pending data is compared by RFQPendingDataComparator, so this message only reports
        // that comparator's verdict.
        System.out.println("Compare failed on  RFQFailoverData PendingData expected: " + t1.getPendingData() + " but get: " + t2.getPendingData());
        return false;
      }
    }
    if(!fieldsToSkip.contains("LastAckedRFQStatus")) {
      if (t1.getLastAckedRFQStatus() == null) {
        if (t2.getLastAckedRFQStatus() != null && t2.isSetLastAckedRFQStatus()) {
          System.out.println("Compare failed on  RFQFailoverData LastAckedRFQStatus - t1.getLastAckedRFQStatus() is null but t2.getLastAckedRFQStatus() is not null and set");
          return false;
        }
      } else if (!t1.getLastAckedRFQStatus().equals(t2.getLastAckedRFQStatus())) {
        System.out.println("Compare failed on  RFQFailoverData LastAckedRFQStatus expected: " + t1.getLastAckedRFQStatus() + " but get: " + t2.getLastAckedRFQStatus());
        return false;
      }
    }
    if(!fieldsToSkip.contains("Deleted")) {
      // Unlike the other fields, the set flags must agree first. An unset flag on one side and a
      // set flag on the other fails even when both getters return the same value, for example both
      // false.
      if(t1.isSetDeleted() != t2.isSetDeleted()){
        System.out.println("Compare failed on  RFQFailoverData Deleted isSet expected: " + t1.isSetDeleted() + " but get: " + t2.isSetDeleted());
        return false;
      }
      // Once the set states agree, the values are compared directly.
      if(t1.getDeleted() != t2.getDeleted()){
        System.out.println("Compare failed on  RFQFailoverData Deleted expected: " + t1.getDeleted() + " but get: " + t2.getDeleted());
        return false;
      }
    }

    
    {
      // Walks only t1's custom fields; keys present only on t2 are ignored, and a null value on t1
      // matches only a null or missing value on t2.
      Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      for (Map.Entry<String, Object> cf : customFields) {
        if (!customFieldsToSkip.contains(cf.getKey())) {
          // Compare the custom fields values
          if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
            // Only t1's value is printed, not the key or t2's value.
            System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
            return false;
          }
        }
      }
    }
    // Reached only when every unskipped field and every unskipped custom key of t1 matched.
    return true;
  }
  
}
