/*
 * Logs remoting messages going in and out, and trades from STP notifications, as one-line
 * summaries at debug level. Each summary's fields are separated by '|'. The codec type number of
 * each message selects a summary builder, or suppresses the message. The inbound and outbound
 * switches group the codec types differently. Three flags control whether the full message text is
 * appended, whether codec types with no dedicated case are logged, and whether the codec types
 * grouped with the market-data flag are logged. Summary builders are protected so a subclass can
 * replace one, and a null result from an outbound builder suppresses the line.
 */
package com.ixvalio.ibus.monitoring;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.ibus.remoting.RemotingMessageListener;
import com.ixvalio.ibus.stp.StpNotificationListener;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Trade;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A configurable tracer of incoming / outgoing messages, to help with
 * applicative monitoring
 */
public class ActivityTracer implements RemotingMessageListener, StpNotificationListener,
        ConfigurationAware{

    /**
     * Field separator placed between every value in a summary, e.g. "[OCR|C1|SEC]".
     */
    public static final char LOG_SEP = '|';

    private final Logger log = LoggerFactory.getLogger(ActivityTracer.class);

    /**
     * When true, each line ends with " --- " followed by the message's string form.
     */
    private boolean traceFullMessage = true;
    /**
     * Only governs codec types that match no case in a switch; those are then logged by class name
     * alone.
     */
    private boolean traceAllMessages = false;
    /**
     * Governs the codec types grouped with it in each switch (57 and 59 inbound, 57 and 60
     * outbound).
     */
    private boolean traceMarketDataMessages = true;

    private String nodeName;

    public void setTraceFullMessage(boolean traceFullMessage) {
        this.traceFullMessage = traceFullMessage;
    }

    public void setTraceAllMessages(boolean traceAllMessages) {
        this.traceAllMessages = traceAllMessages;
    }

    public void setTraceMarketDataMessages(boolean trace) {
        this.traceMarketDataMessages = trace;
    }

    /**
     * True for null or a zero-length string; a string of spaces counts as not empty.
     */
    protected static boolean isEmpty(String str) {
        if (str == null)
            return true;
        if (str.length() == 0)
            return true;
        return false;
    }

    /**
     * Writes at debug level only, but callers may already have built the string before this check.
     */
    private void trace(String s) {
        if (log.isDebugEnabled()) {
            log.debug(s);
        }
    }

    /**
     * Each extract helper returns "" when the field is absent, so the summary shows an empty field
     * between separators instead of "null".
     */
    private String extractNiceOrderID(NewOrderSingle nos) {
        if (nos.getClOrdID() == null)
            return "";
        return nos.getClOrdID().getValue();
    }

    private String extractNiceQuoteID(NewOrderSingle nos) {
        if (nos.getRFQID() == null)
            return "";
        return nos.getRFQID().getValue();
    }

    private String extractNiceOrderID(OrderCancelReplaceRequest ocrr) {
        if (ocrr.getClOrdID() == null)
            return "";
        return ocrr.getClOrdID().getValue();
    }

    private String extractNiceOrderID(OrderCancelRequest ocr) {
        if (ocr.getClOrdID() == null)
            return "";
        return ocr.getClOrdID().getValue();
    }

    private String extractNiceOrderID(ExecutionReport er) {
        if (er.getClOrdID() == null)
            return "";
        return er.getClOrdID().getValue();
    }

    private String extractNiceQuoteID(ExecutionReport er) {
        if (er.getRFQID() == null)
            return "";
        return er.getRFQID().getValue();
    }

    private String extractNiceOrderID(Order order) {
        if (order.getClientOrderID() == null)
            return "";
        return order.getClientOrderID().getValue();
    }

    private String extractNiceQuoteID(QuoteRequest quoteRequest) {
        if (quoteRequest.getRFQID() == null)
            return "";
        return quoteRequest.getRFQID().getValue();
    }

    private String extractNiceQuoteID(RFQReport rfqReport) {
        if (rfqReport.getRFQID() == null)
            return "";
        return rfqReport.getRFQID().getValue();
    }

    private String extractNiceClientRFQID(QuoteRequest quoteRequest) {
        if (quoteRequest.getClientRFQID() == null)
            return "";
        return quoteRequest.getClientRFQID().getValue();
    }

    private String extractRFQStatus(RFQReport rfqReport) {
        if (rfqReport.getRFQStatus() == null)
            return "";
        return rfqReport.getRFQStatus().getName();
    }

    private Object extractRFQExecType(RFQReport rfqReport) {
        if (rfqReport.getRFQExecType() == null)
            return "";
        return rfqReport.getRFQExecType().getName();
    }

    private String extractNiceClientRFQID(RFQReport rfqReport) {
        if (rfqReport.getClientRFQID() == null)
            return "";
        return rfqReport.getClientRFQID().getValue();
    }

    /**
     * Appends a separator, the time in force, another separator and the order type. A null time in
     * force is written as GTC and a null order type as Limit, e.g. two nulls give "|GTC|Limit".
     */
    private void appendOrdType(StringBuilder buf, OrdType typ, Quantity minQty,
                               TimeInForce timeInForce) {
        buf.append(LOG_SEP);
        if (timeInForce == null)
            buf.append("GTC");
        else
            buf.append(timeInForce.getName());
        buf.append(LOG_SEP);
        // Optional tags
        if (typ == null)
            buf.append("Limit");
        else {
            buf.append(typ.getName());
        }
    }

    public String getName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Duplicate notifications produce no trace line.
     */
    public void onDuplicateStpNotification(StpNotification stpNotification, String comment) {

    }

    /**
     * Output looks like "trade
     * [TRD|tradeID|buyClOrdID|buyClient|sellClOrdID|sellClient|qty|price]". Both the buyer and
     * seller orders are dereferenced for their client. The text is built even when debug logging
     * is off, because only trace checks the level.
     */
    public void onStpNotification(StpNotification stpn) {
        if ( stpn == null )
            return ;
        Trade trd = stpn.getTrade() ;
        if ( trd == null )
            return ;

        StringBuilder buf = new StringBuilder();
        buf.append('[');
        buf.append("TRD");
        buf.append(LOG_SEP);
        buf.append(trd.getTradeID());
        buf.append(LOG_SEP);
        buf.append(extractNiceOrderID(trd.getBuyerOrder()));
        buf.append(LOG_SEP);
        buf.append(trd.getBuyerOrder().getClient());
        buf.append(LOG_SEP);
        buf.append(extractNiceOrderID(trd.getSellerOrder()));
        buf.append(LOG_SEP);
        buf.append(trd.getSellerOrder().getClient());
        buf.append(LOG_SEP);
        buf.append(MarketDataTracer.niceQuantity(trd.getQuantity()));
        buf.append(LOG_SEP);
        buf.append(trd.getPrice());
        buf.append(']');
        if (traceFullMessage) {
            buf.append(" --- ").append(stpn);
        }

        trace("trade " + buf);
    }

    public void start() {
        // getImplementationVersion comes from the package manifest and is null when no version is
        // recorded there, hence the fallback text.
        String implementationVersion = this.getClass().getPackage().getImplementationVersion();
        trace("** Start **" + LOG_SEP + (implementationVersion == null ? "Implementation version not found" : implementationVersion));
    }

    public void stop() {
        trace("** Stop **");
    }

    /**
     * Returns before any summary is built, so nothing is formatted when debug logging is off.
     */
    public void onIncomingMessage(Message msg) {
        if (!log.isDebugEnabled())
            return;

        String res = null;
        // The casts in each case rely on the codec type matching the message class; a mismatch
        // throws ClassCastException.
        switch (msg.getCodecType()) {

            case 57:
            case 59:
                if (!traceMarketDataMessages)
                    return;
                res = traceGenericMessage(msg);
                break;

            // Inbound codec type 60 is always dropped, whatever the flags.
            case 60:
                return;

            case 61:
                res = traceNewOrderSingle((NewOrderSingle) msg);
                break;

            case 62:
                res = traceExecutionReport((ExecutionReport) msg);
                break;

            // Logged by class name even when traceAllMessages is off.
            case 63:
                res = traceGenericMessage(msg);
                break;

            case 64:
                res = traceOCR((OrderCancelRequest) msg);
                break;

            case 65:
                res = traceOCRR((OrderCancelReplaceRequest) msg);
                break;

            case 73:
                res = traceQuoteRequest((QuoteRequest) msg);
                break;

            default:
                if (!traceAllMessages)
                    return;
                res = traceGenericMessage(msg);
                break;
        }

        // Every inbound builder reached here returns a non-null string, so no null check is
        // needed, unlike the outbound path.
        trace("in  " + res + (traceFullMessage ? " --- " + msg : ""));

    }

    public void onOutGoingMessage(Message msg) {
        if (!log.isDebugEnabled())
            return;

        String res = null;
        switch (msg.getCodecType()) {

            // Outbound grouping differs from inbound: 60 is gated by the market-data flag here,
            // and 59 has its own builder.
            case 57:
            case 60:
                if (!traceMarketDataMessages)
                    return;
                res = traceGenericMessage(msg);
                break;

            case 59:
                // The market-data flag is not consulted here; whether a line is logged depends
                // only on traceMDS.
                res = traceMDS((MarketDataSnapshot) msg);
                break;

            case 61:
                res = traceNewOrderSingle((NewOrderSingle) msg);
                break;

            case 62:
                res = traceExecutionReport((ExecutionReport) msg);
                break;

            case 64:
                res = traceOCR((OrderCancelRequest) msg);
                break;

            case 65:
                res = traceOCRR((OrderCancelReplaceRequest) msg);
                break;

            case 73:
                res = traceQuoteRequest((QuoteRequest) msg);
                break;

            // Codec type 76 has a dedicated builder only outbound; inbound it falls to the default
            // branch.
            case 76:
                res = traceRFQReport((RFQReport) msg);
                break;

            default:
                if (!traceAllMessages)
                    return;
                res = traceGenericMessage(msg);
                break;
        }

        // Skips logging when a builder returns null, which is what the base traceMDS always does.
        if (res != null) {
            trace("out " + res + (traceFullMessage ? " --- " + msg : ""));
        }

    }

    /**
     * Hook for subclasses: returning null suppresses the outbound line for this message.
     */
    protected String traceMDS(MarketDataSnapshot msg) {
        return null;
    }

    /**
     * Yields only the simple class name, e.g. "QuoteRequest".
     */
    protected String traceGenericMessage(Message msg) {
        StringBuilder buf = new StringBuilder(msg.getClass().getSimpleName());
        return buf.toString();
    }

    /**
     * Client RFQ ID and RFQ ID are always present, possibly empty. The security ID, proposed bid
     * and proposed offer are each added with a leading separator only when set.
     */
    protected String traceQuoteRequest(QuoteRequest quoteRequest) {
        StringBuilder buf = new StringBuilder("QuoteRequest [");
        buf.append(extractNiceClientRFQID(quoteRequest));
        buf.append(LOG_SEP);
        buf.append(extractNiceQuoteID(quoteRequest));
        if (quoteRequest.getSecurityDefinition() != null) {
            buf.append(LOG_SEP);
            buf.append(quoteRequest.getSecurityDefinition().getSecurityID());
        }

        if (quoteRequest.getProposedBid() != null) {
            buf.append(LOG_SEP);
            MarketDataTracer.traceMarketDataEntry(buf, quoteRequest.getProposedBid());
        }

        if (quoteRequest.getProposedOffer() != null) {
            buf.append(LOG_SEP);
            MarketDataTracer.traceMarketDataEntry(buf, quoteRequest.getProposedOffer());
        }
        buf.append(']');
        return buf.toString();
    }

    /**
     * Client RFQ ID, RFQ ID, status and exec type are always written, empty when absent; the
     * security ID is added only when a security definition is set.
     */
    protected String traceRFQReport(RFQReport rfqReport) {
        StringBuilder buf = new StringBuilder("RFQReport [");
        buf.append(extractNiceClientRFQID(rfqReport));
        buf.append(LOG_SEP);
        buf.append(extractNiceQuoteID(rfqReport));
        buf.append(LOG_SEP);
        buf.append(extractRFQStatus(rfqReport));
        buf.append(LOG_SEP);
        buf.append(extractRFQExecType(rfqReport));
        if (rfqReport.getSecurityDefinition() != null) {
            buf.append(LOG_SEP);
            buf.append(rfqReport.getSecurityDefinition().getSecurityID());
        }

        buf.append(']');
        return buf.toString();
    }

    /**
     * Unlike the new-order summary, this one reads the security definition without a null check.
     */
    protected String traceOCR(OrderCancelRequest ocr) {
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        buf.append("OCR");
        buf.append(LOG_SEP);
        buf.append(extractNiceOrderID(ocr));
        buf.append(LOG_SEP);
        buf.append(ocr.getSecurityDefinition().getSecurityID());
        buf.append(']');
        return buf.toString();
    }

    /**
     * Fields in order: client order ID, security ID, side, price, quantity, then time in force and
     * order type, with the client appended only when set.
     */
    protected String traceOCRR(OrderCancelReplaceRequest ocrr) {
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        buf.append("OCRR");
        buf.append(LOG_SEP);
        buf.append(extractNiceOrderID(ocrr));
        buf.append(LOG_SEP);
        buf.append(ocrr.getSecurityDefinition().getSecurityID());
        buf.append(LOG_SEP);
        buf.append(ocrr.getSide());
        buf.append(LOG_SEP);
        buf.append(ocrr.getPrice());
        buf.append(LOG_SEP);
        buf.append(MarketDataTracer.niceQuantity(ocrr.getOrderQty()));
        buf.append(LOG_SEP);
        appendOrdType(buf, ocrr.getOrdType(), ocrr.getMinQty(), ocrr.getTimeInForce());
        if ( ocrr.getClient() != null ) {
            buf.append(LOG_SEP);
            buf.append(ocrr.getClient());
        }
        buf.append(']');
        return buf.toString();
    }

    /**
     * The security ID and the RFQ ID are each written only when present. The client's value is
     * appended last only when a client is set.
     */
    protected String traceNewOrderSingle(NewOrderSingle nos) {
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        buf.append("NOS");
        buf.append(LOG_SEP);
        buf.append(extractNiceOrderID(nos));
        if (nos.getSecurityDefinition() != null) {
            buf.append(LOG_SEP);
            buf.append(nos.getSecurityDefinition().getSecurityID());
        }
        buf.append(LOG_SEP);
        buf.append(nos.getSide());
        buf.append(LOG_SEP);
        buf.append(nos.getPrice());
        buf.append(LOG_SEP);
        if (nos.getRFQID() != null) {
            buf.append(extractNiceQuoteID(nos));
            buf.append(LOG_SEP);
        }
        buf.append(MarketDataTracer.niceQuantity(nos.getOrderQty()));
        buf.append(LOG_SEP);
        appendOrdType(buf, nos.getOrdType(), nos.getMinQty(), nos.getTimeInForce());
        if ( nos.getClient() != null ) {
            buf.append(LOG_SEP);
            buf.append(nos.getClient().getValue());
        }
        buf.append(']');
        return buf.toString();
    }

    /**
     * Exec type, order status and client order ID are always written. RFQ ID, last price, last
     * shares, reason and text are each added with a leading separator only when non-null.
     */
    protected String traceExecutionReport(ExecutionReport er) {
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        buf.append("ER");
        buf.append(LOG_SEP);
        buf.append(er.getExecType());
        buf.append(LOG_SEP);
        buf.append(er.getOrdStatus());
        buf.append(LOG_SEP);
        buf.append(extractNiceOrderID(er));
        if (er.getRFQID() != null) {
            buf.append(LOG_SEP);
            buf.append(extractNiceQuoteID(er));
        }
        if (er.getLastPx() != null) {
            buf.append(LOG_SEP);
            buf.append(er.getLastPx());
        }
        if (er.getLastShares() != null) {
            buf.append(LOG_SEP);
            buf.append(MarketDataTracer.niceQuantity(er.getLastShares()));
        }

        if (er.getReason() != null){
            buf.append(LOG_SEP);
            buf.append(er.getReason());
        }
        if (er.getText() != null){
            buf.append(LOG_SEP);
            buf.append(er.getText());
        }

        buf.append(']');
        return buf.toString();
    }

    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration) {
        this.nodeName = configuration.getNodeName();
    }
}
