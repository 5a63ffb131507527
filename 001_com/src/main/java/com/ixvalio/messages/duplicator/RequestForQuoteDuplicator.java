/*
 * Deep-copies a RequestForQuote into a caller-supplied copy, rebuilding each nested structure
 * instead of attaching the original's sub-objects. copyFields walks the top-level fields in a
 * fixed order and passes each nested structure to a protected fill method. That method gets a
 * fresh object from a protected create hook backed by STMessageFactory, fills it, copies its
 * custom fields and then attaches it to its parent. One boolean picks the mode at every level:
 * true writes only fields the original flags as set, false writes every scalar and rebuilds any
 * nested structure whose getter is non-null. The class holds no per-call state, and subclasses can
 * override the create hooks.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RFQPendingData;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.messages.structures.User;

import java.util.List;

/**
 * Generic class that duplicates a structure of type RequestForQuote.
 */
public class RequestForQuoteDuplicator<T extends RequestForQuote>
  implements MessageElementDuplicator<RequestForQuote, T>
{
  /**
   * Default singleton instance that can duplicate all fields.
   */
  public static final RequestForQuoteDuplicator<RequestForQuote> instance = new RequestForQuoteDuplicator<RequestForQuote>();

  /**
   * Creates and fills the fields of a copy of an instance of RequestForQuote
   * @param original The object to be duplicated
   * @param copy The copy that may or not have already instantiated fields, but never a NULL object
   * @param checkIsSet If true, the getters of the copied fields will be checked
   */
  @Override
  public void copyFields(RequestForQuote original, T copy, boolean checkIsSet)
  {
    // Checked mode writes a field only when the original flags it as set. A nested structure also
    // needs a non-null getter result, because the fill methods dereference it at once. Unset
    // fields are not touched, so the copy keeps whatever it held before the call. For example,
    // with isSetComments() false and a copy that already holds comments, those comments survive
    // unchanged.
    if (checkIsSet)
    {
      // The proposed bid and offer are rebuilt through their fill methods, so the copy ends up
      // holding the entry returned by createMarketDataEntry rather than the original's
      // MarketDataEntry object.
      if (original.isSetProposedBid() && original.getProposedBid() != null)
        fillProposedBid(original, copy, true);
      if (original.isSetProposedOffer() && original.getProposedOffer() != null)
        fillProposedOffer(original, copy, true);
      // Scalar-style fields go straight from getter to setter. Whatever a getter returns is passed
      // on as it is, with no deep copy made at this level.
      if (original.isSetComments())
        copy.setComments(original.getComments());
      if (original.isSetTimeOut())
        copy.setTimeOut(original.getTimeOut());
      // The proposed-price timeout is separate from the plain timeout and has its own isSet flag,
      // so one may be copied while the other is skipped.
      if (original.isSetProposedPriceTimeOut())
        copy.setProposedPriceTimeOut(original.getProposedPriceTimeOut());
      // The requester is rebuilt as a new User. fillRequester hands the original's user ID and
      // name to createUser before it writes the remaining user fields.
      if (original.isSetRequester() && original.getRequester() != null)
        fillRequester(original, copy, true);
      if (original.isSetEndPointType())
        copy.setEndPointType(original.getEndPointType());
      if (original.isSetExecAuthority())
        copy.setExecAuthority(original.getExecAuthority());
      // Distribution and failover data each go through their own fill method, which rebuilds the
      // lists, dates and entries nested under them instead of reusing the original's objects.
      if (original.isSetDistrib() && original.getDistrib() != null)
        fillDistrib(original, copy, true);
      if (original.isSetFailoverData() && original.getFailoverData() != null)
        fillFailoverData(original, copy, true);
      // The orchestration parent ID is a plain value. The orchestration context and information
      // that follow are structures, and their fill methods rebuild them.
      if (original.isSetOrchestrationParentID())
        copy.setOrchestrationParentID(original.getOrchestrationParentID());
      // The orchestration context carries a whole market data snapshot. fillOrchestrationContext
      // copies it down to its entries, trades, statistics and routing checkpoints, which makes it
      // the heaviest step of the copy.
      if (original.isSetOrchestrationContext() && original.getOrchestrationContext() != null)
        fillOrchestrationContext(original, copy, true);
      if (original.isSetOrchestrationInformation() && original.getOrchestrationInformation() != null)
        fillOrchestrationInformation(original, copy, true);
      // Identifiers are copied verbatim, so the copy carries the same RFQ ID, client RFQ ID and
      // original client RFQ ID as the source. Nothing here issues new identifiers.
      if (original.isSetRFQID())
        copy.setRFQID(original.getRFQID());
      if (original.isSetClientRFQID())
        copy.setClientRFQID(original.getClientRFQID());
      if (original.isSetOrigClientRFQID())
        copy.setOrigClientRFQID(original.getOrigClientRFQID());
      // The transaction timestamp and the later general timestamp are both carried over unchanged.
      // The copy therefore reports the original's times, not the time of copying.
      if (original.isSetTransactTimeStamp())
        copy.setTransactTimeStamp(original.getTransactTimeStamp());
      if (original.isSetClient())
        copy.setClient(original.getClient());
      // The security definition is rebuilt by fillSecurityDefinition with its eight declared
      // fields plus its custom fields.
      if (original.isSetSecurityDefinition() && original.getSecurityDefinition() != null)
        fillSecurityDefinition(original, copy, true);
      // Status fields are copied as they stand. The copy keeps the original's RFQ status and
      // collaborative status, with no reset to a starting state.
      if (original.isSetRFQStatus())
        copy.setRFQStatus(original.getRFQStatus());
      if (original.isSetDate())
        copy.setDate(original.getDate());
      if (original.isSetInitialDate())
        copy.setInitialDate(original.getInitialDate());
      if (original.isSetTimeStamp())
        copy.setTimeStamp(original.getTimeStamp());
      if (original.isSetCollaborativeStatus())
        copy.setCollaborativeStatus(original.getCollaborativeStatus());
      // Quotes are handled last. fillQuotes creates one Quote per element and adds it with
      // addQuote, and nothing here clears quotes the copy may already hold.
      if (original.isSetQuotes() && original.getQuotes() != null)
        fillQuotes(original, copy, true);
    }
    else
    {
      // Unchecked mode writes every scalar whatever its isSet flag says, so fields the original
      // never set still go through their setters with whatever the getters return. Nested
      // structures are still skipped on null, because each fill method dereferences the value it
      // reads.
      if (original.getProposedBid() != null)
        fillProposedBid(original, copy, false);
      if (original.getProposedOffer() != null)
        fillProposedOffer(original, copy, false);
      // These unconditional setters overwrite any value already on the copy. The checked branch,
      // by contrast, leaves unset fields alone.
      copy.setComments(original.getComments());
      copy.setTimeOut(original.getTimeOut());
      copy.setProposedPriceTimeOut(original.getProposedPriceTimeOut());
      // With a null requester, the copy's requester is left untouched rather than set to null. The
      // same holds for every guarded structure in this branch.
      if (original.getRequester() != null)
        fillRequester(original, copy, false);
      copy.setEndPointType(original.getEndPointType());
      copy.setExecAuthority(original.getExecAuthority());
      if (original.getDistrib() != null)
        fillDistrib(original, copy, false);
      if (original.getFailoverData() != null)
        fillFailoverData(original, copy, false);
      copy.setOrchestrationParentID(original.getOrchestrationParentID());
      if (original.getOrchestrationContext() != null)
        fillOrchestrationContext(original, copy, false);
      if (original.getOrchestrationInformation() != null)
        fillOrchestrationInformation(original, copy, false);
      // The identifier and status block matches the checked branch field for field and in the same
      // order. Only the isSet gates are dropped.
      copy.setRFQID(original.getRFQID());
      copy.setClientRFQID(original.getClientRFQID());
      copy.setOrigClientRFQID(original.getOrigClientRFQID());
      copy.setTransactTimeStamp(original.getTransactTimeStamp());
      copy.setClient(original.getClient());
      if (original.getSecurityDefinition() != null)
        fillSecurityDefinition(original, copy, false);
      copy.setRFQStatus(original.getRFQStatus());
      copy.setDate(original.getDate());
      copy.setInitialDate(original.getInitialDate());
      copy.setTimeStamp(original.getTimeStamp());
      copy.setCollaborativeStatus(original.getCollaborativeStatus());
      // fillQuotes reads the list size without a null test of its own. This guard is what lets a
      // message without a quote list be copied in unchecked mode; the checked branch has the same
      // guard.
      if (original.getQuotes() != null)
        fillQuotes(original, copy, false);
    }
    // Custom fields are copied in both modes, and only after every declared field has been
    // written. The same order is used for each nested structure.
    copy.copyCustomFieldsFrom(original);
  }

  /**
   * Builds a new MarketDataEntry from original.getProposedBid() and attaches it with
   * setProposedBid. The caller must make sure the bid is non-null, since it is dereferenced
   * straight away. The pending-data bid inside failover data is copied inline in fillFailoverData
   * instead, because this method always reads the top-level bid.
   */
  protected void fillProposedBid(RequestForQuote original, T copy, boolean checkIsSet)
  {
    // Each field of the entry is gated by its own isSet flag. This applies inside the entry the
    // same rule that copyFields applies to the message.
    if (checkIsSet)
    {
      MarketDataEntry originalProposedBid = original.getProposedBid();
      // The create hook receives the root original and copy as well as the entry being copied, so
      // an override can choose the entry type from context. The default ignores all three
      // arguments.
      MarketDataEntry copyProposedBid = createMarketDataEntry(original, copy, originalProposedBid);
      if (originalProposedBid.isSetMDEntryID())
        copyProposedBid.setMDEntryID(originalProposedBid.getMDEntryID());
      if (originalProposedBid.isSetOrderID())
        copyProposedBid.setOrderID(originalProposedBid.getOrderID());
      if (originalProposedBid.isSetTimeStamp())
        copyProposedBid.setTimeStamp(originalProposedBid.getTimeStamp());
      if (originalProposedBid.isSetDate())
        copyProposedBid.setDate(originalProposedBid.getDate());
      if (originalProposedBid.isSetOwner())
        copyProposedBid.setOwner(originalProposedBid.getOwner());
      if (originalProposedBid.isSetTimeOut())
        copyProposedBid.setTimeOut(originalProposedBid.getTimeOut());
      // Price and quantity are independent. With isSetPrice true and isSetQuantity false, the new
      // entry gets the price, and its quantity stays as the create hook left it.
      if (originalProposedBid.isSetPrice())
        copyProposedBid.setPrice(originalProposedBid.getPrice());
      if (originalProposedBid.isSetQuantity())
        copyProposedBid.setQuantity(originalProposedBid.getQuantity());
      if (originalProposedBid.isSetIsIndicative())
        copyProposedBid.setIsIndicative(originalProposedBid.getIsIndicative());
      if (originalProposedBid.isSetIsActive())
        copyProposedBid.setIsActive(originalProposedBid.getIsActive());
      if (originalProposedBid.isSetLocallyTradable())
        copyProposedBid.setLocallyTradable(originalProposedBid.getLocallyTradable());
      if (originalProposedBid.isSetActivationReason())
        copyProposedBid.setActivationReason(originalProposedBid.getActivationReason());
      // Trading conditions are passed to an append method, not a setter. How they combine with
      // anything the new entry already holds is decided by that method.
      if (originalProposedBid.isSetTradingConditions())
        copyProposedBid.appendTradingConditions(originalProposedBid.getTradingConditions());
      if (originalProposedBid.isSetClient())
        copyProposedBid.setClient(originalProposedBid.getClient());
      if (originalProposedBid.isSetExecAuthority())
        copyProposedBid.setExecAuthority(originalProposedBid.getExecAuthority());
      // Remote information is a structure of its own, so it is rebuilt rather than shared. A new
      // object is created, its execution authority is written if set, its custom fields are
      // copied, and only then is it attached to the entry.
      if (originalProposedBid.isSetRemoteInformation() && originalProposedBid.getRemoteInformation() != null)
      {
        RemoteInformation originalRemoteInformation = originalProposedBid.getRemoteInformation();
        // createRemoteInformation takes no values from the original, so every field of the new
        // object comes from the lines below.
        RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
        if (originalRemoteInformation.isSetExecAuthority())
          copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
        copyProposedBid.setRemoteInformation(copyRemoteInformation);
      }
      // The order-book fields from depth position through MD entry reference ID follow the remote
      // information. The field order here is the same in every MarketDataEntry copy in this class,
      // so the blocks line up when compared.
      if (originalProposedBid.isSetDepthPosition())
        copyProposedBid.setDepthPosition(originalProposedBid.getDepthPosition());
      if (originalProposedBid.isSetMinQty())
        copyProposedBid.setMinQty(originalProposedBid.getMinQty());
      if (originalProposedBid.isSetUpdateAction())
        copyProposedBid.setUpdateAction(originalProposedBid.getUpdateAction());
      if (originalProposedBid.isSetLastOperatorID())
        copyProposedBid.setLastOperatorID(originalProposedBid.getLastOperatorID());
      // Hidden, in-house and reserved quantities are copied as separate fields from the visible
      // quantity. Nothing here derives one of them from another.
      if (originalProposedBid.isSetHiddenQty())
        copyProposedBid.setHiddenQty(originalProposedBid.getHiddenQty());
      if (originalProposedBid.isSetCurrency())
        copyProposedBid.setCurrency(originalProposedBid.getCurrency());
      if (originalProposedBid.isSetOrderCount())
        copyProposedBid.setOrderCount(originalProposedBid.getOrderCount());
      if (originalProposedBid.isSetInHouseQuantity())
        copyProposedBid.setInHouseQuantity(originalProposedBid.getInHouseQuantity());
      if (originalProposedBid.isSetReservedQuantity())
        copyProposedBid.setReservedQuantity(originalProposedBid.getReservedQuantity());
      if (originalProposedBid.isSetTiered())
        copyProposedBid.setTiered(originalProposedBid.getTiered());
      if (originalProposedBid.isSetMDEntryRefID())
        copyProposedBid.setMDEntryRefID(originalProposedBid.getMDEntryRefID());
      // Custom fields are copied after the declared fields and before the entry is attached. The
      // same order is used at every level of this class.
      copyProposedBid.copyCustomFieldsFrom(originalProposedBid);
      // The entry is attached only after it has been filled, so it is complete by the time
      // setProposedBid receives it.
      copy.setProposedBid(copyProposedBid);
    }
    else
    {
      // Unchecked mode writes all entry fields unconditionally. Only the remote information keeps
      // a null guard, because its getter result is dereferenced.
      MarketDataEntry originalProposedBid = original.getProposedBid();
      MarketDataEntry copyProposedBid = createMarketDataEntry(original, copy, originalProposedBid);
      copyProposedBid.setMDEntryID(originalProposedBid.getMDEntryID());
      copyProposedBid.setOrderID(originalProposedBid.getOrderID());
      copyProposedBid.setTimeStamp(originalProposedBid.getTimeStamp());
      copyProposedBid.setDate(originalProposedBid.getDate());
      copyProposedBid.setOwner(originalProposedBid.getOwner());
      copyProposedBid.setTimeOut(originalProposedBid.getTimeOut());
      copyProposedBid.setPrice(originalProposedBid.getPrice());
      copyProposedBid.setQuantity(originalProposedBid.getQuantity());
      copyProposedBid.setIsIndicative(originalProposedBid.getIsIndicative());
      copyProposedBid.setIsActive(originalProposedBid.getIsActive());
      copyProposedBid.setLocallyTradable(originalProposedBid.getLocallyTradable());
      copyProposedBid.setActivationReason(originalProposedBid.getActivationReason());
      // In this mode the trading conditions are appended whatever the getter returns, even when
      // the original never set them.
      copyProposedBid.appendTradingConditions(originalProposedBid.getTradingConditions());
      copyProposedBid.setClient(originalProposedBid.getClient());
      copyProposedBid.setExecAuthority(originalProposedBid.getExecAuthority());
      // A null remote information leaves the new entry without one, rather than creating an empty
      // object for it.
      if (originalProposedBid.getRemoteInformation() != null)
      {
        RemoteInformation originalRemoteInformation = originalProposedBid.getRemoteInformation();
        RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
        copyProposedBid.setRemoteInformation(copyRemoteInformation);
      }
      // The remaining fields are written in the same order as in the checked branch, so both
      // branches of this method stay aligned field for field.
      copyProposedBid.setDepthPosition(originalProposedBid.getDepthPosition());
      copyProposedBid.setMinQty(originalProposedBid.getMinQty());
      copyProposedBid.setUpdateAction(originalProposedBid.getUpdateAction());
      copyProposedBid.setLastOperatorID(originalProposedBid.getLastOperatorID());
      copyProposedBid.setHiddenQty(originalProposedBid.getHiddenQty());
      copyProposedBid.setCurrency(originalProposedBid.getCurrency());
      copyProposedBid.setOrderCount(originalProposedBid.getOrderCount());
      copyProposedBid.setInHouseQuantity(originalProposedBid.getInHouseQuantity());
      copyProposedBid.setReservedQuantity(originalProposedBid.getReservedQuantity());
      copyProposedBid.setTiered(originalProposedBid.getTiered());
      copyProposedBid.setMDEntryRefID(originalProposedBid.getMDEntryRefID());
      // Custom fields and attachment follow the same order as in the checked branch.
      copyProposedBid.copyCustomFieldsFrom(originalProposedBid);
      copy.setProposedBid(copyProposedBid);
    }
  }

  /**
   * Mirrors fillProposedBid field for field, reading original.getProposedOffer() and attaching the
   * result through setProposedOffer. A field added to MarketDataEntry usually needs the same line
   * here, in fillProposedBid and in each inline MarketDataEntry copy in this class, in both modes.
   */
  protected void fillProposedOffer(RequestForQuote original, T copy, boolean checkIsSet)
  {
    // The checked branch uses the same isSet rule as for the bid. A bid and an offer may therefore
    // carry different sets of fields in the copy.
    if (checkIsSet)
    {
      MarketDataEntry originalProposedOffer = original.getProposedOffer();
      // The bid and the offer each make their own call to the create hook rather than sharing one
      // result.
      MarketDataEntry copyProposedOffer = createMarketDataEntry(original, copy, originalProposedOffer);
      if (originalProposedOffer.isSetMDEntryID())
        copyProposedOffer.setMDEntryID(originalProposedOffer.getMDEntryID());
      if (originalProposedOffer.isSetOrderID())
        copyProposedOffer.setOrderID(originalProposedOffer.getOrderID());
      if (originalProposedOffer.isSetTimeStamp())
        copyProposedOffer.setTimeStamp(originalProposedOffer.getTimeStamp());
      if (originalProposedOffer.isSetDate())
        copyProposedOffer.setDate(originalProposedOffer.getDate());
      if (originalProposedOffer.isSetOwner())
        copyProposedOffer.setOwner(originalProposedOffer.getOwner());
      if (originalProposedOffer.isSetTimeOut())
        copyProposedOffer.setTimeOut(originalProposedOffer.getTimeOut());
      if (originalProposedOffer.isSetPrice())
        copyProposedOffer.setPrice(originalProposedOffer.getPrice());
      if (originalProposedOffer.isSetQuantity())
        copyProposedOffer.setQuantity(originalProposedOffer.getQuantity());
      if (originalProposedOffer.isSetIsIndicative())
        copyProposedOffer.setIsIndicative(originalProposedOffer.getIsIndicative());
      if (originalProposedOffer.isSetIsActive())
        copyProposedOffer.setIsActive(originalProposedOffer.getIsActive());
      if (originalProposedOffer.isSetLocallyTradable())
        copyProposedOffer.setLocallyTradable(originalProposedOffer.getLocallyTradable());
      if (originalProposedOffer.isSetActivationReason())
        copyProposedOffer.setActivationReason(originalProposedOffer.getActivationReason());
      // As with the bid, trading conditions are appended rather than set.
      if (originalProposedOffer.isSetTradingConditions())
        copyProposedOffer.appendTradingConditions(originalProposedOffer.getTradingConditions());
      if (originalProposedOffer.isSetClient())
        copyProposedOffer.setClient(originalProposedOffer.getClient());
      if (originalProposedOffer.isSetExecAuthority())
        copyProposedOffer.setExecAuthority(originalProposedOffer.getExecAuthority());
      // The offer's remote information is rebuilt separately from the bid's, through its own
      // createRemoteInformation call.
      if (originalProposedOffer.isSetRemoteInformation() && originalProposedOffer.getRemoteInformation() != null)
      {
        RemoteInformation originalRemoteInformation = originalProposedOffer.getRemoteInformation();
        RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
        if (originalRemoteInformation.isSetExecAuthority())
          copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
        copyProposedOffer.setRemoteInformation(copyRemoteInformation);
      }
      if (originalProposedOffer.isSetDepthPosition())
        copyProposedOffer.setDepthPosition(originalProposedOffer.getDepthPosition());
      if (originalProposedOffer.isSetMinQty())
        copyProposedOffer.setMinQty(originalProposedOffer.getMinQty());
      if (originalProposedOffer.isSetUpdateAction())
        copyProposedOffer.setUpdateAction(originalProposedOffer.getUpdateAction());
      if (originalProposedOffer.isSetLastOperatorID())
        copyProposedOffer.setLastOperatorID(originalProposedOffer.getLastOperatorID());
      if (originalProposedOffer.isSetHiddenQty())
        copyProposedOffer.setHiddenQty(originalProposedOffer.getHiddenQty());
      if (originalProposedOffer.isSetCurrency())
        copyProposedOffer.setCurrency(originalProposedOffer.getCurrency());
      if (originalProposedOffer.isSetOrderCount())
        copyProposedOffer.setOrderCount(originalProposedOffer.getOrderCount());
      if (originalProposedOffer.isSetInHouseQuantity())
        copyProposedOffer.setInHouseQuantity(originalProposedOffer.getInHouseQuantity());
      if (originalProposedOffer.isSetReservedQuantity())
        copyProposedOffer.setReservedQuantity(originalProposedOffer.getReservedQuantity());
      if (originalProposedOffer.isSetTiered())
        copyProposedOffer.setTiered(originalProposedOffer.getTiered());
      if (originalProposedOffer.isSetMDEntryRefID())
        copyProposedOffer.setMDEntryRefID(originalProposedOffer.getMDEntryRefID());
      copyProposedOffer.copyCustomFieldsFrom(originalProposedOffer);
      // The offer is attached last, after its custom fields, as the bid is.
      copy.setProposedOffer(copyProposedOffer);
    }
    else
    {
      // Unchecked copy of the offer: every field is written, and the remote information is written
      // only when it is non-null.
      MarketDataEntry originalProposedOffer = original.getProposedOffer();
      MarketDataEntry copyProposedOffer = createMarketDataEntry(original, copy, originalProposedOffer);
      copyProposedOffer.setMDEntryID(originalProposedOffer.getMDEntryID());
      copyProposedOffer.setOrderID(originalProposedOffer.getOrderID());
      copyProposedOffer.setTimeStamp(originalProposedOffer.getTimeStamp());
      copyProposedOffer.setDate(originalProposedOffer.getDate());
      copyProposedOffer.setOwner(originalProposedOffer.getOwner());
      copyProposedOffer.setTimeOut(originalProposedOffer.getTimeOut());
      copyProposedOffer.setPrice(originalProposedOffer.getPrice());
      copyProposedOffer.setQuantity(originalProposedOffer.getQuantity());
      copyProposedOffer.setIsIndicative(originalProposedOffer.getIsIndicative());
      copyProposedOffer.setIsActive(originalProposedOffer.getIsActive());
      copyProposedOffer.setLocallyTradable(originalProposedOffer.getLocallyTradable());
      copyProposedOffer.setActivationReason(originalProposedOffer.getActivationReason());
      copyProposedOffer.appendTradingConditions(originalProposedOffer.getTradingConditions());
      copyProposedOffer.setClient(originalProposedOffer.getClient());
      copyProposedOffer.setExecAuthority(originalProposedOffer.getExecAuthority());
      // The null guard here is the only condition in this branch. Without it, reading the
      // execution authority from a missing remote information would fail.
      if (originalProposedOffer.getRemoteInformation() != null)
      {
        RemoteInformation originalRemoteInformation = originalProposedOffer.getRemoteInformation();
        RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
        copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
        copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
        copyProposedOffer.setRemoteInformation(copyRemoteInformation);
      }
      copyProposedOffer.setDepthPosition(originalProposedOffer.getDepthPosition());
      copyProposedOffer.setMinQty(originalProposedOffer.getMinQty());
      copyProposedOffer.setUpdateAction(originalProposedOffer.getUpdateAction());
      copyProposedOffer.setLastOperatorID(originalProposedOffer.getLastOperatorID());
      copyProposedOffer.setHiddenQty(originalProposedOffer.getHiddenQty());
      copyProposedOffer.setCurrency(originalProposedOffer.getCurrency());
      copyProposedOffer.setOrderCount(originalProposedOffer.getOrderCount());
      copyProposedOffer.setInHouseQuantity(originalProposedOffer.getInHouseQuantity());
      copyProposedOffer.setReservedQuantity(originalProposedOffer.getReservedQuantity());
      copyProposedOffer.setTiered(originalProposedOffer.getTiered());
      copyProposedOffer.setMDEntryRefID(originalProposedOffer.getMDEntryRefID());
      // Custom fields are copied before attachment here too, so both branches finish the offer the
      // same way.
      copyProposedOffer.copyCustomFieldsFrom(originalProposedOffer);
      copy.setProposedOffer(copyProposedOffer);
    }
  }

  /**
   * Rebuilds the requesting user. createUser is handed the original's user ID and name, and the
   * setters below write them again. In checked mode those two values therefore reach the factory
   * whatever their isSet flags say. The caller must pass an original with a non-null requester.
   */
  protected void fillRequester(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      User originalRequester = original.getRequester();
      User copyRequester = createUser(original, copy, originalRequester);
      // Each user field is gated by its own isSet flag. For example, a user with only a login set
      // gets setLogin and the custom-field copy, and every other setter is skipped.
      if (originalRequester.isSetUserID())
        copyRequester.setUserID(originalRequester.getUserID());
      if (originalRequester.isSetName())
        copyRequester.setName(originalRequester.getName());
      if (originalRequester.isSetLogin())
        copyRequester.setLogin(originalRequester.getLogin());
      // The password is carried over exactly as the original holds it, in both modes. Nothing here
      // transforms it or leaves it out.
      if (originalRequester.isSetPassword())
        copyRequester.setPassword(originalRequester.getPassword());
      if (originalRequester.isSetCorporate())
        copyRequester.setCorporate(originalRequester.getCorporate());
      if (originalRequester.isSetProfile())
        copyRequester.setProfile(originalRequester.getProfile());
      // Start and stop dates are copied independently, so a copy can get a start date without a
      // stop date when only one of them is set.
      if (originalRequester.isSetStartDate())
        copyRequester.setStartDate(originalRequester.getStartDate());
      if (originalRequester.isSetStopDate())
        copyRequester.setStopDate(originalRequester.getStopDate());
      if (originalRequester.isSetHalted())
        copyRequester.setHalted(originalRequester.getHalted());
      // The data field is passed to the setter as the getter returns it, with no deep copy made at
      // this level.
      if (originalRequester.isSetData())
        copyRequester.setData(originalRequester.getData());
      // Parent ID and parent name are separate fields with separate flags, so one can be copied
      // without the other.
      if (originalRequester.isSetParentID())
        copyRequester.setParentID(originalRequester.getParentID());
      if (originalRequester.isSetParentName())
        copyRequester.setParentName(originalRequester.getParentName());
      // User custom fields are copied after the twelve declared fields and before the user is
      // attached as requester.
      copyRequester.copyCustomFieldsFrom(originalRequester);
      copy.setRequester(copyRequester);
    }
    else
    {
      // Unchecked mode writes all twelve user fields unconditionally, so fields the original never
      // set are written with whatever their getters return.
      User originalRequester = original.getRequester();
      User copyRequester = createUser(original, copy, originalRequester);
      copyRequester.setUserID(originalRequester.getUserID());
      copyRequester.setName(originalRequester.getName());
      copyRequester.setLogin(originalRequester.getLogin());
      copyRequester.setPassword(originalRequester.getPassword());
      copyRequester.setCorporate(originalRequester.getCorporate());
      copyRequester.setProfile(originalRequester.getProfile());
      copyRequester.setStartDate(originalRequester.getStartDate());
      copyRequester.setStopDate(originalRequester.getStopDate());
      copyRequester.setHalted(originalRequester.getHalted());
      copyRequester.setData(originalRequester.getData());
      copyRequester.setParentID(originalRequester.getParentID());
      copyRequester.setParentName(originalRequester.getParentName());
      copyRequester.copyCustomFieldsFrom(originalRequester);
      copy.setRequester(copyRequester);
    }
  }

  /**
   * Rebuilds the top-level distribution block: a new Distrib, then one new DistribEndPoint per
   * original end point, added in list order with addEndPoint. For example, an original with end
   * points [A, B] gives a copy Distrib that receives a copy of A and then a copy of B. The copy is
   * given the hook's objects, not A or B themselves.
   */
  protected void fillDistrib(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      // The original Distrib is dereferenced at once, so callers must guard against null, as
      // copyFields does.
      Distrib originalDistrib = original.getDistrib();
      // createDistrib takes no values from the original. The end points and custom fields written
      // below are all the new Distrib receives from it.
      Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
      // The end-point list is visited only when it is both flagged as set and non-null. An empty
      // list passes this test and simply adds nothing.
      if (originalDistrib.isSetEndPoints() && originalDistrib.getEndPoints() != null)
      {
        List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
        // Index-based iteration keeps the copy's end points in the same order as the original's.
        for (int i = 0; i < endPoints.size(); i++)
        {
          DistribEndPoint originalEndPoints = endPoints.get(i);
          // Each end point gets its own object from createDistribEndPoint before any of its fields
          // are written.
          DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
          if (originalEndPoints.isSetPartyID())
            copyEndPoints.setPartyID(originalEndPoints.getPartyID());
          if (originalEndPoints.isSetEndPointType())
            copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
          // The dismissed reason and the comment are optional for each end point. In checked mode,
          // an end point whose reason is unset gets no setEndPointDismissedReason call.
          if (originalEndPoints.isSetEndPointDismissedReason())
            copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
          if (originalEndPoints.isSetComment())
            copyEndPoints.setComment(originalEndPoints.getComment());
          copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
          // Each end point is fully filled, including its custom fields, before addEndPoint is
          // called.
          copyDistrib.addEndPoint(copyEndPoints);
        }
      }
      // Distrib-level custom fields are copied after all end points have been added, and then the
      // Distrib is attached to the copy.
      copyDistrib.copyCustomFieldsFrom(originalDistrib);
      copy.setDistrib(copyDistrib);
    }
    else
    {
      // Unchecked mode drops the isSetEndPoints test but keeps the null guard, because the loop
      // reads the list size.
      Distrib originalDistrib = original.getDistrib();
      Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
      if (originalDistrib.getEndPoints() != null)
      {
        List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
        for (int i = 0; i < endPoints.size(); i++)
        {
          DistribEndPoint originalEndPoints = endPoints.get(i);
          DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
          // All four end-point fields are written unconditionally here.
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
   * Rebuilds the failover data, which holds the deepest nesting in this class: two AbsoluteDate
   * expirations, each with an optional RelativeDate maturity, and a pending-data block with its
   * own proposed bid and offer. Each nested object is created, filled, given its custom fields and
   * then attached, innermost first. The caller must pass an original with non-null failover data.
   */
  protected void fillFailoverData(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      // The failover data is read once and dereferenced throughout, which is why copyFields checks
      // it for null before calling this method.
      RFQFailoverData originalFailoverData = original.getFailoverData();
      RFQFailoverData copyFailoverData = createRFQFailoverData(original, copy, originalFailoverData);
      // The RFQ expiration is copied only when it is flagged as set and non-null, since its value
      // and maturity are read from it straight away.
      if (originalFailoverData.isSetRFQExpiration() && originalFailoverData.getRFQExpiration() != null)
      {
        AbsoluteDate originalRFQExpiration = originalFailoverData.getRFQExpiration();
        // The factory is handed the original's value and maturity. When the original has a
        // maturity that passes the checks below, setMaturity later replaces what the factory
        // stored with a newly built RelativeDate.
        AbsoluteDate copyRFQExpiration = createAbsoluteDate(original, copy, originalRFQExpiration);
        if (originalRFQExpiration.isSetValue())
          copyRFQExpiration.setValue(originalRFQExpiration.getValue());
        // The maturity is copied as a separate structure, with the same set-and-non-null test as
        // the expiration around it.
        if (originalRFQExpiration.isSetMaturity() && originalRFQExpiration.getMaturity() != null)
        {
          RelativeDate originalMaturity = originalRFQExpiration.getMaturity();
          // createRelativeDate is handed the days, months, years and business day convention from
          // the original, in that order, before the setters below write them again.
          RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
          if (originalMaturity.isSetBusinessDayConvention())
            copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
          if (originalMaturity.isSetAdjustmentYears())
            copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
          if (originalMaturity.isSetAdjustmentMonths())
            copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
          if (originalMaturity.isSetAdjustmentDays())
            copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
          // Milliseconds are not among the values handed to the factory, so this setter is the
          // only line in this block that writes them.
          if (originalMaturity.isSetAdjustmentMilliSeconds())
            copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
          // Maturity custom fields are copied before the maturity is attached to the expiration.
          // The expiration's own custom fields follow afterwards, so the work moves from the
          // innermost object outwards.
          copyMaturity.copyCustomFieldsFrom(originalMaturity);
          copyRFQExpiration.setMaturity(copyMaturity);
        }
        copyRFQExpiration.copyCustomFieldsFrom(originalRFQExpiration);
        copyFailoverData.setRFQExpiration(copyRFQExpiration);
      }
      // The proposed-price expiration is copied with the same steps as the RFQ expiration above.
      // The two blocks differ only in which getter and setter they use on the failover data.
      if (originalFailoverData.isSetRFQProposedPriceExpiration() && originalFailoverData.getRFQProposedPriceExpiration() != null)
      {
        AbsoluteDate originalRFQProposedPriceExpiration = originalFailoverData.getRFQProposedPriceExpiration();
        AbsoluteDate copyRFQProposedPriceExpiration = createAbsoluteDate(original, copy, originalRFQProposedPriceExpiration);
        if (originalRFQProposedPriceExpiration.isSetValue())
          copyRFQProposedPriceExpiration.setValue(originalRFQProposedPriceExpiration.getValue());
        if (originalRFQProposedPriceExpiration.isSetMaturity() && originalRFQProposedPriceExpiration.getMaturity() != null)
        {
          RelativeDate originalMaturity = originalRFQProposedPriceExpiration.getMaturity();
          RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
          if (originalMaturity.isSetBusinessDayConvention())
            copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
          if (originalMaturity.isSetAdjustmentYears())
            copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
          if (originalMaturity.isSetAdjustmentMonths())
            copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
          if (originalMaturity.isSetAdjustmentDays())
            copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
          if (originalMaturity.isSetAdjustmentMilliSeconds())
            copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
          copyMaturity.copyCustomFieldsFrom(originalMaturity);
          // This maturity belongs to the proposed-price expiration and is built separately from
          // the RFQ expiration's maturity, even when the two originals hold equal values.
          copyRFQProposedPriceExpiration.setMaturity(copyMaturity);
        }
        copyRFQProposedPriceExpiration.copyCustomFieldsFrom(originalRFQProposedPriceExpiration);
        copyFailoverData.setRFQProposedPriceExpiration(copyRFQProposedPriceExpiration);
      }
      // The remaining failover scalars are each gated by their own isSet flag and copied verbatim.
      // The pass-through ID counter and the last acknowledged pass-through ID therefore keep the
      // same values in the copy as in the original.
      if (originalFailoverData.isSetExternRFQID())
        copyFailoverData.setExternRFQID(originalFailoverData.getExternRFQID());
      if (originalFailoverData.isSetPassThroughIDCounter())
        copyFailoverData.setPassThroughIDCounter(originalFailoverData.getPassThroughIDCounter());
      if (originalFailoverData.isSetLastAckedPassThroughID())
        copyFailoverData.setLastAckedPassThroughID(originalFailoverData.getLastAckedPassThroughID());
      if (originalFailoverData.isSetClientRFQID())
        copyFailoverData.setClientRFQID(originalFailoverData.getClientRFQID());
      if (originalFailoverData.isSetTradeID())
        copyFailoverData.setTradeID(originalFailoverData.getTradeID());
      if (originalFailoverData.isSetAuthorizedQuoter())
        copyFailoverData.setAuthorizedQuoter(originalFailoverData.getAuthorizedQuoter());
      // Discarded quoters are appended rather than set, as trading conditions are on market data
      // entries.
      if (originalFailoverData.isSetDiscardedQuoters())
        copyFailoverData.appendDiscardedQuoters(originalFailoverData.getDiscardedQuoters());
      // Version and previous version IDs are copied as they stand, so the copy reports the same
      // version as the original rather than a new one.
      if (originalFailoverData.isSetVersionID())
        copyFailoverData.setVersionID(originalFailoverData.getVersionID());
      if (originalFailoverData.isSetPreviousVersionID())
        copyFailoverData.setPreviousVersionID(originalFailoverData.getPreviousVersionID());
      // Pending data holds a second proposed bid and offer, separate from the RFQ's top-level
      // ones. They are copied inline here because fillProposedBid and fillProposedOffer always
      // read the top-level entries of original.
      if (originalFailoverData.isSetPendingData() && originalFailoverData.getPendingData() != null)
      {
        RFQPendingData originalPendingData = originalFailoverData.getPendingData();
        // createRFQPendingData takes no values from the original, so everything on the new pending
        // data comes from the writes below.
        RFQPendingData copyPendingData = createRFQPendingData(original, copy, originalPendingData);
        // The pending bid is copied with the same field list and gates as in fillProposedBid, but
        // it is attached to the pending data instead of the RFQ.
        if (originalPendingData.isSetProposedBid() && originalPendingData.getProposedBid() != null)
        {
          MarketDataEntry originalProposedBid = originalPendingData.getProposedBid();
          MarketDataEntry copyProposedBid = createMarketDataEntry(original, copy, originalProposedBid);
          if (originalProposedBid.isSetMDEntryID())
            copyProposedBid.setMDEntryID(originalProposedBid.getMDEntryID());
          if (originalProposedBid.isSetOrderID())
            copyProposedBid.setOrderID(originalProposedBid.getOrderID());
          if (originalProposedBid.isSetTimeStamp())
            copyProposedBid.setTimeStamp(originalProposedBid.getTimeStamp());
          if (originalProposedBid.isSetDate())
            copyProposedBid.setDate(originalProposedBid.getDate());
          if (originalProposedBid.isSetOwner())
            copyProposedBid.setOwner(originalProposedBid.getOwner());
          if (originalProposedBid.isSetTimeOut())
            copyProposedBid.setTimeOut(originalProposedBid.getTimeOut());
          if (originalProposedBid.isSetPrice())
            copyProposedBid.setPrice(originalProposedBid.getPrice());
          if (originalProposedBid.isSetQuantity())
            copyProposedBid.setQuantity(originalProposedBid.getQuantity());
          if (originalProposedBid.isSetIsIndicative())
            copyProposedBid.setIsIndicative(originalProposedBid.getIsIndicative());
          if (originalProposedBid.isSetIsActive())
            copyProposedBid.setIsActive(originalProposedBid.getIsActive());
          if (originalProposedBid.isSetLocallyTradable())
            copyProposedBid.setLocallyTradable(originalProposedBid.getLocallyTradable());
          if (originalProposedBid.isSetActivationReason())
            copyProposedBid.setActivationReason(originalProposedBid.getActivationReason());
          if (originalProposedBid.isSetTradingConditions())
            copyProposedBid.appendTradingConditions(originalProposedBid.getTradingConditions());
          if (originalProposedBid.isSetClient())
            copyProposedBid.setClient(originalProposedBid.getClient());
          if (originalProposedBid.isSetExecAuthority())
            copyProposedBid.setExecAuthority(originalProposedBid.getExecAuthority());
          // The pending bid's remote information is rebuilt inline, following the same create,
          // fill, custom-fields and attach order as elsewhere.
          if (originalProposedBid.isSetRemoteInformation() && originalProposedBid.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalProposedBid.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            if (originalRemoteInformation.isSetExecAuthority())
              copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copyProposedBid.setRemoteInformation(copyRemoteInformation);
          }
          if (originalProposedBid.isSetDepthPosition())
            copyProposedBid.setDepthPosition(originalProposedBid.getDepthPosition());
          if (originalProposedBid.isSetMinQty())
            copyProposedBid.setMinQty(originalProposedBid.getMinQty());
          if (originalProposedBid.isSetUpdateAction())
            copyProposedBid.setUpdateAction(originalProposedBid.getUpdateAction());
          if (originalProposedBid.isSetLastOperatorID())
            copyProposedBid.setLastOperatorID(originalProposedBid.getLastOperatorID());
          if (originalProposedBid.isSetHiddenQty())
            copyProposedBid.setHiddenQty(originalProposedBid.getHiddenQty());
          if (originalProposedBid.isSetCurrency())
            copyProposedBid.setCurrency(originalProposedBid.getCurrency());
          if (originalProposedBid.isSetOrderCount())
            copyProposedBid.setOrderCount(originalProposedBid.getOrderCount());
          if (originalProposedBid.isSetInHouseQuantity())
            copyProposedBid.setInHouseQuantity(originalProposedBid.getInHouseQuantity());
          if (originalProposedBid.isSetReservedQuantity())
            copyProposedBid.setReservedQuantity(originalProposedBid.getReservedQuantity());
          if (originalProposedBid.isSetTiered())
            copyProposedBid.setTiered(originalProposedBid.getTiered());
          if (originalProposedBid.isSetMDEntryRefID())
            copyProposedBid.setMDEntryRefID(originalProposedBid.getMDEntryRefID());
          copyProposedBid.copyCustomFieldsFrom(originalProposedBid);
          // The pending bid is attached to the new pending data, which itself is attached to the
          // failover data only after the rest of its fields are written.
          copyPendingData.setProposedBid(copyProposedBid);
        }
        // The pending offer follows the pending bid with an identical field list, and it is
        // guarded independently, so either side may be present without the other.
        if (originalPendingData.isSetProposedOffer() && originalPendingData.getProposedOffer() != null)
        {
          MarketDataEntry originalProposedOffer = originalPendingData.getProposedOffer();
          MarketDataEntry copyProposedOffer = createMarketDataEntry(original, copy, originalProposedOffer);
          if (originalProposedOffer.isSetMDEntryID())
            copyProposedOffer.setMDEntryID(originalProposedOffer.getMDEntryID());
          if (originalProposedOffer.isSetOrderID())
            copyProposedOffer.setOrderID(originalProposedOffer.getOrderID());
          if (originalProposedOffer.isSetTimeStamp())
            copyProposedOffer.setTimeStamp(originalProposedOffer.getTimeStamp());
          if (originalProposedOffer.isSetDate())
            copyProposedOffer.setDate(originalProposedOffer.getDate());
          if (originalProposedOffer.isSetOwner())
            copyProposedOffer.setOwner(originalProposedOffer.getOwner());
          if (originalProposedOffer.isSetTimeOut())
            copyProposedOffer.setTimeOut(originalProposedOffer.getTimeOut());
          if (originalProposedOffer.isSetPrice())
            copyProposedOffer.setPrice(originalProposedOffer.getPrice());
          if (originalProposedOffer.isSetQuantity())
            copyProposedOffer.setQuantity(originalProposedOffer.getQuantity());
          if (originalProposedOffer.isSetIsIndicative())
            copyProposedOffer.setIsIndicative(originalProposedOffer.getIsIndicative());
          if (originalProposedOffer.isSetIsActive())
            copyProposedOffer.setIsActive(originalProposedOffer.getIsActive());
          if (originalProposedOffer.isSetLocallyTradable())
            copyProposedOffer.setLocallyTradable(originalProposedOffer.getLocallyTradable());
          if (originalProposedOffer.isSetActivationReason())
            copyProposedOffer.setActivationReason(originalProposedOffer.getActivationReason());
          if (originalProposedOffer.isSetTradingConditions())
            copyProposedOffer.appendTradingConditions(originalProposedOffer.getTradingConditions());
          if (originalProposedOffer.isSetClient())
            copyProposedOffer.setClient(originalProposedOffer.getClient());
          if (originalProposedOffer.isSetExecAuthority())
            copyProposedOffer.setExecAuthority(originalProposedOffer.getExecAuthority());
          if (originalProposedOffer.isSetRemoteInformation() && originalProposedOffer.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalProposedOffer.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            if (originalRemoteInformation.isSetExecAuthority())
              copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copyProposedOffer.setRemoteInformation(copyRemoteInformation);
          }
          if (originalProposedOffer.isSetDepthPosition())
            copyProposedOffer.setDepthPosition(originalProposedOffer.getDepthPosition());
          if (originalProposedOffer.isSetMinQty())
            copyProposedOffer.setMinQty(originalProposedOffer.getMinQty());
          if (originalProposedOffer.isSetUpdateAction())
            copyProposedOffer.setUpdateAction(originalProposedOffer.getUpdateAction());
          if (originalProposedOffer.isSetLastOperatorID())
            copyProposedOffer.setLastOperatorID(originalProposedOffer.getLastOperatorID());
          if (originalProposedOffer.isSetHiddenQty())
            copyProposedOffer.setHiddenQty(originalProposedOffer.getHiddenQty());
          if (originalProposedOffer.isSetCurrency())
            copyProposedOffer.setCurrency(originalProposedOffer.getCurrency());
          if (originalProposedOffer.isSetOrderCount())
            copyProposedOffer.setOrderCount(originalProposedOffer.getOrderCount());
          if (originalProposedOffer.isSetInHouseQuantity())
            copyProposedOffer.setInHouseQuantity(originalProposedOffer.getInHouseQuantity());
          if (originalProposedOffer.isSetReservedQuantity())
            copyProposedOffer.setReservedQuantity(originalProposedOffer.getReservedQuantity());
          if (originalProposedOffer.isSetTiered())
            copyProposedOffer.setTiered(originalProposedOffer.getTiered());
          if (originalProposedOffer.isSetMDEntryRefID())
            copyProposedOffer.setMDEntryRefID(originalProposedOffer.getMDEntryRefID());
          copyProposedOffer.copyCustomFieldsFrom(originalProposedOffer);
          copyPendingData.setProposedOffer(copyProposedOffer);
        }
        // Pending comments, timeouts and client RFQ IDs are separate from the RFQ's own fields of
        // the same names. They are read from the pending data, not from the RFQ.
        if (originalPendingData.isSetComments())
          copyPendingData.setComments(originalPendingData.getComments());
        if (originalPendingData.isSetTimeOut())
          copyPendingData.setTimeOut(originalPendingData.getTimeOut());
        if (originalPendingData.isSetProposedPriceTimeOut())
          copyPendingData.setProposedPriceTimeOut(originalPendingData.getProposedPriceTimeOut());
        if (originalPendingData.isSetClientRFQID())
          copyPendingData.setClientRFQID(originalPendingData.getClientRFQID());
        if (originalPendingData.isSetOrigClientRFQID())
          copyPendingData.setOrigClientRFQID(originalPendingData.getOrigClientRFQID());
        // Pending-data custom fields are copied after both pending entries and the pending
        // scalars, and then the block is attached to the failover data.
        copyPendingData.copyCustomFieldsFrom(originalPendingData);
        copyFailoverData.setPendingData(copyPendingData);
      }
      // The last acknowledged status and the deleted flag are written after the pending data.
      // Their place in this order has no effect on the result, because each setter touches only
      // its own field.
      if (originalFailoverData.isSetLastAckedRFQStatus())
        copyFailoverData.setLastAckedRFQStatus(originalFailoverData.getLastAckedRFQStatus());
      if (originalFailoverData.isSetDeleted())
        copyFailoverData.setDeleted(originalFailoverData.getDeleted());
      // Failover custom fields are copied once everything beneath the failover data has been
      // attached, and then the finished block is set on the copy.
      copyFailoverData.copyCustomFieldsFrom(originalFailoverData);
      copy.setFailoverData(copyFailoverData);
    }
    else
    {
      // Unchecked failover copy: scalars are written unconditionally, and every nested structure
      // keeps a null guard because it is dereferenced.
      RFQFailoverData originalFailoverData = original.getFailoverData();
      RFQFailoverData copyFailoverData = createRFQFailoverData(original, copy, originalFailoverData);
      // Each expiration is still guarded against null because this block dereferences it. Its
      // value is then written unconditionally.
      if (originalFailoverData.getRFQExpiration() != null)
      {
        AbsoluteDate originalRFQExpiration = originalFailoverData.getRFQExpiration();
        AbsoluteDate copyRFQExpiration = createAbsoluteDate(original, copy, originalRFQExpiration);
        copyRFQExpiration.setValue(originalRFQExpiration.getValue());
        // Only the maturity structure needs a null guard in this mode. Its five fields,
        // milliseconds included, are written unconditionally.
        if (originalRFQExpiration.getMaturity() != null)
        {
          RelativeDate originalMaturity = originalRFQExpiration.getMaturity();
          RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
          copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
          copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
          copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
          copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
          copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
          copyMaturity.copyCustomFieldsFrom(originalMaturity);
          copyRFQExpiration.setMaturity(copyMaturity);
        }
        copyRFQExpiration.copyCustomFieldsFrom(originalRFQExpiration);
        copyFailoverData.setRFQExpiration(copyRFQExpiration);
      }
      // The proposed-price expiration is copied in the same way as the RFQ expiration above.
      if (originalFailoverData.getRFQProposedPriceExpiration() != null)
      {
        AbsoluteDate originalRFQProposedPriceExpiration = originalFailoverData.getRFQProposedPriceExpiration();
        AbsoluteDate copyRFQProposedPriceExpiration = createAbsoluteDate(original, copy, originalRFQProposedPriceExpiration);
        copyRFQProposedPriceExpiration.setValue(originalRFQProposedPriceExpiration.getValue());
        if (originalRFQProposedPriceExpiration.getMaturity() != null)
        {
          RelativeDate originalMaturity = originalRFQProposedPriceExpiration.getMaturity();
          RelativeDate copyMaturity = createRelativeDate(original, copy, originalMaturity);
          copyMaturity.setBusinessDayConvention(originalMaturity.getBusinessDayConvention());
          copyMaturity.setAdjustmentYears(originalMaturity.getAdjustmentYears());
          copyMaturity.setAdjustmentMonths(originalMaturity.getAdjustmentMonths());
          copyMaturity.setAdjustmentDays(originalMaturity.getAdjustmentDays());
          copyMaturity.setAdjustmentMilliSeconds(originalMaturity.getAdjustmentMilliSeconds());
          copyMaturity.copyCustomFieldsFrom(originalMaturity);
          copyRFQProposedPriceExpiration.setMaturity(copyMaturity);
        }
        copyRFQProposedPriceExpiration.copyCustomFieldsFrom(originalRFQProposedPriceExpiration);
        copyFailoverData.setRFQProposedPriceExpiration(copyRFQProposedPriceExpiration);
      }
      // Every failover scalar is written here, including ones the original never set, overwriting
      // any value on the new failover data.
      copyFailoverData.setExternRFQID(originalFailoverData.getExternRFQID());
      copyFailoverData.setPassThroughIDCounter(originalFailoverData.getPassThroughIDCounter());
      copyFailoverData.setLastAckedPassThroughID(originalFailoverData.getLastAckedPassThroughID());
      copyFailoverData.setClientRFQID(originalFailoverData.getClientRFQID());
      copyFailoverData.setTradeID(originalFailoverData.getTradeID());
      copyFailoverData.setAuthorizedQuoter(originalFailoverData.getAuthorizedQuoter());
      // Discarded quoters are appended whatever the getter returns, including when the original
      // never set them.
      copyFailoverData.appendDiscardedQuoters(originalFailoverData.getDiscardedQuoters());
      copyFailoverData.setVersionID(originalFailoverData.getVersionID());
      copyFailoverData.setPreviousVersionID(originalFailoverData.getPreviousVersionID());
      // A null pending-data block leaves the new failover data without one. Otherwise it is
      // rebuilt with its bid, offer and scalars.
      if (originalFailoverData.getPendingData() != null)
      {
        RFQPendingData originalPendingData = originalFailoverData.getPendingData();
        RFQPendingData copyPendingData = createRFQPendingData(original, copy, originalPendingData);
        // The pending bid and offer keep their null guards. When one of them is null, the new
        // pending data has no entry on that side.
        if (originalPendingData.getProposedBid() != null)
        {
          MarketDataEntry originalProposedBid = originalPendingData.getProposedBid();
          MarketDataEntry copyProposedBid = createMarketDataEntry(original, copy, originalProposedBid);
          copyProposedBid.setMDEntryID(originalProposedBid.getMDEntryID());
          copyProposedBid.setOrderID(originalProposedBid.getOrderID());
          copyProposedBid.setTimeStamp(originalProposedBid.getTimeStamp());
          copyProposedBid.setDate(originalProposedBid.getDate());
          copyProposedBid.setOwner(originalProposedBid.getOwner());
          copyProposedBid.setTimeOut(originalProposedBid.getTimeOut());
          copyProposedBid.setPrice(originalProposedBid.getPrice());
          copyProposedBid.setQuantity(originalProposedBid.getQuantity());
          copyProposedBid.setIsIndicative(originalProposedBid.getIsIndicative());
          copyProposedBid.setIsActive(originalProposedBid.getIsActive());
          copyProposedBid.setLocallyTradable(originalProposedBid.getLocallyTradable());
          copyProposedBid.setActivationReason(originalProposedBid.getActivationReason());
          copyProposedBid.appendTradingConditions(originalProposedBid.getTradingConditions());
          copyProposedBid.setClient(originalProposedBid.getClient());
          copyProposedBid.setExecAuthority(originalProposedBid.getExecAuthority());
          if (originalProposedBid.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalProposedBid.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copyProposedBid.setRemoteInformation(copyRemoteInformation);
          }
          copyProposedBid.setDepthPosition(originalProposedBid.getDepthPosition());
          copyProposedBid.setMinQty(originalProposedBid.getMinQty());
          copyProposedBid.setUpdateAction(originalProposedBid.getUpdateAction());
          copyProposedBid.setLastOperatorID(originalProposedBid.getLastOperatorID());
          copyProposedBid.setHiddenQty(originalProposedBid.getHiddenQty());
          copyProposedBid.setCurrency(originalProposedBid.getCurrency());
          copyProposedBid.setOrderCount(originalProposedBid.getOrderCount());
          copyProposedBid.setInHouseQuantity(originalProposedBid.getInHouseQuantity());
          copyProposedBid.setReservedQuantity(originalProposedBid.getReservedQuantity());
          copyProposedBid.setTiered(originalProposedBid.getTiered());
          copyProposedBid.setMDEntryRefID(originalProposedBid.getMDEntryRefID());
          copyProposedBid.copyCustomFieldsFrom(originalProposedBid);
          copyPendingData.setProposedBid(copyProposedBid);
        }
        // The pending offer repeats the pending-bid steps, with its own remote-information guard.
        if (originalPendingData.getProposedOffer() != null)
        {
          MarketDataEntry originalProposedOffer = originalPendingData.getProposedOffer();
          MarketDataEntry copyProposedOffer = createMarketDataEntry(original, copy, originalProposedOffer);
          copyProposedOffer.setMDEntryID(originalProposedOffer.getMDEntryID());
          copyProposedOffer.setOrderID(originalProposedOffer.getOrderID());
          copyProposedOffer.setTimeStamp(originalProposedOffer.getTimeStamp());
          copyProposedOffer.setDate(originalProposedOffer.getDate());
          copyProposedOffer.setOwner(originalProposedOffer.getOwner());
          copyProposedOffer.setTimeOut(originalProposedOffer.getTimeOut());
          copyProposedOffer.setPrice(originalProposedOffer.getPrice());
          copyProposedOffer.setQuantity(originalProposedOffer.getQuantity());
          copyProposedOffer.setIsIndicative(originalProposedOffer.getIsIndicative());
          copyProposedOffer.setIsActive(originalProposedOffer.getIsActive());
          copyProposedOffer.setLocallyTradable(originalProposedOffer.getLocallyTradable());
          copyProposedOffer.setActivationReason(originalProposedOffer.getActivationReason());
          copyProposedOffer.appendTradingConditions(originalProposedOffer.getTradingConditions());
          copyProposedOffer.setClient(originalProposedOffer.getClient());
          copyProposedOffer.setExecAuthority(originalProposedOffer.getExecAuthority());
          if (originalProposedOffer.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalProposedOffer.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copyProposedOffer.setRemoteInformation(copyRemoteInformation);
          }
          copyProposedOffer.setDepthPosition(originalProposedOffer.getDepthPosition());
          copyProposedOffer.setMinQty(originalProposedOffer.getMinQty());
          copyProposedOffer.setUpdateAction(originalProposedOffer.getUpdateAction());
          copyProposedOffer.setLastOperatorID(originalProposedOffer.getLastOperatorID());
          copyProposedOffer.setHiddenQty(originalProposedOffer.getHiddenQty());
          copyProposedOffer.setCurrency(originalProposedOffer.getCurrency());
          copyProposedOffer.setOrderCount(originalProposedOffer.getOrderCount());
          copyProposedOffer.setInHouseQuantity(originalProposedOffer.getInHouseQuantity());
          copyProposedOffer.setReservedQuantity(originalProposedOffer.getReservedQuantity());
          copyProposedOffer.setTiered(originalProposedOffer.getTiered());
          copyProposedOffer.setMDEntryRefID(originalProposedOffer.getMDEntryRefID());
          copyProposedOffer.copyCustomFieldsFrom(originalProposedOffer);
          copyPendingData.setProposedOffer(copyProposedOffer);
        }
        // The pending scalars are written unconditionally and come from the pending data, not from
        // the RFQ.
        copyPendingData.setComments(originalPendingData.getComments());
        copyPendingData.setTimeOut(originalPendingData.getTimeOut());
        copyPendingData.setProposedPriceTimeOut(originalPendingData.getProposedPriceTimeOut());
        copyPendingData.setClientRFQID(originalPendingData.getClientRFQID());
        copyPendingData.setOrigClientRFQID(originalPendingData.getOrigClientRFQID());
        copyPendingData.copyCustomFieldsFrom(originalPendingData);
        copyFailoverData.setPendingData(copyPendingData);
      }
      // The last acknowledged status and the deleted flag are written unconditionally, just before
      // the custom fields and the attachment.
      copyFailoverData.setLastAckedRFQStatus(originalFailoverData.getLastAckedRFQStatus());
      copyFailoverData.setDeleted(originalFailoverData.getDeleted());
      copyFailoverData.copyCustomFieldsFrom(originalFailoverData);
      copy.setFailoverData(copyFailoverData);
    }
  }

  /**
   * Rebuilds the orchestration context and, inside it, the market data snapshot: best aggregated
   * bid and offer, bid and offer entry lists, a distribution block, trade information with nested
   * security definitions, instrument statistics, a security definition, and message routing with
   * checkpoints. Each of these is rebuilt inline rather than through the other fill methods, since
   * those read from the top level of original.
   */
  protected void fillOrchestrationContext(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      // The original context is dereferenced straight away, so callers must pass an original with
      // a non-null context, as copyFields ensures.
      OrchestrationContext originalOrchestrationContext = original.getOrchestrationContext();
      // The factory is handed the original's snapshot. When that snapshot passes the check below,
      // setMarketDataSnapshot replaces what the factory stored with a newly built snapshot.
      OrchestrationContext copyOrchestrationContext = createOrchestrationContext(original, copy, originalOrchestrationContext);
      // The snapshot is rebuilt only when it is flagged as set and non-null. Otherwise the new
      // context keeps whatever the create hook gave it.
      if (originalOrchestrationContext.isSetMarketDataSnapshot() && originalOrchestrationContext.getMarketDataSnapshot() != null)
      {
        MarketDataSnapshot originalMarketDataSnapshot = originalOrchestrationContext.getMarketDataSnapshot();
        // createMarketDataSnapshot takes nothing from the original, so every snapshot field comes
        // from the writes below.
        MarketDataSnapshot copyMarketDataSnapshot = createMarketDataSnapshot(original, copy, originalMarketDataSnapshot);
        if (originalMarketDataSnapshot.isSetLocallyTradableMDS())
          copyMarketDataSnapshot.setLocallyTradableMDS(originalMarketDataSnapshot.getLocallyTradableMDS());
        // The best aggregated bid is rebuilt inline with the full MarketDataEntry field list,
        // gated by isSet as in fillProposedBid.
        if (originalMarketDataSnapshot.isSetBestAggregatedBid() && originalMarketDataSnapshot.getBestAggregatedBid() != null)
        {
          MarketDataEntry originalBestAggregatedBid = originalMarketDataSnapshot.getBestAggregatedBid();
          MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
          if (originalBestAggregatedBid.isSetMDEntryID())
            copyBestAggregatedBid.setMDEntryID(originalBestAggregatedBid.getMDEntryID());
          if (originalBestAggregatedBid.isSetOrderID())
            copyBestAggregatedBid.setOrderID(originalBestAggregatedBid.getOrderID());
          if (originalBestAggregatedBid.isSetTimeStamp())
            copyBestAggregatedBid.setTimeStamp(originalBestAggregatedBid.getTimeStamp());
          if (originalBestAggregatedBid.isSetDate())
            copyBestAggregatedBid.setDate(originalBestAggregatedBid.getDate());
          if (originalBestAggregatedBid.isSetOwner())
            copyBestAggregatedBid.setOwner(originalBestAggregatedBid.getOwner());
          if (originalBestAggregatedBid.isSetTimeOut())
            copyBestAggregatedBid.setTimeOut(originalBestAggregatedBid.getTimeOut());
          if (originalBestAggregatedBid.isSetPrice())
            copyBestAggregatedBid.setPrice(originalBestAggregatedBid.getPrice());
          if (originalBestAggregatedBid.isSetQuantity())
            copyBestAggregatedBid.setQuantity(originalBestAggregatedBid.getQuantity());
          if (originalBestAggregatedBid.isSetIsIndicative())
            copyBestAggregatedBid.setIsIndicative(originalBestAggregatedBid.getIsIndicative());
          if (originalBestAggregatedBid.isSetIsActive())
            copyBestAggregatedBid.setIsActive(originalBestAggregatedBid.getIsActive());
          if (originalBestAggregatedBid.isSetLocallyTradable())
            copyBestAggregatedBid.setLocallyTradable(originalBestAggregatedBid.getLocallyTradable());
          if (originalBestAggregatedBid.isSetActivationReason())
            copyBestAggregatedBid.setActivationReason(originalBestAggregatedBid.getActivationReason());
          if (originalBestAggregatedBid.isSetTradingConditions())
            copyBestAggregatedBid.appendTradingConditions(originalBestAggregatedBid.getTradingConditions());
          if (originalBestAggregatedBid.isSetClient())
            copyBestAggregatedBid.setClient(originalBestAggregatedBid.getClient());
          if (originalBestAggregatedBid.isSetExecAuthority())
            copyBestAggregatedBid.setExecAuthority(originalBestAggregatedBid.getExecAuthority());
          // The best bid's remote information gets the same create, fill, custom-fields and attach
          // treatment as on every other entry.
          if (originalBestAggregatedBid.isSetRemoteInformation() && originalBestAggregatedBid.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalBestAggregatedBid.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            if (originalRemoteInformation.isSetExecAuthority())
              copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copyBestAggregatedBid.setRemoteInformation(copyRemoteInformation);
          }
          if (originalBestAggregatedBid.isSetDepthPosition())
            copyBestAggregatedBid.setDepthPosition(originalBestAggregatedBid.getDepthPosition());
          if (originalBestAggregatedBid.isSetMinQty())
            copyBestAggregatedBid.setMinQty(originalBestAggregatedBid.getMinQty());
          if (originalBestAggregatedBid.isSetUpdateAction())
            copyBestAggregatedBid.setUpdateAction(originalBestAggregatedBid.getUpdateAction());
          if (originalBestAggregatedBid.isSetLastOperatorID())
            copyBestAggregatedBid.setLastOperatorID(originalBestAggregatedBid.getLastOperatorID());
          if (originalBestAggregatedBid.isSetHiddenQty())
            copyBestAggregatedBid.setHiddenQty(originalBestAggregatedBid.getHiddenQty());
          if (originalBestAggregatedBid.isSetCurrency())
            copyBestAggregatedBid.setCurrency(originalBestAggregatedBid.getCurrency());
          if (originalBestAggregatedBid.isSetOrderCount())
            copyBestAggregatedBid.setOrderCount(originalBestAggregatedBid.getOrderCount());
          if (originalBestAggregatedBid.isSetInHouseQuantity())
            copyBestAggregatedBid.setInHouseQuantity(originalBestAggregatedBid.getInHouseQuantity());
          if (originalBestAggregatedBid.isSetReservedQuantity())
            copyBestAggregatedBid.setReservedQuantity(originalBestAggregatedBid.getReservedQuantity());
          if (originalBestAggregatedBid.isSetTiered())
            copyBestAggregatedBid.setTiered(originalBestAggregatedBid.getTiered());
          if (originalBestAggregatedBid.isSetMDEntryRefID())
            copyBestAggregatedBid.setMDEntryRefID(originalBestAggregatedBid.getMDEntryRefID());
          copyBestAggregatedBid.copyCustomFieldsFrom(originalBestAggregatedBid);
          // The best aggregated bid is attached to the new snapshot, not to the RFQ copy.
          copyMarketDataSnapshot.setBestAggregatedBid(copyBestAggregatedBid);
        }
        // The best aggregated offer is copied independently of the bid, so the copy can hold one
        // side without the other.
        if (originalMarketDataSnapshot.isSetBestAggregatedOffer() && originalMarketDataSnapshot.getBestAggregatedOffer() != null)
        {
          MarketDataEntry originalBestAggregatedOffer = originalMarketDataSnapshot.getBestAggregatedOffer();
          MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
          if (originalBestAggregatedOffer.isSetMDEntryID())
            copyBestAggregatedOffer.setMDEntryID(originalBestAggregatedOffer.getMDEntryID());
          if (originalBestAggregatedOffer.isSetOrderID())
            copyBestAggregatedOffer.setOrderID(originalBestAggregatedOffer.getOrderID());
          if (originalBestAggregatedOffer.isSetTimeStamp())
            copyBestAggregatedOffer.setTimeStamp(originalBestAggregatedOffer.getTimeStamp());
          if (originalBestAggregatedOffer.isSetDate())
            copyBestAggregatedOffer.setDate(originalBestAggregatedOffer.getDate());
          if (originalBestAggregatedOffer.isSetOwner())
            copyBestAggregatedOffer.setOwner(originalBestAggregatedOffer.getOwner());
          if (originalBestAggregatedOffer.isSetTimeOut())
            copyBestAggregatedOffer.setTimeOut(originalBestAggregatedOffer.getTimeOut());
          if (originalBestAggregatedOffer.isSetPrice())
            copyBestAggregatedOffer.setPrice(originalBestAggregatedOffer.getPrice());
          if (originalBestAggregatedOffer.isSetQuantity())
            copyBestAggregatedOffer.setQuantity(originalBestAggregatedOffer.getQuantity());
          if (originalBestAggregatedOffer.isSetIsIndicative())
            copyBestAggregatedOffer.setIsIndicative(originalBestAggregatedOffer.getIsIndicative());
          if (originalBestAggregatedOffer.isSetIsActive())
            copyBestAggregatedOffer.setIsActive(originalBestAggregatedOffer.getIsActive());
          if (originalBestAggregatedOffer.isSetLocallyTradable())
            copyBestAggregatedOffer.setLocallyTradable(originalBestAggregatedOffer.getLocallyTradable());
          if (originalBestAggregatedOffer.isSetActivationReason())
            copyBestAggregatedOffer.setActivationReason(originalBestAggregatedOffer.getActivationReason());
          if (originalBestAggregatedOffer.isSetTradingConditions())
            copyBestAggregatedOffer.appendTradingConditions(originalBestAggregatedOffer.getTradingConditions());
          if (originalBestAggregatedOffer.isSetClient())
            copyBestAggregatedOffer.setClient(originalBestAggregatedOffer.getClient());
          if (originalBestAggregatedOffer.isSetExecAuthority())
            copyBestAggregatedOffer.setExecAuthority(originalBestAggregatedOffer.getExecAuthority());
          if (originalBestAggregatedOffer.isSetRemoteInformation() && originalBestAggregatedOffer.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalBestAggregatedOffer.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
            if (originalRemoteInformation.isSetExecAuthority())
              copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
            copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
            copyBestAggregatedOffer.setRemoteInformation(copyRemoteInformation);
          }
          if (originalBestAggregatedOffer.isSetDepthPosition())
            copyBestAggregatedOffer.setDepthPosition(originalBestAggregatedOffer.getDepthPosition());
          if (originalBestAggregatedOffer.isSetMinQty())
            copyBestAggregatedOffer.setMinQty(originalBestAggregatedOffer.getMinQty());
          if (originalBestAggregatedOffer.isSetUpdateAction())
            copyBestAggregatedOffer.setUpdateAction(originalBestAggregatedOffer.getUpdateAction());
          if (originalBestAggregatedOffer.isSetLastOperatorID())
            copyBestAggregatedOffer.setLastOperatorID(originalBestAggregatedOffer.getLastOperatorID());
          if (originalBestAggregatedOffer.isSetHiddenQty())
            copyBestAggregatedOffer.setHiddenQty(originalBestAggregatedOffer.getHiddenQty());
          if (originalBestAggregatedOffer.isSetCurrency())
            copyBestAggregatedOffer.setCurrency(originalBestAggregatedOffer.getCurrency());
          if (originalBestAggregatedOffer.isSetOrderCount())
            copyBestAggregatedOffer.setOrderCount(originalBestAggregatedOffer.getOrderCount());
          if (originalBestAggregatedOffer.isSetInHouseQuantity())
            copyBestAggregatedOffer.setInHouseQuantity(originalBestAggregatedOffer.getInHouseQuantity());
          if (originalBestAggregatedOffer.isSetReservedQuantity())
            copyBestAggregatedOffer.setReservedQuantity(originalBestAggregatedOffer.getReservedQuantity());
          if (originalBestAggregatedOffer.isSetTiered())
            copyBestAggregatedOffer.setTiered(originalBestAggregatedOffer.getTiered());
          if (originalBestAggregatedOffer.isSetMDEntryRefID())
            copyBestAggregatedOffer.setMDEntryRefID(originalBestAggregatedOffer.getMDEntryRefID());
          copyBestAggregatedOffer.copyCustomFieldsFrom(originalBestAggregatedOffer);
          copyMarketDataSnapshot.setBestAggregatedOffer(copyBestAggregatedOffer);
        }
        // Each bid entry becomes a new MarketDataEntry, added with addBidEntry in index order. For
        // example, three original entries lead to three addBidEntry calls, for indices 0, 1 and 2.
        // An empty list passes the check and adds nothing.
        if (originalMarketDataSnapshot.isSetBidEntries() && originalMarketDataSnapshot.getBidEntries() != null)
        {
          List<MarketDataEntry> bidEntries = originalMarketDataSnapshot.getBidEntries();
          for (int i = 0; i < bidEntries.size(); i++)
          {
            // The loop reads by index from the original list and never changes it, so the original
            // snapshot's bid entries stay as they were.
            MarketDataEntry originalBidEntries = bidEntries.get(i);
            MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
            if (originalBidEntries.isSetMDEntryID())
              copyBidEntries.setMDEntryID(originalBidEntries.getMDEntryID());
            if (originalBidEntries.isSetOrderID())
              copyBidEntries.setOrderID(originalBidEntries.getOrderID());
            if (originalBidEntries.isSetTimeStamp())
              copyBidEntries.setTimeStamp(originalBidEntries.getTimeStamp());
            if (originalBidEntries.isSetDate())
              copyBidEntries.setDate(originalBidEntries.getDate());
            if (originalBidEntries.isSetOwner())
              copyBidEntries.setOwner(originalBidEntries.getOwner());
            if (originalBidEntries.isSetTimeOut())
              copyBidEntries.setTimeOut(originalBidEntries.getTimeOut());
            if (originalBidEntries.isSetPrice())
              copyBidEntries.setPrice(originalBidEntries.getPrice());
            if (originalBidEntries.isSetQuantity())
              copyBidEntries.setQuantity(originalBidEntries.getQuantity());
            if (originalBidEntries.isSetIsIndicative())
              copyBidEntries.setIsIndicative(originalBidEntries.getIsIndicative());
            if (originalBidEntries.isSetIsActive())
              copyBidEntries.setIsActive(originalBidEntries.getIsActive());
            if (originalBidEntries.isSetLocallyTradable())
              copyBidEntries.setLocallyTradable(originalBidEntries.getLocallyTradable());
            if (originalBidEntries.isSetActivationReason())
              copyBidEntries.setActivationReason(originalBidEntries.getActivationReason());
            if (originalBidEntries.isSetTradingConditions())
              copyBidEntries.appendTradingConditions(originalBidEntries.getTradingConditions());
            if (originalBidEntries.isSetClient())
              copyBidEntries.setClient(originalBidEntries.getClient());
            if (originalBidEntries.isSetExecAuthority())
              copyBidEntries.setExecAuthority(originalBidEntries.getExecAuthority());
            // Remote information inside a list entry is rebuilt per entry, so entries in the copy
            // do not share a remote-information object through this code.
            if (originalBidEntries.isSetRemoteInformation() && originalBidEntries.getRemoteInformation() != null)
            {
              RemoteInformation originalRemoteInformation = originalBidEntries.getRemoteInformation();
              RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
              if (originalRemoteInformation.isSetExecAuthority())
                copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
              copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
              copyBidEntries.setRemoteInformation(copyRemoteInformation);
            }
            if (originalBidEntries.isSetDepthPosition())
              copyBidEntries.setDepthPosition(originalBidEntries.getDepthPosition());
            if (originalBidEntries.isSetMinQty())
              copyBidEntries.setMinQty(originalBidEntries.getMinQty());
            if (originalBidEntries.isSetUpdateAction())
              copyBidEntries.setUpdateAction(originalBidEntries.getUpdateAction());
            if (originalBidEntries.isSetLastOperatorID())
              copyBidEntries.setLastOperatorID(originalBidEntries.getLastOperatorID());
            if (originalBidEntries.isSetHiddenQty())
              copyBidEntries.setHiddenQty(originalBidEntries.getHiddenQty());
            if (originalBidEntries.isSetCurrency())
              copyBidEntries.setCurrency(originalBidEntries.getCurrency());
            if (originalBidEntries.isSetOrderCount())
              copyBidEntries.setOrderCount(originalBidEntries.getOrderCount());
            if (originalBidEntries.isSetInHouseQuantity())
              copyBidEntries.setInHouseQuantity(originalBidEntries.getInHouseQuantity());
            if (originalBidEntries.isSetReservedQuantity())
              copyBidEntries.setReservedQuantity(originalBidEntries.getReservedQuantity());
            if (originalBidEntries.isSetTiered())
              copyBidEntries.setTiered(originalBidEntries.getTiered());
            if (originalBidEntries.isSetMDEntryRefID())
              copyBidEntries.setMDEntryRefID(originalBidEntries.getMDEntryRefID());
            copyBidEntries.copyCustomFieldsFrom(originalBidEntries);
            // Each bid entry is added only once it is complete, including its remote information
            // and custom fields.
            copyMarketDataSnapshot.addBidEntry(copyBidEntries);
          }
        }
        // Offer entries follow the same per-element rebuild as bid entries and are added with
        // addOfferEntry in index order.
        if (originalMarketDataSnapshot.isSetOfferEntries() && originalMarketDataSnapshot.getOfferEntries() != null)
        {
          List<MarketDataEntry> offerEntries = originalMarketDataSnapshot.getOfferEntries();
          for (int i = 0; i < offerEntries.size(); i++)
          {
            MarketDataEntry originalOfferEntries = offerEntries.get(i);
            MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
            if (originalOfferEntries.isSetMDEntryID())
              copyOfferEntries.setMDEntryID(originalOfferEntries.getMDEntryID());
            if (originalOfferEntries.isSetOrderID())
              copyOfferEntries.setOrderID(originalOfferEntries.getOrderID());
            if (originalOfferEntries.isSetTimeStamp())
              copyOfferEntries.setTimeStamp(originalOfferEntries.getTimeStamp());
            if (originalOfferEntries.isSetDate())
              copyOfferEntries.setDate(originalOfferEntries.getDate());
            if (originalOfferEntries.isSetOwner())
              copyOfferEntries.setOwner(originalOfferEntries.getOwner());
            if (originalOfferEntries.isSetTimeOut())
              copyOfferEntries.setTimeOut(originalOfferEntries.getTimeOut());
            if (originalOfferEntries.isSetPrice())
              copyOfferEntries.setPrice(originalOfferEntries.getPrice());
            if (originalOfferEntries.isSetQuantity())
              copyOfferEntries.setQuantity(originalOfferEntries.getQuantity());
            if (originalOfferEntries.isSetIsIndicative())
              copyOfferEntries.setIsIndicative(originalOfferEntries.getIsIndicative());
            if (originalOfferEntries.isSetIsActive())
              copyOfferEntries.setIsActive(originalOfferEntries.getIsActive());
            if (originalOfferEntries.isSetLocallyTradable())
              copyOfferEntries.setLocallyTradable(originalOfferEntries.getLocallyTradable());
            if (originalOfferEntries.isSetActivationReason())
              copyOfferEntries.setActivationReason(originalOfferEntries.getActivationReason());
            if (originalOfferEntries.isSetTradingConditions())
              copyOfferEntries.appendTradingConditions(originalOfferEntries.getTradingConditions());
            if (originalOfferEntries.isSetClient())
              copyOfferEntries.setClient(originalOfferEntries.getClient());
            if (originalOfferEntries.isSetExecAuthority())
              copyOfferEntries.setExecAuthority(originalOfferEntries.getExecAuthority());
            if (originalOfferEntries.isSetRemoteInformation() && originalOfferEntries.getRemoteInformation() != null)
            {
              RemoteInformation originalRemoteInformation = originalOfferEntries.getRemoteInformation();
              RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
              if (originalRemoteInformation.isSetExecAuthority())
                copyRemoteInformation.setExecAuthority(originalRemoteInformation.getExecAuthority());
              copyRemoteInformation.copyCustomFieldsFrom(originalRemoteInformation);
              copyOfferEntries.setRemoteInformation(copyRemoteInformation);
            }
            if (originalOfferEntries.isSetDepthPosition())
              copyOfferEntries.setDepthPosition(originalOfferEntries.getDepthPosition());
            if (originalOfferEntries.isSetMinQty())
              copyOfferEntries.setMinQty(originalOfferEntries.getMinQty());
            if (originalOfferEntries.isSetUpdateAction())
              copyOfferEntries.setUpdateAction(originalOfferEntries.getUpdateAction());
            if (originalOfferEntries.isSetLastOperatorID())
              copyOfferEntries.setLastOperatorID(originalOfferEntries.getLastOperatorID());
            if (originalOfferEntries.isSetHiddenQty())
              copyOfferEntries.setHiddenQty(originalOfferEntries.getHiddenQty());
            if (originalOfferEntries.isSetCurrency())
              copyOfferEntries.setCurrency(originalOfferEntries.getCurrency());
            if (originalOfferEntries.isSetOrderCount())
              copyOfferEntries.setOrderCount(originalOfferEntries.getOrderCount());
            if (originalOfferEntries.isSetInHouseQuantity())
              copyOfferEntries.setInHouseQuantity(originalOfferEntries.getInHouseQuantity());
            if (originalOfferEntries.isSetReservedQuantity())
              copyOfferEntries.setReservedQuantity(originalOfferEntries.getReservedQuantity());
            if (originalOfferEntries.isSetTiered())
              copyOfferEntries.setTiered(originalOfferEntries.getTiered());
            if (originalOfferEntries.isSetMDEntryRefID())
              copyOfferEntries.setMDEntryRefID(originalOfferEntries.getMDEntryRefID());
            copyOfferEntries.copyCustomFieldsFrom(originalOfferEntries);
            // Each rebuilt offer entry goes onto the snapshot's offer side, never the bid side.
            copyMarketDataSnapshot.addOfferEntry(copyOfferEntries);
          }
        }
        // Snapshot identifiers are copied verbatim. The snapshot's RFQ ID and client RFQ ID are
        // its own fields and are not taken from the RFQ being copied.
        if (originalMarketDataSnapshot.isSetClient())
          copyMarketDataSnapshot.setClient(originalMarketDataSnapshot.getClient());
        if (originalMarketDataSnapshot.isSetMDReqID())
          copyMarketDataSnapshot.setMDReqID(originalMarketDataSnapshot.getMDReqID());
        if (originalMarketDataSnapshot.isSetRFQID())
          copyMarketDataSnapshot.setRFQID(originalMarketDataSnapshot.getRFQID());
        if (originalMarketDataSnapshot.isSetClientRFQID())
          copyMarketDataSnapshot.setClientRFQID(originalMarketDataSnapshot.getClientRFQID());
        // The snapshot's distribution block is rebuilt with the same steps as fillDistrib, but it
        // is attached to the snapshot instead of the RFQ.
        if (originalMarketDataSnapshot.isSetDistrib() && originalMarketDataSnapshot.getDistrib() != null)
        {
          Distrib originalDistrib = originalMarketDataSnapshot.getDistrib();
          Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
          // End points are visited only when their list is set and non-null, and they are added in
          // list order.
          if (originalDistrib.isSetEndPoints() && originalDistrib.getEndPoints() != null)
          {
            List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
            for (int i = 0; i < endPoints.size(); i++)
            {
              DistribEndPoint originalEndPoints = endPoints.get(i);
              DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
              if (originalEndPoints.isSetPartyID())
                copyEndPoints.setPartyID(originalEndPoints.getPartyID());
              if (originalEndPoints.isSetEndPointType())
                copyEndPoints.setEndPointType(originalEndPoints.getEndPointType());
              if (originalEndPoints.isSetEndPointDismissedReason())
                copyEndPoints.setEndPointDismissedReason(originalEndPoints.getEndPointDismissedReason());
              if (originalEndPoints.isSetComment())
                copyEndPoints.setComment(originalEndPoints.getComment());
              copyEndPoints.copyCustomFieldsFrom(originalEndPoints);
              copyDistrib.addEndPoint(copyEndPoints);
            }
          }
          copyDistrib.copyCustomFieldsFrom(originalDistrib);
          copyMarketDataSnapshot.setDistrib(copyDistrib);
        }
        // The local trading status, text and negotiation fields are copied verbatim, each gated by
        // its own flag.
        if (originalMarketDataSnapshot.isSetLocalTradingStatus())
          copyMarketDataSnapshot.setLocalTradingStatus(originalMarketDataSnapshot.getLocalTradingStatus());
        if (originalMarketDataSnapshot.isSetText())
          copyMarketDataSnapshot.setText(originalMarketDataSnapshot.getText());
        if (originalMarketDataSnapshot.isSetNegotiationID())
          copyMarketDataSnapshot.setNegotiationID(originalMarketDataSnapshot.getNegotiationID());
        if (originalMarketDataSnapshot.isSetNegotiationState())
          copyMarketDataSnapshot.setNegotiationState(originalMarketDataSnapshot.getNegotiationState());
        // Price statistics are copied individually. Nothing here derives one price from another,
        // so for example a copied close price does not fill in an unset last price.
        if (originalMarketDataSnapshot.isSetHighPx())
          copyMarketDataSnapshot.setHighPx(originalMarketDataSnapshot.getHighPx());
        if (originalMarketDataSnapshot.isSetLowPx())
          copyMarketDataSnapshot.setLowPx(originalMarketDataSnapshot.getLowPx());
        if (originalMarketDataSnapshot.isSetOpenPx())
          copyMarketDataSnapshot.setOpenPx(originalMarketDataSnapshot.getOpenPx());
        if (originalMarketDataSnapshot.isSetClosePx())
          copyMarketDataSnapshot.setClosePx(originalMarketDataSnapshot.getClosePx());
        // The not-null close price is a field of its own with its own flag, copied separately from
        // the close price.
        if (originalMarketDataSnapshot.isSetNotNullClosePx())
          copyMarketDataSnapshot.setNotNullClosePx(originalMarketDataSnapshot.getNotNullClosePx());
        if (originalMarketDataSnapshot.isSetLastPx())
          copyMarketDataSnapshot.setLastPx(originalMarketDataSnapshot.getLastPx());
        if (originalMarketDataSnapshot.isSetLastTradeDate())
          copyMarketDataSnapshot.setLastTradeDate(originalMarketDataSnapshot.getLastTradeDate());
        if (originalMarketDataSnapshot.isSetLastSize())
          copyMarketDataSnapshot.setLastSize(originalMarketDataSnapshot.getLastSize());
        // Direction fields are copied as plain values alongside the sizes they sit next to.
        if (originalMarketDataSnapshot.isSetLastPxDirection())
          copyMarketDataSnapshot.setLastPxDirection(originalMarketDataSnapshot.getLastPxDirection());
        if (originalMarketDataSnapshot.isSetLastNegoSize())
          copyMarketDataSnapshot.setLastNegoSize(originalMarketDataSnapshot.getLastNegoSize());
        if (originalMarketDataSnapshot.isSetLastNegoPxDirection())
          copyMarketDataSnapshot.setLastNegoPxDirection(originalMarketDataSnapshot.getLastNegoPxDirection());
        if (originalMarketDataSnapshot.isSetVol())
          copyMarketDataSnapshot.setVol(originalMarketDataSnapshot.getVol());
        // The conflation settings are three separate fields. Each is copied only when flagged, so
        // the copy can hold a partial set.
        if (originalMarketDataSnapshot.isSetConflationEnabled())
          copyMarketDataSnapshot.setConflationEnabled(originalMarketDataSnapshot.getConflationEnabled());
        if (originalMarketDataSnapshot.isSetConflationPeriod())
          copyMarketDataSnapshot.setConflationPeriod(originalMarketDataSnapshot.getConflationPeriod());
        if (originalMarketDataSnapshot.isSetConflationType())
          copyMarketDataSnapshot.setConflationType(originalMarketDataSnapshot.getConflationType());
        // The depth type and the with-best-aggregated flag are copied as plain values. They do not
        // decide which of the entries above are copied; that depends only on each entry's own flag
        // and null check.
        if (originalMarketDataSnapshot.isSetDepthType())
          copyMarketDataSnapshot.setDepthType(originalMarketDataSnapshot.getDepthType());
        if (originalMarketDataSnapshot.isSetWithBestAggregated())
          copyMarketDataSnapshot.setWithBestAggregated(originalMarketDataSnapshot.getWithBestAggregated());
        // The trigger ID and the trigger are separate fields with separate flags.
        if (originalMarketDataSnapshot.isSetTriggerID())
          copyMarketDataSnapshot.setTriggerID(originalMarketDataSnapshot.getTriggerID());
        if (originalMarketDataSnapshot.isSetSubscriptionType())
          copyMarketDataSnapshot.setSubscriptionType(originalMarketDataSnapshot.getSubscriptionType());
        if (originalMarketDataSnapshot.isSetLastContributor())
          copyMarketDataSnapshot.setLastContributor(originalMarketDataSnapshot.getLastContributor());
        if (originalMarketDataSnapshot.isSetSpreadGroupID())
          copyMarketDataSnapshot.setSpreadGroupID(originalMarketDataSnapshot.getSpreadGroupID());
        if (originalMarketDataSnapshot.isSetTrigger())
          copyMarketDataSnapshot.setTrigger(originalMarketDataSnapshot.getTrigger());
        if (originalMarketDataSnapshot.isSetTimeStamp())
          copyMarketDataSnapshot.setTimeStamp(originalMarketDataSnapshot.getTimeStamp());
        // Each trade information becomes a new object added with addTradeInformation in index
        // order. Its optional security definition is rebuilt inside it.
        if (originalMarketDataSnapshot.isSetTradeInformations() && originalMarketDataSnapshot.getTradeInformations() != null)
        {
          List<TradeInformation> tradeInformations = originalMarketDataSnapshot.getTradeInformations();
          for (int i = 0; i < tradeInformations.size(); i++)
          {
            TradeInformation originalTradeInformations = tradeInformations.get(i);
            // createTradeInformation takes no values from the original, so the new object gets its
            // fields only from the writes below.
            TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
            if (originalTradeInformations.isSetTradeSequenceID())
              copyTradeInformations.setTradeSequenceID(originalTradeInformations.getTradeSequenceID());
            if (originalTradeInformations.isSetExecAuthority())
              copyTradeInformations.setExecAuthority(originalTradeInformations.getExecAuthority());
            if (originalTradeInformations.isSetDate())
              copyTradeInformations.setDate(originalTradeInformations.getDate());
            if (originalTradeInformations.isSetQuantity())
              copyTradeInformations.setQuantity(originalTradeInformations.getQuantity());
            if (originalTradeInformations.isSetPrice())
              copyTradeInformations.setPrice(originalTradeInformations.getPrice());
            if (originalTradeInformations.isSetAggressorSide())
              copyTradeInformations.setAggressorSide(originalTradeInformations.getAggressorSide());
            if (originalTradeInformations.isSetPriceType())
              copyTradeInformations.setPriceType(originalTradeInformations.getPriceType());
            // A trade's security definition is rebuilt inline with the same eight fields as
            // fillSecurityDefinition, and it is attached to the trade, not to the RFQ.
            if (originalTradeInformations.isSetSecurityDefinition() && originalTradeInformations.getSecurityDefinition() != null)
            {
              SecurityDefinition originalSecurityDefinition = originalTradeInformations.getSecurityDefinition();
              SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
              if (originalSecurityDefinition.isSetSecurityID())
                copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
              if (originalSecurityDefinition.isSetSymbol())
                copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
              if (originalSecurityDefinition.isSetSecurityClassName())
                copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
              if (originalSecurityDefinition.isSetSecurityClassID())
                copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
              if (originalSecurityDefinition.isSetMatchingCriterion())
                copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
              if (originalSecurityDefinition.isSetPartitionName())
                copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
              if (originalSecurityDefinition.isSetMatchingAlgo())
                copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
              if (originalSecurityDefinition.isSetIsMultiLeg())
                copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
              copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
              copyTradeInformations.setSecurityDefinition(copySecurityDefinition);
            }
            // The trend and the market, gateway and publish times are copied verbatim, so the copy
            // keeps the original's times.
            if (originalTradeInformations.isSetTrend())
              copyTradeInformations.setTrend(originalTradeInformations.getTrend());
            if (originalTradeInformations.isSetMarketTime())
              copyTradeInformations.setMarketTime(originalTradeInformations.getMarketTime());
            if (originalTradeInformations.isSetGatewayTime())
              copyTradeInformations.setGatewayTime(originalTradeInformations.getGatewayTime());
            if (originalTradeInformations.isSetTradeInformationID())
              copyTradeInformations.setTradeInformationID(originalTradeInformations.getTradeInformationID());
            if (originalTradeInformations.isSetOrderID())
              copyTradeInformations.setOrderID(originalTradeInformations.getOrderID());
            // Post-trade IDs are appended rather than set, as with other list-valued scalars in
            // this class.
            if (originalTradeInformations.isSetPostTradeIDs())
              copyTradeInformations.appendPostTradeIDs(originalTradeInformations.getPostTradeIDs());
            if (originalTradeInformations.isSetReversal())
              copyTradeInformations.setReversal(originalTradeInformations.getReversal());
            if (originalTradeInformations.isSetPublishTime())
              copyTradeInformations.setPublishTime(originalTradeInformations.getPublishTime());
            if (originalTradeInformations.isSetTradeStatus())
              copyTradeInformations.setTradeStatus(originalTradeInformations.getTradeStatus());
            // Trade custom fields are copied after its security definition, then the trade is
            // added to the snapshot.
            copyTradeInformations.copyCustomFieldsFrom(originalTradeInformations);
            copyMarketDataSnapshot.addTradeInformation(copyTradeInformations);
          }
        }
        // Each instrument statistics element is rebuilt and added with addInstrumentStats in index
        // order. An empty list adds nothing.
        if (originalMarketDataSnapshot.isSetInstrumentStatsList() && originalMarketDataSnapshot.getInstrumentStatsList() != null)
        {
          List<InstrumentStats> instrumentStatsList = originalMarketDataSnapshot.getInstrumentStatsList();
          for (int i = 0; i < instrumentStatsList.size(); i++)
          {
            InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
            // createInstrumentStats takes no values from the original.
            InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
            if (originalInstrumentStatsList.isSetSecurityID())
              copyInstrumentStatsList.setSecurityID(originalInstrumentStatsList.getSecurityID());
            if (originalInstrumentStatsList.isSetSecurityName())
              copyInstrumentStatsList.setSecurityName(originalInstrumentStatsList.getSecurityName());
            if (originalInstrumentStatsList.isSetHighPx())
              copyInstrumentStatsList.setHighPx(originalInstrumentStatsList.getHighPx());
            if (originalInstrumentStatsList.isSetLowPx())
              copyInstrumentStatsList.setLowPx(originalInstrumentStatsList.getLowPx());
            if (originalInstrumentStatsList.isSetOpenPx())
              copyInstrumentStatsList.setOpenPx(originalInstrumentStatsList.getOpenPx());
            if (originalInstrumentStatsList.isSetClosePx())
              copyInstrumentStatsList.setClosePx(originalInstrumentStatsList.getClosePx());
            if (originalInstrumentStatsList.isSetNotNullClosePx())
              copyInstrumentStatsList.setNotNullClosePx(originalInstrumentStatsList.getNotNullClosePx());
            if (originalInstrumentStatsList.isSetLastPx())
              copyInstrumentStatsList.setLastPx(originalInstrumentStatsList.getLastPx());
            if (originalInstrumentStatsList.isSetLastSize())
              copyInstrumentStatsList.setLastSize(originalInstrumentStatsList.getLastSize());
            if (originalInstrumentStatsList.isSetLastPxDirection())
              copyInstrumentStatsList.setLastPxDirection(originalInstrumentStatsList.getLastPxDirection());
            if (originalInstrumentStatsList.isSetLastTradeDate())
              copyInstrumentStatsList.setLastTradeDate(originalInstrumentStatsList.getLastTradeDate());
            if (originalInstrumentStatsList.isSetVol())
              copyInstrumentStatsList.setVol(originalInstrumentStatsList.getVol());
            if (originalInstrumentStatsList.isSetLastNegoSize())
              copyInstrumentStatsList.setLastNegoSize(originalInstrumentStatsList.getLastNegoSize());
            // The nego size fields with S and B suffixes, TVS, TVB, AP and BP are separate fields,
            // each copied under its own flag.
            if (originalInstrumentStatsList.isSetLastNegoSizeS())
              copyInstrumentStatsList.setLastNegoSizeS(originalInstrumentStatsList.getLastNegoSizeS());
            if (originalInstrumentStatsList.isSetLastNegoSizeB())
              copyInstrumentStatsList.setLastNegoSizeB(originalInstrumentStatsList.getLastNegoSizeB());
            if (originalInstrumentStatsList.isSetLastNegoPx())
              copyInstrumentStatsList.setLastNegoPx(originalInstrumentStatsList.getLastNegoPx());
            if (originalInstrumentStatsList.isSetNegotiationID())
              copyInstrumentStatsList.setNegotiationID(originalInstrumentStatsList.getNegotiationID());
            if (originalInstrumentStatsList.isSetNegotiationState())
              copyInstrumentStatsList.setNegotiationState(originalInstrumentStatsList.getNegotiationState());
            if (originalInstrumentStatsList.isSetLastNegoPxDirection())
              copyInstrumentStatsList.setLastNegoPxDirection(originalInstrumentStatsList.getLastNegoPxDirection());
            if (originalInstrumentStatsList.isSetTVS())
              copyInstrumentStatsList.setTVS(originalInstrumentStatsList.getTVS());
            if (originalInstrumentStatsList.isSetTVB())
              copyInstrumentStatsList.setTVB(originalInstrumentStatsList.getTVB());
            if (originalInstrumentStatsList.isSetRealOpenTime())
              copyInstrumentStatsList.setRealOpenTime(originalInstrumentStatsList.getRealOpenTime());
            if (originalInstrumentStatsList.isSetAP())
              copyInstrumentStatsList.setAP(originalInstrumentStatsList.getAP());
            if (originalInstrumentStatsList.isSetBP())
              copyInstrumentStatsList.setBP(originalInstrumentStatsList.getBP());
            if (originalInstrumentStatsList.isSetExecAuthority())
              copyInstrumentStatsList.setExecAuthority(originalInstrumentStatsList.getExecAuthority());
            // Statistics custom fields are copied last for each element, before it is added to the
            // snapshot.
            copyInstrumentStatsList.copyCustomFieldsFrom(originalInstrumentStatsList);
            copyMarketDataSnapshot.addInstrumentStats(copyInstrumentStatsList);
          }
        }
        // The with-trade-information flag is copied as a plain value. The trade information list
        // above was copied according to its own flag, whatever this one says.
        if (originalMarketDataSnapshot.isSetWithTradeInformation())
          copyMarketDataSnapshot.setWithTradeInformation(originalMarketDataSnapshot.getWithTradeInformation());
        // The snapshot's own security definition is rebuilt apart from any definitions nested in
        // its trades.
        if (originalMarketDataSnapshot.isSetSecurityDefinition() && originalMarketDataSnapshot.getSecurityDefinition() != null)
        {
          SecurityDefinition originalSecurityDefinition = originalMarketDataSnapshot.getSecurityDefinition();
          SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
          if (originalSecurityDefinition.isSetSecurityID())
            copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
          if (originalSecurityDefinition.isSetSymbol())
            copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
          if (originalSecurityDefinition.isSetSecurityClassName())
            copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
          if (originalSecurityDefinition.isSetSecurityClassID())
            copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
          if (originalSecurityDefinition.isSetMatchingCriterion())
            copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
          if (originalSecurityDefinition.isSetPartitionName())
            copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
          if (originalSecurityDefinition.isSetMatchingAlgo())
            copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
          if (originalSecurityDefinition.isSetIsMultiLeg())
            copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
          copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
          copyMarketDataSnapshot.setSecurityDefinition(copySecurityDefinition);
        }
        // Message routing is rebuilt with its sub IDs, peer IDs, sequence numbers and checkpoint
        // list, and then attached to the snapshot.
        if (originalMarketDataSnapshot.isSetMessageRouting() && originalMarketDataSnapshot.getMessageRouting() != null)
        {
          MessageRouting originalMessageRouting = originalMarketDataSnapshot.getMessageRouting();
          // createMessageRouting takes no values from the original.
          MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
          if (originalMessageRouting.isSetSenderSubID())
            copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
          if (originalMessageRouting.isSetTargetSubID())
            copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
          if (originalMessageRouting.isSetSupervisedSubID())
            copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
          if (originalMessageRouting.isSetPartitionNodeName())
            copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
          if (originalMessageRouting.isSetSenderPeerID())
            copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
          if (originalMessageRouting.isSetTargetPeerID())
            copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
          // Sequence numbers are copied as they stand. Nothing here increments them or adjusts
          // them for the copy.
          if (originalMessageRouting.isSetSenderSeqNum())
            copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
          if (originalMessageRouting.isSetTargetSeqNum())
            copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
          // Checkpoints are rebuilt one by one and added in index order. For example, checkpoints
          // [c0, c1] lead to addCheckPoint calls for copies of c0 and then c1.
          if (originalMessageRouting.isSetCheckPoints() && originalMessageRouting.getCheckPoints() != null)
          {
            List<CheckPoint> checkPoints = originalMessageRouting.getCheckPoints();
            for (int i = 0; i < checkPoints.size(); i++)
            {
              CheckPoint originalCheckPoints = checkPoints.get(i);
              CheckPoint copyCheckPoints = createCheckPoint(original, copy, originalCheckPoints);
              if (originalCheckPoints.isSetCheckPointName())
                copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
              if (originalCheckPoints.isSetTime())
                copyCheckPoints.setTime(originalCheckPoints.getTime());
              copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
              copyMessageRouting.addCheckPoint(copyCheckPoints);
            }
          }
          // The PossDup and Retransmitted flags are copied from the original's routing unchanged.
          if (originalMessageRouting.isSetPossDup())
            copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
          if (originalMessageRouting.isSetRetransmitted())
            copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
          // The authentication token is carried over exactly as the original holds it.
          if (originalMessageRouting.isSetAuthToken())
            copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
          // Routing custom fields are copied after its checkpoints, then the routing is attached
          // to the snapshot.
          copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
          copyMarketDataSnapshot.setMessageRouting(copyMessageRouting);
        }
        // Snapshot custom fields are copied only after every nested structure has been attached to
        // it.
        copyMarketDataSnapshot.copyCustomFieldsFrom(originalMarketDataSnapshot);
        copyOrchestrationContext.setMarketDataSnapshot(copyMarketDataSnapshot);
      }
      // The context's custom fields are copied after its snapshot, and then the context is
      // attached to the copy.
      copyOrchestrationContext.copyCustomFieldsFrom(originalOrchestrationContext);
      copy.setOrchestrationContext(copyOrchestrationContext);
    }
    else
    {
      // Unchecked copy of the context. Every snapshot scalar is written, and every nested
      // structure and list is rebuilt whenever it is non-null.
      OrchestrationContext originalOrchestrationContext = original.getOrchestrationContext();
      OrchestrationContext copyOrchestrationContext = createOrchestrationContext(original, copy, originalOrchestrationContext);
      // A null snapshot leaves the new context with whatever the create hook gave it.
      if (originalOrchestrationContext.getMarketDataSnapshot() != null)
      {
        MarketDataSnapshot originalMarketDataSnapshot = originalOrchestrationContext.getMarketDataSnapshot();
        MarketDataSnapshot copyMarketDataSnapshot = createMarketDataSnapshot(original, copy, originalMarketDataSnapshot);
        // The snapshot scalars in this branch are written unconditionally, starting with the
        // locally tradable flag.
        copyMarketDataSnapshot.setLocallyTradableMDS(originalMarketDataSnapshot.getLocallyTradableMDS());
        // The best aggregated bid and offer keep null guards because each is dereferenced.
        if (originalMarketDataSnapshot.getBestAggregatedBid() != null)
        {
          MarketDataEntry originalBestAggregatedBid = originalMarketDataSnapshot.getBestAggregatedBid();
          MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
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
          copyBestAggregatedBid.appendTradingConditions(originalBestAggregatedBid.getTradingConditions());
          copyBestAggregatedBid.setClient(originalBestAggregatedBid.getClient());
          copyBestAggregatedBid.setExecAuthority(originalBestAggregatedBid.getExecAuthority());
          if (originalBestAggregatedBid.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalBestAggregatedBid.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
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
        // The best aggregated offer repeats the bid steps with its own remote-information guard.
        if (originalMarketDataSnapshot.getBestAggregatedOffer() != null)
        {
          MarketDataEntry originalBestAggregatedOffer = originalMarketDataSnapshot.getBestAggregatedOffer();
          MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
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
          if (originalBestAggregatedOffer.getRemoteInformation() != null)
          {
            RemoteInformation originalRemoteInformation = originalBestAggregatedOffer.getRemoteInformation();
            RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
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
        // Each entry list needs a null guard because its size is read. Elements are added in index
        // order, as in the checked branch.
        if (originalMarketDataSnapshot.getBidEntries() != null)
        {
          List<MarketDataEntry> bidEntries = originalMarketDataSnapshot.getBidEntries();
          for (int i = 0; i < bidEntries.size(); i++)
          {
            MarketDataEntry originalBidEntries = bidEntries.get(i);
            MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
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
            if (originalBidEntries.getRemoteInformation() != null)
            {
              RemoteInformation originalRemoteInformation = originalBidEntries.getRemoteInformation();
              RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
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
        // Offer entries are rebuilt in the same way as bid entries and added with addOfferEntry.
        if (originalMarketDataSnapshot.getOfferEntries() != null)
        {
          List<MarketDataEntry> offerEntries = originalMarketDataSnapshot.getOfferEntries();
          for (int i = 0; i < offerEntries.size(); i++)
          {
            MarketDataEntry originalOfferEntries = offerEntries.get(i);
            MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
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
            if (originalOfferEntries.getRemoteInformation() != null)
            {
              RemoteInformation originalRemoteInformation = originalOfferEntries.getRemoteInformation();
              RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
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
        // Snapshot identifiers are written unconditionally.
        copyMarketDataSnapshot.setClient(originalMarketDataSnapshot.getClient());
        copyMarketDataSnapshot.setMDReqID(originalMarketDataSnapshot.getMDReqID());
        copyMarketDataSnapshot.setRFQID(originalMarketDataSnapshot.getRFQID());
        copyMarketDataSnapshot.setClientRFQID(originalMarketDataSnapshot.getClientRFQID());
        // The snapshot's distribution block is rebuilt when non-null. Its end points are copied
        // when their list is non-null.
        if (originalMarketDataSnapshot.getDistrib() != null)
        {
          Distrib originalDistrib = originalMarketDataSnapshot.getDistrib();
          Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
          if (originalDistrib.getEndPoints() != null)
          {
            List<DistribEndPoint> endPoints = originalDistrib.getEndPoints();
            for (int i = 0; i < endPoints.size(); i++)
            {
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
          copyMarketDataSnapshot.setDistrib(copyDistrib);
        }
        // The status, price, conflation and trigger fields below are all written unconditionally,
        // in the same order as in the checked branch.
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
        // Trade information elements are rebuilt in index order. A trade's security definition is
        // copied only when non-null.
        if (originalMarketDataSnapshot.getTradeInformations() != null)
        {
          List<TradeInformation> tradeInformations = originalMarketDataSnapshot.getTradeInformations();
          for (int i = 0; i < tradeInformations.size(); i++)
          {
            TradeInformation originalTradeInformations = tradeInformations.get(i);
            TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
            copyTradeInformations.setTradeSequenceID(originalTradeInformations.getTradeSequenceID());
            copyTradeInformations.setExecAuthority(originalTradeInformations.getExecAuthority());
            copyTradeInformations.setDate(originalTradeInformations.getDate());
            copyTradeInformations.setQuantity(originalTradeInformations.getQuantity());
            copyTradeInformations.setPrice(originalTradeInformations.getPrice());
            copyTradeInformations.setAggressorSide(originalTradeInformations.getAggressorSide());
            copyTradeInformations.setPriceType(originalTradeInformations.getPriceType());
            // The nested security definition writes all eight fields unconditionally, followed by
            // its custom fields.
            if (originalTradeInformations.getSecurityDefinition() != null)
            {
              SecurityDefinition originalSecurityDefinition = originalTradeInformations.getSecurityDefinition();
              SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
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
            // Post-trade IDs are appended whatever the getter returns.
            copyTradeInformations.appendPostTradeIDs(originalTradeInformations.getPostTradeIDs());
            copyTradeInformations.setReversal(originalTradeInformations.getReversal());
            copyTradeInformations.setPublishTime(originalTradeInformations.getPublishTime());
            copyTradeInformations.setTradeStatus(originalTradeInformations.getTradeStatus());
            copyTradeInformations.copyCustomFieldsFrom(originalTradeInformations);
            copyMarketDataSnapshot.addTradeInformation(copyTradeInformations);
          }
        }
        // Instrument statistics are rebuilt in index order, with all their fields written
        // unconditionally.
        if (originalMarketDataSnapshot.getInstrumentStatsList() != null)
        {
          List<InstrumentStats> instrumentStatsList = originalMarketDataSnapshot.getInstrumentStatsList();
          for (int i = 0; i < instrumentStatsList.size(); i++)
          {
            InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
            InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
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
        // The with-trade-information flag is written unconditionally, separately from the trade
        // list above.
        copyMarketDataSnapshot.setWithTradeInformation(originalMarketDataSnapshot.getWithTradeInformation());
        // The snapshot's security definition is rebuilt when non-null, with all eight fields
        // written.
        if (originalMarketDataSnapshot.getSecurityDefinition() != null)
        {
          SecurityDefinition originalSecurityDefinition = originalMarketDataSnapshot.getSecurityDefinition();
          SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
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
        // Message routing is rebuilt when non-null. Its checkpoint list needs its own guard
        // because its size is read.
        if (originalMarketDataSnapshot.getMessageRouting() != null)
        {
          MessageRouting originalMessageRouting = originalMarketDataSnapshot.getMessageRouting();
          MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
          copyMessageRouting.setSenderSubID(originalMessageRouting.getSenderSubID());
          copyMessageRouting.setTargetSubID(originalMessageRouting.getTargetSubID());
          copyMessageRouting.setSupervisedSubID(originalMessageRouting.getSupervisedSubID());
          copyMessageRouting.setPartitionNodeName(originalMessageRouting.getPartitionNodeName());
          copyMessageRouting.setSenderPeerID(originalMessageRouting.getSenderPeerID());
          copyMessageRouting.setTargetPeerID(originalMessageRouting.getTargetPeerID());
          copyMessageRouting.setSenderSeqNum(originalMessageRouting.getSenderSeqNum());
          copyMessageRouting.setTargetSeqNum(originalMessageRouting.getTargetSeqNum());
          if (originalMessageRouting.getCheckPoints() != null)
          {
            List<CheckPoint> checkPoints = originalMessageRouting.getCheckPoints();
            for (int i = 0; i < checkPoints.size(); i++)
            {
              CheckPoint originalCheckPoints = checkPoints.get(i);
              CheckPoint copyCheckPoints = createCheckPoint(original, copy, originalCheckPoints);
              copyCheckPoints.setCheckPointName(originalCheckPoints.getCheckPointName());
              copyCheckPoints.setTime(originalCheckPoints.getTime());
              copyCheckPoints.copyCustomFieldsFrom(originalCheckPoints);
              copyMessageRouting.addCheckPoint(copyCheckPoints);
            }
          }
          // The routing flags and the authentication token are written unconditionally before the
          // routing's custom fields.
          copyMessageRouting.setPossDup(originalMessageRouting.getPossDup());
          copyMessageRouting.setRetransmitted(originalMessageRouting.getRetransmitted());
          copyMessageRouting.setAuthToken(originalMessageRouting.getAuthToken());
          copyMessageRouting.copyCustomFieldsFrom(originalMessageRouting);
          copyMarketDataSnapshot.setMessageRouting(copyMessageRouting);
        }
        // The snapshot's custom fields are copied last, then it is attached to the context, and
        // the context to the copy.
        copyMarketDataSnapshot.copyCustomFieldsFrom(originalMarketDataSnapshot);
        copyOrchestrationContext.setMarketDataSnapshot(copyMarketDataSnapshot);
      }
      copyOrchestrationContext.copyCustomFieldsFrom(originalOrchestrationContext);
      copy.setOrchestrationContext(copyOrchestrationContext);
    }
  }

  /**
   * Copies the orchestration information, which has two declared fields, text and the child-orders
   * lifecycle flag, plus custom fields. createOrchestrationInformation is handed the original's
   * text, so the text reaches the factory even when its isSet flag is false. The caller must pass
   * an original with non-null orchestration information.
   */
  protected void fillOrchestrationInformation(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      OrchestrationInformation originalOrchestrationInformation = original.getOrchestrationInformation();
      // The create hook receives the text before the setter below writes it again.
      OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
      if (originalOrchestrationInformation.isSetText())
        copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
      if (originalOrchestrationInformation.isSetReportChildOrdersLifecycle())
        copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
      copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
      copy.setOrchestrationInformation(copyOrchestrationInformation);
    }
    else
    {
      // Both fields are written unconditionally in this mode.
      OrchestrationInformation originalOrchestrationInformation = original.getOrchestrationInformation();
      OrchestrationInformation copyOrchestrationInformation = createOrchestrationInformation(original, copy, originalOrchestrationInformation);
      copyOrchestrationInformation.setText(originalOrchestrationInformation.getText());
      copyOrchestrationInformation.setReportChildOrdersLifecycle(originalOrchestrationInformation.getReportChildOrdersLifecycle());
      copyOrchestrationInformation.copyCustomFieldsFrom(originalOrchestrationInformation);
      copy.setOrchestrationInformation(copyOrchestrationInformation);
    }
  }

  /**
   * Rebuilds the RFQ's top-level security definition. The same eight fields are also copied inline
   * for the snapshot and for each trade, so a field added here usually needs adding there too. The
   * caller must pass an original with a non-null definition.
   */
  protected void fillSecurityDefinition(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
      // createSecurityDefinition takes no values from the original, so every field comes from the
      // writes below.
      SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
      if (originalSecurityDefinition.isSetSecurityID())
        copySecurityDefinition.setSecurityID(originalSecurityDefinition.getSecurityID());
      if (originalSecurityDefinition.isSetSymbol())
        copySecurityDefinition.setSymbol(originalSecurityDefinition.getSymbol());
      if (originalSecurityDefinition.isSetSecurityClassName())
        copySecurityDefinition.setSecurityClassName(originalSecurityDefinition.getSecurityClassName());
      if (originalSecurityDefinition.isSetSecurityClassID())
        copySecurityDefinition.setSecurityClassID(originalSecurityDefinition.getSecurityClassID());
      if (originalSecurityDefinition.isSetMatchingCriterion())
        copySecurityDefinition.setMatchingCriterion(originalSecurityDefinition.getMatchingCriterion());
      if (originalSecurityDefinition.isSetPartitionName())
        copySecurityDefinition.setPartitionName(originalSecurityDefinition.getPartitionName());
      if (originalSecurityDefinition.isSetMatchingAlgo())
        copySecurityDefinition.setMatchingAlgo(originalSecurityDefinition.getMatchingAlgo());
      if (originalSecurityDefinition.isSetIsMultiLeg())
        copySecurityDefinition.setIsMultiLeg(originalSecurityDefinition.getIsMultiLeg());
      copySecurityDefinition.copyCustomFieldsFrom(originalSecurityDefinition);
      copy.setSecurityDefinition(copySecurityDefinition);
    }
    else
    {
      // All eight fields are written unconditionally, followed by custom fields and attachment.
      SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
      SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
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
   * Rebuilds each quote and adds it to the copy with addQuote, in list order. The caller must pass
   * an original with a non-null quote list, since its size is read without a check. For example,
   * quotes [q0, q1, q2] lead to three addQuote calls, for copies of q0, q1 and q2.
   */
  protected void fillQuotes(RequestForQuote original, T copy, boolean checkIsSet)
  {
    if (checkIsSet)
    {
      // The list is read once and walked by index, so the original's quote list is not changed.
      List<Quote> quotes = original.getQuotes();
      for (int i = 0; i < quotes.size(); i++)
      {
        Quote originalQuotes = quotes.get(i);
        // createQuote is handed the quote ID and RFQ ID, so these two values reach the factory
        // whatever their isSet flags say.
        Quote copyQuotes = createQuote(original, copy, originalQuotes);
        if (originalQuotes.isSetQuoteID())
          copyQuotes.setQuoteID(originalQuotes.getQuoteID());
        if (originalQuotes.isSetRFQID())
          copyQuotes.setRFQID(originalQuotes.getRFQID());
        if (originalQuotes.isSetOwner())
          copyQuotes.setOwner(originalQuotes.getOwner());
        if (originalQuotes.isSetClient())
          copyQuotes.setClient(originalQuotes.getClient());
        // Offer and bid prices and quantities are four independent fields. A quote with only a bid
        // set gets only the bid setters called.
        if (originalQuotes.isSetOfferPrice())
          copyQuotes.setOfferPrice(originalQuotes.getOfferPrice());
        if (originalQuotes.isSetOfferQuantity())
          copyQuotes.setOfferQuantity(originalQuotes.getOfferQuantity());
        if (originalQuotes.isSetBidPrice())
          copyQuotes.setBidPrice(originalQuotes.getBidPrice());
        if (originalQuotes.isSetBidQuantity())
          copyQuotes.setBidQuantity(originalQuotes.getBidQuantity());
        if (originalQuotes.isSetTimeStamp())
          copyQuotes.setTimeStamp(originalQuotes.getTimeStamp());
        // The expiry timestamp is separate from the quote timestamp and has its own flag.
        if (originalQuotes.isSetExpireTimeStamp())
          copyQuotes.setExpireTimeStamp(originalQuotes.getExpireTimeStamp());
        if (originalQuotes.isSetAcknowledgeOnTrade())
          copyQuotes.setAcknowledgeOnTrade(originalQuotes.getAcknowledgeOnTrade());
        // Quote custom fields are copied before the quote is added, so the copy receives complete
        // quotes.
        copyQuotes.copyCustomFieldsFrom(originalQuotes);
        copy.addQuote(copyQuotes);
      }
    }
    else
    {
      // Unchecked quote copy: all eleven fields are written for every element, then custom fields,
      // then addQuote.
      List<Quote> quotes = original.getQuotes();
      for (int i = 0; i < quotes.size(); i++)
      {
        Quote originalQuotes = quotes.get(i);
        Quote copyQuotes = createQuote(original, copy, originalQuotes);
        copyQuotes.setQuoteID(originalQuotes.getQuoteID());
        copyQuotes.setRFQID(originalQuotes.getRFQID());
        copyQuotes.setOwner(originalQuotes.getOwner());
        copyQuotes.setClient(originalQuotes.getClient());
        copyQuotes.setOfferPrice(originalQuotes.getOfferPrice());
        copyQuotes.setOfferQuantity(originalQuotes.getOfferQuantity());
        copyQuotes.setBidPrice(originalQuotes.getBidPrice());
        copyQuotes.setBidQuantity(originalQuotes.getBidQuantity());
        copyQuotes.setTimeStamp(originalQuotes.getTimeStamp());
        copyQuotes.setExpireTimeStamp(originalQuotes.getExpireTimeStamp());
        copyQuotes.setAcknowledgeOnTrade(originalQuotes.getAcknowledgeOnTrade());
        copyQuotes.copyCustomFieldsFrom(originalQuotes);
        copy.addQuote(copyQuotes);
      }
    }
  }

  /**
   * The default create hooks each return a factory object and ignore the root original and copy.
   * Those two are passed so an override can pick a type from context. Hooks that take no values
   * from the original, like this one, leave all population to the fill code.
   */
  protected RFQFailoverData createRFQFailoverData(RequestForQuote original, T copy, RFQFailoverData originalRFQFailoverData)
  {
    return STMessageFactory.newRFQFailoverData();
  }

  /**
   * Hands the original's value and maturity to the factory. The fill code then writes the value
   * again and replaces the maturity with a rebuilt one when the original's maturity passes its
   * checks.
   */
  protected AbsoluteDate createAbsoluteDate(RequestForQuote original, T copy, AbsoluteDate originalAbsoluteDate)
  {
    return STMessageFactory.newAbsoluteDate(originalAbsoluteDate.getValue(), originalAbsoluteDate.getMaturity());// NOSONAR
  }

  /**
   * Takes nothing from the original; the fill code writes every routing field and checkpoint.
   */
  protected MessageRouting createMessageRouting(RequestForQuote original, T copy, MessageRouting originalMessageRouting)
  {
    return STMessageFactory.newMessageRouting();
  }

  /**
   * Hands the original's text to the factory. The fill code writes it again and adds the lifecycle
   * flag.
   */
  protected OrchestrationInformation createOrchestrationInformation(RequestForQuote original, T copy, OrchestrationInformation originalOrchestrationInformation)
  {
    return STMessageFactory.newOrchestrationInformation(originalOrchestrationInformation.getText());// NOSONAR
  }

  /**
   * Takes nothing from the original; the fill code adds each end point.
   */
  protected Distrib createDistrib(RequestForQuote original, T copy, Distrib originalDistrib)
  {
    return STMessageFactory.newDistrib();
  }

  /**
   * Hands the quote ID and RFQ ID to the factory before the fill code writes the rest of the quote
   * fields.
   */
  protected Quote createQuote(RequestForQuote original, T copy, Quote originalQuote)
  {
    return STMessageFactory.newQuote(originalQuote.getQuoteID(), originalQuote.getRFQID());// NOSONAR
  }

  /**
   * Hands the original's market data snapshot to the factory. The fill code replaces it with a
   * rebuilt snapshot when the original's snapshot passes its checks.
   */
  protected OrchestrationContext createOrchestrationContext(RequestForQuote original, T copy, OrchestrationContext originalOrchestrationContext)
  {
    return STMessageFactory.newOrchestrationContext(originalOrchestrationContext.getMarketDataSnapshot());// NOSONAR
  }

  /**
   * Used for every MarketDataEntry copy in this class: proposed, pending, best aggregated and
   * listed entries alike. An override therefore affects all of them.
   */
  protected MarketDataEntry createMarketDataEntry(RequestForQuote original, T copy, MarketDataEntry originalMarketDataEntry)
  {
    return STMessageFactory.newMarketDataEntry();
  }

  /**
   * Takes nothing from the original end point.
   */
  protected DistribEndPoint createDistribEndPoint(RequestForQuote original, T copy, DistribEndPoint originalDistribEndPoint)
  {
    return STMessageFactory.newDistribEndPoint();
  }

  /**
   * Used for the remote information of every market data entry copied in this class.
   */
  protected RemoteInformation createRemoteInformation(RequestForQuote original, T copy, RemoteInformation originalRemoteInformation)
  {
    return STMessageFactory.newRemoteInformation();
  }

  /**
   * Used for the top-level, snapshot and per-trade security definitions alike.
   */
  protected SecurityDefinition createSecurityDefinition(RequestForQuote original, T copy, SecurityDefinition originalSecurityDefinition)
  {
    return STMessageFactory.newSecurityDefinition();
  }

  /**
   * Hands the original's user ID and name to the factory before the fill code writes all twelve
   * user fields.
   */
  protected User createUser(RequestForQuote original, T copy, User originalUser)
  {
    return STMessageFactory.newUser(originalUser.getUserID(), originalUser.getName());// NOSONAR
  }

  /**
   * Takes nothing from the original pending data.
   */
  protected RFQPendingData createRFQPendingData(RequestForQuote original, T copy, RFQPendingData originalRFQPendingData)
  {
    return STMessageFactory.newRFQPendingData();
  }

  /**
   * Hands days, months, years and business day convention to the factory, in that order.
   * Milliseconds reach the copy only through the fill code's setter.
   */
  protected RelativeDate createRelativeDate(RequestForQuote original, T copy, RelativeDate originalRelativeDate)
  {
    return STMessageFactory.newRelativeDate(originalRelativeDate.getAdjustmentDays(), originalRelativeDate.getAdjustmentMonths(), originalRelativeDate.getAdjustmentYears(), originalRelativeDate.getBusinessDayConvention());// NOSONAR
  }

  /**
   * Takes nothing from the original snapshot; the fill code writes every field and list.
   */
  protected MarketDataSnapshot createMarketDataSnapshot(RequestForQuote original, T copy, MarketDataSnapshot originalMarketDataSnapshot)
  {
    return STMessageFactory.newMarketDataSnapshot();
  }

  /**
   * Takes nothing from the original statistics element.
   */
  protected InstrumentStats createInstrumentStats(RequestForQuote original, T copy, InstrumentStats originalInstrumentStats)
  {
    return STMessageFactory.newInstrumentStats();
  }

  /**
   * Takes nothing from the original trade information.
   */
  protected TradeInformation createTradeInformation(RequestForQuote original, T copy, TradeInformation originalTradeInformation)
  {
    return STMessageFactory.newTradeInformation();
  }

  /**
   * Takes nothing from the original checkpoint; the fill code writes its name and time.
   */
  protected CheckPoint createCheckPoint(RequestForQuote original, T copy, CheckPoint originalCheckPoint)
  {
    return STMessageFactory.newCheckPoint();
  }
}
