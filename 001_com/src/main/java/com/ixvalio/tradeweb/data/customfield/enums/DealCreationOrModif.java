package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF038 enum, process used to create the deal. It is used to filter order validation events
 */
public class DealCreationOrModif {

    /**
     * Adds MODIFICATION to the values of DealCreation, spelled out in full.
     */
    public static final String E_CREATION = "E_CREATION";

    public static final String M_CREATION = "M_CREATION";

    public static final String MODIFICATION = "MODIFICATION";

}
