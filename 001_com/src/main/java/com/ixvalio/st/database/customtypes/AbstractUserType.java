/*
 * Implements the copying and comparing half of UserType for values that are never changed in
 * place. Because the values are immutable, deepCopy hands back the same object. disassemble,
 * assemble and replace all go through deepCopy, so a subclass that overrides deepCopy changes all
 * four.
 */
package com.ixvalio.st.database.customtypes;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.usertype.UserType;

/**
 * Base of the project's Hibernate user types. Subclasses give returnedClass, sqlTypes, nullSafeGet
 * and nullSafeSet; values are treated as immutable unless a subclass says otherwise.
 */
public abstract class AbstractUserType implements UserType {

    public AbstractUserType() {
    }

    @Override
    public abstract Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner)
            throws HibernateException, SQLException;

    @Override
    public abstract void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session)
            throws HibernateException, SQLException;

    @Override
    public boolean isMutable() {
        // false tells Hibernate it need not snapshot values to detect changes; that only holds if
        // no one changes a value's state after loading.
        return false;
    }

    @Override
    public boolean equals(Object x, Object y) throws HibernateException {
        // Covers two nulls and the same instance. The next check keeps one null from reaching
        // x.equals.
        if (x == y) {
            return true;
        }
        if (x == null || y == null) {
            return false;
        }
        return x.equals(y);
    }

    @Override
    public int hashCode(Object x) throws HibernateException {
        // A null value hashes to 0 so that it never throws.
        return x == null ? 0 : x.hashCode();
    }

    @Override
    public Object deepCopy(Object value) throws HibernateException {
        return value;
    }

    @Override
    public Serializable disassemble(Object value) throws HibernateException {
        // The cast fails with ClassCastException when a value that is not Serializable is put in
        // the second-level cache.
        return (Serializable) deepCopy(value);
    }

    @Override
    public Object assemble(Serializable cached, Object owner) throws HibernateException {
        return deepCopy(cached);
    }

    @Override
    public Object replace(Object original, Object target, Object owner) throws HibernateException {
        // An immutable value can be shared with the target entity, so no copy is merged into
        // target.
        return deepCopy(original);
    }
}
