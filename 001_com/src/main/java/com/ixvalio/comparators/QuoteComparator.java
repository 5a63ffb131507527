/*
 * Compares two Quote objects field by field and prints a reason for the first difference it finds.
 * All state is static: skipField and skipCustomField add names to two shared sets, and every later
 * equals call reads them. Skips must therefore be registered before comparing, and they stay in
 * force afterwards. equals first settles the identity and null cases, then checks the named fields
 * in a fixed order, then checks the first quote's custom fields.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Quote;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Field-by-field equality check for Quote. The checks run in the order shown and return false
 * at the first mismatch, printing one line to standard output.
 */
public class QuoteComparator {
    /**
     * Names of built-in fields to ignore. They are matched exactly, including case, against
     * literals such as "QuoteID" in equals, so a misspelled name skips nothing. Nothing here
     * removes entries.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Keys of custom fields to ignore. Only the custom-field loop at the end of equals reads them;
     * they never affect the built-in fields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adding a name twice has no extra effect, since the set keeps a single copy.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }
    /**
     * The messages treat t1 as the expected quote and t2 as the actual one. The comparison is not
     * symmetric, so swapping the arguments can change the result.
     */
    public static boolean equals(Quote t1, Quote t2) {
        // The same reference, including both arguments being null, returns true at once without
        // printing anything.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        // Exactly one null argument is a mismatch, and the message names which side is null.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on Quote t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on Quote t1 is not null, t2 is");
            return false;
        }

