/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentPrinter;

/** Prints a business content as its business class (MsgType) and its text form. */
public class FIXBusinessContentPrinter implements BusinessContentPrinter {
	@Override
	public void print(BusinessContent businessContent, StringBuilder stringBuilder) {
		if (businessContent == null) {
			stringBuilder.append("null");
			return;
		}
		stringBuilder.append("35=").append(businessContent.getBusinessClass()).append(' ').append(businessContent);
	}
}
