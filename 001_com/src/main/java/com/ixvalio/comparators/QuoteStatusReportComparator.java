/*
 * Decides whether two QuoteStatusReport messages match, treating the first argument as the
 * expected message and the second as the one received, and prints one line for the first mismatch
 * it finds. Named fields are checked one after another in a fixed order. The first failure returns
 * false at once, so later fields are never examined or reported. Scalar fields use their own
 * equals, while the expiry timestamp, security definition and routing block are handed to
 * AbsoluteDateComparator, SecurityDefinitionComparator and MessageRoutingComparator. Two static
 * name sets, filled through skipField and skipCustomField, are shared by every call in the process
 * and let callers exclude fields before comparing.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.QuoteStatusReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, so the two skip sets act as process-wide settings for every comparison
 * of this message type.
 */
public class QuoteStatusReportComparator {
    /**
     * Names of built-in fields to ignore, matched with String.equals (case-sensitive) against the
     * literals tested in equals, such as "QuoteID" or "OfferPrice". A name that matches none of
     * those literals is stored but changes nothing. No method here removes a name, so a skip stays
     * in force for every later call.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Keys to ignore only in the custom-field loop at the end of equals; named fields are governed
     * by fieldsToSkip alone.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adding the same name twice leaves the HashSet unchanged. Call this before equals; the skip
     * then applies to all later comparisons, including those started by other callers.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }
    /**
     * Has no effect on named fields such as "Text"; only keys returned by getCustomFields are
     * checked against this set.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }
    /**
     * Returns true when every non-skipped named field and every non-skipped custom key of t1
     * matches t2. The check is not symmetric: a field that is null in t1 fails only if t2 has it
     * non-null and marked set, so swapping the arguments can change the result.
     */
    public static boolean equals(QuoteStatusReport t1, QuoteStatusReport t2) {
        // The same reference, including both being null, matches without reading any field.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        // A single null side is a mismatch. Past these checks both arguments are non-null, so the
        // getters below can be called on either one.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on QuoteStatusReport t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on QuoteStatusReport t1 is not null, t2 is");
            return false;
        }

