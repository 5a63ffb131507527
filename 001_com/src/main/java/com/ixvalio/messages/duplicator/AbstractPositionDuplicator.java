/*
 * Copies the twelve position fields onto another position of the same or a narrower type, then
 * copies custom fields. These are the position ID, buy and sell quantities and average rates, the
 * realized, unrealized and net figures, and the last execution ID. With checkIsSet true, only
 * fields the original marks as set are written, so the copy's other fields keep their current
 * values. With false, every field is written from its getter whatever its set state.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.structures.AbstractPosition;

public class AbstractPositionDuplicator<T extends AbstractPosition> implements MessageElementDuplicator<AbstractPosition, T> {
	/**
	 * Shared instance typed for plain AbstractPosition. The class has no fields, so one instance
	 * can be reused for every call.
	 */
	public static final AbstractPositionDuplicator<AbstractPosition> instance = new AbstractPositionDuplicator<AbstractPosition>();

	public AbstractPositionDuplicator() {
	}

	/**
	 * The copy must already exist; this method only writes into it and creates no objects.
	 */
	public void copyFields(AbstractPosition original, T copy, boolean checkIsSet) {
		if (checkIsSet) {
			if (original.isSetPositionID()) {
				copy.setPositionID(original.getPositionID());
			}

			if (original.isSetBuyQuantity()) {
				copy.setBuyQuantity(original.getBuyQuantity());
			}

			if (original.isSetBuyAvgRate()) {
				copy.setBuyAvgRate(original.getBuyAvgRate());
			}

			if (original.isSetSellQuantity()) {
				copy.setSellQuantity(original.getSellQuantity());
			}

			if (original.isSetSellAvgRate()) {
				copy.setSellAvgRate(original.getSellAvgRate());
			}

			if (original.isSetRealizedPNL()) {
				copy.setRealizedPNL(original.getRealizedPNL());
			}

			if (original.isSetUnrealizedPNL()) {
				copy.setUnrealizedPNL(original.getUnrealizedPNL());
			}

			if (original.isSetNetQuantity()) {
				copy.setNetQuantity(original.getNetQuantity());
			}

			if (original.isSetNetEquivalentQuantity()) {
				copy.setNetEquivalentQuantity(original.getNetEquivalentQuantity());
			}

			if (original.isSetNetPNL()) {
				copy.setNetPNL(original.getNetPNL());
			}

			if (original.isSetNetEquivalentPNL()) {
				copy.setNetEquivalentPNL(original.getNetEquivalentPNL());
			}

			if (original.isSetLastExecID()) {
				copy.setLastExecID(original.getLastExecID());
			}

		} else {
			// Writes each field from its getter whether or not the original set it, so unset
			// values are copied as the getter returns them.
			copy.setPositionID(original.getPositionID());
			copy.setBuyQuantity(original.getBuyQuantity());
			copy.setBuyAvgRate(original.getBuyAvgRate());
			copy.setSellQuantity(original.getSellQuantity());
			copy.setSellAvgRate(original.getSellAvgRate());
			copy.setRealizedPNL(original.getRealizedPNL());
			copy.setUnrealizedPNL(original.getUnrealizedPNL());
			copy.setNetQuantity(original.getNetQuantity());
			copy.setNetEquivalentQuantity(original.getNetEquivalentQuantity());
			copy.setNetPNL(original.getNetPNL());
			copy.setNetEquivalentPNL(original.getNetEquivalentPNL());
			copy.setLastExecID(original.getLastExecID());
		}

		// Runs in both modes, after the standard fields.
		copy.copyCustomFieldsFrom(original);
	}
}
