/*
 * Periodically checks how old each contributor's bid and offer entries are and compares each age
 * with a threshold in milliseconds. The threshold is looked up for the contributor and security
 * pair, then for the security alone, then falls back to a default. start loads the thresholds from
 * a file, resets state and schedules CheckStaleTask. Each run skips halted pairs and records the
 * highest age per pair in maxAges. It feeds each age, as a percent of its threshold, to a
 * per-venue monitor and an overall monitor, reports stale entries through onStaleEntry, and
 * periodically logs and resets maxAges.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.monitoring.AverageDataMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.util.DateUtil;
import com.ixvalio.util.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * <p/>
 * Detects stale market data entries of contributors and halts them when
 * auto halt is enabled.
 */
@ManagedResource
public class StaleMarketDataDetector extends com.ixvalio.ibus.aggregation.MarketDataDetector {
    /**
     * Thresholds in ms read from the file, keyed by contributor and security; a key with a null
     * contributor holds the security-wide threshold.
     */
    protected final Map<com.ixvalio.ibus.aggregation.MarketDataDetector.LPSecPair, Long> thresholds =
            new ConcurrentHashMap<com.ixvalio.ibus.aggregation.MarketDataDetector.LPSecPair, Long>();
    /**
     * Highest entry age seen per pair since the last MaxAges log or clear; the check task writes
     * it while JMX getters read it.
     */
    protected final Map<LPSecPair, Long> maxAges =
            new ConcurrentHashMap<LPSecPair, Long>();
    /**
     * Time in ms of the last MaxAges log line; starting at 0 lets the first eligible run log.
     */
    protected long lastLogAges = 0L;
    /**
     * Age in ms above which an entry is stale when neither its pair nor its security has a
     * configured threshold.
     */
    protected long defaultStaleThreshold = 60000L;
    /**
     * Minimum ms between MaxAges log lines; zero or a negative value turns that logging off.
     */
    protected long logAgesPeriod = 30000L;
    protected Runnable checkRateTask;
    protected String rateThresholdsFileName = null;

    @Override
    @ManagedOperation
    public void start() {
        // Thresholds are loaded before scheduling because the first check runs with no initial
        // delay; a bad file throws here and nothing gets scheduled.
        readRateThresholdsFile();
        clear();
		checkRateTask = new CheckStaleTask();
        scheduledExecutor.scheduleWithFixedDelay(checkRateTask, 0, checkPeriod, TimeUnit.MILLISECONDS);
        StringBuilder buf = dumpSettings();
        buf.append('|');
        buf.append("defaultStaleThreshold=");
        buf.append(defaultStaleThreshold);
        // The settings line lists thresholds only when the file supplied some, e.g.
        // "...|defaultStaleThreshold=60000|file.csv:pair=3000".
        if (!thresholds.isEmpty()) {
            buf.append('|');
            buf.append(rateThresholdsFileName);
            buf.append(':');
            boolean first = true;
            for (Map.Entry<LPSecPair, Long> entry : thresholds.entrySet()) {
                if (!first) {
                    buf.append(",");
                }
                buf.append(entry.getKey());
                buf.append('=');
                buf.append(entry.getValue());
                first = false;
            }
        }
        log.info(buf.toString());
    }

    public void onStaleEntry(MarketDataEntry entry, LPSecPair pair, long entryAge, long ageThreshold, boolean isBid) {
        // canLogNow decides per pair whether this warning is written; the halt below happens
        // whether or not it is logged.
        if (canLogNow(pair)) {
            log.warn(new StringBuilder("Stale Market Data|").append(pair)
                    .append('|').append(entryAge).append(">").append(ageThreshold).append("ms")
                    .append('|').append(isBid ? "BID" : "OFFER")
                    .append('|').append(entry).toString());
        }
        // Once halted, the pair is skipped by later runs for as long as isHalted reports true.
        if (isAutoHalt()) {
            haltPair(pair);
        }
    }

