package com.ixvalio.ibus.directory;

/**
 * Component that will notify about change in the directory provider.
 * This even does not specify if the change affects the directory provider itself or the users in it
 * @see DirectoryProviderChangeListener
 */
public interface DirectoryProviderChangeNotifier {

    /* Warning: need to implement synchronization if pro-grade use */
    void addDirectoryProviderChangeListener(DirectoryProviderChangeListener l);
    /**
     * Removes a listener added with addDirectoryProviderChangeListener; the same synchronization
     * warning applies.
     */
    void removeDirectoryProviderChangeListener(DirectoryProviderChangeListener l);

    
    
}
