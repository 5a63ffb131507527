package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF011 enum, used to get the operation to perform during order amend
 */
public class QtyPriceUpdate {

    /**
     * Value 0 updates both quantity and price, 1 only quantity, 2 only price.
     */
    public static final Integer QT_PR = 0;

    public static final Integer QT = 1;

    public static final Integer PR = 2;
}
