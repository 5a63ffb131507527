/*
 * Decides whether an actual SecurityClassListRequest matches an expected one. It checks the
 * request ID, request type, class ID, class name, query, lookup flag, routing and custom fields,
 * in that order. The first difference is printed to standard output and ends the comparison with
 * false. Skips are kept in static sets that persist across calls and belong to this class alone.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityClassListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SecurityClassListRequestComparator {
 /**
  * Separate from the sets of the other comparators, even where names such as "SCLReqID" or
  * "MessageRouting" coincide, so skipping a name here leaves SecurityClassList comparisons
  * unchanged.
  */
 private final static Set<String> fieldsToSkip = new HashSet<>();
 /**
  * Only keys found on t1 are looked up, so listing a key that exists only on t2 changes nothing.
  */
 private final static Set<String> customFieldsToSkip = new HashSet<>();
 public static void skipField(String fieldName){
  fieldsToSkip.add(fieldName);
 }
 public static void skipCustomField(String fieldName){
  customFieldsToSkip.add(fieldName);
 }


 /**
  * The four null cases are settled before any getter is called. Both null, or the same object,
  * gives true; exactly one null prints which side is missing and gives false.
  */
 public static boolean equals(SecurityClassListRequest t1, SecurityClassListRequest t2) {
  if (t1 == t2) {
   return true;
  } else if (t1 == null && t2 == null) {
   return true;
  } else if ((t1 == null && t2 != null)) {
   System.out.println("Compare failed on SecurityClassListRequest t1 is null, t2 is not");
   return false;
  } else if ((t1 != null && t2 == null)) {
   System.out.println("Compare failed on SecurityClassListRequest t1 is not null, t2 is");
   return false;
  }
  if (!fieldsToSkip.contains("SCLReqID")) {
   // The rule is one-sided. A null expected value tolerates t2 holding a value whose isSet flag is
   // false. A non-null expected value must satisfy its own equals against t2's value, whatever
   // t2's isSet flag says.
   if (t1.getSCLReqID() == null) {
    if (!(t2.getSCLReqID() == null || !t2.isSetSCLReqID())) {
     System.out.println("Compare failed on  SecurityClassListRequest SCLReqID - t1.getSCLReqID() is null but t2.getSCLReqID() is not null and set");
     return false;
    }
   } else if (!t1.getSCLReqID().equals(t2.getSCLReqID())) {
    System.out.println("Compare failed on  SecurityClassListRequest SCLReqID expected: " + t1.getSCLReqID() + " but get: " + t2.getSCLReqID());
    return false;
   }
  }
  if (!fieldsToSkip.contains("RequestType")) {
   if (t1.getRequestType() == null) {
    if (!(t2.getRequestType() == null || !t2.isSetRequestType())) {
     System.out.println("Compare failed on  SecurityClassListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
     return false;
    }
   } else if (!t1.getRequestType().equals(t2.getRequestType())) {
    System.out.println("Compare failed on  SecurityClassListRequest RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());
    return false;
   }
  }
  // Class ID and class name are checked independently, so both must match; agreeing on one does
  // not excuse a difference in the other.
  if (!fieldsToSkip.contains("SecurityClassID")) {
   if (t1.getSecurityClassID() == null) {
    if (!(t2.getSecurityClassID() == null || !t2.isSetSecurityClassID())) {
     System.out.println("Compare failed on  SecurityClassListRequest SecurityClassID - t1.getSecurityClassID() is null but t2.getSecurityClassID() is not null and set");
     return false;
    }
   } else if (!t1.getSecurityClassID().equals(t2.getSecurityClassID())) {
    System.out.println("Compare failed on  SecurityClassListRequest SecurityClassID expected: " + t1.getSecurityClassID() + " but get: " + t2.getSecurityClassID());
    return false;
   }
  }
  if (!fieldsToSkip.contains("SecurityClassName")) {
   if (t1.getSecurityClassName() == null) {
    if (!(t2.getSecurityClassName() == null || !t2.isSetSecurityClassName())) {
     System.out.println("Compare failed on  SecurityClassListRequest SecurityClassName - t1.getSecurityClassName() is null but t2.getSecurityClassName() is not null and set");
     return false;
    }
   } else if (!t1.getSecurityClassName().equals(t2.getSecurityClassName())) {
    System.out.println("Compare failed on  SecurityClassListRequest SecurityClassName expected: " + t1.getSecurityClassName() + " but get: " + t2.getSecurityClassName());
    return false;
   }
  }
  if (!fieldsToSkip.contains("Query")) {
   // Query is compared with the equals method of t1's value, so that type's own equality decides
   // the result.
   if (t1.getQuery() == null) {
    if (!(t2.getQuery() == null || !t2.isSetQuery())) {
     System.out.println("Compare failed on  SecurityClassListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
     return false;
    }
   } else if (!t1.getQuery().equals(t2.getQuery())) {
    System.out.println("Compare failed on  SecurityClassListRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
    return false;
   }
  }
  if (!fieldsToSkip.contains("IsLookup")) {
   // The isSet flags are compared first. Thus "unset" against "set to the default" fails here,
   // even though the getters alone might agree.
   if (t1.isSetIsLookup() != t2.isSetIsLookup()) {
    System.out.println("Compare failed on  SecurityClassListRequest IsLookup isSet expected: " + t1.isSetIsLookup() + " but get: " + t2.isSetIsLookup());
    return false;
   } else if (t1.getIsLookup() != t2.getIsLookup()) {
    System.out.println("Compare failed on  SecurityClassListRequest IsLookup expected: " + t1.getIsLookup() + " but get: " + t2.getIsLookup());
    return false;
   }
  }
  if (!fieldsToSkip.contains("MessageRouting")) {
   if (t1.getMessageRouting() == null) {
    if (!(t2.getMessageRouting() == null || !t2.isSetMessageRouting())) {
     System.out.println("Compare failed on  SecurityClassListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
     return false;
    }
   } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
    System.out.println("Compare failed on  SecurityClassListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
    return false;
   }
  }
  // Custom fields are checked one way, from t1's keys only, so extra keys on t2 never cause a
  // failure. A null value stored in t1 matches only a null or missing value in t2.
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
