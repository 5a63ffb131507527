package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.CancelPositionRequest;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionListRequest;
import com.ixvalio.messages.structures.PositionRequest;

import java.util.List;

/**
 * Lists positions and manages the listeners subscribed to them; removing the last listener
 * destroys the position.
 */
public interface PositionProvider {

	/**
	 * Returns a list of position based on the given PositionListRequest
	 * 
	 * @param cpr
	 * @return list of existing positions defined in criterias
	 */
	public List<Position> getPositions(final PositionListRequest cpr);
	
	/**
	 * Registers the given listener ( a client probably ) to the position
	 * key defined in the PositionRequest.
	 * 
	 * Note that once this client or listener has registered itself, it might 
	 * receive some messages from the Administrative Stream in case of changes
	 * (position report and position notification )
	 * 
	 * @param cpr of interest
	 * @param pl the listener
	 */
	public void registerPositionListener(final PositionRequest cpr, final PositionListener pl);
	
	/**
	 * Unregisters a position listener. If it is the only one registered for
	 * this position, then the position will be destroyed.
	 * 
	 * Note that the position key must of course be defined.
	 * 
	 * 
	 * @param ccpr
	 * @param pl
	 */
	public void unregisterPositionListener(final CancelPositionRequest ccpr, final PositionListener pl);
	
}
