/*
 * Reads transaction data one record at a time from a file, at a settable position and in either
 * direction.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.store.TransactionData;

import java.io.IOException;

public interface SynchronizerInputStore {
    /**
     * The task treats a null result as a record that cannot be read.
     */
    TransactionData next();

    boolean hasNext();

    boolean open() throws IOException;

    void setPosition(long position) throws IOException;

    long getPosition() throws IOException;

    long getSize() throws IOException;

    String getFileName();

    void setReverseLoadMode(boolean enabled);

    boolean close();

    void goToEnd() throws IOException;
}
