package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

/**
 * This structure provides the details of a particular holiday.
 */
public interface Holiday extends StructureInterface {
    /**
     * Codec type number that identifies this structure; HolidayBean.getCodecType() returns the
     * same value.
     */
    public static final short Holiday_CODEC_TYPE = 246;
    
    /**
     * Creates a deep copy of an instance
     */
    public Holiday clone();
    /**
     * True once setDate has been called, even with null.
     */
    public boolean isSetDate();
    /**
     * Date of the holiday
     */
    
    public String getDate();
    
    /**
     * Date of the holiday
     */
    public void setDate(String value);
    public boolean isSetName();
    /**
     * Name of the holiday
     */
    
    public String getName();
    
    /**
     * Name of the holiday
     */
    public void setName(String value);
    
}
