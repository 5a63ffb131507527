package com.ixvalio.st.database.customtypes;

import java.util.Properties;

import org.hibernate.type.CustomType;
import org.hibernate.usertype.ParameterizedType;

/**
 * FieldUserType for an identifier: Hibernate orders the updates of a flush by comparing their entities' identifiers,
 * and a message field is not Comparable, so its values compare by their text.
 */
public class ComparableFieldType extends CustomType implements ParameterizedType {

    public ComparableFieldType() {
        super(new FieldUserType());
    }

    /**
     * Forwards the "class" parameter, so the wrapped FieldUserType finds its field class and
     * factory.
     */
    @Override
    public void setParameterValues(Properties parameters) {
        ((FieldUserType) getUserType()).setParameterValues(parameters);
    }

    @Override
    public int compare(Object x, Object y) {
        // Text order, not numeric: "10" sorts before "9". A null argument throws
        // NullPointerException.
        return x.toString().compareTo(y.toString());
    }
}
