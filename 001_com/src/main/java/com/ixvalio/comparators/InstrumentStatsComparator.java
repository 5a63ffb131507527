/*
 * Decides whether two InstrumentStats objects match, field by field; as the printed messages put
 * it, t1 holds the expected values and t2 the ones obtained. The static equals walks a fixed
 * sequence of named fields and leaves out any name registered through skipField. For each
 * remaining field, a null on t1 tolerates t2 only when t2's value is null or not marked set;
 * otherwise the value's own equals decides. It then compares the custom fields found on t1, minus
 * keys registered through skipCustomField. The first mismatch prints one line to standard output
 * and returns false, and the static skip sets keep their entries for every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.InstrumentStats;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state and static methods, so callers use it without creating an instance.
 */
public class InstrumentStatsComparator {
    /**
     * Names of built-in fields to leave out of equals. Each name must match the exact,
     * case-sensitive literal tested in a field block below, such as "HighPx"; any other string is
     * stored but has no effect. No method here removes a name, so a skip lasts for the rest of the
     * run.
     */
    private static final Set<String> fieldsToSkip = new HashSet<>();
    /**
     * Keys of custom fields to ignore in the custom-field loop, matched exactly against t1's
     * custom field keys. Like fieldsToSkip, it only grows and is shared by every caller of this
     * class.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<>();

    /**
     * Registers a built-in field name to leave out of all later comparisons; adding the same name
     * twice changes nothing because the store is a set.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Registers a custom field key to leave out of all later comparisons, with the same lasting,
     * set-based behaviour as skipField.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true when every enabled check passes and false at the first mismatch. Argument order
     * matters because t1 is the reference side. For example, a field that is non-null on t1 and
     * null on t2 fails, yet with the arguments swapped it passes. Likewise, a custom field present
     * only on t2 is ignored here but is compared after a swap.
     */
    public static boolean equals(InstrumentStats t1, InstrumentStats t2) {

        // The same reference, including both arguments being null, is an immediate match without
        // reading any field.
        if (t1 == t2) {
            return true;
        }
        if (t1 == null && t2 == null) {
            return true;
        }
        // Past this check and the next one, both objects are non-null, so the field blocks can
        // call getters on either object without guarding the objects themselves.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on InstrumentStats t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on InstrumentStats t1 is not null, t2 is");
            return false;
        }


        // Every field block follows this pattern and is bypassed entirely when its name is in
        // fieldsToSkip. A null on t1 fails only if t2 holds a non-null value that t2 also reports
        // as set, so an unset non-null value on t2 is tolerated. A non-null value on t1 is
        // compared with equals, which returns false when t2's value is null.
        if (!fieldsToSkip.contains("SecurityID")) {
            if (t1.getSecurityID() == null) {
                if (t2.getSecurityID() != null && t2.isSetSecurityID()) {
                    System.out.println("Compare failed on  InstrumentStats SecurityID - t1.getSecurityID() is null but t2.getSecurityID() is not null and set");
                    return false;
                }
            } else if (!t1.getSecurityID().equals(t2.getSecurityID())) {
                // Both values go through string concatenation, so a null on t2 appears as the word
                // null in the message.
                System.out.println("Compare failed on  InstrumentStats SecurityID expected: " + t1.getSecurityID() + " but get: " + t2.getSecurityID());
                return false;
            }
        }

        // Blocks run in a fixed order and stop at the first failure. If both SecurityID and
        // SecurityName differ, only the SecurityID message is printed.
        if (!fieldsToSkip.contains("SecurityName")) {
            if (t1.getSecurityName() == null) {
                if (t2.getSecurityName() != null && t2.isSetSecurityName()) {
                    System.out.println("Compare failed on  InstrumentStats SecurityName - t1.getSecurityName() is null but t2.getSecurityName() is not null and set");
                    return false;
                }
            } else if (!t1.getSecurityName().equals(t2.getSecurityName())) {
                System.out.println("Compare failed on  InstrumentStats SecurityName expected: " + t1.getSecurityName() + " but get: " + t2.getSecurityName());
                return false;
            }
        }

