/*
 * Copies the contents of one Order into another order of type T, building new objects for every
 * nested structure rather than handing over the original's sub-objects. copyFields is the entry
 * point: it writes scalar fields directly, copies order-level lists into new ArrayList instances,
 * and passes each of eight nested structures to a fill method. Each fill method asks a protected
 * create hook for a target object, writes that structure's fields into it, copies its custom
 * fields, and only then attaches it to the copy. The caller's checkIsSet flag is passed unchanged
 * through every fill method, so one call copies either only the fields marked set or every field.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.User;

import java.util.ArrayList;

/**
 * Duplicator for Order.
 */
public class OrderDuplicator<T extends Order> implements MessageElementDuplicator<Order, T> {

    /**
     * Default instance to avoid object creation.
     */
    public static final OrderDuplicator<Order> instance = new OrderDuplicator<Order>();

    /**
     * Default constructor.
     */
    public OrderDuplicator() {
        // do nothing
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void copyFields(final Order original, final T copy, final boolean checkIsSet) {
        // The flag fixes the mode for the whole copy, since every fill call below receives it
        // unchanged. With true, a field is written only when the original reports it as set, so
        // any field the original never set keeps the value the copy already held. With false,
        // every scalar is written from its getter, and only lists and nested structures are
        // guarded, by null checks.
        if (checkIsSet) {
            // Worked case for checked mode: an original whose order type is set but whose price
            // was never set gives a copy that has the original's order type. The copy's own
            // earlier price is left untouched, because the price block further down is skipped
            // entirely.
            if (original.isSetOrdType()) {
                // The value is passed on as the getter returns it. No conversion or validation
                // happens anywhere in this method.
                copy.setOrdType(original.getOrdType());
            }
            if (original.isSetTimeInForce()) {
                copy.setTimeInForce(original.getTimeInForce());
            }
            // The original's execution conditions are wrapped in a new ArrayList, so later
            // additions or removals on either order's list do not show up in the other; the
            // elements themselves are the same objects. No null test sits between the set flag and
            // the constructor, so a list flagged as set has to be non-null at this point.
            if (original.isSetExecutionConditions()) {
                copy.setExecutionConditions(new ArrayList<>(original.getExecutionConditions()));
            }
            // Whatever status the original holds is carried over. Nothing here resets it to a
            // starting state.
            if (original.isSetOrdStatus()) {
                copy.setOrdStatus(original.getOrdStatus());
            }
            // Creation date, date, initial date and timestamp are plain values passed through
            // their getters. Unlike the expire time stamp and good-after time further down, none
            // of them goes through a create hook or is rebuilt.
            if (original.isSetCreationDate()) {
                copy.setCreationDate(original.getCreationDate());
            }
            if (original.isSetDate()) {
                copy.setDate(original.getDate());
            }
            if (original.isSetInitialDate()) {
                copy.setInitialDate(original.getInitialDate());
            }
            if (original.isSetTimeStamp()) {
                copy.setTimeStamp(original.getTimeStamp());
            }
            // The client is handed over as the getter returns it. Only eight fields of the order
            // are rebuilt as new objects: owner, security definition, distrib, expire time stamp,
            // orchestration context, orchestration information, failover data and good-after time.
            if (original.isSetClient()) {
                copy.setClient(original.getClient());
            }
            // Quantity, leaves, cumulated and pending filled quantities are each copied on their
            // own flag, and none is recomputed from another. An original with a quantity of 100, a
            // cumulated quantity of 60 and leaves of 40 gives a copy with 100, 60 and 40 only if
            // all three are flagged set. If leaves was never set, the copy's leaves keeps its
            // earlier value.
            if (original.isSetQuantity()) {
                copy.setQuantity(original.getQuantity());
            }
            if (original.isSetLeavesQuantity()) {
                copy.setLeavesQuantity(original.getLeavesQuantity());
            }
            if (original.isSetCumulatedQuantity()) {
                copy.setCumulatedQuantity(original.getCumulatedQuantity());
            }
            if (original.isSetPendingFilledQuantity()) {
                copy.setPendingFilledQuantity(original.getPendingFilledQuantity());
            }
            // Spreads follow the same rule as execution conditions: a new ArrayList over the same
            // element objects. The list must be non-null once it is flagged set.
            if (original.isSetSpreads()) {
                copy.setSpreads(new ArrayList<>(original.getSpreads()));
            }
            // Price, stop price and discretion offset are copied independently. No relation
            // between them is checked or enforced during the copy.
            if (original.isSetPrice()) {
                copy.setPrice(original.getPrice());
            }
            if (original.isSetStopPrice()) {
                copy.setStopPrice(original.getStopPrice());
            }
            if (original.isSetDiscretionOffsetValue()) {
                copy.setDiscretionOffsetValue(original.getDiscretionOffsetValue());
            }
            if (original.isSetMinimumQuantity()) {
                copy.setMinimumQuantity(original.getMinimumQuantity());
            }
            // Iceberg peak and refill period, like the minimum quantity just above, are copied on
            // their own flags. A copy can therefore carry a peak without a refill period if only
            // the peak was set on the original.
            if (original.isSetIcebergPeak()) {
                copy.setIcebergPeak(original.getIcebergPeak());
            }
            if (original.isSetIcebergRefillPeriod()) {
                copy.setIcebergRefillPeriod(original.getIcebergRefillPeriod());
            }
            if (original.isSetAcknowledgeOnTradeTimeout()) {
                copy.setAcknowledgeOnTradeTimeout(original.getAcknowledgeOnTradeTimeout());
            }
            // The order ID and both client order IDs are carried over unchanged, so the copy has
            // the original's identifiers. Nothing in this class generates new ones.
            if (original.isSetOrderID()) {
                copy.setOrderID(original.getOrderID());
            }
            if (original.isSetClientOrderID()) {
                copy.setClientOrderID(original.getClientOrderID());
            }
            if (original.isSetOrigClientOrderID()) {
                copy.setOrigClientOrderID(original.getOrigClientOrderID());
            }
            // Nested structures pass two tests. The flag decides whether the field belongs in the
            // copy, and the null check is needed because fillOwner reads the owner and
            // dereferences it without checking. An owner flagged set but null is therefore
            // skipped, and the copy's owner stays as it was rather than being cleared.
            if (original.isSetOwner()) {
                if (original.getOwner() != null) {
                    // true is passed on so that the owner's own fields are copied under the same
                    // set-only rule as the order's fields.
                    fillOwner(original, copy, true);
                }
            }
            // fillSecurityDefinition rebuilds the security definition rather than assigning it, so
            // the copy ends up holding a different SecurityDefinition object from the original.
            if (original.isSetSecurityDefinition()) {
                if (original.getSecurityDefinition() != null) {
                    fillSecurityDefinition(original, copy, true);
                }
            }
            if (original.isSetSide()) {
                copy.setSide(original.getSide());
            }
            // fillDistrib rebuilds the distrib together with each of its end points. A distrib
            // flagged set but null is skipped, like the owner.
            if (original.isSetDistrib()) {
                if (original.getDistrib() != null) {
                    fillDistrib(original, copy, true);
                }
            }
            // Trading conditions use the same ArrayList copy as execution conditions and spreads.
            // They are the third and last order-level list copied this way.
            if (original.isSetTradingConditions()) {
                copy.setTradingConditions(new ArrayList<>(original.getTradingConditions()));
            }
            if (original.isSetIndicative()) {
                copy.setIndicative(original.getIndicative());
            }
            if (original.isSetLocallyTradable()) {
                copy.setLocallyTradable(original.getLocallyTradable());
            }
            // The expire time stamp is an AbsoluteDate that may hold a RelativeDate maturity;
            // fillExpireTimeStamp rebuilds both levels.
            if (original.isSetExpireTimeStamp()) {
                if (original.getExpireTimeStamp() != null) {
                    fillExpireTimeStamp(original, copy, true);
                }
            }
            // Counterpart message, matching comment, and the RFQ and market data entry IDs are
            // plain values taken straight from the getters.
            if (original.isSetCounterpartMsg()) {
                copy.setCounterpartMsg(original.getCounterpartMsg());
            }
            if (original.isSetMatchingComment()) {
                copy.setMatchingComment(original.getMatchingComment());
            }
            if (original.isSetClientRFQID()) {
                copy.setClientRFQID(original.getClientRFQID());
            }
            if (original.isSetRFQID()) {
                copy.setRFQID(original.getRFQID());
            }
            if (original.isSetMDEntryID()) {
                copy.setMDEntryID(original.getMDEntryID());
            }
            // The orchestration context is the deepest structure copied here.
            // fillOrchestrationContext rebuilds a whole market data snapshot inside it, with its
            // entries, statistics, trade informations and routing.
            if (original.isSetOrchestrationContext()) {
                if (original.getOrchestrationContext() != null) {
                    fillOrchestrationContext(original, copy, true);
                }
            }
            // Orchestration information carries only a text and a child order lifecycle flag, but
            // it still goes through its own fill method and create hook.
            if (original.isSetOrchestrationInformation()) {
                if (original.getOrchestrationInformation() != null) {
                    fillOrchestrationInformation(original, copy, true);
                }
            }
            if (original.isSetOrchestrationParentID()) {
                copy.setOrchestrationParentID(original.getOrchestrationParentID());
            }
            if (original.isSetExecAuthority()) {
                copy.setExecAuthority(original.getExecAuthority());
            }
            // Failover data holds nested pending data and a previous orchestration information,
            // and fillFailoverData rebuilds both.
            if (original.isSetFailoverData()) {
                if (original.getFailoverData() != null) {
                    fillFailoverData(original, copy, true);
                }
            }
            // Dark, pegging key, last operator, text, and the external client order ID with its
            // prefix follow as plain value copies, each on its own flag.
            if (original.isSetDark()) {
                copy.setDark(original.getDark());
            }
            if (original.isSetPeggingKey()) {
                copy.setPeggingKey(original.getPeggingKey());
            }
            if (original.isSetLastOperatorID()) {
                copy.setLastOperatorID(original.getLastOperatorID());
            }
            if (original.isSetText()) {
                copy.setText(original.getText());
            }
            if (original.isSetExternalClientOrderID()) {
                copy.setExternalClientOrderID(original.getExternalClientOrderID());
            }
            if (original.isSetExternalClientOrderIDPrefix()) {
                copy.setExternalClientOrderIDPrefix(original.getExternalClientOrderIDPrefix());
            }
            // The transaction timestamp, currency and the execution figures that follow (average
            // price, last shares, last price) are copied verbatim. An average price of 10.5 on the
            // original stays 10.5 on the copy; it is not recalculated from last price or last
            // shares.
            if (original.isSetTransactTimeStamp()) {
                copy.setTransactTimeStamp(original.getTransactTimeStamp());
            }
            if (original.isSetCurrency()) {
                copy.setCurrency(original.getCurrency());
            }
            if (original.isSetAvgPx()) {
                copy.setAvgPx(original.getAvgPx());
            }
            if (original.isSetLastShares()) {
                copy.setLastShares(original.getLastShares());
            }
            if (original.isSetLastPx()) {
                copy.setLastPx(original.getLastPx());
            }
            // Reason, liquidity indicator, multi-leg reference, counterpart, collaborative status
            // and negotiation ID are single-value copies with no dependence on one another.
            if (original.isSetReason()) {
                copy.setReason(original.getReason());
            }
            if (original.isSetLastLiquidityInd()) {
                copy.setLastLiquidityInd(original.getLastLiquidityInd());
            }
            if (original.isSetMultiLegSecurityReference()) {
                copy.setMultiLegSecurityReference(original.getMultiLegSecurityReference());
            }
            if (original.isSetCounterpart()) {
                copy.setCounterpart(original.getCounterpart());
            }
            if (original.isSetCollaborativeStatus()) {
                copy.setCollaborativeStatus(original.getCollaborativeStatus());
            }
            if (original.isSetNegotiationID()) {
                copy.setNegotiationID(original.getNegotiationID());
            }
            // Execution ID, basket ID and peg price are each passed straight from getter to
            // setter.
            if (original.isSetExecID()) {
                copy.setExecID(original.getExecID());
            }
            if (original.isSetBasketID()) {
                copy.setBasketID(original.getBasketID());
            }
            if (original.isSetPegPrice()) {
                copy.setPegPrice(original.getPegPrice());
            }
            if (original.isSetProxy()) {
                copy.setProxy(original.getProxy());
            }
            if (original.isSetCircuitBroken()) {
                copy.setCircuitBroken(original.getCircuitBroken());
            }
            if (original.isSetTriggerPriceType()) {
                copy.setTriggerPriceType(original.getTriggerPriceType());
            }
            if (original.isSetStrategyID()) {
                copy.setStrategyID(original.getStrategyID());
            }
            // fillGoodAfterTime rebuilds the good-after time, an AbsoluteDate, in the same way the
            // expire time stamp is rebuilt.
            if (original.isSetGoodAfterTime()) {
                if (original.getGoodAfterTime() != null) {
                    fillGoodAfterTime(original, copy, true);
                }
            }
            if (original.isSetClientStrategyID()) {
                copy.setClientStrategyID(original.getClientStrategyID());
            }
            if (original.isSetTradingSessionID()) {
                copy.setTradingSessionID(original.getTradingSessionID());
            }
            // Triggered price is the last typed field. After it, only the order's custom fields
            // remain to be copied.
            if (original.isSetTriggeredPrice()) {
                copy.setTriggeredPrice(original.getTriggeredPrice());
            }
        } else {
            // Unchecked mode starts here. Each scalar is written from its getter even when the
            // original never set it, so the copy receives whatever the getter returns for an unset
            // field instead of keeping its own value.
            copy.setOrdType(original.getOrdType());
            copy.setTimeInForce(original.getTimeInForce());
            // Lists still need a null check in this mode, because new ArrayList throws a
            // NullPointerException when given null. A null list is skipped, so the copy keeps its
            // own list instead of being set to null.
            if (original.getExecutionConditions() != null) {
                copy.setExecutionConditions(new ArrayList<>(original.getExecutionConditions()));
            }
            // Status, the four date fields and the client are written unconditionally, in the same
            // order as in the checked branch.
            copy.setOrdStatus(original.getOrdStatus());
            copy.setCreationDate(original.getCreationDate());
            copy.setDate(original.getDate());
            copy.setInitialDate(original.getInitialDate());
            copy.setTimeStamp(original.getTimeStamp());
            copy.setClient(original.getClient());
            // The four quantity fields are written one after another, with no consistency check
            // between them.
            copy.setQuantity(original.getQuantity());
            copy.setLeavesQuantity(original.getLeavesQuantity());
            copy.setCumulatedQuantity(original.getCumulatedQuantity());
            copy.setPendingFilledQuantity(original.getPendingFilledQuantity());
            // Spreads, like execution conditions above, are copied into a new ArrayList only when
            // non-null.
            if (original.getSpreads() != null) {
                copy.setSpreads(new ArrayList<>(original.getSpreads()));
            }
            copy.setPrice(original.getPrice());
            copy.setStopPrice(original.getStopPrice());
            copy.setDiscretionOffsetValue(original.getDiscretionOffsetValue());
            copy.setMinimumQuantity(original.getMinimumQuantity());
            copy.setIcebergPeak(original.getIcebergPeak());
            copy.setIcebergRefillPeriod(original.getIcebergRefillPeriod());
            copy.setAcknowledgeOnTradeTimeout(original.getAcknowledgeOnTradeTimeout());
            // All three order identifiers are written, so in this mode the copy's identifiers are
            // always replaced by the original's, even by values the original never set.
            copy.setOrderID(original.getOrderID());
            copy.setClientOrderID(original.getClientOrderID());
            copy.setOrigClientOrderID(original.getOrigClientOrderID());
            // The owner and every other nested structure keep their null check in this mode,
            // because each fill method dereferences the structure it reads. false is passed on so
            // the nested fields are also written without set checks.
            if (original.getOwner() != null) {
                fillOwner(original, copy, false);
            }
            if (original.getSecurityDefinition() != null) {
                fillSecurityDefinition(original, copy, false);
            }
            copy.setSide(original.getSide());
            if (original.getDistrib() != null) {
                fillDistrib(original, copy, false);
            }
            // Trading conditions get the same null-guarded ArrayList copy; the copy's list is left
            // untouched if the original's is null.
            if (original.getTradingConditions() != null) {
                copy.setTradingConditions(new ArrayList<>(original.getTradingConditions()));
            }
            copy.setIndicative(original.getIndicative());
            copy.setLocallyTradable(original.getLocallyTradable());
            // fillExpireTimeStamp rebuilds the expire time stamp only when it is present;
            // otherwise the copy's value is left as it was.
            if (original.getExpireTimeStamp() != null) {
                fillExpireTimeStamp(original, copy, false);
            }
            copy.setCounterpartMsg(original.getCounterpartMsg());
            copy.setMatchingComment(original.getMatchingComment());
            copy.setClientRFQID(original.getClientRFQID());
            copy.setRFQID(original.getRFQID());
            copy.setMDEntryID(original.getMDEntryID());
            // The context and information structures are rebuilt by their own fill methods.
            // Because false is passed down, every field inside the market data snapshot is written
            // too.
            if (original.getOrchestrationContext() != null) {
                fillOrchestrationContext(original, copy, false);
            }
            if (original.getOrchestrationInformation() != null) {
                fillOrchestrationInformation(original, copy, false);
            }
            copy.setOrchestrationParentID(original.getOrchestrationParentID());
            copy.setExecAuthority(original.getExecAuthority());
            // Failover data is the other deep structure. In this mode its pending data is copied
            // in full whenever it is non-null.
            if (original.getFailoverData() != null) {
                fillFailoverData(original, copy, false);
            }
            copy.setDark(original.getDark());
            copy.setPeggingKey(original.getPeggingKey());
            copy.setLastOperatorID(original.getLastOperatorID());
            // Text, external IDs, timestamp, currency and execution figures are plain writes with
            // no guards, matching the checked branch field for field.
            copy.setText(original.getText());
            copy.setExternalClientOrderID(original.getExternalClientOrderID());
            copy.setExternalClientOrderIDPrefix(original.getExternalClientOrderIDPrefix());
            copy.setTransactTimeStamp(original.getTransactTimeStamp());
            copy.setCurrency(original.getCurrency());
            copy.setAvgPx(original.getAvgPx());
            copy.setLastShares(original.getLastShares());
            copy.setLastPx(original.getLastPx());
            copy.setReason(original.getReason());
            copy.setLastLiquidityInd(original.getLastLiquidityInd());
            copy.setMultiLegSecurityReference(original.getMultiLegSecurityReference());
            copy.setCounterpart(original.getCounterpart());
            copy.setCollaborativeStatus(original.getCollaborativeStatus());
            copy.setNegotiationID(original.getNegotiationID());
            copy.setExecID(original.getExecID());
            copy.setBasketID(original.getBasketID());
            copy.setPegPrice(original.getPegPrice());
            copy.setProxy(original.getProxy());
            copy.setCircuitBroken(original.getCircuitBroken());
            copy.setTriggerPriceType(original.getTriggerPriceType());
            copy.setStrategyID(original.getStrategyID());
            // Good-after time is the last nested structure. It is rebuilt only when non-null, so a
            // null good-after time on the original leaves the copy's own value in place.
            if (original.getGoodAfterTime() != null) {
                fillGoodAfterTime(original, copy, false);
            }
            copy.setClientStrategyID(original.getClientStrategyID());
            copy.setTradingSessionID(original.getTradingSessionID());
            copy.setTriggeredPrice(original.getTriggeredPrice());
        }
        // This runs after both branches, so custom fields are copied in either mode. It comes
        // after every typed field, the same last-step position used for each nested structure in
        // the fill methods.
        copy.copyCustomFieldsFrom(original);
    }

    /**
     * Fill owner {@link User} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillOwner(final Order original, final T copy, final boolean checkIsSet) {
        // copyFields calls this only after checking that the owner is non-null, which is why the
        // owner is read here without a check. The new User comes from createUser, which already
        // receives the original's user ID and name. The setters below then write those two again
        // along with the remaining ten owner fields.
        if (checkIsSet) {
            final User originalOwner = original.getOwner();
            final User copyOwner = createUser(original, copy, originalOwner);
            // If the user ID or name is not flagged set, its setter is skipped, and the copy keeps
            // whatever createUser produced from the value it was given.
            if (originalOwner.isSetUserID()) {
                copyOwner.setUserID(originalOwner.getUserID());
            }
            if (originalOwner.isSetName()) {
                copyOwner.setName(originalOwner.getName());
            }
            // Login and password are copied like every other owner field, as plain values from the
            // getters.
            if (originalOwner.isSetLogin()) {
                copyOwner.setLogin(originalOwner.getLogin());
            }
            if (originalOwner.isSetPassword()) {
                copyOwner.setPassword(originalOwner.getPassword());
            }
            if (originalOwner.isSetCorporate()) {
                copyOwner.setCorporate(originalOwner.getCorporate());
            }
            if (originalOwner.isSetProfile()) {
                copyOwner.setProfile(originalOwner.getProfile());
            }
            // Start and stop dates are copied independently; no check is made that the start comes
            // before the stop.
            if (originalOwner.isSetStartDate()) {
                copyOwner.setStartDate(originalOwner.getStartDate());
            }
            if (originalOwner.isSetStopDate()) {
                copyOwner.setStopDate(originalOwner.getStopDate());
            }
            if (originalOwner.isSetHalted()) {
                copyOwner.setHalted(originalOwner.getHalted());
            }
            // The data value is passed on as the getter returns it, without a create hook, unlike
            // the owner object itself.
            if (originalOwner.isSetData()) {
                copyOwner.setData(originalOwner.getData());
            }
            if (originalOwner.isSetParentID()) {
                copyOwner.setParentID(originalOwner.getParentID());
            }
            if (originalOwner.isSetParentName()) {
                copyOwner.setParentName(originalOwner.getParentName());
            }
            // The new User's custom fields are copied last, and only then is it attached to the
            // order, so the order receives a fully written owner.
            copyOwner.copyCustomFieldsFrom(originalOwner);
            // The copy is given the new User. The User object the copy referred to before is never
            // written to by this method.
            copy.setOwner(copyOwner);
        } else {
            // Unchecked mode writes all twelve owner fields from the getters. This includes the
            // user ID and name already passed to createUser, which the first two setters write
            // again.
            final User originalOwner = original.getOwner();
            final User copyOwner = createUser(original, copy, originalOwner);
            copyOwner.setUserID(originalOwner.getUserID());
            copyOwner.setName(originalOwner.getName());
            copyOwner.setLogin(originalOwner.getLogin());
            copyOwner.setPassword(originalOwner.getPassword());
            copyOwner.setCorporate(originalOwner.getCorporate());
            copyOwner.setProfile(originalOwner.getProfile());
            copyOwner.setStartDate(originalOwner.getStartDate());
            copyOwner.setStopDate(originalOwner.getStopDate());
            copyOwner.setHalted(originalOwner.getHalted());
            copyOwner.setData(originalOwner.getData());
            copyOwner.setParentID(originalOwner.getParentID());
            copyOwner.setParentName(originalOwner.getParentName());
            // Custom fields are copied and then the owner is attached, in the same order as in the
            // checked branch.
            copyOwner.copyCustomFieldsFrom(originalOwner);
            copy.setOwner(copyOwner);
        }
    }

    /**
     * Fill {@link SecurityDefinition} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillSecurityDefinition(final Order original, final T copy, final boolean checkIsSet) {
        // The steps match fillOwner: read without a null check (the caller checks), create through
        // a hook, copy eight fields, copy custom fields, attach. The same eight-field sequence is
        // also written out inline for trade informations, the market data snapshot and pending
        // data. A field added to SecurityDefinition therefore has to be handled in each of those
        // places, in both modes.
        if (checkIsSet) {
            final SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
            // The base createSecurityDefinition takes nothing from its arguments. The two orders
            // and the original definition are passed so that an override can choose a different
            // instance.
            final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
            if (originalSecurityDefinition.isSetSecurityID()) {
                copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
            }
            if (originalSecurityDefinition.isSetSymbol()) {
                copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
            }
            if (originalSecurityDefinition.isSetSecurityClassName()) {
                copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
            }
            if (originalSecurityDefinition.isSetSecurityClassID()) {
                copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
            }
            if (originalSecurityDefinition.isSetMatchingCriterion()) {
                copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
            }
            if (originalSecurityDefinition.isSetPartitionName()) {
                copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
            }
            if (originalSecurityDefinition.isSetMatchingAlgo()) {
                copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
            }
            // The multi-leg flag is the last typed field of the definition; custom fields follow.
            if (originalSecurityDefinition.isSetIsMultiLeg()) {
                copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
            }
            // Custom fields are copied after the typed fields and before the definition is
            // attached, the order every structure in this class follows.
            copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
            copy.setSecurityDefinition(copySecurityDefinition);
        } else {
            // Unchecked mode writes all eight definition fields from the getters, regardless of
            // flags.
            final SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
            final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
            copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
            copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
            copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
            copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
            copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
            copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
            copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
            copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
            copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
            copy.setSecurityDefinition(copySecurityDefinition);
        }
    }

    /**
     * Fill {@link Distrib} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillDistrib(final Order original, final T copy, final boolean checkIsSet) {
        // Each DistribEndPoint is rebuilt rather than shared. Example: an original distrib with
        // end points A, B and C runs the loop for i = 0, 1 and 2, creating three new end points
        // and adding them to the new Distrib in the order A, B, C. In this branch each gets party
        // ID, type, dismissed reason and comment only if flagged set.
        if (checkIsSet) {
            final Distrib originalDistrib = original.getDistrib();
            // The Distrib comes from createDistrib, which in the base implementation does not read
            // the original.
            final Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
            // Iterating needs both the flag and a non-null list. An empty list runs the loop zero
            // times, so no end points are added to the new Distrib.
            if (originalDistrib.isSetEndPoints()) {
                if (originalDistrib.getEndPoints() != null) {
                    final java.util.List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                    // The list is read by index. The loop writes only to new objects and never
                    // changes the original list, so its size stays fixed while iterating.
                    for (int i = 0; i < endPoints.size(); i++) {
                        final DistribEndPoint originalEndPoints = endPoints.get(i);
                        // createDistribEndPoint is called once per element, so an override sees
                        // every end point individually, along with both orders.
                        final DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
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
                        // End point custom fields are copied before the end point is added, so
                        // each one is complete when it joins the Distrib.
                        copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                        copyDistrib.addEndPoint(copyEndPoints);
                    }
                }
            }
            // The Distrib's own custom fields are copied after all end points have been added.
            copyDistrib.copyCustomFieldsFrom(originalDistrib);
            copy.setDistrib(copyDistrib);
        } else {
            // Unchecked mode keeps only the null check on the end point list; each end point's
            // four fields are written from their getters.
            final Distrib originalDistrib = original.getDistrib();
            final Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
            if (originalDistrib.getEndPoints() != null) {
                final java.util.List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                for (int i = 0; i < endPoints.size(); i++) {
                    final DistribEndPoint originalEndPoints = endPoints.get(i);
                    final DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
                    copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                    copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                    copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                    copyEndPoints.setComment(originalEndPoints.getComment());
                    copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                    // addEndPoint is called in index order, which keeps the original sequence.
                    copyDistrib.addEndPoint(copyEndPoints);
                }
            }
            copyDistrib.copyCustomFieldsFrom(originalDistrib);
            copy.setDistrib(copyDistrib);
        }
    }

    /**
     * Fill expire time stamp {@link AbsoluteDate} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillExpireTimeStamp(final Order original, final T copy, final boolean checkIsSet) {
        // An AbsoluteDate holds a value and an optional RelativeDate maturity. createAbsoluteDate
        // is handed both from the original, and the value is then written again. When a maturity
        // is present, setMaturity replaces it with a RelativeDate built here, not the object that
        // was passed to the factory.
        if (checkIsSet) {
            final AbsoluteDate originalExpireTimeStamp = original.getExpireTimeStamp();
            final AbsoluteDate copyExpireTimeStamp = createAbsoluteDate(original, copy, originalExpireTimeStamp);
            if (originalExpireTimeStamp.isSetValue()) {
                copyExpireTimeStamp.setValue(originalExpireTimeStamp.getValue());
            }
            // When the maturity is not flagged set or is null, setMaturity is never called. The
            // copy's maturity is then whatever newAbsoluteDate made of the original maturity it
            // was given.
            if (originalExpireTimeStamp.isSetMaturity()) {
                if (originalExpireTimeStamp.getMaturity() != null) {
                    final RelativeDate originalMaturity = originalExpireTimeStamp.getMaturity();
                    // createRelativeDate already receives the adjustment days, months, years and
                    // business day convention. The setters below rewrite those only when flagged
                    // set.
                    final RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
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
                    // Adjustment milliseconds are not among the factory arguments, so this setter
                    // is the only step that carries them into the copy. If they are not flagged
                    // set, the copy keeps whatever the factory gave it.
                    if (originalMaturity.isSetAdjustmentMilliSeconds()) {
                        copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                    }
                    // Maturity custom fields are copied before the maturity is attached; the
                    // AbsoluteDate's own custom fields are copied after it.
                    copyMaturity.copyCustomFieldsFrom(originalMaturity);
                    copyExpireTimeStamp.setMaturity(copyMaturity);
                }
            }
            copyExpireTimeStamp.copyCustomFieldsFrom(originalExpireTimeStamp);
            copy.setExpireTimeStamp(copyExpireTimeStamp);
        } else {
            // Unchecked mode writes the value unconditionally and rebuilds the maturity whenever
            // it is non-null, writing all five fields, milliseconds included.
            final AbsoluteDate originalExpireTimeStamp = original.getExpireTimeStamp();
            final AbsoluteDate copyExpireTimeStamp = createAbsoluteDate(original, copy, originalExpireTimeStamp);
            copyExpireTimeStamp.setValue(originalExpireTimeStamp.getValue());
            if (originalExpireTimeStamp.getMaturity() != null) {
                final RelativeDate originalMaturity = originalExpireTimeStamp.getMaturity();
                final RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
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
     * Fill {@link OrchestrationContext} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillOrchestrationContext(final Order original, final T copy, final boolean checkIsSet) {
        // Rebuilds the orchestration context and the market data snapshot inside it: best
        // aggregated bid and offer, bid and offer entry lists, a distrib, trade informations,
        // instrument statistics, a security definition and message routing. All of this is inlined
        // rather than delegated, so the Distrib, SecurityDefinition and entry copies here repeat
        // code found elsewhere and have to be kept in step with it.
        if (checkIsSet) {
            final OrchestrationContext originalOrchestrationContext = original.getOrchestrationContext();
            // The factory is handed the original snapshot. setMarketDataSnapshot below is called
            // with a rebuilt snapshot only when the original's snapshot passes the flag and null
            // checks. Otherwise the copy's snapshot is whatever newOrchestrationContext made of
            // that argument.
            final OrchestrationContext copyOrchestrationContext = createOrchestrationContext(original, copy, originalOrchestrationContext);
            if (originalOrchestrationContext.isSetMarketDataSnapshot()) {
                if (originalOrchestrationContext.getMarketDataSnapshot() != null) {
                    final MarketDataSnapshot originalMarketDataSnapshot = originalOrchestrationContext.getMarketDataSnapshot();
                    // The snapshot is created through its hook without reading the original, then
                    // filled field by field in the sequence below.
                    final MarketDataSnapshot copyMarketDataSnapshot = createMarketDataSnapshot(original, copy, originalMarketDataSnapshot);
                    if (originalMarketDataSnapshot.isSetLocallyTradableMDS()) {
                        copyMarketDataSnapshot.setLocallyTradableMDS(originalMarketDataSnapshot.getLocallyTradableMDS());
                    }
                    // Each MarketDataEntry is copied with the same sequence of fields for the best
                    // bid, the best offer and every bid and offer entry, in both modes. A field
                    // added to MarketDataEntry therefore has to be added in eight places in this
                    // method.
                    if (originalMarketDataSnapshot.isSetBestAggregatedBid()) {
                        if (originalMarketDataSnapshot.getBestAggregatedBid() != null) {
                            final MarketDataEntry originalBestAggregatedBid = originalMarketDataSnapshot.getBestAggregatedBid();
                            final MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
                            if (originalBestAggregatedBid.isSetMDEntryID()) {
                                copyBestAggregatedBid.setMDEntryID(originalBestAggregatedBid.getMDEntryID());
                            }
                            if (originalBestAggregatedBid.isSetOrderID()) {
                                copyBestAggregatedBid.setOrderID(originalBestAggregatedBid.getOrderID());
                            }
                            if (originalBestAggregatedBid.isSetTimeStamp()) {
                                copyBestAggregatedBid.setTimeStamp(originalBestAggregatedBid.getTimeStamp());
                            }
                            if (originalBestAggregatedBid.isSetDate()) {
                                copyBestAggregatedBid.setDate(originalBestAggregatedBid.getDate());
                            }
                            // The entry's owner is passed on as the getter returns it. It is not
                            // rebuilt through createUser the way the order's own owner is.
                            if (originalBestAggregatedBid.isSetOwner()) {
                                copyBestAggregatedBid.setOwner(originalBestAggregatedBid.getOwner());
                            }
                            if (originalBestAggregatedBid.isSetTimeOut()) {
                                copyBestAggregatedBid.setTimeOut(originalBestAggregatedBid.getTimeOut());
                            }
                            if (originalBestAggregatedBid.isSetPrice()) {
                                copyBestAggregatedBid.setPrice(originalBestAggregatedBid.getPrice());
                            }
                            if (originalBestAggregatedBid.isSetQuantity()) {
                                copyBestAggregatedBid.setQuantity(originalBestAggregatedBid.getQuantity());
                            }
                            if (originalBestAggregatedBid.isSetIsIndicative()) {
                                copyBestAggregatedBid.setIsIndicative(originalBestAggregatedBid.getIsIndicative());
                            }
                            if (originalBestAggregatedBid.isSetIsActive()) {
                                copyBestAggregatedBid.setIsActive(originalBestAggregatedBid.getIsActive());
                            }
                            if (originalBestAggregatedBid.isSetLocallyTradable()) {
                                copyBestAggregatedBid.setLocallyTradable(originalBestAggregatedBid.getLocallyTradable());
                            }
                            if (originalBestAggregatedBid.isSetActivationReason()) {
                                copyBestAggregatedBid.setActivationReason(originalBestAggregatedBid.getActivationReason());
                            }
                            // Entry trading conditions go through appendTradingConditions instead
                            // of a setter, unlike the order-level list, which is wrapped in a new
                            // ArrayList.
                            if (originalBestAggregatedBid.isSetTradingConditions()) {
                                copyBestAggregatedBid.appendTradingConditions(originalBestAggregatedBid.getTradingConditions());
                            }
                            if (originalBestAggregatedBid.isSetClient()) {
                                copyBestAggregatedBid.setClient(originalBestAggregatedBid.getClient());
                            }
                            if (originalBestAggregatedBid.isSetExecAuthority()) {
                                copyBestAggregatedBid.setExecAuthority(originalBestAggregatedBid.getExecAuthority());
                            }
                            // Remote information is the only nested object inside an entry. Like
                            // the order-level structures, it gets its own create hook and both
                            // checks.
                            if (originalBestAggregatedBid.isSetRemoteInformation()) {
                                if (originalBestAggregatedBid.getRemoteInformation() != null) {
                                    final RemoteInformation originalRemoteInformation = originalBestAggregatedBid.getRemoteInformation();
                                    // createRemoteInformation is called once for each entry that
                                    // has remote information, across the best bid, the best offer
                                    // and both entry lists.
                                    final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                                    if (originalRemoteInformation.isSetExecAuthority()) {
                                        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                                    }
                                    // Remote information custom fields are copied before it is
                                    // attached to the entry.
                                    copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                                    copyBestAggregatedBid.setRemoteInformation(copyRemoteInformation);
                                }
                            }
                            if (originalBestAggregatedBid.isSetDepthPosition()) {
                                copyBestAggregatedBid.setDepthPosition(originalBestAggregatedBid.getDepthPosition());
                            }
                            if (originalBestAggregatedBid.isSetMinQty()) {
                                copyBestAggregatedBid.setMinQty(originalBestAggregatedBid.getMinQty());
                            }
                            if (originalBestAggregatedBid.isSetUpdateAction()) {
                                copyBestAggregatedBid.setUpdateAction(originalBestAggregatedBid.getUpdateAction());
                            }
                            if (originalBestAggregatedBid.isSetLastOperatorID()) {
                                copyBestAggregatedBid.setLastOperatorID(originalBestAggregatedBid.getLastOperatorID());
                            }
                            if (originalBestAggregatedBid.isSetHiddenQty()) {
                                copyBestAggregatedBid.setHiddenQty(originalBestAggregatedBid.getHiddenQty());
                            }
                            if (originalBestAggregatedBid.isSetCurrency()) {
                                copyBestAggregatedBid.setCurrency(originalBestAggregatedBid.getCurrency());
                            }
                            if (originalBestAggregatedBid.isSetOrderCount()) {
                                copyBestAggregatedBid.setOrderCount(originalBestAggregatedBid.getOrderCount());
                            }
                            if (originalBestAggregatedBid.isSetInHouseQuantity()) {
                                copyBestAggregatedBid.setInHouseQuantity(originalBestAggregatedBid.getInHouseQuantity());
                            }
                            if (originalBestAggregatedBid.isSetReservedQuantity()) {
                                copyBestAggregatedBid.setReservedQuantity(originalBestAggregatedBid.getReservedQuantity());
                            }
                            if (originalBestAggregatedBid.isSetTiered()) {
                                copyBestAggregatedBid.setTiered(originalBestAggregatedBid.getTiered());
                            }
                            if (originalBestAggregatedBid.isSetMDEntryRefID()) {
                                copyBestAggregatedBid.setMDEntryRefID(originalBestAggregatedBid.getMDEntryRefID());
                            }
                            // Entry custom fields are copied last; then the entry becomes the
                            // snapshot's best aggregated bid.
                            copyBestAggregatedBid.copyCustomFieldsFrom(originalBestAggregatedBid);
                            copyMarketDataSnapshot.setBestAggregatedBid(copyBestAggregatedBid);
                        }
                    }
                    // The best offer goes through exactly the same steps as the best bid, writing
                    // into its own new entry and attaching it through setBestAggregatedOffer.
                    if (originalMarketDataSnapshot.isSetBestAggregatedOffer()) {
                        if (originalMarketDataSnapshot.getBestAggregatedOffer() != null) {
                            final MarketDataEntry originalBestAggregatedOffer = originalMarketDataSnapshot.getBestAggregatedOffer();
                            final MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
                            if (originalBestAggregatedOffer.isSetMDEntryID()) {
                                copyBestAggregatedOffer.setMDEntryID(originalBestAggregatedOffer.getMDEntryID());
                            }
                            if (originalBestAggregatedOffer.isSetOrderID()) {
                                copyBestAggregatedOffer.setOrderID(originalBestAggregatedOffer.getOrderID());
                            }
                            if (originalBestAggregatedOffer.isSetTimeStamp()) {
                                copyBestAggregatedOffer.setTimeStamp(originalBestAggregatedOffer.getTimeStamp());
                            }
                            if (originalBestAggregatedOffer.isSetDate()) {
                                copyBestAggregatedOffer.setDate(originalBestAggregatedOffer.getDate());
                            }
                            if (originalBestAggregatedOffer.isSetOwner()) {
                                copyBestAggregatedOffer.setOwner(originalBestAggregatedOffer.getOwner());
                            }
                            if (originalBestAggregatedOffer.isSetTimeOut()) {
                                copyBestAggregatedOffer.setTimeOut(originalBestAggregatedOffer.getTimeOut());
                            }
                            if (originalBestAggregatedOffer.isSetPrice()) {
                                copyBestAggregatedOffer.setPrice(originalBestAggregatedOffer.getPrice());
                            }
                            if (originalBestAggregatedOffer.isSetQuantity()) {
                                copyBestAggregatedOffer.setQuantity(originalBestAggregatedOffer.getQuantity());
                            }
                            if (originalBestAggregatedOffer.isSetIsIndicative()) {
                                copyBestAggregatedOffer.setIsIndicative(originalBestAggregatedOffer.getIsIndicative());
                            }
                            if (originalBestAggregatedOffer.isSetIsActive()) {
                                copyBestAggregatedOffer.setIsActive(originalBestAggregatedOffer.getIsActive());
                            }
                            if (originalBestAggregatedOffer.isSetLocallyTradable()) {
                                copyBestAggregatedOffer.setLocallyTradable(originalBestAggregatedOffer.getLocallyTradable());
                            }
                            if (originalBestAggregatedOffer.isSetActivationReason()) {
                                copyBestAggregatedOffer.setActivationReason(originalBestAggregatedOffer.getActivationReason());
                            }
                            if (originalBestAggregatedOffer.isSetTradingConditions()) {
                                copyBestAggregatedOffer.appendTradingConditions(originalBestAggregatedOffer.getTradingConditions());
                            }
                            if (originalBestAggregatedOffer.isSetClient()) {
                                copyBestAggregatedOffer.setClient(originalBestAggregatedOffer.getClient());
                            }
                            if (originalBestAggregatedOffer.isSetExecAuthority()) {
                                copyBestAggregatedOffer.setExecAuthority(originalBestAggregatedOffer.getExecAuthority());
                            }
                            if (originalBestAggregatedOffer.isSetRemoteInformation()) {
                                if (originalBestAggregatedOffer.getRemoteInformation() != null) {
                                    final RemoteInformation originalRemoteInformation = originalBestAggregatedOffer.getRemoteInformation();
                                    final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                                    if (originalRemoteInformation.isSetExecAuthority()) {
                                        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                                    }
                                    copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                                    copyBestAggregatedOffer.setRemoteInformation(copyRemoteInformation);
                                }
                            }
                            if (originalBestAggregatedOffer.isSetDepthPosition()) {
                                copyBestAggregatedOffer.setDepthPosition(originalBestAggregatedOffer.getDepthPosition());
                            }
                            if (originalBestAggregatedOffer.isSetMinQty()) {
                                copyBestAggregatedOffer.setMinQty(originalBestAggregatedOffer.getMinQty());
                            }
                            if (originalBestAggregatedOffer.isSetUpdateAction()) {
                                copyBestAggregatedOffer.setUpdateAction(originalBestAggregatedOffer.getUpdateAction());
                            }
                            if (originalBestAggregatedOffer.isSetLastOperatorID()) {
                                copyBestAggregatedOffer.setLastOperatorID(originalBestAggregatedOffer.getLastOperatorID());
                            }
                            if (originalBestAggregatedOffer.isSetHiddenQty()) {
                                copyBestAggregatedOffer.setHiddenQty(originalBestAggregatedOffer.getHiddenQty());
                            }
                            if (originalBestAggregatedOffer.isSetCurrency()) {
                                copyBestAggregatedOffer.setCurrency(originalBestAggregatedOffer.getCurrency());
                            }
                            if (originalBestAggregatedOffer.isSetOrderCount()) {
                                copyBestAggregatedOffer.setOrderCount(originalBestAggregatedOffer.getOrderCount());
                            }
                            if (originalBestAggregatedOffer.isSetInHouseQuantity()) {
                                copyBestAggregatedOffer.setInHouseQuantity(originalBestAggregatedOffer.getInHouseQuantity());
                            }
                            if (originalBestAggregatedOffer.isSetReservedQuantity()) {
                                copyBestAggregatedOffer.setReservedQuantity(originalBestAggregatedOffer.getReservedQuantity());
                            }
                            if (originalBestAggregatedOffer.isSetTiered()) {
                                copyBestAggregatedOffer.setTiered(originalBestAggregatedOffer.getTiered());
                            }
                            if (originalBestAggregatedOffer.isSetMDEntryRefID()) {
                                copyBestAggregatedOffer.setMDEntryRefID(originalBestAggregatedOffer.getMDEntryRefID());
                            }
                            copyBestAggregatedOffer.copyCustomFieldsFrom(originalBestAggregatedOffer);
                            copyMarketDataSnapshot.setBestAggregatedOffer(copyBestAggregatedOffer);
                        }
                    }
                    // Bid entries are rebuilt one by one. Example: two bid entries at indexes 0
                    // and 1 produce two new entries, passed to addBidEntry in that order. Each is
                    // filled only with the fields flagged set on its source.
                    if (originalMarketDataSnapshot.isSetBidEntries()) {
                        if (originalMarketDataSnapshot.getBidEntries() != null) {
                            final java.util.List<MarketDataEntry> bidEntries = originalMarketDataSnapshot.getBidEntries();
                            for (int i = 0; i < bidEntries.size(); i++) {
                                final MarketDataEntry originalBidEntries = bidEntries.get(i);
                                // createMarketDataEntry, the same hook used for the best bid and
                                // offer, creates a new entry for each element.
                                final MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
                                if (originalBidEntries.isSetMDEntryID()) {
                                    copyBidEntries.setMDEntryID(originalBidEntries.getMDEntryID());
                                }
                                if (originalBidEntries.isSetOrderID()) {
                                    copyBidEntries.setOrderID(originalBidEntries.getOrderID());
                                }
                                if (originalBidEntries.isSetTimeStamp()) {
                                    copyBidEntries.setTimeStamp(originalBidEntries.getTimeStamp());
                                }
                                if (originalBidEntries.isSetDate()) {
                                    copyBidEntries.setDate(originalBidEntries.getDate());
                                }
                                if (originalBidEntries.isSetOwner()) {
                                    copyBidEntries.setOwner(originalBidEntries.getOwner());
                                }
                                if (originalBidEntries.isSetTimeOut()) {
                                    copyBidEntries.setTimeOut(originalBidEntries.getTimeOut());
                                }
                                if (originalBidEntries.isSetPrice()) {
                                    copyBidEntries.setPrice(originalBidEntries.getPrice());
                                }
                                if (originalBidEntries.isSetQuantity()) {
                                    copyBidEntries.setQuantity(originalBidEntries.getQuantity());
                                }
                                if (originalBidEntries.isSetIsIndicative()) {
                                    copyBidEntries.setIsIndicative(originalBidEntries.getIsIndicative());
                                }
                                if (originalBidEntries.isSetIsActive()) {
                                    copyBidEntries.setIsActive(originalBidEntries.getIsActive());
                                }
                                if (originalBidEntries.isSetLocallyTradable()) {
                                    copyBidEntries.setLocallyTradable(originalBidEntries.getLocallyTradable());
                                }
                                if (originalBidEntries.isSetActivationReason()) {
                                    copyBidEntries.setActivationReason(originalBidEntries.getActivationReason());
                                }
                                if (originalBidEntries.isSetTradingConditions()) {
                                    copyBidEntries.appendTradingConditions(originalBidEntries.getTradingConditions());
                                }
                                if (originalBidEntries.isSetClient()) {
                                    copyBidEntries.setClient(originalBidEntries.getClient());
                                }
                                if (originalBidEntries.isSetExecAuthority()) {
                                    copyBidEntries.setExecAuthority(originalBidEntries.getExecAuthority());
                                }
                                if (originalBidEntries.isSetRemoteInformation()) {
                                    if (originalBidEntries.getRemoteInformation() != null) {
                                        final RemoteInformation originalRemoteInformation = originalBidEntries.getRemoteInformation();
                                        final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                                        if (originalRemoteInformation.isSetExecAuthority()) {
                                            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                                        }
                                        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                                        copyBidEntries.setRemoteInformation(copyRemoteInformation);
                                    }
                                }
                                if (originalBidEntries.isSetDepthPosition()) {
                                    copyBidEntries.setDepthPosition(originalBidEntries.getDepthPosition());
                                }
                                if (originalBidEntries.isSetMinQty()) {
                                    copyBidEntries.setMinQty(originalBidEntries.getMinQty());
                                }
                                if (originalBidEntries.isSetUpdateAction()) {
                                    copyBidEntries.setUpdateAction(originalBidEntries.getUpdateAction());
                                }
                                if (originalBidEntries.isSetLastOperatorID()) {
                                    copyBidEntries.setLastOperatorID(originalBidEntries.getLastOperatorID());
                                }
                                if (originalBidEntries.isSetHiddenQty()) {
                                    copyBidEntries.setHiddenQty(originalBidEntries.getHiddenQty());
                                }
                                if (originalBidEntries.isSetCurrency()) {
                                    copyBidEntries.setCurrency(originalBidEntries.getCurrency());
                                }
                                if (originalBidEntries.isSetOrderCount()) {
                                    copyBidEntries.setOrderCount(originalBidEntries.getOrderCount());
                                }
                                if (originalBidEntries.isSetInHouseQuantity()) {
                                    copyBidEntries.setInHouseQuantity(originalBidEntries.getInHouseQuantity());
                                }
                                if (originalBidEntries.isSetReservedQuantity()) {
                                    copyBidEntries.setReservedQuantity(originalBidEntries.getReservedQuantity());
                                }
                                if (originalBidEntries.isSetTiered()) {
                                    copyBidEntries.setTiered(originalBidEntries.getTiered());
                                }
                                if (originalBidEntries.isSetMDEntryRefID()) {
                                    copyBidEntries.setMDEntryRefID(originalBidEntries.getMDEntryRefID());
                                }
                                copyBidEntries.copyCustomFieldsFrom(originalBidEntries);
                                // The new entry is added only after its custom fields have been
                                // copied.
                                copyMarketDataSnapshot.addBidEntry(copyBidEntries);
                            }
                        }
                    }
                    // Offer entries mirror bid entries and are added through addOfferEntry in
                    // index order.
                    if (originalMarketDataSnapshot.isSetOfferEntries()) {
                        if (originalMarketDataSnapshot.getOfferEntries() != null) {
                            final java.util.List<MarketDataEntry> offerEntries = originalMarketDataSnapshot.getOfferEntries();
                            for (int i = 0; i < offerEntries.size(); i++) {
                                final MarketDataEntry originalOfferEntries = offerEntries.get(i);
                                final MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
                                if (originalOfferEntries.isSetMDEntryID()) {
                                    copyOfferEntries.setMDEntryID(originalOfferEntries.getMDEntryID());
                                }
                                if (originalOfferEntries.isSetOrderID()) {
                                    copyOfferEntries.setOrderID(originalOfferEntries.getOrderID());
                                }
                                if (originalOfferEntries.isSetTimeStamp()) {
                                    copyOfferEntries.setTimeStamp(originalOfferEntries.getTimeStamp());
                                }
                                if (originalOfferEntries.isSetDate()) {
                                    copyOfferEntries.setDate(originalOfferEntries.getDate());
                                }
                                if (originalOfferEntries.isSetOwner()) {
                                    copyOfferEntries.setOwner(originalOfferEntries.getOwner());
                                }
                                if (originalOfferEntries.isSetTimeOut()) {
                                    copyOfferEntries.setTimeOut(originalOfferEntries.getTimeOut());
                                }
                                if (originalOfferEntries.isSetPrice()) {
                                    copyOfferEntries.setPrice(originalOfferEntries.getPrice());
                                }
                                if (originalOfferEntries.isSetQuantity()) {
                                    copyOfferEntries.setQuantity(originalOfferEntries.getQuantity());
                                }
                                if (originalOfferEntries.isSetIsIndicative()) {
                                    copyOfferEntries.setIsIndicative(originalOfferEntries.getIsIndicative());
                                }
                                if (originalOfferEntries.isSetIsActive()) {
                                    copyOfferEntries.setIsActive(originalOfferEntries.getIsActive());
                                }
                                if (originalOfferEntries.isSetLocallyTradable()) {
                                    copyOfferEntries.setLocallyTradable(originalOfferEntries.getLocallyTradable());
                                }
                                if (originalOfferEntries.isSetActivationReason()) {
                                    copyOfferEntries.setActivationReason(originalOfferEntries.getActivationReason());
                                }
                                if (originalOfferEntries.isSetTradingConditions()) {
                                    copyOfferEntries.appendTradingConditions(originalOfferEntries.getTradingConditions());
                                }
                                if (originalOfferEntries.isSetClient()) {
                                    copyOfferEntries.setClient(originalOfferEntries.getClient());
                                }
                                if (originalOfferEntries.isSetExecAuthority()) {
                                    copyOfferEntries.setExecAuthority(originalOfferEntries.getExecAuthority());
                                }
                                if (originalOfferEntries.isSetRemoteInformation()) {
                                    if (originalOfferEntries.getRemoteInformation() != null) {
                                        final RemoteInformation originalRemoteInformation = originalOfferEntries.getRemoteInformation();
                                        final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                                        if (originalRemoteInformation.isSetExecAuthority()) {
                                            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                                        }
                                        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                                        copyOfferEntries.setRemoteInformation(copyRemoteInformation);
                                    }
                                }
                                if (originalOfferEntries.isSetDepthPosition()) {
                                    copyOfferEntries.setDepthPosition(originalOfferEntries.getDepthPosition());
                                }
                                if (originalOfferEntries.isSetMinQty()) {
                                    copyOfferEntries.setMinQty(originalOfferEntries.getMinQty());
                                }
                                if (originalOfferEntries.isSetUpdateAction()) {
                                    copyOfferEntries.setUpdateAction(originalOfferEntries.getUpdateAction());
                                }
                                if (originalOfferEntries.isSetLastOperatorID()) {
                                    copyOfferEntries.setLastOperatorID(originalOfferEntries.getLastOperatorID());
                                }
                                if (originalOfferEntries.isSetHiddenQty()) {
                                    copyOfferEntries.setHiddenQty(originalOfferEntries.getHiddenQty());
                                }
                                if (originalOfferEntries.isSetCurrency()) {
                                    copyOfferEntries.setCurrency(originalOfferEntries.getCurrency());
                                }
                                if (originalOfferEntries.isSetOrderCount()) {
                                    copyOfferEntries.setOrderCount(originalOfferEntries.getOrderCount());
                                }
                                if (originalOfferEntries.isSetInHouseQuantity()) {
                                    copyOfferEntries.setInHouseQuantity(originalOfferEntries.getInHouseQuantity());
                                }
                                if (originalOfferEntries.isSetReservedQuantity()) {
                                    copyOfferEntries.setReservedQuantity(originalOfferEntries.getReservedQuantity());
                                }
                                if (originalOfferEntries.isSetTiered()) {
                                    copyOfferEntries.setTiered(originalOfferEntries.getTiered());
                                }
                                if (originalOfferEntries.isSetMDEntryRefID()) {
                                    copyOfferEntries.setMDEntryRefID(originalOfferEntries.getMDEntryRefID());
                                }
                                copyOfferEntries.copyCustomFieldsFrom(originalOfferEntries);
                                copyMarketDataSnapshot.addOfferEntry(copyOfferEntries);
                            }
                        }
                    }
                    // The snapshot's client, request ID and RFQ IDs are plain value copies.
                    if (originalMarketDataSnapshot.isSetClient()) {
                        copyMarketDataSnapshot.setClient(originalMarketDataSnapshot.getClient());
                    }
                    if (originalMarketDataSnapshot.isSetMDReqID()) {
                        copyMarketDataSnapshot.setMDReqID(originalMarketDataSnapshot.getMDReqID());
                    }
                    if (originalMarketDataSnapshot.isSetRFQID()) {
                        copyMarketDataSnapshot.setRFQID(originalMarketDataSnapshot.getRFQID());
                    }
                    if (originalMarketDataSnapshot.isSetClientRFQID()) {
                        copyMarketDataSnapshot.setClientRFQID(originalMarketDataSnapshot.getClientRFQID());
                    }
                    // The snapshot's distrib repeats the end point copy from fillDistrib inline
                    // and attaches the result to the snapshot, not to the order.
                    if (originalMarketDataSnapshot.isSetDistrib()) {
                        if (originalMarketDataSnapshot.getDistrib() != null) {
                            final Distrib originalDistrib = originalMarketDataSnapshot.getDistrib();
                            // createDistrib is the same hook used for the order's distrib, so an
                            // override applies here as well.
                            final Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
                            if (originalDistrib.isSetEndPoints()) {
                                if (originalDistrib.getEndPoints() != null) {
                                    final java.util.List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                                    for (int i = 0; i < endPoints.size(); i++) {
                                        final DistribEndPoint originalEndPoints = endPoints.get(i);
                                        final DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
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
                                        copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                                        copyDistrib.addEndPoint(copyEndPoints);
                                    }
                                }
                            }
                            copyDistrib.copyCustomFieldsFrom(originalDistrib);
                            copyMarketDataSnapshot.setDistrib(copyDistrib);
                        }
                    }
                    // The trading status, negotiation fields and price statistics that follow are
                    // single-value copies, each on its own flag. A high price of 12 and a low
                    // price of 9 are copied as 12 and 9, with no check that the high is at least
                    // the low.
                    if (originalMarketDataSnapshot.isSetLocalTradingStatus()) {
                        copyMarketDataSnapshot.setLocalTradingStatus(originalMarketDataSnapshot.getLocalTradingStatus());
                    }
                    if (originalMarketDataSnapshot.isSetText()) {
                        copyMarketDataSnapshot.setText(originalMarketDataSnapshot.getText());
                    }
                    if (originalMarketDataSnapshot.isSetNegotiationID()) {
                        copyMarketDataSnapshot.setNegotiationID(originalMarketDataSnapshot.getNegotiationID());
                    }
                    if (originalMarketDataSnapshot.isSetNegotiationState()) {
                        copyMarketDataSnapshot.setNegotiationState(originalMarketDataSnapshot.getNegotiationState());
                    }
                    if (originalMarketDataSnapshot.isSetHighPx()) {
                        copyMarketDataSnapshot.setHighPx(originalMarketDataSnapshot.getHighPx());
                    }
                    if (originalMarketDataSnapshot.isSetLowPx()) {
                        copyMarketDataSnapshot.setLowPx(originalMarketDataSnapshot.getLowPx());
                    }
                    if (originalMarketDataSnapshot.isSetOpenPx()) {
                        copyMarketDataSnapshot.setOpenPx(originalMarketDataSnapshot.getOpenPx());
                    }
                    if (originalMarketDataSnapshot.isSetClosePx()) {
                        copyMarketDataSnapshot.setClosePx(originalMarketDataSnapshot.getClosePx());
                    }
                    if (originalMarketDataSnapshot.isSetNotNullClosePx()) {
                        copyMarketDataSnapshot.setNotNullClosePx(originalMarketDataSnapshot.getNotNullClosePx());
                    }
                    if (originalMarketDataSnapshot.isSetLastPx()) {
                        copyMarketDataSnapshot.setLastPx(originalMarketDataSnapshot.getLastPx());
                    }
                    if (originalMarketDataSnapshot.isSetLastTradeDate()) {
                        copyMarketDataSnapshot.setLastTradeDate(originalMarketDataSnapshot.getLastTradeDate());
                    }
                    if (originalMarketDataSnapshot.isSetLastSize()) {
                        copyMarketDataSnapshot.setLastSize(originalMarketDataSnapshot.getLastSize());
                    }
                    if (originalMarketDataSnapshot.isSetLastPxDirection()) {
                        copyMarketDataSnapshot.setLastPxDirection(originalMarketDataSnapshot.getLastPxDirection());
                    }
                    if (originalMarketDataSnapshot.isSetLastNegoSize()) {
                        copyMarketDataSnapshot.setLastNegoSize(originalMarketDataSnapshot.getLastNegoSize());
                    }
                    if (originalMarketDataSnapshot.isSetLastNegoPxDirection()) {
                        copyMarketDataSnapshot.setLastNegoPxDirection(originalMarketDataSnapshot.getLastNegoPxDirection());
                    }
                    if (originalMarketDataSnapshot.isSetVol()) {
                        copyMarketDataSnapshot.setVol(originalMarketDataSnapshot.getVol());
                    }
                    // Conflation settings are copied field by field. Enabled, period and type are
                    // independent, so the period is copied without the enabled flag if only the
                    // period was set.
                    if (originalMarketDataSnapshot.isSetConflationEnabled()) {
                        copyMarketDataSnapshot.setConflationEnabled(originalMarketDataSnapshot.getConflationEnabled());
                    }
                    if (originalMarketDataSnapshot.isSetConflationPeriod()) {
                        copyMarketDataSnapshot.setConflationPeriod(originalMarketDataSnapshot.getConflationPeriod());
                    }
                    if (originalMarketDataSnapshot.isSetConflationType()) {
                        copyMarketDataSnapshot.setConflationType(originalMarketDataSnapshot.getConflationType());
                    }
                    if (originalMarketDataSnapshot.isSetDepthType()) {
                        copyMarketDataSnapshot.setDepthType(originalMarketDataSnapshot.getDepthType());
                    }
                    if (originalMarketDataSnapshot.isSetWithBestAggregated()) {
                        copyMarketDataSnapshot.setWithBestAggregated(originalMarketDataSnapshot.getWithBestAggregated());
                    }
                    if (originalMarketDataSnapshot.isSetTriggerID()) {
                        copyMarketDataSnapshot.setTriggerID(originalMarketDataSnapshot.getTriggerID());
                    }
                    if (originalMarketDataSnapshot.isSetSubscriptionType()) {
                        copyMarketDataSnapshot.setSubscriptionType(originalMarketDataSnapshot.getSubscriptionType());
                    }
                    if (originalMarketDataSnapshot.isSetLastContributor()) {
                        copyMarketDataSnapshot.setLastContributor(originalMarketDataSnapshot.getLastContributor());
                    }
                    if (originalMarketDataSnapshot.isSetSpreadGroupID()) {
                        copyMarketDataSnapshot.setSpreadGroupID(originalMarketDataSnapshot.getSpreadGroupID());
                    }
                    if (originalMarketDataSnapshot.isSetTrigger()) {
                        copyMarketDataSnapshot.setTrigger(originalMarketDataSnapshot.getTrigger());
                    }
                    if (originalMarketDataSnapshot.isSetTimeStamp()) {
                        copyMarketDataSnapshot.setTimeStamp(originalMarketDataSnapshot.getTimeStamp());
                    }
                    // Trade informations are rebuilt per element. Each one's nested security
                    // definition is rebuilt inline when present.
                    if (originalMarketDataSnapshot.isSetTradeInformations()) {
                        if (originalMarketDataSnapshot.getTradeInformations() != null) {
                            final java.util.List<TradeInformation> tradeInformations = originalMarketDataSnapshot.getTradeInformations();
                            for (int i = 0; i < tradeInformations.size(); i++) {
                                final TradeInformation originalTradeInformations = tradeInformations.get(i);
                                // createTradeInformation is called once per element, in index
                                // order.
                                final TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
                                if (originalTradeInformations.isSetTradeSequenceID()) {
                                    copyTradeInformations.setTradeSequenceID(originalTradeInformations.getTradeSequenceID());
                                }
                                if (originalTradeInformations.isSetExecAuthority()) {
                                    copyTradeInformations.setExecAuthority(originalTradeInformations.getExecAuthority());
                                }
                                if (originalTradeInformations.isSetDate()) {
                                    copyTradeInformations.setDate(originalTradeInformations.getDate());
                                }
                                if (originalTradeInformations.isSetQuantity()) {
                                    copyTradeInformations.setQuantity(originalTradeInformations.getQuantity());
                                }
                                if (originalTradeInformations.isSetPrice()) {
                                    copyTradeInformations.setPrice(originalTradeInformations.getPrice());
                                }
                                if (originalTradeInformations.isSetAggressorSide()) {
                                    copyTradeInformations.setAggressorSide(originalTradeInformations.getAggressorSide());
                                }
                                if (originalTradeInformations.isSetPriceType()) {
                                    copyTradeInformations.setPriceType(originalTradeInformations.getPriceType());
                                }
                                // The same eight-field security definition copy as in
                                // fillSecurityDefinition, attached to this trade information.
                                if (originalTradeInformations.isSetSecurityDefinition()) {
                                    if (originalTradeInformations.getSecurityDefinition() != null) {
                                        final SecurityDefinition originalSecurityDefinition = originalTradeInformations.getSecurityDefinition();
                                        // createSecurityDefinition is called once for each trade
                                        // information that carries a definition.
                                        final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
                                        if (originalSecurityDefinition.isSetSecurityID()) {
                                            copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
                                        }
                                        if (originalSecurityDefinition.isSetSymbol()) {
                                            copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
                                        }
                                        if (originalSecurityDefinition.isSetSecurityClassName()) {
                                            copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
                                        }
                                        if (originalSecurityDefinition.isSetSecurityClassID()) {
                                            copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
                                        }
                                        if (originalSecurityDefinition.isSetMatchingCriterion()) {
                                            copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
                                        }
                                        if (originalSecurityDefinition.isSetPartitionName()) {
                                            copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
                                        }
                                        if (originalSecurityDefinition.isSetMatchingAlgo()) {
                                            copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
                                        }
                                        if (originalSecurityDefinition.isSetIsMultiLeg()) {
                                            copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
                                        }
                                        copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
                                        copyTradeInformations.setSecurityDefinition(copySecurityDefinition);
                                    }
                                }
                                if (originalTradeInformations.isSetTrend()) {
                                    copyTradeInformations.setTrend(originalTradeInformations.getTrend());
                                }
                                if (originalTradeInformations.isSetMarketTime()) {
                                    copyTradeInformations.setMarketTime(originalTradeInformations.getMarketTime());
                                }
                                if (originalTradeInformations.isSetGatewayTime()) {
                                    copyTradeInformations.setGatewayTime(originalTradeInformations.getGatewayTime());
                                }
                                if (originalTradeInformations.isSetTradeInformationID()) {
                                    copyTradeInformations.setTradeInformationID(originalTradeInformations.getTradeInformationID());
                                }
                                if (originalTradeInformations.isSetOrderID()) {
                                    copyTradeInformations.setOrderID(originalTradeInformations.getOrderID());
                                }
                                // Post-trade IDs go through appendPostTradeIDs rather than a
                                // setter.
                                if (originalTradeInformations.isSetPostTradeIDs()) {
                                    copyTradeInformations.appendPostTradeIDs(originalTradeInformations.getPostTradeIDs());
                                }
                                if (originalTradeInformations.isSetReversal()) {
                                    copyTradeInformations.setReversal(originalTradeInformations.getReversal());
                                }
                                if (originalTradeInformations.isSetPublishTime()) {
                                    copyTradeInformations.setPublishTime(originalTradeInformations.getPublishTime());
                                }
                                if (originalTradeInformations.isSetTradeStatus()) {
                                    copyTradeInformations.setTradeStatus(originalTradeInformations.getTradeStatus());
                                }
                                // Trade information custom fields are copied before it is added to
                                // the snapshot.
                                copyTradeInformations.copyCustomFieldsFrom(originalTradeInformations);
                                copyMarketDataSnapshot.addTradeInformation(copyTradeInformations);
                            }
                        }
                    }
                    // Instrument statistics are rebuilt one per element, with every field on its
                    // own flag.
                    if (originalMarketDataSnapshot.isSetInstrumentStatsList()) {
                        if (originalMarketDataSnapshot.getInstrumentStatsList() != null) {
                            final java.util.List<InstrumentStats> instrumentStatsList = originalMarketDataSnapshot.getInstrumentStatsList();
                            for (int i = 0; i < instrumentStatsList.size(); i++) {
                                final InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
                                // createInstrumentStats receives the original element, although
                                // the base hook reads nothing from it.
                                final InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
                                if (originalInstrumentStatsList.isSetSecurityID()) {
                                    copyInstrumentStatsList.setSecurityID(originalInstrumentStatsList.getSecurityID());
                                }
                                if (originalInstrumentStatsList.isSetSecurityName()) {
                                    copyInstrumentStatsList.setSecurityName(originalInstrumentStatsList.getSecurityName());
                                }
                                if (originalInstrumentStatsList.isSetHighPx()) {
                                    copyInstrumentStatsList.setHighPx(originalInstrumentStatsList.getHighPx());
                                }
                                if (originalInstrumentStatsList.isSetLowPx()) {
                                    copyInstrumentStatsList.setLowPx(originalInstrumentStatsList.getLowPx());
                                }
                                if (originalInstrumentStatsList.isSetOpenPx()) {
                                    copyInstrumentStatsList.setOpenPx(originalInstrumentStatsList.getOpenPx());
                                }
                                if (originalInstrumentStatsList.isSetClosePx()) {
                                    copyInstrumentStatsList.setClosePx(originalInstrumentStatsList.getClosePx());
                                }
                                if (originalInstrumentStatsList.isSetNotNullClosePx()) {
                                    copyInstrumentStatsList.setNotNullClosePx(originalInstrumentStatsList.getNotNullClosePx());
                                }
                                if (originalInstrumentStatsList.isSetLastPx()) {
                                    copyInstrumentStatsList.setLastPx(originalInstrumentStatsList.getLastPx());
                                }
                                if (originalInstrumentStatsList.isSetLastSize()) {
                                    copyInstrumentStatsList.setLastSize(originalInstrumentStatsList.getLastSize());
                                }
                                if (originalInstrumentStatsList.isSetLastPxDirection()) {
                                    copyInstrumentStatsList.setLastPxDirection(originalInstrumentStatsList.getLastPxDirection());
                                }
                                if (originalInstrumentStatsList.isSetLastTradeDate()) {
                                    copyInstrumentStatsList.setLastTradeDate(originalInstrumentStatsList.getLastTradeDate());
                                }
                                if (originalInstrumentStatsList.isSetVol()) {
                                    copyInstrumentStatsList.setVol(originalInstrumentStatsList.getVol());
                                }
                                if (originalInstrumentStatsList.isSetLastNegoSize()) {
                                    copyInstrumentStatsList.setLastNegoSize(originalInstrumentStatsList.getLastNegoSize());
                                }
                                if (originalInstrumentStatsList.isSetLastNegoSizeS()) {
                                    copyInstrumentStatsList.setLastNegoSizeS(originalInstrumentStatsList.getLastNegoSizeS());
                                }
                                if (originalInstrumentStatsList.isSetLastNegoSizeB()) {
                                    copyInstrumentStatsList.setLastNegoSizeB(originalInstrumentStatsList.getLastNegoSizeB());
                                }
                                if (originalInstrumentStatsList.isSetLastNegoPx()) {
                                    copyInstrumentStatsList.setLastNegoPx(originalInstrumentStatsList.getLastNegoPx());
                                }
                                if (originalInstrumentStatsList.isSetNegotiationID()) {
                                    copyInstrumentStatsList.setNegotiationID(originalInstrumentStatsList.getNegotiationID());
                                }
                                if (originalInstrumentStatsList.isSetNegotiationState()) {
                                    copyInstrumentStatsList.setNegotiationState(originalInstrumentStatsList.getNegotiationState());
                                }
                                if (originalInstrumentStatsList.isSetLastNegoPxDirection()) {
                                    copyInstrumentStatsList.setLastNegoPxDirection(originalInstrumentStatsList.getLastNegoPxDirection());
                                }
                                if (originalInstrumentStatsList.isSetTVS()) {
                                    copyInstrumentStatsList.setTVS(originalInstrumentStatsList.getTVS());
                                }
                                if (originalInstrumentStatsList.isSetTVB()) {
                                    copyInstrumentStatsList.setTVB(originalInstrumentStatsList.getTVB());
                                }
                                if (originalInstrumentStatsList.isSetRealOpenTime()) {
                                    copyInstrumentStatsList.setRealOpenTime(originalInstrumentStatsList.getRealOpenTime());
                                }
                                if (originalInstrumentStatsList.isSetAP()) {
                                    copyInstrumentStatsList.setAP(originalInstrumentStatsList.getAP());
                                }
                                if (originalInstrumentStatsList.isSetBP()) {
                                    copyInstrumentStatsList.setBP(originalInstrumentStatsList.getBP());
                                }
                                if (originalInstrumentStatsList.isSetExecAuthority()) {
                                    copyInstrumentStatsList.setExecAuthority(originalInstrumentStatsList.getExecAuthority());
                                }
                                // Statistic custom fields are copied before the element is added
                                // through addInstrumentStats.
                                copyInstrumentStatsList.copyCustomFieldsFrom(originalInstrumentStatsList);
                                copyMarketDataSnapshot.addInstrumentStats(copyInstrumentStatsList);
                            }
                        }
                    }
                    if (originalMarketDataSnapshot.isSetWithTradeInformation()) {
                        copyMarketDataSnapshot.setWithTradeInformation(originalMarketDataSnapshot.getWithTradeInformation());
                    }
                    // The snapshot's own security definition is copied inline with the same eight
                    // fields and attached to the snapshot.
                    if (originalMarketDataSnapshot.isSetSecurityDefinition()) {
                        if (originalMarketDataSnapshot.getSecurityDefinition() != null) {
                            final SecurityDefinition originalSecurityDefinition = originalMarketDataSnapshot.getSecurityDefinition();
                            final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
                            if (originalSecurityDefinition.isSetSecurityID()) {
                                copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
                            }
                            if (originalSecurityDefinition.isSetSymbol()) {
                                copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
                            }
                            if (originalSecurityDefinition.isSetSecurityClassName()) {
                                copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
                            }
                            if (originalSecurityDefinition.isSetSecurityClassID()) {
                                copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
                            }
                            if (originalSecurityDefinition.isSetMatchingCriterion()) {
                                copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
                            }
                            if (originalSecurityDefinition.isSetPartitionName()) {
                                copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
                            }
                            if (originalSecurityDefinition.isSetMatchingAlgo()) {
                                copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
                            }
                            if (originalSecurityDefinition.isSetIsMultiLeg()) {
                                copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
                            }
                            copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
                            copyMarketDataSnapshot.setSecurityDefinition(copySecurityDefinition);
                        }
                    }
                    // Message routing is rebuilt together with its check points. The base
                    // createMessageRouting ignores the original, so every routing field comes from
                    // the setters below.
                    if (originalMarketDataSnapshot.isSetMessageRouting()) {
                        if (originalMarketDataSnapshot.getMessageRouting() != null) {
                            final MessageRouting originalMessageRouting = originalMarketDataSnapshot.getMessageRouting();
                            final MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
                            if (originalMessageRouting.isSetSenderSubID()) {
                                copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
                            }
                            if (originalMessageRouting.isSetTargetSubID()) {
                                copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
                            }
                            if (originalMessageRouting.isSetSupervisedSubID()) {
                                copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
                            }
                            if (originalMessageRouting.isSetPartitionNodeName()) {
                                copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
                            }
                            if (originalMessageRouting.isSetSenderPeerID()) {
                                copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
                            }
                            if (originalMessageRouting.isSetTargetPeerID()) {
                                copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
                            }
                            // Sequence numbers are copied unchanged: a sender sequence number of
                            // 42 on the original is 42 on the copy. Nothing here increments or
                            // resets them.
                            if (originalMessageRouting.isSetSenderSeqNum()) {
                                copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
                            }
                            if (originalMessageRouting.isSetTargetSeqNum()) {
                                copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
                            }
                            // Check points are rebuilt one per element and added in index order,
                            // with name and time each on its own flag.
                            if (originalMessageRouting.isSetCheckPoints()) {
                                if (originalMessageRouting.getCheckPoints() != null) {
                                    final java.util.List<CheckPoint> checkPoints = originalMessageRouting.getCheckPoints();
                                    for (int i = 0; i < checkPoints.size(); i++) {
                                        final CheckPoint originalCheckPoints = checkPoints.get(i);
                                        final CheckPoint copyCheckPoints = createCheckPoint(original, copy, originalCheckPoints);
                                        if (originalCheckPoints.isSetCheckPointName()) {
                                            copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
                                        }
                                        if (originalCheckPoints.isSetTime()) {
                                            copyCheckPoints.setTime(originalCheckPoints.getTime());
                                        }
                                        // Check point custom fields are copied before the check
                                        // point is added to the routing.
                                        copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
                                        copyMessageRouting.addCheckPoint(copyCheckPoints);
                                    }
                                }
                            }
                            // The possible-duplicate, retransmitted and auth token values are
                            // copied as plain values on their flags.
                            if (originalMessageRouting.isSetPossDup()) {
                                copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
                            }
                            if (originalMessageRouting.isSetRetransmitted()) {
                                copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
                            }
                            if (originalMessageRouting.isSetAuthToken()) {
                                copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
                            }
                            // Routing custom fields are copied, then the routing is attached to
                            // the snapshot.
                            copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
                            copyMarketDataSnapshot.setMessageRouting(copyMessageRouting);
                        }
                    }
                    // The snapshot's custom fields are copied after every nested part; only then
                    // is the snapshot set on the new context.
                    copyMarketDataSnapshot.copyCustomFieldsFrom(originalMarketDataSnapshot);
                    copyOrchestrationContext.setMarketDataSnapshot(copyMarketDataSnapshot);
                }
            }
            // The context's custom fields are copied last, after the snapshot, if any, has been
            // set on it.
            copyOrchestrationContext.copyCustomFieldsFrom(originalOrchestrationContext);
            copy.setOrchestrationContext(copyOrchestrationContext);
        } else {
            // Unchecked mode walks the same tree, writing every scalar of the snapshot, entries,
            // statistics, trade informations and routing from its getters. Only nested objects and
            // lists keep a null check, because they are dereferenced or iterated.
            final OrchestrationContext originalOrchestrationContext = original.getOrchestrationContext();
            final OrchestrationContext copyOrchestrationContext = createOrchestrationContext(original, copy, originalOrchestrationContext);
            // Without a snapshot, only custom fields are copied into the context, and the
            // factory-built context is attached as it is.
            if (originalOrchestrationContext.getMarketDataSnapshot() != null) {
                final MarketDataSnapshot originalMarketDataSnapshot = originalOrchestrationContext.getMarketDataSnapshot();
                final MarketDataSnapshot copyMarketDataSnapshot = createMarketDataSnapshot(original, copy, originalMarketDataSnapshot);
                copyMarketDataSnapshot.setLocallyTradableMDS(originalMarketDataSnapshot.getLocallyTradableMDS());
                if (originalMarketDataSnapshot.getBestAggregatedBid() != null) {
                    final MarketDataEntry originalBestAggregatedBid = originalMarketDataSnapshot.getBestAggregatedBid();
                    final MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
                    copyBestAggregatedBid.setMDEntryID(originalBestAggregatedBid.getMDEntryID());
                    copyBestAggregatedBid.setOrderID(originalBestAggregatedBid.getOrderID());
                    copyBestAggregatedBid.setTimeStamp(originalBestAggregatedBid.getTimeStamp());
                    copyBestAggregatedBid.setDate(originalBestAggregatedBid.getDate());
                    copyBestAggregatedBid.setOwner(originalBestAggregatedBid.getOwner());
                    copyBestAggregatedBid.setTimeOut(originalBestAggregatedBid.getTimeOut());
                    copyBestAggregatedBid.setPrice(originalBestAggregatedBid.getPrice());
                    copyBestAggregatedBid.setQuantity(originalBestAggregatedBid.getQuantity());
                    copyBestAggregatedBid.setIsIndicative(originalBestAggregatedBid.getIsIndicative());
                    copyBestAggregatedBid.setIsActive(originalBestAggregatedBid.getIsActive());
                    copyBestAggregatedBid.setLocallyTradable(originalBestAggregatedBid.getLocallyTradable());
                    copyBestAggregatedBid.setActivationReason(originalBestAggregatedBid.getActivationReason());
                    // In this mode appendTradingConditions is called even when the source entry
                    // has no trading conditions flagged set.
                    copyBestAggregatedBid.appendTradingConditions(originalBestAggregatedBid.getTradingConditions());
                    copyBestAggregatedBid.setClient(originalBestAggregatedBid.getClient());
                    copyBestAggregatedBid.setExecAuthority(originalBestAggregatedBid.getExecAuthority());
                    // Remote information is rebuilt only when non-null; its single exec authority
                    // field is written unconditionally.
                    if (originalBestAggregatedBid.getRemoteInformation() != null) {
                        final RemoteInformation originalRemoteInformation = originalBestAggregatedBid.getRemoteInformation();
                        final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                        copyBestAggregatedBid.setRemoteInformation(copyRemoteInformation);
                    }
                    copyBestAggregatedBid.setDepthPosition(originalBestAggregatedBid.getDepthPosition());
                    copyBestAggregatedBid.setMinQty(originalBestAggregatedBid.getMinQty());
                    copyBestAggregatedBid.setUpdateAction(originalBestAggregatedBid.getUpdateAction());
                    copyBestAggregatedBid.setLastOperatorID(originalBestAggregatedBid.getLastOperatorID());
                    copyBestAggregatedBid.setHiddenQty(originalBestAggregatedBid.getHiddenQty());
                    copyBestAggregatedBid.setCurrency(originalBestAggregatedBid.getCurrency());
                    copyBestAggregatedBid.setOrderCount(originalBestAggregatedBid.getOrderCount());
                    copyBestAggregatedBid.setInHouseQuantity(originalBestAggregatedBid.getInHouseQuantity());
                    copyBestAggregatedBid.setReservedQuantity(originalBestAggregatedBid.getReservedQuantity());
                    copyBestAggregatedBid.setTiered(originalBestAggregatedBid.getTiered());
                    copyBestAggregatedBid.setMDEntryRefID(originalBestAggregatedBid.getMDEntryRefID());
                    copyBestAggregatedBid.copyCustomFieldsFrom(originalBestAggregatedBid);
                    copyMarketDataSnapshot.setBestAggregatedBid(copyBestAggregatedBid);
                }
                if (originalMarketDataSnapshot.getBestAggregatedOffer() != null) {
                    final MarketDataEntry originalBestAggregatedOffer = originalMarketDataSnapshot.getBestAggregatedOffer();
                    final MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
                    copyBestAggregatedOffer.setMDEntryID(originalBestAggregatedOffer.getMDEntryID());
                    copyBestAggregatedOffer.setOrderID(originalBestAggregatedOffer.getOrderID());
                    copyBestAggregatedOffer.setTimeStamp(originalBestAggregatedOffer.getTimeStamp());
                    copyBestAggregatedOffer.setDate(originalBestAggregatedOffer.getDate());
                    copyBestAggregatedOffer.setOwner(originalBestAggregatedOffer.getOwner());
                    copyBestAggregatedOffer.setTimeOut(originalBestAggregatedOffer.getTimeOut());
                    copyBestAggregatedOffer.setPrice(originalBestAggregatedOffer.getPrice());
                    copyBestAggregatedOffer.setQuantity(originalBestAggregatedOffer.getQuantity());
                    copyBestAggregatedOffer.setIsIndicative(originalBestAggregatedOffer.getIsIndicative());
                    copyBestAggregatedOffer.setIsActive(originalBestAggregatedOffer.getIsActive());
                    copyBestAggregatedOffer.setLocallyTradable(originalBestAggregatedOffer.getLocallyTradable());
                    copyBestAggregatedOffer.setActivationReason(originalBestAggregatedOffer.getActivationReason());
                    copyBestAggregatedOffer.appendTradingConditions(originalBestAggregatedOffer.getTradingConditions());
                    copyBestAggregatedOffer.setClient(originalBestAggregatedOffer.getClient());
                    copyBestAggregatedOffer.setExecAuthority(originalBestAggregatedOffer.getExecAuthority());
                    if (originalBestAggregatedOffer.getRemoteInformation() != null) {
                        final RemoteInformation originalRemoteInformation = originalBestAggregatedOffer.getRemoteInformation();
                        final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                        copyBestAggregatedOffer.setRemoteInformation(copyRemoteInformation);
                    }
                    copyBestAggregatedOffer.setDepthPosition(originalBestAggregatedOffer.getDepthPosition());
                    copyBestAggregatedOffer.setMinQty(originalBestAggregatedOffer.getMinQty());
                    copyBestAggregatedOffer.setUpdateAction(originalBestAggregatedOffer.getUpdateAction());
                    copyBestAggregatedOffer.setLastOperatorID(originalBestAggregatedOffer.getLastOperatorID());
                    copyBestAggregatedOffer.setHiddenQty(originalBestAggregatedOffer.getHiddenQty());
                    copyBestAggregatedOffer.setCurrency(originalBestAggregatedOffer.getCurrency());
                    copyBestAggregatedOffer.setOrderCount(originalBestAggregatedOffer.getOrderCount());
                    copyBestAggregatedOffer.setInHouseQuantity(originalBestAggregatedOffer.getInHouseQuantity());
                    copyBestAggregatedOffer.setReservedQuantity(originalBestAggregatedOffer.getReservedQuantity());
                    copyBestAggregatedOffer.setTiered(originalBestAggregatedOffer.getTiered());
                    copyBestAggregatedOffer.setMDEntryRefID(originalBestAggregatedOffer.getMDEntryRefID());
                    copyBestAggregatedOffer.copyCustomFieldsFrom(originalBestAggregatedOffer);
                    copyMarketDataSnapshot.setBestAggregatedOffer(copyBestAggregatedOffer);
                }
                // Bid entries are copied in index order with all fields written. A null list is
                // skipped rather than iterated.
                if (originalMarketDataSnapshot.getBidEntries() != null) {
                    final java.util.List<MarketDataEntry> bidEntries = originalMarketDataSnapshot.getBidEntries();
                    for (int i = 0; i < bidEntries.size(); i++) {
                        final MarketDataEntry originalBidEntries = bidEntries.get(i);
                        final MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
                        copyBidEntries.setMDEntryID(originalBidEntries.getMDEntryID());
                        copyBidEntries.setOrderID(originalBidEntries.getOrderID());
                        copyBidEntries.setTimeStamp(originalBidEntries.getTimeStamp());
                        copyBidEntries.setDate(originalBidEntries.getDate());
                        copyBidEntries.setOwner(originalBidEntries.getOwner());
                        copyBidEntries.setTimeOut(originalBidEntries.getTimeOut());
                        copyBidEntries.setPrice(originalBidEntries.getPrice());
                        copyBidEntries.setQuantity(originalBidEntries.getQuantity());
                        copyBidEntries.setIsIndicative(originalBidEntries.getIsIndicative());
                        copyBidEntries.setIsActive(originalBidEntries.getIsActive());
                        copyBidEntries.setLocallyTradable(originalBidEntries.getLocallyTradable());
                        copyBidEntries.setActivationReason(originalBidEntries.getActivationReason());
                        copyBidEntries.appendTradingConditions(originalBidEntries.getTradingConditions());
                        copyBidEntries.setClient(originalBidEntries.getClient());
                        copyBidEntries.setExecAuthority(originalBidEntries.getExecAuthority());
                        if (originalBidEntries.getRemoteInformation() != null) {
                            final RemoteInformation originalRemoteInformation = originalBidEntries.getRemoteInformation();
                            final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                            copyBidEntries.setRemoteInformation(copyRemoteInformation);
                        }
                        copyBidEntries.setDepthPosition(originalBidEntries.getDepthPosition());
                        copyBidEntries.setMinQty(originalBidEntries.getMinQty());
                        copyBidEntries.setUpdateAction(originalBidEntries.getUpdateAction());
                        copyBidEntries.setLastOperatorID(originalBidEntries.getLastOperatorID());
                        copyBidEntries.setHiddenQty(originalBidEntries.getHiddenQty());
                        copyBidEntries.setCurrency(originalBidEntries.getCurrency());
                        copyBidEntries.setOrderCount(originalBidEntries.getOrderCount());
                        copyBidEntries.setInHouseQuantity(originalBidEntries.getInHouseQuantity());
                        copyBidEntries.setReservedQuantity(originalBidEntries.getReservedQuantity());
                        copyBidEntries.setTiered(originalBidEntries.getTiered());
                        copyBidEntries.setMDEntryRefID(originalBidEntries.getMDEntryRefID());
                        copyBidEntries.copyCustomFieldsFrom(originalBidEntries);
                        copyMarketDataSnapshot.addBidEntry(copyBidEntries);
                    }
                }
                // Offer entries are handled the same way as bid entries, through addOfferEntry.
                if (originalMarketDataSnapshot.getOfferEntries() != null) {
                    final java.util.List<MarketDataEntry> offerEntries = originalMarketDataSnapshot.getOfferEntries();
                    for (int i = 0; i < offerEntries.size(); i++) {
                        final MarketDataEntry originalOfferEntries = offerEntries.get(i);
                        final MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
                        copyOfferEntries.setMDEntryID(originalOfferEntries.getMDEntryID());
                        copyOfferEntries.setOrderID(originalOfferEntries.getOrderID());
                        copyOfferEntries.setTimeStamp(originalOfferEntries.getTimeStamp());
                        copyOfferEntries.setDate(originalOfferEntries.getDate());
                        copyOfferEntries.setOwner(originalOfferEntries.getOwner());
                        copyOfferEntries.setTimeOut(originalOfferEntries.getTimeOut());
                        copyOfferEntries.setPrice(originalOfferEntries.getPrice());
                        copyOfferEntries.setQuantity(originalOfferEntries.getQuantity());
                        copyOfferEntries.setIsIndicative(originalOfferEntries.getIsIndicative());
                        copyOfferEntries.setIsActive(originalOfferEntries.getIsActive());
                        copyOfferEntries.setLocallyTradable(originalOfferEntries.getLocallyTradable());
                        copyOfferEntries.setActivationReason(originalOfferEntries.getActivationReason());
                        copyOfferEntries.appendTradingConditions(originalOfferEntries.getTradingConditions());
                        copyOfferEntries.setClient(originalOfferEntries.getClient());
                        copyOfferEntries.setExecAuthority(originalOfferEntries.getExecAuthority());
                        if (originalOfferEntries.getRemoteInformation() != null) {
                            final RemoteInformation originalRemoteInformation = originalOfferEntries.getRemoteInformation();
                            final RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
                            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
                            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
                            copyOfferEntries.setRemoteInformation(copyRemoteInformation);
                        }
                        copyOfferEntries.setDepthPosition(originalOfferEntries.getDepthPosition());
                        copyOfferEntries.setMinQty(originalOfferEntries.getMinQty());
                        copyOfferEntries.setUpdateAction(originalOfferEntries.getUpdateAction());
                        copyOfferEntries.setLastOperatorID(originalOfferEntries.getLastOperatorID());
                        copyOfferEntries.setHiddenQty(originalOfferEntries.getHiddenQty());
                        copyOfferEntries.setCurrency(originalOfferEntries.getCurrency());
                        copyOfferEntries.setOrderCount(originalOfferEntries.getOrderCount());
                        copyOfferEntries.setInHouseQuantity(originalOfferEntries.getInHouseQuantity());
                        copyOfferEntries.setReservedQuantity(originalOfferEntries.getReservedQuantity());
                        copyOfferEntries.setTiered(originalOfferEntries.getTiered());
                        copyOfferEntries.setMDEntryRefID(originalOfferEntries.getMDEntryRefID());
                        copyOfferEntries.copyCustomFieldsFrom(originalOfferEntries);
                        copyMarketDataSnapshot.addOfferEntry(copyOfferEntries);
                    }
                }
                copyMarketDataSnapshot.setClient(originalMarketDataSnapshot.getClient());
                copyMarketDataSnapshot.setMDReqID(originalMarketDataSnapshot.getMDReqID());
                copyMarketDataSnapshot.setRFQID(originalMarketDataSnapshot.getRFQID());
                copyMarketDataSnapshot.setClientRFQID(originalMarketDataSnapshot.getClientRFQID());
                // Inline distrib copy for the snapshot; end points keep their original order.
                if (originalMarketDataSnapshot.getDistrib() != null) {
                    final Distrib originalDistrib = originalMarketDataSnapshot.getDistrib();
                    final Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
                    if (originalDistrib.getEndPoints() != null) {
                        final java.util.List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                        for (int i = 0; i < endPoints.size(); i++) {
                            final DistribEndPoint originalEndPoints = endPoints.get(i);
                            final DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
                            copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                            copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                            copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                            copyEndPoints.setComment(originalEndPoints.getComment());
                            copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                            copyDistrib.addEndPoint(copyEndPoints);
                        }
                    }
                    copyDistrib.copyCustomFieldsFrom(originalDistrib);
                    copyMarketDataSnapshot.setDistrib(copyDistrib);
                }
                // Snapshot-level status, negotiation, price and conflation values are written
                // unconditionally, in the same order as in the checked branch.
                copyMarketDataSnapshot.setLocalTradingStatus(originalMarketDataSnapshot.getLocalTradingStatus());
                copyMarketDataSnapshot.setText(originalMarketDataSnapshot.getText());
                copyMarketDataSnapshot.setNegotiationID(originalMarketDataSnapshot.getNegotiationID());
                copyMarketDataSnapshot.setNegotiationState(originalMarketDataSnapshot.getNegotiationState());
                copyMarketDataSnapshot.setHighPx(originalMarketDataSnapshot.getHighPx());
                copyMarketDataSnapshot.setLowPx(originalMarketDataSnapshot.getLowPx());
                copyMarketDataSnapshot.setOpenPx(originalMarketDataSnapshot.getOpenPx());
                copyMarketDataSnapshot.setClosePx(originalMarketDataSnapshot.getClosePx());
                copyMarketDataSnapshot.setNotNullClosePx(originalMarketDataSnapshot.getNotNullClosePx());
                copyMarketDataSnapshot.setLastPx(originalMarketDataSnapshot.getLastPx());
                copyMarketDataSnapshot.setLastTradeDate(originalMarketDataSnapshot.getLastTradeDate());
                copyMarketDataSnapshot.setLastSize(originalMarketDataSnapshot.getLastSize());
                copyMarketDataSnapshot.setLastPxDirection(originalMarketDataSnapshot.getLastPxDirection());
                copyMarketDataSnapshot.setLastNegoSize(originalMarketDataSnapshot.getLastNegoSize());
                copyMarketDataSnapshot.setLastNegoPxDirection(originalMarketDataSnapshot.getLastNegoPxDirection());
                copyMarketDataSnapshot.setVol(originalMarketDataSnapshot.getVol());
                copyMarketDataSnapshot.setConflationEnabled(originalMarketDataSnapshot.getConflationEnabled());
                copyMarketDataSnapshot.setConflationPeriod(originalMarketDataSnapshot.getConflationPeriod());
                copyMarketDataSnapshot.setConflationType(originalMarketDataSnapshot.getConflationType());
                copyMarketDataSnapshot.setDepthType(originalMarketDataSnapshot.getDepthType());
                copyMarketDataSnapshot.setWithBestAggregated(originalMarketDataSnapshot.getWithBestAggregated());
                copyMarketDataSnapshot.setTriggerID(originalMarketDataSnapshot.getTriggerID());
                copyMarketDataSnapshot.setSubscriptionType(originalMarketDataSnapshot.getSubscriptionType());
                copyMarketDataSnapshot.setLastContributor(originalMarketDataSnapshot.getLastContributor());
                copyMarketDataSnapshot.setSpreadGroupID(originalMarketDataSnapshot.getSpreadGroupID());
                copyMarketDataSnapshot.setTrigger(originalMarketDataSnapshot.getTrigger());
                copyMarketDataSnapshot.setTimeStamp(originalMarketDataSnapshot.getTimeStamp());
                // Trade informations are copied, with their security definitions rebuilt when
                // non-null.
                if (originalMarketDataSnapshot.getTradeInformations() != null) {
                    final java.util.List<TradeInformation> tradeInformations = originalMarketDataSnapshot.getTradeInformations();
                    for (int i = 0; i < tradeInformations.size(); i++) {
                        final TradeInformation originalTradeInformations = tradeInformations.get(i);
                        final TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
                        copyTradeInformations.setTradeSequenceID(originalTradeInformations.getTradeSequenceID());
                        copyTradeInformations.setExecAuthority(originalTradeInformations.getExecAuthority());
                        copyTradeInformations.setDate(originalTradeInformations.getDate());
                        copyTradeInformations.setQuantity(originalTradeInformations.getQuantity());
                        copyTradeInformations.setPrice(originalTradeInformations.getPrice());
                        copyTradeInformations.setAggressorSide(originalTradeInformations.getAggressorSide());
                        copyTradeInformations.setPriceType(originalTradeInformations.getPriceType());
                        if (originalTradeInformations.getSecurityDefinition() != null) {
                            final SecurityDefinition originalSecurityDefinition = originalTradeInformations.getSecurityDefinition();
                            final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
                            copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
                            copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
                            copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
                            copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
                            copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
                            copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
                            copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
                            copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
                            copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
                            copyTradeInformations.setSecurityDefinition(copySecurityDefinition);
                        }
                        copyTradeInformations.setTrend(originalTradeInformations.getTrend());
                        copyTradeInformations.setMarketTime(originalTradeInformations.getMarketTime());
                        copyTradeInformations.setGatewayTime(originalTradeInformations.getGatewayTime());
                        copyTradeInformations.setTradeInformationID(originalTradeInformations.getTradeInformationID());
                        copyTradeInformations.setOrderID(originalTradeInformations.getOrderID());
                        // In this mode appendPostTradeIDs is called for every trade information,
                        // whether set or not.
                        copyTradeInformations.appendPostTradeIDs(originalTradeInformations.getPostTradeIDs());
                        copyTradeInformations.setReversal(originalTradeInformations.getReversal());
                        copyTradeInformations.setPublishTime(originalTradeInformations.getPublishTime());
                        copyTradeInformations.setTradeStatus(originalTradeInformations.getTradeStatus());
                        copyTradeInformations.copyCustomFieldsFrom(originalTradeInformations);
                        copyMarketDataSnapshot.addTradeInformation(copyTradeInformations);
                    }
                }
                // Instrument statistics are copied in full for each element.
                if (originalMarketDataSnapshot.getInstrumentStatsList() != null) {
                    final java.util.List<InstrumentStats> instrumentStatsList = originalMarketDataSnapshot.getInstrumentStatsList();
                    for (int i = 0; i < instrumentStatsList.size(); i++) {
                        final InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
                        final InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
                        copyInstrumentStatsList.setSecurityID(originalInstrumentStatsList.getSecurityID());
                        copyInstrumentStatsList.setSecurityName(originalInstrumentStatsList.getSecurityName());
                        copyInstrumentStatsList.setHighPx(originalInstrumentStatsList.getHighPx());
                        copyInstrumentStatsList.setLowPx(originalInstrumentStatsList.getLowPx());
                        copyInstrumentStatsList.setOpenPx(originalInstrumentStatsList.getOpenPx());
                        copyInstrumentStatsList.setClosePx(originalInstrumentStatsList.getClosePx());
                        copyInstrumentStatsList.setNotNullClosePx(originalInstrumentStatsList.getNotNullClosePx());
                        copyInstrumentStatsList.setLastPx(originalInstrumentStatsList.getLastPx());
                        copyInstrumentStatsList.setLastSize(originalInstrumentStatsList.getLastSize());
                        copyInstrumentStatsList.setLastPxDirection(originalInstrumentStatsList.getLastPxDirection());
                        copyInstrumentStatsList.setLastTradeDate(originalInstrumentStatsList.getLastTradeDate());
                        copyInstrumentStatsList.setVol(originalInstrumentStatsList.getVol());
                        copyInstrumentStatsList.setLastNegoSize(originalInstrumentStatsList.getLastNegoSize());
                        copyInstrumentStatsList.setLastNegoSizeS(originalInstrumentStatsList.getLastNegoSizeS());
                        copyInstrumentStatsList.setLastNegoSizeB(originalInstrumentStatsList.getLastNegoSizeB());
                        copyInstrumentStatsList.setLastNegoPx(originalInstrumentStatsList.getLastNegoPx());
                        copyInstrumentStatsList.setNegotiationID(originalInstrumentStatsList.getNegotiationID());
                        copyInstrumentStatsList.setNegotiationState(originalInstrumentStatsList.getNegotiationState());
                        copyInstrumentStatsList.setLastNegoPxDirection(originalInstrumentStatsList.getLastNegoPxDirection());
                        copyInstrumentStatsList.setTVS(originalInstrumentStatsList.getTVS());
                        copyInstrumentStatsList.setTVB(originalInstrumentStatsList.getTVB());
                        copyInstrumentStatsList.setRealOpenTime(originalInstrumentStatsList.getRealOpenTime());
                        copyInstrumentStatsList.setAP(originalInstrumentStatsList.getAP());
                        copyInstrumentStatsList.setBP(originalInstrumentStatsList.getBP());
                        copyInstrumentStatsList.setExecAuthority(originalInstrumentStatsList.getExecAuthority());
                        copyInstrumentStatsList.copyCustomFieldsFrom(originalInstrumentStatsList);
                        copyMarketDataSnapshot.addInstrumentStats(copyInstrumentStatsList);
                    }
                }
                copyMarketDataSnapshot.setWithTradeInformation(originalMarketDataSnapshot.getWithTradeInformation());
                // The snapshot's security definition is rebuilt with all eight fields written.
                if (originalMarketDataSnapshot.getSecurityDefinition() != null) {
                    final SecurityDefinition originalSecurityDefinition = originalMarketDataSnapshot.getSecurityDefinition();
                    final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
                    copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
                    copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
                    copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
                    copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
                    copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
                    copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
                    copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
                    copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
                    copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
                    copyMarketDataSnapshot.setSecurityDefinition(copySecurityDefinition);
                }
                // Routing is copied with every field written, and its check points are rebuilt
                // when the list is non-null.
                if (originalMarketDataSnapshot.getMessageRouting() != null) {
                    final MessageRouting originalMessageRouting = originalMarketDataSnapshot.getMessageRouting();
                    final MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
                    copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
                    copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
                    copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
                    copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
                    copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
                    copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
                    copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
                    copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
                    // Check points are added in index order after their custom fields are copied.
                    if (originalMessageRouting.getCheckPoints() != null) {
                        final java.util.List<CheckPoint> checkPoints = originalMessageRouting.getCheckPoints();
                        for (int i = 0; i < checkPoints.size(); i++) {
                            final CheckPoint originalCheckPoints = checkPoints.get(i);
                            final CheckPoint copyCheckPoints = createCheckPoint(original, copy, originalCheckPoints);
                            copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
                            copyCheckPoints.setTime(originalCheckPoints.getTime());
                            copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
                            copyMessageRouting.addCheckPoint(copyCheckPoints);
                        }
                    }
                    copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
                    copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
                    copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
                    copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
                    copyMarketDataSnapshot.setMessageRouting(copyMessageRouting);
                }
                // The closing order matches the checked branch: snapshot custom fields, attach to
                // the context, context custom fields, attach to the order.
                copyMarketDataSnapshot.copyCustomFieldsFrom(originalMarketDataSnapshot);
                copyOrchestrationContext.setMarketDataSnapshot(copyMarketDataSnapshot);
            }
            copyOrchestrationContext.copyCustomFieldsFrom(originalOrchestrationContext);
            copy.setOrchestrationContext(copyOrchestrationContext);
        }
    }

    /**
     * Fill {@link OrchestrationInformation} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillOrchestrationInformation(final Order original, final T copy, final boolean checkIsSet) {
        // createOrchestrationInformation already receives the original text, so in checked mode an
        // unset text is skipped by setText even though the factory has been given it. The same
        // hook also builds the pending data's orchestration information and the previous
        // orchestration information in fillFailoverData.
        if (checkIsSet) {
            final OrchestrationInformation originalOrchestrationInformation = original.getOrchestrationInformation();
            final OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
            if (originalOrchestrationInformation.isSetText()) {
                copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
            }
            // The child order lifecycle flag is the only other typed field; custom fields follow.
            if (originalOrchestrationInformation.isSetReportChildOrdersLifecycle()) {
                copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
            }
            copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
            copy.setOrchestrationInformation(copyOrchestrationInformation);
        } else {
            // Unchecked mode writes both fields unconditionally, text included, after the factory
            // has already received the text.
            final OrchestrationInformation originalOrchestrationInformation = original.getOrchestrationInformation();
            final OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
            copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
            copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
            copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
            copy.setOrchestrationInformation(copyOrchestrationInformation);
        }
    }

    /**
     * Fill {@link FailoverData} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillFailoverData(final Order original, final T copy, final boolean checkIsSet) {
        // Rebuilds failover data together with its nested pending data and previous orchestration
        // information. Pending data can itself hold a distrib, an orchestration information, a
        // security definition and a good-after AbsoluteDate. Each is copied inline with the same
        // field sequence used by the dedicated fill methods, so changes to those structures have
        // to be repeated here.
        if (checkIsSet) {
            final FailoverData originalFailoverData = original.getFailoverData();
            final FailoverData copyFailoverData = createFailoverData(original, copy, originalFailoverData);
            if (originalFailoverData.isSetDBStatus()) {
                copyFailoverData.setDBStatus(originalFailoverData.getDBStatus());
            }
            // Version and previous version IDs are carried over unchanged, so the copy reports the
            // same version pair as the original.
            if (originalFailoverData.isSetVersionID()) {
                copyFailoverData.setVersionID(originalFailoverData.getVersionID());
            }
            if (originalFailoverData.isSetPreviousVersionID()) {
                copyFailoverData.setPreviousVersionID(originalFailoverData.getPreviousVersionID());
            }
            if (originalFailoverData.isSetStatusData()) {
                copyFailoverData.setStatusData(originalFailoverData.getStatusData());
            }
            // Cumulated and reserved quantities in the failover data are copied separately from
            // the order-level cumulated quantity; nothing here keeps the two in agreement.
            if (originalFailoverData.isSetCumulatedQty()) {
                copyFailoverData.setCumulatedQty(originalFailoverData.getCumulatedQty());
            }
            if (originalFailoverData.isSetReservedQty()) {
                copyFailoverData.setReservedQty(originalFailoverData.getReservedQty());
            }
            if (originalFailoverData.isSetExternalOrderID()) {
                copyFailoverData.setExternalOrderID(originalFailoverData.getExternalOrderID());
            }
            // Pending data is rebuilt only when it is flagged set and non-null; otherwise this
            // method gives the new failover data no pending data.
            if (originalFailoverData.isSetPendingData()) {
                if (originalFailoverData.getPendingData() != null) {
                    final PendingData originalPendingData = originalFailoverData.getPendingData();
                    // In the base, createPendingData ignores the original; all fields come from
                    // the setters below.
                    final PendingData copyPendingData = createPendingData(original, copy, originalPendingData);
                    if (originalPendingData.isSetClientOrderID()) {
                        copyPendingData.setClientOrderID(originalPendingData.getClientOrderID());
                    }
                    if (originalPendingData.isSetOrigClientOrderID()) {
                        copyPendingData.setOrigClientOrderID(originalPendingData.getOrigClientOrderID());
                    }
                    if (originalPendingData.isSetQty()) {
                        copyPendingData.setQty(originalPendingData.getQty());
                    }
                    if (originalPendingData.isSetLeavesQty()) {
                        copyPendingData.setLeavesQty(originalPendingData.getLeavesQty());
                    }
                    // The pending data's price, timeout, iceberg, minimum quantity and stop price
                    // fields are each copied on their own flag.
                    if (originalPendingData.isSetDecimalPrice()) {
                        copyPendingData.setDecimalPrice(originalPendingData.getDecimalPrice());
                    }
                    if (originalPendingData.isSetTimeout()) {
                        copyPendingData.setTimeout(originalPendingData.getTimeout());
                    }
                    if (originalPendingData.isSetIcebergPeak()) {
                        copyPendingData.setIcebergPeak(originalPendingData.getIcebergPeak());
                    }
                    if (originalPendingData.isSetMinimumQuantity()) {
                        copyPendingData.setMinimumQuantity(originalPendingData.getMinimumQuantity());
                    }
                    if (originalPendingData.isSetStopPrice()) {
                        copyPendingData.setStopPrice(originalPendingData.getStopPrice());
                    }
                    if (originalPendingData.isSetOrdType()) {
                        copyPendingData.setOrdType(originalPendingData.getOrdType());
                    }
                    if (originalPendingData.isSetTimeInForce()) {
                        copyPendingData.setTimeInForce(originalPendingData.getTimeInForce());
                    }
                    if (originalPendingData.isSetCurrency()) {
                        copyPendingData.setCurrency(originalPendingData.getCurrency());
                    }
                    if (originalPendingData.isSetDark()) {
                        copyPendingData.setDark(originalPendingData.getDark());
                    }
                    if (originalPendingData.isSetPeggingKey()) {
                        copyPendingData.setPeggingKey(originalPendingData.getPeggingKey());
                    }
                    if (originalPendingData.isSetAcknowledgeOnTradeTimeout()) {
                        copyPendingData.setAcknowledgeOnTradeTimeout(originalPendingData.getAcknowledgeOnTradeTimeout());
                    }
                    if (originalPendingData.isSetBasketID()) {
                        copyPendingData.setBasketID(originalPendingData.getBasketID());
                    }
                    if (originalPendingData.isSetClient()) {
                        copyPendingData.setClient(originalPendingData.getClient());
                    }
                    if (originalPendingData.isSetCounterpartMsg()) {
                        copyPendingData.setCounterpartMsg(originalPendingData.getCounterpartMsg());
                    }
                    if (originalPendingData.isSetDiscretionOffsetValue()) {
                        copyPendingData.setDiscretionOffsetValue(originalPendingData.getDiscretionOffsetValue());
                    }
                    // The pending data's distrib repeats the fillDistrib logic inline and attaches
                    // the result to the pending data.
                    if (originalPendingData.isSetDistrib()) {
                        if (originalPendingData.getDistrib() != null) {
                            final Distrib originalDistrib = originalPendingData.getDistrib();
                            final Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
                            if (originalDistrib.isSetEndPoints()) {
                                if (originalDistrib.getEndPoints() != null) {
                                    final java.util.List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                                    for (int i = 0; i < endPoints.size(); i++) {
                                        final DistribEndPoint originalEndPoints = endPoints.get(i);
                                        final DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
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
                                        copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                                        copyDistrib.addEndPoint(copyEndPoints);
                                    }
                                }
                            }
                            copyDistrib.copyCustomFieldsFrom(originalDistrib);
                            copyPendingData.setDistrib(copyDistrib);
                        }
                    }
                    // Pending execution conditions are handed to appendExecutionConditions, not
                    // wrapped in a new ArrayList as the order-level list is.
                    if (originalPendingData.isSetExecutionConditions()) {
                        copyPendingData.appendExecutionConditions(originalPendingData.getExecutionConditions());
                    }
                    if (originalPendingData.isSetIcebergRefillPeriod()) {
                        copyPendingData.setIcebergRefillPeriod(originalPendingData.getIcebergRefillPeriod());
                    }
                    // The orchestration information inside pending data uses the same hook and the
                    // same two fields as fillOrchestrationInformation.
                    if (originalPendingData.isSetOrchestrationInformation()) {
                        if (originalPendingData.getOrchestrationInformation() != null) {
                            final OrchestrationInformation originalOrchestrationInformation = originalPendingData.getOrchestrationInformation();
                            final OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
                            if (originalOrchestrationInformation.isSetText()) {
                                copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
                            }
                            if (originalOrchestrationInformation.isSetReportChildOrdersLifecycle()) {
                                copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
                            }
                            copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
                            copyPendingData.setOrchestrationInformation(copyOrchestrationInformation);
                        }
                    }
                    // Pending trading conditions also go through an append method.
                    if (originalPendingData.isSetTradingConditions()) {
                        copyPendingData.appendTradingConditions(originalPendingData.getTradingConditions());
                    }
                    if (originalPendingData.isSetTriggerPriceType()) {
                        copyPendingData.setTriggerPriceType(originalPendingData.getTriggerPriceType());
                    }
                    // Inline eight-field security definition copy for the pending data.
                    if (originalPendingData.isSetSecurityDefinition()) {
                        if (originalPendingData.getSecurityDefinition() != null) {
                            final SecurityDefinition originalSecurityDefinition = originalPendingData.getSecurityDefinition();
                            final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
                            if (originalSecurityDefinition.isSetSecurityID()) {
                                copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
                            }
                            if (originalSecurityDefinition.isSetSymbol()) {
                                copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
                            }
                            if (originalSecurityDefinition.isSetSecurityClassName()) {
                                copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
                            }
                            if (originalSecurityDefinition.isSetSecurityClassID()) {
                                copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
                            }
                            if (originalSecurityDefinition.isSetMatchingCriterion()) {
                                copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
                            }
                            if (originalSecurityDefinition.isSetPartitionName()) {
                                copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
                            }
                            if (originalSecurityDefinition.isSetMatchingAlgo()) {
                                copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
                            }
                            if (originalSecurityDefinition.isSetIsMultiLeg()) {
                                copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
                            }
                            copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
                            copyPendingData.setSecurityDefinition(copySecurityDefinition);
                        }
                    }
                    if (originalPendingData.isSetSide()) {
                        copyPendingData.setSide(originalPendingData.getSide());
                    }
                    if (originalPendingData.isSetReason()) {
                        copyPendingData.setReason(originalPendingData.getReason());
                    }
                    // The pending data's good-after time repeats fillGoodAfterTime inline,
                    // including the separate milliseconds setter.
                    if (originalPendingData.isSetGoodAfterTime()) {
                        if (originalPendingData.getGoodAfterTime() != null) {
                            final AbsoluteDate originalGoodAfterTime = originalPendingData.getGoodAfterTime();
                            final AbsoluteDate copyGoodAfterTime = createAbsoluteDate(original, copy, originalGoodAfterTime);
                            if (originalGoodAfterTime.isSetValue()) {
                                copyGoodAfterTime.setValue(originalGoodAfterTime.getValue());
                            }
                            if (originalGoodAfterTime.isSetMaturity()) {
                                if (originalGoodAfterTime.getMaturity() != null) {
                                    final RelativeDate originalMaturity = originalGoodAfterTime.getMaturity();
                                    final RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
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
                                    // Milliseconds are not passed to createRelativeDate, so this
                                    // flag-guarded setter alone carries them over.
                                    if (originalMaturity.isSetAdjustmentMilliSeconds()) {
                                        copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                                    }
                                    copyMaturity.copyCustomFieldsFrom(originalMaturity);
                                    copyGoodAfterTime.setMaturity(copyMaturity);
                                }
                            }
                            copyGoodAfterTime.copyCustomFieldsFrom(originalGoodAfterTime);
                            copyPendingData.setGoodAfterTime(copyGoodAfterTime);
                        }
                    }
                    // Pending data custom fields are copied after all nested parts, then the
                    // pending data is attached.
                    copyPendingData.copyCustomFieldsFrom(originalPendingData);
                    copyFailoverData.setPendingData(copyPendingData);
                }
            }
            // The two command order ID counters are copied unchanged. A pending counter of 5 with
            // a last acknowledged counter of 3 stays 5 and 3, with no adjustment.
            if (originalFailoverData.isSetPendingCommandOrderIDCounter()) {
                copyFailoverData.setPendingCommandOrderIDCounter(originalFailoverData.getPendingCommandOrderIDCounter());
            }
            if (originalFailoverData.isSetLastAckedComandOrderIDCounter()) {
                copyFailoverData.setLastAckedComandOrderIDCounter(originalFailoverData.getLastAckedComandOrderIDCounter());
            }
            // Pre-trades, portions and pending messages are all passed to append methods rather
            // than setters.
            if (originalFailoverData.isSetPreTrades()) {
                copyFailoverData.appendPreTrades(originalFailoverData.getPreTrades());
            }
            if (originalFailoverData.isSetInternalType()) {
                copyFailoverData.setInternalType(originalFailoverData.getInternalType());
            }
            if (originalFailoverData.isSetPortions()) {
                copyFailoverData.appendPortions(originalFailoverData.getPortions());
            }
            // The previous orchestration information also goes through
            // createOrchestrationInformation, so an override of that hook affects both the current
            // and the previous copy.
            if (originalFailoverData.isSetPreviousOrchestrationInformation()) {
                if (originalFailoverData.getPreviousOrchestrationInformation() != null) {
                    final OrchestrationInformation originalPreviousOrchestrationInformation = originalFailoverData.getPreviousOrchestrationInformation();
                    final OrchestrationInformation copyPreviousOrchestrationInformation = createOrchestrationInformation(original, copy, originalPreviousOrchestrationInformation);
                    if (originalPreviousOrchestrationInformation.isSetText()) {
                        copyPreviousOrchestrationInformation.setText(originalPreviousOrchestrationInformation.getText());
                    }
                    if (originalPreviousOrchestrationInformation.isSetReportChildOrdersLifecycle()) {
                        copyPreviousOrchestrationInformation.setReportChildOrdersLifecycle(originalPreviousOrchestrationInformation.getReportChildOrdersLifecycle());
                    }
                    copyPreviousOrchestrationInformation.copyCustomFieldsFrom(originalPreviousOrchestrationInformation);
                    copyFailoverData.setPreviousOrchestrationInformation(copyPreviousOrchestrationInformation);
                }
            }
            if (originalFailoverData.isSetPendingMessages()) {
                copyFailoverData.appendPendingMessages(originalFailoverData.getPendingMessages());
            }
            // The last acknowledged status, deleted flag and resume status are single-value
            // copies.
            if (originalFailoverData.isSetLastAckedOrdStatus()) {
                copyFailoverData.setLastAckedOrdStatus(originalFailoverData.getLastAckedOrdStatus());
            }
            if (originalFailoverData.isSetDeleted()) {
                copyFailoverData.setDeleted(originalFailoverData.getDeleted());
            }
            if (originalFailoverData.isSetResumeOrdStatus()) {
                copyFailoverData.setResumeOrdStatus(originalFailoverData.getResumeOrdStatus());
            }
            // Failover data custom fields are copied, then the failover data is attached to the
            // order.
            copyFailoverData.copyCustomFieldsFrom(originalFailoverData);
            copy.setFailoverData(copyFailoverData);
        } else {
            // Unchecked mode writes every failover field from its getter. Nested pending data and
            // previous orchestration information are rebuilt only when non-null.
            final FailoverData originalFailoverData = original.getFailoverData();
            final FailoverData copyFailoverData = createFailoverData(original, copy, originalFailoverData);
            copyFailoverData.setDBStatus(originalFailoverData.getDBStatus());
            copyFailoverData.setVersionID(originalFailoverData.getVersionID());
            copyFailoverData.setPreviousVersionID(originalFailoverData.getPreviousVersionID());
            copyFailoverData.setStatusData(originalFailoverData.getStatusData());
            copyFailoverData.setCumulatedQty(originalFailoverData.getCumulatedQty());
            copyFailoverData.setReservedQty(originalFailoverData.getReservedQty());
            copyFailoverData.setExternalOrderID(originalFailoverData.getExternalOrderID());
            // Pending data is copied in full whenever present; its nested structures are guarded
            // by null checks alone.
            if (originalFailoverData.getPendingData() != null) {
                final PendingData originalPendingData = originalFailoverData.getPendingData();
                final PendingData copyPendingData = createPendingData(original, copy, originalPendingData);
                copyPendingData.setClientOrderID(originalPendingData.getClientOrderID());
                copyPendingData.setOrigClientOrderID(originalPendingData.getOrigClientOrderID());
                copyPendingData.setQty(originalPendingData.getQty());
                copyPendingData.setLeavesQty(originalPendingData.getLeavesQty());
                copyPendingData.setDecimalPrice(originalPendingData.getDecimalPrice());
                copyPendingData.setTimeout(originalPendingData.getTimeout());
                copyPendingData.setIcebergPeak(originalPendingData.getIcebergPeak());
                copyPendingData.setMinimumQuantity(originalPendingData.getMinimumQuantity());
                copyPendingData.setStopPrice(originalPendingData.getStopPrice());
                copyPendingData.setOrdType(originalPendingData.getOrdType());
                copyPendingData.setTimeInForce(originalPendingData.getTimeInForce());
                copyPendingData.setCurrency(originalPendingData.getCurrency());
                copyPendingData.setDark(originalPendingData.getDark());
                copyPendingData.setPeggingKey(originalPendingData.getPeggingKey());
                copyPendingData.setAcknowledgeOnTradeTimeout(originalPendingData.getAcknowledgeOnTradeTimeout());
                copyPendingData.setBasketID(originalPendingData.getBasketID());
                copyPendingData.setClient(originalPendingData.getClient());
                copyPendingData.setCounterpartMsg(originalPendingData.getCounterpartMsg());
                copyPendingData.setDiscretionOffsetValue(originalPendingData.getDiscretionOffsetValue());
                if (originalPendingData.getDistrib() != null) {
                    final Distrib originalDistrib = originalPendingData.getDistrib();
                    final Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
                    if (originalDistrib.getEndPoints() != null) {
                        final java.util.List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
                        for (int i = 0; i < endPoints.size(); i++) {
                            final DistribEndPoint originalEndPoints = endPoints.get(i);
                            final DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
                            copyEndPoints.setPartyID(originalEndPoints.getPartyID());
                            copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
                            copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
                            copyEndPoints.setComment(originalEndPoints.getComment());
                            copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
                            copyDistrib.addEndPoint(copyEndPoints);
                        }
                    }
                    copyDistrib.copyCustomFieldsFrom(originalDistrib);
                    copyPendingData.setDistrib(copyDistrib);
                }
                // In this mode the append calls run unconditionally, even for a source value never
                // flagged set.
                copyPendingData.appendExecutionConditions(originalPendingData.getExecutionConditions());
                copyPendingData.setIcebergRefillPeriod(originalPendingData.getIcebergRefillPeriod());
                if (originalPendingData.getOrchestrationInformation() != null) {
                    final OrchestrationInformation originalOrchestrationInformation = originalPendingData.getOrchestrationInformation();
                    final OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
                    copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
                    copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
                    copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
                    copyPendingData.setOrchestrationInformation(copyOrchestrationInformation);
                }
                copyPendingData.appendTradingConditions(originalPendingData.getTradingConditions());
                copyPendingData.setTriggerPriceType(originalPendingData.getTriggerPriceType());
                if (originalPendingData.getSecurityDefinition() != null) {
                    final SecurityDefinition originalSecurityDefinition = originalPendingData.getSecurityDefinition();
                    final SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
                    copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
                    copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
                    copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
                    copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
                    copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
                    copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
                    copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
                    copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
                    copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
                    copyPendingData.setSecurityDefinition(copySecurityDefinition);
                }
                copyPendingData.setSide(originalPendingData.getSide());
                copyPendingData.setReason(originalPendingData.getReason());
                // For the good-after time inside pending data, the value is written
                // unconditionally, and the maturity is rebuilt with all five fields when non-null.
                if (originalPendingData.getGoodAfterTime() != null) {
                    final AbsoluteDate originalGoodAfterTime = originalPendingData.getGoodAfterTime();
                    final AbsoluteDate copyGoodAfterTime = createAbsoluteDate(original, copy, originalGoodAfterTime);
                    copyGoodAfterTime.setValue(originalGoodAfterTime.getValue());
                    if (originalGoodAfterTime.getMaturity() != null) {
                        final RelativeDate originalMaturity = originalGoodAfterTime.getMaturity();
                        final RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
                        copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
                        copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
                        copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
                        copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
                        copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
                        copyMaturity.copyCustomFieldsFrom(originalMaturity);
                        copyGoodAfterTime.setMaturity(copyMaturity);
                    }
                    copyGoodAfterTime.copyCustomFieldsFrom(originalGoodAfterTime);
                    copyPendingData.setGoodAfterTime(copyGoodAfterTime);
                }
                copyPendingData.copyCustomFieldsFrom(originalPendingData);
                copyFailoverData.setPendingData(copyPendingData);
            }
            // Counters, pre-trades, internal type and portions are written in the same order as in
            // the checked branch.
            copyFailoverData.setPendingCommandOrderIDCounter(originalFailoverData.getPendingCommandOrderIDCounter());
            copyFailoverData.setLastAckedComandOrderIDCounter(originalFailoverData.getLastAckedComandOrderIDCounter());
            copyFailoverData.appendPreTrades(originalFailoverData.getPreTrades());
            copyFailoverData.setInternalType(originalFailoverData.getInternalType());
            copyFailoverData.appendPortions(originalFailoverData.getPortions());
            if (originalFailoverData.getPreviousOrchestrationInformation() != null) {
                final OrchestrationInformation originalPreviousOrchestrationInformation = originalFailoverData.getPreviousOrchestrationInformation();
                final OrchestrationInformation copyPreviousOrchestrationInformation = createOrchestrationInformation(original, copy, originalPreviousOrchestrationInformation);
                copyPreviousOrchestrationInformation.setText(originalPreviousOrchestrationInformation.getText());
                copyPreviousOrchestrationInformation.setReportChildOrdersLifecycle(originalPreviousOrchestrationInformation.getReportChildOrdersLifecycle());
                copyPreviousOrchestrationInformation.copyCustomFieldsFrom(originalPreviousOrchestrationInformation);
                copyFailoverData.setPreviousOrchestrationInformation(copyPreviousOrchestrationInformation);
            }
            // Pending messages are appended unconditionally; the last acknowledged status, deleted
            // flag and resume status follow.
            copyFailoverData.appendPendingMessages(originalFailoverData.getPendingMessages());
            copyFailoverData.setLastAckedOrdStatus(originalFailoverData.getLastAckedOrdStatus());
            copyFailoverData.setDeleted(originalFailoverData.getDeleted());
            copyFailoverData.setResumeOrdStatus(originalFailoverData.getResumeOrdStatus());
            copyFailoverData.copyCustomFieldsFrom(originalFailoverData);
            copy.setFailoverData(copyFailoverData);
        }
    }

    /**
     * Fill good after time {@link AbsoluteDate} of original order in {@code copy}.
     *
     * @param original the original order.
     * @param copy     the order which is filled from {@code original}.
     */
    @SuppressWarnings("ConstantConditions")
    protected void fillGoodAfterTime(final Order original, final T copy, final boolean checkIsSet) {
        // Same steps as fillExpireTimeStamp, but reading and writing the good-after time. The two
        // methods, and the inline copy in pending data, have to be kept in step.
        if (checkIsSet) {
            final AbsoluteDate originalGoodAfterTime = original.getGoodAfterTime();
            final AbsoluteDate copyGoodAfterTime = createAbsoluteDate(original, copy, originalGoodAfterTime);
            if (originalGoodAfterTime.isSetValue()) {
                copyGoodAfterTime.setValue(originalGoodAfterTime.getValue());
            }
            if (originalGoodAfterTime.isSetMaturity()) {
                if (originalGoodAfterTime.getMaturity() != null) {
                    final RelativeDate originalMaturity = originalGoodAfterTime.getMaturity();
                    // Days, months, years and convention reach createRelativeDate; milliseconds
                    // are set only below.
                    final RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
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
            }
            // Custom fields are copied, then the new AbsoluteDate replaces the copy's good-after
            // time.
            copyGoodAfterTime.copyCustomFieldsFrom(originalGoodAfterTime);
            copy.setGoodAfterTime(copyGoodAfterTime);
        } else {
            // Unchecked mode writes the value, rebuilds the maturity when non-null, and writes all
            // five maturity fields.
            final AbsoluteDate originalGoodAfterTime = original.getGoodAfterTime();
            final AbsoluteDate copyGoodAfterTime = createAbsoluteDate(original, copy, originalGoodAfterTime);
            copyGoodAfterTime.setValue(originalGoodAfterTime.getValue());
            if (originalGoodAfterTime.getMaturity() != null) {
                final RelativeDate originalMaturity = originalGoodAfterTime.getMaturity();
                final RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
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
     * Create a new copy of original {@link AbsoluteDate} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalAbsoluteDate the original object to copy.
     * @return the new copy of original {@link AbsoluteDate}.
     */
    protected AbsoluteDate createAbsoluteDate(final Order original, final T copy, final AbsoluteDate originalAbsoluteDate) {
        // Passes the original's value and maturity to the factory. Every caller then writes the
        // value again and, when a maturity is present, replaces it with a rebuilt RelativeDate, so
        // an override chooses the starting object while those later setters still run on it. It is
        // called for the expire time stamp, the good-after time and the pending data's good-after
        // time.
        return STMessageFactory.newAbsoluteDate(originalAbsoluteDate.getValue(), originalAbsoluteDate.getMaturity());
    }

    /**
     * Create a new copy of original {@link MessageRouting} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalMessageRouting the original object to copy.
     * @return the new copy of original {@link MessageRouting}.
     */
    protected MessageRouting createMessageRouting(final Order original, final T copy, final MessageRouting originalMessageRouting) {
        // Ignores all three arguments and returns a new routing object; the caller fills every
        // routing field and check point. The two orders are passed so that an override can pick an
        // implementation based on them.
        return STMessageFactory.newMessageRouting();
    }

    /**
     * Create a new copy of original {@link OrchestrationInformation} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalOrchestrationInformation the original object to copy.
     * @return the new copy of original {@link OrchestrationInformation}.
     */
    protected OrchestrationInformation createOrchestrationInformation(final Order original, final T copy, final OrchestrationInformation originalOrchestrationInformation) {
        // Passes the original's text to the factory. It is called for the order's orchestration
        // information, the one inside pending data, and the previous one in failover data.
        return STMessageFactory.newOrchestrationInformation(originalOrchestrationInformation.getText());
    }

    /**
     * Create a new copy of original {@link Distrib} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalDistrib the original object to copy.
     * @return the new copy of original {@link Distrib}.
     */
    protected Distrib createDistrib(final Order original, final T copy, final Distrib originalDistrib) {
        // Takes nothing from its arguments. It is called for the order's distrib, the snapshot's
        // and the pending data's, so one override covers all three.
        return STMessageFactory.newDistrib();
    }

    /**
     * Create a new copy of original {@link PendingData} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalPendingData the original object to copy.
     * @return the new copy of original {@link PendingData}.
     */
    protected PendingData createPendingData(final Order original, final T copy, final PendingData originalPendingData) {
        // Takes nothing from its arguments and is called only from fillFailoverData.
        return STMessageFactory.newPendingData();
    }

    /**
     * Create a new copy of original {@link OrchestrationContext} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalOrchestrationContext the original object to copy.
     * @return the new copy of original {@link OrchestrationContext}.
     */
    protected OrchestrationContext createOrchestrationContext(final Order original, final T copy, final OrchestrationContext originalOrchestrationContext) {
        // Hands the original's market data snapshot object to the factory.
        // fillOrchestrationContext replaces it through setMarketDataSnapshot when a snapshot is
        // present and passes its checks.
        return STMessageFactory.newOrchestrationContext(originalOrchestrationContext.getMarketDataSnapshot());
    }

    /**
     * Create a new copy of original {@link DistribEndPoint} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalDistribEndPoint the original object to copy.
     * @return the new copy of original {@link DistribEndPoint}.
     */
    protected DistribEndPoint createDistribEndPoint(final Order original, final T copy, final DistribEndPoint originalDistribEndPoint) {
        // Called once per end point in all three distrib copies; it takes nothing from the
        // original end point.
        return STMessageFactory.newDistribEndPoint();
    }

    /**
     * Create a new copy of original {@link MarketDataEntry} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalMarketDataEntry the original object to copy.
     * @return the new copy of original {@link MarketDataEntry}.
     */
    protected MarketDataEntry createMarketDataEntry(final Order original, final T copy, final MarketDataEntry originalMarketDataEntry) {
        // Called for the best bid, the best offer, and once per bid and offer entry; the base
        // returns a new entry without reading the original.
        return STMessageFactory.newMarketDataEntry();
    }

    /**
     * Create a new copy of original {@link SecurityDefinition} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalSecurityDefinition the original object to copy.
     * @return the new copy of original {@link SecurityDefinition}.
     */
    protected SecurityDefinition createSecurityDefinition(final Order original, final T copy, final SecurityDefinition originalSecurityDefinition) {
        // Called for the order's definition, each trade information's, the snapshot's and the
        // pending data's; the base reads none of them.
        return STMessageFactory.newSecurityDefinition();
    }

    /**
     * Create a new copy of original {@link RemoteInformation} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalRemoteInformation the original object to copy.
     * @return the new copy of original {@link RemoteInformation}.
     */
    protected RemoteInformation createRemoteInformation(final Order original, final T copy, final RemoteInformation originalRemoteInformation) {
        // Called once for each market data entry that carries remote information.
        return STMessageFactory.newRemoteInformation();
    }

    /**
     * Create a new copy of original {@link User} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalUser the original object to copy.
     * @return the new copy of original {@link User}.
     */
    protected User createUser(final Order original, final T copy, final User originalUser) {
        // Passes the original's user ID and name to the factory. fillOwner writes those two fields
        // again afterwards: unconditionally in unchecked mode, and only when flagged set in
        // checked mode.
        return STMessageFactory.newUser(originalUser.getUserID(), originalUser.getName());
    }

    /**
     * Create a new copy of original {@link FailoverData} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalFailoverData the original object to copy.
     * @return the new copy of original {@link FailoverData}.
     */
    protected FailoverData createFailoverData(final Order original, final T copy, final FailoverData originalFailoverData) {
        // Takes nothing from its arguments; fillFailoverData writes all failover fields.
        return STMessageFactory.newFailoverData();
    }

    /**
     * Create a new copy of original {@link RelativeDate} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalRelativeDate the original object to copy.
     * @return the new copy of original {@link RelativeDate}.
     */
    protected RelativeDate createRelativeDate(final Order original, final T copy, final RelativeDate originalRelativeDate) {
        // Passes adjustment days, months, years and business day convention to the factory, in
        // that argument order. Adjustment milliseconds are not passed; they reach the copy only
        // through the setter the callers run afterwards.
        return STMessageFactory.newRelativeDate(originalRelativeDate.getAdjustmentDays(), originalRelativeDate.getAdjustmentMonths(), originalRelativeDate.getAdjustmentYears(), originalRelativeDate.getBusinessDayConvention());
    }

    /**
     * Create a new copy of original {@link InstrumentStats} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalInstrumentStats the original object to copy.
     * @return the new copy of original {@link InstrumentStats}.
     */
    protected InstrumentStats createInstrumentStats(final Order original, final T copy, final InstrumentStats originalInstrumentStats) {
        // Called once per instrument statistics element; the base reads nothing from the original.
        return STMessageFactory.newInstrumentStats();
    }

    /**
     * Create a new copy of original {@link MarketDataSnapshot} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalMarketDataSnapshot the original object to copy.
     * @return the new copy of original {@link MarketDataSnapshot}.
     */
    protected MarketDataSnapshot createMarketDataSnapshot(final Order original, final T copy, final MarketDataSnapshot originalMarketDataSnapshot) {
        // Returns a new snapshot without reading the original; fillOrchestrationContext writes
        // every field and nested list into it.
        return STMessageFactory.newMarketDataSnapshot();
    }

    /**
     * Create a new copy of original {@link TradeInformation} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalTradeInformation the original object to copy.
     * @return the new copy of original {@link TradeInformation}.
     */
    protected TradeInformation createTradeInformation(final Order original, final T copy, final TradeInformation originalTradeInformation) {
        // Called once per trade information element, in index order.
        return STMessageFactory.newTradeInformation();
    }

    /**
     * Create a new copy of original {@link CheckPoint} object.
     *
     * @param original         the original order.
     * @param copy             the order which is filled from {@code original}.
     * @param originalCheckPoint the original object to copy.
     * @return the new copy of original {@link CheckPoint}.
     */
    protected CheckPoint createCheckPoint(final Order original, final T copy, final CheckPoint originalCheckPoint) {
        // Called once per check point in the routing being copied; the base reads nothing from the
        // original.
        return STMessageFactory.newCheckPoint();
    }

}
