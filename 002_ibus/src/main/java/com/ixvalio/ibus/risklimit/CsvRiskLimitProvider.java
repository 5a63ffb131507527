package com.ixvalio.ibus.risklimit;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.LimitSyncAction;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.LimitResponse;
import com.ixvalio.messages.structures.LimitSync;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.util.CSVParseException;
import com.ixvalio.util.CSVParser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps risk limits in memory, loaded once from a CSV file and keyed by security, two user IDs and
 * side.
 */
public class CsvRiskLimitProvider extends AbstractRiskLimitProvider {

	private static final Logger log = LoggerFactory.getLogger(CsvRiskLimitProvider.class);
	
	private String limitsFileName = "";
    
    /**
     * Hashtable keeps put and get synchronized, since syncLimit may change entries while getLimits
     * reads them.
     */
    private final Hashtable<String, Quantity> limits = new Hashtable<String, Quantity>();
    
    
    
    public void setLimitsFileName(String limitsFileName) {
		this.limitsFileName = limitsFileName;
	}
    
    
    public void start() {
    	log.info("CsvRiskLimitProvider.start()");
    	createLimitsInMemory();
    }
    
    
    public void stop() {
    	log.info("CsvRiskLimitProvider.stop()");
    }
    
    
    /**
     * Creates limits from the CSV file (loads it into memory). 
     */
    private void createLimitsInMemory() {

        try
        {
            // Any failure here, including an empty file name, stops the provider from starting.
            CSVParser csvDomains = new CSVParser(limitsFileName);
            String columns[] = csvDomains.getColumns();
            
            // Each row holds the bid and offer limits for one security and user pair.
            for (int i=0; i < csvDomains.getRowCount(); i++) {
                
                createOneLimitInMemory(csvDomains, columns, i);
            }
        } 
        catch (Exception e)
        {
            log.error("Could not load limits from " + limitsFileName, e);
            throw new IllegalStateException("Could not load limits from " + limitsFileName, e);
        }
    }


    /**
     * Create one limit in memory.
     * 
     * @param csvGroups
     * @param columns
     * @param j
     * @throws CSVParseException
     */
    protected void createOneLimitInMemory(CSVParser csvGroups, String[] columns,  int j) throws CSVParseException {

        // Columns are read by position: security, first user, second user, bid limit, offer limit.
        String securityDefinitionIDAsString = csvGroups.getValue(j, columns[0]);
        String userID1AsString = csvGroups.getValue(j, columns[1]);
        String userID2AsString = csvGroups.getValue(j, columns[2]);
        
        String bidQuantity = csvGroups.getValue(j, columns[3]);
        String offerQuantity = csvGroups.getValue(j, columns[4]);
        
        // Side chars '1' and '2' are used for bid and offer, and they must match Side.getValue()
        // for lookups to find these entries.
        limits.put(getLimitKey(securityDefinitionIDAsString, userID1AsString, userID2AsString, '1'), Quantity.createQuantity(bidQuantity));
        limits.put(getLimitKey(securityDefinitionIDAsString, userID1AsString, userID2AsString, '2'), Quantity.createQuantity(offerQuantity));
    }


    /**
     * Helper method for composing limit Key combining from the limit parameters: 
     * security def's id, the two users' ids and the side.
     * 
     * @param securityDefinitionIDAsString
     * @param userID1AsString
     * @param userID2AsString
     * @param sideAsChar
     * @return limit Key
     */
    protected String getLimitKey(String securityDefinitionIDAsString, String userID1AsString, String userID2AsString, char sideAsChar){
        // Parts are joined with a separator, so different splits of the same characters do not collide.
        return new StringBuffer().append(securityDefinitionIDAsString).append('\0').append(userID1AsString).append('\0').append(userID2AsString).append('\0').append(sideAsChar).toString();
    }


    public List<LimitResponse> getLimits(Order ownerOrder, LimitRequest req) {
        return getLimits(req);
    }
    
