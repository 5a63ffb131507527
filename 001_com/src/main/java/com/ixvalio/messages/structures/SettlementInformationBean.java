/*
 * Implements SettlementInformation as a mutable bean with two optional fields, a Tenor and a
 * broken DateField. Each setter stores the value and raises a flag saying the field was assigned.
 * toString prints only flagged fields, while equals and hashCode compare and hash the raw values,
 * so there a field set to null and one never set behave the same. The bean carries no routing, and
 * createDefault returns one with neither field set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Tenor;

/**
 *  Settlement information
 **/

public class SettlementInformationBean extends AbstractStructure implements SettlementInformation 
{
	private static final long serialVersionUID	= 10275539472837495L;

    public              SettlementInformationBean                   ()                                                                                          { super(); }
    /**
     * Passes the tenor and date references to the clone through the setters, so the clone shares
     * those objects and marks them as set; null fields are skipped.
     */
    public  SettlementInformationBean       clone                   ()                                                                                  
            { 
                SettlementInformationBean  cloned                  = (SettlementInformationBean) super.clone(); 

                if (tenor != null)                              cloned.setTenor               (tenor) ;
                if (brokenDate != null)                         cloned.setBrokenDate          (brokenDate) ;
                
                return cloned; 
            }

    @Override
    public boolean              equals                                  (Object obj)
            {
                if (this == obj)                                    return true;
                // Accepts any SettlementInformation, not only this bean, comparing through the
                // interface getters.
                if (!(obj instanceof SettlementInformation))        return false;
                final SettlementInformation   other               = (SettlementInformation) obj;

                // A null tenor matches only a null tenor on the other side.
                if (tenor == null)                                  
                { 
                    if (other.getTenor() != null)                   return false;
                } 
                else if (!tenor.equals(other.getTenor()))           
                    return false;

                if (brokenDate == null)                             
                { 
                    if (other.getBrokenDate() != null)              return false;
                } 
                else if (!brokenDate.equals(other.getBrokenDate())) 
                    return false;

                return true;
            }

    /**
     * Adds the hash of each non-null field to the inherited hash. Addition is commutative, so
     * swapping two values between tenor and brokenDate would give the same sum.
     */
    public int hashCode                                                     ()
            {
                int                             result              = 0;

                result                                      = result + super.hashCode();
                
                if (tenor != null)                                  result = result + tenor.hashCode();
                if (brokenDate != null)                             result = result + brokenDate.hashCode();

                return result;
            }
    
    public String                               toString                ()
            {
                return toString(this);
            }
    
    /**
     * Only flagged fields appear, tenor before brokenDate, with custom fields appended before the
     * closing bracket. With only a tenor t set the result is [SettlementInformationBean|tenor: t
     * followed by the custom field text and ]; with neither set it is [SettlementInformationBean|
     * followed by that text and ].
     */
    public static String                        toString                (SettlementInformation                  settlementInformation)
            {
                            StringBuilder       sb                      = new StringBuilder();

                    sb.append('[').append(settlementInformation.getClass().getSimpleName()).append('|');

                    boolean                     first                   = true;

                    if (settlementInformation.isSetTenor())
                    {
                        // first is still true for the tenor, so no separator precedes it; the
                        // brokenDate block checks first to put ", " between the two entries.
                        if (!first)                                     sb.append(", ");
                        sb.append("tenor").append(": ").append(settlementInformation.getTenor());
                        first                                           = false;
                    }

                    if (settlementInformation.isSetBrokenDate())
                    {
                        if (!first)                                     sb.append(", ");
                        sb.append("brokenDate").append(": ").append(settlementInformation.getBrokenDate());
                        first                                           = false;
                    }

                    sb.append(customFieldsToString(settlementInformation.getCustomFields()));

                    sb.append(']');

                    return sb.toString();
            }

    /**
     * Returns an empty bean; both flags start false, so toString prints no fields until a setter
     * is called.
     */
    public static SettlementInformationBean          createDefault                   ()                                                                      
            { 
                SettlementInformationBean       value               = new SettlementInformationBean();
                
                return value; 
            }
//  [  General

    public short                getCodecType                ()                                                                              { return SettlementInformation_CODEC_TYPE; }

//  General]    

//  [   isSetTenor

    protected boolean                       isSetTenor;

    public boolean                          isSetTenor                    ()                                                                  { return isSetTenor; }

//  isSetTenor ]    

//  [  tenor

    protected Tenor                                 tenor                               = null;

    public Tenor                          getTenor                        ()                                              { return tenor; }

    /**
     * Raises the flag even for a null tenor, so toString then prints tenor: null.
     */
    public void                                 setTenor                        (Tenor                                     tenor)
            { 
                this.tenor                                              = tenor;
                isSetTenor                                              = true; 
        }

//  tenor ]    

//  [   isSetBrokenDate

    protected boolean                       isSetBrokenDate;

    public boolean                          isSetBrokenDate               ()                                                                  { return isSetBrokenDate; }

//  isSetBrokenDate ]    

//  [  brokenDate

    protected DateField                             brokenDate          = null;

    public DateField                      getBrokenDate                   ()                                              { return brokenDate; }

    /**
     * Same rule as setTenor: passing null still marks brokenDate as set.
     */
    public void                                 setBrokenDate                   (DateField                                 brokenDate)
            { 
                this.brokenDate                                         = brokenDate;
                isSetBrokenDate                                         = true; 
        }

//  brokenDate ]    

}
