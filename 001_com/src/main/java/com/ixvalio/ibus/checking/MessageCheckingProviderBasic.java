/*
 * Routes a generic Message to a type-specific abstract check by switching on its numeric codec
 * type and casting it to the matching structure. Subclasses supply the thirteen check methods, and
 * the dispatcher returns whatever String they produce unchanged, so what a null or a text means is
 * decided by them. Codec types outside the switch get null without any check being run.
 */
package com.ixvalio.ibus.checking;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataRequestBatch;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.TradeQuoteRequest;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

public abstract class MessageCheckingProviderBasic implements MessageCheckingProvider {
	public String checkMessage(Message message) {
		// Each case casts to a fixed structure, so a message whose codec type disagrees with its
		// class throws ClassCastException. For example, codec type 61 is cast to NewOrderSingle
		// and handed to checkNewOrderSingle. Every case returns, so case order has no effect; a
		// new message type needs both a case here and an abstract check.
		switch (message.getCodecType()) {
		case 57:
			return checkMarketDataRequest((MarketDataRequest) message);
		case 58:
			return checkCancelMarketDataRequest((CancelMarketDataRequest) message);
		case 274:
			return checkMarketDataRequestBatch((MarketDataRequestBatch) message);

		case 61:
			return checkNewOrderSingle((NewOrderSingle) message);
		case 64:
			return checkOrderCancel((OrderCancelRequest) message);
		case 65:
			return checkOrderCancelReplace((OrderCancelReplaceRequest) message);
		case 73:
			return checkQuoteRequestDataRequest((QuoteRequest) message);

		case 74:
			return checkUpdateQuoteRequest((UpdateQuoteRequest) message);
		case 75:
			return checkCancelQuoteRequest((CancelQuoteRequest) message);
		case 78:
			return checkAcceptQuoteRequest((AcceptQuoteRequest) message);
		case 80:
			return checkDiscardQuoteRequest((DiscardQuoteRequest) message);
		case 79:
			return checkMineQuoteRequest((MineQuoteRequest) message);
		case 81:
			return checkTradeQuoteRequest((TradeQuoteRequest) message);

		}

		// Unlisted codec types end up here, and their null cannot be told apart from a subclass
		// check that found nothing wrong.
		return null;
	}

	protected abstract String checkNewOrderSingle(NewOrderSingle message);

	protected abstract String checkOrderCancelReplace(OrderCancelReplaceRequest message);

	protected abstract String checkOrderCancel(OrderCancelRequest message);

	protected abstract String checkMarketDataRequest(MarketDataRequest message);

	protected abstract String checkMarketDataRequestBatch(MarketDataRequestBatch message);

	protected abstract String checkCancelMarketDataRequest(CancelMarketDataRequest message);

	protected abstract String checkQuoteRequestDataRequest(QuoteRequest message);

	protected abstract String checkUpdateQuoteRequest(UpdateQuoteRequest message);

	protected abstract String checkCancelQuoteRequest(CancelQuoteRequest message);

	protected abstract String checkAcceptQuoteRequest(AcceptQuoteRequest message);

	protected abstract String checkDiscardQuoteRequest(DiscardQuoteRequest message);

	protected abstract String checkMineQuoteRequest(MineQuoteRequest message);

	protected abstract String checkTradeQuoteRequest(TradeQuoteRequest message);
}
