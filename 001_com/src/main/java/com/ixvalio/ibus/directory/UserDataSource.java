/*
 * Adds login lookup; getUserByLogin falls back here on cache misses.
 */
package com.ixvalio.ibus.directory;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.messages.fields.Login;

public interface UserDataSource<T, V> extends DataSource<T,V>
{
    public T retrieveByLogin( Login login );
}
