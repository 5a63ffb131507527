package com.ixvalio.messages.structures;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public interface DiscardQuoteRequest extends QuoterMessage
{
	/**
	 * Returns clone of the DiscardQuoteRequest structure
	 */
	public DiscardQuoteRequest clone();

	/**
	 * The unique codec type identifier of this structure declared as static field.
	 */
	public final static short DiscardQuoteRequest_CODEC_TYPE = 80;

	/**
	 * Is reason set?
	 */
	public boolean isSetReason();

	/**
	 * Any additional text to say why the {@link DiscardQuoteRequest} was made.
	 */
	public String getReason();

	/**
	 * Set reason {@link #reason}
	 * @param reason Any additional text to say why the {@link DiscardQuoteRequest} was made.
	 */
	public void setReason(String reason);

	/**
	 * Is triggerRFQDestroy set?
	 */
	public boolean isSetTriggerRFQDestroy();

	/**
	 * Should the related {@link RFQ} be cancelled and therefore destroyed?
	 */
	public boolean getTriggerRFQDestroy();

	/**
	 * Set triggerRFQDestroy {@link #triggerRFQDestroy}
	 * @param triggerRFQDestroy Should the related {@link RFQ} be cancelled and therefore destroyed?
	 */
	public void setTriggerRFQDestroy(boolean triggerRFQDestroy);

}
