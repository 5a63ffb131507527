/*
 * Encodes an AuthenticationResponse (a login flag, an int status and a failure reason) as optional
 * tagged fields in a ByteBuffer, closed by the short -32768 and followed by custom fields. Decode
 * loops over short field ids and discards the int after each known id. It then decodes the value
 * with the matching ByteProtocolUtil primitive decoder, and skips unknown ids by their size until
 * it meets the terminator. There are no nested structures, so the CodecFactory is used only for
 * custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryAuthenticationResponseCodec	implements AuthenticationResponseCodec {
	
	private static final Logger log = LoggerFactory.getLogger(BinaryAuthenticationResponseCodec.class);

	/**
	 * In this codec the factory is passed only to the custom-field helpers; the setter rejects
	 * null, while the constructor stores whatever it is given.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Provides the empty response that decode fills in.
	 */
	protected STObjectFactory objectFactory;

	public BinaryAuthenticationResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(AuthenticationResponse authenticationResponse, Object buffer) throws MarshallingException {
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff = (ByteBuffer) buffer;

			// Each field is written only when its isSet flag is true, so a response with no flags
			// set encodes as just the terminator plus custom fields.
			if(authenticationResponse.isSetCanLogin()) {
				boolean canLogin = authenticationResponse.getCanLogin();
				// The header returns the start position that the trailer needs, so header, value
				// and trailer must stay in this order.
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 510, buff);
				ByteProtocolUtil.encodeBool(canLogin, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(authenticationResponse.isSetAuthenticationStatus()) {
				int authenticationStatus = authenticationResponse.getAuthenticationStatus();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 511, buff);
				ByteProtocolUtil.encodeInt(authenticationStatus, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}
			if(authenticationResponse.isSetAuthenticationFailureReason()) {
				String authenticationFailureReason = authenticationResponse.getAuthenticationFailureReason();
				int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 512, buff);
				ByteProtocolUtil.encodeString(authenticationFailureReason, buff);
				ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
			}


			// Decode's loop stops at this terminator; anything after it is left for
			// decodeCustomFields.
			buff.putShort((short) -32768);
			encodeCustomFields(authenticationResponse, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public AuthenticationResponse decode(Object buffer, Object context) throws MarshallingException {

			if(buffer instanceof ByteBuffer){
				ByteBuffer buff = (ByteBuffer) buffer;
				AuthenticationResponse res = null;

				res = objectFactory.newAuthenticationResponse();
				boolean noMoreFields = false;


				while(!noMoreFields){
					short fid = buff.getShort();

					switch(fid){

						case 510: {
							// Discarding this int is required so that decodeBool starts at the
							// value rather than inside the field's framing.
							buff.getInt();
							res.setCanLogin(ByteProtocolUtil.decodeBool(buff));
							break;
						} 
						case 511: {
							buff.getInt();
							res.setAuthenticationStatus(ByteProtocolUtil.decodeInt(buff));
							break;
						}
						case 512: {
							buff.getInt();
							res.setAuthenticationFailureReason(ByteProtocolUtil.decodeString(buff));
							break;
						}
						case -32768:{
							noMoreFields = true;
							break;
						}
						default: { 
								 if(log.isDebugEnabled()) {
									 log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
								 }
								 // Example: a size of 8 skips 3 bytes; sizes below 5 throw
								 // IllegalArgumentException, so a corrupt size never requests a
								 // negative skip.
								 int size = buff.getInt();
								 if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
								 buff.skip(size - 5);
								 break;
						}
					}
				}
				// Custom fields follow the terminator, matching the order encode writes them.
				decodeCustomFields(res, buff);
				return res;
			}else
				throw new IllegalArgumentException("Bad buffer used");
	}
	

	@Override
	public void encodeCustomFields(AuthenticationResponse authenticationResponse, Object buffer) throws MarshallingException {
		ByteProtocolUtil.<AuthenticationResponse>encodeCustomFields(authenticationResponse, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(AuthenticationResponse authenticationResponse, Object buffer) throws MarshallingException {
		ByteProtocolUtil.<AuthenticationResponse>decodeCustomFields(authenticationResponse, buffer, codecFactory);
	}
	
	@Override
	public Class<AuthenticationResponse> getRelativeClass() {
		return AuthenticationResponse.class;
	}
}
