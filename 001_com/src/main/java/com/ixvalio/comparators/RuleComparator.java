/*
 * Compares two Rule objects field by field, treating t1 as the expected value and t2 as the
 * received one. It prints a message for the first mismatch and returns false. The four identifier
 * fields use a null check followed by equals, CanTrade is compared on both its set flag and its
 * value, and the custom fields listed on t1 are checked last. The skip sets live for the life of
 * the class, so any field or custom key named through the static skip methods is left out of every
 * later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Rule;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RuleComparator {

    /**
     * Holds exact field names that equals tests against, such as "PartyID1" or "CanTrade". Nothing
     * here removes them.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The checks run in this order: identity, nulls, RuleID, SecurityClassID, PartyID1, PartyID2,
     * CanTrade, then custom fields. The first failure returns.
     */
    public static boolean equals(final Rule t1, final Rule t2) {
        if(t1 == t2) return true;
        if(t1 == null && t2 == null) return true;
        if(t1 == null && t2 != null) {
            System.out.println("Compare failed on Rule t1 is null, t2 is not"); return false;
        }
        if(t1 != null && t2 == null) {
            System.out.println("Compare failed on Rule t1 is not null, t2 is"); return false;
        }
        if (!fieldsToSkip.contains("RuleID")) {
            // When t1's RuleID is null, t2 passes unless its value is non-null and flagged set.
            if(t1.getRuleID() == null)  {
                if (t2.getRuleID() != null && t2.isSetRuleID())
                    {System.out.println("Compare failed on  Rule RuleID - t1.getRuleID() is null but t2.getRuleID() is not null and set"); return false;}
            } else if (!t1.getRuleID().equals(t2.getRuleID()))
                {System.out.println("Compare failed on  Rule RuleID expected: " + t1.getRuleID() + " but get: " + t2.getRuleID()); return false;}
        }

        if (!fieldsToSkip.contains("SecurityClassID")) {
            if(t1.getSecurityClassID() == null)  {
                if (t2.getSecurityClassID() != null && t2.isSetSecurityClassID())
                    {System.out.println("Compare failed on  Rule SecurityClassID - t1.getSecurityClassID() is null but t2.getSecurityClassID() is not null and set"); return false;}
            } else if (!t1.getSecurityClassID().equals(t2.getSecurityClassID()))
                {System.out.println("Compare failed on  Rule SecurityClassID expected: " + t1.getSecurityClassID() + " but get: " + t2.getSecurityClassID()); return false;}
        }

        if (!fieldsToSkip.contains("PartyID1")) {
            if(t1.getPartyID1() == null)  {
                if (t2.getPartyID1() != null && t2.isSetPartyID1())
                    {System.out.println("Compare failed on  Rule PartyID1 - t1.getPartyID1() is null but t2.getPartyID1() is not null and set"); return false;}
            } else if (!t1.getPartyID1().equals(t2.getPartyID1()))
                {System.out.println("Compare failed on  Rule PartyID1 expected: " + t1.getPartyID1() + " but get: " + t2.getPartyID1()); return false;}
        }

        if (!fieldsToSkip.contains("PartyID2")) {
            if(t1.getPartyID2() == null)  {
                if (t2.getPartyID2() != null && t2.isSetPartyID2())
                    {System.out.println("Compare failed on  Rule PartyID2 - t1.getPartyID2() is null but t2.getPartyID2() is not null and set"); return false;}
            } else if (!t1.getPartyID2().equals(t2.getPartyID2()))
                {System.out.println("Compare failed on  Rule PartyID2 expected: " + t1.getPartyID2() + " but get: " + t2.getPartyID2()); return false;}
        }

        if (!fieldsToSkip.contains("CanTrade")) {
            // CanTrade is checked differently from the other fields because the set flags must
            // agree first. So one side set and the other unset fails even when their values are
            // the same.
            if (t1.isSetCanTrade() != t2.isSetCanTrade())
                {System.out.println("Compare failed on  Rule CanTrade isSet expected: " + t1.isSetCanTrade() + " but get: " + t2.isSetCanTrade()); return false;}
            // The values are compared even when both sides are unset, so two unset rules still
            // need equal getCanTrade results.
            if (t1.getCanTrade() != t2.getCanTrade())
                {System.out.println("Compare failed on  Rule CanTrade expected: " + t1.getCanTrade() + " but get: " + t2.getCanTrade()); return false;}
        }

        // Only keys present on t1 are visited, so extra custom fields on t2 go unnoticed.
        // Objects.equals lets a null value on t1 match a null or absent value on t2.
        for(Map.Entry<String,Object> cf : t1.getCustomFields())
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
                {System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); return false;}
        return true;
    }
}