        // Worked case for HighPx: t1 null against t2 10.5 with isSetHighPx false passes this
        // block. The same t2 with isSetHighPx true fails. A t1 of 10.5 against a t2 of null fails
        // through equals.
        if (!fieldsToSkip.contains("HighPx")) {
            if (t1.getHighPx() == null) {
                if (t2.getHighPx() != null && t2.isSetHighPx()) {
                    System.out.println("Compare failed on  InstrumentStats HighPx - t1.getHighPx() is null but t2.getHighPx() is not null and set");
                    return false;
                }
            } else if (!t1.getHighPx().equals(t2.getHighPx())) {
                System.out.println("Compare failed on  InstrumentStats HighPx expected: " + t1.getHighPx() + " but get: " + t2.getHighPx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LowPx")) {
            if (t1.getLowPx() == null) {
                if (t2.getLowPx() != null && t2.isSetLowPx()) {
                    System.out.println("Compare failed on  InstrumentStats LowPx - t1.getLowPx() is null but t2.getLowPx() is not null and set");
                    return false;
                }
            } else if (!t1.getLowPx().equals(t2.getLowPx())) {
                System.out.println("Compare failed on  InstrumentStats LowPx expected: " + t1.getLowPx() + " but get: " + t2.getLowPx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("OpenPx")) {
            if (t1.getOpenPx() == null) {
                if (t2.getOpenPx() != null && t2.isSetOpenPx()) {
                    System.out.println("Compare failed on  InstrumentStats OpenPx - t1.getOpenPx() is null but t2.getOpenPx() is not null and set");
                    return false;
                }
            } else if (!t1.getOpenPx().equals(t2.getOpenPx())) {
                System.out.println("Compare failed on  InstrumentStats OpenPx expected: " + t1.getOpenPx() + " but get: " + t2.getOpenPx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ClosePx")) {
            if (t1.getClosePx() == null) {
                if (t2.getClosePx() != null && t2.isSetClosePx()) {
                    System.out.println("Compare failed on  InstrumentStats ClosePx - t1.getClosePx() is null but t2.getClosePx() is not null and set");
                    return false;
                }
            } else if (!t1.getClosePx().equals(t2.getClosePx())) {
                System.out.println("Compare failed on  InstrumentStats ClosePx expected: " + t1.getClosePx() + " but get: " + t2.getClosePx());
                return false;
            }
        }

        // NotNullClosePx is checked independently of ClosePx, because each block tests only its
        // own literal. Skipping one of the two names does not skip the other.
        if (!fieldsToSkip.contains("NotNullClosePx")) {
            if (t1.getNotNullClosePx() == null) {
                if (t2.getNotNullClosePx() != null && t2.isSetNotNullClosePx()) {
                    System.out.println("Compare failed on  InstrumentStats NotNullClosePx - t1.getNotNullClosePx() is null but t2.getNotNullClosePx() is not null and set");
                    return false;
                }
            } else if (!t1.getNotNullClosePx().equals(t2.getNotNullClosePx())) {
                System.out.println("Compare failed on  InstrumentStats NotNullClosePx expected: " + t1.getNotNullClosePx() + " but get: " + t2.getNotNullClosePx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastPx")) {
            if (t1.getLastPx() == null) {
                if (t2.getLastPx() != null && t2.isSetLastPx()) {
                    System.out.println("Compare failed on  InstrumentStats LastPx - t1.getLastPx() is null but t2.getLastPx() is not null and set");
                    return false;
                }
            } else if (!t1.getLastPx().equals(t2.getLastPx())) {
                System.out.println("Compare failed on  InstrumentStats LastPx expected: " + t1.getLastPx() + " but get: " + t2.getLastPx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastSize")) {
            if (t1.getLastSize() == null) {
                if (t2.getLastSize() != null && t2.isSetLastSize()) {
                    System.out.println("Compare failed on  InstrumentStats LastSize - t1.getLastSize() is null but t2.getLastSize() is not null and set");
                    return false;
                }
            } else if (!t1.getLastSize().equals(t2.getLastSize())) {
                System.out.println("Compare failed on  InstrumentStats LastSize expected: " + t1.getLastSize() + " but get: " + t2.getLastSize());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastPxDirection")) {
            if (t1.getLastPxDirection() == null) {
                if (t2.getLastPxDirection() != null && t2.isSetLastPxDirection()) {
                    System.out.println("Compare failed on  InstrumentStats LastPxDirection - t1.getLastPxDirection() is null but t2.getLastPxDirection() is not null and set");
                    return false;
                }
            } else if (!t1.getLastPxDirection().equals(t2.getLastPxDirection())) {
                System.out.println("Compare failed on  InstrumentStats LastPxDirection expected: " + t1.getLastPxDirection() + " but get: " + t2.getLastPxDirection());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastTradeDate")) {
            if (t1.getLastTradeDate() == null) {
                if (t2.getLastTradeDate() != null && t2.isSetLastTradeDate()) {
                    System.out.println("Compare failed on  InstrumentStats LastTradeDate - t1.getLastTradeDate() is null but t2.getLastTradeDate() is not null and set");
                    return false;
                }
            } else if (!t1.getLastTradeDate().equals(t2.getLastTradeDate())) {
                System.out.println("Compare failed on  InstrumentStats LastTradeDate expected: " + t1.getLastTradeDate() + " but get: " + t2.getLastTradeDate());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Vol")) {
            if (t1.getVol() == null) {
                if (t2.getVol() != null && t2.isSetVol()) {
                    System.out.println("Compare failed on  InstrumentStats Vol - t1.getVol() is null but t2.getVol() is not null and set");
                    return false;
                }
            } else if (!t1.getVol().equals(t2.getVol())) {
                System.out.println("Compare failed on  InstrumentStats Vol expected: " + t1.getVol() + " but get: " + t2.getVol());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastNegoSize")) {
            if (t1.getLastNegoSize() == null) {
                if (t2.getLastNegoSize() != null && t2.isSetLastNegoSize()) {
                    System.out.println("Compare failed on  InstrumentStats LastNegoSize - t1.getLastNegoSize() is null but t2.getLastNegoSize() is not null and set");
                    return false;
                }
            } else if (!t1.getLastNegoSize().equals(t2.getLastNegoSize())) {
                System.out.println("Compare failed on  InstrumentStats LastNegoSize expected: " + t1.getLastNegoSize() + " but get: " + t2.getLastNegoSize());
                return false;
            }
        }

        // LastNegoSizeS and LastNegoSizeB each have their own skip name. Calling
        // skipField("LastNegoSize") leaves both of those blocks active, since set membership is an
        // exact string match.
        if (!fieldsToSkip.contains("LastNegoSizeS")) {
            if (t1.getLastNegoSizeS() == null) {
                if (t2.getLastNegoSizeS() != null && t2.isSetLastNegoSizeS()) {
                    System.out.println("Compare failed on  InstrumentStats LastNegoSizeS - t1.getLastNegoSizeS() is null but t2.getLastNegoSizeS() is not null and set");
                    return false;
                }
            } else if (!t1.getLastNegoSizeS().equals(t2.getLastNegoSizeS())) {
                System.out.println("Compare failed on  InstrumentStats LastNegoSizeS expected: " + t1.getLastNegoSizeS() + " but get: " + t2.getLastNegoSizeS());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastNegoSizeB")) {
            if (t1.getLastNegoSizeB() == null) {
                if (t2.getLastNegoSizeB() != null && t2.isSetLastNegoSizeB()) {
                    System.out.println("Compare failed on  InstrumentStats LastNegoSizeB - t1.getLastNegoSizeB() is null but t2.getLastNegoSizeB() is not null and set");
                    return false;
                }
            } else if (!t1.getLastNegoSizeB().equals(t2.getLastNegoSizeB())) {
                System.out.println("Compare failed on  InstrumentStats LastNegoSizeB expected: " + t1.getLastNegoSizeB() + " but get: " + t2.getLastNegoSizeB());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastNegoPx")) {
            if (t1.getLastNegoPx() == null) {
                if (t2.getLastNegoPx() != null && t2.isSetLastNegoPx()) {
                    System.out.println("Compare failed on  InstrumentStats LastNegoPx - t1.getLastNegoPx() is null but t2.getLastNegoPx() is not null and set");
                    return false;
                }
            } else if (!t1.getLastNegoPx().equals(t2.getLastNegoPx())) {
                System.out.println("Compare failed on  InstrumentStats LastNegoPx expected: " + t1.getLastNegoPx() + " but get: " + t2.getLastNegoPx());
                return false;
            }
        }

        if (!fieldsToSkip.contains("NegotiationID")) {
            if (t1.getNegotiationID() == null) {
                if (t2.getNegotiationID() != null && t2.isSetNegotiationID()) {
                    System.out.println("Compare failed on  InstrumentStats NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
                    return false;
                }
            } else if (!t1.getNegotiationID().equals(t2.getNegotiationID())) {
                System.out.println("Compare failed on  InstrumentStats NegotiationID expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("NegotiationState")) {
            if (t1.getNegotiationState() == null) {
                if (t2.getNegotiationState() != null && t2.isSetNegotiationState()) {
                    System.out.println("Compare failed on  InstrumentStats NegotiationState - t1.getNegotiationState() is null but t2.getNegotiationState() is not null and set");
                    return false;
                }
            } else if (!t1.getNegotiationState().equals(t2.getNegotiationState())) {
                System.out.println("Compare failed on  InstrumentStats NegotiationState expected: " + t1.getNegotiationState() + " but get: " + t2.getNegotiationState());
                return false;
            }
        }

        if (!fieldsToSkip.contains("LastNegoPxDirection")) {
            if (t1.getLastNegoPxDirection() == null) {
                if (t2.getLastNegoPxDirection() != null && t2.isSetLastNegoPxDirection()) {
                    System.out.println("Compare failed on  InstrumentStats LastNegoPxDirection - t1.getLastNegoPxDirection() is null but t2.getLastNegoPxDirection() is not null and set");
                    return false;
                }
            } else if (!t1.getLastNegoPxDirection().equals(t2.getLastNegoPxDirection())) {
                System.out.println("Compare failed on  InstrumentStats LastNegoPxDirection expected: " + t1.getLastNegoPxDirection() + " but get: " + t2.getLastNegoPxDirection());
                return false;
            }
        }

        if (!fieldsToSkip.contains("TVS")) {
            if (t1.getTVS() == null) {
                if (t2.getTVS() != null && t2.isSetTVS()) {
                    System.out.println("Compare failed on  InstrumentStats TVS - t1.getTVS() is null but t2.getTVS() is not null and set");
                    return false;
                }
            } else if (!t1.getTVS().equals(t2.getTVS())) {
                System.out.println("Compare failed on  InstrumentStats TVS expected: " + t1.getTVS() + " but get: " + t2.getTVS());
                return false;
            }
        }

        if (!fieldsToSkip.contains("TVB")) {
            if (t1.getTVB() == null) {
                if (t2.getTVB() != null && t2.isSetTVB()) {
                    System.out.println("Compare failed on  InstrumentStats TVB - t1.getTVB() is null but t2.getTVB() is not null and set");
                    return false;
                }
            } else if (!t1.getTVB().equals(t2.getTVB())) {
                System.out.println("Compare failed on  InstrumentStats TVB expected: " + t1.getTVB() + " but get: " + t2.getTVB());
                return false;
            }
        }

        if (!fieldsToSkip.contains("RealOpenTime")) {
            if (t1.getRealOpenTime() == null) {
                if (t2.getRealOpenTime() != null && t2.isSetRealOpenTime()) {
                    System.out.println("Compare failed on  InstrumentStats RealOpenTime - t1.getRealOpenTime() is null but t2.getRealOpenTime() is not null and set");
                    return false;
                }
            } else if (!t1.getRealOpenTime().equals(t2.getRealOpenTime())) {
                System.out.println("Compare failed on  InstrumentStats RealOpenTime expected: " + t1.getRealOpenTime() + " but get: " + t2.getRealOpenTime());
                return false;
            }
        }

        if (!fieldsToSkip.contains("AP")) {
            if (t1.getAP() == null) {
                if (t2.getAP() != null && t2.isSetAP()) {
                    System.out.println("Compare failed on  InstrumentStats AP - t1.getAP() is null but t2.getAP() is not null and set");
                    return false;
                }
            } else if (!t1.getAP().equals(t2.getAP())) {
                System.out.println("Compare failed on  InstrumentStats AP expected: " + t1.getAP() + " but get: " + t2.getAP());
                return false;
            }
        }

        if (!fieldsToSkip.contains("BP")) {
            if (t1.getBP() == null) {
                if (t2.getBP() != null && t2.isSetBP()) {
                    System.out.println("Compare failed on  InstrumentStats BP - t1.getBP() is null but t2.getBP() is not null and set");
                    return false;
                }
            } else if (!t1.getBP().equals(t2.getBP())) {
                System.out.println("Compare failed on  InstrumentStats BP expected: " + t1.getBP() + " but get: " + t2.getBP());
                return false;
            }
        }

        // ExecAuthority is the last named field; once it passes, only a custom field can still
        // make the call return false.
        if (!fieldsToSkip.contains("ExecAuthority")) {
            if (t1.getExecAuthority() == null) {
                if (t2.getExecAuthority() != null && t2.isSetExecAuthority()) {
                    System.out.println("Compare failed on  InstrumentStats ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
                    return false;
                }
            } else if (!t1.getExecAuthority().equals(t2.getExecAuthority())) {
                System.out.println("Compare failed on  InstrumentStats ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
                return false;
            }
        }

        // Custom fields are compared only after every enabled named field has passed. Iteration
        // covers t1's entries alone, so a key that exists only on t2 is never examined.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // The entry's own value is not used; both sides are read back through getCustomField with
        // the entry's key.
        for (Map.Entry<String, Object> cf : customFields) {
            // A skipped key is passed over even when its values differ. For example, after
            // skipCustomField("k"), a t1 value of 1 against a t2 value of 2 for key k still
            // matches.
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            // A custom field key present on t1 with a null value matches only a null or missing
            // value on t2. A null value on t2 against a non-null t1 value compares unequal.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // The message shows only t1's value for the failing key, not the key itself or
                // t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only when every enabled check passed. With all named fields skipped and no
        // custom fields on t1, any two non-null objects compare equal.
        return true;
    }

}
