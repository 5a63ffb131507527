/*
 * Copies the fields of one MarketDataEntry onto a target entry of the same type or a subtype.
 * copyFields either copies only the fields the source reports as set, or overwrites every field,
 * and then copies custom fields in both modes. The trading-conditions list is copied into a new
 * ArrayList, and remote information is rebuilt through fillRemoteInformation rather than shared.
 * The RemoteInformation object comes from createRemoteInformation, which subclasses may override
 * to supply a different instance.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.RemoteInformation;

import java.util.ArrayList;

/**
 * This class is deduced from MarketDataEntry
 * 
 */
public class MarketDataEntryDuplicator<T extends MarketDataEntry > implements MessageElementDuplicator<MarketDataEntry, T>  {

    /**
     * The class has no fields, so this one instance can be shared by every caller that copies
     * plain MarketDataEntry objects.
     */
    public static final MarketDataEntryDuplicator<MarketDataEntry> instance = new MarketDataEntryDuplicator<MarketDataEntry>();
    
    @Override
    public void copyFields(MarketDataEntry original, T copy, boolean checkIsSet) {         
        // With checkIsSet, a field that is unset in the source leaves the target's current value
        // in place. This lets a partial entry be merged onto an existing one.
        if (checkIsSet) {
            if (original.isSetMDEntryID()) copy.setMDEntryID(original.getMDEntryID());
            if (original.isSetOrderID()) copy.setOrderID(original.getOrderID());
            if (original.isSetTimeStamp()) copy.setTimeStamp(original.getTimeStamp());
            if (original.isSetDate()) copy.setDate(original.getDate());
            if (original.isSetOwner()) copy.setOwner(original.getOwner());
            if (original.isSetTimeOut()) copy.setTimeOut(original.getTimeOut());
            if (original.isSetPrice()) copy.setPrice(original.getPrice());
            if (original.isSetQuantity()) copy.setQuantity(original.getQuantity());
            if (original.isSetIsIndicative()) copy.setIsIndicative(original.getIsIndicative());
            if (original.isSetIsActive()) copy.setIsActive(original.getIsActive());
            if (original.isSetLocallyTradable()) copy.setLocallyTradable(original.getLocallyTradable());
            if (original.isSetActivationReason()) copy.setActivationReason(original.getActivationReason());
            // The new ArrayList gives the copy its own list container, so adding to or removing
            // from one list does not change the other. The list elements are still shared.
            if (original.isSetTradingConditions()) copy.setTradingConditions(new ArrayList<>(original.getTradingConditions()));
            if (original.isSetClient()) copy.setClient(original.getClient());
            if (original.isSetExecAuthority()) copy.setExecAuthority(original.getExecAuthority());
            // The null test on the getter makes this call the only path into
            // fillRemoteInformation's set-checked branch. That branch reads from the source's
            // RemoteInformation without its own null check.
            if (original.isSetRemoteInformation() && original.getRemoteInformation() != null) fillRemoteInformation(original, copy, true);
            if (original.isSetDepthPosition()) copy.setDepthPosition(original.getDepthPosition());
            if (original.isSetMinQty()) copy.setMinQty(original.getMinQty());
            if (original.isSetUpdateAction()) copy.setUpdateAction(original.getUpdateAction());
            if (original.isSetLastOperatorID()) copy.setLastOperatorID(original.getLastOperatorID());
            if (original.isSetHiddenQty()) copy.setHiddenQty(original.getHiddenQty());
            if (original.isSetCurrency()) copy.setCurrency(original.getCurrency());
            if (original.isSetOrderCount()) copy.setOrderCount(original.getOrderCount());
            if (original.isSetInHouseQuantity()) copy.setInHouseQuantity(original.getInHouseQuantity());
            if (original.isSetReservedQuantity()) copy.setReservedQuantity(original.getReservedQuantity());
            if (original.isSetTiered()) copy.setTiered(original.getTiered());
            if (original.isSetMDEntryRefID()) copy.setMDEntryRefID(original.getMDEntryRefID());
        } else {
            // Without checkIsSet, every plain field is overwritten, even when the source value was
            // never set.
            copy.setMDEntryID(original.getMDEntryID());
            copy.setOrderID(original.getOrderID());
            copy.setTimeStamp(original.getTimeStamp());
            copy.setDate(original.getDate());
            copy.setOwner(original.getOwner());
            copy.setTimeOut(original.getTimeOut());
            copy.setPrice(original.getPrice());
            copy.setQuantity(original.getQuantity());
            copy.setIsIndicative(original.getIsIndicative());
            copy.setIsActive(original.getIsActive());
            copy.setLocallyTradable(original.getLocallyTradable());
            copy.setActivationReason(original.getActivationReason());
            if (original.getTradingConditions() != null) copy.setTradingConditions(new ArrayList<>(original.getTradingConditions()));
            copy.setClient(original.getClient());
            copy.setExecAuthority(original.getExecAuthority());
            if (original.getRemoteInformation() != null) fillRemoteInformation(original, copy, false);
            copy.setDepthPosition(original.getDepthPosition());
            copy.setMinQty(original.getMinQty());
            copy.setUpdateAction(original.getUpdateAction());
            copy.setLastOperatorID(original.getLastOperatorID());
            copy.setHiddenQty(original.getHiddenQty());
            copy.setCurrency(original.getCurrency());
            copy.setOrderCount(original.getOrderCount());
            copy.setInHouseQuantity(original.getInHouseQuantity());
            copy.setReservedQuantity(original.getReservedQuantity());
            copy.setTiered(original.getTiered());
            copy.setMDEntryRefID(original.getMDEntryRefID());
        }
        // Runs after the typed fields in both modes, so custom fields are copied last whatever
        // checkIsSet is.
        copy.copyCustomFieldsFrom(original);
    }
    
    // complex type handling
    
    protected void fillRemoteInformation(MarketDataEntry original, T copy, boolean checkIsSet) {
        // The nested object follows the same set-checked or copy-all rule as its parent entry.
        if (checkIsSet) {
            // The caller guarantees this is non-null. Both call sites check getRemoteInformation()
            // != null first.
            RemoteInformation originalRemoteInformation = original.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            if (originalRemoteInformation.isSetExecAuthority()) copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            // Custom fields are copied before the object is attached to the copy, so the copy
            // never holds a partly filled RemoteInformation.
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copy.setRemoteInformation(copyRemoteInformation);
        } else {
            RemoteInformation originalRemoteInformation = original.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copy.setRemoteInformation(copyRemoteInformation);
        }
    }
    
    /**
     * The default implementation ignores all three arguments and returns a new instance from the
     * factory. An override can inspect the source, the target or the original nested object to
     * choose what to return.
     */
    protected RemoteInformation createRemoteInformation(MarketDataEntry original, T copy, RemoteInformation originalRemoteInformation) {
        return STMessageFactory.newRemoteInformation();
    }
    
}
