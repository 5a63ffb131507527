/*
 * Merges the CustomFieldDesc lists of several dictionary classes into one lookup indexed both by
 * key and by name. setWrappedDictionaries loads each named class and calls its static
 * getAllCustomFields through reflection, then collect registers each description. The first
 * description seen for a key, or for a name, is kept. Later duplicates are dropped, and a warning
 * is logged only when hasConflict finds a real clash. Classes that fail to load or to answer the
 * call are logged and skipped.
 */
package com.ixvalio.st.common.data;

import com.ixvalio.data.customfield.CustomFieldDesc;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WrapperFieldDictionary implements FieldDictionary {
    private static final Logger log = LoggerFactory.getLogger(WrapperFieldDictionary.class);

    /* ------------- Fields -------------- */

    private final Map<String, CustomFieldDesc> fieldsByKey = new ConcurrentHashMap<String, CustomFieldDesc>();
    private final Map<String, CustomFieldDesc> fieldsByName = new ConcurrentHashMap<String, CustomFieldDesc>();
    private List<String> wrappedDictionaries;

    /* -------------- Methods ------------ */

    @Override
    public CustomFieldDesc getByKey(final String key) {
        return fieldsByKey.get(key);
    }

    @Override
    public CustomFieldDesc getByName(final String name) {
        return fieldsByName.get(name);
    }

    @Override
    public Collection<CustomFieldDesc> getAllFields() {
        // Returns the live values view of the key map, so fields collected later show up in it.
        return fieldsByKey.values();
    }

    /**
     * Class order matters because earlier classes win key and name slots; the list is stored
     * before collecting so conflict warnings show all names, and a second call adds to the
     * existing maps without clearing them.
     */
    public void setWrappedDictionaries(final String... wrappedDictionaries) {
        this.wrappedDictionaries = Arrays.asList(wrappedDictionaries);
        for (final String clsName : wrappedDictionaries) {
            try {
                collect(Class.forName(clsName));
            } catch (final Exception ex) {
                log.warn("Invalid dictionary class: " + clsName, ex);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void collect(final Class<?> cls) throws Exception {
        // invoke(null) works only for a static method, and the result is cast to a collection
        // without checking its element type.
        final Collection<CustomFieldDesc> fields = (Collection<CustomFieldDesc>) cls.getMethod("getAllCustomFields").invoke(null);

        for (final CustomFieldDesc cfDesc : fields) {
            // Key and name are indexed independently, so a description can lose its key slot yet
            // still win its name slot.
            final CustomFieldDesc previous = fieldsByKey.get(cfDesc.getKey());
            if (previous == null) {
                fieldsByKey.put(cfDesc.getKey(), cfDesc);
            } else {
                // Conflict management
                if (hasConflict(previous, cfDesc)) {
                    log.warn("CustomField with key " + cfDesc.getKey() + " conflict in " + wrappedDictionaries + ": ignored="
                            + cfDesc + " != existing=" + previous);
                }
            }

            final CustomFieldDesc previous1 = fieldsByName.get(cfDesc.getName());
            if (previous1 == null) {
                fieldsByName.put(cfDesc.getName(), cfDesc);
            } else {
                // Conflict management
                if (hasConflict(previous1, cfDesc)) {
                    log.warn("CustomField with name " + cfDesc.getName() + " conflict in " + wrappedDictionaries + ": ignored="
                            + cfDesc + " != existing=" + previous1);
                }
            }
        }
    }

    /**
     * Test if 2 CustomFieldDesc has a conflict.<br>
     * This method supposes they have either same key or name
     */
    private boolean hasConflict(final CustomFieldDesc cf1, final CustomFieldDesc cf2) {
        // Identical descriptions are never a conflict; otherwise a clash needs overlapping applyTo
        // classes, for example [A, B] against [B] clashes but [A] against [C] does not.
        if (sameCF(cf1, cf2)) {
            return false;
        }
        return hasAnApplyToInCommon(cf1, cf2);
    }

    private boolean hasAnApplyToInCommon(final CustomFieldDesc cf1, final CustomFieldDesc cf2) {
        if (cf1.getApplyTo() == null) {
            if (cf2.getApplyTo() == null) {
                return true;
            } else {
                return false;
            }
        }
        // Reached only when cf1's applyTo is non-null, so a null applyTo here always yields false.
        if (cf2.getApplyTo() == null) {
            if (cf1.getApplyTo() == null) {
                return true;
            } else {
                return false;
            }
        }

        final List<Class<?>> lst = Arrays.asList(cf1.getApplyTo());
        for (final Class<?> cls : cf2.getApplyTo()) {
            if (lst.contains(cls)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tests if the 2 CustomFieldDesc are the same<br>
     * Discards ApplyTo & group testing
     */
    private boolean sameCF(final CustomFieldDesc cf1, final CustomFieldDesc cf2) {
        if (!cf1.getKey().equals(cf2.getKey())) {
            return false;
        }
        if (!cf1.getName().equals(cf2.getName())) {
            return false;
        }
        if (!cf1.getType().equals(cf2.getType())) {
            return false;
        }
        // singleType is compared only when cf1 has one; if cf1's is null, a differing cf2 value
        // still counts as the same.
        if ((cf1.getSingleType() != null) && (!cf1.getSingleType().equals(cf2.getSingleType()))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + wrappedDictionaries;
    }
}
