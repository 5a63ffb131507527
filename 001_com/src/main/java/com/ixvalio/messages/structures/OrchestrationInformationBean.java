/*
 * Holds an optional text value and an optional boolean reportChildOrdersLifecycle setting, each
 * paired with an isSet flag that its setter raises, so callers can tell an unset field from one
 * holding its default. Cloning, equality and hashing read the fields directly. The static toString
 * works on any OrchestrationInformation implementation and prints only the fields whose flag is
 * raised, followed by the custom fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class OrchestrationInformationBean
  extends AbstractStructure

  implements OrchestrationInformation
{

  private static final long serialVersionUID = 10275539472837495L;

  public OrchestrationInformationBean()
  {  }

  @Override
  public OrchestrationInformationBean clone()
  {
    // Text is copied to the clone only when non-null, and the boolean only when its flag is
    // raised; going through the setters also raises the matching flags on the clone.
    final OrchestrationInformationBean cloned = (OrchestrationInformationBean)super.clone();
    if( text != null )
      cloned.setText( text );
    if( isSetReportChildOrdersLifecycle )
      cloned.setReportChildOrdersLifecycle( reportChildOrdersLifecycle );
    return cloned;
  }

  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj )
      return true;

    if( !(obj instanceof OrchestrationInformation) )
      return false;

    final OrchestrationInformation other = (OrchestrationInformation)obj;

    // Text is compared null-safely, then the boolean's set flag and its value; isSetText is not
    // compared, so text equality rests on the value alone.
    if( text == null )
    {
      if( other.getText() != null )
        return false;
    }
    else if( !text.equals( other.getText() ) )
      return false;
    if( isSetReportChildOrdersLifecycle != other.isSetReportChildOrdersLifecycle() )
      return false;
    if( reportChildOrdersLifecycle != other.getReportChildOrdersLifecycle() )
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 0;
    result += super.hashCode();
    if( text != null )
      result += text.hashCode();
    // Contributions are summed, so for text "abc" and a true flag the result is super.hashCode() +
    // "abc".hashCode() + 1.
    result += reportChildOrdersLifecycle ? 1 : 0 ;
    return result;
  }

    @Override
    public String toString()
    {
      return OrchestrationInformationBean.toString( this );
    }

  @Override
  public short getCodecType()
  {
    return 110;
  }

  /**
   * Return a new instance of OrchestrationInformationBean
   * with all the <i>required</i> fields set to their default value.
   *
   * @return Newly allocated OrchestrationInformationBean
   * with all required fields set to their default value
   */
  public static OrchestrationInformationBean createDefault()
  {
    // No field is filled in, so the default is an empty bean with both isSet flags false.
    final OrchestrationInformationBean value = new OrchestrationInformationBean();

    return value;
  }    

	public static String toString( final OrchestrationInformation orchestrationInformation )
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		
		sb.append( orchestrationInformation.getClass().getSimpleName() );
		sb.append( '|' );
		// first decides whether a ", " separator is needed; with text "abc" and the flag set to
		// true the output begins "[OrchestrationInformationBean|text: abc,
		// reportChildOrdersLifecycle: true", then the custom fields and the closing bracket.
		boolean first = true;

    	if( orchestrationInformation.isSetText() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "text" );
                sb.append( ": " );
	        sb.append( orchestrationInformation.getText() );
	        first = false;
    	}
    	if( orchestrationInformation.isSetReportChildOrdersLifecycle() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "reportChildOrdersLifecycle" );
                sb.append( ": " );
	        sb.append( orchestrationInformation.getReportChildOrdersLifecycle() );
	        first = false;
    	}
    	// Custom fields follow the known fields, with no separator added here.
    	sb.append( customFieldsToString( orchestrationInformation.getCustomFields() ) );
		sb.append( ']' );

		return sb.toString();
    }

  @Override
  public boolean isSetText()
  {
    return isSetText;
  }

  protected  boolean isSetText;
  protected  String text = null;

  @Override
  public String getText()
  {
    return text;
  }

  @Override
  public void setText( final String text )
  {
    this.text = text;
    // The flag is raised even for null, so isSetText can be true while getText returns null.
    isSetText = true;
  }  

  @Override
  public boolean isSetReportChildOrdersLifecycle()
  {
    return isSetReportChildOrdersLifecycle;
  }

  protected  boolean isSetReportChildOrdersLifecycle;
  protected  boolean reportChildOrdersLifecycle = false;

  @Override
  public boolean getReportChildOrdersLifecycle()
  {
    return reportChildOrdersLifecycle;
  }

  @Override
  public void setReportChildOrdersLifecycle( final boolean reportChildOrdersLifecycle )
  {
    this.reportChildOrdersLifecycle = reportChildOrdersLifecycle;
    // The flag separates an explicit false from the field's initial false.
    isSetReportChildOrdersLifecycle = true;
  }  

}
