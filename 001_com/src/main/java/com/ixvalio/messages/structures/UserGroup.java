/*
 * Contract for a party that has a group ID and a name and holds two child lists, one of sub-groups
 * and one of users. Each list can be replaced or appended to as a whole, and single members can be
 * added, removed, tested and counted; implementations report codec type 24.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.UserGroupID;

import java.util.List;

public interface UserGroup
  extends Party
{

  public static final short UserGroup_CODEC_TYPE = 24;

  public UserGroup clone();

  public boolean isSetUserGroupID();

  public UserGroupID getUserGroupID();

  public void setUserGroupID(UserGroupID userGroupID);

  public boolean isSetName();

  public String getName();

  public void setName(String name);

  public boolean isSetChildrenGroups();

  public void setChildrenGroups(List<UserGroup> childrenGroups);

  public int getChildGroupCount();

  public boolean hasChildGroup(UserGroup childGroup);

  public List<UserGroup> getChildrenGroups();

  public void setChildGroup(UserGroup group);

  public void appendChildrenGroups(List<UserGroup> childrenGroups);

  public void addChildGroup(UserGroup childGroup);

  public void removeChildGroup(UserGroup childGroup);

  public boolean isSetChildrenUsers();

  public void setChildrenUsers(List<User> childrenUsers);

  public int getChildUserCount();

  public boolean hasChildUser(User childUser);

  public List<User> getChildrenUsers();

  public void setChildUser(User user);

  public void appendChildrenUsers(List<User> childrenUsers);

  public void addChildUser(User childUser);

  public void removeChildUser(User childUser);

}
