/*
 * Implements the trading session status as a mutable bean with a trading session ID and a local
 * trading status, each paired with an isSet flag, plus message routing that its getter creates on
 * demand. clone, equals and hashCode use the field values and ignore the flags. toString prints
 * routing first, then only the fields whose flags are set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.TradingSessionID;

public class TradingSessionStatusBean extends AbstractStructure implements TradingSessionStatus
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Sets both fields again by reference, which turns on their flags in the clone. Only the
    * routing is cloned, so the copy's routing can change independently.
    */
   public TradingSessionStatusBean clone()
   {
      TradingSessionStatusBean cloned = (TradingSessionStatusBean)super.clone();

      if (tradingSessionID != null)
         cloned.setTradingSessionID(tradingSessionID);

      if (localTradingStatus != null)
         cloned.setLocalTradingStatus(localTradingStatus);

      if (messageRouting != null)
         cloned.setMessageRouting(messageRouting.clone());

      return cloned;
   }

   /**
    * Matches any TradingSessionStatus by field values. A field set to null equals one never set,
    * because flags are not compared. This bean's getMessageRouting creates a default routing if
    * none exists.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (!(obj instanceof TradingSessionStatus))
         return false;

      TradingSessionStatus other = (TradingSessionStatus)obj;

      if (this.tradingSessionID == null)
      {
         if (other.getTradingSessionID() != null)
            return false;
      }
      else if (! this.tradingSessionID.equals(other.getTradingSessionID()))
         return false;

      if (this.localTradingStatus == null)
      {
         if (other.getLocalTradingStatus() != null)
            return false;
      }
      else if (! this.localTradingStatus.equals(other.getLocalTradingStatus()))
         return false;

      if (! this.getMessageRouting().equals(other.getMessageRouting()))
         return false;
      return true;
   }

   /**
    * Sums the hash of each field; a null field adds 0.
    */
   public int hashCode()
   {
      int result = 0;
      result += super.hashCode();

      if (tradingSessionID != null)
         result += this.tradingSessionID.hashCode();
      if (localTradingStatus != null)
         result += this.localTradingStatus.hashCode();
      if (messageRouting != null)
         result += this.messageRouting.hashCode();
      return result;
   }

   public String toString()
   {
      return toString(this);
   }

   /**
    * Builds text such as [TradingSessionStatusBean|messageRouting: r, tradingSessionID: t],
    * followed by the custom fields. A field whose flag is set but whose value is null prints as
    * null.
    */
   public static String toString(TradingSessionStatus tradingSessionStatus)
   {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(tradingSessionStatus.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;
      if (! first)
         sb.append(", ");
      sb.append("messageRouting");
      sb.append(	": ");
      sb.append(	tradingSessionStatus.getMessageRouting());
      first = false;

      if (tradingSessionStatus.isSetTradingSessionID())
      {
         if (! first)
            sb.append(", ");
         sb.append("tradingSessionID");
         sb.append(": ");
         sb.append(tradingSessionStatus.getTradingSessionID());
         first = false;
      }

      if (tradingSessionStatus.isSetLocalTradingStatus())
      {
         if (! first)
            sb.append(", ");
         sb.append("localTradingStatus");
         sb.append(": ");
         sb.append(tradingSessionStatus.getLocalTradingStatus());
         first = false;
      }

      sb.append(customFieldsToString(tradingSessionStatus.getCustomFields()));
      sb.append(']');
      return sb.toString();
   }

   /**
    * The setters turn this flag and isSetLocalTradingStatus on even for null, and nothing here
    * turns them off.
    */
   protected boolean isSetTradingSessionID;

   public boolean isSetTradingSessionID()
   {
      return this.isSetTradingSessionID;
   }

   protected TradingSessionID tradingSessionID = null;

   public TradingSessionID getTradingSessionID()
   {
      return this.tradingSessionID;
   }

   public void setTradingSessionID(final TradingSessionID value)
   {
      this.tradingSessionID = value;
      this.isSetTradingSessionID = true;
   }

   protected boolean isSetLocalTradingStatus;

   public boolean isSetLocalTradingStatus()
   {
      return this.isSetLocalTradingStatus;
   }

   protected LocalTradingStatus localTradingStatus = null;

   public LocalTradingStatus getLocalTradingStatus()
   {
      return this.localTradingStatus;
   }

   public void setLocalTradingStatus(final LocalTradingStatus value)
   {
      this.localTradingStatus = value;
      this.isSetLocalTradingStatus = true;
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
    * Creates an empty MessageRoutingBean on first read and again after setMessageRouting(null).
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
      return TradingSessionStatus_CODEC_TYPE;
   }

   /**
    * Only routing gets defaults; both status fields stay unset.
    */
   public static TradingSessionStatusBean createDefault() {
      TradingSessionStatusBean value = new TradingSessionStatusBean();
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }

}