        // Each named field follows one pattern: skip it if listed, accept t1 null unless t2 holds
        // a set value, otherwise require t1's value to equal t2's.
        if (!fieldsToSkip.contains ("QuoteID")) {
            if (t1.getQuoteID () == null) {
                // Example: t1 QuoteID null and t2 QuoteID "Q1" with isSetQuoteID() true fails
                // here. If isSetQuoteID() is false, the field counts as absent and checking moves
                // on to OrigQuoteID.
                if (t2.getQuoteID () != null && t2.isSetQuoteID ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport QuoteID - t1.getQuoteID() is null but t2.getQuoteID() is not null and set");
                    return false;
                }
            } else if (!t1.getQuoteID ().equals (t2.getQuoteID ())) {
                // Reached when t1 has a value. Under the Object.equals contract, a null value in
                // t2 also ends up here, and the message prints "but get: null".
                System.out.println (
                  "Compare failed on  QuoteStatusReport QuoteID expected: " + t1.getQuoteID () + " but get: " +
                  t2.getQuoteID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("OrigQuoteID")) {
            if (t1.getOrigQuoteID () == null) {
                if (t2.getOrigQuoteID () != null && t2.isSetOrigQuoteID ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport OrigQuoteID - t1.getOrigQuoteID() is null but t2.getOrigQuoteID() is not null and set");
                    return false;
                }
            } else if (!t1.getOrigQuoteID ().equals (t2.getOrigQuoteID ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport OrigQuoteID expected: " + t1.getOrigQuoteID () + " but get: " +
                  t2.getOrigQuoteID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("RFQID")) {
            if (t1.getRFQID () == null) {
                if (t2.getRFQID () != null && t2.isSetRFQID ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getRFQID ().equals (t2.getRFQID ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport RFQID expected: " + t1.getRFQID () + " but get: " +
                  t2.getRFQID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("Client")) {
            if (t1.getClient () == null) {
                if (t2.getClient () != null && t2.isSetClient ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport Client - t1.getClient() is null but t2.getClient() is not null and set");
                    return false;
                }
            } else if (!t1.getClient ().equals (t2.getClient ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport Client expected: " + t1.getClient () + " but get: " +
                  t2.getClient ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("QuoteExecType")) {
            if (t1.getQuoteExecType () == null) {
                if (t2.getQuoteExecType () != null && t2.isSetQuoteExecType ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport QuoteExecType - t1.getQuoteExecType() is null but t2.getQuoteExecType() is not null and set");
                    return false;
                }
            } else if (!t1.getQuoteExecType ().equals (t2.getQuoteExecType ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport QuoteExecType expected: " + t1.getQuoteExecType () +
                  " but get: " + t2.getQuoteExecType ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("QuoteStatus")) {
            if (t1.getQuoteStatus () == null) {
                if (t2.getQuoteStatus () != null && t2.isSetQuoteStatus ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport QuoteStatus - t1.getQuoteStatus() is null but t2.getQuoteStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getQuoteStatus ().equals (t2.getQuoteStatus ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport QuoteStatus expected: " + t1.getQuoteStatus () + " but get: " +
                  t2.getQuoteStatus ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("Text")) {
            if (t1.getText () == null) {
                if (t2.getText () != null && t2.isSetText ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport Text - t1.getText() is null but t2.getText() is not null and set");
                    return false;
                }
            } else if (!t1.getText ().equals (t2.getText ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport Text expected: " + t1.getText () + " but get: " +
                  t2.getText ());
                return false;
            }
        }

        // Prices and quantities are compared with their value type's own equals, with no tolerance
        // applied in this method.
        if (!fieldsToSkip.contains ("OfferPrice")) {
            if (t1.getOfferPrice () == null) {
                if (t2.getOfferPrice () != null && t2.isSetOfferPrice ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport OfferPrice - t1.getOfferPrice() is null but t2.getOfferPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getOfferPrice ().equals (t2.getOfferPrice ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport OfferPrice expected: " + t1.getOfferPrice () + " but get: " +
                  t2.getOfferPrice ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("OfferQuantity")) {
            if (t1.getOfferQuantity () == null) {
                if (t2.getOfferQuantity () != null && t2.isSetOfferQuantity ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport OfferQuantity - t1.getOfferQuantity() is null but t2.getOfferQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getOfferQuantity ().equals (t2.getOfferQuantity ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport OfferQuantity expected: " + t1.getOfferQuantity () +
                  " but get: " + t2.getOfferQuantity ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("BidPrice")) {
            if (t1.getBidPrice () == null) {
                if (t2.getBidPrice () != null && t2.isSetBidPrice ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport BidPrice - t1.getBidPrice() is null but t2.getBidPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getBidPrice ().equals (t2.getBidPrice ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport BidPrice expected: " + t1.getBidPrice () + " but get: " +
                  t2.getBidPrice ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("BidQuantity")) {
            if (t1.getBidQuantity () == null) {
                if (t2.getBidQuantity () != null && t2.isSetBidQuantity ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport BidQuantity - t1.getBidQuantity() is null but t2.getBidQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getBidQuantity ().equals (t2.getBidQuantity ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport BidQuantity expected: " + t1.getBidQuantity () +
                  " but get: " + t2.getBidQuantity ());
                return false;
            }
        }

        // TimeStamp uses plain equals, unlike ExpireTimeStamp below. Adding "TimeStamp" with
        // skipField is the only way shown to ignore a differing time stamp.
        if (!fieldsToSkip.contains ("TimeStamp")) {
            if (t1.getTimeStamp () == null) {
                if (t2.getTimeStamp () != null && t2.isSetTimeStamp ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
                    return false;
                }
            } else if (!t1.getTimeStamp ().equals (t2.getTimeStamp ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport TimeStamp expected: " + t1.getTimeStamp () + " but get: " +
                  t2.getTimeStamp ());
                return false;
            }
        }

        // The null-in-t1 case is settled here before AbsoluteDateComparator is consulted, so that
        // comparator only ever receives a non-null first date from this call.
        if (!fieldsToSkip.contains ("ExpireTimeStamp")) {
            if (t1.getExpireTimeStamp () == null) {
                if (t2.getExpireTimeStamp () != null && t2.isSetExpireTimeStamp ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport ExpireTimeStamp - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
                    return false;
                }
            } else if (!AbsoluteDateComparator.equals (t1.getExpireTimeStamp (), t2.getExpireTimeStamp ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport ExpireTimeStamp expected: " + t1.getExpireTimeStamp () +
                  " but get: " + t2.getExpireTimeStamp ());
                return false;
            }
        }

        // A mismatch inside the nested structure is reported here as a single SecurityDefinition
        // failure, printing both structures through their string form.
        if (!fieldsToSkip.contains ("SecurityDefinition")) {
            if (t1.getSecurityDefinition () == null) {
                if (t2.getSecurityDefinition () != null && t2.isSetSecurityDefinition ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                    return false;
                }
            } else if (!SecurityDefinitionComparator.equals (t1.getSecurityDefinition (), t2.getSecurityDefinition ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport SecurityDefinition expected: " + t1.getSecurityDefinition () +
                  " but get: " + t2.getSecurityDefinition ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("MessageRouting")) {
            if (t1.getMessageRouting () == null) {
                if (t2.getMessageRouting () != null && t2.isSetMessageRouting ()) {
                    System.out.println (
                      "Compare failed on  QuoteStatusReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals (t1.getMessageRouting (), t2.getMessageRouting ())) {
                System.out.println (
                  "Compare failed on  QuoteStatusReport MessageRouting expected: " + t1.getMessageRouting () +
                  " but get: " + t2.getMessageRouting ());
                return false;
            }
        }

        // Only keys present in t1 are visited, so a custom field that exists only in t2 never
        // causes a failure. Example: t1 {a=1} against t2 {a=1, b=2} compares equal, whereas t1
        // {a=1, b=2} against t2 {a=1} depends on what t2.getCustomField("b") returns.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // Objects.equals treats two null values as equal and otherwise calls equals on t1's
            // value, so a null value in t1 matches only a null value in t2.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows t1's value for the key, not the key name.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey ()));
                return false;
            }
        }

        // Reached only when no named or custom check returned false. Skipped fields never
        // influence the result.
        return true;
    }
}
