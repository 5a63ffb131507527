/*
 * Measures how long messages spend between routing checkpoints and feeds the results into averaged
 * latency monitors. analyzeCheckPoints does nothing while the shared CheckPointProvider mode is
 * NONE; otherwise it picks monitors by the message codec type (59 to 62). Each chosen monitor gets
 * the gap between the last two checkpoints, and most types also get the summed gaps of consecutive
 * checkpoint pairs. The per-node monitor for type 59 starts unset and is filled by
 * setClusterConfiguration or setNodeName, so one of them must run before such messages arrive.
 */
package com.ixvalio.messaging.checkpoint;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.monitoring.AverageDataMonitor;
import com.ixvalio.monitoring.Monitor;

import java.util.List;

import org.slf4j.Logger;

public class CheckPointAnalyzerCrossingLatency4Points implements CheckPointIAnalyzer, ConfigurationAware {

    protected Logger log = org.slf4j.LoggerFactory.getLogger(getClass());

    private final CheckPointProvider checkPointPvd = CheckPointProvider.getInstance();

    private final static AverageDataMonitor crossingLatencyNos = Monitor.getAverageDataMonitor("NosCrossingLatency");
    private final static AverageDataMonitor crossingLatencyNosAll = Monitor.getAverageDataMonitor("NosCrossingLatencyAll");
    private final static AverageDataMonitor crossingLatencyMdsAll = Monitor.getAverageDataMonitor("MdsCrossingLatencyAll");
    /**
     * Static and not final: each call to setClusterConfiguration or setNodeName replaces it for
     * every instance, so the last node name set wins.
     */
    private static AverageDataMonitor crossingLatencyMdsNode;
    private final static AverageDataMonitor crossingLatencyEr = Monitor.getAverageDataMonitor("ErCrossingLatency");
    private final static AverageDataMonitor crossingLatencyErAll = Monitor.getAverageDataMonitor("ErCrossingLatencyAll");
    private final static AverageDataMonitor crossingLatencyMDR = Monitor.getAverageDataMonitor("MdrCrossingLatency");

    @Override
    public void analyzeCheckPoints(Message message) {

        // Besides skipping work, this keeps convertToLatencyUnit from returning -1 into the
        // monitors.
        if (checkPointPvd.getCheckPointMode() == CheckPointTimeMode.NONE) {
            return;
        }
        switch (message.getCodecType()) {

            case 59: {
                // Null until a node name has been set, so addValue would fail here if the route
                // has two or more checkpoints.
                setTimeToMonitor2LastCheckPoints(message, crossingLatencyMdsNode);
                setTimeToMonitorEvenCheckPoints(message, crossingLatencyMdsAll);
                break;
            }

            case 60: {
                // Type 60 records only the final hop, with no pairwise total.
                setTimeToMonitor2LastCheckPoints(message, crossingLatencyMDR);
                break;
            }

            case 61: {
                setTimeToMonitor2LastCheckPoints(message, crossingLatencyNos);
                setTimeToMonitorEvenCheckPoints(message, crossingLatencyNosAll);
                break;
            }

            case 62: {
                setTimeToMonitor2LastCheckPoints(message, crossingLatencyEr);
                setTimeToMonitorEvenCheckPoints(message, crossingLatencyErAll);
                break;
            }

            default:
                break;
        }
    }

    /**
     * With checkpoint times 100, 130, 200 and 260, this records 260 - 200 = 60; routes with zero
     * or one checkpoint record nothing.
     */
    private void setTimeToMonitor2LastCheckPoints(Message message, AverageDataMonitor averageDataMonitor) {
        List<CheckPoint> checkPoints = message.getMessageRouting().getCheckPoints();
        int count = checkPoints.size();
        if (count > 1) {
            CheckPoint cpn = checkPoints.get(count - 1);
            CheckPoint cpn_1 = checkPoints.get(count - 2);
            long elapsedTime = checkPointPvd.convertToLatencyUnit(cpn.getTime() - cpn_1.getTime(), Monitor.getLatencyUnit());

            averageDataMonitor.addValue(elapsedTime);
        }
    }

    private void setTimeToMonitorEvenCheckPoints(Message message, AverageDataMonitor averageDataMonitor) {
        List<CheckPoint> checkPoints = message.getMessageRouting().getCheckPoints();
        int count = checkPoints.size();
        // Checkpoints are read as (entry, exit) pairs, so an odd count such as 3 leaves an
        // unpaired point and nothing is recorded.
        if ((count % 2) != 0) {
            return;
        }
        int idx = 0;
        CheckPoint cp0;
        CheckPoint cp1;
        long elapsedTime = 0l;
        while (idx < count) {
            cp0 = checkPoints.get(idx++);
            cp1 = checkPoints.get(idx++);
            // Each pair is converted separately, so truncation from TimeUnit.convert adds up; with
            // times 100, 130, 200 and 260 the total is 30 + 60 = 90.
            elapsedTime += checkPointPvd.convertToLatencyUnit(cp1.getTime() - cp0.getTime(), Monitor.getLatencyUnit());
        }

        averageDataMonitor.addValue(elapsedTime);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ixvalio.ibus.config.ConfigurationAware#setClusterConfiguration(com.ixvalio.ibus. config.ClusterConfiguration)
     */
    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration) {
        crossingLatencyMdsNode = Monitor.getAverageDataMonitor("MdsCrossingLatency,node=" + configuration.getNodeName());
    }
    
    public void setNodeName(String nodeName) {
        crossingLatencyMdsNode = Monitor.getAverageDataMonitor("MdsCrossingLatency,node=" + nodeName);
    }
}