    @Override
    @ManagedOperation
    public void stop() {
        scheduledExecutor.purge();
        checkRateTask = null;
        clear();
    }

    @Override
    @ManagedOperation
    public void clear() {
        // maxAges belongs to this class, so it is emptied here before super.clear() resets the
        // inherited state.
        maxAges.clear();
        super.clear();
    }

    @ManagedAttribute
    public List<String> getCurrentMaxAges() {
        List<String> ret = new ArrayList<String>();
        // Only pairs still among contributors are listed, each as "pair=maxAge"; the list is empty
        // when nothing has been measured since the last reset.
        if (!maxAges.isEmpty()) {
            for (Map.Entry<LPSecPair, Long> entry : maxAges.entrySet()) {
                if (!contributors.contains(entry.getKey())) {
                    continue;
                }
                ret.add(entry.getKey() + "=" + entry.getValue());
            }
            return ret;
        }
        return ret;
    }

    protected AverageDataMonitor getMonitor(LPSecPair pair) {
        return Monitor.getAverageDataMonitor(buildMonitorKey(pair));
    }

    /**
     * Gives one monitor per venue; a null pair maps to the shared "ALL" monitor that collects
     * every pair's values.
     */
    private String buildMonitorKey(LPSecPair pair) {
        return new StringBuilder("MarketDataStaleness,venue=").append(pair == null ? "ALL" : pair.lpID).toString();
    }

    class CheckStaleTask extends TimerTask {
        @Override
        public void run() {
			// Throwable is caught so a failing run is only logged, because a scheduled executor
			// stops repeating a task whose run throws.
			try {
				unSafeRun();
			} catch (Throwable th) {
				log.error("Failed checking staleness", th);
			}
        }

		public void unSafeRun() {
            // Outside the active window the whole check is skipped, including the MaxAges log.
            if (!isActivatedNow()) {
                return;
            }

            checkContributorsAgainstSubscriptions();

            // Iterates over a copy because an entry without a time stamp removes its pair from
            // contributors inside this loop.
            List<LPSecPair> clonedContributors = new ArrayList<LPSecPair>(contributors);
            for (LPSecPair pair : clonedContributors) {
                if (isHalted(pair)) {
                    continue;
                }
                MarketDataSnapshot mds = registry.getAggregationController().snapshotMarket(
                        createPairRequest(pair.secID, pair.lpID));
                // Two passes: i = 0 checks bid entries and i = 1 checks offer entries.
                for (int i = 0 ; i != 2 ; i++) {
                    boolean isBid = i == 0;
                    List<MarketDataEntry> entries = isBid
                            ? mds.getBidEntries()
                            : mds.getOfferEntries();
                    for (MarketDataEntry entry : entries) {
                        if (entry.getTimeStamp() == null) {
                            log.warn(new StringBuilder("No Time Stamp from ")
                                    .append(pair.lpID).append(": ").append(entry).toString());
                            // The pair's LP is added to ignoredLPs and the pair is dropped from
                            // contributors; the remaining entries of this snapshot are still
                            // checked.
                            ignoredLPs.add(pair.lpID);
                            contributors.remove(pair);
                            continue;
                        }
                        long age = DateUtil.currentTimeMillisFromNanoTime() - entry.getTimeStamp().getValueAsLong() ;
                        if (age < 0) { // entry time stamp may be ahead of the local clock
                            age = 0;
                        }
                        // Keeps the largest age per pair; e.g. ages 1200 then 800 leave 1200.
                        Long maxAge = maxAges.get(pair);
                        if (maxAge == null || age > maxAge) {
                            maxAges.put(pair, age);
                        }
                        // Lookup order: the exact pair first, then the security's entry with a
                        // null LP, then defaultStaleThreshold.
                        Long threshold = thresholds.get(pair);
                        if (threshold == null) {
                            threshold = thresholds.get(LPSecPair.getInstance(null, pair.secID));
                        }
                        if (threshold == null) {
                            threshold = defaultStaleThreshold;
                        }
                        // The comparison is strict, so an age equal to the threshold is not stale.
                        if (age > threshold) {
                            onStaleEntry(entry, pair, age, threshold, isBid);
                        }
                        // Age as a truncated percentage of the threshold: 4500 ms against 3000 ms
                        // gives 150, so values above 100 mark stale entries.
                        long percent = (long) (100.0 * age / threshold.longValue());
                        getMonitor(pair).addValue(percent);
                        // The same value goes to the venue's monitor and to the overall one.
                        getMonitor(null).addValue(percent);
                    }
                }
            }

            // periodically log the max ages of the current contributors
            if (logAgesPeriod > 0
                    && DateUtil.currentTimeMillisFromNanoTime() - lastLogAges > logAgesPeriod
                    && !maxAges.isEmpty()) {
                StringBuilder buf = new StringBuilder();
                boolean first = true;
                for (Map.Entry<LPSecPair, Long> entry : maxAges.entrySet()) {
                    if (!contributors.contains(entry.getKey())) {
                        continue;
                    }
                    if (!first) {
                        buf.append(',');
                    }
                    buf.append(entry.getKey());
                    buf.append('=');
                    buf.append(entry.getValue());
                    first = false;
                }
                // The timer restarts even when every key belonged to a former contributor and
                // nothing is logged.
                lastLogAges = DateUtil.currentTimeMillisFromNanoTime();
                if (buf.length() > 0) {
                    log.info(new StringBuilder("MaxAges|").append(buf).toString());
                }
                // Clearing makes each MaxAges line report the maximum over one logging period
                // only.
                maxAges.clear();
            }
        }
    }

