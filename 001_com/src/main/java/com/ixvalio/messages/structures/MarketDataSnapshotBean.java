package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketDataSnapshotBean extends AbstractStructure implements MarketDataSnapshot {

	private static final long serialVersionUID = 10275539472837495L;

	/**
	 * standard constructor
	 */
	public MarketDataSnapshotBean() {
		super();
	}

	/**
	 * Clones all properties; nested structures and list elements are cloned
	 * as well.
	 * 
	 * @return a cloned object.
	 */
	@Override
	public MarketDataSnapshotBean clone() {
		MarketDataSnapshotBean cloned;
		// super.clone() copies every field and isSet flag shallowly, so the steps below only
		// replace the nested structures and lists with deep copies; plain field values are
		// reassigned as the same references, not copied.
		cloned = (MarketDataSnapshotBean) super.clone();
		if (isSetLocallyTradableMDS) {
			cloned.setLocallyTradableMDS(locallyTradableMDS);
		}
		if (bestAggregatedBid != null) {
			cloned.setBestAggregatedBid(bestAggregatedBid.clone());
		}
		if (bestAggregatedOffer != null) {
			cloned.setBestAggregatedOffer(bestAggregatedOffer.clone());
		}
		// The copied lists drop null elements, so a clone can hold fewer entries than the source
		// list (for example 3 entries with one null give a copy of 2).
		if (bidEntries != null) {
			List<MarketDataEntry> bidEntriesCopy;
			// The copy is sized from the source list, so it never needs to grow while the loop
			// fills it.
			bidEntriesCopy = new ArrayList<MarketDataEntry>(bidEntries.size());
			for (int i = 0; i < bidEntries.size(); ++i) {
				MarketDataEntry elt;

				elt = bidEntries.get(i);
				if (elt != null) {
					bidEntriesCopy.add(elt.clone());
				}
			}
			cloned.setBidEntries(bidEntriesCopy);
		}
		if (offerEntries != null) {
			List<MarketDataEntry> offerEntriesCopy;
			offerEntriesCopy = new ArrayList<MarketDataEntry>(
					offerEntries.size());
			for (int i = 0; i < offerEntries.size(); ++i) {
				MarketDataEntry elt;

				elt = offerEntries.get(i);
				if (elt != null) {
					offerEntriesCopy.add(elt.clone());
				}
			}
			cloned.setOfferEntries(offerEntriesCopy);
		}
		if (client != null) {
			cloned.setClient(client);
		}
		if (mDReqID != null) {
			cloned.setMDReqID(mDReqID);
		}
		if (rFQID != null) {
			cloned.setRFQID(rFQID);
		}
		if (clientRFQID != null) {
			cloned.setClientRFQID(clientRFQID);
		}
		if (distrib != null) {
			cloned.setDistrib(distrib.clone());
		}
		if (localTradingStatus != null) {
			cloned.setLocalTradingStatus(localTradingStatus);
		}
		if (text != null) {
			cloned.setText(text);
		}
		if (negotiationID != null) {
			cloned.setNegotiationID(negotiationID);
		}
		if (negotiationState != null) {
			cloned.setNegotiationState(negotiationState);
		}
		if (highPx != null) {
			cloned.setHighPx(highPx);
		}
		if (lowPx != null) {
			cloned.setLowPx(lowPx);
		}
		if (openPx != null) {
			cloned.setOpenPx(openPx);
		}
		if (closePx != null) {
			cloned.setClosePx(closePx);
		}
		if (notNullClosePx != null) {
			cloned.setNotNullClosePx(notNullClosePx);
		}
		if (lastPx != null) {
			cloned.setLastPx(lastPx);
		}
		if (lastTradeDate != null) {
			cloned.setLastTradeDate(lastTradeDate);
		}
		if (lastSize != null) {
			cloned.setLastSize(lastSize);
		}
		if (lastPxDirection != null) {
			cloned.setLastPxDirection(lastPxDirection);
		}
		if (lastNegoSize != null) {
			cloned.setLastNegoSize(lastNegoSize);
		}
		if (lastNegoPxDirection != null) {
			cloned.setLastNegoPxDirection(lastNegoPxDirection);
		}
		if (vol != null) {
			cloned.setVol(vol);
		}
		if (isSetConflationEnabled) {
			cloned.setConflationEnabled(conflationEnabled);
		}
		if (isSetConflationPeriod) {
			cloned.setConflationPeriod(conflationPeriod);
		}
		if (conflationType != null) {
			cloned.setConflationType(conflationType);
		}
		if (depthType != null) {
			cloned.setDepthType(depthType);
		}
		if (isSetWithBestAggregated) {
			cloned.setWithBestAggregated(withBestAggregated);
		}
		if (triggerID != null) {
			cloned.setTriggerID(triggerID);
		}
		if (subscriptionType != null) {
			cloned.setSubscriptionType(subscriptionType);
		}
		if (lastContributor != null) {
			cloned.setLastContributor(lastContributor);
		}
		if (spreadGroupID != null) {
			cloned.setSpreadGroupID(spreadGroupID);
		}
		if (trigger != null) {
			cloned.setTrigger(trigger);
		}
		if (timeStamp != null) {
			cloned.setTimeStamp(timeStamp);
		}
		if (tradeInformations != null) {
			List<TradeInformation> tradeInformationsCopy;
			tradeInformationsCopy = new ArrayList<TradeInformation>(
					tradeInformations.size());
			for (int i = 0; i < tradeInformations.size(); ++i) {
				TradeInformation elt;

				elt = tradeInformations.get(i);
				if (elt != null) {
					tradeInformationsCopy.add(elt.clone());
				}
			}
			cloned.setTradeInformations(tradeInformationsCopy);
		}
		if (instrumentStatsList != null) {
			List<InstrumentStats> instrumentStatsListCopy;
			instrumentStatsListCopy = new ArrayList<InstrumentStats>(
					instrumentStatsList.size());
			for (int i = 0; i < instrumentStatsList.size(); ++i) {
				InstrumentStats elt;

				elt = instrumentStatsList.get(i);
				if (elt != null) {
					instrumentStatsListCopy.add(elt.clone());
				}
			}
			cloned.setInstrumentStatsList(instrumentStatsListCopy);
		}
		if (isSetWithTradeInformation) {
			cloned.setWithTradeInformation(withTradeInformation);
		}
		if (securityDefinition != null) {
			cloned.setSecurityDefinition(securityDefinition.clone());
		}
		// The field is read directly rather than through getMessageRouting(), so a clone of an
		// instance that never had routing keeps a null field and does not allocate one.
		if (messageRouting != null) {
			cloned.setMessageRouting(messageRouting.clone());
		}
		return cloned;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The test is against the interface, so any MarketDataSnapshot implementation can compare
		// equal to this bean; every value of the other side is read through its getters.
		if (!(obj instanceof MarketDataSnapshot)) {
			return false;
		}
		{
			final MarketDataSnapshot other;
			other = (MarketDataSnapshot) obj;
			// For the boolean fields the isSet flag takes part in equality, so an explicit false
			// differs from a field that was never set.
			if (isSetLocallyTradableMDS != other.isSetLocallyTradableMDS()) {
				return false;
			}
			if (locallyTradableMDS != other.getLocallyTradableMDS()) {
				return false;
			}
			if (bestAggregatedBid == null) {
				if (other.getBestAggregatedBid() != null) {
					return false;
				}
			} else if (!bestAggregatedBid.equals(other.getBestAggregatedBid())) {
				return false;
			}
			if (bestAggregatedOffer == null) {
				if (other.getBestAggregatedOffer() != null) {
					return false;
				}
			} else if (!bestAggregatedOffer.equals(other
					.getBestAggregatedOffer())) {
				return false;
			}
			// A null list here matches an empty list on the other side, because the getter returns
			// an empty list instead of null; this keeps a list stored as null equal to one set to
			// an empty list.
			if (bidEntries == null) {
				if (!other.getBidEntries().isEmpty()) {
					return false;
				}
			} else if (!bidEntries.equals(other.getBidEntries())) {
				return false;
			}
			if (offerEntries == null) {
				if (!other.getOfferEntries().isEmpty()) {
					return false;
				}
			} else if (!offerEntries.equals(other.getOfferEntries())) {
				return false;
			}
			if (client == null) {
				if (other.getClient() != null) {
					return false;
				}
			} else if (!client.equals(other.getClient())) {
				return false;
			}
			if (mDReqID == null) {
				if (other.getMDReqID() != null) {
					return false;
				}
			} else if (!mDReqID.equals(other.getMDReqID())) {
				return false;
			}
			if (rFQID == null) {
				if (other.getRFQID() != null) {
					return false;
				}
			} else if (!rFQID.equals(other.getRFQID())) {
				return false;
			}
			if (clientRFQID == null) {
				if (other.getClientRFQID() != null) {
					return false;
				}
			} else if (!clientRFQID.equals(other.getClientRFQID())) {
				return false;
			}
			if (distrib == null) {
				if (other.getDistrib() != null) {
					return false;
				}
			} else if (!distrib.equals(other.getDistrib())) {
				return false;
			}
			if (localTradingStatus == null) {
				if (other.getLocalTradingStatus() != null) {
					return false;
				}
			} else if (!localTradingStatus
					.equals(other.getLocalTradingStatus())) {
				return false;
			}
			if (text == null) {
				if (other.getText() != null) {
					return false;
				}
			} else if (!text.equals(other.getText())) {
				return false;
			}
			if (negotiationID == null) {
				if (other.getNegotiationID() != null) {
					return false;
				}
			} else if (!negotiationID.equals(other.getNegotiationID())) {
				return false;
			}
			if (negotiationState == null) {
				if (other.getNegotiationState() != null) {
					return false;
				}
			} else if (!negotiationState.equals(other.getNegotiationState())) {
				return false;
			}
			if (highPx == null) {
				if (other.getHighPx() != null) {
					return false;
				}
			} else if (!highPx.equals(other.getHighPx())) {
				return false;
			}
			if (lowPx == null) {
				if (other.getLowPx() != null) {
					return false;
				}
			} else if (!lowPx.equals(other.getLowPx())) {
				return false;
			}
			if (openPx == null) {
				if (other.getOpenPx() != null) {
					return false;
				}
			} else if (!openPx.equals(other.getOpenPx())) {
				return false;
			}
			if (closePx == null) {
				if (other.getClosePx() != null) {
					return false;
				}
			} else if (!closePx.equals(other.getClosePx())) {
				return false;
			}
			if (notNullClosePx == null) {
				if (other.getNotNullClosePx() != null) {
					return false;
				}
			} else if (!notNullClosePx.equals(other.getNotNullClosePx())) {
				return false;
			}
			if (lastPx == null) {
				if (other.getLastPx() != null) {
					return false;
				}
			} else if (!lastPx.equals(other.getLastPx())) {
				return false;
			}
			if (lastTradeDate == null) {
				if (other.getLastTradeDate() != null) {
					return false;
				}
			} else if (!lastTradeDate.equals(other.getLastTradeDate())) {
				return false;
			}
			if (lastSize == null) {
				if (other.getLastSize() != null) {
					return false;
				}
			} else if (!lastSize.equals(other.getLastSize())) {
				return false;
			}
			if (lastPxDirection == null) {
				if (other.getLastPxDirection() != null) {
					return false;
				}
			} else if (!lastPxDirection.equals(other.getLastPxDirection())) {
				return false;
			}
			if (lastNegoSize == null) {
				if (other.getLastNegoSize() != null) {
					return false;
				}
			} else if (!lastNegoSize.equals(other.getLastNegoSize())) {
				return false;
			}
			if (lastNegoPxDirection == null) {
				if (other.getLastNegoPxDirection() != null) {
					return false;
				}
			} else if (!lastNegoPxDirection.equals(other
					.getLastNegoPxDirection())) {
				return false;
			}
			if (vol == null) {
				if (other.getVol() != null) {
					return false;
				}
			} else if (!vol.equals(other.getVol())) {
				return false;
			}
			// conflationPeriod is compared by value only; its isSet flag is not part of equality,
			// unlike the boolean fields next to it.
			if (isSetConflationEnabled != other.isSetConflationEnabled()) {
				return false;
			}
			if (conflationEnabled != other.getConflationEnabled()) {
				return false;
			}
			if (conflationPeriod != other.getConflationPeriod()) {
				return false;
			}
			if (conflationType == null) {
				if (other.getConflationType() != null) {
					return false;
				}
			} else if (!conflationType.equals(other.getConflationType())) {
				return false;
			}
			if (depthType == null) {
				if (other.getDepthType() != null) {
					return false;
				}
			} else if (!depthType.equals(other.getDepthType())) {
				return false;
			}
			if (isSetWithBestAggregated != other.isSetWithBestAggregated()) {
				return false;
			}
			if (withBestAggregated != other.getWithBestAggregated()) {
				return false;
			}
			if (triggerID == null) {
				if (other.getTriggerID() != null) {
					return false;
				}
			} else if (!triggerID.equals(other.getTriggerID())) {
				return false;
			}
			if (subscriptionType == null) {
				if (other.getSubscriptionType() != null) {
					return false;
				}
			} else if (!subscriptionType.equals(other.getSubscriptionType())) {
				return false;
			}
			if (lastContributor == null) {
				if (other.getLastContributor() != null) {
					return false;
				}
			} else if (!lastContributor.equals(other.getLastContributor())) {
				return false;
			}
			if (spreadGroupID == null) {
				if (other.getSpreadGroupID() != null) {
					return false;
				}
			} else if (!spreadGroupID.equals(other.getSpreadGroupID())) {
				return false;
			}
			if (trigger == null) {
				if (other.getTrigger() != null) {
					return false;
				}
			} else if (!trigger.equals(other.getTrigger())) {
				return false;
			}
			if (timeStamp == null) {
				if (other.getTimeStamp() != null) {
					return false;
				}
			} else if (!timeStamp.equals(other.getTimeStamp())) {
				return false;
			}
			if (tradeInformations == null) {
				if (!other.getTradeInformations().isEmpty()) {
					return false;
				}
			} else if (!tradeInformations.equals(other.getTradeInformations())) {
				return false;
			}
			if (instrumentStatsList == null) {
				if (!other.getInstrumentStatsList().isEmpty()) {
					return false;
				}
			} else if (!instrumentStatsList
					.equals(other.getInstrumentStatsList())) {
				return false;
			}
			if (isSetWithTradeInformation != other
					.isSetWithTradeInformation()) {
				return false;
			}
			if (withTradeInformation != other.getWithTradeInformation()) {
				return false;
			}
			if (securityDefinition == null) {
				if (other.getSecurityDefinition() != null) {
					return false;
				}
			} else if (!securityDefinition.equals(other.getSecurityDefinition())) {
				return false;
			}
			// Both sides go through getMessageRouting(), which creates a routing object when it is
			// missing, so equals can allocate on this instance and on the other one.
			if (!getMessageRouting().equals(other.getMessageRouting())) {
				return false;
			}

			return true;
		}
	}

	/**
	 * The hash is a plain sum of the field hashes plus super.hashCode(); fields that are null add
	 * nothing, so the field order does not change the result.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();

		// A true boolean adds 1 and false adds 0; the isSet flags are not hashed.
		result += locallyTradableMDS ? 1 : 0;
		if (bestAggregatedBid != null) {
			result += bestAggregatedBid.hashCode();
		}
		if (bestAggregatedOffer != null) {
			result += bestAggregatedOffer.hashCode();
		}
		if (bidEntries != null && !bidEntries.isEmpty()) {
			result += bidEntries.hashCode();
		}
		if (offerEntries != null && !offerEntries.isEmpty()) {
			result += offerEntries.hashCode();
		}
		if (client != null) {
			result += client.hashCode();
		}
		if (mDReqID != null) {
			result += mDReqID.hashCode();
		}
		if (rFQID != null) {
			result += rFQID.hashCode();
		}
		if (clientRFQID != null) {
			result += clientRFQID.hashCode();
		}
		if (distrib != null) {
			result += distrib.hashCode();
		}
		if (localTradingStatus != null) {
			result += localTradingStatus.hashCode();
		}
		if (text != null) {
			result += text.hashCode();
		}
		if (negotiationID != null) {
			result += negotiationID.hashCode();
		}
		if (negotiationState != null) {
			result += negotiationState.hashCode();
		}
		if (highPx != null) {
			result += highPx.hashCode();
		}
		if (lowPx != null) {
			result += lowPx.hashCode();
		}
		if (openPx != null) {
			result += openPx.hashCode();
		}
		if (closePx != null) {
			result += closePx.hashCode();
		}
		if (notNullClosePx != null) {
			result += notNullClosePx.hashCode();
		}
		if (lastPx != null) {
			result += lastPx.hashCode();
		}
		if (lastTradeDate != null) {
			result += lastTradeDate.hashCode();
		}
		if (lastSize != null) {
			result += lastSize.hashCode();
		}
		if (lastPxDirection != null) {
			result += lastPxDirection.hashCode();
		}
		if (lastNegoSize != null) {
			result += lastNegoSize.hashCode();
		}
		if (lastNegoPxDirection != null) {
			result += lastNegoPxDirection.hashCode();
		}
		if (vol != null) {
			result += vol.hashCode();
		}

		result += conflationEnabled ? 1 : 0;

		// The compound assignment narrows the long to int, keeping only its low 32 bits; a period
		// of 4294967296 adds 0 and one of 4294967297 adds 1.
		result += conflationPeriod;

		if (conflationType != null) {
			result += conflationType.hashCode();
		}
		if (depthType != null) {
			result += depthType.hashCode();
		}

		result += withBestAggregated ? 1 : 0;

		if (triggerID != null) {
			result += triggerID.hashCode();
		}
		if (subscriptionType != null) {
			result += subscriptionType.hashCode();
		}
		if (lastContributor != null) {
			result += lastContributor.hashCode();
		}
		if (spreadGroupID != null) {
			result += spreadGroupID.hashCode();
		}
		if (trigger != null) {
			result += trigger.hashCode();
		}
		if (timeStamp != null) {
			result += timeStamp.hashCode();
		}
		if (tradeInformations != null && !tradeInformations.isEmpty()) {
			result += tradeInformations.hashCode();
		}
		if (instrumentStatsList != null && !instrumentStatsList.isEmpty()) {
			result += instrumentStatsList.hashCode();
		}

		result += withTradeInformation ? 1 : 0;

		if (securityDefinition != null) {
		    result += securityDefinition.hashCode();
		}
		// The field is read directly here, so a missing routing adds nothing instead of the hash
		// of a new routing object.
		if (messageRouting != null) {
			result += messageRouting.hashCode();
		}

		return result;
	}

	@Override
	public String toString() {
		// Delegates to the static form so that other MarketDataSnapshot implementations print the
		// same way.
		return toString(this);
	}

	/**
	 * Returns a human readable string representation of this object
	 * 
	 * @param marketDataSnapshot
	 *            the object to display
	 * @return a human readable string representation
	 */
	public static String toString(final MarketDataSnapshot marketDataSnapshot) {
		// Builds text of the form "[SimpleName|name: value, ...]" followed by the custom fields;
		// only fields whose isSet flag is true are printed, in the order below.
		StringBuilder sb;
		sb = new StringBuilder();
		sb.append('[');
		sb.append(marketDataSnapshot.getClass().getSimpleName());
		sb.append('|');
		{
			boolean first;
			first = true;
			// The security definition is printed first, ahead of the routing and the other fields.
			if (marketDataSnapshot.isSetSecurityDefinition()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("securityDefinition");
				sb.append(": ");
				sb.append(marketDataSnapshot.getSecurityDefinition());
				first = false;
			}
			// Message routing is printed unconditionally, since isSetMessageRouting() always
			// reports true; reading it through the getter can create it.
			if (!first) {
				sb.append(", ");
			}
			sb.append("messageRouting");
			sb.append(": ");
			sb.append(marketDataSnapshot.getMessageRouting());
			first = false;

			if (marketDataSnapshot.isSetLocallyTradableMDS()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("locallyTradableMDS");
				sb.append(": ");
				sb.append(marketDataSnapshot.getLocallyTradableMDS());
				first = false;
			}
			if (marketDataSnapshot.isSetBestAggregatedBid()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("bestAggregatedBid");
				sb.append(": ");
				sb.append(marketDataSnapshot.getBestAggregatedBid());
				first = false;
			}
			if (marketDataSnapshot.isSetBestAggregatedOffer()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("bestAggregatedOffer");
				sb.append(": ");
				sb.append(marketDataSnapshot.getBestAggregatedOffer());
				first = false;
			}
			// List fields are printed as "name [a, b]" without a colon; a list that was set but is
			// empty prints as "name []".
			if (marketDataSnapshot.isSetBidEntries()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("bidEntries");
				sb.append(" [");
				{
					int size;
					size = marketDataSnapshot.getBidEntries().size();
					for (int i = 0; i != size; ++i) {
						if (i != 0) {
							sb.append(", ");
						}
						sb.append(marketDataSnapshot.getBidEntries().get(i));
					}
				}
				sb.append(']');
				first = false;
			}
			if (marketDataSnapshot.isSetOfferEntries()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("offerEntries");
				sb.append(" [");
				{
					int size;
					size = marketDataSnapshot.getOfferEntries().size();
					for (int i = 0; i != size; ++i) {
						if (i != 0) {
							sb.append(", ");
						}
						sb.append(marketDataSnapshot.getOfferEntries().get(i));
					}
				}
				sb.append(']');
				first = false;
			}
			if (marketDataSnapshot.isSetClient()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("client");
				sb.append(": ");
				sb.append(marketDataSnapshot.getClient());
				first = false;
			}
			if (marketDataSnapshot.isSetMDReqID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("mDReqID");
				sb.append(": ");
				sb.append(marketDataSnapshot.getMDReqID());
				first = false;
			}
			if (marketDataSnapshot.isSetRFQID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("rFQID");
				sb.append(": ");
				sb.append(marketDataSnapshot.getRFQID());
				first = false;
			}
			if (marketDataSnapshot.isSetClientRFQID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("clientRFQID");
				sb.append(": ");
				sb.append(marketDataSnapshot.getClientRFQID());
				first = false;
			}
			if (marketDataSnapshot.isSetDistrib()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("distrib");
				sb.append(": ");
				sb.append(marketDataSnapshot.getDistrib());
				first = false;
			}
			if (marketDataSnapshot.isSetLocalTradingStatus()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("localTradingStatus");
				sb.append(": ");
				sb.append(marketDataSnapshot.getLocalTradingStatus());
				first = false;
			}
			if (marketDataSnapshot.isSetText()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("text");
				sb.append(": ");
				sb.append(marketDataSnapshot.getText());
				first = false;
			}
			if (marketDataSnapshot.isSetNegotiationID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("negotiationID");
				sb.append(": ");
				sb.append(marketDataSnapshot.getNegotiationID());
				first = false;
			}
			if (marketDataSnapshot.isSetNegotiationState()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("negotiationState");
				sb.append(": ");
				sb.append(marketDataSnapshot.getNegotiationState());
				first = false;
			}
			if (marketDataSnapshot.isSetHighPx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("highPx");
				sb.append(": ");
				// Price and quantity fields use niceString() rather than toString(), and a field
				// that is set to null prints the literal text null.
				if (marketDataSnapshot.getHighPx() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getHighPx().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetLowPx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lowPx");
				sb.append(": ");
				if (marketDataSnapshot.getLowPx() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getLowPx().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetOpenPx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("openPx");
				sb.append(": ");
				if (marketDataSnapshot.getOpenPx() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getOpenPx().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetClosePx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("closePx");
				sb.append(": ");
				if (marketDataSnapshot.getClosePx() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getClosePx().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetNotNullClosePx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("notNullClosePx");
				sb.append(": ");
				if (marketDataSnapshot.getNotNullClosePx() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getNotNullClosePx().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetLastPx()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastPx");
				sb.append(": ");
				if (marketDataSnapshot.getLastPx() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getLastPx().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetLastTradeDate()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastTradeDate");
				sb.append(": ");
				sb.append(marketDataSnapshot.getLastTradeDate());
				first = false;
			}
			if (marketDataSnapshot.isSetLastSize()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastSize");
				sb.append(": ");
				if (marketDataSnapshot.getLastSize() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getLastSize().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetLastPxDirection()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastPxDirection");
				sb.append(": ");
				sb.append(marketDataSnapshot.getLastPxDirection());
				first = false;
			}
			if (marketDataSnapshot.isSetLastNegoSize()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastNegoSize");
				sb.append(": ");
				if (marketDataSnapshot.getLastNegoSize() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getLastNegoSize().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetLastNegoPxDirection()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastNegoPxDirection");
				sb.append(": ");
				sb.append(marketDataSnapshot.getLastNegoPxDirection());
				first = false;
			}
			if (marketDataSnapshot.isSetVol()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("vol");
				sb.append(": ");
				if (marketDataSnapshot.getVol() == null) {
					sb.append("null");
				} else {
					sb.append(marketDataSnapshot.getVol().niceString());
				}
				first = false;
			}
			if (marketDataSnapshot.isSetConflationEnabled()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("conflationEnabled");
				sb.append(": ");
				sb.append(marketDataSnapshot.getConflationEnabled());
				first = false;
			}
			if (marketDataSnapshot.isSetConflationPeriod()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("conflationPeriod");
				sb.append(": ");
				sb.append(marketDataSnapshot.getConflationPeriod());
				first = false;
			}
			if (marketDataSnapshot.isSetConflationType()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("conflationType");
				sb.append(": ");
				sb.append(marketDataSnapshot.getConflationType());
				first = false;
			}
			if (marketDataSnapshot.isSetDepthType()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("depthType");
				sb.append(": ");
				sb.append(marketDataSnapshot.getDepthType());
				first = false;
			}
			if (marketDataSnapshot.isSetWithBestAggregated()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("withBestAggregated");
				sb.append(": ");
				sb.append(marketDataSnapshot.getWithBestAggregated());
				first = false;
			}
			if (marketDataSnapshot.isSetTriggerID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("triggerID");
				sb.append(": ");
				sb.append(marketDataSnapshot.getTriggerID());
				first = false;
			}
			if (marketDataSnapshot.isSetSubscriptionType()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("subscriptionType");
				sb.append(": ");
				sb.append(marketDataSnapshot.getSubscriptionType());
				first = false;
			}
			if (marketDataSnapshot.isSetLastContributor()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("lastContributor");
				sb.append(": ");
				sb.append(marketDataSnapshot.getLastContributor());
				first = false;
			}
			if (marketDataSnapshot.isSetSpreadGroupID()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("spreadGroupID");
				sb.append(": ");
				sb.append(marketDataSnapshot.getSpreadGroupID());
				first = false;
			}
			if (marketDataSnapshot.isSetTrigger()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("trigger");
				sb.append(": ");
				sb.append(marketDataSnapshot.getTrigger());
				first = false;
			}
			if (marketDataSnapshot.isSetTimeStamp()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("timeStamp");
				sb.append(": ");
				sb.append(marketDataSnapshot.getTimeStamp());
				first = false;
			}
			if (marketDataSnapshot.isSetTradeInformations()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("tradeInformations");
				sb.append(" [");
				{
					int size;
					size = marketDataSnapshot.getTradeInformations().size();
					for (int i = 0; i != size; ++i) {
						if (i != 0) {
							sb.append(", ");
						}
						sb.append(marketDataSnapshot.getTradeInformations()
								.get(i));
					}
				}
				sb.append(']');
				first = false;
			}
			if (marketDataSnapshot.isSetInstrumentStatsList()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("instrumentStatsList");
				sb.append(" [");
				{
					int size;
					size = marketDataSnapshot.getInstrumentStatsList().size();
					for (int i = 0; i != size; ++i) {
						if (i != 0) {
							sb.append(", ");
						}
						sb.append(marketDataSnapshot.getInstrumentStatsList()
								.get(i));
					}
				}
				sb.append(']');
				first = false;
			}
			if (marketDataSnapshot.isSetWithTradeInformation()) {
				if (!first) {
					sb.append(", ");
				}
				sb.append("withTradeInformation");
				sb.append(": ");
				sb.append(marketDataSnapshot.getWithTradeInformation());
				first = false;
			}
		}
		// The custom fields are appended right after the last field and before the closing
		// bracket; their text comes from customFieldsToString.
		sb.append(customFieldsToString(marketDataSnapshot.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public boolean isSetLocallyTradableMDS() {
		return isSetLocallyTradableMDS;
	}

	/**
	 * Each field has a matching isSet flag that only a setter or list mutator sets to true; no
	 * method here ever clears it back to false.
	 */
	protected boolean isSetLocallyTradableMDS;
	/**
	 * This default is what the getter returns while the field is unset, so a false result alone
	 * cannot tell "unset" from "set to false".
	 */
	protected boolean locallyTradableMDS = false;

	/**
	 * <code>true</code> if the market data of the snapshot is locally
	 * tradable, otherwise <code>false</code>.
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */

	@Override
	public boolean getLocallyTradableMDS() {
		return locallyTradableMDS;
	}

	/**
	 * <code>true</code> if the market data of the snapshot is locally
	 * tradable, otherwise <code>false</code>.
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */
	@Override
	public void setLocallyTradableMDS(final boolean locallyTradableMDS) {
		this.locallyTradableMDS = locallyTradableMDS;
		// The flag is set even when the value equals the default, so an explicit false is still
		// printed by toString and counted by equals.
		isSetLocallyTradableMDS = true;
	}

	/**
	 * Returns whether the field named {@code bestAggregatedBid} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #bestAggregatedBid} is set.
	 */
	@Override
	public boolean isSetBestAggregatedBid() {
		return isSetBestAggregatedBid;
	}

	protected boolean isSetBestAggregatedBid;

	protected MarketDataEntry bestAggregatedBid = null;

	/**
	 * Best bid among aggregated bids
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public MarketDataEntry getBestAggregatedBid() {
		return bestAggregatedBid;
	}

	/**
	 * Best bid among aggregated bids
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setBestAggregatedBid(final MarketDataEntry bestAggregatedBid) {
		this.bestAggregatedBid = bestAggregatedBid;
		// Setting null still marks the field as set; isSet then reports true while the getter
		// returns null.
		isSetBestAggregatedBid = true;
	}

	/**
	 * Returns whether the field named {@code bestAggregatedOffer} is set or
	 * not.
	 * 
	 * @return <code>true</code> if the field {@link #bestAggregatedOffer} is
	 *         set.
	 */
	@Override
	public boolean isSetBestAggregatedOffer() {
		return isSetBestAggregatedOffer;
	}

	protected boolean isSetBestAggregatedOffer;

	protected MarketDataEntry bestAggregatedOffer = null;

	/**
	 * Best offer among aggregated offers
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public MarketDataEntry getBestAggregatedOffer() {
		return bestAggregatedOffer;
	}

	/**
	 * Best offer among aggregated offers
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setBestAggregatedOffer(
			final MarketDataEntry bestAggregatedOffer) {
		this.bestAggregatedOffer = bestAggregatedOffer;
		isSetBestAggregatedOffer = true;
	}

	/**
	 * Returns whether the field named {@code bidEntries} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #bidEntries} is set.
	 */
	@Override
	public boolean isSetBidEntries() {
		return isSetBidEntries;
	}

	protected boolean isSetBidEntries;

	protected List<MarketDataEntry> bidEntries = null;

	/**
	 * List of aggregated bid quotes<br>
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public List<MarketDataEntry> getBidEntries() {
		// Callers never get null; when no list is stored they receive Collections.emptyList(),
		// which is immutable, so adding to the returned list fails until a list has been stored.
		if (bidEntries != null) {
			return bidEntries;
		}
		return Collections.emptyList();
	}

	/**
	 * List of aggregated bid quotes<br>
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setBidEntries(final List<MarketDataEntry> values) {
		// The check is by identity: only the shared empty list instance is turned into null, while
		// any other empty list is stored as given.
		if (values == Collections.EMPTY_LIST) {
			/*
			 * The shared empty list is stored as null
			 */
			bidEntries = null;
		} else {
			// The list is stored by reference, not copied, so later changes by the caller show up
			// in this object and the reverse.
			bidEntries = values;
		}
		// Passing null also marks the field as set while leaving no list stored.
		isSetBidEntries = true;
	}

	/**
	 * Returns the number of elements of field named {@code bidEntries}.
	 * 
	 * @return 0 is returned when the list is {@code null}, otherwise the size
	 *         of the list is returned.
	 */
	@Override
	public int getBidEntryCount() {
		if (bidEntries != null) {
			return bidEntries.size();
		}
		return 0;
	}

	/**
	 * Checks whether the field named {@code bidEntries} has got the provided
	 * object within the list.
	 * 
	 * @param elt
	 *            the object.
	 * @return <code>true</code> if the field is defined and contains the
	 *         object, otherwise <code>false</code>
	 */
	@Override
	public boolean hasBidEntry(final MarketDataEntry elt) {
		// A null argument always gives false, even when the list holds null elements.
		if (elt == null) {
			return false;
		}
		if (bidEntries == null) {
			return false;
		}
		return bidEntries.contains(elt);
	}

	/**
	 * Note: delete the content of the list prior to add new element in it. If
	 * you don't want to delete the content of this list, you should use
	 * {@link #addBidEntry(MarketDataEntry) addBidEntry()}
	 * 
	 * @param elt
	 *            value to set
	 */
	@Override
	public void setBidEntry(final MarketDataEntry elt) {
		// A null argument leaves the current list untouched, yet the field is still marked as set.
		if (elt != null) {
			if (bidEntries == null) {
				bidEntries = new ArrayList<MarketDataEntry>();
			} else {
				// The existing list is cleared in place, so a list that was passed to
				// setBidEntries loses its contents for its other holders as well.
				bidEntries.clear();
			}
			bidEntries.add(elt);
		}
		isSetBidEntries = true;
	}

	/**
	 * Append specified objects at end of field named {@code bidEntries}.
	 * 
	 * @param values
	 *            the objects to append in the list.
	 */
	@Override
	public void appendBidEntries(final List<MarketDataEntry> values) {
		// The list is created on demand; values must not be null, because ArrayList.addAll of null
		// throws a NullPointerException after the field may already have been created.
		if (bidEntries == null) {
			bidEntries = new ArrayList<MarketDataEntry>();
		}
		// Elements are added as given, nulls included, unlike addBidEntry, which skips null.
		bidEntries.addAll(values);
		isSetBidEntries = true;
	}

	/**
	 * Insert an object into the list of field named {@code bidEntries}. If the
	 * object is {@code null}, it is not added.
	 * <p>
	 * Redundancy is not avoided.
	 * 
	 * @param elt
	 *            the object to add
	 */
	@Override
	public void addBidEntry(final MarketDataEntry elt) {
		// Duplicates are kept; adding the same entry twice stores it twice.
		if (elt != null) {
			if (bidEntries == null) {
				bidEntries = new ArrayList<MarketDataEntry>();
			}
			bidEntries.add(elt);
		}
		// Even a skipped null argument marks the field as set, so toString then prints an empty
		// list.
		isSetBidEntries = true;
	}

	/**
	 * Remove an object from the list of field named {@code bidEntries}. If the
	 * object is {@code null}, it is not removed.
	 * 
	 * @param elt
	 *            the object to remove.
	 */
	@Override
	public void removeBidEntry(final MarketDataEntry elt) {
		// Only the first matching element is removed, and the isSet flag stays true even when the
		// list becomes empty.
		if (elt != null && bidEntries != null) {
			bidEntries.remove(elt);
		}
	}

	/**
	 * Returns whether the field named {@code offerEntries} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #offerEntries} is set.
	 */
	@Override
	public boolean isSetOfferEntries() {
		return isSetOfferEntries;
	}

	protected boolean isSetOfferEntries;

	protected List<MarketDataEntry> offerEntries = null;

	/**
	 * List of aggregated offer quotes<br>
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public List<MarketDataEntry> getOfferEntries() {
		if (offerEntries != null) {
			return offerEntries;
		}
		return Collections.emptyList();
	}

	/**
	 * List of aggregated offer quotes<br>
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setOfferEntries(final List<MarketDataEntry> values) {
		// The shared empty list is stored as null, by identity as for bidEntries; other lists are
		// kept by reference.
		if (values == Collections.EMPTY_LIST) {
			/*
			 * The shared empty list is stored as null
			 */
			offerEntries = null;
		} else {
			offerEntries = values;
		}
		isSetOfferEntries = true;
	}

	/**
	 * Returns the number of elements of field named {@code offerEntries}.
	 * 
	 * @return 0 is returned when the list is {@code null}, otherwise the size
	 *         of the list is returned.
	 */
	@Override
	public int getOfferEntryCount() {
		if (offerEntries != null) {
			return offerEntries.size();
		}
		return 0;
	}

	/**
	 * Checks whether the field named {@code offerEntries} has got the provided
	 * object within the list.
	 * 
	 * @param elt
	 *            the object.
	 * @return <code>true</code> if the field is defined and contains the
	 *         object, otherwise <code>false</code>
	 */
	@Override
	public boolean hasOfferEntry(final MarketDataEntry elt) {
		if (elt == null) {
			return false;
		}
		if (offerEntries == null) {
			return false;
		}
		return offerEntries.contains(elt);
	}

	/**
	 * Note: delete the content of the list prior to add new element in it. If
	 * you don't want to delete the content of this list, you should use
	 * {@link #addOfferEntry(MarketDataEntry) addOfferEntry()}
	 * 
	 * @param elt
	 *            value to set
	 */
	@Override
	public void setOfferEntry(final MarketDataEntry elt) {
		// A null argument keeps the current entries but still marks the field as set.
		if (elt != null) {
			if (offerEntries == null) {
				offerEntries = new ArrayList<MarketDataEntry>();
			} else {
				offerEntries.clear();
			}
			offerEntries.add(elt);
		}
		isSetOfferEntries = true;
	}

	/**
	 * Append specified objects at end of field named {@code offerEntries}.
	 * 
	 * @param values
	 *            the objects to append in the list.
	 */
	@Override
	public void appendOfferEntries(final List<MarketDataEntry> values) {
		// The values argument must not be null; ArrayList.addAll throws a NullPointerException for
		// it.
		if (offerEntries == null) {
			offerEntries = new ArrayList<MarketDataEntry>();
		}
		offerEntries.addAll(values);
		isSetOfferEntries = true;
	}

	/**
	 * Insert an object into the list of field named {@code offerEntries}. If
	 * the object is {@code null}, it is not added.
	 * <p>
	 * Redundancy is not avoided.
	 * 
	 * @param elt
	 *            the object to add
	 */
	@Override
	public void addOfferEntry(final MarketDataEntry elt) {
		if (elt != null) {
			if (offerEntries == null) {
				offerEntries = new ArrayList<MarketDataEntry>();
			}
			offerEntries.add(elt);
		}
		isSetOfferEntries = true;
	}

	/**
	 * Remove an object from the list of field named {@code offerEntries}. If
	 * the object is {@code null}, it is not removed.
	 * 
	 * @param elt
	 *            the object to remove.
	 */
	@Override
	public void removeOfferEntry(final MarketDataEntry elt) {
		if (elt != null && offerEntries != null) {
			offerEntries.remove(elt);
		}
	}

	/**
	 * Returns whether the field named {@code client} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #client} is set.
	 */
	@Override
	public boolean isSetClient() {
		return isSetClient;
	}

	protected boolean isSetClient;

	protected UserID client = null;

	/**
	 * Client user
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public UserID getClient() {
		return client;
	}

	/**
	 * Client user
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setClient(final UserID client) {
		this.client = client;
		isSetClient = true;
	}

	/**
	 * Returns whether the field named {@code mDReqID} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #mDReqID} is set.
	 */
	@Override
	public boolean isSetMDReqID() {
		return isSetMDReqID;
	}

	protected boolean isSetMDReqID;

	protected MDReqID mDReqID = null;

	/**
	 * Unique ID for market data request
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public MDReqID getMDReqID() {
		return mDReqID;
	}

	/**
	 * Unique ID for market data request
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setMDReqID(final MDReqID mDReqID) {
		this.mDReqID = mDReqID;
		isSetMDReqID = true;
	}

	/**
	 * Returns whether the field named {@code rFQID} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #rFQID} is set.
	 */
	@Override
	public boolean isSetRFQID() {
		return isSetRFQID;
	}

	protected boolean isSetRFQID;

	protected RFQID rFQID = null;

	/**
	 * Unique ID for RFQ
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public RFQID getRFQID() {
		return rFQID;
	}

	/**
	 * Unique ID for RFQ
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setRFQID(final RFQID rFQID) {
		this.rFQID = rFQID;
		isSetRFQID = true;
	}

	/**
	 * Returns whether the field named {@code clientRFQID} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #clientRFQID} is set.
	 */
	@Override
	public boolean isSetClientRFQID() {
		return isSetClientRFQID;
	}

	protected boolean isSetClientRFQID;

	protected ClientRFQID clientRFQID = null;

	/**
	 * Client ID for RFQ
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public ClientRFQID getClientRFQID() {
		return clientRFQID;
	}

	/**
	 * Client ID for RFQ
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setClientRFQID(final ClientRFQID clientRFQID) {
		this.clientRFQID = clientRFQID;
		isSetClientRFQID = true;
	}

	/**
	 * Returns whether the field named {@code distrib} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #distrib} is set.
	 */
	@Override
	public boolean isSetDistrib() {
		return isSetDistrib;
	}

	protected boolean isSetDistrib;

	protected Distrib distrib = null;

	/**
	 * Parties requested for the distribution
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Distrib getDistrib() {
		return distrib;
	}

	/**
	 * Parties requested for the distribution
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setDistrib(final Distrib distrib) {
		this.distrib = distrib;
		isSetDistrib = true;
	}

	/**
	 * Returns whether the field named {@code localTradingStatus} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #localTradingStatus} is
	 *         set.
	 */
	@Override
	public boolean isSetLocalTradingStatus() {
		return isSetLocalTradingStatus;
	}

	protected boolean isSetLocalTradingStatus;

	protected LocalTradingStatus localTradingStatus = null;

	/**
	 * Specifies the trading status of an instrument
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public LocalTradingStatus getLocalTradingStatus() {
		return localTradingStatus;
	}

	/**
	 * Specifies the trading status of an instrument
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLocalTradingStatus(
			final LocalTradingStatus localTradingStatus) {
		this.localTradingStatus = localTradingStatus;
		isSetLocalTradingStatus = true;
	}

	/**
	 * Returns whether the field named {@code text} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #text} is set.
	 */
	@Override
	public boolean isSetText() {
		return isSetText;
	}

	protected boolean isSetText;

	protected String text = null;

	/**
	 * Additional text information
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public String getText() {
		return text;
	}

	/**
	 * Additional text information
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setText(final String text) {
		this.text = text;
		isSetText = true;
	}

	/**
	 * Returns whether the field named {@code negotiationID} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #negotiationID} is set.
	 */
	@Override
	public boolean isSetNegotiationID() {
		return isSetNegotiationID;
	}

	protected boolean isSetNegotiationID;

	protected NegotiationID negotiationID = null;

	/**
	 * Negotiation ID
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public NegotiationID getNegotiationID() {
		return negotiationID;
	}

	/**
	 * Negotiation ID
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setNegotiationID(final NegotiationID negotiationID) {
		this.negotiationID = negotiationID;
		isSetNegotiationID = true;
	}

	/**
	 * Returns whether the field named {@code negotiationState} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #negotiationState} is set.
	 */
	@Override
	public boolean isSetNegotiationState() {
		return isSetNegotiationState;
	}

	protected boolean isSetNegotiationState;

	protected NegotiationState negotiationState = null;

	/**
	 * Negotiation state
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public NegotiationState getNegotiationState() {
		return negotiationState;
	}

	/**
	 * Negotiation state
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setNegotiationState(final NegotiationState negotiationState) {
		this.negotiationState = negotiationState;
		isSetNegotiationState = true;
	}

	/**
	 * Returns whether the field named {@code highPx} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #highPx} is set.
	 */
	@Override
	public boolean isSetHighPx() {
		return isSetHighPx;
	}

	protected boolean isSetHighPx;

	protected Price highPx = null;

	/**
	 * Represents the high price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Price getHighPx() {
		return highPx;
	}

	/**
	 * Represents the high price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setHighPx(final Price highPx) {
		this.highPx = highPx;
		isSetHighPx = true;
	}

	/**
	 * Returns whether the field named {@code lowPx} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lowPx} is set.
	 */
	@Override
	public boolean isSetLowPx() {
		return isSetLowPx;
	}

	protected boolean isSetLowPx;

	protected Price lowPx = null;

	/**
	 * Represents the low price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Price getLowPx() {
		return lowPx;
	}

	/**
	 * Represents the low price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLowPx(final Price lowPx) {
		this.lowPx = lowPx;
		isSetLowPx = true;
	}

	/**
	 * Returns whether the field named {@code openPx} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #openPx} is set.
	 */
	@Override
	public boolean isSetOpenPx() {
		return isSetOpenPx;
	}

	protected boolean isSetOpenPx;

	protected Price openPx = null;

	/**
	 * Represents the open price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Price getOpenPx() {
		return openPx;
	}

	/**
	 * Represents the open price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setOpenPx(final Price openPx) {
		this.openPx = openPx;
		isSetOpenPx = true;
	}

	/**
	 * Returns whether the field named {@code closePx} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #closePx} is set.
	 */
	@Override
	public boolean isSetClosePx() {
		return isSetClosePx;
	}

	protected boolean isSetClosePx;

	protected Price closePx = null;

	/**
	 * Represents the close price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Price getClosePx() {
		return closePx;
	}

	/**
	 * Represents the close price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setClosePx(final Price closePx) {
		this.closePx = closePx;
		isSetClosePx = true;
	}

	/**
	 * Returns whether the field named {@code notNullClosePx} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #notNullClosePx} is set.
	 */
	@Override
	public boolean isSetNotNullClosePx() {
		return isSetNotNullClosePx;
	}

	protected boolean isSetNotNullClosePx;

	protected Price notNullClosePx = null;

	/**
	 * Represents the last not null close price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Price getNotNullClosePx() {
		return notNullClosePx;
	}

	/**
	 * Represents the last not null close price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setNotNullClosePx(final Price notNullClosePx) {
		this.notNullClosePx = notNullClosePx;
		isSetNotNullClosePx = true;
	}

	/**
	 * Returns whether the field named {@code lastPx} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastPx} is set.
	 */
	@Override
	public boolean isSetLastPx() {
		return isSetLastPx;
	}

	protected boolean isSetLastPx;

	protected Price lastPx = null;

	/**
	 * Represents the last price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Price getLastPx() {
		return lastPx;
	}

	/**
	 * Represents the last price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastPx(final Price lastPx) {
		this.lastPx = lastPx;
		isSetLastPx = true;
	}

	/**
	 * Returns whether the field named {@code lastTradeDate} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastTradeDate} is set.
	 */
	@Override
	public boolean isSetLastTradeDate() {
		return isSetLastTradeDate;
	}

	protected boolean isSetLastTradeDate;

	protected DateField lastTradeDate = null;

	/**
	 * Represents the date of the last trade.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public DateField getLastTradeDate() {
		return lastTradeDate;
	}

	/**
	 * Represents the date of the last trade.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastTradeDate(final DateField lastTradeDate) {
		this.lastTradeDate = lastTradeDate;
		isSetLastTradeDate = true;
	}

	/**
	 * Returns whether the field named {@code lastSize} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastSize} is set.
	 */
	@Override
	public boolean isSetLastSize() {
		return isSetLastSize;
	}

	protected boolean isSetLastSize;

	protected Quantity lastSize = null;

	/**
	 * Represents the last size.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Quantity getLastSize() {
		return lastSize;
	}

	/**
	 * Represents the last size.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastSize(final Quantity lastSize) {
		this.lastSize = lastSize;
		isSetLastSize = true;
	}

	/**
	 * Returns whether the field named {@code lastPxDirection} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastPxDirection} is set.
	 */
	@Override
	public boolean isSetLastPxDirection() {
		return isSetLastPxDirection;
	}

	protected boolean isSetLastPxDirection;

	protected MovingDirection lastPxDirection = null;

	/**
	 * Represents the direction of the last price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public MovingDirection getLastPxDirection() {
		return lastPxDirection;
	}

	/**
	 * Represents the direction of the last price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastPxDirection(final MovingDirection lastPxDirection) {
		this.lastPxDirection = lastPxDirection;
		isSetLastPxDirection = true;
	}

	/**
	 * Returns whether the field named {@code lastNegoSize} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastNegoSize} is set.
	 */
	@Override
	public boolean isSetLastNegoSize() {
		return isSetLastNegoSize;
	}

	protected boolean isSetLastNegoSize;

	protected Quantity lastNegoSize = null;

	/**
	 * Represents the last negotiated size.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Quantity getLastNegoSize() {
		return lastNegoSize;
	}

	/**
	 * Represents the last negotiated size.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastNegoSize(final Quantity lastNegoSize) {
		this.lastNegoSize = lastNegoSize;
		isSetLastNegoSize = true;
	}

	/**
	 * Returns whether the field named {@code lastNegoPxDirection} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastNegoPxDirection} is set.
	 */
	@Override
	public boolean isSetLastNegoPxDirection() {
		return isSetLastNegoPxDirection;
	}

	protected boolean isSetLastNegoPxDirection;

	protected MovingDirection lastNegoPxDirection = null;

	/**
	 * Represents the direction of the last negotiated price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public MovingDirection getLastNegoPxDirection() {
		return lastNegoPxDirection;
	}

	/**
	 * Represents the direction of the last negotiated price.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastNegoPxDirection(final MovingDirection lastNegoPxDirection) {
		this.lastNegoPxDirection = lastNegoPxDirection;
		isSetLastNegoPxDirection = true;
	}

	/**
	 * Returns whether the field named {@code vol} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #vol} is set.
	 */
	@Override
	public boolean isSetVol() {
		return isSetVol;
	}

	protected boolean isSetVol;

	protected Quantity vol = null;

	/**
	 * Represents the volume.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Quantity getVol() {
		return vol;
	}

	/**
	 * Represents the volume.
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setVol(final Quantity vol) {
		this.vol = vol;
		isSetVol = true;
	}

	/**
	 * Returns whether the field named {@code conflationEnabled} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #conflationEnabled} is set.
	 */
	@Override
	public boolean isSetConflationEnabled() {
		return isSetConflationEnabled;
	}

	protected boolean isSetConflationEnabled;

	protected boolean conflationEnabled = false;

	/**
	 * Is conflation enabled
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */

	@Override
	public boolean getConflationEnabled() {
		return conflationEnabled;
	}

	/**
	 * Is conflation enabled
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */
	@Override
	public void setConflationEnabled(final boolean conflationEnabled) {
		this.conflationEnabled = conflationEnabled;
		isSetConflationEnabled = true;
	}

	/**
	 * Returns whether the field named {@code conflationPeriod} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #conflationPeriod} is set.
	 */
	@Override
	public boolean isSetConflationPeriod() {
		return isSetConflationPeriod;
	}

	protected boolean isSetConflationPeriod;

	/**
	 * This default is returned while the field is unset; hashCode folds this long into an int.
	 */
	protected long conflationPeriod = 0L;

	/**
	 * Time conflation period
	 * <p>
	 * Note: if the field is not provided, the default value is <code>0</code>
	 */

	@Override
	public long getConflationPeriod() {
		return conflationPeriod;
	}

	/**
	 * Time conflation period
	 * <p>
	 * Note: if the field is not provided, the default value is <code>0</code>
	 */
	@Override
	public void setConflationPeriod(final long conflationPeriod) {
		this.conflationPeriod = conflationPeriod;
		isSetConflationPeriod = true;
	}

	/**
	 * Returns whether the field named {@code conflationType} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #conflationType} is set.
	 */
	@Override
	public boolean isSetConflationType() {
		return isSetConflationType;
	}

	protected boolean isSetConflationType;

	protected ConflationType conflationType = null;

	/**
	 * Conflation type
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public ConflationType getConflationType() {
		return conflationType;
	}

	/**
	 * Conflation type
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setConflationType(final ConflationType conflationType) {
		this.conflationType = conflationType;
		isSetConflationType = true;
	}

	/**
	 * Returns whether the field named {@code depthType} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #depthType} is set.
	 */
	@Override
	public boolean isSetDepthType() {
		return isSetDepthType;
	}

	protected boolean isSetDepthType;

	protected DepthType depthType = null;

	/**
	 * Depth requirement
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public DepthType getDepthType() {
		return depthType;
	}

	/**
	 * Depth requirement
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setDepthType(final DepthType depthType) {
		this.depthType = depthType;
		isSetDepthType = true;
	}

	/**
	 * Returns whether the field named {@code withBestAggregated} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #withBestAggregated} is
	 *         set.
	 */
	@Override
	public boolean isSetWithBestAggregated() {
		return isSetWithBestAggregated;
	}

	protected boolean isSetWithBestAggregated;

	protected boolean withBestAggregated = false;

	/**
	 * <code>true</code> if best aggregated bid/offer should be sent.
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */

	@Override
	public boolean getWithBestAggregated() {
		return withBestAggregated;
	}

	/**
	 * <code>true</code> if best aggregated bid/offer should be sent.
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */
	@Override
	public void setWithBestAggregated(final boolean withBestAggregated) {
		this.withBestAggregated = withBestAggregated;
		isSetWithBestAggregated = true;
	}

	/**
	 * Returns whether the field named {@code triggerID} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #triggerID} is set.
	 */
	@Override
	public boolean isSetTriggerID() {
		return isSetTriggerID;
	}

	protected boolean isSetTriggerID;

	protected NegoID triggerID = null;

	/**
	 * Trigger ID
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public NegoID getTriggerID() {
		return triggerID;
	}

	/**
	 * Trigger ID
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setTriggerID(final NegoID triggerID) {
		this.triggerID = triggerID;
		isSetTriggerID = true;
	}

	/**
	 * Returns whether the field named {@code subscriptionType} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #subscriptionType} is set.
	 */
	@Override
	public boolean isSetSubscriptionType() {
		return isSetSubscriptionType;
	}

	protected boolean isSetSubscriptionType;

	protected SubscriptionType subscriptionType = null;

	/**
	 * Subscription type
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public SubscriptionType getSubscriptionType() {
		return subscriptionType;
	}

	/**
	 * Subscription type
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setSubscriptionType(final SubscriptionType subscriptionType) {
		this.subscriptionType = subscriptionType;
		isSetSubscriptionType = true;
	}

	/**
	 * Returns whether the field named {@code lastContributor} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #lastContributor} is set.
	 */
	@Override
	public boolean isSetLastContributor() {
		return isSetLastContributor;
	}

	protected boolean isSetLastContributor;

	protected UserID lastContributor = null;

	/**
	 * User that contributed the last value
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public UserID getLastContributor() {
		return lastContributor;
	}

	/**
	 * User that contributed the last value
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setLastContributor(final UserID lastContributor) {
		this.lastContributor = lastContributor;
		isSetLastContributor = true;
	}

	/**
	 * Returns whether the field named {@code spreadGroupID} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #spreadGroupID} is set.
	 */
	@Override
	public boolean isSetSpreadGroupID() {
		return isSetSpreadGroupID;
	}

	protected boolean isSetSpreadGroupID;

	protected SpreadGroupID spreadGroupID = null;

	/**
	 * Spread group ID
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public SpreadGroupID getSpreadGroupID() {
		return spreadGroupID;
	}

	/**
	 * Spread group ID
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setSpreadGroupID(final SpreadGroupID spreadGroupID) {
		this.spreadGroupID = spreadGroupID;
		isSetSpreadGroupID = true;
	}

	/**
	 * Returns whether the field named {@code trigger} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #trigger} is set.
	 */
	@Override
	public boolean isSetTrigger() {
		return isSetTrigger;
	}

	protected boolean isSetTrigger;

	protected Trigger trigger = null;

	/**
	 * Trigger
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public Trigger getTrigger() {
		return trigger;
	}

	/**
	 * Trigger
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setTrigger(final Trigger trigger) {
		this.trigger = trigger;
		isSetTrigger = true;
	}

	/**
	 * Returns whether the field named {@code timeStamp} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #timeStamp} is set.
	 */
	@Override
	public boolean isSetTimeStamp() {
		return isSetTimeStamp;
	}

	protected boolean isSetTimeStamp;

	protected DateField timeStamp = null;

	/**
	 * Time stamp
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public DateField getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Time stamp
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setTimeStamp(final DateField timeStamp) {
		this.timeStamp = timeStamp;
		isSetTimeStamp = true;
	}

	/**
	 * Returns whether the field named {@code tradeInformations} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #tradeInformations} is set.
	 */
	@Override
	public boolean isSetTradeInformations() {
		return isSetTradeInformations;
	}

	protected boolean isSetTradeInformations;

	protected List<TradeInformation> tradeInformations = null;

	/**
	 * List of trade information elements
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public List<TradeInformation> getTradeInformations() {
		if (tradeInformations != null) {
			return tradeInformations;
		}
		return Collections.emptyList();
	}

	/**
	 * List of trade information elements
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setTradeInformations(final List<TradeInformation> values) {
		// The shared empty list is stored as null, checked by identity; any other list is kept by
		// reference.
		if (values == Collections.EMPTY_LIST) {
			/*
			 * The shared empty list is stored as null
			 */
			tradeInformations = null;
		} else {
			tradeInformations = values;
		}
		isSetTradeInformations = true;
	}

	/**
	 * Returns the number of elements of field named {@code tradeInformations}.
	 * 
	 * @return 0 is returned when the list is {@code null}, otherwise the size
	 *         of the list is returned.
	 */
	@Override
	public int getTradeInformationCount() {
		if (tradeInformations != null) {
			return tradeInformations.size();
		}
		return 0;
	}

	/**
	 * Checks whether the field named {@code tradeInformations} has got the
	 * provided object within the list.
	 * 
	 * @param elt
	 *            the object.
	 * @return <code>true</code> if the field is defined and contains the
	 *         object, otherwise <code>false</code>
	 */
	@Override
	public boolean hasTradeInformation(final TradeInformation elt) {
		if (elt == null) {
			return false;
		}
		if (tradeInformations == null) {
			return false;
		}
		return tradeInformations.contains(elt);
	}

	/**
	 * Note: delete the content of the list prior to add new element in it. If
	 * you don't want to delete the content of this list, you should use
	 * {@link #addTradeInformation(TradeInformation) addTradeInformation()}
	 * 
	 * @param elt
	 *            value to set
	 */
	@Override
	public void setTradeInformation(final TradeInformation elt) {
		// The existing list is cleared in place before the single element is added; a null
		// argument changes nothing but the isSet flag.
		if (elt != null) {
			if (tradeInformations == null) {
				tradeInformations = new ArrayList<TradeInformation>();
			} else {
				tradeInformations.clear();
			}
			tradeInformations.add(elt);
		}
		isSetTradeInformations = true;
	}

	/**
	 * Append specified objects at end of field named {@code tradeInformations}.
	 * 
	 * @param values
	 *            the objects to append in the list.
	 */
	@Override
	public void appendTradeInformations(final List<TradeInformation> values) {
		// The values argument must not be null, or ArrayList.addAll throws a NullPointerException.
		if (tradeInformations == null) {
			tradeInformations = new ArrayList<TradeInformation>();
		}
		tradeInformations.addAll(values);
		isSetTradeInformations = true;
	}

	/**
	 * Insert an object into the list of field named {@code tradeInformations}.
	 * If the object is {@code null}, it is not added.
	 * <p>
	 * Redundancy is not avoided.
	 * 
	 * @param elt
	 *            the object to add
	 */
	@Override
	public void addTradeInformation(final TradeInformation elt) {
		if (elt != null) {
			if (tradeInformations == null) {
				tradeInformations = new ArrayList<TradeInformation>();
			}
			tradeInformations.add(elt);
		}
		isSetTradeInformations = true;
	}

	/**
	 * Remove an object from the list of field named {@code tradeInformations}.
	 * If the object is {@code null}, it is not removed.
	 * 
	 * @param elt
	 *            the object to remove.
	 */
	@Override
	public void removeTradeInformation(final TradeInformation elt) {
		if (elt != null && tradeInformations != null) {
			tradeInformations.remove(elt);
		}
	}

	/**
	 * Returns whether the field named {@code instrumentStatsList} is set or
	 * not.
	 * 
	 * @return <code>true</code> if the field {@link #instrumentStatsList} is
	 *         set.
	 */
	@Override
	public boolean isSetInstrumentStatsList() {
		return isSetInstrumentStatsList;
	}

	protected boolean isSetInstrumentStatsList;

	protected List<InstrumentStats> instrumentStatsList = null;

	/**
	 * List of instrument statistics elements
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public List<InstrumentStats> getInstrumentStatsList() {
		if (instrumentStatsList != null) {
			return instrumentStatsList;
		}
		return Collections.emptyList();
	}

	/**
	 * List of instrument statistics elements
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setInstrumentStatsList(final List<InstrumentStats> values) {
		// The shared empty list is stored as null, checked by identity; any other list is kept by
		// reference.
		if (values == Collections.EMPTY_LIST) {
			/*
			 * The shared empty list is stored as null
			 */
			instrumentStatsList = null;
		} else {
			instrumentStatsList = values;
		}
		isSetInstrumentStatsList = true;
	}

	/**
	 * Returns the number of elements of field named {@code instrumentStatsList}
	 * .
	 * 
	 * @return 0 is returned when the list is {@code null}, otherwise the size
	 *         of the list is returned.
	 */
	@Override
	public int getInstrumentStatsCount() {
		if (instrumentStatsList != null) {
			return instrumentStatsList.size();
		}
		return 0;
	}

	/**
	 * Checks whether the field named {@code instrumentStatsList} has got the
	 * provided object within the list.
	 * 
	 * @param elt
	 *            the object.
	 * @return <code>true</code> if the field is defined and contains the
	 *         object, otherwise <code>false</code>
	 */
	@Override
	public boolean hasInstrumentStats(final InstrumentStats elt) {
		if (elt == null) {
			return false;
		}
		if (instrumentStatsList == null) {
			return false;
		}
		return instrumentStatsList.contains(elt);
	}

	/**
	 * Note: delete the content of the list prior to add new element in it. If
	 * you don't want to delete the content of this list, you should use
	 * {@link #addInstrumentStats(InstrumentStats) addInstrumentStats()}
	 * 
	 * @param elt
	 *            value to set
	 */
	@Override
	public void setInstrumentStats(final InstrumentStats elt) {
		// The existing list is cleared in place before the single element is added; a null
		// argument changes nothing but the isSet flag.
		if (elt != null) {
			if (instrumentStatsList == null) {
				instrumentStatsList = new ArrayList<InstrumentStats>();
			} else {
				instrumentStatsList.clear();
			}
			instrumentStatsList.add(elt);
		}
		isSetInstrumentStatsList = true;
	}

	/**
	 * Append specified objects at end of field named {@code instrumentStatsList}
	 * .
	 * 
	 * @param values
	 *            the objects to append in the list.
	 */
	@Override
	public void appendInstrumentStatsList(final List<InstrumentStats> values) {
		// The values argument must not be null, or ArrayList.addAll throws a NullPointerException.
		if (instrumentStatsList == null) {
			instrumentStatsList = new ArrayList<InstrumentStats>();
		}
		instrumentStatsList.addAll(values);
		isSetInstrumentStatsList = true;
	}

	/**
	 * Insert an object into the list of field named {@code instrumentStatsList}
	 * . If the object is {@code null}, it is not added.
	 * <p>
	 * Redundancy is not avoided.
	 * 
	 * @param elt
	 *            the object to add
	 */
	@Override
	public void addInstrumentStats(final InstrumentStats elt) {
		if (elt != null) {
			if (instrumentStatsList == null) {
				instrumentStatsList = new ArrayList<InstrumentStats>();
			}
			instrumentStatsList.add(elt);
		}
		isSetInstrumentStatsList = true;
	}

	/**
	 * Remove an object from the list of field named {@code instrumentStatsList}
	 * . If the object is {@code null}, it is not removed.
	 * 
	 * @param elt
	 *            the object to remove.
	 */
	@Override
	public void removeInstrumentStats(final InstrumentStats elt) {
		if (elt != null && instrumentStatsList != null) {
			instrumentStatsList.remove(elt);
		}
	}

	/**
	 * Returns whether the field named {@code withTradeInformation} is set or
	 * not.
	 * 
	 * @return <code>true</code> if the field {@link #withTradeInformation} is
	 *         set.
	 */
	@Override
	public boolean isSetWithTradeInformation() {
		return isSetWithTradeInformation;
	}

	protected boolean isSetWithTradeInformation;

	protected boolean withTradeInformation = false;

	/**
	 * Trade information flag
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */

	@Override
	public boolean getWithTradeInformation() {
		return withTradeInformation;
	}

	/**
	 * Trade information flag
	 * <p>
	 * Note: if the field is not provided, the default value is
	 * <code>false</code>
	 */
	@Override
	public void setWithTradeInformation(final boolean withTradeInformation) {
		this.withTradeInformation = withTradeInformation;
		isSetWithTradeInformation = true;
	}

	/**
	 * Returns whether the field named {@code securityDefinition} is set or not.
	 * 
	 * @return <code>true</code> if the field {@link #securityDefinition} is
	 *         set.
	 */
	@Override
	public boolean isSetSecurityDefinition() {
		return isSetSecurityDefinition;
	}

	protected boolean isSetSecurityDefinition;

	protected SecurityDefinition securityDefinition = null;

	/**
	 * The description of the instrument
	 * <p>
	 * Note: this field may be <code>null</code>
	 */

	@Override
	public SecurityDefinition getSecurityDefinition() {
		return securityDefinition;
	}

	/**
	 * The description of the instrument
	 * <p>
	 * Note: this field may be <code>null</code>
	 */
	@Override
	public void setSecurityDefinition(final SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		isSetSecurityDefinition = true;
	}

	@Override
	public boolean isSetMessageRouting() {
		// Routing has no isSet flag; it always counts as present because the getter creates it
		// when it is missing.
		return true;
	}

	protected MessageRouting messageRouting = null;

	/**
	 * Used for messages routing; created lazily when missing
	 */
	@Override
	public MessageRouting getMessageRouting() {
		// The getter never returns null; the first read of a missing routing stores a new
		// MessageRoutingBean, so a read changes the object's state.
		if (this.messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}

	/**
	 * Used for messages routing
	 */
	@Override
	public void setMessageRouting(final MessageRouting messageRouting) {
		// Storing null is allowed; the next getMessageRouting() call then replaces it with a new
		// bean.
		this.messageRouting = messageRouting;
	}

	/**
	 * Returns the codec type of this structure
	 */
	@Override
	public short getCodecType() {
		// The value is fixed for this type and identical for every instance.
		return 59;
	}

	/**
	 * Allocate and create an instance with simple default values for each field
	 * 
	 * @return the default object of type MarketDataSnapshot
	 */
	public static MarketDataSnapshotBean createDefault() {
		// Only the nested structures and lists are filled; the plain and boolean fields keep their
		// defaults and stay unset.
		final MarketDataSnapshotBean result;
		result = new MarketDataSnapshotBean();
		result.setBestAggregatedBid(MarketDataEntryBean.createDefault());
		result.setBestAggregatedOffer(MarketDataEntryBean.createDefault());
		// Each list starts with one default element, which also marks that list as set.
		result.addBidEntry(MarketDataEntryBean.createDefault());
		result.addOfferEntry(MarketDataEntryBean.createDefault());
		result.setDistrib(DistribBean.createDefault());
		result.addTradeInformation(TradeInformationBean.createDefault());
		result.addInstrumentStats(InstrumentStatsBean.createDefault());
		result.setSecurityDefinition(SecurityDefinitionBean.createDefault());
		result.setMessageRouting(MessageRoutingBean.createDefault());
		return result;
	}
}
