package com.ixvalio.ibus.directory;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.DBUser;
import com.ixvalio.st.database.DBUserGroup;
import com.ixvalio.st.database.SmartccDBUser;
import com.ixvalio.st.database.UserDAO;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * DefaultDataSource retrieving/updating resources from the database.
 */
public class DefaultUserDataSource implements UserDataSource<User,UserID> {

	/** Logger. */
	private static final Logger log = LoggerFactory.getLogger(DefaultUserDataSource.class);
	 
	/** User DAO. */
	protected UserDAO userDAO;
	
	
	/**
	 * A row that fails to convert is logged and skipped, and deleted rows convert to null and are
	 * left out. Only a failure of the DAO itself rolls back and is rethrown.
	 */
	public Collection<User> retrieveAllData() {
		
		List<User> allUsers = new ArrayList<User>();
		
		try
		{
			userDAO.beginTransaction();
			
			List<DBUser> dbusers = userDAO.findAll();
		
			Iterator<DBUser> iter = dbusers.iterator();
			while(iter.hasNext()) {
				
				DBUser dbuser = iter.next();
				try
				{
					User user = createUserFromDbUser(dbuser);					
					if(user != null) allUsers.add(user);					
				}
				catch(Exception ex)
				{
					// catch but log only problem, so Users initialization can continue anyhow
					log.warn("Ignoring invalid DB user " + dbuser.getId() + " / " + dbuser.getLogin(), ex);
				}
			}
				
			userDAO.commit();
		}
		catch(Exception e)
		{
			userDAO.rollback();
			throw new PersistenceException("Cannot retrieve Users", e);
		}
		
		return allUsers;
	}
	
	
	@Override
	public User createData(User data) {
		return createUserInDatabase(data);
	}


	
	@Override
	public User updateData(User data) {
		return updateUserInDatabase(data);
	}
	
	
	@Override
	public boolean deleteData(User data) {
		return deleteUserInDatabase(data.getUserID());
	}
	
	
	
	/**
	 * Retrieve a User by its <code>userID</code>.
	 *
	 * @param userID The userID.
	 * @return The User or <code>null</code>.
	 */
	public User retrieveByID(UserID userID)
	{
		// A null ID returns null without opening a transaction.
		if(userID == null)
		{
			return null;
		}
		
		User userFound = null;
		
		try
		{
			userDAO.beginTransaction();
			
			DBUser dbUser = userDAO.findById(userID.getValue());
			
			if(dbUser != null)
			{
				userFound = createUserFromDbUser(dbUser);				
			}
			
			userDAO.commit();
		}
		catch(Exception e)
		{
			log.error("Cannot retrieve User from database.", e);
			userDAO.rollback();
			
			throw new PersistenceException("Cannot retrieve User from database.", e);
		}
		
		return userFound;
	}
	
	
	/**
	 * Retrieve a User by its <code>login</code>.
	 *
	 * @param login The login.
	 * @return The User or <code>null</code>.
	 */
	public User retrieveByLogin(Login login) {
		return getUserByLoginFromDatabase(login);
	}
	
	/**
	 * Get the User by login, no cache.
	 *
	 * @param login The user login.
	 * @return The User.
	 */
	protected User getUserByLoginFromDatabase(Login login)
		throws PersistenceException
	{		
		User userFound = null;
		
		try
		{
			userDAO.beginTransaction();
			
			// A null login fails inside the try, so it surfaces as PersistenceException after
			// rollback.
			DBUser dbUserFound = userDAO.findByLogin(login.getValue());			
			if(dbUserFound != null)
			{
				userFound = createUserFromDbUser(dbUserFound);
			}
			
			userDAO.commit();
		}
		catch(Exception e)
		{
			log.error("Cannot retrieve User from database.", e);
			userDAO.rollback();
			
			throw new PersistenceException("Cannot retrieve User from database.", e);
		}
		
		return userFound;
	}
	
	
	/**
	 * Update user data in database.
	 *
	 * @param user The user.
	 * @return The updated User.
	 */
	private User updateUserInDatabase(User user)
		throws PersistenceException
	{
		try
		{
			userDAO.beginTransaction();
			
			// update user data in database
			DBUser dbUser = userDAO.findById(user.getUserID().getValue());
			// If no row has this ID, updateDbUser fails on the null row. That ends in rollback and
			// PersistenceException.
			dbUser = updateDbUser(dbUser, user);
			
			userDAO.saveOrUpdate(dbUser);
			
			userDAO.commit();
			
			// Returns the argument itself, not a re-read row.
			return user;
		}
		catch(Exception e)
		{
			log.error("Cannot update user: " + user);
			userDAO.rollback();
			
			throw new PersistenceException(e.getMessage(), e);
		}
	}
	
