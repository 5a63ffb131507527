/*
 * Bill protocol subclass that adds one flag, sendPeggedExecReport, which is on by default.
 */
package com.ixvalio.ibus.execution;

public class WorkupTrsyTradingProtocol extends WorkupBillTradingProtocol
{
    private boolean sendPeggedExecReport = true;
    
    public boolean getSendPeggedExecReport()
    {
        return sendPeggedExecReport;
    }
    
    public void setSendPeggedExecReport(boolean sendPeggedExecReport)
    {
        this.sendPeggedExecReport = sendPeggedExecReport;
    }
    
    @Override
    public String toString()
    {
        // The superclass string is discarded, so the result shows only this flag and omits the
        // clearing-time settings.
        super.toString();
        return getClass().getName()+"[SendPeggedExecReport="+sendPeggedExecReport+"]";
    }
}
