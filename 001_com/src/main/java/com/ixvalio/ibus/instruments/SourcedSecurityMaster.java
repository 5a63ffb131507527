/*
 * Keeps a security master up to date from incoming security lists and answers instrument queries
 * against it. Each incoming definition is merged into the one already held under the same security
 * ID, stored through the inherited add-or-update call, and announced as created or updated. A
 * read-write lock lets queries run side by side, while a whole list is applied under one write
 * lock.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.common.data.utils.DataUtil;

import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link SecurityMaster} built from received {@link SecurityList} messages.
 * 
 * 
 */
public class SourcedSecurityMaster extends SourcedInstrumentProvider implements SecurityMaster {
    private static final Logger log = LoggerFactory.getLogger(SourcedSecurityMaster.class);

    /**
     * When true, custom fields of incoming definitions are merged under the prefix sender sub ID
     * plus "#" (sub ID "A" gives "A#"); when false, the prefix passed is null.
     */
    private boolean prefixSecurityListCustomFields;

    private final ReadWriteLock securitiesLock = new ReentrantReadWriteLock();

	public SourcedSecurityMaster() {
	}

	@Override
	public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException {
		securitiesLock.readLock().lock();
		try {
			return super.getInstrumentsByQuery(query, asLookUp);
		} finally {
			securitiesLock.readLock().unlock();
		}
	}

	@Override
	public void onSecurityList(SecurityList securityList) {
		log.info("Receiving SecurityList with " + securityList.getSecurityDefinitionCount()
				+ " instruments: " + securityList + "...");
		// Holding the write lock for the whole list means a query sees either none or all of the
		// list's definitions.
		securitiesLock.writeLock().lock();
		try {
            String newDataCustomFieldPrefix = prefixSecurityListCustomFields
                    ? securityList.getMessageRouting().getSenderSubID() + "#" : null; 
            for (SecurityDefinition secDef : securityList.getSecurities()) {
				SecurityDefinition previous = instrumentBySecurityID.get(secDef.getSecurityID());
				SecurityDefinition merged = DataUtil.mergeDataModelObjects(previous, secDef,
				        newDataCustomFieldPrefix);
				// A definition without a symbol falls back to its security ID value.
				if (merged.getSymbol() == null) {
					merged.setSymbol(merged.getSecurityID().getValue());
				}

				addOrUpdateInstrument(merged);
				// Listeners are notified while the write lock is still held.
				if (previous == null) {
					// send security created event
					notifyInstrumentCreated(merged);
				} else {
					// send security updated event
					notifyInstrumentUpdated(merged);
				}
			}

		} finally {
			securitiesLock.writeLock().unlock();
		}
	}

    @Override
    public boolean isReady() {
        return true;
    }

    public boolean isPrefixSecurityListCustomFields() {
        return prefixSecurityListCustomFields;
    }

    public void setPrefixSecurityListCustomFields(boolean prefixSecurityListCustomFields) {
        this.prefixSecurityListCustomFields = prefixSecurityListCustomFields;
    }

}
