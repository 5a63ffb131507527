/*
 * Checks the custom-field contract of structures through MarketDataSnapshot instances built by
 * STMessageFactory. It covers forceCustomField, copyCustomFieldsFrom and clone. The functional
 * tests fill a source snapshot with string, Price, Quantity and null values, then compare the
 * target's size and each entry with the source. The bench tests time a fixed number of calls with
 * System.nanoTime and require a minimum rate in thousands of operations per second.
 */
package com.ixvalio.messages;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

public class AbstractStructureTest extends TestCase
{
    /**
     * test contract of method copyCustomFieldsFrom of class AbstractStructure
     * copyCustomFieldsFrom has contracts to satisfy :
     *    1. if <code>this</code> contains custom fields, they will be inherited  
     *       by the additions of the one new CFs hold by parameter StructureInterface.
     *       The updates are made at the case of intersection, so the resulting custom fields
     *       collection will contains only one union CF. Auxiliary, null CFs are ignored.
     *    2. after calling the current method, the only modified argument will be
     *       the custom fields collection map of <code>this</code>
     *    3. the side effect of calling the method will be behaviour that depend on the 
     *       custom content of <code>this</code>
     */
    public void testCopyCustomFieldsFrom()
    {
        // The same four fields are set here, in testClone and in testBenchCopyCustomFieldsFrom, so
        // every test starts from the same data, including a null-valued field.
        MarketDataSnapshot src = STMessageFactory.newMarketDataSnapshot(null);
        src.forceCustomField("f1", "f1_value");
        src.forceCustomField("f2", com.ixvalio.messages.fields.Price.createPrice("1.12"));
        src.forceCustomField("f3", com.ixvalio.messages.fields.Quantity.createQuantity("1M"));
        src.forceCustomField("f4", null);       
        // srcSize is read from the map rather than hard-coded, so it counts the null f4 however
        // forceCustomField stores it.
        int srcSize = src.getCustomFields().size();
        
        MarketDataSnapshot dest = STMessageFactory.newMarketDataSnapshot(null);
        dest.copyCustomFieldsFrom(src);
        // Copying into an empty target must give exactly the source's entries: same count, and the
        // same value for each key.
        assertEquals(srcSize, dest.getCustomFields().size());
        for (Map.Entry<String, Object> entry : src.getCustomFields())
        {
            assertEquals(entry.getValue(), dest.getCustomField(entry.getKey()));
        }
        
        //just check also if there is any override contraint
        dest = STMessageFactory.newMarketDataSnapshot(null);
        dest.forceCustomField("d1", "d1_value");
        dest.copyCustomFieldsFrom(src);
        // The target's own key d1 does not clash with any source key, so it is kept next to the
        // copied ones, giving srcSize + 1.
        assertEquals(srcSize + 1, dest.getCustomFields().size());
        for (Map.Entry<String, Object> entry : src.getCustomFields())
        {
            assertEquals(entry.getValue(), dest.getCustomField(entry.getKey()));
        }
        
        dest.forceCustomField("d2", "d2_value");
        // Copying src a second time hits keys that already exist; they must be overwritten, not
        // duplicated, so only d2 adds to the count (srcSize + 2).
        dest.copyCustomFieldsFrom(src);
        assertEquals(srcSize + 2, dest.getCustomFields().size());
        for (Map.Entry<String, Object> entry : src.getCustomFields())
        {
            assertEquals(entry.getValue(), dest.getCustomField(entry.getKey()));
        }
        int previous = dest.getCustomFields().size();
        
        //special cases
        MarketDataSnapshot noCF = STMessageFactory.newMarketDataSnapshot(null);
        // A source with no custom fields must leave the target's size unchanged.
        dest.copyCustomFieldsFrom(noCF);
        assertEquals(previous, dest.getCustomFields().size());
        
        //only <code>this</code> must be changed altough we passed a non-empty cf collection as a parameter
        //test if non-null cfs are added or not
        dest = STMessageFactory.newMarketDataSnapshot(null);
        dest.copyCustomFieldsFrom(src);//we change the reference because dest and src contain the same information/cfs
        dest.forceCustomField("d1", "d1_value");
        // Adding d1 to dest after the copy grows dest only; the next assert proves src still has
        // srcSize entries, so the two maps are separate.
        assertEquals(srcSize + 1, dest.getCustomFields().size());
        assertEquals(srcSize, src.getCustomFields().size());
    }
    
    public void testClone()
    {
        MarketDataSnapshot src = STMessageFactory.newMarketDataSnapshot(null);
        src.setClient(UserID.createUserID("client"));
        src.setConflationEnabled(true);
        src.forceCustomField("f1", "f1_value");
        src.forceCustomField("f2", com.ixvalio.messages.fields.Price.createPrice("1.12"));
        src.forceCustomField("f3", com.ixvalio.messages.fields.Quantity.createQuantity("1M"));
        src.forceCustomField("f4", null);       
        int srcSize = src.getCustomFields().size();
        
        // The clone must carry the client, the conflation flag and every custom field, and must
        // compare equal to the source.
        MarketDataSnapshot dest = src.clone();
        assertEquals(srcSize, dest.getCustomFields().size()); 
        assertEquals(src.getClient(), dest.getClient());
        assertEquals(src.getConflationEnabled(), dest.getConflationEnabled());
        for (Map.Entry<String, Object> entry : src.getCustomFields())
        {
            assertEquals(entry.getValue(), dest.getCustomField(entry.getKey()));
        }
        assertEquals(src, dest);
        assertNotSame(src.hashCode(), dest.hashCode());
        assertNotSame(src.getCustomFields().hashCode(), dest.getCustomFields().hashCode());
        
    }
    
