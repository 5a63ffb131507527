/*
 * Directory held in concurrent maps that holds a fixed set of users built at start and creates a
 * trader the first time an unknown user is asked for by ID, login or name. start must run before
 * any lookup: it builds a root group and a child group, puts an administrator under the root and
 * liquidity providers under the child group, and every on-the-fly trader also joins that child
 * group. createUser is the single place that builds a user and indexes it by ID, login and name.
 * changeUserSettings takes any password for a login and stores its digest.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.ibus.stql.STQLObjectFilter;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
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
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.security.STCiphering;
import com.ixvalio.services.ServiceException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * DirectoryProvider that creates Traders on the fly the first time a user is requested by id, login or name.
 */
public class OnTheFlyDirectoryProvider implements DirectoryProvider {
	private static final Logger log = LoggerFactory.getLogger(OnTheFlyDirectoryProvider.class);

	private final Map<UserGroupID, UserGroup> groupsById = new ConcurrentHashMap<UserGroupID, UserGroup>();
	private final Map<String, UserGroup> groupsByName = new ConcurrentHashMap<String, UserGroup>();

	private final Map<UserID, User> usersById = new ConcurrentHashMap<UserID, User>();
	private final Map<Login, User> usersByLogin = new ConcurrentHashMap<Login, User>();
	private final Map<String, User> usersByName = new ConcurrentHashMap<String, User>();

	private UserGroup rootGroup;
	/**
	 * Parent of the on-the-fly traders and the liquidity providers; null until start runs
	 * createGroups.
	 */
	private UserGroup otherGroup;

	/**
	 * Static, so shared by all instances; it times only the login lookup inside
	 * changeUserSettings.
	 */
	private static final LatencyMonitor userLoginLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserByLoginProcessingLatency");

	public List<User> getAllUsers() throws ServiceException {
		return new ArrayList<User>(usersById.values());
	}

	public List<UserGroup> getAllUserGroups() throws ServiceException {
		return new ArrayList<UserGroup>(groupsById.values());
	}

	private void createGroups() {

		// create the groups
		rootGroup = STMessageFactory.newUserGroup(UserGroupID.createUserGroupID("1"), "Root");
		groupsById.put(rootGroup.getUserGroupID(), rootGroup);
		groupsByName.put(rootGroup.getName(), rootGroup);

		otherGroup = STMessageFactory.newUserGroup(UserGroupID.createUserGroupID("otherGroup"), "otherGroup");
		otherGroup.setParentID(rootGroup.getUserGroupID());
		otherGroup.setParentName(rootGroup.getName());
		groupsById.put(otherGroup.getUserGroupID(), otherGroup);
		groupsByName.put(otherGroup.getName(), otherGroup);

		rootGroup.addChildGroup(otherGroup);
	}

	/**
	 * One value serves as name, ID and login, because each on-the-fly lookup passes its key three
	 * times.
	 */
	private void createTrader(String userName, String userId, String login) {
		createUser(otherGroup, userName, UserID.createUserID(userId), login, Profile.TRADER());
	}
	
	private void createTraders() {
	}

	private void createUserAdmin() {
		// create an admin
		createUser(rootGroup, "Administrator", UserID.createUserID("admin"), "admin", Profile.SUPERVISOR());
	}

	private void createLPs() {
		createUser(otherGroup, "London", UserID.createUserID("london"), "london", Profile.LIQUIDITY_PROVIDER());

		createUser(otherGroup, "Paris", UserID.createUserID("paris"), "paris", Profile.LIQUIDITY_PROVIDER());

		createUser(otherGroup, "New York", UserID.createUserID("newyork"), "newyork", Profile.LIQUIDITY_PROVIDER());

		createUser(otherGroup, "Hongkong", UserID.createUserID("hongkong"), "hongkong", Profile.LIQUIDITY_PROVIDER());

	}

