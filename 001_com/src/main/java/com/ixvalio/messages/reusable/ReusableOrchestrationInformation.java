/*
 * Holds a free-text field and a boolean option for child-order lifecycle reporting, each with its
 * own is-set flag. Setters store the value and raise the flag, recycle() clears both, and toString
 * prints only the flagged fields, in the order text then boolean, followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.OrchestrationInformation;

public class ReusableOrchestrationInformation extends ReusableCustomField implements OrchestrationInformation
{

	@Override
	public void recycle()
	{
		super.recycle();
		isSetText = false;
		text = null;
		isSetReportChildOrdersLifecycle = false;
		// Resetting to false matches the field's initial value, so a recycled instance reads the
		// same as a new one.
		reportChildOrdersLifecycle = false;
	}

	private boolean isSetText;

	@Override
	public boolean isSetText()
	{
		return isSetText;
	}

	protected String text = null;

	@Override
	public String getText()
	{
		return text;
	}

	@Override
	public void setText( String value )
	{
		text = value;
		isSetText = true;
	}

	private boolean isSetReportChildOrdersLifecycle;

	@Override
	public boolean isSetReportChildOrdersLifecycle()
	{
		return isSetReportChildOrdersLifecycle;
	}

	/**
	 * Defaults to false; only isSetReportChildOrdersLifecycle distinguishes an explicit false from
	 * an absent value, since the getter returns false in both cases.
	 */
	protected boolean reportChildOrdersLifecycle = false;

	@Override
	public boolean getReportChildOrdersLifecycle()
	{
		return reportChildOrdersLifecycle;
	}

	@Override
	public void setReportChildOrdersLifecycle( boolean value )
	{
		reportChildOrdersLifecycle = value;
		isSetReportChildOrdersLifecycle = true;
	}

	@Override
	public ReusableOrchestrationInformation clone()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return toString( this );
	}

	/**
	 * Example: with text "abc" and the option set to true, the output is
	 * "[ReusableOrchestrationInformation|text: abc, reportChildOrdersLifecycle: true", then the
	 * custom-field text, then "]".
	 */
	static public String toString( ReusableOrchestrationInformation reusableOrchestrationInformation )
	{
		StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		sb.append( reusableOrchestrationInformation.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;
		if( reusableOrchestrationInformation.isSetText() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "text" );
			sb.append( ": " );
			sb.append( reusableOrchestrationInformation.getText() );
			first = false;
		}
		if( reusableOrchestrationInformation.isSetReportChildOrdersLifecycle() )
		{
			if( !first )
				sb.append( ", " );
			sb.append( "reportChildOrdersLifecycle" );
			sb.append( ": " );
			sb.append( reusableOrchestrationInformation.getReportChildOrdersLifecycle() );
			first = false;
		}
		sb.append( customFieldsToString( reusableOrchestrationInformation.getCustomFields() ) );
		sb.append( ']' );
		return sb.toString();
	}

	@Override
	public short getCodecType() { return 110; }
}
