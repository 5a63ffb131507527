/*
 * Chooses how entity ids are generated from the dialect Hibernate passes to configure: a database
 * sequence for Oracle10gDialect, or an identity column for any other dialect. configure must run
 * before the other methods, because it sets generatorType and each of them reads it. Each call is
 * then forwarded to the wrapped SequenceGenerator or IdentityGenerator. In sequence mode the
 * sequence also supplies the generator key and the DDL to create and drop it. In identity mode no
 * DDL is produced and the key is the fixed string "custom".
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.Oracle10gDialect;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentityGenerator;
import org.hibernate.id.PersistentIdentifierGenerator;
import org.hibernate.id.PostInsertIdentifierGenerator;
import org.hibernate.id.PostInsertIdentityPersister;
import org.hibernate.id.SequenceGenerator;
import org.hibernate.id.insert.InsertGeneratedIdentifierDelegate;
import org.hibernate.type.Type;

public class CustomIDGenerator implements PersistentIdentifierGenerator, PostInsertIdentifierGenerator, Configurable {

	private  CustomIdGeneratorType generatorType;
	
	private final IdentityGenerator identity = new IdentityGenerator();
	private final SequenceGenerator sequence = new SequenceGenerator();
	
	public CustomIDGenerator() {
		this.generatorType = null;
	}
	
	@Override
	public void configure(Type type, Properties params, Dialect dialect)
			throws MappingException {
		// instanceof also matches subclasses of Oracle10gDialect. Only this branch configures the
		// wrapped sequence, so the sequence is usable only in this mode.
		if (dialect instanceof Oracle10gDialect) {
			this.sequence.configure(type, params, dialect);
			this.generatorType = CustomIdGeneratorType.Sequence();
		} else {
			this.generatorType = CustomIdGeneratorType.Identity();
		}
	}

	@Override
	public Serializable generate(SessionImplementor session, Object object)
			throws HibernateException {
		// Dispatches on the type's char value. These case labels compile because the VALUE fields
		// are char constants. Any other value falls through to the null return.
		switch (this.generatorType.getValue()) {
		case CustomIdGeneratorType.Sequence_VALUE:
			return this.sequence.generate(session, object);
			
		case CustomIdGeneratorType.Identity_VALUE:
			return this.identity.generate(session, object);

		default:
			break;
		}
		return null;
	}
	
	@Override
	public Object generatorKey() {
		if (this.generatorType.getValue() == CustomIdGeneratorType.Sequence_VALUE) {
			return this.sequence.generatorKey();
		} else {
			return "custom";
		}
	}

	public CustomIdGeneratorType getGeneratorType() {
		return this.generatorType;
	}

	@Override
	public InsertGeneratedIdentifierDelegate getInsertGeneratedIdentifierDelegate(
			PostInsertIdentityPersister persister, Dialect dialect,
			boolean isGetGeneratedKeysEnabled) throws HibernateException {
		// In identity mode, IdentityGenerator picks the delegate from the dialect and the
		// getGeneratedKeys flag. Sequence mode gets a BasicDelegate instead.
		if (this.generatorType.getValue() == CustomIdGeneratorType.Identity_VALUE) {
			return this.identity.getInsertGeneratedIdentifierDelegate(persister, dialect, isGetGeneratedKeysEnabled);
		} else {
			return new IdentityGenerator.BasicDelegate(persister, dialect);
		}
	}

	@Override
	public String[] sqlCreateStrings(Dialect dialect) throws HibernateException {
		// Only a sequence needs database objects, so identity mode returns an empty array here and
		// in sqlDropStrings.
		if (this.generatorType.getValue() == CustomIdGeneratorType.Sequence_VALUE) {
			return this.sequence.sqlCreateStrings(dialect);
		} else {
			return new String[0];
		}
	}

	@Override
	public String[] sqlDropStrings(Dialect dialect) throws HibernateException {

		if (this.generatorType.getValue() == CustomIdGeneratorType.Sequence_VALUE) {
			return this.sequence.sqlDropStrings(dialect);
		} else {
			return new String[0];
		}
	}

}
