/*
 * Common supertype of the loop, Oco and order operation types.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

public interface NewOperation extends StructureInterface
{
    @Override
    NewOperation clone();

}
