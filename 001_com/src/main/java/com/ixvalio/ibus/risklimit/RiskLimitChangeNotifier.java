/*
 * Registration point for listeners of risk limit changes.
 */
package com.ixvalio.ibus.risklimit;

public interface RiskLimitChangeNotifier {
    public void addRiskLimitChangeListener(RiskLimitChangeListener l);
    
    public void removeRiskLimitChangeListener(RiskLimitChangeListener l);
}
