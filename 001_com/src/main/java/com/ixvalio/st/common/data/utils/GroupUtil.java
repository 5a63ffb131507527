/*
 * Static helpers that walk a UserGroup tree through getChildrenGroups to collect groups, group
 * IDs, users or user IDs, or to find a group by ID. The recursive methods handle the current group
 * before its child groups, taking children in list order, so results come out depth-first in
 * pre-order. No state is shared between calls. Only fromGrouptoParties accepts a null group; the
 * others dereference it at once.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupUtil {

  /**
   * Returns direct children only, with no recursion: child groups first, then child users. A null
   * group gives an empty list.
   */
  public static List<Party> fromGrouptoParties(UserGroup group) {
    List<Party> res = new ArrayList<>();
    if (group != null) {
      List<UserGroup> childrenGroups = group.getChildrenGroups();
      List<User> childrenUsers = group.getChildrenUsers();
      res.addAll(childrenGroups);
      res.addAll(childrenUsers);
    }
    return res;
  }

  /**
   * Pre-order example: group A with children B (which holds C) and D gives [A, B, C, D].
   */
  public static List<UserGroupID> getGroupIdAndAllSubGroupIds(UserGroup group) {
    List<UserGroupID> res = new ArrayList<>();
    res.add(group.getUserGroupID());
    UserGroup child = null;
    List<UserGroup> children = group.getChildrenGroups();
    for (int i = 0; i < children.size(); i++) {
      child = children.get(i);
      res.addAll(getGroupIdAndAllSubGroupIds(child));
    }
    return res;
  }

  public static List<UserGroup> getGroupAndAllSubGroups(UserGroup group) {
    List<UserGroup> res = new ArrayList<>();
    res.add(group);
    UserGroup child = null;
    List<UserGroup> children = group.getChildrenGroups();
    for (int i = 0; i < children.size(); i++) {
      child = children.get(i);
      res.addAll(getGroupAndAllSubGroups(child));
    }
    return res;
  }

  /**
   * Returns the group itself on an ID match, otherwise the first match found depth-first among its
   * descendants, or null when none matches.
   */
  public static UserGroup getSubGroup(UserGroup group, UserGroupID childgroupid) {
    if (group.getUserGroupID().equals(childgroupid)) {
      return group;
    } else {
      boolean ok = false;
      UserGroup res = null;
      UserGroup child = null;
      List<UserGroup> children = group.getChildrenGroups();
      // Testing ok in the condition stops the loop at the first match, so later siblings are not
      // searched.
      for (int i = 0; i < children.size() && !ok; i++) {
		child = children.get(i);
		if (child.getUserGroupID().equals(childgroupid)) {
		  res = child;
		  ok = true;
		} else {
		  // The recursive call checks the child's own ID again, so the equals test above only
		  // saves one call level.
		  res = getSubGroup(child, childgroupid);
		  if (res != null) {
			ok = true;
		  }
		}
	  }
      return res;
    }
  }

  /**
   * Direct users of the group come before the users of its subgroups, and users at every depth are
   * included.
   */
  public static List<User> getAllSubUser(UserGroup group) {
    List<User> res = new ArrayList<>();
    List<UserGroup> childrenGroups = group.getChildrenGroups();
    List<User> childrenUsers = group.getChildrenUsers();
    res.addAll(childrenUsers);

    for (int i = 0; i < childrenGroups.size(); i++) {
      res.addAll(getAllSubUser(childrenGroups.get(i)));
    }
    return res;
  }

  /**
   * Same order as getAllSubUser, but yields only the UserIDs.
   */
  public static List<UserID> getAllSubUserIds(UserGroup group) {
    List<UserID> res = new ArrayList<>();
    List<UserGroup> childrenGroups = group.getChildrenGroups();
    List<User> childrenUsers = group.getChildrenUsers();
    for (int i = 0; i < childrenUsers.size(); i++) {
      res.add(childrenUsers.get(i).getUserID());
    }
    for (int i = 0; i < childrenGroups.size(); i++) {
      res.addAll(getAllSubUserIds(childrenGroups.get(i)));
    }
    return res;

  }

}
