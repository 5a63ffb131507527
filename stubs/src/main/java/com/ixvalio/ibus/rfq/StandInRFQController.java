/*
 * Stand-in for the trading engine's RFQ controller, which is not in the code: the engine's RFQs and quotes are not
 * here, so the cancel calls (DefaultUserContextCleaner) find none and log what they were asked.
 */
package com.ixvalio.ibus.rfq;

import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInRFQController implements RFQController {

	private static final Logger log = LoggerFactory.getLogger(StandInRFQController.class);

	@Override
	public int cancelRFQs(UserID from) {
		log.info("Asked to cancel the RFQs of user #{}: none here", from);
		return 0;
	}

	@Override
	public int cancelQuotes(UserID from) {
		log.info("Asked to cancel the quotes of user #{}: none here", from);
		return 0;
	}

	@Override
	public RequestForQuote getRequestForQuote(RFQID rfqID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void makeExpireAt(RFQID rfqID, Date expireOn) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void makeExpireIn(RFQID rfqID, TimeOut expireIn) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void makeExpireNow(RFQID rfqID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void cancelExpiration(RFQID rfqID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void makePriceExpireAt(RFQID rfqID, Date expireOn) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void makePriceExpireIn(RFQID rfqID, TimeOut expireIn) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void makePriceExpireNow(RFQID rfqID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void cancelPriceExpiration(RFQID rfqID) {
		throw new UnsupportedOperationException();
	}
}
