/*
 * Checks DataUtil.parseData on three inputs: a pipe-separated string of pairs with a trailing
 * separator, an empty string and null. The last two must both give an empty map rather than an
 * exception or null.
 */
package com.ixvalio.st.common.data.utils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class DataUtilTest {

    /**
     * The trailing "|" adds no entry, because String.split drops trailing empty tokens.
     */
    private final String              fullData    = "user.setting.key1=value1|user.setting.key2=value2|";
    private final Map<String, String> fullDataRes = new HashMap<String, String>();

    /**
     * An empty string splits into one empty token that has no "=", so parseData skips it and
     * returns an empty map.
     */
    private final String              emptyData    = "";
    private final Map<String, String> emptyDataRes = new HashMap<String, String>();

    private final String              nullData    = null;
    private final Map<String, String> nullDataRes = new HashMap<String, String>();

    @Test
    public void testParseData() throws Exception {
        // Have data
        fullDataRes.put("user.setting.key1", "value1");
        // Expected entries are added inside the test; JUnit makes a new instance for each test, so
        // these maps start empty every time.
        fullDataRes.put("user.setting.key2", "value2");
        Assert.assertEquals(fullDataRes, DataUtil.parseData(fullData));
        // Empty data
        Assert.assertEquals(emptyDataRes, DataUtil.parseData(emptyData));
        // Null data
        Assert.assertEquals(nullDataRes, DataUtil.parseData(nullData));
    }

}
