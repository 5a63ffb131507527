/*
 * Checks DateField with JUnit: fields built from a timestamp string with or without milliseconds,
 * and from the parsed long, must be equal. Clone must return the same object, the codec type must
 * be 218, and hash codes must follow the long value, also after a round trip through toString.
 */
package com.ixvalio.messages.fields;

import junit.framework.TestCase;

public final class DateFieldTest extends TestCase {

    public void testEquals() {
        DateField df1 = DateField.createDateField("20000117-10:05:11.000");
        // The string lacks the .000 part, yet it must parse to the same long as df1.
        DateField df2 = DateField.createDateField("20000117-10:05:11");
        DateField df3 = DateField.createDateField(df1.getValueAsLong());
        assertEquals(df1, df2);
        assertEquals(df1, df3);
        assertEquals(df2, df3);
    }

    public void testClone() {
        DateField df1 = DateField.createDateField("20000117-10:05:11.000");
        DateField df2 = df1.clone();
        assertEquals(df1, df2);
		//clone returns the same instance
        assertTrue(df1 == df2); 
       
       
        // This part only prints both forms of a string-built and a long-built field; it asserts
        // nothing.
        DateField timestamp = DateField.createDateField("20110331-09:38:11.254");
        System.out.println("in FIX format:" + timestamp.getValue());
        System.out.println("in milliseconds: " + timestamp.getValueAsLong());
        
        DateField timestamp2 = DateField.createDateField(1301564291254L);
        System.out.println("in FIX format:" + timestamp2.getValue());
        System.out.println("in milliseconds: " + timestamp2.getValueAsLong());
        
        
    }
    
    public void testCodecType() {
        DateField id1 = DateField.createDateField(System.currentTimeMillis());
        assertEquals((short) 218, id1.getCodecType());
    }

    public void testHashCode() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - 1000;
        DateField id1 = DateField.createDateField(time1);
        DateField id2 = DateField.createDateField(time2);
        DateField id3 = DateField.createDateField(time1);
        // Rebuilding from toString requires the DateUtil.toFixString text to keep millisecond
        // precision, or the hash would differ from id1.
        DateField id4 = DateField.createDateField(id1.toString());
        assertFalse(id1.hashCode() == id2.hashCode());
        assertTrue(id1.hashCode() == id3.hashCode());
        assertTrue(id1.hashCode() == id4.hashCode());
    }

}
