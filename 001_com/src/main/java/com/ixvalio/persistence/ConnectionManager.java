/*
 * Static registry that maps pool names to ConnectionPool instances, with shortcuts that fetch and
 * free connections by pool name or through the pool registered under DEFAULT_POOL_NAME. The map is
 * a ConcurrentHashMap, so registration and lookup may run on several threads. A connection should
 * be freed through the same pool name it came from, because each call is routed by that name.
 */
package com.ixvalio.persistence;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager{
    private static final ConcurrentHashMap<String, ConnectionPool> poolsByName 
        = new ConcurrentHashMap<String, ConnectionPool>(); 
    public static final String DEFAULT_POOL_NAME = "@DEFAULT@";
    public static final String CONNECTIONPOOL_TYPE = "ixvalio.persistence.connectionpool.isJ2EE"; 
    
    /**
     * Replaces any pool already registered under the same name. A null name or pool makes
     * ConcurrentHashMap throw NullPointerException.
     */
    public static void registerPool(String poolName, ConnectionPool pool){
        poolsByName.put(poolName, pool);
    }
    
    /**
     * Returns null when nothing is registered under the name.
     */
    public static ConnectionPool getPool(String poolName){
        return poolsByName.get(poolName);
    }
    
    //default pool
    public static Connection getConnection() throws PersistenceException{
        // The default pool must be registered under DEFAULT_POOL_NAME first. Otherwise the lookup
        // fails and surfaces as PersistenceException.
        return getConnection(DEFAULT_POOL_NAME);
    }
    public static void freeConnection(Connection con, ResultSet result, Statement stmt){  
        // Unlike getConnection, a missing pool is not wrapped here: getPool returns null and the
        // call throws NullPointerException.
        freeConnection(DEFAULT_POOL_NAME, con, result, stmt);
    }
    public static void releaseConnection(Connection con){
        freeConnection(DEFAULT_POOL_NAME, con, null, null);
    }
    
    //user defined pool
    public static Connection getConnection(String poolName) throws PersistenceException{
        Connection c;
        // A missing pool (null from getPool) and any failure thrown by the pool both end up
        // wrapped in PersistenceException, with the original as cause.
        try{
            c = getPool(poolName).getConnection();
        }catch(Exception e){
            throw new PersistenceException("Unable to obtain a connection from pool", e);
        } 
        return c;
    }
    public static void freeConnection(String poolName, Connection con, ResultSet result, Statement stmt){
        getPool(poolName).freeConnection(con, result, stmt);
    }
    public static void releaseConnection(String poolName, Connection con){
        getPool(poolName).freeConnection(con, null, null);
    }
}
