package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

public interface OrchestrationInformation extends StructureInterface {

	/**
	 * Codec id 0x6e, which is 110.
	 */
	short OrchestrationInformation_CODEC_TYPE = 0x6e;

	/**
	 * Returns deep copy of this OrchestrationInformation object
	 * @return deep copy of this object
	 */
	public OrchestrationInformation clone();

	/**
	 * Returns true if the Text field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetText();

	/**
	 * Returns free text
	 * @return free text
	 */
	public String getText();

	/**
	 * Sets free text
	 * @param text
	 */
	public void setText(String text);

	/**
	 * Returns true if the ReportChildOrdersLifecycle field is set (has a value).
	 * @return true if the field is set (has a value), false otherwise.
	 */
	public boolean isSetReportChildOrdersLifecycle();

	/**
	 * Returns the flag indicating whether child order lifecycle should be reported
	 * @return the flag indicating whether child order lifecycle should be reported
	 */
	public boolean getReportChildOrdersLifecycle();

	/**
	 * Sets the flag indicating whether child order lifecycle should be reported
	 * @param reportChildOrdersLifecycle the flag indicating whether child order lifecycle should be reported
	 */
	public void setReportChildOrdersLifecycle(boolean reportChildOrdersLifecycle);
}
