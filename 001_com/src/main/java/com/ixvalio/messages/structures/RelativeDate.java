package com.ixvalio.messages.structures;

/**
 * Wrapper for business day convention.
 *
 */
public interface RelativeDate extends com.ixvalio.messages.StructureInterface {
        /**
         * Codec type used to identify this structure when it is encoded.
         */
        short RelativeDate_CODEC_TYPE = 20;

	/**
	 * Creates a deep clone of this object.
	 * @return a deep clone of this object; never null
	 */
	public RelativeDate clone();

        /**
         * Checks if the field BusinessDayConvention is set.
         * @return true when BusinessDayConvention is set otherwise false
         */
        boolean isSetBusinessDayConvention();
	/**
	 * Returns the value of BusinessDayConvention.
	 * Throws RuntimeException when field is not set, check with isSetBusinessDayConvention() first.
	 * 
	 * Business day convention to be applied for this date.
	 * 
	 * @return the value of BusinessDayConvention; never null
	 */
	com.ixvalio.messages.fields.BusinessDayConvention getBusinessDayConvention();

	/**
	 * Sets the value of BusinessDayConvention.
	 * @param businessDayConvention value to be assigned to BusinessDayConvention; when null the field is unset.
	 */
	void setBusinessDayConvention(com.ixvalio.messages.fields.BusinessDayConvention businessDayConvention);

        /**
         * Checks if the field AdjustmentYears is set.
         * @return true when AdjustmentYears is set otherwise false
         */
        boolean isSetAdjustmentYears();
	/**
	 * Returns the value of AdjustmentYears.
	 * Throws RuntimeException when field is not set, check with isSetAdjustmentYears() first.
	 * 
	 * Adjustment in years.
	 * 
	 * @return the value of AdjustmentYears
	 */
	int getAdjustmentYears();

	/**
	 * Sets the value of AdjustmentYears.
	 * @param adjustmentYears value to be assigned to AdjustmentYears
	 */
	void setAdjustmentYears(int adjustmentYears);

        /**
         * Checks if the field AdjustmentMonths is set.
         * @return true when AdjustmentMonths is set otherwise false
         */
        boolean isSetAdjustmentMonths();
	/**
	 * Returns the value of AdjustmentMonths.
	 * Throws RuntimeException when field is not set, check with isSetAdjustmentMonths() first.
	 * 
	 * Adjustment in months.
	 * 
	 * @return the value of AdjustmentMonths
	 */
	int getAdjustmentMonths();

	/**
	 * Sets the value of AdjustmentMonths.
	 * @param adjustmentMonths value to be assigned to AdjustmentMonths
	 */
	void setAdjustmentMonths(int adjustmentMonths);

        /**
         * Checks if the field AdjustmentDays is set.
         * @return true when AdjustmentDays is set otherwise false
         */
        boolean isSetAdjustmentDays();
	/**
	 * Returns the value of AdjustmentDays.
	 * Throws RuntimeException when field is not set, check with isSetAdjustmentDays() first.
	 * 
	 * Adjustment in days.
	 * 
	 * @return the value of AdjustmentDays
	 */
	int getAdjustmentDays();

	/**
	 * Sets the value of AdjustmentDays.
	 * @param adjustmentDays value to be assigned to AdjustmentDays
	 */
	void setAdjustmentDays(int adjustmentDays);

        /**
         * Checks if the field AdjustmentMilliSeconds is set.
         * @return true when AdjustmentMilliSeconds is set otherwise false
         */
        boolean isSetAdjustmentMilliSeconds();
	/**
	 * Returns the value of AdjustmentMilliSeconds.
	 * Throws RuntimeException when field is not set, check with isSetAdjustmentMilliSeconds() first.
	 * 
	 * Adjustment in milli seconds.
	 * 
	 * @return the value of AdjustmentMilliSeconds
	 */
	int getAdjustmentMilliSeconds();

	/**
	 * Sets the value of AdjustmentMilliSeconds.
	 * @param adjustmentMilliSeconds value to be assigned to AdjustmentMilliSeconds
	 */
	void setAdjustmentMilliSeconds(int adjustmentMilliSeconds);

}
