/*
 * Copies the twelve scalar fields of a Position into a caller-supplied copy: identifier, buy and
 * sell quantities and average rates, realised, unrealised and net figures, and last execution ID.
 * It then copies the custom fields. With includeOnlyFilledFields true, only fields whose isSet
 * flag is true are assigned; with false, every field is assigned from its getter. No nested
 * objects are rebuilt.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.structures.Position;

/**
 * Duplicator (i.e. copier) for Position.
 */
public class PositionDuplicator<T extends Position> implements MessageElementDuplicator<Position, T> {

    /**
     * The class has no instance fields, so this static instance can be shared for copies typed as
     * plain Position.
     */
    public static final PositionDuplicator<Position> instance = new PositionDuplicator<Position>();

    /**
     * Example: an original with only BuyQuantity and NetPNL set copies just those two in filled
     * mode and leaves the copy's other fields as they were. In full mode all twelve setters run,
     * including those for unset fields.
     */
    @Override
    public void copyFields(Position original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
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
        }
        else {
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
        // Runs after the named fields in both modes, so custom fields are always carried over.
        copy.copyCustomFieldsFrom(original);
    }
}
