/*
 * Converts orders between the in-memory Order message structure and the DBOrder database row, in
 * both directions. defaultConvertFromDBToST builds an Order and its FailoverData from a row, and
 * can resolve the owner through the directory provider and the instrument through the instrument
 * provider. defaultConvertFromSTToDB fills a row the caller supplies from an Order and its
 * FailoverData. setIBusRegistry must run before any read that fetches a user or instrument,
 * because it sets the providers those reads use. Custom fields, including a "Deleted" flag taken
 * from FailoverData, are stored as one marshalled string and split back out on read.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.common.data.OrderType;
import com.ixvalio.st.database.DBOrder;
import com.ixvalio.util.DateUtil;

import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base converter whose read side takes rows of type R and whose write side fills rows of type I;
 * subclasses decide how to create or choose the row objects.
 */
public abstract class AbstractJDBCOrderConverter<R extends DBOrder, I extends DBOrder>
		extends Converter<Order, R, I> implements IBusRegistryAware {

	/**
	 * Custom-field key that carries FailoverData's deleted flag inside the marshalled custom-field
	 * string, so it needs no column of its own.
	 */
	private static final String DELETED = "Deleted";
	/**
	 * Used only to recognise the orchestrator's user ID on read; it may be null, and the read path
	 * checks for that.
	 */
	private OrderOrchestrationController orchestrationController;
	/**
	 * Set by setIBusRegistry; a read with fetchInstrument true dereferences it.
	 */
	private InstrumentProvider instrumentProvider;
	/**
	 * Set by setIBusRegistry; a read with fetchUser true dereferences it for every user other than
	 * the orchestrator's.
	 */
	private DirectoryProvider directoryProvider;
	private static final String NA = "NA";
	/**
	 * Shared placeholder owner written when an order has no owner; its ID and name are both "NA".
	 */
	private static final User USER_NA = STMessageFactory.newUser(UserID.createUserID(NA), NA);
	/**
	 * Shared placeholder instrument written when an order has no security definition; the static
	 * block below fills in its class ID and name.
	 */
	private static final SecurityDefinition SECDEF_NA = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(NA), NA);
	/**
	 * Each remote lookup is timed with start/stop, and stop sits in a finally block so a lookup
	 * that throws still closes its measurement.
	 */
	private static final LatencyMonitor directoryProviderLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");
	private static final LatencyMonitor instrumentBySecIdLatencyMonitor = Monitor.getLatencyMonitor("InstrumentProvider_getInstrumentBySecurityIDProcessingLatency");
	private static final Logger LOG = LoggerFactory.getLogger(AbstractJDBCOrderConverter.class);
	static {
		// Runs once at class load, before any conversion can use SECDEF_NA.
		SECDEF_NA.setSecurityClassID(SecurityClassID.createSecurityClassID(NA));
		SECDEF_NA.setSecurityClassName("NA");
	}
	
	public AbstractJDBCOrderConverter() { }

	/**
	 * Builds a fresh Order, plus a FailoverData attached to it, from a stored row. The row's date,
	 * timestamp, initial date and creation date are dereferenced without checks, so all four must
	 * be non-null. The expiration, transact and good-after times are optional. The fetch flags
	 * choose between remote lookups and the owner and instrument names stored on the row.
	 */
	protected Order defaultConvertFromDBToST(R dbOrder, boolean fetchUser, boolean fetchInstrument) {
		Order order = STMessageFactory.newOrder(null);

    	OrdType ordType = dbOrder.getOrdType();

    	// FailoverData holds the state that lives only in the store (DB status, versions, reserved
    	// quantity, portions, pending data), not in the order itself.
    	FailoverData failoverData = STMessageFactory.newFailoverData();
    	order.setFailoverData(failoverData);
    	failoverData.setDBStatus(dbOrder.getStatus());
		failoverData.setVersionID(dbOrder.getVersionID());
		// The row's parent order ID becomes the previous version ID; the write side stores it back
		// the same way, so the link survives a round trip.
		failoverData.setPreviousVersionID(dbOrder.getParentOrderID());
		failoverData.setExternalOrderID(dbOrder.getExternalOrderID());
		failoverData.setStatusData(dbOrder.getStatusData());
		failoverData.setPortions(dbOrder.getPortions());
		failoverData.setCumulatedQty(dbOrder.getCumQty());
		failoverData.setReservedQty(dbOrder.getReservedQty());
		failoverData.setPreTrades(dbOrder.getPreTrades());
		
		Date expirationDate = dbOrder.getExpirationDate();
		if(expirationDate != null) {
			AbsoluteDate timeout = STMessageFactory.newAbsoluteDate(DateField.createDateField(expirationDate.getTime()), null);
			order.setExpireTimeStamp(timeout);
		}
		
		order.setLeavesQuantity(dbOrder.getLeavesQty());

		order.setClient(dbOrder.getClient());
		
		order.setDate(DateField.createDateField(dbOrder.getDate().getTime()));
		order.setTimeStamp(DateField.createDateField(dbOrder.getTimeStamp().getTime()));
		order.setInitialDate(DateField.createDateField(dbOrder.getInitialDate().getTime()));
		order.setCreationDate(DateField.createDateField(dbOrder.getCreationDate().getTime()));
		
		order.setMinimumQuantity(dbOrder.getMinQty());
		
		order.setMultiLegSecurityReference(dbOrder.getMultiLegSecurityReference());

		User user = null;
		UserID userID = dbOrder.getOwnerID();
		
		
		// With fetchUser, the orchestrator's own ID gets a synthetic "SOR User" with no directory
		// call, and every other ID is looked up. Without fetchUser, the owner is rebuilt from the
		// stored ID and name. userID must be non-null whenever the controller is set, because
		// equals is called on it.
		if(fetchUser) {
			if(orchestrationController != null && userID.equals(orchestrationController.getOrchestratorUserID())) {
				user = STMessageFactory.newUser(orchestrationController.getOrchestratorUserID(), "SOR User");
			} else {
				directoryProviderLatencyMonitor.start();
				try {
					user = directoryProvider.getUser(userID);
				} finally {
					directoryProviderLatencyMonitor.stop();
				}
			}
		} else {
			user = STMessageFactory.newUser(userID, dbOrder.getOwnerName());
		}
		order.setOwner(user);

		// Market orders and orders with no type get no price. A pegged order read back with a zero
		// price gets a null price, because the writer stores Price.ZERO for a missing price.
		// Example: a pegged order written with no price is saved as 0 and read back as null.
		if(ordType != null && !OrdType.Market().equals(ordType)) {
			if(OrdType.Pegged().equals(ordType) && dbOrder.getPrice().equalsToZero()) { //handle null price on db
				order.setPrice(null);
			} else {
				order.setPrice(dbOrder.getPrice());
			}
		}
		
		order.setSide(dbOrder.getSide());
		order.setOrderID(dbOrder.getOrderID());
		order.setOrdType(ordType);
		order.setTimeInForce(dbOrder.getTimeInForce());
		order.setOrdStatus(dbOrder.getOrderStatus());

        order.setIcebergPeak(dbOrder.getIcebergPeakQty());

        order.setClientOrderID(dbOrder.getClientOrderId());
        order.setOrigClientOrderID(dbOrder.getOrigClientOrderId());
        order.setClientRFQID(dbOrder.getClientRFQID());
        
        order.setRFQID(dbOrder.getRFQID());
        order.setIndicative(dbOrder.isIndicative());
        order.setQuantity(dbOrder.getOrdQty());
        order.setCumulatedQuantity(dbOrder.getCumQty());
        order.setStopPrice(dbOrder.getStopPrice());
		
		order.setTradingConditions(dbOrder.getTradingConditions());

		order.setOrchestrationContext(dbOrder.getOrchestrationContext());
		order.setOrchestrationInformation(dbOrder.getOrchestrationInformation());
		order.setDistrib(dbOrder.getDistrib());
		order.setOrchestrationParentID(dbOrder.getOrchestrationParentID());
		order.setProxy(dbOrder.getproxy());
		
		// Pending data is rebuilt only when the row has an exec authority and its pending flag is
		// set; the command counters are restored whenever an exec authority exists. This matches
		// the write side, which uses the same condition.
		UserID execAuthority = dbOrder.getExecAuthority();
		if(execAuthority != null) {
			order.setExecAuthority(execAuthority);
			if(dbOrder.isPending()) {
				PendingData pendingData = STMessageFactory.newPendingData();
				failoverData.setPendingData(pendingData);
				
				pendingData.setClientOrderID(dbOrder.getPendingClientOrderID());
				pendingData.setOrigClientOrderID(dbOrder.getPendingOrigClientOrderID());
				pendingData.setQty(dbOrder.getPendingQty());
				pendingData.setLeavesQty(dbOrder.getPendingLeavesQty());
				// Same rule as the main price: orders that are market or untyped keep no pending
				// price.
				if(ordType != null && !OrdType.Market().equals(ordType)) {
					pendingData.setDecimalPrice(dbOrder.getPendingPrice());
				}
				if(dbOrder.getPendingTimeout() != null) {
					pendingData.setTimeout(DateField.createDateField(dbOrder.getPendingTimeout().getTime()));
				}
				Date pendingGoodAfterTime = dbOrder.getPendingGoodAfterTime();
				if(pendingGoodAfterTime != null) {
					AbsoluteDate gat = STMessageFactory.newAbsoluteDate(DateField.createDateField(pendingGoodAfterTime.getTime()), null);
					pendingData.setGoodAfterTime(gat);
				}
				
				//custom fields
				if(dbOrder.getPendingPriceProperties() != null) {
					PendingData dummy = STMessageFactory.newPendingData();
					dummy = STMessageFactory.unmarshallPendingData(dbOrder.getPendingPriceProperties());
					
					pendingData.copyCustomFieldsFrom(dummy);
				}
				pendingData.setIcebergPeak(dbOrder.getPendingIcebergPeak());
				pendingData.setMinimumQuantity(dbOrder.getPendingMinimumQuantity());
				pendingData.setStopPrice(dbOrder.getPendingStopPrice());
				pendingData.setOrdType(dbOrder.getPendingOrdType());
				pendingData.setTimeInForce(dbOrder.getPendingTimeInForce());
				pendingData.setCurrency(dbOrder.getPendingCurrency());
				
				
			}
			failoverData.setPendingCommandOrderIDCounter(dbOrder.getPendingCommandOrderID());
            failoverData.setLastAckedComandOrderIDCounter(dbOrder.getPendingLastAckedCommandCounter());
		}

		// Each of the five boolean columns becomes one execution condition; the loop over
		// conditions in the write method does the reverse.
		if(dbOrder.isAcknowlegdeOnTrade()) {
			order.addExecutionCondition(ExecutionCondition.AcknowledgeOnTrade());
		}
		if(dbOrder.isContribute()) {
			order.addExecutionCondition(ExecutionCondition.Contribute());
		}
		if(dbOrder.isHiddenSeparated()) {
			order.addExecutionCondition(ExecutionCondition.IcebergIsHiddenSeparated());
		}
		if(dbOrder.isOnlyBest()) {
			order.addExecutionCondition(ExecutionCondition.OnlyBest());
		}
		if(dbOrder.isSplitnMerge()) {
			order.addExecutionCondition(ExecutionCondition.SplitAndMergeQuantity());
		}
		
		// Must come after the order type, execution conditions, minimum quantity, iceberg peak and
		// RFQ ID are set above, because getTypeAsInt reads all of them.
		failoverData.setInternalType(getTypeAsInt(order));
		
		// The row's custom-field string is an Order marshalled with only custom fields set;
		// unmarshalling it and copying brings those fields back.
		if(dbOrder.getCustomFields() != null) {
			order.copyCustomFieldsFrom(unmarshallCustomFields(dbOrder.getCustomFields()));
		}
		
		SecurityID securityID = dbOrder.getInstrumentID();
		
		SecurityDefinition instr = null;
		// Without fetchInstrument, or when the lookup returns null, the order gets a minimal
		// definition built from the stored instrument ID and name.
		if(fetchInstrument) {
			instrumentBySecIdLatencyMonitor.start();
			try {
				instr = instrumentProvider.getInstrumentBySecurityID(securityID);
			} finally {
				instrumentBySecIdLatencyMonitor.stop();
			}
		}
		if(instr != null) {
			order.setSecurityDefinition(instr);
		} else {
			order.setSecurityDefinition(STMessageFactory.newSecurityDefinition(dbOrder.getInstrumentID(), dbOrder.getInstrumentName()));
		}
		
		order.setPendingFilledQuantity(dbOrder.getPendingFilledQuantity());
		
		order.setDiscretionOffsetValue(dbOrder.getDiscretionOffsetValue());
		order.setIcebergRefillPeriod(dbOrder.getIcebergRefillPeriod());
		order.setAcknowledgeOnTradeTimeout(dbOrder.getAcknowledgeOnTradeTimeout());
		order.setCounterpartMsg(dbOrder.getCounterpartMsg());
		order.setMatchingComment(dbOrder.getMatchingComment());
		order.setMDEntryID(dbOrder.getMdEntryID());
		order.setDark(dbOrder.isDark());
		order.setPeggingKey(dbOrder.getPeggingKey());
		order.setLastOperatorID(dbOrder.getLastOperatorID());
		order.setText(dbOrder.getText());
		order.setExternalClientOrderID(dbOrder.getExternalClientOrderID());
		Date transactTimeStamp = dbOrder.getTransactTimeStamp(); 
		if(transactTimeStamp != null)
			order.setTransactTimeStamp(DateField.createDateField(transactTimeStamp.getTime()));
		order.setCurrency(dbOrder.getCurrency());
		order.setAvgPx(dbOrder.getAvgPrice());
		order.setLastShares(dbOrder.getLastShares());
		order.setLastPx(dbOrder.getLastPrice());
		order.setCounterpart(dbOrder.getCounterpart());
		order.setReason(dbOrder.getReason());
		failoverData.setLastAckedOrdStatus(dbOrder.getLastAckedOrdStatus());
		failoverData.setPendingMessages(dbOrder.getPendingMessages());
		if(order.getExternalClientOrderID() != null) {
			String externalClientOrderIDValue = order.getExternalClientOrderID().getValue();
			// If the value holds no "@", no prefix is set. With "abc@x@y", the prefix is "abc@x",
			// because only the last "@" and what follows it are dropped.
			int lastIndexOfAt = externalClientOrderIDValue.lastIndexOf("@");
			if(lastIndexOfAt >= 0) {
				order.setExternalClientOrderIDPrefix(externalClientOrderIDValue.substring(0, lastIndexOfAt));
			}
		}
		order.setCollaborativeStatus(dbOrder.getCollaborativeStatus());
		if(dbOrder.getStrategyID() != null) {
			order.setStrategyID(dbOrder.getStrategyID());
		}
		if(dbOrder.getClientStrategyID() != null) {
			order.setClientStrategyID(dbOrder.getClientStrategyID());
		}
		if(dbOrder.getTriggerPriceType() != null) {
			order.setTriggerPriceType(dbOrder.getTriggerPriceType());
		}
		Date goodAfterTime = dbOrder.getGoodAfterTime();
		if(goodAfterTime != null) {
			AbsoluteDate gat = STMessageFactory.newAbsoluteDate(DateField.createDateField(goodAfterTime.getTime()), null);
			order.setGoodAfterTime(gat);
		}
		
		// Moves the "Deleted" marker from the custom fields into FailoverData and then clears it,
		// so it never appears as an ordinary custom field. The cast requires the stored value to
		// be a Boolean.
		if(order.hasCustomField(DELETED)) {
			failoverData.setDeleted((Boolean)order.getCustomField(DELETED));
			order.forceCustomField(DELETED, null);
		}		
		return order;
	}
	
	/**
	 * The returned Order serves only as a carrier of custom fields.
	 */
	private static Order unmarshallCustomFields(String customFields) {
		return STMessageFactory.unmarshallOrder(customFields);
	}
	
	/**
	 * Builds a bit mask by OR-ing the order-type bits (or 8 when there is no type) with the
	 * execution-condition bits, which also take account of a minimum quantity being present and a
	 * positive iceberg peak. Bit 4 is added when an RFQ ID is set. Example: with no type, an RFQ
	 * ID and no condition bits, the result is 8 | 4 = 12.
	 */
	private static int getTypeAsInt(Order order) {
		int res = 0;
		
		if(order.getOrdType() != null) {
			res |= OrderType.getOrdTypeAsInt(order.getOrdType());
		} else {//order type unknown
			res |= 8;//should be the mask of an unknown anyway
		}
		
		res |= OrderType.getExecutionConditionAsInt(
				order.getExecutionConditions(), 
				order.getMinimumQuantity() != null, 
				order.getIcebergPeak() != null && order.getIcebergPeak().greaterThanZero());

		if(order.getRFQID() != null) {
			res |= 4; //RFQ bit setting
		}
		
		return res;
	}
	
	/**
	 * A missing price, or one whose scaled value is infinite, is stored as zero. On read, only
	 * pegged orders turn that zero back into a null price.
	 */
	private Price getPrice(Price price) {
		if(price == null || price.getValueAsScaledDecimal().isInfinite()) {
			price = Price.ZERO;
		}
		return price;
	}
	
	/**
	 * Copies the order into the given row and returns that same row. Requires non-null
	 * FailoverData, order status and execution-condition collection. Many fields are written only
	 * when present, so a reused row keeps its old values for those fields. The order passed in is
	 * changed too: the "Deleted" custom field is set on it when FailoverData is marked deleted.
	 */
	protected I defaultConvertFromSTToDB(Order order, I dbOrder) {
		FailoverData failoverData = order.getFailoverData();
		
		OrderID versionId = failoverData.getVersionID();
		// A null leaves quantity counts as zero, so the shown and hidden split below always has a
		// value to work with.
		Quantity leavesQuantity = order.getLeavesQuantity() == null ? Quantity.ZERO : order.getLeavesQuantity();
		Quantity icebergPeakQty = order.getIcebergPeak();
		
		dbOrder.setVersionID(versionId);
		dbOrder.setLeavesQty(leavesQuantity);
		dbOrder.setIcebergPeakQty(icebergPeakQty);
		dbOrder.setClient(order.getClient());
		dbOrder.setMinQty(order.getMinimumQuantity());
		dbOrder.setMultiLegSecurityReference(order.getMultiLegSecurityReference());
		
		SecurityDefinition securityDefinition = order.getSecurityDefinition();
		if(securityDefinition == null) {
			securityDefinition = SECDEF_NA;// fall back to a placeholder instrument
			LOG.warn(new StringBuilder("The securityDefinition associated to the orderID ").append(order.getOrderID()).append(" has not been found").toString());
		}
		
		
		
		dbOrder.setInstrumentID(securityDefinition.getSecurityID());
		dbOrder.setInstrumentName(securityDefinition.getSymbol());
		
		User owner = order.getOwner();
		if(owner == null) {	//fall back to a placeholder owner
			owner = USER_NA;
			LOG.warn(new StringBuilder("The owner associated to the orderID ").append(order.getOrderID()).append(" has not been found").toString());
		}
		dbOrder.setOwnerID(owner.getUserID());
		dbOrder.setOwnerName(owner.getName());

		dbOrder.setParentOrderID(failoverData.getPreviousVersionID());
		if(order.getDate() != null) {
			Date date = DateUtil.toJavaDate(order.getDate().getValue());
			dbOrder.setDate(date);
		}
		AbsoluteDate expire = order.getExpireTimeStamp();
		if(expire != null && expire.getValue() != null) {
			Date expireDate = DateUtil.toJavaDate(expire.getValue().getValue());
			dbOrder.setExpirationDate(expireDate);
		}
		
		
		
		// The shown quantity is the leaves quantity capped by the iceberg peak, and the hidden
		// quantity is the rest. Example: leaves 100 and peak 30 give shown 30 and hidden 70;
		// leaves 20 and peak 30 give shown 20 and hidden 0; no peak gives shown 100 and hidden 0.
		Quantity shownQty;
		if(icebergPeakQty != null) {
			shownQty = Quantity.min(leavesQuantity, icebergPeakQty);
		} else {
			shownQty = leavesQuantity;
		}
		
		Quantity hiddenQty = Quantity.ZERO;
		if(icebergPeakQty != null && icebergPeakQty.lesserThan(leavesQuantity)) {
			hiddenQty = leavesQuantity.substractQuantity(icebergPeakQty); 
		}
		dbOrder.setShownQty(shownQty);
		dbOrder.setHiddenQty(hiddenQty);
		dbOrder.setOrdQty(order.getQuantity());
		
		dbOrder.setTimeInForce(order.getTimeInForce());
		// Goes through getPrice, so a null or infinite price is written as zero.
		dbOrder.setPrice(getPrice(order.getPrice()));
		dbOrder.setSide(order.getSide());
		dbOrder.setOrderID(order.getOrderID());
		dbOrder.setExecID(order.getExecID());
		dbOrder.setClientOrderId(order.getClientOrderID());
		dbOrder.setCumQty(order.getCumulatedQuantity());
		if(order.getInitialDate() != null) {
			Date initialDate = DateUtil.toJavaDate(order.getInitialDate().getValue());
			dbOrder.setInitialDate(initialDate);
		}
		dbOrder.setOrderStatus(order.getOrdStatus());
		dbOrder.setOrdType(order.getOrdType());
		dbOrder.setOrigClientOrderId(order.getOrigClientOrderID());
		dbOrder.setStopPrice(order.getStopPrice());
		if(order.getTimeStamp() != null) {
			Date timeStamp = DateUtil.toJavaDate(order.getTimeStamp().getValue());
			dbOrder.setTimeStamp(timeStamp);
		}
		
		dbOrder.setExecAuthority(order.getExecAuthority());
		dbOrder.setOrchestrationInformation(order.getOrchestrationInformation());
		dbOrder.setOrchestrationContext(order.getOrchestrationContext());
		dbOrder.setOrchestrationParentID(order.getOrchestrationParentID());
		dbOrder.setProxy(order.getProxy());
		
		// Updates RFQ
		
		if(order.getRFQID() == null) {
			dbOrder.setRFQ(false);
		} else {
			dbOrder.setRFQ(true);
		}
		
		
		// active ("A") or removed ("R") depending on the order status
		switch (order.getOrdStatus().getValue()) {
		// Status values not listed in either group fall into the empty default and leave the row's
		// status as it was.
		case '0':
		case '1':
		case '5':
		case '6':
		case '9':
		case 'A':
        case 'K':
        case 'M':
        case 'L':
		case 'E':
        case 'N':
        {
            dbOrder.setStatus("A");
			break;
		}
		case '2':
		case '3':
		case '4':
		case '8':
		case 'C':
        {
            dbOrder.setStatus("R");
			break;
		}
		default:
		}
		
		// Each recognised condition only sets its flag to true; none is cleared here. Unknown
		// values are ignored, so on a reused row earlier true flags stay set.
		for(ExecutionCondition execCond : order.getExecutionConditions()) {
			switch (execCond.getValue()) {
			case 'A':
				dbOrder.setAcknowlegdeOnTrade(true);
				break;
			case 'C':
				dbOrder.setContribute(true);
				break;
			case 'H':
				dbOrder.setHiddenSeparated(true);
				break;
			case 'O':
				dbOrder.setOnlyBest(true);
				break;
			case 'S':
				dbOrder.setSplitnMerge(true);
				break;

			}
		}

		dbOrder.setExternalOrderID(failoverData.getExternalOrderID());
		
		dbOrder.setClientRFQID(order.getClientRFQID());
		dbOrder.setRFQID(order.getRFQID());
		dbOrder.setIndicative(order.getIndicative());
		
		// Pending columns are written only when the order has an exec authority, which mirrors the
		// read side. The pending flag is only ever set to true, and pending fields that are null
		// leave their columns unchanged.
		UserID routeTo = order.getExecAuthority();
		if(routeTo != null) {
			PendingData pendingData = failoverData.getPendingData();
			if(pendingData != null) {
				dbOrder.setPending(true);
				
				if(pendingData.getClientOrderID() != null) {
					dbOrder.setPendingClientOrderID(pendingData.getClientOrderID());
				}
				if(pendingData.getOrigClientOrderID() != null) {
					dbOrder.setPendingOrigClientOrderID(pendingData.getOrigClientOrderID());
				}
				if(pendingData.getQty() != null) {
					dbOrder.setPendingQty(pendingData.getQty());
				}
				if(pendingData.getLeavesQty() != null) {
					dbOrder.setPendingLeavesQty(pendingData.getLeavesQty());
				}
				if(pendingData.getDecimalPrice() != null) {
					// Pending prices get the same treatment as the main price: an infinite value
					// becomes zero.
					dbOrder.setPendingPrice(getPrice(pendingData.getDecimalPrice()));
				}
				DateField pendingTimeout = pendingData.getTimeout();
				if(pendingTimeout != null) {
					Date expireDate = DateUtil.toJavaDate(pendingTimeout.getValue());
					dbOrder.setPendingTimeout(expireDate);
				}
				AbsoluteDate pendingGoodAfterTime = pendingData.getGoodAfterTime();
				if(pendingGoodAfterTime != null && pendingGoodAfterTime.getValue() != null) {
					Date gat = DateUtil.toJavaDate(pendingGoodAfterTime.getValue().getValue());
					dbOrder.setPendingGoodAfterTime(gat);
				}
				// Pending custom fields are serialised on their own, through an empty PendingData,
				// so the string holds nothing else.
				if(pendingData.hasCustomFields()) {
					dbOrder.setPendingPriceProperties(marshalledCustomFields(pendingData));
				}
				dbOrder.setPendingIcebergPeak(pendingData.getIcebergPeak());
				dbOrder.setPendingMinimumQuantity(pendingData.getMinimumQuantity());
				dbOrder.setPendingStopPrice(pendingData.getStopPrice());
				dbOrder.setPendingOrdType(pendingData.getOrdType());
				dbOrder.setPendingTimeInForce(pendingData.getTimeInForce());
				dbOrder.setPendingCurrency(pendingData.getCurrency());
				
			}
			dbOrder.setPendingCommandOrderID(failoverData.getPendingCommandOrderIDCounter());
            dbOrder.setPendingLastAckedCommandCounter(failoverData.getLastAckedComandOrderIDCounter());
		}
		
		dbOrder.setStatusData(failoverData.getStatusData());
		dbOrder.setReservedQty(failoverData.getReservedQty());
		dbOrder.setAvgPrice(order.getAvgPx());
		dbOrder.setLastShares(order.getLastShares());
		dbOrder.setLastPrice(order.getLastPx());
		dbOrder.setReason(order.getReason());
		dbOrder.setCounterpart(order.getCounterpart());
		
		dbOrder.setDistrib(order.getDistrib());
		
		// Trading conditions, pre-trades, portions and pending messages are copied only when
		// non-empty; an empty list leaves the column as it was.
		if(order.getTradingConditionCount() != 0) {
			dbOrder.setTradingConditions(order.getTradingConditions());
		}
		if(failoverData.getPreTradeCount() != 0) {
			dbOrder.setPreTrades(failoverData.getPreTrades());
		}
		if(failoverData.getPortionCount() != 0) {
			dbOrder.setPortions(failoverData.getPortions());
		}
		
		//custom fields
		if(failoverData.getDeleted()) {
			order.forceCustomField(DELETED, true);
		}
		if(order.hasCustomFields()) {
			dbOrder.setCustomFields(marshallCustomFields(order));
		}
		
		if(order.getCreationDate() != null) {
			dbOrder.setCreationDate(DateUtil.toJavaDate(order.getCreationDate().getValue()));
		}
		
		dbOrder.setPendingFilledQuantity(order.getPendingFilledQuantity());
		dbOrder.setDiscretionOffsetValue(order.getDiscretionOffsetValue());
		dbOrder.setIcebergRefillPeriod(order.getIcebergRefillPeriod());
		dbOrder.setAcknowledgeOnTradeTimeout(order.getAcknowledgeOnTradeTimeout());
		dbOrder.setCounterpartMsg(order.getCounterpartMsg());
		dbOrder.setMatchingComment(order.getMatchingComment());
		dbOrder.setMdEntryID(order.getMDEntryID());
		dbOrder.setDark(order.getDark());
		dbOrder.setPeggingKey(order.getPeggingKey());
		dbOrder.setLastOperatorID(order.getLastOperatorID());
		dbOrder.setText(order.getText());
		dbOrder.setExternalClientOrderID(order.getExternalClientOrderID());
		if(order.getTransactTimeStamp() != null)
			dbOrder.setTransactTimeStamp(DateUtil.toJavaDate(order.getTransactTimeStamp().getValue()));
		dbOrder.setCurrency(order.getCurrency());
		
		dbOrder.setLastAckedOrdStatus(failoverData.getLastAckedOrdStatus());
		
		if(failoverData.getPendingMessageCount() != 0) {
			dbOrder.setPendingMessages(failoverData.getPendingMessages());
		}
		dbOrder.setCollaborativeStatus(order.getCollaborativeStatus());
		dbOrder.setStrategyID(order.getStrategyID());
		dbOrder.setClientStrategyID(order.getClientStrategyID());
		dbOrder.setTriggerPriceType(order.getTriggerPriceType());
		AbsoluteDate goodAfterTime = order.getGoodAfterTime();
		if(goodAfterTime != null && goodAfterTime.getValue() != null) {
			Date gat = DateUtil.toJavaDate(goodAfterTime.getValue().getValue());
			dbOrder.setGoodAfterTime(gat);
		}
		
		return dbOrder;
	}
	
	/**
	 * Copying into an empty PendingData first means only custom fields are marshalled; the read
	 * side unmarshals this string.
	 */
	private String marshalledCustomFields(PendingData pendingData) {
		PendingData dummy = STMessageFactory.newPendingData();
		
		dummy.copyCustomFieldsFrom(pendingData);
		
		return STMessageFactory.marshallPendingData(dummy);
	}
	
	/**
	 * Copying into an empty Order first means only custom fields are marshalled, which is the form
	 * unmarshallCustomFields expects.
	 */
	private String marshallCustomFields(Order order) {
		Order dummy = STMessageFactory.newOrder(null);
		
		dummy.copyCustomFieldsFrom(order);
		
		return STMessageFactory.marshallOrder(dummy);
	}
	
	/**
	 * Takes the directory provider, orchestration controller and instrument provider from the
	 * registry; it must run before any read that fetches a user or instrument.
	 */
	public void setIBusRegistry(IBusRegistry registry) {
		this.directoryProvider = registry.getDirectoryProvider();
		this.orchestrationController = registry.getOrderOrchestrationController();
		this.instrumentProvider = registry.getInstrumentProvider();
	}

	/**
	 * Each call returns a new converter for plain DBOrder rows. Its writes always start from a new
	 * DBOrder, so no values carry over from earlier rows, and its field mapping is null.
	 */
	public static final AbstractJDBCOrderConverter<DBOrder, DBOrder> getDefaultConverterInstance() {
		return new AbstractJDBCOrderConverter<DBOrder, DBOrder>() {
			public Map<String, String> getFieldsMapping() {
				return null;
			}
			public DBOrder fromSTToDB(Order order) {
				DBOrder dbOrder = new DBOrder();
				return defaultConvertFromSTToDB(order, dbOrder);
			}
			public Order fromDBToST(DBOrder dbPojo,boolean fetchUser, boolean fetchInstrument) {
				return defaultConvertFromDBToST(dbPojo, fetchUser, fetchInstrument);
			}
		};

	}
}
