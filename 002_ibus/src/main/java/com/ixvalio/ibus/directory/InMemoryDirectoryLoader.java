/*
 * Strategy that fills a directory; InMemoryDirectoryProvider.load passes itself as the target.
 */
package com.ixvalio.ibus.directory;

public interface InMemoryDirectoryLoader {

	void load(LoadableDirectoryProvider directoryProvider);
}
