/*
 * Reads message-element files for synchronization, returning each group of elements the wrapped
 * file store loads as one TransactionData.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.TransactionID;

public class DefaultSynchronizerFileStore extends AbstractSynchronizerFileStore<FileStore<MessageElement>>
{
   public DefaultSynchronizerFileStore(FileStore<MessageElement> fileStore)
   {
      super(fileStore);
   }

   @Override
   public TransactionData next()
   {
      // Every returned transaction has the same ID built from "-1", so the ID does not tell apart
      // transactions read from files.
      TransactionData transactionData = new TransactionData(TransactionID.createTransactionID("-1"));
      transactionData.setAllElements(fileStore.loadNextElements());
      return transactionData;
   }
   
}