    public List<LimitResponse> getLimits(LimitRequest req) {
        
        List<Quantity> res = new ArrayList<Quantity>(req.getOrders().size());
        
        Quantity observerQuantity = null; 
        Quantity orderOwnerQuantity = null;
        
        for (int i=0; i < req.getOrders().size(); i++)
        {
            String observerId = req.getObserver().getUserID().getValue();
            Order order = req.getOrders().get(i);
            String orderOwnerId = order.getOwner().getUserID().getValue();
            String securityDefinitionIDAsString = order.getSecurityDefinition().getSecurityID().getValue();
            
            if(observerId.equals(orderOwnerId)){
                // the order was not routed to the observer if the observer is the one orginating the order
                res.add(Quantity.POSITIVE_INFINITY);
            } else {
                Side sideForObserverLimit = null;
                // The observer would trade on the other side, so its limit is looked up under the
                // opposite side with the user order reversed.
                if(order.getSide() == Side.BUY()){
                    sideForObserverLimit = Side.SELL();
                } else {
                    sideForObserverLimit = Side.BUY();
                }

                String limitKeyObserverLimit = getLimitKey(securityDefinitionIDAsString, observerId, orderOwnerId, sideForObserverLimit.getValue());
                observerQuantity = limits.get(limitKeyObserverLimit);
            
                String limitKeyOrderOwnerLimit = getLimitKey(securityDefinitionIDAsString, orderOwnerId, observerId, order.getSide().getValue());
                orderOwnerQuantity = limits.get(limitKeyOrderOwnerLimit);
                
                // the smaller of the two known limits applies
                if(observerQuantity == null && orderOwnerQuantity == null){
                    // No configured limit in either direction means unlimited.
                    res.add(Quantity.POSITIVE_INFINITY);
                } else if(observerQuantity == null){
                    res.add(orderOwnerQuantity);
                } else if(orderOwnerQuantity == null) {
                    res.add(observerQuantity);
                } else {
                    // On equal values the observer's quantity is the one returned.
                    if (observerQuantity.getValue() > orderOwnerQuantity.getValue()) {
                        res.add(orderOwnerQuantity);
                    } else {
                        res.add(observerQuantity);
                    }
                }
            }
        }
        
        return fromQuantityToLimitResponse(res);
    }


    /**
     * @param quantities
     * @return the List of QTYs converted to LimitResponses
     */
    private List<LimitResponse> fromQuantityToLimitResponse(List<Quantity> quantities) {
        List<LimitResponse> res = new ArrayList<LimitResponse>(quantities.size());
        for (int i=0; i < quantities.size(); i++)
        {
            res.add(STMessageFactory.newLimitResponse(quantities.get(i)));
        }
        return res;
    }
    
    /**
     * Generates a key from LimitSync parameter object.
     * @param sync Limit synchronization message.
     * @return Key.
     */
    protected String getLimitKeyFromLimitSync(LimitSync sync){
        return getLimitKey(sync.getSecurityDefinition().getSecurityID().getValue(),
                sync.getUserID1().getValue(),
                sync.getUserID2().getValue(),
                sync.getSide().getValue());
    }
    

    public void syncLimit(LimitSync sync) {
        
        // Only DECREASE changes a limit; any other action is ignored.
        if (sync.getAction() == LimitSyncAction.DECREASE())
        {
            String limitKey = getLimitKeyFromLimitSync(sync);
        
            Quantity quantity = limits.get(limitKey);
            // A limit absent from the file stays absent, so that pair remains unlimited.
            if (quantity == null)
            {
                return;
            }

            Quantity newquantity = quantity.substractQuantity(sync.getQuantity());
            // Clamped at zero, so a decrease of 150 on a limit of 100 leaves 0, not -50.
            if(newquantity.lesserThan(Quantity.ZERO)){
                newquantity = Quantity.ZERO;
            }
            limits.put(limitKey, newquantity);
        }
    }
    
    public static void main(String[] args) {
        
        CsvRiskLimitProvider rlp = new CsvRiskLimitProvider();
        rlp.setLimitsFileName("c:/limits.csv");
        rlp.start();
        
        
    }
}
