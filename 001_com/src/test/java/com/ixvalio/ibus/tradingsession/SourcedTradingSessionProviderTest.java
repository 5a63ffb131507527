/*
 * Checks how SourcedTradingSessionProvider treats sessions whose closing time of day comes before
 * their opening time. The anonymous subclass records each session passed to openTradingSession
 * instead of opening it, so a test can see whether the provider considers the window running now.
 * A second test checks that such a window clashes with an evening window it contains. The
 * provider's executor is shut down after each test.
 */
package com.ixvalio.ibus.tradingsession;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.structures.TradingSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/**
 * Trading windows that go across midnight, such as 20:00 to 03:00.
 */
public class SourcedTradingSessionProviderTest {

    private final List<TradingSession> opened = new ArrayList<TradingSession>();

    /**
     * Overriding the protected openTradingSession hook captures its calls in opened.
     */
    private final SourcedTradingSessionProvider provider = new SourcedTradingSessionProvider() {
        @Override
        protected void openTradingSession(TradingSession ts) {
            opened.add(ts);
        }
    };

    @After
    public void stopTasks() {
        // shutdownNow stops any tasks left in the provider's executor so they cannot run after the
        // test.
        provider.executor.shutdownNow();
    }

    private static TradingSession session(String id, String opening, String closing) {
        TradingSession ts = STMessageFactory.newTradingSession();
        ts.setTradingSessionID(TradingSessionID.createTradingSessionID(id));
        ts.setSecurityClassID(SecurityClassID.createSecurityClassID("TEST"));
        ts.setLocalTradingStatus(LocalTradingStatus.CLOSED());
        // Opening and closing are times of day on the fixed date 1 January 2000.
        ts.setOpeningTime(DateField.createDateField("20000101-" + opening));
        ts.setClosingTime(DateField.createDateField("20000101-" + closing));
        return ts;
    }

    private static long secondsToMidnight(Calendar now) {
        // For example, 23:59:30 gives 86400 - 86370 = 30 seconds.
        return 24 * 3600 - (now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND));
    }

    @Test
    public void windowOpenedYesterdayEveningIsOpenBeforeItsClosing() throws Exception {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long toMidnight = secondsToMidnight(now);
        // Close to midnight, the closing and opening times computed below could pass midnight, and
        // the window would not wrap. Sleeping past midnight restarts the computation on the new
        // day.
        if (toMidnight < 60) {
            Thread.sleep((toMidnight + 1) * 1000);
            now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            toMidnight = secondsToMidnight(now);
        }
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        // closes later today and opens again after that: the window now running opened yesterday
        String closing = time.format(now.getTimeInMillis() + toMidnight * 1000 / 3);
        String opening = time.format(now.getTimeInMillis() + toMidnight * 2000 / 3);
        TradingSession ts = session("NIGHT", opening, closing);
        provider.addOrUpdateTradingSession(ts);
        assertTrue(opened.contains(ts));
    }

    @Test
    public void windowAcrossMidnightOverlapsALateEveningWindow() throws Exception {
        provider.addOrUpdateTradingSession(session("LATE", "22:00:00", "23:00:00"));
        // 20:00 to 03:00 contains 22:00 to 23:00, so createTradingSession returns null for the
        // clashing session.
        assertNull(provider.createTradingSession(session("NIGHT", "20:00:00", "03:00:00")));
    }
}
