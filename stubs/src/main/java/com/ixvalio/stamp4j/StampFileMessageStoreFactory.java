/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

/** Creates file message stores under a folder, one set of files per session; their messages can be read back. */
public class StampFileMessageStoreFactory implements ReplicationMessageStoreFactory {

	private String path = ".";
	private boolean syncWrites;
	private int maxCachedSize = 1000;

	@Override
	public StampFileMessageStore newMessageStore(Session session) {
		return new StampFileMessageStore(session, path, syncWrites, maxCachedSize);
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setSyncWrites(boolean syncWrites) {
		this.syncWrites = syncWrites;
	}

	public void setMaxCachedSize(int maxCachedSize) {
		this.maxCachedSize = maxCachedSize;
	}

	@Override
	public String toString() {
		return "StampFileMessageStoreFactory[path=" + path + ", syncWrites=" + syncWrites + "]";
	}
}
