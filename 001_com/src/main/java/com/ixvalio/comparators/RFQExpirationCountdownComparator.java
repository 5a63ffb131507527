/*
 * Compares two expiration-countdown messages, with t1 as the expected side and t2 as the actual
 * side, and prints the first mismatch found before returning false. Fields named in the static
 * skip set, and custom keys in the custom skip set, are left out for every call after they are
 * added. The security definition and message routing go through their own comparators; the other
 * fields use equals. Checks stop at the first difference, in the order written.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQExpirationCountdown;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * RFQExpirationCountdown Comparator
 */
public class RFQExpirationCountdownComparator  {

  /**
   * Field names that equals leaves unchecked, matched exactly against its literals. The set is
   * static and has no removal method, so a skip lasts for the rest of the process and affects
   * every caller.
   */
  private static final Set<String> fieldsToSkip = new HashSet<>();

  /**
   * Custom-field keys the final loop passes over, shared and permanent like fieldsToSkip.
   */
  private static final Set<String> customFieldsToSkip = new HashSet<>();

  public static void skipField(String fieldName) {
    fieldsToSkip.add(fieldName);
  }

  /**
   * Keys are matched exactly against the custom-field map keys; an unknown key simply never
   * matches.
   */
  public static void skipCustomField(String fieldName) {
    customFieldsToSkip.add(fieldName);
  }

  public static boolean equals(RFQExpirationCountdown t1, RFQExpirationCountdown t2) {
    // Identical references, both null included, are equal with no output.
    if (t1 == t2) {
      return true;
    }
    if (t1 == null && t2 == null) {
      return true;
    }
    if (t1 == null && t2 != null) {
      System.out.println("Compare failed on RFQExpirationCountdown t1 is null, t2 is not");
      return false;
    }
    if (t1 != null && t2 == null) {
      System.out.println("Compare failed on RFQExpirationCountdown t1 is not null, t2 is");
      return false;
    }
    if(!fieldsToSkip.contains("Countdown")) {
      // If t1 has no countdown, t2 fails only when its countdown is non-null and marked set. A
      // non-null but unset countdown on t2 is accepted.
      if (t1.getCountdown() == null) {
        if (t2.getCountdown() != null && t2.isSetCountdown()) {
          System.out.println("Compare failed on  RFQExpirationCountdown Countdown - t1.getCountdown() is null but t2.getCountdown() is not null and set");
          return false;
        }
      } else if (!t1.getCountdown().equals(t2.getCountdown())) {
        // With a non-null countdown on t1, a null on t2 fails through equals. So a null on t1 is
        // forgiving while a null on t2 is not; for example, t1 "30" against t2 "45" prints both
        // values here.
        System.out.println("Compare failed on  RFQExpirationCountdown Countdown expected: " + t1.getCountdown() + " but get: " + t2.getCountdown());
        return false;
      }
    }
    if(!fieldsToSkip.contains("RFQID")) {
      if (t1.getRFQID() == null) {
        if (t2.getRFQID() != null && t2.isSetRFQID()) {
          System.out.println("Compare failed on  RFQExpirationCountdown RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
          return false;
        }
      } else if (!t1.getRFQID().equals(t2.getRFQID())) {
        System.out.println("Compare failed on  RFQExpirationCountdown RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("ExpirationType")) {
      if (t1.getExpirationType() == null) {
        if (t2.getExpirationType() != null && t2.isSetExpirationType()) {
          System.out.println("Compare failed on  RFQExpirationCountdown ExpirationType - t1.getExpirationType() is null but t2.getExpirationType() is not null and set");
          return false;
        }
      } else if (!t1.getExpirationType().equals(t2.getExpirationType())) {
        System.out.println("Compare failed on  RFQExpirationCountdown ExpirationType expected: " + t1.getExpirationType() + " but get: " + t2.getExpirationType());
        return false;
      }
    }
    if(!fieldsToSkip.contains("SecurityDefinition")) {
      if (t1.getSecurityDefinition() == null) {
        if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
          System.out.println("Compare failed on  RFQExpirationCountdown SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
          return false;
        }
      } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
        // The nested value is compared by SecurityDefinitionComparator, so this message only
        // reports that comparator's verdict.
        System.out.println("Compare failed on  RFQExpirationCountdown SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
        return false;
      }
    }
    if(!fieldsToSkip.contains("MessageRouting")) {
      if (t1.getMessageRouting() == null) {
        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
          System.out.println("Compare failed on  RFQExpirationCountdown MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
          return false;
        }
      } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
        System.out.println("Compare failed on  RFQExpirationCountdown MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
        return false;
      }
    }

    
    {
      // Only t1's custom fields are walked, so extra keys on t2 do not make the reports differ; a
      // null custom value on t1 matches only a null or missing value on t2.
      Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      for (Map.Entry<String, Object> cf : customFields) {
        if (!customFieldsToSkip.contains(cf.getKey())) {
          // Compare the custom fields values
          if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
            // The message names only t1's value, not the key or what t2 held.
            System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
            return false;
          }
        }
      }
    }
    // Reached only when no unskipped field or custom key of t1 differed.
    return true;
  }
  
}
