/*
 * Implements OrchestratorRuleListRequest as a mutable bean with a request ID and an orchestrator
 * type, each flagged when its setter runs, plus message routing that is created on first read.
 * clone copies the two fields by reference and clones any existing routing. equals compares both
 * fields null-safely and compares routing through its getter. The static toString always prints
 * routing first, then each flagged field and the custom fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.OrchestratorType;

public class OrchestratorRuleListRequestBean
  extends AbstractStructure

  implements OrchestratorRuleListRequest
{

  private static final long serialVersionUID = 10275539472837495L;

  public OrchestratorRuleListRequestBean()
  {  }

  @Override
  public OrchestratorRuleListRequestBean clone()
  {
    final OrchestratorRuleListRequestBean cloned = (OrchestratorRuleListRequestBean)super.clone();
    // The ID and type pass by reference through their setters, which raise the clone's flags; null
    // values are skipped, so those flags stay false on the clone.
    if( oRLReqID != null )
      cloned.setORLReqID( oRLReqID );
    if( orchestratorType != null )
      cloned.setOrchestratorType( orchestratorType );
    // Routing is deep-copied only when it already exists.
    if( messageRouting != null )
      cloned.setMessageRouting( messageRouting.clone() );
    return cloned;
  }

  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj )
      return true;

    if( !(obj instanceof OrchestratorRuleListRequest) )
      return false;

    final OrchestratorRuleListRequest other = (OrchestratorRuleListRequest)obj;

    if( oRLReqID == null )
    {
      if( other.getORLReqID() != null )
        return false;
    }
    else if( !oRLReqID.equals( other.getORLReqID() ) )
      return false;
    if( orchestratorType == null )
    {
      if( other.getOrchestratorType() != null )
        return false;
    }
    else if( !orchestratorType.equals( other.getOrchestratorType() ) )
      return false;
    // Routing is read through the getter, so an absent routing is first replaced by a new
    // MessageRoutingBean and then compared.
    if( !getMessageRouting().equals( other.getMessageRouting() ) )
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    int result = 0;
    result += super.hashCode();
    if( oRLReqID != null )
      result += oRLReqID.hashCode();
    if( orchestratorType != null )
      result += orchestratorType.hashCode();
    // hashCode reads the routing field directly and so never creates it; a null routing adds 0.
    if( messageRouting != null )
      result += messageRouting.hashCode();
    return result;
  }

    @Override
    public String toString()
    {
      return OrchestratorRuleListRequestBean.toString( this );
    }

  @Override
  public short getCodecType()
  {
    return OrchestratorRuleListRequest_CODEC_TYPE;
  }

  /**
   * Return a new instance of OrchestratorRuleListRequestBean
   * with all the <i>required</i> fields set to their default value.
   *
   * @return Newly allocated OrchestratorRuleListRequestBean
   * with all required fields set to their default value
   */
  public static OrchestratorRuleListRequestBean createDefault()
  {
    final OrchestratorRuleListRequestBean value = new OrchestratorRuleListRequestBean();
    // Only routing is filled in, so the ID and type flags start false.
    value.setMessageRouting( MessageRoutingBean.createDefault() );

    return value;
  }    

	public static String toString( final OrchestratorRuleListRequest orchestratorRuleListRequest )
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		
		sb.append( orchestratorRuleListRequest.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;

		// first is still true here, so routing follows the class name with no leading separator,
		// e.g. "[OrchestratorRuleListRequestBean|messageRouting: <routing>, oRLReqID: <id>" when
		// the ID is set.
		if( !first )
      sb.append( ", " );
    sb.append( "messageRouting" );
    sb.append( ": " );
    sb.append( orchestratorRuleListRequest.getMessageRouting() );
    first = false;
    	if( orchestratorRuleListRequest.isSetORLReqID() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "oRLReqID" );
                sb.append( ": " );
	        sb.append( orchestratorRuleListRequest.getORLReqID() );
	        first = false;
    	}
    	if( orchestratorRuleListRequest.isSetOrchestratorType() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "orchestratorType" );
                sb.append( ": " );
	        sb.append( orchestratorRuleListRequest.getOrchestratorType() );
	        first = false;
    	}
    	sb.append( customFieldsToString( orchestratorRuleListRequest.getCustomFields() ) );
		sb.append( ']' );

		return sb.toString();
    }

  @Override
  public boolean isSetORLReqID()
  {
    return isSetORLReqID;
  }

  protected  boolean isSetORLReqID;
  protected  ORLReqID oRLReqID = null;

  @Override
  public ORLReqID getORLReqID()
  {
    return oRLReqID;
  }

  @Override
  public void setORLReqID( final ORLReqID oRLReqID )
  {
    this.oRLReqID = oRLReqID;
    isSetORLReqID = true;
  }  

  @Override
  public boolean isSetOrchestratorType()
  {
    return isSetOrchestratorType;
  }

  protected  boolean isSetOrchestratorType;
  protected  OrchestratorType orchestratorType = null;

  @Override
  public OrchestratorType getOrchestratorType()
  {
    return orchestratorType;
  }

  @Override
  public void setOrchestratorType( final OrchestratorType orchestratorType )
  {
    this.orchestratorType = orchestratorType;
    // The flag is raised even when null is passed.
    isSetOrchestratorType = true;
  }  

  @Override
  public boolean isSetMessageRouting()
  {
    // Always reported as set, because getMessageRouting never returns null.
    return true;
  }

  protected  MessageRouting messageRouting = null;

  @Override
  public MessageRouting getMessageRouting()
  {
  // A null field, left from construction or from setMessageRouting(null), is replaced by a new
  // MessageRoutingBean on read.
  if (messageRouting == null)
    messageRouting = new MessageRoutingBean();
    return messageRouting;
  }

  @Override
  public void setMessageRouting( final MessageRouting messageRouting )
  {
    this.messageRouting = messageRouting;
  }  

}
