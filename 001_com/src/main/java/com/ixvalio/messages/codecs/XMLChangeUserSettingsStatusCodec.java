package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**     
 *     This codec used in {@link ChangeUserSettingsStatus} marshalling mechanism  
 *     for encoding {@link ChangeUserSettingsStatus} into {@link StringBuilder} 
 *     or decoding {@link ChangeUserSettingsStatus} from {@link StringBuilder}
 *     in XML format.
 * 										
 * @see Codec 
 */
public class XMLChangeUserSettingsStatusCodec
	implements ChangeUserSettingsStatusCodec
{
	
	protected MarshallingListener listener;

	/**
	 *	Constructs new XMLChangeUserSettingsStatusCodec for encoding/decoding 
	 *  {@link ChangeUserSettingsStatus} into {@link StringBuilder} in XML format.
	 */	
	public XMLChangeUserSettingsStatusCodec() 
	{
	}
	
	/**
	 *	Constructs new XMLChangeUserSettingsStatusCodec for encoding/decoding 
	 *  {@link ChangeUserSettingsStatus} into {@link StringBuilder} in XML format.
 	 * 	@param listener				Event for unknown fields detection.
	 */	
	public XMLChangeUserSettingsStatusCodec( MarshallingListener listener ) 
	{
		this.listener = listener;
	}

	/**
	 * 	Encodes changeUserSettingsStatus into {@link StringBuilder} obj 
	 * 	in XML format.
	 * 	@param changeUserSettingsStatus changeUserSettingsStatus object for marshalling.
	 * 	@param obj 				Buffer for encoded changeUserSettingsStatus. 
	 * 	@exception				IllegalArgumentException Bad object used 
	 */	
	@Override
	public void encode( ChangeUserSettingsStatus changeUserSettingsStatus, Object obj )
	{
		if( obj instanceof StringBuilder )
		{
			if (changeUserSettingsStatus != null) {
				StringBuilder strBuff = (StringBuilder) obj;
				char value = changeUserSettingsStatus.getValue();
				// The value is a single raw char with no XML escaping, so a status value of '<' or
				// '&' would break the document.
				strBuff.append( value );
			}
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	/**
	 * 	Decodes changeUserSettingsStatus from {@link StringBuilder} obj in XML format.
	 * 	@param obj 				{@link StringBuilder} containing encoded 
	 * 							changeUserSettingsStatus data.
	 * 	@param context 			The name of XML tag used for nested field 
	 * 							indexed in DataSructure encoding/decoding.
	 * 	@exception				IllegalArgumentException Bad buffer type used 
	 * 	@return obj 			Decoded changeUserSettingsStatus.
     */	
	@Override
	public ChangeUserSettingsStatus decode( Object obj, Object context )
	{
		if ( obj instanceof StringBuilder ) {
			
			StringBuilder strBuff = ( StringBuilder ) obj;

 			String relativeName = "ChangeUserSettingsStatus";
 			if ( context != null && context instanceof String ) {
 				relativeName = ( String ) context;
			}
			
			// The buffer is expected to start right at the element content. Only its first
			// character is read, and nothing is deleted; the caller removes the closing tag.
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">" );
			// An empty element makes charAt(0) throw, and a missing closing tag gives index -1.
			// Both raise StringIndexOutOfBoundsException, which the request decoder treats as end
			// of input.
			Character value = strBuff.substring(pre, post).charAt( 0 );
			// The status is looked up as a shared instance by its char value rather than created.
			return ChangeUserSettingsStatus.getUniqueInstanceByValue( value );
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	/**
	 * 	Return class for which this codec was constructed.
	 *	@return Relative class for which this codec was constructed.
	 */
	@Override
	public Class<ChangeUserSettingsStatus> getRelativeClass() 
	{
		return ChangeUserSettingsStatus.class;
	}
	
}     //class XMLChangeUserSettingsStatusCodec
