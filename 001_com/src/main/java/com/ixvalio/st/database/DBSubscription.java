/*
 * Plain bean for a subscription row: a text id, the user id, the MDReqID and the product id, each
 * kept as a String with a getter and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;

/**
 * Stored market-data subscription of a user to a product under one MDReqID.
 */
public class DBSubscription implements Serializable {

    /**
     * Row id, separate from the user, request and product ids; nothing here derives it from them.
     */
    private String id;
    private String userID;
    /**
     * Plain text here, unlike DBNegotiationChannel, which holds the typed MDReqID.
     */
    private String mdReqID;
    private String productID;

    public DBSubscription() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getMdReqID() {
        return mdReqID;
    }

    public void setMdReqID(String mdReqID) {
        this.mdReqID = mdReqID;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
