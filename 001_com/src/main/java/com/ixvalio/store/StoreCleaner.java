package com.ixvalio.store;

import java.io.File;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for cleaning Store files on disk.
 * 
 * NB: for safety, StoreCleaner refuses to remove store when a store parent
 * (config cleanFromParentDir=true) does not contain only subdirectory. By
 * default, it requires that that parent store directory contains <= 8 subdirs,
 * see maxSubDirs config for more strict behaviour. You can add a last safety
 * check by configuring "storePathMustContain", so it will only clean if the
 * store path contains a given word (e.g. "store" or "xyz")
 * 
 */
public class StoreCleaner {

	private final Logger log = LoggerFactory.getLogger(getClass());
	// our store data directory path
	private String path;
	// max number of subdirectories allowed, if cleanFromParentDir is true
	private int maxSubDirs = 8;
	// if true, we consider 'store path' to be a parent dir containing subdirs
	// to be nuked ! Dangerous.
	private boolean cleanFromParentDir;
	// optional word the store path must contain, as a safety check
	private String storePathMustContain;

	public void clean() {
		try {
			// With cleanFromParentDir, path itself is the parent directory whose store
			// subdirectories are deleted.
			File storeRoot = new File(path);
			if (storeRoot.exists()) {
				if (cleanFromParentDir) {
					// if cleaning whole parent directory, we must ensure that
					// it only contains store subdirectories
					checkIsDirectoryWithOnlySubdirectories(storeRoot);
				}
				// ok now it's time to remove files
				log.info("Cleaning store path: " + storeRoot);
				deleteDir(storeRoot);
			} else {
				log.info("Store root " + storeRoot + " does not exist");
			}
		} catch (RuntimeException ex) {
			log.error("Failed cleaning Store files", ex);
			throw ex;
		}
	}

	private void checkIsDirectoryWithOnlySubdirectories(File storeRoot) {
		// check if our future rm -rf /* might destroy our entire father
		if ((storePathMustContain != null) && (!storeRoot.getAbsolutePath().toLowerCase().contains(storePathMustContain))) {
			throw new RuntimeException(storeRoot + ": store path must contain the word 'store' !");
		}
		if (storeRoot.isDirectory()) {
			String[] children = storeRoot.list();
			for (int i = 0; i < children.length; i++) {
				File child = new File(storeRoot, children[i]);
				// A single plain file aborts the whole clean; only directories are tolerated.
				if (!child.isDirectory()) {
					throw new RuntimeException(storeRoot + " must contain only subdirectories! First file is: " + child);
				}
			}
			// Checked after the file scan, so a plain file is reported before an oversized count.
			if (children.length > getMaxSubDirs()) {
				throw new RuntimeException(storeRoot + " contains too much subdirectories: " + children.length + " "
						+ Arrays.asList(children));
			}
		} else {
			throw new RuntimeException(storeRoot + " is not a directory");
		}
	}

	/**
	 * Depth-first delete: children go first because File.delete fails on a non-empty directory. A
	 * failed child is only logged, which then makes the parent delete fail too.
	 */
	private boolean deleteDir(File dir) {
		if (dir.isDirectory()) {
			log.info("    Deleting: " + dir);
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				deleteDir(new File(dir, children[i]));
			}
		}

		boolean ret = dir.delete();

		if (ret)
			log.info("    Deleted:  " + dir);
		else
			log.info("    Failed to delete: " + dir);

		return ret;
	}

	//
	// Properties
	//
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setMaxSubDirs(int maxSubDirs) {
		this.maxSubDirs = maxSubDirs;
	}

	public int getMaxSubDirs() {
		return maxSubDirs;
	}

	/**
	 * If true, StoreClener will clean parent Store directory (dangerous!).
	 * 
	 * Note: cleaning parent dir is much more safe if you create a dedicated
	 * store dir for each instance of yourModule like e.g.:
	 * 
	 * <StoreCleaner ... >
	 * <Property name="cleanFromParentDir" value="true"/>
	 * <Property name="storePathMustContain" value="store"/>
	 * <Property name="path" value="${MODULE_HOME}/data/store/${MODULE}${INSTANCE}"/>
	 * </StoreCleaner>
	 * 
	 * then we can safely clean a store directory like:
	 * 
	 * ${MODULE_HOME}/data/store/${MODULE}${INSTANCE}
	 * 
	 * while by default, you may have to be more careful and use option:
	 * 
	 * <Property name="path" value="${MODULE_HOME}/data/store"/>
	 * <Property name="cleanFromParentDir" value="true"/>
	 * 
	 * (StoreCleaner will never clean root dir ${MODULE_HOME}/data, so always
	 * use a dedicated 'store' dir).
	 * 
	 */
	public void setCleanFromParentDir(boolean cleanFromParentDir) {
		this.cleanFromParentDir = cleanFromParentDir;
	}

	public boolean isCleanFromParentDir() {
		return cleanFromParentDir;
	}

	/**
	 * If set, sets a 'safe' name checker (as word contained in store root
	 * directory path).
	 */
	public void setStorePathMustContain(String storePathMustContain) {
		this.storePathMustContain = storePathMustContain;
	}

	public String getStorePathMustContain() {
		return storePathMustContain;
	}

}
