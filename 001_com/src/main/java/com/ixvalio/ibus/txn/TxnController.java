package com.ixvalio.ibus.txn;

/**
 * Transaction controller held by the bus (IBus.setTxnController) and exposed through
 * IBusRegistry.getTxnController(); the bus neither starts nor stops it and no caller uses a member.
 */
public interface TxnController {

}
