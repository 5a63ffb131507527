/*
 * Implements Spread as a mutable bean holding an optional SpreadID, two UserID values, an interval
 * list and a SecurityDefinition, each with a flag raised by its setters. The interval list may be
 * null; getIntervals, getIntervalCount, hasInterval, equals and hashCode all treat null like an
 * empty list. clone deep-copies the intervals and the security definition but shares the
 * identifier objects. toString prints only flagged fields, security definition first.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  Definition of a spread made up of intervals
 **/

public class SpreadBean extends AbstractStructure implements Spread 
{
	private static final long serialVersionUID	= 10275539472837495L;

	public 				SpreadBean					() 																			{ super(); }
	/**
	 * The ID and user references go across as they are. Each non-null interval is cloned into a
	 * new list and null entries are dropped, so [i1, null, i2] becomes clones of i1 and i2; the
	 * security definition is cloned too. When this bean holds intervals or a definition, edits to
	 * the clone's copies do not reach it.
	 */
	public 	SpreadBean			clone					() 																					
			{ 
				SpreadBean		cloned						= (SpreadBean) super.clone(); 

				if (spreadID != null) 								cloned.setSpreadID            (spreadID) ;
				if (userID1 != null) 								cloned.setUserID1             (userID1) ;
				if (userID2 != null) 								cloned.setUserID2             (userID2) ;

				// intervals
				if (intervals != null)									
				{	
					List<SpreadInterval>	intervalsCopy				= new ArrayList<SpreadInterval>(intervals.size()); 
					for (int i = 0; i < intervals.size(); i++)			
					{ 
						SpreadInterval	elt								= intervals.get(i); 
						if (elt != null)									
							intervalsCopy.add(elt.clone()); 
					} 
					cloned.setIntervals(intervalsCopy);
				}

				if (securityDefinition != null) 					cloned.setSecurityDefinition  (securityDefinition.clone()) ;
				
				return cloned; 
			}

	@Override
	public boolean				equals									(Object obj)
			{
				if (this == obj)									return true;
				if (!(obj instanceof Spread))                   	return false;
				final Spread                  other               = (Spread) obj;

				if (spreadID == null)                               
				{
					if (other.getSpreadID() != null)            	return false;
				}
				else if (!spreadID.equals(other.getSpreadID()))           
																	return false;

				if (userID1 == null)                                
				{
					if (other.getUserID1() != null)             	return false;
				}
				else if (!userID1.equals(other.getUserID1()))             
																	return false;

				if (userID2 == null)                                
				{
					if (other.getUserID2() != null)             	return false;
				}
				else if (!userID2.equals(other.getUserID2()))             
																	return false;

				// A null list equals another spread whose interval list is empty, because
				// getIntervals returns an empty list for null.
				if (intervals == null)								
				{ 
					if (!other.getIntervals().isEmpty())            return false;
				} 
				else if (!intervals.equals(other.getIntervals()))   
																	return false;
				// The security definition has no lazy default, so null matches only null.
				if (securityDefinition == null)                     
				{
					if (other.getSecurityDefinition() != null)  	return false;
				}
				else if (!securityDefinition.equals(other.getSecurityDefinition()))         
																	return false;

				return true;
			}

	/**
	 * Sums the hashes of non-null fields onto the inherited hash; an empty interval list is
	 * skipped so it hashes like a null one, matching equals.
	 */
	public int hashCode														()
			{
				int								result				= 0;

				result										= result + super.hashCode();
				
				if (spreadID != null)                               result = result + spreadID.hashCode();
				if (userID1 != null)                                result = result + userID1.hashCode();
				if (userID2 != null)                                result = result + userID2.hashCode();
				if (intervals != null && !intervals.isEmpty())		result = result + intervals.hashCode();
				if (securityDefinition != null)                     result = result + securityDefinition.hashCode();

				return result;
			}
	
	public String								toString				()
			{
				return toString(this);
			}
    
    /**
     * Prints flagged fields in the order securityDefinition, spreadID, userID1, userID2,
     * intervals, then custom fields; first suppresses the separator before whichever field comes
     * out first. A spread with only spreadID s and intervals [a, b] set gives
     * [SpreadBean|spreadID: s, intervals [a, b] followed by the custom field text and the closing
     * bracket.
     */
    public static String						toString				(Spread					spread)
            {
					        StringBuilder       sb						= new StringBuilder();

                    sb.append('[').append(spread.getClass().getSimpleName()).append('|');

                    boolean                     first                   = true;

                   if (spread.isSetSecurityDefinition())
					{
						if (!first)                                     sb.append(", ");
						sb.append("securityDefinition").append(": ").append(spread.getSecurityDefinition());
						first                                           = false;
					}

                    if (spread.isSetSpreadID())
					{
						if (!first)                                     sb.append(", ");
						sb.append("spreadID").append(": ").append(spread.getSpreadID());
						first                                           = false;
					}

                    if (spread.isSetUserID1())
					{
						if (!first)                                     sb.append(", ");
						sb.append("userID1").append(": ").append(spread.getUserID1());
						first                                           = false;
					}

                    if (spread.isSetUserID2())
					{
						if (!first)                                     sb.append(", ");
						sb.append("userID2").append(": ").append(spread.getUserID2());
						first                                           = false;
					}

                    if (spread.isSetIntervals())
                    {
                        if (!first)                                     sb.append(", ");
                        sb.append("intervals").append(" [");
                            int size                                    = spread.getIntervals().size();
                            for (int i = 0; i != size; i++)
                            {
                                if (i != 0)                             sb.append(", ");
                                sb.append(spread.getIntervals().get(i));
                            }
                        sb.append(']');
                        first                               = false;
                    }

					sb.append(customFieldsToString(spread.getCustomFields()));

                    sb.append(']');

                    return sb.toString();
            }

