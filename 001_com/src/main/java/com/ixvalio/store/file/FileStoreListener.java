/*
 * Callback run before a versioned store closes its file and starts another.
 */
package com.ixvalio.store.file;

import java.io.IOException;

public interface FileStoreListener {
	public void onBeforeRollOver(FileStore file) throws IOException;

}
