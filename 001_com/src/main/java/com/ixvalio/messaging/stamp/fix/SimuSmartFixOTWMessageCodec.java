/*
 * Translates between internal messages and FIX messages for a FIX session. Encoding picks a FIX
 * message type from the message's codec type, wraps the original message as business content and
 * stamps SendingTime. An optional enricher can then adjust the result, after which MsgSeqNum is
 * filled from the routing target sequence number if still absent. Decoding unwraps the carried
 * message, or, for a business reject, recovers the originally sent message from the session's
 * message store by reference sequence number and builds a KO or rejected reply addressed back to
 * its sender. The single enricher field is shared by both directions and is skipped while null.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.CxlRejResponseTo;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.QueryStatus;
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
import com.ixvalio.stamp4j.Field;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.util.DateUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimuSmartFixOTWMessageCodec implements
        OnTheWireCodec<Message, Msg, Msg, Session> {
    private static final Logger log = LoggerFactory.getLogger(SimuSmartFixOTWMessageCodec.class);
    
    /**
     * Optional hook applied after encoding and after a successful unwrap in decode; while null
     * both directions skip enrichment, and being protected it can be read or replaced by
     * subclasses.
     */
    protected OnTheWireCodecMessageEnricher enricher;
    
    /**
     * Leaves the enricher null, so no enrichment happens until setEnricher is called.
     */
    public SimuSmartFixOTWMessageCodec() {
    }
    
    public SimuSmartFixOTWMessageCodec(final OnTheWireCodecMessageEnricher enricher) {
        this.enricher = enricher;
    }
    
    /**
     * Takes effect for encode and decode calls made after it; passing null switches enrichment
     * off.
     */
    public void setEnricher(final OnTheWireCodecMessageEnricher enricher) {
        this.enricher = enricher;
    }

    /**
     * A null from encodeMessage means the codec type has no FIX counterpart, or is a market data
     * report that is not KO, and is returned before the enricher is consulted.
     */
    @Override
    public Msg encode(Message stMsg, final Session smartSession) {
        Msg encodedMessage = encodeMessage(stMsg, smartSession);
        if (encodedMessage == null)
            return null;
        
        // Enriching the encoded message before returning
        if (enricher != null)
            enricher.enrichEncodedMessage(PeerID.createPeerID(smartSession.getName()), stMsg, encodedMessage);

        // MsgSeqNum taken from the routing target sequence number when not already set
        if (encodedMessage.getHeader().getField(FIXControlDictionary.H_MsgSeqNum.getIdentifier()) == null) {
            // Because the enricher runs first, a MsgSeqNum it sets is kept; otherwise a routing
            // target sequence number of 17, for example, is written as the string "17", and with
            // no target sequence number the header stays without MsgSeqNum.
            if (stMsg.getMessageRouting().isSetTargetSeqNum()) {
                // set MsgSeqNum
                Field seqNumField = new Field(FIXControlDictionary.H_MsgSeqNum.getIdentifier());
                seqNumField.setValue(Long.toString(stMsg.getMessageRouting().getTargetSeqNum()));
                encodedMessage.getHeader().addField(seqNumField);
            }
        }
        
        return encodedMessage;
    }
    
    /**
     * Casts the session to FIXSession, so a session of another kind fails with a
     * ClassCastException. Each handled case creates the mapped FIX type, wraps the unchanged
     * internal message in an STTPBusinessContent, attaches it and adds SendingTime through
     * enrichHeader; every other path returns null.
     */
    protected Msg encodeMessage(Message stMsg, final Session smartSession) {
        FIXSession session = (FIXSession) smartSession;
        switch (stMsg.getCodecType()) {
            case 42: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.SECURITY_LIST.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(stMsg, fixMsg);
                return fixMsg;
            }
            case 43: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.SECURITY_LIST_REQUEST.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(stMsg, fixMsg);
                return fixMsg;
            }
            case 52: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_STATUS_REQUEST.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(stMsg, fixMsg);
                return fixMsg;
            }
            case 53: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.EXECUTION_REPORT.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(stMsg, fixMsg);
                return fixMsg;
            }
            case 57: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_REQUEST.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(stMsg, fixMsg);
                return fixMsg;
            }
            // Codec type 58, handled as a CancelMarketDataRequest in decode, uses the same FIX
            // MarketDataRequest type as 57, so the two differ only in the wrapped message.
            case 58: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_REQUEST.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(stMsg, fixMsg);
                return fixMsg;
            }
            case 59: {
                MarketDataSnapshot mds = (MarketDataSnapshot) stMsg;
                FIXMsg fixMsg = null;
                // Subscription types are compared by reference: DELTA or INCREMENTAL select the
                // incremental refresh type, and any other value, null included, selects a full
                // snapshot.
                if (mds.getSubscriptionType() == SubscriptionType.DELTA()
                        || mds.getSubscriptionType() == SubscriptionType.INCREMENTAL())
                    fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_INCREMENTAL_REFRESH.getValue());
                else
                    fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_SNAPSHOT.getValue());
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(stMsg);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(mds, fixMsg);
                return fixMsg;
            }
            case 60: {
                MarketDataReport mdReport = (MarketDataReport) stMsg;
                // Only a KO report is sent, as a MarketDataRequestReject; a report with any other
                // status makes this method and encode return null.
                if (Status.KO() == mdReport.getStatus()) {
                    FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.MARKET_DATA_REQUEST_REJECT.getValue());
                    STTPBusinessContent businessContent = new STTPBusinessContent(true);
                    businessContent.setMessage(stMsg);
                    fixMsg.setBusinessContent(businessContent);
                    enrichHeader(stMsg, fixMsg);
                    return fixMsg;
                }
                return null;
            }
            case 61: {
                // The casts in these cases assume the codec type matches the class, for example 61
                // with NewOrderSingle; a mismatch throws a ClassCastException out of encode.
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_SINGLE.getValue());
                NewOrderSingle nos = (NewOrderSingle) stMsg;
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(nos);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(nos, fixMsg);
                return fixMsg;
            }
            case 65: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_CANCEL_REPLACE_REQUEST.getValue());
                OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) stMsg;
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(ocrr);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(ocrr, fixMsg);
                return fixMsg;
            }
            case 64: {
                FIXMsg fixMsg = session.createFIXMsg(FIXMsgType.ORDER_CANCEL_REQUEST.getValue());
                OrderCancelRequest ocr = (OrderCancelRequest) stMsg;
                STTPBusinessContent businessContent = new STTPBusinessContent(true);
                businessContent.setMessage(ocr);
                fixMsg.setBusinessContent(businessContent);
                enrichHeader(ocr, fixMsg);
                return fixMsg;
            }
            // Known codec types without a FIX counterpart: ignored without warning
            case 93:
            case 95:
            case 96:
            case 101:
            case 271: {
                break;
            }
            default:
                // Unrecognised codec types are logged with the whole message and fall through to
                // return null.
                log.warn("Unknown message type " + stMsg.getCodecType() + " msg=" + stMsg);
        }
        return null;
    }
    
    /**
     * SendingTime comes from the message's own timestamp where its type carries one: the transact
     * timestamp for codec types 61, 62, 64 and 65, the snapshot timestamp for 59. Other types, and
     * those with a null timestamp, use the current UTC time in FIX format.
     */
    protected void enrichHeader(Message msg, FIXMsg fixMsg) {
        Field SendingTime = new Field(FIXControlDictionary.H_SendingTime.getIdentifier());
        switch (msg.getCodecType()) {
            case 61:
                // For example, a NewOrderSingle with a transact timestamp gets that exact value as
                // SendingTime, while one without it gets the time of encoding.
                DateField transactTimeStamp = ((NewOrderSingle) msg).getTransactTimeStamp();
                if (transactTimeStamp != null) {
                    SendingTime.setValue(transactTimeStamp.getValue());
                } else {
                    SendingTime.setValue(DateUtil.currentUTCFixDate());
                }
                break;
            case 62:
                transactTimeStamp = ((ExecutionReport) msg).getTransactTimeStamp();
                if (transactTimeStamp != null) {
                    SendingTime.setValue(transactTimeStamp.getValue());
                } else {
                    SendingTime.setValue(DateUtil.currentUTCFixDate());
                }
                break;
            case 64:
                transactTimeStamp = ((OrderCancelRequest) msg).getTransactTimeStamp();
                if (transactTimeStamp != null) {
                    SendingTime.setValue(transactTimeStamp.getValue());
                } else {
                    SendingTime.setValue(DateUtil.currentUTCFixDate());
                }
                break;
            case 65:
                transactTimeStamp = ((OrderCancelReplaceRequest) msg).getTransactTimeStamp();
                if (transactTimeStamp != null) {
                    SendingTime.setValue(transactTimeStamp.getValue());
                } else {
                    SendingTime.setValue(DateUtil.currentUTCFixDate());
                }
                break;
            case 59:
                transactTimeStamp = ((MarketDataSnapshot) msg).getTimeStamp();
                if (transactTimeStamp != null) {
                    SendingTime.setValue(transactTimeStamp.getValue());
                } else {
                    SendingTime.setValue(DateUtil.currentUTCFixDate());
                }
                break;
            default:
                SendingTime.setValue(DateUtil.currentUTCFixDate());
                break;

        }
        // Added once after the switch, so each path through this method adds exactly one
        // SendingTime field.
        fixMsg.getHeader().addField(SendingTime);
    }

    /**
     * Returns the internal message carried by the FIX message when there is one; otherwise it
     * tries to turn a business reject into a reply to the request that was rejected, and returns
     * null if neither applies.
     */
    @Override
    public Message decode(Msg msg, Session session) {
        FIXMsg fixMsg = (FIXMsg) msg;
        // Only an STTPBusinessContent carries a decoded message; any other business content, such
        // as a business reject, continues to the reject branch below.
        STTPBusinessContent businessContent = fixMsg.getBusinessContent() instanceof STTPBusinessContent
                ? (STTPBusinessContent) fixMsg.getBusinessContent() : null;
        Message message = businessContent != null ? businessContent.getMessage() : null;
        // An STTPBusinessContent whose message is null falls through; since it is not a business
        // reject, the result stays null and the unmanaged warning is logged.
        if (message != null) {
            // Enriching the decoded message before returning
            if (enricher != null)
                enricher.enrichDecodedMessage(PeerID.createPeerID(session.getName()), message, fixMsg);
            return message;
        }

        // Stays null unless the reject branch recognises the rejected request.
        Message res = null;

        // Managing business reject to generate a KO
        if (fixMsg.getBusinessContent() instanceof FIXBusinessRejectBusinessContent) {
            FIXBusinessRejectBusinessContent fixRejectBusinessContent = (FIXBusinessRejectBusinessContent) fixMsg
                    .getBusinessContent();
            // The reference sequence number identifies the outgoing message that was rejected; it
            // is the key used to fetch that message back from the session's message store.
            long refSeqNum = fixRejectBusinessContent.getRefSeqNum();
            BusinessRejectReason businessRejectReason = fixRejectBusinessContent.getBusinessRejectReason();
            try {
                // Any exception here, such as a null lookup result or a ClassCastException when
                // the stored content is not an STTPBusinessContent, is caught below and only
                // logged, leaving the result null.
                FIXMsg fixMsgSent = (FIXMsg) session.getMessageStore().getMessage(refSeqNum);
                log.warn("Business Reject Message received for: " + session.readableMessage(fixMsgSent));
                Message msgSent = ((STTPBusinessContent) fixMsgSent.getBusinessContent()).getMessage();
                if (msgSent != null) {
                // Each reply swaps the original sender and target sub IDs so it travels back to
                // the requester, and copies the reject reason when one is present; codec types not
                // listed produce no reply.
                switch (msgSent.getCodecType()) {
                    // A rejected security list request becomes a KO SecurityList carrying the same
                    // SLReqID.
                    case 43:
                        SecurityListRequest slr = (SecurityListRequest) msgSent;
                        SecurityList sl = STMessageFactory.newSecurityList(null);
                        sl.setSLReqID(slr.getSLReqID());
                        sl.getMessageRouting().setSenderSubID(slr.getMessageRouting().getTargetSubID());
                        sl.getMessageRouting().setTargetSubID(slr.getMessageRouting().getSenderSubID());
                        sl.setStatus(QueryStatus.KO());
                        if (businessRejectReason != null)
                            sl.setReason(businessRejectReason.getValue());
                        res = sl;
                        break;
                    // Market data subscribe and cancel requests are both answered with a KO
                    // MarketDataReport keyed by the request's security definition and MDReqID.
                    case 57:
                        MarketDataRequest mdr = (MarketDataRequest) msgSent;
                        MarketDataReport mdReport = STMessageFactory.newMarketDataReport(mdr.getSecurityDefinition(),
                                mdr.getMDReqID());
                        mdReport.getMessageRouting().setSenderSubID(mdr.getMessageRouting().getTargetSubID());
                        mdReport.getMessageRouting().setTargetSubID(mdr.getMessageRouting().getSenderSubID());
                        mdReport.setStatus(Status.KO());
                        if (businessRejectReason != null)
                            mdReport.setReason(businessRejectReason.getValue());
                        res = mdReport;
                        break;
                    case 58:
                        CancelMarketDataRequest cmdr = (CancelMarketDataRequest) msgSent;
                        mdReport = STMessageFactory.newMarketDataReport(cmdr.getSecurityDefinition(), cmdr.getMDReqID());
                        mdReport.getMessageRouting().setSenderSubID(cmdr.getMessageRouting().getTargetSubID());
                        mdReport.getMessageRouting().setTargetSubID(cmdr.getMessageRouting().getSenderSubID());
                        mdReport.setStatus(Status.KO());
                        if (businessRejectReason != null)
                            mdReport.setReason(businessRejectReason.getValue());
                        res = mdReport;
                        break;
                    // A rejected new order becomes a REJECTED execution report carrying the
                    // order's ClOrdID.
                    case 61:
                        NewOrderSingle nos = (NewOrderSingle) msgSent;
                        ExecutionReport er = STMessageFactory.newExecutionReport(nos.getSecurityDefinition());
                        er.getMessageRouting().setSenderSubID(nos.getMessageRouting().getTargetSubID());
                        er.getMessageRouting().setTargetSubID(nos.getMessageRouting().getSenderSubID());
                        er.setClOrdID(nos.getClOrdID());
                        er.setExecType(ExecType.REJECTED());
                        if (businessRejectReason != null)
                            er.setReason(businessRejectReason.getValue());
                        res = er;
                        break;
                    // Cancel and cancel/replace rejections also carry OrigClOrdID, and
                    // CxlRejResponseTo tells the receiver which of the two requests failed.
                    case 64:
                        OrderCancelRequest ocr = (OrderCancelRequest) msgSent;
                        er = STMessageFactory.newExecutionReport(ocr.getSecurityDefinition());
                        er.getMessageRouting().setSenderSubID(ocr.getMessageRouting().getTargetSubID());
                        er.getMessageRouting().setTargetSubID(ocr.getMessageRouting().getSenderSubID());
                        er.setOrigClOrdID(ocr.getOrigClOrdID());
                        er.setClOrdID(ocr.getClOrdID());
                        er.setExecType(ExecType.REJECTED());
                        er.setCxlRejResponseTo(CxlRejResponseTo.OCR());
                        if (businessRejectReason != null)
                            er.setReason(businessRejectReason.getValue());
                        res = er;
                        break;
                    case 65:
                        OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) msgSent;
                        er = STMessageFactory.newExecutionReport(ocrr.getSecurityDefinition());
                        er.getMessageRouting().setSenderSubID(ocrr.getMessageRouting().getTargetSubID());
                        er.getMessageRouting().setTargetSubID(ocrr.getMessageRouting().getSenderSubID());
                        er.setOrigClOrdID(ocrr.getOrigClOrdID());
                        er.setClOrdID(ocrr.getClOrdID());
                        er.setExecType(ExecType.REJECTED());
                        er.setCxlRejResponseTo(CxlRejResponseTo.OCRR());
                        if (businessRejectReason != null)
                            er.setReason(businessRejectReason.getValue());
                        res = er;
                        break;
                }
                }
            } catch (Throwable e) {
                // Only the reference sequence number is logged, not the exception or its stack
                // trace.
                log.error("Unable to read message SeqNum=" + refSeqNum + " from message store.");
            }
        }

        // Covers messages that are neither carried nor rejects, and rejects whose request could
        // not be found or has an unhandled codec type.
        if (res == null) {
            log.warn("Unmanaged message: " + session.readableMessage(fixMsg));
        }

        return res;
    }

    /**
     * Every message is accepted here; types with no FIX mapping show up instead as a null result
     * from encode.
     */
    @Override
    public boolean isSupported(Message message, Session session) {
        return true;
    }

    /**
     * Reliable delivery is requested for every message, whatever its type.
     */
    @Override
    public boolean isReliabilityRequired(Message message, Session session) {
        return true;
    }

}
