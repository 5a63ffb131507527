/*
 * Holds one user group as a message structure: its ID, name, parent ID and parent name, plus a
 * list of child groups and a list of child users. Each field pairs a value with an isSet flag that
 * its setter raises even when given null, and toString prints only the fields whose flag is
 * raised. A list field may stay null, because the list getters return an empty list in that case,
 * and equals and hashCode treat a null list and an empty one as the same state. Clone rebuilds
 * both lists from clones of their elements, while the other values are passed to the clone's
 * setters as the same references.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.UserGroupID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserGroupBean extends AbstractStructure implements UserGroup
{
///////////////////////////////////////////////////////////////////////////////

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Allocate {@code UserGroupBean} instance.
     */
    public UserGroupBean(){
        super();
    }

///////////////////////////////////////////////////////////////////////////////

    @Override
    public UserGroupBean clone(){
        // The clone starts from super.clone(), and then each non-null field is written again
        // through its setter, so the clone's isSet flag is raised for every field that holds a
        // value.
        UserGroupBean cloned=(UserGroupBean)super.clone();

        if(this.userGroupID!=null)
            cloned.setUserGroupID(this.userGroupID);
        if(this.name!=null)
            cloned.setName(this.name);
        // Null entries are skipped, so a source list of three entries, one of them null, yields a
        // copy of two. The copy is a new ArrayList, so adding to or removing from the clone's list
        // leaves this bean's list alone.
        if(this.childrenGroups!=null){
            // Field.value is List, need to create a copy

            List<UserGroup> childrenGroupsCopy=new ArrayList<UserGroup>(
                this.childrenGroups.size());

            for(int i=0;i<this.childrenGroups.size();i++){
                UserGroup elt=this.childrenGroups.get(i);

                if(elt!=null){
                    // Non default constructed Structure types require cloning

                    childrenGroupsCopy.add(elt.clone());
                }
            }

            // The setter stores the new list by reference and raises the clone's childrenGroups
            // flag.
            cloned.setChildrenGroups(childrenGroupsCopy);
        }

        // Same rebuild as for the child groups: null users are dropped, and each remaining user is
        // cloned into a new list sized to the source.
        if(this.childrenUsers!=null){
            // Field.value is List, need to create a copy

            List<User> childrenUsersCopy=new ArrayList<User>(
                this.childrenUsers.size());

            for(int i=0;i<this.childrenUsers.size();i++){
                User elt=this.childrenUsers.get(i);

                if(elt!=null){
                    // Non default constructed Structure types require cloning

                    childrenUsersCopy.add(elt.clone());
                }
            }

            cloned.setChildrenUsers(childrenUsersCopy);
        }

        if(this.parentID!=null)
            cloned.setParentID(this.parentID);
        if(this.parentName!=null)
            cloned.setParentName(this.parentName);

        return cloned;
    }

    @Override
    public boolean equals(Object obj){
        if(this==obj)
            return true;
        // Any UserGroup implementation can match, because the other side is read only through its
        // getters.
        if(!(obj instanceof UserGroup))
            return false;

        UserGroup other=(UserGroup)obj;

        // Scalar fields match when both are null or when equals holds. The isSet flags take no
        // part, so a field set to null matches one that was never set.
        if(this.userGroupID==null){
            if(other.getUserGroupID()!=null)
                return false;
        }else if(!this.userGroupID.equals(other.getUserGroupID()))
            return false;
        if(this.name==null){
            if(other.getName()!=null)
                return false;
        }else if(!this.name.equals(other.getName()))
            return false;
        // A null list here matches the other side's empty list, because getChildrenGroups never
        // returns null. When this list is a non-null empty ArrayList, it also equals the other
        // side's empty list, so null and empty count as one state in both directions.
        if(this.childrenGroups==null){
            if(!other.getChildrenGroups().isEmpty())
                return false;
        }else if(!this.childrenGroups.equals(other.getChildrenGroups()))
            return false;
        if(this.childrenUsers==null){
            if(!other.getChildrenUsers().isEmpty())
                return false;
        }else if(!this.childrenUsers.equals(other.getChildrenUsers()))
            return false;
        if(this.parentID==null){
            if(other.getParentID()!=null)
                return false;
        }else if(!this.parentID.equals(other.getParentID()))
            return false;
        if(this.parentName==null){
            if(other.getParentName()!=null)
                return false;
        }else if(!this.parentName.equals(other.getParentName()))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        int result=0;

        result+=super.hashCode();
        if(this.userGroupID!=null)
            result+=this.userGroupID.hashCode();
        if(this.name!=null)
            result+=this.name.hashCode();
        // Empty lists are skipped together with null ones because an empty List hashes to 1.
        // Adding that 1 would give null and empty lists different hashes, even though equals
        // treats them as equal.
        if(this.childrenGroups!=null&&!this.childrenGroups.isEmpty())
            result+=this.childrenGroups.hashCode();
        if(this.childrenUsers!=null&&!this.childrenUsers.isEmpty())
            result+=this.childrenUsers.hashCode();
        if(this.parentID!=null)
            result+=this.parentID.hashCode();
        if(this.parentName!=null)
            result+=this.parentName.hashCode();

        return result;
    }

    @Override
    public String toString(){
        return toString(this);
    }

