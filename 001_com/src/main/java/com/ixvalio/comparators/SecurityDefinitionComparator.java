/*
 * Compares an expected SecurityDefinition with an actual one. It walks the identifiers, symbol,
 * class name and ID, matching criterion, partition, matching algorithm, multi-leg flag and then
 * custom fields, stopping at the first difference. The stop prints that field's expected and
 * actual values to standard output and returns false, so only one difference is ever reported per
 * call. Callers exclude fields by name, or custom keys, through static skip sets that stay in
 * effect for every later call in this class.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecurityDefinitionComparator {
 /**
  * Names must match the literals tested below exactly, such as "SecurityID" or "IsMultiLeg"; a
  * misspelt name silently leaves the field checked.
  */
 private final static Set<String> fieldsToSkip = new HashSet<>();
 /**
  * Consulted only while walking t1's custom fields, so listing a key is enough to ignore a
  * differing value stored under it.
  */
 private final static Set<String> customFieldsToSkip = new HashSet<>();
 public static void skipField(String fieldName){
  fieldsToSkip.add(fieldName);
 }
 public static void skipCustomField(String fieldName){
  customFieldsToSkip.add(fieldName);
 }


 /**
  * When both arguments are the same reference or both null the result is true. When exactly one is
  * null it is false. This guarantees both are non-null for the field checks that follow.
  */
 public static boolean equals(SecurityDefinition t1, SecurityDefinition t2) {
  if (t1 == t2) {
   return true;
  } else if (t1 == null && t2 == null) {
   return true;
  } else if ((t1 == null && t2 != null)) {
   System.out.println("Compare failed on SecurityDefinition t1 is null, t2 is not");
   return false;
  } else if ((t1 != null && t2 == null)) {
   System.out.println("Compare failed on SecurityDefinition t1 is not null, t2 is");
   return false;
  }
  if (!fieldsToSkip.contains("SecurityID")) {
   // For each object field a null value in t1 passes when t2's value is null or marked unset. With
   // t1 null and t2 "ABC" but isSetSecurityID false, the check passes. With t1 "ABC" and t2 null,
   // "ABC".equals(null) is false and the comparison fails.
   if (t1.getSecurityID() == null) {
    if (!(t2.getSecurityID() == null || !t2.isSetSecurityID())) {
     System.out.println("Compare failed on  SecurityDefinition SecurityID - t1.getSecurityID() is null but t2.getSecurityID() is not null and set");
     return false;
    }
   } else if (!t1.getSecurityID().equals(t2.getSecurityID())) {
    System.out.println("Compare failed on  SecurityDefinition SecurityID expected: " + t1.getSecurityID() + " but get: " + t2.getSecurityID());
    return false;
   }
  }
  if (!fieldsToSkip.contains("Symbol")) {
   if (t1.getSymbol() == null) {
    if (!(t2.getSymbol() == null || !t2.isSetSymbol())) {
     System.out.println("Compare failed on  SecurityDefinition Symbol - t1.getSymbol() is null but t2.getSymbol() is not null and set");
     return false;
    }
   } else if (!t1.getSymbol().equals(t2.getSymbol())) {
    System.out.println("Compare failed on  SecurityDefinition Symbol expected: " + t1.getSymbol() + " but get: " + t2.getSymbol());
    return false;
   }
  }
  // Class name is checked before class ID in this comparator, so when both differ the printed
  // message names the class name.
  if (!fieldsToSkip.contains("SecurityClassName")) {
   if (t1.getSecurityClassName() == null) {
    if (!(t2.getSecurityClassName() == null || !t2.isSetSecurityClassName())) {
     System.out.println("Compare failed on  SecurityDefinition SecurityClassName - t1.getSecurityClassName() is null but t2.getSecurityClassName() is not null and set");
     return false;
    }
   } else if (!t1.getSecurityClassName().equals(t2.getSecurityClassName())) {
    System.out.println("Compare failed on  SecurityDefinition SecurityClassName expected: " + t1.getSecurityClassName() + " but get: " + t2.getSecurityClassName());
    return false;
   }
  }
  if (!fieldsToSkip.contains("SecurityClassID")) {
   if (t1.getSecurityClassID() == null) {
    if (!(t2.getSecurityClassID() == null || !t2.isSetSecurityClassID())) {
     System.out.println("Compare failed on  SecurityDefinition SecurityClassID - t1.getSecurityClassID() is null but t2.getSecurityClassID() is not null and set");
     return false;
    }
   } else if (!t1.getSecurityClassID().equals(t2.getSecurityClassID())) {
    System.out.println("Compare failed on  SecurityDefinition SecurityClassID expected: " + t1.getSecurityClassID() + " but get: " + t2.getSecurityClassID());
    return false;
   }
  }
  // Matching criterion, partition name and matching algorithm follow the same null-versus-unset
  // rule and use the equals method of t1's value.
  if (!fieldsToSkip.contains("MatchingCriterion")) {
   if (t1.getMatchingCriterion() == null) {
    if (!(t2.getMatchingCriterion() == null || !t2.isSetMatchingCriterion())) {
     System.out.println("Compare failed on  SecurityDefinition MatchingCriterion - t1.getMatchingCriterion() is null but t2.getMatchingCriterion() is not null and set");
     return false;
    }
   } else if (!t1.getMatchingCriterion().equals(t2.getMatchingCriterion())) {
    System.out.println("Compare failed on  SecurityDefinition MatchingCriterion expected: " + t1.getMatchingCriterion() + " but get: " + t2.getMatchingCriterion());
    return false;
   }
  }
  if (!fieldsToSkip.contains("PartitionName")) {
   if (t1.getPartitionName() == null) {
    if (!(t2.getPartitionName() == null || !t2.isSetPartitionName())) {
     System.out.println("Compare failed on  SecurityDefinition PartitionName - t1.getPartitionName() is null but t2.getPartitionName() is not null and set");
     return false;
    }
   } else if (!t1.getPartitionName().equals(t2.getPartitionName())) {
    System.out.println("Compare failed on  SecurityDefinition PartitionName expected: " + t1.getPartitionName() + " but get: " + t2.getPartitionName());
    return false;
   }
  }
  if (!fieldsToSkip.contains("MatchingAlgo")) {
   if (t1.getMatchingAlgo() == null) {
    if (!(t2.getMatchingAlgo() == null || !t2.isSetMatchingAlgo())) {
     System.out.println("Compare failed on  SecurityDefinition MatchingAlgo - t1.getMatchingAlgo() is null but t2.getMatchingAlgo() is not null and set");
     return false;
    }
   } else if (!t1.getMatchingAlgo().equals(t2.getMatchingAlgo())) {
    System.out.println("Compare failed on  SecurityDefinition MatchingAlgo expected: " + t1.getMatchingAlgo() + " but get: " + t2.getMatchingAlgo());
    return false;
   }
  }
  if (!fieldsToSkip.contains("IsMultiLeg")) {
   // A field unset on one side and set on the other fails before the values are looked at; only
   // when both flags agree are the getter values compared.
   if (t1.isSetIsMultiLeg() != t2.isSetIsMultiLeg()) {
    System.out.println("Compare failed on  SecurityDefinition IsMultiLeg isSet expected: " + t1.isSetIsMultiLeg() + " but get: " + t2.isSetIsMultiLeg());
    return false;
   } else if (t1.getIsMultiLeg() != t2.getIsMultiLeg()) {
    System.out.println("Compare failed on  SecurityDefinition IsMultiLeg expected: " + t1.getIsMultiLeg() + " but get: " + t2.getIsMultiLeg());
    return false;
   }
  }
  // Custom field keys are taken from t1 only, so values present only in t2 are ignored. Each t1
  // value must equal t2's value for the same key, and a null t1 value matches only a null or
  // missing value.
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
