/*
 * Describes a user group: its ID, name, parent ID and parent name, plus lists of child groups and
 * child users, each with an isSet flag. The two child lists are final and built over 200-element
 * arrays of reusable objects. getNextChildGroup and getNextChildUser ask the list for the element
 * at index size(), recycle what comes back or create a new object when it is null, append it and
 * return it for the caller to fill. recycle() clears both lists in place and lowers every flag.
 * The static toString prints only set fields, with the parent fields first.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableUserGroup extends ReusableCustomField implements UserGroup {
    @Override
    public void recycle() {
        super.recycle();
        this.isSetUserGroupID = false;
        this.userGroupID = null;
        this.isSetName = false;
        this.name = null;
        this.isSetChildrenGroups = false;
        // The list object is final and only emptied, so a reference taken earlier from
        // getChildrenGroups sees it empty after recycle.
        this.childrenGroups.clear();
        this.isSetChildrenUsers = false;
        this.childrenUsers.clear();
        this.isSetParentID = false;
        this.parentID = null;
        this.isSetParentName = false;
        this.parentName = null;
    }
    @Override
    public boolean isSetUserGroupID() {
        return this.isSetUserGroupID;
    }
    protected UserGroupID userGroupID = null;
    @Override
    public UserGroupID getUserGroupID() {
        return this.userGroupID;
    }
    @Override
    public void setUserGroupID(UserGroupID v) {
        this.userGroupID = v;
        this.isSetUserGroupID = true;
    }
    private boolean isSetUserGroupID;
    @Override
    public boolean isSetName() {
        return this.isSetName;
    }
    protected String name = null;
    @Override
    public String getName() {
        return this.name;
    }
    @Override
    public void setName(String v) {
        this.name = v;
        this.isSetName = true;
    }
    private boolean isSetName;
    @Override
    public boolean isSetChildrenGroups() {
        return this.isSetChildrenGroups;
    }
    /**
     * Final, so every call to getChildrenGroups returns this same list. Its backing array holds
     * ReusableUserGroup, which matches the cast in getNextChildGroup.
     */
    protected final List<UserGroup> childrenGroups = new Collections.ArrayList<UserGroup>(new ReusableUserGroup[200]);
    @Override
    public List<UserGroup> getChildrenGroups() {
        return this.childrenGroups;
    }
    @Override
    public void setChildrenGroups(List<UserGroup> v) {
        if (v == null) {
            this.isSetChildrenGroups = true;
        } else {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getChildGroupCount() {
        // Counts list entries regardless of isSetChildrenGroups. A group filled only through
        // getNextChildGroup can report children while the flag is still false.
        return this.childrenGroups.size();
    }
    @Override
    public boolean hasChildGroup(UserGroup v) {
        return this.childrenGroups.contains(v);
    }
    @Override
    public void setChildGroup(UserGroup v) {
        throw new NotImplementedException();
    }
    @Override
    public void appendChildrenGroups(List<UserGroup> v) {
        throw new NotImplementedException();
    }
    @Override
    public void addChildGroup(UserGroup v) {
        this.isSetChildrenGroups = true;
    }
    @Override
    public void removeChildGroup(UserGroup v) {
        throw new NotImplementedException();
    }
    public UserGroup getNextChildGroup() {
        // Index size() is one past the last child. A null result means there is nothing to reuse,
        // so a new group is made. Otherwise the object found there is recycled so none of its old
        // fields or children carry over. Example: with 3 children, index 3 is read and the object
        // from it becomes child 4, making size 4. This method does not raise isSetChildrenGroups,
        // so toString leaves the children out until something sets the flag.
        UserGroup instance = this.childrenGroups.get(this.childrenGroups.size());
        if (instance == null) {
            instance = new ReusableUserGroup();
        } else {
            ((ReusableUserGroup) instance).recycle();
        }
        this.childrenGroups.add(instance);
        return instance;
    }
    private boolean isSetChildrenGroups;
    @Override
    public boolean isSetChildrenUsers() {
        return this.isSetChildrenUsers;
    }
    /**
     * Same layout as childrenGroups: a final list over a 200-element ReusableUser array, cleared
     * in place by recycle.
     */
    protected final List<User> childrenUsers = new Collections.ArrayList<User>(new ReusableUser[200]);
    @Override
    public List<User> getChildrenUsers() {
        return this.childrenUsers;
    }
    @Override
    public void setChildrenUsers(List<User> v) {
        if (v == null) {
            this.isSetChildrenUsers = true;
        } else {
            throw new NotImplementedException();
        }
    }
    @Override
    public int getChildUserCount() {
        // Counts list entries regardless of isSetChildrenUsers, like getChildGroupCount.
        return this.childrenUsers.size();
    }
    @Override
    public boolean hasChildUser(User v) {
        return this.childrenUsers.contains(v);
    }
    @Override
    public void setChildUser(User v) {
        throw new NotImplementedException();
    }
    @Override
    public void appendChildrenUsers(List<User> v) {
        throw new NotImplementedException();
    }
    @Override
    public void addChildUser(User v) {
        this.isSetChildrenUsers = true;
    }
    @Override
    public void removeChildUser(User v) {
        throw new NotImplementedException();
    }
    public User getNextChildUser() {
        // Same reuse step as getNextChildGroup, but with ReusableUser objects. It likewise leaves
        // isSetChildrenUsers unchanged.
        User instance = this.childrenUsers.get(this.childrenUsers.size());
        if (instance == null) {
            instance = new ReusableUser();
        } else {
            ((ReusableUser) instance).recycle();
        }
        this.childrenUsers.add(instance);
        return instance;
    }
    private boolean isSetChildrenUsers;
    @Override
    public boolean isSetParentID() {
        return this.isSetParentID;
    }
    /**
     * Shares its type with userGroupID, so a parent is referred to by the same kind of ID as the
     * group itself.
     */
    protected UserGroupID parentID = null;
    @Override
    public UserGroupID getParentID() {
        return this.parentID;
    }
    @Override
    public void setParentID(UserGroupID v) {
        this.parentID = v;
        this.isSetParentID = true;
    }
    private boolean isSetParentID;
    @Override
    public boolean isSetParentName() {
        return this.isSetParentName;
    }
    protected String parentName = null;
    @Override
    public String getParentName() {
        return this.parentName;
    }
    @Override
    public void setParentName(String v) {
        this.parentName = v;
        this.isSetParentName = true;
    }
    private boolean isSetParentName;
    @Override
    public ReusableUserGroup clone() {
        // Returns a new group holding the same fields, flags and custom fields. recycle() keeps the
        // children in their slots and the getNext methods recycle them, so the copy holds a clone
        // of each.
        final ReusableUserGroup copy = new ReusableUserGroup();
        copy.copyCustomFieldsFrom(this);
        copy.isSetUserGroupID = this.isSetUserGroupID;
        // The ID, name and parent values are copied by reference, not cloned, so the copy and this
        // group point to the same UserGroupID objects.
        copy.userGroupID = this.userGroupID;
        copy.isSetName = this.isSetName;
        copy.name = this.name;
        copy.isSetChildrenGroups = this.isSetChildrenGroups;
        for (int i = 0; i != this.childrenGroups.size(); ++i)
            copy.childrenGroups.add(this.childrenGroups.get(i).clone());
        copy.isSetChildrenUsers = this.isSetChildrenUsers;
        for (int i = 0; i != this.childrenUsers.size(); ++i)
            copy.childrenUsers.add(this.childrenUsers.get(i).clone());
        copy.isSetParentID = this.isSetParentID;
        copy.parentID = this.parentID;
        copy.isSetParentName = this.isSetParentName;
        copy.parentName = this.parentName;
        return copy;
    }
    public String toString() {
        return toString(this);
    }
    /** @return value in a debug string format */
    public static String toString(ReusableUserGroup instance) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(instance.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        // The parent fields are printed first, then the group's own ID and name, then the
        // children. Fields whose flag is false are left out.
        if (instance.isSetParentID()) {
            if (!first)
                sb.append(", ");
            sb.append("parentID").append(": ").append(instance.getParentID());
            first = false;
        }
        if (instance.isSetParentName()) {
            if (!first)
                sb.append(", ");
            sb.append("parentName").append(": ").append(instance.getParentName());
            first = false;
        }
        if (instance.isSetUserGroupID()) {
            if (!first)
                sb.append(", ");
            sb.append("userGroupID").append(": ").append(instance.getUserGroupID());
            first = false;
        }
        if (instance.isSetName()) {
            if (!first)
                sb.append(", ");
            sb.append("name").append(": ").append(instance.getName());
            first = false;
        }
        if (instance.isSetChildrenGroups()) {
            if (!first)
                sb.append(", ");
            // The list is written as a name followed by " [" with no colon. Example: a group with
            // only name "Ops" set and the users flag raised on an empty list prints
            // "[ReusableUserGroup|name: Ops, childrenUsers []", then the custom-field text and
            // "]".
            sb.append("childrenGroups").append(" [");
            int c = instance.getChildrenGroups().size();
            for (int i = 0; i != c; ++i) {
                if (i != 0)
                    sb.append(", ");
                // Each child is appended through its own toString, so nested groups print their
                // children in turn.
                sb.append(instance.getChildrenGroups().get(i));
            }
            sb.append(']');
            first = false;
        }
        if (instance.isSetChildrenUsers()) {
            if (!first)
                sb.append(", ");
            sb.append("childrenUsers").append(" [");
            int c = instance.getChildrenUsers().size();
            for (int i = 0; i != c; ++i) {
                if (i != 0)
                    sb.append(", ");
                sb.append(instance.getChildrenUsers().get(i));
            }
            sb.append(']');
            first = false;
        }
        sb.append(customFieldsToString(instance.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    @Override
    public short getCodecType() {
        // Constant code type for this class; the four classes here each return a different
        // constant.
        return 0x18;
    }
}
