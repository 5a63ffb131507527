/*
 * Keeps user groups as text lines of three semicolon-separated columns: group ID, parent ID and
 * name. saveUserGroup replaces any line with the same ID and appends the new one. retrieveAllData
 * parses every line into a UserGroup, while lookup by ID returns null.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.structures.UserGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class MemoryUserGroupDataSource implements DataSource<UserGroup, UserGroupID> {

    /**
     * The default empty list rejects additions, so a modifiable collection must be set before any
     * save.
     */
    private Collection<String> userGroupData = Collections.emptyList();

    private static final String SEP = ";";

    

    public void setUserGroupData(Collection<String> userGroupData) {
        this.userGroupData = userGroupData;
    }

    public void saveUserGroup(UserGroup grp) {
        deleteUserGroup(grp.getUserGroupID());
        // A null parent ID is written as a blank column, which reads back as no parent.
        userGroupData.add(grp.getUserGroupID() + SEP + (grp.getParentID() == null ? " " : grp.getParentID()) + SEP + grp.getName());
    }

    private boolean deleteUserGroup(UserGroupID id) {
        Iterator<String> ite = userGroupData.iterator();
        while (ite.hasNext()) {
            String dt = ite.next();
            // The separator after the ID keeps "G1" from matching a line for "G12"; only the first
            // match is removed.
            if (dt.startsWith(id + SEP)) {
                ite.remove();
                return true;
            }
        }
        return false;

    }

    
    @Override
    public Collection<UserGroup> retrieveAllData() {    
        
        
        Collection<UserGroup> ret = new ArrayList<UserGroup>();
        for (String dt : userGroupData) {
            String[] parsed = dt.split(SEP);
            // split drops trailing empty fields, so a line with an empty name column has fewer
            // than three parts and is rejected; one bad line aborts the whole call.
            if (parsed.length != 3) {
                throw new RuntimeException("Expected format is 'TDG_ID" + SEP + "TDG_ID_PARENT" + SEP + "TDG_NAME': " + dt);
            }
            int col = 0;
            String groupID = parsed[col++].trim();
            String parentID = parsed[col++].trim();
            String name = parsed[col++].trim();

            UserGroup userGroup = STMessageFactory.newUserGroup(UserGroupID.createUserGroupID(groupID), name);

            if (!parentID.isEmpty()) {
                userGroup.setParentID(UserGroupID.createUserGroupID(parentID));
            }
            ret.add(userGroup);
        }   
        
        return ret;
        
    }

    @Override
    public UserGroup createData(UserGroup data) {
        saveUserGroup(data);
        return data;
        
    }

    @Override
    public UserGroup updateData(UserGroup data) {
        saveUserGroup(data);
        return data;
    }

    @Override
    public boolean deleteData(UserGroup data) {
        return deleteUserGroup(data.getUserGroupID());
    }

    @Override
    public UserGroup retrieveByID(UserGroupID userGroupID) {
        // Returns null for every ID, so a single-group lookup through this source never finds a
        // group.
        return null;
    }

  

    
    @Override
    public String toString() {
        return getClass().getSimpleName() + " [userGroupData=" + userGroupData.size() + "]";
    }

}
