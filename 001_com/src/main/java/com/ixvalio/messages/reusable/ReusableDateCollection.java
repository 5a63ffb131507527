/*
 * Holds two independent lists, one of names and one of date fields. Their add methods fill them,
 * their getters hand out live references, and recycle() empties them in place. Each list has a set
 * flag raised by adding to it, and toString() prints only the lists whose flag is raised. No
 * routing is printed, so a separator appears only between the two lists. Nothing here keeps the
 * two lists the same length or ties a name to the date at the same index.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.structures.DateCollection;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableDateCollection extends ReusableCustomField implements DateCollection
{
    /**
     * Recycle this component.
     */
    public void recycle() { 
        // The parent clears custom fields first. Because the lists are final and emptied in place,
        // references obtained from getNames() or getDates() see empty lists afterwards.
        super.recycle();
    
        isSetNames = false;
        names.clear();

        isSetDates = false;
        dates.clear();
    }

        

    
    private boolean isSetNames;
    @Override
	public boolean isSetNames() {
        return this.isSetNames;
    }

    /**
     * getNames() returns this object directly. Elements added through that reference count in
     * getNameCount() but leave isSetNames unchanged.
     */
    protected final List<String> names = new ArrayList<String>();
    
    @Override
		public List<String> getNames(){
        return names;

    }
    
    @Override
	public void setNames(List<String> values){
    	// Null raises the flag without touching the list, so an empty names list then prints as
    	// "names []".
    	if(values==null){
	        this.isSetNames = true;
        }else{
        	throw new NotImplementedException();
        }
    }
    

    @Override
    public int getNameCount(){
    	return this.names.size();
    }
    
    /**
     * contains uses equals(), so two distinct String objects with the same text match.
     */
    @Override
    public boolean hasName(String elt){
    	return names.contains(elt);
    }
    @Override
    public void setName(String elt){
        throw new NotImplementedException();
    }
    @Override
    public void appendNames(List<String> values){
    	throw new NotImplementedException();
    }
    
    /**
     * Appends at the end, keeping duplicates and nulls. Two addName("a") calls give a count of 2.
     */
    @Override
    public void addName(String elt){
    	this.names.add(elt);
    	this.isSetNames = true;
    }
    
    @Override
    public void removeName(String elt){
    	throw new NotImplementedException();
    }
    
    private boolean isSetDates;
    @Override
	public boolean isSetDates() {
        return this.isSetDates;
    }

    /**
     * Final like names, and handed out live by getDates(). Adds through that reference bypass
     * isSetDates.
     */
    protected final List<DateField> dates = new ArrayList<DateField>();
    
    @Override
		public List<DateField> getDates(){
        return dates;

    }
    
    @Override
	public void setDates(List<DateField> values){
    	// As with names, a null argument only raises the flag, so an empty dates list prints as
    	// "dates []".
    	if(values==null){
	        this.isSetDates = true;
        }else{
        	throw new NotImplementedException();
        }
    }
    

    @Override
    public int getDateCount(){
    	return this.dates.size();
    }
    
    @Override
    public boolean hasDate(DateField elt){
    	return dates.contains(elt);
    }
    @Override
    public void setDate(DateField elt){
        throw new NotImplementedException();
    }
    @Override
    public void appendDates(List<DateField> values){
    	throw new NotImplementedException();
    }
    
    /**
     * Appends at the end, keeps duplicates and raises isSetDates, so the dates entry appears in
     * toString() from then on.
     */
    @Override
    public void addDate(DateField elt){
    	this.dates.add(elt);
    	this.isSetDates = true;
    }
    
    @Override
    public void removeDate(DateField elt){
    	throw new NotImplementedException();
    }
    

    @Override
    public ReusableDateCollection clone() {
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Example: with names "a" and "b" added and dates untouched, the output is
     * "[ReusableDateCollection|names [a, b]", then the custom-field text, then "]". The ", "
     * before dates appears only when names were printed first.
     */
    public static String toString(ReusableDateCollection reusableDateCollection) {
        StringBuilder sb= new StringBuilder();
        sb.append('[');
        sb.append(reusableDateCollection.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        
        if (reusableDateCollection.isSetNames()) {
            if (!first) {
                sb.append(", ");
            }      
            sb.append("names");
            sb.append(" [");
            
        {
            int size=reusableDateCollection.getNames().size();
            // The size is read once, so neither list may change length while it is being printed.
            for(int i=0;i!=size;++i){
                if(i!=0){
                    sb.append(", ");
                }
                sb.append(reusableDateCollection.getNames().get(i));
            }
        }
            sb.append(']');
            first=false;
        }
    
        if (reusableDateCollection.isSetDates()) {
            if (!first) {
                sb.append(", ");
            }      
            sb.append("dates");
            sb.append(" [");
            
        {
            int size=reusableDateCollection.getDates().size();
            for(int i=0;i!=size;++i){
                if(i!=0){
                    sb.append(", ");
                }
                sb.append(reusableDateCollection.getDates().get(i));
            }
        }
            sb.append(']');
            first=false;
        }
    
        sb.append(ReusableCustomField.customFieldsToString(reusableDateCollection.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * A fixed per-class constant, distinct from the values the other classes in this package
     * return.
     */
    @Override
    public short getCodecType(){
        return 22;
    }

}
