/*
 * Declares a message that groups ExecutionReport messages under an ERListID, together with a
 * SecurityID, an aggressor Side and a withValidation flag. The reports use the same list accessor
 * shape as ExecutionReport's condition lists: whole-list set and append, single-element set, add,
 * remove and membership test, and a count.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;

import java.util.List;

public interface ExecutionReportList extends Message
{
	/**
	 * Short code 235 identifies this message.
	 */
	public static final short ExecutionReportList_CODEC_TYPE = 235;
	@Override
	public ExecutionReportList clone();

	public boolean isSetERListID();
	public ERListID getERListID();
	public void setERListID(ERListID ERListID);
	public boolean isSetSecurityID();
	public SecurityID getSecurityID();
	public void setSecurityID(SecurityID securityID);
	public boolean isSetExecutionReports();
	/**
	 * Each element is a full ExecutionReport, so the list nests complete messages.
	 */
	public void setExecutionReports(List<ExecutionReport> executionReportList);
	public int getExecutionReportCount();
	public boolean hasExecutionReport(ExecutionReport executionReport);
	public List<ExecutionReport> getExecutionReports();
	public void setExecutionReport(ExecutionReport executionReport);
	public void appendExecutionReports(List<ExecutionReport> executionReportList);
	public void addExecutionReport(ExecutionReport executionReport);
	public void removeExecutionReport(ExecutionReport executionReport);
	public boolean isSetAggressorSide();
	public Side getAggressorSide();
	public void setAggressorSide(Side aggressorSide);
	/**
	 * withValidation is a primitive boolean, so isSetWithValidation is what separates a flag never
	 * set from false.
	 */
	public boolean isSetWithValidation();
	public boolean getWithValidation();
	public void setWithValidation(boolean withValidation);
}
