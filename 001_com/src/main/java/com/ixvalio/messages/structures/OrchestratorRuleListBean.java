/*
 * Implements OrchestratorRuleList as a mutable bean. Request ID, reason and status each have an
 * isSet flag raised by their setter, and the entry list is created by whichever mutator first
 * needs it. Message routing is created on first read. A null list is treated as empty by the
 * getter, count, equality and hashing, so a bean with no list and one with an empty list agree.
 * clone deep-copies the entries and routing, and the static toString prints routing first, then
 * each flagged field, then the custom fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ORLReqID;
import com.ixvalio.messages.fields.QueryStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrchestratorRuleListBean
  extends AbstractStructure

  implements OrchestratorRuleList
{

  private static final long serialVersionUID = 10275539472837495L;

  public OrchestratorRuleListBean()
  {  }

  @Override
  public OrchestratorRuleListBean clone()
  {
    final OrchestratorRuleListBean cloned = (OrchestratorRuleListBean)super.clone();
    if( oRLReqID != null )
      cloned.setORLReqID( oRLReqID );
    // The list is rebuilt with each element cloned, so edits to the clone's entries leave this
    // bean's entries untouched; null elements are dropped, so the copy can be shorter than the
    // original.
    if( orchestrationInformations != null )
    {
      final List<OrchestrationInformation> orchestrationInformationsCopy = new ArrayList<OrchestrationInformation>( orchestrationInformations.size() );
      for( int i=0; i<orchestrationInformations.size(); i++ )
      {
        final OrchestrationInformation elt =  orchestrationInformations.get( i );
        if( elt != null )
          orchestrationInformationsCopy.add( elt.clone() );
      }
      cloned.setOrchestrationInformations( orchestrationInformationsCopy );
    }
    if( reason != null )
      cloned.setReason( reason );
    if( status != null )
      cloned.setStatus( status );
    // Routing is cloned only when it already exists; an absent routing stays absent on the clone
    // until its getter creates one.
    if( messageRouting != null )
      cloned.setMessageRouting( messageRouting.clone() );
    return cloned;
  }

  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj )
      return true;

    if( !(obj instanceof OrchestratorRuleList) )
      return false;

    final OrchestratorRuleList other = (OrchestratorRuleList)obj;

    if( oRLReqID == null )
    {
      if( other.getORLReqID() != null )
        return false;
    }
    else if( !oRLReqID.equals( other.getORLReqID() ) )
      return false;
    // A null list here matches any other bean whose getter reports an empty list, such as a bean
    // whose list was never created.
    if( orchestrationInformations == null )
    {
      if( !other.getOrchestrationInformations().isEmpty() )
        return false;
    }
    else if( !orchestrationInformations.equals( other.getOrchestrationInformations() ) )
      return false;
    if( reason == null )
    {
      if( other.getReason() != null )
        return false;
    }
    else if( !reason.equals( other.getReason() ) )
      return false;
    if( status == null )
    {
      if( other.getStatus() != null )
        return false;
    }
    else if( !status.equals( other.getStatus() ) )
      return false;
    // The getter, not the field, is used, so a missing routing is first created as a new
    // MessageRoutingBean; calling equals can therefore allocate routing on this object.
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
    // An empty list is skipped, so null and empty lists hash the same, which agrees with how
    // equals treats them.
    if( orchestrationInformations != null && !orchestrationInformations.isEmpty() )
      result += orchestrationInformations.hashCode();
    if( reason != null )
      result += reason.hashCode();
    if( status != null )
      result += status.hashCode();
    // hashCode reads the routing field directly and so never creates it; a missing routing adds
    // nothing.
    if( messageRouting != null )
      result += messageRouting.hashCode();
    return result;
  }

    @Override
    public String toString()
    {
      return OrchestratorRuleListBean.toString( this );
    }

  @Override
  public short getCodecType()
  {
    return OrchestratorRuleList_CODEC_TYPE;
  }

  /**
   * Return a new instance of OrchestratorRuleListBean
   * with all the <i>required</i> fields set to their default value.
   *
   * @return Newly allocated OrchestratorRuleListBean
   * with all required fields set to their default value
   */
  public static OrchestratorRuleListBean createDefault()
  {
    final OrchestratorRuleListBean value = new OrchestratorRuleListBean();
    // The default carries one default entry, so getOrchestrationInformationCount returns 1 and
    // isSetOrchestrationInformations is true.
    final OrchestrationInformation orchestrationInformation = OrchestrationInformationBean.createDefault();
    value.addOrchestrationInformation( orchestrationInformation );
    value.setMessageRouting( MessageRoutingBean.createDefault() );

    return value;
  }    

	public static String toString( final OrchestratorRuleList orchestratorRuleList )
	{
		final StringBuilder sb = new StringBuilder();
		sb.append( '[' );
		
		sb.append( orchestratorRuleList.getClass().getSimpleName() );
		sb.append( '|' );
		boolean first = true;

		// Routing is always printed first, since isSetMessageRouting is always true; reading it
		// through the getter creates it if absent.
		if( !first )
      sb.append( ", " );
    sb.append( "messageRouting" );
    sb.append( ": " );
    sb.append( orchestratorRuleList.getMessageRouting() );
    first = false;
    	if( orchestratorRuleList.isSetORLReqID() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "oRLReqID" );
                sb.append( ": " );
	        sb.append( orchestratorRuleList.getORLReqID() );
	        first = false;
    	}
    	// The list is printed without a colon, as "orchestrationInformations [a, b]"; two entries
    	// give "orchestrationInformations [[...], [...]]", each element in its own toString form.
    	if( orchestratorRuleList.isSetOrchestrationInformations() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "orchestrationInformations" );
    	  sb.append( " [" );
    	  // With a null field the getter returns the empty list, so size is 0 and the loop body
    	  // never runs.
    	  final int size = orchestratorRuleList.getOrchestrationInformations().size();
    	  for( int i=0; i!=size; i++ )
    	  {
    	    if( i != 0 )
    	      sb.append( ", " );
    	    sb.append( orchestratorRuleList.getOrchestrationInformations().get(i) );
    	  }
    	  sb.append( ']' );
	        first = false;
    	}
    	if( orchestratorRuleList.isSetReason() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "reason" );
                sb.append( ": " );
	        sb.append( orchestratorRuleList.getReason() );
	        first = false;
    	}
    	if( orchestratorRuleList.isSetStatus() )
    	{
	        if( !first )
	            sb.append( ", " );
                sb.append( "status" );
                sb.append( ": " );
	        sb.append( orchestratorRuleList.getStatus() );
	        first = false;
    	}
    	sb.append( customFieldsToString( orchestratorRuleList.getCustomFields() ) );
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
  public boolean isSetOrchestrationInformations()
  {
    return isSetOrchestrationInformations;
  }

  protected  boolean isSetOrchestrationInformations;
  protected  List<OrchestrationInformation> orchestrationInformations = null;

  @Override
  public List<OrchestrationInformation> getOrchestrationInformations()
  {
    // A null field yields the immutable Collections.emptyList(), so callers must add through this
    // bean's methods rather than through the returned list; an existing list is returned directly,
    // and changes to it change this bean.
    if( orchestrationInformations != null )
      return orchestrationInformations;
    return Collections.emptyList();
  }

  @Override
  public void setOrchestrationInformations( final List<OrchestrationInformation> values )
  {
    // The identity check maps the shared empty list back to null, so passing another bean's empty
    // getter result does not store an immutable list that later add calls would fail on; any other
    // list is stored as given, without a copy.
    if( values == Collections.EMPTY_LIST )
      orchestrationInformations = null;
    else
      orchestrationInformations = values;
    isSetOrchestrationInformations = true;
  }  

  @Override
  public int getOrchestrationInformationCount()
  {
     if( orchestrationInformations != null )
      return orchestrationInformations.size();
    return 0;
  }

  @Override
  public boolean hasOrchestrationInformation( final OrchestrationInformation elt )
  {
     if( elt == null || orchestrationInformations == null )
      return false;

    return orchestrationInformations.contains(elt);
  }

  @Override
  public void setOrchestrationInformation( final OrchestrationInformation elt )
  {
    // A null element leaves the current list unchanged but still raises the flag; otherwise the
    // list is emptied and then holds just elt.
    if( elt != null )
    {
       if( orchestrationInformations == null )
        orchestrationInformations = new ArrayList<OrchestrationInformation>();
       else
        orchestrationInformations.clear();
       orchestrationInformations.add( elt );
    }
    isSetOrchestrationInformations = true;
  }

  @Override
  public void appendOrchestrationInformations( final List<OrchestrationInformation> values )
  {
     // values must not be null, because ArrayList.addAll rejects a null collection; its entries
     // are appended in order, nulls included.
     if( orchestrationInformations == null )
      orchestrationInformations = new ArrayList<OrchestrationInformation>();
     orchestrationInformations.addAll( values );
    isSetOrchestrationInformations = true;
  }  

  @Override
  public void addOrchestrationInformation( final OrchestrationInformation elt )
  {
    // A null element is ignored, but the flag is still raised.
    if( elt != null )
    {
       if( orchestrationInformations == null )
        orchestrationInformations = new ArrayList<OrchestrationInformation>();
       orchestrationInformations.add( elt );
    }
    isSetOrchestrationInformations = true;
  }

  @Override
  public void removeOrchestrationInformation( final OrchestrationInformation elt )
  {
     // Removes only the first entry equal to elt; the isSet flag stays raised even if the list
     // becomes empty.
     if( elt != null && orchestrationInformations != null )
      orchestrationInformations.remove( elt );
  }    

  @Override
  public boolean isSetReason()
  {
    return isSetReason;
  }

  protected  boolean isSetReason;
  protected  String reason = null;

  @Override
  public String getReason()
  {
    return reason;
  }

  @Override
  public void setReason( final String reason )
  {
    this.reason = reason;
    // The flag is raised even for null, so isSetReason can be true while getReason returns null.
    isSetReason = true;
  }  

  @Override
  public boolean isSetStatus()
  {
    return isSetStatus;
  }

  protected  boolean isSetStatus;
  protected  QueryStatus status = null;

  @Override
  public QueryStatus getStatus()
  {
    return status;
  }

  @Override
  public void setStatus( final QueryStatus status )
  {
    this.status = status;
    isSetStatus = true;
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
  // Creating a plain MessageRoutingBean here means the getter never returns null, even after
  // setMessageRouting(null).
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
