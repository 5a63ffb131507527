/*
 * Bean for the structure with no fields of its own. clone and hashCode defer to AbstractStructure,
 * toString prints the class name and custom fields, and createDefault is plain construction.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class TransactionElementBean extends AbstractStructure implements TransactionElement
{
   private static final long serialVersionUID = 10275539472837495L;

   public TransactionElementBean clone()
   {
      return (TransactionElementBean)super.clone();
   }

   /**
    * With no fields of its own, this is equal to any TransactionElement. Custom fields are not
    * compared here.
    */
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (!(obj instanceof TransactionElement))
         return false;

      return true;
   }

   public int hashCode()
   {
      int result = 0;
      result += super.hashCode();
      return result;
   }

   public String toString()
   {
      return toString(this);
   }

   /**
    * Produces [TransactionElementBean|...], where the custom field text fills the middle.
    */
   public static String toString(TransactionElement transactionElement)
   {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(transactionElement.getClass().getSimpleName());
      sb.append('|');

      sb.append(customFieldsToString(transactionElement.getCustomFields()));
      sb.append(']');
      return sb.toString();
   }

   public short getCodecType(){
      return TransactionElement_CODEC_TYPE;
   }

   public static TransactionElementBean createDefault() {
      return new TransactionElementBean();
   }

}
