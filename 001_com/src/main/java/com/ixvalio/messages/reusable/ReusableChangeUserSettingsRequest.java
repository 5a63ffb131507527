/*
 * Carries a request to change a user's login or password. It holds a request ID, login, current
 * password and new password, each with a value and a setter-raised flag. toString prints the login
 * as given but replaces both passwords with a fixed mask. Routing comes from a lazily built bean
 * on first read, so it is never returned as null. Because setters only touch their own field,
 * callers refilling an instance rely on recycle to drop the previous values.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

/**
 * A pooled request for changing a user's login or password; recycle clears every field and flag so
 * a reused instance keeps no credentials or routing from its last use.
 */
public class ReusableChangeUserSettingsRequest extends ReusableCustomField implements ChangeUserSettingsRequest {

    /**
     * The parent state is cleared first, then both password fields along with the other fields, so
     * nothing from the last use stays readable through the getters.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetCUSReqID = false;
        cUSReqID = null;
        isSetLogin = false;
        login = null;
        isSetPassword = false;
        password = null;
        isSetNewPassword = false;
        newPassword = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }

    @Override
    public boolean isSetCUSReqID() {
        return isSetCUSReqID;
    }

    private boolean isSetCUSReqID;

    @Override
    public CUSReqID getCUSReqID() {
        return this.cUSReqID;
    }

    @Override
    public void setCUSReqID(CUSReqID value) {
        this.cUSReqID = value;
        isSetCUSReqID = true;
    }

    protected CUSReqID cUSReqID = null;

    @Override
    public boolean isSetLogin() {
        return isSetLogin;
    }

    private boolean isSetLogin;

    @Override
    public Login getLogin() {
        return this.login;
    }

    @Override
    public void setLogin(Login value) {
        this.login = value;
        isSetLogin = true;
    }

    protected Login login = null;

    @Override
    public boolean isSetPassword() {
        return isSetPassword;
    }

    /**
     * Raised only by setPassword. toString reads this flag, not the value, to decide whether to
     * print the masked entry.
     */
    private boolean isSetPassword;

    @Override
    public Password getPassword() {
        return this.password;
    }

    @Override
    public void setPassword(Password value) {
        // A null password still raises the flag, so toString prints the mask even when no password
        // is held.
        this.password = value;
        isSetPassword = true;
    }

    protected Password password = null;

    @Override
    public boolean isSetNewPassword() {
        return isSetNewPassword;
    }

    private boolean isSetNewPassword;

    @Override
    public Password getNewPassword() {
        return this.newPassword;
    }

    @Override
    public void setNewPassword(Password value) {
        // Kept separate from password, so either one may be set alone. Each has its own flag and
        // its own masked entry in toString.
        this.newPassword = value;
        isSetNewPassword = true;
    }

    protected Password newPassword = null;

    @Override
    public boolean isSetMessageRouting() {
        return isSetMessageRouting;
    }

    private boolean isSetMessageRouting;

    @Override
    public MessageRouting getMessageRouting() {
        // The lazily built bean does not raise isSetMessageRouting. Only setMessageRouting does.
        if (this.messageRouting == null) {
            this.messageRouting = new MessageRoutingBean();
        }
        return this.messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    protected MessageRouting messageRouting;

    /**
     * Returns this same instance, so the result shares its credential fields with the original.
     */
    @Override
    public ReusableChangeUserSettingsRequest clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public static String toString(final ReusableChangeUserSettingsRequest reusableChangeUserSettingsRequest) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableChangeUserSettingsRequest.getClass().getSimpleName());
        sb.append('|');
        // Routing is written first, so first turns false before any flagged field, and every
        // flagged field gets a comma before it.
        boolean first = true;
        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(reusableChangeUserSettingsRequest.getMessageRouting());
        first = false;
        if (reusableChangeUserSettingsRequest.isSetCUSReqID()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("cUSReqID");
            sb.append(": ");
            sb.append(reusableChangeUserSettingsRequest.getCUSReqID());
            first = false;
        }
        if (reusableChangeUserSettingsRequest.isSetLogin()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("login");
            sb.append(": ");
            // The login is printed through its own string form, without masking.
            sb.append(reusableChangeUserSettingsRequest.getLogin());
            first = false;
        }
        // Example: with login L, password and newPassword all set, the output reads
        // [ReusableChangeUserSettingsRequest|messageRouting: <routing>, login: L, password:
        // ******, newPassword: ******, followed by the custom-field text and ].
        if (reusableChangeUserSettingsRequest.isSetPassword()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("password");
            sb.append(": ");
            // The getter is never called here, so no password value reaches the text, whatever it
            // holds.
            sb.append("******");
            first = false;
        }
        if (reusableChangeUserSettingsRequest.isSetNewPassword()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("newPassword");
            sb.append(": ");
            sb.append("******");
            first = false;
        }

        // The parent's custom-field text is placed after the masked entries and before the closing
        // bracket.
        sb.append(customFieldsToString(reusableChangeUserSettingsRequest.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. It differs from the values returned by the other classes shown.
     */
    @Override
    public short getCodecType() {
        return 111;
    }
}
