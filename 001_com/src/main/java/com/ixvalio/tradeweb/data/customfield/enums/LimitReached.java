/*
 * String constants naming which limit was reached: low or high.
 */
package com.ixvalio.tradeweb.data.customfield.enums;

/**
 * UDF012 enum
 */
public class LimitReached {

    public static final String LOW_LIMIT = "LOW_LIMIT";

    public static final String HIGH_LIMIT = "HIGH_LIMIT";
}
