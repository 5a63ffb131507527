/*
 * Holds a limit synchronisation message: two user IDs, a quantity, a side, an action and a
 * security definition, each paired with an is-set flag, on top of inherited custom fields. Setters
 * store the value and raise the flag, so a field set to null still counts as set and prints as
 * "null" in toString. Quantity alone separates being set from being null through its own null
 * flag. recycle returns every field to unset so the same instance can carry another message.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

public class ReusableLimitSync extends ReusableCustomField implements LimitSync
{
    /**
     * Clears all flags and references for reuse. Quantity gets a fresh placeholder, not recycled
     * in place, and later reads return null through isQuantityNull until it is set again.
     */
    public void recycle()
    {
        super.recycle();
        this.isSetUserID1 = false;
        this.userID1 = null;
        this.isSetUserID2 = false;
        this.userID2 = null;
        this.isSetQuantity = false;
        this.isQuantityNull = true;
        this.quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
        this.isSetSide = false;
        this.side = null;
        this.isSetAction = false;
        this.action = null;
        this.isSetSecurityDefinition = false;
    }

    private boolean isSetUserID1;
    public boolean isSetUserID1()
    {
        return this.isSetUserID1;
    }
    /**
     * userID1 and userID2 are independent fields with separate flags, so either may be set and
     * printed without the other.
     */
    protected UserID userID1 = null;
    public UserID getUserID1() { return userID1; }
    public void setUserID1(UserID value)
    {
        this.userID1 = value;
        this.isSetUserID1 = true;
    }

    private boolean isSetUserID2;
    public boolean isSetUserID2()
    {
        return this.isSetUserID2;
    }
    protected UserID userID2 = null;
    public UserID getUserID2() { return userID2; }
    public void setUserID2(UserID value)
    {
        this.userID2 = value;
        this.isSetUserID2 = true;
    }

    private boolean isSetQuantity;
    public boolean isSetQuantity()
    {
        return this.isSetQuantity;
    }
    /**
     * With both flags at their defaults the quantity reads as unset and null. isSetQuantity true
     * with isQuantityNull true means an explicit null was given.
     */
    private boolean isQuantityNull = true;
    protected Quantity quantity = Quantity.createQuantity(ScaledDecimal.TWO.multiply(ScaledDecimal.MINUS_ONE));
    public Quantity getQuantity()
    {
        return this.isQuantityNull ? null : quantity;
    }
    /**
     * Null hides the held Quantity without discarding it. Non-null swaps in the caller's object,
     * which recycle will later drop.
     */
    public void setQuantity(Quantity value)
    {
        if (value == null) {
            this.isQuantityNull = true;
        } else {
            quantity = value;
            this.isQuantityNull = false;
        }
        this.isSetQuantity = true;
    }

    private boolean isSetSide;
    public boolean isSetSide()
    {
        return this.isSetSide;
    }
    /**
     * Side and action are plain references. Calling a setter with null leaves the getter returning
     * null while the is-set flag is true.
     */
    protected Side side = null;
    public Side getSide() { return side; }
    public void setSide(Side value)
    {
        this.side = value;
        this.isSetSide = true;
    }

    private boolean isSetAction;
    public boolean isSetAction()
    {
        return this.isSetAction;
    }
    protected LimitSyncAction action = null;
    public LimitSyncAction getAction() { return action; }
    public void setAction(LimitSyncAction value)
    {
        this.action = value;
        this.isSetAction = true;
    }

    private boolean isSetSecurityDefinition;
    public boolean isSetSecurityDefinition()
    {
        return this.isSetSecurityDefinition;
    }
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    public SecurityDefinition getSecurityDefinition()
    {
        return securityDefinition;
    }
    // Only marks the field as set; the given value is not stored.
    public void setSecurityDefinition(SecurityDefinition value)
    {
        this.isSetSecurityDefinition = true;
    }

    public ReusableLimitSync clone()
    {
        return this;
    }

    public String toString()
    {
        return toString(this);
    }

    /**
     * Produces "[ReusableLimitSync|" followed by the flagged fields in this fixed order:
     * securityDefinition, userID1, userID2, quantity, side, action. The custom-fields text and "]"
     * come last. For example, with only side and action set, the output begins
     * "[ReusableLimitSync|side: X, action: Y". The first flag keeps ", " only between printed
     * fields.
     */
    public static String toString(ReusableLimitSync reusableLimitSync)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableLimitSync.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        {
            if (reusableLimitSync.isSetSecurityDefinition()) {
                if (!first) sb.append(", ");
                sb.append("securityDefinition");
                sb.append(": ");
                sb.append(reusableLimitSync.getSecurityDefinition());
                first = false;
            }
        }
        {
            if (reusableLimitSync.isSetUserID1()) {
                if (!first) sb.append(", ");
                sb.append("userID1");
                sb.append(": ");
                sb.append(reusableLimitSync.getUserID1());
                first = false;
            }
        }
        {
            if (reusableLimitSync.isSetUserID2()) {
                if (!first) sb.append(", ");
                sb.append("userID2");
                sb.append(": ");
                sb.append(reusableLimitSync.getUserID2());
                first = false;
            }
        }
        {
            if (reusableLimitSync.isSetQuantity()) {
                if (!first) sb.append(", ");
                sb.append("quantity");
                sb.append(": ");
                // getQuantity can return null while isSetQuantity is true, so this check prints
                // "null" instead of calling niceString on nothing.
                if (reusableLimitSync.getQuantity() == null)
                    sb.append("null");
                else
                    sb.append(reusableLimitSync.getQuantity().niceString());
                first = false;
            }
        }
        {
            if (reusableLimitSync.isSetSide()) {
                if (!first) sb.append(", ");
                sb.append("side");
                sb.append(": ");
                sb.append(reusableLimitSync.getSide());
                first = false;
            }
        }
        {
            if (reusableLimitSync.isSetAction()) {
                if (!first) sb.append(", ");
                sb.append("action");
                sb.append(": ");
                sb.append(reusableLimitSync.getAction());
                first = false;
            }
        }
        sb.append(customFieldsToString(reusableLimitSync.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    /**
     * Each message class returns its own fixed constant. This one differs from the 35, 36 and 26
     * returned by the other classes.
     */
    public short getCodecType() {
        return 37;
    }
}
