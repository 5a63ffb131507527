/*
 * Checks whether two OrchestrationInformation values match, with t1 as expected and t2 as actual.
 * Text is checked first, then ReportChildOrdersLifecycle, then t1's custom fields. Each mismatch
 * prints a line on standard output and ends the compare with false. The static skip sets filled by
 * skipField and skipCustomField apply to every later call of equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrchestrationInformation;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * OrchestrationInformation comparator class
 */
public class OrchestrationInformationComparator
{

    /**
     * Holds the names of fields to leave unchecked; "Text" and "ReportChildOrdersLifecycle" are
     * the names this class tests for.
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

    public static boolean equals(OrchestrationInformation t1, OrchestrationInformation t2)
    {
	// Identical references, or two nulls, count as equal; one null alone fails.
	if (t1 == t2)
	    return true;
	if ((t1 == null) && (t2 == null))
	    return true;
	if ((t1 == null) && (t2 != null))
	{
	    System.out.println("Compare failed on OrchestrationInformation t1 is null, t2 is not");
	    return false;
	}
	if ((t1 != null) && (t2 == null))
	{
	    System.out.println("Compare failed on OrchestrationInformation t1 is not null, t2 is");
	    return false;
	}
	if (!fieldsToSkip.contains("Text"))
	{
	    // If t1's Text is null, t2 fails only when its Text is non-null and isSetText reports
	    // true; otherwise t1's equals decides.
	    if (t1.getText() == null)
	    {
		if ((t2.getText() != null) && (t2.isSetText()))
		{
		    System.out
			    .println("Compare failed on  OrchestrationInformation Text - t1.getText() is null but t2.getText() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getText().equals(t2.getText()))
		{
		    System.out.println("Compare failed on  OrchestrationInformation Text expected: " + t1.getText() + " but get: "
			    + t2.getText());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("ReportChildOrdersLifecycle"))
	{
	    // The set flags are compared before the values, so one side set and the other unset fails
	    // even when both getters return the same value.
	    if (t1.isSetReportChildOrdersLifecycle() != t2.isSetReportChildOrdersLifecycle())
	    {
		System.out.println("Compare failed on  OrchestrationInformation ReportChildOrdersLifecycle isSet expected: "
			+ t1.isSetReportChildOrdersLifecycle() + " but get: " + t2.isSetReportChildOrdersLifecycle());
		return false;
	    }
	    // The values are compared only after both sides agree on being set or unset.
	    if (t1.getReportChildOrdersLifecycle() != t2.getReportChildOrdersLifecycle())
	    {
		System.out.println("Compare failed on  OrchestrationInformation ReportChildOrdersLifecycle expected: "
			+ t1.getReportChildOrdersLifecycle() + " but get: " + t2.getReportChildOrdersLifecycle());
		return false;
	    }
	}

	// Custom fields are checked from t1's keys only, so extra keys on t2 pass; a null t1 value for
	// a listed key matches only a null or missing t2 value.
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
