/*
 * Fills a LoadableDirectoryProvider with a fixed directory: one root group and a list of users,
 * all placed directly under that root. load keeps the provider, hands it the root group, then
 * calls addUser for each entry. addUser builds a User with login, profile, validity window and
 * optional custom fields, and passes it to the provider's loadUser. The root group has to be
 * loaded before any user, because InMemoryDirectoryProvider rejects a user whose parent group it
 * has not seen. Traders and supervisors also get a password digest built by genPassword.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.security.STCiphering;

import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultInMemoryDirectoryLoader implements InMemoryDirectoryLoader {
	private final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Set by load and read by addUser, so addUser depends on load having run first.
	 */
	private LoadableDirectoryProvider directoryProvider;

	@Override
	public void load(LoadableDirectoryProvider directoryProvider) {
		// keep the directory provider reference for further additions
		this.directoryProvider = directoryProvider;
		// load data

		log.info("Loading DirectoryProvider " + directoryProvider.getClass());

		// load the root group
		UserGroup rootGroup = STMessageFactory.newUserGroup(UserGroupID.createUserGroupID("1"), "Root");
		// Loaded before any addUser call so that each user's parent ID resolves in the provider.
		directoryProvider.loadRootGroup(rootGroup);

		// load a LiquidityProvider
		addUser("CL1", "CL1", "CL1", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);

		// load an Admin user
		addUser("1", "Administrator", "admin", null, rootGroup.getUserGroupID(), Profile.SUPERVISOR(), null);

		// load an additional Admin user
		addUser("2", "Administrator#2", "admin2", null, rootGroup.getUserGroupID(), Profile.SUPERVISOR(), null);

		// load some Traders
		addUser("50", "Alan BRIGHT", "a.bright", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);
		
		addUser("51", "John SMITH", "j.smith", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("52", "John DOE", "j.doe", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("53", "Lena MARSH", "l.marsh", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("54", "Oscar VALE", "o.vale", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("56", "Rita HOLM", "r.holm", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("57", "Tom REED", "t.reed", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("58", "Nina FROST", "n.frost", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		addUser("59", "Hugo LARK", "h.lark", null, rootGroup.getUserGroupID(), Profile.TRADER(), null);

		// load the LiquidityProviders
		addUser("101", "lp1", "lp1", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("102", "lp2", "lp2", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("103", "lp3", "lp3", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("104", "lp4", "lp4", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("20", "tradegate", "tradegate", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("21", "lp", "lp", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("22", "lpapi", "lpapi", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("23", "athena", "athena", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		
		addUser("orchestrator", "orchestrator", "orchestrator", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("crosser", "crosser", "crosser", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("distributor", "distributor", "distributor", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		addUser("aggregator", "aggregator", "aggregator", null, rootGroup.getUserGroupID(), Profile.LIQUIDITY_PROVIDER(), null);
		
	}

	/**
	 * The password argument is used only for trader and supervisor profiles; null lets genPassword
	 * derive one from the login. customFields, when not null, is a comma-separated list such as
	 * "k1=v1,k2=v2", and each element is split on '=' into a key and a value.
	 */
	public void addUser(String ID, String name, String login, String password, UserGroupID parentId, Profile profile, String customFields) {
		// create the User
		User newuser = STMessageFactory.newUser(UserID.createUserID(ID), name);
		newuser.setParentID(parentId);

		// setup the user attributes (including authentication ones)
		Login userLogin = Login.createLogin(login);
		newuser.setLogin(userLogin);
		newuser.setProfile(profile);

		// Password is set only for Users with a Trader or Supervisor profile
		if (profile == Profile.TRADER() || profile == Profile.SUPERVISOR()) {
			Password encryptedPwd = genPassword(password, userLogin);
			newuser.setPassword(encryptedPwd);
		}

		// validity period of the user
		newuser.setStartDate(DateField.createDateField("20001231-00:00:00"));
		newuser.setStopDate(DateField.createDateField("20991231-00:00:00"));

		newuser.setData(""); 

		newuser.setCorporate("");

		// optional User custom fields, given as comma-separated key=value pairs
		if (customFields != null) {
			// Each element needs a '=' followed by a value, since cf[1] is read unconditionally;
			// for "k=a=b" the value stored is only "a".
			String[] elements = customFields.split(",");
			for (String el : elements) {
				String[] cf = el.split("=");
				newuser.setCustomField(cf[0], cf[1]);
			}
		}

		// add the user in the directory provider
		directoryProvider.loadUser(newuser);

		log.info("++ user added  :" + newuser);
	}

	/**
	 * Returns the stored credential, a base64 SHA digest of the login followed by the clear
	 * password, not the clear password itself. With no clear password, a login made of one
	 * lowercase letter, a dot and more lowercase letters yields that first letter plus the first
	 * letter after the dot: "x.yz" gives "xy", and the digest is taken of "x.yzxy". Any other
	 * login is used as its own password.
	 */
	private Password genPassword(String password, Login userLogin) {
		// generate a password if none provided
		if (password == null) {
			// {1} makes group 1 exactly one letter, and matches() requires the whole login to fit,
			// so "x.yz2" or "X.yz" fall back to the login itself.
			Pattern p = Pattern.compile("([a-z]{1})\\.([a-z]+)");
			Matcher m = p.matcher(userLogin.getValue());
			if (m.matches()) {
				password = m.group(1) + m.group(2).charAt(0);
			} else {
				password = userLogin.getValue();
			}
		}
		// create the 'passwd'
		Password passwd = Password.createPassword(password);
		// clear+base64-sha the User Password & create the 'encryptedPwd'				 
		Password encryptedPwd = null;
		try {
			encryptedPwd = Password.createPassword(STCiphering.getBase64SHADigestFromString(userLogin.getValue() + passwd.getValue()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return encryptedPwd;
	}
}
