package com.ixvalio.ibus.execution;

/**
 * Instances provides {@link PriceOrderComparator}
 * 
 */
public interface PriceOrderComparatorFactory {

    /**
     * Create new comparator
     * @return new comparator
     */
    PriceOrderComparator newComparator();

}
