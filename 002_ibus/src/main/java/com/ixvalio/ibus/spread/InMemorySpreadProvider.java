/*
 * Answers spread requests from one shared mark-up value instead of from stored data, and changes
 * that value over time as a demonstration. Both getSpread methods build a response from the
 * current mark-up, and the first call also starts a single background thread. That thread raises
 * the mark-up in steps and calls notifySpreadChange for the security, sender and observer of that
 * first response. Later responses read the raised value.
 */
package com.ixvalio.ibus.spread;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadResponse;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.messages.structures.User;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds spreads in memory for fast access.
 */
public class InMemorySpreadProvider extends AbstractSpreadProvider {

	private static final Logger log = LoggerFactory
			.getLogger(InMemorySpreadProvider.class);

	String property1 = null;

	/**
	 * Shared by every request and the refresh thread. It starts at 0.4 and reaches 0.7 after the
	 * three rounds of 0.1 (0.4 + 3 × 0.1).
	 */
	protected Price dmarkUp = Price.createPrice("0.4");

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}

	public InMemorySpreadProvider() {

	}

	public void start() {
		log.info("InMemorySpreadProvider.start().property1 = " + property1);
	}

	public void stop() {
		log.info("InMemorySpreadProvider.stop()");
	}

	/**
	 * Spread request management
	 * 
	 * Buy orders get the current mark-up, sell orders get none.
	 */
	public SpreadResponseForMatching getSpread(SpreadRequestForMatching req) {
		User sender = req.getOrder().getOwner();
		User observer = req.getObserver();
		// Buy orders get the mark-up as read at this moment, while sell orders get zero.
		Price markUp = dmarkUp;
		if (req.getOrder().getSide().equals(Side.SELL())) {
			markUp = Price.ZERO;
		}
		List<Price> markups = new ArrayList<Price>();
		markups.add(markUp);
		SpreadResponseForMatching res = STMessageFactory.newSpreadResponseForMatching(
				sender, observer, markups);
		res.setSecurityDefinition(req.getSecurityDefinition());
		// -- start the spread refresh task (only once)
		startSpreadRefreshTask(res);
		return res;
	}

	public SpreadResponseForMarketData getSpread(SpreadRequestForMarketData req) {
		User sender = req.getOrder().getOwner();
		User observer = req.getObserver();
		Price markUp = dmarkUp;
		// Buy orders get the mark-up forward and zero back; sell orders get the reverse. For
		// example, a sell at the start gets 0 forward and 0.4 back.
		Price backMarkUp = Price.ZERO;

		if (req.getOrder().getSide().equals(Side.SELL())) {
			markUp = Price.ZERO;
			backMarkUp = dmarkUp;
		}
		List<Price> markups = new ArrayList<Price>();
		markups.add(markUp);
		List<Price> backmarkups = new ArrayList<Price>();
		backmarkups.add(backMarkUp);
		SpreadResponseForMarketData res = STMessageFactory
				.newSpreadResponseForMarketData(sender, observer,
                        markups, backmarkups);
		res.setSecurityDefinition(req.getSecurityDefinition());
		// -- start the spread refresh task (only once)
		startSpreadRefreshTask(res);
		return res;
	}

	// === spread test change task
	private SpreadRefreshTask spreadRefreshTask = null;

	/**
	 * Only the first response's security and users are used for notifications. The field is never
	 * reset to null, so after a stop no new task is started.
	 */
	public void startSpreadRefreshTask(SpreadResponse spread) {
		if (spreadRefreshTask == null) {
			spreadRefreshTask = new SpreadRefreshTask(spread);
			spreadRefreshTask.start();
		}
	}

	public void stopSpreadRefreshTask() {
		if (spreadRefreshTask != null) {
			// This only clears the flag, so the loop exits after its current 7-second sleep ends.
			spreadRefreshTask.stopTask();
		}
	}

	class SpreadRefreshTask extends Thread {
		boolean isRunning = true;
		int count = 0;
		SpreadResponse spread = null;

		public SpreadRefreshTask(SpreadResponse initialSpread) {
			super();
			spread = initialSpread;
		}

		public void stopTask() {
			this.isRunning = false;
		}

		// Raises the mark-up three times, every 7 seconds, notifying listeners each time
		public void run() {
			try {

				// The loop stops after three increments or once the flag is cleared, whichever
				// comes first.
				while (isRunning && count < 3) {
					Thread.sleep(7000);
					count++;
					dmarkUp = dmarkUp.addPrice(Price
							.createPrice("0.1"));
					notifySpreadChange(spread.getSecurityDefinition()
							.getSecurityID(), spread.getSender()
							.getUserID(), spread.getObserver().getUserID());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
