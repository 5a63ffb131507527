package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF016 action enum Used to define some administration/configration command on tradeweb.
 * 
 */
public class TwAction {

    /**
     * Reload all instrument except Bonds (UPI and Therylium)
     */
    public static final String RELOAD_INSTRUMENTS = "RELOAD_INSTRUMENTS";
    /**
     * Reload all available holidays
     */
    public static final String RELOAD_HOLIDAYS = "RELOAD_HOLIDAYS";
    /**
     * Update limit of counter party under field DLR
     */
    public static final String UPDATE_LIMIT = "UPDATE_LIMIT";
    /**
     * Add a counter party under DLR in the counter party release list
     */
    public static final String ENABLE_LIMIT = "ENABLE_LIMIT";
    /**
     * Remove a counter party under DLR from the counter party release list
     */
    public static final String DISABLE_LIMIT = "DISABLE_LIMIT";
    /**
     * Add/update a counter party under DLR in the blocking list
     */
    public static final String UPDATE_BLOCKING_LIST = "UPDATE_BLOCKING_LIST";
    /**
     * Remove all connected contributors under field DLR from Instrument not under LP
     */
    public static final String DISABLE_BLOCKING_LIST = "DISABLE_BLOCKING_LIST";
    /**
     * Accept order from all counter parties under DLR who were rejected after sending
     * "DISABLE_BLOCKING_LIST" command
     */
    public static final String ENABLE_BLOCKING_LIST = "ENABLE_BLOCKING_LIST";

    /**
     * Remove a counter party under DLR from subscribers
     */
    public static final String LOCK_BLOCKING_LIST = "LOCK_BLOCKING_LIST";

    /**
     * force MDS tag to subscribe to mds only for all connected operators
     */
    public static final String TAG_MDS = "TAG_MDS";

    /**
     * declare a branch under tw system. This command allow to attached trading desk to follow a sepecific branch
     */
    public static final String DECLARE_BRCH = "DECLARE_BRCH";

}
