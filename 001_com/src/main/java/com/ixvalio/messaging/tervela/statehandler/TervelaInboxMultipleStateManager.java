/*
 * State handler that creates the named Tervela inbox for INBOX_PENDING_CREATION and closes it for
 * INBOX_CLOSED, ignoring other states. Creation first closes any inbox still held, then retries
 * without limit, sleeping between attempts, until the session returns an inbox. The current inbox
 * lives in a field shared by creation, closing and isInboxCreated.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.Inbox;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class TervelaInboxMultipleStateManager
        implements TervelaStateHandler, InitializingBean {
    protected static Logger log = LoggerFactory.getLogger(TervelaInboxMultipleStateManager.class);
    protected Inbox inbox;
    protected String inboxName;
    private TervelaStateManager context;
    protected int delayBeforeInboxCreation = 1000;
    /**
     * Pause in milliseconds between failed creation attempts, 1000 unless set.
     */
    protected int delayBetweenRetryAttempts = 1000;

    @Override
    public void execute(TervelaStateManager context, TervelaState state) {
        this.context = context;
        switch (state) {
            case INBOX_PENDING_CREATION:
                createInbox();
                break;
            case INBOX_CLOSED:
                closeInbox();
                break;
            default:
                break;
        }
    }

    @Override
    public Set<TervelaState> getStates() {
        Set<TervelaState> states = new HashSet<TervelaState>();
        states.add(TervelaState.INBOX_PENDING_CREATION);
        states.add(TervelaState.INBOX_CLOSED);
        return states;
    }

    /**
     * Any Throwable from closing or creating counts as a failed attempt. The loop therefore ends
     * only on success, or when the sleep is interrupted, which restores the interrupt flag and
     * throws IxvaLioException. With the default delay, three failures mean about three seconds of
     * waiting before the fourth try.
     */
    private void createInbox() {
        boolean inboxCreated = false;
        do {
            try {
                closeInbox();
                log.info("Trying to create inbox.");
                inbox = context.getSession().createInbox(inboxName, 10);
                log.info("The inbox " + inboxName + " has been created");
                inboxCreated = true;
            } catch (Throwable e) {
                log.error("Inbox creation failed", e);
                try {
                    log.info("Delaying the creation retry attempt of inbox for " +
                            delayBetweenRetryAttempts + "ms.");
                    Thread.sleep(delayBetweenRetryAttempts);
                } catch (InterruptedException ie) {
                    log.error("", ie);
                    Thread.currentThread().interrupt();
                    throw new IxvaLioException(ie);
                }
            }
        } while (!inboxCreated);
    }

    /**
     * Does nothing when no inbox is held. The field is cleared only after a successful close, so
     * after an APIException the old instance stays referenced and the error is only logged.
     */
    protected void closeInbox() {
        if (inbox != null) {
            try {
                // close inbox instance in case it's not closed
                log.info("Closing previous inbox instance");
                inbox.close();
                log.info("Previous inbox instance #" + inboxName + " has been closed");
                inbox = null;
            } catch (APIException e) {
                log.error("Cannot close inbox#" + inboxName, e);
            }
        }
    }

    public void setInboxName(String inboxName) {
        this.inboxName = inboxName;
    }

    public void setDelayBeforeInboxCreation(int delayBeforeInboxCreation) {
        log.info("Delay before inbox creation is set to " + delayBeforeInboxCreation);
        this.delayBeforeInboxCreation = delayBeforeInboxCreation;
    }

    public void setDelayBetweenRetryAttempts(int delayBetweenRetryAttempts) {
        log.info("Delay between retry attempts is set to " + delayBetweenRetryAttempts);
        this.delayBetweenRetryAttempts = delayBetweenRetryAttempts;
    }

    /**
     * True exactly when an inbox reference is held, which is after a successful creation and until
     * a successful close.
     */
    public boolean isInboxCreated() {
        if (inbox != null) {
            return true;
        }
        return false;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        log.info("InboxName=" + inboxName);
    }
}
