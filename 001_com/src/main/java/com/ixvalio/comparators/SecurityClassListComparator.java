/*
 * Checks whether two SecurityClassList messages are equal field by field, treating the first
 * argument as the expected value and the second as the actual one in the printed text. Fields are
 * checked in a fixed order, and the first mismatch prints a description to standard output and
 * returns false at once, so later fields are not examined. Skip names are kept in static sets
 * shared by all calls, so a skip registered once applies to every later comparison. Nested data
 * goes to SecurityClassDefinitionComparator and MessageRoutingComparator, which keep their own
 * skip sets.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityClassList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecurityClassListComparator {
 /**
  * Matched exactly against the literal names tested below, such as "SCLReqID" or "Status"; a name
  * that no branch tests has no effect.
  */
 private final static Set<String> fieldsToSkip = new HashSet<>();
 /**
  * Keys listed here are passed over in the custom-field loop; every other key taken from t1 is
  * still compared.
  */
 private final static Set<String> customFieldsToSkip = new HashSet<>();
 public static void skipField(String fieldName){
  fieldsToSkip.add(fieldName);
 }
 public static void skipCustomField(String fieldName){
  customFieldsToSkip.add(fieldName);
 }


 /**
  * Both null, or the same reference, is equal; exactly one null is unequal. Either way the result
  * comes before any getter runs, so the field checks can dereference both arguments.
  */
 public static boolean equals(SecurityClassList t1, SecurityClassList t2) {
  if (t1 == t2) {
   return true;
  } else if (t1 == null && t2 == null) {
   return true;
  } else if ((t1 == null && t2 != null)) {
   System.out.println("Compare failed on SecurityClassList t1 is null, t2 is not");
   return false;
  } else if ((t1 != null && t2 == null)) {
   System.out.println("Compare failed on SecurityClassList t1 is not null, t2 is");
   return false;
  }
  if (!fieldsToSkip.contains("SCLReqID")) {
   // A null value in t1 accepts t2 when t2's value is null or its isSet flag is false. With t1
   // null, t2 "X" and isSetSCLReqID false, the check passes. A non-null t1 value goes to equals
   // without consulting t2's flag, so "X" against null fails.
   if (t1.getSCLReqID() == null) {
    if (!(t2.getSCLReqID() == null || !t2.isSetSCLReqID())) {
     System.out.println("Compare failed on  SecurityClassList SCLReqID - t1.getSCLReqID() is null but t2.getSCLReqID() is not null and set");
     return false;
    }
   } else if (!t1.getSCLReqID().equals(t2.getSCLReqID())) {
    System.out.println("Compare failed on  SecurityClassList SCLReqID expected: " + t1.getSCLReqID() + " but get: " + t2.getSCLReqID());
    return false;
   }
  }
  if (!fieldsToSkip.contains("SourceName")) {
   if (t1.getSourceName() == null) {
    if (!(t2.getSourceName() == null || !t2.isSetSourceName())) {
     System.out.println("Compare failed on  SecurityClassList SourceName - t1.getSourceName() is null but t2.getSourceName() is not null and set");
     return false;
    }
   } else if (!t1.getSourceName().equals(t2.getSourceName())) {
    System.out.println("Compare failed on  SecurityClassList SourceName expected: " + t1.getSourceName() + " but get: " + t2.getSourceName());
    return false;
   }
  }
  if (!fieldsToSkip.contains("SecurityClasses")) {
   // A non-empty list in t1 with a null list in t2 is reported as a mismatch.
   if (t1.getSecurityClasses() != null) {
    // If t1 holds an empty list and t2 has none, neither check fires and the loop runs zero times,
    // so the pair counts as equal.
    if (t2.getSecurityClasses() == null && !t1.getSecurityClasses().isEmpty()) {
     System.out.println("Compare failed on  SecurityClassList SecurityClasses - t1.getSecurityClasses() is not empty but t2.getSecurityClasses() is null");
     return false;
    }
    if (t2.getSecurityClasses() != null && t1.getSecurityClasses().size() != t2.getSecurityClasses().size()) {
     System.out.println("Compare failed: different size size on SecurityClassList SecurityClasses t1.getSecurityClasses().size()=" + t1.getSecurityClasses().size() + " | t2.getSecurityClasses().size()=" + t2.getSecurityClasses().size());
     return false;
    }
    // Elements are matched by position, so the same definitions in a different order fail at the
    // first index that differs.
    for (int i = 0; i < t1.getSecurityClasses().size(); i++) {
     if (!SecurityClassDefinitionComparator.equals(t1.getSecurityClasses().get(i), t2.getSecurityClasses().get(i))) {
      System.out.println("Compare failed on  SecurityClassList SecurityClasses expected: " + t1.getSecurityClasses().get(i) + " but get: " + t2.getSecurityClasses().get(i));
      return false;
     }
    }
   } else {
    // When t1 has no list, t2 passes only with a null or empty list.
    if (!(t2.getSecurityClasses() == null || t2.getSecurityClasses().isEmpty())) {
     System.out.println("Compare failed on  SecurityClassList " + t2.getSecurityClasses() + " which is not empty");
     return false;
    }
   }
  }
  if (!fieldsToSkip.contains("Status")) {
   if (t1.getStatus() == null) {
    if (!(t2.getStatus() == null || !t2.isSetStatus())) {
     System.out.println("Compare failed on  SecurityClassList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
     return false;
    }
   } else if (!t1.getStatus().equals(t2.getStatus())) {
    System.out.println("Compare failed on  SecurityClassList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
    return false;
   }
  }
  if (!fieldsToSkip.contains("LastPacket")) {
   // The isSet flags must agree before the values are compared, so an unset field in t1 fails
   // against a set one in t2 even when both getters return the same value.
   if (t1.isSetLastPacket() != t2.isSetLastPacket()) {
    System.out.println("Compare failed on  SecurityClassList LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
    return false;
   } else if (t1.getLastPacket() != t2.getLastPacket()) {
    System.out.println("Compare failed on  SecurityClassList LastPacket expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
    return false;
   }
  }
  if (!fieldsToSkip.contains("Reason")) {
   if (t1.getReason() == null) {
    if (!(t2.getReason() == null || !t2.isSetReason())) {
     System.out.println("Compare failed on  SecurityClassList Reason - t1.getReason() is null but t2.getReason() is not null and set");
     return false;
    }
   } else if (!t1.getReason().equals(t2.getReason())) {
    System.out.println("Compare failed on  SecurityClassList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
    return false;
   }
  }
  if (!fieldsToSkip.contains("MessageRouting")) {
   if (t1.getMessageRouting() == null) {
    if (!(t2.getMessageRouting() == null || !t2.isSetMessageRouting())) {
     System.out.println("Compare failed on  SecurityClassList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
     return false;
    }
   } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
    System.out.println("Compare failed on  SecurityClassList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
    return false;
   }
  }
  // Only keys present in t1 are checked, so extra custom fields on t2 are ignored. A non-null t1
  // value with a missing t2 key fails, while a null t1 value matches only a null or missing value
  // in t2.
  Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
  for(Map.Entry<String, Object> cf : customFields){
   if(customFieldsToSkip.contains(cf.getKey()))
    continue;
   if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
    System.out.println("Compare failed on "+t1.getCustomField(cf.getKey()));
    return false;
   }
  }
  return true;
 }
}