    public void testForceCustomField()
    {
        //base cases
        MarketDataSnapshot src = STMessageFactory.newMarketDataSnapshot(null);
        // Covers the lifecycle of one key: absent, set, overwritten, then removed by forcing null,
        // after which both getCustomField and hasCustomField report it absent.
        assertFalse(src.hasCustomField("f1"));
        src.forceCustomField("f1", "f1_value");
        assertTrue(src.hasCustomField("f1"));
        assertEquals("f1_value", src.getCustomField("f1"));
        assertNull(src.getCustomField("f2"));
        src.forceCustomField("f1", "f1_value2");
        assertTrue(src.hasCustomField("f1"));
        assertEquals("f1_value2", src.getCustomField("f1"));
        src.forceCustomField("f1", null);
        assertNull(src.getCustomField("f1"));
        assertFalse(src.hasCustomField("f1"));
        
        //failure case
        try
        {
            // Array values must be rejected with IllegalArgumentException; the empty catch block
            // is where the test passes.
            src.forceCustomField("f2", new String[]{"a","b"});
            fail("Can not set array custom fields, must throw IllegalArgumentException");
        }
        catch (IllegalArgumentException al)
        {           
        }
        
        List<com.ixvalio.messages.fields.Quantity> list = new ArrayList<com.ixvalio.messages.fields.Quantity>();
        list.add(com.ixvalio.messages.fields.Quantity.createQuantity("1M"));
        list.add(com.ixvalio.messages.fields.Quantity.createQuantity("2M"));
        
        src.forceCustomField("f1", "f1_value3");
        src.forceCustomField("f2", list);
        assertTrue(src.hasCustomField("f1"));
        assertTrue(src.hasCustomField("f2"));
        // A List value is accepted, and the stored value must equal a fresh ArrayList with the
        // same elements.
        assertEquals(new ArrayList(list), src.getCustomField("f2"));
        assertEquals("f1_value3", src.getCustomField("f1"));
    }
    
    public void testBenchCopyCustomFieldsFrom()
    {
        MarketDataSnapshot src = STMessageFactory.newMarketDataSnapshot(null);
        src.forceCustomField("f1", "f1_value");
        src.forceCustomField("f2", com.ixvalio.messages.fields.Price.createPrice("1.12"));
        src.forceCustomField("f3", com.ixvalio.messages.fields.Quantity.createQuantity("1M"));
        src.forceCustomField("f4", null);       
        int max = 1000000;
        long start = System.nanoTime();
        for (int i = 0; i != max ; ++i)
        {
            MarketDataSnapshot dest = STMessageFactory.newMarketDataSnapshot(null);
            dest.copyCustomFieldsFrom(src);
        }        
        long needed = System.nanoTime() - start;
        
        // Converts elapsed nanoseconds into thousands of operations per second. For example,
        // 1,000,000 copies in 0.5 s gives 1,000,000 / 0.5 / 1000 = 2000, which clears the 800
        // threshold.
        int res = (int)((max / (needed / 1e9)) / 1000);
        System.out.println(new StringBuilder("kilo Copy/Sec = ").append(res).toString());
        
        assertTrue(new StringBuilder("copyCustomFieldsFrom() bench results kilo copy / sec = ").append(res).toString(), res > 800);
    }
    
    public void testBenchClone()
    {
        MarketDataSnapshot src = STMessageFactory.newMarketDataSnapshot(null);
        src.setClient(UserID.createUserID("client"));
        src.setConflationEnabled(true);
        src.forceCustomField("f1", "f1_value");
        src.forceCustomField("f2", com.ixvalio.messages.fields.Price.createPrice("1.12"));
        src.forceCustomField("f3", com.ixvalio.messages.fields.Quantity.createQuantity("1M"));
        src.forceCustomField("f4", null);       
        int max = 500000;
        long start = System.nanoTime();
        MarketDataSnapshot dest = null;
        for (int i = 0; i != max ; ++i)
        {
            // Only the last clone is kept, so the equality check after the loop tests one result
            // of the timed work.
            dest =  src.clone();
        }        
        long needed = System.nanoTime() - start;
        
        int res = (int)((max / (needed / 1e9)) / 1000);
        System.out.println(new StringBuilder("kilo Clone/Sec = ").append(res).toString());
        assertEquals(src, dest);
        assertTrue(new StringBuilder("clone() method bench result kilo Clone/Sec = ").append(res).toString(), res > 300);
    }
    
    public void testBenchForceCustomField()
    {
        MarketDataSnapshot src = STMessageFactory.newMarketDataSnapshot(null);
        int max = 5000000;
        long start = System.nanoTime();
        for (int i = 0; i != max; ++i)
        {
            // A new snapshot is made on every even iteration, so each one gets at most two force
            // calls before it is replaced.
            if (i % 2 == 0)
            {
                src = STMessageFactory.newMarketDataSnapshot(null);
            }
            src.forceCustomField("f1", "f1_value");
            if (i % 10 == 0)
            {
                // Every tenth iteration also removes f1 by forcing null. The rate still divides by
                // max alone, so these extra calls are not counted.
                src.forceCustomField("f1", null);
            }
        }
        long needed = System.nanoTime() - start;
        int res = (int)((max / (needed / 1e9)) / 1000);
        System.out.println(new StringBuilder("kilo Force/Sec = ").append(res).toString());

        assertTrue(new StringBuilder("forceCustomField bench result kilo force/sec = ").append(res).toString(), res > 2000);
    }
    
}
