/*
 * Holds one server's name, two URIs, extra string parameters and a set of roles, and converts role
 * sets to and from comma-separated text. Identity rests on the name alone: equals and hashCode
 * ignore URIs, roles and parameters. The role set is exposed and replaced by reference, so callers
 * and clones can share and mutate the same set.
 */
package com.ixvalio.st.database;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Server {

    private String name;
    private URI uri1;
    private URI uri2;
    private Map<String, String> extraParameters = new HashMap<String,String>();

    private Set<Role> roles = new HashSet<Role>();
    
    /**
     * Its value matches the one field that equals and hashCode compare.
     */
    public static String ID_PROPERTY="name";
    
    
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public URI getUri1() {
        return uri1;
    }

    public void setUri1(URI uri) {
        this.uri1 = uri;
    }
    
    

    public Set<Role> getRoles() {
        return roles;
    }

    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }

    public void addRole(Role role) {
        this.roles.add(role);
    }
    
    /**
     * Returns true for an empty list, since containsAll then has nothing to check.
     */
    public boolean containsRoles(List<Role> roleList) {
        return roles.containsAll(roleList);
    }

    public boolean containsRole(Role role) {
        return roles.contains(role);
    }



    @Override
    public String toString() {
        return "Server: Name=" + name;
    }
    
    public String toStringRoles() {
        return toStringRoles(roles);
    }

    /**
     * Joins trimmed role names with commas and no trailing separator, in the set's iteration
     * order; an empty set gives "". Example: roles " a" and "b" give "a,b" or "b,a".
     */
    public static  String toStringRoles(Set<Role> roles) {
        String ret;
        Iterator<Role> i = roles.iterator();
        ret = "";
        while(i.hasNext()) {
            ret+=i.next().getName().trim();
            if(i.hasNext())
                ret +=",";
        }
        return ret; 
    }
    
    /**
     * Works in place on this server's own set, so any server sharing that set, such as one made by
     * customClone, sees the change too.
     */
    public void fillRolesFromString(String roles) {
        fillRolesFromString(roles, this.roles);
    }
    
    public static Set<Role> roleSetFromString(String roles) {
        Set<Role> ret = new HashSet<Role>();
        fillRolesFromString(roles,ret);
        return ret;
    }
    
    /**
     * The target is cleared before the null and empty checks, so those inputs leave it empty
     * rather than untouched. Example: "a, b" adds Role("a") and Role("b"); String.split drops
     * trailing empty pieces but keeps inner ones, so "a,,b" also adds a role named "".
     */
    public static void fillRolesFromString(String roles, Set<Role> targetRoles) {
        targetRoles.clear();
        if(roles==null) return;
        if(roles.isEmpty()) return;
        String [] sRoles = roles.split(",");
        for(String role:sRoles) {
            targetRoles.add(new Role(role.trim()));
        }
    }

   

    /**
     * A null name hashes to 31; otherwise the result is 31 + name.hashCode(), so equal names
     * always give equal hashes, as equals requires.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Server other = (Server) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    public URI getUri2() {
        return uri2;
    }

    public void setUri2(URI uri2) {
        this.uri2 = uri2;
    }

    /**
     * Copy of name, roles and URIs; the roles set is shared and the
     * extra parameters are not copied.
     */
    public Server customClone() {
        Server s = new Server();
        s.setName(name);
        s.setRoles(roles);
        s.setUri1(uri1);
        s.setUri2(uri2);
        return s;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

}
