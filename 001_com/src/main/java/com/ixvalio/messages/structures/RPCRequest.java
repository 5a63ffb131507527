package com.ixvalio.messages.structures;

/**
 * RPC invocation.
 *
 */
public interface RPCRequest extends com.ixvalio.messages.Message {
        /**
         * Codec type returned by RPCRequestBean.getCodecType().
         */
        short RPCRequest_CODEC_TYPE = 331;

	/**
	 * Creates a deep clone of this object.
	 * @return a deep clone of this object; never null
	 */
	@Override
	public RPCRequest clone();

        /**
         * Checks if the field RPCRequestID is set.
         * @return true when RPCRequestID is set otherwise false
         */
        boolean isSetRPCRequestID();
	/**
	 * Returns the value of RPCRequestID.
	 * 
	 * Identifier of the RPC request.
	 * 
	 * @return the value of RPCRequestID
	 */
	com.ixvalio.messages.fields.RPCRequestID getRPCRequestID();

	/**
	 * Sets the value of RPCRequestID.
	 * @param rPCRequestID value to be assigned to RPCRequestID
	 */
	void setRPCRequestID(com.ixvalio.messages.fields.RPCRequestID rPCRequestID);

        /**
         * Checks if the field BeanName is set.
         * @return true when BeanName is set otherwise false
         */
        boolean isSetBeanName();
	/**
	 * Returns the value of BeanName.
	 * 
	 * Bean name.
	 * 
	 * @return the value of BeanName
	 */
	String getBeanName();

	/**
	 * Sets the value of BeanName.
	 * @param beanName value to be assigned to BeanName
	 */
	void setBeanName(String beanName);

        /**
         * Checks if the field Method is set.
         * @return true when Method is set otherwise false
         */
        boolean isSetMethod();
	/**
	 * Returns the value of Method.
	 * 
	 * Bean method.
	 * 
	 * @return the value of Method
	 */
	String getMethod();

	/**
	 * Sets the value of Method.
	 * @param method value to be assigned to Method
	 */
	void setMethod(String method);

        /**
         * Checks if the field Arguments is set.
         * @return true when Arguments is set otherwise false
         */
        boolean isSetArguments();
	/**
	 * Returns the value of Arguments.
	 * An empty list is returned when field is not set.
	 * 
	 * Message arguments.
	 * 
	 * @return the value of Arguments; never null
	 */
	public java.util.List<java.lang.Object> getArguments();

	/**
	 * Returns the number of Arguments items.
	 */
        int getArgumentCount();

	/**
	 * Returns whether item is in the collection of Arguments items.
	 */
        boolean hasArgument(java.lang.Object item);

	/**
	 * Replaces the Arguments items with a single item.
	 * 
	 * When a null item is specified then the items are not changed.
	 * Always leaves the Arguments field in a set state.
	 * 
	 * @param item value to be assigned to Arguments
	 */
	void setArgument(java.lang.Object item);

	/**
	 * Sets the value of Arguments.
	 * 
	 * Always leaves the Arguments field in a set state.
	 */
        void setArguments(java.util.List<java.lang.Object> items);

	/**
	 * Appends items to the value of Arguments.
	 * 
	 * Always leaves the Arguments field in a set state.
	 * 
	 * @param items values to append to the value Arguments
	 */
        void appendArguments(java.util.List<java.lang.Object> items);

	/**
	 * Appends an item to the value of Arguments.
	 * 
	 * When a null item is specified then the items are not changed.
	 * Always leaves the Arguments field in a set state.
	 * 
	 * @param item value to append to the value Arguments
	 */
        void addArgument(java.lang.Object item);

	/**
	 * Removes an item from the value of Arguments.
	 * 
	 * @param item item to be removed from Arguments
	 */
        void removeArgument(java.lang.Object item);

}
