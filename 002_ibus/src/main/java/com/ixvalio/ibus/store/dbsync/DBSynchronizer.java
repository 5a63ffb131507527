/*
 * Runs a background loop that, every timeScheduling minutes, pushes order files and then trade
 * files from their working directories into a DBSynchronizerStore. For each file it skips names
 * already listed in the matching .tag file, skips files another process holds a lock on, loads the
 * records through a read-only FileStore, and writes them between beginTransaction and commit. Only
 * a successful commit appends the file name to the tag file, so a failed file is tried again on
 * the next pass. The working and sync directories are checked once before the loop begins.
 */
package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scheduler Batch that synchronize orders stored on a disk inside the data store
 * Sync is done every X minutes
 */
public class DBSynchronizer implements Runnable
{
    enum TYPES
    {
        ORDERS,
        TRADES
    };

    static private final Logger log              = LoggerFactory.getLogger(DBSynchronizer.class);

    /**
     * Tag files are named after a file's prefix plus this extension, one per prefix and record
     * type.
     */
    private static String       TAG_FILES_EXTENSION   = ".tag";

    /**
     * Milliseconds in a minute; timeScheduling is multiplied by it, so it is read as minutes.
     */
    private static long         DEFAULT_TIME_UNIT = 60000;

    private long                timeScheduling;

    private File                ordersWorkingDir;

    private File                tradesWorkingDir;

    /**
     * The sync root holds the tag files; setDbSyncWorkingDir derives its orders and trades
     * subdirectories.
     */
    private String              dbSyncWorkingDir;

    private DBSynchronizerStore synchronizerStore;

    private String              dbSyncOrdersWorkingDir;

    private String              dbSyncTradesWorkingDir;

    //--------------------------------------------------------------------------
    // Methods
    //--------------------------------------------------------------------------

    public void pushOrdersInDB()
    {
        // The directory's existence is checked in run before the loop starts, so list does not
        // return null here.
        String[] filesList = getFiles(this.ordersWorkingDir);

        for (int i = 0; i < filesList.length; i++)
        {
            String currentFile = filesList[i];
            String securityIDName = AbstractFileStore.getPrefix(currentFile);

            // Files already committed are skipped before any lock or load, so each file is pushed
            // at most once per successful commit.
            if (isTagged(currentFile, securityIDName, TYPES.ORDERS))
            {
                continue;
            }

            // Take a lock on the file to know if it is currently being added by an instance of eBus.
            try (FileOutputStream stream = new FileOutputStream(this.ordersWorkingDir + "/" + currentFile,
                    true))
            {
                FileLock lock = null;
                // The file is opened in append mode so the probe never truncates it. tryLock
                // returns null when another program holds a lock, and the file is then skipped for
                // this pass; a lock obtained is released at once, since it only tests whether the
                // file is busy.
                lock = stream.getChannel().tryLock();

                if (lock == null)
                {
                    continue;
                }
                lock.release();
            }
            catch (FileNotFoundException e)
            {
                // If the probe fails here, the error is logged and processing goes on to load the
                // file.
                log.error(
                        "Failed to open file inputStream: " + this.ordersWorkingDir + "/" + currentFile, e);
            }
            catch (IOException e)
            {
                log.error(
                        "Failed to lock file inputStream: " + this.ordersWorkingDir + "/" + currentFile, e);
            }

            // push on order on DB
            String filePrefix = this.ordersWorkingDir + "/" + securityIDName;
            // The FileStore is rebuilt from the directory, the prefix and the version taken from
            // the file name, so it reads back the file being processed.
            FileStore<Order> fileStore = new FileStore<Order>(filePrefix,
                    AbstractFileStore.getVersion(currentFile));

            // process the transaction
            try
            {
                // The full path is set first because the store derives its output file name from
                // it when the first record is written.
                this.synchronizerStore.setCurrentFile(this.ordersWorkingDir + "/" + currentFile);
                // start with begin
                this.synchronizerStore.beginTransaction();
                fileStore.openReadOnly();
                List<Order> orders = fileStore.load();
                for (Order order : orders)
                {
                    this.synchronizerStore.write(order);
                }
                // validate and then commit
                this.synchronizerStore.commit();
                // Tagging runs only after commit returned, so a failure at any earlier step leaves
                // the file untagged.
                this.tagFile(currentFile, TYPES.ORDERS);
            }
            catch (IOException e)
            {
                // IOExceptions, including one raised by commit when it closes its file, are logged
                // without rollback and leave the file untagged.
                log.error("", e);
            }
            catch (Exception e)
            {
                // if failure occurs, roll back the transaction
                this.synchronizerStore.rollback();
                // Any other failure is logged and the file stays untagged, so it is retried on the
                // next pass.
                log.error("DBSynchronizerStore failed to validate the transaction", e);
            }
            finally
            {
                // Runs on every outcome, releasing the read-only store even when the push failed.
                fileStore.close();
            }
        }
    }

