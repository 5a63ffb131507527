/*
 * A WritingTransaction whose every operation does nothing: data passed to write is discarded, and
 * commit and rollback return without effect or exception.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.TransactionData;

public class DummyWritingTransaction implements WritingTransaction
{
   @Override
   public void begin()
   {
      
   }

   @Override
   public void write(TransactionData transactionData) throws Throwable
   {
      
   }

   @Override
   public void flush()
   {
      
   }

   @Override
   public void commit() throws Throwable
   {
      
   }
   
   @Override
   public void rollback()
   {
      
   }
   
}
