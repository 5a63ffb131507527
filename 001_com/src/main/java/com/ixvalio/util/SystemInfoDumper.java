/*
 * start runs up to five independent dumps in a fixed order: system properties, JVM arguments,
 * environment, Spring placeholder properties, then hardware. Each is gated by a flag that defaults
 * to true and is set through its setter. Each dump writes start and end marker lines to the logger
 * and lists its entries sorted by key. The Spring dump needs the context and value resolver that
 * Spring injects through the two Aware callbacks; without a context it logs that fact instead.
 */
package com.ixvalio.util;

import com.sun.management.OperatingSystemMXBean;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.EmbeddedValueResolverAware;
import org.springframework.core.io.support.PropertiesLoaderSupport;
import org.springframework.util.StringValueResolver;

/**
 * This component will dump relevant system information into the log at startup, useful when you're supporting the
 * application.
 * Typical usage in spring:
 * 
 * <bean class="com.ixvalio.util.SystemInfoDumper"/>
 *  
 * To controll which parameters should be dump use one of the following properties:
 * - dumpSystemProps: dump all system properties
 * - dumpJvmArgs: dump the jvm params given on the command line, except the -D ones
 * - dumpSystemEnv: dump the environment
 * - dumpSpringProperties: dump all spring PropertyPlaceholderConfigurer beans
 * - dumpHardwareInfo: dump hardware info on the machine (CPU, memory, hard drive + space, network interface)
 *
 */
public class SystemInfoDumper implements ApplicationContextAware, EmbeddedValueResolverAware
{
    private final Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Stays null unless Spring calls setApplicationContext, for example when the class is run
     * through main.
     */
    private ApplicationContext ctx;
    private boolean dumpSystemProps = true;
    private boolean dumpJvmArgs = true;
    private boolean dumpSystemEnv = true;
    private boolean dumpSpringProperties = true;
    private boolean dumpHardwareInfo = true;
    /**
     * Used by logProperties to resolve placeholders in property values; it must be non-null
     * whenever ctx is set, because logProperties calls it for every value.
     */
    private StringValueResolver resolver;

    public SystemInfoDumper()
    {
    }
    
    @Override
    public void setApplicationContext (ApplicationContext ctx) throws BeansException
    {
        this.ctx = ctx;
    }
    
    /**
     * Each dump sits in its own try block, so a failure in one (a ClassCastException or a
     * reflection error, say) is logged as a warning and not rethrown, and the later dumps still
     * run.
     */
    public void start() throws Exception
    {
        try
        {
            if (dumpSystemProps)
            {
                dumpSystemProps();
            }
        }
        catch (final Exception ex)
        {
            log.warn("Failed dumping", ex);
        }

        try
        {
            if (dumpJvmArgs)
            {
                dumpJvmArgs();
            }
        }
        catch (final Exception ex)
        {
            log.warn("Failed dumping", ex);
        }

        try
        {
            if (dumpSystemEnv)
            {
                dumpSystemEnv();
            }
        }
        catch (final Exception ex)
        {
            log.warn("Failed dumping", ex);
        }

        try
        {
            if (dumpSpringProperties)
            {
                dumpSpringProperties();
            }
        }
        catch (final Exception ex)
        {
            log.warn("Failed dumping", ex);
        }

        try
        {
            if (dumpHardwareInfo)
            {
                dumpHadwareInfo();
            }
        }
        catch (final Exception ex)
        {
            log.warn("Failed dumping", ex);
        }
    }

