package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**     
 *    This codec used in {@link CharField} marshalling mechanism  
 *    for encoding {@link CharField} into {@link StringBuilder} 
 *    or decoding {@link CharField} from {@link StringBuilder}
 *    in XML format.
 * 										
 * @see Codec 
 */
public class XMLCharFieldCodec
	implements CharFieldCodec
{
	
	protected MarshallingListener listener;

	/**
	 *	Constructs new XMLCharFieldCodec for encoding/decoding 
	 *  {@link CharField} into {@link StringBuilder} in XML format.
	 */	
	public XMLCharFieldCodec() 
	{
	}
	
	/**
	 *	Constructs new XMLCharFieldCodec for encoding/decoding 
	 *  {@link CharField} into {@link StringBuilder} in XML format.
 	 * 	@param listener				Event for unknown fields detection.
	 */	
	public XMLCharFieldCodec( MarshallingListener listener ) 
	{
		this.listener = listener;
	}

	/**
	 * 	Encodes charField into {@link StringBuilder} obj 
	 * 	in XML format.
	 * 	@param charField charField object for marshalling.
	 * 	@param obj 				Buffer for encoded charField. 
	 * 	@exception				IllegalArgumentException Bad object used 
	 */	
	@Override
	public void encode( CharField charField, Object obj )
	{
		if( obj instanceof StringBuilder )
		{
			if (charField != null) {
				StringBuilder strBuff = (StringBuilder) obj;
				char value = charField.getValue();
				switch ( value ) {
					case '<': strBuff.append( "&lt;" ); break;
					case '>': strBuff.append( "&gt;" ); break;
					case '&': strBuff.append( "&amp;" ); break;
					default: strBuff.append( value );
				}
			}
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	/**
	 * 	Decodes charField from {@link StringBuilder} obj in XML format.
	 * 	@param obj 				{@link StringBuilder} containing encoded 
	 * 							charField data.
	 * 	@param context 			The name of XML tag used for nested field 
	 * 							indexed in DataSructure encoding/decoding.
	 * 	@exception				IllegalArgumentException Bad buffer type used 
	 * 	@return obj 			Decoded charField.
     */	
	@Override
	public CharField decode( Object obj, Object context )
	{
		if ( obj instanceof StringBuilder ) {
			
			StringBuilder strBuff = ( StringBuilder ) obj;

 			String relativeName = "CharField";
 			if ( context != null && context instanceof String ) {
 				relativeName = ( String ) context;
			}
			
			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">" );
			// Only the first character before the closing tag is kept; any further characters are
			// ignored and left in the buffer. An empty element throws
			// StringIndexOutOfBoundsException.
			String text = strBuff.substring(pre, post);
			Character value = text.startsWith( "&lt;" ) ? '<'
					: text.startsWith( "&gt;" ) ? '>'
					: text.startsWith( "&amp;" ) ? '&'
					: text.charAt( 0 );
			return CharField.createCharField(value);
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	/**
	 * 	Return class for which this codec was constructed.
	 *	@return Relative class for which this codec was constructed.
	 */
	@Override
	public Class<CharField> getRelativeClass() 
	{
		return CharField.class;
	}
	
}     //class XMLCharFieldCodec
