/*
 * Tells whether the given profile equals the liquidity-provider profile; a null profile gives
 * false.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.Profile;

public class ProfileUtil {

	private ProfileUtil() {
	}

	public static boolean isProfileLiquidityProvider(Profile profile) {
		return Profile.LIQUIDITY_PROVIDER().equals(profile);
	}
}
