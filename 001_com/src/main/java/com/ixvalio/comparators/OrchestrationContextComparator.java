/*
 * Checks whether two OrchestrationContext values match, treating t1 as expected and t2 as actual.
 * MarketDataSnapshot is compared through MarketDataSnapshotComparator, and t1's custom fields are
 * checked after it. The first mismatch prints a line on standard output and returns false. Names
 * given to skipField and skipCustomField go into static sets, so they stay excluded for every
 * later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrchestrationContext;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * OrchestrationContext comparator class
 */
public class OrchestrationContextComparator
{

    /**
     * These are field names to skip; "MarketDataSnapshot" is the only name this class checks for.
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

    public static boolean equals(OrchestrationContext t1, OrchestrationContext t2)
    {
	// A shared reference, or two nulls, match at once; a null on only one side fails.
	if (t1 == t2)
	    return true;
	if ((t1 == null) && (t2 == null))
	    return true;
	if ((t1 == null) && (t2 != null))
	{
	    System.out.println("Compare failed on OrchestrationContext t1 is null, t2 is not");
	    return false;
	}
	if ((t1 != null) && (t2 == null))
	{
	    System.out.println("Compare failed on OrchestrationContext t1 is not null, t2 is");
	    return false;
	}
	if (!fieldsToSkip.contains("MarketDataSnapshot"))
	{
	    // A null snapshot on t1 fails only when t2 holds a non-null snapshot that
	    // isSetMarketDataSnapshot marks as set.
	    if (t1.getMarketDataSnapshot() == null)
	    {
		if ((t2.getMarketDataSnapshot() != null) && (t2.isSetMarketDataSnapshot()))
		{
		    System.out
			    .println("Compare failed on  OrchestrationContext MarketDataSnapshot - t1.getMarketDataSnapshot() is null but t2.getMarketDataSnapshot() is not null and set");
		    return false;
		}
	    }
	    else
	    {
		// The names skipped here do not reach inside the snapshot; MarketDataSnapshotComparator
		// decides how its contents compare.
		if (!MarketDataSnapshotComparator.equals(t1.getMarketDataSnapshot(), t2.getMarketDataSnapshot()))
		{
		    System.out.println("Compare failed on  OrchestrationContext MarketDataSnapshot expected: "
			    + t1.getMarketDataSnapshot() + " but get: " + t2.getMarketDataSnapshot());
		    return false;
		}
	    }
	}

	// Custom fields are checked one way: keys only on t2 are not seen, and a null value stored on
	// t1 matches only a null or missing value on t2.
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
