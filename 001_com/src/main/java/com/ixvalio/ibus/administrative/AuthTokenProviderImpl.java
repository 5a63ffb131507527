/*
 * Creates, reads and deletes one authentication token per user, all held in the Hazelcast map
 * "MapTokenByUserID". The map is fetched from the injected instance on every call, so
 * setHazelcastInstance must be called before any token method.
 */
package com.ixvalio.ibus.administrative;

import com.hazelcast.core.HazelcastInstance;
import com.ixvalio.administrative.AuthTokenProvider;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.UserID;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;

public class AuthTokenProviderImpl implements AuthTokenProvider
{

    protected HazelcastInstance hazelcastInstance;
    
    /**
     * A single SecureRandom is shared by all createToken calls on this provider.
     */
    private final SecureRandom random = new SecureRandom();
    
    @Override
    public boolean deleteToken(UserID uid)
    {
        // Returns true only if the user had a token to delete.
        if(getMapTokenByUserID().remove(uid)!=null)
        {
            return true;
        }
        return false;
    }

    @Override
    public AuthToken getToken(UserID uid)
    {
        // Returns null when the user has no token.
        return getMapTokenByUserID().get(uid);
    }
    
    
    public Map<UserID, AuthToken> getMapTokenByUserID()
    {
        return getHazelcastInstance().getMap("MapTokenByUserID");
    }
    
    public void setHazelcastInstance(HazelcastInstance hazelcastInstance)
    {
        this.hazelcastInstance = hazelcastInstance;
    }

    public HazelcastInstance getHazelcastInstance()
    {
        return this.hazelcastInstance;
    }
    

    @Override
    public AuthToken createToken(UserID userID)
    {
        // 130 random bits printed in base 32 give at most 26 characters, since each digit carries
        // 5 bits; leading zero bits make the token shorter.
        AuthToken token = AuthToken.createAuthToken(new BigInteger(130, random).toString(32));
        // put replaces any earlier token for this user, so only the newest token is returned by
        // getToken.
        getMapTokenByUserID().put(userID, token);
        return token;
    }

}
