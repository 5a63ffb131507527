/*
 * Compares two SecurityMessageSet objects, treating t1 as expected and t2 as actual. It prints the
 * first mismatch to standard output and returns false. Its Messages list can hold different
 * message types. For each t1 element it finds a comparator class by reflection, using the
 * element's simple class name with "Bean" removed, and invokes that class's two-argument equals on
 * the pair at the same index. MessageRouting and the custom fields are checked afterwards, and the
 * static skip sets set up through skipField and skipCustomField apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.SecurityMessageSet;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Beans equator
 */
public class SecurityMessageSetComparator {

    /**
     * Standard field names to leave out, here "Messages" or "MessageRouting"; names stay
     * registered for the life of the class.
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
     * A failed comparison returns false, but a failed comparator lookup or call throws an
     * unchecked exception instead.
     */
    public static boolean equals(SecurityMessageSet t1, SecurityMessageSet t2) {
        if (t1 == t2) {
            return true;
        }

        if (t1 == null && t2 == null) {
            return true;
        }

        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on SecurityMessageSet t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on SecurityMessageSet t1 is not null, t2 is");
            return false;
        }

        if (!fieldsToSkip.contains("Messages")) {
            if (t1.getMessages() != null) {
                // A null t2 list matches an empty t1 list.
                if (t2.getMessages() == null) {
                    if (!t1.getMessages().isEmpty()) {
                        System.out.println("Compare failed on  SecurityMessageSet Messages t2.getMessages() is null but t1.getMessages() is not empty");
                        return false;
                    }
                } else if (t1.getMessages().size() != t2.getMessages().size()) {
                    System.out.println("Compare failed: different size size on SecurityMessageSet Messages t1.getMessages().size()=" + t1.getMessages().size() + " | t2.getMessages().size()=" + t2.getMessages().size());
                    return false;
                }
                // When t2's list is null, this loop is reached only for an empty t1 list, so it
                // does nothing.
                for (int i = 0; i < t1.getMessages().size(); i++) {
                    // The comparator is chosen only by the t1 element's runtime class; the t2
                    // element is passed unchanged. Example: a t1 element of class SecurityListBean
                    // yields "SecurityList", so the lookup targets
                    // com.ixvalio.comparators.SecurityListComparator.
                    String requiredClass = t1.getMessages().get(i).getClass().getSimpleName();
                    if (requiredClass.endsWith("Bean"))   {
                        // replaceAll drops every occurrence of "Bean" in the name, not only the
                        // trailing one.
                        requiredClass = requiredClass.replaceAll("Bean", "");
                    }
                    try {
                        // Class.forName throws when no comparator has that name; the catch below
                        // turns this into an unchecked exception.
                        Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + requiredClass + "Comparator");
                        Method method = null;
                        // Takes the first public method named equals with two parameters, so the
                        // inherited one-argument Object.equals is passed over.
                        for (Method m : comparatorClazz.getMethods())   {
                            if (m.getName().equals("equals") && m.getParameterTypes().length == 2)   {
                                method = m;
                                break;
                            }
                        }

                        if (method == null) {
                            throw new RuntimeException("Method equals not found");
                        }

                        // The comparators' equals methods are static, so the first argument to
                        // invoke is ignored. The Boolean result is unboxed for the test. A t2
                        // element whose type does not fit the parameters makes invoke throw, and
                        // the catch wraps that exception.
                        if (!(Boolean) method.invoke(comparatorClazz, t1.getMessages().get(i), t2.getMessages().get(i)))  {
                            System.out.println("Compare failed on  SecurityMessageSet Messages expected: " + t1.getMessages().get(i) + " but get: " + t2.getMessages().get(i));
                            return false;
                        }
                    } catch (Exception e) {
                        // Every failure in this block ends the whole comparison, including the
                        // "Method equals not found" exception thrown above, which gets wrapped a
                        // second time.
                        throw new RuntimeException(e);
                    }
                }
            } else {
                // A null t1 list matches a null or empty t2 list.
                if (t2.getMessages() !=null && !t2.getMessages().isEmpty())  {
                    System.out.println("Compare failed on  SecurityMessageSet " + t2.getMessages() + " which is not empty" );
                    return false;
                }
            }
        }
        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null)   {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting())    {
                    System.out.println("Compare failed on  SecurityMessageSet MessageRouting " +
                            "- t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))  {
                System.out.println("Compare failed on  SecurityMessageSet MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }
        // Only t1's custom keys are checked; a null t1 value matches only a null or missing value
        // in t2.
        for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
            if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }
        return true;
    }
}
