package com.ixvalio.messages;

import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class implementing common functionality of a structuture. Most of the structures extend this
 * class.
 */
public abstract class AbstractStructure implements StructureInterface {

    private final static String EMPTY_CUSTOMFIELD_STRING = "";
    private final static long serialVersionUID = 10275539472837495L;
    private static final Logger log = LoggerFactory.getLogger(AbstractStructure.class);
    // for get method
    private final static Set<Map.Entry<String, Object>> EMPTY = Collections.emptySet();
    /**
     * Created lazily under the class lock; once created it is only appended to, and reads check
     * for null without locking.
     */
    private static List<CustomFieldsListener> customFieldsListeners;
    // fields
    protected HashMap<String, Object> customFields;

    /**
     * register new custom fields listener in the system.
     *
     * @param listener to be added.
     */
    public synchronized static void addCustomFieldsListener(CustomFieldsListener listener) {
        if (customFieldsListeners == null) {
            customFieldsListeners = Collections.synchronizedList(new ArrayList<CustomFieldsListener>());
        }

        customFieldsListeners.add(listener);
    }

    @Override
    public AbstractStructure clone() {
        try {
            AbstractStructure cloned = (AbstractStructure) super.clone();
            // only the map is copied, the custom field values are
            // considered to be immutable
            if (customFields != null) {
                // Copying the map keeps additions or removals on the clone from affecting the
                // original.
                cloned.customFields = (HashMap<String, Object>) customFields.clone();
            }
            return cloned;

        } catch (CloneNotSupportedException e) {        // should never happends
            log.error("Error cloning strucure: " + this.toString(), e);
            return null;
        }
    }

    /**
     * Set custom fields identified by 'name' parameter to 'field' value
     *
     * @param name  name of the filed
     * @param field value of the field
     * @throws IllegalArgumentException if name is null or field is an array. Custom field CANNOT be an array!
     */
    @Override
    public void setCustomField(String name, Object field) throws IllegalArgumentException {
        // Listeners are notified before validation, so they also see calls that are then rejected
        // for a null name or an array value.
        if (customFieldsListeners != null) {
            for (CustomFieldsListener listener : customFieldsListeners) {
                listener.onSetCustomField(name, field);
            }
        }

        if (name == null) {
            throw new IllegalArgumentException("Setting a field with null key");
        }
        if (field != null) {
            // Array class names start with '[', e.g. "[I" for int[], so this rejects any array
            // value.
            if (field.getClass().getName().charAt(0) == '[') {
                throw new IllegalArgumentException("Custom field cannot be an array");
            }
        }
        if (customFields == null) {
            customFields = new HashMap<String, Object>();
        }
        // Unlike forceCustomField, a null value is stored as a mapping, so hasCustomField then
        // returns true for it.
        customFields.put(name, field);
    }

    /**
     * Set custom field 'name' to 'field', or remove it when 'field' is null
     */
    @Override
    public void forceCustomField(String name, Object field) throws IllegalArgumentException {
        if (customFieldsListeners != null) {
            for (CustomFieldsListener listener : customFieldsListeners) {
                listener.onForceCustomField(name, field);
            }
        }

        if (name == null) {
            throw new IllegalArgumentException("Setting a field with null key");
        }
        // a null value removes the field instead of storing it
        if (field != null) {
            if (field.getClass().getName().charAt(0) == '[') {
                throw new IllegalArgumentException("Custom field cannot be an array");
            }
            if (customFields == null) {
                customFields = new HashMap<String, Object>();
            }
            customFields.put(name, field);
        } else if (customFields != null) {
            // Removing is a no-op when the map was never created.
            customFields.remove(name);
        }
    }

    /**
     * Return custom field identified by its 'name'
     *
     * @param name name of the field to retrieve
     * @return the field itself
     */
    @Override
    public Object getCustomField(String name) {
        if (customFields != null) {
            return customFields.get(name);
        }

        return null;
    }

