/*
 * Checked exception that gathers the outcome of a JMX call fanned out over named groups and Server
 * objects. Callers record each failure with its Throwable, and each success, through the add
 * methods. The collections stay null until first used. getMessage then turns the recorded failures
 * and successes into a multi-line report. messageSummary holds the constructor message separately,
 * and changing it does not affect getMessage, which reads the superclass message.
 */
package com.ixvalio.jmx;

import com.ixvalio.st.database.Server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JMXConnectionException extends Exception
{
    private static final String CR = "\n";
    /**
     * Copy of the constructor message; setMessageSummary changes only this field, never what
     * super.getMessage returns.
     */
    private String messageSummary;
    /**
     * Group name to every Throwable recorded for it, in insertion order per group; null until a
     * failure is added or a map is passed in.
     */
    private Map<String, List<Throwable>> groupsFailures;
    private Map<Server, List<Throwable>> serversFailures;
    private Set<String> groupsSuccess;
    private Set<Server> serversSuccess;

    
    public JMXConnectionException()
    {
        
    }
    
    public JMXConnectionException(String message, Map<String, List<Throwable>> groupsFailures,Map<Server, List<Throwable>> serversFailures)
    {
        super(message);
        this.messageSummary = message;
        this.groupsFailures = groupsFailures;
        this.serversFailures = serversFailures;
    }

    public JMXConnectionException(String message)
    {
        super(message);
        this.messageSummary = message; 
    }
    
    /**
     * Returns the live map, or null when no server failure was ever recorded or set.
     */
    public Map<Server, List<Throwable>> getServerCallFailures()
    {
        return this.serversFailures;
    }

    public Map<String, List<Throwable>> getGroupsCallFailures()
    {
        return this.groupsFailures;
    }
    
    /**
     * Creates the map and the per-group list lazily, so repeated failures for one group append to
     * a single list; for example, two calls for "g" leave one key holding two Throwables.
     */
    public void addGroupCallFailure(String group, Throwable failure)
    {
        if (this.groupsFailures == null)
        {
            this.groupsFailures = new HashMap<String, List<Throwable>>();
        }

        List<Throwable> list = this.groupsFailures.get(group);

        if (list == null)
        {
            list = new ArrayList<Throwable>();
            this.groupsFailures.put(group, list);
        }
        
        list.add(failure);
    }
    
    /**
     * Same lazy accumulation as addGroupCallFailure, keyed by Server, so grouping depends on the
     * Server class's equals and hashCode.
     */
    public void addServerCallFailure(Server server, Throwable failure)
    {
        if (this.serversFailures == null)
        {
            this.serversFailures = new HashMap<Server, List<Throwable>>();
        }

        List<Throwable> list = this.serversFailures.get(server);
        if (list == null)
        {
            list = new ArrayList<Throwable>();
            this.serversFailures.put(server, list);
        }

        list.add(failure);
    }
    
    /**
     * The success set is a HashSet, so recording the same group twice keeps one entry.
     */
    public void addGroupCallSuccess(String group)
    {
        if (this.groupsSuccess == null)
        {
            this.groupsSuccess = new HashSet<String>();
        }
        this.groupsSuccess.add(group);
    }
    
    public void addServerCallSuccess(Server server)
    {
        if (this.serversSuccess == null)
        {
            this.serversSuccess = new HashSet<Server>();
        }
        this.serversSuccess.add(server);
    }
    
    /**
     * With no failures of either kind, the result is just the base message. Otherwise the base
     * message is written once for each non-empty failure map, followed by one "failed" line per
     * key and then one "succeed" line per recorded success. For example, group failure "A" with
     * group success "B" gives "msg\nCall on #A failed\nCall on #B succeed\n". Successes appear
     * only under a failure section of the same kind. Hash iteration leaves line order within a
     * section unspecified. After the no-argument constructor the base message is null and shows as
     * "null".
     */
    @Override
    public String getMessage()
    {
        StringBuilder msg = new StringBuilder();
        if ( (this.groupsFailures == null || this.groupsFailures.isEmpty()) && (this.serversFailures == null || this.serversFailures.isEmpty()))
        {
            msg.append(super.getMessage());
        }
        
        if (this.groupsFailures != null && !this.groupsFailures.isEmpty())
        {
            msg.append(super.getMessage());
            msg.append(CR);
            for (String group : this.groupsFailures.keySet())
            {
                msg.append("Call on #")
                .append(group)
                .append(" failed");
                msg.append(CR);
            }
            if (this.groupsSuccess != null && !this.groupsSuccess.isEmpty())
            {
                for (String group : this.groupsSuccess)
                {
                    msg.append("Call on #").
                    append(group).
                    append(" succeed").
                    append(CR);
                }
            }
        }
        if (this.serversFailures != null && !this.serversFailures.isEmpty())
        {
            msg.append(super.getMessage());
            msg.append(CR);
            // Servers are printed by getName, so two distinct Server keys that share a name
            // produce identical lines.
            for (Server group : this.serversFailures.keySet())
            {
                msg.append("Call on #")
                .append(group.getName())
                .append(" failed");
                msg.append(CR);
            }
            if (this.serversSuccess != null && !this.serversSuccess.isEmpty())
            {
                for (Server group : this.serversSuccess)
                {
                    msg.append("Call on #").
                    append(group.getName()).
                    append(" succeed").
                    append(CR);
                }
            }
        }
        return msg.toString();
    }

    public String getGroupMessageFailure(String group)
    {
        return new StringBuilder().append("Call on #").append(group).append(" failed").toString();
    }

    public String getGroupMessageSuccess(String group)
    {
        return new StringBuilder().append("Call on #").append(group).append(" succeed").toString();
    }

    public String getServerMessageFailure(Server server)
    {
        return new StringBuilder().append("Call on #").append(server.getName()).append(" failed").toString();
    }

    /**
     * Builds the text from the Server object's own string form, whereas getServerMessageFailure
     * uses getName.
     */
    public String getServerMessageSuccess(Server server)
    {
        return new StringBuilder().append("Call on #").append(server).append(" succeed").toString();
    }
    

    public Set<String> getGroupsSuccess()
    {
        return groupsSuccess;
    }

    public void setGroupsSuccess(Set<String> groupsSuccess)
    {
        this.groupsSuccess = groupsSuccess;
    }

    public Set<Server> getServersSuccess()
    {
        return serversSuccess;
    }

    public void setServersSuccess(Set<Server> serversSuccess)
    {
        this.serversSuccess = serversSuccess;
    }

    /**
     * Replaces the group failure map wholesale, including with null, discarding anything added
     * before.
     */
    public void setPartitionsFailures(Map<String, List<Throwable>> groupsFailures)
    {
        this.groupsFailures = groupsFailures;
    }

    public void setServerFailures(Map<Server, List<Throwable>> serversFailures)
    {
        this.serversFailures = serversFailures;
    }

    public String getMessageSummary()
    {
        return messageSummary;
    }

    public void setMessageSummary(String messageSummary)
    {
        this.messageSummary = messageSummary;
    }
}
