/*
 * Holds a user record: ID, name, login, password, corporate, profile, start and stop dates, a
 * halted flag, free-form data, and parent group ID and name. Each value has a set flag that its
 * setter raises and recycle() clears. The two dates also keep a null flag, so their getters can
 * return null while a DateField object stays in the field. clone() builds a separate ReusableUser
 * that shares the field objects, and toString() lists flagged values with the password masked.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;

public class ReusableUser extends ReusableCustomField implements User {
	/**
	 * Clears every value and flag so the instance can be filled again. halted goes back to false,
	 * so only isSetHalted() tells an unset halted apart from one set to false.
	 */
	public void recycle() {
		super.recycle();
		isSetUserID = false;
		this.userID = null;
		isSetName = false;
		this.name = null;
		isSetLogin = false;
		this.login = null;
		isSetPassword = false;
		this.password = null;
		isSetCorporate = false;
		this.corporate = null;
		isSetProfile = false;
		this.profile = null;
		isSetStartDate = false;
		// The date objects are replaced by new ones at -1, with the null flag raised so the
		// getters return null again.
		isStartDateNull = true;
		this.startDate = DateField.createDateField(-1L);
		isSetStopDate = false;
		isStopDateNull = true;
		this.stopDate = DateField.createDateField(-1L);
		isSetHalted = false;
		this.halted = false;
		isSetData = false;
		this.data = null;
		isSetParentID = false;
		this.parentID = null;
		isSetParentName = false;
		this.parentName = null;
	}

    public boolean isSetUserID() {
        return isSetUserID;
    }
    protected UserID userID = null;
    private boolean isSetUserID;
    public UserID getUserID() {
        return userID;
    }
    /**
     * Stores value, null included, and raises the flag, so isSetUserID() reports true even after
     * setUserID(null). The other plain setters below behave the same way.
     */
    public void setUserID( UserID value ) {
    	this.userID = value;
        this.isSetUserID = true;
    }
    public boolean isSetName() {
        return isSetName;
    }
    protected String name = null;
    private boolean isSetName;
    public String getName() {
        return name;
    }
    public void setName( String value ) {
    	this.name = value;
        this.isSetName = true;
    }
    public boolean isSetLogin() {
        return isSetLogin;
    }
    protected Login login = null;
    private boolean isSetLogin;
    public Login getLogin() {
        return login;
    }
    public void setLogin( Login value ) {
    	this.login = value;
        this.isSetLogin = true;
    }
    public boolean isSetPassword() {
        return isSetPassword;
    }
    protected Password password = null;
    private boolean isSetPassword;
    public Password getPassword() {
        return password;
    }
    public void setPassword( Password value ) {
    	this.password = value;
        this.isSetPassword = true;
    }
    public boolean isSetCorporate() {
        return isSetCorporate;
    }
    protected String corporate = null;
    private boolean isSetCorporate;
    public String getCorporate() {
        return corporate;
    }
    public void setCorporate( String value ) {
    	this.corporate = value;
        this.isSetCorporate = true;
    }
    public boolean isSetProfile() {
        return isSetProfile;
    }
    protected Profile profile = null;
    private boolean isSetProfile;
    public Profile getProfile() {
        return profile;
    }
    public void setProfile( Profile value ) {
    	this.profile = value;
        this.isSetProfile = true;
    }
    public boolean isSetStartDate() {
        return isSetStartDate;
    }
    /**
     * Starts true, so getStartDate() returns null until a non-null date is set, even though
     * startDate already holds an object.
     */
    private boolean isStartDateNull = true;
    protected DateField startDate = DateField.createDateField(-1L);
    private boolean isSetStartDate;
    public DateField getStartDate() {
        // For example, a fresh or recycled user returns null here, while startDate refers to the
        // DateField created with -1L.
        if(isStartDateNull) return null;
        return startDate;
    }
    public void setStartDate( DateField value ) {
    	// A null argument leaves the previous object in place and only raises the null flag; the
    	// date still counts as set.
    	if(value == null) {
    		isStartDateNull = true;
    	} else {
    		// The caller's DateField replaces the preallocated one; recycle() will later drop it
    		// without changing it.
    		this.startDate = value;
    		isStartDateNull = false;
    	}
        this.isSetStartDate = true;
    }
    public boolean isSetStopDate() {
        return isSetStopDate;
    }
    private boolean isStopDateNull = true;
    protected DateField stopDate = DateField.createDateField(-1L);
    private boolean isSetStopDate;
    public DateField getStopDate() {
        // Uses the same null-flag rule as getStartDate(): null until a non-null stop date is set,
        // and null again after recycle() or setStopDate(null).
        if(isStopDateNull) return null;
        return stopDate;
    }
    public void setStopDate( DateField value ) {
    	if(value == null) {
    		isStopDateNull = true;
    	} else {
    		this.stopDate = value;
    		isStopDateNull = false;
    	}
        this.isSetStopDate = true;
    }
    public boolean isSetHalted() {
        return isSetHalted;
    }
    /**
     * A primitive with no null state; false is both its initial value and its value after
     * recycle().
     */
    protected boolean halted = false;
    private boolean isSetHalted;
    public boolean getHalted() {
        return halted;
    }
    public void setHalted( boolean value ) {
    	this.halted = value;
        this.isSetHalted = true;
    }
    public boolean isSetData() {
        return isSetData;
    }
    protected String data = null;
    private boolean isSetData;
    public String getData() {
        return data;
    }
    public void setData( String value ) {
    	this.data = value;
        this.isSetData = true;
    }
    public boolean isSetParentID() {
        return isSetParentID;
    }
    protected UserGroupID parentID = null;
    private boolean isSetParentID;
    public UserGroupID getParentID() {
        return parentID;
    }
    public void setParentID( UserGroupID value ) {
    	this.parentID = value;
        this.isSetParentID = true;
    }
    public boolean isSetParentName() {
        return isSetParentName;
    }
    protected String parentName = null;
    private boolean isSetParentName;
    public String getParentName() {
        return parentName;
    }
    public void setParentName( String value ) {
    	this.parentName = value;
        this.isSetParentName = true;
    }
	
	/**
	 * Returns a new user holding the same fields, flags and custom fields. The dates are shared:
	 * recycle() replaces them instead of changing them.
	 */
	public ReusableUser clone() {
		final ReusableUser copy = new ReusableUser();
		// Custom fields are copied first through the inherited helper. Each value is then copied
		// together with its set flag, so the copy gives the same isSet answers as the original.
		// Reference fields such as userID, login and profile end up shared by both objects.
		copy.copyCustomFieldsFrom(this);
		copy.isSetUserID = isSetUserID;
		copy.userID = userID;
		copy.isSetName = isSetName;
		copy.name = name;
		copy.isSetLogin = isSetLogin;
		copy.login = login;
		copy.isSetPassword = isSetPassword;
		copy.password = password;
		copy.isSetCorporate = isSetCorporate;
		copy.corporate = corporate;
		copy.isSetProfile = isSetProfile;
		copy.profile = profile;
		copy.isSetStartDate = isSetStartDate;
		// The null flags travel with the dates. Without them, the copy would return the DateField
		// that the original hides behind null.
		copy.isStartDateNull = isStartDateNull;
		copy.startDate = startDate;
		copy.isSetStopDate = isSetStopDate;
		copy.isStopDateNull = isStopDateNull;
		copy.stopDate = stopDate;
		copy.isSetHalted = isSetHalted;
		copy.halted = halted;
		copy.isSetData = isSetData;
		copy.data = data;
		copy.isSetParentID = isSetParentID;
		copy.parentID = parentID;
		copy.isSetParentName = isSetParentName;
		copy.parentName = parentName;
		return copy;
	}

	public String toString() {
		return toString(this);
	}
	
	/**
	 * Parent ID and name are printed first, then the remaining fields in declaration order. For
	 * example, with only userID U and halted true set, the text is "[ReusableUser|userID: U,
	 * halted: true" followed by the custom fields and "]".
	 */
	public static String toString(ReusableUser reusableUser) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableUser.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(reusableUser.isSetParentID()) {
			if(!first) sb.append(", "); sb.append("parentID"); sb.append(": "); sb.append(reusableUser.getParentID());
			first = false;
		}
		if(reusableUser.isSetParentName()) {
			if(!first) sb.append(", "); sb.append("parentName"); sb.append(": "); sb.append(reusableUser.getParentName());
			first = false;
		}
		if(reusableUser.isSetUserID()) {
			if(!first) sb.append(", "); sb.append("userID"); sb.append(": "); sb.append(reusableUser.getUserID());
			first = false;
		}
		if(reusableUser.isSetName()) {
			if(!first) sb.append(", "); sb.append("name"); sb.append(": "); sb.append(reusableUser.getName());
			first = false;
		}
		if(reusableUser.isSetLogin()) {
			if(!first) sb.append(", "); sb.append("login"); sb.append(": "); sb.append(reusableUser.getLogin());
			first = false;
		}
		if(reusableUser.isSetPassword()) {
			// the password itself is never printed
			if(!first) sb.append(", "); sb.append("password"); sb.append(": "); sb.append("******");
			first = false;
		}
		if(reusableUser.isSetCorporate()) {
			if(!first) sb.append(", "); sb.append("corporate"); sb.append(": "); sb.append(reusableUser.getCorporate());
			first = false;
		}
		if(reusableUser.isSetProfile()) {
			if(!first) sb.append(", "); sb.append("profile"); sb.append(": "); sb.append(reusableUser.getProfile());
			first = false;
		}
		if(reusableUser.isSetStartDate()) {
			// A start date set to null prints as "startDate: null", because its flag is raised
			// while the getter returns null.
			if(!first) sb.append(", "); sb.append("startDate"); sb.append(": "); sb.append(reusableUser.getStartDate());
			first = false;
		}
		if(reusableUser.isSetStopDate()) {
			if(!first) sb.append(", "); sb.append("stopDate"); sb.append(": "); sb.append(reusableUser.getStopDate());
			first = false;
		}
		if(reusableUser.isSetHalted()) {
			// Printed only when set, so a default false never appears unless setHalted was called.
			if(!first) sb.append(", "); sb.append("halted"); sb.append(": "); sb.append(reusableUser.getHalted());
			first = false;
		}
		if(reusableUser.isSetData()) {
			if(!first) sb.append(", "); sb.append("data"); sb.append(": "); sb.append(reusableUser.getData());
			first = false;
		}
		sb.append(customFieldsToString(reusableUser.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	
	public short getCodecType() {
		// Constant code returned for every instance of this class.
		return 25;
	}
}
