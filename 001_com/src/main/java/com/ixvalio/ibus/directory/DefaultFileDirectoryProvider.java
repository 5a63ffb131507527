/*
 * Serves users and groups from in-memory hash maps that start() fills once. start() registers a
 * single root group, then reads one user per row of a CSV classpath resource and links each user
 * under its parent group. Lookups by user ID, name or login read those maps. When on-the-fly
 * creation is enabled, a miss builds a new user under the root group and adds it to all three user
 * maps, so the next lookup finds it. Queries run an STQL filter over the stored users or groups.
 * start() must run before any lookup, because the root group and the maps stay empty until then.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.ibus.stql.STQLObjectFilter;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ChangeUserSettingsReport;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.security.STCiphering;
import com.ixvalio.services.ServiceException;
import com.ixvalio.util.CSVParseException;
import com.ixvalio.util.CSVParser;

import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultFileDirectoryProvider implements DirectoryProvider,  DirectoryProviderMBean {

	private static final Logger log = LoggerFactory.getLogger(DefaultFileDirectoryProvider.class);
	
	/**
	 * Both group maps are filled only by loadGroup, so they hold the root group alone.
	 */
	private final Map<UserGroupID, UserGroup> groupsByID = new HashMap<UserGroupID, UserGroup>();
	private final Map<String, UserGroup> groupsByName = new HashMap<String, UserGroup>();
	/**
	 * These three maps index the same User objects, and every insert puts a user in all three. A
	 * later user with the same ID, login or name replaces the earlier entry in that map only.
	 */
	private final Map<UserID, User> usersByID = new HashMap<UserID, User>();
	private final Map<Login, User> usersByLogin = new HashMap<Login, User>();
	private final Map<String, User> usersByName = new HashMap<String, User>();
	
	/**
	 * When true, a lookup miss creates a user instead of returning null, except for the key "0".
	 */
	private boolean createOnTheFly = false;
	
	/**
	 * Read through the system class loader, so this names a classpath resource, not a file system
	 * path.
	 */
	private String usersFileName = "users.csv";
	
	/**
	 * Stays null until start() runs, and on-the-fly creation parents new users to it.
	 */
	private UserGroup rootGroup;

	public User getUser(UserID userId) throws ServiceException {
		User user = usersByID.get(userId);
		
		if( user == null && createOnTheFly )
		{
			// The ID string becomes the new user's ID, name, login and plain password.
			user = createUserOnThefly( rootGroup, userId.getValue() );			
		}
		
		return user;
	}

	public User getUserByName(String name) throws ServiceException {
		User user = usersByName.get(name);
		if( user == null && createOnTheFly )
		{
			user = createUserOnThefly( rootGroup, name );			
		}
		
		return user;
	}

	public User getUserByLogin(Login login) throws ServiceException {
		User user = usersByLogin.get(login);
		if( user == null && createOnTheFly )
		{
			user =  createUserOnThefly( rootGroup, login.getValue() )  ;
		}
		return user;
	}

	public UserGroup getUserGroup(UserGroupID groupid) throws ServiceException {
		return groupsByID.get(groupid);
	}

	public UserGroup getUserGroupByName(String name) throws ServiceException {
		return groupsByName.get(name);
	}

	public UserGroup getRootUserGroup() throws ServiceException {
		return rootGroup;
	}

	public List<UserGroup> getAllUserGroups() throws ServiceException {
		// A new list, so callers can change it without touching the index.
		return new ArrayList<UserGroup>( groupsByID.values() );
	}
	
	private UserGroup loadGroup() {
		// The root group always gets ID "1". Because it is the only group, every CSV row must name
		// "1" as its parent group.
		UserGroupID usergroupid = UserGroupID.createUserGroupID("1");
		String name = "Root";
		UserGroup res = STMessageFactory.newUserGroup(usergroupid, name);
		rootGroup = res;
		this.groupsByID.put(res.getUserGroupID(), res);
		this.groupsByName.put(res.getName(), res );
		log.info("Having loaded group "+res);
		return res;
	}	

	private void loadUsers()
	{		
		try {
			// Any exception while opening, parsing or loading a row, including a missing parent
			// group, aborts the whole load and is rethrown with the resource name.
			InputStream stream = ClassLoader.getSystemResourceAsStream(usersFileName);
			CSVParser csvUsers= new CSVParser(stream);
			String[] columns = csvUsers.getColumns();
			for (int i=0; i<csvUsers.getRowCount(); i++)
			{
				loadUser( csvUsers, columns, i);
			}			
		} catch (Exception e) {
			throw new RuntimeException("Failed to load users from file: '"+usersFileName+"'", e);
		}
	}
	/**
	 * Loads a user from a CSV entry.
	 *
	 * @param csvUsers
	 * @param columns
	 * @param row
	 * @throws CSVParseException
	 */
	private User loadUser(CSVParser csvUsers, String[] columns, int row)	throws CSVParseException {
		// Columns are read by position, not by header name: 0 user ID, 1 name, 2 login, 3 plain
		// password, 4 parent group ID, 5 profile name.
		UserID userid = UserID.createUserID(csvUsers.getValue(row, columns[0]));
		String name = csvUsers.getValue(row, columns[1]);
		Login login = Login.createLogin( csvUsers.getValue(row, columns[2]));
		Password plainPassword = Password.createPassword(csvUsers.getValue(row, columns[3]));
		UserGroupID parentUserGroupID = UserGroupID.createUserGroupID(csvUsers.getValue(row, columns[4]));
		String profileStr = csvUsers.getValue(row, columns[5]);
		Profile profile = Profile.getUniqueInstanceByName(profileStr);
		// Every user from the file gets the same fixed validity window.
		DateField startDate = DateField.createDateField("20001231-00:00:00");
		DateField stopDate = DateField.createDateField("20201231-00:00:00");

		User res = STMessageFactory.newUser(userid, name);

		UserGroup parentUserGroup = groupsByID.get(parentUserGroupID);
		if (parentUserGroup != null)
		{
			res.setParentID(parentUserGroup.getUserGroupID());
			res.setParentName(parentUserGroup.getName());
			parentUserGroup.addChildUser(res);
		}
		else
		{
			// This is thrown inside loadUsers' try block and rewrapped there, so start() fails.
			throw new RuntimeException("The user "+name+" has no existing parent group - please check your CVS file");
		}
		
		//Assign other fields
		res.setLogin(login);
		Password encryptedPwd = null;
		try {
			// The stored password is the Base64 SHA digest of the login followed by the plain
			// password. For example, login "ann" with password "pw" digests "annpw". If the digest
			// algorithm is unavailable, the user ends up with a null password.
			encryptedPwd = Password.createPassword(STCiphering.getBase64SHADigestFromString( login.getValue() + plainPassword.getValue()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		res.setCorporate("The Corporation");
		res.setData("");
		res.setPassword(encryptedPwd);
		res.setProfile(profile);
		res.setStartDate(startDate);
		res.setStopDate(stopDate);

		//Add the user to the 3 indexes
		usersByID.put(res.getUserID(), res);
		usersByLogin.put(res.getLogin(), res);
		usersByName.put(res.getName(), res);
		
		log.info("Having loaded user "+res);
		return res;
	}
	
	
	private User createUserOnThefly( UserGroup userGroup, String name)
	{
		// The key "0" never produces a user, so the calling lookup returns null.
		if( name.equals("0"))
			return null;
		
		// For example, getUserByName("bob") yields user ID, name and login "bob", a password
		// digest of "bobbob", the TRADER profile and the root group as parent.
		User user = STMessageFactory.newUser( UserID.createUserID(name), name);
		user.setParentID(userGroup.getUserGroupID());
		user.setParentName(userGroup.getName());
		userGroup.addChildUser(user);
		Login login = Login.createLogin(name);
		user.setLogin(login);
		Password password =  Password.createPassword(name);
		Password encryptedPwd = null;
		try {
			encryptedPwd = Password.createPassword(STCiphering.getBase64SHADigestFromString( login.getValue() + password.getValue()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		user.setPassword(encryptedPwd );
		user.setProfile(Profile.TRADER());
		user.setCorporate("");
		user.setStartDate(DateField.createDateField("20001231-00:00:00"));
		// On-the-fly users get a later stop date than users loaded from the file.
		user.setStopDate(DateField.createDateField("30001231-00:00:00"));
	
		//Add the user to the 3 indexes
		usersByID.put(user.getUserID(), user);
		usersByLogin.put(user.getLogin(), user);
		usersByName.put(user.getName(), user);
		
		return user;
	}
	

	public void setUsersFileName(String usersFileName) {
		this.usersFileName = usersFileName;
	}

	/**
	 * The group must load before the users, because loadUser resolves each row's parent through
	 * groupsByID.
	 */
	public void start() {
		log.info("Starting DefaultFileDirectoryProvider...");
		// A null or empty resource name is rejected before anything is loaded.
		if (usersFileName == null || "".equals(usersFileName)) {
			throw new RuntimeException("Property securityListFile must be set");			
		}
		
		log.info("Loading users from file: '"+usersFileName+"'");
		loadGroup();
		loadUsers();
		log.info("DefaultFileDirectoryProvider started.");
		 
	}

	public List<User> getAllUsers() throws ServiceException {
		return new ArrayList<User>( usersByID.values() );
	}
	public ChangeUserSettingsReport changeUserSettings(ChangeUserSettingsRequest request) {
		return null;
	}
	public List<User> getUsersByQuery(Query query) throws ServiceException {

		List<User> res = new ArrayList<User>();
		try {
			STQLObjectFilter<User> filter = new STQLObjectFilter<User>(query.getValue());
			// Matches are appended to res in HashMap iteration order, so the result has no defined
			// ordering.
			filter.getMatches( usersByID.values().iterator(), res);
		} catch (ParseException e) {
			// Only the parser's message is carried into the ServiceException; the ParseException
			// itself is not attached.
			throw new ServiceException("Failed to parse query:"+e.getMessage() );
		}

		return res;
	}
	public List<UserGroup> getUserGroupsByQuery(Query query) throws ServiceException {
		List<UserGroup> res = new ArrayList<UserGroup>();
		try {
			STQLObjectFilter<UserGroup> filter = new STQLObjectFilter<UserGroup>(query.getValue());
			// Groups are taken from the name index, which holds the same groups as the ID index
			// because loadGroup fills both together.
			filter.getMatches( groupsByName.values().iterator(), res);
		} catch (ParseException e) {
			throw new ServiceException("Failed to parse query:"+e.getMessage() );
		}

		return res;
	}

	public static void main(String[] args) {		
		// Loads the default resource once, which shows the needed call order: set the name, then
		// start().
		DefaultFileDirectoryProvider directoryProvider  = new DefaultFileDirectoryProvider();
		directoryProvider.setUsersFileName("users.csv");		
		directoryProvider.start();
	}
	public User createUser(User user) throws ServiceException {
		return null;
	}

	public UserGroup createUserGroup(UserGroup group) throws ServiceException {
		return null;
	}

	public void deleteUser(UserID userId) throws ServiceException {
	}

	public void deleteUserGroup(UserGroupID groupId) throws ServiceException {
	}

	public void invalidateUser(UserID userID) {
	}

	public void invalidateUserGroup(UserGroupID groupID) {
	}

	public void invalidateUsers(List<UserID> userIDs) {
	}

	public void updateUser(User user, boolean persist)
			throws ServiceException {
	}

	public void updateUserGroup(UserGroup group) throws ServiceException {
	}

	public void invalidateUserGroups(List<UserGroupID> groupIDs) {
	}

	public void invalidateAll() {
	}

	public void setCreateOnTheFly(boolean createOnTheFly) {
		this.createOnTheFly = createOnTheFly;
	}
	
}
