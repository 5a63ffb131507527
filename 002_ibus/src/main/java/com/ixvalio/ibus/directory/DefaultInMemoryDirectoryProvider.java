/*
 * In-memory directory whose contents come from DefaultInMemoryDirectoryLoader when start or load
 * runs.
 */
package com.ixvalio.ibus.directory;

public class DefaultInMemoryDirectoryProvider extends InMemoryDirectoryProvider {

	public DefaultInMemoryDirectoryProvider() {
		super(new DefaultInMemoryDirectoryLoader());
	}

}
