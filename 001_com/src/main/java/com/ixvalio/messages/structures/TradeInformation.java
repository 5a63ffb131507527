/*
 * Declares the codec-302 structure describing one trade: sequence and information IDs, order ID,
 * execution authority, quantity, price, aggressor side, price type, security, trend, status and a
 * list of post-trade IDs. Each property follows the same is-set, get and set pattern, so callers
 * can tell an absent value from a default one. Unlike the request types, it extends
 * StructureInterface rather than Message.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * Construct: Structure
 * Data Type: TradeInformation
 * Codec Type: 302
 */
public interface TradeInformation extends StructureInterface
{
   short TradeInformation_CODEC_TYPE = 302;

   TradeInformation clone();

   boolean isSetTradeSequenceID();
   TradeSequenceID getTradeSequenceID();
   void setTradeSequenceID(TradeSequenceID tradeSequenceID);
   boolean isSetExecAuthority();
   UserID getExecAuthority();
   void setExecAuthority(UserID execAuthority);
   /**
    * Date, market time, gateway time and publish time all share the DateField type, so only the
    * accessor name tells them apart.
    */
   boolean isSetDate();
   DateField getDate();
   void setDate(DateField date);
   boolean isSetQuantity();
   Quantity getQuantity();
   void setQuantity(Quantity quantity);
   boolean isSetPrice();
   Price getPrice();
   void setPrice(Price price);
   boolean isSetAggressorSide();
   Side getAggressorSide();
   void setAggressorSide(Side aggressorSide);
   boolean isSetPriceType();
   PriceType getPriceType();
   void setPriceType(PriceType priceType);
   boolean isSetSecurityDefinition();
   SecurityDefinition getSecurityDefinition();
   void setSecurityDefinition(SecurityDefinition securityDefinition);
   boolean isSetTrend();
   Trend getTrend();
   void setTrend(Trend trend);
   boolean isSetMarketTime();
   DateField getMarketTime();
   void setMarketTime(DateField marketTime);
   boolean isSetGatewayTime();
   DateField getGatewayTime();
   void setGatewayTime(DateField gatewayTime);
   boolean isSetTradeInformationID();
   TradeInformationID getTradeInformationID();
   void setTradeInformationID(TradeInformationID tradeInformationID);
   boolean isSetOrderID();
   OrderID getOrderID();
   void setOrderID(OrderID orderID);
   /**
    * The post-trade IDs form a list: setPostTradeIDs and appendPostTradeIDs take whole lists,
    * while setPostTradeID, addPostTradeID and removePostTradeID each take a single ID, with
    * getPostTradeIDCount and hasPostTradeID for queries.
    */
   boolean isSetPostTradeIDs();
   void setPostTradeIDs(List<PostTradeID> postTradeIDs);
   int getPostTradeIDCount();
   boolean hasPostTradeID(PostTradeID postTradeID);
   List<PostTradeID> getPostTradeIDs();
   void setPostTradeID(PostTradeID postTradeIDs);
   void appendPostTradeIDs(List<PostTradeID> postTradeIDs);
   void addPostTradeID(PostTradeID postTradeIDs);
   void removePostTradeID(PostTradeID postTradeIDs);
   /**
    * getReversal returns a primitive boolean, which cannot be null, so isSetReversal is the only
    * way to tell an unset reversal from false.
    */
   boolean isSetReversal();
   boolean getReversal();
   void setReversal(boolean reversal);
   boolean isSetPublishTime();
   DateField getPublishTime();
   void setPublishTime(DateField publishTime);
   boolean isSetTradeStatus();
   TradeStatus getTradeStatus();
   void setTradeStatus(TradeStatus tradeStatus);
}
