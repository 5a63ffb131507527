/*
 * Structure type with no fields of its own: only a typed clone and a codec constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

public interface TransactionElement extends StructureInterface
{

   public static final short TransactionElement_CODEC_TYPE = 326;

   /** 
    * @see Object#clone()
    */
   TransactionElement clone();

}
