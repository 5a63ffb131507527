/*
 * State handler that, on the GD_INITIALIZED state, builds and initializes a GD context on the
 * current Tervela session and hands it to the state manager. execute records the state manager,
 * then dispatches on the state. getStates reports GD_INITIALIZED as the only state handled, and
 * any other state passed in is ignored. All settings come from the state manager's session
 * configuration.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.gd.GDContext;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TervelaGDInitializeState implements TervelaStateHandler {

    /**
     * Last state manager passed to execute; initializedGD reads the session, the configuration and
     * the storage target from it, so it must be set before that method runs.
     */
    private TervelaStateManager context;
    protected static Logger log = LoggerFactory.getLogger(TervelaGDInitializeState.class);

    @Override
    public void execute(TervelaStateManager context, TervelaState state) {
        this.context = context;
        switch (state) {
            case GD_INITIALIZED:
                initializedGD();
                break;
            default:
                break;
        }
    }

    private void initializedGD() {
        try {
            log.info("GD context initialization with ContextClientName: "
                    + context.getSessionConfiguration().getGdContextClientName()
                    + ", PubMaxOutstandingMessages: "
                    + context.getSessionConfiguration().getGdPubMaxOutstandingMessages()
                    + ", ContextTakeover: "
                    + context.getSessionConfiguration().isGdContextTakeover());
            // The state manager itself is passed to createGDContext together with the client name.
            // Maximum outstanding messages and context takeover are applied to the context's
            // configuration before initialize is called.
            GDContext gdContext = context.getSession().createGDContext(
                    context.getSessionConfiguration().getGdContextClientName(), context);
            gdContext.getConfiguration().setPubMaxOutstandingMessages(
                    context.getSessionConfiguration().getGdPubMaxOutstandingMessages());
            gdContext.getConfiguration().setContextTakeover(
                    context.getSessionConfiguration().isGdContextTakeover());
            gdContext.initialize();
            // Stored only after a successful initialize; on APIException nothing is stored and the
            // failure propagates as IxvaLioException.
            context.setGDContext(gdContext);
        } catch (APIException e) {
            log.error("Unable to initialize GD context", e);
            throw new IxvaLioException(e);
        }
    }

    @Override
    public Set<TervelaState> getStates() {
        // A new set is built on each call, so changes by a caller do not affect this handler.
        Set<TervelaState> states = new HashSet<TervelaState>();
        states.add(TervelaState.GD_INITIALIZED);
        return states;
    }
}
