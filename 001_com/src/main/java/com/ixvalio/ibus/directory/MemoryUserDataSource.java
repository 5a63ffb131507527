/*
 * Keeps users as text lines of six semicolon-separated columns: id, name, login, password, group
 * ID and profile. saveUser replaces any line with the same ID and appends the new one.
 * retrieveAllData parses every line, returns the plain users and moves users whose login holds a
 * wildcard into a pattern map. Lookups by ID or login search only that map and build a concrete
 * user from the first matching template, so they find nothing until retrieveAllData has run.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemoryUserDataSource implements UserDataSource<User, UserID> {

    /**
     * The default empty list rejects additions, so a modifiable collection must be set before
     * saveUser is called.
     */
    private Collection<String> userData = Collections.emptyList();

    private static final String SEP = ";";

    private static final Logger log = LoggerFactory.getLogger(MemoryUserDataSource.class);
    private static final String CF_PATTERN = "pattern";

    /**
     * Filled only by retrieveAllData and keyed by the template's login; a later line with the same
     * login replaces the earlier template.
     */
    private final ConcurrentMap<Login, User> patternUsersByLogin = new ConcurrentHashMap<Login, User>();


    
    public void setUserData(Collection<String> userData) {
        this.userData = userData;
    }


    public void saveUser(User user) {
        // Removing first turns save into an insert-or-replace, so create and update behave the
        // same.
        deleteUser(user.getUserID());
        // A null password becomes an empty column, which retrieveAllData reads back as no
        // password. Because that column sits mid-line, split keeps it and the line still has six
        // parts.
        userData.add(user.getUserID() + SEP + user.getName() + SEP + user.getLogin() + SEP + (user.getPassword() == null ? "" : user.getPassword()) + SEP + user.getParentID() + SEP + user.getProfile());
    }

    private boolean deleteUser(UserID id) {
        Iterator<String> ite = userData.iterator();
        while (ite.hasNext()) {
            String dt = ite.next();
            // Matching on the ID plus the separator keeps "u1" from matching a line for "u10";
            // only the first match is removed.
            if (dt.startsWith(id + SEP)) {
                ite.remove();
                return true;
            }
        }
        return false;

    }
    
    
    
    
    
    @Override
    public Collection<User> retrieveAllData() {
        Collection<User> ret = new ArrayList<User>();
        for (String dt : userData) {
            String[] parsed = dt.split(SEP);
            // String.split drops trailing empty fields, so a line with an empty profile column
            // also fails this check; one bad line aborts the whole call.
            if (parsed.length != 6) {
                throw new RuntimeException("Expected format is 'USER_ID" + SEP + "USER_NAME" + SEP + "USER_LOGIN" + SEP + "USER_PASSWORD" + SEP + "USER_GROUPID" + SEP + "USER_PROFILE': " + dt);
            }
            int col = 0;
            String userID = parsed[col++].trim();
            String name = parsed[col++].trim();
            String login = parsed[col++].trim();
            String pwd = parsed[col++].trim();
            String group = parsed[col++].trim();
            String profile = parsed[col++].trim();
            
            Profile profileObj = Profile.getUniqueInstanceByName(profile);
            if (profileObj == null) {
                throw new IllegalArgumentException("Invalid user profile: " + profile + ", accepted values are: " + Arrays.asList(Profile.values()));
            }

            User user = STMessageFactory.newUser(UserID.createUserID(userID), name);
            user.setLogin(Login.createLogin(login));
            user.setProfile(profileObj);
            if (!pwd.isEmpty()) {
                user.setPassword(Password.createPassword(pwd));
            }
            user.setParentID(UserGroupID.createUserGroupID(group));
            // Logins containing a wildcard are kept aside as templates for pattern users
            if (isPatternLogin(login)) {
                // The whole login string is compiled as the regex and stored on the template, so
                // it must be a valid pattern; templates never appear in the returned collection.
                user.forceCustomField(CF_PATTERN, Pattern.compile(login));
                patternUsersByLogin.put(user.getLogin(), user);
                if (log.isInfoEnabled()) {
                    log.info("Pattern User: " + user);
                }
            } else {
                ret.add(user);
            }
        }
        return ret;
    }

    @Override
    public User createData(User data) {
        saveUser(data);
        return data;
        
    }

    @Override
    public User updateData(User data) {
        saveUser(data);
        return data;
        
    }

    @Override
    public boolean deleteData(User data) {
        return deleteUser(data.getUserID());
    }

    @Override
    public User retrieveByID(UserID userID) {
        // The ID value is matched as if it were a login against the templates only, so IDs of
        // plain users are not found here.
        return searchPatternUser(Login.createLogin(userID.getValue()));
    }

    @Override
    public User retrieveByLogin(Login login) {
        return searchPatternUser(login);
    }

    
    // Builds a concrete user from the first matching pattern user, formatting its id, name and password with the first captured group
    private synchronized User searchPatternUser(final Login login) {
        // The concurrent map's iteration order is unspecified, so when several templates match,
        // which one wins is not fixed.
        for (final User user : patternUsersByLogin.values()) {
            final Pattern pattern = (Pattern) user.getCustomField(CF_PATTERN);
            if (pattern != null) {
                Matcher matcher = pattern.matcher(login.getValue());
                // find matches anywhere in the login, not only the whole string, and group(1)
                // needs the template pattern to have at least one capturing group.
                if (matcher.find()) {
                    String groupValue = matcher.group(1);
                    if (log.isInfoEnabled()) {
                        log.info("'" + login + "' matches pattern user '" + user.getLogin() + "' (" + user.getName() + ")");
                    }
                    // The work is done on a clone, so the stored template keeps its pattern and
                    // format strings. Example: a template with id "A%s", name "Agent %s" and login
                    // "agent(.+)" turns login "agent42" into id "A42" and name "Agent 42".
                    User src = user.clone();
                    src.forceCustomField(CF_PATTERN, null);
                    src.setUserID(UserID.createUserID(String.format(user.getUserID().getValue(), groupValue)));
                    src.setName(String.format(user.getName(), groupValue));
                    src.setLogin(login);
                    if (user.getPassword() != null) {
                        src.setPassword(Password.createPassword(String.format(user.getPassword().getValue(), groupValue)));
                    }
                    return src;
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("No pattern user found for '" + login + "'");
        }
        return null;
    }

    
    private boolean isPatternLogin(String loginStr) {
        if (loginStr == null) {
            return false;
        }
        // Only the substrings ".*" and ".+" mark a pattern; a login using other regex syntax is
        // treated as plain.
        if ((loginStr.indexOf(".*") < 0) && (loginStr.indexOf(".+") < 0)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return getClass().getSimpleName() + " [userData=" + userData.size() + ", patternUsersByLogin=" + patternUsersByLogin.size() + "]";
    }
}
