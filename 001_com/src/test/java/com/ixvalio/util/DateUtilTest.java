/*
 * Parses and formats the compact yyyyMMdd-HH:mm:ss[.SSS] timestamps as UTC, and renders them in a
 * given zone or as ODBC canonical text.
 */
package com.ixvalio.util;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class DateUtilTest
{
    @Test
    public void parsesWithAndWithoutMilliseconds()
    {
        assertEquals(1176854400000L, DateUtil.toLong("20070418-00:00:00.000"));
        // Without milliseconds, 1 h 2 min 3 s is 3600000 + 120000 + 3000 = 3723000 ms after the
        // midnight value above.
        assertEquals(1176854400000L + 3723000L, DateUtil.toLong("20070418-01:02:03"));
        assertEquals(1176854400000L + 3723045L, DateUtil.toJavaDate("20070418-01:02:03.045").getTime());
        assertEquals(1176854400000L + 3723000L, DateUtil.fromSTQLDateTime("20070418-01:02:03").getTime());
    }

    @Test
    public void formatsInUtcOrTheGivenZone()
    {
        assertEquals("19700101-00:00:00.000", DateUtil.toFixString(0));
        assertEquals("20070418-01:02:03.045", DateUtil.toFixString(DateUtil.toLong("20070418-01:02:03.045")));
        // At that instant the zone is two hours ahead of UTC because of summer time, so 01:02 UTC
        // reads as 03:02.
        assertEquals("20070418-03:02:03.045",
                DateUtil.toFixString(1176854400000L + 3723045L, TimeZone.getTimeZone("Europe/Paris")));
        // With null as the second argument, the output shows the same UTC fields.
        assertEquals("2007-04-18 01:02:03.045", DateUtil.toODBCCanonical(DateUtil.toJavaDate("20070418-01:02:03.045"), null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsOtherText()
    {
        // Dashes and a space in place of the compact form are rejected with
        // IllegalArgumentException.
        DateUtil.toLong("2007-04-18 01:02:03");
    }
}