	/**
	 * Delete user data in database.
	 *
	 * @param userId The user ID.
	 * @return <code>true</code> on success, <code>false</code> otherwise.
	 */
	private boolean deleteUserInDatabase(UserID userId) {
		// Deletion is soft: the row stays, flagged deleted. Failure returns false instead of
		// throwing, and an unknown ID still commits and returns true.
		try
		{
			userDAO.beginTransaction();
			
			// delete user data in database
			tagUserAsDeleted( userId );
			
			userDAO.commit();
			return true;
		} catch(Exception e) {
			log.error("Cannot delete user: " + userId );
			userDAO.rollback();
		}
		return false;
	}
	
	/**
	 * Sets user as deleted.
	 * 
	 * @param userId the userID
	 */
	private void tagUserAsDeleted( UserID userId) {
		DBUser user = userDAO.findById(userId.getValue());
		if (user!=null) {
			user.setDeleted(true);
		}
	}


	/**
	 * Create user in database.
	 *
	 * @param user The User.
	 * @return The User with its userID set.
	 */
	private User createUserInDatabase(User user)
		throws PersistenceException
	{
		// The DBUser is built before the transaction begins. A mapping error here propagates
		// unchanged, with no rollback.
		DBUser dbUser = createDBUser(user);
		
		try
		{
			userDAO.beginTransaction();
			
			userDAO.saveOrUpdate(dbUser);
			
			userDAO.commit();
		}
		catch(Exception e)
		{
			log.error("Cannot save User in database.", e);
			userDAO.rollback();
			
			throw new PersistenceException("Cannot save User in database.", e);
		}
		
		// The ID is read back from dbUser after the save and written into the given User, which is
		// also returned.
		UserID userId = UserID.createUserID(dbUser.getId());
		
		user.setUserID(userId);
		
		return user;
	}
	
	/**
	 * Create a DB User from a User.
	 *
	 * @param user The User.
	 * @return A DBUser.
	 */
	private DBUser createDBUser(User user)
	{
		DBUser dbUser = new SmartccDBUser();
		
		updateDbUser(dbUser, user);
			
		return dbUser;
	}
	
	/**
	 * Update a DB User from a User.
	 *
	 * @param dbUser The DB User to update.
	 * @param user The User.
	 * @return A DBUser.
	 */
	public static DBUser updateDbUser(DBUser dbUser, User user)
	{
	
		// User ID and parent ID must be non-null; both are dereferenced unconditionally. Login,
		// password, profile and dates are copied only when present, so a null keeps the row's
		// existing value on update.
		dbUser.setId(user.getUserID().getValue());
		
		if(user.getLogin() != null) dbUser.setLogin(user.getLogin().getValue());
		if(user.getPassword() != null) dbUser.setPassword(user.getPassword().getValue());
		
		dbUser.setName(user.getName());
		if(user.getProfile() != null) dbUser.setProfile(user.getProfile().getValue());
		dbUser.setCorporate(user.getCorporate());
		// The group is referenced by ID only, through a new DBUserGroup.
		DBUserGroup group = new DBUserGroup(user.getParentID().getValue());
		dbUser.setGroup(group);
	
		if(user.getStartDate() != null) dbUser.setStartDate(DateUtil.toJavaDate(user.getStartDate().getValue()));
		if(user.getStopDate() != null) dbUser.setStopDate(DateUtil.toJavaDate(user.getStopDate().getValue()));
	
		// default value for connected field
		dbUser.setConnected(false);
		// Every write clears the deleted flag, so saving a soft-deleted user through here revives
		// it.
		dbUser.setDeleted(false);
		dbUser.setData(user.getData());
		
		if (user.hasCustomFields())
		{
			// custom fields are stored as a marshalled User without ID and name, used only as a holder
			User cfHolder = STMessageFactory.newUser(null, null);
			cfHolder.copyCustomFieldsFrom(user);
			dbUser.setCustomFields( STMessageFactory.marshallUser(cfHolder) );
		}
		else
		{
			// A user without custom fields clears any previously stored ones.
			dbUser.setCustomFields( null );
		}
		
		
		return dbUser;
	}
	
