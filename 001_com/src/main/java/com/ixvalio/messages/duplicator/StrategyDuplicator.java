package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.User;

/**
 * Strategy field copier.
 *
 * @param <T> type of target object
 */
public class StrategyDuplicator<T extends Strategy> implements MessageElementDuplicator<Strategy, T> {

    @SuppressWarnings("unchecked")
    public static final StrategyDuplicator<Strategy> instance = new StrategyDuplicator();

    /**
     * When checkIsSet is true, only fields the original reports as set are written, so unset
     * fields on the copy keep whatever they held; when false, every field is written from the
     * getters, unset ones included. Custom fields are copied last in both modes.
     */
    public void copyFields(Strategy original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            if (original.isSetClientStrategyID())
                copy.setClientStrategyID(original.getClientStrategyID());
            if (original.isSetStrategyID())
                copy.setStrategyID(original.getStrategyID());
            if (original.isSetStrategyStatus())
                copy.setStrategyStatus(original.getStrategyStatus());
            if (original.isSetOperation())
                copy.setOperation(original.getOperation());
            // Nested objects are rebuilt through fill methods instead of shared by reference; the
            // null check keeps fillOwner from dereferencing a set-but-null owner.
            if (original.isSetOwner() && original.getOwner() != null)
                fillOwner(original, copy, true);
            if (original.isSetLastOperatorID())
                copy.setLastOperatorID(original.getLastOperatorID());
            if (original.isSetReason())
                copy.setReason(original.getReason());
            if (original.isSetTimeStamp())
                copy.setTimeStamp(original.getTimeStamp());
            // Same null guard as the owner: a failover object that is flagged set but null is
            // skipped, leaving the copy's value untouched.
            if (original.isSetFailoverData() && original.getFailoverData() != null)
                fillFailoverData(original, copy, true);
            if (original.isSetPendingData() && original.getPendingData() != null)
                fillPendingData(original, copy, true);
            if (original.isSetOrchestrationParentID())
                copy.setOrchestrationParentID(original.getOrchestrationParentID());
            if (original.isSetClient())
                copy.setClient(original.getClient());
        } else {
            // copy fields directly without checking if they were set
            copy.setClientStrategyID(original.getClientStrategyID());
            copy.setStrategyID(original.getStrategyID());
            copy.setStrategyStatus(original.getStrategyStatus());
            copy.setOperation(original.getOperation());
            // Without the null check, fillOwner would fail on originalOwner; a null owner means
            // the copy's owner is never assigned in this mode.
            if (original.getOwner() != null)
                fillOwner(original, copy, false);
            copy.setLastOperatorID(original.getLastOperatorID());
            copy.setReason(original.getReason());
            copy.setTimeStamp(original.getTimeStamp());
            if (original.getFailoverData() != null)
                fillFailoverData(original, copy, false);
            if (original.getPendingData() != null)
                fillPendingData(original, copy, false);
            copy.setOrchestrationParentID(original.getOrchestrationParentID());
            copy.setClient(original.getClient());
        }
        // Runs after the named fields in both branches, so any custom-field handling sees the copy
        // with its standard fields already filled.
        copy.copyCustomFieldsFrom(original);
    }

    /**
     * Copies {@link User} object into supplied object
     * using {@link #createUser(Strategy, Strategy, User) } method.
     *
     * @param copy target object for copied field
     */
    protected void fillOwner(Strategy original, T copy, boolean checkIsSet) {
        // Precondition: original.getOwner() is non-null; copyFields checks this before calling.
        if (checkIsSet) {
            User originalOwner = original.getOwner();
            // createUser already sets user ID and name; the calls below may write them again,
            // which is harmless because the values match.
            User copyOwner = createUser(original, copy, originalOwner);
            if (originalOwner.isSetUserID())
                copyOwner.setUserID(originalOwner.getUserID());
            if (originalOwner.isSetName())
                copyOwner.setName(originalOwner.getName());
            if (originalOwner.isSetLogin())
                copyOwner.setLogin(originalOwner.getLogin());
            if (originalOwner.isSetPassword())
                copyOwner.setPassword(originalOwner.getPassword());
            if (originalOwner.isSetCorporate())
                copyOwner.setCorporate(originalOwner.getCorporate());
            if (originalOwner.isSetProfile())
                copyOwner.setProfile(originalOwner.getProfile());
            if (originalOwner.isSetStartDate())
                copyOwner.setStartDate(originalOwner.getStartDate());
            if (originalOwner.isSetStopDate())
                copyOwner.setStopDate(originalOwner.getStopDate());
            if (originalOwner.isSetHalted())
                copyOwner.setHalted(originalOwner.getHalted());
            if (originalOwner.isSetData())
                copyOwner.setData(originalOwner.getData());
            if (originalOwner.isSetParentID())
                copyOwner.setParentID(originalOwner.getParentID());
            if (originalOwner.isSetParentName())
                copyOwner.setParentName(originalOwner.getParentName());

            copyOwner.copyCustomFieldsFrom(originalOwner);
            // The owner is attached only after all its fields are filled, so the copy never holds
            // a partly built user.
            copy.setOwner(copyOwner);
        } else {
            // copy fields directly without checking if they were set
            User originalOwner = original.getOwner();
            User copyOwner = createUser(original, copy, originalOwner);
            copyOwner.setUserID(originalOwner.getUserID());
            copyOwner.setName(originalOwner.getName());
            copyOwner.setLogin(originalOwner.getLogin());
            copyOwner.setPassword(originalOwner.getPassword());
            copyOwner.setCorporate(originalOwner.getCorporate());
            copyOwner.setProfile(originalOwner.getProfile());
            copyOwner.setStartDate(originalOwner.getStartDate());
            copyOwner.setStopDate(originalOwner.getStopDate());
            copyOwner.setHalted(originalOwner.getHalted());
            copyOwner.setData(originalOwner.getData());
            copyOwner.setParentID(originalOwner.getParentID());
            copyOwner.setParentName(originalOwner.getParentName());

            copyOwner.copyCustomFieldsFrom(originalOwner);
            copy.setOwner(copyOwner);
        }
    }

    /**
     * Copies {@link StrategyFailoverData} object into supplied object
     * using {@link #createStrategyFailoverData(Strategy, Strategy, StrategyFailoverData) } method.
     *
     * @param copy target object for copied field
     */
    protected void fillFailoverData(Strategy original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            StrategyFailoverData originalFailoverData = original.getFailoverData();
            StrategyFailoverData copyFailoverData = createStrategyFailoverData(original, copy, originalFailoverData);
            if (originalFailoverData.isSetSeqNum())
                copyFailoverData.setSeqNum(originalFailoverData.getSeqNum());

            copyFailoverData.copyCustomFieldsFrom(originalFailoverData);
            copy.setFailoverData(copyFailoverData);
        } else {
            // copy fields directly without checking if they were set
            StrategyFailoverData originalFailoverData = original.getFailoverData();
            StrategyFailoverData copyFailoverData = createStrategyFailoverData(original, copy, originalFailoverData);
            copyFailoverData.setSeqNum(originalFailoverData.getSeqNum());

            copyFailoverData.copyCustomFieldsFrom(originalFailoverData);
            copy.setFailoverData(copyFailoverData);
        }
    }

    /**
     * Copies {@link StrategyPendingData} object into supplied object
     * using {@link #createStrategyPendingData(Strategy, Strategy, StrategyPendingData) } method.
     *
     * @param copy target object for copied field
     */
    protected void fillPendingData(Strategy original, T copy, boolean checkIsSet) {
        if (checkIsSet) {
            StrategyPendingData originalPendingData = original.getPendingData();
            // Pending data has no named fields of its own here, so only custom fields are carried
            // over; both branches do the same work.
            StrategyPendingData copyPendingData = createStrategyPendingData(original, copy, originalPendingData);

            copyPendingData.copyCustomFieldsFrom(originalPendingData);
            copy.setPendingData(copyPendingData);
        } else {
            // copy fields directly without checking if they were set
            StrategyPendingData originalPendingData = original.getPendingData();
            StrategyPendingData copyPendingData = createStrategyPendingData(original, copy, originalPendingData);

            copyPendingData.copyCustomFieldsFrom(originalPendingData);
            copy.setPendingData(copyPendingData);
        }
    }


    // Nested fields factory methods

    /**
     * Creates new {@link User} object to put into
     * the copied message.
     *
     * @param original Strategy from which field is copied
     * @param originalUser Strategy field to be copied
     * @return new User object
     */
    protected User createUser(Strategy original, T copy, User originalUser) {
        // Subclasses may override this to build a different User type; the ID and name passed here
        // come straight from the original user.
        return STMessageFactory.newUser(originalUser.getUserID(), originalUser.getName());
    }

    /**
     * Creates new {@link StrategyPendingData} object to put into
     * the copied message.
     *
     * @param original Strategy from which field is copied
     * @param originalStrategyPendingData Strategy field to be copied
     * @return new StrategyPendingData object
     */
    protected StrategyPendingData createStrategyPendingData(Strategy original, T copy, StrategyPendingData originalStrategyPendingData) {
        // Returns an empty instance; the fill method fills in its content afterwards.
        return STMessageFactory.newStrategyPendingData();
    }

    /**
     * Creates new {@link StrategyFailoverData} object to put into
     * the copied message.
     *
     * @param original Strategy from which field is copied
     * @param originalStrategyFailoverData Strategy field to be copied
     * @return new StrategyFailoverData object
     */
    protected StrategyFailoverData createStrategyFailoverData(Strategy original, T copy, StrategyFailoverData originalStrategyFailoverData) {
        // Returns an empty instance; the sequence number and custom fields are added afterwards by
        // fillFailoverData.
        return STMessageFactory.newStrategyFailoverData();
    }
}
