/*
 * Turns an Order into a tagged binary record on a ByteBuffer and rebuilds an Order from such a
 * record. encode walks the order's optional fields in a fixed sequence and writes each one that is
 * set as a short field id, then an int that the decoder reads as the field's size, then the value.
 * The value is written by a ByteProtocolUtil helper chosen for its type. After the last field it
 * writes the end marker and then the custom fields. decode loops reading ids, dispatches each
 * through a switch to the matching setter, skips ids it does not know by their size, and stops at
 * the marker before reading the custom fields. The two methods share codecFactory for nested
 * values and must keep the same id, helper and type for every field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The binary implementation of the {@link OrderCodec} interface.
 * Uses the static binary marshalling helpers.
 * 
 * @see ByteProtocolUtil
 *
 */
public class BinaryOrderCodec implements OrderCodec {
	/**
	 * An slf4j logger
	 */
	private final static Logger log = LoggerFactory.getLogger(BinaryOrderCodec.class);
	
	/**
	 * Factory used for marshalling.
	 */
	protected CodecFactory codecFactory = null;
	
    /**
     * The STObject factory used.
     */
    protected STObjectFactory objectFactory = null;
    
    /**
     * Builds a BinaryOrderCodec from a CodecFactory and an STObjectFactory.
     * @param codecFactory The codec factory to use.
     * @param objectFactory The object factory used to create decoded orders.
     */
    public  BinaryOrderCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Both factories are stored as given, with no null check, unlike the setters below. decode
        // calls objectFactory.newOrder() directly, so a null objectFactory there raises a
        // NullPointerException on the first decode. codecFactory is handed to the ByteProtocolUtil
        // helpers for every complex field.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /** {@inheritDoc} */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejects null with IllegalArgumentException and keeps the previous factory. A caller can
        // therefore swap the codec factory between calls but can never clear it through this
        // method.
        if ( codecFactory != null )
            this.codecFactory = codecFactory;
        else
            throw new IllegalArgumentException("CodecFactory is null");
    }
    
    /** {@inheritDoc} */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Same rule as setCodecFactory: a null argument throws and leaves the current object
        // factory, and so the Order instances decode creates, unchanged.
        if ( objectFactory != null )
            this.objectFactory = objectFactory;
        else
            throw new IllegalArgumentException("STObjectFactory is null");
    }
    
    /** {@inheritDoc} */
    public  void encode(Order order, Object buffer) throws MarshallingException {
        // Only a ByteBuffer is accepted. Any other object, including null since instanceof is
        // false for null, reaches the else branch and throws before a single byte is written.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            
            // Every scalar field follows the same three-step shape. The header writes the short id
            // and returns a position. The value is written next. The trailer is then given that
            // position and the position after the value. The trailer call must come after the
            // value, because buff.position() is read at that moment; if it were called earlier,
            // the int the decoder treats as the size would not cover the value.
            if (order.isSetOrdType() ) {
            	OrdType ordType = order.getOrdType();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 50,buff);
            	// The constant 12 and the field id are passed with the value, and decode passes
            	// the same pair to decodeBinarySingleComplex for the same id. If either number
            	// changes on one side only, the two sides stop agreeing on how the nested value is
            	// read.
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordType, (short) 12,(short) 50, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Id 51 holds a TimeInForce. The decoder's case 51 casts the decoded object to
            // TimeInForce, so the type written here and the cast there have to stay the same.
            if (order.isSetTimeInForce() ) {
            	TimeInForce timeInForce = order.getTimeInForce();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 51,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeInForce, (short) 12,(short) 51, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // List fields (ids 52, 61 and 77) write the header before fetching the list, so an
            // empty or null list still produces a complete field with a marker byte. This means
            // isSet alone decides whether the id appears on the wire.
            if (order.isSetExecutionConditions() ) {
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 52,buff);
            	List<ExecutionCondition> executionConditions = order.getExecutionConditions();
            	// The layout is marker byte 2, an int count, then the elements. A null list and an
            	// empty list both write marker 0 with no count. For example, three conditions
            	// produce 2, the int 3, then three encoded elements. On decode, marker 0 becomes
            	// setExecutionConditions(null), so an empty list comes back as null rather than as
            	// an empty list.
            	if ( executionConditions!=null){
	            	if (executionConditions.size()>0){
	            		buff.put((byte)2);
		            	int messageEltsNb = executionConditions.size();
		            	// The count is taken once from size() and reused as the loop bound, so the
		            	// number written always equals the number of elements encoded.
		            	buff.putInt(messageEltsNb);
	            		for (int i = 0; i < messageEltsNb; i++) {
	            			// Each element is encoded with the list's own field id 52, exactly as
	            			// a single value would be. The decoder's loop passes fid for every
	            			// element in the same way.
	            			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, executionConditions.get(i), (short) 12,(short) 52, buff);
	            		}
				    }else{
	            		buff.put((byte)0);
	            	}
            	}else{
            		buff.put((byte)0);
            	}
            	// The trailer spans everything written since the header: the marker, the count and
            	// all the elements. A decoder that does not know id 52 can therefore skip the
            	// whole list in one step.
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Id 53 holds an OrdStatus and pairs with the OrdStatus cast in decode's case 53.
            if (order.isSetOrdStatus() ) {
            	OrdStatus ordStatus = order.getOrdStatus();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 53,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, ordStatus, (short) 12,(short) 53, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Id 786 is written between 53 and 54. Decode dispatches on the id and not on
            // position, so the write order here does not affect the reader. The decode switch
            // nevertheless lists its case in the same place, which makes the two methods easy to
            // compare.
            if (order.isSetCreationDate() ) {
            	DateField creationDate = order.getCreationDate();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 786,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, creationDate, (short) 12,(short) 786, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // DateField values are written under five ids: 786, 54, 55, 56 and 762. Only the id
            // tells decode which setter receives the value, so reusing an id for a different date
            // would silently overwrite another field.
            if (order.isSetDate() ) {
            	DateField date = order.getDate();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 54,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, date, (short) 12,(short) 54, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetInitialDate() ) {
            	DateField initialDate = order.getInitialDate();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 55,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, initialDate, (short) 12,(short) 55, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetTimeStamp() ) {
            	DateField timeStamp = order.getTimeStamp();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 56,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeStamp, (short) 12,(short) 56, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // UserID is used for ids 747, 89, 679 and 1021. Each id has its own case in decode
            // with a UserID cast.
            if (order.isSetClient() ) {
            	UserID client = order.getClient();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 747,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 12,(short) 747, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Quantity is shared by ids 58, 59, 60, 794, 65, 67 and 904. The value's type gives no
            // hint of which quantity it is; the id alone routes it to setQuantity,
            // setLeavesQuantity and the others.
            if (order.isSetQuantity() ) {
            	Quantity quantity = order.getQuantity();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 58,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quantity, (short) 12,(short) 58, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetLeavesQuantity() ) {
            	Quantity leavesQuantity = order.getLeavesQuantity();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 59,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, leavesQuantity, (short) 12,(short) 59, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetCumulatedQuantity() ) {
            	Quantity cumulatedQuantity = order.getCumulatedQuantity();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 60,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, cumulatedQuantity, (short) 12,(short) 60, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetPendingFilledQuantity() ) {
            	Quantity pendingFilledQuantity = order.getPendingFilledQuantity();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 794,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pendingFilledQuantity, (short) 12,(short) 794, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Spreads use the same list layout as execution conditions under id 61: marker 2, an
            // int count, then Price elements each encoded with id 61, or marker 0 for a null or
            // empty list.
            if (order.isSetSpreads() ) {
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 61,buff);
            	List<Price> spreads = order.getSpreads();
            	if ( spreads!=null){
	            	if (spreads.size()>0){
	            		buff.put((byte)2);
		            	int messageEltsNb = spreads.size();
		            	buff.putInt(messageEltsNb);
	            		for (int i = 0; i < messageEltsNb; i++) {
	            			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, spreads.get(i), (short) 12,(short) 61, buff);
	            		}
				    }else{
	            		buff.put((byte)0);
	            	}
            }else{
            		buff.put((byte)0);
            	}
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Price is written under ids 62, 63, 903, 905, 1054 and 1118, as well as for each
            // element of the id 61 list. Each decode case casts back to Price.
            if (order.isSetPrice() ) {
            	Price price = order.getPrice();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 62,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, price, (short) 12,(short) 62, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetStopPrice() ) {
            	Price stopPrice = order.getStopPrice();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 63,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, stopPrice, (short) 12,(short) 63, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetDiscretionOffsetValue() ) {
            	DiscretionOffsetValue discretionOffsetValue = order.getDiscretionOffsetValue();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 64,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, discretionOffsetValue, (short) 12,(short) 64, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Id 65 is the minimum quantity, decoded by case 65 into setMinimumQuantity. Id 66 is
            // not written anywhere in this method.
            if (order.isSetMinimumQuantity() ) {
            	Quantity minimumQuantity = order.getMinimumQuantity();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 65,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, minimumQuantity, (short) 12,(short) 65, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetIcebergPeak() ) {
            	Quantity icebergPeak = order.getIcebergPeak();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 67,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, icebergPeak, (short) 12,(short) 67, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The iceberg refill period is a primitive int written with encodeInt. Decode's case
            // 804 reads it with decodeInt, and the two helpers must agree on the int's width.
            if (order.isSetIcebergRefillPeriod() ) {
            	int icebergRefillPeriod = order.getIcebergRefillPeriod();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 804,buff);
            	ByteProtocolUtil.encodeInt(icebergRefillPeriod, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // A primitive long written with encodeLong under id 68. Case 68 reads it back with
            // decodeLong, so changing either type means changing both helpers.
            if (order.isSetAcknowledgeOnTradeTimeout() ) {
            	long acknowledgeOnTradeTimeout = order.getAcknowledgeOnTradeTimeout();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 68,buff);
            	ByteProtocolUtil.encodeLong(acknowledgeOnTradeTimeout, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The order id (69), client order id (70) and original client order id (71) are
            // separate fields. 70, 71 and 731 all carry a ClientOrderID and are told apart only by
            // id.
            if (order.isSetOrderID() ) {
            	OrderID orderID = order.getOrderID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 69,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orderID, (short) 12,(short) 69, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetClientOrderID() ) {
            	ClientOrderID clientOrderID = order.getClientOrderID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 70,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientOrderID, (short) 12,(short) 70, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetOrigClientOrderID() ) {
            	ClientOrderID origClientOrderID = order.getOrigClientOrderID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 71,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origClientOrderID, (short) 12,(short) 71, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The owner is a User structure, not a UserID, and is still encoded with the complex
            // helper using the constant 12. Case 72 casts it back to User.
            if (order.isSetOwner() ) {
            	User owner = order.getOwner();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 72,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, owner, (short) 12,(short) 72, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The whole SecurityDefinition is nested under id 73 through codecFactory. Its size
            // comes from whatever the nested encoder writes, which the trailer then covers.
            if (order.isSetSecurityDefinition() ) {
            	SecurityDefinition securityDefinition = order.getSecurityDefinition();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 73,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 12,(short) 73, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetSide() ) {
            	Side side = order.getSide();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 74,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, side, (short) 12,(short) 74, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetDistrib() ) {
            	Distrib distrib = order.getDistrib();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 75,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 12,(short) 75, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Trading conditions (id 77) are the third list field, with the same
            // marker-2/count/elements or marker-0 layout. A null or empty list decodes back as
            // null.
            if (order.isSetTradingConditions() ) {
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 77,buff);
            	List<TradingCondition> tradingConditions = order.getTradingConditions();
            	if ( tradingConditions!=null){
	            	if (tradingConditions.size()>0){
	            		buff.put((byte)2);
		            	int messageEltsNb = tradingConditions.size();
		            	buff.putInt(messageEltsNb);
	            		for (int i = 0; i < messageEltsNb; i++) {
	            			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingConditions.get(i), (short) 12,(short) 77, buff);
	            		}
				    }else{
	            		buff.put((byte)0);
	            	}
            	}else{
            		buff.put((byte)0);
            	}
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Booleans go through encodeBool under ids 78, 79, 91, 1074 and 1089. Each is read
            // back with decodeBool in the case of the same id.
            if (order.isSetIndicative() ) {
            	boolean indicative = order.getIndicative();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 78,buff);
            	ByteProtocolUtil.encodeBool(indicative, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetLocallyTradable() ) {
            	boolean locallyTradable = order.getLocallyTradable();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 79,buff);
            	ByteProtocolUtil.encodeBool(locallyTradable, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetExpireTimeStamp() ) {
            	AbsoluteDate expireTimeStamp = order.getExpireTimeStamp();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 80,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 12,(short) 80, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Plain strings use encodeString under ids 82, 83, 680, 914, 906 and 1022. Decode
            // reads them with decodeString, so any length or encoding rule lives in those two
            // helpers.
            if (order.isSetCounterpartMsg() ) {
            	String counterpartMsg = order.getCounterpartMsg();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 82,buff);
            	ByteProtocolUtil.encodeString(counterpartMsg, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetMatchingComment() ) {
            	String matchingComment = order.getMatchingComment();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 83,buff);
            	ByteProtocolUtil.encodeString(matchingComment, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetClientRFQID() ) {
            	ClientRFQID clientRFQID = order.getClientRFQID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 84,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 12,(short) 84, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetRFQID() ) {
            	RFQID rfqID = order.getRFQID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 85,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 12,(short) 85, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetMDEntryID() ) {
            	MDEntryID mdEntryID = order.getMDEntryID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 779,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, mdEntryID, (short) 12,(short) 779, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The orchestration context (86) and information (87) are nested structures encoded
            // through codecFactory, like the other complex values.
            if (order.isSetOrchestrationContext() ) {
            	OrchestrationContext orchestrationContext = order.getOrchestrationContext();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 86,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orchestrationContext, (short) 12,(short) 86, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetOrchestrationInformation() ) {
            	OrchestrationInformation orchestrationInformation = order.getOrchestrationInformation();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 87,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, orchestrationInformation, (short) 12,(short) 87, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Id 88 alone uses encodeSingleComplex, without the constant 12 and the field id.
            // Decode's case 88 likewise uses decodeSingleComplex. Switching only one side to the
            // other helper would make the two disagree on this field's content.
            if (order.isSetOrchestrationParentID() ) {
            	NegoID orchestrationParentID = order.getOrchestrationParentID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 88,buff);
            	ByteProtocolUtil.encodeSingleComplex(codecFactory, orchestrationParentID, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetExecAuthority() ) {
            	UserID execAuthority = order.getExecAuthority();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 89,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execAuthority, (short) 12,(short) 89, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // FailoverData under id 90 is nested through codecFactory and cast back to
            // FailoverData in case 90.
            if (order.isSetFailoverData() ) {
            	FailoverData failoverData = order.getFailoverData();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 90,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, failoverData, (short) 12,(short) 90, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetDark() ) {
            	boolean dark = order.getDark();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 91,buff);
            	ByteProtocolUtil.encodeBool(dark, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The PeggingKey under id 92 pairs with case 92. This is the last of the low-numbered
            // ids; the fields after it use ids from 679 upward.
            if (order.isSetPeggingKey() ) {
            	PeggingKey peggingKey = order.getPeggingKey();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 92,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, peggingKey, (short) 12,(short) 92, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetLastOperatorID() ) {
            	UserID lastOperatorID = order.getLastOperatorID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 679,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastOperatorID, (short) 12,(short) 679, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The free text under id 680 is a plain string. An unset text writes nothing, while a
            // set text goes through encodeString whatever its value.
            if (order.isSetText() ) {
            	String text = order.getText();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 680,buff);
            	ByteProtocolUtil.encodeString(text, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetExternalClientOrderID() ) {
            	ClientOrderID externalClientOrderID = order.getExternalClientOrderID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 731,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, externalClientOrderID, (short) 12,(short) 731, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The prefix (914) is a separate string field, written after the external client order
            // id (731). Decode sets the two independently.
            if (order.isSetExternalClientOrderIDPrefix() ) {
            	String externalClientOrderIDPrefix = order.getExternalClientOrderIDPrefix();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 914,buff);
            	ByteProtocolUtil.encodeString(externalClientOrderIDPrefix, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetTransactTimeStamp() ) {
            	DateField transactTimeStamp = order.getTransactTimeStamp();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 762,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, transactTimeStamp, (short) 12,(short) 762, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The currency is an STCurrency under id 813, decoded by case 813 with the matching
            // cast.
            if (order.isSetCurrency() ) {
            	STCurrency currency = order.getCurrency();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 813,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, currency, (short) 12,(short) 813, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The average price (903), last shares (904) and last price (905) sit together. Their
            // types, Price, Quantity and Price, must match the casts in the decode cases 903 to
            // 905.
            if (order.isSetAvgPx() ) {
            	Price avgPx = order.getAvgPx();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 903,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, avgPx, (short) 12,(short) 903, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetLastShares() ) {
            	Quantity lastShares = order.getLastShares();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 904,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastShares, (short) 12,(short) 904, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetLastPx() ) {
            	Price lastPx = order.getLastPx();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 905,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastPx, (short) 12,(short) 905, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetReason() ) {
            	String reason = order.getReason();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 906,buff);
            	ByteProtocolUtil.encodeString(reason, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // LastLiquidityInd under id 938 is a complex field, so it is encoded with the constant
            // 12 and the id like the other nested values.
            if (order.isSetLastLiquidityInd() ) {
            	LastLiquidityInd lastLiquidityInd = order.getLastLiquidityInd();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 938,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, lastLiquidityInd, (short) 12,(short) 938, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The multi-leg reference is stored as a SecurityID under id 964 and read back with a
            // SecurityID cast.
            if (order.isSetMultiLegSecurityReference() ) {
            	SecurityID multiLegSecurityReference = order.getMultiLegSecurityReference();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 964,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, multiLegSecurityReference, (short) 12,(short) 964, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetCounterpart() ) {
            	UserID counterpart = order.getCounterpart();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1021,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, counterpart, (short) 12,(short) 1021, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetCollaborativeStatus() ) {
            	String collaborativeStatus = order.getCollaborativeStatus();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1022,buff);
            	ByteProtocolUtil.encodeString(collaborativeStatus, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The negotiation id (1044), execution id (1048) and basket id (1049) are each their
            // own complex type, each with a matching decode case.
            if (order.isSetNegotiationID() ) {
            	NegotiationID negotiationID = order.getNegotiationID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1044,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, negotiationID, (short) 12,(short) 1044, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetExecID() ) {
            	ExecutionID execID = order.getExecID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1048,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, execID, (short) 12,(short) 1048, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetBasketID() ) {
            	BasketID basketID = order.getBasketID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1049,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, basketID, (short) 12,(short) 1049, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetPegPrice() ) {
            	Price pegPrice = order.getPegPrice();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1054,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, pegPrice, (short) 12,(short) 1054, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The proxy (1074) and circuit-broken (1089) flags are booleans, encoded the same way
            // as indicative and dark.
            if (order.isSetProxy() ) {
            	boolean proxy = order.getProxy();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1074,buff);
            	ByteProtocolUtil.encodeBool(proxy, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetCircuitBroken() ) {
            	boolean circuitBroken = order.getCircuitBroken();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1089,buff);
            	ByteProtocolUtil.encodeBool(circuitBroken, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // Ids 1111 to 1118 are written in ascending order, with 1115 and 1116 not used in this
            // method. Each used id has a case in decode.
            if (order.isSetTriggerPriceType() ) {
            	TriggerPriceType triggerPriceType = order.getTriggerPriceType();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1111,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, triggerPriceType, (short) 12,(short) 1111, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetStrategyID() ) {
            	StrategyID strategyID = order.getStrategyID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1112,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, strategyID, (short) 12,(short) 1112, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // The good-after time uses AbsoluteDate, the same type as the expire timestamp under
            // id 80, and not DateField.
            if (order.isSetGoodAfterTime() ) {
            	AbsoluteDate goodAfterTime = order.getGoodAfterTime();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1113,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, goodAfterTime, (short) 12,(short) 1113, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetClientStrategyID() ) {
            	ClientStrategyID clientStrategyID = order.getClientStrategyID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1114,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientStrategyID, (short) 12,(short) 1114, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            if (order.isSetTradingSessionID() ) {
            	TradingSessionID tradingSessionID = order.getTradingSessionID();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1117,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, tradingSessionID, (short) 12,(short) 1117, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            // This is the last regular field. A new field added after it still has to come before
            // the end marker, or decode would read it as a custom field.
            if (order.isSetTriggeredPrice() ) {
            	Price triggeredPrice = order.getTriggeredPrice();
            	int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1118,buff);
            	ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, triggeredPrice, (short) 12,(short) 1118, buff);
            	ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());
            }
            
            
            
            // end-of-fields marker, followed by the custom fields
            buff.putShort((short) -32768);
            // The -32768 just written is Short.MIN_VALUE, the same value as decode's -0x8000 case.
            // The custom fields follow it, and decode only reads them after its loop has met that
            // marker. The two methods therefore need the same order: regular fields, then the
            // marker, then the custom fields.
            encodeCustomFields(order, buff);
        } else {
            // Nothing has been written when this is thrown, because the type check comes first.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /** {@inheritDoc} */
    public Order decode(Object buffer, Object context) throws MarshallingException {
        // Decoding applies the same ByteBuffer-only rule as encode and throws for any other object
        // at the else branch.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;
            // The order comes from objectFactory. Any field whose id is absent from the buffer
            // keeps the value newOrder gives it.
            Order res = objectFactory.newOrder();
            // The loop runs until the end marker sets this flag. It has no other exit apart from
            // an exception raised while reading.
            boolean noMoreFields = false;
            while (noMoreFields==false) {
                // Each pass reads one short id. Every known-id case then reads the int size and
                // throws it away. The loop relies on each value decoder consuming exactly the
                // bytes its encoder wrote, so that the next getShort lands on the next id.
                short fid = buff.getShort();
                switch (fid) {
	        		case (short) 50: {
	        			// The size is read only to move past it. Known fields are parsed by their
	        			// content decoder, never by this length.
	        			buff.getInt();// read size before read content
	        			// The cast must name the type encode wrote under id 50. Any other type
	        			// here would raise a ClassCastException at runtime.
	        			res.setOrdType((OrdType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 51: {
	        			buff.getInt();// read size before read content
	        			res.setTimeInForce((TimeInForce) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 52: {
	        			buff.getInt();// read size before read content
	        			// The list marker written by encode: 2 means a count and elements follow,
	        			// and 0 means the list was null or empty.
	        			byte currentBuffer =buff.get();
	        			if(currentBuffer==(byte)2){
	        				 int eltNb = buff.getInt();
	        				 for (int i=0;i<eltNb;i++){
	        					 // The elements are appended one by one with
	        					 // addExecutionCondition, eltNb times. For example, a count of 3
	        					 // makes three decodeBinarySingleComplex calls with fid 52. Each
	        					 // call is added to whatever list the order already holds.
	        					 res.addExecutionCondition((ExecutionCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        				 }
	        			}else if(currentBuffer==(byte)0){
	        				// Marker 0 sets the list to null, not to an empty list. With any other
	        				// marker byte, neither branch runs and nothing more is read for this
	        				// field.
	        				res.setExecutionConditions(null);
	        			}
	        			break;
	                }
	        		case (short) 53: {
	        			buff.getInt();// read size before read content
	        			res.setOrdStatus((OrdStatus) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		// Case 786 is placed here to follow encode's write order. A switch matches on
	        		// value, so the placement has no effect on behaviour.
	        		case (short) 786: {
	        			buff.getInt();// read size before read content
	        			res.setCreationDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 54: {
	        			buff.getInt();// read size before read content
	        			res.setDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 55: {
	        			buff.getInt();// read size before read content
	        			res.setInitialDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 56: {
	        			buff.getInt();// read size before read content
	        			res.setTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 747: {
	        			buff.getInt();// read size before read content
	        			res.setClient((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		// Cases 58, 59, 60 and 794 all decode a Quantity and differ only in the setter
	        		// the id selects.
	        		case (short) 58: {
	        			buff.getInt();// read size before read content
	        			res.setQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 59: {
	        			buff.getInt();// read size before read content
	        			res.setLeavesQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 60: {
	        			buff.getInt();// read size before read content
	        			res.setCumulatedQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 794: {
	        			buff.getInt();// read size before read content
	        			res.setPendingFilledQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 61: {
	        			buff.getInt();// read size before read content
	        			byte currentBuffer =buff.get();
	        			if(currentBuffer==(byte)2){
	        				 int eltNb = buff.getInt();
	        				 for (int i=0;i<eltNb;i++){
	        					 // Each spread is added through addSpread. Marker 0 in the case
	        					 // below clears the list with setSpreads(null).
	        					 res.addSpread((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        				 }
	        			}else if(currentBuffer==(byte)0){
	        				res.setSpreads(null);
	        			}
	        			break;
	                }
	        		case (short) 62: {
	        			buff.getInt();// read size before read content
	        			res.setPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 63: {
	        			buff.getInt();// read size before read content
	        			res.setStopPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 64: {
	        			buff.getInt();// read size before read content
	        			res.setDiscretionOffsetValue((DiscretionOffsetValue) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 65: {
	        			buff.getInt();// read size before read content
	        			res.setMinimumQuantity((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 67: {
	        			buff.getInt();// read size before read content
	        			res.setIcebergPeak((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 804: {
	        			buff.getInt();// read size before read content
	        			// decodeInt is the counterpart of encodeInt used for id 804. Pairing it
	        			// with any other helper would shift every later read.
	        			res.setIcebergRefillPeriod(ByteProtocolUtil.decodeInt(buff));
	        			break;
	                }
	        		case (short) 68: {
	        			buff.getInt();// read size before read content
	        			// decodeLong matches the encodeLong used for id 68.
	        			res.setAcknowledgeOnTradeTimeout(ByteProtocolUtil.decodeLong(buff));
	        			break;
	                }
	        		case (short) 69: {
	        			buff.getInt();// read size before read content
	        			res.setOrderID((OrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 70: {
	        			buff.getInt();// read size before read content
	        			res.setClientOrderID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 71: {
	        			buff.getInt();// read size before read content
	        			res.setOrigClientOrderID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 72: {
	        			buff.getInt();// read size before read content
	        			res.setOwner((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 73: {
	        			buff.getInt();// read size before read content
	        			res.setSecurityDefinition((SecurityDefinition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 74: {
	        			buff.getInt();// read size before read content
	        			res.setSide((Side) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 75: {
	        			buff.getInt();// read size before read content
	        			res.setDistrib((Distrib) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 77: {
	        			buff.getInt();// read size before read content
	        			byte currentBuffer =buff.get();
	        			if(currentBuffer==(byte)2){
	        				 int eltNb = buff.getInt();
	        				 for (int i=0;i<eltNb;i++){
	        					 // The trading-condition list follows the same marker logic as
	        					 // cases 52 and 61.
	        					 res.addTradingCondition((TradingCondition) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        				 }
	        			}else if(currentBuffer==(byte)0){
	        				res.setTradingConditions(null);
	        			}
	        			break;
	                }
	        		case (short) 78: {
	        			buff.getInt();// read size before read content
	        			// Boolean fields are read with decodeBool, matching encodeBool in encode.
	        			res.setIndicative(ByteProtocolUtil.decodeBool(buff));
	        			break;
	                }
	        		case (short) 79: {
	        			buff.getInt();// read size before read content
	        			res.setLocallyTradable(ByteProtocolUtil.decodeBool(buff));
	        			break;
	                }
	        		case (short) 80: {
	        			buff.getInt();// read size before read content
	        			res.setExpireTimeStamp((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 82: {
	        			buff.getInt();// read size before read content
	        			// String fields are read with decodeString, matching encodeString.
	        			res.setCounterpartMsg(ByteProtocolUtil.decodeString(buff));
	        			break;
	                }
	        		case (short) 83: {
	        			buff.getInt();// read size before read content
	        			res.setMatchingComment(ByteProtocolUtil.decodeString(buff));
	        			break;
	                }
	        		case (short) 84: {
	        			buff.getInt();// read size before read content
	        			res.setClientRFQID((ClientRFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 85: {
	        			buff.getInt();// read size before read content
	        			res.setRFQID((RFQID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 779: {
	        			buff.getInt();// read size before read content
	        			res.setMDEntryID((MDEntryID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 86: {
	        			buff.getInt();// read size before read content
	        			res.setOrchestrationContext((OrchestrationContext) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 87: {
	        			buff.getInt();// read size before read content
	        			res.setOrchestrationInformation((OrchestrationInformation) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 88: {
	        			buff.getInt();// read size before read content
	        			// Case 88 uses decodeSingleComplex without the constant 12 and the field
	        			// id, mirroring encode's call to encodeSingleComplex for this id.
	        			res.setOrchestrationParentID((NegoID) ByteProtocolUtil.decodeSingleComplex(codecFactory, buff));
	        			break;
	                }
	        		case (short) 89: {
	        			buff.getInt();// read size before read content
	        			res.setExecAuthority((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 90: {
	        			buff.getInt();// read size before read content
	        			res.setFailoverData((FailoverData) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 91: {
	        			buff.getInt();// read size before read content
	        			// Id 91 is the dark flag, a boolean like 78 and 79.
	        			res.setDark(ByteProtocolUtil.decodeBool(buff));
	        			break;
	                }
	        		case (short) 92: {
	        			buff.getInt();// read size before read content
	        			res.setPeggingKey((PeggingKey) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 679: {
	        			buff.getInt();// read size before read content
	        			res.setLastOperatorID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 680: {
	        			buff.getInt();// read size before read content
	        			// The text field under id 680 is read back as a plain string.
	        			res.setText(ByteProtocolUtil.decodeString(buff));
	        			break;
	                }
	        		case (short) 731: {
	        			buff.getInt();// read size before read content
	        			res.setExternalClientOrderID((ClientOrderID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 914: {
	        			buff.getInt();// read size before read content
	        			res.setExternalClientOrderIDPrefix(ByteProtocolUtil.decodeString(buff));
	        			break;
	                }
	        		case (short) 762: {
	        			buff.getInt();// read size before read content
	        			res.setTransactTimeStamp((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 813: {
	        			buff.getInt();// read size before read content
	        			res.setCurrency((STCurrency) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 903: {
	        			buff.getInt();// read size before read content
	        			res.setAvgPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 904: {
	        			buff.getInt();// read size before read content
	        			res.setLastShares((Quantity) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 905: {
	        			buff.getInt();// read size before read content
	        			res.setLastPx((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 906: {
	        			buff.getInt();// read size before read content
	        			res.setReason(ByteProtocolUtil.decodeString(buff));
	        			break;
	                }
	        		case (short) 938: {
	        			buff.getInt();// read size before read content
	        			// The liquidity indicator under id 938 is decoded through codecFactory
	        			// with the constant 12 and the id.
	        			res.setLastLiquidityInd((LastLiquidityInd) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 964: {
	        			buff.getInt();// read size before read content
	        			res.setMultiLegSecurityReference((SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1021: {
	        			buff.getInt();// read size before read content
	        			res.setCounterpart((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1022: {
	        			buff.getInt();// read size before read content
	        			res.setCollaborativeStatus(ByteProtocolUtil.decodeString(buff));
	        			break;
	                }
	        		case (short) 1044: {
	        			buff.getInt();// read size before read content
	        			res.setNegotiationID((NegotiationID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1048: {
	        			buff.getInt();// read size before read content
	        			res.setExecID((ExecutionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1049: {
	        			buff.getInt();// read size before read content
	        			res.setBasketID((BasketID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1054: {
	        			buff.getInt();// read size before read content
	        			res.setPegPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1074: {
	        			buff.getInt();// read size before read content
	        			// The proxy and circuit-broken flags under 1074 and 1089 are booleans.
	        			res.setProxy(ByteProtocolUtil.decodeBool(buff));
	        			break;
	                }
	        		case (short) 1089: {
	        			buff.getInt();// read size before read content
	        			res.setCircuitBroken(ByteProtocolUtil.decodeBool(buff));
	        			break;
	                }
	        		case (short) 1111: {
	        			buff.getInt();// read size before read content
	        			res.setTriggerPriceType((TriggerPriceType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1112: {
	        			buff.getInt();// read size before read content
	        			res.setStrategyID((StrategyID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1113: {
	        			buff.getInt();// read size before read content
	        			res.setGoodAfterTime((AbsoluteDate) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1114: {
	        			buff.getInt();// read size before read content
	        			res.setClientStrategyID((ClientStrategyID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1117: {
	        			buff.getInt();// read size before read content
	        			res.setTradingSessionID((TradingSessionID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
	        		case (short) 1118: {
	        			buff.getInt();// read size before read content
	        			// Case 1118 is the last known field. Any larger or unlisted id falls
	        			// through to the default branch.
	        			res.setTriggeredPrice((Price) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,(short) 12, fid, buff));
	        			break;
	                }
                    // end-of-fields marker
                    case (short)-0x8000:
                        // break leaves only the switch. The while condition then sees the flag and
                        // stops the loop, which leaves the buffer positioned at the first custom
                        // field.
                        noMoreFields = true;
                        break;
                    default: {
                        // The guard means the StringBuilder message is only built when debug
                        // logging is on.
                        if (log.isDebugEnabled())
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        // For an unknown id this size is the only way to find the next field, so
                        // here it is actually used.
                        int size = buff.getInt();
                        // Sizes below 5 are rejected with an IllegalArgumentException that names
                        // the size and the field id. For a valid size the reader skips size minus
                        // 5 bytes after the int. For example, a size of 12 skips 7 bytes, and a
                        // size of exactly 5 skips none.
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        // After the skip the buffer should sit on the next field id. This lets
                        // buffers written with extra fields still be decoded here, as long as
                        // their sizes are well formed.
                        buff.skip(size-5);
                        break;
                    }
                }
            }
            // The custom fields are read only after the end marker, in the same order encode wrote
            // them after putting the marker.
            decodeCustomFields(res, buff);
            // The returned order holds every known field found in the buffer plus its custom
            // fields. Unknown ids leave no trace apart from the debug log line.
            return res;
        } 
        else {
            // Nothing has been read from the buffer when this exception is thrown.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /** 
     * @param order the object whose custom fields are encoded
     * @param buffer the buffer to use to encode
     */
    public void encodeCustomFields(Order order, Object buffer) throws MarshallingException {
    	// This delegates to ByteProtocolUtil with the current codecFactory. It is public and so
    	// can be called on its own, but encode relies on it running right after the end marker.
    	ByteProtocolUtil.encodeCustomFields(order, buffer, codecFactory);
	}
	
    /**
     * @param order the object whose custom fields are decoded
     * @param buffer the buffer to use to decode
     */
    public void decodeCustomFields(Order order, Object buffer) throws MarshallingException {
    	// This delegates to ByteProtocolUtil with the current codecFactory. decode calls it only
    	// once the end marker has been consumed, so the buffer must already be positioned past the
    	// regular fields.
    	ByteProtocolUtil.decodeCustomFields(order, buffer, codecFactory);
	}
    
    /**
     * {@inheritDoc}
     */
    public Class<Order> getRelativeClass() {
    	// This reports Order as the type this codec handles, which is the same type encode accepts
    	// and decode returns.
    	return Order.class;
    }
}
