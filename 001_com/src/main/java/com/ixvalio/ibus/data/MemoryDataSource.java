/*
 * Holds entities in a plain collection, an ArrayList unless setData replaces it, returned and
 * replaced without copying; create appends, delete removes the item, update changes nothing. A
 * Long or Integer ID is a one-based position; any other ID is searched for in each item's
 * lowercase toString.
 */
package com.ixvalio.ibus.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Data source that keeps its data in memory
 * 
 */
public class MemoryDataSource<T, ID> implements DataSource<T, ID> {

    private Collection<T> data = new ArrayList<T>();

    public MemoryDataSource() {
    }

    @Override
    public Collection<T> retrieveAllData() {
        return data;
    }

    @Override
    public T createData(T value) {
        return data.add(value) ? value : null;
    }

    @Override
    public T updateData(T value) {
        return value;
    }

    @Override
    public boolean deleteData(T value) {
        return data.remove(value);
    }

    @Override
    public T retrieveByID(ID id) {
        int index = 0;
        if (id instanceof Long) {
            index = (int) (long) (Long) id;
        } else if (id instanceof Integer) {
            index = (Integer) id;
        } else {
            String idLower = String.valueOf(id).toLowerCase();
            // For ID "Abc" an item matches when its lowercase text contains "id: abc" or "id=abc";
            // the first match in iteration order wins.
            String[] patterns = new String[] { "id: " + idLower, "id=" + idLower };
            for (T d : data) {
                String text = String.valueOf(d).toLowerCase();
                for (String pattern : patterns) {
                	if (text.contains(pattern)) {
                    	return d;
                    }
                }
            }
        }
        // Position 1 returns the first item; 0, negatives, values past the size, and unmatched
        // non-numeric IDs give null. The cast needs the collection to be a List.
        if (index > 0 && index <= data.size()) {
            return ((List<T>) data).get(index - 1);
        }
        return null;
    }

    public Collection<T> getData() {
        return data;
    }

    public void setData(Collection<T> data) {
        this.data = data;
    }

}
