/*
 * Checks that a new stamper finds names for the minor and full collector beans, and reports zero
 * as the last time of each collection kind before it has seen one.
 */
package com.ixvalio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class GCTimeStamperTest {

    @Test
    public void readsTheDefaultCollectorBeforeAnyCollection() {
        GCTimeStamper stamper = new GCTimeStamper();
        assertNotNull(stamper.getMinorGCBeanName());
        assertNotNull(stamper.getFullGCBeanName());
        assertEquals(0, stamper.getLastMinorCollectionTime(), 0);
        assertEquals(0, stamper.getLastFullCollectionTime(), 0);
    }
}
