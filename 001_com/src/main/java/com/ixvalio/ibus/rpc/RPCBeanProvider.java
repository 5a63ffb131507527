package com.ixvalio.ibus.rpc;

import com.ixvalio.services.ServiceException;

/**
 * Provides the beans that can be invoked through RPC calls, looked up by name.
 * 
 */
public interface RPCBeanProvider {
    /**
     * Looks a bean up by name for an RPC call; fails with ServiceException.
     */
    public Object getBean(String beanName) throws ServiceException;
}
