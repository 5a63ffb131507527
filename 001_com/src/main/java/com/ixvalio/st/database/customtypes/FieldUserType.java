/*
 * setParameterValues must run before any read or write. It resolves the field class and one static
 * factory, and stores them in the three fields. nullSafeGet reads the column text, converts it to
 * the factory's argument type and calls the factory. nullSafeSet writes the field's name or its
 * toString(), or SQL NULL.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.EnumField;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.usertype.ParameterizedType;

/**
 * Stores a message field (the mapping names its class in the "class" parameter) as text in one
 * VARCHAR column. An enumerated field is stored by its name and read back through its
 * getUniqueInstanceByName; any other field by its toString() and read back through its static
 * factory create&lt;ClassName&gt;(String), or create&lt;ClassName&gt;(int/long) for numeric fields.
 */
public class FieldUserType extends AbstractUserType implements ParameterizedType {

    /**
     * One VARCHAR column. sqlTypes returns this same shared array.
     */
    private static final int[] SQL_TYPES = { Types.VARCHAR };

    /**
     * null until setParameterValues has run, so returnedClass returns null before then.
     */
    private Class<?> fieldClass;

    private Method factory;

    /**
     * Tells nullSafeGet whether to pass the text as it is or parse it first.
     */
    private Class<?> factoryArgument;

    @Override
    public void setParameterValues(Properties parameters) {
        // Null Properties are treated like a missing parameter.
        String className = parameters == null ? null : parameters.getProperty("class");
        if (className == null) {
            throw new MappingException("FieldUserType needs the parameter 'class'");
        }
        try {
            fieldClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new MappingException("Unknown field class " + className, e);
        }
        // Only one method name is tried, and which one depends on whether the class implements
        // EnumField.
        String[] names = EnumField.class.isAssignableFrom(fieldClass)
                ? new String[] { "getUniqueInstanceByName" }
                : new String[] { "create" + fieldClass.getSimpleName() };
        // Argument types are tried in the order String, int, long, and the first static match
        // wins. For example, a class with both create(String) and create(int) is read through the
        // String form.
        for (Class<?> argument : new Class<?>[] { String.class, int.class, long.class }) {
            for (String name : names) {
                try {
                    Method method = fieldClass.getMethod(name, argument);
                    // getMethod also finds inherited public methods. A match that is not static is
                    // skipped and the next form is tried.
                    if (Modifier.isStatic(method.getModifiers())) {
                        factory = method;
                        factoryArgument = argument;
                        return;
                    }
                } catch (NoSuchMethodException e) {
                    // try the next form
                }
            }
        }
        // Reached only when no form exists as a public static method.
        throw new MappingException("No static factory " + names[0] + "(String|int|long) on " + className);
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
            throws HibernateException, SQLException {
        String value = rs.getString(names[0]);
        // wasNull must be checked right after getString, so a SQL NULL comes back as a null field.
        if (rs.wasNull()) {
            return null;
        }
        Object argument = value;
        if (factoryArgument == int.class) {
            // Blanks are trimmed first, so " 42 " gives 42. Text that is not a number throws
            // NumberFormatException here, outside the try, so it is not wrapped.
            argument = Integer.valueOf(value.trim());
        } else if (factoryArgument == long.class) {
            argument = Long.valueOf(value.trim());
        }
        try {
            // The target is null because the factory is static. Any failure, including one thrown
            // by the factory itself, is wrapped with the offending text.
            return factory.invoke(null, argument);
        } catch (Exception e) {
            throw new HibernateException("Cannot read " + fieldClass.getName() + " from '" + value + "'", e);
        }
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
            throws HibernateException, SQLException {
        if (value == null) {
            // A null field is written as SQL NULL, which nullSafeGet turns back into null.
            st.setNull(index, Types.VARCHAR);
        } else if (value instanceof EnumField) {
            // Written by name, which is the same text getUniqueInstanceByName receives when the
            // value is read back.
            st.setString(index, ((EnumField) value).getName());
        } else {
            st.setString(index, value.toString());
        }
    }

    @Override
    public Class<?> returnedClass() {
        return fieldClass;
    }

    @Override
    public int[] sqlTypes() {
        return SQL_TYPES;
    }
}
