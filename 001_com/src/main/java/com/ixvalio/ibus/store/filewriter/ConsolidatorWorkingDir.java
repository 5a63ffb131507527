/*
 * Holds the unit ID, store factory and source folder list that Spring injects through the setters.
 * It refuses to finish initialization unless all three have been set.
 */
package com.ixvalio.ibus.store.filewriter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * This class is a part of Spring context
 *
 */
public class ConsolidatorWorkingDir implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(ConsolidatorWorkingDir.class);
    private String unitID;
    private ConsolidatorStoreFactory storeFactory;
    private List<String> sourceFolders;

    public ConsolidatorWorkingDir() {

    }

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    public void setStoreFactory(ConsolidatorStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    public void setSourceFolders(List<String> sourceFolders) {
        this.sourceFolders = sourceFolders;
    }

    public String getUnitID() {
        return unitID;
    }

    public ConsolidatorStoreFactory getStoreFactory() {
        return storeFactory;
    }

    public List<String> getSourceFolders() {
        return sourceFolders;
    }

    /**
     * Spring calls this after the setters. The checks run in the order unit ID, store factory,
     * folders. The first null property throws IllegalArgumentException, which aborts context
     * startup and reports only that property. An empty folder list passes and is just logged.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        if (unitID == null) {
            throw new IllegalArgumentException("'unitID' is required");
        }
        if (storeFactory == null) {
            throw new IllegalArgumentException("'consolidatorStoreFactory' is required");
        }
        if (sourceFolders == null) {
            throw new IllegalArgumentException("'sourceFolders' is required");
        }
        log.info("sourceFolders=" + sourceFolders);
    }
}
