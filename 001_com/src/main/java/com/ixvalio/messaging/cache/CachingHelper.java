package com.ixvalio.messaging.cache;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ExecType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.OLReqID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataReport;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

/**
 * Static helpers that switch on Message.getCodecType(). Each case casts to one structure class, so
 * a codec value and its class must stay paired across every switch here. For example, 62 is always
 * ExecutionReport and 61 is always NewOrderSingle.
 */
public abstract class CachingHelper {
	/**
	 * Name of the property used to mark a message as RFQ.
	 */
	public static final String IS_FROM_RFQ = "IS_FROM_RFQ";

	/**
	 * Name of the property storing back up of the client order id.
	 */
	private final static String CC_IN_CLORDID = "CC_IN_CLORDID";

	/**
	 * Name of the property storing back up of the original client order id.
	 */
	private final static String CC_IN_ORIGCLORDID = "CC_IN_ORIGCLORDID";

	/**
	 * Backup a message client order id for subsequent cache processing.
	 * It is always stored as a custom field, even when the protocol reserves a field for it.
	 * @param message the message that may have a client order id.
	 * @param backupClientOrderId the backup value of the client order id.
	 */
	public static void backupClientOrderId(Message message, String backupClientOrderId){
		// A null backup is ignored, so an earlier backup is kept. Non-cacheable codecs never get
		// the custom field. For them the backup getter returns null, and setClientOrderID on codec
		// 62 stores no backup.
		if (backupClientOrderId != null && isCacheable(message)) {
			message.setCustomField(CC_IN_CLORDID, backupClientOrderId);
		}
	}

	/**
	 * Backup a message original client order id for subsequent cache processing.
	 * It is always stored as a custom field, even when the protocol reserves a field for it.
	 * @param message the message that may have an original client order id.
	 * @param backupOrigClientOrderId the backup value of the original client order id.
	 */
	public static void backupOrigClientOrderId(Message message, String backupOrigClientOrderId){
		if (backupOrigClientOrderId != null && isCacheable(message)) {
			message.setCustomField(CC_IN_ORIGCLORDID, backupOrigClientOrderId);
		}
	}

	/**
	 * Retrieve a message client order id backup if it exists.
	 * This value should always come from a custom field even when the protocol reserves a field for it.
	 * @param message the message that may have a backup client order id.
	 * @return the backup client order id if it exists or <code>null</code> otherwise.
	 */
	public static String getBackupClientOrderId(Message message) {
		// The cast relies on only backupClientOrderId writing this key, always with a String.
		return (String) message.getCustomField(CC_IN_CLORDID);
	}

	/**
	 * Retrieve a message original client order id backup if it exists.
	 * This value should always come from a custom field even when the protocol reserves a field for it.
	 * @param message the message that may have a backup original client order id.
	 * @return the backup original client order id if it exists or <code>null</code> otherwise.
	 */
	public static String getBackupOrigClientOrderId(Message message) {
		return (String) message.getCustomField(CC_IN_ORIGCLORDID);
	}

	/**
	 * Retrieve the client order ID of a message if it has one.<br/>
	 * This value should always come from a dedicated field and not from custom field even
	 * when the protocol does not reserve a field for it.
	 * @param message the message that may have a client order id.
	 * @return The client order ID value, or <code>null</code> if the message can never have one.
	 */
	public static String getClientOrderID(Message message) {
		// Codecs 73 to 76 return the client RFQ ID, 57 to 60 return the MDReqID, and 53 returns
		// the OLReqID. The cache treats all of them as the client order ID. Only 76 and 57 to 60
		// tolerate a missing field. The other cases call getValue directly, so that field must be
		// present.
		switch (message.getCodecType()) {
		case 62:
			return ((ExecutionReport) message).getClOrdID().getValue();
		case 61:
			return ((NewOrderSingle) message).getClOrdID().getValue();
		case 64:
			return ((OrderCancelRequest) message).getClOrdID().getValue();
		case 65:
			return ((OrderCancelReplaceRequest) message).getClOrdID().getValue();
		case 73:
			return ((QuoteRequest) message).getClientRFQID().getValue();
		case 76:
			ClientRFQID rfqClientRFQID = ((RFQReport) message).getClientRFQID();
			return rfqClientRFQID == null ? null : rfqClientRFQID.getValue();
		case 74:
			return ((UpdateQuoteRequest) message).getClientRFQID().getValue();
		case 75:
			return ((CancelQuoteRequest) message).getClientRFQID().getValue();
		case 57:
			MDReqID mdReqIDMarketDataRequest = ((MarketDataRequest) message).getMDReqID();
			return (mdReqIDMarketDataRequest == null) ? null : mdReqIDMarketDataRequest.getValue();
		case 58:
			MDReqID mdReqIDCancelMarketDataRequest = ((CancelMarketDataRequest) message).getMDReqID();
			return (mdReqIDCancelMarketDataRequest == null) ? null : mdReqIDCancelMarketDataRequest.getValue();
		case 60:
			MDReqID mdReqIDMarketDataReport = ((MarketDataReport) message).getMDReqID();
			return (mdReqIDMarketDataReport == null) ? null : mdReqIDMarketDataReport.getValue();
		case 59:
			MDReqID mdReqIDSnapshot = ((MarketDataSnapshot) message).getMDReqID();
			return (mdReqIDSnapshot == null) ? null : mdReqIDSnapshot.getValue();
                case 53:
                        return ((OrderList) message).getOLReqID().getValue();
		default:
			break;
		}
		return null;
	}

