/*
 * Builds objects of a configured class from a list of text lines by reflection, then serves those
 * objects and later changes from an in-memory store. In table mode the first kept line names the
 * columns, and each later line fills a new instance with a sequential ID. In tag-value mode each
 * line is a tag;value pair written into one shared instance. parseObject converts each value using
 * the setter's parameter type or an explicit "Type=value" prefix; a name with no setter goes to
 * writeCustomField, which stores it as a custom field of a StructureInterface, guided by the field
 * dictionary. The lines are parsed only on the first retrieveAllData call, so the delegated
 * create, update, delete and lookup methods see parsed rows only after that call.
 */
package com.ixvalio.ibus.data;

import com.ixvalio.data.customfield.CustomFieldDesc;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.codecs.STObjectFactory;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.EnumField;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.st.common.data.FieldDictionary;
import com.ixvalio.util.Pair;
import com.ixvalio.util.Tools;
import com.ixvalio.util.reflect.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class StringListDataSource<T, ID> implements DataSource<T, ID>, InitializingBean
{
    /**
     * Both spellings are tried, and every one that has a setter on the target receives the row
     * number.
     */
    private static final String[] ID_FIELDS = new String[] { "Id", "ID" };
    private Class<T> classForT;
    private final Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Defaults to an empty list, so afterPropertiesSet rejects only an explicit null.
     */
    private Collection<String> data = Collections.emptyList();
    private final MemoryDataSource<T, ID> memoryDataSource = new MemoryDataSource<T, ID>();
    private FieldDictionary fieldDictionary;
    /**
     * Splits columns in parseLine; list values inside a cell are always split on '|' instead.
     */
    private char separator = ';';
    /**
     * Cleared only after the parsed objects have been handed to memoryDataSource.
     */
    private final AtomicBoolean first = new AtomicBoolean(true);
    /**
     * Counts createData calls; it is added to data.size() so that new IDs start above the row
     * indexes.
     */
    private final AtomicInteger createdCount = new AtomicInteger();
    private boolean tagValueMode;
    /**
     * Static, so setObjectFactory on any instance replaces the factory for all instances;
     * findInstanciationMethod looks methods up on its runtime class.
     */
    private static STObjectFactory objectFactory= new ObjectFactorySTImplementation();

    @Override
    public void afterPropertiesSet() throws Exception
    {
        // Both properties are checked once after injection; without classForT every newInstance
        // call during parsing would fail.
        if(data==null) throw new IllegalArgumentException("userData property is missing");
        if(classForT==null) throw new IllegalArgumentException("classForT property is missing");
    }

    /**
     * Splits on the separator and trims each cell; an empty cell or "null" in any case becomes
     * null, so "a;NULL;b" gives ["a", null, "b"]. A null header cell ignores its column, and a
     * null value leaves the field unwritten.
     */
    private List<String> parseLine(String line)
    {
        List<String> ret = new ArrayList<String>();
        for (String col : Tools.quickSplit(line, separator))
        {
            String trimed = col.trim();
            ret.add(trimed.isEmpty() || trimed.toLowerCase().equals("null") ? null : trimed);
        }
        return ret;
    }
    @Override
    public synchronized Collection<T> retrieveAllData()
    {
        // Only the first successful call parses the lines; concurrent callers wait for it, and a
        // failed parse is retried on the next call. Every later call is served from the in-memory
        // copy filled below.
        if (first.get())
        {
            Collection<T> ret = new ArrayList<T>();
            // row counts every line, blank and comment lines included, so error messages point
            // into data; index counts only data rows and becomes the ID.
            int row=0, index = 0;
            List<String> columns = null;
            T uniqueT = null;
            for (String line : data)
            {
                ++row;
                String trimedLine = line.trim();
                // Blank and '#' lines are skipped in both modes, before the header is chosen.
                if (trimedLine.isEmpty() || trimedLine.startsWith("#"))
                    continue;
                List<String> parsed = parseLine(trimedLine);
                if(tagValueMode)
                {
                    try
                    {
                        if (parsed.size() != 2)
                            throw new RuntimeException("In TagValue mode, each line must be a pair of <tag>;<value>: " + trimedLine);
                        // All pairs fill the same object, created at the first well-formed pair,
                        // so the result holds at most one element.
                        if(uniqueT==null)
                        {
                            uniqueT = classForT.newInstance();
                            ret.add(uniqueT);
                        }
                        // A null value leaves the field at its default instead of writing null.
                        if (parsed.get(1) != null)
                            writeField(uniqueT, parsed.get(0), parsed.get(1));
                    }
                    catch (Exception ex)
                    {
                        throw new RuntimeException("Invalid " + classForT.getSimpleName() + " definition line " + row + ": " + ex.getMessage(), ex);
                    }
                }
                else
                {
                    // The first kept line is the header and never becomes an object.
                    if(columns==null)
                        columns = parsed;
                    else
                    {
                        try
                        {
                            // Pre-increment, so the first data row gets ID 1.
                            ret.add(createT(++index, columns, parsed));
                        }
                        catch (Exception ex)
                        {
                            throw new RuntimeException("Invalid " + classForT.getSimpleName() + " definition line " + row + ": " + ex, ex);
                        }
                    }
                }
            }
            memoryDataSource.setData(ret);
            first.set(false);
            return ret;
        }
        return memoryDataSource.retrieveAllData();
    }

    /**
     * A row shorter than the header leaves the trailing fields unset; a longer row throws. The ID
     * is written last, so it replaces any value an Id column gave.
     */
    private T createT(int index, List<String> columns, List<String> values) throws Exception
    {
        T result = classForT.newInstance();
        for (int i = 0; i != values.size(); ++i)
        {
            String value = values.get(i);
            if (i >= columns.size())
                throw new RuntimeException("Value without column at column " + (i + 1) + ": " + value);
            if(columns.get(i)!=null && value!=null)
                writeField(result, columns.get(i), value);
        }
        writeId(index, result);
        return result;
    }

    /**
     * Goes through writeField, so the number is converted to the setter's type: index 3 becomes
     * "3" and then Integer 3 for an int setter.
     */
    private void writeId(int index, T result) throws Exception
    {
        for (String idField : ID_FIELDS)
        {
            Pair<Method, Object> setter = ReflectionUtils.findSetterOrGetter(result, idField, false);
            if (setter != null)
            {
                writeField(result, idField, String.valueOf(index));
            }
        }
    }

    /**
     * With no setter the name falls back to custom-field handling. The setter's parameter type and
     * its first generic argument (the element type for collections) drive the conversion.
     * Invocation failures are rethrown with the method, target class, argument and argument type.
     */
    protected void writeField(T destination, String field, String stringValue) throws Exception
    {
        Pair<Method, Object> setter = ReflectionUtils.findSetterOrGetter(destination, field, false);
        if (setter == null)
        {
            writeCustomField(destination, field, stringValue);
            return;
        }
        Class<?> clazz = setter.first.getParameterTypes()[0];
        List<Class<?>> singleClazzes = ReflectionUtils.extractGenericArguments(setter.first);
        Object res = parseObject(stringValue, clazz, singleClazzes.isEmpty() ? null : singleClazzes.get(0));
        try
        {
            setter.first.invoke(setter.second, res);
        }
        catch (Exception ex)
        {
            throw new RuntimeException("Failed invoking " + setter.first.getName() + " on " + setter.second.getClass()
                + " with argument = " + res + (res == null ? "" : " (" + res.getClass().getSimpleName() + ")"), ex);
        }
    }

    /**
     * Splits on '|' and converts each item to the element class, so "1|2|3" with Integer gives [1,
     * 2, 3].
     */
    private static <T> Collection<T> parseList(String stringValue, Class<T> elementClazz) throws Exception
    {
        Collection<T> ret = new ArrayList<T>();
        for (String item : Tools.quickSplit(stringValue, '|'))
            ret.add((T) parseObject(item, elementClazz, null));
        return ret;
    }

    private static Object parseObject(String stringValue, Class<?> clazz, Class<?> singleClazz) throws Exception
    {
        // An empty or null string always yields null, whatever the target type.
        if (stringValue == null || stringValue.isEmpty())
            return null;
        // A prefix is only recognised when '=' comes after the first character and the target is
        // not String. For example, "Double=2.5" on an Object setter resolves Double to
        // java.lang.Double and returns 2.5.
        int equalSign = clazz == String.class ? -1 : stringValue.indexOf('=');
        String fieldType = null, realValue;
        if (equalSign > 0)
        {
            fieldType = stringValue.substring(0, equalSign).trim();
            realValue = stringValue.substring(equalSign + 1).trim();
        }
        else
            realValue = stringValue;
        // For Collection and Distrib targets the declared type is kept, and their branches below
        // parse the full string.
        if (fieldType != null && !Collection.class.isAssignableFrom(clazz)
            && !Distrib.class.isAssignableFrom(clazz))
            clazz = resolveFieldType(fieldType);
        // Order of tries: numeric, boolean and char types, EnumField by getUniqueInstanceByName,
        // MarketDepth by integer level, a static create<SimpleName>(String) factory, Java enums,
        // collections, Distrib. Anything else is returned as the string. Number format errors
        // propagate to the caller.
        if (clazz == int.class || clazz == Integer.class)
            return Integer.valueOf(realValue);
        if (clazz == double.class || clazz == Double.class)
            return Double.valueOf(realValue);
        if (clazz == long.class || clazz == Long.class)
            return Long.valueOf(realValue);
        if (clazz == boolean.class || clazz == Boolean.class)
            return Boolean.valueOf(realValue);
        // Only the first character is kept, so "abc" gives 'a'.
        if (clazz == char.class || clazz == Character.class)
            return realValue.charAt(0);
        if (EnumField.class.isAssignableFrom(clazz))
        {
            Method creator = clazz.getMethod("getUniqueInstanceByName", String.class);
            return creator.invoke(null, realValue);
        }
        if (MarketDepth.class.isAssignableFrom(clazz))
            return MarketDepth.createMarketDepth(Integer.parseInt(realValue));
        
        Method creator = getCreator(clazz);
        if(creator!=null)
            return creator.invoke(null, realValue); 
        if (Enum.class.isAssignableFrom(clazz))
        {
            // The enum class and the full string are passed to the valueOf lookup.
            creator = clazz.getMethod("valueOf", clazz.getClass(), String.class);
            return creator.invoke(null, clazz, stringValue);
        }
        if (Collection.class.isAssignableFrom(clazz))
            return parseList(stringValue, singleClazz);
        if (Distrib.class.isAssignableFrom(clazz))
            return parseDistrib(stringValue);
        return stringValue;
    }

    /**
     * Any lookup failure returns null, so parseObject falls through to the next case.
     */
    private static Method getCreator(Class<?> clazz)
    {
        try
        {
            return clazz.getMethod("create" + clazz.getSimpleName(), String.class);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Each '|'-separated PartyID becomes one endpoint of type MANUAL in a new Distrib.
     */
    private static Object parseDistrib(String stringValue) throws Exception
    {
        Collection<PartyID> parties = parseList(stringValue, PartyID.class);
        Distrib ret = STMessageFactory.newDistrib();
        for (PartyID id : parties)
            ret.addEndPoint(STMessageFactory.newDistribEndPoint(id, EndPointType.MANUAL()));
        return ret;
    }

    /**
     * Tries the name as given, then the messages.fields, java.lang and st.common.data packages in
     * that order; the first match wins, so a short name found in several packages resolves to the
     * earliest.
     */
    private static Class<?> resolveFieldType(String fieldType)
    {
        try
        {
            return Class.forName(fieldType);
        }
        catch (Exception e)
        {
            try
            {
                return Class.forName("com.ixvalio.messages.fields." + fieldType);
            }
            catch (Exception e1)
            {
                try
                {
                    return Class.forName("java.lang." + fieldType);
                } catch (Exception e2)
                {
                    try
                    {
                        return Class.forName("com.ixvalio.st.common.data." + fieldType);
                    } catch (Exception e3)
                    {
                        throw new RuntimeException("Unknown field type: " + fieldType);
                    }
                }
            }
        }
    }

    /**
     * Names without a setter are accepted only on StructureInterface targets; any other target
     * makes the row invalid.
     */
    private void writeCustomField(T msg, String field, String value) throws Exception
    {
        if (!(msg instanceof StructureInterface))
            throw new RuntimeException("Cannot write custom field " + field + "=" + value + " in " + classForT.getSimpleName());
        StructureInterface dest = (StructureInterface) msg;
        writeCustomFieldInStructure(dest, field, value);
    }

    /**
     * Handles three forms: "Name#n.child" for an element of a list field, "Name.child" for a
     * member of a structure field, and a plain "Name".
     */
    private void writeCustomFieldInStructure(StructureInterface dest, String field, String value) throws Exception
    {
        int diez = field.indexOf('#');
        if(diez>0)
        {
            String fieldName = field.substring(0, diez);
            CustomFieldDesc cf = fieldDictionary==null ? null : fieldDictionary.getByName(fieldName);
            if(cf==null)
                throw new RuntimeException("Indexed fields must be declared in dictionary: " + field);
            if(cf.getSingleType()==null)
                throw new RuntimeException("CustomField is not a List but has a # inside: " + field + "=" + value + ": " + cf);
            // For example "Legs#2.Price" gives fieldName Legs, index 2 and nextFieldName Price.
            int dot = field.indexOf('.');
            String nextFieldName = dot<0 ? field : field.substring(dot+1);
            int index = Integer.parseInt(field.substring(diez + 1, dot));
            // The list is created and attached on first use, so later indexes of the same field
            // share it.
            List<Object> structures = (List<Object>) dest.getCustomField(cf.getKey());
            if(structures==null)
            {
                structures = new ArrayList<Object>();
                dest.forceCustomField(cf.getKey(), structures);
            }
            Object structure;
            // Indexes are 1-based. An existing element is reused; otherwise a new one is inserted
            // at index-1, which List.add allows only up to the current size. So with one element
            // "#2" appends but "#3" throws, and indexes must appear in order.
            if(index<=structures.size())
                structure = structures.get(index-1);
            else
            {
                Method instanciationMethod = findInstanciationMethod(cf.getSingleType().getSimpleName());
                structure = instanciationMethod.invoke(objectFactory);
                structures.add(index-1, structure);
            }
            if (!(structure instanceof StructureInterface))
                throw new RuntimeException("Indexed CustomField must contain StructureInterface " + field + "=" + value + ": " + cf);
            // Recurses with the rest of the name, so the child may itself be indexed, dotted or
            // plain.
            writeCustomFieldInStructure((StructureInterface)structure, nextFieldName, value);
            return;
        }
        
        if (fieldDictionary != null)
        {
            int dot = field.indexOf('.');
            String fieldName = dot<0 ? field : field.substring(0, dot);
            fieldName = diez<0 ? fieldName : field.substring(0, diez);
            CustomFieldDesc cf = fieldDictionary.getByName(fieldName);
            if (cf != null)
            {
                if (dot > 0)
                {
                    // The stored structure is reused, or else a new one is built by the factory's
                    // new<Type> method. The child is set through its setter after conversion, and
                    // the structure is stored back each time.
                    Object structure = dest.getCustomField(cf.getKey());
                    if(structure==null)
                    {
                        Method instanciationMethod = findInstanciationMethod(cf.getType().getSimpleName());
                        structure = instanciationMethod.invoke(objectFactory);
                    }
                    String child = field.substring(dot + 1);
                    Pair<Method, Object> pair = ReflectionUtils.findSetterOrGetter(structure, child, false);
                    Object result = parseObject(value, pair.first.getParameterTypes()[0], null);
                    pair.first.invoke(structure, result);
                    dest.forceCustomField(cf.getKey(), structure);
                } else
                {
                    // Converted with the dictionary's type and element type; a null result (empty
                    // value) is only logged.
                    Object result = parseObject(value, cf.getType(), cf.getSingleType());
                    if (result == null)
                        log.warn("Failed parsing Custom Field " + value + " as " + cf);
                    else
                    {
                        // Java enums are stored as their getValue() result, or as name() when that
                        // method is missing or fails.
                        if (Enum.class.isAssignableFrom(result.getClass()))
                        {
                            try
                            {
                                Method getValueMeth = result.getClass().getMethod("getValue");
                                dest.forceCustomField(cf.getKey(), getValueMeth.invoke(result));
                            }
                            catch (Exception ex)
                            {
                                log.warn("No method getValue in " + value + ", using name");
                                dest.forceCustomField(cf.getKey(), ((Enum<?>) result).name());
                            }
                        }
                        else
                            dest.forceCustomField(cf.getKey(), result);
                    }
                }
                return;
            }
            else
                log.warn("CustomField " + fieldName + " is not defined in " + fieldDictionary);
        }
        // Without a dictionary, or for names it does not define, the raw string is stored under
        // the column name.
        dest.forceCustomField(field, value);
    }

    private Method findInstanciationMethod(String structureName) throws Exception
    {
        // Looks up a public no-argument new<Name> method on the factory's runtime class; a missing
        // one throws NoSuchMethodException.
        return objectFactory.getClass().getMethod("new" + structureName);
    }

    @Override
    public T createData(T value)
    {
        // Storage is delegated to the memory source; the ID written afterwards is data.size() plus
        // the count of items created so far, and a failure to write it is only logged.
        T ret = memoryDataSource.createData(value);
        try
        {
            // With 10 lines in data, the first created item gets ID 11, the second 12.
            writeId(data.size() + createdCount.incrementAndGet(), ret);
        }
        catch (Exception e)
        {
            log.warn("Failed writing ID in " + ret, e);
        }
        return ret;
    }

    @Override
    public T updateData(T value)
    {
        return memoryDataSource.updateData(value);
    }

    @Override
    public boolean deleteData(T value)
    {
        return memoryDataSource.deleteData(value);
    }

    @Override
    public T retrieveByID(ID id)
    {
        return memoryDataSource.retrieveByID(id);
    }

    public void setClassForT(String className) throws Exception
    {
        // The cast is unchecked, so a class that does not match T is only detected when its
        // objects are used.
        classForT = (Class<T>) Class.forName(className);
    }
    @ManagedAttribute
    public String getClassForT()
    {
        return classForT.getName();
    }

    public FieldDictionary getFieldDictionary()
    {
        return fieldDictionary;
    }

    public void setFieldDictionary(FieldDictionary fieldDictionary)
    {
        this.fieldDictionary = fieldDictionary;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [classForT=" + classForT + "]";
    }

    public Collection<String> getData()
    {
        return data;
    }

    public void setData(Collection<String> data)
    {
        this.data = data;
    }

    public char getSeparator()
    {
        return separator;
    }

    public void setSeparator(char separator)
    {
        this.separator = separator;
    }

    public STObjectFactory getObjectFactory()
    {
        return objectFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory)
    {
        // Writes the static field, so the change affects every instance.
        StringListDataSource.objectFactory = objectFactory;
    }

    public boolean isTagValueMode()
    {
        return tagValueMode;
    }

    public void setTagValueMode(boolean tagValueMode)
    {
        this.tagValueMode = tagValueMode;
    }
}
