/*
 * Carries sender, observer, securityDefinition and a markUps list, plus a second Price list,
 * backMarkUps, that follows the same add, count, contains and flag rules. Each field is guarded by
 * a private isSet flag. Setters raise the flag, recycle() lowers it, and toString consults it to
 * decide what to print. Both lists and the securityDefinition object are final, so a reference
 * obtained from a getter keeps showing the live state of this instance after reuse. toString
 * prints markUps, sender, observer, securityDefinition and then backMarkUps, followed by the
 * custom fields kept by the base class.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.SpreadResponseForMarketData;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Pooled variant that adds backMarkUps next to markUps; recycle() resets the inherited state,
 * backMarkUps, markUps, sender, observer and securityDefinition.
 */
@SuppressWarnings("all")
public class ReusableSpreadResponseForMarketData extends ReusableCustomField implements SpreadResponseForMarketData
{

    /**
     * The base reset runs before the local one. The two lists are emptied rather than reassigned
     * because they are final and callers may still hold them.
     */
    @Override
    public void recycle() {
        super.recycle();
        isSetBackMarkUps = false;
        backMarkUps.clear();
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
     * Only addBackMarkUp raises this flag and only recycle() lowers it. It is independent of
     * isSetMarkUps, so either list can be printed without the other.
     */
    private boolean isSetBackMarkUps;

    public boolean isSetBackMarkUps() {
        return isSetBackMarkUps;        
    }

    /**
     * Separate from markUps: adding here never changes getMarkUpCount, and hasBackMarkUp searches
     * only this list.
     */
    protected final java.util.List<com.ixvalio.messages.fields.Price> backMarkUps = new java.util.ArrayList<>();

    private boolean isSetMarkUps;

    public boolean isSetMarkUps() {
        return isSetMarkUps;        
    }

    /**
     * getMarkUps returns this same list, so edits a caller makes through it bypass isSetMarkUps.
     */
    protected final java.util.List<com.ixvalio.messages.fields.Price> markUps = new java.util.ArrayList<>();

    private boolean isSetSender;

    public boolean isSetSender() {
        return isSetSender;        
    }

    /**
     * Held by reference. setSender(null) still counts as set, and toString then prints "sender:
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
     * Owned object that getSecurityDefinition returns. recycle() resets its content in place
     * instead of allocating a new one.
     */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

    public java.util.List<com.ixvalio.messages.fields.Price> getBackMarkUps() {
        return backMarkUps;
    }

    public void setBackMarkUps(java.util.List<com.ixvalio.messages.fields.Price> values) {
        if (values == null) {
            isSetBackMarkUps = true;
            return;        
        }
        throw new NotImplementedException();
    }

    public int getBackMarkUpCount() {
        return backMarkUps.size();
    }

    /**
     * Uses the list's contains and so depends on Price equality. Duplicates can exist because the
     * add methods do not filter them.
     */
    public boolean hasBackMarkUp(com.ixvalio.messages.fields.Price elt) {
        return backMarkUps.contains(elt);
    }

    public void setBackMarkUp(com.ixvalio.messages.fields.Price elt) {
        throw new NotImplementedException();
    }

    public void appendBackMarkUps(java.util.List<com.ixvalio.messages.fields.Price> values) {
        throw new NotImplementedException();        
    }

    /**
     * Appends in call order, with no null or duplicate check. toString prints elements in that
     * same order, and a null element makes the niceString call there throw.
     */
    public void addBackMarkUp(com.ixvalio.messages.fields.Price elt) {
        backMarkUps.add(elt);
        isSetBackMarkUps = true;        
    }

    public void removeBackMarkUp(com.ixvalio.messages.fields.Price elt) {
        throw new NotImplementedException();
    }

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
     * Same rules as addBackMarkUp, applied to the markUps list and its own flag.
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
     * Same contract as setSender: stores the reference and raises the flag even when value is
     * null.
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
    public ReusableSpreadResponseForMarketData clone() {
        return this;
    }

    @Override
    public java.lang.String toString() {
        return toString(this);
    }

    /**
     * The output order differs from the declaration order. For example, with one markUp P and one
     * backMarkUp Q added and nothing else set, the text is
     * "[ReusableSpreadResponseForMarketData|markUps [p], backMarkUps [q]", then the custom-field
     * text and "]". Here p and q are the niceString results, and the comma comes from first being
     * false after markUps.
     */
    public static java.lang.String toString(ReusableSpreadResponseForMarketData reusableSpreadResponseForMarketData) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableSpreadResponseForMarketData.getClass().getSimpleName()).append('|');
        boolean first = true;
        if (reusableSpreadResponseForMarketData.isSetMarkUps()) {
            if (!first)
                sb.append(", ");
            sb
              .append("markUps").append(" [");
            // Reads the size once, then indexes the list. Entries after the first are preceded by
            // ", " inside the brackets.
            int __wstmp_loop_size = reusableSpreadResponseForMarketData.getMarkUps().size();
            for (int __wstmp_loop_index = 0; __wstmp_loop_index != __wstmp_loop_size; __wstmp_loop_index++) {
                if (__wstmp_loop_index != 0)
                    sb.append(", ");
                sb
                  .append(reusableSpreadResponseForMarketData.getMarkUps() == null ? "null" : reusableSpreadResponseForMarketData.getMarkUps().get(__wstmp_loop_index).niceString());            
            }
            sb.append(']');
            first = false;        
        }
        if (reusableSpreadResponseForMarketData.isSetSender()) {
            if (!first)
                sb.append(", ");
            sb
              .append("sender").append(": ")
              .append(reusableSpreadResponseForMarketData.getSender());
            first = false;        
        }
        if (reusableSpreadResponseForMarketData.isSetObserver()) {
            if (!first)
                sb.append(", ");
            sb
              .append("observer").append(": ")
              .append(reusableSpreadResponseForMarketData.getObserver());
            first = false;        
        }
        // Printed through the definition's own toString, with no brackets around it.
        if (reusableSpreadResponseForMarketData.isSetSecurityDefinition()) {
            if (!first)
                sb.append(", ");
            sb
              .append("securityDefinition").append(": ")
              .append(reusableSpreadResponseForMarketData.getSecurityDefinition());
            first = false;        
        }
        if (reusableSpreadResponseForMarketData.isSetBackMarkUps()) {
            if (!first)
                sb.append(", ");
            sb
              .append("backMarkUps").append(" [");
            // Same rendering as markUps, but over backMarkUps, so the two lists appear as separate
            // bracketed groups.
            int __wstmp_loop_size = reusableSpreadResponseForMarketData.getBackMarkUps().size();
            for (int __wstmp_loop_index = 0; __wstmp_loop_index != __wstmp_loop_size; __wstmp_loop_index++) {
                if (__wstmp_loop_index != 0)
                    sb.append(", ");
                sb
                  .append(reusableSpreadResponseForMarketData.getBackMarkUps() == null ? "null" : reusableSpreadResponseForMarketData.getBackMarkUps().get(__wstmp_loop_index).niceString());            
            }
            sb.append(']');
            first = false;        
        }
        // Base-class custom fields are appended last, after every own field, with no separator
        // added here.
        sb.append(customFieldsToString(reusableSpreadResponseForMarketData.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Fixed code for this class. It is distinct from the codes of the other classes in this
     * document.
     */
    public short getCodecType() { return 327; }

}
