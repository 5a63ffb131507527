/*
 * Writes synchronized orders or trades as CSV files, one file per batch, for DBSynchronizer to
 * call through the DBSynchronizerStore interface. Per batch the caller sets the current file, then
 * writes records; the first write opens a file under targetDirectory/orders or
 * targetDirectory/trades, with the header for that record type. Commit and rollback both close the
 * file and clear the current file and writer, so the next batch must set its file again.
 * afterPropertiesSet derives and creates the two output directories once targetDirectory is set.
 */
package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class CSVSynchronizerGenerator implements DBSynchronizerStore, InitializingBean
{

    static private final Logger                log             = LoggerFactory.getLogger(CSVSynchronizerGenerator.class);

    /**
     * Root of the output; the orders and trades subdirectories are derived from it only in
     * afterPropertiesSet.
     */
    private String                             targetDirectory;

    private String                             ordersDirectory;

    private String                             tradesDirectory;

    /**
     * Set before each batch (the path of the file synchronized); its name is the base name of the output CSV file.
     */
    private String                             currentFile     = null;

    /**
     * Shared by both write overloads: whichever record type is written first after a close fixes
     * the header and file, so one batch should hold only orders or only trades.
     */
    CSVWriter                                  csvWriter       = null;

    /**
     * The file writer under csvWriter, closed on commit or rollback.
     */
    private Writer                             csvOut          = null;

    private String getOrderFileName()
    {
        // For example, ordersDirectory "/data/orders" and currentFile "/store/orders/EUR_1" give
        // "/data/orders/EUR_1.csv".
        return ordersDirectory+"/"+new File(this.currentFile).getName()+".csv";
    }
    /**
     * Same naming rule as getOrderFileName, under the trades directory; both need setCurrentFile
     * first, since a null currentFile cannot be turned into a name.
     */
    private String getTradeFileName()
    {
        return tradesDirectory+"/"+new File(this.currentFile).getName()+".csv";
    }

    @Override
    public void setCurrentFile(String currentFile)
    {
        this.currentFile = currentFile;
    }

    @Override
    public void beginTransaction() throws Exception
    {
        //ignore: (begin is not mandatory)
    }

    @Override
    public void commit() throws Exception
    {

        // Commit has nothing to flush beyond closing the file; an IOException from the close
        // reaches the caller.
        closeFile();
    }


    @Override
    public void rollback() throws RuntimeException
    {
        try
        {
            closeFile();
        }
        catch (IOException e)
        {
            log.error("",e);
        }
    }

    /**
     * Forgets the file and writer so the next batch writes a fresh file, and closes the output file.
     */
    private void closeFile() throws IOException
    {
        // Fields are cleared before the close, so even if close throws, the next batch starts with
        // no writer and must call setCurrentFile again.
        currentFile = null;
        csvWriter = null;
        Writer out = csvOut;
        csvOut = null;
        if (out != null)
        {
            out.close();
        }
    }

    @Override
    public void write(Order order)
    {
        try
        {
            // A missing writer means this is the first record of the batch: the header is built
            // and FileWriter creates or overwrites the file, so a retried batch rewrites its CSV
            // from scratch. A batch with no records creates no file.
            if (this.csvWriter == null)
            {
                CSVWriter.CSVHeader header = new CSVWriter.CSVHeader();
                header.registerField("ORD_ID");
                header.registerField("USR_ID");
                header.registerField("PRD_ID");
                header.registerField("ORD_AMOUNT");
                header.registerField("ORD_PRICE");
                header.registerField("ORD_STLMT_DATE");
                header.registerField("ORD_EXPIR_DATE");
                header.registerField("ORD_MEMO");
                header.registerField("ORD_WAY");
                header.registerField("ORD_STATUS");
                header.registerField("MYM_ID");
                header.registerField("ORD_YIELD");
                header.registerField("ORD_MIN_AMOUNT");
                header.registerField("ORD_CLIENT_NAME");
                header.registerField("ORD_ID_PARENT");
                header.registerField("ORD_SOR_ID_PARENT");
                Writer out = new FileWriter(getOrderFileName());
                this.csvOut = out;
                this.csvWriter = new CSVWriter(out, header);
            }
            CSVWriter.CSVRecord record = this.csvWriter.getEmptyRecord();
            record.setFieldValue("ORD_ID",order.getOrderID().getValue());
            record.setFieldValue("USR_ID",order.getOwner().getUserID().getValue());
            record.setFieldValue("PRD_ID",order.getSecurityDefinition().getSecurityID().getValue());
            record.setFieldValue("ORD_AMOUNT",Double.toString(order.getQuantity().getValue()));
            record.setFieldValue("ORD_PRICE",Double.toString(order.getPrice().getValue()));
            record.setFieldValue("ORD_STLMT_DATE",order.getDate().getValue());
            // The expiry stamp is optional, so a missing one leaves the column null rather than
            // failing.
            record.setFieldValue("ORD_EXPIR_DATE",order.getExpireTimeStamp()==null? null:order.getExpireTimeStamp().getValue().getValue());
            record.setFieldValue("ORD_MEMO",null);
            record.setFieldValue("ORD_WAY",order.getSide().toString());
            record.setFieldValue("MYM_ID",null);
            record.setFieldValue("ORD_YIELD",null);
            record.setFieldValue("ORD_MIN_AMOUNT",Double.toString(order.getMinimumQuantity().getValue()));
            record.setFieldValue("ORD_CLIENT_NAME",order.getClient().getValue());
            // Previous-version and orchestration-parent IDs are optional, so each is null-checked
            // and written as null when absent.
            record.setFieldValue("ORD_ID_PARENT",order.getFailoverData().getPreviousVersionID()==null? null:order.getFailoverData().getPreviousVersionID().getValue());
            record.setFieldValue("ORD_SOR_ID_PARENT",order.getOrchestrationParentID()==null? null:order.getOrchestrationParentID().getValue());
            this.csvWriter.write(record);

        }
        catch (IOException e)
        {
            // I/O errors are logged and rethrown, so the batch is not committed without this
            // record.
            log.error("",e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void write(Trade trade)
    {
        try
        {
            // Same lazy opening as for orders, with the trade header and the trades directory.
            if (this.csvWriter == null)
            {
                CSVWriter.CSVHeader header = new CSVWriter.CSVHeader();
                header.registerField("TRD_ID");
                header.registerField("CLI_ID");
                header.registerField("TRD_STLMT_DATE");
                header.registerField("BUYER_ID");
                header.registerField("SELLER_ID");
                header.registerField("BUYER_ORDER_ID");
                header.registerField("SELLER_ORDER_ID");
                header.registerField("TRD_PRICE");
                header.registerField("TRD_QUANTITY");
                header.registerField("TRD_POST_TRADEID");
                header.registerField("TRD_POST_TRADE_STATUS");
                header.registerField("TRD_BUYER_MDS");
                header.registerField("TRD_SELLER_MDS");
                Writer out = new FileWriter(getTradeFileName());
                this.csvOut = out;
                this.csvWriter = new CSVWriter(out, header);
            }
            CSVWriter.CSVRecord record = this.csvWriter.getEmptyRecord();
            record.setFieldValue("TRD_ID",trade.getTradeID().getValue());
            record.setFieldValue("CLI_ID",null);
            record.setFieldValue("TRD_STLMT_DATE",trade.getDate().getValue());
            record.setFieldValue("BUYER_ID",trade.getBuyerOrder().getOwner().getUserID().getValue());
            record.setFieldValue("SELLER_ID",trade.getSellerOrder().getOwner().getUserID().getValue());
            record.setFieldValue("BUYER_ORDER_ID",trade.getBuyerOrder().getOrderID().getValue());
            record.setFieldValue("SELLER_ORDER_ID",trade.getSellerOrder().getOrderID().getValue());
            record.setFieldValue("TRD_PRICE",Double.toString(trade.getPrice().getValue()));
            record.setFieldValue("TRD_QUANTITY",Double.toString(trade.getQuantity().getValue()));
            record.setFieldValue("TRD_POST_TRADEID",trade.getPostTradeID()==null?null:trade.getPostTradeID().getValue());
            // Concatenation with an empty string turns the status value into text.
            record.setFieldValue("TRD_POST_TRADE_STATUS",trade.getPostTradeStatus().getValue()+"");
            record.setFieldValue("TRD_BUYER_MDS",null);
            record.setFieldValue("TRD_SELLER_MDS",null);
        
            this.csvWriter.write(record);

        }
        catch (IOException e)
        {
            log.error("",e);
            throw new RuntimeException(e);
        }
    }

    public void setTargetDirectory(String targetDirectory)
    {
        this.targetDirectory = targetDirectory;
    }

    @Override
    public void afterPropertiesSet() throws Exception
    {
        // Needs setTargetDirectory first; for example "/data" gives "/data/orders" and
        // "/data/trades", and all three directories are created if missing.
        this.ordersDirectory = targetDirectory+"/orders";
        this.tradesDirectory = targetDirectory+"/trades";
        new File(this.targetDirectory).mkdirs();
        new File(this.ordersDirectory).mkdirs();
        new File(this.tradesDirectory).mkdirs();
    }
 }
