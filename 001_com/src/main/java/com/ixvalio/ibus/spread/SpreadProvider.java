package com.ixvalio.ibus.spread;

import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;

/**
 * May be used by components that need to pull spreads from an external source (database or application).
 * 
 *
 */
public interface SpreadProvider {

    /**
     * @param req a SpreadRequest containing the observer and the sender.
     * @throws ServiceException
     */
    SpreadResponseForMatching getSpread(SpreadRequestForMatching req);
    
    
    /**
     * @param req a SpreadRequest containing the observer and the sender.
     * @throws ServiceException
     */
    SpreadResponseForMarketData getSpread(SpreadRequestForMarketData req);

}