	/**
	 * Create a User from a DB User.
	 *
	 * @param dbuser The  DB User.
	 * @return A User.
	 */
	public static User createUserFromDbUser(DBUser dbuser)
	{
		// Deleted rows yield null. retrieveAllData skips them and the retrieve methods report them
		// as not found.
		if(dbuser.isDeleted())
		{
			// return null User
			return null;
		}
		
		UserID userId = UserID.createUserID(dbuser.getId());
		String userName = dbuser.getName();
		UserGroupID parentId = UserGroupID.createUserGroupID(dbuser.getGroup().getId());
		
		
		// Only the two legacy codes below are remapped. Any other value goes to
		// getUniqueInstanceByValue unchanged.
		int profileValue = dbuser.getProfile();
		if (profileValue == 101) // deprecated Profile value 101 is mapped to LIQUIDITY_PROVIDER
		{
			profileValue = Profile.LIQUIDITY_PROVIDER().getValue();
			log.warn("A deprecated value 101 has been loaded from DB and converted to 100 (LIQUIDITY_PROVIDER profile). Please check users DB data for user " + userId);
		}
	
		if(profileValue == -1)
		{
			// deprecated Profile value -1 is mapped to TRADER and a warning is displayed
			profileValue = Profile.TRADER().getValue();
			
			log.warn("A deprecated value -1 has been loaded from DB and converted to 2 (TRADER profile). Please check users DB data for user " + userId);
		}
				
		Profile profileCode = Profile.getUniqueInstanceByValue(profileValue);
		Login userLogin = Login.createLogin(dbuser.getLogin());
		
		Password userPassword;
		// Null password, corporate, dates and data are left unset on the User rather than set to
		// null.
		if(dbuser.getPassword() != null)
		{
			userPassword = Password.createPassword(dbuser.getPassword());
		}
		else
		{
			userPassword = null;
		}
		
		String corporate = dbuser.getCorporate();
		
		DateField startDate;
		if(dbuser.getStartDate() != null)
		{
			startDate = DateField.createDateField(dbuser.getStartDate().getTime());
		}
		else
		{
			startDate = null;
		}
		
		DateField stopDate;
		if(dbuser.getStopDate() != null)
		{
			stopDate = DateField.createDateField(dbuser.getStopDate().getTime());
		}
		else
		{
			stopDate = null;
		}
	
		String data = dbuser.getData();
	
		User user = STMessageFactory.newUser(userId, userName);
		
		user.setParentID(parentId);
		user.setProfile(profileCode);
	
		user.setParentName(dbuser.getGroup().getName());
		user.setLogin(userLogin);
	
		if(userPassword != null) user.setPassword(userPassword);
		if(corporate != null) user.setCorporate(corporate);
		if(startDate != null) user.setStartDate(startDate);
		if(stopDate != null) user.setStopDate(stopDate);
		if(data!=null) user.setData(data);
		
		
		if (dbuser.getCustomFields()!=null) {
			// custom fields are stored as a marshalled User used only as a holder
			User cfHolder;
			// The holder's ID and name are ignored; only its custom fields are copied.
			cfHolder = STMessageFactory.unmarshallUser(dbuser.getCustomFields());
			user.copyCustomFieldsFrom(cfHolder);
		}
		
		return user;
	}

	
	/**
	 * @param userDAO the userDAO to set
	 */
	@Required
	public void setUserDAO(UserDAO userDAO)
	{
		this.userDAO = userDAO;
	}


	public String toString() {
		return "DefaultUserDataSource [userDAO=" + userDAO + "]";
	}

}
