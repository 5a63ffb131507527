package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**     
 *     This codec used in {@link ChannelID} marshalling mechanism  
 *     for encoding {@link ChannelID} into {@link StringBuilder} 
 *     or decoding {@link ChannelID} from {@link StringBuilder}
 *     in XML format.
 * 										
 * @see Codec 
 */
public class XMLChannelIDCodec
	implements ChannelIDCodec
{
	
	protected MarshallingListener listener;

	/**
	 *	Constructs new XMLChannelIDCodec for encoding/decoding 
	 *  {@link ChannelID} into {@link StringBuilder} in XML format.
	 */	
	public XMLChannelIDCodec() 
	{
	}
	
	/**
	 *	Constructs new XMLChannelIDCodec for encoding/decoding 
	 *  {@link ChannelID} into {@link StringBuilder} in XML format.
 	 * 	@param listener				Event for unknown fields detection.
	 */	
	public XMLChannelIDCodec( MarshallingListener listener ) 
	{
		this.listener = listener;
	}

	/**
	 * 	Encodes channelID into {@link StringBuilder} obj 
	 * 	in XML format.
	 * 	@param channelID channelID object for marshalling.
	 * 	@param obj 				Buffer for encoded channelID. 
	 * 	@exception				IllegalArgumentException Bad object used 
	 */	
	@Override
	public void encode( ChannelID channelID, Object obj )
	{
		if( obj instanceof StringBuilder )
		{
			if (channelID != null) {
				StringBuilder strBuff = (StringBuilder) obj;
				String value = marshallXML( channelID.getValue());
				if( value != null )
					strBuff.append( value );
			}
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	protected String marshallXML( String value ) {
		// & must be replaced first, or the ampersands added by the later replacements would be
		// escaped twice. A null value is returned as null for the null check in encode.
		if( value == null )
			return null;
		value = value.replaceAll("&","&amp;");
		value = value.replaceAll("<","&lt;");
		value = value.replaceAll(">","&gt;");
		value = value.replaceAll("\"","&quot;");
		return value;
	}
		

	/**
	 * 	Decodes channelID from {@link StringBuilder} obj in XML format.
	 * 	@param obj 				{@link StringBuilder} containing encoded 
	 * 							channelID data.
	 * 	@param context 			The name of XML tag used for nested field 
	 * 							indexed in DataSructure encoding/decoding.
	 * 	@exception				IllegalArgumentException Bad buffer type used 
	 * 	@return obj 			Decoded channelID.
     */	
	@Override
	public ChannelID decode( Object obj, Object context )
	{
		if ( obj instanceof StringBuilder ) {
			
			StringBuilder strBuff = ( StringBuilder ) obj;

 			String relativeName = "ChannelID";
 			if ( context != null && context instanceof String ) {
 				relativeName = ( String ) context;
 			}

			int pre = 0;
			int post = strBuff.indexOf("</" + relativeName + ">" );
			// The opening-tag search has no closing '>', so a tag name that starts with
			// relativeName (e.g. ChannelIDX) also counts as nested.
			int prePost = strBuff.indexOf("<" + relativeName );
			// skip nested tags of the same name to find the matching closing tag
			while ( prePost > 0 && prePost < post ) {
				post = strBuff.indexOf("</" + relativeName + ">", post + 1);
				prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
			}
			ChannelID channelID = ChannelID.createChannelID( unmarshallXML( strBuff.substring(pre, post) ));
			// Only the content is deleted. The closing tag stays in the buffer for the caller to
			// remove.
			strBuff.delete(pre, post);
			return channelID;
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	protected String unmarshallXML( String value ) {
		value = value.replaceAll("&lt;","<");
		value = value.replaceAll("&gt;",">");
		value = value.replaceAll("&quot;","\"");
		// &amp; is replaced last, so text like "&amp;lt;" decodes to "&lt;" and not "<".
		value = value.replaceAll("&amp;","&");
		return value;
	}

	/**
	 * 	Return class for which this codec was constructed.
	 *	@return Relative class for which this codec was constructed.
	 */
	@Override
	public Class<ChannelID> getRelativeClass() 
	{
		return ChannelID.class;
	}
	
}     //class XMLChannelIDCodec
