/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Creates business contents, their codecs and printers. */
public interface BusinessContentFactory {
	BusinessContent newBusinessContent(String businessClass);

	BusinessContentCodec newBusinessContentCodec(String name);

	BusinessContentPrinter newBusinessContentPrinter();
}
