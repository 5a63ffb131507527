/*
 * Contract for what a liquidity provider supports: accepted time-in-force, order type and
 * order-list request values, quantity and price limits and increments, end of day, venue type, and
 * a set of boolean feature switches. Every capability has an is-set query, so an absent capability
 * can be told apart from one holding a default or false.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.VenueType;

import java.util.List;

public interface LiquidityProviderCapabilities extends StructureInterface
{	
	/**
	 * Codec type identifying this structure.
	 */
	static final short LiquidityProviderCapabilities_CODEC_TYPE = 305;
		
	LiquidityProviderCapabilities clone();

	/**
	 * List-valued capabilities follow one pattern. There is an is-set query, a whole-list setter
	 * and a getter, an append for another list, a single-item set, add and remove, a membership
	 * test and a count.
	 */
	boolean isSetSupportedTimeInForces();

	void setSupportedTimeInForces(List<TimeInForce> supportedTimeInForces);
	
	int getSupportedTimeInForceCount();

    boolean hasSupportedTimeInForce(TimeInForce supportedTimeInForce);

	List<TimeInForce> getSupportedTimeInForces();

	void setSupportedTimeInForce(TimeInForce supportedTimeInForces);
	
	void appendSupportedTimeInForces(List<TimeInForce> supportedTimeInForces);
	
	void addSupportedTimeInForce(TimeInForce supportedTimeInForces);

	void removeSupportedTimeInForce(TimeInForce supportedTimeInForces);
	
	boolean isSetSupportedOrdTypes();

	void setSupportedOrdTypes(List<OrdType> supportedOrdTypes);
	
	int getSupportedOrdTypeCount();

    boolean hasSupportedOrdType(OrdType supportedOrdType);

	List<OrdType> getSupportedOrdTypes();

	void setSupportedOrdType(OrdType supportedOrdType);
	
	void appendSupportedOrdTypes(List<OrdType> supportedOrdTypes);
	
	void addSupportedOrdType(OrdType supportedOrdType);

	void removeSupportedOrdType(OrdType supportedOrdType);
	
	/**
	 * For primitive booleans the is-set query is the only way to tell an unset capability from one
	 * explicitly set to false.
	 */
	boolean isSetSupportIceberg();

	boolean getSupportIceberg();

	void setSupportIceberg(boolean supportIceberg);
	
	boolean isSetMinQty();

	Quantity getMinQty();

	void setMinQty(Quantity minQty);
	
	boolean isSetQuantityIncrement();

	Quantity getQuantityIncrement();

	void setQuantityIncrement(Quantity quantityIncrement);
	
	boolean isSetSupportMinQty();

	boolean getSupportMinQty();

	void setSupportMinQty(boolean supportMinQty);
	
	boolean isSetMDEntryIDMandatory();

	boolean getMDEntryIDMandatory();

	void setMDEntryIDMandatory(boolean MDEntryIDMandatory);
	
	boolean isSetSupportRHD();

	boolean getSupportRHD();

	void setSupportRHD(boolean supportRHD);
	
	/**
	 * The list-level accessors use the OrdList prefix, while the count, has, set, add and remove
	 * methods use OrderList. Callers must use each spelling as declared.
	 */
	boolean isSetOrdListRequestTypes();

	void setOrdListRequestTypes(List<OrderListRequestType> ordListRequestTypes);
	
	int getOrderListRequestTypeCount();

    boolean hasOrderListRequestType(OrderListRequestType orderListRequestType);

	List<OrderListRequestType> getOrdListRequestTypes();

	void setOrderListRequestType(OrderListRequestType orderListRequestType);
	
	void appendOrdListRequestTypes(List<OrderListRequestType> ordListRequestTypes);
	
	void addOrderListRequestType(OrderListRequestType orderListRequestType);

	void removeOrderListRequestType(OrderListRequestType orderListRequestType);
	
	boolean isSetTiered();

	boolean getTiered();

	void setTiered(boolean tiered);
	
	/**
	 * The name is spelled Agressive in all three accessors, and implementations must match it
	 * exactly.
	 */
	boolean isSetAgressiveOrderTimeOut();

	long getAgressiveOrderTimeOut();

	void setAgressiveOrderTimeOut(long agressiveOrderTimeOut);
	
	boolean isSetPriceIncrement();

	Price getPriceIncrement();

	void setPriceIncrement(Price priceIncrement);
	
	boolean isSetEndOfDay();

	DateField getEndOfDay();

	void setEndOfDay(DateField endOfDay);
	
	boolean isSetVenueType();

	VenueType getVenueType();

	void setVenueType(VenueType venueType);
	
	boolean isSetMaxQty();

	Quantity getMaxQty();

	void setMaxQty(Quantity maxQty);
	
	boolean isSetRejectOCRR();

	boolean getRejectOCRR();

	void setRejectOCRR(boolean rejectOCRR);
	
	boolean isSetSupportRFQ();

	boolean getSupportRFQ();

	void setSupportRFQ(boolean supportRFQ);
	

}
