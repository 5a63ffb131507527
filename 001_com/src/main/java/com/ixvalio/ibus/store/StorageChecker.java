/*
 * Detects when storage is writable again by repeatedly writing a small, uniquely named file under
 * filepath. startIfNotRunning schedules a single SanityCheck on a daemon timer. That check retries
 * once per second until a write succeeds, then tells the PersistenceNotifier and clears running,
 * so a later failure can start polling again. filepath and the notifier must be set before the
 * check runs.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.util.UID;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageChecker {
    final Logger log = LoggerFactory.getLogger(StorageChecker.class);

    private static final String DEFAULT_SANITY_CHECKER_FILE_NAME = "storage.check";

    private static final int CHECK_INITIAL_DELAY_MILLIS = 1000;
    private static final int CHECK_PERIOD_MILLIS = 1000;

    /**
     * Daemon thread, so a pending check does not keep the JVM alive.
     */
    private final Timer checker = new Timer("StorageChecker", true);

    /**
     * True from scheduling until the check has sent its notification. This keeps a second poll
     * from being scheduled while one is pending.
     */
    final AtomicBoolean running = new AtomicBoolean(false);

    protected String filepath;
    protected String fileName = DEFAULT_SANITY_CHECKER_FILE_NAME;

    protected PersistenceNotifier persistenceNotifier;

    public void startIfNotRunning() {
        // For example, two failures one after another: the first schedules a check, and the second
        // only logs a warning.
        if (running.compareAndSet(false, true)) {
            log.info("Scheduling Storage Checker, will start in " + CHECK_INITIAL_DELAY_MILLIS + "ms");
            checker.schedule(new SanityCheck(), CHECK_INITIAL_DELAY_MILLIS);
        } else {
            log.warn("Storage checker already running");
        }
    }

    /**
     * Scheduled once, not at a fixed rate. It loops itself until a write succeeds, holding the
     * timer thread meanwhile.
     */
    protected class SanityCheck extends TimerTask {
        @Override
        public void run() {
            log.info("Running Storage Checker, period=" + CHECK_PERIOD_MILLIS);
            while (!checkPersistence()) {
                log.info("Persistence still unavailable");

                try {
                    Thread.sleep(CHECK_PERIOD_MILLIS);
                } catch (InterruptedException e) {
                    // intentionally blank
                }
            }
            log.info("Persistence is available again - notyfing");

            try {
                persistenceNotifier.notifyPersistenceAvailable();
            } catch (Throwable t) {
                log.error("Error while notifying persistence available ", t);
            }
            // Cleared after notifying, even if notification threw, so the next failure can
            // schedule a new check.
            running.set(false);
        }
    }

    protected boolean checkPersistence() {
        try {
            // The UID suffix gives each attempt a new file name, e.g.
            // filepath/storage.check.<uid>, so no attempt reuses an earlier file.
            String s = filepath + File.separator + fileName + "." + UID.next();

            File file = new File(s);
            log.info("Persistence check - attempting to create and write file " + file.getAbsolutePath());

            File f = file.getParentFile();
            // Missing parent directories are created. The result of mkdirs is not checked, so a
            // failure there shows up as an IOException when the file is opened.
            if (!f.exists()) {
                f.mkdirs();
            }

            RandomAccessFile access = new RandomAccessFile(file, "rw");
            try {
                access.writeBytes("write test - from " + getClass().getCanonicalName());
            } finally {
                access.close();
            }

            return true;
        } catch (IOException e) {
            log.error("Persistence check failed", e);
            return false;
        }
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setPersistenceNotifier(PersistenceNotifier persistenceNotifier) {
        this.persistenceNotifier = persistenceNotifier;
    }
}
