package com.ixvalio.ibus.stats;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.blotter.TradeBlotterProvider;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.Negotiation;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.util.DateUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * base implementation of InstrumentStatsEnricher
 */
public class DefaultInstrumentStatsEnricher implements InstrumentStatsEnricher, IBusRegistryAware {
	final static Logger log = LoggerFactory.getLogger(DefaultInstrumentStatsEnricher.class);

	protected TradeBlotterProvider tradeBlotterProvider;
	

	/**
	 * trade production change stats as following:
	 * <li>if last trade price is null ,lastPXDirection goes up</li>
	 * <li>if price=lastPX lastPXDirection is STABLE</li>
	 * <li>if price<lastPX lastPXDirection is DOWN</li>
	 * <li>if price>lastPX lastPXDirection is UP</li>
	 * <li>if broadcasting a negotiation, set negotiation total size</li>
	 * <li>then lastPx and lastSize are updated to latest trade price and size</li>
	 * <li>then highPX is updated if price>=HighPX</li>
	 * <li>then lowPX is updated if price<=lowPX</li>
	 * <li>then vol is updated with trade quantity</li>
	 * <li>then lastTradeDate is updated with the trade date</li>
	 * <li>if open px is empty , then fill it</li>
	 * <li>if TVS or TVB is null, then set it to current trade quantity , else add trade's quantity to it</li>
	 */
	@Override
	public InstrumentStats enrichInstrumentStatsOnTradeCreated(Trade trade, InstrumentStats instrumentStats) {
		// Quantity and price are read once and reused for every field below; a null price would
		// fail in the comparisons once a last price exists.
		Quantity quantity = trade.getQuantity();
		Price price = trade.getPrice();
		// With no previous trade since reset or open, the first trade always counts as an upward
		// move.
		if (instrumentStats.getLastPx() == null) {
			instrumentStats.setLastPxDirection(MovingDirection.UP());
		} else {
			if (price.equals(instrumentStats.getLastPx())) {
				instrumentStats.setLastPxDirection(MovingDirection.STABLE());
			} else if (price.lesserThan(instrumentStats.getLastPx())) {
				instrumentStats.setLastPxDirection(MovingDirection.DOWN());
			} else {
				instrumentStats.setLastPxDirection(MovingDirection.UP());
			}
		}
		// Negotiation size accumulates only while a negotiation ID is set, which happens on a
		// negotiation state change and is cleared on reset and market open.
		if (instrumentStats.getNegotiationID() != null) {
			if (instrumentStats.getLastNegoSize() == null) {
				instrumentStats.setLastNegoSize(trade.getQuantity());
			} else {
				instrumentStats.setLastNegoSize(instrumentStats.getLastNegoSize().addQuantity(trade.getQuantity()));
			}
		}
		// Direction must be computed before this line, since it compares against the previous last
		// price that is overwritten here.
		instrumentStats.setLastPx(price);
		instrumentStats.setLastSize(quantity);
		if (instrumentStats.getHighPx() == null) {
			instrumentStats.setHighPx(price);
		} else {
			// Ties also replace the high, so an equal price leaves the value the same but takes
			// the newer object.
			if (price.greaterThanOrEquals(instrumentStats.getHighPx())) {
				instrumentStats.setHighPx(price);
			}
		}
		if (instrumentStats.getLowPx() == null) {
			instrumentStats.setLowPx(price);
		} else {
			if (price.lesserThanOrEquals(instrumentStats.getLowPx())) {
				instrumentStats.setLowPx(price);
			}
		}
		if (instrumentStats.getVol() == null) {
			instrumentStats.setVol(quantity);
		} else {
			instrumentStats.setVol(instrumentStats.getVol().addQuantity(quantity));
		}
		// The trade date is copied as given, so a trade arriving out of order can move the last
		// trade date backwards.
		instrumentStats.setLastTradeDate(trade.getDate());
		// Only the first trade after reset or open sets the open price; later trades never change
		// it.
		if (instrumentStats.getOpenPx() == null) {
			instrumentStats.setOpenPx(price);
		}
		// Both TVS and TVB get the full trade quantity, so each equals Vol after a run of
		// creations with no corrections or cancels.
		if (instrumentStats.getTVS() == null) {
			instrumentStats.setTVS(quantity);
		} else {
			instrumentStats.setTVS(instrumentStats.getTVS().addQuantity(quantity));
		}
		if (instrumentStats.getTVB() == null) {
			instrumentStats.setTVB(quantity);
		} else {
			instrumentStats.setTVB(instrumentStats.getTVB().addQuantity(quantity));
		}
		return instrumentStats;
	}