    public void pushTradesInDB()
    {
        // Same pass as pushOrdersInDB, for trade files and the trades tag files.
        String[] filesList = getFiles(this.tradesWorkingDir);

        for (int i = 0; i < filesList.length; i++)
        {
            String currentFile = filesList[i];
            String securityIDName = AbstractFileStore.getPrefix(currentFile);

            if (isTagged(currentFile, securityIDName, TYPES.TRADES))
            {
                continue;
            }

            // Take a lock on the file to know if it is currently being added by an instance of eBus.
            try (FileOutputStream stream = new FileOutputStream(this.tradesWorkingDir + "/" + currentFile,
                    true))
            {
                FileLock lock = null;
                lock = stream.getChannel().tryLock();

                if (lock == null)
                {
                    continue;
                }
                lock.release();
            }
            catch (FileNotFoundException e)
            {
                log.error(
                        "Failed to open file inputStream: " + this.tradesWorkingDir + "/" + currentFile, e);
            }
            catch (IOException e)
            {
                log.error(
                        "Failed to lock file inputStream: " + this.tradesWorkingDir + "/" + currentFile, e);
            }

            // push on trade on DB
            String filePrefix = this.tradesWorkingDir + "/" + securityIDName;
            FileStore<Trade> fileStore = new FileStore<Trade>(filePrefix,
                    AbstractFileStore.getVersion(currentFile));

            // process the transaction
            try
            {
                this.synchronizerStore.setCurrentFile(this.tradesWorkingDir + "/" + currentFile);
                // start with begin
                this.synchronizerStore.beginTransaction();
                fileStore.openReadOnly();
                List<Trade> trades = fileStore.load();
                for (Trade trade : trades)
                {
                    this.synchronizerStore.write(trade);
                }
                // validate and then commit
                this.synchronizerStore.commit();
                this.tagFile(currentFile, TYPES.TRADES);
            }
            catch (IOException e)
            {
                log.error("", e);
            }
            catch (Exception e)
            {
                // if failure occurs, roll back the transaction
                this.synchronizerStore.rollback();
                log.error("DBSynchronizerStore failed to validate the transaction", e);
            }
            finally
            {
                fileStore.close();
            }
        }
    }

    /**
     * Ignore checksum files while getting files
     * @param pworkingDir
     * @return the names of the non-checksum files
     */
    private String[] getFiles(File pworkingDir)
    {
        String filesList[] = new String[0];

        // The filter drops names ending in "sha-1" or "md5" in lower case; every other entry, tag
        // files aside since they live under the sync directory, is treated as a data file.
        filesList = pworkingDir.list(new FilenameFilter()
        {
            @Override
            public boolean accept(File dir, String name)
            {
                // Ignore checksum files
                boolean notChecksumFile = !(name
                        .endsWith("SHA-1".toLowerCase())
                        || name.endsWith("MD5".toLowerCase()));
                return notChecksumFile;
            }
        });

        return filesList;
    }

    /**
     * A File (filename) is considered tagged if there is the corresponding line inside the
     * corresponding .tag file
     *
     * @param currentFile
     */
    private boolean isTagged(String currentFile, String securityIDName, TYPES types)
    {
        // The tag file is read again on each call, so tags written earlier in the same pass are
        // seen.
        boolean tagged = getTaggedFiles(securityIDName, types).contains(currentFile);
        if (tagged)
        {
            log.info("All orders in " + currentFile + " are already synchronized in store");
        }
        return tagged;
    }

