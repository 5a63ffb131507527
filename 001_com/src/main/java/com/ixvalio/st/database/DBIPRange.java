/*
 * Holds a list of strings and prints them pipe-separated inside brackets.
 */
package com.ixvalio.st.database;

import java.util.List;

public class DBIPRange {
	private List<String> range;
	
	public DBIPRange() {
	}
	
	public DBIPRange(List<String> range) {
		this.range = range;
	}
	
	public List<String> getRange() {
		return range;
	}
	
	public void setRange(List<String> range) {
		this.range = range;
	}
	
	@Override
	public String toString() { 
	    String output;
	    
	    // A null list prints the same as an empty one.
	    if (range == null) {
	    	return "[]";
	    }
	    
	    output = "[";
	    
	    // For ["a","b","c"] this builds "[a|b|c]"; no pipe follows the last item.
	    for (int i = 0; i < range.size(); i++) {
	    	output += range.get(i);
	    	if (i < range.size()-1) {
	    		output += "|";
	    	}
	    }
	    
	    output += "]";
	    
	    return output;
	}

}