    /**
     * check if message contains one or more custom field
     */
    @Override
    public boolean hasCustomFields() {
        if (customFields == null || customFields.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Check if message has a cusotm field named 'name'
     *
     * @param name of the field to check
     * @return trueif message has the custom field 'name'
     */
    @Override
    public boolean hasCustomField(String name) {
        if (customFields != null) {
            return customFields.containsKey(name);
        }
        return false;
    }

    /**
     * Get all custom fields of this message
     *
     * @return set of custom fields
     */
    @Override
    public Set<Map.Entry<String, Object>> getCustomFields() {
        if (customFields != null) {
            // Returns the live entry set, so iterating it while this structure is modified can
            // throw ConcurrentModificationException.
            return customFields.entrySet();
        }
        // Shared immutable empty set; callers must not try to add to it.
        return EMPTY;
    }

    /**
     * Check if 'name' is a custom field
     *
     * @param name name of the field
     * @return true of the field is a custom field, false otherwise
     */
    @Override
    public boolean isCustomField(String name) {
        if (customFields != null) {
            return customFields.containsKey(name);
        }
        return false;
    }

    /**
     * Copy all custom fields from 'msg' into this message
     *
     * @param msg message from which the fields has to be copied
     */
    @Override
    public void copyCustomFieldsFrom(StructureInterface msg) {
        Set<Map.Entry<String, Object>> fields = msg.getCustomFields();
        // Existing fields here are overwritten by same-named fields from msg; fields only present
        // here are kept.
        if (fields.isEmpty()) {
            return;
        }

        if (customFields == null) {
            customFields = new HashMap<String, Object>();
        }

        for (Map.Entry<String, Object> entry : fields) {
            customFields.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * utility function to copy the custom fields from e message to another. Note that all
     * the fields which identifiers does not start with prefix are copied. Also if receiving
     * message already has a field with a prefix'ed name, this field is not copied from source
     * message
     *
     * @param dest         destination message
     * @param prefix       prefix to use for all copied fields
     * @param customFields set of custom fields to copy from source message
     */
    public static void copyCustomFieldsWithPrefixTo(StructureInterface dest, String prefix, Set<Map.Entry<String, Object>> customFields) {
        Iterator<Map.Entry<String, Object>> iter = customFields.iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            // just making sure it does not start with prefix
            if (!key.startsWith(prefix)) {
                String prefixed = prefix + key;
                // An existing prefixed field in dest wins; forceCustomField also removes the entry
                // when the source value is null.
                if (!dest.isCustomField(prefixed)) {
                    dest.forceCustomField(prefixed, entry.getValue());
                }
            }
        }
    }

    /**
     * Return a string representation of the custom fields of this {@link AbstractStructure}
     *
     * @return a string representation of the custom fields
     */
    public String customFieldsToString() {
        if (customFields != null) {
            return customFieldsToString(customFields.entrySet());
        }

        return EMPTY_CUSTOMFIELD_STRING;
    }

    /**
     * Static utility function providing string representation of a set of custom fields.
     *
     * @param cfields set of custom fields
     * @return the string representation of 'cfields'
     */
    public static String customFieldsToString(Set<Map.Entry<String, Object>> cfields) {
        if (cfields == null || cfields.isEmpty()) {
            return EMPTY_CUSTOMFIELD_STRING;
        }

        // Rough sizing at 20 chars per field, e.g. 3 fields give an initial capacity of 60; the
        // builder grows if needed.
        int capacity = 20 * cfields.size();
        StringBuilder sb = new StringBuilder(capacity);
        // The leading "; " lets the result be appended directly after a structure's other fields
        // in toString output.
        sb.append("; ");

        boolean first = true;
        for (Map.Entry<String, Object> entry : cfields) {
            if (first == true) {
                first = false;
            } else {
                sb.append(", ");
            }

            sb.append(entry.getKey());
            sb.append(": ");
            sb.append(toString(entry.getValue()));
        }

        return sb.toString();
    }

    private static String toString(Object obj) {
        if (obj instanceof Quantity) {
            return ((Quantity) obj).niceString();
        } else if (obj instanceof Price) {
            return ((Price) obj).niceString();
        } else if (obj instanceof Password) {
            // Password values are masked so they never appear in logs.
            return "****";
        } else {
            return String.valueOf(obj);
        }
    }

    @Override
    public void clearCustomFields() {
        // Keeps the map allocated so later sets reuse it.
        if (customFields != null) {
            customFields.clear();
        }
    }

    @Override
    public int hashCode() {
        // Constant hash keeps hashCode consistent with any subclass equals, but puts all
        // structures in one hash bucket.
        return 0;
    }
}
