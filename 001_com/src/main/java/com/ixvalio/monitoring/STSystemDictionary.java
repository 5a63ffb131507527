/*
 * Declares the key names of JVM and system metrics and registers each one in initDictionary, with
 * a short name, a description and a monitor type. Five counters are registered as Data and the
 * other thirteen as AverageData.
 */
package com.ixvalio.monitoring;

public class STSystemDictionary extends MonitorDictionary {
    /**
     * Each key's string value equals its field name, so changing a value changes the key passed to
     * registerData, while Java callers keep using the field name.
     */
    public static final String ClassLoading = "ClassLoading";
    public static final String CompilationTimeSec = "CompilationTimeSec";
    public static final String CpuUsage = "CpuUsage";
    public static final String FreePhysicalMemory = "FreePhysicalMemory";
    public static final String FreeSwapSpaceSize = "FreeSwapSpaceSize";
    /**
     * Major and minor collections each have a duration, a count and a total time, and only the
     * counts are registered as Data.
     */
    public static final String GCMajorDurationMillis = "GCMajorDurationMillis";
    public static final String GCMajorNumber = "GCMajorNumber";
    public static final String GCMajorTotalTimeMilis = "GCMajorTotalTimeMilis";
	public static final String GCMinorDurationMillis = "GCMinorDurationMillis";
    public static final String GCMinorNumber = "GCMinorNumber";
    public static final String GCMinorTotalTimeMillis = "GCMinorTotalTimeMillis";
    /**
     * Heap sizes in megabytes, per their descriptions: the whole heap, the old generation and the
     * permanent generation.
     */
    public static final String HeapMB = "HeapMB";
    public static final String HeapOldGenMB = "HeapOldGenMB";
    public static final String HeapPermMB = "HeapPermMB";
    /**
     * Counts of error and warning entries traced in log files, both registered as Data.
     */
    public static final String LogErrors = "LogErrors";
    public static final String LogWarns = "LogWarns";
    public static final String Threads = "Threads";
	public static final String TimeMilis = "TimeMilis";

    @Override
    protected void initDictionary() {
        registerData(ClassLoading, "clNb",
                "The total number of classes that have been loaded since the Java virtual machine has started execution.",
                MonitorBean.MonitorType.AverageData);
        // Compilation time is the only timing value registered as Data rather than AverageData.
        registerData(CompilationTimeSec, "CtSec", "The approximate accumlated elapsed time (in seconds) spent in compilation.", MonitorBean.MonitorType.Data);
        registerData(CpuUsage, "cpu%", "The central processing unit(CPU) usage by the Java Virtual Machine (%).", MonitorBean.MonitorType.AverageData);
        registerData(FreePhysicalMemory, "freePMem", "The RAM available on the machine in megabytes (MB).", MonitorBean.MonitorType.AverageData);
        registerData(FreeSwapSpaceSize, "freeSSpace", "The amount of free swap space in megabytes (MB).",  MonitorBean.MonitorType.AverageData);
        registerData(GCMajorDurationMillis, "gcMajDur", "The major collection duration in milli-seconds (ms).", MonitorBean.MonitorType.AverageData);
        registerData(GCMajorNumber, "gcMajNB", "The number of major collections.",  MonitorBean.MonitorType.Data);
        registerData(GCMajorTotalTimeMilis, "gcMajTT", "The total time for all major collections in mili-seconds (ms).", MonitorBean.MonitorType.AverageData);
        registerData(GCMinorDurationMillis, "gcMinDur", "The minor collection duration in milli-seconds (ms).", MonitorBean.MonitorType.AverageData);
        registerData(GCMinorNumber, "gcMinNB","The number of minors collections.",  MonitorBean.MonitorType.Data);
        registerData(GCMinorTotalTimeMillis, "gcMinTT", "The total time for all minor collections in milli-seconds.",  MonitorBean.MonitorType.AverageData);
        registerData(HeapMB, "hMB", "The heap size of the JVM in megabytes (MB)",  MonitorBean.MonitorType.AverageData);
        registerData(HeapOldGenMB, "hOldMB",  "The old generation size of the JVM in megabytes (MB).",  MonitorBean.MonitorType.AverageData);
        registerData(HeapPermMB, "hPermMB", "The permanent generation size of the JVM in megabytes (MB).",  MonitorBean.MonitorType.AverageData);
        registerData(LogErrors,  "err", "The number of ERRORS traced in log files.",  MonitorBean.MonitorType.Data);
        registerData(LogWarns, "warn", "The number of WARNS traced in log files.", MonitorBean.MonitorType.Data);
        registerData(Threads, "threads", "The number of threads in the JVM.",  MonitorBean.MonitorType.AverageData);
        registerData(TimeMilis, "time", "The current time in milliseconds (ms)", MonitorBean.MonitorType.AverageData);
    }
}
