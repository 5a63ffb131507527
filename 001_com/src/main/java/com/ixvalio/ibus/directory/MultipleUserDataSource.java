/*
 * Adds login lookup across several sources: they are asked in getSources order and the first
 * non-null user wins. Every source must be a UserDataSource, or the cast fails.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.ibus.data.MultipleDataSource;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.User;

public class MultipleUserDataSource extends MultipleDataSource<User, UserID> implements UserDataSource<User, UserID> {

    @Override
    public User retrieveByLogin(Login login) {
        for (DataSource<User, UserID> ds : getSources()) {
            User ret = ((UserDataSource<User, UserID>) ds).retrieveByLogin(login);
            if (ret != null) {
                return ret;
            }
        }
        return null;
    }

}
