package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;

/**
 * Request paired with SecurityList through the shared SLReqID.
 */
public interface SecurityListRequest extends Message
{
	/**
	 * Codec type value returned by SecurityListRequestBean.getCodecType.
	 */
	public static final short SecurityListRequest_CODEC_TYPE = 43;

	/**
	 * Clones the object
	 */
	public SecurityListRequest clone();

	/**
	 * if set or not
	 */
	public boolean isSetSLReqID();

	/**
	 * ID to correlate the request and the subscription. Can be an empty object.
	 */
	public com.ixvalio.messages.fields.SLReqID getSLReqID();

	/**
	 * ID to correlate the request and the subscription. Can be an empty object.
	 * @param sLReqID
	 */
	public void setSLReqID(final com.ixvalio.messages.fields.SLReqID sLReqID);

	/**
	 * if set or not
	 */
	public boolean isSetRequestType();

	/**
	 * Security list request type
	 */
	public com.ixvalio.messages.fields.SecurityListRequestType getRequestType();

	/**
	 * Security list request type
	 * @param requestType
	 */
	public void setRequestType(final com.ixvalio.messages.fields.SecurityListRequestType requestType);

	/**
	 * if set or not
	 */
	public boolean isSetSecurityID();

	/**
	 * Security ID of trough when request type is set to trough
	 */
	public com.ixvalio.messages.fields.SecurityID getSecurityID();

	/**
	 * Security ID of trough when request type is set to trough
	 * @param securityID
	 */
	public void setSecurityID(final com.ixvalio.messages.fields.SecurityID securityID);

	/**
	 * if set or not
	 */
	public boolean isSetSecurityName();

	/**
	 * If request type is product. See ICE rules.
	 */
	public java.lang.String getSecurityName();

	/**
	 * If request type is product. See ICE rules.
	 * @param securityName
	 */
	public void setSecurityName(final java.lang.String securityName);

	/**
	 * if set or not
	 */
	public boolean isSetQuery();

	/**
	 * Structure containing information of a query request, including selecting rules and message windowing
	 */
	public com.ixvalio.messages.fields.Query getQuery();

	/**
	 * Structure containing information of a query request, including selecting rules and message windowing
	 * @param query
	 */
	public void setQuery(final com.ixvalio.messages.fields.Query query);

	/**
	 * if set or not
	 */
	public boolean isSetIsLookup();

	/**
	 * If request type is product. See ICE rules.
	 */
	public boolean getIsLookup();

	/**
	 * If request type is product. See ICE rules.
	 * @param isLookup
	 */
	public void setIsLookup(final boolean isLookup);
}