    /**
     * @param fileName
     * @return the file name if the file exists, else the path (or the URL when
     *         it has no path) of the classpath resource, or null if invalid
     */
    private String resolveFileName(String fileName) {
        // A local file takes precedence over a classpath resource of the same name.
        File file = new File(fileName);
        if (file.exists()) {
            return fileName;
        }
        URL url = getClass().getClassLoader().getResource(fileName);
        if (url == null) {
            return null;
        }
        try {
            // For a resource, the URI path is returned, or the full URL text when the URI has no
            // path.
            String path = url.toURI().getPath();
            return path != null ? path : url.toString();
        } catch (Exception e) {
            return null;
        }
    }

    protected void readRateThresholdsFile() {
        // Cleared first so that a restart with no file, or with a changed file, keeps no old
        // thresholds.
        thresholds.clear();
        if (rateThresholdsFileName == null) {
            return;
        }
        String realFile = resolveFileName(rateThresholdsFileName);
        if (realFile == null) {
            // A name that resolves nowhere makes start fail instead of running on defaults.
            throw new RuntimeException(
                    new StringBuilder("Invalid configuration file: ").append(rateThresholdsFileName).toString());
        }
        int index = 0;
        try {
            // The resolved name is opened as a file when one exists there, otherwise as a URL.
            InputStream inputStream = new File(realFile).exists()
                    ? new FileInputStream(realFile) : new URL(realFile).openStream();
            InputStreamReader input = new InputStreamReader(inputStream);
            BufferedReader bufReader = new BufferedReader(input);
            String line = null;
            while ((line = bufReader.readLine()) != null) {
                index ++;
                String trimed = line.trim();
                // Blank lines and lines starting with //, $, ' or # are skipped as comments.
                if (trimed.isEmpty()
                        || trimed.startsWith("//")
                        || trimed.startsWith("$")
                        || trimed.startsWith("'")
                        || trimed.startsWith("#")) {
                    continue;
                }
                List<String> cols = Tools.quickSplit(line, ',');
                SecurityID secID = null;
                for (int i = 0 ; i != cols.size() ; i++) {
                    String col = cols.get(i).trim();
                    // The first column is the security; every later column becomes one threshold
                    // for that security.
                    if (i == 0) {
                        secID = SecurityID.createSecurityID(col);
                    } else {
                        List<String> subcols = Tools.quickSplit(col, '=');
                        // A column with '=' names the LP; a bare number gets a null LP and becomes
                        // the security-wide threshold. E.g. "N/A,LP1=3000,5000" stores
                        // (LP1,N/A)=3000 and (null,N/A)=5000.
                        UserID lpID = subcols.size() > 1
                                ? UserID.createUserID(subcols.get(0).trim()) : null;
                        // The last '='-part is parsed as ms; a non-number throws, and the handler
                        // below reports it with the line number.
                        Long threshold = Long.valueOf(subcols.get(subcols.size() - 1));
                        thresholds.put(LPSecPair.getInstance(lpID, secID), threshold);
                    }
                }
            }
            bufReader.close();
            input.close();
            inputStream.close();
            log.info(new StringBuilder(String.valueOf(thresholds.size()))
                    .append(" thresholds read from ")
                    .append(realFile)
                    .toString());
        } catch (Exception e) { 
            // Wraps any read or parse error with the resolved name and, once lines have been read,
            // the 1-based number of the current line.
            throw new RuntimeException(
                    new StringBuilder("Failed reading configuration file ")
                    .append(realFile)
                    .append(index > 0 ? new StringBuilder(", line ").append(index).toString() : "")
                    .append(": ").append(e).toString(), e);
        }
    }

