/*
 * Decides whether an incoming market data update should be skipped because its first entry's price
 * moves too far, in percent, from a reference price. The threshold comes from a per-security map,
 * or from a default when the security has no entry. reloadMaxVariationFile fills the map from a
 * comma-separated file, first when the engine starts and later on demand. The JMX operations read
 * and edit the same map and settings that isOutOfRange reads on every call. Each rejection bumps a
 * counter and logs a warning.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.InitializingEngine;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.Tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class OutOfRangeDetectorImpl implements OutOfRangeDetector, InitializingEngine {
    /**
     * Percentage threshold used when the security has no entry in maxVariationBySecID. It stays
     * null if the no-argument constructor is used and setDefaultMaxVariation is never called.
     */
    private ScaledDecimal                               defaultMaxVariation;
    /**
     * Per-security percentage thresholds. A reload clears and refills this map, and
     * addMaxVariation and removeMaxVariation edit it directly.
     */
    private final Map<SecurityID,ScaledDecimal>         maxVariationBySecID  = new HashMap<SecurityID,ScaledDecimal>();
    /**
     * When null, a reload only clears the per-security map, so every security uses the default.
     */
    private String                                      maxVariationFileName = null;
    /**
     * Master switch: while false, isOutOfRange returns false without computing anything.
     */
    private boolean                                     checkMaxVariation;

    private static final Logger                         log                  = LoggerFactory.getLogger(OrderBookAggregation.class);
    /**
     * Counts rejected updates, one increment per true result from isOutOfRange.
     */
    private final static DataMonitor                    skipMdsNumber        = Monitor.getDataMonitor("OutOfRangeDetector_skipMdsNumber");

    public OutOfRangeDetectorImpl() {}

    public OutOfRangeDetectorImpl(boolean checkMaxVariation, ScaledDecimal maxVariation) {
        this.checkMaxVariation = checkMaxVariation;
        this.defaultMaxVariation = maxVariation;
    }

    @Override
    public void afterEngineStarted() {
        // A missing or unreadable configured file throws a RuntimeException here, at engine start,
        // instead of leaving an empty map in silence.
        reloadMaxVariationFile();
    }

    @Override
    public boolean isOutOfRange(final Aggregation aggregation, List<MarketDataEntry> newEntries, final Price refPrice, boolean isBid) {

        // A null or zero reference price cannot be divided by, and an empty list has no price to
        // compare, so these cases are never out of range.
        if (checkMaxVariation && refPrice != null && !refPrice.equalsToZero() && !newEntries.isEmpty()) {
            // Only the first new entry's price is compared; entries after it are not checked.
            Price newPrice = newEntries.get(0).getPrice();
            if (newPrice == null) {
                return false;
            }

            // variation = (ref - new) * 100 / ref, in percent. Example: ref 1.2000 and new 1.1880
            // give diff 0.0120 and variation 1.0. The sign is positive when the new price is
            // lower, and abs() below makes the direction irrelevant.
            ScaledDecimal diff = refPrice.getValueAsScaledDecimal().substract(newPrice.getValueAsScaledDecimal());
            ScaledDecimal variation = diff.multiply(ScaledDecimal.ONE_HUNDRED).divide(refPrice.getValueAsScaledDecimal());

            // A per-security threshold takes precedence over the default.
            ScaledDecimal maxVar = maxVariationBySecID.get(aggregation.getSecurityID());
            if (maxVar == null) {
                maxVar = defaultMaxVariation;
            }

            // The bound is inclusive: with maxVar 1, the 1.0% example above is rejected.
            if (variation.abs().greaterThanOrEquals(maxVar)) {
                skipMdsNumber.increment(1l);

                log.warn(new StringBuilder(
                    "Skip MDS . Invalid because variation between old price (").append(refPrice)
                                                                               .append(") and new price (")
                                                                               .append(newPrice).append(") is ")
                                                                               .append(variation.abs())
                                                                               .append("%. ").append(" New entry=")
                                                                               .append(newEntries.get(0))
                                                                               .append(", secID=")
                                                                               .append(aggregation.getSecurityID())
                                                                               .append(", distrib=")
                                                                               .append(aggregation.lpSet).toString());
                return true;
            }

        }

        return false;

    }

    @ManagedOperation
    public void reloadMaxVariationFile() {
        // The map is cleared first. If reading fails partway, it keeps only the lines parsed
        // before the failure.
        maxVariationBySecID.clear();

        if (maxVariationFileName == null) {
            return;
        }

        String realFile = resolveFileName(maxVariationFileName);
        if (realFile == null) {
            // A configured name that resolves to nothing is a hard error rather than an empty map.
            throw new RuntimeException("Invalid configuration file: " + maxVariationFileName);
        }

        int index = 0;
        try {
            // resolveFileName may return either a disk path or a URL string for a resource inside
            // a jar, so the existence test picks the matching stream. The reader uses the platform
            // default charset.
            InputStream inputStream = new File(realFile).exists()
                    ? new FileInputStream(realFile) : new URL(realFile).openStream();
            InputStreamReader input = new InputStreamReader(inputStream);
            BufferedReader bufReader = new BufferedReader(input);
            String line = null;

            while ((line = bufReader.readLine()) != null) {
                // Counts every physical line, including skipped ones, so the number reported on
                // error matches the line in the file.
                index++;
                String trimed = line.trim();
                if (trimed.isEmpty() || trimed.startsWith("//") || trimed.startsWith("$") || trimed.startsWith("'")
                    || trimed.startsWith("#")) {
                    continue;
                }

                // The first column is the security ID and the second is the threshold; further
                // columns are ignored. A duplicate ID overwrites the earlier value. Unlike
                // addMaxVariation, the ID is not upper-cased. If the split gives fewer than two
                // columns, cols.get(1) throws and the whole load aborts with that line number.
                List<String> cols = Tools.quickSplit(line, ',');
                SecurityID secID = null;
                for (int i = 0;i != 2;i++) {
                    String col = cols.get(i).trim();
                    if (i == 0) {
                        secID = SecurityID.createSecurityID(col);
                    } else {
                        maxVariationBySecID.put(secID, ScaledDecimal.createScaledDecimal(col));
                    }
                }
            }

            bufReader.close();
            input.close();
            inputStream.close();

            log.info(new StringBuilder(String.valueOf(maxVariationBySecID.size())).append(" maxVariation by SecurityID read from ")
                                                                         .append(realFile).toString());
        } catch (Exception e) {
            throw new RuntimeException(new StringBuilder(
                "Failed reading configuration file ").append(realFile)
                                                     .append(index > 0 ? (new StringBuilder(
                                                         ", line ").append(index).toString())
                                                                      : "").append(": ")
                                                     .append(e).toString(), e);
        }

    }

    /**
     * A file path on disk is preferred; otherwise the name is looked up as a classpath resource,
     * given by its path, or by its URL when it has none (inside a jar). Null means neither was
     * found or the resource URL was invalid.
     */
    private String resolveFileName(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            return fileName;
        } else {
            URL url = getClass().getClassLoader().getResource(fileName);
            if (url == null) {
                return null;
            }
            try {
                // For a jar resource the URI is opaque and getPath() is null. The URL string is
                // returned instead, and reloadMaxVariationFile then opens it with new URL(...).
                String path = url.toURI().getPath();
                return path != null ? path : url.toString();
            } catch (Exception e) {
                return null;
            }
        }
    }

    @ManagedOperation
    public String displayMaxVariations() {
        // Builds one "ID -> value" line per entry, in HashMap iteration order, which is
        // unspecified. Returns the empty string when the map is empty.
        String res = "";
        if(!maxVariationBySecID.isEmpty()) {
            for(Map.Entry<SecurityID,ScaledDecimal> entry : maxVariationBySecID.entrySet()) {
                res = new StringBuilder(String.valueOf(res)).append(entry.getKey()).append(" -> ").append(entry.getValue()).append("\n").toString();
            }
            return res;
        }
        return res;
    }

    @ManagedOperation
    public void addMaxVariation(String securityID, String maximumVariation) {
        // Trims and upper-cases the ID. removeMaxVariation does the same, so it can match only IDs
        // stored in upper case. The entry lasts until the next reload clears the map.
        SecurityID secID = SecurityID.createSecurityID(securityID.trim().toUpperCase());
        ScaledDecimal maxVar = ScaledDecimal.createScaledDecimal(maximumVariation.trim());
        maxVariationBySecID.put(secID, maxVar);
    }

    @ManagedOperation
    public void removeMaxVariation(String securityID) {
        SecurityID secID = SecurityID.createSecurityID(securityID.trim().toUpperCase());
        maxVariationBySecID.remove(secID);
    }

    @ManagedAttribute
    public void setDefaultMaxVariation(String maxVariation) {
        // Takes effect on the next isOutOfRange call for every security without its own entry.
        this.defaultMaxVariation = ScaledDecimal.createScaledDecimal(maxVariation.trim());
    }

    @ManagedAttribute
    public String getDefaultMaxVariation() {
        if (this.defaultMaxVariation != null) {
            return this.defaultMaxVariation.niceString();
        }
        // An unset default shows as an empty string over JMX.
        return "";
    }

    @ManagedAttribute
    public void setCheckMaxVariation(boolean checkMaxVariation) {
        this.checkMaxVariation = checkMaxVariation;
    }

    @ManagedAttribute
    public boolean isCheckMaxVariation() {
        return checkMaxVariation;
    }

    @ManagedAttribute
    public void setMaxVariationFileName(String fileName) {
        // Only records the name; the file is read at the next reloadMaxVariationFile call.
        this.maxVariationFileName = fileName;
    }

    @ManagedAttribute
    public String getMaxVariationFileName() {
        return maxVariationFileName;
    }

}
