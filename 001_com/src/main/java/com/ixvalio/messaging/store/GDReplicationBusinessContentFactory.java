/*
 * Supplies replication content objects, their codec and their printer, and holds a separately
 * configured inner factory that the codec uses for wrapped payloads.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;

public class GDReplicationBusinessContentFactory implements BusinessContentFactory {
    /* Inner business content factory to create inner business object*/
    private BusinessContentFactory innerContentFactory;
    
    /**
     * The type argument is ignored; each call returns a fresh, empty GDReplicationBusinessContent.
     */
    @Override
    public BusinessContent newBusinessContent( final String type ) {
        return new GDReplicationBusinessContent(); 
    }

    /**
     * The codec name is ignored. setInnerContentFactory must be called first, because the codec
     * constructor dereferences the inner factory.
     */
    @Override
    public BusinessContentCodec newBusinessContentCodec( final String name ) {
        return new GDReplicationBusinessContentCodec( innerContentFactory );
    }

    @Override
    public BusinessContentPrinter newBusinessContentPrinter() {
        return new GDReplicationBusinessContentPrinter();
    }

	public BusinessContentFactory getInnerContentFactory() {
		return innerContentFactory;
	}

	public void setInnerContentFactory(BusinessContentFactory innerContentFactory) {
		this.innerContentFactory = innerContentFactory;
	}

}