///////////////////////////////////////////////////////////////////////////////

    public static String toString(UserGroup userGroup){
        // Builds text that starts like "[UserGroupBean|parentName: Root, name: Ops". Set fields
        // are listed in the order parent ID, parent name, ID, name, child groups, child users, and
        // the first flag puts ", " before every entry except the first.
        StringBuilder sb=new StringBuilder();

        sb.append('[').append(userGroup.getClass().getSimpleName())
            .append('|');

        boolean first=true;

        if(userGroup.isSetParentID()){
            if(!first)
                sb.append(", ");
            sb.append("parentID").append(": ").append(
                userGroup.getParentID());
            first=false;
        }
        if(userGroup.isSetParentName()){
            if(!first)
                sb.append(", ");
            sb.append("parentName").append(": ").append(
                userGroup.getParentName());
            first=false;
        }
        if(userGroup.isSetUserGroupID()){
            if(!first)
                sb.append(", ");
            sb.append("userGroupID").append(": ").append(
                userGroup.getUserGroupID());
            first=false;
        }
        if(userGroup.isSetName()){
            if(!first)
                sb.append(", ");
            sb.append("name").append(": ").append(userGroup.getName());
            first=false;
        }
        if(userGroup.isSetChildrenGroups()){
            if(!first)
                sb.append(", ");
            // A list here is written with a space instead of a colon before its bracket. A flagged
            // list that is still null reads back as empty through the getter and prints as
            // "childrenGroups []", and a null entry prints as "null".
            sb.append("childrenGroups").append(" [");

            int size=userGroup.getChildrenGroups().size();

            for(int i=0;i!=size;i++){
                if(i!=0)
                    sb.append(", ");
                sb.append(userGroup.getChildrenGroups().get(i));
            }
            sb.append(']');
            first=false;
        }
        if(userGroup.isSetChildrenUsers()){
            if(!first)
                sb.append(", ");
            sb.append("childrenUsers").append(" [");

            int size=userGroup.getChildrenUsers().size();

            for(int i=0;i!=size;i++){
                if(i!=0)
                    sb.append(", ");
                sb.append(userGroup.getChildrenUsers().get(i));
            }
            sb.append(']');
            first=false;
        }

        sb.append(customFieldsToString(userGroup.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetUserGroupID;

    @Override
    public boolean isSetUserGroupID(){
        return this.isSetUserGroupID;
    }

    protected UserGroupID userGroupID=null;

    @Override
    public UserGroupID getUserGroupID(){
        return this.userGroupID;
    }

    @Override
    public void setUserGroupID(UserGroupID userGroupID){
        // A null argument is stored as given and still counts as set.
        this.userGroupID=userGroupID;
        this.isSetUserGroupID=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetName;

    @Override
    public boolean isSetName(){
        return this.isSetName;
    }

    protected String name=null;

    @Override
    public String getName(){
        return this.name;
    }

    @Override
    public void setName(String name){
        this.name=name;
        this.isSetName=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetChildrenGroups;

    @Override
    public boolean isSetChildrenGroups(){
        return this.isSetChildrenGroups;
    }

    /**
     * Stays null until a list is set or the first child group is added.
     */
    protected List<UserGroup> childrenGroups=null;

    @Override
    public List<UserGroup> getChildrenGroups(){
        // Returns the stored list itself rather than a copy, so changes made through it reach this
        // bean.
        if(this.childrenGroups!=null)
            return this.childrenGroups;
        return Collections.emptyList();
    }

    @Override
    public void setChildrenGroups(List<UserGroup> values){
        // Compares by identity with the shared immutable empty list, which is what
        // Collections.emptyList() in the getter returns, and stores null in its place. That way a
        // later addChildGroup or appendChildrenGroups call allocates a new ArrayList instead of
        // adding to the immutable list. Any other list, including a fresh empty one, is kept by
        // reference.
        if(values==Collections.EMPTY_LIST){
            this.childrenGroups=null;
        }else{
            this.childrenGroups=values;
        }

        this.isSetChildrenGroups=true;
    }

    @Override
    public int getChildGroupCount(){
        int res;

        if(this.childrenGroups!=null){
            res=this.childrenGroups.size();
        }else{
            res=0;
        }
        return res;
    }

    @Override
    public boolean hasChildGroup(UserGroup elt){
        boolean res;

        // A null argument returns false without touching the list; otherwise contains compares
        // with the elements' equals.
        if(elt!=null&&this.childrenGroups!=null){
            res=this.childrenGroups.contains(elt);
        }else{
            res=false;
        }

        return res;
    }

    @Override
    public void setChildGroup(UserGroup elt){
        // Replaces the whole content with a single element. An existing list is cleared in place,
        // so a list passed earlier to setChildrenGroups loses its entries too. A null element
        // changes nothing but still raises the flag.
        if(elt!=null){
            if(this.childrenGroups==null){
                this.childrenGroups=new ArrayList<UserGroup>();
            }else{
                this.childrenGroups.clear();
            }
            this.childrenGroups.add(elt);
        }
        this.isSetChildrenGroups=true;
    }

    @Override
    public void appendChildrenGroups(List<UserGroup> values){
        // Unlike addChildGroup, this adds null entries inside values as they are. A null values
        // argument throws NullPointerException when the stored list is an ArrayList.
        if(this.childrenGroups==null){
            this.childrenGroups=new ArrayList<UserGroup>();
        }

        this.childrenGroups.addAll(values);
        this.isSetChildrenGroups=true;
    }

    @Override
    public void addChildGroup(UserGroup elt){
        // A null element is ignored while the flag is still raised. Calling addChildGroup(null) on
        // a fresh bean therefore leaves the list null but makes toString print "childrenGroups
        // []".
        if(elt!=null){
            if(this.childrenGroups==null){
                this.childrenGroups=new ArrayList<UserGroup>();
            }
            this.childrenGroups.add(elt);
        }
        this.isSetChildrenGroups=true;
    }

    @Override
    public void removeChildGroup(UserGroup elt){
        // Removes only the first equal entry, and leaves the isSet flag raised even when the list
        // ends up empty.
        if(elt!=null&&this.childrenGroups!=null){
            this.childrenGroups.remove(elt);
        }
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetChildrenUsers;

    @Override
    public boolean isSetChildrenUsers(){
        return this.isSetChildrenUsers;
    }

    protected List<User> childrenUsers=null;

    @Override
    public List<User> getChildrenUsers(){
        if(this.childrenUsers!=null)
            return this.childrenUsers;
        return Collections.emptyList();
    }

    @Override
    public void setChildrenUsers(List<User> values){
        // Same identity check as setChildrenGroups: the getter's shared empty list is stored as
        // null, and any other list is kept by reference.
        if(values==Collections.EMPTY_LIST){
            this.childrenUsers=null;
        }else{
            this.childrenUsers=values;
        }

        this.isSetChildrenUsers=true;
    }

    @Override
    public int getChildUserCount(){
        int res;

        if(this.childrenUsers!=null){
            res=this.childrenUsers.size();
        }else{
            res=0;
        }
        return res;
    }

    @Override
    public boolean hasChildUser(User elt){
        boolean res;

        if(elt!=null&&this.childrenUsers!=null){
            res=this.childrenUsers.contains(elt);
        }else{
            res=false;
        }

        return res;
    }

    @Override
    public void setChildUser(User elt){
        // Clears and refills the stored list with the one user. A null user leaves the list as it
        // is but still marks the field as set.
        if(elt!=null){
            if(this.childrenUsers==null){
                this.childrenUsers=new ArrayList<User>();
            }else{
                this.childrenUsers.clear();
            }
            this.childrenUsers.add(elt);
        }
        this.isSetChildrenUsers=true;
    }

    @Override
    public void appendChildrenUsers(List<User> values){
        // A new list is made only when none is stored yet; otherwise values are appended to the
        // existing list, null entries included.
        if(this.childrenUsers==null){
            this.childrenUsers=new ArrayList<User>();
        }

        this.childrenUsers.addAll(values);
        this.isSetChildrenUsers=true;
    }

    @Override
    public void addChildUser(User elt){
        if(elt!=null){
            if(this.childrenUsers==null){
                this.childrenUsers=new ArrayList<User>();
            }
            this.childrenUsers.add(elt);
        }
        this.isSetChildrenUsers=true;
    }

    @Override
    public void removeChildUser(User elt){
        // Removes the first equal user, if any, and leaves the flag as it is.
        if(elt!=null&&this.childrenUsers!=null){
            this.childrenUsers.remove(elt);
        }
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetParentID;

    @Override
    public boolean isSetParentID(){
        return this.isSetParentID;
    }

    protected UserGroupID parentID=null;

    @Override
    public UserGroupID getParentID(){
        return this.parentID;
    }

    @Override
    public void setParentID(UserGroupID parentID){
        this.parentID=parentID;
        this.isSetParentID=true;
    }

///////////////////////////////////////////////////////////////////////////////

    protected boolean isSetParentName;

    @Override
    public boolean isSetParentName(){
        return this.isSetParentName;
    }

    protected String parentName=null;

    @Override
    public String getParentName(){
        return this.parentName;
    }

    @Override
    public void setParentName(String parentName){
        this.parentName=parentName;
        this.isSetParentName=true;
    }

///////////////////////////////////////////////////////////////////////////////

    /**
     * Return unique code number for the type of message encoded by this class.
     * 
     * @return unique code number for the type of message encoded by this class
     */
    @Override
    public short getCodecType(){
        return 24;
    }

///////////////////////////////////////////////////////////////////////////////

    public static UserGroupBean createDefault(){
        // Builds a group whose only set field is childrenUsers, holding one
        // UserBean.createDefault() user. The ID, name, parent fields and child groups stay unset
        // and null.
        UserGroupBean value=new UserGroupBean();
        {
            User childrenUsers=UserBean.createDefault();

            value.addChildUser(childrenUsers);
        }

        return value;
    }

///////////////////////////////////////////////////////////////////////////////

}
