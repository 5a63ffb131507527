/*
 * Decides whether two IfDoneOperation messages match. Condition and Consequence are compared
 * through a comparator chosen at run time from the class of t1's value. The two IDs are compared
 * with equals, and the custom fields are checked last. The first mismatch prints a reason and
 * returns false, while a failed lookup or invocation throws a RuntimeException instead. The static
 * skip sets are shared by all callers and only grow, so a skip affects every later comparison.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.IfDoneOperation;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class IfDoneOperationComparator {
    /**
     * Only "Condition", "Consequence", "PreviousOperationID" and "OperationID" have an effect.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Keys added here drop those custom fields from every later comparison, whatever their values.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * For every named field, a null value in t1 passes unless t2's value is non-null and set. A
     * non-null t1 value must match t2's value. The result can therefore differ when the arguments
     * are swapped.
     */
    public static boolean equals(IfDoneOperation t1, IfDoneOperation t2) {
        if (t1 == t2) return true;
        if ((t1 == null) && (t2 == null)) return true;
        if ((t1 == null) && (t2 != null)) {
            System.out.println("Compare failed on IfDoneOperation t1 is null, t2 is not");
            return false;
        }
        if ((t1 != null) && (t2 == null)) {
            System.out.println("Compare failed on IfDoneOperation t1 is not null, t2 is");
            return false;
        }

        //-- Start to compare fields -----------------------
        //-----  Condition -----------------------------------

        if (!fieldsToSkip.contains("Condition")){
            if (t1.getCondition() != null) {
                // The comparator name comes from the runtime simple class name with every "Bean"
                // removed. For example, XBean maps to com.ixvalio.comparators.XComparator.
                // replaceAll removes every occurrence, not only the suffix, so renaming a class
                // can change which comparator is looked up.
                String compClazzName = t1.getCondition().getClass().getSimpleName();

                if (compClazzName.endsWith("Bean")) {
                    compClazzName = compClazzName.replaceAll("Bean", "");
                }

                try {
                    // If no class with the built name exists, Class.forName throws
                    // ClassNotFoundException. The catch below turns this into a RuntimeException,
                    // so a missing comparator stops the comparison instead of returning false.
                    Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + compClazzName + "Comparator");
                    Method equalsMethod = null;

                    // This takes the first public method named "equals" with two parameters, so
                    // the inherited one-argument Object.equals is passed over.
                    for (Method m : comparatorClazz.getMethods()) {
                        if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
                            equalsMethod = m;
                            break;
                        }
                    }
                    if (equalsMethod == null) {
                        // This throw sits inside the try, so the catch wraps it again. Callers see
                        // a RuntimeException whose cause carries this message.
                        throw new RuntimeException("Method equals not found");
                    }

                    // The Class object is passed as the invoke target, which a static method
                    // ignores. The comparator is chosen only from t1's value, so t2's value must
                    // fit its parameter type; if it does not, invoke throws
                    // IllegalArgumentException, and that is wrapped as well. getMethods returns
                    // methods in no fixed order, so a comparator with more than one two-parameter
                    // equals has no fixed choice.
                    boolean result = (boolean) (equalsMethod.invoke(comparatorClazz, t1.getCondition(), t2.getCondition()));

                    if (result == false) {
                        System.out.println("Compare failed on  IfDoneOperation Condition expected: " + t1.getCondition() + " but get: " + t2.getCondition());
                        return false;
                    }

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if ((t2.getCondition() != null) && (t2.isSetCondition())) {
                System.out.println("Compare failed on  IfDoneOperation Condition - t1.getCondition() is null but t2.getCondition() is not null and set");
                return false;
            }
        }
        //-----------------------------------------------
        //-----  Consequence -----------------------------------

        if (!fieldsToSkip.contains("Consequence")){
            if (t1.getConsequence() != null) {
                // The lookup repeats the Condition steps, this time using the runtime class of
                // t1's Consequence.
                String compClazzName = t1.getConsequence().getClass().getSimpleName();

                if (compClazzName.endsWith("Bean")) {
                    compClazzName = compClazzName.replaceAll("Bean", "");
                }

                try {
                    Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + compClazzName + "Comparator");
                    Method equalsMethod = null;

                    for (Method m : comparatorClazz.getMethods()) {
                        if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
                            equalsMethod = m;
                            break;
                        }
                    }
                    if (equalsMethod == null) {
                        throw new RuntimeException("Method equals not found");
                    }

                    // When the comparator returns false, its own message is printed before this
                    // one.
                    boolean result = (boolean) (equalsMethod.invoke(comparatorClazz, t1.getConsequence(), t2.getConsequence()));

                    if (result == false) {
                        System.out.println("Compare failed on  IfDoneOperation Consequence expected: " + t1.getConsequence() + " but get: " + t2.getConsequence());
                        return false;
                    }

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if ((t2.getConsequence() != null) && (t2.isSetConsequence())) {
                System.out.println("Compare failed on  IfDoneOperation Consequence - t1.getConsequence() is null but t2.getConsequence() is not null and set");
                return false;
            }
        }
        //-----------------------------------------------
        //-----  PreviousOperationID -----------------------------------

        if (!fieldsToSkip.contains("PreviousOperationID")){
            // Plain IDs follow the same null rule: a null ID in t1 passes when t2's ID is null or
            // not set.
            if (t1.getPreviousOperationID() == null) {
                if ((t2.getPreviousOperationID() != null) && (t2.isSetPreviousOperationID())) {
                    System.out.println("Compare failed on  IfDoneOperation PreviousOperationID - t1.getPreviousOperationID() is null but t2.getPreviousOperationID() is not null and set");
                    return false;
                }
            } else if (t1.getPreviousOperationID().equals(t2.getPreviousOperationID()) == false) {
                System.out.println("Compare failed on  IfDoneOperation PreviousOperationID expected: " + t1.getPreviousOperationID() + " but get: " + t2.getPreviousOperationID());
                return false;
            }
        }
        //-----------------------------------------------
        //-----  OperationID -----------------------------------

        if (!fieldsToSkip.contains("OperationID")){
            // A non-null t1 OperationID fails against a null t2 OperationID, because equals(null)
            // is false.
            if (t1.getOperationID() == null) {
                if ((t2.getOperationID() != null) && (t2.isSetOperationID())) {
                    System.out.println("Compare failed on  IfDoneOperation OperationID - t1.getOperationID() is null but t2.getOperationID() is not null and set");
                    return false;
                }
            } else if (t1.getOperationID().equals(t2.getOperationID()) == false) {
                System.out.println("Compare failed on  IfDoneOperation OperationID expected: " + t1.getOperationID() + " but get: " + t2.getOperationID());
                return false;
            }
        }
        //-----------------------------------------------

        //-- Stop to compare fields -----------------------
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        // Only keys present in t1 are compared, so extra keys in t2 never fail. The cast requires
        // each key to be a String.
        for (Map.Entry cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))) {
                    System.out.println("Compare failed on " + t1.getCustomField((String) cf.getKey()));
                    return false;
                }
            }
        }
        // Reached only when every named field not skipped and every custom field checked have
        // matched.
        return true;
    }
}
