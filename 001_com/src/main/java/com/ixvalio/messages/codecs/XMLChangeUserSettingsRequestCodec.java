/*
 * Converts a change-user-settings request to and from an XML fragment held in a StringBuilder.
 * encode writes the routing, request id, login, password and new password fields as child elements
 * in that order, skipping null ones, and lets the codec found by each field's codec type write the
 * element body; custom fields follow last. decode consumes the buffer from the front, dispatching
 * on each opening tag, and stops at the enclosing closing tag or at the custom section, which it
 * hands to XMLProtocolUtil. Both directions read the shared codec factory; decode also needs the
 * object factory and uses the optional listener for unknown elements.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**     
 *     This codec used in {@link ChangeUserSettingsRequest} marshalling mechanism  
 *     for encoding {@link ChangeUserSettingsRequest} into {@link StringBuilder} 
 *     or decoding {@link ChangeUserSettingsRequest} from {@link StringBuilder}
 *     in XML format. Any XML object is created by appropriate 
 *     implementation of {@link STObjectFactory}.
 * 										
 * @see STObjectFactory
 * @see Codec 
 */
public class XMLChangeUserSettingsRequestCodec
	implements ChangeUserSettingsRequestCodec
{
	/**
	 * Shared by all instances; decode uses it to record reflection failures, skipped unknown
	 * elements and unexpected tags.
	 */
	private static final Logger log = LoggerFactory.getLogger( XMLChangeUserSettingsRequestCodec.class );

	/**
	 * Used by encode to find nested codecs by each field's codec type, and by decode by fixed type
	 * code or by the name in a type attribute.
	 */
	protected CodecFactory codecFactory;
	/**
	 * decode dereferences this first, before reading the buffer, so it must be set even for an
	 * empty fragment.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Stays null with the two-argument constructor; decode then logs a warning for an unknown
	 * element instead of reporting it.
	 */
	protected MarshallingListener listener;
	
	/**
	 *	Constructs new XMLChangeUserSettingsRequestCodec for encoding/decoding 
	 *  {@link ChangeUserSettingsRequest} into {@link StringBuilder} in XML format. 
	 * 	@param codecFactory 		{@link Codec} factory for nested fields encoding/decoding.
	 *  @param objectFactory		{@link STObject} factory for class
	 * 								{@link ChangeUserSettingsRequest} creation.
	 */	
	public XMLChangeUserSettingsRequestCodec( 
									CodecFactory codecFactory,
									STObjectFactory objectFactory
	)
	{
		// Unlike the setters, neither constructor rejects null factories; a null one only fails
		// later, when encode or decode dereferences it.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 *	Constructs new XMLChangeUserSettingsRequestCodec for encoding/decoding 
	 *  {@link ChangeUserSettingsRequest} into {@link StringBuilder} in XML format. 
	 * 	@param codecFactory 		{@link Codec} factory for nested fields encoding/decoding.
	 *  @param objectFactory		{@link STObject} factory for class
	 * 								{@link ChangeUserSettingsRequest} creation.
	 * 	@param listener				Event for unknown fields detection.
	 */	
	public XMLChangeUserSettingsRequestCodec( 
									CodecFactory codecFactory,
									STObjectFactory objectFactory,
									MarshallingListener listener
	)
	{
		// A null listener here behaves like the two-argument constructor: unknown elements are
		// logged and dropped.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * 	Sets codec factory for nested fields encoding/decoding.
	 * 	@param codecFactory 	Codec factory for nested fields encoding/decoding.
	 * 	@exception				IllegalArgumentException 
	 */	
	@Override
	public void setCodecFactory( CodecFactory codecFactory )
		throws IllegalArgumentException
	{
		// Rejecting null here keeps a later encode or decode from failing midway with part of the
		// buffer already written or consumed.
		if( codecFactory == null )
			throw new IllegalArgumentException( "CodecFactory is null" );
		this.codecFactory = codecFactory;
	}

	/**
	 * 	Sets STObject factory for class {@link ChangeUserSettingsRequest} creation.
	 * 	@param objectFactory 	STObject factory for class.
	 * 	@exception				IllegalArgumentException 
	 */	
	@Override
	public void setObjectFactory( STObjectFactory objectFactory ) 
		throws IllegalArgumentException 
	{
		if( objectFactory == null )
			throw new IllegalArgumentException( "STObjectFactory is null" );
		this.objectFactory = objectFactory;
	}

	/**
	 * 	Encodes changeUserSettingsRequest into {@link StringBuilder} obj 
	 * 	in XML format.
	 * 	@param changeUserSettingsRequest changeUserSettingsRequest object for marshalling.
	 * 	@param obj 				Buffer for encoded changeUserSettingsRequest. 
	 * 	@exception				IllegalArgumentException Bad object used 
	 * 	@exception				MarshallingException 	Any kind of marshalling problems.
	 */	
	@Override
	public void encode( ChangeUserSettingsRequest changeUserSettingsRequest, Object obj )
		throws MarshallingException
	{
		// Any other buffer type is rejected, even when the request is null.
		if( obj instanceof StringBuilder )
		{
			StringBuilder buff = ( StringBuilder )obj;

			// A null request writes nothing at all, not even custom fields.
			if (changeUserSettingsRequest != null) {

				MessageRouting messageRouting = changeUserSettingsRequest.getMessageRouting();
				if (messageRouting != null) {
					// The field's own codec type selects the codec, so a subclass value can bring
					// a codec other than the default one for its element.
					short codecType = messageRouting.getCodecType();						
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					// When no codec is registered for the type, the field is silently left out of
					// the output.
					if (codec != null) {
						// The simple name of the codec's class decides whether a type attribute is
						// needed: if it matches the element name, a plain tag is written.
						// Otherwise, for example with a codec bound to a class named XRouting, the
						// output is <MessageRouting type="XRouting">…</MessageRouting>, which
						// decode sends down its reflection path.
						String className = ( codec.getRelativeClass() ). getSimpleName ();
						if ( className.equals("MessageRouting") ) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} else {
							buff.append("<MessageRouting type=\"" + className + "\">");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}	

				CUSReqID cusReqId = changeUserSettingsRequest.getCUSReqID();
				if (cusReqId != null) {
					short codecType = cusReqId.getCodecType();						
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = ( codec.getRelativeClass() ). getSimpleName ();
						if ( className.equals("CUSReqID") ) {
							buff.append("<CUSReqID>");
							codec.encode(cusReqId, buff);
							buff.append("</CUSReqID>");
						} else {
							buff.append("<CUSReqID type=\"" + className + "\">");
							codec.encode(cusReqId, buff);
							buff.append("</CUSReqID>");
						}
					}
				}	

				Login login = changeUserSettingsRequest.getLogin();
				if (login != null) {
					short codecType = login.getCodecType();						
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = ( codec.getRelativeClass() ). getSimpleName ();
						if ( className.equals("Login") ) {
							buff.append("<Login>");
							codec.encode(login, buff);
							buff.append("</Login>");
						} else {
							buff.append("<Login type=\"" + className + "\">");
							codec.encode(login, buff);
							buff.append("</Login>");
						}
					}
				}	

				Password password = changeUserSettingsRequest.getPassword();
				if (password != null) {
					short codecType = password.getCodecType();						
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = ( codec.getRelativeClass() ). getSimpleName ();
						if ( className.equals("Password") ) {
							buff.append("<Password>");
							codec.encode(password, buff);
							buff.append("</Password>");
						} else {
							buff.append("<Password type=\"" + className + "\">");
							codec.encode(password, buff);
							buff.append("</Password>");
						}
					}
				}	

				// The new password is compared against the Password class name but written under
				// the NewPassword tag, so decode can tell the two password fields apart.
				Password newPassword = changeUserSettingsRequest.getNewPassword();
				if (newPassword != null) {
					short codecType = newPassword.getCodecType();						
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = ( codec.getRelativeClass() ). getSimpleName ();
						if ( className.equals("Password") ) {
							buff.append("<NewPassword>");
							codec.encode(newPassword, buff);
							buff.append("</NewPassword>");
						} else {
							buff.append("<NewPassword type=\"" + className + "\">");
							codec.encode(newPassword, buff);
							buff.append("</NewPassword>");
						}
					}
				}	
				// Custom fields are appended after all known elements; decode relies on this
				// order, since it ends its known-field loop when the custom section starts.
				encodeCustomFields( changeUserSettingsRequest, buff );
			}	
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}

	/**
	 * 	Decodes changeUserSettingsRequest from {@link StringBuilder} obj in XML format.
	 * 	@param obj 				{@link StringBuilder} containing encoded 
	 * 							changeUserSettingsRequest data.
	 * 	@param context 			The name of XML tag used for nested field 
	 * 							indexed in DataSructure encoding/decoding.
	 * 	@exception				IllegalArgumentException Bad buffer type used 
	 * 	@exception				MarshallingException 	Any kind of marshalling problems.
	 * 	@return obj 			Decoded changeUserSettingsRequest.
     */	
	@Override
	public ChangeUserSettingsRequest decode( Object obj, Object context )
		throws MarshallingException 
	{
		// A non-StringBuilder buffer throws IllegalArgumentException before the object factory is
		// called.
		if ( obj instanceof StringBuilder ) {

			StringBuilder buff = ( StringBuilder ) obj;
			ChangeUserSettingsRequest res = objectFactory.newChangeUserSettingsRequest();

			// An enclosing codec passes the tag name it used for this structure as the context, so
			// the loop can stop at that closing tag instead of the default one.
			String relativeName = "ChangeUserSettingsRequest";
			if ( context != null && context instanceof String ) {
				relativeName = ( String ) context;
			}

			try 
			{							
				String pattern, readField;
				// Starting with an empty string makes the first loop test pass and the first tag
				// get read.
				readField = "";
				// The loop ends on the enclosing closing tag, on a closing custom tag, or on a tag
				// that opens a typed custom section; none of these is consumed here, so
				// decodeCustomFields sees it.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// The buffer is expected to start at a '<': for "<Login>bob</Login>" this
					// yields "Login". With no '>' left, indexOf gives -1 and substring throws,
					// which the catch below turns into a normal return.
					readField = buff.substring(1, buff.indexOf(">"));
					if ( readField.equals("MessageRouting") ) {
						pattern = "<MessageRouting>";
						// Each branch removes the opening tag first, so the nested codec sees its
						// element's text at position 0 and reads up to the closing tag named by
						// readField.
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						// Known plain elements are decoded with the codec registered under a fixed
						// type code, not by the name in the tag.
						Codec<MessageElement> codec = codecFactory.getCodecByType( ( short ) 6 );
						res.setMessageRouting( ( MessageRouting ) codec.decode( buff, readField ));
						pattern = "</MessageRouting>";
						// Deleting through the closing tag leaves the next sibling tag at the
						// front for the next iteration.
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						continue;
					}
					// A typed element carries its concrete class name in a type attribute, as
					// encode writes it when the codec's class name differs from the element name.
					if ( readField.startsWith("MessageRouting type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ( pos > 0 && readField.indexOf("custom type=") < 0) {
							// For readField Login type="MyLogin", pos is 6 and name becomes
							// "Login"; exactly one character is assumed between the name and
							// "type=".
							String name = readField.substring(0, pos - 1);
							// Starts after type=" and drops the final quote, so the example passes
							// MyLogin to XMLProtocolUtil.getType.
							String type = XMLProtocolUtil.getType( readField.substring(pos + pattern.length() + 1, readField.length() - 1) );
							// Only the opening tag is removed here; the content stays for the
							// named codec.
							buff.delete( 0, buff.indexOf( ">" ) + 1);
							// If no codec is known under that name, nothing is set, and the
							// deletion below still skips the whole element.
							Codec<MessageElement> codec = codecFactory.getCodecByName( type );
							if ( codec != null ) {
								try {
									// The setter is found by name alone among the public methods;
									// the first method named "set" plus the element name receives
									// the decoded value.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if ( method.getName().equals( "set" + name )) {
											Object obj1 = codec.decode( buff, name );
											// The decoded value passes through
											// XMLProtocolUtil.getUnwrappedField before the setter
											// is invoked.
											method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj1 ));
											break;
										}
									}
								} catch ( Exception e ) {	
									// Any failure in decoding or invoking is logged and swallowed;
									// the field stays unset and decoding goes on with the next
									// element.
									log.error( e.getMessage() );
								}	
							}
							// The closing tag uses the element name, not the type, so <Login
							// type="MyLogin"> still ends at </Login>.
							pattern = "</" + name + ">";
							buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						}
						continue;
					}

					// Same steps as the routing element, with the request id's own type code and
					// setter.
					if ( readField.equals("CUSReqID") ) {
						pattern = "<CUSReqID>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType( ( short ) 208 );
						res.setCUSReqID( ( CUSReqID ) codec.decode( buff, readField ));
						pattern = "</CUSReqID>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						continue;
					}
					if ( readField.startsWith("CUSReqID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ( pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType( readField.substring(pos + pattern.length() + 1, readField.length() - 1) );
							buff.delete( 0, buff.indexOf( ">" ) + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName( type );
							if ( codec != null ) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if ( method.getName().equals( "set" + name )) {
											Object obj1 = codec.decode( buff, name );
											method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj1 ));
											break;
										}
									}
								} catch ( Exception e ) {	
									log.error( e.getMessage() );
								}	
							}
							pattern = "</" + name + ">";
							buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						}
						continue;
					}
					// Same steps again for the login element and its type code.
					if ( readField.equals("Login") ) {
						pattern = "<Login>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType( ( short ) 219 );
						res.setLogin( ( Login ) codec.decode( buff, readField ));
						pattern = "</Login>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						continue;
					}
					if ( readField.startsWith("Login type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ( pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType( readField.substring(pos + pattern.length() + 1, readField.length() - 1) );
							buff.delete( 0, buff.indexOf( ">" ) + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName( type );
							if ( codec != null ) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if ( method.getName().equals( "set" + name )) {
											Object obj1 = codec.decode( buff, name );
											method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj1 ));
											break;
										}
									}
								} catch ( Exception e ) {	
									log.error( e.getMessage() );
								}	
							}
							pattern = "</" + name + ">";
							buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						}
						continue;
					}
					// The password element uses the same type code as the new password element
					// below; only the setter differs.
					if ( readField.equals("Password") ) {
						pattern = "<Password>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType( ( short ) 222 );
						res.setPassword( ( Password ) codec.decode( buff, readField ));
						pattern = "</Password>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						continue;
					}
					if ( readField.startsWith("Password type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ( pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType( readField.substring(pos + pattern.length() + 1, readField.length() - 1) );
							buff.delete( 0, buff.indexOf( ">" ) + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName( type );
							if ( codec != null ) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if ( method.getName().equals( "set" + name )) {
											Object obj1 = codec.decode( buff, name );
											method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj1 ));
											break;
										}
									}
								} catch ( Exception e ) {	
									log.error( e.getMessage() );
								}	
							}
							pattern = "</" + name + ">";
							buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						}
						continue;
					}
					// Here context is "NewPassword", so the password codec looks for
					// </NewPassword> rather than </Password>.
					if ( readField.equals("NewPassword") ) {
						pattern = "<NewPassword>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						// Reuses the password codec's type code, matching encode, which writes
						// both password fields with the Password class.
						Codec<MessageElement> codec = codecFactory.getCodecByType( ( short ) 222 );
						res.setNewPassword( ( Password ) codec.decode( buff, readField ));
						pattern = "</NewPassword>";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						continue;
					}
					if ( readField.startsWith("NewPassword type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ( pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType( readField.substring(pos + pattern.length() + 1, readField.length() - 1) );
							buff.delete( 0, buff.indexOf( ">" ) + 1);
							Codec<MessageElement> codec = codecFactory.getCodecByName( type );
							if ( codec != null ) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if ( method.getName().equals( "set" + name )) {
											Object obj1 = codec.decode( buff, name );
											method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj1 ));
											break;
										}
									}
								} catch ( Exception e ) {	
									log.error( e.getMessage() );
								}	
							}
							pattern = "</" + name + ">";
							buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						}
						continue;
					}
					// typed field not known to this message: store it as a custom field
					pattern = "type=";
					// Reached only for tags not matched above: a type attribute on any other
					// element name means a field this message does not define.
					int pos = readField.indexOf(pattern);
					// Excludes the custom section tags, which end the loop instead of being stored
					// here.
					if ( pos > 0 && readField.indexOf("custom") < 0 ) {
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType( readField.substring(pos + pattern.length() + 1, readField.length() - 1) );
						buff.delete( 0, buff.indexOf( ">" ) + 1);
						Codec<MessageElement> codec = codecFactory.getCodecByName( type );
						if ( codec != null ) {
							Object cf = codec.decode( buff, name );
							// forceCustomField stores the value under the element name, so it can
							// be encoded again later with the custom fields.
							res.forceCustomField( name, XMLProtocolUtil.getUnwrappedField( cf ));
						}
						pattern = "</" + name + ">";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
						continue;
					}
					// unknown field: report it to the listener (or log it) and skip it
					if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0 ) {
						// Reached for an element without a type attribute that is not a closing
						// tag or part of the custom section.
						pattern = "</" + readField + ">";
						if ( listener != null ) {
							pattern = "<" + readField + ">";
							buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
							pattern = "</" + readField + ">";
							// The value is the raw text between the tags, taken without decoding
							// or unescaping.
							String value = buff.substring( 0, buff.indexOf( pattern ));
							// The message type name comes from the first interface declared by the
							// class the object factory built.
							UnknownField uf = new UnknownField( res.getClass().getInterfaces()[ 0 ].getSimpleName(), readField, value );
							listener.onUnknownField( res, readField, uf );
						} else {
							// Without a listener, the element's content is dropped and only its
							// name is logged.
							log.warn("Field " + readField + " has been removed from ChangeUserSettingsRequest" ); 
						}
						// In both branches the element is removed through its closing tag, so an
						// unknown element never stops decoding.
						pattern = "</" + readField + ">";
						buff.delete( 0, buff.indexOf( pattern ) + pattern.length());
					} else {
						// This repeats the loop's exit test: expected end tags fall through and
						// end the loop normally, while any other closing tag stops decoding here.
						if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							// After this break the remaining buffer, starting at the unexpected
							// tag, still goes to decodeCustomFields.
							log.error("Unexpected read field " + readField + " has been removed from ChangeUserSettingsRequest"); 
							break;
						}
					}
				}

				// The buffer now starts at the enclosing closing tag or at the custom section.
				decodeCustomFields( res, buff );
				return res;
			} catch 	( 	StringIndexOutOfBoundsException e 	) {
				// Running out of buffer returns the fields decoded so far and skips the
				// custom-field step.
				return res;
			}	
		}
		else
			throw new IllegalArgumentException( "Bad buffer used" );
	}
	
	/**
	 * 	Encodes custom fields into {@link StringBuilder} obj in XML format.
	 *  Is invoked by the encode method.
	 * 	@param changeUserSettingsRequest changeUserSettingsRequest object for marshalling.
	 * 	@param obj 				Buffer for encoded changeUserSettingsRequest.
	 * 	@exception				MarshallingException 	Any kind of marshalling problems.
     */	
	@Override
	public void encodeCustomFields( final ChangeUserSettingsRequest changeUserSettingsRequest, final Object obj  )
		throws MarshallingException
	{
		// Custom fields use the same codec factory as the known fields, so each custom value is
		// encoded by the codec for its own type.
		XMLProtocolUtil.encodeCustomFields(changeUserSettingsRequest, obj , codecFactory);

	}
	
	/**
	 * 	Decodes custom fields from {@link StringBuilder} buff in XML format.
	 *  Is invoked by the decode method.
	 * 	@param changeUserSettingsRequest changeUserSettingsRequest object for demarshalling.
	 * 	@param buff 			{@link StringBuilder} containing encoded 
	 * 							changeUserSettingsRequest data.
	 * 	@exception				MarshallingException 	Any kind of marshalling problems.
     */	
	@Override
	public void decodeCustomFields( ChangeUserSettingsRequest changeUserSettingsRequest, Object buff )
		throws MarshallingException
	{
		// A buffer of any other type is ignored without error, unlike in encode and decode.
		if ( buff instanceof StringBuilder ) {

			XMLProtocolUtil.decodeCustomObject( changeUserSettingsRequest, ( StringBuilder ) buff, codecFactory );
		}

	}
	
	/**
	 * 	Return class for which this codec was constructed.
	 *	@return Relative class for which this codec was constructed.
	 */
	@Override
	public Class<ChangeUserSettingsRequest> getRelativeClass() 
	{
		// Tells callers which class this codec handles; encode here compares the same simple name
		// of nested codecs' classes against element names.
		return ChangeUserSettingsRequest.class;
	}

}     //class XMLChangeUserSettingsRequestCodec
