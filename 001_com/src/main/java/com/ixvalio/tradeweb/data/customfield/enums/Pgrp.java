/*
 * String constants for product group codes. Each value equals its constant's name except CMBX,
 * whose value is "CMX". Compare against the constant itself, not a string built from its name.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF019 enum
 */
public class Pgrp {

    public static final String MBS = "MBS";

    public static final String AGCY = "AGCY";

    public static final String AMSWP = "AMSWP";

    public static final String EUSWP = "EUSWP";

    public static final String TRSY = "TRSY";

    public static final String BILL = "BILL";

    public static final String CMBS = "CMBS";

    public static final String PRMX = "PRMX";

    public static final String CMBX = "CMX";

    public static final String IOS = "IOS";

    public static final String TIPS = "TIPS";

    public static final String EFP = "EFP";

    public static final String UCDS = "UCDS";

    public static final String ECDS = "ECDS";

}
