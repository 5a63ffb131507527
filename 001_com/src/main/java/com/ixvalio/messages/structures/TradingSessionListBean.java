/*
 * Holds a trading session list reply as a mutable bean: a request ID, a list of trading sessions,
 * a query status, a last-packet flag, a reason text, an exec authority and message routing. Each
 * optional field is paired with an isSet flag that its setter turns on, and toString reads those
 * flags to decide which fields to print. clone, equals and hashCode work on the field values
 * rather than the flags, except that equals also compares the last-packet flag. The session list
 * starts null and is created as an ArrayList on the first add. Its getter hands out an empty list
 * instead of null, and routing is created on demand by its getter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.TSLReqID;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradingSessionListBean extends AbstractStructure implements TradingSessionList
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Starts from super.clone, then deep-copies the session list and the routing so that changing
    * them in the clone leaves this bean alone. The other fields are set again by reference, which
    * also turns on their flags in the clone. Null list entries are dropped: a list [a, null, b]
    * yields a copy [a', b'] of size 2.
    */
   public TradingSessionListBean clone()
   {
      TradingSessionListBean cloned = (TradingSessionListBean)super.clone();

      if (tSLReqID != null)
         cloned.setTSLReqID(tSLReqID);

      if (tradingSessions != null)
      {
         List<TradingSession> tradingSessionsCopy = new ArrayList<TradingSession>(tradingSessions.size());
         for (int i = 0; i < tradingSessions.size(); i++)
         {
            TradingSession elt = tradingSessions.get(i);
            if (elt != null)
               tradingSessionsCopy.add(elt.clone());
         }
         cloned.setTradingSessions(tradingSessionsCopy);
      }

      if (status != null)
         cloned.setStatus(status);

      if (isSetLastPacket)
         cloned.setLastPacket(lastPacket);

      if (reason != null)
         cloned.setReason(reason);

      if (execAuthority != null)
         cloned.setExecAuthority(execAuthority);

      if (messageRouting != null)
         cloned.setMessageRouting(messageRouting.clone());

      return cloned;
   }

   /**
    * Compares with any TradingSessionList through its getters, so another implementing class can
    * match. A null session list here matches only an empty list there, because getTradingSessions
    * turns null into an empty list. The last-packet value and its flag must both match, while the
    * other isSet flags play no part. This bean's getMessageRouting creates a default routing if
    * none was set.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (!(obj instanceof TradingSessionList))
         return false;

      TradingSessionList other = (TradingSessionList)obj;

      if (this.tSLReqID == null)
      {
         if (other.getTSLReqID() != null)
            return false;
      }
      else if (! this.tSLReqID.equals(other.getTSLReqID()))
         return false;

      if (this.tradingSessions == null)
      {
         if (!other.getTradingSessions().isEmpty())
            return false;
      }
      else if (! this.tradingSessions.equals(other.getTradingSessions()))
         return false;

      if (this.status == null)
      {
         if (other.getStatus() != null)
            return false;
      }
      else if (! this.status.equals(other.getStatus()))
         return false;

      if (this.isSetLastPacket != other.isSetLastPacket())
         return false;
      if (this.lastPacket != other.getLastPacket())
         return false;

      if (this.reason == null)
      {
         if (other.getReason() != null)
            return false;
      }
      else if (! this.reason.equals(other.getReason()))
         return false;

      if (this.execAuthority == null)
      {
         if (other.getExecAuthority() != null)
            return false;
      }
      else if (! this.execAuthority.equals(other.getExecAuthority()))
         return false;

      if (! this.getMessageRouting().equals(other.getMessageRouting()))
         return false;
      return true;
   }

   /**
    * Summed per field, so field order does not matter. A null list and an empty list both add 0,
    * as equals treats the two as equal.
    */
   public int hashCode()
   {
      int result = 0;
      result += super.hashCode();

      if (tSLReqID != null)
         result += this.tSLReqID.hashCode();
      if (tradingSessions != null && !tradingSessions.isEmpty())
         result += this.tradingSessions.hashCode();
      if (status != null)
         result += this.status.hashCode();
      // lastPacket adds 1 or 0 whether or not its flag is set.
      result += (this.lastPacket ? 1 : 0);
      if (reason != null)
         result += this.reason.hashCode();
      if (execAuthority != null)
         result += this.execAuthority.hashCode();
      if (messageRouting != null)
         result += this.messageRouting.hashCode();
      return result;
   }

   public String toString()
   {
      return toString(this);
   }

   /**
    * Builds one line such as [TradingSessionListBean|messageRouting: r, status: s], with custom
    * fields added before the closing bracket. Routing is always printed first. Every other field
    * appears only when its isSet flag is true, so a field set to null prints as null and a field
    * never set is left out. Sessions print as tradingSessions [a, b], without a colon.
    */
   public static String toString(TradingSessionList tradingSessionList)
   {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(tradingSessionList.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;
      if (! first)
         sb.append(", ");
      sb.append("messageRouting");
      sb.append(	": ");
      // For a bean of this class, reading routing through the getter creates a default one if none
      // was set, so printing can change the bean.
      sb.append(	tradingSessionList.getMessageRouting());
      first = false;

      if (tradingSessionList.isSetTSLReqID())
      {
         if (! first)
            sb.append(", ");
         sb.append("tSLReqID");
         sb.append(": ");
         sb.append(tradingSessionList.getTSLReqID());
         first = false;
      }

      if (tradingSessionList.isSetTradingSessions())
      {
         if (! first)
            sb.append(", ");
         sb.append("tradingSessions");
         sb.append(	" [");
         final int size = tradingSessionList.getTradingSessions().size();
         for (int i = 0; i != size; i++)
         {
            if (i != 0)
               sb.append(", ");
            sb.append(tradingSessionList.getTradingSessions().get(i));
         }
         sb.append(']');
         first = false;
      }

      if (tradingSessionList.isSetStatus())
      {
         if (! first)
            sb.append(", ");
         sb.append("status");
         sb.append(": ");
         sb.append(tradingSessionList.getStatus());
         first = false;
      }

      if (tradingSessionList.isSetLastPacket())
      {
         if (! first)
            sb.append(", ");
         sb.append("lastPacket");
         sb.append(": ");
         sb.append(tradingSessionList.getLastPacket());
         first = false;
      }

      if (tradingSessionList.isSetReason())
      {
         if (! first)
            sb.append(", ");
         sb.append("reason");
         sb.append(": ");
         sb.append(tradingSessionList.getReason());
         first = false;
      }

      if (tradingSessionList.isSetExecAuthority())
      {
         if (! first)
            sb.append(", ");
         sb.append("execAuthority");
         sb.append(": ");
         sb.append(tradingSessionList.getExecAuthority());
         first = false;
      }

      sb.append(customFieldsToString(tradingSessionList.getCustomFields()));
      sb.append(']');
      return sb.toString();
   }

   /**
    * Like every isSet flag in this class, the setter turns this on even for a null value and
    * nothing turns it off. toString uses the flag to choose which fields to print.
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

   public void setTSLReqID(final TSLReqID tSLReqID)
   {
      this.tSLReqID = tSLReqID;
      this.isSetTSLReqID = true;
   }

   protected boolean isSetTradingSessions;

   public boolean isSetTradingSessions()
   {
      return this.isSetTradingSessions;
   }

   protected List<TradingSession> tradingSessions = null;

   /**
    * Returns the live list, so changes made through it change this bean. When no list exists yet,
    * it returns the shared immutable empty list rather than null.
    */
   public List<TradingSession> getTradingSessions()
   {
      if (this.tradingSessions != null)
         return this.tradingSessions;

      return Collections. <TradingSession>emptyList();
   }

   /**
    * The identity check catches the shared empty list that getTradingSessions hands out. Storing
    * that list would make a later addTradingSession fail, because it cannot be added to, so null
    * is kept instead and the next add creates an ArrayList. Any other list, null included, is
    * stored as given and not copied.
    */
   public void setTradingSessions(final List<TradingSession> values)
   {
      if (values == Collections. <TradingSession>emptyList())
         this.tradingSessions = null;
      else
         this.tradingSessions = values;
      this.isSetTradingSessions = true;
   }

   public int getTradingSessionCount()
   {
      if (this.tradingSessions != null)
         return this.tradingSessions.size();
      return 0;
   }

   public boolean hasTradingSession(final TradingSession elt)
   {
      if ((elt != null) && (this.tradingSessions != null))
         return this.tradingSessions.contains(elt);
      return false;
   }

   /**
    * Replaces the whole content with just elt, reusing the existing list object. A null elt leaves
    * the list unchanged but still marks it set.
    */
   public void setTradingSession(final TradingSession elt)
   {
      if (elt != null)
      {
         if (this.tradingSessions == null)
         {
            this.tradingSessions = new ArrayList<TradingSession>();
         }
         else
            this.tradingSessions.clear();
         this.tradingSessions.add(elt);
      }
      this.isSetTradingSessions = true;
   }

   /**
    * Adds all values at the end, creating the list on first use. Unlike addTradingSession, it
    * keeps any null entries inside values.
    */
   public void appendTradingSessions(final List<TradingSession> values)
   {
      if (this.tradingSessions == null)
         this.tradingSessions = new ArrayList<TradingSession>();
      this.tradingSessions.addAll(values);
      this.isSetTradingSessions = true;
   }

   /**
    * A null elt is not added, but the list is still marked set.
    */
   public void addTradingSession(final TradingSession elt)
   {
      if (elt != null)
      {
         if (this.tradingSessions == null)
            this.tradingSessions = new ArrayList<TradingSession>();
         this.tradingSessions.add(elt);
      }
      this.isSetTradingSessions = true;
   }

   /**
    * Removes the first equal entry, if there is one. The isSet flag stays on even when the list
    * becomes empty.
    */
   public void removeTradingSession(final TradingSession elt)
   {
      if ((elt != null) && (this.tradingSessions != null))
         this.tradingSessions.remove(elt);
   }

   protected boolean isSetStatus;

   public boolean isSetStatus()
   {
      return this.isSetStatus;
   }

   protected QueryStatus status = null;

   public QueryStatus getStatus()
   {
      return this.status;
   }

   public void setStatus(final QueryStatus value)
   {
      this.status = value;
      this.isSetStatus = true;
   }

   protected boolean isSetLastPacket;

   public boolean isSetLastPacket()
   {
      return this.isSetLastPacket;
   }

   protected boolean lastPacket = false;

   public boolean getLastPacket()
   {
      return this.lastPacket;
   }

   public void setLastPacket(final boolean value)
   {
      this.lastPacket = value;
      this.isSetLastPacket = true;
   }

   protected boolean isSetReason;

   public boolean isSetReason()
   {
      return this.isSetReason;
   }

   protected String reason = null;

   public String getReason()
   {
      return this.reason;
   }

   public void setReason(final String value)
   {
      this.reason = value;
      this.isSetReason = true;
   }

   protected boolean isSetExecAuthority;

   public boolean isSetExecAuthority()
   {
      return this.isSetExecAuthority;
   }

   protected UserID execAuthority = null;

   public UserID getExecAuthority()
   {
      return this.execAuthority;
   }

   public void setExecAuthority(final UserID value)
   {
      this.execAuthority = value;
      this.isSetExecAuthority = true;
   }

   /**
    * Always true, because getMessageRouting creates a routing on demand and never returns null.
    */
   public boolean isSetMessageRouting()
   {
      return true;
   }

   protected MessageRouting messageRouting = null;

   /**
    * Creates an empty MessageRoutingBean on first read, so callers and equals always get an
    * object. After setMessageRouting(null), the next read creates a fresh one.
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

   /**
    * Returns a fixed codec type number for this structure.
    */
   public short getCodecType(){
      return 377;
   }

   /**
    * Builds a bean holding one default trading session and default routing. The request ID,
    * status, last packet, reason and exec authority stay unset.
    */
   public static TradingSessionListBean createDefault() {
      TradingSessionListBean value = new TradingSessionListBean();
      com.ixvalio.messages.structures.TradingSession tradingSessions = TradingSessionBean.createDefault();
      value.addTradingSession(tradingSessions);
      value.setMessageRouting(MessageRoutingBean.createDefault());
      return value;
   }

}
