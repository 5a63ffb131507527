/*
 * Translates between the application's message objects and FIX messages on a FIX session. encode
 * picks a FIX message type from the message's codec type, wraps the message itself as the
 * STTPBusinessContent body, and fills in MsgSeqNum from the routing data when the header lacks it.
 * decode returns the message carried in an incoming body. For a FIX business reject, it instead
 * looks up the originally sent message in the session's message store by RefSeqNum and builds a KO
 * or rejected reply with sender and target sub-IDs swapped. isSupported filters which messages may
 * be sent, and isReliabilityRequired returns true for every message.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.messages.structures.SecurityListRequest;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.smartfix.BusinessRejectReason;
import com.ixvalio.smartfix.FIXControlDictionary;
import com.ixvalio.smartfix.FIXMsg;
import com.ixvalio.smartfix.FIXMsgType;
import com.ixvalio.smartfix.FIXSession;
import com.ixvalio.smartfix.control.FIXBusinessRejectBusinessContent;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This codec is reponsible to convert Stamp messages into STTP messages
 * and vice versa.
 */
public class SmartFixOTWMessageCodec implements OnTheWireCodec<Message, Msg, Msg, Session> {

    /**
     * Shared by all instances; records unknown codec types, business rejects, store read failures
     * and unmanaged incoming messages.
     */
    protected static final Logger log = LoggerFactory.getLogger(SmartFixOTWMessageCodec.class);

    /**
     * Encode an STTP message into a SmartFIX message
     */
    @Override
    public Msg encode(Message stMsg, Session s) {
        // A null result means there is no FIX form for this message: an ignored or unknown codec
        // type, or a market data report whose status is not KO. Null is returned to the caller as
        // is.
        Msg encodedMessage = encodeMessage(stMsg, s);
        if (encodedMessage == null) {
            return null;
        }

        //If seqnum not set by underlying API, set it using the TargetSeqNum from STTPRouting
        if ((encodedMessage.getHeader().getField(FIXControlDictionary.H_MsgSeqNum.getIdentifier()) == null) && (stMsg.getMessageRouting().isSetTargetSeqNum())) {
            Field seqNumField = new Field(FIXControlDictionary.H_MsgSeqNum.getIdentifier());
            seqNumField.setValue(Long.toString(stMsg.getMessageRouting().getTargetSeqNum()));
            encodedMessage.getHeader().addField(seqNumField);
        }

        return encodedMessage;
    }

