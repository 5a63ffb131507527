package com.ixvalio.util.collections;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollectionsTest
{
    /** the list grows past the array it was given, when appending and when inserting */
    @Test
    public void arrayListGrowsWhenFull()
    {
        // A backing array of length 1 forces the second add to grow the list; the second list
        // checks the same growth for an insert at an index.
        List<String> appended = new Collections.ArrayList<>(new String[1]);
        appended.add("a");
        appended.add("b");
        assertEquals(Arrays.asList("a", "b"), appended);

        List<String> inserted = new Collections.ArrayList<>(new String[1]);
        inserted.add("b");
        inserted.add(0, "a");
        assertEquals(Arrays.asList("a", "b"), inserted);
    }
}
