/*
 * Holds one user record as a mutable bean implementing User: an ID, name, login, password,
 * corporate text, profile, start and stop dates, a halted switch, free data text, and a parent
 * group ID and name. Each field has a flag that its setter raises, so callers can tell a field
 * that was never assigned from one assigned null. clone, equals and hashCode read the raw fields.
 * The static toString walks only the User getters and is-set flags, so it can also format other
 * User implementations.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;

public class UserBean
  extends AbstractStructure
  implements User
{

  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Each isSetX flag records that its setter ran, even with a null argument; it starts false and
   * no method here lowers it again.
   */
  protected boolean isSetUserID;

  /**
   * Starts from the superclass copy, then re-applies each non-null field through its setter, which
   * also raises the clone's flag for that field. The values are the same references, not copies,
   * so mutable field objects are shared with the original. Halted is copied only when its flag is
   * set, because a false value alone cannot show whether it was assigned.
   */
  @Override
  public UserBean clone()
  {
    UserBean cloned = (UserBean) super.clone();
    if (userID != null)
      cloned.setUserID(userID);
    if (name != null)
      cloned.setName(name);
    if (login != null)
      cloned.setLogin(login);
    if (password != null)
      cloned.setPassword(password);
    if (corporate != null)
      cloned.setCorporate(corporate);
    if (profile != null)
      cloned.setProfile(profile);
    if (startDate != null)
      cloned.setStartDate(startDate);
    if (stopDate != null)
      cloned.setStopDate(stopDate);
    if (isSetHalted)
      cloned.setHalted(halted);
    if (data != null)
      cloned.setData(data);
    if (parentID != null)
      cloned.setParentID(parentID);
    if (parentName != null)
      cloned.setParentName(parentName);

    return cloned;
  }

  /**
   * Accepts any User, not only UserBean, and compares fields through the other side's getters,
   * with null matching only null. For every field except halted, a null value matches whether or
   * not its setter was called.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof User))
      return false;
    User other = (User) obj;
    if (userID == null) {
      if (other.getUserID() != null)
        return false;
    } else if (!userID.equals(other.getUserID()))
      return false;
    if (name == null) {
      if (other.getName() != null)
        return false;
    } else if (!name.equals(other.getName()))
      return false;
    if (login == null) {
      if (other.getLogin() != null)
        return false;
    } else if (!login.equals(other.getLogin()))
      return false;
    if (password == null) {
      if (other.getPassword() != null)
        return false;
    } else if (!password.equals(other.getPassword()))
      return false;
    if (corporate == null) {
      if (other.getCorporate() != null)
        return false;
    } else if (!corporate.equals(other.getCorporate()))
      return false;
    if (profile == null) {
      if (other.getProfile() != null)
        return false;
    } else if (!profile.equals(other.getProfile()))
      return false;
    if (startDate == null) {
      if (other.getStartDate() != null)
        return false;
    } else if (!startDate.equals(other.getStartDate()))
      return false;
    if (stopDate == null) {
      if (other.getStopDate() != null)
        return false;
    } else if (!stopDate.equals(other.getStopDate()))
      return false;
    // Halted is a primitive, so its set flag is compared as well: an unset false and an explicitly
    // set false are unequal.
    if (isSetHalted != other.isSetHalted())
      return false;
    if (halted != other.getHalted())
      return false;
    if (data == null) {
      if (other.getData() != null)
        return false;
    } else if (!data.equals(other.getData()))
      return false;
    if (parentID == null) {
      if (other.getParentID() != null)
        return false;
    } else if (!parentID.equals(other.getParentID()))
      return false;
    if (parentName == null) {
      if (other.getParentName() != null)
        return false;
    } else if (!parentName.equals(other.getParentName()))
      return false;

    return true;
  }

  /**
   * Sums the superclass hash with the hash of each non-null field. Because addition is used, the
   * result does not depend on field order, and it wraps silently on int overflow.
   */
  @Override
  public int hashCode()
  {
    int result = 0;

    result += super.hashCode();

    if (userID != null)
      result += userID.hashCode();
    if (name != null)
      result += name.hashCode();
    if (login != null)
      result += login.hashCode();
    if (password != null)
      result += password.hashCode();
    if (corporate != null)
      result += corporate.hashCode();
    if (profile != null)
      result += profile.hashCode();
    if (startDate != null)
      result += startDate.hashCode();
    if (stopDate != null)
      result += stopDate.hashCode();
    // Halted adds 1 when true and 0 when false whatever its flag says, so two beans that differ
    // only in whether halted was set get the same hash.
    result += halted ? 1 : 0;
    if (data != null)
      result += data.hashCode();
    if (parentID != null)
      result += parentID.hashCode();
    if (parentName != null)
      result += parentName.hashCode();

    return result;
  }

  @Override
  public String toString()
  {
    return toString(this);
  }

  /**
   * Lists only fields whose set flag is raised, in a fixed order that starts with the parent ID
   * and name, each written as name: value with commas between. For example, a user with only login
   * and halted true set gives [UserBean|login: <login text>, halted: true, followed by the
   * custom-field text and ].
   */
  public static String toString(User user)
  {
    StringBuilder sb = new StringBuilder();

    sb.append('[');
    sb.append(user.getClass().getSimpleName());
    sb.append('|');
    // first stays true until some field has been written, which keeps a comma from opening the
    // list.
    boolean first = true;

    // Each block tests the set flag, not the value, so a field explicitly set to null is printed
    // as null rather than skipped.
    if (user.isSetParentID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("parentID");
      sb.append(": ");
      sb.append(user.getParentID());
      first = false;
    }
    if (user.isSetParentName()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("parentName");
      sb.append(": ");
      sb.append(user.getParentName());
      first = false;
    }
    if (user.isSetUserID()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("userID");
      sb.append(": ");
      sb.append(user.getUserID());
      first = false;
    }
    if (user.isSetName()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("name");
      sb.append(": ");
      sb.append(user.getName());
      first = false;
    }
    if (user.isSetLogin()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("login");
      sb.append(": ");
      sb.append(user.getLogin());
      first = false;
    }
    if (user.isSetPassword()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("password");
      sb.append(": ");
      // the password itself is never printed
      sb.append("******");
      first = false;
    }
    if (user.isSetCorporate()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("corporate");
      sb.append(": ");
      sb.append(user.getCorporate());
      first = false;
    }
    if (user.isSetProfile()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("profile");
      sb.append(": ");
      sb.append(user.getProfile());
      first = false;
    }
    if (user.isSetStartDate()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("startDate");
      sb.append(": ");
      sb.append(user.getStartDate());
      first = false;
    }
    if (user.isSetStopDate()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("stopDate");
      sb.append(": ");
      sb.append(user.getStopDate());
      first = false;
    }
    if (user.isSetHalted()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("halted");
      sb.append(": ");
      sb.append(user.getHalted());
      first = false;
    }
    if (user.isSetData()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("data");
      sb.append(": ");
      sb.append(user.getData());
      first = false;
    }

    // Custom fields always come last, just before the closing bracket, however many fields were
    // printed above.
    sb.append(customFieldsToString(user.getCustomFields()));

    sb.append(']');

    return sb.toString();
  }

  @Override
  public boolean isSetUserID()
  {
    return isSetUserID;
  }

  protected UserID userID = null;

  protected boolean isSetName;

  protected String name = null;

  protected boolean isSetLogin;

  @Override
  public boolean isSetLogin()
  {
    return isSetLogin;
  }

  protected Login login = null;

  protected boolean isSetPassword;

  @Override
  public boolean isSetPassword()
  {
    return isSetPassword;
  }

  protected Password password = null;

  protected boolean isSetCorporate;

  @Override
  public boolean isSetCorporate()
  {
    return isSetCorporate;
  }

  protected String corporate = null;

  protected boolean isSetProfile;

  @Override
  public boolean isSetProfile()
  {
    return isSetProfile;
  }

  protected Profile profile = null;

  protected boolean isSetStartDate;

  @Override
  public boolean isSetStartDate()
  {
    return isSetStartDate;
  }

  protected DateField startDate = null;

  protected boolean isSetStopDate;

  protected DateField stopDate = null;

  protected boolean isSetHalted;

  /**
   * halted defaults to false, so getHalted alone cannot tell an unset value from a set false;
   * isSetHalted carries that distinction.
   */
  protected boolean halted = false;

  protected boolean isSetData;

  protected String data = null;

  protected boolean isSetParentID;

  protected UserGroupID parentID = null;

  protected boolean isSetParentName;

  protected String parentName = null;

  @Override
  public UserID getUserID()
  {
    return userID;
  }

  @Override
  public void setUserID(UserID userID)
  {
    this.userID = userID;
    isSetUserID = true;
  }

  @Override
  public boolean isSetName()
  {
    return isSetName;
  }

  @Override
  public String getName()
  {
    return name;
  }

  @Override
  public void setName(String name)
  {
    this.name = name;
    isSetName = true;
  }

  @Override
  public Login getLogin()
  {
    return login;
  }

  @Override
  public void setLogin(Login login)
  {
    this.login = login;
    isSetLogin = true;
  }

  @Override
  public Password getPassword()
  {
    return password;
  }

  @Override
  public void setPassword(Password password)
  {
    this.password = password;
    isSetPassword = true;
  }

  @Override
  public String getCorporate()
  {
    return corporate;
  }

  @Override
  public void setCorporate(String corporate)
  {
    this.corporate = corporate;
    isSetCorporate = true;
  }

  @Override
  public Profile getProfile()
  {
    return profile;
  }

  @Override
  public void setProfile(Profile profile)
  {
    this.profile = profile;
    isSetProfile = true;
  }

  @Override
  public DateField getStartDate()
  {
    return startDate;
  }

  @Override
  public void setStartDate(DateField startDate)
  {
    this.startDate = startDate;
    isSetStartDate = true;
  }

  @Override
  public boolean isSetStopDate()
  {
    return isSetStopDate;
  }

  @Override
  public DateField getStopDate()
  {
    return stopDate;
  }

  @Override
  public void setStopDate(DateField stopDate)
  {
    this.stopDate = stopDate;
    isSetStopDate = true;
  }

  @Override
  public boolean isSetHalted()
  {
    return isSetHalted;
  }

  @Override
  public boolean getHalted()
  {
    return halted;
  }

  @Override
  public void setHalted(boolean halted)
  {
    this.halted = halted;
    isSetHalted = true;
  }

  @Override
  public boolean isSetData()
  {
    return isSetData;
  }

  @Override
  public String getData()
  {
    return data;
  }

  @Override
  public void setData(String data)
  {
    this.data = data;
    isSetData = true;
  }

  @Override
  public boolean isSetParentID()
  {
    return isSetParentID;
  }

  @Override
  public UserGroupID getParentID()
  {
    return parentID;
  }

  @Override
  public void setParentID(UserGroupID parentID)
  {
    this.parentID = parentID;
    isSetParentID = true;
  }

  @Override
  public boolean isSetParentName()
  {
    return isSetParentName;
  }

  @Override
  public String getParentName()
  {
    return parentName;
  }

  @Override
  public void setParentName(String parentName)
  {
    this.parentName = parentName;
    isSetParentName = true;
  }

  /**
   * The codec type is a fixed constant for the class and is not stored per instance.
   */
  public short getCodecType()
  {
    return 25;
  }

  /**
   * Returns a bean with every field null or false and every set flag false; unlike the
   * notification's default, it fills in nothing.
   */
  public static UserBean createDefault()
  {
    UserBean value = new UserBean();

    return value;
  }

}
