/*
 * Produces a deep copy of a market data snapshot into a caller-supplied target object. copyFields
 * walks the snapshot's scalar fields and hands each nested structure to a matching fill method.
 * That method builds a fresh child object, copies its fields one by one and attaches it to the
 * copy. A boolean passed down from copyFields chooses between copying only the fields the source
 * reports as set and copying every field unconditionally; in both modes a nested structure is
 * skipped when the source holds null. New child objects come from protected create hooks that
 * default to the static STMessageFactory methods, and each level copies its custom fields before
 * the child is attached to its parent.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.RemoteInformation;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

import java.util.List;

/**
 * Generic over the target type T, so a subclass can fill a more specific snapshot type while still
 * reading from a plain MarketDataSnapshot source. The fill and create methods are protected rather
 * than private. A subclass can therefore override how a single nested structure is copied, or
 * which object it is copied into, while copyFields still decides whether and in what order each
 * structure is visited.
 */
public class MarketDataSnapshotDuplicator <T extends MarketDataSnapshot> implements MessageElementDuplicator<MarketDataSnapshot,T>
{
	/**
	 * Shared default instance for plain MarketDataSnapshot targets. The class declares no instance
	 * fields, and its methods work only on their arguments and locals, so one object can serve any
	 * number of copy calls. Code that needs a subtype target has to create its own instance or a
	 * subclass.
	 */
	public final static MarketDataSnapshotDuplicator<MarketDataSnapshot> instance = new MarketDataSnapshotDuplicator<MarketDataSnapshot>();

