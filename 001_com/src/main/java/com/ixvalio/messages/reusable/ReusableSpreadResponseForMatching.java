/*
 * Stores a spread response as a pooled object made up of markUps, sender, observer and
 * securityDefinition, each paired with a private isSet flag. Setters and addMarkUp raise a flag,
 * recycle() lowers it, and toString prints only flagged fields. The print order is markUps,
 * sender, observer, securityDefinition, followed by the custom fields held by the base class. The
 * list and the securityDefinition object are final, so they are emptied or recycled in place, and
 * any reference a caller holds keeps tracking this instance.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.SpreadResponseForMatching;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Pooled spread response variant whose recycle() clears its own fields and then delegates to the base class.
 */
@SuppressWarnings("all")
public class ReusableSpreadResponseForMatching extends ReusableCustomField implements SpreadResponseForMatching
{

    @Override
    public void recycle() {
        // Each value is cleared before its flag is lowered. The final list and definition are
        // reset in place because they cannot be reassigned.
        markUps.clear();
        isSetMarkUps = false;
        sender = null;
        isSetSender = false;
        observer = null;
        isSetObserver = false;
        isSetSecurityDefinition = false;
        securityDefinition.recycle();
        super.recycle();
    }

    /**
     * addMarkUp raises this flag and only recycle() lowers it. While raised, toString prints
     * "markUps [...]" even when the list is empty.
     */
    private boolean isSetMarkUps;

    public boolean isSetMarkUps() {
        return isSetMarkUps;        
    }

    /**
     * getMarkUps returns this list itself, not a copy, so a caller's edits change this object
     * without updating the flag.
     */
    protected final java.util.List<com.ixvalio.messages.fields.Price> markUps = new java.util.ArrayList<>();

    private boolean isSetSender;

    public boolean isSetSender() {
        return isSetSender;        
    }

    /**
     * Kept by reference. A null passed to setSender still counts as set and prints as "sender:
     * null".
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
     * Owned definition returned by getSecurityDefinition. recycle() resets it in place, so its
     * identity survives reuse.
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
     * Relies on Price equality through the list's contains. Duplicates are possible because
     * addMarkUp does not filter them.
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
     * Appends in call order. A null element is accepted here but makes toString throw when it
     * calls niceString.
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
     * Stores the reference and raises the flag even for null.
     */
    public void setSender(com.ixvalio.messages.structures.User value) {
        sender = value;
        isSetSender = true;        
    }

    public com.ixvalio.messages.structures.User getObserver() {
        return observer;
    }

    /**
     * Same contract as setSender: the reference is stored and the flag is raised whatever value
     * is.
     */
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
    public ReusableSpreadResponseForMatching clone() {
        return this;
    }

    @Override
    public java.lang.String toString() {
        return toString(this);
    }

    /**
     * Joins the flagged fields with ", ", using first to skip the separator before the leading
     * one. For example, with only observer O set, the text is
     * "[ReusableSpreadResponseForMatching|observer: O", then the custom-field text and "]".
     */
    public static java.lang.String toString(ReusableSpreadResponseForMatching reusableSpreadResponseForMatching) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableSpreadResponseForMatching.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (reusableSpreadResponseForMatching.isSetMarkUps()) {
            if (!first)
                sb.append(", ");
            sb
              .append("markUps").append(" [");
            // Reads the size once and renders each Price with niceString, so the prices A and B
            // show as "markUps [a, b]".
            int __wstmp_loop_size = reusableSpreadResponseForMatching.getMarkUps().size();
            for (int __wstmp_loop_index = 0; __wstmp_loop_index != __wstmp_loop_size; __wstmp_loop_index++) {
                if (__wstmp_loop_index != 0)
                    sb.append(", ");
                sb
                  .append(reusableSpreadResponseForMatching.getMarkUps() == null ? "null" : reusableSpreadResponseForMatching.getMarkUps().get(__wstmp_loop_index).niceString());            
            }
            sb.append(']');
            first = false;        
        }
        if (reusableSpreadResponseForMatching.isSetSender()) {
            if (!first)
                sb.append(", ");
            sb
              .append("sender").append(": ")
              .append(reusableSpreadResponseForMatching.getSender());
            first = false;        
        }
        if (reusableSpreadResponseForMatching.isSetObserver()) {
            if (!first)
                sb.append(", ");
            sb
              .append("observer").append(": ")
              .append(reusableSpreadResponseForMatching.getObserver());
            first = false;        
        }
        // Printed last among own fields, through the definition's own toString.
        if (reusableSpreadResponseForMatching.isSetSecurityDefinition()) {
            if (!first)
                sb.append(", ");
            sb
              .append("securityDefinition").append(": ")
              .append(reusableSpreadResponseForMatching.getSecurityDefinition());
            first = false;        
        }
        // Custom fields from the base class follow all own fields, and no separator is added here.
        sb.append(customFieldsToString(reusableSpreadResponseForMatching.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. It differs from the values used by the other classes in this
     * document.
     */
    public short getCodecType() { return 328; }

}
