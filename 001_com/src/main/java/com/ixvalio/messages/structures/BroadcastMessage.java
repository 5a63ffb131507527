package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.DateField;

/**
 * BroadcastMessage - BroadcastMessage interface.
 */
public interface BroadcastMessage extends Message
{
   /** Codec type of the message. */
   short BroadcastMessage_CODEC_TYPE = 102;

   /**
    * <code>clone</code> creates a clone of this object.
    *
    * @return a clone of this <code>BroadcastMessage</code>.
    */
   public BroadcastMessage clone();

   /**
    * <code>isSetSubject</code> returns true if the <code>Subject</code> is set.
    *
    * @return <code>true</code> if the <code>Subject</code> is set.
    */
   public boolean isSetSubject();

   /**
    * <code>getSubject</code> returns the <code>Subject</code>.
    *
    * @return The <code>Subject</code>.
    */
   public String getSubject();

   /**
    * <code>setSubject</code> sets the <code>Subject</code>.
    *
    * @param subject The <code>Subject</code>.
    */
   public void setSubject(final String subject);

   /**
    * <code>isSetText</code> returns true if the <code>Text</code> is set.
    *
    * @return <code>true</code> if the <code>Text</code> is set.
    */
   public boolean isSetText();

   /**
    * <code>getText</code> returns the <code>Text</code>.
    *
    * @return The <code>Text</code>.
    */
   public String getText();

   /**
    * <code>setText</code> sets the <code>Text</code>.
    *
    * @param text The <code>Text</code>.
    */
   public void setText(final String text);

   /**
    * <code>isSetDate</code> returns true if the <code>Date</code> is set.
    *
    * @return <code>true</code> if the <code>Date</code> is set.
    */
   public boolean isSetDate();

   /**
    * <code>getDate</code> returns the <code>Date</code>.
    *
    * @return The <code>Date</code>.
    */
   public DateField getDate();

   /**
    * <code>setDate</code> sets the <code>Date</code>.
    *
    * @param date The <code>Date</code>.
    */
   public void setDate(final DateField date);
}