    public void dumpHadwareInfo() throws Exception
    {
        log.info("");
        log.info("** Start hardware info dump **");

        // The cast to the com.sun.management interface gives access to physical memory sizes that
        // the java.lang.management interface lacks; if the platform bean does not implement it,
        // the cast throws and start logs the failure.
        final OperatingSystemMXBean operatingSystemMXBean = (OperatingSystemMXBean)ManagementFactory.getOperatingSystemMXBean();

        log.info("    " + operatingSystemMXBean.getAvailableProcessors() + " CPU(s)");
        // The JVM figures are free heap over maximum heap from Runtime; the physical figures are
        // free over total machine memory.
        log.info("    Memory: jvm=" +
                    formatBytes(Runtime.getRuntime().freeMemory()) + "/" +
                    formatBytes(Runtime.getRuntime().maxMemory()) + ", physical=" +
                    formatBytes(operatingSystemMXBean.getFreePhysicalMemorySize()) + "/" +
                    formatBytes(operatingSystemMXBean.getTotalPhysicalMemorySize()));
        log.info("    Hard drives:");
        for (final File root : File.listRoots())
        {
            log.info("      Drive: " + root.getAbsolutePath() + " total=" +
                        formatBytes(root.getTotalSpace()) + 
                        ", free=" + formatBytes(root.getFreeSpace()) + 
                        ", usable=" + formatBytes(root.getUsableSpace()));
        }

        log.info("    Network:");

        // Resolves every address bound to the local host's canonical name; each one is then mapped
        // back to its network interface.
        final InetAddress[] allMyIps = InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
        // Interfaces are listed only when more than one address resolves; with a single address
        // the Network section stays empty.
        if (allMyIps != null && allMyIps.length > 1)
        {
            for (int i = 0; i < allMyIps.length; i++)
            {
                final InetAddress inetAddress = allMyIps[i];
                final NetworkInterface networkInterface = NetworkInterface.getByInetAddress(inetAddress);
                log.info("      " + networkInterface.getDisplayName() + " (" + networkInterface.getName() + "): " +
                    inetAddress);
            }

        }

        log.info("** End of hardware info dump **");
    }

    /**
     * Picks the largest 1024-based unit not exceeding the value; below 1024 it prints whole bytes.
     */
    private static String formatBytes(long bytes)
    {
        final long kilo = 1024L;
        final long mega = kilo * kilo;
        final long giga = mega * kilo;

        if (bytes < kilo)
        {
            return bytes + "B";
        }
        else
        {
            // display with at most 2 digits after the decimal point
            final DecimalFormat df = new DecimalFormat("#.##");
            // Locale.US fixes the decimal separator to a dot, whatever the default locale is.
            df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            
            if (bytes < mega)
            {
                // For example, 54000 / 1024 = 52.734375, shown as 52.73KB; 1260 * 1024 * 1024 is
                // shown as 1.23GB.
                return df.format(bytes / (double)kilo) + "KB";
            } 
            else if (bytes < giga)
            {
                return df.format(bytes / (double)mega) + "MB";
            }
            else
            {
                return df.format(bytes / (double)giga) + "GB";
            }
        }
    }

    /**
     * Prints sample formatBytes outputs (128B, 52.73KB, 120MB, 512MB, 1.23GB, 1.17GB), then runs
     * every dump without Spring, so the Spring section reports that no context is available.
     */
    public static void main(String[] args) throws Exception
    {
        System.out.println(formatBytes(128));
        System.out.println(formatBytes(54000));
        System.out.println(formatBytes(120 * 1024 * 1024));
        System.out.println(formatBytes(512 * 1024 * 1024));
        System.out.println(formatBytes(1260 * 1024 * 1024));
        System.out.println(formatBytes(1260000000L));
        SystemInfoDumper me = new SystemInfoDumper();
        me.start();
    }

    public void dumpSpringProperties() throws Exception
    {
        log.info("");
        log.info("** Start spring properties dump **");

        if (ctx != null)
        {
            // Maps bean name to configurer; each configurer's properties are logged separately
            // under its bean name.
            final Map<String, PropertyPlaceholderConfigurer> beansOfType = ctx.getBeansOfType(PropertyPlaceholderConfigurer.class);
            for (Map.Entry<String, PropertyPlaceholderConfigurer> entry : beansOfType.entrySet())
            {
                // mergeProperties is protected, so it is called reflectively to get the configurer's properties
                final java.lang.reflect.Method method = PropertiesLoaderSupport.class.getDeclaredMethod("mergeProperties");
                method.setAccessible(true);
                // The merged Properties combine the configurer's local properties with those
                // loaded from its locations, as the configurer itself would use them.
                final Properties mergedProperties = (Properties)method.invoke(entry.getValue());
                logProperties(entry.getKey(), mergedProperties);
            }
        }
        else
        {
            log.info("    No Spring application Context available, cannot dump the properties");
        }

        log.info("** End of spring properties dump **");
    }

