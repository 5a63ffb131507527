package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF010 enum, process used to create the deal. It is used to filter order validation events
 */
public class DealCreation {

    /**
     * Single-letter codes, unlike the longer names in DealCreationOrModif.
     */
    public static final String E_CREATION = "E";

    public static final String M_CREATION = "M";
}
