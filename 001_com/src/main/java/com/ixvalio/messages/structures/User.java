/*
 * Declares the contract of a user party with codec type 25 and ten optional properties added to
 * those of Party, each exposed as an isSet query, a getter and a setter. clone narrows its return
 * type to User.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserID;

public interface User extends Party {
	public static final short User_CODEC_TYPE = 25;
	
	public User clone();
	
	public boolean isSetUserID();
	public UserID getUserID();
	public void setUserID(UserID userID);
	
	public boolean isSetName();
	public String getName();
	public void setName(String name);
	
	public boolean isSetLogin();
	public Login getLogin();
	public void setLogin(Login login);
	
	public boolean isSetPassword();
	public Password getPassword();
	public void setPassword(Password password);
	
	public boolean isSetCorporate();
	public String getCorporate();
	public void setCorporate(String corporate);
	
	public boolean isSetProfile();
	public Profile getProfile();
	public void setProfile(Profile profile);
	
	public boolean isSetStartDate();
	public DateField getStartDate();
	public void setStartDate(DateField startDate);
	
	public boolean isSetStopDate();
	public DateField getStopDate();
	public void setStopDate(DateField stopDate);
	
	/**
	 * getHalted returns a primitive that cannot be null, so isSetHalted is the only member here
	 * that can tell an unset value apart from false.
	 */
	public boolean isSetHalted();
	public boolean getHalted();
	public void setHalted(boolean halted);
	
	public boolean isSetData();
	public String getData();
	public void setData(String data);
	
}
