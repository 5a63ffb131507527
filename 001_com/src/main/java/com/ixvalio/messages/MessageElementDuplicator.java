package com.ixvalio.messages;

/**
 * Copy the content of a source object to a target object. <code>T</code>
 * denotes the type of the source object and <code>E</code> denotes the type of
 * the target object, which is a sub type of <code>T</code>.
 * 
 * An implementation of this interface is expected to be stateless (thread-safe) and might,
 * but should not expose public static instances.
 */
public interface MessageElementDuplicator<T, E extends T>
{
    /**
     * Copies all fields from the source to the destination object.
     * 
     * @param source
     * @param dest
     * @param clean when <code>true</code> clean copy of objects of non copy-able types
     */
    void copyFields(T source, E dest, boolean clean);
    
}
