/*
 * Base for RFQ orchestration rules: subclasses implement the abstract event callbacks, and the
 * protected helpers build the messages those rules send. The helpers cover child quote requests,
 * routed orders, cancels and updates, plus reports and quotes forwarded back to the origin.
 * setIBusRegistry stores the registry and caches the RFQ and order orchestration controllers from
 * it, so it must run before either controller is used. Each generator fills a fresh message from
 * STMessageFactory, then finishes with copyCustomFieldsFrom. Most of them build a client RFQ id
 * from the source id plus UID.next() when the caller passes null.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.st.common.data.utils.MarketDataEntryUtil;
import com.ixvalio.util.UID;

public abstract class RFQRuleHandler extends RuleHandler {

  /**
   * Both controllers stay null until setIBusRegistry runs.
   */
  protected RFQOrchestrationController rfqOrchestrationController;
  protected OrderOrchestrationController orderOrchestrationController;

  public abstract void onOriginQuoteRequest(RequestForQuote rfq);

  public abstract void onOriginQuoteRequestUpdate(RequestForQuote rfq, UpdateQuoteRequest message);

  public abstract void onOriginQuoteRequestCancel(RequestForQuote rfq);

  public abstract void onOriginRequesterExecution(Order originOrder, RequestForQuote originRfq);

  public abstract void onRoutedRFQReport(RFQReport rfqReport, NegoID parentOrchestrationID);

  public abstract void onRoutedQuotes(MarketDataSnapshot mds, NegoID parentOrchestrationID);

  public abstract void onRFQRoutedExecutionReport(ExecutionReport er,
      NegoID parentOrchestrationID, OrderID originOrderID);

  public abstract void onRFQRoutedExecutionReportUnknownRFQ(ExecutionReport er,
      String parentOrchestrationID);

  public abstract void onUnknownRoutedQuotes(MarketDataSnapshot mds, String parentOrchestrationID);

  public abstract void onUnknownRoutedRFQReport(RFQReport rfqReport, String parentOrchestrationID);

  @Override
  public void setIBusRegistry(IBusRegistry registry) {
    // The inherited field is assigned first because the next two lines read through it.
    this.iBusRegistry = registry;
    this.rfqOrchestrationController = iBusRegistry.getRFQOrchestrationController();
    this.orderOrchestrationController = iBusRegistry.getOrderOrchestrationController();
  }

  protected RFQOrchestrationController getRfqOrchestrationController() {
    return rfqOrchestrationController;
  }

  /**
   * Builds a child quote request from the parent one, with the venue as execution authority.
   */
  protected QuoteRequest generateChildQuoteRequest(RequestForQuote parentRfq, UserID destVenue,
                                                   ClientRFQID clientRFQID) {

    QuoteRequest childRfq = STMessageFactory.newQuoteRequest(parentRfq.getSecurityDefinition());

    MarketDataEntry proposedBid = parentRfq.getProposedBid();
    // Each side of the parent quote goes through MarketDataEntryUtil.toMarketDataEntryBean before
    // being set on the child.
    MarketDataEntry clonedProposedBid = MarketDataEntryUtil.toMarketDataEntryBean(proposedBid);
    childRfq.setProposedBid(clonedProposedBid);
    MarketDataEntry proposedOffer = parentRfq.getProposedOffer();
    MarketDataEntry clonedProposedOffer = MarketDataEntryUtil.toMarketDataEntryBean(proposedOffer);
    childRfq.setProposedOffer(clonedProposedOffer);

    // With no id given, the parent's id is suffixed. For parent id "C1" the result is
    // "C1forwarded" followed by the next UID. This branch reads the parent's client RFQ id, so
    // that id must be non-null.
    if (clientRFQID == null) {
      childRfq.setClientRFQID(ClientRFQID.createClientRFQID(parentRfq.getClientRFQID().toString()
          + "forwarded" + UID.next()));
    } else {
      childRfq.setClientRFQID(clientRFQID);
    }
    // Only this variant copies the client and sets the venue as execution authority. The one-sided
    // variants address the venue through the routing target sub id instead.
    childRfq.setClient(parentRfq.getClient());
    childRfq.setExecAuthority(destVenue);
    childRfq.copyCustomFieldsFrom(parentRfq);

    return childRfq;
  }

  /**
   * send only the bid values to the other party
   */
  protected QuoteRequest generateOnlyBidChildQuoteRequest(RequestForQuote parentRfq,
                                                          UserID destVenue, ClientRFQID clientRFQID) {

    // A zero quantity, zero price entry fills the side that is not forwarded. A new one is built
    // on each call.
    MarketDataEntry emptyMde =
        STMessageFactory.newMarketDataEntry(Quantity.ZERO, Price.ZERO, false);
    QuoteRequest childRfq = STMessageFactory.newQuoteRequest(parentRfq.getSecurityDefinition());

    MarketDataEntry proposedBid = parentRfq.getProposedBid();
    MarketDataEntry clonedProposedBid = MarketDataEntryUtil.toMarketDataEntryBean(proposedBid);
    childRfq.setProposedBid(clonedProposedBid);
    childRfq.setProposedOffer(emptyMde);

    // Same default-id scheme as the two-sided variant, but with the suffix "Bid forwarded".
    if (clientRFQID == null) {
      childRfq.setClientRFQID(ClientRFQID.createClientRFQID(parentRfq.getClientRFQID().toString()
          + "Bid forwarded" + UID.next()));
    } else {
      childRfq.setClientRFQID(clientRFQID);
    }
    // The venue becomes the routing target sub id, and the client is not copied from the parent.
    childRfq.getMessageRouting().setTargetSubID(destVenue);
    childRfq.copyCustomFieldsFrom(parentRfq);

    return childRfq;
  }

  /**
   * send only the offer values to the other party
   */
  protected QuoteRequest generateOnlyOfferChildQuoteRequest(RequestForQuote parentRfq,
                                                            UserID destVenue, ClientRFQID clientRFQID) {

    MarketDataEntry emptyMde =
        STMessageFactory.newMarketDataEntry(Quantity.ZERO, Price.ZERO, false);
    QuoteRequest childRfq = STMessageFactory.newQuoteRequest(parentRfq.getSecurityDefinition());

    // Mirror of the bid-only builder: the bid is the zero entry and the offer is taken from the
    // parent.
    childRfq.setProposedBid(emptyMde);
    MarketDataEntry proposedOffer = parentRfq.getProposedOffer();
    MarketDataEntry clonedProposedOffer = MarketDataEntryUtil.toMarketDataEntryBean(proposedOffer);
    childRfq.setProposedOffer(clonedProposedOffer);

    // The default id uses the suffix "Offer forwarded".
    if (clientRFQID == null) {
      childRfq.setClientRFQID(ClientRFQID.createClientRFQID(parentRfq.getClientRFQID().toString()
          + "Offer forwarded" + UID.next()));
    } else {
      childRfq.setClientRFQID(clientRFQID);
    }
    childRfq.getMessageRouting().setTargetSubID(destVenue);
    childRfq.copyCustomFieldsFrom(parentRfq);

    return childRfq;
  }

  protected NewOrderSingle generateChildOrder(Order fatherOrder, UserID venueID,
                                              OrchestrationContext context, OrdType orderType, Quantity quantity, Price price, RFQID quoteID)
      throws OrchestrationException {
    log.info("Routing child of " + fatherOrder.getClientOrderID() + " to " + venueID);

    NewOrderSingle nos = STMessageFactory.newNewOrderSingle(fatherOrder.getSecurityDefinition());
    nos.getMessageRouting().setTargetSubID(venueID);
    nos.setSide(fatherOrder.getSide());
    // The child's ClOrdID is the father's value with a prefix. Father "A1" gives "Routed_A1". No
    // UID is added, so every child of one father gets the same ClOrdID.
    nos.setClOrdID(ClientOrderID.createClientOrderID("Routed_"
        + fatherOrder.getClientOrderID().getValue()));
    nos.setOrdType(orderType);
    nos.setClient(fatherOrder.getClient());
    nos.setTimeInForce(fatherOrder.getTimeInForce());
    nos.setPrice(price);
    nos.setOrderQty(quantity);
    // The quote id is checked only after the other fields are set. On null the method throws, and
    // no order is returned.
    if (quoteID != null) {
      nos.setRFQID(quoteID);
    } else {
      throw new OrchestrationException("quoteID can't be null");
    }

    nos.copyCustomFieldsFrom(fatherOrder);
    return nos;
  }

  protected CancelQuoteRequest generateCancelQuoteRequest(RequestForQuote rfq,
                                                          ClientRFQID clientRFQID) {
    CancelQuoteRequest cqr = STMessageFactory.newCancelQuoteRequest(rfq.getSecurityDefinition());
    // The cancel reuses the RFQ's own RFQID. Only the client RFQ id is new.
    cqr.setRFQID(rfq.getRFQID());
    if (clientRFQID == null) {
      // The default id is "Cancelling " plus the RFQ's client id plus the next UID.
      cqr.setClientRFQID(ClientRFQID.createClientRFQID("Cancelling "
          + rfq.getClientRFQID().toString() + UID.next()));
    } else {
      cqr.setClientRFQID(clientRFQID);
    }
    cqr.copyCustomFieldsFrom(rfq);
    return cqr;
  }

  protected UpdateQuoteRequest generateUpdateQuoteRequest(RequestForQuote rfq,
                                                          UpdateQuoteRequest uqrMess, ClientRFQID clientRFQID) {
    UpdateQuoteRequest uqr = STMessageFactory.newUpdateQuoteRequest(rfq.getSecurityDefinition());
    uqr.setRFQID(rfq.getRFQID());
    if (clientRFQID == null) {
      // The default id is built exactly as in generateCancelQuoteRequest, with the same
      // "Cancelling " prefix.
      uqr.setClientRFQID(ClientRFQID.createClientRFQID("Cancelling "
          + rfq.getClientRFQID().toString() + UID.next()));
    } else {
      uqr.setClientRFQID(clientRFQID);
    }
    // Identity fields (security and RFQID) come from rfq. The quote content and the custom fields
    // come from uqrMess, whose proposed entries are set as returned, with no conversion.
    uqr.setComments(uqrMess.getComments());
    uqr.setProposedBid(uqrMess.getProposedBid());
    uqr.setProposedOffer(uqrMess.getProposedOffer());
    uqr.setProposedPriceTimeOut(uqrMess.getProposedPriceTimeOut());
    uqr.setTimeOut(uqrMess.getTimeOut());
    uqr.setTransactTimeStamp(uqrMess.getTransactTimeStamp());
    uqr.copyCustomFieldsFrom(uqrMess);
    return uqr;
  }

  protected RFQReport generateRFQReport(RFQReport parentRfqReport, RFQID originRfqID,
                                        ClientRFQID clientRFQID, String reason) {
    RFQReport childRfqReport =
        STMessageFactory.newRFQReport(parentRfqReport.getSecurityDefinition());
    // The report is re-addressed to the origin RFQ id, while its type, status, prices and timeouts
    // are carried over from the parent report.
    childRfqReport.setRFQID(originRfqID);
    childRfqReport.setRFQExecType(parentRfqReport.getRFQExecType());
    childRfqReport.setRFQStatus(parentRfqReport.getRFQStatus());
    childRfqReport.setProposedBid(parentRfqReport.getProposedBid());
    childRfqReport.setProposedOffer(parentRfqReport.getProposedOffer());
    childRfqReport.setTimeOut(parentRfqReport.getTimeOut());
    childRfqReport.setProposedPriceTimeOut(parentRfqReport.getProposedPriceTimeOut());
    if (clientRFQID == null) {
      // The default id is "Forward" plus the parent report's client id plus the next UID.
      childRfqReport.setClientRFQID(ClientRFQID.createClientRFQID("Forward"
          + parentRfqReport.getClientRFQID().toString() + UID.next()));
    } else {
      childRfqReport.setClientRFQID(clientRFQID);
    }
    // A null reason leaves the report's reason unset rather than overwriting it.
    if (reason != null) {
      childRfqReport.setReason(reason);
    }
    childRfqReport.copyCustomFieldsFrom(parentRfqReport);
    return childRfqReport;
  }

  protected ExecutionReport generateExecutionReport(ExecutionReport routedER, RFQID originRfqID,
                                                    ClientRFQID clientRFQID, OrderID originOrderID) {
    ExecutionReport erToOrigin =
        STMessageFactory.newExecutionReport(routedER.getSecurityDefinition());
    erToOrigin.setExecType(routedER.getExecType());
    erToOrigin.setOrdStatus(routedER.getOrdStatus());
    erToOrigin.setOrderQty(routedER.getOrderQty());
    erToOrigin.setLeavesQty(routedER.getLeavesQty());
    erToOrigin.setLastShares(routedER.getLastShares());
    erToOrigin.setPrice(routedER.getPrice());

    erToOrigin.setLastPx(routedER.getLastPx());
    erToOrigin.setSide(routedER.getSide());
    // The ClOrdID is kept from the routed report, while the RFQID and OrderID are replaced by the
    // origin values passed in.
    erToOrigin.setClOrdID(routedER.getClOrdID());
    erToOrigin.setRFQID(originRfqID);

    erToOrigin.setOrderID(originOrderID);
    erToOrigin.copyCustomFieldsFrom(routedER);
    return erToOrigin;
  }

  protected MarketDataSnapshot generateQuotesToOriginFromRouted(MarketDataSnapshot routed,
                                                                RequestForQuote originRequestForQuote) {
    MarketDataSnapshot mds =
        STMessageFactory.newMarketDataSnapshot(routed.getSecurityDefinition());

    // The ids come from the origin request, so the origin can match the quotes. Entries and best
    // aggregates come from the routed snapshot.
    mds.setClientRFQID(originRequestForQuote.getClientRFQID());
    mds.setBidEntries(routed.getBidEntries());
    mds.setBestAggregatedBid(routed.getBestAggregatedBid());
    mds.setOfferEntries(routed.getOfferEntries());
    mds.setBestAggregatedOffer(routed.getBestAggregatedOffer());
    mds.setRFQID(originRequestForQuote.getRFQID());
    mds.copyCustomFieldsFrom(routed);
    return mds;
  }

}
