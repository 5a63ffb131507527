/*
 * Declares a structure holding a Tenor and a broken DateField, each with get, set and is-set
 * accessors, along with a codec type constant and a clone returning SettlementInformation.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Tenor;

/**
 *  Settlement information
 **/
                     
public interface SettlementInformation extends StructureInterface
{
	/**
	 * Returned by SettlementInformationBean.getCodecType.
	 */
	short													SettlementInformation_CODEC_TYPE		= 361;
	SettlementInformation                               clone								();
	//[ tenor
	boolean									isSetTenor					();
	Tenor                                     getTenor      	    	();
	void										setTenor      	    	(Tenor										tenor);
	//[ brokenDate
	boolean									isSetBrokenDate				();
	DateField                                 	getBrokenDate      	    ();
	void										setBrokenDate      	    (DateField									brokenDate);
	
} //</interface>
