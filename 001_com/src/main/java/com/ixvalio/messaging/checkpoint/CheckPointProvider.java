package com.ixvalio.messaging.checkpoint;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.CheckPoint;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Provides the check point time according to a configuration. The configuration could be <br>
 * <br>
 * None: no check point at all is provided</br> System nano seconds: CP time is <code>System.nanoTime()</code></br> System milli seconds: CP time is <code>System.currentTimeMillis()</code></br><br>
 * Use the convertToLatencyUnit() to get the same unit for each CP time. Whatever is the initial unit (nano, milli, ...).</br>
 */
public class CheckPointProvider implements CheckPointModeAware {

    /**
     * Static, so the mode is shared across the JVM. Times taken in one mode are only comparable
     * with times taken in the same mode.
     */
    private static CheckPointTimeMode currentMode = CheckPointTimeMode.NONE;
    private static CheckPointIAnalyzer analyzer = null;
    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(CheckPointProvider.class);
    /**
     * Singleton instance of CheckPointProvider
     */
    private static final CheckPointProvider instance = new CheckPointProvider();

    private CheckPointProvider() {
    }

    /**
     * Returns singleton instance of CheckPointProvider
     */
    public static CheckPointProvider getInstance() {
        return instance;
    }

    /**
     * Sets check point mode
     */
    @Override
    public void setCheckPointMode(CheckPointTimeMode checkPointTimeMode) {
        if (checkPointTimeMode == null) {
            // A null mode would break the switches in getTime and convertToLatencyUnit, so it is
            // rejected here.
            throw new NullPointerException("currentMode of CheckPointFactory must not be null !");
        }
        currentMode = checkPointTimeMode;
        log.info("currentMode = " + currentMode.name());
    }

    /**
     * Returns check point mode
     */
    public CheckPointTimeMode getCheckPointMode() {
        return currentMode;
    }

    /**
     * Sets check point analyzer
     */
    @Override
    public void setCheckPointAnalyzer(CheckPointIAnalyzer checkPointAnalyzer) {
        analyzer = checkPointAnalyzer;
    }

    public boolean isSetMode() {
        return !(CheckPointTimeMode.NONE.equals(currentMode));
    }

    /**
     * Provide a new time for CheckPoint.
     * 
     * @note could return -1. Use convertToLatencyUnit() to get the same unit for each CP time.
     */
    public static long getTime() {
        // Static and read from a shared mode, so a mode change between two checkpoints of one
        // message mixes units in its differences.
        switch (currentMode) {
            case NONE: {
                // -1 marks an absent time, and it is never a valid reading.
                return -1;
            }
            case SYS_NANO: {
                // nanoTime values are only comparable within one JVM, so differences across
                // processes are not meaningful in this mode.
                return System.nanoTime();
            }
            case SYS_MILLI: {
                return System.currentTimeMillis();
            }
            default: {
                throw new NullPointerException("currentMode of CheckPointFactory must not be null !");
            }
        }
    }

    /**
     * Convert CheckPoint time to a predefined time unit.<br>
     * Use the predefined time unit to normalize all times !
     */
    public long convertToLatencyUnit(long time, TimeUnit timeUnit) {
        // The unit of the input is taken from the current mode, not from when the time was
        // recorded.
        switch (currentMode) {
            case NONE: {
                return -1;
            }
            case SYS_NANO: {
                // TimeUnit.convert truncates toward zero, so gaps shorter than one target unit
                // record as 0.
                return timeUnit.convert(time, TimeUnit.NANOSECONDS);
            }
            case SYS_MILLI: {
                return timeUnit.convert(time, TimeUnit.MILLISECONDS);
            }
            default: {
                throw new NullPointerException("currentMode of CheckPointFactory must not be null !");
            }
        }
    }

    /**
     * Create a new CheckPoint and set a name and the time.
     * 
     * @note the time could be -1. Use convertToLatencyUnit() to get the same unit for each CP time.
     */
    public CheckPoint createCheckPoint(String nameCP) {
        CheckPoint cp = STMessageFactory.newCheckPoint();
        // The time is taken at creation, even in NONE mode, where markMessage will then not attach
        // the checkpoint.
        cp.setTime(getTime());
        cp.setCheckPointName(nameCP);
        return cp;
    }

    /**
     * Marks the mess with the Checkpoint with time - of the current mode - and a name - nameCP.
     * 
     * @param mess
     *            the message to be marked.
     * @param nameCP
     *            the name of the CheckPoint.
     */
    public void markMessage(Message mess, String nameCP) {
        markMessage(mess, createCheckPoint(nameCP));
    }

    public void markMessage(Message mess, CheckPoint cp) {
        if (isSetMode()) {
            mess.getMessageRouting().addCheckPoint(cp);
        }
    }

    /**
     * Adds a checkPoint - regardless of mode set !
     * 
     * @param mess
     * @param cp
     */
    public void markMessageForced(Message mess, CheckPoint cp) {
        // Bypasses the mode check so that copied checkpoints keep the history already collected.
        mess.getMessageRouting().addCheckPoint(cp);
    }

    /**
     * Copy all checkPoints from the source to the dest
     * 
     * @param from
     * @param to
     */
    public void copyCheckPoints(Message from, Message to) {
        copyCheckPoints(from.getMessageRouting().getCheckPoints(), to);
    }

    /**
     * Copy all checkPoints of the list to the dest
     * 
     * @param lstCP
     * @param to
     */
    public void copyCheckPoints(List<CheckPoint> lstCP, Message to) {
        // Null and empty lists are both treated as nothing to copy.
        if (lstCP == null || lstCP.isEmpty()) {
            return;
        }
        for (CheckPoint cp : lstCP) {
            markMessageForced(to, cp);
        }
    }

    public void analyzeMessage(Message message) {
        // With no analyzer set, analysis is silently skipped.
        if (analyzer != null) {
            analyzer.analyzeCheckPoints(message);
        }
    }
}
