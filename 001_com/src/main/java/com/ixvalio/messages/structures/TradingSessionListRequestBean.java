/*
 * Implements the trading session list request as a mutable bean holding a request ID, a query and
 * a request type, each paired with an isSet flag that its setter turns on, plus message routing.
 * clone, equals and hashCode work on the field values, not the flags. toString uses the flags to
 * choose which fields to print. Routing is created on demand by its getter, so it is never
 * reported absent, and createDefault fills in only the routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.TradingSessionListRequestType;

public class TradingSessionListRequestBean extends AbstractStructure implements TradingSessionListRequest
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Starts from super.clone and sets each non-null field again by reference, which also turns on
    * its flag in the clone. Only the routing is cloned, so changing the copy's routing leaves this
    * bean's routing alone.
    */
   public TradingSessionListRequestBean clone()
   {
      TradingSessionListRequestBean cloned = (TradingSessionListRequestBean)super.clone();

      if (tSLReqID != null)
         cloned.setTSLReqID(tSLReqID);

      if (query != null)
         cloned.setQuery(query);

      if (requestType != null)
         cloned.setRequestType(requestType);

      if (messageRouting != null)
         cloned.setMessageRouting(messageRouting.clone());

      return cloned;
   }

   /**
    * Matches any TradingSessionListRequest by value through its getters. The isSet flags are
    * ignored, so a field set to null equals one never set. This bean's getMessageRouting creates a
    * default routing if none was set.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (!(obj instanceof TradingSessionListRequest))
         return false;

      TradingSessionListRequest other = (TradingSessionListRequest)obj;

      if (this.tSLReqID == null)
      {
         if (other.getTSLReqID() != null)
            return false;
      }
      else if (! this.tSLReqID.equals(other.getTSLReqID()))
         return false;

      if (this.query == null)
      {
         if (other.getQuery() != null)
            return false;
      }
      else if (! this.query.equals(other.getQuery()))
         return false;

      if (this.requestType == null)
      {
         if (other.getRequestType() != null)
            return false;
      }
      else if (! this.requestType.equals(other.getRequestType()))
         return false;

      if (! this.getMessageRouting().equals(other.getMessageRouting()))
         return false;
      return true;
   }

   /**
    * Sums the hash of each field, so field order does not matter and a null field adds 0.
    */
   public int hashCode()
   {
      int result = 0;
      result += super.hashCode();

      if (tSLReqID != null)
         result += this.tSLReqID.hashCode();
      if (query != null)
         result += this.query.hashCode();
      if (requestType != null)
         result += this.requestType.hashCode();
      if (messageRouting != null)
         result += this.messageRouting.hashCode();
      return result;
   }

   public String toString()
   {
      return toString(this);
   }

   /**
    * Builds text such as [TradingSessionListRequestBean|messageRouting: r, query: q], followed by
    * the custom fields. Routing always comes first. Each other field is printed only when its flag
    * is set, even if its value is null.
    */
   public static String toString(TradingSessionListRequest tradingSessionListRequest)
   {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(tradingSessionListRequest.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;
      // first is still true here, so routing never gets a leading separator, and every later field
      // does.
      if (! first)
         sb.append(", ");
      sb.append("messageRouting");
      sb.append(	": ");
      sb.append(	tradingSessionListRequest.getMessageRouting());
      first = false;

      if (tradingSessionListRequest.isSetTSLReqID())
      {
         if (! first)
            sb.append(", ");
         sb.append("tSLReqID");
         sb.append(": ");
         sb.append(tradingSessionListRequest.getTSLReqID());
         first = false;
      }

      if (tradingSessionListRequest.isSetQuery())
      {
         if (! first)
            sb.append(", ");
         sb.append("query");
         sb.append(": ");
         sb.append(tradingSessionListRequest.getQuery());
         first = false;
      }

      if (tradingSessionListRequest.isSetRequestType())
      {
         if (! first)
            sb.append(", ");
         sb.append("requestType");
         sb.append(": ");
         sb.append(tradingSessionListRequest.getRequestType());
         first = false;
      }

      sb.append(customFieldsToString(tradingSessionListRequest.getCustomFields()));
      sb.append(']');
      return sb.toString();
   }

   /**
    * setTSLReqID turns this on even for null, and nothing turns it off. The query and request type
    * flags behave the same way.
    */
   protected boolean isSetTSLReqID;

   public boolean isSetTSLReqID()
   {
      return this.isSetTSLReqID;
   }

   protected TSLReqID tSLReqID = null;

   public TSLReqID getTSLReqID()
   {
      return this.tSLReqID;
   }

   public void setTSLReqID(final TSLReqID value)
   {
      this.tSLReqID = value;
      this.isSetTSLReqID = true;
   }

   protected boolean isSetQuery;

   public boolean isSetQuery()
   {
      return this.isSetQuery;
   }

   protected Query query = null;

   public Query getQuery()
   {
      return this.query;
   }

   public void setQuery(final Query value)
   {
      this.query = value;
      this.isSetQuery = true;
   }

   protected boolean isSetRequestType;

   public boolean isSetRequestType()
   {
      return this.isSetRequestType;
   }

   protected TradingSessionListRequestType requestType = null;

   public TradingSessionListRequestType getRequestType()
   {
      return this.requestType;
   }

   public void setRequestType(final TradingSessionListRequestType value)
   {
      this.requestType = value;
      this.isSetRequestType = true;
   }

   /**
    * Always true, because getMessageRouting never returns null.
    */
   public boolean isSetMessageRouting()
   {
      return true;
   }

   protected MessageRouting messageRouting = null;

   /**
    * Creates an empty MessageRoutingBean on first read. After setMessageRouting(null), the next
    * read creates a new one.
    */
   public MessageRouting getMessageRouting()
   {
      if (this.messageRouting == null)
         this.messageRouting = new MessageRoutingBean();
      return this.messageRouting;
   }

   public void setMessageRouting(final MessageRouting value)
   {
      this.messageRouting = value;
   }

   public short getCodecType(){
      return TradingSessionListRequest_CODEC_TYPE;
   }

   /**
    * Only routing gets defaults; the request ID, query and request type stay unset.
    */
   public static TradingSessionListRequestBean createDefault() {
      TradingSessionListRequestBean value = new TradingSessionListRequestBean();
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }

}
