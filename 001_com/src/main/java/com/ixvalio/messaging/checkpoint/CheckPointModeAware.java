/*
 * Lets a caller set the checkpoint time mode and its analyzer.
 */
package com.ixvalio.messaging.checkpoint;

public interface CheckPointModeAware {

    public void setCheckPointMode(CheckPointTimeMode checkPointTimeMode);

    public void setCheckPointAnalyzer(CheckPointIAnalyzer checkPointAnalyzer);

}
