/*
 * Decides whether two UserChangeNotification messages match by checking User, UserChangeAction and
 * MessageRouting in that order and then t1's custom fields, printing and returning false at the
 * first mismatch. Skip names live in static sets shared by all callers and kept for the life of
 * the class. The User field is delegated to UserComparator, whose separate skip sets control the
 * inner user fields, so a user field such as "Password" must be skipped on UserComparator rather
 * than here.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.UserChangeNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

  public class UserChangeNotificationComparator {
      private static final Set<String> fieldsToSkip = new HashSet<>();
      private static final Set<String> customFieldsToSkip = new HashSet<>();
  
      public static void skipField(String field) {
          fieldsToSkip.add(field);
      }
  
      public static void skipCustomField(String field) {
          customFieldsToSkip.add(field);
      }
      
    /**
     * t1 is the expected side: a null field in t1 passes unless t2's value is non-null and marked
     * set, and only t1's custom-field keys are checked.
     */
    public static boolean equals(UserChangeNotification t1, UserChangeNotification t2) {
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on UserChangeNotification t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on UserChangeNotification t1 is not null, t2 is");
            return false;
        }
    if (!fieldsToSkip.contains("User")) {
        if (t1.getUser() == null) {
            if (t2.getUser() != null && t2.isSetUser()) {
                System.out.println("Compare failed on  UserChangeNotification User - t1.getUser() is null but t2.getUser() is not null and set");
                return false;
            }
        } else if (!UserComparator.equals(t1.getUser(), t2.getUser())) {
            System.out.println("Compare failed on " + " UserChangeNotification User" + " expected: " + t1.getUser() + " but get: " + t2.getUser());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("UserChangeAction")) {
        if (t1.getUserChangeAction() == null) {
            if (t2.getUserChangeAction() != null && t2.isSetUserChangeAction()) {
                System.out.println("Compare failed on  UserChangeNotification UserChangeAction - t1.getUserChangeAction() is null but t2.getUserChangeAction() is not null and set");
                return false;
            }
        } else if (!t1.getUserChangeAction().equals(t2.getUserChangeAction())) {
            System.out.println("Compare failed on " + " UserChangeNotification UserChangeAction" + " expected: " + t1.getUserChangeAction() + " but get: " + t2.getUserChangeAction());
            return false;
        }
    } 
          if (!fieldsToSkip.contains("MessageRouting")) {
              if (t1.getMessageRouting() == null) {
                  if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
              System.out.println("Compare failed on  UserChangeNotification MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
          return false;
              }
          } else if (!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
              System.out.println("Compare failed on " + " UserChangeNotification MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
              return false;
          }
          } 
         

        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      // Custom fields present only in t2 are never visited and cannot cause a failure.
      for (Map.Entry<String, Object> cf :  customFields ) {
          if (customFieldsToSkip.contains(cf.getKey())){
            continue;
          }
          if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
              System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()) );
              return false;
          }
      }
      
      // True once all three fixed fields and every unskipped custom key of t1 have matched.
      return true;
    }
  }
