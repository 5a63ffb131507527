/*
 * Converts a market data snapshot to and from XML-like text held in a StringBuilder. encode walks
 * the snapshot's fields in a fixed order and writes each one that is present. For each field it
 * finds a codec through the codec factory, wraps that codec's output in a tag named after the
 * field, and hands custom fields to XMLProtocolUtil last. decode reads tags one after another off
 * the front of the same buffer and deletes what it consumes as it goes. It picks a codec either by
 * a fixed type or by the name in a type attribute, and fills a snapshot made by the object factory
 * until it meets the enclosing closing tag or a custom section. Tags it does not recognise go to
 * the optional listener or to the log, and the rest of the buffer is passed to XMLProtocolUtil for
 * custom objects.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SpreadGroupID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.Trigger;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-message state: each encode or decode call works only on the buffer it is given and
 * on the three collaborators below, so one instance can serve any number of snapshots. The tag
 * names written by encode are the exact strings that decode's branches compare against, so
 * renaming a tag on one side needs the same change on the other.
 */
@SuppressWarnings("rawtypes")
public class XMLMarketDataSnapshotCodec implements MarketDataSnapshotCodec{
	
	/**
	 * Shared class logger. decode reports setter failures, tags with no branch when no listener is
	 * set, and tags it cannot place through this logger instead of throwing.
	 */
	private final static Logger log = LoggerFactory.getLogger(XMLMarketDataSnapshotCodec.class);
	
