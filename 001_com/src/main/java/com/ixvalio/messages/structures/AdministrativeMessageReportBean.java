/*
 * Holds an administrative message report: four optional fields, each paired with a flag that its
 * setter raises, plus a routing object that is always reported as present and is created on first
 * read. Copying, comparison, hashing and text output all work from these fields. Equality and text
 * output read the other side through the AdministrativeMessageReport getters, so other
 * implementations can be compared and printed too. The routing is the only member copied deeply in
 * clone, and createDefault fills only the routing, through MessageRoutingBean.createDefault,
 * leaving the other fields unset.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.Status;

/**
 * AdministrativeMessageReportBean - AdministrativeMessageReport structure.
 */
public class AdministrativeMessageReportBean extends AbstractStructure implements AdministrativeMessageReport
{
   /** Unique ID for serializer. */
   private static final long serialVersionUID = 10275539472837495L;

   @Override
   public AdministrativeMessageReportBean clone()
   {
      // Fields are re-applied through the setters after super.clone, so every non-null field has
      // its set flag raised on the copy; a field explicitly set to null keeps whatever flag
      // super.clone carried over.
      final AdministrativeMessageReportBean cloned = (AdministrativeMessageReportBean) super.clone();

      if(administrativeMessageID != null) cloned.setAdministrativeMessageID(administrativeMessageID);
      if(action != null) cloned.setAction(action);
      if(status != null) cloned.setStatus(status);
      if(reason != null) cloned.setReason(reason);
      // Only the routing gets its own copy, so changing the clone's routing leaves this report
      // untouched; the four other fields share their objects with the original.
      if(messageRouting != null) cloned.setMessageRouting(messageRouting.clone());

      return cloned;
   }

   /* -----------------------
   --------- EQUALS ---------
   ------------------------ */

   @Override
   public boolean equals(final Object obj)
   {
      if(this == obj)
      {
         return true;
      }

      if(!(obj instanceof AdministrativeMessageReport))
      {
         return false;
      }

      final AdministrativeMessageReport other = (AdministrativeMessageReport) obj;

      // Each optional field is compared null-safely by value, and the set flags are not compared,
      // so a field set to null equals one that was never set.
      if(administrativeMessageID == null)
      {
         if(other.getAdministrativeMessageID()!=null)
         {
            return false;
         }
      }
      else if(!administrativeMessageID.equals(other.getAdministrativeMessageID()))
      {
         return false;
      }

      if(action == null)
      {
         if(other.getAction()!=null)
         {
            return false;
         }
      }
      else if(!action.equals(other.getAction()))
      {
         return false;
      }

      if(status == null)
      {
         if(other.getStatus()!=null)
         {
            return false;
         }
      }
      else if(!status.equals(other.getStatus()))
      {
         return false;
      }

      if(reason == null)
      {
         if(other.getReason()!=null)
         {
            return false;
         }
      }
      else if(!reason.equals(other.getReason()))
      {
         return false;
      }

      // getMessageRouting creates an empty MessageRoutingBean on this side when the field is null,
      // so calling equals can assign the field, and a report without routing is compared as if it
      // held that new bean.
      if(!getMessageRouting().equals(other.getMessageRouting()))
      {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode()
   {
      // Sums super.hashCode with the hash of each non-null field; the sum does not depend on field
      // order and wraps on int overflow, and a null field, including a null routing, adds nothing.
      int result = 0;

      result += super.hashCode();
      if(administrativeMessageID != null) result += administrativeMessageID.hashCode();
      if(action != null) result += action.hashCode();
      if(status != null) result += status.hashCode();
      if(reason != null) result += reason.hashCode();
      // Reads the field directly rather than through getMessageRouting, so hashing never creates a
      // routing object.
      if(messageRouting != null) result += messageRouting.hashCode();

      return result;
   }

   /* -----------------------
   --------- TOSTRING -------
   ------------------------ */

   @Override
   public String toString()
   {
      return toString(this);
   }

   /**
    * Static so a caller can print any AdministrativeMessageReport in this format. The routing
    * always comes first, then each optional field whose set flag is true, even if its value is
    * null; for example a report with routing R and only action set to A gives
    * [AdministrativeMessageReportBean|messageRouting: R, action: A, followed by the
    * customFieldsToString text and the closing bracket.
    */
   public static String toString(final AdministrativeMessageReport administrativeMessageReport)
   {
      final StringBuilder sb = new StringBuilder();

      sb.append('[');
      sb.append(administrativeMessageReport.getClass().getSimpleName());
      sb.append('|');

      boolean first = true;

      if(!first)
      {
         sb.append(", ");
      }

      sb.append("messageRouting");
      sb.append(": ");
      sb.append(administrativeMessageReport.getMessageRouting());
      // Because the routing has now been written, every later field is preceded by a comma.
      first = false;

      if(administrativeMessageReport.isSetAdministrativeMessageID())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("administrativeMessageID");
         sb.append(": ");
         sb.append(administrativeMessageReport.getAdministrativeMessageID());
         first = false;
      }
      if(administrativeMessageReport.isSetAction())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("action");
         sb.append(": ");
         sb.append(administrativeMessageReport.getAction());
         first = false;
      }
      if(administrativeMessageReport.isSetStatus())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("status");
         sb.append(": ");
         sb.append(administrativeMessageReport.getStatus());
         first = false;
      }
      if(administrativeMessageReport.isSetReason())
      {
         if(!first)
         {
            sb.append(", ");
         }

         sb.append("reason");
         sb.append(": ");
         sb.append(administrativeMessageReport.getReason());
         first = false;
      }

