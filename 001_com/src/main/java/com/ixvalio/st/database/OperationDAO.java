/*
 * Adds nothing to DAO; it only hands the session factory to the base constructor.
 */
package com.ixvalio.st.database;

import org.hibernate.SessionFactory;

public class OperationDAO extends DAO{

	public OperationDAO(SessionFactory sessionFactory) {
		super(sessionFactory);
	}
}
