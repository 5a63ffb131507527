/*
 * Defines the contract for one market data entry structure, a record of optional fields that
 * include identifiers, price and quantities, owner and client, flags, trading conditions and a
 * currency. Most fields come as an isSet/get/set triplet, so a reader can tell a field that was
 * never assigned from one that holds its default. The list-valued trading conditions also have
 * methods to count, test, add, append and remove entries. How instances are built or encoded is
 * left to the implementing classes and the base StructureInterface.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface MarketDataEntry extends StructureInterface {
    /**
     * Codec type number returned for this structure; it must stay distinct from the other
     * structures' codes, such as 60 for MarketDataReport and 57 for MarketDataRequest.
     */
    public static final short MarketDataEntry_CODEC_TYPE = 7;
    
    /**
     * Covariant clone, so callers get a MarketDataEntry back without a cast.
     */
    MarketDataEntry clone();
    
    public boolean isSetMDEntryID();
    public MDEntryID getMDEntryID();
    public void setMDEntryID(MDEntryID b);

    public boolean isSetOrderID();
    public OrderID getOrderID();
    public void setOrderID(OrderID b);

    public boolean isSetTimeStamp();
    public DateField getTimeStamp();
    public void setTimeStamp(DateField b);

    public boolean isSetDate();
    public DateField getDate();
    public void setDate(DateField b);

    public boolean isSetOwner();
    public UserID getOwner();
    public void setOwner(UserID b);

    public boolean isSetTimeOut();
    public TimeOut getTimeOut();
    public void setTimeOut(TimeOut b);

    public boolean isSetPrice();
    public Price getPrice();
    public void setPrice(Price b);

    public boolean isSetQuantity();
    public Quantity getQuantity();
    public void setQuantity(Quantity b);

    /**
     * For boolean fields the getter alone cannot show whether a false was assigned or is just the
     * default, so callers should check isSetIsIndicative first; the same holds for the other
     * boolean and int fields below.
     */
    public boolean isSetIsIndicative();
    public boolean getIsIndicative();
    public void setIsIndicative(boolean b);

    public boolean isSetIsActive();
    public boolean getIsActive();
    public void setIsActive(boolean b);

    public boolean isSetLocallyTradable();
    public boolean getLocallyTradable();
    public void setLocallyTradable(boolean b);

    public boolean isSetActivationReason();
    public String getActivationReason();
    public void setActivationReason(String b);

    /**
     * Trading conditions can be handled as a whole list (set, append, get) or one element at a
     * time (has, add, remove, the count and setTradingCondition).
     */
    public boolean isSetTradingConditions();
    public void setTradingConditions(List<TradingCondition> l);
    public int getTradingConditionCount();
    public boolean hasTradingCondition(TradingCondition k);
    public List<TradingCondition> getTradingConditions();
    public void setTradingCondition(TradingCondition k);
    public void appendTradingConditions(List<TradingCondition> l);
    public void addTradingCondition(TradingCondition k);
    public void removeTradingCondition(TradingCondition k);

    public boolean isSetClient();
    public UserID getClient();
    public void setClient(UserID b);

    public boolean isSetExecAuthority();
    public UserID getExecAuthority();
    public void setExecAuthority(UserID b);

    /**
     * RemoteInformation is a nested structure type from this package, not a simple field value.
     */
    public boolean isSetRemoteInformation();
    public RemoteInformation getRemoteInformation();
    public void setRemoteInformation(RemoteInformation b);

    /**
     * Primitive int, so 0 is returned when unset; isSetDepthPosition tells an assigned 0 from no
     * value.
     */
    public boolean isSetDepthPosition();
    public int getDepthPosition();
    public void setDepthPosition(int b);

    public boolean isSetMinQty();
    public Quantity getMinQty();
    public void setMinQty(Quantity b);

    public boolean isSetUpdateAction();
    public UpdateAction getUpdateAction();
    public void setUpdateAction(UpdateAction b);

    public boolean isSetLastOperatorID();
    public UserID getLastOperatorID();
    public void setLastOperatorID(UserID b);

    public boolean isSetHiddenQty();
    public Quantity getHiddenQty();
    public void setHiddenQty(Quantity b);

    public boolean isSetCurrency();
    public STCurrency getCurrency();
    public void setCurrency(STCurrency b);

    /**
     * Also a primitive int; check isSetOrderCount before treating 0 as a real count.
     */
    public boolean isSetOrderCount();
    public int getOrderCount();
    public void setOrderCount(int b);

    public boolean isSetInHouseQuantity();
    public Quantity getInHouseQuantity();
    public void setInHouseQuantity(Quantity b);

    public boolean isSetReservedQuantity();
    public Quantity getReservedQuantity();
    public void setReservedQuantity(Quantity b);

    public boolean isSetTiered();
    public boolean getTiered();
    public void setTiered(boolean b);

    /**
     * Held as a plain String, unlike MDEntryID, which has its own field type.
     */
    public boolean isSetMDEntryRefID();
    public String getMDEntryRefID();
    public void setMDEntryRefID(String b);

}
