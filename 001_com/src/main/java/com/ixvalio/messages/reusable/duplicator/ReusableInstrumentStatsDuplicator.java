/*
 * Copies every InstrumentStats field from any implementation into a reusable instance, in one of
 * two modes chosen per call. With checkIsSet true, only fields whose isSet test passes on the
 * source are written, and the target's other fields keep what they held. With it false, every
 * field is written from the source's getters, set or not. Some fields go through static setters on
 * ReusableInstrumentStatsUtil and the rest through the target's own setters.
 */
package com.ixvalio.messages.reusable.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.reusable.ReusableInstrumentStats;
import com.ixvalio.messages.reusable.ReusableInstrumentStatsUtil;
import com.ixvalio.messages.structures.InstrumentStats;

/**
 * T lets the target be typed as a subclass of ReusableInstrumentStats while the source may be any
 * InstrumentStats. The class has no instance fields, so one object can serve every call.
 */
public class ReusableInstrumentStatsDuplicator<T extends ReusableInstrumentStats>
        implements MessageElementDuplicator<InstrumentStats, T> {

    /**
     * A shared instance typed for the base reusable class. Because copyFields takes a T, it also
     * accepts any subclass instance as the copy.
     */
    public static final ReusableInstrumentStatsDuplicator<ReusableInstrumentStats> instance =
            new ReusableInstrumentStatsDuplicator<>();

    /**
     * The source is read only through its getters and isSet tests, and the copy is not reset here.
     * In set-checking mode the copy should therefore be reset beforehand if values left from
     * earlier use matter.
     */
    @Override
    public void copyFields(InstrumentStats original, T copy, boolean checkIsSet) {

        // For example, if the source has only securityID and lastPx set, this branch writes those
        // two fields and the custom fields, and leaves any earlier highPx in the copy as it was.
        if (checkIsSet) {
            if (original.isSetSecurityID()) {
                copy.setSecurityID(original.getSecurityID());
            }
            if (original.isSetSecurityName()) {
                copy.setSecurityName(original.getSecurityName());
            }
            if (original.isSetHighPx()) {
                ReusableInstrumentStatsUtil.setHighPx(copy, original.getHighPx());
            }
            if (original.isSetLowPx()) {
                ReusableInstrumentStatsUtil.setLowPx(copy, original.getLowPx());
            }
            if (original.isSetOpenPx()) {
                ReusableInstrumentStatsUtil.setOpenPx(copy, original.getOpenPx());
            }
            if (original.isSetClosePx()) {
                ReusableInstrumentStatsUtil.setClosePx(copy, original.getClosePx());
            }
            if (original.isSetNotNullClosePx()) {
                ReusableInstrumentStatsUtil.setNotNullClosePx(copy, original.getNotNullClosePx());
            }
            if (original.isSetLastPx()) {
                ReusableInstrumentStatsUtil.setLastPx(copy, original.getLastPx());
            }
            if (original.isSetLastSize()) {
                ReusableInstrumentStatsUtil.setLastSize(copy, original.getLastSize());
            }
            if (original.isSetLastPxDirection()) {
                copy.setLastPxDirection(original.getLastPxDirection());
            }
            if (original.isSetLastTradeDate()) {
                ReusableInstrumentStatsUtil.setLastTradeDate(copy, original.getLastTradeDate());
            }
            if (original.isSetVol()) {
                ReusableInstrumentStatsUtil.setVol(copy, original.getVol());
            }
            if (original.isSetLastNegoSize()) {
                ReusableInstrumentStatsUtil.setLastNegoSize(copy, original.getLastNegoSize());
            }
            if (original.isSetLastNegoSizeS()) {
                ReusableInstrumentStatsUtil.setLastNegoSizeS(copy, original.getLastNegoSizeS());
            }
            if (original.isSetLastNegoSizeB()) {
                ReusableInstrumentStatsUtil.setLastNegoSizeB(copy, original.getLastNegoSizeB());
            }
            if (original.isSetLastNegoPx()) {
                ReusableInstrumentStatsUtil.setLastNegoPx(copy, original.getLastNegoPx());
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
                ReusableInstrumentStatsUtil.setTVS(copy, original.getTVS());
            }
            if (original.isSetTVB()) {
                ReusableInstrumentStatsUtil.setTVB(copy, original.getTVB());
            }
            if (original.isSetRealOpenTime()) {
                ReusableInstrumentStatsUtil.setRealOpenTime(copy, original.getRealOpenTime());
            }
            if (original.isSetAP()) {
                ReusableInstrumentStatsUtil.setAP(copy, original.getAP());
            }
            if (original.isSetBP()) {
                ReusableInstrumentStatsUtil.setBP(copy, original.getBP());
            }
            if (original.isSetExecAuthority()) {
                // execAuthority closes this branch. A field must appear here and in the else
                // branch to be copied in both modes.
                copy.setExecAuthority(original.getExecAuthority());
            }
        } else {
            // The fields are written in the same order as above, including ones never set on the
            // source, so the copy takes whatever the source's getters return, defaults included.
            copy.setSecurityID(original.getSecurityID());
            copy.setSecurityName(original.getSecurityName());
            ReusableInstrumentStatsUtil.setHighPx(copy, original.getHighPx());
            ReusableInstrumentStatsUtil.setLowPx(copy, original.getLowPx());
            ReusableInstrumentStatsUtil.setOpenPx(copy, original.getOpenPx());
            ReusableInstrumentStatsUtil.setClosePx(copy, original.getClosePx());
            ReusableInstrumentStatsUtil.setNotNullClosePx(copy, original.getNotNullClosePx());
            ReusableInstrumentStatsUtil.setLastPx(copy, original.getLastPx());
            ReusableInstrumentStatsUtil.setLastSize(copy, original.getLastSize());
            copy.setLastPxDirection(original.getLastPxDirection());
            ReusableInstrumentStatsUtil.setLastTradeDate(copy, original.getLastTradeDate());
            ReusableInstrumentStatsUtil.setVol(copy, original.getVol());
            ReusableInstrumentStatsUtil.setLastNegoSize(copy, original.getLastNegoSize());
            ReusableInstrumentStatsUtil.setLastNegoSizeS(copy, original.getLastNegoSizeS());
            ReusableInstrumentStatsUtil.setLastNegoSizeB(copy, original.getLastNegoSizeB());
            ReusableInstrumentStatsUtil.setLastNegoPx(copy, original.getLastNegoPx());
            copy.setNegotiationID(original.getNegotiationID());
            copy.setNegotiationState(original.getNegotiationState());
            copy.setLastNegoPxDirection(original.getLastNegoPxDirection());
            ReusableInstrumentStatsUtil.setTVS(copy, original.getTVS());
            ReusableInstrumentStatsUtil.setTVB(copy, original.getTVB());
            ReusableInstrumentStatsUtil.setRealOpenTime(copy, original.getRealOpenTime());
            ReusableInstrumentStatsUtil.setAP(copy, original.getAP());
            ReusableInstrumentStatsUtil.setBP(copy, original.getBP());
            // This matches execAuthority at the end of the set-checking branch. Keeping the two
            // lists matched keeps both modes copying the same set of fields.
            copy.setExecAuthority(original.getExecAuthority());
        }

        // Custom fields are always copied
        copy.copyCustomFieldsFrom(original);
    }

}
