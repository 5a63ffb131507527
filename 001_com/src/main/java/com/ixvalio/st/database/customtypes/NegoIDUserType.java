/*
 * Persists a NegoID as two columns: its text value in a VARCHAR and a one-character kind code in a
 * CHAR, so that reading can rebuild the right subclass. The private NegoType enum links each code
 * to its class and factory, 'O' to OrderID and 'R' to RFQID. nullSafeSet looks up the code from
 * the object's runtime class and writes both columns, and nullSafeGet reads the code back and lets
 * the matching constant create the instance. Values are treated as immutable, so deepCopy returns
 * the same object.
 */
package com.ixvalio.st.database.customtypes;

import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.CharacterType;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;

public class NegoIDUserType extends AbstractUserType implements CompositeUserType {

	private static final char ORDERID_TYPE_CHAR = 'O';
	private static final char RFQID_TYPE_CHAR = 'R';

	/**
	 * Each constant pairs a type code with a concrete NegoID class and overrides getInstance with
	 * that class's factory method. Adding a kind means adding a constant plus a case in each
	 * getNegoType lookup.
	 */
	private enum NegoType {
		ORDER(ORDERID_TYPE_CHAR, OrderID.class) {
			@Override
			public NegoID getInstance(final String value) {
				return OrderID.createOrderID(value);
			}
		},
		RFQ(RFQID_TYPE_CHAR, RFQID.class) {
			@Override
			public NegoID getInstance(final String value) {
				return RFQID.createRFQID(value);
			}
		};

		public abstract NegoID getInstance(String value);

		private Character type;

		public Class<?> getNegoIDClass() {
			return negoIDClass;
		}

		public Character getType() {
			return type;
		}

		private NegoType(final Character type, final Class<?> negoIDClass) {
			this.type = type;
			this.negoIDClass = negoIDClass;
		}

		public static NegoType getNegoType(final Character type) {
			// This unboxes the Character. Any code other than 'O' or 'R' raises
			// IllegalArgumentException.
			switch (type) {
			case ORDERID_TYPE_CHAR:
				return ORDER;
				

			case RFQID_TYPE_CHAR:
				return RFQ;
				

			default:
				throw new IllegalArgumentException("Unknown negotype #" + type);
			}
		}

		public static NegoType getNegoType(final Class<?> negoIDClass) {
			// This matches the exact runtime class with equals, so any class other than OrderID or
			// RFQID themselves raises IllegalArgumentException.
			if (negoIDClass.equals(ORDER.getNegoIDClass())) {
				return ORDER;
			} else if (negoIDClass.equals(RFQ.getNegoIDClass())) {
				return RFQ;
			} else {
				throw new IllegalArgumentException("Unknown negotype for class" + negoIDClass);
			}
		}

		private Class<?> negoIDClass;

	}

	/**
	 * Order matters: index 0 is the value column and index 1 the type code, matching
	 * getPropertyNames and the index, index + 1 binding in nullSafeSet.
	 */
	private static final int[] SQL_TYPES = new int[] { Types.VARCHAR, Types.CHAR };

	@SuppressWarnings("unchecked")
	@Override
	public Class<NegoID> returnedClass() {
		return NegoID.class;
	}

	@Override
	public String[] getPropertyNames() {
		return new String[] { "value", "type" };
	}

	@Override
	public Type[] getPropertyTypes() {
		return new Type[] { StringType.INSTANCE, CharacterType.INSTANCE };
	}

	@Override
	public Object getPropertyValue(final Object component, final int property) throws HibernateException {
		if (component == null) {
			return null;
		}
		// Property 0 is the id text and property 1 is the type code derived from the object's
		// class, e.g. an OrderID gives 'O'.
		switch (property) {
		case 0:
			return ((NegoID) component).getValue();
		case 1:
			return NegoType.getNegoType(component.getClass()).getType();

		default:
			throw new IllegalArgumentException("Unknown field");
		}
	}

	@Override
	public void setPropertyValue(final Object component, final int property, final Object value) throws HibernateException {
	}

	@Override
	public boolean equals(final Object x, final Object y) throws HibernateException {
		if (x == null && y == null) {
			return true;
		} else if (x != null && y != null) {
			return x.equals(y);
		}
		return false;
	}

	@Override
	public int hashCode(final Object x) throws HibernateException {
		return 0;
	}

	@Override
	public Object nullSafeGet(final ResultSet rs, final String[] names, final SessionImplementor impl, final Object owner) throws HibernateException, SQLException {
		final String value = rs.getString(names[0]);
		// A null value column means no id, and the type column is then not read at all.
		if (value == null) {
			return null;
		}

		// The second column name holds the type code, which is decoded by Hibernate's
		// CharacterType.
		final Character type = CharacterType.INSTANCE.nullSafeGet(rs, names[1], impl);
		final NegoType negoType = NegoType.getNegoType(type);

		return negoType.getInstance(value);
	}

	@Override
	public void nullSafeSet(final PreparedStatement st, final Object value, final int index, final SessionImplementor impl) throws HibernateException, SQLException {
		if (value instanceof NegoID) {
			final NegoID negoID = (NegoID) value;
			st.setString(index, negoID.getValue());
			CharacterType.INSTANCE.nullSafeSet(st, NegoType.getNegoType(negoID.getClass()).getType(), index + 1, impl);
		} else if (value instanceof String) {
			st.setString(index, (String) value);
			CharacterType.INSTANCE.nullSafeSet(st, NegoType.ORDER.getType(), index + 1, impl);
		} else {
			// Anything else, null included, clears both columns.
			st.setNull(index, Types.VARCHAR);
			st.setNull(index + 1, Types.CHAR);
		}
	}

	@Override
	public Object deepCopy(final Object value) throws HibernateException {
		if (value == null) {
			return null;
		}
		// No Clone support so immutable...
		return value;
	}

	@Override
	public boolean isMutable() {
		return false;
	}

	@Override
	public Serializable disassemble(final Object value, final SessionImplementor session) throws HibernateException {
		return null;
	}

	@Override
	public Object assemble(final Serializable cached, final SessionImplementor session, final Object owner) throws HibernateException {
		return null;
	}

	@Override
	public Object replace(final Object original, final Object target, final SessionImplementor session, final Object owner) throws HibernateException {
		return null;
	}

	public int[] sqlTypes() {
		return SQL_TYPES;
	}

}