	/**
	 * enrich instrument stats on negotiation status change<br>
	 * set negotiation state and negotiation ID.
	 */
	@Override
	public InstrumentStats enrichInstrumentStatsOnNegotiationStateChange(Negotiation negotiation,
			InstrumentStats instrumentStats) {
		instrumentStats.setNegotiationState(negotiation.getNegotiationState());
		instrumentStats.setNegotiationID(negotiation.getNegotiationID());

		return instrumentStats;
	}

	/**
	 * enrich instrument stats for reset<br>
	 * clear all previous values and custom fields.
	 */
	@Override
	public InstrumentStats enrichInstrumentStatsOnReset(InstrumentStats instrumentStats) {
		instrumentStats.setAP(null);
		instrumentStats.setBP(null);
		instrumentStats.setClosePx(null);
		instrumentStats.setHighPx(null);
		instrumentStats.setLastNegoPx(null);
		instrumentStats.setLastNegoPxDirection(null);
		instrumentStats.setLastNegoSize(null);
		instrumentStats.setLastNegoSizeB(null);
		instrumentStats.setLastNegoSizeS(null);
		instrumentStats.setLastPx(null);
		instrumentStats.setLastPxDirection(null);
		instrumentStats.setLastSize(null);
		instrumentStats.setLastTradeDate(null);
		instrumentStats.setLowPx(null);
		instrumentStats.setNegotiationID(null);
		instrumentStats.setNegotiationState(null);
		instrumentStats.setNotNullClosePx(null);
		instrumentStats.setOpenPx(null);
		instrumentStats.setRealOpenTime(null);
		instrumentStats.setTVB(null);
		instrumentStats.setTVS(null);
		instrumentStats.setVol(null);
		instrumentStats.clearCustomFields();
		return instrumentStats;
	}

	/**
	 * enrich stats on market open<br>
	 * clear all previous values except close price, then set real open time.
	 */
	@Override
	public InstrumentStats enrichInstrumentStatsOnMarketOpen(InstrumentStats instrumentStats) {
		instrumentStats.setAP(null);
		instrumentStats.setBP(null);
		instrumentStats.setHighPx(null);
		instrumentStats.setLastNegoPx(null);
		instrumentStats.setLastNegoPxDirection(null);
		instrumentStats.setLastNegoSize(null);
		instrumentStats.setLastNegoSizeB(null);
		instrumentStats.setLastNegoSizeS(null);
		instrumentStats.setLastPx(null);
		instrumentStats.setLastPxDirection(null);
		instrumentStats.setLastSize(null);
		instrumentStats.setLastTradeDate(null);
		instrumentStats.setLowPx(null);
		instrumentStats.setNegotiationID(null);
		instrumentStats.setNegotiationState(null);
		// ClosePx and NotNullClosePx survive from the previous session; RealOpenTime is then set
		// instead of cleared.
		instrumentStats.setOpenPx(null);
		instrumentStats.setTVB(null);
		instrumentStats.setTVS(null);
		instrumentStats.setVol(null);
		instrumentStats.clearCustomFields();
		instrumentStats.setRealOpenTime(DateField.createDateField(DateUtil.currentTimeMillisFromNanoTime()));
		return instrumentStats;
	}