    @ManagedAttribute
    public List<String> getConfiguredAgeThresholds() {
        // Lists every configured threshold as "pair=ms"; unlike getCurrentMaxAges, it does not
        // filter by current contributors.
        List<String> ret = new ArrayList<String>();
        if (!thresholds.isEmpty()) {
            for (Map.Entry<LPSecPair, Long> entry : thresholds.entrySet()) {
                ret.add(entry.getKey() + "=" + entry.getValue());
            }
            return ret;
        }
        return ret;
    }

    @ManagedAttribute
    public void setDefaultStaleThreshold(long threshold) {
        // Read on every check, so the new value applies from the next run to pairs without a
        // configured threshold.
        this.defaultStaleThreshold = threshold;
    }

    @ManagedAttribute
    public long getDefaultStaleThreshold() {
        return defaultStaleThreshold;
    }

    @ManagedAttribute
    public void setLogAgesPeriod(long logAgesPeriod) {
        this.logAgesPeriod = logAgesPeriod;
    }

    @ManagedAttribute
    public long getLogAgesPeriod() {
        return logAgesPeriod;
    }

    /**
     * file name for setting age thresholds, can be file name, absolute or
     * relative to classpath.
     *
     * file format:
     * SecurityID,LPID1=threshold1,LPID2=threshold2,...,default_threshold
     *
     * examples:
     *
     * configuration:
     * ~~~~~~~~~~~~~
     * #following settings will set threshold to 3000ms and 4000ms for
     * security N/A with contributor LP1 and LP2 respectively, and all other
     * contributors will have 5000ms. Note that if no threshold is configured
     * for a contributor nor for its security, defaultStaleThreshold will be used.
     *
     * N/A,LP1=3000,LP2=4000,5000
     *
     *
     * @param fileName
     */
    public void setRateThresholdsFileName(String fileName) {
        // Only read by readRateThresholdsFile, which start calls, so a new name takes effect on
        // the next start.
        this.rateThresholdsFileName = fileName;
    }

    /**
     *
     * @return rate thresholds file name
     */
    @ManagedAttribute
    public String getRateThresholdsFileName() {
        return rateThresholdsFileName;
    }

    /**
     *
     * @param pair pair being to be removed
     */
    @Override
    protected void onPairRemoved(LPSecPair pair) {
        // Resets the monitor of the pair's venue, which other securities of that venue share; the
        // overall ALL monitor is left untouched.
        getMonitor(pair).reset();
    }
}