	/**
	 * Every user gets the same fixed clear password, stored as the base64 SHA digest of its login
	 * plus that password; if the digest algorithm is missing, the password is null. The user is
	 * linked to its group and put in all three maps, replacing any earlier user with the same ID,
	 * login or name.
	 */
	private User createUser(UserGroup userGroup, String name, UserID userID, String loginAsString, Profile profile) {
		// create an user - with usual parameters
		User user = STMessageFactory.newUser(userID, name);
		user.setParentID(userGroup.getUserGroupID());
		user.setParentName(userGroup.getName());
		userGroup.addChildUser(user);

		Login login = Login.createLogin(loginAsString);
		user.setLogin(login);

		// create the 'passwd'
		Password password = Password.createPassword("p");
		// clear+base64-sha the User Password & create the 'encryptedPwd'
		Password encryptedPwd = null;
		try {
			encryptedPwd = Password.createPassword(STCiphering.getBase64SHADigestFromString(login.getValue() + password.getValue()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// setup the User Password
		user.setPassword(encryptedPwd);

		user.setProfile(profile);

		user.setCorporate("Corporate");
		user.setStartDate(DateField.createDateField("20001231-00:00:00"));
		user.setStopDate(DateField.createDateField("30001231-00:00:00"));

		usersById.put(user.getUserID(), user);
		usersByLogin.put(user.getLogin(), user);
		usersByName.put(user.getName(), user);
		return user;
	}

	/**
	 * Groups are created first because every user creation reads rootGroup or otherGroup.
	 */
	public void start() {
		createGroups();
		createTraders();
		createUserAdmin();
		createLPs();
		log.info(getClass().getSimpleName() + " started");
	}

	public void stop() {
		log.info(getClass().getSimpleName() + " stopped");
	}

	public UserGroup getUserGroup(final UserGroupID groupid) throws ServiceException {
		return groupsById.get(groupid);
	}

	public UserGroup getUserGroupByName(final String name) throws PersistenceException {
		return groupsByName.get(name);
	}

	public UserGroup getRootUserGroup() throws ServiceException {
		return rootGroup;
	}

	/**
	 * On a miss, a trader is created whose ID, name and login all equal the requested ID, and the
	 * map is read again: an unknown ID "t42" yields a trader "t42" in otherGroup. For the ID "0"
	 * this method returns null instead of creating a user.
	 */
	public User getUser(final UserID userId) throws ServiceException {
		User u = usersById.get(userId);
		if (u != null)
			return u;

		if (userId.getValue().equals("0"))
			return null;
		
		createTrader(userId.getValue(), userId.getValue(), userId.getValue());
		
		u = usersById.get(userId);

		return u;
	}

	/**
	 * Unlike getUser there is no exclusion here, so any unknown login, "0" included, creates a
	 * trader using that value as ID and name as well, which can replace an existing user with that
	 * ID or name.
	 */
	public User getUserByLogin(final Login login) throws ServiceException {

		User u = usersByLogin.get(login);
		if (u != null)
			return u;

		createTrader(login.getValue(), login.getValue(), login.getValue());

		u = usersByLogin.get(login);

		return u;
	}

	/**
	 * Same on-the-fly creation keyed by name; a name with spaces becomes the ID and login too.
	 */
	public User getUserByName(final String name) throws PersistenceException {
		User u = usersByName.get(name);
		if (u != null)
			return u;

		createTrader(name, name, name);
		
		u = usersByName.get(name);

		return u;
	}

	/**
	 * Replies to the request's sender and echoes its request ID. The login lookup creates a trader
	 * on a miss, so the else branch is reached only if that lookup still yields null. For a found
	 * user, the stored password is replaced by the digest of the login plus the given password, so
	 * any password is accepted. A status is set only when the digest algorithm is missing or no
	 * user is found.
	 */
	public ChangeUserSettingsReport changeUserSettings(ChangeUserSettingsRequest request) {
		ChangeUserSettingsReport res = STMessageFactory.newChangeUserSettingsReport();
		// MessageRouting:TargetSubID = source MessageRouting:SenderSubID
		// CUSReqID copied from the request
		res.getMessageRouting().setTargetSubID(request.getMessageRouting().getSenderSubID());
		res.setCUSReqID(request.getCUSReqID());

		User user = null;

		// stop sits in finally so the timing ends even if the lookup throws.
		userLoginLatencyMonitor.start();
		try {
			user = getUserByLogin(request.getLogin());
		} finally {
			userLoginLatencyMonitor.stop();
		}

		if (user != null) {
			// any cred is valid !
			Password encryptedPwd;
			try {
				encryptedPwd = Password.createPassword(STCiphering.getBase64SHADigestFromString(user.getLogin().getValue() + request.getPassword().getValue()));

				user.setPassword(encryptedPwd);
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				res.setStatus(ChangeUserSettingsStatus.TECHNICAL_INCIDENT());
			}
		} else {
			// no user for the given login, its a miss
			res.setStatus(ChangeUserSettingsStatus.INVALID_LOGIN_OR_PASSWORD());
		}

		return res;
	}

	/**
	 * Filters the current users without creating any; a query that fails to parse becomes a
	 * ServiceException carrying the parser's message.
	 */
	public List<User> getUsersByQuery(Query query) throws ServiceException {
		ArrayList<User> res = new ArrayList<User>();
		try {
			STQLObjectFilter<User> filter = new STQLObjectFilter<User>(query.getValue());
			filter.getMatches(usersById.values().iterator(), res);
		} catch (ParseException e) {
			throw new ServiceException("Failed to parse query:" + e.getMessage());
		}
		return res;
	}

	public List<UserGroup> getUserGroupsByQuery(Query query) throws ServiceException {
		ArrayList<UserGroup> res = new ArrayList<UserGroup>();
		try {
			STQLObjectFilter<UserGroup> filter = new STQLObjectFilter<UserGroup>(query.getValue());
			// Groups are read from the name index, which createGroups fills with the same groups
			// as the ID index.
			filter.getMatches(groupsByName.values().iterator(), res);
		} catch (ParseException e) {
			throw new ServiceException("Failed to parse query:" + e.getMessage());
		}
		return res;
	}
}
