/*
 * Compares two OcoOperation values field by field, treating t1 as the expected value and t2 as the
 * actual one, and returns false at the first mismatch after printing a line on standard output.
 * The Operations list is compared element by element, and each element is handed to a comparator
 * class in this package that is found by reflection from the element's runtime class. The checks
 * run in this order: Operations, PreviousOperationID, OperationID, then t1's custom fields. The
 * two static skip sets are shared by every call, so a name added once stays excluded for all later
 * comparisons.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OcoOperation;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * OcoOperation comparator class
 */
public class OcoOperationComparator
{

    /**
     * Field names whose checks equals passes over, matched exactly against literals such as
     * "Operations"; this class offers no way to remove a name once added.
     */
    private final static Set<String> fieldsToSkip = new HashSet<String>();;

    /**
     * Custom field keys that the custom field loop at the end of equals ignores.
     */
    private final static Set<String> customFieldsToSkip = new HashSet<String>();;

    public static void skipField(String fieldName)
    {
	fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName)
    {
	customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true when both arguments are the same reference or both are null; a null on only one
     * side fails.
     */
    public static boolean equals(OcoOperation t1, OcoOperation t2)
    {
	if (t1 == t2)
	    return true;
	if ((t1 == null) && (t2 == null))
	    return true;
	if ((t1 == null) && (t2 != null))
	{
	    System.out.println("Compare failed on OcoOperation t1 is null, t2 is not");
	    return false;
	}
	if ((t1 != null) && (t2 == null))
	{
	    System.out.println("Compare failed on OcoOperation t1 is not null, t2 is");
	    return false;
	}
	if (!fieldsToSkip.contains("Operations"))
	{
	    // A non-empty t1 list requires a non-null t2 list, or the compare fails.
	    if (t1.getOperations() != null)
	    {
		if (t2.getOperations() == null && !t1.getOperations().isEmpty())
		{
		    System.out.println("Compare failed on  OcoOperation Operations - t1.getOperations() is not empty but t2.getOperations() is null");
		    return false;
		}
		// This is reached with a null t2 list only when t1's list is empty, and that case passes
		// after zero loop rounds; sizes 3 and 2, for example, fail here before any element is
		// compared.
		if (t2.getOperations() != null && t1.getOperations().size() != t2.getOperations().size())
		{
		    System.out
			    .println("Compare failed: different size size on OcoOperation Operations t1.getOperations().size()="
				    + t1.getOperations().size() + " | t2.getOperations().size()=" + t2.getOperations().size());
		    return false;
		}
		else
		{
		    for (int i = 0; i < t1.getOperations().size(); i++)
		    {
			// Resolve the comparator for the concrete operation type by naming convention
			String requiredClass = t1.getOperations().get(i).getClass().getSimpleName();
			// replaceAll removes every "Bean" in the name, not just the suffix, so a simple name
			// XBean becomes X and the class looked up is com.ixvalio.comparators.XComparator.
			if (requiredClass.endsWith("Bean"))
			    requiredClass = requiredClass.replaceAll("Bean", "");
			try
			{
			    // The comparator is found only by class name, so an element type with no matching
			    // class in this package makes forName fail and the whole compare throws.
			    Class<?> c = Class.forName("com.ixvalio.comparators." + requiredClass + "Comparator");
			    Method equalsMethod = null;
			    for (Method m : c.getMethods())
			    {
				// The first public two-argument method named "equals" wins; getMethods also
				// returns the one-argument Object.equals, which is passed over.
				if (m.getName().equals("equals") && m.getParameterTypes().length == 2)
				{
				    equalsMethod = m;
				    break;
				}
			    }

			    if (equalsMethod != null)
			    {
				// Elements are paired by index, so both lists must hold matching operations in the
				// same order; the Class object passed as the receiver is ignored for a static
				// method.
				Boolean result = (Boolean) equalsMethod.invoke(c, t1.getOperations().get(i), t2.getOperations()
					.get(i));
				if (!result)
				{
				    System.out.println("Compare failed on  OcoOperation Operations expected: "
					    + t1.getOperations().get(i) + " but get: " + t2.getOperations().get(i));
				    return false;
				}
			    }
			    else
				throw new RuntimeException("Method equals not found");
			}
			catch (Exception e)
			{
			    // Any failure in this block leaves equals as a RuntimeException wrapping the cause
			    // rather than as a false result; that includes a missing class, an exception
			    // inside the called comparator, and the not-found exception thrown just above.
			    throw new RuntimeException(e);
			}

		    }
		}
	    }
	    else
	    {
		// When t1's list is null, t2 passes if its list is null or empty.
		if ((t2.getOperations() != null) && (!t2.getOperations().isEmpty()))
		{
		    System.out.println("Compare failed on  OcoOperation " + t2.getOperations() + " which is not empty");
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("PreviousOperationID"))
	{
	    // When t1's ID is null, t2 fails only if its ID is non-null and isSetPreviousOperationID
	    // reports true; when t1's ID is non-null, its equals decides and t2's set flag is not
	    // consulted.
	    if (t1.getPreviousOperationID() == null)
	    {
		if ((t2.getPreviousOperationID() != null) && (t2.isSetPreviousOperationID()))
		{
		    System.out
			    .println("Compare failed on  OcoOperation PreviousOperationID - t1.getPreviousOperationID() is null but t2.getPreviousOperationID() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getPreviousOperationID().equals(t2.getPreviousOperationID()))
		{
		    System.out.println("Compare failed on  OcoOperation PreviousOperationID expected: "
			    + t1.getPreviousOperationID() + " but get: " + t2.getPreviousOperationID());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("OperationID"))
	{
	    // This field uses the same null-and-set rule as PreviousOperationID above.
	    if (t1.getOperationID() == null)
	    {
		if ((t2.getOperationID() != null) && (t2.isSetOperationID()))
		{
		    System.out
			    .println("Compare failed on  OcoOperation OperationID - t1.getOperationID() is null but t2.getOperationID() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getOperationID().equals(t2.getOperationID()))
		{
		    System.out.println("Compare failed on  OcoOperation OperationID expected: " + t1.getOperationID()
			    + " but get: " + t2.getOperationID());
		    return false;
		}
	    }
	}

	// Only keys present on t1 are checked, so extra custom fields on t2 never cause a mismatch; a
	// null t1 value for a listed key matches only a null or missing t2 value.
	Iterator<Map.Entry<String, Object>> iterator = t1.getCustomFields().iterator();
	while (iterator.hasNext())
	{
	    Map.Entry<String, Object> cf = iterator.next();
	    if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
	    {
		System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
		return false;
	    }
	}

	return true;
    }
}