	/**
	 * enrich stats on market close<br>
	 * if there was at least one executed trade during a day then last trade
	 * price is set as the close price<br>
	 * if there were no executed trades during a day then close price and last
	 * price are cleared
	 */
	@Override
	public InstrumentStats enrichInstrumentStatsOnMarketClose(InstrumentStats instrumentStats) {
		// A null or zero volume counts as a session with no trades; a trade canceled back to zero
		// volume also lands here.
		if (instrumentStats.getVol()!=null && instrumentStats.getVol().greaterThanZero()) {
			instrumentStats.setClosePx(instrumentStats.getLastPx());
			// NotNullClosePx is written only here, so a no-trade close keeps the last non-empty
			// value until reset.
			instrumentStats.setNotNullClosePx(instrumentStats.getLastPx());
		} else {
			
			// Clearing the last price as well keeps the next session's first trade from comparing
			// against a stale price.
			instrumentStats.setClosePx(null);
			
			
			instrumentStats.setLastPx(null);
		}
		return instrumentStats;
	}

	
	@Override
	public InstrumentStats enrichInstrumentStatsOnTradeCorrected(Trade trade, InstrumentStats instrumentStats) {
		// if trade quantity has changed by correction, adjust vol by the difference
		// with the previous version of the trade.
		try{
		
		// The previous version of the trade is looked up by tradeID and by seqNum minus one. A
		// trade with seqNum 5 finds version 4, and a missing version leaves Vol unchanged.
		List<Trade> trades = tradeBlotterProvider.getTradesByQuery(Query.createQuery("find trade t where t.tradeID == '"
				+ trade.getTradeID().getValue() + "' and t.seqNum == " + (trade.getSeqNum() - 1) + ";"), false, false, false);
		if (trades != null && trades.size() > 0) {
			Trade previousTrade = trades.get(0);
			if (trade.getQuantity() != null
					&& !trade.getQuantity().equals(previousTrade.getQuantity())) {
				// The delta is signed, so a correction from 100 to 60 adds -40 to Vol.
				Quantity delta = trade.getQuantity().substractQuantity(previousTrade.getQuantity());
				// A null Vol is left null, not started from the delta.
				if(instrumentStats.getVol()!=null){
					instrumentStats.setVol(instrumentStats.getVol().addQuantity(delta));
				}
			}
		}
		}catch(Exception e){
			DefaultInstrumentStatsEnricher.log.error("Unable to update Instruments stats for trade "+trade.getTradeID()+" correct",e);
		}
		

		// High and low can only widen here; a correction never narrows the range the old price
		// set.
		if (instrumentStats.getHighPx() == null) {
			instrumentStats.setHighPx(trade.getPrice());
		} else {
			if (trade.getPrice().greaterThanOrEquals(instrumentStats.getHighPx())) {
				instrumentStats.setHighPx(trade.getPrice());
			}
		}
		if (instrumentStats.getLowPx() == null) {
			instrumentStats.setLowPx(trade.getPrice());
		} else {
			if (trade.getPrice().lesserThanOrEquals(instrumentStats.getLowPx())) {
				instrumentStats.setLowPx(trade.getPrice());
			}
		}
		return instrumentStats;
	}

	
	@Override
	public InstrumentStats enrichInstrumentStatsOnTradeCanceled(Trade trade, InstrumentStats instrumentStats) {
		// Only Vol is reduced; high, low, last price, TVS and TVB keep the canceled trade's
		// effect.
		if(instrumentStats.getVol()!=null){
			instrumentStats.setVol(instrumentStats.getVol().substractQuantity( trade.getQuantity()));
		}
		return instrumentStats;
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		// Corrections need this provider; it stays null until the registry is injected.
		tradeBlotterProvider = registry.getTradeBlotterProvider();
		
	}

	@Override
	public InstrumentStats enrichInstrumentStatsOnMatchingStarting(InstrumentStats instrumentStats) {
		// Matching events return null, not the stats passed in.
		return null;
	}

	@Override
	public InstrumentStats enrichInstrumentStatsOnMatchingEnded(InstrumentStats instrumentStats) {
		return null;
	}
}
