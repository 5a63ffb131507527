/*
 * Checks two PartyListRequest messages field by field and prints the first difference to standard
 * output, returning false there and true when every checked field matches. Callers can first
 * exclude named fields or custom-field keys through skipField and skipCustomField, which fill
 * static sets read by every later equals call. Plain fields are tested in a fixed order, and the
 * two boolean-style fields also compare their isSet flags. MessageRouting is handed to
 * MessageRoutingComparator, and custom fields are walked from t1's entries. t1 acts as the
 * expected value and t2 as the actual one in every printed message.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PartyListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PartyListRequestComparator {

    /**
     * Names of standard fields to leave out of equals. The set is static, so a name added by any
     * caller affects every later comparison in the process, and no method here removes entries.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Custom-field keys to leave out of the custom-field loop, shared in the same static way as
     * fieldsToSkip.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * The name must match the exact string tested in equals, such as "PLReqID"; a name with other
     * case or spelling is stored but skips nothing.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns at the first mismatch, so only one failure line is printed even when several fields
     * differ.
     */
    public static boolean equals(PartyListRequest t1, PartyListRequest t2) {
    // The same reference, including both being null, ends here before any field is read.
    if (t1 == t2) {
      return true;
    }

    if (t1 == null && t2 == null) {
      return true;
    }

    if (t1 == null && t2 != null) {
      System.out.println("Compare failed on PartyListRequest t1 is null, t2 is not");
      return false;
    }

    if (t1 != null && t2 == null) {
      System.out.println("Compare failed on PartyListRequest t1 is not null, t2 is");
      return false;
    }

 // When t1's value is null, the field passes unless t2 holds a non-null value that is also marked
 // set, so a non-null but unset value on t2 is accepted. When t1's value is non-null, t1's equals
 // decides, so a null on t2 fails and t2's isSet flag is not consulted. For example, t1 "A"
 // against t2 "B" prints expected A but get B and returns false.
 if (!fieldsToSkip.contains("PLReqID")) {
      if (t1.getPLReqID() == null) {
        if (t2.getPLReqID() != null && t2.isSetPLReqID()) {
          System.out.println("Compare failed on  PartyListRequest PLReqID - t1.getPLReqID() is null but t2.getPLReqID() is not null and set");
          return false;
        }
      } else {
        if (!t1.getPLReqID().equals(t2.getPLReqID())) {
          System.out.println("Compare failed on  PartyListRequest PLReqID expected: "+ t1.getPLReqID() + " but get: " + t2.getPLReqID());
          return false;
        }
      }
    }



 // Both the isSet flags and the values must agree. t1 set to true against t2 unset fails on the
 // flag before the values are compared.
 if (!fieldsToSkip.contains("IsLookup")) {
      if (t1.isSetIsLookup() != t2.isSetIsLookup()) {
        System.out.println("Compare failed on  PartyListRequest IsLookup isSet expected: "+ t1.isSetIsLookup() + " but get: " + t2.isSetIsLookup());
        return false;
      }
      // The values are compared with != rather than equals.
      if (t1.getIsLookup() != t2.getIsLookup() ) {
        System.out.println("Compare failed on  PartyListRequest IsLookup expected: "+ t1.getIsLookup() + " but get: " + t2.getIsLookup());
        return false;
      }
    }



 if (!fieldsToSkip.contains("RequestType")) {
      if (t1.getRequestType() == null) {
        if (t2.getRequestType() != null && t2.isSetRequestType()) {
          System.out.println("Compare failed on  PartyListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
          return false;
        }
      } else {
        if (!t1.getRequestType().equals(t2.getRequestType())) {
          System.out.println("Compare failed on  PartyListRequest RequestType expected: "+ t1.getRequestType() + " but get: " + t2.getRequestType());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("UserID")) {
      if (t1.getUserID() == null) {
        if (t2.getUserID() != null && t2.isSetUserID()) {
          System.out.println("Compare failed on  PartyListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
          return false;
        }
      } else {
        if (!t1.getUserID().equals(t2.getUserID())) {
          System.out.println("Compare failed on  PartyListRequest UserID expected: "+ t1.getUserID() + " but get: " + t2.getUserID());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("UserName")) {
      if (t1.getUserName() == null) {
        if (t2.getUserName() != null && t2.isSetUserName()) {
          System.out.println("Compare failed on  PartyListRequest UserName - t1.getUserName() is null but t2.getUserName() is not null and set");
          return false;
        }
      } else {
        if (!t1.getUserName().equals(t2.getUserName())) {
          System.out.println("Compare failed on  PartyListRequest UserName expected: "+ t1.getUserName() + " but get: " + t2.getUserName());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("UserGroupID")) {
      if (t1.getUserGroupID() == null) {
        if (t2.getUserGroupID() != null && t2.isSetUserGroupID()) {
          System.out.println("Compare failed on  PartyListRequest UserGroupID - t1.getUserGroupID() is null but t2.getUserGroupID() is not null and set");
          return false;
        }
      } else {
        if (!t1.getUserGroupID().equals(t2.getUserGroupID())) {
          System.out.println("Compare failed on  PartyListRequest UserGroupID expected: "+ t1.getUserGroupID() + " but get: " + t2.getUserGroupID());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("UserGroupName")) {
      if (t1.getUserGroupName() == null) {
        if (t2.getUserGroupName() != null && t2.isSetUserGroupName()) {
          System.out.println("Compare failed on  PartyListRequest UserGroupName - t1.getUserGroupName() is null but t2.getUserGroupName() is not null and set");
          return false;
        }
      } else {
        if (!t1.getUserGroupName().equals(t2.getUserGroupName())) {
          System.out.println("Compare failed on  PartyListRequest UserGroupName expected: "+ t1.getUserGroupName() + " but get: " + t2.getUserGroupName());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("Profile")) {
      if (t1.getProfile() == null) {
        if (t2.getProfile() != null && t2.isSetProfile()) {
          System.out.println("Compare failed on  PartyListRequest Profile - t1.getProfile() is null but t2.getProfile() is not null and set");
          return false;
        }
      } else {
        if (!t1.getProfile().equals(t2.getProfile())) {
          System.out.println("Compare failed on  PartyListRequest Profile expected: "+ t1.getProfile() + " but get: " + t2.getProfile());
          return false;
        }
      }
    }



 // Follows the same two-step rule as IsLookup: the isSet flags must match first, then the values.
 if (!fieldsToSkip.contains("CheckCompat")) {
      if (t1.isSetCheckCompat() != t2.isSetCheckCompat()) {
        System.out.println("Compare failed on  PartyListRequest CheckCompat isSet expected: "+ t1.isSetCheckCompat() + " but get: " + t2.isSetCheckCompat());
        return false;
      }
      if (t1.getCheckCompat() != t2.getCheckCompat() ) {
        System.out.println("Compare failed on  PartyListRequest CheckCompat expected: "+ t1.getCheckCompat() + " but get: " + t2.getCheckCompat());
        return false;
      }
    }



 // This and Query follow the same null and isSet rule as PLReqID.
 if (!fieldsToSkip.contains("CompatSecurityID")) {
      if (t1.getCompatSecurityID() == null) {
        if (t2.getCompatSecurityID() != null && t2.isSetCompatSecurityID()) {
          System.out.println("Compare failed on  PartyListRequest CompatSecurityID - t1.getCompatSecurityID() is null but t2.getCompatSecurityID() is not null and set");
          return false;
        }
      } else {
        if (!t1.getCompatSecurityID().equals(t2.getCompatSecurityID())) {
          System.out.println("Compare failed on  PartyListRequest CompatSecurityID expected: "+ t1.getCompatSecurityID() + " but get: " + t2.getCompatSecurityID());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("Query")) {
      if (t1.getQuery() == null) {
        if (t2.getQuery() != null && t2.isSetQuery()) {
          System.out.println("Compare failed on  PartyListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
          return false;
        }
      } else {
        if (!t1.getQuery().equals(t2.getQuery())) {
          System.out.println("Compare failed on  PartyListRequest Query expected: "+ t1.getQuery() + " but get: " + t2.getQuery());
          return false;
        }
      }
    }



    // A non-null t1 routing is compared by MessageRoutingComparator, so what counts as equal there
    // is defined by that class rather than this one. This block then prints its own summary line.
    if (!fieldsToSkip.contains("MessageRouting")) {
      if (t1.getMessageRouting() == null) {
        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
          System.out.println("Compare failed on  PartyListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
          return false;
        }
      } else {
        if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
          System.out.println("Compare failed on  PartyListRequest MessageRouting expected: "+ t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
          return false;
        }
      }
    }



    // Only keys present on t1 are checked, so custom fields that t2 alone carries never cause a
    // failure.
    Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

    for (Map.Entry<String, Object> cf : customFields) {
      // A null custom value on t1 that is not skipped matches only a null or missing value on t2.
      if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
        // The message shows t1's value only, not the key or t2's value.
        System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
        return false;
      }
    }


    // Every non-skipped field and every non-skipped custom key of t1 matched.
    return true;
  }
}
