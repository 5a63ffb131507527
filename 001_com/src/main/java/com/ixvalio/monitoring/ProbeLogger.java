/*
 * Writes latency probe records as semicolon-separated lines to a timestamped .data file. init
 * opens the file and writes a header line, each log overload appends one record per call, and
 * flush or destroy push buffered text to disk. All of these share one writer under the object's
 * lock, and init must run before the others because the writer is null until then.
 */
package com.ixvalio.monitoring;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProbeLogger {

    private static final Logger log = LoggerFactory
            .getLogger(ProbeLogger.class);

    /**
     * Base path, set before init. init appends the date suffix and extension to it, and a null
     * value yields a name starting with "null".
     */
    private String fileName = null;

    private Writer writer = null;

    /**
     * Shared by both log overloads. init fixes it to exactly two decimals, no grouping and a '.'
     * decimal separator.
     */
    private final NumberFormat numberFmt = DecimalFormat.getNumberInstance();

    private static final String SEPARATOR = ";";

    private static final String LINEFEED = System.getProperty("line.separator");

    private static final String FILE_EXTENSION = ".data";
    
    private String stFileName = null;

    /**
     * Constructor.
     * 
     */
    public ProbeLogger() {

    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Method: init.
     * 
     * @throws IOException
     */
    public synchronized void init() throws IOException {

        numberFmt.setGroupingUsed(false);
        numberFmt.setMaximumFractionDigits(2);
        numberFmt.setMinimumFractionDigits(2);
        if (numberFmt instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) numberFmt;
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }

        SimpleDateFormat dateStandard = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String dateSuffix = dateStandard.format(new Date());

        // For a base of logs/probe this gives logs/probe_<ddMMyyyy_HHmmss>.data, so inits started
        // in different seconds write to separate files.
        stFileName = fileName + "_" + dateSuffix + FILE_EXTENSION;
        File file = new File(stFileName);
        File parent = file.getParentFile();
        if (parent != null) {
            boolean exists = parent.exists();
            if (!exists) {
                // mkdir creates only the last directory level. If it fails, init only warns, and
                // the FileWriter below then throws IOException if the directory is still missing.
                boolean success = parent.mkdir();
                if (!success) {
                    log.warn("Unable to create directory:" + parent);
                }
            }
        }
        this.writer = new BufferedWriter(new FileWriter(stFileName));
        this.writer
                .append("#ID;Phase;Elapsed time(ms); time (ms since 1970)");
        this.writer.append(LINEFEED);
        // Flushing here puts the header on disk at once. Records appended later stay buffered
        // until flush, destroy or a full buffer.
        this.flush();
    }


	/**
     * Method: destroy.
     * 
     * @throws IOException
     */
    public synchronized void destroy() throws IOException {
        this.writer.flush();
        this.writer.close();
    }

    /**
     * Method: flush.
     * 
     * @throws IOException
     */
    public synchronized void flush() throws IOException {
        this.writer.flush();
    }

    public synchronized void log(String orderId, String state,
            long timeReceived, long timeSent) {
        try {
            this.writer.append(orderId);
            this.writer.append(SEPARATOR);
            this.writer.append(state);
            this.writer.append(SEPARATOR);
            // The difference is divided by one million and printed with two decimals, so 2500000
            // gives 2.50. The row ends with the wall-clock time and a trailing separator.
            final double diff = (timeReceived - timeSent) / 1000000.0d;
            this.writer.append(numberFmt.format(diff));
            this.writer.append(SEPARATOR);
            final long timeStamp = System.currentTimeMillis();
            this.writer.append(timeStamp + "");
            this.writer.append(SEPARATOR);
            this.writer.append(LINEFEED);
        } catch (IOException e) {
            // The write failure is logged without the exception and the caller is not told, so the
            // record may be left partly written.
            log.error("Exception caught while appending to file");
        }
    }

    public synchronized void log(String orderId, String state,
            long timeReceived, long timeSent, long uptime) {
        try {
            this.writer.append(orderId);
            this.writer.append(SEPARATOR);
            this.writer.append(state);
            this.writer.append(SEPARATOR);
            final double diff = (timeReceived - timeSent) / 1000000.0d;
            this.writer.append(numberFmt.format(diff));
            this.writer.append(SEPARATOR);
            // Unlike the four-argument overload, the last column holds the caller's uptime instead
            // of the current time.
            this.writer.append(String.valueOf(uptime));
            this.writer.append(SEPARATOR);
            this.writer.append(LINEFEED);
        } catch (IOException e) {
            log.error("Exception caught while appending to file");
        }
    }
    
    public String getStFileName()
    {
    	return stFileName;
    }
}
