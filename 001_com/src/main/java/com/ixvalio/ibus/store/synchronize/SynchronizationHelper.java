/*
 * Replaces the user and security definition references on orders, RFQs and trades with objects
 * looked up by their IDs through the given providers. The orchestrator ID is the one exception: it
 * maps to a fixed User built here and is never looked up in the directory.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.User;

public class SynchronizationHelper {
	/**
	 * Read from the same system property with the same default "0" as in ManualSynchronizer, so
	 * both treat the same ID as the orchestrator.
	 */
	private static final UserID orchestratorUserID = UserID.createUserID(System.getProperty("orchestratorUserID", "0"));
	private static final User orchestrator = STMessageFactory.newUser(orchestratorUserID, "Orchestrator");

	public static void fillOrder(Order order, DirectoryProvider directoryProvider, InstrumentProvider instrumentProvider) {
		// The owner and the security definition must already be non-null, since only their IDs are
		// read to rebuild them.
		order.setOwner(getUser(order.getOwner().getUserID(), directoryProvider));
		order.setSecurityDefinition(getSecdef(order.getSecurityDefinition().getSecurityID(), instrumentProvider));
	}

	public static void fillRfq(RequestForQuote rfq, DirectoryProvider directoryProvider, InstrumentProvider instrumentProvider) {
		rfq.setRequester(getUser(rfq.getRequester().getUserID(), directoryProvider));
		rfq.setSecurityDefinition(getSecdef(rfq.getSecurityDefinition().getSecurityID(), instrumentProvider));
	}

	public static void fillTrade(Trade trade, TransactionData transactionData, DirectoryProvider directoryProvider, InstrumentProvider instrumentProvider) {
		fillOrder(trade.getBuyerOrder(), directoryProvider, instrumentProvider);
		fillOrder(trade.getSellerOrder(), directoryProvider, instrumentProvider);
		// Both orders are filled first, so the trade takes the buyer order's newly looked-up
		// definition; the seller order's definition is not consulted.
		SecurityDefinition secDef = trade.getBuyerOrder().getSecurityDefinition();
		trade.setSecurityDefinition(secDef);
	}

	private static User getUser(UserID userID, DirectoryProvider directoryProvider) {
		if (orchestratorUserID.equals(userID)) {			
			return orchestrator;
		}
		
		return directoryProvider.getUser(userID);
	}
	
	private static SecurityDefinition getSecdef(SecurityID secID, InstrumentProvider instrumentProvider) {
		return instrumentProvider.getInstrumentBySecurityID(secID);
	}
}
