/*
 * Hands out short MDReqIDs per security and venue. Each new ID is the start of a UID.next() value
 * cut to maxLen characters and is redrawn while the cache already holds it. It is then stored
 * under its security and venue for later lookup or removal.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.util.UID;

/**
 * <p/>
 * Generates and holds MDreqIDs.
 */
public class UIDMDReqIDProvider implements MDReqIDProvider {
    private final MDReqIDCache cache = new MDReqIDCache();
    private int maxLen = 4;

    private MDReqID constructMDReqID(SecurityID secID, UserID venueID) {
        String id = UID.next();
        // Cutting to maxLen makes repeats likelier as maxLen shrinks; the retry loop in newMDReqID
        // absorbs them.
        if (id.length() > maxLen) {
            id = id.substring(0, maxLen);
        }
        return MDReqID.createMDReqID(id);
    }

    @Override
    public MDReqID newMDReqID(SecurityID secID, UserID venueID) {
        // The loop ends only when an ID not already in the cache is drawn.
        for(;;) {
            MDReqID ret = constructMDReqID(secID, venueID);
            if (cache.contains(ret)) {
                continue;
            }
            cache.put(secID, venueID, ret);
            return ret;
        }
    }

    @Override
    public MDReqID getMDReqID(SecurityID secID, UserID venueID) {
        return cache.get(secID, venueID);
    }

    @Override
    public MDReqID removeMDReqID(SecurityID secID, UserID venueID) {
        return cache.remove(secID, venueID);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    /**
     * Max length of generated MDReqIDs
     * @return the max length
     */
    public int getMaxLen() {
        return maxLen;
    }

    /**
     * Value must be >= 3
     * @param maxLen new max length
     */
    public void setMaxLen(int maxLen) {
        // Checked only when set, so IDs generated earlier keep their old length.
        if (maxLen < 3) {
            throw new RuntimeException("MaxLen must be >= 3");
        }
        this.maxLen = maxLen;
    }
}
