/*
 * Reloads the order records in ./orders.data through a read-only FileStore and rebuilds which
 * order versions are still live. Each record with DB status "A" is added under its version ID. Any
 * record naming a previous version then removes that parent, so the map ends holding only versions
 * that no later record replaced. Running main does all of this in the constructor and prints each
 * client order ID, the record count and the load time.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.Order;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FlatFileChecker 
{
	/**
	 * Keyed by version ID; the entries depend on the order in which records are read.
	 */
	private final Map<OrderID, Order> liveOrders = new HashMap<OrderID, Order>();
	
	/** Creates a new instance of FlatFileChecker */
	public FlatFileChecker()
	{
        super();
        
        int orderCounter = 0;
        
        FileStore<Order> fStore = null;
        
        long before = System.currentTimeMillis();
        
        try
        {
            // the file is ./orders.data itself, with no version suffix added to its name
            fStore = new FileStore<Order>("orders.data", null) {{ suffixFileName = false; }};
            
            try
            {
				// If opening fails, the stack trace is printed and loading is still attempted.
				fStore.openReadOnly();
			}
            catch (IOException e)
            {
				e.printStackTrace();
			}

            try
            {
                List<Order> orders = fStore.load();

                for (Iterator<Order> iter = orders.iterator(); iter.hasNext();)
                {
                    Order order = iter.next();

                    orderCounter++;

                    OrderID currentOrderID = order.getFailoverData().getVersionID();
                    OrderID parentOrderID = order.getFailoverData().getPreviousVersionID();

                    // Example: version 1 with status "A" is added. Version 2 with previous version
                    // 1 and status "A" is then added, and version 1 is removed, leaving only
                    // version 2. The removal happens whatever the new record's status is.
                    if (order.getFailoverData().getDBStatus().equals("A"))
                    {
                        liveOrders.put(currentOrderID, order);
                    }

                    if (parentOrderID != null)
                    {
                        liveOrders.remove(parentOrderID);
                    }

                    System.out.println("ClOrdID " + order.getClientOrderID());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            // Prints how many records were counted before the failure.
            System.err
                    .println(">> WARNING ! UNE EXCEPTION A ETE trouvé lors de la relecture des ordres au numero : "
                            + orderCounter);
            e.printStackTrace();
        }

        long after = System.currentTimeMillis();

        System.err.println("");
        System.err.println("1-Reloaded orders : " + orderCounter);
        // The elapsed time is in milliseconds and includes opening, loading and printing.
        System.out.println("Reloading duration " + (after - before));

        if (fStore != null) fStore.close();
    }
	
	public static void main(String[] args) 
	{
		new FlatFileChecker();
	}

}
