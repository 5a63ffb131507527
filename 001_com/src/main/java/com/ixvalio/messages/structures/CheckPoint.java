package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

/**
 * Interface definition for Structure {@link CheckPoint}
 * 
 * <PRE>
 *  protected checkPointName;
 *  protected time;
 * </PRE>
 * 
 */
public interface CheckPoint extends StructureInterface
   {

   /**
    * Runtime codec type
    */
   public static final short CheckPoint_CODEC_TYPE = 320;

   /**
    * The return type is narrowed, so callers get a CheckPoint without casting.
    */
   public CheckPoint clone();

   boolean isSetCheckPointName();

   String getCheckPointName();

   void setCheckPointName(String checkPointName);

   boolean isSetTime();

   /**
    * Time is a primitive, so an unset time reads as 0; use isSetTime to tell the two apart.
    */
   long getTime();

   void setTime(long time);

   } // CheckPoint
