/*
 * Wraps an ArrayList of objects behind synchronized methods. Null items are never stored, because
 * setValues and clone both go through addElement, which drops nulls. clone copies MessageElement
 * items via their own clone and shares any other item by reference. equals compares position by
 * position, while hashCode sums the item hashes.
 */
package com.ixvalio.messages;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The class represents homogeneous array of structures.
 */
public class MessageCollection implements MessageElement
{
    public static final short CODEC_TYPE = 0;
    
    private ArrayList<Object> items = new ArrayList<Object>();
    
    public MessageCollection()
    {
    }
    public MessageCollection(Object[] items)
    {
        setValues( items);
    }
    /**
     * This method copies the elements of array <code>newItems</code>, so a change of <code>newItems</code> after running this
     * method will have no effect on this object
     * @param newItems 
     */
    public synchronized void setValues(Object[] newItems)
    {
        // The old contents are cleared even when newItems is null, so passing null empties the
        // collection.
        items.clear();
        if (newItems != null)
        {
            for (int i = 0; i < newItems.length; i++)
            {
                addElement(newItems[i]);
            }    
        }
        
    }

    @Override
    public synchronized MessageCollection clone()
    {
        MessageCollection cloned = new MessageCollection();
        cloned.items = new ArrayList<Object>();
        Object elt = null;
        for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); )
        {
            elt = iterator.next();
            // Only MessageElement items are cloned; any other object is placed in the clone as the
            // same reference.
            if (elt instanceof MessageElement)
            {
                cloned.addElement(((MessageElement)elt).clone());
            }
            else
            {
                cloned.addElement(elt);
            }
        }
        return cloned;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        boolean result = (this == obj);
        if (result)
        {
            return true;
        }
        
        if (obj instanceof MessageCollection)
        {
            MessageCollection collection = (MessageCollection)obj;
            Object[] localItems;
            // Each collection is copied to an array under its own lock, one after the other, so
            // this method never holds both locks at once.
            synchronized (this)
            {
                localItems = items.toArray();
            }
            Object[] otherItems;
            synchronized (collection)
            {
                otherItems = collection.items.toArray();
            }
            if (otherItems.length == localItems.length)
            {
                result = true;
                MessageElement localItem = null;
                MessageElement otherItem = null;                
                // Comparison is by position, so [a, b] and [b, a] are not equal. Items are cast to
                // MessageElement, so a collection holding other types throws ClassCastException
                // here.
                for (int i = 0; (i < localItems.length) && result; i++)
                {
                    localItem = (MessageElement)localItems[i];
                    otherItem = (MessageElement)otherItems[i];
                    if (localItem != null)
                    {
                        result = result && localItem.equals(otherItem);
                    }
                    else
                    {
                        result = result && (otherItem == null);
                    }
                }
            }
        }
        return result;
    }
    
    @Override
    public synchronized int hashCode()
    {
        MessageElement localItem = null;
        int result = 0;
        if (items != null)
        {
            // Summing the hashes ignores order, so collections that equals treats as equal always
            // get the same hash. Reordered ones may collide, which is allowed.
            for (int i = 0; i < items.size(); i++)
            {
                localItem = (MessageElement)items.get(i);
                if (localItem != null)
                {
                    result += localItem.hashCode();
                }
            }
            return result;
        }
        else return super.hashCode();
    }
    
    public synchronized Object getElement(int i)
    {
        return items.get(i);
    }
    
    public final synchronized boolean hasElement(Object item)
    {
        return items.contains(item);
    }
    
    public final synchronized void addElement(Object item)
    {
        // Null items are silently dropped, so size() counts non-null items only.
        if (item != null) 
        {
            items.add(item);    
        }
        
    }
    
    public final synchronized void removeElement(Object item)
    {
        if (item != null)
        {
            items.remove(item);
        }
    }
    
    public final synchronized void replaceElement(Object oldOne, Object newOne)
    {
        // The new item is appended at the end rather than put in the old one's position. If oldOne
        // is absent it is still added.
        removeElement(oldOne);
        addElement(newOne);
    }
    
    public final synchronized Iterator<Object> iterator() 
    {
        return items.iterator();
    }
    
    public final synchronized int size()
    {
        return items.size();
    }
    
    public final synchronized Object[] toArray(Object[] array)
    {
        // The array is filled up to its own length, so it must not be longer than size(), or get
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < array.length; ++i)
        {
            array[i] = items.get(i);
        }
        return array;
    }
    
    /**
     * 
     * @return a stringified value for this object, or <code>null</code> iff this collection is empty
     */
    @Override
    public synchronized String toString() 
    {
        Iterator<Object> elements = items.iterator();
        // An empty collection yields null rather than "[]", so callers must check for null before
        // using the result.
        if(!elements.hasNext()) return null;
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        boolean first = true;
        while(elements.hasNext()) {
            if(first) first = false;
            else sb.append(", ");
            
            sb.append(elements.next());
        }
        sb.append(']');
        return sb.toString();
    }
    
    
    public short getCodecType()
    {
        return CODEC_TYPE;
    }
}