	/**
	 * Fills copy from original in place and returns nothing, so the caller must create copy. Both
	 * arguments must be non-null: original is read on the first field and copy is written on the
	 * first setter. When checkIsSet is true, only fields whose isSet flag is true are carried
	 * over; when false, every listed field goes through its setter. For example, with Text set and
	 * LastPx unset, the checked mode calls only setText. The unchecked mode also calls setLastPx
	 * with whatever getLastPx returns for the unset field.
	 */
	@Override
	public void copyFields( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{

		// Checked mode: each scalar has its own isSet test. A field absent from the source leaves
		// the copy's matching field untouched instead of overwriting it with the source's unset
		// value.
		if ( checkIsSet ) {
			// LocallyTradableMDS is the first field copied in both branches, and the fields run in
			// the same order in both branches, so the two can be compared line by line when a
			// field is added.
			if ( original.isSetLocallyTradableMDS() )
				copy.setLocallyTradableMDS( original.getLocallyTradableMDS() );
		  // Nested structures need both the flag and a non-null value, because the fill methods
		  // read the nested object without checking it. A field flagged as set but holding null is
		  // therefore skipped instead of causing a failure inside the fill method.
		  if ( original.isSetBestAggregatedBid() && original.getBestAggregatedBid() != null ) {
				fillBestAggregatedBid(original, copy, true);
      }
		  if ( original.isSetBestAggregatedOffer() && original.getBestAggregatedOffer() != null ) {
				fillBestAggregatedOffer(original, copy, true);
      }
		  // A bid list that is set but empty still reaches fillBidEntries, which loops zero times
		  // and adds nothing. Only a null list is filtered out here.
		  if ( original.isSetBidEntries() && original.getBidEntries() != null ) {
				fillBidEntries(original, copy, true);
      }
		  if ( original.isSetOfferEntries() && original.getOfferEntries() != null ) {
				fillOfferEntries(original, copy, true);
      }
			if ( original.isSetClient() )
				copy.setClient( original.getClient() );
			if ( original.isSetMDReqID() )
				copy.setMDReqID( original.getMDReqID() );
			if ( original.isSetRFQID() )
				copy.setRFQID( original.getRFQID() );
			if ( original.isSetClientRFQID() )
				copy.setClientRFQID( original.getClientRFQID() );
		  // fillDistrib is entered only for a non-null Distrib. Whether its endpoint list is
		  // copied is decided again inside that method, with the same flag-and-null rule.
		  if ( original.isSetDistrib() && original.getDistrib() != null ) {
				fillDistrib(original, copy, true);
      }
			if ( original.isSetLocalTradingStatus() )
				copy.setLocalTradingStatus( original.getLocalTradingStatus() );
			if ( original.isSetText() )
				copy.setText( original.getText() );
			if ( original.isSetNegotiationID() )
				copy.setNegotiationID( original.getNegotiationID() );
			if ( original.isSetNegotiationState() )
				copy.setNegotiationState( original.getNegotiationState() );
			if ( original.isSetHighPx() )
				copy.setHighPx( original.getHighPx() );
			if ( original.isSetLowPx() )
				copy.setLowPx( original.getLowPx() );
			if ( original.isSetOpenPx() )
				copy.setOpenPx( original.getOpenPx() );
			if ( original.isSetClosePx() )
				copy.setClosePx( original.getClosePx() );
			if ( original.isSetNotNullClosePx() )
				copy.setNotNullClosePx( original.getNotNullClosePx() );
			if ( original.isSetLastPx() )
				copy.setLastPx( original.getLastPx() );
			if ( original.isSetLastTradeDate() )
				copy.setLastTradeDate( original.getLastTradeDate() );
			if ( original.isSetLastSize() )
				copy.setLastSize( original.getLastSize() );
			if ( original.isSetLastPxDirection() )
				copy.setLastPxDirection( original.getLastPxDirection() );
			if ( original.isSetLastNegoSize() )
				copy.setLastNegoSize( original.getLastNegoSize() );
			if ( original.isSetLastNegoPxDirection() )
				copy.setLastNegoPxDirection( original.getLastNegoPxDirection() );
			if ( original.isSetVol() )
				copy.setVol( original.getVol() );
			if ( original.isSetConflationEnabled() )
				copy.setConflationEnabled( original.getConflationEnabled() );
			if ( original.isSetConflationPeriod() )
				copy.setConflationPeriod( original.getConflationPeriod() );
			if ( original.isSetConflationType() )
				copy.setConflationType( original.getConflationType() );
			if ( original.isSetDepthType() )
				copy.setDepthType( original.getDepthType() );
			if ( original.isSetWithBestAggregated() )
				copy.setWithBestAggregated( original.getWithBestAggregated() );
			if ( original.isSetTriggerID() )
				copy.setTriggerID( original.getTriggerID() );
			if ( original.isSetSubscriptionType() )
				copy.setSubscriptionType( original.getSubscriptionType() );
			if ( original.isSetLastContributor() )
				copy.setLastContributor( original.getLastContributor() );
			if ( original.isSetSpreadGroupID() )
				copy.setSpreadGroupID( original.getSpreadGroupID() );
			if ( original.isSetTrigger() )
				copy.setTrigger( original.getTrigger() );
			if ( original.isSetTimeStamp() )
				copy.setTimeStamp( original.getTimeStamp() );
		  // Trade records and instrument statistics are lists, like the bid and offer entries.
		  // Their fill methods add one new element per source element rather than setting a whole
		  // list on copy.
		  if ( original.isSetTradeInformations() && original.getTradeInformations() != null ) {
				fillTradeInformations(original, copy, true);
      }
		  if ( original.isSetInstrumentStatsList() && original.getInstrumentStatsList() != null ) {
				fillInstrumentStatsList(original, copy, true);
      }
			// WithTradeInformation is a plain scalar copied on its own here. It is not derived
			// from the TradeInformations list handled just above, and neither one affects the
			// other in this method.
			if ( original.isSetWithTradeInformation() )
				copy.setWithTradeInformation( original.getWithTradeInformation() );
		  // The top-level SecurityDefinition goes through fillSecurityDefinition. A
		  // SecurityDefinition nested in a trade record is copied inline inside
		  // fillTradeInformations instead. Both use the same createSecurityDefinition hook.
		  if ( original.isSetSecurityDefinition() && original.getSecurityDefinition() != null ) {
				fillSecurityDefinition(original, copy, true);
      }
		  // MessageRouting is the last nested structure visited. Its fill method also deep-copies
		  // the routing's own CheckPoint list.
		  if ( original.isSetMessageRouting() && original.getMessageRouting() != null ) {
				fillMessageRouting(original, copy, true);
      }

		} else {
			// Unchecked mode: scalar fields are copied with no isSet test. An unset field in the
			// source still produces a setter call on the copy, carrying the getter's value for
			// that field.
			copy.setLocallyTradableMDS( original.getLocallyTradableMDS() );
      // Nested structures keep their null check in this mode; only the isSet half of the condition
      // is dropped. A fill method called with a null nested value would fail on its first read.
      if ( original.getBestAggregatedBid() != null ) {
				fillBestAggregatedBid(original, copy, false);
      }
      if ( original.getBestAggregatedOffer() != null ) {
				fillBestAggregatedOffer(original, copy, false);
      }
      if ( original.getBidEntries() != null ) {
				fillBidEntries(original, copy, false);
      }
      if ( original.getOfferEntries() != null ) {
				fillOfferEntries(original, copy, false);
      }
			// Reference values such as Client and Text are passed on exactly as the getters return
			// them, and this method makes no copy of the value itself. The nested structures, by
			// contrast, are rebuilt as new objects.
			copy.setClient( original.getClient() );
			copy.setMDReqID( original.getMDReqID() );
			copy.setRFQID( original.getRFQID() );
			copy.setClientRFQID( original.getClientRFQID() );
      // In unchecked mode the Distrib is entered whenever it is non-null. Its endpoint list is
      // then copied whenever that list is non-null, regardless of flags.
      if ( original.getDistrib() != null ) {
				fillDistrib(original, copy, false);
      }
			copy.setLocalTradingStatus( original.getLocalTradingStatus() );
			copy.setText( original.getText() );
			copy.setNegotiationID( original.getNegotiationID() );
			copy.setNegotiationState( original.getNegotiationState() );
			copy.setHighPx( original.getHighPx() );
			copy.setLowPx( original.getLowPx() );
			copy.setOpenPx( original.getOpenPx() );
			copy.setClosePx( original.getClosePx() );
			copy.setNotNullClosePx( original.getNotNullClosePx() );
			copy.setLastPx( original.getLastPx() );
			copy.setLastTradeDate( original.getLastTradeDate() );
			copy.setLastSize( original.getLastSize() );
			copy.setLastPxDirection( original.getLastPxDirection() );
			copy.setLastNegoSize( original.getLastNegoSize() );
			copy.setLastNegoPxDirection( original.getLastNegoPxDirection() );
			copy.setVol( original.getVol() );
			copy.setConflationEnabled( original.getConflationEnabled() );
			copy.setConflationPeriod( original.getConflationPeriod() );
			copy.setConflationType( original.getConflationType() );
			copy.setDepthType( original.getDepthType() );
			copy.setWithBestAggregated( original.getWithBestAggregated() );
			copy.setTriggerID( original.getTriggerID() );
			copy.setSubscriptionType( original.getSubscriptionType() );
			copy.setLastContributor( original.getLastContributor() );
			copy.setSpreadGroupID( original.getSpreadGroupID() );
			copy.setTrigger( original.getTrigger() );
			copy.setTimeStamp( original.getTimeStamp() );
      // The list fill methods run in this mode too and are skipped only for a null list. An empty
      // list reaches them and adds nothing.
      if ( original.getTradeInformations() != null ) {
				fillTradeInformations(original, copy, false);
      }
      if ( original.getInstrumentStatsList() != null ) {
				fillInstrumentStatsList(original, copy, false);
      }
			copy.setWithTradeInformation( original.getWithTradeInformation() );
      if ( original.getSecurityDefinition() != null ) {
				fillSecurityDefinition(original, copy, false);
      }
      if ( original.getMessageRouting() != null ) {
				fillMessageRouting(original, copy, false);
      }

		}
		// Custom fields are copied after all standard fields, in both modes, outside the
		// checkIsSet branches. Every nested object built by the fill methods gets the same
		// treatment through its own copyCustomFieldsFrom call before it is attached.
		copy.copyCustomFieldsFrom( original );
	}
	/**
	 * Builds a new MarketDataEntry for the best aggregated bid and attaches it to copy with
	 * setBestAggregatedBid. Callers must ensure getBestAggregatedBid is non-null, as copyFields
	 * does, because the entry is read without a null check. The entry's fields are copied in a
	 * fixed order. Its RemoteInformation is rebuilt as a nested object rather than passed by
	 * reference.
	 */
	protected void fillBestAggregatedBid( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      // The two branches repeat the same field list. A field added to MarketDataEntry has to be
      // added to both branches, and to the matching blocks in the offer, bid-list and offer-list
      // methods; otherwise that mode or side will not copy it.
      if ( checkIsSet ) {
			MarketDataEntry originalBestAggregatedBid = original.getBestAggregatedBid();
			// The factory hook receives the parent snapshot, the target and the source entry, so
			// an override can choose an entry object by context. The default implementation
			// ignores all three.
			MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
      if ( originalBestAggregatedBid.isSetMDEntryID() )
				copyBestAggregatedBid.setMDEntryID( originalBestAggregatedBid.getMDEntryID() );
			if ( originalBestAggregatedBid.isSetOrderID() )
				copyBestAggregatedBid.setOrderID( originalBestAggregatedBid.getOrderID() );
			if ( originalBestAggregatedBid.isSetTimeStamp() )
				copyBestAggregatedBid.setTimeStamp( originalBestAggregatedBid.getTimeStamp() );
			if ( originalBestAggregatedBid.isSetDate() )
				copyBestAggregatedBid.setDate( originalBestAggregatedBid.getDate() );
			if ( originalBestAggregatedBid.isSetOwner() )
				copyBestAggregatedBid.setOwner( originalBestAggregatedBid.getOwner() );
			if ( originalBestAggregatedBid.isSetTimeOut() )
				copyBestAggregatedBid.setTimeOut( originalBestAggregatedBid.getTimeOut() );
			if ( originalBestAggregatedBid.isSetPrice() )
				copyBestAggregatedBid.setPrice( originalBestAggregatedBid.getPrice() );
			if ( originalBestAggregatedBid.isSetQuantity() )
				copyBestAggregatedBid.setQuantity( originalBestAggregatedBid.getQuantity() );
			if ( originalBestAggregatedBid.isSetIsIndicative() )
				copyBestAggregatedBid.setIsIndicative( originalBestAggregatedBid.getIsIndicative() );
			if ( originalBestAggregatedBid.isSetIsActive() )
				copyBestAggregatedBid.setIsActive( originalBestAggregatedBid.getIsActive() );
			if ( originalBestAggregatedBid.isSetLocallyTradable() )
				copyBestAggregatedBid.setLocallyTradable( originalBestAggregatedBid.getLocallyTradable() );
			if ( originalBestAggregatedBid.isSetActivationReason() )
				copyBestAggregatedBid.setActivationReason( originalBestAggregatedBid.getActivationReason() );
			// Trading conditions are copied with append rather than set. The values are added onto
			// the freshly created entry through appendTradingConditions instead of being assigned
			// through a setter.
			if ( originalBestAggregatedBid.isSetTradingConditions() )
				copyBestAggregatedBid.appendTradingConditions( originalBestAggregatedBid.getTradingConditions() );
			if ( originalBestAggregatedBid.isSetClient() )
				copyBestAggregatedBid.setClient( originalBestAggregatedBid.getClient() );
			if ( originalBestAggregatedBid.isSetExecAuthority() )
				copyBestAggregatedBid.setExecAuthority( originalBestAggregatedBid.getExecAuthority() );
			// RemoteInformation is itself a nested object. It is copied only when flagged and
			// non-null, and the copy gets its own instance from the createRemoteInformation hook
			// instead of the source's object.
			if ( originalBestAggregatedBid.isSetRemoteInformation() && originalBestAggregatedBid.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalBestAggregatedBid.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				  // Only ExecAuthority and the custom fields are carried over for
				  // RemoteInformation; no other field of it is read here.
				  if ( originalRemoteInformation.isSetExecAuthority() )
						copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyBestAggregatedBid.setRemoteInformation( copyRemoteInformation );
      }
			if ( originalBestAggregatedBid.isSetDepthPosition() )
				copyBestAggregatedBid.setDepthPosition( originalBestAggregatedBid.getDepthPosition() );
			if ( originalBestAggregatedBid.isSetMinQty() )
				copyBestAggregatedBid.setMinQty( originalBestAggregatedBid.getMinQty() );
			if ( originalBestAggregatedBid.isSetUpdateAction() )
				copyBestAggregatedBid.setUpdateAction( originalBestAggregatedBid.getUpdateAction() );
			if ( originalBestAggregatedBid.isSetLastOperatorID() )
				copyBestAggregatedBid.setLastOperatorID( originalBestAggregatedBid.getLastOperatorID() );
			if ( originalBestAggregatedBid.isSetHiddenQty() )
				copyBestAggregatedBid.setHiddenQty( originalBestAggregatedBid.getHiddenQty() );
			if ( originalBestAggregatedBid.isSetCurrency() )
				copyBestAggregatedBid.setCurrency( originalBestAggregatedBid.getCurrency() );
			if ( originalBestAggregatedBid.isSetOrderCount() )
				copyBestAggregatedBid.setOrderCount( originalBestAggregatedBid.getOrderCount() );
			if ( originalBestAggregatedBid.isSetInHouseQuantity() )
				copyBestAggregatedBid.setInHouseQuantity( originalBestAggregatedBid.getInHouseQuantity() );
			if ( originalBestAggregatedBid.isSetReservedQuantity() )
				copyBestAggregatedBid.setReservedQuantity( originalBestAggregatedBid.getReservedQuantity() );
			if ( originalBestAggregatedBid.isSetTiered() )
				copyBestAggregatedBid.setTiered( originalBestAggregatedBid.getTiered() );
			if ( originalBestAggregatedBid.isSetMDEntryRefID() )
				copyBestAggregatedBid.setMDEntryRefID( originalBestAggregatedBid.getMDEntryRefID() );
			// The entry's custom fields are copied after its standard fields. Only then is the
			// finished entry attached to copy, so copy is not handed a partly filled best bid.
			copyBestAggregatedBid.copyCustomFieldsFrom( originalBestAggregatedBid );
			copy.setBestAggregatedBid( copyBestAggregatedBid );
			} else {
			// Unchecked branch: the same entry fields are copied without isSet tests, so the new
			// entry receives a value for every field, including those the source never set.
			MarketDataEntry originalBestAggregatedBid = original.getBestAggregatedBid();
			MarketDataEntry copyBestAggregatedBid = createMarketDataEntry(original, copy, originalBestAggregatedBid);
			copyBestAggregatedBid.setMDEntryID( originalBestAggregatedBid.getMDEntryID() );
			copyBestAggregatedBid.setOrderID( originalBestAggregatedBid.getOrderID() );
			copyBestAggregatedBid.setTimeStamp( originalBestAggregatedBid.getTimeStamp() );
			copyBestAggregatedBid.setDate( originalBestAggregatedBid.getDate() );
			copyBestAggregatedBid.setOwner( originalBestAggregatedBid.getOwner() );
			copyBestAggregatedBid.setTimeOut( originalBestAggregatedBid.getTimeOut() );
			copyBestAggregatedBid.setPrice( originalBestAggregatedBid.getPrice() );
			copyBestAggregatedBid.setQuantity( originalBestAggregatedBid.getQuantity() );
			copyBestAggregatedBid.setIsIndicative( originalBestAggregatedBid.getIsIndicative() );
			copyBestAggregatedBid.setIsActive( originalBestAggregatedBid.getIsActive() );
			copyBestAggregatedBid.setLocallyTradable( originalBestAggregatedBid.getLocallyTradable() );
			copyBestAggregatedBid.setActivationReason( originalBestAggregatedBid.getActivationReason() );
			copyBestAggregatedBid.appendTradingConditions( originalBestAggregatedBid.getTradingConditions() );
			copyBestAggregatedBid.setClient( originalBestAggregatedBid.getClient() );
			copyBestAggregatedBid.setExecAuthority( originalBestAggregatedBid.getExecAuthority() );
      // Even in unchecked mode, RemoteInformation is skipped when it is null, because building it
      // reads fields from the source object.
      if ( originalBestAggregatedBid.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalBestAggregatedBid.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyBestAggregatedBid.setRemoteInformation( copyRemoteInformation );
      }
			copyBestAggregatedBid.setDepthPosition( originalBestAggregatedBid.getDepthPosition() );
			copyBestAggregatedBid.setMinQty( originalBestAggregatedBid.getMinQty() );
			copyBestAggregatedBid.setUpdateAction( originalBestAggregatedBid.getUpdateAction() );
			copyBestAggregatedBid.setLastOperatorID( originalBestAggregatedBid.getLastOperatorID() );
			copyBestAggregatedBid.setHiddenQty( originalBestAggregatedBid.getHiddenQty() );
			copyBestAggregatedBid.setCurrency( originalBestAggregatedBid.getCurrency() );
			copyBestAggregatedBid.setOrderCount( originalBestAggregatedBid.getOrderCount() );
			copyBestAggregatedBid.setInHouseQuantity( originalBestAggregatedBid.getInHouseQuantity() );
			copyBestAggregatedBid.setReservedQuantity( originalBestAggregatedBid.getReservedQuantity() );
			copyBestAggregatedBid.setTiered( originalBestAggregatedBid.getTiered() );
			copyBestAggregatedBid.setMDEntryRefID( originalBestAggregatedBid.getMDEntryRefID() );
			copyBestAggregatedBid.copyCustomFieldsFrom( originalBestAggregatedBid );
			copy.setBestAggregatedBid( copyBestAggregatedBid );
			}
	}
	/**
	 * Offer-side counterpart of fillBestAggregatedBid. It uses the same field list and the same
	 * RemoteInformation handling, and attaches the result through setBestAggregatedOffer. The same
	 * precondition applies: getBestAggregatedOffer must be non-null.
	 */
	protected void fillBestAggregatedOffer( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
			MarketDataEntry originalBestAggregatedOffer = original.getBestAggregatedOffer();
			MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
      if ( originalBestAggregatedOffer.isSetMDEntryID() )
				copyBestAggregatedOffer.setMDEntryID( originalBestAggregatedOffer.getMDEntryID() );
			if ( originalBestAggregatedOffer.isSetOrderID() )
				copyBestAggregatedOffer.setOrderID( originalBestAggregatedOffer.getOrderID() );
			if ( originalBestAggregatedOffer.isSetTimeStamp() )
				copyBestAggregatedOffer.setTimeStamp( originalBestAggregatedOffer.getTimeStamp() );
			if ( originalBestAggregatedOffer.isSetDate() )
				copyBestAggregatedOffer.setDate( originalBestAggregatedOffer.getDate() );
			if ( originalBestAggregatedOffer.isSetOwner() )
				copyBestAggregatedOffer.setOwner( originalBestAggregatedOffer.getOwner() );
			if ( originalBestAggregatedOffer.isSetTimeOut() )
				copyBestAggregatedOffer.setTimeOut( originalBestAggregatedOffer.getTimeOut() );
			if ( originalBestAggregatedOffer.isSetPrice() )
				copyBestAggregatedOffer.setPrice( originalBestAggregatedOffer.getPrice() );
			if ( originalBestAggregatedOffer.isSetQuantity() )
				copyBestAggregatedOffer.setQuantity( originalBestAggregatedOffer.getQuantity() );
			if ( originalBestAggregatedOffer.isSetIsIndicative() )
				copyBestAggregatedOffer.setIsIndicative( originalBestAggregatedOffer.getIsIndicative() );
			if ( originalBestAggregatedOffer.isSetIsActive() )
				copyBestAggregatedOffer.setIsActive( originalBestAggregatedOffer.getIsActive() );
			if ( originalBestAggregatedOffer.isSetLocallyTradable() )
				copyBestAggregatedOffer.setLocallyTradable( originalBestAggregatedOffer.getLocallyTradable() );
			if ( originalBestAggregatedOffer.isSetActivationReason() )
				copyBestAggregatedOffer.setActivationReason( originalBestAggregatedOffer.getActivationReason() );
			// As on the bid side, trading conditions go through appendTradingConditions rather
			// than a setter.
			if ( originalBestAggregatedOffer.isSetTradingConditions() )
				copyBestAggregatedOffer.appendTradingConditions( originalBestAggregatedOffer.getTradingConditions() );
			if ( originalBestAggregatedOffer.isSetClient() )
				copyBestAggregatedOffer.setClient( originalBestAggregatedOffer.getClient() );
			if ( originalBestAggregatedOffer.isSetExecAuthority() )
				copyBestAggregatedOffer.setExecAuthority( originalBestAggregatedOffer.getExecAuthority() );
			// The offer's RemoteInformation is rebuilt through createRemoteInformation, which is
			// passed the snapshot and target rather than the offer entry that owns it.
			if ( originalBestAggregatedOffer.isSetRemoteInformation() && originalBestAggregatedOffer.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalBestAggregatedOffer.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				  if ( originalRemoteInformation.isSetExecAuthority() )
						copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyBestAggregatedOffer.setRemoteInformation( copyRemoteInformation );
      }
			if ( originalBestAggregatedOffer.isSetDepthPosition() )
				copyBestAggregatedOffer.setDepthPosition( originalBestAggregatedOffer.getDepthPosition() );
			if ( originalBestAggregatedOffer.isSetMinQty() )
				copyBestAggregatedOffer.setMinQty( originalBestAggregatedOffer.getMinQty() );
			if ( originalBestAggregatedOffer.isSetUpdateAction() )
				copyBestAggregatedOffer.setUpdateAction( originalBestAggregatedOffer.getUpdateAction() );
			if ( originalBestAggregatedOffer.isSetLastOperatorID() )
				copyBestAggregatedOffer.setLastOperatorID( originalBestAggregatedOffer.getLastOperatorID() );
			if ( originalBestAggregatedOffer.isSetHiddenQty() )
				copyBestAggregatedOffer.setHiddenQty( originalBestAggregatedOffer.getHiddenQty() );
			if ( originalBestAggregatedOffer.isSetCurrency() )
				copyBestAggregatedOffer.setCurrency( originalBestAggregatedOffer.getCurrency() );
			if ( originalBestAggregatedOffer.isSetOrderCount() )
				copyBestAggregatedOffer.setOrderCount( originalBestAggregatedOffer.getOrderCount() );
			if ( originalBestAggregatedOffer.isSetInHouseQuantity() )
				copyBestAggregatedOffer.setInHouseQuantity( originalBestAggregatedOffer.getInHouseQuantity() );
			if ( originalBestAggregatedOffer.isSetReservedQuantity() )
				copyBestAggregatedOffer.setReservedQuantity( originalBestAggregatedOffer.getReservedQuantity() );
			if ( originalBestAggregatedOffer.isSetTiered() )
				copyBestAggregatedOffer.setTiered( originalBestAggregatedOffer.getTiered() );
			if ( originalBestAggregatedOffer.isSetMDEntryRefID() )
				copyBestAggregatedOffer.setMDEntryRefID( originalBestAggregatedOffer.getMDEntryRefID() );
			copyBestAggregatedOffer.copyCustomFieldsFrom( originalBestAggregatedOffer );
			// The offer is attached last, after its custom fields, as on the bid side, so both
			// halves of the best aggregated pair are built the same way.
			copy.setBestAggregatedOffer( copyBestAggregatedOffer );
			} else {
			// Unchecked branch for the offer, copying every field regardless of its isSet flag.
			MarketDataEntry originalBestAggregatedOffer = original.getBestAggregatedOffer();
			MarketDataEntry copyBestAggregatedOffer = createMarketDataEntry(original, copy, originalBestAggregatedOffer);
			copyBestAggregatedOffer.setMDEntryID( originalBestAggregatedOffer.getMDEntryID() );
			copyBestAggregatedOffer.setOrderID( originalBestAggregatedOffer.getOrderID() );
			copyBestAggregatedOffer.setTimeStamp( originalBestAggregatedOffer.getTimeStamp() );
			copyBestAggregatedOffer.setDate( originalBestAggregatedOffer.getDate() );
			copyBestAggregatedOffer.setOwner( originalBestAggregatedOffer.getOwner() );
			copyBestAggregatedOffer.setTimeOut( originalBestAggregatedOffer.getTimeOut() );
			copyBestAggregatedOffer.setPrice( originalBestAggregatedOffer.getPrice() );
			copyBestAggregatedOffer.setQuantity( originalBestAggregatedOffer.getQuantity() );
			copyBestAggregatedOffer.setIsIndicative( originalBestAggregatedOffer.getIsIndicative() );
			copyBestAggregatedOffer.setIsActive( originalBestAggregatedOffer.getIsActive() );
			copyBestAggregatedOffer.setLocallyTradable( originalBestAggregatedOffer.getLocallyTradable() );
			copyBestAggregatedOffer.setActivationReason( originalBestAggregatedOffer.getActivationReason() );
			copyBestAggregatedOffer.appendTradingConditions( originalBestAggregatedOffer.getTradingConditions() );
			copyBestAggregatedOffer.setClient( originalBestAggregatedOffer.getClient() );
			copyBestAggregatedOffer.setExecAuthority( originalBestAggregatedOffer.getExecAuthority() );
      if ( originalBestAggregatedOffer.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalBestAggregatedOffer.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyBestAggregatedOffer.setRemoteInformation( copyRemoteInformation );
      }
			copyBestAggregatedOffer.setDepthPosition( originalBestAggregatedOffer.getDepthPosition() );
			copyBestAggregatedOffer.setMinQty( originalBestAggregatedOffer.getMinQty() );
			copyBestAggregatedOffer.setUpdateAction( originalBestAggregatedOffer.getUpdateAction() );
			copyBestAggregatedOffer.setLastOperatorID( originalBestAggregatedOffer.getLastOperatorID() );
			copyBestAggregatedOffer.setHiddenQty( originalBestAggregatedOffer.getHiddenQty() );
			copyBestAggregatedOffer.setCurrency( originalBestAggregatedOffer.getCurrency() );
			copyBestAggregatedOffer.setOrderCount( originalBestAggregatedOffer.getOrderCount() );
			copyBestAggregatedOffer.setInHouseQuantity( originalBestAggregatedOffer.getInHouseQuantity() );
			copyBestAggregatedOffer.setReservedQuantity( originalBestAggregatedOffer.getReservedQuantity() );
			copyBestAggregatedOffer.setTiered( originalBestAggregatedOffer.getTiered() );
			copyBestAggregatedOffer.setMDEntryRefID( originalBestAggregatedOffer.getMDEntryRefID() );
			copyBestAggregatedOffer.copyCustomFieldsFrom( originalBestAggregatedOffer );
			copy.setBestAggregatedOffer( copyBestAggregatedOffer );
			}
	}
	/**
	 * Deep-copies the bid list element by element into copy through addBidEntry. The list object
	 * itself is neither copied nor replaced. A new MarketDataEntry is made for each source
	 * element, filled, and added in index order. The source list must be non-null, which
	 * copyFields checks. Each element must also be non-null, because its fields are read directly.
	 */
	protected void fillBidEntries( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
      List<MarketDataEntry> bidEntries  = original.getBidEntries();
			// With two source entries A and B and an empty copy, the copy ends with two new
			// entries built from A and B, in that order. This method removes nothing already on
			// copy, so calling it twice makes two addBidEntry calls per source entry.
			for ( int i = 0; i < bidEntries.size(); i++) {
			MarketDataEntry originalBidEntries = bidEntries.get(i);
			// A fresh entry is made for each element from the createMarketDataEntry hook. That
			// hook is shared with the best bid and best offer, so overriding it affects all four
			// kinds of entry.
			MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
      if ( originalBidEntries.isSetMDEntryID() )
				copyBidEntries.setMDEntryID( originalBidEntries.getMDEntryID() );
			if ( originalBidEntries.isSetOrderID() )
				copyBidEntries.setOrderID( originalBidEntries.getOrderID() );
			if ( originalBidEntries.isSetTimeStamp() )
				copyBidEntries.setTimeStamp( originalBidEntries.getTimeStamp() );
			if ( originalBidEntries.isSetDate() )
				copyBidEntries.setDate( originalBidEntries.getDate() );
			if ( originalBidEntries.isSetOwner() )
				copyBidEntries.setOwner( originalBidEntries.getOwner() );
			if ( originalBidEntries.isSetTimeOut() )
				copyBidEntries.setTimeOut( originalBidEntries.getTimeOut() );
			if ( originalBidEntries.isSetPrice() )
				copyBidEntries.setPrice( originalBidEntries.getPrice() );
			if ( originalBidEntries.isSetQuantity() )
				copyBidEntries.setQuantity( originalBidEntries.getQuantity() );
			if ( originalBidEntries.isSetIsIndicative() )
				copyBidEntries.setIsIndicative( originalBidEntries.getIsIndicative() );
			if ( originalBidEntries.isSetIsActive() )
				copyBidEntries.setIsActive( originalBidEntries.getIsActive() );
			if ( originalBidEntries.isSetLocallyTradable() )
				copyBidEntries.setLocallyTradable( originalBidEntries.getLocallyTradable() );
			if ( originalBidEntries.isSetActivationReason() )
				copyBidEntries.setActivationReason( originalBidEntries.getActivationReason() );
			if ( originalBidEntries.isSetTradingConditions() )
				copyBidEntries.appendTradingConditions( originalBidEntries.getTradingConditions() );
			if ( originalBidEntries.isSetClient() )
				copyBidEntries.setClient( originalBidEntries.getClient() );
			if ( originalBidEntries.isSetExecAuthority() )
				copyBidEntries.setExecAuthority( originalBidEntries.getExecAuthority() );
			// Each bid entry's RemoteInformation, when flagged and non-null, is rebuilt through
			// createRemoteInformation. The snapshot and target are passed along, not the entry
			// being copied.
			if ( originalBidEntries.isSetRemoteInformation() && originalBidEntries.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalBidEntries.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				  if ( originalRemoteInformation.isSetExecAuthority() )
						copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyBidEntries.setRemoteInformation( copyRemoteInformation );
      }
			if ( originalBidEntries.isSetDepthPosition() )
				copyBidEntries.setDepthPosition( originalBidEntries.getDepthPosition() );
			if ( originalBidEntries.isSetMinQty() )
				copyBidEntries.setMinQty( originalBidEntries.getMinQty() );
			if ( originalBidEntries.isSetUpdateAction() )
				copyBidEntries.setUpdateAction( originalBidEntries.getUpdateAction() );
			if ( originalBidEntries.isSetLastOperatorID() )
				copyBidEntries.setLastOperatorID( originalBidEntries.getLastOperatorID() );
			if ( originalBidEntries.isSetHiddenQty() )
				copyBidEntries.setHiddenQty( originalBidEntries.getHiddenQty() );
			if ( originalBidEntries.isSetCurrency() )
				copyBidEntries.setCurrency( originalBidEntries.getCurrency() );
			if ( originalBidEntries.isSetOrderCount() )
				copyBidEntries.setOrderCount( originalBidEntries.getOrderCount() );
			if ( originalBidEntries.isSetInHouseQuantity() )
				copyBidEntries.setInHouseQuantity( originalBidEntries.getInHouseQuantity() );
			if ( originalBidEntries.isSetReservedQuantity() )
				copyBidEntries.setReservedQuantity( originalBidEntries.getReservedQuantity() );
			if ( originalBidEntries.isSetTiered() )
				copyBidEntries.setTiered( originalBidEntries.getTiered() );
			if ( originalBidEntries.isSetMDEntryRefID() )
				copyBidEntries.setMDEntryRefID( originalBidEntries.getMDEntryRefID() );
			copyBidEntries.copyCustomFieldsFrom( originalBidEntries );
			// The entry is added only after its custom fields are copied, so each addBidEntry call
			// receives a fully populated entry.
			copy.addBidEntry(copyBidEntries);
			}
			} else {
      // Unchecked branch with the same loop. The list is still walked in index order, and each
      // element gets every field copied without isSet tests.
      List<MarketDataEntry> bidEntries  = original.getBidEntries();
			for ( int i = 0; i < bidEntries.size(); i++) {
			MarketDataEntry originalBidEntries = bidEntries.get(i);
			MarketDataEntry copyBidEntries = createMarketDataEntry(original, copy, originalBidEntries);
			copyBidEntries.setMDEntryID( originalBidEntries.getMDEntryID() );
			copyBidEntries.setOrderID( originalBidEntries.getOrderID() );
			copyBidEntries.setTimeStamp( originalBidEntries.getTimeStamp() );
			copyBidEntries.setDate( originalBidEntries.getDate() );
			copyBidEntries.setOwner( originalBidEntries.getOwner() );
			copyBidEntries.setTimeOut( originalBidEntries.getTimeOut() );
			copyBidEntries.setPrice( originalBidEntries.getPrice() );
			copyBidEntries.setQuantity( originalBidEntries.getQuantity() );
			copyBidEntries.setIsIndicative( originalBidEntries.getIsIndicative() );
			copyBidEntries.setIsActive( originalBidEntries.getIsActive() );
			copyBidEntries.setLocallyTradable( originalBidEntries.getLocallyTradable() );
			copyBidEntries.setActivationReason( originalBidEntries.getActivationReason() );
			copyBidEntries.appendTradingConditions( originalBidEntries.getTradingConditions() );
			copyBidEntries.setClient( originalBidEntries.getClient() );
			copyBidEntries.setExecAuthority( originalBidEntries.getExecAuthority() );
			    // The RemoteInformation null test is the only conditional step in this unchecked
			    // loop body.
			    if ( originalBidEntries.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalBidEntries.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyBidEntries.setRemoteInformation( copyRemoteInformation );
      }
			copyBidEntries.setDepthPosition( originalBidEntries.getDepthPosition() );
			copyBidEntries.setMinQty( originalBidEntries.getMinQty() );
			copyBidEntries.setUpdateAction( originalBidEntries.getUpdateAction() );
			copyBidEntries.setLastOperatorID( originalBidEntries.getLastOperatorID() );
			copyBidEntries.setHiddenQty( originalBidEntries.getHiddenQty() );
			copyBidEntries.setCurrency( originalBidEntries.getCurrency() );
			copyBidEntries.setOrderCount( originalBidEntries.getOrderCount() );
			copyBidEntries.setInHouseQuantity( originalBidEntries.getInHouseQuantity() );
			copyBidEntries.setReservedQuantity( originalBidEntries.getReservedQuantity() );
			copyBidEntries.setTiered( originalBidEntries.getTiered() );
			copyBidEntries.setMDEntryRefID( originalBidEntries.getMDEntryRefID() );
			copyBidEntries.copyCustomFieldsFrom( originalBidEntries );
			copy.addBidEntry(copyBidEntries);
			}
			}
	}
	/**
	 * Offer-side counterpart of fillBidEntries. It adds new entries to copy through addOfferEntry
	 * in source order, with the same preconditions of a non-null list and non-null elements.
	 */
	protected void fillOfferEntries( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
      // A set but empty offer list makes this loop run zero times, so copy gains no offer entries.
      List<MarketDataEntry> offerEntries  = original.getOfferEntries();
			for ( int i = 0; i < offerEntries.size(); i++) {
			MarketDataEntry originalOfferEntries = offerEntries.get(i);
			// Entries are created through the shared createMarketDataEntry hook, as on the bid
			// side.
			MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
      if ( originalOfferEntries.isSetMDEntryID() )
				copyOfferEntries.setMDEntryID( originalOfferEntries.getMDEntryID() );
			if ( originalOfferEntries.isSetOrderID() )
				copyOfferEntries.setOrderID( originalOfferEntries.getOrderID() );
			if ( originalOfferEntries.isSetTimeStamp() )
				copyOfferEntries.setTimeStamp( originalOfferEntries.getTimeStamp() );
			if ( originalOfferEntries.isSetDate() )
				copyOfferEntries.setDate( originalOfferEntries.getDate() );
			if ( originalOfferEntries.isSetOwner() )
				copyOfferEntries.setOwner( originalOfferEntries.getOwner() );
			if ( originalOfferEntries.isSetTimeOut() )
				copyOfferEntries.setTimeOut( originalOfferEntries.getTimeOut() );
			if ( originalOfferEntries.isSetPrice() )
				copyOfferEntries.setPrice( originalOfferEntries.getPrice() );
			if ( originalOfferEntries.isSetQuantity() )
				copyOfferEntries.setQuantity( originalOfferEntries.getQuantity() );
			if ( originalOfferEntries.isSetIsIndicative() )
				copyOfferEntries.setIsIndicative( originalOfferEntries.getIsIndicative() );
			if ( originalOfferEntries.isSetIsActive() )
				copyOfferEntries.setIsActive( originalOfferEntries.getIsActive() );
			if ( originalOfferEntries.isSetLocallyTradable() )
				copyOfferEntries.setLocallyTradable( originalOfferEntries.getLocallyTradable() );
			if ( originalOfferEntries.isSetActivationReason() )
				copyOfferEntries.setActivationReason( originalOfferEntries.getActivationReason() );
			if ( originalOfferEntries.isSetTradingConditions() )
				copyOfferEntries.appendTradingConditions( originalOfferEntries.getTradingConditions() );
			if ( originalOfferEntries.isSetClient() )
				copyOfferEntries.setClient( originalOfferEntries.getClient() );
			if ( originalOfferEntries.isSetExecAuthority() )
				copyOfferEntries.setExecAuthority( originalOfferEntries.getExecAuthority() );
			if ( originalOfferEntries.isSetRemoteInformation() && originalOfferEntries.getRemoteInformation() != null ) {
				// Offer entries rebuild their RemoteInformation exactly as bid entries do: only
				// ExecAuthority and the custom fields are copied into the new object.
				RemoteInformation originalRemoteInformation = originalOfferEntries.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				  if ( originalRemoteInformation.isSetExecAuthority() )
						copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyOfferEntries.setRemoteInformation( copyRemoteInformation );
      }
			if ( originalOfferEntries.isSetDepthPosition() )
				copyOfferEntries.setDepthPosition( originalOfferEntries.getDepthPosition() );
			if ( originalOfferEntries.isSetMinQty() )
				copyOfferEntries.setMinQty( originalOfferEntries.getMinQty() );
			if ( originalOfferEntries.isSetUpdateAction() )
				copyOfferEntries.setUpdateAction( originalOfferEntries.getUpdateAction() );
			if ( originalOfferEntries.isSetLastOperatorID() )
				copyOfferEntries.setLastOperatorID( originalOfferEntries.getLastOperatorID() );
			if ( originalOfferEntries.isSetHiddenQty() )
				copyOfferEntries.setHiddenQty( originalOfferEntries.getHiddenQty() );
			if ( originalOfferEntries.isSetCurrency() )
				copyOfferEntries.setCurrency( originalOfferEntries.getCurrency() );
			if ( originalOfferEntries.isSetOrderCount() )
				copyOfferEntries.setOrderCount( originalOfferEntries.getOrderCount() );
			if ( originalOfferEntries.isSetInHouseQuantity() )
				copyOfferEntries.setInHouseQuantity( originalOfferEntries.getInHouseQuantity() );
			if ( originalOfferEntries.isSetReservedQuantity() )
				copyOfferEntries.setReservedQuantity( originalOfferEntries.getReservedQuantity() );
			if ( originalOfferEntries.isSetTiered() )
				copyOfferEntries.setTiered( originalOfferEntries.getTiered() );
			if ( originalOfferEntries.isSetMDEntryRefID() )
				copyOfferEntries.setMDEntryRefID( originalOfferEntries.getMDEntryRefID() );
			copyOfferEntries.copyCustomFieldsFrom( originalOfferEntries );
			// Each offer entry is added only once it is fully filled, including its custom fields.
			copy.addOfferEntry(copyOfferEntries);
			}
			} else {
      // Unchecked offer loop; every entry field is copied whether or not the source set it.
      List<MarketDataEntry> offerEntries  = original.getOfferEntries();
			for ( int i = 0; i < offerEntries.size(); i++) {
			MarketDataEntry originalOfferEntries = offerEntries.get(i);
			MarketDataEntry copyOfferEntries = createMarketDataEntry(original, copy, originalOfferEntries);
			copyOfferEntries.setMDEntryID( originalOfferEntries.getMDEntryID() );
			copyOfferEntries.setOrderID( originalOfferEntries.getOrderID() );
			copyOfferEntries.setTimeStamp( originalOfferEntries.getTimeStamp() );
			copyOfferEntries.setDate( originalOfferEntries.getDate() );
			copyOfferEntries.setOwner( originalOfferEntries.getOwner() );
			copyOfferEntries.setTimeOut( originalOfferEntries.getTimeOut() );
			copyOfferEntries.setPrice( originalOfferEntries.getPrice() );
			copyOfferEntries.setQuantity( originalOfferEntries.getQuantity() );
			copyOfferEntries.setIsIndicative( originalOfferEntries.getIsIndicative() );
			copyOfferEntries.setIsActive( originalOfferEntries.getIsActive() );
			copyOfferEntries.setLocallyTradable( originalOfferEntries.getLocallyTradable() );
			copyOfferEntries.setActivationReason( originalOfferEntries.getActivationReason() );
			copyOfferEntries.appendTradingConditions( originalOfferEntries.getTradingConditions() );
			copyOfferEntries.setClient( originalOfferEntries.getClient() );
			copyOfferEntries.setExecAuthority( originalOfferEntries.getExecAuthority() );
			    if ( originalOfferEntries.getRemoteInformation() != null ) {
				RemoteInformation originalRemoteInformation = originalOfferEntries.getRemoteInformation();
				RemoteInformation copyRemoteInformation = createRemoteInformation(original, copy, originalRemoteInformation);
				copyRemoteInformation.setExecAuthority( originalRemoteInformation.getExecAuthority() );
					copyRemoteInformation.copyCustomFieldsFrom( originalRemoteInformation );
					copyOfferEntries.setRemoteInformation( copyRemoteInformation );
      }
			copyOfferEntries.setDepthPosition( originalOfferEntries.getDepthPosition() );
			copyOfferEntries.setMinQty( originalOfferEntries.getMinQty() );
			copyOfferEntries.setUpdateAction( originalOfferEntries.getUpdateAction() );
			copyOfferEntries.setLastOperatorID( originalOfferEntries.getLastOperatorID() );
			copyOfferEntries.setHiddenQty( originalOfferEntries.getHiddenQty() );
			copyOfferEntries.setCurrency( originalOfferEntries.getCurrency() );
			copyOfferEntries.setOrderCount( originalOfferEntries.getOrderCount() );
			copyOfferEntries.setInHouseQuantity( originalOfferEntries.getInHouseQuantity() );
			copyOfferEntries.setReservedQuantity( originalOfferEntries.getReservedQuantity() );
			copyOfferEntries.setTiered( originalOfferEntries.getTiered() );
			copyOfferEntries.setMDEntryRefID( originalOfferEntries.getMDEntryRefID() );
			copyOfferEntries.copyCustomFieldsFrom( originalOfferEntries );
			copy.addOfferEntry(copyOfferEntries);
			}
			}
	}
	/**
	 * Builds a new Distrib for copy and deep-copies its endpoint list into it. The Distrib itself
	 * is created as soon as this method is entered, even when the endpoint list is then skipped.
	 * In that case copy ends up with a Distrib carrying only custom fields. The source Distrib
	 * must be non-null.
	 */
	protected void fillDistrib( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
			Distrib originalDistrib = original.getDistrib();
			Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
			  // The endpoint list has its own gate. In checked mode it needs both the isSet flag
			  // and a non-null list, the same rule copyFields applies to top-level nested
			  // structures.
			  if ( originalDistrib.isSetEndPoints() && originalDistrib.getEndPoints() != null ) {
      List<DistribEndPoint> endPoints  = originalDistrib.getEndPoints();
			for ( int i = 0; i < endPoints.size(); i++) {
			DistribEndPoint originalEndPoints = endPoints.get(i);
			// Endpoints are created through createDistribEndPoint, which is passed the snapshot
			// and target rather than the parent Distrib.
			DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
      if ( originalEndPoints.isSetPartyID() )
				copyEndPoints.setPartyID( originalEndPoints.getPartyID() );
			if ( originalEndPoints.isSetEndPointType() )
				copyEndPoints.setEndPointType( originalEndPoints.getEndPointType() );
			if ( originalEndPoints.isSetEndPointDismissedReason() )
				copyEndPoints.setEndPointDismissedReason( originalEndPoints.getEndPointDismissedReason() );
			if ( originalEndPoints.isSetComment() )
				copyEndPoints.setComment( originalEndPoints.getComment() );
			copyEndPoints.copyCustomFieldsFrom( originalEndPoints );
			// Endpoints are added to the new Distrib, not to copy. The Distrib is attached to copy
			// only after the loop and its own custom fields, so copy receives a complete Distrib.
			copyDistrib.addEndPoint(copyEndPoints);
			}
			}
			copyDistrib.copyCustomFieldsFrom( originalDistrib );
			copy.setDistrib( copyDistrib );
			} else {
			Distrib originalDistrib = original.getDistrib();
			Distrib copyDistrib = createDistrib(original, copy, originalDistrib);
			    // The unchecked branch keeps the null guard on the endpoint list. Each endpoint's
			    // four fields are then copied without isSet tests.
			    if ( originalDistrib.getEndPoints() != null ) {
      List<DistribEndPoint> endPoints  = originalDistrib.getEndPoints();
			for ( int i = 0; i < endPoints.size(); i++) {
			DistribEndPoint originalEndPoints = endPoints.get(i);
			DistribEndPoint copyEndPoints = createDistribEndPoint(original, copy, originalEndPoints);
			copyEndPoints.setPartyID( originalEndPoints.getPartyID() );
			copyEndPoints.setEndPointType( originalEndPoints.getEndPointType() );
			copyEndPoints.setEndPointDismissedReason( originalEndPoints.getEndPointDismissedReason() );
			copyEndPoints.setComment( originalEndPoints.getComment() );
			copyEndPoints.copyCustomFieldsFrom( originalEndPoints );
			copyDistrib.addEndPoint(copyEndPoints);
			}
			}
			copyDistrib.copyCustomFieldsFrom( originalDistrib );
			copy.setDistrib( copyDistrib );
			}
	}
	/**
	 * Deep-copies the trade records into copy: one new TradeInformation per source element, added
	 * in index order through addTradeInformation. Each record may carry its own
	 * SecurityDefinition, which is rebuilt inline here. fillSecurityDefinition cannot be used for
	 * it, because that method reads and writes only the snapshot-level definition.
	 */
	protected void fillTradeInformations( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
      // A set but empty list of trade records yields no records on copy; a null element would fail
      // at its first isSet read.
      List<TradeInformation> tradeInformations  = original.getTradeInformations();
			for ( int i = 0; i < tradeInformations.size(); i++) {
			TradeInformation originalTradeInformations = tradeInformations.get(i);
			TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
      if ( originalTradeInformations.isSetTradeSequenceID() )
				copyTradeInformations.setTradeSequenceID( originalTradeInformations.getTradeSequenceID() );
			if ( originalTradeInformations.isSetExecAuthority() )
				copyTradeInformations.setExecAuthority( originalTradeInformations.getExecAuthority() );
			if ( originalTradeInformations.isSetDate() )
				copyTradeInformations.setDate( originalTradeInformations.getDate() );
			if ( originalTradeInformations.isSetQuantity() )
				copyTradeInformations.setQuantity( originalTradeInformations.getQuantity() );
			if ( originalTradeInformations.isSetPrice() )
				copyTradeInformations.setPrice( originalTradeInformations.getPrice() );
			if ( originalTradeInformations.isSetAggressorSide() )
				copyTradeInformations.setAggressorSide( originalTradeInformations.getAggressorSide() );
			if ( originalTradeInformations.isSetPriceType() )
				copyTradeInformations.setPriceType( originalTradeInformations.getPriceType() );
			// The per-record SecurityDefinition copies the same eight fields as
			// fillSecurityDefinition, with the same isSet gating. A field added to one must be
			// added to the other to keep the two copies equal.
			if ( originalTradeInformations.isSetSecurityDefinition() && originalTradeInformations.getSecurityDefinition() != null ) {
				SecurityDefinition originalSecurityDefinition = originalTradeInformations.getSecurityDefinition();
				SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
				  if ( originalSecurityDefinition.isSetSecurityID() )
						copySecurityDefinition.setSecurityID( originalSecurityDefinition.getSecurityID() );
					if ( originalSecurityDefinition.isSetSymbol() )
						copySecurityDefinition.setSymbol( originalSecurityDefinition.getSymbol() );
					if ( originalSecurityDefinition.isSetSecurityClassName() )
						copySecurityDefinition.setSecurityClassName( originalSecurityDefinition.getSecurityClassName() );
					if ( originalSecurityDefinition.isSetSecurityClassID() )
						copySecurityDefinition.setSecurityClassID( originalSecurityDefinition.getSecurityClassID() );
					if ( originalSecurityDefinition.isSetMatchingCriterion() )
						copySecurityDefinition.setMatchingCriterion( originalSecurityDefinition.getMatchingCriterion() );
					if ( originalSecurityDefinition.isSetPartitionName() )
						copySecurityDefinition.setPartitionName( originalSecurityDefinition.getPartitionName() );
					if ( originalSecurityDefinition.isSetMatchingAlgo() )
						copySecurityDefinition.setMatchingAlgo( originalSecurityDefinition.getMatchingAlgo() );
					if ( originalSecurityDefinition.isSetIsMultiLeg() )
						copySecurityDefinition.setIsMultiLeg( originalSecurityDefinition.getIsMultiLeg() );
					copySecurityDefinition.copyCustomFieldsFrom( originalSecurityDefinition );
					// The rebuilt definition is attached to the trade record, not to copy. The
					// snapshot-level SecurityDefinition stays whatever fillSecurityDefinition set.
					copyTradeInformations.setSecurityDefinition( copySecurityDefinition );
      }
			if ( originalTradeInformations.isSetTrend() )
				copyTradeInformations.setTrend( originalTradeInformations.getTrend() );
			if ( originalTradeInformations.isSetMarketTime() )
				copyTradeInformations.setMarketTime( originalTradeInformations.getMarketTime() );
			if ( originalTradeInformations.isSetGatewayTime() )
				copyTradeInformations.setGatewayTime( originalTradeInformations.getGatewayTime() );
			if ( originalTradeInformations.isSetTradeInformationID() )
				copyTradeInformations.setTradeInformationID( originalTradeInformations.getTradeInformationID() );
			if ( originalTradeInformations.isSetOrderID() )
				copyTradeInformations.setOrderID( originalTradeInformations.getOrderID() );
			// Post-trade IDs use append rather than set, like trading conditions on entries, so
			// the values are added to the new record rather than assigned through a setter.
			if ( originalTradeInformations.isSetPostTradeIDs() )
				copyTradeInformations.appendPostTradeIDs( originalTradeInformations.getPostTradeIDs() );
			if ( originalTradeInformations.isSetReversal() )
				copyTradeInformations.setReversal( originalTradeInformations.getReversal() );
			if ( originalTradeInformations.isSetPublishTime() )
				copyTradeInformations.setPublishTime( originalTradeInformations.getPublishTime() );
			if ( originalTradeInformations.isSetTradeStatus() )
				copyTradeInformations.setTradeStatus( originalTradeInformations.getTradeStatus() );
			copyTradeInformations.copyCustomFieldsFrom( originalTradeInformations );
			// The record is added to copy only after its nested definition and custom fields are
			// in place.
			copy.addTradeInformation(copyTradeInformations);
			}
			} else {
      List<TradeInformation> tradeInformations  = original.getTradeInformations();
			for ( int i = 0; i < tradeInformations.size(); i++) {
			TradeInformation originalTradeInformations = tradeInformations.get(i);
			TradeInformation copyTradeInformations = createTradeInformation(original, copy, originalTradeInformations);
			copyTradeInformations.setTradeSequenceID( originalTradeInformations.getTradeSequenceID() );
			copyTradeInformations.setExecAuthority( originalTradeInformations.getExecAuthority() );
			copyTradeInformations.setDate( originalTradeInformations.getDate() );
			copyTradeInformations.setQuantity( originalTradeInformations.getQuantity() );
			copyTradeInformations.setPrice( originalTradeInformations.getPrice() );
			copyTradeInformations.setAggressorSide( originalTradeInformations.getAggressorSide() );
			copyTradeInformations.setPriceType( originalTradeInformations.getPriceType() );
			    // Unchecked mode still skips a null per-record definition, because its fields are
			    // read directly.
			    if ( originalTradeInformations.getSecurityDefinition() != null ) {
				SecurityDefinition originalSecurityDefinition = originalTradeInformations.getSecurityDefinition();
				SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
				copySecurityDefinition.setSecurityID( originalSecurityDefinition.getSecurityID() );
					copySecurityDefinition.setSymbol( originalSecurityDefinition.getSymbol() );
					copySecurityDefinition.setSecurityClassName( originalSecurityDefinition.getSecurityClassName() );
					copySecurityDefinition.setSecurityClassID( originalSecurityDefinition.getSecurityClassID() );
					copySecurityDefinition.setMatchingCriterion( originalSecurityDefinition.getMatchingCriterion() );
					copySecurityDefinition.setPartitionName( originalSecurityDefinition.getPartitionName() );
					copySecurityDefinition.setMatchingAlgo( originalSecurityDefinition.getMatchingAlgo() );
					copySecurityDefinition.setIsMultiLeg( originalSecurityDefinition.getIsMultiLeg() );
					copySecurityDefinition.copyCustomFieldsFrom( originalSecurityDefinition );
					copyTradeInformations.setSecurityDefinition( copySecurityDefinition );
      }
			copyTradeInformations.setTrend( originalTradeInformations.getTrend() );
			copyTradeInformations.setMarketTime( originalTradeInformations.getMarketTime() );
			copyTradeInformations.setGatewayTime( originalTradeInformations.getGatewayTime() );
			copyTradeInformations.setTradeInformationID( originalTradeInformations.getTradeInformationID() );
			copyTradeInformations.setOrderID( originalTradeInformations.getOrderID() );
			// In unchecked mode, appendPostTradeIDs is called even for records whose post-trade
			// IDs were never set, with whatever the getter returns.
			copyTradeInformations.appendPostTradeIDs( originalTradeInformations.getPostTradeIDs() );
			copyTradeInformations.setReversal( originalTradeInformations.getReversal() );
			copyTradeInformations.setPublishTime( originalTradeInformations.getPublishTime() );
			copyTradeInformations.setTradeStatus( originalTradeInformations.getTradeStatus() );
			copyTradeInformations.copyCustomFieldsFrom( originalTradeInformations );
			copy.addTradeInformation(copyTradeInformations);
			}
			}
	}
	/**
	 * Deep-copies the instrument statistics list into copy through addInstrumentStats, one new
	 * element per source element in index order. Unlike the other list elements, an
	 * InstrumentStats has no nested object here. Each element is therefore a flat run of field
	 * copies followed by its custom fields.
	 */
	protected void fillInstrumentStatsList( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
      List<InstrumentStats> instrumentStatsList  = original.getInstrumentStatsList();
			for ( int i = 0; i < instrumentStatsList.size(); i++) {
			InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
			// A new element comes from the createInstrumentStats hook. The source element must be
			// non-null, because its isSet flags are read at once.
			InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
      if ( originalInstrumentStatsList.isSetSecurityID() )
				copyInstrumentStatsList.setSecurityID( originalInstrumentStatsList.getSecurityID() );
			if ( originalInstrumentStatsList.isSetSecurityName() )
				copyInstrumentStatsList.setSecurityName( originalInstrumentStatsList.getSecurityName() );
			if ( originalInstrumentStatsList.isSetHighPx() )
				copyInstrumentStatsList.setHighPx( originalInstrumentStatsList.getHighPx() );
			if ( originalInstrumentStatsList.isSetLowPx() )
				copyInstrumentStatsList.setLowPx( originalInstrumentStatsList.getLowPx() );
			if ( originalInstrumentStatsList.isSetOpenPx() )
				copyInstrumentStatsList.setOpenPx( originalInstrumentStatsList.getOpenPx() );
			if ( originalInstrumentStatsList.isSetClosePx() )
				copyInstrumentStatsList.setClosePx( originalInstrumentStatsList.getClosePx() );
			if ( originalInstrumentStatsList.isSetNotNullClosePx() )
				copyInstrumentStatsList.setNotNullClosePx( originalInstrumentStatsList.getNotNullClosePx() );
			if ( originalInstrumentStatsList.isSetLastPx() )
				copyInstrumentStatsList.setLastPx( originalInstrumentStatsList.getLastPx() );
			if ( originalInstrumentStatsList.isSetLastSize() )
				copyInstrumentStatsList.setLastSize( originalInstrumentStatsList.getLastSize() );
			if ( originalInstrumentStatsList.isSetLastPxDirection() )
				copyInstrumentStatsList.setLastPxDirection( originalInstrumentStatsList.getLastPxDirection() );
			if ( originalInstrumentStatsList.isSetLastTradeDate() )
				copyInstrumentStatsList.setLastTradeDate( originalInstrumentStatsList.getLastTradeDate() );
			if ( originalInstrumentStatsList.isSetVol() )
				copyInstrumentStatsList.setVol( originalInstrumentStatsList.getVol() );
			if ( originalInstrumentStatsList.isSetLastNegoSize() )
				copyInstrumentStatsList.setLastNegoSize( originalInstrumentStatsList.getLastNegoSize() );
			if ( originalInstrumentStatsList.isSetLastNegoSizeS() )
				copyInstrumentStatsList.setLastNegoSizeS( originalInstrumentStatsList.getLastNegoSizeS() );
			if ( originalInstrumentStatsList.isSetLastNegoSizeB() )
				copyInstrumentStatsList.setLastNegoSizeB( originalInstrumentStatsList.getLastNegoSizeB() );
			if ( originalInstrumentStatsList.isSetLastNegoPx() )
				copyInstrumentStatsList.setLastNegoPx( originalInstrumentStatsList.getLastNegoPx() );
			if ( originalInstrumentStatsList.isSetNegotiationID() )
				copyInstrumentStatsList.setNegotiationID( originalInstrumentStatsList.getNegotiationID() );
			if ( originalInstrumentStatsList.isSetNegotiationState() )
				copyInstrumentStatsList.setNegotiationState( originalInstrumentStatsList.getNegotiationState() );
			if ( originalInstrumentStatsList.isSetLastNegoPxDirection() )
				copyInstrumentStatsList.setLastNegoPxDirection( originalInstrumentStatsList.getLastNegoPxDirection() );
			if ( originalInstrumentStatsList.isSetTVS() )
				copyInstrumentStatsList.setTVS( originalInstrumentStatsList.getTVS() );
			if ( originalInstrumentStatsList.isSetTVB() )
				copyInstrumentStatsList.setTVB( originalInstrumentStatsList.getTVB() );
			if ( originalInstrumentStatsList.isSetRealOpenTime() )
				copyInstrumentStatsList.setRealOpenTime( originalInstrumentStatsList.getRealOpenTime() );
			if ( originalInstrumentStatsList.isSetAP() )
				copyInstrumentStatsList.setAP( originalInstrumentStatsList.getAP() );
			if ( originalInstrumentStatsList.isSetBP() )
				copyInstrumentStatsList.setBP( originalInstrumentStatsList.getBP() );
			if ( originalInstrumentStatsList.isSetExecAuthority() )
				copyInstrumentStatsList.setExecAuthority( originalInstrumentStatsList.getExecAuthority() );
			copyInstrumentStatsList.copyCustomFieldsFrom( originalInstrumentStatsList );
			// Each element is added to copy as soon as it is complete. If copying fails part way
			// through the list, copy keeps the elements already added before the failure.
			copy.addInstrumentStats(copyInstrumentStatsList);
			}
			} else {
      // Unchecked branch copying all statistics fields without isSet tests.
      List<InstrumentStats> instrumentStatsList  = original.getInstrumentStatsList();
			for ( int i = 0; i < instrumentStatsList.size(); i++) {
			InstrumentStats originalInstrumentStatsList = instrumentStatsList.get(i);
			InstrumentStats copyInstrumentStatsList = createInstrumentStats(original, copy, originalInstrumentStatsList);
			copyInstrumentStatsList.setSecurityID( originalInstrumentStatsList.getSecurityID() );
			copyInstrumentStatsList.setSecurityName( originalInstrumentStatsList.getSecurityName() );
			copyInstrumentStatsList.setHighPx( originalInstrumentStatsList.getHighPx() );
			copyInstrumentStatsList.setLowPx( originalInstrumentStatsList.getLowPx() );
			copyInstrumentStatsList.setOpenPx( originalInstrumentStatsList.getOpenPx() );
			copyInstrumentStatsList.setClosePx( originalInstrumentStatsList.getClosePx() );
			copyInstrumentStatsList.setNotNullClosePx( originalInstrumentStatsList.getNotNullClosePx() );
			copyInstrumentStatsList.setLastPx( originalInstrumentStatsList.getLastPx() );
			copyInstrumentStatsList.setLastSize( originalInstrumentStatsList.getLastSize() );
			copyInstrumentStatsList.setLastPxDirection( originalInstrumentStatsList.getLastPxDirection() );
			copyInstrumentStatsList.setLastTradeDate( originalInstrumentStatsList.getLastTradeDate() );
			copyInstrumentStatsList.setVol( originalInstrumentStatsList.getVol() );
			copyInstrumentStatsList.setLastNegoSize( originalInstrumentStatsList.getLastNegoSize() );
			copyInstrumentStatsList.setLastNegoSizeS( originalInstrumentStatsList.getLastNegoSizeS() );
			copyInstrumentStatsList.setLastNegoSizeB( originalInstrumentStatsList.getLastNegoSizeB() );
			copyInstrumentStatsList.setLastNegoPx( originalInstrumentStatsList.getLastNegoPx() );
			copyInstrumentStatsList.setNegotiationID( originalInstrumentStatsList.getNegotiationID() );
			copyInstrumentStatsList.setNegotiationState( originalInstrumentStatsList.getNegotiationState() );
			copyInstrumentStatsList.setLastNegoPxDirection( originalInstrumentStatsList.getLastNegoPxDirection() );
			copyInstrumentStatsList.setTVS( originalInstrumentStatsList.getTVS() );
			copyInstrumentStatsList.setTVB( originalInstrumentStatsList.getTVB() );
			copyInstrumentStatsList.setRealOpenTime( originalInstrumentStatsList.getRealOpenTime() );
			copyInstrumentStatsList.setAP( originalInstrumentStatsList.getAP() );
			copyInstrumentStatsList.setBP( originalInstrumentStatsList.getBP() );
			copyInstrumentStatsList.setExecAuthority( originalInstrumentStatsList.getExecAuthority() );
			copyInstrumentStatsList.copyCustomFieldsFrom( originalInstrumentStatsList );
			copy.addInstrumentStats(copyInstrumentStatsList);
			}
			}
	}
	/**
	 * Rebuilds the snapshot-level SecurityDefinition and attaches it with setSecurityDefinition;
	 * the source definition must be non-null. Its field list matches the inline copy in
	 * fillTradeInformations. Both go through createSecurityDefinition, so overriding that hook
	 * changes the object used in both places.
	 */
	protected void fillSecurityDefinition( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
			SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
			SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
      if ( originalSecurityDefinition.isSetSecurityID() )
				copySecurityDefinition.setSecurityID( originalSecurityDefinition.getSecurityID() );
			if ( originalSecurityDefinition.isSetSymbol() )
				copySecurityDefinition.setSymbol( originalSecurityDefinition.getSymbol() );
			if ( originalSecurityDefinition.isSetSecurityClassName() )
				copySecurityDefinition.setSecurityClassName( originalSecurityDefinition.getSecurityClassName() );
			if ( originalSecurityDefinition.isSetSecurityClassID() )
				copySecurityDefinition.setSecurityClassID( originalSecurityDefinition.getSecurityClassID() );
			if ( originalSecurityDefinition.isSetMatchingCriterion() )
				copySecurityDefinition.setMatchingCriterion( originalSecurityDefinition.getMatchingCriterion() );
			if ( originalSecurityDefinition.isSetPartitionName() )
				copySecurityDefinition.setPartitionName( originalSecurityDefinition.getPartitionName() );
			if ( originalSecurityDefinition.isSetMatchingAlgo() )
				copySecurityDefinition.setMatchingAlgo( originalSecurityDefinition.getMatchingAlgo() );
			if ( originalSecurityDefinition.isSetIsMultiLeg() )
				copySecurityDefinition.setIsMultiLeg( originalSecurityDefinition.getIsMultiLeg() );
			// Custom fields are copied before the definition is attached, as with every other
			// nested structure in this class.
			copySecurityDefinition.copyCustomFieldsFrom( originalSecurityDefinition );
			copy.setSecurityDefinition( copySecurityDefinition );
			} else {
			// Unchecked branch; every field is passed through regardless of its isSet flag.
			SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
			SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy, originalSecurityDefinition);
			copySecurityDefinition.setSecurityID( originalSecurityDefinition.getSecurityID() );
			copySecurityDefinition.setSymbol( originalSecurityDefinition.getSymbol() );
			copySecurityDefinition.setSecurityClassName( originalSecurityDefinition.getSecurityClassName() );
			copySecurityDefinition.setSecurityClassID( originalSecurityDefinition.getSecurityClassID() );
			copySecurityDefinition.setMatchingCriterion( originalSecurityDefinition.getMatchingCriterion() );
			copySecurityDefinition.setPartitionName( originalSecurityDefinition.getPartitionName() );
			copySecurityDefinition.setMatchingAlgo( originalSecurityDefinition.getMatchingAlgo() );
			copySecurityDefinition.setIsMultiLeg( originalSecurityDefinition.getIsMultiLeg() );
			copySecurityDefinition.copyCustomFieldsFrom( originalSecurityDefinition );
			copy.setSecurityDefinition( copySecurityDefinition );
			}
	}
	/**
	 * Rebuilds the snapshot's MessageRouting, including its CheckPoint list, and attaches it with
	 * setMessageRouting; the source routing must be non-null. CheckPoints are added to the new
	 * routing object in index order, so the copy keeps the source's checkpoint sequence.
	 */
	protected void fillMessageRouting( MarketDataSnapshot original, T copy, boolean checkIsSet )
	{
      if ( checkIsSet ) {
			MessageRouting originalMessageRouting = original.getMessageRouting();
			MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
      if ( originalMessageRouting.isSetSenderSubID() )
				copyMessageRouting.setSenderSubID( originalMessageRouting.getSenderSubID() );
			if ( originalMessageRouting.isSetTargetSubID() )
				copyMessageRouting.setTargetSubID( originalMessageRouting.getTargetSubID() );
			if ( originalMessageRouting.isSetSupervisedSubID() )
				copyMessageRouting.setSupervisedSubID( originalMessageRouting.getSupervisedSubID() );
			if ( originalMessageRouting.isSetPartitionNodeName() )
				copyMessageRouting.setPartitionNodeName( originalMessageRouting.getPartitionNodeName() );
			if ( originalMessageRouting.isSetSenderPeerID() )
				copyMessageRouting.setSenderPeerID( originalMessageRouting.getSenderPeerID() );
			if ( originalMessageRouting.isSetTargetPeerID() )
				copyMessageRouting.setTargetPeerID( originalMessageRouting.getTargetPeerID() );
			// Sequence numbers are copied as read; nothing here adjusts or renumbers them for the
			// copy.
			if ( originalMessageRouting.isSetSenderSeqNum() )
				copyMessageRouting.setSenderSeqNum( originalMessageRouting.getSenderSeqNum() );
			if ( originalMessageRouting.isSetTargetSeqNum() )
				copyMessageRouting.setTargetSeqNum( originalMessageRouting.getTargetSeqNum() );
			  // The CheckPoint list is gated like the other nested lists: flag and non-null in
			  // checked mode, non-null only in unchecked mode.
			  if ( originalMessageRouting.isSetCheckPoints() && originalMessageRouting.getCheckPoints() != null ) {
      List<CheckPoint> checkPoints  = originalMessageRouting.getCheckPoints();
			for ( int i = 0; i < checkPoints.size(); i++) {
			CheckPoint originalCheckPoints = checkPoints.get(i);
			// Each checkpoint comes from createCheckPoint, which receives the snapshot and target.
			// Only its name, time and custom fields are copied.
			CheckPoint copyCheckPoints = createCheckPoint(original, copy, originalCheckPoints);
      if ( originalCheckPoints.isSetCheckPointName() )
				copyCheckPoints.setCheckPointName( originalCheckPoints.getCheckPointName() );
			if ( originalCheckPoints.isSetTime() )
				copyCheckPoints.setTime( originalCheckPoints.getTime() );
			copyCheckPoints.copyCustomFieldsFrom( originalCheckPoints );
			copyMessageRouting.addCheckPoint(copyCheckPoints);
			}
			}
			// PossDup, Retransmitted and AuthToken are copied unchanged like the other routing
			// fields, so the copy carries the same values as the source.
			if ( originalMessageRouting.isSetPossDup() )
				copyMessageRouting.setPossDup( originalMessageRouting.getPossDup() );
			if ( originalMessageRouting.isSetRetransmitted() )
				copyMessageRouting.setRetransmitted( originalMessageRouting.getRetransmitted() );
			if ( originalMessageRouting.isSetAuthToken() )
				copyMessageRouting.setAuthToken( originalMessageRouting.getAuthToken() );
			copyMessageRouting.copyCustomFieldsFrom( originalMessageRouting );
			// The routing object is attached last, after its custom fields.
			copy.setMessageRouting( copyMessageRouting );
			} else {
			// Unchecked branch: every routing scalar is copied with no isSet test, including
			// sequence numbers the source never set.
			MessageRouting originalMessageRouting = original.getMessageRouting();
			MessageRouting copyMessageRouting = createMessageRouting(original, copy, originalMessageRouting);
			copyMessageRouting.setSenderSubID( originalMessageRouting.getSenderSubID() );
			copyMessageRouting.setTargetSubID( originalMessageRouting.getTargetSubID() );
			copyMessageRouting.setSupervisedSubID( originalMessageRouting.getSupervisedSubID() );
			copyMessageRouting.setPartitionNodeName( originalMessageRouting.getPartitionNodeName() );
			copyMessageRouting.setSenderPeerID( originalMessageRouting.getSenderPeerID() );
			copyMessageRouting.setTargetPeerID( originalMessageRouting.getTargetPeerID() );
			copyMessageRouting.setSenderSeqNum( originalMessageRouting.getSenderSeqNum() );
			copyMessageRouting.setTargetSeqNum( originalMessageRouting.getTargetSeqNum() );
			    // Unchecked mode still requires a non-null checkpoint list. It then copies each
			    // checkpoint's name and time without isSet tests.
			    if ( originalMessageRouting.getCheckPoints() != null ) {
      List<CheckPoint> checkPoints  = originalMessageRouting.getCheckPoints();
			for ( int i = 0; i < checkPoints.size(); i++) {
			CheckPoint originalCheckPoints = checkPoints.get(i);
			CheckPoint copyCheckPoints = createCheckPoint(original, copy, originalCheckPoints);
			copyCheckPoints.setCheckPointName( originalCheckPoints.getCheckPointName() );
			copyCheckPoints.setTime( originalCheckPoints.getTime() );
			copyCheckPoints.copyCustomFieldsFrom( originalCheckPoints );
			copyMessageRouting.addCheckPoint(copyCheckPoints);
			}
			}
			copyMessageRouting.setPossDup( originalMessageRouting.getPossDup() );
			copyMessageRouting.setRetransmitted( originalMessageRouting.getRetransmitted() );
			copyMessageRouting.setAuthToken( originalMessageRouting.getAuthToken() );
			copyMessageRouting.copyCustomFieldsFrom( originalMessageRouting );
			copy.setMessageRouting( copyMessageRouting );
			}
	}

		/**
		 * Factory hooks. Each receives the source snapshot, the target and the source element. The
		 * default returns a new object from STMessageFactory and ignores all three. An override
		 * can return a different object, for example one suited to T, and every fill method that
		 * needs that kind of object will use it.
		 */
		protected DistribEndPoint createDistribEndPoint(MarketDataSnapshot original, T copy, DistribEndPoint originalDistribEndPoint)
	{
		return STMessageFactory.newDistribEndPoint();
	}
		/**
		 * Used for the best bid, the best offer and every element of both entry lists.
		 */
		protected MarketDataEntry createMarketDataEntry(MarketDataSnapshot original, T copy, MarketDataEntry originalMarketDataEntry)
	{
		return STMessageFactory.newMarketDataEntry();
	}
		/**
		 * Used both for the snapshot-level definition and for each trade record's definition.
		 */
		protected SecurityDefinition createSecurityDefinition(MarketDataSnapshot original, T copy, SecurityDefinition originalSecurityDefinition)
	{
		return STMessageFactory.newSecurityDefinition();
	}
		/**
		 * Used for the RemoteInformation under any of the four kinds of entry.
		 */
		protected RemoteInformation createRemoteInformation(MarketDataSnapshot original, T copy, RemoteInformation originalRemoteInformation)
	{
		return STMessageFactory.newRemoteInformation();
	}
		/**
		 * Called once per fillMessageRouting call, before any routing field is copied.
		 */
		protected MessageRouting createMessageRouting(MarketDataSnapshot original, T copy, MessageRouting originalMessageRouting)
	{
		return STMessageFactory.newMessageRouting();
	}
		/**
		 * Called once per source InstrumentStats element.
		 */
		protected InstrumentStats createInstrumentStats(MarketDataSnapshot original, T copy, InstrumentStats originalInstrumentStats)
	{
		return STMessageFactory.newInstrumentStats();
	}
		/**
		 * Called once per fillDistrib call, before the endpoint list is checked.
		 */
		protected Distrib createDistrib(MarketDataSnapshot original, T copy, Distrib originalDistrib)
	{
		return STMessageFactory.newDistrib();
	}
		/**
		 * Called once per source TradeInformation element.
		 */
		protected TradeInformation createTradeInformation(MarketDataSnapshot original, T copy, TradeInformation originalTradeInformation)
	{
		return STMessageFactory.newTradeInformation();
	}
		/**
		 * Called once per source CheckPoint in the routing's list.
		 */
		protected CheckPoint createCheckPoint(MarketDataSnapshot original, T copy, CheckPoint originalCheckPoint)
	{
		return STMessageFactory.newCheckPoint();
	}

}
