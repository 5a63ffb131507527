/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.BusinessContent;

/** Business content of a FIX session-level message; its business class is the MsgType. */
public interface FIXBusinessContent extends BusinessContent {
}
