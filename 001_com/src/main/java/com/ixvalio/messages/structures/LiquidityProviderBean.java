/*
 * Stores a liquidity provider's login, password, user ID and send-alive-orders flag, each with an
 * is-set flag raised by its setter. Null-safe equals and additive hashCode compare values.
 * toString lists only flagged fields and masks the password.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.UserID;

public class LiquidityProviderBean extends AbstractStructure implements LiquidityProvider
{
	private final static long serialVersionUID = 10275539472837495L;
	/**
	 * Reapplies non-null object fields through setters on the copy, so their flags rise. The
	 * boolean is copied only when its flag is raised, since a primitive has no null to test.
	 */
	@Override
	public LiquidityProviderBean clone()
	{
		LiquidityProviderBean cloned = (LiquidityProviderBean) super.clone();
		if(this.login != null)
		{
			cloned.setLogin(login);

		}
		if(this.password != null)
		{
			cloned.setPassword(password);

		}
		if(this.userID != null)
		{
			cloned.setUserID(userID);

		}
		if(this.isSetSendAliveOrders)
		{
			cloned.setSendAliveOrders(sendAliveOrders);

		}
		return cloned;
	}

	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if(! (obj instanceof LiquidityProvider))
			return false;
		LiquidityProvider other = (LiquidityProvider) obj;
		if(this.login == null)
		{
			if(other.getLogin() != null)
				return false;
		}
		else if(!this.login.equals(other.getLogin()))
			return false;
		if(this.password == null)
		{
			if(other.getPassword() != null)
				return false;
		}
		else if(!this.password.equals(other.getPassword()))
			return false;
		if(this.userID == null)
		{
			if(other.getUserID() != null)
				return false;
		}
		else if(!this.userID.equals(other.getUserID()))
			return false;
		// Unlike the object fields, the boolean must match both in its flag and in its value. For
		// example, a bean after setSendAliveOrders(false) is unequal to one where it was never
		// set, although both hold false.
		if(this.isSetSendAliveOrders != other.isSetSendAliveOrders())
			return false;
		if(this.sendAliveOrders != other.getSendAliveOrders())
			return false;

		return true;
	}

	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();
		if(login != null)
			result += this.login.hashCode();
		if(password != null)
			result += this.password.hashCode();
		if(userID != null)
			result += this.userID.hashCode();
		// A true flag adds 1 and false adds 0, so the two beans in the equals example share a
		// hash.
		result += this.sendAliveOrders ? 1: 0;
		return result;
	}

	public String toString()
	{
		return toString(this);
	}

	public static String toString(LiquidityProvider liquidityProvider)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(liquidityProvider.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(liquidityProvider.isSetLogin())
		{
			if(! first)
				sb.append(", ");
			sb.append("login");
			sb.append(": ");
			sb.append(( liquidityProvider.getLogin() ));
			first = false;
		}
		if(liquidityProvider.isSetPassword())
		{
			if(! first)
				sb.append(", ");
			sb.append("password");
			sb.append(": ");
			// Prints a fixed mask whenever the password is flagged set, even if it holds null, so
			// the real value never appears in the string.
			sb.append("******");
			first = false;
		}
		if(liquidityProvider.isSetUserID())
		{
			if(! first)
				sb.append(", ");
			sb.append("userID");
			sb.append(": ");
			sb.append(( liquidityProvider.getUserID() ));
			first = false;
		}
		if(liquidityProvider.isSetSendAliveOrders())
		{
			if(! first)
				sb.append(", ");
			sb.append("sendAliveOrders");
			sb.append(": ");
			sb.append(( liquidityProvider.getSendAliveOrders() ));
			first = false;
		}
		sb.append(customFieldsToString(liquidityProvider.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Defaults to false, so a new bean reports every field as unset.
	 */
	protected boolean isSetLogin;

	public boolean isSetLogin()
	{
		return this.isSetLogin;
	}

	protected String login = null;

	public String getLogin()
	{
		return this.login;
	}

	public void setLogin(String login)
	{
		this.login = login;
		this.isSetLogin = true;
	}

	protected boolean isSetPassword;

	public boolean isSetPassword()
	{
		return this.isSetPassword;
	}

	protected String password = null;

	public String getPassword()
	{
		return this.password;
	}

	public void setPassword(String password)
	{
		this.password = password;
		this.isSetPassword = true;
	}

	protected boolean isSetUserID;

	public boolean isSetUserID()
	{
		return this.isSetUserID;
	}

	protected UserID userID = null;

	public UserID getUserID()
	{
		return this.userID;
	}

	public void setUserID(UserID userID)
	{
		this.userID = userID;
		this.isSetUserID = true;
	}

	protected boolean isSetSendAliveOrders;

	public boolean isSetSendAliveOrders()
	{
		return this.isSetSendAliveOrders;
	}

	protected boolean sendAliveOrders = false;

	public boolean getSendAliveOrders()
	{
		return this.sendAliveOrders;
	}

	public void setSendAliveOrders(boolean sendAliveOrders)
	{
		this.sendAliveOrders = sendAliveOrders;
		this.isSetSendAliveOrders = true;
	}

	/**
	 * Returns a bean with no field set and no flag raised.
	 */
	public static LiquidityProviderBean createDefault()
	{
		LiquidityProviderBean value = new LiquidityProviderBean();

		return value;
	}

	public short getCodecType()
	{
		return LiquidityProvider_CODEC_TYPE;
	}
}
