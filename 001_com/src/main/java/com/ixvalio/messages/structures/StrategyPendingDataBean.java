package com.ixvalio.messages.structures;

/**
 * StrategyPendingData object implementation.
 */
public class StrategyPendingDataBean extends com.ixvalio.messages.AbstractStructure implements StrategyPendingData {

    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public StrategyPendingDataBean clone() {
        // There are no own fields, so the superclass clone is the whole copy.
        return (StrategyPendingDataBean) super.clone();
    }

    /**
     * Two StrategyPendingDataBeans are equal if the have the same field values.
     *
     * @param obj object to compare
     * @return <code>true</code> if this StrategyPendingDataBean is the same as the obj argument.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // check type
        if (!(obj instanceof StrategyPendingData)) {
            return false;
        }

        return true;
    }

    /**
     * Provides hash code of the current object state.
     *
     * @return the hash code of this StrategyPendingDataBean
     */
    @Override
    public int hashCode() {

        int result = 0;

        // Only the superclass hash is used, so instances that are equal here can still hash
        // differently if their base state differs.
        result += super.hashCode();

        return result;
    }

    /**
     * Returns string representation of the current StrategyPendingDataBean.
     *
     * @return string representation of the current StrategyPendingDataBean
     */
    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns string representation of the StrategyPendingData.
     *
     * @param strategyPendingData StrategyPendingData for which string representation is to be created
     * @return string representation of the StrategyPendingData
     */
    public static String toString(StrategyPendingData strategyPendingData) {

        StringBuilder builder = new StringBuilder();
        builder.append('[');
        builder.append(strategyPendingData.getClass().getSimpleName());
        builder.append('|');
        // Only the class name and the custom fields are printed.
        builder.append(customFieldsToString(strategyPendingData.getCustomFields()));
        builder.append(']');

        return builder.toString();
    }

    /**
     * Return codec type for the current StrategyPendingDataBean.
     * 
     * @see com.ixvalio.messages.StructureInterface#getCodecType()
     */
    @Override
    public short getCodecType() {
        return StrategyPendingData_CODEC_TYPE;
    }

    /**
     * Create default StrategyPendingDataBean populated with default values.
     */
    public static StrategyPendingDataBean createDefault() {

        StrategyPendingDataBean value = new StrategyPendingDataBean();

        return value;
    }

}
