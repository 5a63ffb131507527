/*
 * Copies instrument statistics field by field onto another object of the same or a narrower type,
 * then copies custom fields. The fields cover the security identity, the high, low, open, close
 * and last prices, the last size, direction and trade date, the negotiation figures and state, the
 * execution authority and several other named values. All values are copied as the getters return
 * them, and no nested objects are built. checkIsSet chooses between copying only the fields the
 * original marks as set and copying all twenty-five.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.structures.InstrumentStats;

public class InstrumentStatsDuplicator<T extends InstrumentStats> implements MessageElementDuplicator<InstrumentStats, T> {
	/**
	 * Shared instance for plain InstrumentStats; the class has no fields, so it can be reused.
	 */
	public static final InstrumentStatsDuplicator<InstrumentStats> instance = new InstrumentStatsDuplicator<InstrumentStats>();

	public InstrumentStatsDuplicator() {
	}

	/**
	 * With checkIsSet true, a field left unset on the original keeps whatever value the copy
	 * already had. Copying onto an object that was used before can therefore leave old values
	 * beside the new ones.
	 */
	public void copyFields(InstrumentStats original, T copy, boolean checkIsSet) {
		if (checkIsSet) {
			if (original.isSetSecurityID()) {
				copy.setSecurityID(original.getSecurityID());
			}

			if (original.isSetSecurityName()) {
				copy.setSecurityName(original.getSecurityName());
			}

			if (original.isSetHighPx()) {
				copy.setHighPx(original.getHighPx());
			}

			if (original.isSetLowPx()) {
				copy.setLowPx(original.getLowPx());
			}

			if (original.isSetOpenPx()) {
				copy.setOpenPx(original.getOpenPx());
			}

			if (original.isSetClosePx()) {
				copy.setClosePx(original.getClosePx());
			}

			// NotNullClosePx is copied as its own field under its own set check; it is not derived
			// from ClosePx here.
			if (original.isSetNotNullClosePx()) {
				copy.setNotNullClosePx(original.getNotNullClosePx());
			}

			if (original.isSetLastPx()) {
				copy.setLastPx(original.getLastPx());
			}

			if (original.isSetLastSize()) {
				copy.setLastSize(original.getLastSize());
			}

			if (original.isSetLastPxDirection()) {
				copy.setLastPxDirection(original.getLastPxDirection());
			}

			if (original.isSetLastTradeDate()) {
				copy.setLastTradeDate(original.getLastTradeDate());
			}

			if (original.isSetVol()) {
				copy.setVol(original.getVol());
			}

			if (original.isSetLastNegoSize()) {
				copy.setLastNegoSize(original.getLastNegoSize());
			}

			// The S and B variants are separate fields, each copied under its own set check.
			if (original.isSetLastNegoSizeS()) {
				copy.setLastNegoSizeS(original.getLastNegoSizeS());
			}

			if (original.isSetLastNegoSizeB()) {
				copy.setLastNegoSizeB(original.getLastNegoSizeB());
			}

			if (original.isSetLastNegoPx()) {
				copy.setLastNegoPx(original.getLastNegoPx());
			}

			if (original.isSetNegotiationID()) {
				copy.setNegotiationID(original.getNegotiationID());
			}

			if (original.isSetNegotiationState()) {
				copy.setNegotiationState(original.getNegotiationState());
			}

			if (original.isSetLastNegoPxDirection()) {
				copy.setLastNegoPxDirection(original.getLastNegoPxDirection());
			}

			if (original.isSetTVS()) {
				copy.setTVS(original.getTVS());
			}

			if (original.isSetTVB()) {
				copy.setTVB(original.getTVB());
			}

			if (original.isSetRealOpenTime()) {
				copy.setRealOpenTime(original.getRealOpenTime());
			}

			if (original.isSetAP()) {
				copy.setAP(original.getAP());
			}

			if (original.isSetBP()) {
				copy.setBP(original.getBP());
			}

			if (original.isSetExecAuthority()) {
				copy.setExecAuthority(original.getExecAuthority());
			}

		} else {
			// Unchecked mode writes all twenty-five fields, including ones the original never set.
			copy.setSecurityID(original.getSecurityID());
			copy.setSecurityName(original.getSecurityName());
			copy.setHighPx(original.getHighPx());
			copy.setLowPx(original.getLowPx());
			copy.setOpenPx(original.getOpenPx());
			copy.setClosePx(original.getClosePx());
			copy.setNotNullClosePx(original.getNotNullClosePx());
			copy.setLastPx(original.getLastPx());
			copy.setLastSize(original.getLastSize());
			copy.setLastPxDirection(original.getLastPxDirection());
			copy.setLastTradeDate(original.getLastTradeDate());
			copy.setVol(original.getVol());
			copy.setLastNegoSize(original.getLastNegoSize());
			copy.setLastNegoSizeS(original.getLastNegoSizeS());
			copy.setLastNegoSizeB(original.getLastNegoSizeB());
			copy.setLastNegoPx(original.getLastNegoPx());
			copy.setNegotiationID(original.getNegotiationID());
			copy.setNegotiationState(original.getNegotiationState());
			copy.setLastNegoPxDirection(original.getLastNegoPxDirection());
			copy.setTVS(original.getTVS());
			copy.setTVB(original.getTVB());
			copy.setRealOpenTime(original.getRealOpenTime());
			copy.setAP(original.getAP());
			copy.setBP(original.getBP());
			copy.setExecAuthority(original.getExecAuthority());
		}

		// Custom fields come last in both modes, after the standard fields.
		copy.copyCustomFieldsFrom(original);
	}
}
