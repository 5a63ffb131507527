package com.ixvalio.ibus.data;

import java.util.Collection;

/**
 * Abstracts reading/creating/updating/deleting data from/to the data source
 * 
 */
public interface DataSource<T, ID> {

    /**
     * @return all data
     */
    Collection<T> retrieveAllData();

    /**
     * @param value
     * @return data saved on success or null on failure
     */
    T createData(T value);

    /**
     * @param value
     * @return data saved on success or null on failure
     */
    T updateData(T value);

    /**
     * @param value
     * @return true on success
     */
    boolean deleteData(T value);

    /**
     * Returns the item with the given ID, or null when none is found.
     */
    T retrieveByID(ID id);

}
