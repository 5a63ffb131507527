package com.ixvalio.ibus.stql;

import java.io.StringReader;
import java.io.Writer;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * The STQLCompiler transforms a stql string into an Hibernate Query
 * Before calling createHbnQuery, compile must be called
 * 
 */
public class STQLCompiler {

    private static final Logger log =
            LoggerFactory.getLogger(STQLCompiler.class);
    
    /**
     * Writer for output.
     */
    protected Writer outputWriter;
    protected SessionFactory sessionFactory;
    
    
    /**
     * list of filter fields that were not taken into account by the hibernate query
     */
    private List<String> nonFilteredFields;


    /**
     * If true all versions will be fetched.
     */
    private boolean fetchOrderVersions = false;
    private boolean fetchRfqVersions = false;
    private boolean fetchTradeVersions = false;
    private boolean fetchStrategyVersions = false;
    private boolean fetchConversationVersion = false;


    
    public ASTQuery compile(String stql) throws ParseException{
        
        //Parse file
        final STQLParser parser = new STQLParser(new StringReader(stql));
               
        return parser.Query();

    }
    
    /**
     * Creates an Hibernate query from the compiled stql passed in parameter
     * @param qry the compiled stql
     * @return Query the plain hibernate <code>Query</code>
     * @throws CodeGeneratingException
     */
    public Query createHbnQuery(ASTQuery qry) throws CodeGeneratingException {

        // Produce code
        final QueryGeneratingVisitor codeGenerator = new QueryGeneratingVisitor();
        codeGenerator.setFetchOrderVersions(this.fetchOrderVersions);
        codeGenerator.setFetchRfqVersions(this.fetchRfqVersions);
        
        // The visitor's flag is the inverse: requesting trade versions turns off the
        // last-version-only filter.
        codeGenerator.setFetchTradeLastVersion(!this.fetchTradeVersions);
        codeGenerator.setFetchStrategyVersions(this.fetchStrategyVersions);
        codeGenerator.setFetchConversationVersions(this.fetchConversationVersion);

        // Visiting fills the visitor's buffer and parameters; a failure is reported through
        // hasFailed rather than an exception.
        qry.jjtAccept(codeGenerator, null);
        if (codeGenerator.hasFailed()) {
            throw new CodeGeneratingException(codeGenerator.getErrorMsg());
        }
        
        // Kept for hasDescriptor, so hasDescriptor is only meaningful after createHbnQuery has
        // run.
        nonFilteredFields = codeGenerator.getNonFilteredFields();
        
        final String hbqlQuery = codeGenerator.getSQL();
        final Class<?>[] returnedPojoClasses = codeGenerator.getReturnedPojoClasses();
        final String[] returnedPojoAliases = codeGenerator.getReturnedPojoAliases();

        final Query hbnQuery = returnedPojoClasses.length > 0
                ? sessionFactory.getCurrentSession().createSQLQuery(hbqlQuery)
                : sessionFactory.getCurrentSession().createQuery(hbqlQuery);
        
        
        
        // Runs only when the visitor recorded pojo classes.
        for (int i =0 ; i < returnedPojoClasses.length; i++){
            ((SQLQuery)hbnQuery).addEntity(returnedPojoAliases[i], returnedPojoClasses[i]);
        }
        
        // Binding follows the ":paramN" naming written by the visitor, so index i here must match
        // the list position there.
        for (int i = 0; i < codeGenerator.getParameters().size(); i++) {
            final Object arg = codeGenerator.getParameters().get(i);

            if (arg instanceof java.lang.Double) {
                hbnQuery.setDouble("param" + i, (Double) arg);
            } else if (arg instanceof java.lang.Long) {
                hbnQuery.setLong("param" + i, (Long) arg);
            } else if (arg instanceof java.lang.String) {
                hbnQuery.setString("param" + i, (String) arg);
            } else if (arg instanceof Timestamp) {
                hbnQuery.setTimestamp("param" + i, (Timestamp) arg);
            } else if (arg instanceof java.lang.Boolean) {
                hbnQuery.setBoolean("param" + i, (Boolean) arg);
            }
            
            else {
                // An unrecognised value is logged and left unbound.
                log.error("STQLCompiler.createPrepareStatement : unknown argument "+ arg);
            }
        }

        
        if (log.isDebugEnabled()) {
            log.debug("Generated SQL ==> " + hbnQuery.getQueryString());
        }
        
        return hbnQuery;

    }
    
    
    /**
     * Removes from the results every object that does not match the query.
     */
    public void filterPojos(ASTQuery qry, List<? extends Object> results) throws Exception{
        final STQLObjectFilter<Object> stqlFilter = new STQLObjectFilter<>(qry);
        
        final Iterator<? extends Object> iterator = results.iterator();
        
        // Removes through the iterator so the list can be trimmed in place.
        while(iterator.hasNext()){
            final Object object = iterator.next();
            if(!stqlFilter.isMatch(object)){
                iterator.remove();
            }
        }
    }
        
    /**
     * @return true if some filter fields could not be taken into account by the hibernate query,
     * so that an additional filtering on object level is necessary.
     */
    public boolean hasDescriptor(){
        // Throws if called before createHbnQuery, since the list is assigned only there.
        return !nonFilteredFields.isEmpty();
    }

    

    


    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }


    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }



    /**
     * If true order versions will be checked.
     * @param fetchOrderVersions if versions should be fetched
     */
    public void setFetchOrderVersions(boolean fetchOrderVersions) {
        this.fetchOrderVersions = fetchOrderVersions;
    }

    
    /**
     * If true trades versions will be checked.
     * @param fetchTradeVersions if versions should be fetched
     */
    public void setFetchTradeVersions(Boolean fetchTradeVersions) {
        this.fetchTradeVersions = fetchTradeVersions;
    }

    /**
     * If true the last version of the rfq will be retrieved, otherwise normal rfqs will be retrieved
     * @param fetchRfqVersions if versions should be fetched
     */
    public void setFetchRfqVersions(boolean fetchRfqVersions) {
        this.fetchRfqVersions = fetchRfqVersions;
    }

    public void setFetchStrategyVersions(boolean fetchStrategyVersion) {
        this.fetchStrategyVersions = fetchStrategyVersion;
        
    }
    
    public void setFetchConversationVersions(boolean fetchConversationVersion) {
        this.fetchConversationVersion = fetchConversationVersion;
        
    }
    
}
