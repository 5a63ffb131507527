/*
 * Exercises the reusable message classes through their recycle, clone and setter methods. Messages
 * are built directly with new, given a distinguishing value each, and then recycled. The tests
 * check that recycle empties lists while keeping their elements for reuse, clears routing and
 * security definitions, and leaves alone any value object the caller passed in. A clone taken
 * before recycle must keep every value afterwards. setSecurityDefinition, setProposedBid,
 * setProposedOffer and addQuote must make the given values readable through the matching getters.
 */
package com.ixvalio.messages.reusable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TLReqID;
import com.ixvalio.messages.fields.USLReqID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.junit.Test;

/**
 * recycle() returns a pooled message to the unset state, keeps its lists usable and leaves alone
 * the objects its caller still holds. A clone and a security definition given to a setter are not
 * lost with it.
 */
public class ReusableMessagesRecycleTest {

    @Test
    public void listMessagesHandOutElementsAndEmptyOnRecycle() {
        // All three list types get the same treatment: a count of 1 after one getNext call, then a
        // count of 0 after recycle.
        ReusableOrderList orders = new ReusableOrderList();
        ReusableStrategyList strategies = new ReusableStrategyList();
        ReusableTradeList trades = new ReusableTradeList();
        // getNextOrder both adds an order to the list and returns it; the order is kept so its
        // identity can be compared after recycle.
        Order order = orders.getNextOrder();
        strategies.getNextStrategy();
        trades.getNextTrade();
        assertEquals(1, orders.getOrderCount());
        assertEquals(1, strategies.getStrategyCount());
        assertEquals(1, trades.getTradeCount());
        orders.recycle();
        strategies.recycle();
        trades.recycle();
        assertEquals(0, orders.getOrderCount());
        assertEquals(0, strategies.getStrategyCount());
        assertEquals(0, trades.getTradeCount());
        // The first order handed out after recycle is the same object as before, so recycle resets
        // the count but keeps the element in the pool.
        assertSame(order, orders.getNextOrder());
    }

    @Test
    public void routingAndSecurityDefinitionDoNotSurviveRecycle() {
        ReusableOrderCancelRequest request = new ReusableOrderCancelRequest();
        request.setMessageRouting(new MessageRoutingBean());
        // An ID is written into the definition the request hands out, and then the definition is
        // set to null before recycle. Afterwards neither flag may be set, and the definition
        // handed out must carry no ID.
        request.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S1"));
        request.setSecurityDefinition(null);
        request.recycle();
        assertFalse(request.isSetMessageRouting());
        assertFalse(request.isSetSecurityDefinition());
        assertFalse(request.getSecurityDefinition().isSetSecurityID());
        // The same ID-then-recycle check follows for the accept, mine, new-operation and single
        // requests, and each must give back a definition with its ID unset.
        ReusableAcceptQuoteRequest accept = new ReusableAcceptQuoteRequest();
        accept.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S1"));
        accept.recycle();
        assertFalse(accept.getSecurityDefinition().isSetSecurityID());
        ReusableMineQuoteRequest mine = new ReusableMineQuoteRequest();
        mine.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S1"));
        mine.recycle();
        assertFalse(mine.getSecurityDefinition().isSetSecurityID());
        ReusableNewOrderOperation newOperation = new ReusableNewOrderOperation();
        newOperation.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S1"));
        newOperation.recycle();
        assertFalse(newOperation.getSecurityDefinition().isSetSecurityID());
        ReusableNewOrderSingle single = new ReusableNewOrderSingle();
        single.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S1"));
        single.recycle();
        assertFalse(single.getSecurityDefinition().isSetSecurityID());
    }

