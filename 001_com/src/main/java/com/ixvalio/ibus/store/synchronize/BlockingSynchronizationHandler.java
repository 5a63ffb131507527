/*
 * Starts synchronization through the inherited synchronizer and, when configured, then suspends
 * every order through the registry's order controller. setIBusRegistry must run before start
 * whenever suspendOrders is true, because orderController is assigned only there.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.ordercontrol.OrderController;
import com.ixvalio.ibus.remoting.RemotingController;
import com.ixvalio.messages.fields.Query;

public class BlockingSynchronizationHandler extends SynchronizationHandler implements IBusRegistryAware
{
   /**
    * When true, each start of synchronization is followed by suspending all orders.
    */
   private boolean suspendOrders = false;
   private final boolean enableRemotingAfterSynchro = false;
   private OrderController orderController;
   private RemotingController remotingController;

   public void start()
   {
      startSynchronization();
   }

   @Override
   public void startSynchronization()
   {
      synchronizer.startSynchronization();
      if (suspendOrders)
      {
         // The query's condition is simply true, so it matches every order; suspension is
         // requested only after synchronizer.startSynchronization has returned.
         orderController.suspendOrders(null, Query.createQuery("find order o where true;"));
      }
   }

   public void setSuspendOrders(boolean suspendOrders)
   {
      this.suspendOrders = suspendOrders;
   }

   @Override
   public void setIBusRegistry(IBusRegistry registry)
   {
      // Until this runs orderController stays null, so a start with suspendOrders set needs the
      // registry injected first.
      orderController = registry.getOrderController();
      remotingController = registry.getRemotingController();
   }

   @Override
   public void onAfterActivation()
   {
      
   }
}
