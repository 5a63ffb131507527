package com.ixvalio.data.monitor;

import com.ixvalio.monitoring.MonitorBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

/**
 * @see STMonitorDictionary
 */
public class STMonitorDictionaryTest {

    /**
     * Static and shared across tests; the tests only read it.
     */
    private static STMonitorDictionary dictionary = new STMonitorDictionary();

    /**
     * Method test to verify if every short name defined in the MonitorDictionnary isn't duplicated
     * at least twice. If duplicated that we have the same short name affected to two different constant fields.
     * 
     * @see STMonitorDictionary
     */
    @Test
    public void verifyUniqSTMonitorDictionaryValues() {
        // Map used to memorize already existing short values.
        Map<String, String> mapOfShortNames = new HashMap<String, String>();
        Map<String, MonitorBean> mapOfExistingValues = dictionary.getData();
        // Browsing all dictionary values.
        for (Map.Entry<String, MonitorBean> entry : mapOfExistingValues.entrySet()) {
            MonitorBean value = entry.getValue();
            // Null beans are skipped, so they escape both the uniqueness and the null short name
            // checks.
            if (value == null) {
                continue;
            }
            // Checked before the put below, so a short name only counts as duplicated against
            // earlier entries.
            boolean existing = mapOfShortNames.containsValue(value.getShortName());
            // Runs before the entry is stored, so it never compares the entry with itself.
            verifyUniqMonitorInitials(mapOfShortNames, entry);
            Assert.assertFalse("Short name : " + value + " for constant " + entry.getKey()
                    + " duplicated in " + STMonitorDictionary.class, existing);
            // Unreachable after a failed assertFalse, which throws; kept as a guard.
            if (existing) {
                continue;
            }
            // Memorize for next test.
            Assert.assertNotNull(entry.getKey() + " has a null Short Name", value.getShortName());
            // Keyed by constant name, holding short names, so containsValue finds duplicates.
            mapOfShortNames.put(entry.getKey(), value.getShortName());
        }
    }
    
    /**
	 * Verify that initials short names are not shared by monitors with different full names.
     */
    private static void verifyUniqMonitorInitials(Map<String, String> mapOfShortNames, Map.Entry<String, MonitorBean> monitorEntry) {
    	// Entries whose initials match but whose prefix before the first underscore also matches
    	// are allowed, so for example A_X and A_Y may share initials.
    	for (Map.Entry<String, String> entry : mapOfShortNames.entrySet()) {
    		// Getting all concerned properties to test if an initials name is already existing.	
			String currentMonitorInitials = extractMonitorInitials(entry.getValue());
			String existingMonitorInitials = extractMonitorInitials(monitorEntry.getValue().getShortName());
			String currentMonitorFullName = extractMonitorFullName(entry.getKey());
			String existingMonitorFullName = extractMonitorFullName(monitorEntry.getKey());
			if (currentMonitorInitials.equalsIgnoreCase(existingMonitorInitials)
					&& !currentMonitorFullName.equalsIgnoreCase(existingMonitorFullName)) {
				// assertFalse on a constant true always fails with this message.
				Assert.assertFalse("Initials short name : " + currentMonitorInitials + " for constant : "
						+ existingMonitorFullName + " duplicated with : " + currentMonitorFullName + " in "
						+ STMonitorDictionary.class, true);
			}
		}
	}
    
    /**
     * Permits to extract from monitor dictionary its full name.
     */
    private static String extractMonitorFullName(String longName) {
    	// Text before the first underscore; a name with no underscore is returned whole.
    	String[] monitorFullName = longName.split("\\_");
    	return monitorFullName[0];
    }

    /**
     * Permits to extract from monitor dictionary its initials short name.
     */
    private static String extractMonitorInitials(String shortName) {
    	// Text before the first dot, so "ab.cd" gives "ab".
    	String[] monitorInitialsName = shortName.split("\\.");
    	return monitorInitialsName[0];
    }

    /**
     * test to verify that short names and long names access are bijective.
     */
    @Test
    public void testShortLongNamesAccess() {
        for (String fieldName : dictionary.getData().keySet()) {
            String shortName = dictionary.getShortName(fieldName);
            Assert.assertNotNull(shortName);
            // Round trip from field name to short name and back must give the same field name.
            String longName = dictionary.getLongName(shortName);
            Assert.assertEquals("FieldName " + fieldName + " has a non bijective Short Name", fieldName, longName);
        }
    }
}
