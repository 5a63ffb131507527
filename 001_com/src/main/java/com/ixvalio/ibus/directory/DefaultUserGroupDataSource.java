/*
 * Maps user groups between the message-level UserGroup and the persisted DBUserGroup through an
 * injected UserGroupDAO. Each public operation opens a DAO transaction, does its lookups or
 * writes, commits, and rolls back on any exception. After a rollback, reads and writes throw
 * PersistenceException while delete returns false. Database rows are converted by
 * createUserGroupFromDBUserGroup, which hides rows flagged deleted, so deleting a group sets a
 * flag rather than removing the row. The DAO must be set through setUserGroupDAO before any call.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBUserGroup;
import com.ixvalio.st.database.UserGroupDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class DefaultUserGroupDataSource implements DataSource<UserGroup, UserGroupID> {

    private static final Logger log = LoggerFactory.getLogger(DefaultUserGroupDataSource.class);

    /**
     * Begin, commit and rollback in every method act on this one DAO, so it carries the
     * transaction state for the whole class.
     */
    private UserGroupDAO groupDAO;
    
    

    @Override
    public Collection<UserGroup> retrieveAllData() {
        List<UserGroup> groups = new ArrayList<>();
        groupDAO.beginTransaction();
        try {
            List<DBUserGroup> dbgroups = groupDAO.findAll();
            Iterator<DBUserGroup> iter = dbgroups.iterator();
            // The converter returns null for deleted rows, and those are skipped, so the result
            // holds only live groups.
            while (iter.hasNext()) {
                UserGroup group = createUserGroupFromDBUserGroup(iter.next());
                if( group != null) {
                    groups.add(group);
                }
            }
            // The commit comes only after all rows are converted, so a failure on any row rolls
            // back the whole read.
            groupDAO.commit();
            return groups;
        }
        catch(Exception e) {
            log.error("Cannot retrieve Users from database.", e);
            groupDAO.rollback();
            throw new PersistenceException("Cannot retrieve Users from database.", e);
        }
    }

    @Override
    public UserGroup createData(UserGroup data) {
        return createUserGroupInDatabase(data);
    }

    @Override
    public UserGroup updateData(UserGroup data) {
        return updateUserGroupInDatabase(data);
    }

    @Override
    public boolean deleteData(UserGroup data) {
        return deleteUserGroupInDatabase(data);
    }

    @Override
    public UserGroup retrieveByID(UserGroupID userGroupID) {

        UserGroup userGroupFound = null;
        groupDAO.beginTransaction();
        try {
            // A missing row and a row flagged deleted both give null here, not an exception.
            DBUserGroup dbUserGroup = groupDAO.findById(userGroupID.getValue());
            if(dbUserGroup != null) {
                userGroupFound = createUserGroupFromDBUserGroup(dbUserGroup);
            }
            groupDAO.commit();
            return userGroupFound;
        }
        catch(Exception e) {
            log.error("Cannot retrieve UserGroup from database.", e);
            groupDAO.rollback();
            throw new PersistenceException("Cannot retrieve UserGroup from database.", e);
        }
    }

    
    private UserGroup updateUserGroupInDatabase(UserGroup group) throws PersistenceException {
        groupDAO.beginTransaction();
        try {
            // If findById returns null for this ID, setName throws and the catch turns that into a
            // PersistenceException.
            DBUserGroup dbGroup = groupDAO.findById(group.getUserGroupID().getValue());
            dbGroup.setName(group.getName());
            // A null parent ID leaves the stored parent as it was; only a non-null ID replaces it.
            if (group.getParentID() != null) {
                DBUserGroup dbParentGroup = groupDAO.findById(group.getParentID().getValue());
                dbGroup.setParent(dbParentGroup);
            }
            groupDAO.saveOrUpdate(dbGroup);
            groupDAO.commit();
            // The caller's object is returned as given, not re-read from the database.
            return group;
        }
        catch(Exception e) {
            log.error("Cannot update Group " + group.getName());
            groupDAO.rollback();
            throw new PersistenceException("Cannot update Group " + group.getName(), e);
        }
    }

    
    private boolean deleteUserGroupInDatabase(UserGroup group) throws PersistenceException {
        groupDAO.beginTransaction();
        try {
            // The row is flagged deleted, not removed; an ID with no row changes nothing and still
            // returns true.
            tagGroupAsDeleted(group.getUserGroupID());
            groupDAO.commit();
            return true;
        }
        catch(Exception e) {
            log.error("Cannot delete UserGroup from database.", e);
            groupDAO.rollback();
            // Unlike create, update and the reads, a failure here is reported as false rather than
            // thrown.
            return false;
        }
    }

    
    private void tagGroupAsDeleted( UserGroupID groupId ) {
        
        DBUserGroup group = groupDAO.findById(groupId.getValue());
        if(group != null) {
            group.setDeleted(true);
        }
    }
    

    
    private UserGroup createUserGroupInDatabase(UserGroup group) throws PersistenceException {
        groupDAO.beginTransaction();
        DBUserGroup dbGroup = new DBUserGroup();
        try {
            dbGroup.setName(group.getName());
            if (group.getParentID() != null) {
                DBUserGroup dbParentGroup = groupDAO.findById(group.getParentID().getValue());
                dbGroup.setParent(dbParentGroup);
            }
            // The new row takes its ID from the incoming group, so the caller must supply one; the
            // group's ID is then rebuilt from the row's ID.
            dbGroup.setId(group.getUserGroupID().getValue());
            group.setUserGroupID(UserGroupID.createUserGroupID(dbGroup.getId()));
            groupDAO.save(dbGroup);
            groupDAO.commit();
            return group;
        }
        catch(Exception e) {
            log.error("Cannot create UserGroup : " + group.getName() + ".", e);
            groupDAO.rollback();
            throw new PersistenceException("Cannot create UserGroup : " +group.getName() + ".", e);
        }
    }
    
    
    public static UserGroup createUserGroupFromDBUserGroup(DBUserGroup dbgroup) {

        // Deleted groups become null, which is how retrieveAllData and retrieveByID hide them from
        // callers.
        if(dbgroup.isDeleted()) {
            return null;
        }
        
        UserGroupID groupId = UserGroupID.createUserGroupID(dbgroup.getId());
        String name = dbgroup.getName();
        DBUserGroup parent = dbgroup.getParent();
        UserGroupID parentId = null;
        String parentName = null;
        // For a group without a parent, both parent ID and parent name stay null on the result.
        if (parent != null) {
            parentId = UserGroupID.createUserGroupID(dbgroup.getParent().getId());
            parentName = dbgroup.getParent().getName();
        }
        
        UserGroup group = STMessageFactory.newUserGroup(groupId, name);
        group.setParentID(parentId);
        group.setParentName(parentName);
        return group;
    }
    
    

    
    @Required
    public void setUserGroupDAO(UserGroupDAO groupDAO) {
        this.groupDAO = groupDAO;
    }

    @Override
    public String toString() {
        return "DefaultUserGroupDataSource [groupDAO=" + groupDAO + "]";
    }
}
