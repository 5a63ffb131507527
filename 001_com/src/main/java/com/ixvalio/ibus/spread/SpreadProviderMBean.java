/*
 * Management operations on stored spread definitions, covering single and bulk creation and
 * update, deletion by instrument, user or spread id, and listing every stored spread.
 * DefaultSpreadProvider implements them over its DAO; its create and update paths notify spread
 * change listeners, while its deletes do not.
 */
package com.ixvalio.ibus.spread;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.services.ServiceException;

import java.util.List;

public interface SpreadProviderMBean {

    Spread createSpread(Spread spread) throws ServiceException;

    void createSpreads(List<Spread> spreads) throws ServiceException;

    void updateSpread(Spread spread) throws ServiceException;

    void updateSpreads(List<Spread> spread) throws ServiceException;

    void deleteSpreadsByInstrumentId(SecurityID instrumentId) throws ServiceException;

    void deleteSpreadsByUserId(UserID userId) throws ServiceException;

    void deleteSpread(SpreadID spreadId) throws ServiceException;

    List<Spread> getSpreads() throws ServiceException;

}