    private List<String> getTaggedFiles(String securityIDName, TYPES types)
    {
        List<String> taggedFiles = new ArrayList<String>();
        // A missing tag file means nothing with this prefix is synchronized yet, and an empty list
        // is returned.
        File file = this.getFileBySecID(securityIDName, types);
        if (file.exists())
        {
            try
            {
                BufferedReader reader = null;
                try
                {
                    reader = new BufferedReader(new FileReader(file));

                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        // add each possibly tagged file in the list
                        taggedFiles.add(line);
                    }
                }
                finally
                {
                    if (reader != null)
                    {
                        reader.close();
                    }
                }

            }
            catch (FileNotFoundException e)
            {
                log.error("File not found:" + file.getName(), e);
            }
            catch (IOException e)
            {
                log.error("Reading File failed!!", e);
            }
        }
        return taggedFiles;
    }

    /**
     * Tag one order file inside the corresponding target.tag file
     * @param filename
     */
    public void tagFile(String filename, TYPES types)
    {
        // Files with the same prefix share one tag file; each successful file adds one line
        // holding its name.
        File file = getFileBySecID(AbstractFileStore.getPrefix(filename), types);

        // append the name of the processed order file
        FileWriter writer = null;
        try
        {
            try
            {
                // Append mode keeps earlier tags; the trailing newline keeps one name per line, as
                // getTaggedFiles reads them.
                writer = new FileWriter(file, true);
                String buff = filename + '\n';
                writer.write(buff, 0, buff.length());
            }
            finally
            {
                // close file
                if (writer != null)
                {
                    writer.close();
                }
            }
        }
        catch (IOException e)
        {
            log.error("", e);
        }
    }

    /**
     * Only warns; a missing source directory is not created, and run then stops.
     */
    private boolean checkOrdersWorkingDir()
    {
        boolean res = ordersWorkingDir.exists();
        if (!res)
        {
            log.warn(ordersWorkingDir + "  working directory does not exist. Check your configuration !!");
        }
        return res;
    }

    private boolean checkTradesWorkingDir()
    {
        boolean res = tradesWorkingDir.exists();
        if (!res)
        {
            log.warn(tradesWorkingDir + "  working directory does not exist. Check your configuration !!");
        }
        return res;
    }

    private boolean checkdbSyncWorkingDir(TYPES types)
    {
        boolean success;
        File basedir = null;
        if (types.equals(TYPES.ORDERS))
        {
            basedir = new File(dbSyncOrdersWorkingDir);
        }
        else if (types.equals(TYPES.TRADES))
        {
            basedir = new File(dbSyncTradesWorkingDir);
        }

        // Unlike the source directories, a missing sync directory is created; false is returned
        // only when mkdirs fails.
        if (basedir.exists())
        {
            return true;
        }
        else
        {
            log.warn(basedir.getPath() + "  working directory does not exist !!");
            success = basedir.mkdirs();
            if (success)
            {
                log.info("Creating working directory: " + basedir.getPath() + " successfull");
            }
            else
            {
                log.info("Creating working directory: " + basedir.getPath() + " failed !!");
            }
            return success;
        }
    }

    private File getFileBySecID(String securityIDName, TYPES types)
    {
        String filename = null;
        if (types == TYPES.ORDERS)
        {
            // The sync directory path already ends in a slash, and the extra separator is joined
            // before the prefix.
            filename = this.dbSyncOrdersWorkingDir + "/" + securityIDName + TAG_FILES_EXTENSION;
        }
        else if (types == TYPES.TRADES)
        {
            filename = this.dbSyncTradesWorkingDir + "/" + securityIDName + TAG_FILES_EXTENSION;
        }
        return new File(filename);
    }

    //--------------------------------------------------------------------------
    // Getters / Setters
    //--------------------------------------------------------------------------

    public void setTimeScheduling(long timeScheduling)
    {
        this.timeScheduling = timeScheduling;
    }

    public void setOrdersWorkingDir(String ordersWorkingDir)
    {
        // Orders take a path string while trades take a File; both end up as File fields that
        // getFiles lists.
        this.ordersWorkingDir = new File(ordersWorkingDir);
    }

    public void setDbSyncWorkingDir(String dbSyncWorkingDir)
    {
        this.dbSyncWorkingDir = dbSyncWorkingDir;
        // Both subdirectory paths are derived here, so this setter must run before the tag files
        // or checkdbSyncWorkingDir are used.
        this.dbSyncTradesWorkingDir = this.dbSyncWorkingDir + "/trades/";
        this.dbSyncOrdersWorkingDir = this.dbSyncWorkingDir + "/orders/";
    }

    public void setSynchronizerStore(DBSynchronizerStore synchronizerStore)
    {
        this.synchronizerStore = synchronizerStore;
    }

    public void setTradesWorkingDir(File tradesWorkingDir)
    {
        this.tradesWorkingDir = tradesWorkingDir;
    }

    public void start()
    {
        // Each call starts another thread running run, so calling it twice gives two loops over
        // the same files.
        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run()
    {
        // For example, timeScheduling 5 gives a sleep of 5 * 60000 = 300000 ms between passes.
        long timeToSleep = this.timeScheduling * DEFAULT_TIME_UNIT;

        // The checks short-circuit in order, so a missing orders directory stops run before the
        // sync directories are created.
        boolean exist = this.checkOrdersWorkingDir() && this.checkTradesWorkingDir()
                && this.checkdbSyncWorkingDir(TYPES.ORDERS) && this.checkdbSyncWorkingDir(TYPES.TRADES);

        if (!exist)
        {
            return;
        }

        log.info("orders working directory is: [" + this.ordersWorkingDir + "]");
        log.info("DB synchronizer directory is: [" + this.dbSyncWorkingDir + "]");

        // The loop has no exit; orders are always pushed before trades within one pass.
        while (true)
        {
            log.info("Waking up DBSynchronizer ......");

            this.pushOrdersInDB();

            this.pushTradesInDB();

            log.info("Sleeping DBSynchronizer during " + this.timeScheduling + "min .....");
            try
            {
                // An interrupt only cuts the current sleep short; it is logged and the next pass
                // starts.
                Thread.sleep(timeToSleep);
            }
            catch (InterruptedException e)
            {
                log.error("", e);
            }
        }
    }

}
