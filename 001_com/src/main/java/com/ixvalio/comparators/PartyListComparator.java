/*
 * Compares two party lists field by field, treating t1 as the expected side, and prints the first
 * mismatch to standard output before returning false. Scalar fields use their own equals and
 * MessageRouting uses its comparator. The Parties list is compared element by element: reflection
 * looks up a comparator class named after each element's runtime class and calls its two-argument
 * equals. The skip sets are static and shared by every call, and a failure in that lookup or call
 * surfaces as a RuntimeException instead of a false result.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PartyList;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PartyListComparator {
    /**
     * Placing a top-level name such as "Parties" or "LastPacket" here disables that whole check
     * for every later comparison in the process.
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
     * Checks run in this order: PLReqID, Parties, Status, LastPacket, Reason, MessageRouting, then
     * custom fields. Only the first difference is reported.
     */
    public static boolean equals(PartyList t1, PartyList t2) {
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on PartyList t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on PartyList t1 is not null, t2 is");
            return false;
        }
        if (!fieldsToSkip.contains("PLReqID")) {
            if (t1.getPLReqID() == null) {
                if (t2.getPLReqID() != null && t2.isSetPLReqID()) {
                    System.out
                            .println("Compare failed on  PartyList PLReqID - t1.getPLReqID() is null but t2.getPLReqID() is not null and set");
                    return false;
                }
            } else if (!t1.getPLReqID().equals(t2.getPLReqID())) {
                System.out.println("Compare failed on  PartyList PLReqID expected: " + t1.getPLReqID() + " but get: "
                        + t2.getPLReqID());
                return false;
            }
        }
        // A missing t2 Parties list matches only an empty t1 Parties list.
        if (!fieldsToSkip.contains("Parties")) {
            // The Parties check ignores any isSet flag and looks only at null and emptiness. t1 []
            // with t2 null passes, t1 [a] with t2 null fails, and t1 null passes only if t2's list
            // is null or empty.
            if (t1.getParties() != null) {
                if (t2.getParties() == null) {
                    if (!t1.getParties().isEmpty()) {
                        System.out.println("Compare failed on  PartyList Parties expected: " + t1.getParties()
                                + " but get: null");
                        return false;
                    }
                } else if (t1.getParties().size() != t2.getParties().size()) {
                    System.out.println("Compare failed: different size size on PartyList Parties t1.getParties().size()="
                            + t1.getParties().size() + " | t2.getParties().size()=" + t2.getParties().size());
                    return false;
                }
                // Reached only with equal sizes, or with an empty t1 list against a null t2, in
                // which case the loop runs zero times. Elements are paired by index, so the same
                // parties in another order fail. A null element in t1 throws NullPointerException
                // from getClass outside the try, so that exception is not wrapped.
                for (int i = 0; i < t1.getParties().size(); i++) {
                    // each party is compared by the comparator named after its concrete class
                    String simpleName = t1.getParties().get(i).getClass().getSimpleName();
                    if (simpleName.endsWith("Bean")) {
                        // replaceAll treats "Bean" as a pattern and removes every occurrence, not
                        // just the suffix, so a class named XBean resolves to
                        // com.ixvalio.comparators.XComparator.
                        simpleName = simpleName.replaceAll("Bean", "");
                    }
                    try {
                        // An element class with no matching comparator on the class path makes
                        // forName throw, and the catch below rethrows that as a RuntimeException.
                        Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + simpleName
                                + "Comparator");
                        Method method = null;
                        // Takes the first public method named equals with two parameters, so the
                        // inherited one-argument Object.equals is passed over.
                        for (Method m : comparatorClazz.getMethods()) {
                            // getMethods returns methods in no particular order, so if a
                            // comparator declared several two-parameter equals overloads, the one
                            // chosen here would not be fixed.
                            if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
                                method = m;
                                break;
                            }
                        }
                        if (method == null) {
                            throw new RuntimeException("Method equals not found");
                        }
                        // The first argument is ignored when the method is static, as each
                        // comparator's equals shown here is. The returned Boolean is unboxed, and
                        // an element that does not fit the parameter type surfaces as an
                        // exception.
                        boolean result = (Boolean) method.invoke(comparatorClazz, t1.getParties().get(i), t2
                                .getParties().get(i));
                        if (!result) {
                            System.out.println("Compare failed on  PartyList Parties expected: "
                                    + t1.getParties().get(i) + " but get: " + t2.getParties().get(i));
                            return false;
                        }
                    } catch (Exception e) {
                        // Every reflective failure, including the missing-method exception thrown
                        // above, is rethrown wrapped, so the caller gets an exception rather than
                        // false.
                        throw new RuntimeException(e);
                    }
                }
            } else if (t2.getParties() != null && !t2.getParties().isEmpty()) {
                System.out.println("Compare failed on  PartyList " + t2.getParties() + " which is not empty");
                return false;
            }
        }
        if (!fieldsToSkip.contains("Status")) {
            if (t1.getStatus() == null) {
                if (t2.getStatus() != null && t2.isSetStatus()) {
                    System.out
                            .println("Compare failed on  PartyList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            } else if (!t1.getStatus().equals(t2.getStatus())) {
                System.out.println("Compare failed on  PartyList Status expected: " + t1.getStatus() + " but get: "
                        + t2.getStatus());
                return false;
            }
        }
        if (!fieldsToSkip.contains("LastPacket")) {
            // LastPacket has no null case: the isSet flags must agree first, and the values must
            // then match even when neither side is set.
            if (t1.isSetLastPacket() != t2.isSetLastPacket()) {
                System.out.println("Compare failed on  PartyList LastPacket isSet expected: " + t1.isSetLastPacket()
                        + " but get: " + t2.isSetLastPacket());
                return false;
            }
            // The getter results are compared with !=, so two unset reports whose getters return
            // different values still fail.
            if (t1.getLastPacket() != t2.getLastPacket()) {
                System.out.println("Compare failed on  PartyList LastPacket expected: " + t1.getLastPacket()
                        + " but get: " + t2.getLastPacket());
                return false;
            }
        }
        if (!fieldsToSkip.contains("Reason")) {
            if (t1.getReason() == null) {
                if (t2.getReason() != null && t2.isSetReason()) {
                    System.out
                            .println("Compare failed on  PartyList Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            } else if (!t1.getReason().equals(t2.getReason())) {
                System.out.println("Compare failed on  PartyList Reason expected: " + t1.getReason() + " but get: "
                        + t2.getReason());
                return false;
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out
                            .println("Compare failed on  PartyList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  PartyList MessageRouting expected: " + t1.getMessageRouting()
                        + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Only t1's custom keys are checked; a null value in t1 matches only a null or missing
        // value in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // Each value is looked up again by key rather than read from the entry, and the
                // printed text is t1's value, not the key that failed.
                if (!(java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))) {
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }
        return true;
    }

}
