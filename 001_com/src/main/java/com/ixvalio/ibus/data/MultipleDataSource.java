/*
 * Reads from every configured source in list order but sends writes to a single main source.
 * retrieveAllData concatenates each source's results, logging and skipping any source that throws,
 * while retrieveByID returns the first non-null result. afterPropertiesSet makes the first listed
 * source the main one unless one was set explicitly, so it must run before writes.
 */
package com.ixvalio.ibus.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Data source that aggregates data from multiple sources.
 */
public class MultipleDataSource<T, V> implements DataSource<T, V>, InitializingBean {


	/**
	 * Defaults to an empty list, so until setSources is called reads return nothing and
	 * afterPropertiesSet leaves mainSource null.
	 */
	private List<DataSource<T, V>> sources = Collections.emptyList();
	
	private DataSource<T, V> mainSource;
	
    protected Logger log = LoggerFactory.getLogger(getClass());

	@Override
	public Collection<T> retrieveAllData() {
		Collection<T> ret = new ArrayList<T>();
		for (DataSource<T, V> source : sources) {
			try {
				ret.addAll(source.retrieveAllData());
			} catch (Exception ex) {
    			log.warn("Failed retrieveAllData from " + source, ex);
			}
		}
		return ret;
	}

	@Override
	public T createData(T data) {
		// Write failures, including a null mainSource, are logged and turned into null or false
		// instead of being propagated.
		try {
    		return mainSource.createData(data);
		} catch (Exception ex) {
			log.warn("Failed createData from " + mainSource, ex);
    		return null;
    	}
	}

	@Override
	public T updateData(T data) {
		try {
    		return mainSource.updateData(data);
		} catch (Exception ex) {
			log.warn("Failed updateData from " + mainSource, ex);
    		return null;
    	}
	}

	@Override
	public boolean deleteData(T data) {
		try {
    		return mainSource.deleteData(data);
		} catch (Exception ex) {
			log.warn("Failed deleteData from " + mainSource, ex);
    		return false;
    	}
	}

	@Override
	public T retrieveByID(V id) {
		// Unlike retrieveAllData, an exception from one source is not caught here and ends the
		// search.
		for (DataSource<T, V> source : getSources()) {
			T ret = source.retrieveByID(id);
			if (ret != null)
				return ret;
		}
		return null;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		DataSource<T, V> firstSource = null;
		// Keeps only the first element; an empty list leaves firstSource null.
		for (DataSource<T, V> source : sources) {
			if (firstSource == null) {
				firstSource = source;
			}
		}
		if (mainSource == null) {
			mainSource = firstSource;
		}
	}

    public List<DataSource<T, V>> getSources() {
		return sources;
	}

	public void setSources(List<DataSource<T, V>> sources) {
		this.sources = sources;
	}

	public DataSource<T, V> getMainSource() {
		return mainSource;
	}

	public void setMainSource(DataSource<T, V> mainSource) {
		this.mainSource = mainSource;
	}

	@Override
    public String toString() {
        return getClass().getSimpleName() + " [sources="
                + sources + ", mainSource=#" + (sources.indexOf(mainSource) + 1) + "/" + sources.size() + "]";
    }

}
