/*
 * Serializable, cloneable bean for a user account: identifier, group, login, password, display
 * name, corporate, numeric profile, validity dates, connected and deleted flags, and two free-text
 * fields. Its three constructors fill different subsets of these fields, and customFields is set
 * only through its setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.Date;

public class DBUser implements Serializable, Cloneable {

    public static final String ID_PROPERTY = "id";
    private String id;
    private DBUserGroup group;
    private String login;
    private String password;
    private String name;
    private String corporate;
    private int profile;
    private Date startDate;
    private Date stopDate;
    /**
     * Held as Boolean objects but returned by isConnected and isDeleted as primitives, so both
     * must stay non-null, because auto-unboxing a null throws NullPointerException.
     */
    private Boolean connected;
    private Boolean deleted;
    private String data;
    private String customFields;

    /**
     * Sets both flags to FALSE so the boolean getters can unbox them on a fresh instance; every
     * other field starts as null or 0.
     */
    public DBUser() {
        this.connected = Boolean.FALSE;
        this.deleted = Boolean.FALSE;
    }

    /**
     * Copies the arguments as given, including the Boolean flags, so passing null for connected or
     * deleted makes the matching getter throw; data stays null.
     */
    public DBUser(String id, DBUserGroup group, String login, String password, String name, String corporate, int profile, Date startDate, Date stopDate, Boolean connected, Boolean deleted) {
        this.id = id;
        this.group = group;
        this.login = login;
        this.password = password;
        this.name = name;
        this.corporate = corporate;
        this.profile = profile;
        this.startDate = startDate;
        this.stopDate = stopDate;
        this.connected = connected;
        this.deleted = deleted;
    }
    
    /**
     * Same as the previous constructor, but also sets the data field.
     */
    public DBUser(String id, DBUserGroup group, String login, String password, String name, String corporate, int profile, Date startDate, Date stopDate, Boolean connected, Boolean deleted, String data) {
        this.id = id;
        this.group = group;
        this.login = login;
        this.password = password;
        this.name = name;
        this.corporate = corporate;
        this.profile = profile;
        this.startDate = startDate;
        this.stopDate = stopDate;
        this.connected = connected;
        this.deleted = deleted;
        this.data = data;
    }    

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DBUserGroup getGroup() {
        return group;
    }

    public void setGroup(DBUserGroup group) {
        this.group = group;
    }

    /**
     * Replaces the current group with a new DBUserGroup built from the ID alone, dropping any
     * group object set before.
     */
    public void setGroupID(String groupID) {
        this.group = new DBUserGroup(groupID);
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String usrPass) {
        this.password = usrPass;
    }

    public String getName() {
        return name;
    }

    public void setName(String usrName) {
        this.name = usrName;
    }

    public String getCorporate() {
        return corporate;
    }

    public void setCorporate(String usrCorporate) {
        this.corporate = usrCorporate;
    }

    public int getProfile() {
        return profile;
    }

    public void setProfile(int usrProfile) {
        this.profile = usrProfile;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date usrStart) {
        this.startDate = usrStart;
    }

    public Date getStopDate() {
        return stopDate;
    }

    public void setStopDate(Date usrStop) {
        this.stopDate = usrStop;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCustomFields() {
        return customFields;
    }

    public void setCustomFields(String customFields) {
        this.customFields = customFields;
    }

    /**
     * Object.clone copies fields shallowly: the clone shares the group and both Date objects with
     * the original. The String and Boolean values are immutable, so sharing them cannot make the
     * copies differ.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
