/*
 * Holds the settings of a liquidity provider entry: login, password, user ID and a
 * send-alive-orders switch, each with an is-set flag, plus inherited custom fields. Setters store
 * a value and raise its flag, and recycle returns everything to unset with sendAliveOrders back to
 * false. clone builds a new instance and copies custom fields, flags and values into it. toString
 * prints only flagged fields and never shows the password text.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LiquidityProvider;

public class ReusableLiquidityProvider extends ReusableCustomField implements LiquidityProvider
{
    public void recycle()
    {
        super.recycle();
        this.isSetLogin = false;
        this.login = null;
        this.isSetPassword = false;
        this.password = null;
        this.isSetUserID = false;
        this.userID = null;
        this.isSetSendAliveOrders = false;
        this.sendAliveOrders = false;
    }

    private boolean isSetLogin;
    public boolean isSetLogin()
    {
        return this.isSetLogin;
    }
    protected String login = null;
    public String getLogin() { return login; }
    public void setLogin(String value)
    {
        this.login = value;
        this.isSetLogin = true;
    }

    private boolean isSetPassword;
    public boolean isSetPassword()
    {
        return this.isSetPassword;
    }
    protected String password = null;
    public String getPassword() { return password; }
    public void setPassword(String value)
    {
        this.password = value;
        this.isSetPassword = true;
    }

    private boolean isSetUserID;
    public boolean isSetUserID()
    {
        return this.isSetUserID;
    }
    protected UserID userID = null;
    public UserID getUserID() { return userID; }
    public void setUserID(UserID value)
    {
        this.userID = value;
        this.isSetUserID = true;
    }

    private boolean isSetSendAliveOrders;
    public boolean isSetSendAliveOrders()
    {
        return this.isSetSendAliveOrders;
    }
    /**
     * A primitive boolean cannot be null, so only isSetSendAliveOrders tells an explicit false
     * apart from the default false.
     */
    protected boolean sendAliveOrders = false;
    public boolean getSendAliveOrders() { return sendAliveOrders; }
    public void setSendAliveOrders(boolean value)
    {
        this.sendAliveOrders = value;
        this.isSetSendAliveOrders = true;
    }

    /**
     * The copy receives the same login, password and userID references rather than duplicates; the
     * strings are immutable. Because the flags are copied too, the copy's toString lists the same
     * fields as the source.
     */
    public ReusableLiquidityProvider clone()
    {
        ReusableLiquidityProvider copy = new ReusableLiquidityProvider();
        // Carries over the inherited custom fields before the class's own fields are assigned.
        copy.copyCustomFieldsFrom(this);
        copy.isSetLogin = this.isSetLogin;
        copy.login = this.login;
        copy.isSetPassword = this.isSetPassword;
        copy.password = this.password;
        copy.isSetUserID = this.isSetUserID;
        copy.userID = this.userID;
        copy.isSetSendAliveOrders = this.isSetSendAliveOrders;
        copy.sendAliveOrders = this.sendAliveOrders;
        return copy;
    }

    public String toString()
    {
        return toString(this);
    }

    /**
     * Produces text such as "[ReusableLiquidityProvider|login: l, password: ********,
     * sendAliveOrders: true" followed by the custom-fields text and "]". The first flag adds ", "
     * only between fields that are printed.
     */
    public static String toString(ReusableLiquidityProvider reusableLiquidityProvider)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableLiquidityProvider.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        {
            if (reusableLiquidityProvider.isSetLogin()) {
                if (!first) sb.append(", ");
                sb.append("login");
                sb.append(": ");
                sb.append(reusableLiquidityProvider.getLogin());
                first = false;
            }
        }
        {
            if (reusableLiquidityProvider.isSetPassword()) {
                if (!first) sb.append(", ");
                sb.append("password");
                sb.append(": ");
                // A set password always prints as eight asterisks whatever its length, and a null
                // one as "null", so text built from toString never carries the password itself.
                sb.append(reusableLiquidityProvider.getPassword() == null ? "null" : "********");
                first = false;
            }
        }
        {
            if (reusableLiquidityProvider.isSetUserID()) {
                if (!first) sb.append(", ");
                sb.append("userID");
                sb.append(": ");
                sb.append(reusableLiquidityProvider.getUserID());
                first = false;
            }
        }
        {
            if (reusableLiquidityProvider.isSetSendAliveOrders()) {
                if (!first) sb.append(", ");
                sb.append("sendAliveOrders");
                sb.append(": ");
                sb.append(reusableLiquidityProvider.getSendAliveOrders());
                first = false;
            }
        }
        sb.append(customFieldsToString(reusableLiquidityProvider.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    public short getCodecType() {
        return 26;
    }
}
