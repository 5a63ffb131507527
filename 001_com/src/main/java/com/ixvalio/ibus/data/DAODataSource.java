/*
 * Reads and writes entities of one configured class through a DAO, wrapping each operation in its
 * own transaction that commits on success and rolls back on failure. Lookup by ID uses the
 * session's get by primary key, or an HQL query whose named parameter is taken from the query
 * text. afterPropertiesSet must run before use: it checks that the DAO and class are set and
 * derives that parameter name.
 */
package com.ixvalio.ibus.data;

import com.ixvalio.st.database.DAO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;

public class DAODataSource<T, ID> implements DataSource<T, ID>, InitializingBean {

    protected Logger log = LoggerFactory.getLogger(getClass());
    private DAO dao;
    private Class<T> classForT;
    private String retrieveByIDQuery;
    private String retrieveByIDTag;

    @Override
	@SuppressWarnings("unchecked")
    public Collection<T> retrieveAllData() {
    	dao.beginTransaction();
    	try {
    		List<T> ret = dao.findAll(classForT);
    		dao.commit();
            return ret;
		} catch (RuntimeException ex) {
			dao.rollback();
			throw ex;
		}
    }

    @Override
    public T createData(T data) {
        return saveOrUpdate(data);
    }

    @Override
    public T updateData(T data) {
        return saveOrUpdate(data);
    }

    private T saveOrUpdate(T data) {
    	dao.beginTransaction();
    	try {
    		// Hibernate decides between insert and update from the entity's state, so createData
    		// and updateData behave the same.
    		dao.getSessionFactory().getCurrentSession().saveOrUpdate(data);
    		dao.commit();
    		return data;
		} catch (Throwable ex) {
			dao.rollback();
            throw new RuntimeException(ex);
		}
    }

    @Override
    public boolean deleteData(T data) {
    	dao.beginTransaction();
    	try {
    		// Returns true only once the delete commits; a failure propagates instead of returning
    		// false.
    		dao.getSessionFactory().getCurrentSession().delete(data);
			dao.commit();
			return true;
		} catch (RuntimeException ex) {
			dao.rollback();
            throw ex;
		}
    }

    @Override
    public T retrieveByID(ID id) {
    	dao.beginTransaction();
    	try {
    		@SuppressWarnings("unchecked")
    		T instance;
    		Session currentSession = dao.getSessionFactory().getCurrentSession();
    		// Without a query the ID must be Serializable; otherwise the cast throws
    		// ClassCastException, which the catch below turns into a null result.
    		if (retrieveByIDQuery == null) {
    			@SuppressWarnings("deprecation")
				Serializable sid = (Serializable)id;
				instance = (T) currentSession.get(classForT, sid);
    		} else {
    			instance = (T) currentSession.createQuery(retrieveByIDQuery).setParameter(retrieveByIDTag, id).uniqueResult();
    		}
			dao.commit();
			return instance;
		} catch (RuntimeException ex) {
			dao.rollback();
			log.error("Failed retrieving " + classForT.getSimpleName() + " by ID = " + id, ex);
			return null;
		}
    }

    public void setClassForT(String className) throws Exception {
        // A wrong class name throws ClassNotFoundException; the generic cast itself is unchecked.
        classForT = (Class<T>) Class.forName(className);
    }

    @ManagedAttribute
    public String getClassForT() {
        return classForT.getName();
    }

    public DAO getDAO() {
        return dao;
    }

    public void setDAO(DAO dao) {
        this.dao = dao;
    }

    public String getRetrieveByIDQuery() {
        return retrieveByIDQuery;
    }

    /**
     * A HQL, with an ':id' tag for the name of the ID within the where clause.
     * @param retrieveByIDQuery
     */
    public void setRetrieveByIDQuery(String retrieveByIDQuery) {
        this.retrieveByIDQuery = retrieveByIDQuery;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        if (dao == null) {
            throw new RuntimeException ("DAO must be set");
        }
        if (classForT == null) {
            throw new RuntimeException ("classForT must be set");
        }
        if (retrieveByIDQuery != null) {
            // lastIndexOf returns -1 when there is no colon, so pos becomes 0.
            int pos = retrieveByIDQuery.lastIndexOf(':') + 1;
            if (pos == 0) {
                throw new RuntimeException ("Query must contain an ':id' tag in the where clause: " + retrieveByIDQuery);
            }
            retrieveByIDTag = "";
            // Collects characters after the last colon until a space, semicolon or the end, e.g.
            // "from Order o where o.code = :code order by o.code" gives the tag "code".
            do {
                char c = retrieveByIDQuery.charAt(pos++);
				if (c == ' ' || c == ';')
					break;
                retrieveByIDTag += c;
            } while (pos != retrieveByIDQuery.length());
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [classForT="
                + classForT + ", retrieveByIDQuery="
                + retrieveByIDQuery + ", retrieveByIDTag="
                + retrieveByIDTag + "]";
    }

}
