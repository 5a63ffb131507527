package com.ixvalio.st.common.data.utils;

import com.ixvalio.data.customfield.CustomFieldDesc;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.st.common.data.FieldDictionary;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataUtil {

    /**
     * Extract data from string
     * 
     * @param data - string data
     * @param key - Key to get
     * @return the value stored under the key, or null
     */
    public static final String getData(final String data, final String key) {
        return parseData(data).get(key);
    }

    /**
     * Set data into a string, return new string data
     * 
     * @param value - Null mean removing the value
     */
    public static final String setData(final String data, final String key, final String value) {
        // Rebuilds the whole string, so pair order may change and blank values are dropped.
        final HashMap<String, String> hdata = parseData(data);

        if (value != null) {
            hdata.put(key, value);
        } else {
            hdata.remove(key);
        }
        return formatData(hdata);
    }

    /**
     * Parse a string data and return it into an HashMap
     * 
     * @param data - a string of data
     * @return -> all (key|value) pair are into a hashMap
     */
    public static final HashMap<String, String> parseData(final String data) {
        final HashMap<String, String> result = new HashMap<String, String>();
        if (data != null) {
            // Tokens without '=' are skipped; a value cannot contain '|', and a repeated key keeps
            // the last value.
            final String[] tokens = data.split("\\|");

            for (final String token : tokens) {
                final int separator = token.indexOf("=");
                if (separator != -1) {
                    result.put(token.substring(0, separator), token.substring(separator + 1));
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Return a string of all data in an Hashmap
     * 
     * @param data - a set of pair (key|data)
     * @return -> all pairs are put into one string
     */
    public static final String formatData(final Map<String, String> data) {
        final StringBuilder buffer = new StringBuilder();
        String key = null;
        String value = null;
        final Iterator<String> i = data.keySet().iterator();

        while (i.hasNext()) {
            key = i.next();
            value = data.get(key);
            // Null or whitespace-only values are left out, so they vanish on the next parse. For
            // {a=1, b=" "} the result is "a=1|".
            if ((value != null) && (value.trim().length() > 0)) {
                buffer.append(key).append("=").append(data.get(key)).append("|");
            }
        }
        return buffer.toString();
    }

    /**
     * Order matters
     */
    @SuppressWarnings("unchecked")
    public static <T extends StructureInterface> T mergeDataModelObjects(final T oldData, final T newData,
            final String newDataCustomFieldPrefix) {

        // The parameter order matters: newData wins for every field it has set.
        if ((oldData == null) && (newData == null)) {
            return null;
        }

        T ret = null;
        if (oldData != null) {
            ret = (T) ((MessageElement) oldData).clone();
            if (newData == null) {
                return ret;
            }

            // First merge the bean values (ie non customFields)
            final String get = "get";
            // newData is known to be non-null here.
            final Class<? extends StructureInterface> clazz = newData.getClass();
            for (final Method meth : clazz.getMethods()) {
                if (meth.getName().startsWith(get)) {
                    final String field = meth.getName().substring(get.length());
                    try {
                        Method isSetMeth = null;
                        try {
                            // Only properties that have a matching isSetX method are copied, so
                            // unset fields keep oldData's values.
                            isSetMeth = clazz.getMethod("is" + "Set" + field);
                        } catch (final Exception ex) {
                            // Doesn't have "isSet" Method, that's possible
                            continue;
                        }
                        final boolean isSet = (Boolean) isSetMeth.invoke(newData);
                        if (isSet) {
                            final Method getMeth = clazz.getMethod("get" + field);
                            final Object value = getMeth.invoke(newData);
                            final Method setMeth = clazz.getMethod("set" + field, getMeth.getReturnType());
                            setMeth.invoke(ret, value);
                        }
                    } catch (final Exception e) {
                        // A failure on one property is printed and skipped, and the merge goes on.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // With no old data the clone is returned as is unless a prefix is given; then its
            // custom fields are cleared so they come back only in prefixed form.
            ret = (T) ((MessageElement) newData).clone();
            if (newDataCustomFieldPrefix == null) {
                return ret;
            }
            // To avoid duplicate custom fields names
            ret.clearCustomFields();
        }

        // Then merge the Custom Fields
        if (newDataCustomFieldPrefix != null) { // Add the NewData custom fields with the prefix
            for (final Map.Entry<String, Object> cf : newData.getCustomFields()) {
                // For example, the prefix "new." and key "px" store "new.px" beside the old "px".
                final String key = newDataCustomFieldPrefix.concat(cf.getKey());
                ret.forceCustomField(key, cf.getValue());
            }
        } else {
            // accumulate on clone the NewData Customfields
            ret.copyCustomFieldsFrom(newData);
        }

        return ret;
    }

    public static void copyNonExistingCustomFields(final StructureInterface from, final StructureInterface to) {
        for (final Map.Entry<String, Object> cf : from.getCustomFields()) {
            if (!to.hasCustomField(cf.getKey())) {
                to.forceCustomField(cf.getKey(), cf.getValue());
            }
        }
    }

    /**
     * Take compatible custom fields (based on key and applyTo)
     */
    public static void copyCompatibleCustomFields(final StructureInterface from, final StructureInterface to,
            final FieldDictionary fieldDictionary) {
        // A field is copied only if the dictionary knows its key and its applyTo includes the
        // target's class or a supertype of it; a null applyTo copies nothing.
        for (final Map.Entry<String, Object> cf : from.getCustomFields()) {
            final String key = cf.getKey();
            final Object value = cf.getValue();
            final CustomFieldDesc cfDes = fieldDictionary.getByKey(key);
            if (cfDes == null) {
                continue;
            }

            final Class<?>[] applyTo = cfDes.getApplyTo();
            if (applyTo != null) {
                final List<Class<?>> lst = Arrays.asList(applyTo);
                final Class<?> expectedApplyTo = to.getClass();
                if (isInApplyTo(lst, expectedApplyTo)) {
                    to.forceCustomField(key, value);
                }
            }
        }
    }

    private static boolean isInApplyTo(final List<Class<?>> applyTo, final Class<?> typ) {
        for (final Class<?> cls : applyTo) {
            if (cls.isAssignableFrom(typ)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkCustomFieldsEquals(final StructureInterface message1, final StructureInterface message2) {
        final Set<Map.Entry<String, Object>> customFields1 = message1.getCustomFields();
        final Set<Map.Entry<String, Object>> customFields2 = message2.getCustomFields();
        if (customFields1.size() != customFields2.size()) {
            return false;
        }
        for (final Map.Entry<String, Object> entry : customFields1) {
            final String key = entry.getKey();
            final Object cf1 = entry.getValue();
            if (!message2.hasCustomField(key)) {
                return false;
            }
            final Object cf2 = message2.getCustomField(key);
            // Values must have the same runtime class, so Integer 1 and Long 1 differ. A null
            // value in message1 throws NullPointerException.
            if (cf1.getClass() != cf2.getClass()) {
                return false;
            }
            if (!cf1.equals(cf2)) {
                return false;
            }
        }
        return true;
    }

}
