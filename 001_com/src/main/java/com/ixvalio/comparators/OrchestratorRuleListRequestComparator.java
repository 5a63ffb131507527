/*
 * Checks whether two OrchestratorRuleListRequest values match, with t1 as expected and t2 as
 * actual. ORLReqID, OrchestratorType and MessageRouting are checked in that order, followed by
 * t1's custom fields. MessageRouting is delegated to MessageRoutingComparator. The first mismatch
 * prints a line on standard output and returns false, so later fields are not looked at. The
 * static skip sets filled by skipField and skipCustomField apply to every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrchestratorRuleListRequest;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * OrchestratorRuleListRequest comparator class
 */
public class OrchestratorRuleListRequestComparator
{

    /**
     * Field names to leave unchecked: "ORLReqID", "OrchestratorType" and "MessageRouting" are the
     * ones this class tests for.
     */
    private final static Set<String> fieldsToSkip = new HashSet<String>();;

    /**
     * Custom field keys that the final loop ignores.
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

    public static boolean equals(OrchestratorRuleListRequest t1, OrchestratorRuleListRequest t2)
    {
	// One shared reference, or two nulls, match; a null on only one side fails.
	if (t1 == t2)
	    return true;
	if ((t1 == null) && (t2 == null))
	    return true;
	if ((t1 == null) && (t2 != null))
	{
	    System.out.println("Compare failed on OrchestratorRuleListRequest t1 is null, t2 is not");
	    return false;
	}
	if ((t1 != null) && (t2 == null))
	{
	    System.out.println("Compare failed on OrchestratorRuleListRequest t1 is not null, t2 is");
	    return false;
	}
	if (!fieldsToSkip.contains("ORLReqID"))
	{
	    // If t1's ORLReqID is null, t2 fails only when its value is non-null and isSetORLReqID
	    // reports true; when t1's value is non-null, its equals decides.
	    if (t1.getORLReqID() == null)
	    {
		if ((t2.getORLReqID() != null) && (t2.isSetORLReqID()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleListRequest ORLReqID - t1.getORLReqID() is null but t2.getORLReqID() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getORLReqID().equals(t2.getORLReqID()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleListRequest ORLReqID expected: " + t1.getORLReqID() + " but get: "
			    + t2.getORLReqID());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("OrchestratorType"))
	{
	    // This field uses the same null-and-set rule as ORLReqID, with t1's equals used whenever
	    // t1's value is non-null.
	    if (t1.getOrchestratorType() == null)
	    {
		if ((t2.getOrchestratorType() != null) && (t2.isSetOrchestratorType()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleListRequest OrchestratorType - t1.getOrchestratorType() is null but t2.getOrchestratorType() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getOrchestratorType().equals(t2.getOrchestratorType()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleListRequest OrchestratorType expected: "
			    + t1.getOrchestratorType() + " but get: " + t2.getOrchestratorType());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("MessageRouting"))
	{
	    if (t1.getMessageRouting() == null)
	    {
		if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		// Names skipped on this class do not reach inside MessageRouting; MessageRoutingComparator
		// decides how its contents compare.
		if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleListRequest MessageRouting expected: " + t1.getMessageRouting()
			    + " but get: " + t2.getMessageRouting());
		    return false;
		}
	    }
	}

	// Only t1's custom keys are compared, so t2 may carry extra ones; a null t1 value for a listed
	// key matches only a null or missing t2 value.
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