    @Test
    public void recycleLeavesTheCallersObjectsAlone() {
        // The date and quantity belong to the caller; after the messages that refer to them are
        // recycled, they must still hold 1234 and 12.
        DateField date = DateField.createDateField(1234L);
        Quantity quantity = Quantity.createQuantity("12");
        ReusableSettlementInformation settlement = new ReusableSettlementInformation();
        ReusableStrategyReport report = new ReusableStrategyReport();
        ReusableOrder order = new ReusableOrder();
        ReusableRequestForQuote requestForQuote = new ReusableRequestForQuote();
        settlement.setBrokenDate(date);
        report.setTimeStamp(date);
        order.setQuantity(quantity);
        requestForQuote.setTransactTimeStamp(date);
        // The same date serves as both timestamp and date of one RFQ, so resetting either field in
        // place would show on the date checked below.
        requestForQuote.setDate(date);
        settlement.recycle();
        report.recycle();
        order.recycle();
        requestForQuote.recycle();
        assertEquals(1234L, date.getValueAsLong());
        assertEquals(Quantity.createQuantity("12"), quantity);
        // The settlement no longer returns the date after recycle, while the date object itself
        // keeps its value.
        assertNull(settlement.getBrokenDate());
    }

    @Test
    public void cloneIsACopyThatOutlivesTheOriginalsRecycle() {
        // Each message of a reusable type below gets a value, is cloned, and then has its original
        // recycled.
        ReusableConversationList conversations = new ReusableConversationList();
        ReusablePartyListRequest partiesRequest = new ReusablePartyListRequest();
        ReusablePartyList parties = new ReusablePartyList();
        ReusablePeerInfo peer = new ReusablePeerInfo();
        ReusableTradeListRequest trades = new ReusableTradeListRequest();
        ReusableUserStatusListRequest users = new ReusableUserStatusListRequest();
        ReusableChatActionReport chat = new ReusableChatActionReport();
        ReusablePosition position = new ReusablePosition();
        ReusablePositionNotification notification = new ReusablePositionNotification();
        ReusableSupervisionCancelRequest cancel = new ReusableSupervisionCancelRequest();
        ReusableSuspendMatchingRequestBatch suspend = new ReusableSuspendMatchingRequestBatch();
        ReusableTradeAcknowledgement ack = new ReusableTradeAcknowledgement();
        ReusableOrder order = new ReusableOrder();
        ReusableNewOrderOperation newOrderOperation = new ReusableNewOrderOperation();
        ReusableNewOrderSingle newOrderSingle = new ReusableNewOrderSingle();
        ReusableOrderCancelRequest orderCancel = new ReusableOrderCancelRequest();
        ReusableOrderOperation orderOperation = new ReusableOrderOperation();
        ReusableQuoteRequest quoteRequest = new ReusableQuoteRequest();
        ReusableRequestForQuote requestForQuote = new ReusableRequestForQuote();
        ReusableChatNotification chatNotification = new ReusableChatNotification();
        ReusableOrderList orders = new ReusableOrderList();
        ReusablePositionList positions = new ReusablePositionList();
        ReusableExecutionReportList reports = new ReusableExecutionReportList();
        ReusableNegotiationNotification negotiation = new ReusableNegotiationNotification();
        ReusableSecurityClassList classes = new ReusableSecurityClassList();
        ReusableUserGroup group = new ReusableUserGroup();
        ReusableUserGroupChangeNotification groupChange = new ReusableUserGroupChangeNotification();
        // Several values are taken from the messages' own pools, such as list elements and child
        // groups, so the later checks cover nested elements as well as top-level fields.
        conversations.getNextConversation();
        partiesRequest.setUserName("N1");
        parties.addParty(new ReusableUser());
        peer.setPeerID(PeerID.createPeerID("P1"));
        trades.setTLReqID(TLReqID.createTLReqID("T1"));
        users.setUSLReqID(USLReqID.createUSLReqID("U1"));
        chat.setText("C1");
        position.setBuyQuantity(Quantity.createQuantity("12"));
        notification.setSellQuantity(Quantity.createQuantity("7"));
        cancel.addPartyID(UserID.createUserID("U2"));
        suspend.setReason("R1");
        // ack, order, newOrderOperation and quoteRequest get their values written into objects
        // their getters hand out, so each clone must carry the values of those inner objects.
        ack.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S2"));
        order.setOrderID(OrderID.createOrderID("O1"));
        order.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S1"));
        newOrderOperation.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID("S3"));
        // The execution condition goes into a list inside the message; the copy must read it back
        // at index 0.
        newOrderSingle.addExecutionCondition(ExecutionCondition.OnlyBest());
        orderCancel.setOrderID(OrderID.createOrderID("O2"));
        orderOperation.setOperationID(OperationID.createOperationID("OP1"));
        quoteRequest.getProposedBid().setOwner(UserID.createUserID("U3"));
        requestForQuote.setTransactTimeStamp(DateField.createDateField(5L));
        chatNotification.setText("N1");
        orders.getNextOrder().setOrderID(OrderID.createOrderID("O2"));
        positions.getNextPosition().setBuyQuantity(Quantity.createQuantity("5"));
        reports.getNextExecutionReport();
        negotiation.getNextExecutionReport();
        classes.getNextSecurityClassDefinition().setSecurityClassName("SC1");
        group.setName("G1");
        // The child group and child user come from the group's own pools and are named, then read
        // back from the copy's children lists.
        group.getNextChildGroup().setName("G2");
        group.getNextChildUser().setName("U4");
        // The group change refers to the group built above, including its child group and child
        // user.
        groupChange.setUserGroup(group);
        // Every clone is taken before any recycle, so each copy starts with the values set above.
        ReusableConversationList conversationsCopy = conversations.clone();
        ReusablePartyListRequest partiesRequestCopy = partiesRequest.clone();
        ReusablePartyList partiesCopy = parties.clone();
        ReusablePeerInfo peerCopy = peer.clone();
        ReusableTradeListRequest tradesCopy = trades.clone();
        ReusableUserStatusListRequest usersCopy = users.clone();
        ReusableChatActionReport chatCopy = chat.clone();
        ReusablePosition positionCopy = position.clone();
        ReusablePositionNotification notificationCopy = notification.clone();
        ReusableSupervisionCancelRequest cancelCopy = cancel.clone();
        ReusableSuspendMatchingRequestBatch suspendCopy = suspend.clone();
        ReusableTradeAcknowledgement ackCopy = ack.clone();
        ReusableOrder orderCopy = order.clone();
        ReusableNewOrderOperation newOrderOperationCopy = newOrderOperation.clone();
        ReusableNewOrderSingle newOrderSingleCopy = newOrderSingle.clone();
        ReusableOrderCancelRequest orderCancelCopy = orderCancel.clone();
        ReusableOrderOperation orderOperationCopy = orderOperation.clone();
        ReusableQuoteRequest quoteRequestCopy = quoteRequest.clone();
        ReusableRequestForQuote requestForQuoteCopy = requestForQuote.clone();
        ReusableChatNotification chatNotificationCopy = chatNotification.clone();
        ReusableOrderList ordersCopy = orders.clone();
        ReusablePositionList positionsCopy = positions.clone();
        ReusableExecutionReportList reportsCopy = reports.clone();
        ReusableNegotiationNotification negotiationCopy = negotiation.clone();
        ReusableSecurityClassList classesCopy = classes.clone();
        ReusableUserGroup groupCopy = group.clone();
        ReusableUserGroupChangeNotification groupChangeCopy = groupChange.clone();
        // Every original is recycled now; a copy that shared a list or inner object with its
        // original would lose its value here.
        conversations.recycle();
        partiesRequest.recycle();
        parties.recycle();
        peer.recycle();
        trades.recycle();
        users.recycle();
        chat.recycle();
        position.recycle();
        notification.recycle();
        cancel.recycle();
        suspend.recycle();
        ack.recycle();
        order.recycle();
        newOrderOperation.recycle();
        newOrderSingle.recycle();
        orderCancel.recycle();
        orderOperation.recycle();
        quoteRequest.recycle();
        requestForQuote.recycle();
        chatNotification.recycle();
        orders.recycle();
        positions.recycle();
        reports.recycle();
        negotiation.recycle();
        classes.recycle();
        group.recycle();
        groupChange.recycle();
        // Elements are taken from the recycled pools again, so any element a copy still shared
        // with its original is handed out anew before the checks.
        orders.getNextOrder();
        classes.getNextSecurityClassDefinition();
        group.getNextChildGroup();
        group.getNextChildUser();
        positions.getNextPosition();
        // Each copy must still hold its original's value. For example, the order-list copy's first
        // order keeps ID O2 even though the original list was emptied and its first order handed
        // out again.
        assertEquals(1, conversationsCopy.getConversationCount());
        assertEquals("N1", partiesRequestCopy.getUserName());
        assertEquals(1, partiesCopy.getPartyCount());
        assertEquals(PeerID.createPeerID("P1"), peerCopy.getPeerID());
        assertEquals(TLReqID.createTLReqID("T1"), tradesCopy.getTLReqID());
        assertEquals(USLReqID.createUSLReqID("U1"), usersCopy.getUSLReqID());
        assertEquals("C1", chatCopy.getText());
        assertEquals(Quantity.createQuantity("12"), positionCopy.getBuyQuantity());
        assertEquals(Quantity.createQuantity("7"), notificationCopy.getSellQuantity());
        // The user ID added with addPartyID is read back through getSupervisedIDs.
        assertEquals(UserID.createUserID("U2"), cancelCopy.getSupervisedIDs().get(0));
        assertEquals("R1", suspendCopy.getReason());
        assertEquals(SecurityID.createSecurityID("S2"), ackCopy.getSecurityDefinition().getSecurityID());
        assertEquals(OrderID.createOrderID("O1"), orderCopy.getOrderID());
        assertEquals(SecurityID.createSecurityID("S1"), orderCopy.getSecurityDefinition().getSecurityID());
        assertEquals(SecurityID.createSecurityID("S3"), newOrderOperationCopy.getSecurityDefinition().getSecurityID());
        assertEquals(ExecutionCondition.OnlyBest(), newOrderSingleCopy.getExecutionConditions().get(0));
        assertEquals(OrderID.createOrderID("O2"), orderCancelCopy.getOrderID());
        assertEquals(OperationID.createOperationID("OP1"), orderOperationCopy.getOperationID());
        assertEquals(UserID.createUserID("U3"), quoteRequestCopy.getProposedBid().getOwner());
        assertEquals(DateField.createDateField(5L), requestForQuoteCopy.getTransactTimeStamp());
        assertEquals("N1", chatNotificationCopy.getText());
        assertEquals(OrderID.createOrderID("O2"), ordersCopy.getOrders().get(0).getOrderID());
        assertEquals(Quantity.createQuantity("5"), positionsCopy.getPositions().get(0).getBuyQuantity());
        assertEquals(1, reportsCopy.getExecutionReportCount());
        assertEquals(1, negotiationCopy.getExecutionReportCount());
        assertEquals("SC1", classesCopy.getSecurityClasses().get(0).getSecurityClassName());
        assertEquals("G1", groupCopy.getName());
        assertEquals("G2", groupCopy.getChildrenGroups().get(0).getName());
        assertEquals("U4", groupCopy.getChildrenUsers().get(0).getName());
        // The group-change copy only has to refer to the very same group object, which was itself
        // recycled; the group's values are checked on groupCopy instead.
        assertSame(group, groupChangeCopy.getUserGroup());
    }

    @Test
    public void setSecurityDefinitionKeepsTheGivenDefinition() {
        // One definition with ID S1 goes to every message type below that takes a security
        // definition.
        SecurityDefinition given = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("S1"));
        ReusableRFQActionReport report = new ReusableRFQActionReport();
        ReusableSecurityChangeNotification change = new ReusableSecurityChangeNotification();
        ReusableStpNotification stp = new ReusableStpNotification();
        ReusableAcceptQuoteRequest accept = new ReusableAcceptQuoteRequest();
        ReusableMineQuoteRequest mine = new ReusableMineQuoteRequest();
        ReusableNewOrderOperation newOperation = new ReusableNewOrderOperation();
        ReusableNewOrderSingle single = new ReusableNewOrderSingle();
        ReusableOrderOperation operation = new ReusableOrderOperation();
        ReusableRFQExpirationCountdown countdown = new ReusableRFQExpirationCountdown();
        ReusableTradeAcknowledgement acknowledgement = new ReusableTradeAcknowledgement();
        ReusableOrder order = new ReusableOrder();
        ReusableSpread spread = new ReusableSpread();
        // The requester base class is tested through an anonymous subclass whose getCodecType
        // returns 0, and only its security definition handling is checked.
        ReusableRequesterMessage requester = new ReusableRequesterMessage() {
            public short getCodecType() {
                return 0;
            }
        };
        ReusableOrderCancelRequest cancel = new ReusableOrderCancelRequest();
        ReusableQuoteRequest quoteRequest = new ReusableQuoteRequest();
        ReusableRequestForQuote rfq = new ReusableRequestForQuote();
        report.setSecurityDefinition(given);
        change.setSecurityDefinition(given);
        stp.setSecurityDefinition(given);
        accept.setSecurityDefinition(given);
        mine.setSecurityDefinition(given);
        newOperation.setSecurityDefinition(given);
        single.setSecurityDefinition(given);
        operation.setSecurityDefinition(given);
        countdown.setSecurityDefinition(given);
        acknowledgement.setSecurityDefinition(given);
        order.setSecurityDefinition(given);
        spread.setSecurityDefinition(given);
        requester.setSecurityDefinition(given);
        cancel.setSecurityDefinition(given);
        quoteRequest.setSecurityDefinition(given);
        rfq.setSecurityDefinition(given);
        // Only security IDs are compared, so a message may keep the given object or copy its
        // values; either way the ID must read back as S1.
        assertEquals(given.getSecurityID(), report.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), change.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), stp.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), accept.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), mine.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), newOperation.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), single.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), operation.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), countdown.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), acknowledgement.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), order.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), spread.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), requester.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), cancel.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), quoteRequest.getSecurityDefinition().getSecurityID());
        assertEquals(given.getSecurityID(), rfq.getSecurityDefinition().getSecurityID());
        // One entry serves as both bid and offer of the quote request and of the RFQ, and each of
        // the four getters must give back its E1 ID.
        MarketDataEntry entry = STMessageFactory.newMarketDataEntry();
        entry.setMDEntryID(MDEntryID.createMDEntryID("E1"));
        quoteRequest.setProposedBid(entry);
        quoteRequest.setProposedOffer(entry);
        assertEquals(entry.getMDEntryID(), quoteRequest.getProposedBid().getMDEntryID());
        assertEquals(entry.getMDEntryID(), quoteRequest.getProposedOffer().getMDEntryID());
        rfq.setProposedBid(entry);
        rfq.setProposedOffer(entry);
        assertEquals(entry.getMDEntryID(), rfq.getProposedBid().getMDEntryID());
        assertEquals(entry.getMDEntryID(), rfq.getProposedOffer().getMDEntryID());
        // addQuote on the RFQ must leave exactly one quote, readable through getQuotes with the ID
        // Q1.
        Quote quote = STMessageFactory.newQuote(QuoteID.createQuoteID("Q1"), RFQID.createRFQID("R1"));
        rfq.addQuote(quote);
        assertEquals(1, rfq.getQuoteCount());
        assertEquals(quote.getQuoteID(), rfq.getQuotes().get(0).getQuoteID());
    }
}
