/*
 * Tracks the request IDs of live subscriptions in two views: a per-instrument map from venue to
 * request ID for lookups by pair, and a flat set of IDs for membership checks. put and remove keep
 * both views in step, and put holds the outer map's lock while it creates and fills an inner map,
 * so a concurrent remove cannot drop that map in between.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registry mapping (instrument, LP) to MDReqID used in subscriptions to the LP.
 */
public class MDReqIDCache {

    private final ConcurrentMap<SecurityID, ConcurrentMap<UserID, MDReqID>> lpRequests = new ConcurrentHashMap<>();

    /**
     * Flat set that backs contains; put adds to it, and remove and clear take from it.
     */
    private final Set<MDReqID> currentMDReqIDs = Collections.newSetFromMap(new ConcurrentHashMap<MDReqID,Boolean>());
    
    private final Logger log = LoggerFactory.getLogger(getClass());

    public void put(SecurityID secID, UserID venueID, MDReqID mdReqID) {
        synchronized (lpRequests) {
            ConcurrentMap<UserID, MDReqID> forVenue = lpRequests.get(secID);
            if (forVenue == null) {
                ConcurrentHashMap<UserID, MDReqID> newValue = new ConcurrentHashMap<>();
                // putIfAbsent returns the map already stored by another thread, if any, which is
                // then used instead of newValue.
                forVenue = lpRequests.putIfAbsent(secID, newValue);
                if (forVenue == null) {
                    forVenue = newValue;
                }
            }
            forVenue.put(venueID, mdReqID);
        }
        currentMDReqIDs.add(mdReqID);
    }

    public MDReqID get(SecurityID secID, UserID venueID) {
        ConcurrentMap<UserID, MDReqID> forVenues = lpRequests.get(secID);
        if (forVenues == null) {
            return null;
        }
        return forVenues.get(venueID);
    }

    public boolean contains(MDReqID mdReqID) {
        return currentMDReqIDs.contains(mdReqID);
    }

    public MDReqID remove(SecurityID secID, UserID venueID) {
        ConcurrentMap<UserID, MDReqID> forVenues = lpRequests.get(secID);
        if (forVenues == null) {
        	log.warn("No existing subscription on " + secID);
            return null;
        }
        // This removal runs outside the lock; the outer entry is dropped below only when the inner
        // map is left empty, and only if it still maps to that same inner map.
        MDReqID ret = forVenues.remove(venueID);
        if (ret == null) {
        	log.warn("No existing subscription on " + secID + " for venue " + venueID);
            return null;
        }
        // The check and the removal hold the same lock as put, so no put slips between them.
        synchronized (lpRequests) {
            if (forVenues.isEmpty()) {
                lpRequests.remove(secID, forVenues);
            }
        }
        currentMDReqIDs.remove(ret);
        return ret;
    }

    /**
     * Empties both views one after the other without taking the lock.
     */
    public void clear(){
        currentMDReqIDs.clear();
        lpRequests.clear();
    }

}
