/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Appends a readable form of a business content. */
public interface BusinessContentPrinter {
	void print(BusinessContent businessContent, StringBuilder stringBuilder);
}
