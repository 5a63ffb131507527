/*
 * Decides whether two UpdateQuoteRequest messages match by checking thirteen fixed fields in a set
 * order and then t1's custom fields, and stops at the first mismatch after printing its reason to
 * standard output. Field names passed to skipField or skipCustomField go into static sets that
 * every caller in the JVM shares and that nothing here clears, so a skip registered once applies
 * to all later comparisons. ProposedBid and ProposedOffer are handed to MarketDataEntryComparator,
 * SecurityDefinition to SecurityDefinitionComparator and MessageRouting to
 * MessageRoutingComparator, whose own skip sets govern their inner fields. The remaining fields
 * rely on their own equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.UpdateQuoteRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

  /**
   * Holds no instance state; all behaviour is in static members, so the class is used without
   * creating an object.
   */
  public class UpdateQuoteRequestComparator {
      /**
       * Names of fixed fields to leave out, matched exactly and case-sensitively against the
       * literal names used in equals, such as "ProposedBid"; an unknown name is stored but has no
       * effect.
       */
      private static final Set<String> fieldsToSkip = new HashSet<>();
      /**
       * Keys of custom fields to leave out of the loop over t1's custom fields at the end of
       * equals.
       */
      private static final Set<String> customFieldsToSkip = new HashSet<>();
  
      /**
       * Adding the same name twice has no further effect because the set keeps one copy, and
       * nothing in this class removes a name once added.
       */
      public static void skipField(String field) {
          fieldsToSkip.add(field);
      }
  
      public static void skipCustomField(String field) {
          customFieldsToSkip.add(field);
      }
      
    /**
     * Returns true when the two messages match on every field not skipped. Each check returns at
     * once, so when several fields differ only the first in this order is reported. The result is
     * not symmetric: t1 is the expected side, its nulls are lenient and only its custom-field keys
     * are visited.
     */
    public static boolean equals(UpdateQuoteRequest t1, UpdateQuoteRequest t2) {
        // Same reference, including both null, matches without looking at any field.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        // A null on exactly one side fails; after these two checks both messages are non-null, so
        // the field getters below can be called on each.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on UpdateQuoteRequest t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on UpdateQuoteRequest t1 is not null, t2 is");
            return false;
        }
    // Pattern used for each field: a null in t1 fails only if t2 has a non-null value that
    // isSetOrigClientRFQID also reports as set; otherwise t1's equals decides. For example t1 null
    // and t2 "R1" with the set flag false passes, while t1 "R1" and t2 null fails because
    // "R1".equals(null) is false.
    if (!fieldsToSkip.contains("OrigClientRFQID")) {
        if (t1.getOrigClientRFQID() == null) {
            if (t2.getOrigClientRFQID() != null && t2.isSetOrigClientRFQID()) {
                System.out.println("Compare failed on  UpdateQuoteRequest OrigClientRFQID - t1.getOrigClientRFQID() is null but t2.getOrigClientRFQID() is not null and set");
                return false;
            }
        } else if (!t1.getOrigClientRFQID().equals(t2.getOrigClientRFQID())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest OrigClientRFQID" + " expected: " + t1.getOrigClientRFQID() + " but get: " + t2.getOrigClientRFQID());
            return false;
        }
    } 
    // ProposedBid is compared through MarketDataEntryComparator.equals rather than its own equals,
    // so that comparator's skip lists and printed messages also apply; when it fails, a second
    // line naming this field is printed here.
    if (!fieldsToSkip.contains("ProposedBid")) {
        if (t1.getProposedBid() == null) {
            if (t2.getProposedBid() != null && t2.isSetProposedBid()) {
                System.out.println("Compare failed on  UpdateQuoteRequest ProposedBid - t1.getProposedBid() is null but t2.getProposedBid() is not null and set");
                return false;
            }
        } else if (!com.ixvalio.comparators.MarketDataEntryComparator.equals(t1.getProposedBid(), t2.getProposedBid())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest ProposedBid" + " expected: " + t1.getProposedBid() + " but get: " + t2.getProposedBid());
            return false;
        }
    } 
    // ProposedOffer uses the same delegated check as ProposedBid.
    if (!fieldsToSkip.contains("ProposedOffer")) {
        if (t1.getProposedOffer() == null) {
            if (t2.getProposedOffer() != null && t2.isSetProposedOffer()) {
                System.out.println("Compare failed on  UpdateQuoteRequest ProposedOffer - t1.getProposedOffer() is null but t2.getProposedOffer() is not null and set");
                return false;
            }
        } else if (!com.ixvalio.comparators.MarketDataEntryComparator.equals(t1.getProposedOffer(), t2.getProposedOffer())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest ProposedOffer" + " expected: " + t1.getProposedOffer() + " but get: " + t2.getProposedOffer());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("Comments")) {
        if (t1.getComments() == null) {
            if (t2.getComments() != null && t2.isSetComments()) {
                System.out.println("Compare failed on  UpdateQuoteRequest Comments - t1.getComments() is null but t2.getComments() is not null and set");
                return false;
            }
        } else if (!t1.getComments().equals(t2.getComments())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest Comments" + " expected: " + t1.getComments() + " but get: " + t2.getComments());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("TimeOut")) {
        if (t1.getTimeOut() == null) {
            if (t2.getTimeOut() != null && t2.isSetTimeOut()) {
                System.out.println("Compare failed on  UpdateQuoteRequest TimeOut - t1.getTimeOut() is null but t2.getTimeOut() is not null and set");
                return false;
            }
        } else if (!t1.getTimeOut().equals(t2.getTimeOut())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest TimeOut" + " expected: " + t1.getTimeOut() + " but get: " + t2.getTimeOut());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("ProposedPriceTimeOut")) {
        if (t1.getProposedPriceTimeOut() == null) {
            if (t2.getProposedPriceTimeOut() != null && t2.isSetProposedPriceTimeOut()) {
                System.out.println("Compare failed on  UpdateQuoteRequest ProposedPriceTimeOut - t1.getProposedPriceTimeOut() is null but t2.getProposedPriceTimeOut() is not null and set");
                return false;
            }
        } else if (!t1.getProposedPriceTimeOut().equals(t2.getProposedPriceTimeOut())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest ProposedPriceTimeOut" + " expected: " + t1.getProposedPriceTimeOut() + " but get: " + t2.getProposedPriceTimeOut());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("EndPointType")) {
        if (t1.getEndPointType() == null) {
            if (t2.getEndPointType() != null && t2.isSetEndPointType()) {
                System.out.println("Compare failed on  UpdateQuoteRequest EndPointType - t1.getEndPointType() is null but t2.getEndPointType() is not null and set");
                return false;
            }
        } else if (!t1.getEndPointType().equals(t2.getEndPointType())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest EndPointType" + " expected: " + t1.getEndPointType() + " but get: " + t2.getEndPointType());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("RFQID")) {
        if (t1.getRFQID() == null) {
            if (t2.getRFQID() != null && t2.isSetRFQID()) {
                System.out.println("Compare failed on  UpdateQuoteRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                return false;
            }
        } else if (!t1.getRFQID().equals(t2.getRFQID())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest RFQID" + " expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("ClientRFQID")) {
        if (t1.getClientRFQID() == null) {
            if (t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
                System.out.println("Compare failed on  UpdateQuoteRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                return false;
            }
        } else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest ClientRFQID" + " expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
            return false;
        }
    } 
    // TransactTimeStamp must be equal under its own equals; two messages built with different
    // timestamps fail here unless "TransactTimeStamp" is passed to skipField.
    if (!fieldsToSkip.contains("TransactTimeStamp")) {
        if (t1.getTransactTimeStamp() == null) {
            if (t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()) {
                System.out.println("Compare failed on  UpdateQuoteRequest TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
                return false;
            }
        } else if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest TransactTimeStamp" + " expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
            return false;
        }
    } 
    if (!fieldsToSkip.contains("Client")) {
        if (t1.getClient() == null) {
            if (t2.getClient() != null && t2.isSetClient()) {
                System.out.println("Compare failed on  UpdateQuoteRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
                return false;
            }
        } else if (!t1.getClient().equals(t2.getClient())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest Client" + " expected: " + t1.getClient() + " but get: " + t2.getClient());
            return false;
        }
    } 
    // Inner fields of SecurityDefinition are skipped through SecurityDefinitionComparator's
    // skipField, not this class's.
    if (!fieldsToSkip.contains("SecurityDefinition")) {
        if (t1.getSecurityDefinition() == null) {
            if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                System.out.println("Compare failed on  UpdateQuoteRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                return false;
            }
        } else if (!com.ixvalio.comparators.SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
            System.out.println("Compare failed on " + " UpdateQuoteRequest SecurityDefinition" + " expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
            return false;
        }
    } 
          // MessageRouting is the last fixed field checked, delegated to MessageRoutingComparator,
          // and its check runs before any custom field is looked at.
          if (!fieldsToSkip.contains("MessageRouting")) {
              if (t1.getMessageRouting() == null) {
                  if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
              System.out.println("Compare failed on  UpdateQuoteRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
          return false;
              }
          } else if (!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
              System.out.println("Compare failed on " + " UpdateQuoteRequest MessageRouting" + " expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
              return false;
          }
          } 
         

        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      // Only keys present in t1 are visited, so a custom field that exists only in t2 never causes
      // a mismatch; skipped keys are passed over before any lookup on either message.
      for (Map.Entry<String, Object> cf :  customFields ) {
          if (customFieldsToSkip.contains(cf.getKey())){
            continue;
          }
          // The value for each key is read again through getCustomField on both messages. The
          // result follows Objects.equals on the two values. The failure message shows only t1's
          // value, not the key.
          if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
              System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()) );
              return false;
          }
      }
      
      // Reached only when every unskipped fixed field and every unskipped custom key of t1
      // matched.
      return true;
    }
  }
