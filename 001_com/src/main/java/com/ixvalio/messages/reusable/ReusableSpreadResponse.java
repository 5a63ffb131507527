/*
 * Holds a spread response as a mutable, pooled object whose state recycle() wipes so that the same
 * instance can be filled again. Each field has a private isSet flag. Setters and addMarkUp raise
 * the flag, recycle() lowers it, and toString prints only the fields whose flag is raised. The
 * markUps list and the securityDefinition object are final and reused. They are cleared or
 * recycled in place rather than replaced, so a reference taken from their getters stays bound to
 * this instance across reuse.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.SpreadResponse;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

@SuppressWarnings("all")
public class ReusableSpreadResponse extends ReusableCustomField implements SpreadResponse
{

    /**
     * Runs the base reset first, then lowers each local flag. sender and observer drop to null,
     * while the final markUps list and securityDefinition are emptied and recycled in place.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetMarkUps = false;
        markUps.clear();
        isSetSender = false;
        sender = null;
        isSetObserver = false;
        observer = null;
        isSetSecurityDefinition = false;
        securityDefinition.recycle();
    }

    /**
     * addMarkUp raises this flag and only recycle() lowers it. While it is raised, toString prints
     * the markUps block even if the list has since been emptied through getMarkUps, giving
     * "markUps []".
     */
    private boolean isSetMarkUps;

    public boolean isSetMarkUps() {
        return isSetMarkUps;        
    }

    /**
     * getMarkUps hands out this same list, so changes a caller makes to it alter this object's
     * state without touching isSetMarkUps.
     */
    protected final java.util.List<com.ixvalio.messages.fields.Price> markUps = new java.util.ArrayList<>();

    private boolean isSetSender;

    public boolean isSetSender() {
        return isSetSender;        
    }

    /**
     * Stored by reference as given. setSender(null) still raises the flag, so toString then prints
     * "sender: null".
     */
    protected com.ixvalio.messages.structures.User sender;

    private boolean isSetObserver;

    public boolean isSetObserver() {
        return isSetObserver;        
    }

    protected com.ixvalio.messages.structures.User observer;

    private boolean isSetSecurityDefinition;

    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;        
    }

    /**
     * Owned instance that getSecurityDefinition always returns. recycle() resets its content, but
     * the object itself is never replaced.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    public java.util.List<com.ixvalio.messages.fields.Price> getMarkUps() {
        return markUps;
    }

    public void setMarkUps(java.util.List<com.ixvalio.messages.fields.Price> values) {
        if (values == null) {
            isSetMarkUps = true;
            return;        
        }
        throw new NotImplementedException();
    }

    public int getMarkUpCount() {
        return markUps.size();
    }

    /**
     * Membership follows the list's contains, so it relies on Price equality. Duplicates can be
     * present because addMarkUp does not check for them.
     */
    public boolean hasMarkUp(com.ixvalio.messages.fields.Price elt) {
        return markUps.contains(elt);
    }

    public void setMarkUp(com.ixvalio.messages.fields.Price elt) {
        throw new NotImplementedException();
    }

    public void appendMarkUps(java.util.List<com.ixvalio.messages.fields.Price> values) {
        throw new NotImplementedException();        
    }

    /**
     * Appends in call order, with no null or duplicate check. A null element makes toString throw
     * when it calls niceString on that element.
     */
    public void addMarkUp(com.ixvalio.messages.fields.Price elt) {
        markUps.add(elt);
        isSetMarkUps = true;        
    }

    public void removeMarkUp(com.ixvalio.messages.fields.Price elt) {
        throw new NotImplementedException();
    }

    public com.ixvalio.messages.structures.User getSender() {
        return sender;
    }

    /**
     * Raises the flag even when value is null, so a null sender is still reported as set.
     */
    public void setSender(com.ixvalio.messages.structures.User value) {
        sender = value;
        isSetSender = true;        
    }

    public com.ixvalio.messages.structures.User getObserver() {
        return observer;
    }

    public void setObserver(com.ixvalio.messages.structures.User value) {
        observer = value;
        isSetObserver = true;        
    }

    public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition() {
        return securityDefinition;
    }

    public void setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition value) {
        isSetSecurityDefinition = true;        
    }

    @Override
    public ReusableSpreadResponse clone() {
        return this;
    }

    @Override
    public java.lang.String toString() {
        return toString(this);
    }

    /**
     * Builds "[SimpleName|" and then the flagged fields in the order securityDefinition, markUps,
     * sender, observer. The first variable puts ", " before every field except the first one
     * printed. For example, with only sender S set, the text is "[ReusableSpreadResponse|sender:
     * S", followed by the custom-field text and "]".
     */
    public static java.lang.String toString(ReusableSpreadResponse reusableSpreadResponse) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableSpreadResponse.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (reusableSpreadResponse.isSetSecurityDefinition()) {
            if (!first)
                sb.append(", ");
            sb
              .append("securityDefinition").append(": ")
              .append(reusableSpreadResponse.getSecurityDefinition());
            first = false;        
        }
        if (reusableSpreadResponse.isSetMarkUps()) {
            if (!first)
                sb.append(", ");
            sb
              .append("markUps").append(" [");
            // Reads the size once and renders each element with niceString, joined by ", ". Two
            // prices A and B therefore give "markUps [a, b]", where a and b are their niceString
            // results.
            int __wstmp_loop_size = reusableSpreadResponse.getMarkUps().size();
            for (int __wstmp_loop_index = 0; __wstmp_loop_index != __wstmp_loop_size; __wstmp_loop_index++) {
                if (__wstmp_loop_index != 0)
                    sb.append(", ");
                sb
                  .append(reusableSpreadResponse.getMarkUps() == null ? "null" : reusableSpreadResponse.getMarkUps().get(__wstmp_loop_index).niceString());            
            }
            sb.append(']');
            first = false;        
        }
        if (reusableSpreadResponse.isSetSender()) {
            if (!first)
                sb.append(", ");
            sb
              .append("sender").append(": ")
              .append(reusableSpreadResponse.getSender());
            first = false;        
        }
        if (reusableSpreadResponse.isSetObserver()) {
            if (!first)
                sb.append(", ");
            sb
              .append("observer").append(": ")
              .append(reusableSpreadResponse.getObserver());
            first = false;        
        }
        // Custom fields kept by the base class come after all own fields, and no separator is
        // added before them here.
        sb.append(customFieldsToString(reusableSpreadResponse.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. It differs from the values returned by the other classes in this
     * document.
     */
    public short getCodecType() { return 32; }

}