	/**
	 * Retrieve the original client order ID of a message if it has one.<br/>
	 * This value should always come from a dedicated field and not from custom field even
	 * when the protocol does not reserve a field for it.
	 * @param message the message that may have an original client order id.
	 * @return The original client order ID value, or <code>null</code> if the message can never have one.
	 */
	public static String getOrigClientOrderID(Message message) {
		// Codec 62 has no case here, so its current original ID reads as null, even though
		// setOrigClientOrderID can write one.
		switch (message.getCodecType()) {
		case 64:
			return ((OrderCancelRequest) message).getOrigClOrdID().getValue();
		case 65:
			return ((OrderCancelReplaceRequest) message).getOrigClOrdID().getValue();
		case 75:
			return ((CancelQuoteRequest) message).getOrigClientRFQID().getValue();
		case 74:
			return ((UpdateQuoteRequest) message).getOrigClientRFQID().getValue();
		default:
			break;
		}
		return null;
	}

	/**
	 * @param message the message to check.
	 * @return <code>true</code> if the message is an answer message (reports and snapshots).
	 */
	public static boolean isAnswerMessage(Message message) {
		// Only these codecs are passed to isFinal during reload and may close cached entries.
		switch (message.getCodecType()) {
		case 62:
		case 60:
		case 59:
		case 371:
		case 76:
			return true;
		default:
			return false;
		}
	}

	/**
	 * @param message the message to check.
	 * @return <code>true</code> if the message contains fields storing data needed in the cache (ClOrdID, OrigClOrdID, MDReqID...).
	 */
	public static boolean isCacheable(Message message) {
		// Only these codecs are stored in messagesByInClientOrderID and get backup fields. Answer
		// codecs such as 62 and 76, and codec 58, are never stored.
		switch (message.getCodecType()) {
		case 57:
		case 61:
		case 64:
		case 65:
		case 73:
		case 74:
		case 75:
			return true;
		default:
			return false;
		}
	}

