/*
 * Declares the contract for a pending trade structure that pairs a buyer Order and a seller Order
 * with trade identity, date, quantity, price and confirmation state. Scalar fields use the isSet,
 * get and set trio; the internal and external market snapshot lists each get the full list group
 * of replace, append, add, remove, has and count. The interface keeps no state or call order of
 * its own.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;

import java.util.List;

public interface PendingTrade extends StructureInterface
{
  /**
   * Compile-time constant for this structure type; 292 differs from PendingData's 13.
   */
  short PendingTrade_CODEC_TYPE = 292;

    /**
     * Covariant, implicitly public clone, so copies come back typed as PendingTrade without a
     * cast.
     */
    PendingTrade clone();
    
    boolean isSetTradeID();    
    TradeID getTradeID();
    void setTradeID(final TradeID tradeID);

    boolean isSetDate();    
    DateField getDate();
    void setDate(final DateField date);

    boolean isSetQuantity();    
    Quantity getQuantity();
    void setQuantity(final Quantity quantity);

    boolean isSetPrice();    
    Price getPrice();
    void setPrice(final Price price);

    /**
     * Buyer and seller are both plain Order values, so nothing in the types stops the same order
     * being set on both sides.
     */
    boolean isSetBuyerOrder();    
    Order getBuyerOrder();
    void setBuyerOrder(final Order buyerOrder);

    boolean isSetSellerOrder();    
    Order getSellerOrder();
    void setSellerOrder(final Order sellerOrder);

    /**
     * Internal and external snapshots share the MarketDataSnapshot element type but are separate
     * lists, each with its own count and membership test.
     */
    boolean isSetInternalMarketSnapshots();  
    void setInternalMarketSnapshots(final List<MarketDataSnapshot> internalMarketSnapshots);  
    int getInternalMarketSnapshotCount();
    boolean hasInternalMarketSnapshot(final MarketDataSnapshot internalMarketSnapshot);
    List<MarketDataSnapshot> getInternalMarketSnapshots();    
    void setInternalMarketSnapshot(final MarketDataSnapshot internalMarketSnapshot);
    void appendInternalMarketSnapshots(final List<MarketDataSnapshot> internalMarketSnapshots);    
    void addInternalMarketSnapshot(final MarketDataSnapshot internalMarketSnapshot);
    void removeInternalMarketSnapshot(final MarketDataSnapshot internalMarketSnapshot);

    boolean isSetExternalMarketSnapshots();  
    void setExternalMarketSnapshots(final List<MarketDataSnapshot> externalMarketSnapshots);  
    int getExternalMarketSnapshotCount();
    boolean hasExternalMarketSnapshot(final MarketDataSnapshot externalMarketSnapshot);
    List<MarketDataSnapshot> getExternalMarketSnapshots();    
    void setExternalMarketSnapshot(final MarketDataSnapshot externalMarketSnapshot);
    void appendExternalMarketSnapshots(final List<MarketDataSnapshot> externalMarketSnapshots);    
    void addExternalMarketSnapshot(final MarketDataSnapshot externalMarketSnapshot);
    void removeExternalMarketSnapshot(final MarketDataSnapshot externalMarketSnapshot);

    boolean isSetPendingTradeType();    
    PendingTradeType getPendingTradeType();
    void setPendingTradeType(final PendingTradeType pendingTradeType);

    boolean isSetTradeConfirmation();    
    TradeConfirmationState getTradeConfirmation();
    void setTradeConfirmation(final TradeConfirmationState tradeConfirmation);

    /**
     * The aggressor side reuses the Side type that PendingData uses for its order side.
     */
    boolean isSetAggressorSide();    
    Side getAggressorSide();
    void setAggressorSide(final Side aggressorSide);

    boolean isSetSecurityDefinition();    
    SecurityDefinition getSecurityDefinition();
    void setSecurityDefinition(final SecurityDefinition securityDefinition);

    /**
     * TransactionID is declared apart from TradeID, so a trade carries two separate identifier
     * fields, each with its own isSet query.
     */
    boolean isSetTransactionID();    
    TransactionID getTransactionID();
    void setTransactionID(final TransactionID transactionID);

}
