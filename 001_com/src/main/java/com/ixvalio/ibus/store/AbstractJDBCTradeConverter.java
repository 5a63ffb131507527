/*
 * Converts trades in both directions between the message-layer Trade and its database row objects.
 * On the read path a Trade is built from a stored row: scalar columns are copied when non-null,
 * the snapshot and tags columns are unmarshalled, and the instrument comes from an
 * InstrumentProvider. That provider is taken from the registry in setIBusRegistry. The read-only
 * row overload also rebuilds the buyer and seller orders through the injected order converter. On
 * the write path a DBTrade is filled from a Trade, and "NA" placeholders stand in for a missing
 * instrument or order owner.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.database.DBOrder;
import com.ixvalio.st.database.DBTrade;
import com.ixvalio.st.database.DBTradeReadOnly;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractJDBCTradeConverter<R extends DBTradeReadOnly, I extends DBTrade> extends Converter<Trade, R, I> implements IBusRegistryAware
{
    /**
     * Used only by the read-only overload to turn stored buyer and seller order IDs back into
     * orders; it must be set through setOrderConverter before that method runs, or the call throws
     * NullPointerException.
     */
    private AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> orderConverter;

    private static final String NA = "NA";
    /**
     * Placeholder owner used by defaultConvertFromSTToDB when an order has no owner, so the buyer
     * and seller ID and name columns still get values.
     */
    private static final User USER_NA = STMessageFactory.newUser(UserID.createUserID(NA), NA);
    /**
     * Placeholder instrument used when the buyer order carries no security definition; the write
     * path reads its class ID, security ID and symbol.
     */
    private static final SecurityDefinition SECDEF_NA = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(NA), NA);
    private static final Logger logger = LoggerFactory.getLogger(AbstractJDBCTradeConverter.class);

    /**
     * Assigned only in setIBusRegistry, so a read with fetchInstrument true before registration
     * throws NullPointerException.
     */
    private InstrumentProvider instrumentProvider;

    /**
     * Static, so all converter instances feed the same latency measurement for instrument lookups.
     */
    private final static LatencyMonitor instrumentBySecIdLatencyMonitor = Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");

    static
    {
        // Gives the placeholder a class ID and class name, because the write path stores
        // getSecurityClassID().getValue() for whichever definition it ends up using.
        SECDEF_NA.setSecurityClassID(SecurityClassID.createSecurityClassID(NA));
        SECDEF_NA.setSecurityClassName(NA);
    }

    /**
     * Builds a full Trade from a read-only row; fetchUser is only forwarded to the order converter
     * for both orders, and fetchInstrument controls both those order lookups and the instrument
     * lookup here. Post-trade status, trade status, exec IDs and sequence number are copied even
     * when null, while the date, price, quantity and post-trade ID stay unset on null columns.
     */
    protected Trade defaultConvertFromDBToST(R dbTradeReadOnly, boolean fetchUser, boolean fetchInstrument)
    {
        Trade aTrade = STMessageFactory.newTrade(dbTradeReadOnly.getTradeID());
        // date
        if (dbTradeReadOnly.getStlmtDate() != null)
            aTrade.setDate(DateField.createDateField(dbTradeReadOnly.getStlmtDate().getTime()));
        // price
        if (dbTradeReadOnly.getPrice() != null)
            aTrade.setPrice(dbTradeReadOnly.getPrice());
        // quantity
        if (dbTradeReadOnly.getQuantity() != null)
            aTrade.setQuantity(dbTradeReadOnly.getQuantity());
        // post trade id
        if (dbTradeReadOnly.getPostTradeID() != null)
            aTrade.setPostTradeID(dbTradeReadOnly.getPostTradeID());
        // post trade status
        aTrade.setPostTradeStatus(dbTradeReadOnly.getPostTradeStatus());

        // buyerOrder
        Order buyerOrder = orderConverter.fromDBToST(dbTradeReadOnly.getBuyerOrderID(), fetchUser, fetchInstrument);
        aTrade.setBuyerOrder(buyerOrder);
        // sellerOrder
        Order sellerOrder = orderConverter.fromDBToST(dbTradeReadOnly.getSellerOrderID(), fetchUser, fetchInstrument);
        aTrade.setSellerOrder(sellerOrder);
        // internalMarketSnapshots
        if (dbTradeReadOnly.getInternalMarketSnapshots() != null)
        {
            // The column holds a marshalled message array; each element is cast to
            // MarketDataSnapshot, so an element of any other message type makes this throw
            // ClassCastException.
            Message[] msgArray = STMessageFactory.unmarshallMessageArray(dbTradeReadOnly.getInternalMarketSnapshots());
            List<MarketDataSnapshot> mdsList = new ArrayList<MarketDataSnapshot>(msgArray.length);
            for (Message message : msgArray)
            {
                MarketDataSnapshot mds = (MarketDataSnapshot) message;
                mdsList.add(mds);
            }
            aTrade.setInternalMarketSnapshots(mdsList);
        }
        // externalMarketSnapshots
        if (dbTradeReadOnly.getExternalMarketSnapshots() != null)
        {
            Message[] msgArray = STMessageFactory.unmarshallMessageArray(dbTradeReadOnly.getExternalMarketSnapshots());
            List<MarketDataSnapshot> mdsList = new ArrayList<MarketDataSnapshot>(msgArray.length);
            for (Message message : msgArray)
            {
                MarketDataSnapshot mds = (MarketDataSnapshot) message;
                mdsList.add(mds);
            }
            aTrade.setExternalMarketSnapshots(mdsList);
        }

        aTrade.setTradeStatus(dbTradeReadOnly.getTradeStatus());
        // buyer exec ID
        aTrade.setBuyerExecID(dbTradeReadOnly.getBuyerExecID());
        aTrade.setSellerExecID(dbTradeReadOnly.getSellerExecID());

        // When fetchInstrument is false, or the provider returns null, the trade gets a minimal
        // definition built from the stored instrument ID and name instead of the provider's full
        // one.
        SecurityID securityID = dbTradeReadOnly.getInstrumentID();
        SecurityDefinition instr = null;
        if (fetchInstrument)
        {
            // The monitor stops in finally, so a lookup that throws still closes its latency
            // measurement.
            instrumentBySecIdLatencyMonitor.start();
            try
            {
                instr = instrumentProvider.getInstrumentBySecurityID(securityID);
            }
            finally
            {
                instrumentBySecIdLatencyMonitor.stop();
            }
        }
        if (instr != null)
            aTrade.setSecurityDefinition(instr);
        else
            aTrade.setSecurityDefinition(STMessageFactory.newSecurityDefinition(securityID, dbTradeReadOnly.getInstrumentName()));

        aTrade.setSeqNum(dbTradeReadOnly.getSeqNum());

        // The tags column holds a whole marshalled Trade written by marshallCustomFields; only its
        // custom fields are copied onto the result.
        if (dbTradeReadOnly.getTags() != null)
        {
            aTrade.copyCustomFieldsFrom(unmarshallCustomFields(dbTradeReadOnly.getTags()));
        }

        return aTrade;
    }

    /**
     * Same mapping as the read-only overload, except that the buyer and seller orders are bare
     * orders that carry only their stored IDs, and fetchUser is not used at all.
     */
    public Trade defaultConvertFromDBToST(I dbTrade, boolean fetchUser, boolean fetchInstrument)
    {
        Trade aTrade = STMessageFactory.newTrade(dbTrade.getTradeID());

        SecurityID securityID = dbTrade.getInstrumentID();
        SecurityDefinition instr = null;
        if (fetchInstrument)
        {
            instrumentBySecIdLatencyMonitor.start();
            try
            {
                instr = instrumentProvider.getInstrumentBySecurityID(securityID);
            }
            finally
            {
                instrumentBySecIdLatencyMonitor.stop();
            }
        }
        if (instr != null)
            aTrade.setSecurityDefinition(instr);
        else
            aTrade.setSecurityDefinition(STMessageFactory.newSecurityDefinition(securityID, dbTrade.getInstrumentName()));

        // date
        if (dbTrade.getStlmtDate() != null)
            aTrade.setDate(DateField.createDateField(dbTrade.getStlmtDate().getTime()));
        // price
        if (dbTrade.getPrice() != null)
            aTrade.setPrice(dbTrade.getPrice());
        // quantity
        if (dbTrade.getQuantity() != null)
            aTrade.setQuantity(dbTrade.getQuantity());
        // post trade id
        if (dbTrade.getPostTradeID() != null)
            aTrade.setPostTradeID(dbTrade.getPostTradeID());
        // post trade status
        aTrade.setPostTradeStatus(dbTrade.getPostTradeStatus());

        // buyerOrder
        Order buyerOrder = STMessageFactory.newOrder(dbTrade.getBuyerOrderID());
        // Only the order ID is set here; owner, instrument and the other order fields stay empty.
        aTrade.setBuyerOrder(buyerOrder);
        // sellerOrder
        Order sellerOrder = STMessageFactory.newOrder(dbTrade.getSellerOrderID());
        aTrade.setSellerOrder(sellerOrder);
        // internalMarketSnapshots
        if (dbTrade.getInternalMarketSnapshots() != null)
        {
            Message[] msgArray = STMessageFactory.unmarshallMessageArray(dbTrade.getInternalMarketSnapshots());
            List<MarketDataSnapshot> mdsList = new ArrayList<MarketDataSnapshot>(msgArray.length);
            for (Message message : msgArray)
            {
                MarketDataSnapshot mds = (MarketDataSnapshot) message;
                mdsList.add(mds);
            }
            aTrade.setInternalMarketSnapshots(mdsList);
        }
        // externalMarketSnapshots
        if (dbTrade.getExternalMarketSnapshots() != null)
        {
            Message[] msgArray = STMessageFactory.unmarshallMessageArray(dbTrade.getExternalMarketSnapshots());
            List<MarketDataSnapshot> mdsList = new ArrayList<MarketDataSnapshot>(msgArray.length);
            for (Message message : msgArray)
            {
                MarketDataSnapshot mds = (MarketDataSnapshot) message;
                mdsList.add(mds);
            }
            aTrade.setExternalMarketSnapshots(mdsList);
        }

        aTrade.setTradeStatus(dbTrade.getTradeStatus());
        // buyer exec ID
        aTrade.setBuyerExecID(dbTrade.getBuyerExecID());
        aTrade.setSellerExecID(dbTrade.getSellerExecID());
        aTrade.setSeqNum(dbTrade.getSeqNum());

        if (dbTrade.getTags() != null)
        {
            aTrade.copyCustomFieldsFrom(unmarshallCustomFields(dbTrade.getTags()));
        }
        return aTrade;
    }

    /**
     * Unmarshall Trade customFields from a string
     */
    public static Trade unmarshallCustomFields(String customFields)
    {
        // The string is parsed as a complete Trade, and callers read only its custom fields.
        return STMessageFactory.unmarshallTrade(customFields);
    }

    /**
     * Marshall Trade customFields to a string
     */
    public static String marshallCustomFields(Trade trade)
    {
        // dummy trade without trade ID that only carries the custom fields
        Trade dummy = STMessageFactory.newTrade(trade.getTradeID());
        // Clearing the ID keeps the marshalled string down to custom fields; the trade ID is
        // stored in its own column.
        dummy.setTradeID(null);
        dummy.copyCustomFieldsFrom(trade);
        return STMessageFactory.marshallTrade(dummy);
    }

    /**
     * Requires the trade to have a buyer order, a seller order and a date, because these are
     * dereferenced without null checks. The tags and snapshot columns are written only when there
     * is something to store, so otherwise they keep whatever dbTrade already held.
     */
    public void defaultConvertFromSTToDB(Trade trade, DBTrade dbTrade)
    {
        if (trade.hasCustomFields())
            dbTrade.setTags(marshallCustomFields(trade));
        dbTrade.setTradeID(trade.getTradeID());
        // The instrument is taken from the buyer order, not from the trade itself.
        SecurityDefinition securityDefinition = trade.getBuyerOrder().getSecurityDefinition();
        if (securityDefinition == null)
        {
            securityDefinition = SECDEF_NA;
            logger.warn(new StringBuilder("The securityDefinition associated to the tradeID ").append(trade.getTradeID())
                    .append(" has not been found").toString());
        }
        dbTrade.setInstrumentClass(securityDefinition.getSecurityClassID().getValue());
        dbTrade.setStlmtDate(new Date(trade.getDate().getValueAsLong()));
        User buyer = trade.getBuyerOrder().getOwner();
        if (buyer == null)
        {
            buyer = USER_NA;
            logger.warn(new StringBuilder("The buyer associated to the tradeID ").append(trade.getTradeID())
                    .append(" has not been found").toString());
        }
        dbTrade.setBuyerID(buyer.getUserID());
        dbTrade.setBuyerName(buyer.getName());
        User seller = trade.getSellerOrder().getOwner();
        if (seller == null)
        {
            seller = USER_NA;
            logger.warn(new StringBuilder("The seller associated to the tradeID ").append(trade.getTradeID())
                    .append(" has not been found").toString());
        }
        dbTrade.setSellerID(seller.getUserID());
        dbTrade.setSellerName(seller.getName());
        OrderID buyerOrderID;
        // An order with failover data is recorded by its version ID; for example, a buyer order
        // that carries failover data stores getFailoverData().getVersionID() in the buyer order ID
        // column instead of getOrderID().
        if (trade.getBuyerOrder().getFailoverData() != null)
            buyerOrderID = trade.getBuyerOrder().getFailoverData().getVersionID();
        else
            buyerOrderID = trade.getBuyerOrder().getOrderID();

        OrderID sellerOrderID;
        if (trade.getSellerOrder().getFailoverData() != null)
            sellerOrderID = trade.getSellerOrder().getFailoverData().getVersionID();
        else
            sellerOrderID = trade.getSellerOrder().getOrderID();

        dbTrade.setBuyerOrderID(buyerOrderID);
        dbTrade.setSellerOrderID(sellerOrderID);
        dbTrade.setPrice(trade.getPrice());
        dbTrade.setQuantity(trade.getQuantity());
        dbTrade.setPostTradeStatus(trade.getPostTradeStatus());
        dbTrade.setPostTradeID(trade.getPostTradeID());
        if (trade.getInternalMarketSnapshotCount() > 0)
        {
            // The snapshot list is copied into an array sized by the snapshot count before it is
            // marshalled into the column.
            Message[] messArray = trade.getInternalMarketSnapshots().toArray(new Message[trade.getInternalMarketSnapshotCount()]);
            dbTrade.setInternalMarketSnapshots(STMessageFactory.marshallMessageArray(messArray, true));
        }
        if (trade.getExternalMarketSnapshotCount() > 0)
        {
            Message[] messArray = trade.getExternalMarketSnapshots().toArray(new Message[trade.getExternalMarketSnapshotCount()]);
            dbTrade.setExternalMarketSnapshots(STMessageFactory.marshallMessageArray(messArray, true));
        }
        // When the placeholder was used, the instrument ID and name columns receive the
        // placeholder's values.
        dbTrade.setInstrumentID(securityDefinition.getSecurityID());
        dbTrade.setInstrumentName(securityDefinition.getSymbol());
        dbTrade.setBuyerExecID(trade.getBuyerExecID());
        dbTrade.setSellerExecID(trade.getSellerExecID());
        dbTrade.setTradeStatus(trade.getTradeStatus());
        dbTrade.setSeqNum(trade.getSeqNum());
    }

    /**
     * @param orderConverter
     *            the orderConverter to set
     */
    public void setOrderConverter(AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> orderConverter)
    {
        this.orderConverter = orderConverter;
    }

    /**
     * @return the orderConverter
     */
    public AbstractJDBCOrderConverter<? super DBOrder, ? super DBOrder> getOrderConverter()
    {
        return orderConverter;
    }

    /**
     * Each call returns a new anonymous converter whose read method uses the read-only overload,
     * whose write method fills a fresh DBTrade, and whose getFieldsMapping returns null. The order
     * converter and the registry still have to be set on it.
     */
    public final static AbstractJDBCTradeConverter<DBTradeReadOnly, DBTrade> getDefaultConverterInstance()
    {
        return new AbstractJDBCTradeConverter<DBTradeReadOnly, DBTrade>()
        {
            @Override
            public DBTrade fromSTToDB(Trade trade)
            {
                DBTrade dbTrade = new DBTrade();
                defaultConvertFromSTToDB(trade, dbTrade);
                return dbTrade;
            }

            @Override
            public Trade fromDBToST(DBTradeReadOnly dbTradeReadOnly, boolean fetchUser, boolean fetchInstrument)
            {
                return defaultConvertFromDBToST(dbTradeReadOnly, fetchUser, fetchInstrument);
            }

            @Override
            public Map<String, String> getFieldsMapping()
            {
                return null;
            }
        };
    }

    @Override
    public void setIBusRegistry(IBusRegistry registry)
    {
        // This is the only assignment of instrumentProvider.
        instrumentProvider = registry.getInstrumentProvider();
    }

}