	/**
	 * Resolves codecs by numeric type (in every encode block and every plain decode branch) and by
	 * simple class name (for typed tags, list elements and custom fields). It is also handed to
	 * XMLProtocolUtil for custom fields, so replacing it changes how custom content is read and
	 * written as well.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Only decode uses it, to create the empty snapshot that the branches fill in; encode never
	 * touches it.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Optional. It is read only in decode's branch for plain tags that no other branch recognises;
	 * when it is null, those tags are logged as warnings and skipped.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves the listener null, so during decode unknown tags are only logged. Neither constructor
	 * checks its arguments, so a null factory is noticed only at the first lookup in encode or
	 * decode, unlike the setters below.
	 */
	public XMLMarketDataSnapshotCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument constructor, but also installs the listener that decode notifies
	 * about tags it has no branch for.
	 */
	public XMLMarketDataSnapshotCodec(CodecFactory codecFactory, STObjectFactory objectFactory,MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * Rejects null with IllegalArgumentException before assigning, so a bad argument leaves the
	 * previous factory in place. A replacement affects every later encode and decode call,
	 * including the custom-field helpers, which receive this same field.
	 */
	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory == null) 
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Same null rule as setCodecFactory. The new factory supplies the snapshot for every later
	 * decode.
	 */
	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null) 
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}
	

	/**
	 * Appends the snapshot's present fields to a StringBuilder in a fixed order, each as a tag
	 * pair around the output of the codec chosen for that value, then appends custom fields. This
	 * order does not bind decode, which dispatches on each tag's name. The tag names themselves
	 * must match decode's branches. A field whose codec lookup returns null is left out silently,
	 * so a missing registration loses that field with no error.
	 */
	@Override
	public void encode(final com.ixvalio.messages.structures.MarketDataSnapshot marketDataSnapshot, final Object buffer) throws MarshallingException { 
		// The interface types the buffer as Object. Only a StringBuilder is accepted; anything
		// else, null included, ends in the IllegalArgumentException at the bottom, because
		// instanceof is false for null.
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			// A null snapshot writes nothing and raises nothing, so the buffer is returned
			// unchanged.
			if(marketDataSnapshot != null) {
				// Reused by every block below. Each block assigns both before use, so no value
				// carries over from one field to the next.
				short codecType;
				Codec<MessageElement> codec;
				
					
				// Sets the pattern shared by every object-valued field below: skip when the getter
				// returns null, pick the codec by the value's own getCodecType, and skip when the
				// factory has no codec for that type. The tag name is always the field name; the
				// codec's relative class only decides whether a type attribute is added.
				SecurityDefinition securityDefinition = marketDataSnapshot.getSecurityDefinition();
				if(securityDefinition != null) {
					codecType = securityDefinition.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// The plain form is used when the codec's class simple name equals the
						// declared field type. Decode reads a plain tag with a fixed codec type,
						// so nothing more is needed to read it back. Example: a codec whose
						// relative class is SecurityDefinition produces
						// <SecurityDefinition>...</SecurityDefinition>.
						if(className.equals("SecurityDefinition")) {
							buff.append("<");
							buff.append("SecurityDefinition");
							buff.append(">");
							codec.encode(securityDefinition, buff);
							buff.append("</");
							buff.append("SecurityDefinition");
							buff.append(">");
						}
						else {
							// Any other simple name N is written as <SecurityDefinition type="N">.
							// Decode's typed branch later looks that codec up by N and calls the
							// setter named after the tag, so the concrete codec survives the round
							// trip. The closing tag never carries the attribute.
							buff.append("<");
							buff.append("SecurityDefinition type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(securityDefinition, buff);
							buff.append("</");
							buff.append("SecurityDefinition");
							buff.append(">");
						}
					}
				}
				
					
				// Same shape as SecurityDefinition. The tag name and the declared type name are
				// both MessageRouting, so only the codec's class decides between the plain and the
				// typed form.
				MessageRouting messageRouting = marketDataSnapshot.getMessageRouting();
				if(messageRouting != null) {
					codecType = messageRouting.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MessageRouting")) {
							buff.append("<");
							buff.append("MessageRouting");
							buff.append(">");
							codec.encode(messageRouting, buff);
							buff.append("</");
							buff.append("MessageRouting");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("MessageRouting type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(messageRouting, buff);
							buff.append("</");
							buff.append("MessageRouting");
							buff.append(">");
						}
					}
				}
				
				// A primitive boolean cannot be null, so presence comes from the isSet flag. An
				// unset flag writes nothing, and decode then leaves that field as the object
				// factory created it. The value is wrapped in a BooleanField and encoded with the
				// codec at fixed type 131, not one taken from the value.
				if(marketDataSnapshot.isSetLocallyTradableMDS()){
					boolean locallyTradableMDS = marketDataSnapshot.getLocallyTradableMDS();
					
					 // The codec type is a constant here because the value is a primitive and
					 // carries no getCodecType of its own; the same constant is used for every
					 // boolean flag in this method.
					 codecType = (short)131;
					 Codec<MessageElement> locallyTradableMDSCodec = codecFactory.getCodecByType(codecType);
					 // The wrapper is obtained by value rather than constructed, and only the
					 // codec's class name decides whether a type attribute is written.
					 BooleanField _locallyTradableMDSBooleanField = BooleanField.getUniqueInstanceByValue(locallyTradableMDS);
					 String className = locallyTradableMDSCodec.getRelativeClass().getSimpleName();
						if(className.equals("BooleanField")) {
							buff.append("<");
							buff.append("LocallyTradableMDS");
							buff.append(">");
							locallyTradableMDSCodec.encode(_locallyTradableMDSBooleanField, buff);
							buff.append("</");
							buff.append("LocallyTradableMDS");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LocallyTradableMDS type=\"");
							buff.append(className);
							buff.append("\">");
							locallyTradableMDSCodec.encode(_locallyTradableMDSBooleanField, buff);
							buff.append("</");
							buff.append("LocallyTradableMDS");
							buff.append(">");
						}
				} 
				// The tag name BestAggregatedBid differs from the value's type. The plain form is
				// chosen when the codec reports MarketDataEntry, giving
				// <BestAggregatedBid>...</BestAggregatedBid>, and decode maps that tag back with
				// fixed type 7. Any other class name N gives <BestAggregatedBid type="N">.
				MarketDataEntry bestAggregatedBid = marketDataSnapshot.getBestAggregatedBid();
				if(bestAggregatedBid != null) {
					codecType = bestAggregatedBid.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MarketDataEntry")) {
							buff.append("<");
							buff.append("BestAggregatedBid");
							buff.append(">");
							codec.encode(bestAggregatedBid, buff);
							buff.append("</");
							buff.append("BestAggregatedBid");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("BestAggregatedBid type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(bestAggregatedBid, buff);
							buff.append("</");
							buff.append("BestAggregatedBid");
							buff.append(">");
						}
					}
				}
				
					
				// Mirror of the bid block for the offer side, with the same MarketDataEntry test.
				// The two tags are distinct, so decode sends each one to its own setter.
				MarketDataEntry bestAggregatedOffer = marketDataSnapshot.getBestAggregatedOffer();
				if(bestAggregatedOffer != null) {
					codecType = bestAggregatedOffer.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MarketDataEntry")) {
							buff.append("<");
							buff.append("BestAggregatedOffer");
							buff.append(">");
							codec.encode(bestAggregatedOffer, buff);
							buff.append("</");
							buff.append("BestAggregatedOffer");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("BestAggregatedOffer type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(bestAggregatedOffer, buff);
							buff.append("</");
							buff.append("BestAggregatedOffer");
							buff.append(">");
						}
					}
				}
				
					
				// size() is called on the result directly, so getBidEntries must return a list,
				// possibly empty, and never null. messageEltsNb and c are reused for the offer,
				// trade information and instrument stats lists further down.
				List<MarketDataEntry> bidEntries = marketDataSnapshot.getBidEntries();
				int messageEltsNb = bidEntries.size();
				
				Codec<MessageElement> c;
				// An empty list writes no wrapper at all. Decode then never calls setBidEntries,
				// and the decoded snapshot keeps whatever list the object factory gave it.
				if(messageEltsNb > 0) {
					buff.append("<");
					buff.append("BidEntries");
					buff.append(">");
					for(int i=0; i<messageEltsNb; i++) {
						// Each entry is resolved by its own codec type, so one list can mix
						// element classes. The element tag is the codec's class simple name with
						// no type attribute, and decode looks each element's codec up by that tag
						// name. Example: two entries whose codec reports MarketDataEntry give
						// <BidEntries><MarketDataEntry>...</MarketDataEntry><MarketDataEntry>...</MarketDataEntry></BidEntries>.
						codecType = bidEntries.get(i).getCodecType();
						c = codecFactory.getCodecByType(codecType);
						// An entry with no registered codec is dropped without a trace, so the
						// decoded list can be shorter than the original.
						if(c != null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<");
							buff.append(localType);
							buff.append(">");
							c.encode(bidEntries.get(i), buff);
							buff.append("</");
							buff.append(localType);
							buff.append(">");
						}
					}
					buff.append("</");
					buff.append("BidEntries");
					buff.append(">");
				}
				// Same list layout as the bids, under an OfferEntries wrapper. The same rule
				// applies: the getter must return a list, never null.
				List<MarketDataEntry> offerEntries = marketDataSnapshot.getOfferEntries();
				messageEltsNb = offerEntries.size();
				
				
				if(messageEltsNb > 0) {
					buff.append("<");
					buff.append("OfferEntries");
					buff.append(">");
					for(int i=0; i<messageEltsNb; i++) {
						codecType = offerEntries.get(i).getCodecType();
						c = codecFactory.getCodecByType(codecType);
						if(c != null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<");
							buff.append(localType);
							buff.append(">");
							c.encode(offerEntries.get(i), buff);
							buff.append("</");
							buff.append(localType);
							buff.append(">");
						}
					}
					buff.append("</");
					buff.append("OfferEntries");
					buff.append(">");
				}
				
					
				// The tag is Client while the type is UserID. LastContributor further down uses
				// the same type under another tag, and decode tells the two apart only by the tag
				// name.
				UserID client = marketDataSnapshot.getClient();
				if(client != null) {
					codecType = client.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID")) {
							buff.append("<");
							buff.append("Client");
							buff.append(">");
							codec.encode(client, buff);
							buff.append("</");
							buff.append("Client");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("Client type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(client, buff);
							buff.append("</");
							buff.append("Client");
							buff.append(">");
						}
					}
				}
				
					
				// Tag and type share the name MDReqID. Decode reads the plain form back with fixed
				// type 175.
				MDReqID mdReqID = marketDataSnapshot.getMDReqID();
				if(mdReqID != null) {
					codecType = mdReqID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MDReqID")) {
							buff.append("<");
							buff.append("MDReqID");
							buff.append(">");
							codec.encode(mdReqID, buff);
							buff.append("</");
							buff.append("MDReqID");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("MDReqID type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(mdReqID, buff);
							buff.append("</");
							buff.append("MDReqID");
							buff.append(">");
						}
					}
				}
				
					
				// Tag and type are both RFQID. Decode reads the plain form back with fixed type
				// 202.
				RFQID rfqID = marketDataSnapshot.getRFQID();
				if(rfqID != null) {
					codecType = rfqID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("RFQID")) {
							buff.append("<");
							buff.append("RFQID");
							buff.append(">");
							codec.encode(rfqID, buff);
							buff.append("</");
							buff.append("RFQID");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("RFQID type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(rfqID, buff);
							buff.append("</");
							buff.append("RFQID");
							buff.append(">");
						}
					}
				}
				
					
				// Written after RFQID under its own tag. Decode reads the plain form back with
				// fixed type 201.
				ClientRFQID clientRFQID = marketDataSnapshot.getClientRFQID();
				if(clientRFQID != null) {
					codecType = clientRFQID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ClientRFQID")) {
							buff.append("<");
							buff.append("ClientRFQID");
							buff.append(">");
							codec.encode(clientRFQID, buff);
							buff.append("</");
							buff.append("ClientRFQID");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("ClientRFQID type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(clientRFQID, buff);
							buff.append("</");
							buff.append("ClientRFQID");
							buff.append(">");
						}
					}
				}
				
					
				// Distrib is a structure, like SecurityDefinition and MessageRouting. Its codec
				// writes the nested content between the tags added here, and decode reads the
				// plain form back with fixed type 9.
				Distrib distrib = marketDataSnapshot.getDistrib();
				if(distrib != null) {
					codecType = distrib.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Distrib")) {
							buff.append("<");
							buff.append("Distrib");
							buff.append(">");
							codec.encode(distrib, buff);
							buff.append("</");
							buff.append("Distrib");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("Distrib type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(distrib, buff);
							buff.append("</");
							buff.append("Distrib");
							buff.append(">");
						}
					}
				}
				
					
				// Plain form read back with fixed type 164. A different codec class gives the
				// typed tag, which decode routes by name to setLocalTradingStatus.
				LocalTradingStatus localTradingStatus = marketDataSnapshot.getLocalTradingStatus();
				if(localTradingStatus != null) {
					codecType = localTradingStatus.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("LocalTradingStatus")) {
							buff.append("<");
							buff.append("LocalTradingStatus");
							buff.append(">");
							codec.encode(localTradingStatus, buff);
							buff.append("</");
							buff.append("LocalTradingStatus");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LocalTradingStatus type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(localTradingStatus, buff);
							buff.append("</");
							buff.append("LocalTradingStatus");
							buff.append(">");
						}
					}
				}
				
				// Text is a plain String, so presence is tested with null rather than an isSet
				// flag; an empty string is still written as a tag pair. The value is wrapped in a
				// StringField and encoded with the codec at fixed type 212.
				String text = marketDataSnapshot.getText();
				if(text != null) {
					
					 codecType = (short)212;
					 Codec<MessageElement> textCodec = codecFactory.getCodecByType(codecType);
					 // The wrapper is built fresh from the string, unlike the booleans, which are
					 // looked up by value.
					 StringField _textStringField = StringField.createStringField(text);
					 String className = textCodec.getRelativeClass().getSimpleName();
						if(className.equals("StringField")) {
							buff.append("<");
							buff.append("Text");
							buff.append(">");
							textCodec.encode(_textStringField, buff);
							buff.append("</");
							buff.append("Text");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("Text type=\"");
							buff.append(className);
							buff.append("\">");
							textCodec.encode(_textStringField, buff);
							buff.append("</");
							buff.append("Text");
							buff.append(">");
						}
				} 
				// Plain form read back with fixed type 232; the typed form reaches
				// setNegotiationID through the tag name.
				NegotiationID negotiationID = marketDataSnapshot.getNegotiationID();
				if(negotiationID != null) {
					codecType = negotiationID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("NegotiationID")) {
							buff.append("<");
							buff.append("NegotiationID");
							buff.append(">");
							codec.encode(negotiationID, buff);
							buff.append("</");
							buff.append("NegotiationID");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("NegotiationID type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(negotiationID, buff);
							buff.append("</");
							buff.append("NegotiationID");
							buff.append(">");
						}
					}
				}
				
					
				// Plain form read back with fixed type 233; the typed form reaches
				// setNegotiationState through the tag name.
				NegotiationState negotiationState = marketDataSnapshot.getNegotiationState();
				if(negotiationState != null) {
					codecType = negotiationState.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("NegotiationState")) {
							buff.append("<");
							buff.append("NegotiationState");
							buff.append(">");
							codec.encode(negotiationState, buff);
							buff.append("</");
							buff.append("NegotiationState");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("NegotiationState type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(negotiationState, buff);
							buff.append("</");
							buff.append("NegotiationState");
							buff.append(">");
						}
					}
				}
				
					
				// First of six Price fields (HighPx, LowPx, OpenPx, ClosePx, NotNullClosePx,
				// LastPx). All of them test the codec's class against Price and differ only in the
				// tag, which is the only thing decode uses to choose the setter. Each plain tag is
				// read back with fixed type 221.
				Price highPx = marketDataSnapshot.getHighPx();
				if(highPx != null) {
					codecType = highPx.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")) {
							buff.append("<");
							buff.append("HighPx");
							buff.append(">");
							codec.encode(highPx, buff);
							buff.append("</");
							buff.append("HighPx");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("HighPx type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(highPx, buff);
							buff.append("</");
							buff.append("HighPx");
							buff.append(">");
						}
					}
				}
				
					
				// Same Price rule as HighPx, under the LowPx tag.
				Price lowPx = marketDataSnapshot.getLowPx();
				if(lowPx != null) {
					codecType = lowPx.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")) {
							buff.append("<");
							buff.append("LowPx");
							buff.append(">");
							codec.encode(lowPx, buff);
							buff.append("</");
							buff.append("LowPx");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LowPx type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lowPx, buff);
							buff.append("</");
							buff.append("LowPx");
							buff.append(">");
						}
					}
				}
				
					
				// Same Price rule as HighPx, under the OpenPx tag.
				Price openPx = marketDataSnapshot.getOpenPx();
				if(openPx != null) {
					codecType = openPx.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")) {
							buff.append("<");
							buff.append("OpenPx");
							buff.append(">");
							codec.encode(openPx, buff);
							buff.append("</");
							buff.append("OpenPx");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("OpenPx type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(openPx, buff);
							buff.append("</");
							buff.append("OpenPx");
							buff.append(">");
						}
					}
				}
				
					
				// ClosePx and NotNullClosePx come from separate getters and use separate tags.
				// Both are written when both are present, and neither stands in for the other
				// here.
				Price closePx = marketDataSnapshot.getClosePx();
				if(closePx != null) {
					codecType = closePx.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")) {
							buff.append("<");
							buff.append("ClosePx");
							buff.append(">");
							codec.encode(closePx, buff);
							buff.append("</");
							buff.append("ClosePx");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("ClosePx type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(closePx, buff);
							buff.append("</");
							buff.append("ClosePx");
							buff.append(">");
						}
					}
				}
				
					
				// Written independently of ClosePx under its own tag. Like the other prices, the
				// plain form is read back with fixed type 221.
				Price notNullClosePx = marketDataSnapshot.getNotNullClosePx();
				if(notNullClosePx != null) {
					codecType = notNullClosePx.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")) {
							buff.append("<");
							buff.append("NotNullClosePx");
							buff.append(">");
							codec.encode(notNullClosePx, buff);
							buff.append("</");
							buff.append("NotNullClosePx");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("NotNullClosePx type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(notNullClosePx, buff);
							buff.append("</");
							buff.append("NotNullClosePx");
							buff.append(">");
						}
					}
				}
				
					
				// Same Price rule under the LastPx tag. LastPxDirection, written further down, is
				// a separate MovingDirection field.
				Price lastPx = marketDataSnapshot.getLastPx();
				if(lastPx != null) {
					codecType = lastPx.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Price")) {
							buff.append("<");
							buff.append("LastPx");
							buff.append(">");
							codec.encode(lastPx, buff);
							buff.append("</");
							buff.append("LastPx");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastPx type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastPx, buff);
							buff.append("</");
							buff.append("LastPx");
							buff.append(">");
						}
					}
				}
				
					
				// DateField under the LastTradeDate tag. TimeStamp below uses the same type, and
				// both plain tags are read back with fixed type 218.
				DateField lastTradeDate = marketDataSnapshot.getLastTradeDate();
				if(lastTradeDate != null) {
					codecType = lastTradeDate.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DateField")) {
							buff.append("<");
							buff.append("LastTradeDate");
							buff.append(">");
							codec.encode(lastTradeDate, buff);
							buff.append("</");
							buff.append("LastTradeDate");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastTradeDate type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastTradeDate, buff);
							buff.append("</");
							buff.append("LastTradeDate");
							buff.append(">");
						}
					}
				}
				
					
				// First of three Quantity fields (LastSize, LastNegoSize, Vol). Each is read back
				// with fixed type 223.
				Quantity lastSize = marketDataSnapshot.getLastSize();
				if(lastSize != null) {
					codecType = lastSize.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")) {
							buff.append("<");
							buff.append("LastSize");
							buff.append(">");
							codec.encode(lastSize, buff);
							buff.append("</");
							buff.append("LastSize");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastSize type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastSize, buff);
							buff.append("</");
							buff.append("LastSize");
							buff.append(">");
						}
					}
				}
				
					
				// MovingDirection under LastPxDirection. LastNegoPxDirection below shares both the
				// type and the fixed decode type 142.
				MovingDirection lastPxDirection = marketDataSnapshot.getLastPxDirection();
				if(lastPxDirection != null) {
					codecType = lastPxDirection.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MovingDirection")) {
							buff.append("<");
							buff.append("LastPxDirection");
							buff.append(">");
							codec.encode(lastPxDirection, buff);
							buff.append("</");
							buff.append("LastPxDirection");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastPxDirection type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastPxDirection, buff);
							buff.append("</");
							buff.append("LastPxDirection");
							buff.append(">");
						}
					}
				}
				
					
				// Quantity under the LastNegoSize tag, tested against the Quantity class name like
				// LastSize.
				Quantity lastNegoSize = marketDataSnapshot.getLastNegoSize();
				if(lastNegoSize != null) {
					codecType = lastNegoSize.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")) {
							buff.append("<");
							buff.append("LastNegoSize");
							buff.append(">");
							codec.encode(lastNegoSize, buff);
							buff.append("</");
							buff.append("LastNegoSize");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastNegoSize type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastNegoSize, buff);
							buff.append("</");
							buff.append("LastNegoSize");
							buff.append(">");
						}
					}
				}
				
					
				// MovingDirection for the negotiated price. Its tag differs from LastPxDirection
				// only by the Nego part, so decode's equals and startsWith tests keep the two
				// apart.
				MovingDirection lastNegoPxDirection = marketDataSnapshot.getLastNegoPxDirection();
				if(lastNegoPxDirection != null) {
					codecType = lastNegoPxDirection.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MovingDirection")) {
							buff.append("<");
							buff.append("LastNegoPxDirection");
							buff.append(">");
							codec.encode(lastNegoPxDirection, buff);
							buff.append("</");
							buff.append("LastNegoPxDirection");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastNegoPxDirection type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastNegoPxDirection, buff);
							buff.append("</");
							buff.append("LastNegoPxDirection");
							buff.append(">");
						}
					}
				}
				
					
				// Last Quantity field, under the short tag Vol.
				Quantity vol = marketDataSnapshot.getVol();
				if(vol != null) {
					codecType = vol.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Quantity")) {
							buff.append("<");
							buff.append("Vol");
							buff.append(">");
							codec.encode(vol, buff);
							buff.append("</");
							buff.append("Vol");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("Vol type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(vol, buff);
							buff.append("</");
							buff.append("Vol");
							buff.append(">");
						}
					}
				}
				
				// Same isSet rule and fixed type 131 as LocallyTradableMDS. The BooleanField
				// wrapper is again looked up by value.
				if(marketDataSnapshot.isSetConflationEnabled()){
					boolean conflationEnabled = marketDataSnapshot.getConflationEnabled();
					
					 codecType = (short)131;
					 Codec<MessageElement> conflationEnabledCodec = codecFactory.getCodecByType(codecType);
					 BooleanField _conflationEnabledBooleanField = BooleanField.getUniqueInstanceByValue(conflationEnabled);
					 String className = conflationEnabledCodec.getRelativeClass().getSimpleName();
						if(className.equals("BooleanField")) {
							buff.append("<");
							buff.append("ConflationEnabled");
							buff.append(">");
							conflationEnabledCodec.encode(_conflationEnabledBooleanField, buff);
							buff.append("</");
							buff.append("ConflationEnabled");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("ConflationEnabled type=\"");
							buff.append(className);
							buff.append("\">");
							conflationEnabledCodec.encode(_conflationEnabledBooleanField, buff);
							buff.append("</");
							buff.append("ConflationEnabled");
							buff.append(">");
						}
				} 
				// A long has no null state, so the isSet flag decides presence: unset means no tag
				// at all, not a zero. The value is wrapped by LongField.createLongField and
				// encoded with the codec at fixed type 215. Example: a period that is set to 0
				// still writes a ConflationPeriod tag, while an unset one writes none.
				if(marketDataSnapshot.isSetConflationPeriod()){
					long conflationPeriod = marketDataSnapshot.getConflationPeriod();
					
					 codecType = (short)215;
					 Codec<MessageElement> conflationPeriodCodec = codecFactory.getCodecByType(codecType);
					 // A new LongField is created for each call from the current period value.
					 LongField _conflationPeriodLongField = LongField.createLongField(conflationPeriod);
					 String className = conflationPeriodCodec.getRelativeClass().getSimpleName();
						if(className.equals("LongField")) {
							buff.append("<");
							buff.append("ConflationPeriod");
							buff.append(">");
							conflationPeriodCodec.encode(_conflationPeriodLongField, buff);
							buff.append("</");
							buff.append("ConflationPeriod");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("ConflationPeriod type=\"");
							buff.append(className);
							buff.append("\">");
							conflationPeriodCodec.encode(_conflationPeriodLongField, buff);
							buff.append("</");
							buff.append("ConflationPeriod");
							buff.append(">");
						}
				} 
				// Object-valued field, read back with fixed type 268. Unlike ConflationEnabled and
				// ConflationPeriod, its presence depends on a null check, not on an isSet flag.
				ConflationType conflationType = marketDataSnapshot.getConflationType();
				if(conflationType != null) {
					codecType = conflationType.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ConflationType")) {
							buff.append("<");
							buff.append("ConflationType");
							buff.append(">");
							codec.encode(conflationType, buff);
							buff.append("</");
							buff.append("ConflationType");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("ConflationType type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(conflationType, buff);
							buff.append("</");
							buff.append("ConflationType");
							buff.append(">");
						}
					}
				}
				
					
				// Plain form read back with fixed type 248; a different codec class gives the
				// typed DepthType tag.
				DepthType depthType = marketDataSnapshot.getDepthType();
				if(depthType != null) {
					codecType = depthType.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DepthType")) {
							buff.append("<");
							buff.append("DepthType");
							buff.append(">");
							codec.encode(depthType, buff);
							buff.append("</");
							buff.append("DepthType");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("DepthType type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(depthType, buff);
							buff.append("</");
							buff.append("DepthType");
							buff.append(">");
						}
					}
				}
				
				// Third boolean flag, using the isSet rule and fixed type 131.
				if(marketDataSnapshot.isSetWithBestAggregated()){
					boolean withBestAggregated = marketDataSnapshot.getWithBestAggregated();
					
					 codecType = (short)131;
					 Codec<MessageElement> withBestAggregatedCodec = codecFactory.getCodecByType(codecType);
					 BooleanField _withBestAggregatedBooleanField = BooleanField.getUniqueInstanceByValue(withBestAggregated);
					 String className = withBestAggregatedCodec.getRelativeClass().getSimpleName();
						if(className.equals("BooleanField")) {
							buff.append("<");
							buff.append("WithBestAggregated");
							buff.append(">");
							withBestAggregatedCodec.encode(_withBestAggregatedBooleanField, buff);
							buff.append("</");
							buff.append("WithBestAggregated");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("WithBestAggregated type=\"");
							buff.append(className);
							buff.append("\">");
							withBestAggregatedCodec.encode(_withBestAggregatedBooleanField, buff);
							buff.append("</");
							buff.append("WithBestAggregated");
							buff.append(">");
						}
				} 
				// The value's type is NegoID while the tag is TriggerID. The plain form is written
				// when the codec reports NegoID, and the typed form otherwise.
				NegoID triggerID = marketDataSnapshot.getTriggerID();
				if(triggerID != null) {
					codecType = triggerID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("NegoID")) {
							buff.append("<");
							buff.append("TriggerID");
							buff.append(">");
							codec.encode(triggerID, buff);
							buff.append("</");
							buff.append("TriggerID");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("TriggerID type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(triggerID, buff);
							buff.append("</");
							buff.append("TriggerID");
							buff.append(">");
						}
					}
				}
				
					
				// Plain form read back with fixed type 250.
				SubscriptionType subscriptionType = marketDataSnapshot.getSubscriptionType();
				if(subscriptionType != null) {
					codecType = subscriptionType.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("SubscriptionType")) {
							buff.append("<");
							buff.append("SubscriptionType");
							buff.append(">");
							codec.encode(subscriptionType, buff);
							buff.append("</");
							buff.append("SubscriptionType");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("SubscriptionType type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(subscriptionType, buff);
							buff.append("</");
							buff.append("SubscriptionType");
							buff.append(">");
						}
					}
				}
				
					
				// UserID again, as for Client, under the LastContributor tag. Decode reads it back
				// with fixed type 199, just as it does Client.
				UserID lastContributor = marketDataSnapshot.getLastContributor();
				if(lastContributor != null) {
					codecType = lastContributor.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID")) {
							buff.append("<");
							buff.append("LastContributor");
							buff.append(">");
							codec.encode(lastContributor, buff);
							buff.append("</");
							buff.append("LastContributor");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("LastContributor type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(lastContributor, buff);
							buff.append("</");
							buff.append("LastContributor");
							buff.append(">");
						}
					}
				}
				
					
				// Plain form read back with fixed type 266.
				SpreadGroupID spreadGroupID = marketDataSnapshot.getSpreadGroupID();
				if(spreadGroupID != null) {
					codecType = spreadGroupID.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("SpreadGroupID")) {
							buff.append("<");
							buff.append("SpreadGroupID");
							buff.append(">");
							codec.encode(spreadGroupID, buff);
							buff.append("</");
							buff.append("SpreadGroupID");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("SpreadGroupID type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(spreadGroupID, buff);
							buff.append("</");
							buff.append("SpreadGroupID");
							buff.append(">");
						}
					}
				}
				
					
				// Plain form read back with fixed type 169.
				Trigger trigger = marketDataSnapshot.getTrigger();
				if(trigger != null) {
					codecType = trigger.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Trigger")) {
							buff.append("<");
							buff.append("Trigger");
							buff.append(">");
							codec.encode(trigger, buff);
							buff.append("</");
							buff.append("Trigger");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("Trigger type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(trigger, buff);
							buff.append("</");
							buff.append("Trigger");
							buff.append(">");
						}
					}
				}
				
					
				// DateField under the TimeStamp tag, sharing fixed decode type 218 with
				// LastTradeDate.
				DateField timeStamp = marketDataSnapshot.getTimeStamp();
				if(timeStamp != null) {
					codecType = timeStamp.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DateField")) {
							buff.append("<");
							buff.append("TimeStamp");
							buff.append(">");
							codec.encode(timeStamp, buff);
							buff.append("</");
							buff.append("TimeStamp");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("TimeStamp type=\"");
							buff.append(className);
							buff.append("\">");
							codec.encode(timeStamp, buff);
							buff.append("</");
							buff.append("TimeStamp");
							buff.append(">");
						}
					}
				}
				
					
				// Same list layout as the bid and offer entries: no wrapper when the list is
				// empty, one tag per element named after its codec's class, and elements with no
				// codec dropped. getTradeInformations must return a list, not null.
				List<TradeInformation> tradeInformationList = marketDataSnapshot.getTradeInformations();
				messageEltsNb = tradeInformationList.size();
				
				
				if(messageEltsNb > 0) {
					buff.append("<");
					buff.append("TradeInformations");
					buff.append(">");
					for(int i=0; i<messageEltsNb; i++) {
						codecType = tradeInformationList.get(i).getCodecType();
						c = codecFactory.getCodecByType(codecType);
						if(c != null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<");
							buff.append(localType);
							buff.append(">");
							c.encode(tradeInformationList.get(i), buff);
							buff.append("</");
							buff.append(localType);
							buff.append(">");
						}
					}
					buff.append("</");
					buff.append("TradeInformations");
					buff.append(">");
				}
				// Fourth list, with the same layout and the same rule that getInstrumentStatsList
				// must return a list, not null.
				List<InstrumentStats> instrumentStatsList = marketDataSnapshot.getInstrumentStatsList();
				messageEltsNb = instrumentStatsList.size();
				
				
				if(messageEltsNb > 0) {
					buff.append("<");
					buff.append("InstrumentStatsList");
					buff.append(">");
					for(int i=0; i<messageEltsNb; i++) {
						codecType = instrumentStatsList.get(i).getCodecType();
						c = codecFactory.getCodecByType(codecType);
						if(c != null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<");
							buff.append(localType);
							buff.append(">");
							c.encode(instrumentStatsList.get(i), buff);
							buff.append("</");
							buff.append(localType);
							buff.append(">");
						}
					}
					buff.append("</");
					buff.append("InstrumentStatsList");
					buff.append(">");
				}
				
				// Fourth isSet boolean. It is written after the lists, but decode accepts it in
				// any position.
				if(marketDataSnapshot.isSetWithTradeInformation()){
					boolean withTradeInformation = marketDataSnapshot.getWithTradeInformation();
					
					 codecType = (short)131;
					 Codec<MessageElement> withTradeInformationCodec = codecFactory.getCodecByType(codecType);
					 BooleanField _withTradeInformationBooleanField = BooleanField.getUniqueInstanceByValue(withTradeInformation);
					 String className = withTradeInformationCodec.getRelativeClass().getSimpleName();
						if(className.equals("BooleanField")) {
							buff.append("<");
							buff.append("WithTradeInformation");
							buff.append(">");
							withTradeInformationCodec.encode(_withTradeInformationBooleanField, buff);
							buff.append("</");
							buff.append("WithTradeInformation");
							buff.append(">");
						}
						else {
							buff.append("<");
							buff.append("WithTradeInformation type=\"");
							buff.append(className);
							buff.append("\">");
							withTradeInformationCodec.encode(_withTradeInformationBooleanField, buff);
							buff.append("</");
							buff.append("WithTradeInformation");
							buff.append(">");
						}
				} 
				// Runs for every non-null snapshot after all known tags. As a result, decode's
				// loop can stop at the first custom marker and leave the rest to
				// decodeCustomFields.
				encodeCustomFields(marketDataSnapshot, buff);
			}
		}
		else {
			// Reached for any buffer that is not a StringBuilder, including null.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	

	/**
	 * Rebuilds a snapshot from the front of a StringBuilder, consuming text as it goes. Each pass
	 * reads the first tag, picks a branch by its name, decodes the content and deletes through the
	 * closing tag. Because the buffer is shared, on return the caller's buffer starts right after
	 * what was consumed. Tags may come in any order, and a repeated tag simply calls the setter
	 * again, so the last one wins.
	 */
	@Override
	public com.ixvalio.messages.structures.MarketDataSnapshot decode(final Object buffer, final Object context) throws MarshallingException { 
		// Only StringBuilder buffers are accepted; anything else reaches the
		// IllegalArgumentException at the end.
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			// Created before parsing starts, so that even a truncated buffer returns the fields
			// read so far.
			com.ixvalio.messages.structures.MarketDataSnapshot marketDataSnapshot = objectFactory.newMarketDataSnapshot();
			// Scratch variables shared by all branches; each branch assigns them before use.
			short codecType;
			Codec<MessageElement> codec;
			String field;
			// Name of the closing tag that ends this element. It defaults to MarketDataSnapshot,
			// the simple name of getRelativeClass, and a String context replaces it. Example:
			// decode(buff, "Snap") stops at </Snap> instead.
			String relativeName = "MarketDataSnapshot";
			// The instanceof test is also false for null, so a null or non-String context keeps
			// the default.
			if(context != null && context instanceof String) relativeName = (String)context;
			String pattern = null;
			try {
				// Starts empty so that the loop condition is true on entry; it is reassigned at
				// the top of each pass.
				String readField = "";
			
				// The label lets the catch-all branch leave the loop directly. The condition
				// repeats the stop test using the tag read in the previous pass. In practice the
				// catch-all's break ends the loop first, because none of the end markers matches
				// an earlier branch.
				outerWhile:
						while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {
					// Takes the text from the second character up to the first '>', so the buffer
					// must start with '<'. Example: for <HighPx type="Price">... readField is
					// HighPx type="Price", and for </MarketDataSnapshot> it is
					// /MarketDataSnapshot. When no '>' is left, indexOf gives -1, substring
					// throws, and the catch below returns the partial snapshot.
					readField = buff.substring(1,buff.indexOf(">"));
					
					// Plain tag: the codec comes from a fixed type, here 4, and not from the tag
					// text.
					if(readField.equals("SecurityDefinition")){
						pattern = "<SecurityDefinition>";
						// Deletes up to and including the first <SecurityDefinition>. This is the
						// tag just read, because the buffer starts with it.
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						codecType = 4;
						codec = codecFactory.getCodecByType(codecType);
						field = "SecurityDefinition";
						// The field name is passed in as the context, which is how this class's
						// own decode learns its closing tag. The cast assumes the codec at fixed
						// type 4 returns a SecurityDefinition.
						SecurityDefinition _SecurityDefinition = (SecurityDefinition)codec.decode(buff, field);
						marketDataSnapshot.setSecurityDefinition(_SecurityDefinition);
						// Removes everything up to and including the first closing tag. Any
						// content the nested codec left unread is dropped together with the
						// closing tag before the next pass.
						pattern = "</SecurityDefinition>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("SecurityDefinition type=")) {
						// Handles the typed form, which encode writes when the codec's class
						// differs from the field type.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						// pos > 0 requires a name before the attribute. A tag that mentions
						// "custom type=" anywhere is not handled here.
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							// The name is everything before the space that precedes type=.
							// Example: for SecurityDefinition type="N", pos is 19 and the name is
							// SecurityDefinition.
							String name = readField.substring(0, pos -1);
							// Skips type= and the opening quote, then drops the last character,
							// the closing quote. Example: for HighPx type="Price" (19 characters,
							// pos 7) this is substring(13, 18), which is Price; the result then
							// goes through XMLProtocolUtil.getType.
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								// Deletes through the first '>', which closes this opening tag
								// because the buffer starts with it.
								buff.delete(0, buff.indexOf(">") +1);
							// Looked up by the name from the attribute, not by a fixed type, so
							// any codec registered under that name is used. When none is found,
							// the closing-tag delete below skips the content and the field stays
							// unset.
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									// The setter is found by name: set plus the tag name, for
									// example setSecurityDefinition. getMethods lists public
									// methods in no fixed order, and the loop takes the first name
									// match.
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											// The content is decoded only once a matching setter
											// exists. With no match it is never decoded, and the
											// delete below discards it.
											Object obj = codec.decode(buff, name);
											// Whatever getUnwrappedField returns must fit the
											// setter's parameter type; otherwise invoke throws.
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									// Any failure in the reflective call or the nested decode is
									// logged by message only. Parsing continues and the
									// closing-tag delete still runs, so the field stays unset
									// instead of the whole snapshot failing.
									log.error(e.getMessage()); 
								}
							}
							// The closing tag is built from the name without the attribute, which
							// matches what encode writes.
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("MessageRouting")){
						// Plain MessageRouting tag, read with fixed type 6.
						pattern = "<MessageRouting>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						codecType = 6;
						codec = codecFactory.getCodecByType(codecType);
						field = "MessageRouting";
						MessageRouting _MessageRouting = (MessageRouting)codec.decode(buff, field);
						marketDataSnapshot.setMessageRouting(_MessageRouting);
						pattern = "</MessageRouting>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("MessageRouting type=")) {
						// Same typed handling as SecurityDefinition. The only branch-specific part
						// is the startsWith test above, because the name and the setter both come
						// from the tag.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LocallyTradableMDS")){
						pattern = "<LocallyTradableMDS>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Fixed type 131. The decoded BooleanField is unwrapped with getValue.
						codecType = 131;
						codec = codecFactory.getCodecByType(codecType);
						field = "LocallyTradableMDS";
						BooleanField _LocallyTradableMDS = (BooleanField)codec.decode(buff, field);
						// When the codec returns null the setter is not called, leaving the field
						// as the factory created it.
						if(_LocallyTradableMDS != null) marketDataSnapshot.setLocallyTradableMDS(_LocallyTradableMDS.getValue());
						pattern = "</LocallyTradableMDS>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LocallyTradableMDS type=")) {
						// Typed boolean: invoke is given getUnwrappedField's result for a setter
						// that takes a boolean. Method.invoke unboxes a Boolean for that
						// parameter, and any other kind of value makes invoke throw into the
						// logging catch.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("BestAggregatedBid")){
						pattern = "<BestAggregatedBid>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// MarketDataEntry read with fixed type 7 and stored as the best bid; the
						// offer branch uses the same type 7.
						codecType = 7;
						codec = codecFactory.getCodecByType(codecType);
						field = "BestAggregatedBid";
						MarketDataEntry _BestAggregatedBid = (MarketDataEntry)codec.decode(buff, field);
						marketDataSnapshot.setBestAggregatedBid(_BestAggregatedBid);
						pattern = "</BestAggregatedBid>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("BestAggregatedBid type=")) {
						// A typed best bid still reaches setBestAggregatedBid, because the setter
						// name comes from the tag and not from the attribute. The attribute only
						// chooses the codec.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("BestAggregatedOffer")){
						pattern = "<BestAggregatedOffer>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Best offer, read with fixed type 7 and stored through
						// setBestAggregatedOffer.
						codecType = 7;
						codec = codecFactory.getCodecByType(codecType);
						field = "BestAggregatedOffer";
						MarketDataEntry _BestAggregatedOffer = (MarketDataEntry)codec.decode(buff, field);
						marketDataSnapshot.setBestAggregatedOffer(_BestAggregatedOffer);
						pattern = "</BestAggregatedOffer>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("BestAggregatedOffer type=")) {
						// Typed best offer: the name is BestAggregatedOffer (pos 20), so the
						// setter called is setBestAggregatedOffer.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("BidEntries")) {
						// Consumes the wrapper tag, then reads element tags until the closing
						// </BidEntries>. Each element's codec is found by its tag name, which
						// matches encode naming elements after their codec's class.
						pattern = "<BidEntries>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Cleared only when the wrapper's own closing tag is seen, so a buffer
						// that ends inside the list leaves through the
						// StringIndexOutOfBoundsException catch.
						boolean hasNext = true;
						List<MarketDataEntry> elementList = new ArrayList<MarketDataEntry>();
						String localField = "";
						while(hasNext) {
							// The element tag text goes through XMLProtocolUtil.getType. A result
							// of /BidEntries means the list is finished.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/BidEntries")) {
								pattern="<"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
								// Codec looked up by element name. When none is found, the
								// closing-tag delete skips the element and the list comes out
								// shorter.
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								if(c != null) {
									Object addedValue = c.decode(buff, localField);
									// The cast assumes each element codec yields a MarketDataEntry
									// after unwrapping. Any other object raises a
									// ClassCastException, which the catch below does not handle,
									// so it leaves decode.
									elementList.add((MarketDataEntry)XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern="</"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
							}
							else {
								hasNext = false;
							}
						}
						// The whole list is set at once, so a second BidEntries element replaces
						// the first rather than adding to it.
						marketDataSnapshot.setBidEntries(elementList);
						pattern = "</BidEntries>";
						// Removes the closing wrapper, which the inner loop only looked at without
						// deleting.
						buff.delete(0,buff.indexOf(pattern) + pattern.length());	
					}
					else if(readField.equals("OfferEntries")) {
						// Same loop as the bids, for the offer side, ending at </OfferEntries>.
						pattern = "<OfferEntries>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<MarketDataEntry> elementList = new ArrayList<MarketDataEntry>();
						String localField = "";
						while(hasNext) {
							// As for the bids, getType is applied to the element tag, and the
							// wrapper's closing tag ends the loop.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/OfferEntries")) {
								pattern="<"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								if(c != null) {
									Object addedValue = c.decode(buff, localField);
									// Same cast rule as the bids: each element must unwrap to a
									// MarketDataEntry.
									elementList.add((MarketDataEntry)XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern="</"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
							}
							else {
								hasNext = false;
							}
						}
						// Replaces the offer list wholesale, just as the bid branch does.
						marketDataSnapshot.setOfferEntries(elementList);
						pattern = "</OfferEntries>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());	
					}
					else if(readField.equals("Client")){
						pattern = "<Client>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// UserID read with fixed type 199 into Client.
						codecType = 199;
						codec = codecFactory.getCodecByType(codecType);
						field = "Client";
						UserID _Client = (UserID)codec.decode(buff, field);
						marketDataSnapshot.setClient(_Client);
						pattern = "</Client>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("Client type=")) {
						// Typed Client: the name is Client at pos 7, so setClient receives the
						// unwrapped result.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("MDReqID")){
						pattern = "<MDReqID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// MDReqID read with fixed type 175.
						codecType = 175;
						codec = codecFactory.getCodecByType(codecType);
						field = "MDReqID";
						MDReqID _MDReqID = (MDReqID)codec.decode(buff, field);
						marketDataSnapshot.setMDReqID(_MDReqID);
						pattern = "</MDReqID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("MDReqID type=")) {
						// Typed MDReqID: pos is 8, the name is MDReqID, and the setter is
						// setMDReqID.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("RFQID")){
						pattern = "<RFQID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// RFQID read with fixed type 202.
						codecType = 202;
						codec = codecFactory.getCodecByType(codecType);
						field = "RFQID";
						RFQID _RFQID = (RFQID)codec.decode(buff, field);
						marketDataSnapshot.setRFQID(_RFQID);
						pattern = "</RFQID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("RFQID type=")) {
						// Only a tag that starts with "RFQID type=" is caught here; a typed
						// ClientRFQID tag goes to its own branch. The name is taken from the tag
						// and sends it to the matching setter.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("ClientRFQID")){
						pattern = "<ClientRFQID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// ClientRFQID read with fixed type 201.
						codecType = 201;
						codec = codecFactory.getCodecByType(codecType);
						field = "ClientRFQID";
						ClientRFQID _ClientRFQID = (ClientRFQID)codec.decode(buff, field);
						marketDataSnapshot.setClientRFQID(_ClientRFQID);
						pattern = "</ClientRFQID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("ClientRFQID type=")) {
						// Typed ClientRFQID: pos is 12, and the name is ClientRFQID.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Distrib")){
						pattern = "<Distrib>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Distrib read with fixed type 9.
						codecType = 9;
						codec = codecFactory.getCodecByType(codecType);
						field = "Distrib";
						Distrib _Distrib = (Distrib)codec.decode(buff, field);
						marketDataSnapshot.setDistrib(_Distrib);
						pattern = "</Distrib>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("Distrib type=")) {
						// Typed Distrib: pos is 8, and setDistrib is the target.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LocalTradingStatus")){
						pattern = "<LocalTradingStatus>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// LocalTradingStatus read with fixed type 164.
						codecType = 164;
						codec = codecFactory.getCodecByType(codecType);
						field = "LocalTradingStatus";
						LocalTradingStatus _LocalTradingStatus = (LocalTradingStatus)codec.decode(buff, field);
						marketDataSnapshot.setLocalTradingStatus(_LocalTradingStatus);
						pattern = "</LocalTradingStatus>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LocalTradingStatus type=")) {
						// Typed status: the name is LocalTradingStatus at pos 19.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Text")){
						pattern = "<Text>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// StringField read with fixed type 212; its value is stored as the
						// snapshot's text.
						codecType = 212;
						codec = codecFactory.getCodecByType(codecType);
						field = "Text";
						StringField _Text = (StringField)codec.decode(buff, field);
						marketDataSnapshot.setText(_Text.getValue());
						pattern = "</Text>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("Text type=")) {
						// Typed Text: setText takes a String, so this works only when
						// getUnwrappedField yields a String for the decoded object.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("NegotiationID")){
						pattern = "<NegotiationID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// NegotiationID read with fixed type 232.
						codecType = 232;
						codec = codecFactory.getCodecByType(codecType);
						field = "NegotiationID";
						NegotiationID _NegotiationID = (NegotiationID)codec.decode(buff, field);
						marketDataSnapshot.setNegotiationID(_NegotiationID);
						pattern = "</NegotiationID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("NegotiationID type=")) {
						// Typed NegotiationID: the name comes from the tag, and setNegotiationID
						// is the target.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("NegotiationState")){
						pattern = "<NegotiationState>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// NegotiationState read with fixed type 233.
						codecType = 233;
						codec = codecFactory.getCodecByType(codecType);
						field = "NegotiationState";
						NegotiationState _NegotiationState = (NegotiationState)codec.decode(buff, field);
						marketDataSnapshot.setNegotiationState(_NegotiationState);
						pattern = "</NegotiationState>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("NegotiationState type=")) {
						// Typed NegotiationState: the attribute picks the codec, and
						// setNegotiationState receives the unwrapped value.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("HighPx")){
						pattern = "<HighPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// All six Price tags use fixed type 221 and differ only in the setter they
						// call.
						codecType = 221;
						codec = codecFactory.getCodecByType(codecType);
						field = "HighPx";
						Price _HighPx = (Price)codec.decode(buff, field);
						marketDataSnapshot.setHighPx(_HighPx);
						pattern = "</HighPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("HighPx type=")) {
						// Typed HighPx: pos 7 and the name HighPx, as in the worked example on the
						// typed SecurityDefinition branch.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LowPx")){
						pattern = "<LowPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// LowPx read with fixed type 221.
						codecType = 221;
						codec = codecFactory.getCodecByType(codecType);
						field = "LowPx";
						Price _LowPx = (Price)codec.decode(buff, field);
						marketDataSnapshot.setLowPx(_LowPx);
						pattern = "</LowPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LowPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("OpenPx")){
						pattern = "<OpenPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// OpenPx read with fixed type 221.
						codecType = 221;
						codec = codecFactory.getCodecByType(codecType);
						field = "OpenPx";
						Price _OpenPx = (Price)codec.decode(buff, field);
						marketDataSnapshot.setOpenPx(_OpenPx);
						pattern = "</OpenPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("OpenPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("ClosePx")){
						pattern = "<ClosePx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// ClosePx read with fixed type 221.
						codecType = 221;
						codec = codecFactory.getCodecByType(codecType);
						field = "ClosePx";
						Price _ClosePx = (Price)codec.decode(buff, field);
						marketDataSnapshot.setClosePx(_ClosePx);
						pattern = "</ClosePx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("ClosePx type=")) {
						// startsWith does not match longer names that end in "ClosePx type=", so
						// a typed NotNullClosePx tag goes to its own branch. The name comes from
						// the tag, so it reaches the matching setter and skips to the matching
						// closing tag.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("NotNullClosePx")){
						pattern = "<NotNullClosePx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// NotNullClosePx read with fixed type 221, into its own setter.
						codecType = 221;
						codec = codecFactory.getCodecByType(codecType);
						field = "NotNullClosePx";
						Price _NotNullClosePx = (Price)codec.decode(buff, field);
						marketDataSnapshot.setNotNullClosePx(_NotNullClosePx);
						pattern = "</NotNullClosePx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("NotNullClosePx type=")) {
						// Typed NotNullClosePx: the name has 14 characters, so pos is 15.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastPx")){
						pattern = "<LastPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// LastPx read with fixed type 221.
						codecType = 221;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastPx";
						Price _LastPx = (Price)codec.decode(buff, field);
						marketDataSnapshot.setLastPx(_LastPx);
						pattern = "</LastPx>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastPx type=")) {
						// Typed LastPx: setLastPx is reached. A LastPxDirection tag has Direction
						// before the space, so it goes to its own branch.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastTradeDate")){
						pattern = "<LastTradeDate>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// DateField read with fixed type 218, the same type TimeStamp uses.
						codecType = 218;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastTradeDate";
						DateField _LastTradeDate = (DateField)codec.decode(buff, field);
						marketDataSnapshot.setLastTradeDate(_LastTradeDate);
						pattern = "</LastTradeDate>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastTradeDate type=")) {
						// Typed LastTradeDate: setLastTradeDate is found through the tag name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastSize")){
						pattern = "<LastSize>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Quantity read with fixed type 223, shared with LastNegoSize and Vol.
						codecType = 223;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastSize";
						Quantity _LastSize = (Quantity)codec.decode(buff, field);
						marketDataSnapshot.setLastSize(_LastSize);
						pattern = "</LastSize>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastSize type=")) {
						// Typed LastSize: the name has 8 characters, so pos is 9.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastPxDirection")){
						pattern = "<LastPxDirection>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// MovingDirection read with fixed type 142, shared with
						// LastNegoPxDirection.
						codecType = 142;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastPxDirection";
						MovingDirection _LastPxDirection = (MovingDirection)codec.decode(buff, field);
						marketDataSnapshot.setLastPxDirection(_LastPxDirection);
						pattern = "</LastPxDirection>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastPxDirection type=")) {
						// Typed LastPxDirection: its setter is the one found by name.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastNegoSize")){
						pattern = "<LastNegoSize>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// LastNegoSize read with fixed type 223.
						codecType = 223;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastNegoSize";
						Quantity _LastNegoSize = (Quantity)codec.decode(buff, field);
						marketDataSnapshot.setLastNegoSize(_LastNegoSize);
						pattern = "</LastNegoSize>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastNegoSize type=")) {
						// Typed LastNegoSize: the setter is setLastNegoSize.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastNegoPxDirection")){
						pattern = "<LastNegoPxDirection>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// LastNegoPxDirection read with fixed type 142.
						codecType = 142;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastNegoPxDirection";
						MovingDirection _LastNegoPxDirection = (MovingDirection)codec.decode(buff, field);
						marketDataSnapshot.setLastNegoPxDirection(_LastNegoPxDirection);
						pattern = "</LastNegoPxDirection>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastNegoPxDirection type=")) {
						// Typed LastNegoPxDirection: the name comes from the text before the type
						// attribute.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Vol")){
						pattern = "<Vol>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Vol read with fixed type 223.
						codecType = 223;
						codec = codecFactory.getCodecByType(codecType);
						field = "Vol";
						Quantity _Vol = (Quantity)codec.decode(buff, field);
						marketDataSnapshot.setVol(_Vol);
						pattern = "</Vol>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("Vol type=")) {
						// Typed Vol: pos is 4, and substring(0, 3) gives Vol.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("ConflationEnabled")){
						pattern = "<ConflationEnabled>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Boolean flag read with fixed type 131.
						codecType = 131;
						codec = codecFactory.getCodecByType(codecType);
						field = "ConflationEnabled";
						BooleanField _ConflationEnabled = (BooleanField)codec.decode(buff, field);
						// When the codec returns null, setConflationEnabled is not called.
						if(_ConflationEnabled != null) marketDataSnapshot.setConflationEnabled(_ConflationEnabled.getValue());
						pattern = "</ConflationEnabled>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("ConflationEnabled type=")) {
						// Typed ConflationEnabled: invoke unboxes a Boolean for the primitive
						// parameter.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("ConflationPeriod")){
						pattern = "<ConflationPeriod>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// LongField read with fixed type 215.
						codecType = 215;
						codec = codecFactory.getCodecByType(codecType);
						field = "ConflationPeriod";
						LongField _ConflationPeriod = (LongField)codec.decode(buff, field);
						// Its value goes to the setter that takes a long.
						marketDataSnapshot.setConflationPeriod(_ConflationPeriod.getValue());
						pattern = "</ConflationPeriod>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("ConflationPeriod type=")) {
						// Typed ConflationPeriod: invoke unboxes a Long for the long parameter,
						// and any other value throws into the logging catch.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("ConflationType")){
						pattern = "<ConflationType>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// ConflationType read with fixed type 268.
						codecType = 268;
						codec = codecFactory.getCodecByType(codecType);
						field = "ConflationType";
						ConflationType _ConflationType = (ConflationType)codec.decode(buff, field);
						marketDataSnapshot.setConflationType(_ConflationType);
						pattern = "</ConflationType>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("ConflationType type=")) {
						// Typed ConflationType: the name and the setter come from the tag.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("DepthType")){
						pattern = "<DepthType>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// DepthType read with fixed type 248.
						codecType = 248;
						codec = codecFactory.getCodecByType(codecType);
						field = "DepthType";
						DepthType _DepthType = (DepthType)codec.decode(buff, field);
						marketDataSnapshot.setDepthType(_DepthType);
						pattern = "</DepthType>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("DepthType type=")) {
						// Typed DepthType: pos is 10.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("WithBestAggregated")){
						pattern = "<WithBestAggregated>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Third boolean flag, read with fixed type 131.
						codecType = 131;
						codec = codecFactory.getCodecByType(codecType);
						field = "WithBestAggregated";
						BooleanField _WithBestAggregated = (BooleanField)codec.decode(buff, field);
						// A null result again skips the setter.
						if(_WithBestAggregated != null) marketDataSnapshot.setWithBestAggregated(_WithBestAggregated.getValue());
						pattern = "</WithBestAggregated>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("WithBestAggregated type=")) {
						// Typed WithBestAggregated: the value is passed through the same unboxing
						// path as the other typed booleans.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.startsWith("TriggerID type=")) {
						// Typed TriggerID tag: the codec comes from the attribute, and the setter
						// called is setTriggerID.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("SubscriptionType")){
						pattern = "<SubscriptionType>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// SubscriptionType read with fixed type 250.
						codecType = 250;
						codec = codecFactory.getCodecByType(codecType);
						field = "SubscriptionType";
						SubscriptionType _SubscriptionType = (SubscriptionType)codec.decode(buff, field);
						marketDataSnapshot.setSubscriptionType(_SubscriptionType);
						pattern = "</SubscriptionType>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("SubscriptionType type=")) {
						// Typed SubscriptionType: setSubscriptionType is found through the tag.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("LastContributor")){
						pattern = "<LastContributor>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// UserID read with fixed type 199 into LastContributor; Client uses the
						// same type.
						codecType = 199;
						codec = codecFactory.getCodecByType(codecType);
						field = "LastContributor";
						UserID _LastContributor = (UserID)codec.decode(buff, field);
						marketDataSnapshot.setLastContributor(_LastContributor);
						pattern = "</LastContributor>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("LastContributor type=")) {
						// Typed LastContributor: the name has 15 characters, so pos is 16.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("SpreadGroupID")){
						pattern = "<SpreadGroupID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// SpreadGroupID read with fixed type 266.
						codecType = 266;
						codec = codecFactory.getCodecByType(codecType);
						field = "SpreadGroupID";
						SpreadGroupID _SpreadGroupID = (SpreadGroupID)codec.decode(buff, field);
						marketDataSnapshot.setSpreadGroupID(_SpreadGroupID);
						pattern = "</SpreadGroupID>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("SpreadGroupID type=")) {
						// Typed SpreadGroupID: setSpreadGroupID is the target.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("Trigger")){
						pattern = "<Trigger>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Trigger read with fixed type 169.
						codecType = 169;
						codec = codecFactory.getCodecByType(codecType);
						field = "Trigger";
						Trigger _Trigger = (Trigger)codec.decode(buff, field);
						marketDataSnapshot.setTrigger(_Trigger);
						pattern = "</Trigger>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("Trigger type=")) {
						// Typed Trigger: the name is Trigger at pos 8. A TriggerID tag does not
						// start with "Trigger type=", so it does not land here.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("TimeStamp")){
						pattern = "<TimeStamp>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// TimeStamp read with fixed type 218.
						codecType = 218;
						codec = codecFactory.getCodecByType(codecType);
						field = "TimeStamp";
						DateField _TimeStamp = (DateField)codec.decode(buff, field);
						marketDataSnapshot.setTimeStamp(_TimeStamp);
						pattern = "</TimeStamp>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("TimeStamp type=")) {
						// Typed TimeStamp: setTimeStamp receives the unwrapped value.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					else if(readField.equals("TradeInformations")) {
						// Same wrapper loop as BidEntries, ending at </TradeInformations>.
						pattern = "<TradeInformations>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<TradeInformation> elementList = new ArrayList<TradeInformation>();
						String localField = "";
						while(hasNext) {
							// Element tags go through getType before comparison, as in the other
							// lists.
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/TradeInformations")) {
								pattern="<"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								if(c != null) {
									Object addedValue = c.decode(buff, localField);
									// Each element must unwrap to a TradeInformation, or a
									// ClassCastException leaves decode.
									elementList.add((TradeInformation)XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern="</"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
							}
							else {
								hasNext = false;
							}
						}
						// Replaces the list in one call, so the last wrapper seen wins.
						marketDataSnapshot.setTradeInformations(elementList);
						pattern = "</TradeInformations>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());	
					}
					else if(readField.equals("InstrumentStatsList")) {
						// Same wrapper loop, ending at </InstrumentStatsList>.
						pattern = "<InstrumentStatsList>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<InstrumentStats> elementList = new ArrayList<InstrumentStats>();
						String localField = "";
						while(hasNext) {
							localField = XMLProtocolUtil.getType(buff.substring(1,buff.indexOf(">")));
							if(!localField.equals("/InstrumentStatsList")) {
								pattern="<"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								if(c != null) {
									Object addedValue = c.decode(buff, localField);
									// Each element must unwrap to an InstrumentStats.
									elementList.add((InstrumentStats)XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern="</"+localField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
							}
							else {
								hasNext = false;
							}
						}
						// The list is set once after its closing tag has been seen.
						marketDataSnapshot.setInstrumentStatsList(elementList);
						pattern = "</InstrumentStatsList>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());	
					}
					else if(readField.equals("WithTradeInformation")){
						pattern = "<WithTradeInformation>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
						// Fourth boolean flag, read with fixed type 131.
						codecType = 131;
						codec = codecFactory.getCodecByType(codecType);
						field = "WithTradeInformation";
						BooleanField _WithTradeInformation = (BooleanField)codec.decode(buff, field);
						// A null result skips setWithTradeInformation.
						if(_WithTradeInformation != null) marketDataSnapshot.setWithTradeInformation(_WithTradeInformation.getValue());
						pattern = "</WithTradeInformation>";
						buff.delete(0,buff.indexOf(pattern) + pattern.length());
							
					}
					else if(readField.startsWith("WithTradeInformation type=")) {
						// Typed WithTradeInformation: the tag name picks setWithTradeInformation.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						if(pos > 0 && readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = marketDataSnapshot.getClass().getMethods();
									for(Method method : methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(marketDataSnapshot,XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage()); 
								}
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
					}
					 else {
						// Reached by every tag that no branch above claims: custom fields with a
						// type attribute, unknown plain tags, and the end markers.
						pattern = "type=";
						int pos = readField.indexOf(pattern);	
						// This test looks for custom anywhere in the tag text, which is wider than
						// the custom type= test used elsewhere. A typed tag that passes it is
						// treated as a custom field of this snapshot.
						if(pos > 0 && readField.indexOf("custom")<0) {
							String name = readField.substring(0, pos -1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() -1));
	
								buff.delete(0, buff.indexOf(">") +1);
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								Object cf = codec.decode(buff, name);
								// Stored by name through forceCustomField rather than through a
								// setter. When there is no codec for the type, the content is
								// skipped and no field is stored.
								marketDataSnapshot.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
								
							}
							pattern="</"+name+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
						else if(readField.indexOf("/")<0&&readField.indexOf("custom")<0) {
							pattern="</"+readField+">";
							if(listener!=null){
								pattern="<"+readField+">";
								buff.delete(0,buff.indexOf(pattern) + pattern.length());
								pattern="</"+readField+">";
								// Raw text up to the first matching closing tag, nested markup
								// included, because it is not decoded.
								String value = buff.substring(0,buff.indexOf(pattern));
								// The owner name is the simple name of the first interface listed
								// on the snapshot's runtime class, not relativeName.
								UnknownField uf = new UnknownField(marketDataSnapshot.getClass().getInterfaces()[0].getSimpleName(),readField,value);
								listener.onUnknownField(marketDataSnapshot, readField, uf);
							} else { 
								// Without a listener, the tag is only logged as removed; the
								// delete below still skips its content.
								log.warn("Field " + readField + " has been removed from MarketDataSnapshot");
							}
							// Runs in both cases, so an unknown tag never stops the parse.
							pattern="</"+readField+">";
							buff.delete(0,buff.indexOf(pattern) + pattern.length());
						}
						
						else if(readField.equals("/"+relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0) {
							break outerWhile;
						}
						else {
							// Any other tag ends the loop with an error log, for example a stray
							// closing tag, or a tag containing custom that fits none of the tests
							// above. The snapshot read so far is still passed to custom decoding
							// and returned.
							log.error("Unexpected read field " + readField + " has been removed from MarketDataSnapshot");
							break outerWhile;
						}
			 		}
			 	}
			 	// Receives the buffer starting at the marker that stopped the loop, so
			 	// XMLProtocolUtil reads any custom content that follows the known fields.
			 	decodeCustomFields(marketDataSnapshot, buff);
			 	return marketDataSnapshot;
			}catch(StringIndexOutOfBoundsException e){
				// Reached when substring runs past the buffer, for example when no '>' is left. It
				// returns what was read so far and skips decodeCustomFields.
				return marketDataSnapshot;
			}
			
		}
		else {
			// Any buffer that is not a StringBuilder, including null, is rejected here, as in
			// encode.
			throw new IllegalArgumentException("Bad buffer used");
		}

	} 

	
	/**
	 * Delegates to XMLProtocolUtil with this codec's factory. encode calls it after all known
	 * fields.
	 */
	@Override
	public void encodeCustomFields(com.ixvalio.messages.structures.MarketDataSnapshot marketDataSnapshot, final Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(marketDataSnapshot, buffer, codecFactory);
	}
	
	/**
	 * A buffer that is not a StringBuilder is ignored without error here, unlike encode and
	 * decode, which throw.
	 */
	@Override
	public void decodeCustomFields(com.ixvalio.messages.structures.MarketDataSnapshot marketDataSnapshot, final Object buff) throws MarshallingException {
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(marketDataSnapshot, ((StringBuilder)buff), codecFactory);
		}
	}	

	/**
	 * Its simple name, MarketDataSnapshot, is decode's default closing tag. A codec that embeds a
	 * snapshot can read this name, the way this file reads getRelativeClass on its nested codecs,
	 * to choose between a plain and a typed tag.
	 */
	@Override
	public Class<MarketDataSnapshot> getRelativeClass(){
		return MarketDataSnapshot.class;
	}

}