      // Custom fields come from the superclass accessor and are appended last, just inside the
      // closing bracket.
      sb.append(customFieldsToString(administrativeMessageReport.getCustomFields()));

      sb.append(']');
      return sb.toString();
   }

   /* -----------------------
   ----- ADMINISTRATIVEMESSAGEID -----
   ------------------------ */
   /**
    * <code>isSetAdministrativeMessageID</code> returns true if the <code>AdministrativeMessageID</code> is set.
    *
    * @return <code>true</code> if the <code>AdministrativeMessageID</code> is set.
    */
   public boolean isSetAdministrativeMessageID()
   {
      return isSetAdministrativeMessageID;
   }

   protected AdministrativeMessageID administrativeMessageID = null;
   protected boolean isSetAdministrativeMessageID;

   /**
    * <code>getAdministrativeMessageID</code> returns the <code>AdministrativeMessageID</code>.
    *
    * @return The <code>AdministrativeMessageID</code>.
    */
   public AdministrativeMessageID getAdministrativeMessageID()
   {
      return administrativeMessageID;
   }

   /**
    * <code>setAdministrativeMessageID</code> sets the <code>AdministrativeMessageID</code>.
    *
    * @param administrativeMessageID The <code>AdministrativeMessageID</code>.
    */
   public void setAdministrativeMessageID(final AdministrativeMessageID administrativeMessageID)
   {
      this.administrativeMessageID = administrativeMessageID;
      // The flag is raised even when the argument is null, which is how toString tells a field set
      // to null from one never set; no method here lowers it again.
      this.isSetAdministrativeMessageID = true;
   }

   /* -----------------------
   ----- ACTION -----
   ------------------------ */
   /**
    * <code>isSetAction</code> returns true if the <code>Action</code> is set.
    *
    * @return <code>true</code> if the <code>Action</code> is set.
    */
   public boolean isSetAction()
   {
      return isSetAction;
   }

   protected String action = null;
   protected boolean isSetAction;

   /**
    * <code>getAction</code> returns the <code>Action</code>.
    *
    * @return The <code>Action</code>.
    */
   public String getAction()
   {
      return action;
   }

   /**
    * <code>setAction</code> sets the <code>Action</code>.
    *
    * @param action The <code>Action</code>.
    */
   public void setAction(final String action)
   {
      this.action = action;
      this.isSetAction = true;
   }

   /* -----------------------
   ----- STATUS -----
   ------------------------ */
   /**
    * <code>isSetStatus</code> returns true if the <code>Status</code> is set.
    *
    * @return <code>true</code> if the <code>Status</code> is set.
    */
   public boolean isSetStatus()
   {
      return isSetStatus;
   }

   protected Status status = null;
   protected boolean isSetStatus;

   /**
    * <code>getStatus</code> returns the <code>Status</code>.
    *
    * @return The <code>Status</code>.
    */
   public Status getStatus()
   {
      return status;
   }

   /**
    * <code>setStatus</code> sets the <code>Status</code>.
    *
    * @param status The <code>Status</code>.
    */
   public void setStatus(final Status status)
   {
      this.status = status;
      this.isSetStatus = true;
   }

   /* -----------------------
   ----- REASON -----
   ------------------------ */
   /**
    * <code>isSetReason</code> returns true if the <code>Reason</code> is set.
    *
    * @return <code>true</code> if the <code>Reason</code> is set.
    */
   public boolean isSetReason()
   {
      return isSetReason;
   }

   protected String reason = null;
   protected boolean isSetReason;

   /**
    * <code>getReason</code> returns the <code>Reason</code>.
    *
    * @return The <code>Reason</code>.
    */
   public String getReason()
   {
      return reason;
   }

   /**
    * <code>setReason</code> sets the <code>Reason</code>.
    *
    * @param reason The <code>Reason</code>.
    */
   public void setReason(final String reason)
   {
      this.reason = reason;
      this.isSetReason = true;
   }

   /* -----------------------
   ----- MESSAGE ROUTING -----
   ------------------------ */

   @Override
   public boolean isSetMessageRouting()
   {
      // Routing counts as present in every case because getMessageRouting never returns null,
      // creating a bean on demand.
      return true; //always true
   }

   protected MessageRouting messageRouting = null;

   @Override
   public MessageRouting getMessageRouting()
   {
      if(messageRouting == null)
      {
         messageRouting = new MessageRoutingBean();
      }
      return messageRouting;
   }

   @Override
   public void setMessageRouting(final MessageRouting messageRouting)
   {
      // Null is accepted here; the next getMessageRouting call then replaces it with a fresh
      // MessageRoutingBean.
      this.messageRouting = messageRouting;
   }

   /**
    * <code>getCodecType</code> returns the codec type.
    *
    * @return The codec type.
    */
   @Override
   public short getCodecType()
   {
      return 324;
   }

   public static AdministrativeMessageReportBean createDefault()
   {
      final AdministrativeMessageReportBean value = new AdministrativeMessageReportBean();
      // Only the routing is filled in, so every optional field starts unset and is left out of
      // toString.
      value.setMessageRouting(MessageRoutingBean.createDefault());

      return value;
   }
}
