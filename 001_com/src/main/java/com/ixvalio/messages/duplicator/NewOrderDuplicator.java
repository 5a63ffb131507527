/*
 * Copies a NewOrder message field by field into a copy supplied by the caller, which may be
 * NewOrder or a subtype, in one of two modes chosen by a flag. copyFields walks every top-level
 * field. Scalars are passed straight from getter to setter, and lists are copied into new
 * ArrayLists. Four nested structures (expiry timestamp, good-after time, orchestration information
 * and distribution) are rebuilt by fill helpers instead. Each helper gets fresh objects from
 * protected create hooks backed by STMessageFactory, fills their fields in the same mode, and
 * finishes each new object with copyCustomFieldsFrom on its source. The class has no instance
 * fields, so callers can share the static instance.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.NewOrder;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.RelativeDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Duplicator (i.e. copier) for NewOrder.
 */
public class NewOrderDuplicator<T extends NewOrder> implements MessageElementDuplicator<NewOrder, T> {

    /**
     * Shared instance whose copy type is plain NewOrder; copying into a subtype needs an instance
     * parameterised with that subtype, because T fixes the copy's static type.
     */
    public static final NewOrderDuplicator<NewOrder> instance = new NewOrderDuplicator<NewOrder>();

    /**
     * With includeOnlyFilledFields true, a field is copied only when its isSet flag is true, so
     * copy keeps its own values for anything the original never set. With false, every scalar
     * setter runs with whatever the getter returns. Example: an original with only ClOrdID and
     * Price set gives, in filled mode, just those two setter calls plus the custom-field copy; in
     * full mode all scalar setters run. Lists and nested objects are skipped when null in both
     * modes.
     */
    @Override
    public void copyFields(NewOrder original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
            if (original.isSetClOrdID()) {
                copy.setClOrdID(original.getClOrdID());
            }
            if (original.isSetSide()) {
                copy.setSide(original.getSide());
            }
            if (original.isSetOrderQty()) {
                copy.setOrderQty(original.getOrderQty());
            }
            if (original.isSetMinQty()) {
                copy.setMinQty(original.getMinQty());
            }
            if (original.isSetIcebergPeak()) {
                copy.setIcebergPeak(original.getIcebergPeak());
            }
            if (original.isSetIcebergRefillPeriod()) {
                copy.setIcebergRefillPeriod(original.getIcebergRefillPeriod());
            }
            if (original.isSetOrdType()) {
                copy.setOrdType(original.getOrdType());
            }
            if (original.isSetTimeInForce()) {
                copy.setTimeInForce(original.getTimeInForce());
            }
            // The new ArrayList gives the copy its own list, so adding or removing entries on one
            // order leaves the other's list unchanged; the elements themselves are shared.
            if (original.isSetExecutionConditions()) {
                copy.setExecutionConditions(new ArrayList<>(original.getExecutionConditions()));
            }
            if (original.isSetPrice()) {
                copy.setPrice(original.getPrice());
            }
            if (original.isSetIndicative()) {
                copy.setIndicative(original.getIndicative());
            }
            if (original.isSetDark()) {
                copy.setDark(original.getDark());
            }
            if (original.isSetStopPx()) {
                copy.setStopPx(original.getStopPx());
            }
            // Nested dates need both the isSet flag and a non-null value; passing true makes the
            // helper apply the same isSet filter to each nested field.
            if (original.isSetExpireTimeStamp() && original.getExpireTimeStamp() != null) {
                fillExpireTimeStamp(original, copy, true);
            }
            if (original.isSetTransactTimeStamp()) {
                copy.setTransactTimeStamp(original.getTransactTimeStamp());
            }
            if (original.isSetText()) {
                copy.setText(original.getText());
            }
            if (original.isSetMDEntryID()) {
                copy.setMDEntryID(original.getMDEntryID());
            }
            if (original.isSetRFQID()) {
                copy.setRFQID(original.getRFQID());
            }
            // Copied into a separate list container as for execution conditions.
            if (original.isSetTradingConditions()) {
                copy.setTradingConditions(new ArrayList<>(original.getTradingConditions()));
            }
            if (original.isSetAcknowledgeOnTradeTimeout()) {
                copy.setAcknowledgeOnTradeTimeout(original.getAcknowledgeOnTradeTimeout());
            }
            if (original.isSetCounterpartMsg()) {
                copy.setCounterpartMsg(original.getCounterpartMsg());
            }
            if (original.isSetClientRFQID()) {
                copy.setClientRFQID(original.getClientRFQID());
            }
            // Rebuilt as a new OrchestrationInformation instead of sharing the original's object.
            if (original.isSetOrchestrationInformation() && original.getOrchestrationInformation() != null) {
                fillOrchestrationInformation(original, copy, true);
            }
            if (original.isSetClient()) {
                copy.setClient(original.getClient());
            }
            if (original.isSetExecAuthority()) {
                copy.setExecAuthority(original.getExecAuthority());
            }
            // The distribution and each of its end points are rebuilt; see fillDistrib.
            if (original.isSetDistrib() && original.getDistrib() != null) {
                fillDistrib(original, copy, true);
            }
            if (original.isSetPeggingKey()) {
                copy.setPeggingKey(original.getPeggingKey());
            }
            if (original.isSetDiscretionOffsetValue()) {
                copy.setDiscretionOffsetValue(original.getDiscretionOffsetValue());
            }
            if (original.isSetSuspended()) {
                copy.setSuspended(original.getSuspended());
            }
            if (original.isSetCurrency()) {
                copy.setCurrency(original.getCurrency());
            }
            if (original.isSetOwnerID()) {
                copy.setOwnerID(original.getOwnerID());
            }
            if (original.isSetBasketID()) {
                copy.setBasketID(original.getBasketID());
            }
            if (original.isSetTriggerPriceType()) {
                copy.setTriggerPriceType(original.getTriggerPriceType());
            }
            // Same two-part guard as the expiry timestamp; fillGoodAfterTime runs the same
            // algorithm on this field.
            if (original.isSetGoodAfterTime() && original.getGoodAfterTime() != null) {
                fillGoodAfterTime(original, copy, true);
            }
            if (original.isSetTradingSessionID()) {
                copy.setTradingSessionID(original.getTradingSessionID());
            }
        }
        else {
            // Full mode: scalars are assigned whether or not the original set them, so unset
            // fields in the original overwrite the copy's values with the getter's result.
            copy.setClOrdID(original.getClOrdID());
            copy.setSide(original.getSide());
            copy.setOrderQty(original.getOrderQty());
            copy.setMinQty(original.getMinQty());
            copy.setIcebergPeak(original.getIcebergPeak());
            copy.setIcebergRefillPeriod(original.getIcebergRefillPeriod());
            copy.setOrdType(original.getOrdType());
            copy.setTimeInForce(original.getTimeInForce());
            // Only a null check guards lists and nested objects here; when the original's value is
            // null, the copy's existing value is left in place rather than cleared.
            if (original.getExecutionConditions() != null) {
                copy.setExecutionConditions(new ArrayList<>(original.getExecutionConditions()));
            }
            copy.setPrice(original.getPrice());
            copy.setIndicative(original.getIndicative());
            copy.setDark(original.getDark());
            copy.setStopPx(original.getStopPx());
            // Passing false makes the helper copy every nested field without checking isSet.
            if (original.getExpireTimeStamp() != null) {
                fillExpireTimeStamp(original, copy, false);
            }
            copy.setTransactTimeStamp(original.getTransactTimeStamp());
            copy.setText(original.getText());
            copy.setMDEntryID(original.getMDEntryID());
            copy.setRFQID(original.getRFQID());
            if (original.getTradingConditions() != null) {
                copy.setTradingConditions(new ArrayList<>(original.getTradingConditions()));
            }
            copy.setAcknowledgeOnTradeTimeout(original.getAcknowledgeOnTradeTimeout());
            copy.setCounterpartMsg(original.getCounterpartMsg());
            copy.setClientRFQID(original.getClientRFQID());
            // Rebuilt with all of its fields copied, as for the expiry date.
            if (original.getOrchestrationInformation() != null) {
                fillOrchestrationInformation(original, copy, false);
            }
            copy.setClient(original.getClient());
            copy.setExecAuthority(original.getExecAuthority());
            // Each end point is rebuilt and copied in full.
            if (original.getDistrib() != null) {
                fillDistrib(original, copy, false);
            }
            copy.setPeggingKey(original.getPeggingKey());
            copy.setDiscretionOffsetValue(original.getDiscretionOffsetValue());
            copy.setSuspended(original.getSuspended());
            copy.setCurrency(original.getCurrency());
            copy.setOwnerID(original.getOwnerID());
            copy.setBasketID(original.getBasketID());
            copy.setTriggerPriceType(original.getTriggerPriceType());
            // Same handling as the expiry timestamp, for the good-after time.
            if (original.getGoodAfterTime() != null) {
                fillGoodAfterTime(original, copy, false);
            }
            copy.setTradingSessionID(original.getTradingSessionID());
        }
        // Runs after the named fields in both modes, so custom fields are carried over whichever
        // flag was passed.
        copy.copyCustomFieldsFrom(original);
    }

    /**
     * Builds a new AbsoluteDate for the copy's expiry, with a new RelativeDate for its maturity
     * when the original has one, and installs it on copy. The caller must ensure
     * original.getExpireTimeStamp() is non-null, because the first step dereferences it.
     */
    protected void fillExpireTimeStamp(NewOrder original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
            AbsoluteDate originalExpireTimeStamp = original.getExpireTimeStamp();
            // createAbsoluteDate already receives the original's value and maturity. The steps
            // below set the value again and, when a maturity is copied, replace the maturity with
            // a separately built RelativeDate.
            AbsoluteDate copyExpireTimeStamp = createAbsoluteDate(original, copy, originalExpireTimeStamp);
            if (originalExpireTimeStamp.isSetValue()) {
                copyExpireTimeStamp.setValue(originalExpireTimeStamp.getValue());
            }

            // The nested maturity follows the same rule as top-level fields: its set flag must be
            // true and its value non-null.
            if (originalExpireTimeStamp.isSetMaturity() && originalExpireTimeStamp.getMaturity() != null) {
                RelativeDate originalMaturity = originalExpireTimeStamp.getMaturity();
                // createRelativeDate passes days, months, years and convention to the factory but
                // not milliseconds, so the millisecond adjustment comes only from its setter
                // below.
                RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
                if (originalMaturity.isSetBusinessDayConvention()) {
                    copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
                }
                if (originalMaturity.isSetAdjustmentYears()) {
                    copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
                }
                if (originalMaturity.isSetAdjustmentMonths()) {
                    copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
                }
                if (originalMaturity.isSetAdjustmentDays()) {
                    copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
                }
                if (originalMaturity.isSetAdjustmentMilliSeconds()) {
                    copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                }
                copyMaturity.copyCustomFieldsFrom(originalMaturity);
                copyExpireTimeStamp.setMaturity(copyMaturity);
            }
            // Custom fields of the date are copied after its named fields, then the finished date
            // is set on copy, so copy receives it only once it is fully filled.
            copyExpireTimeStamp.copyCustomFieldsFrom(originalExpireTimeStamp);
            copy.setExpireTimeStamp(copyExpireTimeStamp);
        }
        else {
            // Full mode copies the value and all five maturity fields without checking isSet; a
            // null maturity is skipped.
            AbsoluteDate originalExpireTimeStamp = original.getExpireTimeStamp();
            AbsoluteDate copyExpireTimeStamp = createAbsoluteDate(original, copy, originalExpireTimeStamp);
            copyExpireTimeStamp.setValue(originalExpireTimeStamp.getValue());
            if (originalExpireTimeStamp.getMaturity() != null) {
                RelativeDate originalMaturity = originalExpireTimeStamp.getMaturity();
                RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
                copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
                copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
                copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
                copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
                copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                copyMaturity.copyCustomFieldsFrom(originalMaturity);
                copyExpireTimeStamp.setMaturity(copyMaturity);
            }
            copyExpireTimeStamp.copyCustomFieldsFrom(originalExpireTimeStamp);
            copy.setExpireTimeStamp(copyExpireTimeStamp);
        }
    }

    /**
     * Rebuilds orchestration information through createOrchestrationInformation, which seeds the
     * new object with the original's text. Text and the child-order lifecycle flag are then set
     * according to the mode. The caller must ensure getOrchestrationInformation() is non-null.
     */
    protected void fillOrchestrationInformation(NewOrder original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
            OrchestrationInformation originalOrchestrationInformation = original.getOrchestrationInformation();
            OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
            if (originalOrchestrationInformation.isSetText()) {
                copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
            }
            if (originalOrchestrationInformation.isSetReportChildOrdersLifecycle()) {
                copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
            }
            copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
            copy.setOrchestrationInformation(copyOrchestrationInformation);
        }
        else {
            OrchestrationInformation originalOrchestrationInformation = original.getOrchestrationInformation();
            OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
            // In full mode the text is set again even though the factory call already received it.
            copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
            copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
            copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
            copy.setOrchestrationInformation(copyOrchestrationInformation);
        }
    }

    /**
     * Rebuilds the distribution. A fresh Distrib is created, then a fresh DistribEndPoint is built
     * for each original end point in list order, given its party, type, dismissal reason and
     * comment, and appended with addEndPoint. Example: two end points yield two new ones added in
     * the same order; an empty list adds none, but the Distrib is still created and set on copy.
     */
    protected void fillDistrib(NewOrder original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
            Distrib originalDistrib = original.getDistrib();
            Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
            // In filled mode an end-point list that is unset or null is skipped, so the new
            // Distrib gets no end points from it.
            if (originalDistrib.isSetEndPoints() && originalDistrib.getEndPoints() != null) {
                List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                for (int i = 0; i < endPoints.size(); i++) {
                    DistribEndPoint originalEndPoints = endPoints.get(i);
                    DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
                    if (originalEndPoints.isSetPartyID()) {
                        copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                    }
                    if (originalEndPoints.isSetEndPointType()) {
                        copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                    }
                    if (originalEndPoints.isSetEndPointDismissedReason()) {
                        copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                    }
                    if (originalEndPoints.isSetComment()) {
                        copyEndPoints.setComment(originalEndPoints.getComment());
                    }
                    // Each end point receives its custom fields before it is appended to the new
                    // Distrib.
                    copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                    copyDistrib.addEndPoint(copyEndPoints);
                }
            }
            // The Distrib's own custom fields are copied after all end points are added, and only
            // then is it installed on copy.
            copyDistrib.copyCustomFieldsFrom(originalDistrib);
            copy.setDistrib(copyDistrib);
        }
        else {
            Distrib originalDistrib = original.getDistrib();
            Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
            // Full mode copies all four end-point fields of each entry without checking isSet.
            if (originalDistrib.getEndPoints() != null) {
                List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                for (int i = 0; i < endPoints.size(); i++) {
                    DistribEndPoint originalEndPoints = endPoints.get(i);
                    DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
                    copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                    copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                    copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                    copyEndPoints.setComment(originalEndPoints.getComment());
                    copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                    copyDistrib.addEndPoint(copyEndPoints);
                }
            }
            copyDistrib.copyCustomFieldsFrom(originalDistrib);
            copy.setDistrib(copyDistrib);
        }
    }

    /**
     * Same algorithm as fillExpireTimeStamp, applied to the good-after time; the caller must
     * ensure getGoodAfterTime() is non-null.
     */
    protected void fillGoodAfterTime(NewOrder original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
            AbsoluteDate originalGoodAfterTime = original.getGoodAfterTime();
            AbsoluteDate copyGoodAfterTime = createAbsoluteDate(original, copy, originalGoodAfterTime);
            if (originalGoodAfterTime.isSetValue()) {
                copyGoodAfterTime.setValue(originalGoodAfterTime.getValue());
            }

            // The maturity is rebuilt only when it is both flagged as set and non-null.
            if (originalGoodAfterTime.isSetMaturity() && originalGoodAfterTime.getMaturity() != null) {
                RelativeDate originalMaturity = originalGoodAfterTime.getMaturity();
                RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
                if (originalMaturity.isSetBusinessDayConvention()) {
                    copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
                }
                if (originalMaturity.isSetAdjustmentYears()) {
                    copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
                }
                if (originalMaturity.isSetAdjustmentMonths()) {
                    copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
                }
                if (originalMaturity.isSetAdjustmentDays()) {
                    copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
                }
                if (originalMaturity.isSetAdjustmentMilliSeconds()) {
                    copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                }
                copyMaturity.copyCustomFieldsFrom(originalMaturity);
                copyGoodAfterTime.setMaturity(copyMaturity);
            }
            copyGoodAfterTime.copyCustomFieldsFrom(originalGoodAfterTime);
            copy.setGoodAfterTime(copyGoodAfterTime);
        }
        else {
            // Full mode: the value and all maturity fields are copied unconditionally.
            AbsoluteDate originalGoodAfterTime = original.getGoodAfterTime();
            AbsoluteDate copyGoodAfterTime = createAbsoluteDate(original, copy, originalGoodAfterTime);
            copyGoodAfterTime.setValue(originalGoodAfterTime.getValue());
            if (originalGoodAfterTime.getMaturity() != null) {
                RelativeDate originalMaturity = originalGoodAfterTime.getMaturity();
                RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
                copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
                copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
                copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
                copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
                copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                copyMaturity.copyCustomFieldsFrom(originalMaturity);
                copyGoodAfterTime.setMaturity(copyMaturity);
            }
            copyGoodAfterTime.copyCustomFieldsFrom(originalGoodAfterTime);
            copy.setGoodAfterTime(copyGoodAfterTime);
        }
    }

    /**
     * Protected factory hooks that a subclass can override to supply other instances. This default
     * ignores its arguments and asks STMessageFactory for a new end point.
     */
    protected DistribEndPoint createDistribEndPoint(NewOrder original, T copy, DistribEndPoint originalDistribEndPoint) {
        return STMessageFactory.newDistribEndPoint();
    }

    /**
     * Passes the source's value and maturity to the factory; the fill helpers then set the value
     * again and replace the maturity when they copy one.
     */
    protected AbsoluteDate createAbsoluteDate(NewOrder original, T copy, AbsoluteDate originalAbsoluteDate) {
        return STMessageFactory.newAbsoluteDate(originalAbsoluteDate.getValue(), originalAbsoluteDate.getMaturity());
    }

    /**
     * Milliseconds are not among the factory arguments, so callers set them afterwards.
     */
    protected RelativeDate createRelativeDate(NewOrder original, T copy, RelativeDate originalRelativeDate) {
        return STMessageFactory
                .newRelativeDate(originalRelativeDate.getAdjustmentDays(), originalRelativeDate.getAdjustmentMonths(),
                        originalRelativeDate.getAdjustmentYears(), originalRelativeDate.getBusinessDayConvention());
    }

    /**
     * Ignores its arguments; fillDistrib adds the end points afterwards.
     */
    protected Distrib createDistrib(NewOrder original, T copy, Distrib originalDistrib) {
        return STMessageFactory.newDistrib();
    }

    /**
     * Seeds the new object with the original's text, which fillOrchestrationInformation then sets
     * again, conditionally in filled mode.
     */
    protected OrchestrationInformation createOrchestrationInformation(NewOrder original, T copy,
                                                                      OrchestrationInformation originalOrchestrationInformation) {
        return STMessageFactory.newOrchestrationInformation(originalOrchestrationInformation.getText());
    }
}
