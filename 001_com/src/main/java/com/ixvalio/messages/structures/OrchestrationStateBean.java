/*
 * Implements OrchestrationState as a mutable bean with one OrchestrationStateID field and a flag
 * recording whether its setter has run. clone, equals and hashCode work on the ID alone. The
 * static toString prints the ID only when its flag is raised, then the custom fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OrchestrationStateID;

public class OrchestrationStateBean
  extends AbstractStructure

  implements OrchestrationState
{

  private static final long serialVersionUID = 10275539472837495L;

  public OrchestrationStateBean()
  {  }

  @Override
  public OrchestrationStateBean clone()
  {
    // The ID is carried over by reference through the setter, which also raises the clone's flag;
    // a null ID is skipped, so the flag stays false.
    final OrchestrationStateBean cloned = (OrchestrationStateBean)super.clone();
    if( orchestrationStateID != null )
      cloned.setOrchestrationStateID( orchestrationStateID );
    return cloned;
  }

  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj )
      return true;

    if( !(obj instanceof OrchestrationState) )
      return false;

    final OrchestrationState other = (OrchestrationState)obj;

    // Only the ID is compared, null-safely, against any OrchestrationState implementation; the
    // isSet flag is not consulted, so a never-set bean equals one explicitly set to null.
    if( orchestrationStateID == null )
    {
      if( other.getOrchestrationStateID() != null )
        return false;
    }
    else if( !orchestrationStateID.equals( other.getOrchestrationStateID() ) )
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 0;
    result += super.hashCode();
    // A null ID adds nothing, so the result is just super.hashCode().
    if( orchestrationStateID != null )
      result += orchestrationStateID.hashCode();
    return result;
  }

    @Override
    public String toString()
    {
      return OrchestrationStateBean.toString( this );
    }

  @Override
  public short getCodecType()
  {
    return OrchestrationState_CODEC_TYPE;
  }

  /**
   * Return a new instance of OrchestrationStateBean
   * with all the <i>required</i> fields set to their default value.
   *
   * @return Newly allocated OrchestrationStateBean
   * with all required fields set to their default value
   */
  public static OrchestrationStateBean createDefault()
  {
    // Nothing is set, so isSetOrchestrationStateID starts false.
    final OrchestrationStateBean value = new OrchestrationStateBean();

    return value;
  }    

	public static String toString( final OrchestrationState orchestrationState )
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		
		sb.append( orchestrationState.getClass().getSimpleName() );
		sb.append( '|' );
		// With the ID set the output reads "[OrchestrationStateBean|orchestrationStateID: <id>",
		// then the custom fields and "]"; when it is unset, only the class name and custom fields
		// appear between the brackets.
		boolean first = true;

    	if( orchestrationState.isSetOrchestrationStateID() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "orchestrationStateID" );
                sb.append( ": " );
	        sb.append( orchestrationState.getOrchestrationStateID() );
	        first = false;
    	}
    	sb.append( customFieldsToString( orchestrationState.getCustomFields() ) );
		sb.append( ']' );

		return sb.toString();
    }

  @Override
  public boolean isSetOrchestrationStateID()
  {
    return isSetOrchestrationStateID;
  }

  protected  boolean isSetOrchestrationStateID;
  protected  OrchestrationStateID orchestrationStateID = null;

  @Override
  public OrchestrationStateID getOrchestrationStateID()
  {
    return orchestrationStateID;
  }

  @Override
  public void setOrchestrationStateID( final OrchestrationStateID orchestrationStateID )
  {
    this.orchestrationStateID = orchestrationStateID;
    // The flag is raised even when null is passed.
    isSetOrchestrationStateID = true;
  }  

}
