/*
 * Holds a named checkpoint with a long time stamp as a value object. Each field has a boolean flag
 * set by its setter, so the isSet methods and toString can tell assigned fields from untouched
 * ones. clone applies assigned values to the superclass copy, while equals and hashCode compare
 * and sum the raw values.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

/**
 * Class definition for Structure {@link CheckPointBean}
 * 
 * <PRE>
 *  protected checkPointName;
 *  protected time;
 * </PRE>
 * 
 */
public class CheckPointBean extends AbstractStructure implements CheckPoint
   {

   private final static long serialVersionUID = 10275539472837495L;

   @Override
   public CheckPointBean clone()
      {
      CheckPointBean cloned = (CheckPointBean) super.clone();
      if (checkPointName != null)
         {
         cloned.setCheckPointName(checkPointName);
         }
      // time is a primitive, so its isSet flag, not a null test, decides whether it is copied. An
      // unset time is left as the superclass copy holds it.
      if (isSetTime)
         {
         cloned.setTime(time);
         }
      return (cloned);
      }

   @Override
   public boolean equals(Object obj)
      {
      if (this == obj)
         return true;

      // Any CheckPoint implementation is accepted; its getters supply the other side's values.
      if (!(obj instanceof CheckPoint))
         return (false);

      final CheckPoint other = (CheckPoint) obj;

      if (this.checkPointName == null)
         {
         if (other.getCheckPointName() != null)
            return (false);
         }
      else if (!this.checkPointName.equals(other.getCheckPointName()))
         {
         return (false);
         }

      // Compares raw values, so an unset time (0) equals a time explicitly set to 0.
      if (this.time != other.getTime())
         return (false);

      return (true);
      }

   @Override
   public int hashCode()
      {
      int result = 0;

      result += super.hashCode();

      if (checkPointName != null)
         {
         result += checkPointName.hashCode();
         }

      // The compound += narrows the long sum to int, keeping the low 32 bits. A time of 4294967301
      // (2^32 + 5) therefore changes the hash exactly as a time of 5 does.
      result += time;

      return (result);
      }

   @Override
   public String toString()
      {
      return (toString(this));
      }

   public static String toString(CheckPoint checkPoint)
      {
      StringBuilder sb = new StringBuilder();

      sb.append('[')
            .append(checkPoint.getClass().getSimpleName())
            .append('|');

      boolean first = true;

      // Only assigned fields are printed. Example: with only checkPointName "a" set, the output is
      // "[CheckPointBean|checkPointName: a", then the custom fields text, then "]".
      if (checkPoint.isSetCheckPointName())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("checkPointName").append(": ").append(checkPoint.getCheckPointName());
         first = false;
         }

      if (checkPoint.isSetTime())
         {
         if (!first)
            {
            sb.append(", ");
            }
         sb.append("time").append(": ").append(checkPoint.getTime());
         first = false;
         }

      sb.append(customFieldsToString(checkPoint.getCustomFields()));
      sb.append(']');
      return sb.toString();
      }

   /** check point */
   protected String checkPointName = null;

   protected boolean isSetCheckPointName;

   @Override
   public boolean isSetCheckPointName()
      {
      return (this.isSetCheckPointName);
      }

   @Override
   public String getCheckPointName()
      {
      return (this.checkPointName);
      }

   @Override
   public void setCheckPointName(String checkPointName)
      {
      this.checkPointName = checkPointName;
      this.isSetCheckPointName = true;
      }

   /** time stamp */
   protected long time = 0L;

   /**
    * Needed because time is a primitive that cannot be null, so 0L alone does not show whether a
    * value was assigned.
    */
   protected boolean isSetTime;

   @Override
   public boolean isSetTime()
      {
      return (this.isSetTime);
      }

   @Override
   public long getTime()
      {
      return (this.time);
      }

   @Override
   public void setTime(long time)
      {
      this.time = time;
      this.isSetTime = true;
      }

   public short getCodecType()
      {
      return (CheckPoint_CODEC_TYPE);
      }

   /**
    * Creates a new instance of <code>CheckPointBean</code> class.
    * This method is equivalent to
    * <PRE>
    * CheckPointBean value = new CheckPointBean();
    * </PRE>
    *
    * @return an instance of <code>CheckPointBean</code> with default values
    */
   public static CheckPointBean createDefault()
      {
      CheckPointBean value = new CheckPointBean();

      return (value);
      }

   } // CheckPointBean
