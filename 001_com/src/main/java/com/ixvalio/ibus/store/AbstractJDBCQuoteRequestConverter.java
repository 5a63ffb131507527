/*
 * Converts requests for quote between the message form (RequestForQuote with its Quote list) and
 * the database form (DBRFQ with DBQuote children), in both directions. defaultConvertFromDBToST
 * builds a new message from a row. It can look up the requester and the instrument through the
 * providers that setIBusRegistry installs, so that call must come first whenever a fetch flag is
 * true. Row-only fields (version IDs, expirations, extern ID, trade ID) travel in the message's
 * RFQFailoverData. Custom fields are stored as the marshalled string of an otherwise empty
 * message, and the deleted flag rides inside that string under the "Deleted" key.
 * defaultConvertFromSTToDB fills a caller-supplied row and derives its db status from the RFQ
 * status character.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.database.DBMarketDataEntry;
import com.ixvalio.st.database.DBQuote;
import com.ixvalio.st.database.DBRFQ;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractJDBCQuoteRequestConverter<R extends DBRFQ, I extends DBRFQ> extends
        Converter<RequestForQuote, R, I> implements IBusRegistryAware {
    /**
     * Custom-field key that carries the failover deleted flag: defaultConvertFromSTToDB sets it on
     * the message before marshalling, and defaultConvertFromDBToST moves it back into the failover
     * data and clears it.
     */
    private static final String DELETED = "Deleted";
    private InstrumentProvider instrumentProvider;
    private DirectoryProvider directoryProvider;
    /**
     * Static, so one latency monitor per lookup kind is shared by every converter instance; each
     * wraps only the provider call.
     */
    private static final LatencyMonitor directoryProviderLatencyMonitor = Monitor
            .getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");
    private static final LatencyMonitor instrumentBySecIdLatencyMonitor = Monitor
            .getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");
    private static final String NA = "NA";
    /**
     * Placeholder requester and instrument used by defaultConvertFromSTToDB when the message has
     * none, so the row still receives a non-null ID built from "NA".
     */
    private static final User USER_NA = STMessageFactory.newUser(UserID.createUserID(NA), NA);
    private static final SecurityDefinition SECDEF_NA = STMessageFactory.newSecurityDefinition(
            SecurityID.createSecurityID(NA), NA);
    static {
        SECDEF_NA.setSecurityClassID(SecurityClassID.createSecurityClassID(NA));
        SECDEF_NA.setSecurityClassName(NA);
    }

    private static final Logger logger = LoggerFactory
            .getLogger(AbstractJDBCQuoteRequestConverter.class);

    /**
     * Builds a fresh message from the row. With fetchUser false the requester is a User holding
     * only the stored ID and a null name. With fetchInstrument false the security definition is
     * built from the stored SecurityID alone. With either flag true, the matching provider from
     * setIBusRegistry is called.
     */
    protected RequestForQuote defaultConvertFromDBToST(R dbRFQ, boolean fetchUser,
            boolean fetchInstrument) {
        RequestForQuote rfq = STMessageFactory.newRequestForQuote(null);
        UserID requesterUserId = dbRFQ.getRequester();
        User user;
        if (fetchUser) {
            directoryProviderLatencyMonitor.start();
            // try/finally stops the monitor even when the lookup throws, so the next start is not
            // paired with a stale one.
            try {
                user = directoryProvider.getUser(requesterUserId);
            } finally {
                directoryProviderLatencyMonitor.stop();
            }
        } else {
            user = STMessageFactory.newUser(requesterUserId, null);
        }
        rfq.setRequester(user);
        SecurityID securityID = dbRFQ.getSecurityID();
        SecurityDefinition instrument;
        if (fetchInstrument) {
            instrumentBySecIdLatencyMonitor.start();
            try {
                instrument = instrumentProvider.getInstrumentBySecurityID(securityID);
            } finally {
                instrumentBySecIdLatencyMonitor.stop();
            }
        } else {
            instrument = STMessageFactory.newSecurityDefinition(securityID);
        }
        rfq.setSecurityDefinition(instrument);
        rfq.setClient(dbRFQ.getClient());
        rfq.setClientRFQID(dbRFQ.getClientRFQID());
        rfq.setComments(dbRFQ.getComments());
        // Null row dates leave the message field unset; otherwise the java.util.Date milliseconds
        // become a DateField.
        if (dbRFQ.getDate() != null) {
            rfq.setDate(DateField.createDateField(dbRFQ.getDate().getTime()));
        }
        rfq.setDistrib(dbRFQ.getDistrib());
        rfq.setEndPointType(dbRFQ.getEndPointType());
        rfq.setExecAuthority(dbRFQ.getExecAuthority());
        if (dbRFQ.getInitialDate() != null) {
            rfq.setInitialDate(DateField.createDateField(dbRFQ.getInitialDate().getTime()));
        }
        rfq.setOrchestrationInformation(dbRFQ.getOrchestrationInformation());
        rfq.setOrchestrationParentID(dbRFQ.getOrchestrationParentID());
        rfq.setProposedPriceTimeOut(dbRFQ.getProposedPriceTimeOut());
        rfq.setRFQID(dbRFQ.getRFQID());
        rfq.setRFQStatus(dbRFQ.getStatus());
        rfq.setTimeOut(dbRFQ.getTimeout());
        
        // Proposed bid and offer are rebuilt from quantity, price and indicative flag only when
        // the row holds them.
        DBMarketDataEntry dbProposedBid = dbRFQ.getProposedBid();
        if(dbProposedBid != null) {
	        MarketDataEntry mde = STMessageFactory.newMarketDataEntry(
	        		dbProposedBid.getQuantity(), 
	        		dbProposedBid.getPrice(), 
	        		dbProposedBid.isIndicative());
        	rfq.setProposedBid(mde);
        }
        
        DBMarketDataEntry dbProposedOffer = dbRFQ.getProposedOffer();
        if(dbProposedOffer != null) {
	        MarketDataEntry mde = STMessageFactory.newMarketDataEntry(
	        		dbProposedOffer.getQuantity(), 
	        		dbProposedOffer.getPrice(), 
	        		dbProposedOffer.isIndicative());
        	rfq.setProposedOffer(mde);
        }
        
        if (dbRFQ.getTimeStamp() != null) {
            rfq.setTimeStamp(DateField.createDateField(dbRFQ.getTimeStamp().getTime()));
        }
        if (dbRFQ.getTransactTimeStamp() != null) {
            rfq.setTransactTimeStamp(DateField.createDateField(dbRFQ.getTransactTimeStamp()
                    .getTime()));
        }
        // the FailoveData is used to store the extra fields present in a DBRFQ entry
        RFQFailoverData failoverData = STMessageFactory.newRFQFailoverData();
        // Row version chain is kept in failover data: versionID and parentVersionID map to
        // versionID and previousVersionID.
        failoverData.setVersionID(dbRFQ.getVersionID());
        failoverData.setPreviousVersionID(dbRFQ.getParentVersionID());
        if (dbRFQ.getRfqExpiration() != null) {
            AbsoluteDate absoluteDate = STMessageFactory.newAbsoluteDate(DateField
                    .createDateField(dbRFQ.getRfqExpiration().getTime()), null);
            failoverData.setRFQExpiration(absoluteDate);
        }
        if (dbRFQ.getRfqProposedPriceExpiration() != null) {
            AbsoluteDate absoluteDate = STMessageFactory.newAbsoluteDate(DateField
                    .createDateField(dbRFQ.getRfqProposedPriceExpiration().getTime()), null);
            failoverData.setRFQProposedPriceExpiration(absoluteDate);
        }
        rfq.setOrigClientRFQID(dbRFQ.getOrigRfqId());
        failoverData.setExternRFQID(dbRFQ.getExternRfqID());
        failoverData.setTradeID(dbRFQ.getTradeID());
        rfq.setFailoverData(failoverData);

        // The stored string is unmarshalled into a temporary RequestForQuote, and only its custom
        // fields are copied; these may include the "Deleted" entry handled below.
        rfq.copyCustomFieldsFrom(unmarshallCustomFieldsForRFQ(dbRFQ.getCustomFields()));

        // Null or empty quote lists leave the message's quotes unset; each rebuilt quote is tied
        // to the RFQID already set on the message.
        if (dbRFQ.getQuotes() != null && !dbRFQ.getQuotes().isEmpty()) {
            List<Quote> quotes = new ArrayList<Quote>(dbRFQ.getQuotes().size());
            for (DBQuote dbq : dbRFQ.getQuotes()) {
                Quote stQuote = toSTQuote(dbq, rfq.getRFQID());
                quotes.add(stQuote);
            }
            rfq.setQuotes(quotes);
        }
        rfq.setCollaborativeStatus(dbRFQ.getCollaborativeStatus());

        // Moves the deleted flag out of the custom fields into failover data, then forces the
        // entry to null so it is not carried as an ordinary custom field.
        if (rfq.hasCustomField(DELETED)) {
            failoverData.setDeleted((Boolean) rfq.getCustomField(DELETED));
            rfq.forceCustomField(DELETED, null);
        }
        return rfq;
    }

    /**
     * Rebuilds one quote from its row: prices, quantities and owner are copied, and custom fields
     * are restored from the quote's marshalled string.
     */
    private Quote toSTQuote(DBQuote dbq, RFQID rfqid) {
        Quote stq = STMessageFactory.newQuote(dbq.getQuoteID(), rfqid);
        stq.setBidPrice(dbq.getBidPrice());
        stq.setBidQuantity(dbq.getBidQuantity());
        stq.setOfferPrice(dbq.getOfferPrice());
        stq.setOfferQuantity(dbq.getOfferQuantity());
        stq.setOwner(dbq.getOwner());
        stq.copyCustomFieldsFrom(unmarshallCustomFieldsForQuote(dbq.getCustomFields()));
        return stq;
    }

    private static RequestForQuote unmarshallCustomFieldsForRFQ(String customFields) {
        return STMessageFactory.unmarshallRequestForQuote(customFields);
    }

    private static Quote unmarshallCustomFieldsForQuote(String customFields) {
        return STMessageFactory.unmarshallQuote(customFields);
    }

    /**
     * Fills the supplied row and returns it. getFailoverData() and getRFQStatus() are dereferenced
     * without null checks, so both must be set on the message.
     */
    protected I defaultConvertFromSTToDB(RequestForQuote rfq, I dbRfq) {
        dbRfq.setClient(rfq.getClient());
        dbRfq.setClientRFQID(rfq.getClientRFQID());
        dbRfq.setComments(rfq.getComments());
        // Each message date is converted through DateUtil.toJavaDate; a missing date is written as
        // null.
        dbRfq.setDate(rfq.getDate() == null ? null : DateUtil.toJavaDate(rfq.getDate().getValue()));
        dbRfq.setDistrib(rfq.getDistrib());
        dbRfq.setEndPointType(rfq.getEndPointType());
        dbRfq.setExecAuthority(rfq.getExecAuthority());
        dbRfq.setInitialDate(rfq.getInitialDate() == null ? null : DateUtil.toJavaDate(rfq
                .getInitialDate().getValue()));
        dbRfq.setOrchestrationInformation(rfq.getOrchestrationInformation());
        dbRfq.setOrchestrationParentID(rfq.getOrchestrationParentID());
        
        // Without a proposed bid or offer the row's existing value is not overwritten.
        if(rfq.getProposedBid() != null) {
        	dbRfq.setProposedBid(new DBMarketDataEntry(rfq.getProposedBid()));
        }
        if(rfq.getProposedOffer() != null) {
        	dbRfq.setProposedOffer(new DBMarketDataEntry(rfq.getProposedOffer()));
        }
        dbRfq.setProposedPriceTimeOut(rfq.getProposedPriceTimeOut());
        dbRfq.setRFQID(rfq.getRFQID());
        dbRfq.setVersionID(rfq.getFailoverData().getVersionID());
        dbRfq.setParentVersionID(rfq.getFailoverData().getPreviousVersionID());
        User requester = rfq.getRequester();
        // A missing requester is stored as the "NA" user ID and logged as a warning instead of
        // failing the conversion.
        if (requester == null) {
            requester = USER_NA;
            logger.warn("The requester associated to the RFQID " + rfq.getRFQID()
                    + " has not been found");
        }
        dbRfq.setRequester(requester.getUserID());
        dbRfq.setStatus(rfq.getRFQStatus());
        SecurityDefinition securityDefinition = rfq.getSecurityDefinition();
        // Same fallback for the instrument: the row gets the "NA" SecurityID.
        if (securityDefinition == null) {
            securityDefinition = SECDEF_NA;
            logger.warn("The securityDefinition associated to the RFQID " + rfq.getRFQID()
                    + " has not been found");
        }
        dbRfq.setSecurityID(securityDefinition.getSecurityID());
        dbRfq.setTimeout(rfq.getTimeOut());
        dbRfq.setTimeStamp(rfq.getTimeStamp() == null ? null : DateUtil.toJavaDate(rfq
                .getTimeStamp().getValue()));
        dbRfq.setTransactTimeStamp(rfq.getTransactTimeStamp() == null ? null : DateUtil
                .toJavaDate(rfq.getTransactTimeStamp().getValue()));
        // the expiration dates are taken from the failover data
        dbRfq.setRfqExpiration(rfq.getFailoverData().getRFQExpiration() == null ? null : DateUtil
                .toJavaDate(rfq.getFailoverData().getRFQExpiration().getValue().getValue()));
        // Expirations are AbsoluteDates wrapping a DateField, hence the double getValue() before
        // conversion.
        dbRfq.setRfqProposedPriceExpiration(rfq.getFailoverData().getRFQProposedPriceExpiration() == null ? null
                : DateUtil.toJavaDate(rfq.getFailoverData().getRFQProposedPriceExpiration()
                        .getValue().getValue()));
        dbRfq.setOrigRfqId(rfq.getOrigClientRFQID());
        dbRfq.setExternRfqID(rfq.getFailoverData().getExternRFQID());
        dbRfq.setTradeID(rfq.getFailoverData().getTradeID());
        // Writes the flag onto the passed message itself so that marshallCustomFields below
        // serialises it; the caller's message keeps this custom field afterwards.
        if (rfq.getFailoverData().getDeleted()) {
            rfq.forceCustomField(DELETED, true);
        }
        dbRfq.setCustomFields(marshallCustomFields(rfq));
        dbRfq.setCollaborativeStatus(rfq.getCollaborativeStatus());

        // Stored quotes are keyed by the RFQ version ID from failover data, not by the RFQID,
        // linking each quote row to this version.
        if (rfq.getQuoteCount() > 0) {
            List<DBQuote> dbqs = new ArrayList<DBQuote>(rfq.getQuoteCount());
            for (Quote q : rfq.getQuotes()) {
                dbqs.add(toDBQuote(q, rfq.getFailoverData().getVersionID()));
            }
            dbRfq.setQuotes(dbqs);
        }
        // Maps the status character to a row db status: the listed characters give "A", and '5',
        // 'D', 'E' and 'F' give "R". For example 'D' gives "R". Any other character is logged with
        // a fresh Exception for its stack trace, and the db status is left unset.
        switch (rfq.getRFQStatus().getValue()) {
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '6':
        case '7':
        case '8':
        case '9':
        case 'A':
        case 'B':
        case 'C':
        case 'G':
            dbRfq.setDbStatus("A");
            break;
        case '5':
        case 'D':
        case 'E':
        case 'F':
            dbRfq.setDbStatus("R");
            break;
        default:
            LoggerFactory.getLogger(getClass()).error(
                    "no db status for " + rfq.getRFQStatus(), new Exception());
            break;
        }
        return dbRfq;
    }

    /**
     * Copies one quote into a new row tagged with the given RFQ version ID, with its custom fields
     * marshalled to a string.
     */
    private DBQuote toDBQuote(Quote q, RFQID versionID) {
        DBQuote dbq = new DBQuote();
        dbq.setRFQVersionID(versionID);
        dbq.setQuoteID(q.getQuoteID());
        dbq.setBidPrice(q.getBidPrice());
        dbq.setBidQuantity(q.getBidQuantity());
        dbq.setOfferPrice(q.getOfferPrice());
        dbq.setOfferQuantity(q.getOfferQuantity());
        dbq.setOwner(q.getOwner());
        dbq.setCustomFields(marshallCustomFields(q));
        return dbq;
    }

    /**
     * Copying into a new empty message means the marshalled string holds only custom fields, not
     * the standard RFQ fields.
     */
    private String marshallCustomFields(RequestForQuote rfq) {
        RequestForQuote dummy = STMessageFactory.newRequestForQuote(null);
        dummy.copyCustomFieldsFrom(rfq);
        return STMessageFactory.marshallRequestForQuote(dummy);
    }

    private String marshallCustomFields(Quote q) {
        Quote dummy = STMessageFactory.newQuote(null, null);
        dummy.copyCustomFieldsFrom(q);
        return STMessageFactory.marshallQuote(dummy);
    }

    /**
     * Supplies the providers used by fetching conversions; until this runs both are null.
     */
    @Override
    public void setIBusRegistry(IBusRegistry registry) {
        this.directoryProvider = registry.getDirectoryProvider();
        this.instrumentProvider = registry.getInstrumentProvider();
    }

    /**
     * Returns a new converter on each call, with both type parameters bound to DBRFQ, a null field
     * mapping, and each conversion delegating to the default methods; fetching still needs
     * setIBusRegistry.
     */
    public static final AbstractJDBCQuoteRequestConverter<DBRFQ, DBRFQ> getDefaultConverterInstance() {
        return new AbstractJDBCQuoteRequestConverter<DBRFQ, DBRFQ>() {

            @Override
            public Map<String, String> getFieldsMapping() {
                return null;
            }

            @Override
            public DBRFQ fromSTToDB(RequestForQuote rfq) {
                // A fresh row per call, so nothing from an earlier conversion is reused.
                DBRFQ dbRFQ = new DBRFQ();
                return defaultConvertFromSTToDB(rfq, dbRFQ);
            }

            @Override
            public RequestForQuote fromDBToST(DBRFQ dbPojo, boolean fetchUser,
                    boolean fetchInstrument) {
                return defaultConvertFromDBToST(dbPojo, fetchUser, fetchInstrument);
            }
        };
    }

}
