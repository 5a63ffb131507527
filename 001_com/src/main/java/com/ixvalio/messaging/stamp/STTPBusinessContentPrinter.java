/*
 * Prints business content by casting it to STTPBusinessContent and appending its toString(); any
 * other BusinessContent type fails with ClassCastException.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentPrinter;

public class STTPBusinessContentPrinter implements BusinessContentPrinter
{
    @Override
    public void print(BusinessContent bc, StringBuilder stringBuilder)
    {
        stringBuilder.append(((STTPBusinessContent) bc).toString());
    }
}
