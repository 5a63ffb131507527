/*
 * Adapts an AbstractFileStore to the SynchronizerInputStore interface by forwarding each position,
 * navigation, open, close and size call to the wrapped store. Reading elements through next() is
 * left to subclasses that know the element type. open always opens the store read-only and reports
 * true, while close returns whatever the wrapped store returns.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.store.file.AbstractFileStore;

import java.io.IOException;

public abstract class AbstractSynchronizerFileStore<T extends AbstractFileStore> implements SynchronizerInputStore
{
   /**
    * Shared with subclasses, which load elements from it directly; it is fixed at construction.
    */
   protected final T fileStore;

   public AbstractSynchronizerFileStore(T fileStore)
   {
      this.fileStore = fileStore;
   }

   @Override
   public long getPosition() throws IOException
   {
      return fileStore.getPosition();
   }

   @Override
   public boolean hasNext()
   {
      return fileStore.hasNextElement();
   }

   @Override
   public boolean open() throws IOException
   {
      fileStore.openReadOnly();
      return true;
   }

   @Override
   public void setPosition(long position) throws IOException
   {
      fileStore.setPosition(position);
   }

   @Override
   public void setReverseLoadMode(boolean reverse)
   {
      fileStore.setReverseLoadMode(reverse);
   }

   @Override
   public String getFileName()
   {
      return fileStore.getFileName();
   }

   @Override
   public boolean close()
   {
      return fileStore.close();
   }

   @Override
   public long getSize() throws IOException
   {
      return fileStore.getSize();
   }

   @Override
   public void goToEnd() throws IOException
   {
      fileStore.goToEOF();
   }
}
