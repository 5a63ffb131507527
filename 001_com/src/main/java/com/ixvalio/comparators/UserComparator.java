/*
 * Decides whether two User records match by checking twelve fixed fields in a set order and then
 * t1's custom fields, and returns false at the first mismatch after printing its reason. Most
 * fields follow the same rule as the other comparators: a null in t1 passes unless t2 holds a
 * non-null value marked set, else t1's equals decides. Halted is checked differently, by its set
 * flags and then its values, and a Password mismatch prints no values. Skip names sit in static
 * sets shared by every caller, including UserChangeNotificationComparator, which delegates its
 * User field here.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.User;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

  /**
   * All members are static; the two skip sets are the only state, shared across every equals call.
   */
  public class UserComparator {
      /**
       * Exact, case-sensitive field names such as "Password" or "Halted"; a name not used in
       * equals is stored but changes nothing.
       */
      private static final Set<String> fieldsToSkip = new HashSet<>();
      private static final Set<String> customFieldsToSkip = new HashSet<>();
  
      public static void skipField(String field) {
          fieldsToSkip.add(field);
      }
  
      public static void skipCustomField(String field) {
          customFieldsToSkip.add(field);
      }
      
    /**
     * Identity or both null returns true and a single null returns false; only after that are
     * fields read, so every getter below runs on two non-null users.
     */
    public static boolean equals(User t1, User t2) {
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on User t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on User t1 is not null, t2 is");
            return false;
        }
    // With t1's UserID null, t2 still matches if its UserID is null or isSetUserID is false; with
    // t1's UserID non-null, t2 must hold an equal value.
    if (!fieldsToSkip.contains("UserID")) {
        if (t1.getUserID() == null) {
            if (t2.getUserID() != null && t2.isSetUserID()) {
                System.out.println("Compare failed on  User UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
                return false;
            }
        } else if (!t1.getUserID().equals(t2.getUserID())) {
            System.out.println("Compare failed on " + " User UserID" + " expected: " + t1.getUserID() + " but get: " + t2.getUserID());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("Name")) {
        if (t1.getName() == null) {
            if (t2.getName() != null && t2.isSetName()) {
                System.out.println("Compare failed on  User Name - t1.getName() is null but t2.getName() is not null and set");
                return false;
            }
        } else if (!t1.getName().equals(t2.getName())) {
            System.out.println("Compare failed on " + " User Name" + " expected: " + t1.getName() + " but get: " + t2.getName());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("Login")) {
        if (t1.getLogin() == null) {
            if (t2.getLogin() != null && t2.isSetLogin()) {
                System.out.println("Compare failed on  User Login - t1.getLogin() is null but t2.getLogin() is not null and set");
                return false;
            }
        } else if (!t1.getLogin().equals(t2.getLogin())) {
            System.out.println("Compare failed on " + " User Login" + " expected: " + t1.getLogin() + " but get: " + t2.getLogin());
            return false;
        }
    } 
    // Password uses the usual null rule, and its null-versus-set message names only the getters,
    // so no password value is printed on either failure path.
    if (!fieldsToSkip.contains("Password")) {
        if (t1.getPassword() == null) {
            if (t2.getPassword() != null && t2.isSetPassword()) {
                System.out.println("Compare failed on  User Password - t1.getPassword() is null but t2.getPassword() is not null and set");
                return false;
            }
        } else if (!t1.getPassword().equals(t2.getPassword())) {
            // password values are kept out of the output
            System.out.println("Compare failed on " + " User Password" + " values differ");
            return false;
        }
    } 
    if (!fieldsToSkip.contains("Corporate")) {
        if (t1.getCorporate() == null) {
            if (t2.getCorporate() != null && t2.isSetCorporate()) {
                System.out.println("Compare failed on  User Corporate - t1.getCorporate() is null but t2.getCorporate() is not null and set");
                return false;
            }
        } else if (!t1.getCorporate().equals(t2.getCorporate())) {
            System.out.println("Compare failed on " + " User Corporate" + " expected: " + t1.getCorporate() + " but get: " + t2.getCorporate());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("Profile")) {
        if (t1.getProfile() == null) {
            if (t2.getProfile() != null && t2.isSetProfile()) {
                System.out.println("Compare failed on  User Profile - t1.getProfile() is null but t2.getProfile() is not null and set");
                return false;
            }
        } else if (!t1.getProfile().equals(t2.getProfile())) {
            System.out.println("Compare failed on " + " User Profile" + " expected: " + t1.getProfile() + " but get: " + t2.getProfile());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("StartDate")) {
        if (t1.getStartDate() == null) {
            if (t2.getStartDate() != null && t2.isSetStartDate()) {
                System.out.println("Compare failed on  User StartDate - t1.getStartDate() is null but t2.getStartDate() is not null and set");
                return false;
            }
        } else if (!t1.getStartDate().equals(t2.getStartDate())) {
            System.out.println("Compare failed on " + " User StartDate" + " expected: " + t1.getStartDate() + " but get: " + t2.getStartDate());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("StopDate")) {
        if (t1.getStopDate() == null) {
            if (t2.getStopDate() != null && t2.isSetStopDate()) {
                System.out.println("Compare failed on  User StopDate - t1.getStopDate() is null but t2.getStopDate() is not null and set");
                return false;
            }
        } else if (!t1.getStopDate().equals(t2.getStopDate())) {
            System.out.println("Compare failed on " + " User StopDate" + " expected: " + t1.getStopDate() + " but get: " + t2.getStopDate());
            return false;
        }
    } 
    // Halted does not use the null rule: the set flags must agree first, so t1 set and t2 unset
    // fails here even when getHalted returns the same value on both sides.
    if (!fieldsToSkip.contains("Halted")) {
        if (t1.isSetHalted() != t2.isSetHalted()) {
            System.out.println("Compare failed on " + " User Halted" + " isSet expected: " + t1.isSetHalted() + " but get: " + t2.isSetHalted());
            return false;
        }
        // With the flags equal, the values are then compared with !=, and this comparison also
        // runs when both are unset.
        if (t1.getHalted() != t2.getHalted()) {
            System.out.println("Compare failed on " + " User Halted" + " expected: " + t1.getHalted() + " but get: " + t2.getHalted());
            return false;
        }
    } 
    // Data, ParentID and ParentName return to the null-tolerant rule used by the fields before
    // Halted.
    if (!fieldsToSkip.contains("Data")) {
        if (t1.getData() == null) {
            if (t2.getData() != null && t2.isSetData()) {
                System.out.println("Compare failed on  User Data - t1.getData() is null but t2.getData() is not null and set");
                return false;
            }
        } else if (!t1.getData().equals(t2.getData())) {
            System.out.println("Compare failed on " + " User Data" + " expected: " + t1.getData() + " but get: " + t2.getData());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("ParentID")) {
        if (t1.getParentID() == null) {
            if (t2.getParentID() != null && t2.isSetParentID()) {
                System.out.println("Compare failed on  User ParentID - t1.getParentID() is null but t2.getParentID() is not null and set");
                return false;
            }
        } else if (!t1.getParentID().equals(t2.getParentID())) {
            System.out.println("Compare failed on " + " User ParentID" + " expected: " + t1.getParentID() + " but get: " + t2.getParentID());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("ParentName")) {
        if (t1.getParentName() == null) {
            if (t2.getParentName() != null && t2.isSetParentName()) {
                System.out.println("Compare failed on  User ParentName - t1.getParentName() is null but t2.getParentName() is not null and set");
                return false;
            }
        } else if (!t1.getParentName().equals(t2.getParentName())) {
            System.out.println("Compare failed on " + " User ParentName" + " expected: " + t1.getParentName() + " but get: " + t2.getParentName());
            return false;
        }
    } 
         

        // Custom keys come from t1 only; each unskipped key fails when t1's and t2's values for it
        // differ under Objects.equals, and the printed line gives t1's value without the key.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      for (Map.Entry<String, Object> cf :  customFields ) {
          if (customFieldsToSkip.contains(cf.getKey())){
            continue;
          }
          if (!Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
              System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()) );
              return false;
          }
      }
      
      // Reached only when no unskipped field or custom key of t1 differed.
      return true;
    }
  }