    private void logProperties(final String configurerName, final Properties mergedProperties)
    { 
        log.info("- PropertyPlaceholderConfigurer name: \"" + configurerName + "\"");

        // The TreeMap orders the output by key, and each value goes through the resolver so that
        // placeholders appear resolved.
        final TreeMap<String, String> sortedProps = new TreeMap<String, String>();
        for (Map.Entry<Object, Object> entry : mergedProperties.entrySet())
        {
            // The casts assume String keys and values; a non-String entry throws
            // ClassCastException, which start catches and logs.
            sortedProps.put((String)entry.getKey(), resolver.resolveStringValue((String)entry.getValue()));
        }

        for (final Map.Entry<String, String> entry : sortedProps.entrySet())
        {
            log.info("  -> " + entry.getKey() + " = " + entry.getValue());
        }
    }
    
    public void dumpSystemEnv()
    {
        log.info("");
        log.info("** Start system env dump **");

        final List<String> sortedProps = new ArrayList<String>();
        // Keys are copied into a list and sorted so the log order is alphabetical and stable
        // between runs.
        for (final Object key : System.getenv().keySet())
        {
            sortedProps.add((String)key);
        }
        Collections.sort(sortedProps);

        for (final String key : sortedProps)
        {
            log.info("    " + key + " = " + System.getenv(key));
        }

        log.info("** End of system env dump **");
    }

    public void dumpJvmArgs()
    {
        log.info("");
        log.info("** Start jvm arguments dump **");

        final RuntimeMXBean RuntimemxBean = ManagementFactory.getRuntimeMXBean();
        // Copied before sorting so the bean's own list is left untouched.
        final List<String> arguments = new ArrayList<String>(RuntimemxBean.getInputArguments());
        Collections.sort(arguments);

        for (final String arg : arguments)
        {
            // -D arguments are skipped because they become system properties, which
            // dumpSystemProps already lists.
            if (!arg.startsWith("-D"))
            {
                log.info("    " + arg);
            }
        }

        log.info("** End of jvm arguments dump **");
    }

    public void dumpSystemProps()
    {
        log.info("");
        log.info("** Start system properties dump **");

        final List<String> sortedProps = new ArrayList<String>();
        // Keys are cast to String, so a non-String key put into the Properties map fails here and
        // start logs the failure.
        for (final Object key : System.getProperties().keySet())
        {
            sortedProps.add((String)key);
        }
        Collections.sort(sortedProps);

        for (final String key : sortedProps)
        {
            // getProperty returns null for a key whose value is not a String, so such an entry
            // logs as null.
            log.info("    " + key + " = " + System.getProperty(key));
        }

        log.info("** End of system properties dump **");
    }

    public void setDumpSystemProps(boolean dumpSystemProps)
    {
        this.dumpSystemProps = dumpSystemProps;
    }

    public void setDumpJvmArgs(boolean dumpJvmArgs)
    {
        this.dumpJvmArgs = dumpJvmArgs;
    }

    public void setDumpSystemEnv(boolean dumpSystemEnv)
    {
        this.dumpSystemEnv = dumpSystemEnv;
    }

    public void setDumpSpringProperties(boolean dumpSpingProperties)
    {
        this.dumpSpringProperties = dumpSpingProperties;
    }

    public void setDumpHardwareInfo(boolean dumpHardwareInfo)
    {
        this.dumpHardwareInfo = dumpHardwareInfo;
    }

    @Override
    public void setEmbeddedValueResolver(StringValueResolver resolver)
    {
        // Spring calls this with the context's embedded value resolver; logProperties depends on
        // it.
        this.resolver = resolver;
    }
}
