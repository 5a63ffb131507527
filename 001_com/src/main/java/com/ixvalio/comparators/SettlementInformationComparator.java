/*
 * Checks whether two SettlementInformation values match, with t1 as the expected value and t2 as
 * the actual one. It compares Tenor and BrokenDate with equals and then checks t1's custom fields.
 * It prints the first mismatch to standard output and returns false. Names registered through
 * skipField or skipCustomField stay in static sets and leave those fields out of every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SettlementInformation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Beans equator
 */
public class SettlementInformationComparator {

    /**
     * Standard field names to leave out, "Tenor" or "BrokenDate", matched exactly; the class
     * offers no way to remove one.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Registering a name affects every later comparison through this class, not just the caller's
     * own.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The comparison is asymmetric. A null t1 Tenor passes against a non-null t2 Tenor unless
     * isSetTenor reports true. A non-null t1 Tenor must equal t2's, so the same pair with the
     * arguments swapped fails.
     */
    public static boolean equals(SettlementInformation t1, SettlementInformation t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        // From here on both arguments are non-null, which the unguarded getter calls rely on.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on SettlementInformation t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on SettlementInformation t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("Tenor")) {
            if (t1.getTenor() == null)   {
                if (t2.getTenor() != null && t2.isSetTenor())    {
                    System.out.println("Compare failed on  SettlementInformation Tenor " +
                            "- t1.getTenor() is null but t2.getTenor() is not null and set");
                    return false;
                }
            } else if (!t1.getTenor().equals(t2.getTenor()))  {
                System.out.println("Compare failed on  SettlementInformation Tenor expected: " + t1.getTenor() + " but get: " + t2.getTenor());
                return false;
            }
        }
        if (!fieldsToSkip.contains("BrokenDate")) {
            if (t1.getBrokenDate() == null)   {
                if (t2.getBrokenDate() != null && t2.isSetBrokenDate())    {
                    System.out.println("Compare failed on  SettlementInformation BrokenDate " +
                            "- t1.getBrokenDate() is null but t2.getBrokenDate() is not null and set");
                    return false;
                }
            } else if (!t1.getBrokenDate().equals(t2.getBrokenDate()))  {
                System.out.println("Compare failed on  SettlementInformation BrokenDate expected: " + t1.getBrokenDate() + " but get: " + t2.getBrokenDate());
                return false;
            }
        }
        // Extra custom fields on t2 are ignored; a null custom value on t1 matches only a null or
        // missing value on t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            // Keys registered through skipCustomField are passed over before any value is read.
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
