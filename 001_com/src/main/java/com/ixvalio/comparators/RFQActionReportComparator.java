/*
 * Checks whether two action reports match field by field, treating t1 as the expected value and t2
 * as the actual one. Each check that fails prints the first difference to standard output and
 * returns false at once. Callers can leave out named fields or custom-field keys through the
 * static skip sets, and every later call to equals honours them. Plain fields are compared with
 * equals, while the security definition and message routing are passed to their own comparators.
 * The checks run in a fixed order, so the first mismatch in that order is the only one reported.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RFQActionReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * RFQActionReport Comparator
 */
public class RFQActionReportComparator  {

  /**
   * Names of fields whose checks equals bypasses, matched exactly and case-sensitively against the
   * string literals in equals. The set is static, so a name added once applies to every later
   * comparison in the process, and no method removes it.
   */
  private static final Set<String> fieldsToSkip = new HashSet<>();

  /**
   * Custom-field keys that the final loop leaves out; shared and permanent in the same way as
   * fieldsToSkip.
   */
  private static final Set<String> customFieldsToSkip = new HashSet<>();

  /**
   * A name that matches none of the literals in equals has no effect, and adding the same name
   * twice changes nothing.
   */
  public static void skipField(String fieldName) {
    fieldsToSkip.add(fieldName);
  }

  public static void skipCustomField(String fieldName) {
    customFieldsToSkip.add(fieldName);
  }

  public static boolean equals(RFQActionReport t1, RFQActionReport t2) {
    // The same reference, including both being null, counts as equal without reading any field or
    // printing anything.
    if (t1 == t2) {
      return true;
    }
    if (t1 == null && t2 == null) {
      return true;
    }
    if (t1 == null && t2 != null) {
      System.out.println("Compare failed on RFQActionReport t1 is null, t2 is not");
      return false;
    }
    if (t1 != null && t2 == null) {
      System.out.println("Compare failed on RFQActionReport t1 is not null, t2 is");
      return false;
    }
    if(!fieldsToSkip.contains("RFQActionID")) {
      // A null on t1 is lenient: t2 fails only when its value is non-null and its set flag is
      // true. So t2 holding an ID but reporting isSetRFQActionID false still passes.
      if (t1.getRFQActionID() == null) {
        if (t2.getRFQActionID() != null && t2.isSetRFQActionID()) {
          System.out.println("Compare failed on  RFQActionReport RFQActionID - t1.getRFQActionID() is null but t2.getRFQActionID() is not null and set");
          return false;
        }
      } else if (!t1.getRFQActionID().equals(t2.getRFQActionID())) {
        // Reached when t1's value is non-null; by the equals contract a null on t2 then fails
        // here, so t2 gets none of the leniency that t1 gets. For example, Status "A" against "B"
        // prints this message and ends the comparison.
        System.out.println("Compare failed on  RFQActionReport RFQActionID expected: " + t1.getRFQActionID() + " but get: " + t2.getRFQActionID());
        return false;
      }
    }
    if(!fieldsToSkip.contains("Type")) {
      if (t1.getType() == null) {
        if (t2.getType() != null && t2.isSetType()) {
          System.out.println("Compare failed on  RFQActionReport Type - t1.getType() is null but t2.getType() is not null and set");
          return false;
        }
      } else if (!t1.getType().equals(t2.getType())) {
        System.out.println("Compare failed on  RFQActionReport Type expected: " + t1.getType() + " but get: " + t2.getType());
        return false;
      }
    }
    if(!fieldsToSkip.contains("Status")) {
      if (t1.getStatus() == null) {
        if (t2.getStatus() != null && t2.isSetStatus()) {
          System.out.println("Compare failed on  RFQActionReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
          return false;
        }
      } else if (!t1.getStatus().equals(t2.getStatus())) {
        System.out.println("Compare failed on  RFQActionReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
        return false;
      }
    }
    if(!fieldsToSkip.contains("Reason")) {
      if (t1.getReason() == null) {
        if (t2.getReason() != null && t2.isSetReason()) {
          System.out.println("Compare failed on  RFQActionReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
          return false;
        }
      } else if (!t1.getReason().equals(t2.getReason())) {
        System.out.println("Compare failed on  RFQActionReport Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
        return false;
      }
    }
    if(!fieldsToSkip.contains("SecurityDefinition")) {
      if (t1.getSecurityDefinition() == null) {
        if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
          System.out.println("Compare failed on  RFQActionReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
          return false;
        }
      } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
        // The nested structure is judged by SecurityDefinitionComparator rather than by its own
        // equals, so this message reflects that comparator's verdict.
        System.out.println("Compare failed on  RFQActionReport SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
        return false;
      }
    }
    if(!fieldsToSkip.contains("MessageRouting")) {
      if (t1.getMessageRouting() == null) {
        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
          System.out.println("Compare failed on  RFQActionReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
          return false;
        }
      } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
        System.out.println("Compare failed on  RFQActionReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
        return false;
      }
    }

    
    {
      // Iterates only t1's custom fields; a null value on t1 matches only a null or missing value
      // on t2.
      Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      for (Map.Entry<String, Object> cf : customFields) {
        if (!customFieldsToSkip.contains(cf.getKey())) {
          // Compare the custom fields values
          if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
            // Only t1's value is printed, not the key or t2's value, so two differing keys that
            // both hold null on t1 print the same message.
            System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
            return false;
          }
        }
      }
    }
    // Reached only when every unskipped field and every unskipped custom field of t1 matched. If
    // all fields are skipped and t1 has no custom fields, any two non-null reports compare equal.
    return true;
  }
  
}