    /**
     * Encode a Message into a SmartFixMsg
     * @param stMsg the STTP message to encode
     * @param s the Session
     * @return the encoded SmartFixMsg
     */
    protected Msg encodeMessage(Message stMsg, Session s) {
        // The session must be a FIXSession, because createFIXMsg is only reached through this
        // cast.
        FIXSession session = (FIXSession) s;
        // Map the STTP codec type to the matching FIX message type
        switch (stMsg.getCodecType()) {
            // Codec types 43 and 118 both become SECURITY_LIST_REQUEST. Every branch below follows
            // the same pattern: create the FIX message, then set the original message object as
            // its body.
            case 43:
            case 118: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.SECURITY_LIST_REQUEST.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 42:
            case 119: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.SECURITY_LIST.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 61: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_SINGLE.getValue());

                // The cast checks that codec type 61 really carries a NewOrderSingle; a mismatch
                // throws ClassCastException before any body is set.
                NewOrderSingle nos = (NewOrderSingle) stMsg;
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(nos);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 64: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_CANCEL_REQUEST.getValue());
                OrderCancelRequest ocr = (OrderCancelRequest) stMsg;
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(ocr);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 65: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_CANCEL_REPLACE_REQUEST.getValue());
                OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) stMsg;
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(ocrr);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            // A set CxlRejResponseTo turns the report into ORDER_CANCEL_REJECT instead of
            // EXECUTION_REPORT. decode's business reject path sets this field for rejected cancel
            // and cancel/replace requests, so such replies take the cancel reject form.
            case 62: {
                ExecutionReport er = (ExecutionReport) stMsg;
                FIXMsg fixMsg;
                if (er.getCxlRejResponseTo() != null) {
                    fixMsg = session.createFIXMsg(FIXMsgType.ORDER_CANCEL_REJECT.getValue());
                } else {
                    fixMsg = session.createFIXMsg(FIXMsgType.EXECUTION_REPORT.getValue());
                }

                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(er);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            // Codec type 53 also goes out as EXECUTION_REPORT, but without the cancel-reject check
            // applied to type 62.
            case 53: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.EXECUTION_REPORT.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 52: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_STATUS_REQUEST.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 60: {

                MarketDataReport mdReport = (MarketDataReport) stMsg;
                // Only a KO report is sent, as MARKET_DATA_REQUEST_REJECT. Any other status
                // returns null, so nothing is sent and no warning is logged.
                if (Status.KO() == mdReport.getStatus()) {
                    FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_REQUEST_REJECT.getValue());
                    STTPBusinessContent body = new STTPBusinessContent(true);
                    body.setMessage(stMsg);
                    fixMsg.setBusinessContent(body);
                    return fixMsg;
                }
                return null;
            }
            case 57: {

                // Codec types 57 and 58 share the MARKET_DATA_REQUEST FIX type; the two requests
                // differ only in the message object carried in the body.
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_REQUEST.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 58: {

                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_REQUEST.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 59: {

                MarketDataSnapshot mds = (MarketDataSnapshot) stMsg;

                FIXMsg fixMsg;

                // RFQ identifiers take priority over subscription type. For example, a snapshot
                // with an RFQID and DELTA subscription becomes MASS_QUOTE. Without either ID,
                // DELTA or INCREMENTAL gives an incremental refresh, and anything else gives a
                // full snapshot.
                if ((mds.getClientRFQID() != null) || (mds.getRFQID() != null)) {
                    fixMsg = session.createFIXMsg(FIXMsgType.MASS_QUOTE.getValue());
                } else {
                    // The subscription types are compared by reference (==), so only the exact
                    // instances returned by DELTA() and INCREMENTAL() match.
                    if ((mds.getSubscriptionType() == SubscriptionType.DELTA()) || (mds.getSubscriptionType() == SubscriptionType.INCREMENTAL())) {
                        fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_INCREMENTAL_REFRESH.getValue());
                    } else {
                        fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_SNAPSHOT.getValue());
                    }
                }
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            case 76: {

                // isSupported lets a codec type 76 message through only for five RFQ statuses.
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MASS_QUOTE_ACKNOWLEDGEMENT.getValue());
                STTPBusinessContent body = new STTPBusinessContent(true);
                body.setMessage(stMsg);
                fixMsg.setBusinessContent(body);
                return fixMsg;
            }
            // Known but not encoded: no FIX message, no warning
            case 46:
            // Apart from 71, these are the same codec types for which isSupported returns false.
            case 71:
            case 93:
            case 95:
            case 96:
            case 101:
            case 271:
            case 368: {
                break;
            }
            default: {
                // The warning is the only trace of an unknown type; control then reaches the null
                // return below.
                log.warn("Unknown message type " + stMsg.getCodecType() + " msg=" + stMsg);
            }
        }
        return null;
    }

    /**
     * Decode a FixMsg into an STTP message
     * @param msg the FixMsg to decode
     * @param session the Session
     * @return the STTP message
     */
    @Override
    public Message decode(Msg msg, Session session) {
        // decode relies on the incoming message being a FIXMsg for access to its business content
        // and retransmission flag.
        FIXMsg fixMsg = (FIXMsg) msg;

        BusinessContent businessContent = fixMsg.getBusinessContent();
        // Fast path: a body that already carries a message object is returned with the FIX
        // retransmission flag copied onto its routing. A body with a null message falls through to
        // the reject handling.
        if (businessContent instanceof STTPBusinessContent) {
            Message message = ((STTPBusinessContent) businessContent).getMessage();

            if (null != message) {
                message.getMessageRouting().setRetransmitted(fixMsg.isRetransmitted());
                return message;
            }
        }

        Message res = null;
        // A business reject refers back to one of our sent messages. A reply is built only when
        // that original message can be recovered and its codec type is handled below.
        if (businessContent instanceof FIXBusinessRejectBusinessContent) {

            FIXBusinessRejectBusinessContent fixBusinessRejectBusinessContent = (FIXBusinessRejectBusinessContent) businessContent;

            long refSeqNum = fixBusinessRejectBusinessContent.getRefSeqNum();
            BusinessRejectReason rejectReason = fixBusinessRejectBusinessContent.getBusinessRejectReason();
            try {
                // Get original message
                FIXMsg fixMsgSent = (FIXMsg) session.getMessageStore().getMessage(refSeqNum);
                log.warn("Business Reject Message received for: " + session.readableMessage(fixMsgSent));

                // The stored message's body is cast to STTPBusinessContent; a different body type
                // or a missing entry throws, and the catch below leaves res null.
                Message msgSent = ((STTPBusinessContent) fixMsgSent.getBusinessContent()).getMessage();
                if (msgSent != null) {
                    switch (msgSent.getCodecType()) {
                        case 43: {

                            SecurityListRequest slr = (SecurityListRequest) msgSent;
                            // Each reply below swaps the original's sender and target sub-IDs so
                            // that it routes back to the requester. For example, a request from
                            // "A" to "B" yields a reply from "B" to "A".
                            SecurityList sl = STMessageFactory.newSecurityList(null);
                            sl.setSLReqID(slr.getSLReqID());
                            sl.getMessageRouting().setSenderSubID(slr.getMessageRouting().getTargetSubID());
                            sl.getMessageRouting().setTargetSubID(slr.getMessageRouting().getSenderSubID());
                            sl.setStatus(QueryStatus.KO());
                            // The reject reason value is copied only when the reject carried one;
                            // otherwise the reply has its status set but no reason.
                            if (rejectReason != null) {
                                sl.setReason(rejectReason.getValue());
                            }
                            res = sl;
                            break;
                        }
                        case 57: {

                            MarketDataRequest mdr = (MarketDataRequest) msgSent;
                            // Requests of codec types 57 and 58 both get a KO MarketDataReport
                            // keyed by the same security and MDReqID. If re-encoded, such a report
                            // becomes MARKET_DATA_REQUEST_REJECT.
                            MarketDataReport mdReport = STMessageFactory.newMarketDataReport(mdr.getSecurityDefinition(), mdr.getMDReqID());
                            mdReport.getMessageRouting().setSenderSubID(mdr.getMessageRouting().getTargetSubID());
                            mdReport.getMessageRouting().setTargetSubID(mdr.getMessageRouting().getSenderSubID());
                            mdReport.setStatus(Status.KO());
                            if (rejectReason != null) {
                                mdReport.setReason(rejectReason.getValue());
                            }
                            res = mdReport;
                            break;
                        }
                        case 58: {

                            CancelMarketDataRequest cmdr = (CancelMarketDataRequest) msgSent;
                            MarketDataReport mdReport = STMessageFactory.newMarketDataReport(cmdr.getSecurityDefinition(), cmdr.getMDReqID());
                            mdReport.getMessageRouting().setSenderSubID(cmdr.getMessageRouting().getTargetSubID());
                            mdReport.getMessageRouting().setTargetSubID(cmdr.getMessageRouting().getSenderSubID());
                            mdReport.setStatus(Status.KO());
                            if (rejectReason != null) {
                                mdReport.setReason(rejectReason.getValue());
                            }
                            res = mdReport;
                            break;
                        }
                        case 61: {

                            NewOrderSingle nos = (NewOrderSingle) msgSent;
                            // A rejected new order becomes a REJECTED ExecutionReport carrying the
                            // order's ClOrdID, so the requester can match it.
                            ExecutionReport er = STMessageFactory.newExecutionReport(nos.getSecurityDefinition());

                            er.getMessageRouting().setSenderSubID(nos.getMessageRouting().getTargetSubID());
                            er.getMessageRouting().setTargetSubID(nos.getMessageRouting().getSenderSubID());
                            er.setClOrdID(nos.getClOrdID());
                            er.setExecType(ExecType.REJECTED());
                            if (rejectReason != null) {
                                er.setReason(rejectReason.getValue());
                            }
                            res = er;
                            break;
                        }
                        case 64: {

                            OrderCancelRequest ocr = (OrderCancelRequest) msgSent;
                            ExecutionReport er = STMessageFactory.newExecutionReport(ocr.getSecurityDefinition());

                            er.getMessageRouting().setSenderSubID(ocr.getMessageRouting().getTargetSubID());
                            er.getMessageRouting().setTargetSubID(ocr.getMessageRouting().getSenderSubID());
                            er.setOrigClOrdID(ocr.getOrigClOrdID());
                            er.setClOrdID(ocr.getClOrdID());
                            er.setExecType(ExecType.REJECTED());
                            // OCR marks this as a cancel reject; encode uses that field to send
                            // ORDER_CANCEL_REJECT rather than a plain execution report.
                            er.setCxlRejResponseTo(CxlRejResponseTo.OCR());
                            if (rejectReason != null) {
                                er.setReason(rejectReason.getValue());
                            }

                            res = er;
                            break;
                        }
                        case 65: {

                            OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) msgSent;
                            ExecutionReport er = STMessageFactory.newExecutionReport(ocrr.getSecurityDefinition());

                            er.getMessageRouting().setSenderSubID(ocrr.getMessageRouting().getTargetSubID());
                            er.getMessageRouting().setTargetSubID(ocrr.getMessageRouting().getSenderSubID());
                            er.setOrigClOrdID(ocrr.getOrigClOrdID());
                            er.setClOrdID(ocrr.getClOrdID());
                            er.setExecType(ExecType.REJECTED());
                            // OCRR distinguishes a rejected cancel/replace from a rejected cancel
                            // while still taking encode's ORDER_CANCEL_REJECT branch.
                            er.setCxlRejResponseTo(CxlRejResponseTo.OCRR());
                            if (rejectReason != null) {
                                er.setReason(rejectReason.getValue());
                            }

                            res = er;
                            break;
                        }
                        default: {

                            // Rejects of other original types produce no reply; res stays null and
                            // is logged as unmanaged below.
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                // Any Throwable on this path (store lookup, casts, factory calls) is logged with
                // only the reference sequence number, and decode still returns normally.
                log.error("Unable to read message SeqNum=" + refSeqNum + " from message store.");
            }
        }


        // Null here covers messageless bodies other than business rejects, as well as rejects that
        // could not be mapped; the caller receives null.
        if (res == null) {
            // Just discard it
            log.warn("Unmanaged message: " + session.readableMessage(fixMsg));
        } else {
            // The retransmission flag comes from the incoming reject, not from the stored
            // original.
            res.getMessageRouting().setRetransmitted(fixMsg.isRetransmitted());
        }
        return res;
    }

    @Override
    public boolean isSupported(Message message, Session session) {
        // Decides before encoding whether a message should be sent at all; codec types not listed
        // here are allowed.
        switch (message.getCodecType()) {
            case 76: {
                // Codec type 76 is read as an RFQReport here, and encode sends the same type as
                // MASS_QUOTE_ACKNOWLEDGEMENT.
                RFQReport report = (RFQReport)message;

                // Only these five statuses are accepted; any other RFQ status blocks the report.
                if (RFQStatus.NEW().equals(report.getRFQStatus()) ||
                     RFQStatus.ACCEPTED().equals(report.getRFQStatus()) ||
                        RFQStatus.REJECTED().equals(report.getRFQStatus()) ||
                           RFQStatus.DISCARDED().equals(report.getRFQStatus()) ||
                              RFQStatus.CANCELED().equals(report.getRFQStatus())) {

                    return true;
                } else {
                    return false;
                }
            }
            case 46: // unsupported message
            case 93: // unsupported message
            case 95: // unsupported message
            case 96: // unsupported message
            case 101: // unsupported message
            case 271: // unsupported message
            case 368: { // unsupported message
                return false;
            }
            default: {
            }
        }

        // The default is true, including for codec type 71 and for types encode does not know;
        // encode then returns null for these, with a warning for unknown ones.
        return true;
    }

    @Override
    public boolean isReliabilityRequired(Message message, Session session) {
        // Every message, whatever its type, is marked as needing reliable delivery.
        return true;
    }

}
