/*
 * Reads and writes individual user settings as string values stored under fixed keys inside each
 * User's data string, with the encoding left to DataUtil.getData and DataUtil.setData. Every write
 * goes through the private setData, which first gives a user with no data an empty string, so
 * setters work on a fresh User; getters differ in whether they tolerate a null user or null data.
 * The static keys list drives mergeData, which copies each listed setting from another data string
 * onto a user. The remaining methods handle users and groups: copying a light view of a user,
 * joining or collecting user IDs, and walking a group tree depth-first to list all users or all
 * groups beneath it.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserUtil {
	
	/**
	 * Each constant carries a value string identical to its own name, which getValue returns.
	 */
	public enum UserUtilCustomFieldKey { 
		USER("USER"),
		NEW_PASSWORD("NEW_PASSWORD");
		UserUtilCustomFieldKey(String value) {
			this.value = value;
		}
		String value;
		
		public String getValue(){
			return value;
		}
	}
	
	/**
	 * Keys under which each setting is stored inside the user's data string; the login-related
	 * ones further down hold counters, flags and history rather than profile details.
	 */
	public static final String EMAIL_KEY = "user.email.list";
	public static final String FRONTENDS_PREFERENCES = "user.frontends.preferences";
	public static final String CLIENTNUMBER_KEY = "user.clientnumber";
	public static final String USER_TITLE_KEY = "user.title";	
	public static final String USER_FIRSTNAME_KEY= "user.firstname";	
	public static final String USER_LASTNAME_KEY="user.lastname";	
	public static final String USER_LOCATION_KEY="user.location";
	public static final String CONNECTION_TYPE_KEY="connection.type";
	public static final String USER_PHONENUMBER_KEY="user.phonenumber";
	public static final String TECHNICALCONTACT_PHONENUMBER_KEY="technicalcontact.phonenumber";
	public static final String PASSWORD_DATE = "user.login.firstconnection";
	public static final String PASSWORD_HISTORY = "user.login.password_history";
	public static final String ACCOUNT_LOCK = "user.login.lock";
	public static final String LOGON_TRY = "user.login.logon_try";
	
	/**
	 * Protected, so these are visible only within the package and to subclasses, yet they are
	 * still merged through keys like the public ones.
	 */
	protected static final String SETTINGS_BASECURRENCY_KEY = "user.settings.basecurrency";
	protected static final String SETTINGS_COUNTRYOFINCORPORATION_KEY = "user.settings.countryofincorporation";
	protected static final String TRADING_SUSPEND_ORDERS_ON_LOGOUT_KEY = "user.settings.suspendordersonlogout";
	protected static final String TRADING_SUSPEND_ORDERS_ON_DISCONNECT_KEY = "user.settings.suspendordersondisconnect";
	protected static final String TRADING_SUSPEND_RFQS_ON_LOGOUT_KEY = "user.settings.suspendrfqsonlogout";
	protected static final String TRADING_SUSPEND_RFQS_ON_DISCONNECT_KEY = "user.settings.suspendrfqsondisconnect";

	protected static final String TRADING_SUSPEND_QUOTES_ON_LOGOUT_KEY = "user.settings.suspendquotesonlogout";
	protected static final String TRADING_SUSPEND_QUOTES_ON_DISCONNECT_KEY = "user.settings.suspendquotesondisconnect";
	
	/**
	 * Keys copied by mergeData, in insertion order; it is filled once in the static block below,
	 * and a key left out here is never merged even though its getter and setter still work.
	 */
	private static List<String> keys;
	
	static {
		keys = new ArrayList<String>();
		keys.add(EMAIL_KEY);
		keys.add(FRONTENDS_PREFERENCES);
		keys.add(CLIENTNUMBER_KEY);
		keys.add(USER_TITLE_KEY);
		keys.add(USER_FIRSTNAME_KEY);
		keys.add(USER_LASTNAME_KEY);
		keys.add(USER_LOCATION_KEY);
		keys.add(CONNECTION_TYPE_KEY);
		keys.add(USER_PHONENUMBER_KEY);
		keys.add(TECHNICALCONTACT_PHONENUMBER_KEY);
		keys.add(SETTINGS_BASECURRENCY_KEY);
		keys.add(SETTINGS_COUNTRYOFINCORPORATION_KEY);
		keys.add(TECHNICALCONTACT_PHONENUMBER_KEY);
		keys.add(TRADING_SUSPEND_ORDERS_ON_LOGOUT_KEY);
		keys.add(TRADING_SUSPEND_ORDERS_ON_DISCONNECT_KEY);
		keys.add(TRADING_SUSPEND_QUOTES_ON_LOGOUT_KEY);
		keys.add(TRADING_SUSPEND_QUOTES_ON_DISCONNECT_KEY);
		keys.add(TRADING_SUSPEND_RFQS_ON_LOGOUT_KEY);
		keys.add(TRADING_SUSPEND_RFQS_ON_DISCONNECT_KEY);
		keys.add(PASSWORD_DATE);
		keys.add(PASSWORD_HISTORY);
		keys.add(ACCOUNT_LOCK);
		keys.add(LOGON_TRY);

	}
	
	public static void setPasswordHistory(String passwords, User user) {
		setData(user, PASSWORD_HISTORY, passwords);
	}
	
	public static String getPasswordHistory(User user) {
		if(user != null && user.getData() != null){
			return DataUtil.getData(user.getData(), PASSWORD_HISTORY);
		}
		return null;
	}

	/**
	 * Stores the literal "0", so getLogonTry afterwards parses 0 rather than falling back to its
	 * absent-key default, which is also 0.
	 */
	public static void eraseLogonTry(User user) {
		setData(user, LOGON_TRY, "0");
	}

	/**
	 * Read-modify-write: a stored "2" becomes "3", and a user with no stored count gets "1"
	 * because getLogonTry defaults to 0. A non-numeric stored value makes getLogonTry throw
	 * NumberFormatException before anything is written.
	 */
	public static void incrementLogonTry(User user) {
		int logonTry = getLogonTry(user);
		setData(user, LOGON_TRY, new StringBuilder().append(++logonTry).toString());
	}
	
	/**
	 * Returns 0 for a null user, null data or a missing key; otherwise the stored text goes
	 * through Integer.parseInt, which throws on text that is not a decimal int.
	 */
	public static int getLogonTry(User user) {
		if(user != null && user.getData() != null){
			String data =  DataUtil.getData(user.getData(), LOGON_TRY);
			if (data == null) {
				return 0;

			}
			return Integer.parseInt(data);
		}
		return 0;
	}

	/**
	 * Stored as the text "true" or "false", which isLockedAccount parses back.
	 */
	public static void setAccountLock(boolean isLocked, User user) {
		setData(user, ACCOUNT_LOCK, new StringBuilder().append(isLocked).toString());
	}
	
	
	/**
	 * Boolean.valueOf yields true only for "true" ignoring case, so a missing key, null data or a
	 * null user all read as unlocked.
	 */
	public static boolean isLockedAccount(User user) {
		if(user != null && user.getData() != null){
			return Boolean.valueOf(DataUtil.getData(user.getData(), ACCOUNT_LOCK));
		}
		return false;
	}

	public static void setPasswordDate(long time, User user) {
		setData(user, PASSWORD_DATE, new StringBuilder().append(time).toString());
	}

	/**
	 * Returns -1 as the sentinel when the user, its data or the key is missing; a stored value
	 * that is not a decimal long makes Long.parseLong throw.
	 */
	public static long getPasswordDate(User user) {
		if(user != null && user.getData() != null){
			String time = DataUtil.getData(user.getData(), PASSWORD_DATE);
			if(time != null){
				return Long.parseLong(time);
			}
		}
		return -1;
	}


	
	public static void setEmail(String email, User user){
		setData(user, EMAIL_KEY, email);
	}
	
	public static String getEmail(User user) {
		if(user != null && user.getData() != null){
			return DataUtil.getData(user.getData(), EMAIL_KEY);
		}
		return null;
	}
	
	public static void setClientNumber(String clientNumber, User user) {
		setData(user, CLIENTNUMBER_KEY, clientNumber);
	}
	
	/**
	 * Unlike getEmail this does not check for a null user, so user must be non-null; the same
	 * holds for the other plain string getters below.
	 */
	public static String getClientNumber(User user) {
		return DataUtil.getData(user.getData(), CLIENTNUMBER_KEY);
	}
	
	/**
	 * String.valueOf receives the Boolean as an Object, so a null value is stored as the text
	 * "null", which the matching getter later parses as false.
	 */
	public static void setSuspendOrdersOnLogout(Boolean value, User user) {
		setData(user, TRADING_SUSPEND_ORDERS_ON_LOGOUT_KEY, String.valueOf(value));
	}
	
	public static void setSuspendRFQsOnLogout(Boolean value, User user) {
		setData(user, TRADING_SUSPEND_RFQS_ON_LOGOUT_KEY, String.valueOf(value));
	}
	
	public static void setSuspendQuotesOnLogout(Boolean value, User user) {
		setData(user, TRADING_SUSPEND_QUOTES_ON_LOGOUT_KEY, String.valueOf(value));
	}
	
	/**
	 * A missing setting means orders are not suspended on logout; the RFQ and quote getters below
	 * instead default to true when the key, data or user is missing.
	 */
	public static boolean getSuspendOrdersOnLogout(User user) {
		if(user != null && user.getData() != null){
			String value = DataUtil.getData(user.getData(), TRADING_SUSPEND_ORDERS_ON_LOGOUT_KEY);
			if(value != null){
				return Boolean.valueOf(value);
			}else{
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Defaults to true, unlike the order variant; an explicitly stored "false" or "null" still
	 * reads as false.
	 */
	public static boolean getSuspendRFQsOnLogout(User user) {
		if(user != null && user.getData() != null){
			String value = DataUtil.getData(user.getData(), TRADING_SUSPEND_RFQS_ON_LOGOUT_KEY);
			if(value != null){
				return Boolean.valueOf(value);
			}else{
				return true;
			}
		}
		return true;
	}
	
	public static boolean getSuspendQuotesOnLogout(User user) {
		if(user != null && user.getData() != null){
			String value = DataUtil.getData(user.getData(), TRADING_SUSPEND_QUOTES_ON_LOGOUT_KEY);
			if(value != null){
				return Boolean.valueOf(value);
			}else{
				return true;
			}
		}
		return true;
	}

	public static void setSuspendOrdersOnDisconnect(Boolean value, User user) {
		setData(user, TRADING_SUSPEND_ORDERS_ON_DISCONNECT_KEY, String.valueOf(value));
	}
	
	public static void setSuspendRFQsOnDisconnect(Boolean value, User user) {
		setData(user, TRADING_SUSPEND_RFQS_ON_DISCONNECT_KEY, String.valueOf(value));
	}
	
	public static void setSuspendQuotesOnDisconnect(Boolean value, User user) {
		setData(user, TRADING_SUSPEND_QUOTES_ON_DISCONNECT_KEY, String.valueOf(value));
	}
	
	/**
	 * Same defaults as the logout group: orders default to false, RFQs and quotes to true.
	 */
	public static boolean getSuspendOrdersOnDisconnect(User user) {
		if(user != null && user.getData() != null){
			String value = DataUtil.getData(user.getData(), TRADING_SUSPEND_ORDERS_ON_DISCONNECT_KEY);
			if(value != null){
				return Boolean.valueOf(value);
			}else{
				return false;
			}
		}
		return false;
	}
	
	public static boolean getSuspendRFQsOnDisconnect(User user) {
		if(user != null && user.getData() != null){
			String value = DataUtil.getData(user.getData(), TRADING_SUSPEND_RFQS_ON_DISCONNECT_KEY);
			if(value != null){
				return Boolean.valueOf(value);
			}else{
				return true;
			}
		}
		return true;
	}
	
	public static boolean getSuspendQuotesOnDisconnect(User user) {
		if(user != null && user.getData() != null){
			String value = DataUtil.getData(user.getData(), TRADING_SUSPEND_QUOTES_ON_DISCONNECT_KEY);
			if(value != null){
				return Boolean.valueOf(value);
			}else{
				return true;
			}
		}
		return true;
	}
	
	public static String getTitle(User user){
		return DataUtil.getData(user.getData(), USER_TITLE_KEY);
	}
	
	public static void setTitle(String title, User user){
		setData(user, USER_TITLE_KEY, title);
	}
	
	public static String getFirstName(User user){
		return DataUtil.getData(user.getData(), USER_FIRSTNAME_KEY);
	}
	
	public void setFirstName(String firstname, User user){
		setData(user, USER_FIRSTNAME_KEY, firstname);
	}
	
	public static String getLastName(User user){
		return DataUtil.getData(user.getData(), USER_LASTNAME_KEY);
	}
	
	public void setLastName(String lastname, User user){
		setData(user, USER_LASTNAME_KEY, lastname);
	}
	
	public static String getLocation(User user){
		return DataUtil.getData(user.getData(), USER_LOCATION_KEY);
	}
	
	public void setLocation(String location, User user){
		setData(user, USER_LOCATION_KEY, location);
	}
	
	public static String getConnectionType(User user){
		return DataUtil.getData(user.getData(), CONNECTION_TYPE_KEY);
	}
	
	public static void setConnectionType(String type, User user){
		setData(user, CONNECTION_TYPE_KEY, type);
	}

	public static String getPhoneNumber(User user){
		return DataUtil.getData(user.getData(), USER_PHONENUMBER_KEY);
	}
	
	public void setPhoneNumber(String type, User user){
		setData(user, USER_PHONENUMBER_KEY, type);
	}
	
	public static String getTechnicalContactPhoneNumber(User user){
		return DataUtil.getData(user.getData(), TECHNICALCONTACT_PHONENUMBER_KEY);
	}
	
	public void setTechnicalContactPhoneNumber(String type, User user){
		setData(user, TECHNICALCONTACT_PHONENUMBER_KEY, type);
	}
	
	public static String getCountryOfIncorporation(User user){
		return DataUtil.getData(user.getData(), SETTINGS_COUNTRYOFINCORPORATION_KEY);
	}
	
	public static void setCountryOfIncorporation(String countryOfIncorporation, User user){
		setData(user, SETTINGS_COUNTRYOFINCORPORATION_KEY, countryOfIncorporation);
	}

	/**
	 * Returns the stored text as is, with no lookup or conversion.
	 */
	public static String getBaseCurrencyName(User user){
		String strCode =  DataUtil.getData(user.getData(), SETTINGS_BASECURRENCY_KEY);
		
		return strCode;
	}
	
	public static void setBaseCurrencyName(String baseCurrency, User user){
		setData(user, SETTINGS_BASECURRENCY_KEY, baseCurrency);
	}
	
	/**
	 * Creating an empty data string first means DataUtil.setData is never handed null data; user
	 * itself must be non-null. The returned string replaces the user's data, so each setter's
	 * change is held on the User object at once.
	 */
	private static void setData(User user, String key, String value){
		if(user.getData() == null){
			user.setData("");
		}
		user.setData(DataUtil.setData(user.getData(), key, value));
	}
	
	/**
	 * Copies ID and name onto the caller-supplied result and returns it; parent ID, parent name
	 * and profile are copied only when the input has a parent ID, so for a top-level input any
	 * such fields already on result are left untouched. A null input returns null and leaves
	 * result unchanged; otherwise result must be non-null.
	 */
	public static User toLightRepresentation(User result, final User input)
	{
		if (input == null) 
		{
			return null;
		}
		
		result.setUserID(input.getUserID());
		result.setName(input.getName());
		
		if (input.getParentID() != null)
		{
			result.setParentID(input.getParentID());
			result.setParentName(input.getParentName());
			result.setProfile(input.getProfile());
		}
		
		return result;
	}
	
	/**
	 * Joins the ID values with '@' and no trailing separator: IDs a, b, c give "a@b@c", one ID
	 * gives just its value, and a null or empty array gives the empty string.
	 */
	public static String IDsToFlatString(UserID[] users) {
		StringBuilder sb = new StringBuilder();
		if (users != null) {
			for (int i = 0; i < users.length; i++) {
				sb.append(users[i].getValue());
				if (i != users.length - 1) {
					sb.append('@');
				}
			}
		}
		return sb.toString();

	}
	
	/**
	 * A null or empty array gives a new empty array rather than null; otherwise position i holds
	 * the ID of users[i], so a null element throws NullPointerException.
	 */
	public static UserID[] convertToIDs(User[] users){
		if(users == null || users.length == 0){
			return new UserID[0];
		}
		UserID [] result = new UserID[users.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = users[i].getUserID();
		}
		
		return result;
	}
	
	/**
	 * Order is depth-first: the starting group's direct users, then, for each child group in list
	 * order, all users beneath it. A user reachable through two groups appears twice, as nothing
	 * is deduplicated.
	 */
	public static User[] getUsersDeeplyFromGroup(UserGroup startingGroup)
	{
		ArrayList<User> gatheredUsers = new ArrayList<User>();
		gatherUsers(gatheredUsers, startingGroup);
		return gatheredUsers.toArray(new User[gatheredUsers.size()]);

	}
	
	/**
	 * The first element is a fresh copy of the starting group holding its ID, name and child lists
	 * but not its parent fields; descendants follow in pre-order from gatherUserGroups. For a
	 * group with children A (which has child A1) and B the result is start, A, A1, B.
	 */
	public static UserGroup[] getUserGroupsDeeplyFromGroup(UserGroup startingGroup)
	{
		List<UserGroup> gatheredGroups = new ArrayList<UserGroup>();
		UserGroup group = STMessageFactory.newUserGroup(startingGroup.getUserGroupID(), startingGroup.getName());
		group.setChildrenUsers(startingGroup.getChildrenUsers());
		group.setChildrenGroups(startingGroup.getChildrenGroups());
		gatheredGroups.add(group);
		gatherUserGroups(gatheredGroups, startingGroup);
		return gatheredGroups.toArray(new UserGroup[gatheredGroups.size()]);
	}
	
	/**
	 * Each child is copied with parent name and ID before recursing into it, so a group always
	 * precedes its own descendants; the reassignment keeps the same list because recursion returns
	 * the recipient it was given. Child group lists must be non-null, since the enhanced for loop
	 * cannot iterate null.
	 */
	private static List<UserGroup> gatherUserGroups(List<UserGroup> recipient, UserGroup startingGroup) {
		List<UserGroup> levelGroups = startingGroup.getChildrenGroups();
		for (UserGroup element : levelGroups) 
		{
			UserGroup group = STMessageFactory.newUserGroup(element.getUserGroupID(), element.getName());
			group.setParentName(element.getParentName());
			group.setParentID(element.getParentID());
			group.setChildrenUsers(element.getChildrenUsers());
			group.setChildrenGroups(element.getChildrenGroups());
			recipient.add(group);
			recipient = gatherUserGroups(recipient, element);
		}
		return recipient;
	}

	/**
	 * Direct users are added before descending into child groups, which fixes the order described
	 * at getUsersDeeplyFromGroup; both child lists must be non-null.
	 */
	private static List<User> gatherUsers(List<User> recipient, UserGroup startingGroup) {
		List<User> levelUsers = startingGroup.getChildrenUsers();
		for(User element : levelUsers){
			recipient.add(element);
		}
		
		List<UserGroup> levelGroups = startingGroup.getChildrenGroups();
		for (UserGroup element : levelGroups) 
		{
			recipient = gatherUsers(recipient, element);
		}
		return recipient;
	}
	
	/**
	 * Same mapping as convertToIDs, but a null array throws NullPointerException instead of
	 * yielding an empty result.
	 */
	public static UserID[] getUserIDsFromUsers(User[] users)
	{
		List<UserID> res = new ArrayList<UserID>();
		
		for (User element : users) 
		{
			res.add(element.getUserID());
		}
		
		return res.toArray(new UserID[res.size()]);
	}

	/**
	 * For every key in keys the value read from source overwrites the user's entry, including keys
	 * that source lacks, in which case whatever DataUtil.getData returns for a missing key is
	 * passed to setData. Entries under keys not in the list stay as they were on the user.
	 */
	public static void mergeData(User user, String source) {
    	
    	Iterator<String> iter = keys.iterator();
    	if (iter != null ) {
    		
    		while (iter.hasNext()) {
    			String key = iter.next();
    			String value = DataUtil.getData(source, key);
    			setData(user, key, value);
    		}
    	}
	}
}
