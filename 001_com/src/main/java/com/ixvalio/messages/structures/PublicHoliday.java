/*
 * Declares the contract for a public holiday record with an ID, a date, a name and a currency.
 * Each value has an isSet query, a getter and a setter, and clone is narrowed to return
 * PublicHoliday.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PublicHolidayID;
import com.ixvalio.messages.fields.STCurrency;

/**
 * Holiday date.
 */
 public interface PublicHoliday extends StructureInterface {
    /**
     * Type code that PublicHolidayBean.getCodecType returns to the codec.
     */
    static final short PublicHoliday_CODEC_TYPE = 103;
   /**
    * Clones this structure.
    * @return this clone with data fields copied over
    */
    public PublicHoliday clone();
    public boolean isSetPublicHolidayID();
    public PublicHolidayID getPublicHolidayID();
     public void setPublicHolidayID(PublicHolidayID publicHolidayID);
    public boolean isSetDate();
    public DateField getDate();
     public void setDate(DateField date);
    public boolean isSetName();
    public String getName();
     public void setName(String name);
    public boolean isSetCurrency();
    public STCurrency getCurrency();
     public void setCurrency(STCurrency currency);
}
