/*
 * Checks whether two OrchestrationState values match, with t1 as expected and t2 as actual. Only
 * OrchestrationStateID and t1's custom fields are checked, in that order. The first difference
 * prints a line on standard output and returns false. The skip names added through the static
 * skipField and skipCustomField methods stay in effect for all later calls.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrchestrationState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * OrchestrationState comparator class
 */
public class OrchestrationStateComparator
{

    /**
     * Field names to leave unchecked; "OrchestrationStateID" is the only name this class looks up.
     */
    private final static Set<String> fieldsToSkip = new HashSet<String>();;

    private final static Set<String> customFieldsToSkip = new HashSet<String>();;

    public static void skipField(String fieldName)
    {
	fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName)
    {
	customFieldsToSkip.add(fieldName);
    }

    public static boolean equals(OrchestrationState t1, OrchestrationState t2)
    {
	// The same reference, or two nulls, match; a null on only one side fails.
	if (t1 == t2)
	    return true;
	if ((t1 == null) && (t2 == null))
	    return true;
	if ((t1 == null) && (t2 != null))
	{
	    System.out.println("Compare failed on OrchestrationState t1 is null, t2 is not");
	    return false;
	}
	if ((t1 != null) && (t2 == null))
	{
	    System.out.println("Compare failed on OrchestrationState t1 is not null, t2 is");
	    return false;
	}
	if (!fieldsToSkip.contains("OrchestrationStateID"))
	{
	    // A null ID on t1 fails only if t2's ID is non-null and isSetOrchestrationStateID reports
	    // true.
	    if (t1.getOrchestrationStateID() == null)
	    {
		if ((t2.getOrchestrationStateID() != null) && (t2.isSetOrchestrationStateID()))
		{
		    System.out
			    .println("Compare failed on  OrchestrationState OrchestrationStateID - t1.getOrchestrationStateID() is null but t2.getOrchestrationStateID() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		// When t1's ID is non-null, its equals alone decides, whatever t2's set flag says.
		if (!t1.getOrchestrationStateID().equals(t2.getOrchestrationStateID()))
		{
		    System.out.println("Compare failed on  OrchestrationState OrchestrationStateID expected: "
			    + t1.getOrchestrationStateID() + " but get: " + t2.getOrchestrationStateID());
		    return false;
		}
	    }
	}

	// Only t1's custom keys are walked, so keys present only on t2 are ignored; a null t1 value
	// for a listed key matches only a null or missing t2 value.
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