        // Registering the literal name through skipField takes this whole block out of the
        // comparison.
        if (!fieldsToSkip.contains ("QuoteID")) {
            // Each object field follows this pattern. When t1's value is null, the fields differ
            // only if t2's value is non-null and t2 reports it as set. Example: t1 QuoteID null
            // against t2 QuoteID "Q1" with isSetQuoteID false passes this check.
            if (t1.getQuoteID () == null) {
                if (t2.getQuoteID () != null && t2.isSetQuoteID ()) {
                    System.out.println (
                      "Compare failed on  Quote QuoteID - t1.getQuoteID() is null but t2.getQuoteID() is not null and set");
                    return false;
                }
            } else if (!t1.getQuoteID ().equals (t2.getQuoteID ())) {
                // Here t1's value is non-null and is compared with its own equals method. A null
                // on t2 fails this branch whatever t2's isSet flag says.
                System.out.println (
                  "Compare failed on  Quote QuoteID expected: " + t1.getQuoteID () + " but get: " +
                  t2.getQuoteID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("RFQID")) {
            if (t1.getRFQID () == null) {
                if (t2.getRFQID () != null && t2.isSetRFQID ()) {
                    System.out.println (
                      "Compare failed on  Quote RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                    return false;
                }
            } else if (!t1.getRFQID ().equals (t2.getRFQID ())) {
                System.out.println (
                  "Compare failed on  Quote RFQID expected: " + t1.getRFQID () + " but get: " +
                  t2.getRFQID ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("Owner")) {
            if (t1.getOwner () == null) {
                if (t2.getOwner () != null && t2.isSetOwner ()) {
                    System.out.println (
                      "Compare failed on  Quote Owner - t1.getOwner() is null but t2.getOwner() is not null and set");
                    return false;
                }
            } else if (!t1.getOwner ().equals (t2.getOwner ())) {
                System.out.println (
                  "Compare failed on  Quote Owner expected: " + t1.getOwner () + " but get: " +
                  t2.getOwner ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("Client")) {
            if (t1.getClient () == null) {
                if (t2.getClient () != null && t2.isSetClient ()) {
                    System.out.println (
                      "Compare failed on  Quote Client - t1.getClient() is null but t2.getClient() is not null and set");
                    return false;
                }
            } else if (!t1.getClient ().equals (t2.getClient ())) {
                System.out.println (
                  "Compare failed on  Quote Client expected: " + t1.getClient () + " but get: " +
                  t2.getClient ());
                return false;
            }
        }

        // The remaining object fields repeat the QuoteID pattern unchanged. A new field needs its
        // skip name, getter and isSet call kept consistent within its block.
        if (!fieldsToSkip.contains ("OfferPrice")) {
            if (t1.getOfferPrice () == null) {
                if (t2.getOfferPrice () != null && t2.isSetOfferPrice ()) {
                    System.out.println (
                      "Compare failed on  Quote OfferPrice - t1.getOfferPrice() is null but t2.getOfferPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getOfferPrice ().equals (t2.getOfferPrice ())) {
                System.out.println (
                  "Compare failed on  Quote OfferPrice expected: " + t1.getOfferPrice () + " but get: " +
                  t2.getOfferPrice ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("OfferQuantity")) {
            if (t1.getOfferQuantity () == null) {
                if (t2.getOfferQuantity () != null && t2.isSetOfferQuantity ()) {
                    System.out.println (
                      "Compare failed on  Quote OfferQuantity - t1.getOfferQuantity() is null but t2.getOfferQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getOfferQuantity ().equals (t2.getOfferQuantity ())) {
                System.out.println (
                  "Compare failed on  Quote OfferQuantity expected: " + t1.getOfferQuantity () + " but get: " +
                  t2.getOfferQuantity ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("BidPrice")) {
            if (t1.getBidPrice () == null) {
                if (t2.getBidPrice () != null && t2.isSetBidPrice ()) {
                    System.out.println (
                      "Compare failed on  Quote BidPrice - t1.getBidPrice() is null but t2.getBidPrice() is not null and set");
                    return false;
                }
            } else if (!t1.getBidPrice ().equals (t2.getBidPrice ())) {
                System.out.println (
                  "Compare failed on  Quote BidPrice expected: " + t1.getBidPrice () + " but get: " +
                  t2.getBidPrice ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("BidQuantity")) {
            if (t1.getBidQuantity () == null) {
                if (t2.getBidQuantity () != null && t2.isSetBidQuantity ()) {
                    System.out.println (
                      "Compare failed on  Quote BidQuantity - t1.getBidQuantity() is null but t2.getBidQuantity() is not null and set");
                    return false;
                }
            } else if (!t1.getBidQuantity ().equals (t2.getBidQuantity ())) {
                System.out.println (
                  "Compare failed on  Quote BidQuantity expected: " + t1.getBidQuantity () + " but get: " +
                  t2.getBidQuantity ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("TimeStamp")) {
            if (t1.getTimeStamp () == null) {
                if (t2.getTimeStamp () != null && t2.isSetTimeStamp ()) {
                    System.out.println (
                      "Compare failed on  Quote TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
                    return false;
                }
            } else if (!t1.getTimeStamp ().equals (t2.getTimeStamp ())) {
                System.out.println (
                  "Compare failed on  Quote TimeStamp expected: " + t1.getTimeStamp () + " but get: " +
                  t2.getTimeStamp ());
                return false;
            }
        }

        if (!fieldsToSkip.contains ("ExpireTimeStamp")) {
            if (t1.getExpireTimeStamp () == null) {
                if (t2.getExpireTimeStamp () != null && t2.isSetExpireTimeStamp ()) {
                    System.out.println (
                      "Compare failed on  Quote ExpireTimeStamp - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
                    return false;
                }
            } else if (!t1.getExpireTimeStamp ().equals (t2.getExpireTimeStamp ())) {
                System.out.println (
                  "Compare failed on  Quote ExpireTimeStamp expected: " + t1.getExpireTimeStamp () + " but get: " +
                  t2.getExpireTimeStamp ());
                return false;
            }
        }

        // AcknowledgeOnTrade is compared differently. The isSet flags of both quotes must agree
        // first.
        if (!fieldsToSkip.contains ("AcknowledgeOnTrade")) {
            if (t1.isSetAcknowledgeOnTrade () != t2.isSetAcknowledgeOnTrade ()) {
                System.out.println (
                  "Compare failed on  Quote AcknowledgeOnTrade isSet expected: " + t1.isSetAcknowledgeOnTrade () + " but get: " + t2.isSetAcknowledgeOnTrade ());
                return false;
            } else if (t1.getAcknowledgeOnTrade () != t2.getAcknowledgeOnTrade ()) {
                System.out.println (
                  "Compare failed on  Quote AcknowledgeOnTrade expected: " + t1.getAcknowledgeOnTrade () + " but get: " + t2.getAcknowledgeOnTrade ());
                return false;
            }
        }

        // Only keys present on t1 are visited, so a custom field that exists only on t2 never
        // causes a mismatch.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            // Skipped keys come from customFieldsToSkip, not fieldsToSkip.
            if (customFieldsToSkip.contains(cf.getKey())) {
                continue;
            }
            // Objects.equals treats two nulls as equal and one null as unequal. So when t2's
            // getCustomField returns null for a key where t1's value is non-null, the check fails.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows only t1's value, without the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey ()));
                return false;
            }
        }

        // Reached only when every non-skipped built-in field and every unskipped custom key of t1
        // matched.
        return true;
    }
}
