/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A password credential. Its string form ("PWD:" and the Base64 of the password) is what a login by strings takes.
 */
public class PasswordSecurityContext
{
	public static final String PREFIX = "PWD:";

	private final String password;

	public PasswordSecurityContext(String password)
	{
		this.password = password;
	}

	public String getSecurityContextString()
	{
		return PREFIX + Base64.getEncoder().encodeToString((password == null ? "" : password).getBytes(StandardCharsets.UTF_8));
	}
}
