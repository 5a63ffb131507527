/*
 * Plain bean for a company row with a name, an acronym and its set of branches, each with a getter
 * and setter.
 */
package com.ixvalio.st.database;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Stored company, identified by its name, with its branches.
 */
public class DBCompany implements Serializable {

    private String name;
    private String acronym;
    /**
     * Starts as an empty HashSet, so a new company has no null branch set. getBranches returns
     * this same set, and setBranches swaps in the caller's set, which may be null.
     */
    private Set<DBBranch> branches = new HashSet<DBBranch>(0);

    public DBCompany() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public Set<DBBranch> getBranches() {
        return branches;
    }

    public void setBranches(Set<DBBranch> branches) {
        this.branches = branches;
    }
}
