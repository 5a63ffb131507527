/*
 * Checks whether two OrchestratorRuleList values match, treating t1 as expected and t2 as actual.
 * The checks run in this order: ORLReqID, the OrchestrationInformations list, Reason, Status and
 * MessageRouting, then t1's custom fields. List elements go to OrchestrationInformationComparator
 * and MessageRouting goes to MessageRoutingComparator, so the skip sets of those classes govern
 * the nested checks, not this one's. Any mismatch prints a line on standard output and returns
 * false. The skip sets are static and shared by all calls.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.OrchestratorRuleList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * OrchestratorRuleList comparator class
 */
public class OrchestratorRuleListComparator
{

    /**
     * Field names to leave unchecked, matched exactly, for example "OrchestrationInformations" for
     * the list.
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

    public static boolean equals(OrchestratorRuleList t1, OrchestratorRuleList t2)
    {
	// One reference, or two nulls, match at once; a null on only one side fails.
	if (t1 == t2)
	    return true;
	if ((t1 == null) && (t2 == null))
	    return true;
	if ((t1 == null) && (t2 != null))
	{
	    System.out.println("Compare failed on OrchestratorRuleList t1 is null, t2 is not");
	    return false;
	}
	if ((t1 != null) && (t2 == null))
	{
	    System.out.println("Compare failed on OrchestratorRuleList t1 is not null, t2 is");
	    return false;
	}
	if (!fieldsToSkip.contains("ORLReqID"))
	{
	    // If t1's ORLReqID is null, t2 fails only when its value is non-null and isSetORLReqID
	    // reports true; otherwise t1's equals decides.
	    if (t1.getORLReqID() == null)
	    {
		if ((t2.getORLReqID() != null) && (t2.isSetORLReqID()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleList ORLReqID - t1.getORLReqID() is null but t2.getORLReqID() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getORLReqID().equals(t2.getORLReqID()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleList ORLReqID expected: " + t1.getORLReqID() + " but get: "
			    + t2.getORLReqID());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("OrchestrationInformations"))
	{
	    if (t1.getOrchestrationInformations() != null)
	    {
		// A non-empty t1 list needs a non-null t2 list, or the compare fails.
		if (t2.getOrchestrationInformations() == null && !t1.getOrchestrationInformations().isEmpty())
		{
		    System.out.println("Compare failed on  OrchestratorRuleList OrchestrationInformations - t1.getOrchestrationInformations() is not empty but t2.getOrchestrationInformations() is null");
		    return false;
		}
		// A null t2 list gets here only when t1's list is empty, and that case then passes with no
		// loop rounds; lists of 2 and 4 items fail on size before any element is compared.
		if (t2.getOrchestrationInformations() != null && t1.getOrchestrationInformations().size() != t2.getOrchestrationInformations().size())
		{
		    System.out
			    .println("Compare failed: different size size on OrchestratorRuleList OrchestrationInformations t1.getOrchestrationInformations().size()="
				    + t1.getOrchestrationInformations().size() + " | t2.getOrchestrationInformations().size()=" + t2.getOrchestrationInformations().size());
		    return false;
		}
		else
		{
		    // Elements are paired by index, so the same entries in a different order fail.
		    for (int i = 0; i < t1.getOrchestrationInformations().size(); i++)
		    {
			// The nested comparator prints its own failure line, so a mismatch here may print two
			// lines: one from the element and one for the list.
			if (!OrchestrationInformationComparator.equals(t1.getOrchestrationInformations().get(i),
				t2.getOrchestrationInformations().get(i)))
			{
			    System.out.println("Compare failed on  OrchestratorRuleList OrchestrationInformations expected: "
				    + t1.getOrchestrationInformations().get(i) + " but get: " + t2.getOrchestrationInformations().get(i));
			    return false;
			}
		    }
		}
	    }
	    else
	    {
		// When t1's list is null, t2 passes if its list is null or empty.
		if ((t2.getOrchestrationInformations() != null) && (!t2.getOrchestrationInformations().isEmpty()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleList " + t2.getOrchestrationInformations() + " which is not empty");
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("Reason"))
	{
	    // Reason and Status below follow the same rule: a null on t1 fails only against a non-null
	    // value that t2 marks as set.
	    if (t1.getReason() == null)
	    {
		if ((t2.getReason() != null) && (t2.isSetReason()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleList Reason - t1.getReason() is null but t2.getReason() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getReason().equals(t2.getReason()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleList Reason expected: " + t1.getReason() + " but get: "
			    + t2.getReason());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("Status"))
	{
	    if (t1.getStatus() == null)
	    {
		if ((t2.getStatus() != null) && (t2.isSetStatus()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!t1.getStatus().equals(t2.getStatus()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleList Status expected: " + t1.getStatus() + " but get: "
			    + t2.getStatus());
		    return false;
		}
	    }
	}
	if (!fieldsToSkip.contains("MessageRouting"))
	{
	    // A null on t1 fails only if t2's MessageRouting is non-null and marked set; a non-null
	    // value goes to the nested comparator.
	    if (t1.getMessageRouting() == null)
	    {
		if ((t2.getMessageRouting() != null) && (t2.isSetMessageRouting()))
		{
		    System.out
			    .println("Compare failed on  OrchestratorRuleList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))
		{
		    System.out.println("Compare failed on  OrchestratorRuleList MessageRouting expected: " + t1.getMessageRouting() + " but get: "
			    + t2.getMessageRouting());
		    return false;
		}
	    }
	}

	// Custom fields are checked one way from t1's keys; keys only on t2 never fail, and a null t1
	// value matches only a null or missing t2 value.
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
