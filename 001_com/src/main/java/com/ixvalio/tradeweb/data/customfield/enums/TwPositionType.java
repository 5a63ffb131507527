package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF023, to indicate the type of position is sent. It is used internally in the gw to differentiate between normal
 * limit message and pnl
 */
public class TwPositionType {

    /**
     * Separates PNL messages from counterpart limit and dealing entity list messages carried on
     * the same position message.
     */
    public static final String PNL = "PNL";

    public static final String COUNTERPART_LIMIT = "COUNTERPART_LIMIT";

    public static final String DEALING_ENTITY_LIST = "DEALING_ENTITY_LIST";

}
