/*
 * Holds one holiday as a date string and a name string, each with a set flag that its setter
 * raises. equals and hashCode use only the two values, while toString prints just the fields whose
 * flag is raised; the bean carries no routing block.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class HolidayBean extends AbstractStructure implements Holiday {

    private static final long serialVersionUID = 10275539472837495L;
    
    //==================================================================
    // Holiday Fields
    //==================================================================
    
    @Override
    public HolidayBean clone()
    {
        // Each non-null string is set again on the copy, which also raises its flag; strings are
        // immutable, so sharing them keeps the copy independent.
        HolidayBean cloned = (HolidayBean)super.clone();
        
        
        if(date != null)
        {
            cloned.setDate(this.date);
        }
        
        if(name != null)
        {
            cloned.setName(this.name);
        }
        
        return cloned;
    }
    public boolean equals(Object obj) { 
        if (this == obj) {
            return true;
        }
        // Any Holiday implementation may compare equal; the set flags are not compared, so a field
        // set to null equals an unset one.
        if(!(obj instanceof Holiday))
        {
            return false;
        }
        
        Holiday other = (Holiday)obj; 
        
        if(this.date == null)
        {
            if(other.getDate() != null)
            {
                return false;
            }
        }
        else if(!this.date.equals(other.getDate()))
        {
            return false;
        }
        
        if(this.name == null)
        {
            if(other.getName() != null)
            {
                return false;
            }
        }
        else if(!this.name.equals(other.getName()))
        {
            return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        int result = 0;
        // This is the parent hash plus the two string hashes; a null field adds zero.
        result += super.hashCode();
        
        if(this.date != null)
        {
            result += this.date.hashCode();
        }
        
        if(this.name != null)
        {
            result += this.name.hashCode();
        }
        
        return result;
        
    }
    
    public String toString()
    {
        return toString(this);
    }
    
    /**
     * Static so any Holiday can be formatted; for example a holiday with only name "X" set gives
     * "[HolidayBean|name: X" then the custom fields text and "]".
     */
    public static String toString(Holiday holiday)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(holiday.getClass().getSimpleName());
        sb.append('|');
        
        boolean first = true;
        if(holiday.isSetDate())
        {
            // first is still true for date, so no separator comes before it; name gets ", " only
            // if date was printed.
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("date");
            sb.append(": ");
        		    
            sb.append(holiday.getDate());
            first = false;
        }
        
        if(holiday.isSetName())
        {
            if(!first) 
            {
                sb.append(", ");
            }
                	    
            sb.append("name");
            sb.append(": ");
        		    
            sb.append(holiday.getName());
            first = false;
        }
        
        sb.append(customFieldsToString(holiday.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    protected boolean isSetDate;
    public boolean isSetDate()
    {
        return this.isSetDate;
    }
    
    
    protected String date = null;
    
    public String getDate()
    {
        return date;
    }
    
    public void setDate(String value)
    {
        this.date = value;
        isSetDate = true;
    }
    
    protected boolean isSetName;
    public boolean isSetName()
    {
        return this.isSetName;
    }
    
    
    protected String name = null;
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String value)
    {
        this.name = value;
        isSetName = true;
    }
    
    

    /**
     * the codecType of this structure
     */
    @Override
    public short getCodecType()
    {
        // Matches Holiday_CODEC_TYPE in the Holiday interface.
        return 246;
    }
    /**
     * Returns a bean with neither field set, so its toString shows only the class name and the
     * custom fields.
     */
    public static HolidayBean createDefault()
    {
        HolidayBean value = new HolidayBean();
        
        
        return value;
    }  
}