	/**
	 * Builds a spread with one interval from SpreadIntervalBean.createDefault and a security
	 * definition from SecurityDefinitionBean.createDefault; the ID and user fields stay unset.
	 */
	public static SpreadBean			createDefault					() 																		
			{ 
				SpreadBean	value				= new SpreadBean();
				
				SpreadInterval intervals;
				intervals                                   = SpreadIntervalBean.createDefault();
				value.addInterval                           (intervals);

				value.setSecurityDefinition   				(SecurityDefinitionBean.createDefault());
				
				return value; 
			}
//	[  General

	public short				getCodecType				()																				{ return Spread_CODEC_TYPE; }

// 	General]    

//	[ 	isSetSpreadID

	protected boolean						isSetSpreadID;

	public boolean							isSetSpreadID					()																{ return isSetSpreadID; }

//	isSetSpreadID ]    

//	[  spreadID

	protected SpreadID							spreadID				= null;

	public SpreadID							getSpreadID						()                                              { return spreadID; }

    public void									setSpreadID						(SpreadID						spreadID)
    		{ 
				this.spreadID											= spreadID;
				isSetSpreadID											= true; 
		}

//	spreadID ]    

//	[ 	isSetUserID1

	protected boolean						isSetUserID1;

	public boolean							isSetUserID1					()																{ return isSetUserID1; }

//	isSetUserID1 ]    

//	[  userID1

	protected UserID							userID1					= null;

	public UserID							getUserID1						()                                              { return userID1; }

    public void									setUserID1						(UserID							userID1)
    		{ 
				this.userID1											= userID1;
				isSetUserID1											= true; 
		}

//	userID1 ]    

//	[ 	isSetUserID2

	protected boolean						isSetUserID2;

	public boolean							isSetUserID2					()																{ return isSetUserID2; }

//	isSetUserID2 ]    

//	[  userID2

	protected UserID							userID2					= null;

	public UserID							getUserID2						()                                              { return userID2; }

    public void									setUserID2						(UserID							userID2)
    		{ 
				this.userID2											= userID2;
				isSetUserID2											= true; 
		}

//	userID2 ]    

//	[ 	isSetIntervals

	protected boolean						isSetIntervals;

	public boolean							isSetIntervals					()																{ return isSetIntervals; }

//	isSetIntervals ]    

//	[  intervals

	protected List<SpreadInterval>					intervals				= null;

	/**
	 * Returns the live list when one is held, so edits through it alter this bean; otherwise
	 * returns the immutable shared empty list.
	 */
	public List<SpreadInterval>				getIntervals					()
	{
		if (intervals != null)											return intervals;
		else															return Collections.emptyList();
	}

    public void									setIntervals					(List<SpreadInterval>					values)
    		{ 
				// Identity check against the shared empty list: writing back what getIntervals
				// returned for an empty spread keeps the field null, while any other empty list is
				// stored as given.
				if (values == Collections.EMPTY_LIST)                	intervals = null;
				else													intervals = values;
				isSetIntervals											= true; 
		}

    public int									getIntervalCount				()
    		{
				if (intervals != null)									return intervals.size();
				else													return 0;
			}

    public boolean								hasInterval						(SpreadInterval elt)
    		{
    			if ((elt != null)	&&
    				(intervals != null))								return intervals.contains(elt);
    			return false;
		    }

	/**
	 * Clears the held list in place before adding elt, so a list earlier passed to setIntervals is
	 * emptied as well; a null elt changes nothing but still raises the flag.
	 */
	public void									setInterval						(SpreadInterval elt)
			{
				if (elt != null)
				{
					if (intervals == null)                           	intervals = new ArrayList<SpreadInterval>();
					else                                            	intervals.clear();
					intervals.add(elt);
				}
				
				isSetIntervals											= true;
			}

    /**
     * Appends all entries of values, null ones included; a null values argument throws
     * NullPointerException from addAll.
     */
    public void									appendIntervals					(List<SpreadInterval>					values)
    		{ 
				if (intervals == null)									intervals            = new ArrayList<SpreadInterval>();
				intervals.addAll						(values);
				isSetIntervals											= true; 
			}

	public void									addInterval						(SpreadInterval elt)
			{
				if (elt != null)
				{
					if (intervals == null)                           	intervals = new ArrayList<SpreadInterval>();
					intervals.add(elt);
				}
				isSetIntervals											= true;
			}

	/**
	 * Removes the first equal element only; the isSetIntervals flag stays as it was.
	 */
	public void									removeInterval					(SpreadInterval elt)
			{
				if ((elt != null)	&&
					(intervals != null))                             	intervals.remove(elt);
			}

//	intervals ]    

//	[ 	isSetSecurityDefinition

	protected boolean						isSetSecurityDefinition;

	public boolean							isSetSecurityDefinition			()																{ return isSetSecurityDefinition; }

//	isSetSecurityDefinition ]    

//	[  securityDefinition

	protected SecurityDefinition					securityDefinition		= null;

	public SecurityDefinition				getSecurityDefinition			()                                              { return securityDefinition; }

    /**
     * Marks the definition as set even when null is passed, which toString then prints as
     * securityDefinition: null.
     */
    public void									setSecurityDefinition			(SecurityDefinition				securityDefinition)
    		{ 
				this.securityDefinition									= securityDefinition;
				isSetSecurityDefinition									= true; 
		}

//	securityDefinition ]    

}
