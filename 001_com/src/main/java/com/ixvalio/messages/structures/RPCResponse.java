package com.ixvalio.messages.structures;

/**
 * RPC result
 *
 */
public interface RPCResponse extends com.ixvalio.messages.Message {
        /**
         * Codec type returned by RPCResponseBean.getCodecType().
         */
        short RPCResponse_CODEC_TYPE = 332;

	/**
	 * Creates a deep clone of this object.
	 * @return a deep clone of this object; never null
	 */
	@Override
	public RPCResponse clone();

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
         * Checks if the field Status is set.
         * @return true when Status is set otherwise false
         */
        boolean isSetStatus();
	/**
	 * Returns the value of Status.
	 * 
	 * Status of rpc request.
	 * 
	 * @return the value of Status
	 */
	com.ixvalio.messages.fields.Status getStatus();

	/**
	 * Sets the value of Status.
	 * @param status value to be assigned to Status
	 */
	void setStatus(com.ixvalio.messages.fields.Status status);

        /**
         * Checks if the field Reason is set.
         * @return true when Reason is set otherwise false
         */
        boolean isSetReason();
	/**
	 * Returns the value of Reason.
	 * 
	 * Reason of rpc result.
	 * 
	 * @return the value of Reason
	 */
	String getReason();

	/**
	 * Sets the value of Reason.
	 * @param reason value to be assigned to Reason
	 */
	void setReason(String reason);

        /**
         * Checks if the field ReturnValue is set.
         * @return true when ReturnValue is set otherwise false
         */
        boolean isSetReturnValue();
	/**
	 * Returns the value of ReturnValue.
	 * 
	 * Return value.
	 * 
	 * @return the value of ReturnValue
	 */
	java.lang.Object getReturnValue();

	/**
	 * Sets the value of ReturnValue.
	 * @param returnValue value to be assigned to ReturnValue
	 */
	void setReturnValue(java.lang.Object returnValue);

}