	/**
	 * @param message the message to check.
	 * @return <code>true</code> if the message status is such that it will not be updated anymore.
	 */
	public static boolean isFinal(Message message) {
		// For codec 62, OrdStatus decides when present. ExecType is only consulted when OrdStatus
		// is absent.
		if (message.getCodecType() == 62) {
			ExecutionReport er = (ExecutionReport) message;
			OrdStatus ordStatus = er.getOrdStatus();
			if (ordStatus != null) {
				if (ordStatus.equals(OrdStatus.FILLED()) || ordStatus.equals(OrdStatus.CANCELED())
						|| ordStatus.equals(OrdStatus.DONE_FOR_DAY()) || ordStatus.equals(OrdStatus.EXPIRED())
						|| ordStatus.equals(OrdStatus.REJECTED())) {
					return true;
				} else {
					return false;
				}
			} else {
				// Without an OrdStatus, the report must carry an ExecType, because equals is
				// called on it directly.
				ExecType execType = er.getExecType();
				if (execType.equals(ExecType.FILL()) || execType.equals(ExecType.CANCELED())
						|| execType.equals(ExecType.DONE_FOR_DAY()) || execType.equals(ExecType.EXPIRED())
						|| execType.equals(ExecType.REJECTED())) {
					return true;
				} else {
					return false;
				}
			}
		} else if (message.getCodecType() == 76) {
			RFQReport rfqReport = (RFQReport) message;
			RFQStatus rfqStatus = rfqReport.getRFQStatus();
			// The RFQ status must be present, because equals is called on it directly.
			if (rfqStatus.equals(RFQStatus.REJECTED()) || rfqStatus.equals(RFQStatus.EXECUTED_ME())
					|| rfqStatus.equals(RFQStatus.EXECUTED_OTHER()) ||
					rfqStatus.equals(RFQStatus.DISCARDED()) || rfqStatus.equals(RFQStatus.CANCELED())) {
				return true;
			} else {
				return false;
			}
		} else if (message.getCodecType() == 58) {
			// Codec 58 is always final, so passing it to updateCache always ends its chain.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param message the message to check.
	 * @return <code>true</code> if the message initiates a new workflow and can break requests linking.
	 */
	public static boolean isInitialMessage(Message message) {
		// These codecs start a new chain. During reload they trigger the search for a parked final
		// answer.
		switch (message.getCodecType()) {
		case 61:
		case 73:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Set the client order id of the message given the value provided<br/>
	 * The method also saves the original value of the client order id so it can be used in further cache processing.
	 * @param message the Message to update.
	 * @param outClientOrderId the new value of its client order id.
	 */
	public static void setClientOrderID(Message message, String outClientOrderId) {
		// A null value leaves the message and its backup untouched.
		if (outClientOrderId != null) {
			short codecType = message.getCodecType();
			// The backup must be read before the switch overwrites the field. For example, a
			// NewOrderSingle with ClOrdID "A" set to "B" ends with custom field CC_IN_CLORDID =
			// "A" and ClOrdID = "B".
			backupClientOrderId(message, CachingHelper.getClientOrderID(message));
			switch (codecType) {
			case 62:
				ExecutionReport er = (ExecutionReport) message;
				er.setClOrdID(ClientOrderID.createClientOrderID(outClientOrderId));
				break;
			case 61:
				NewOrderSingle order = (NewOrderSingle) message;
				order.setClOrdID(ClientOrderID.createClientOrderID(outClientOrderId));
				break;
			case 64:
				OrderCancelRequest orderCanceRequest = (OrderCancelRequest) message;
				orderCanceRequest.setClOrdID(ClientOrderID.createClientOrderID(outClientOrderId));
				break;
			case 65:
				OrderCancelReplaceRequest orderCancelReplaceRequest = (OrderCancelReplaceRequest) message;
				orderCancelReplaceRequest.setClOrdID(ClientOrderID.createClientOrderID(outClientOrderId));
				break;
			case 73:
				QuoteRequest quoteRequest = (QuoteRequest) message;
				quoteRequest.setClientRFQID(ClientRFQID.createClientRFQID(outClientOrderId));
				break;
			case 76:
				RFQReport rfqReport = (RFQReport) message;
				rfqReport.setClientRFQID(ClientRFQID.createClientRFQID(outClientOrderId));
				break;
			case 74:
				UpdateQuoteRequest updateQuoteRequest = (UpdateQuoteRequest) message;
				updateQuoteRequest.setClientRFQID(ClientRFQID.createClientRFQID(outClientOrderId));
				break;
			case 75:
				CancelQuoteRequest cancelQuoteRequest = (CancelQuoteRequest) message;
				cancelQuoteRequest.setClientRFQID(ClientRFQID.createClientRFQID(outClientOrderId));
				break;
			case 58:
				CancelMarketDataRequest cancelMarketDataRequest = (CancelMarketDataRequest) message;
				cancelMarketDataRequest.setMDReqID(MDReqID.createMDReqID(outClientOrderId));
				break;
			case 60:
				MarketDataReport marketDataReport = (MarketDataReport) message;
				marketDataReport.setMDReqID(MDReqID.createMDReqID(outClientOrderId));
				break;
			case 59:
				MarketDataSnapshot marketDataSnapshot = (MarketDataSnapshot) message;
				marketDataSnapshot.setMDReqID(MDReqID.createMDReqID(outClientOrderId));
				break;
			case 53:
                                OrderList orderList = (OrderList) message;
                                orderList.setOLReqID(OLReqID.createOLReqID(outClientOrderId));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Set the original client order id of the message given the value provided<br/>
	 * The method also saves the original value of the original client order id so it can be used in further cache processing.<br/>
	 * This value is nullable, using <code>null</code> will unset this value from the message if the protocol allows it.
	 * @param message the Message to update.
	 * @param outOrigClientOrderId the new value of its original client order id.
	 */
	public static void setOrigClientOrderID(Message message, String outOrigClientOrderId) {
		// Unlike setClientOrderID, null is meaningful here: it clears the value.
		if (outOrigClientOrderId != null) {
			short codecType = message.getCodecType();
			backupOrigClientOrderId(message, CachingHelper.getOrigClientOrderID(message));
			switch (codecType) {
			case 62:
				ExecutionReport er = (ExecutionReport) message;
				er.setOrigClOrdID(ClientOrderID.createClientOrderID(outOrigClientOrderId));
				break;
			case 64:
				OrderCancelRequest orderCanceRequest = (OrderCancelRequest) message;
				orderCanceRequest.setOrigClOrdID(ClientOrderID.createClientOrderID(outOrigClientOrderId));
				break;
			case 65:
				OrderCancelReplaceRequest orderCancelReplaceRequest = (OrderCancelReplaceRequest) message;
				orderCancelReplaceRequest.setOrigClOrdID(ClientOrderID.createClientOrderID(outOrigClientOrderId));
				break;
			case 74:
				UpdateQuoteRequest updateQuoteRequest = (UpdateQuoteRequest) message;
				updateQuoteRequest.setOrigClientRFQID(ClientRFQID.createClientRFQID(outOrigClientOrderId));
				break;
			case 75:
				CancelQuoteRequest cancelQuoteRequest = (CancelQuoteRequest) message;
				cancelQuoteRequest.setOrigClientRFQID(ClientRFQID.createClientRFQID(outOrigClientOrderId));
				break;
			default:
				break;
			}
		} else {
			// Only codec 62 can have its original ID cleared. For the other codecs, null only
			// triggers the backup.
			short codecType = message.getCodecType();
			backupOrigClientOrderId(message, CachingHelper.getOrigClientOrderID(message));
			switch (codecType) {
			case 62:
				ExecutionReport er = (ExecutionReport) message;
				er.setOrigClOrdID(null);
				break;
			default:
				break;
			}
		}
	}
}
