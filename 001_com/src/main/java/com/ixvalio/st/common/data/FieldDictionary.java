/*
 * Looks up CustomFieldDesc entries by key or by field name, and also returns the whole collection.
 */
package com.ixvalio.st.common.data;

import com.ixvalio.data.customfield.CustomFieldDesc;

import java.util.Collection;

public interface FieldDictionary {

	public CustomFieldDesc getByKey(String keyName);

	public CustomFieldDesc getByName(String fieldName);
	
	public Collection<CustomFieldDesc> getAllFields();

	
	
}
