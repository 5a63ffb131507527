/*
 * Converts a LiquidityProvider structure to and from a ByteBuffer with the same tagged-field
 * layout as the other binary codecs. encode writes each set field between a header and a trailer:
 * login and password as strings, the user id as a nested value, and the send-alive-orders flag as
 * a boolean. It then writes the 0x8000 terminator and the custom fields. decode reads field ids
 * until that terminator, skips unknown ids by their declared size, and then reads the custom
 * fields into an object from objectFactory.
 */
package com.ixvalio.messages.codecs;

import static com.ixvalio.messages.codecs.ByteProtocolUtil.*;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec LiquidityProvider
 */
public class BinaryLiquidityProviderCodec implements LiquidityProviderCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryLiquidityProviderCodec.class);

	/**
	 * Passed to the nested UserID helper and to both custom-field helpers; objectFactory below is
	 * used only by decode.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;

	/**
	 * Instantiates a new BinaryLiquidityProviderCodec.
	 *
	 * @param codecFactory
	 *            (CodecFactory) a codec factory
	 * @param objectFactory
	 *            (STObjectFactory) an object factory
	 */
	public BinaryLiquidityProviderCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		// Unlike the setters, the constructor accepts null for either factory without checking.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		else
			this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		else
			this.objectFactory = objectFactory;
	}

	/**
	 * Only fields whose isSet check passes are written, so an unset login or password takes no
	 * bytes.
	 */
	@Override
    public void encode(LiquidityProvider liquidityProvider, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

	        if (liquidityProvider.isSetLogin()) {
            	String login = liquidityProvider.getLogin();
            
            	int posBefore = encodeBinaryFieldHeader((short) 172, buff);
            	encodeString(login, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProvider.isSetPassword()) {
            	String password = liquidityProvider.getPassword();
            
            	int posBefore = encodeBinaryFieldHeader((short) 773, buff);
            	encodeString(password, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProvider.isSetUserID()) {
            	UserID userID = liquidityProvider.getUserID();
            
            	int posBefore = encodeBinaryFieldHeader((short) 173, buff);
            	// The constant 26 given here must match the one decode passes for field 173.
            	encodeBinarySingleComplex(codecFactory, userID, (short) 26, (short) 173, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            if (liquidityProvider.isSetSendAliveOrders()) {
            	boolean sendAliveOrders = liquidityProvider.getSendAliveOrders();
            
            	int posBefore = encodeBinaryFieldHeader((short) 174, buff);
            	encodeBool(sendAliveOrders, buff);
            	encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }
            // The terminator must come before the custom fields, because decode stops its field
            // loop on this value and then reads the custom fields from that point.
            buff.putShort((short) 0x8000);
            encodeCustomFields(liquidityProvider, buff);
        }
        else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Any other buffer type ends in IllegalArgumentException, as in encode.
     */
    @Override
    public LiquidityProvider decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            LiquidityProvider res = objectFactory.newLiquidityProvider();

            boolean noMoreFields = false;
            while (!noMoreFields) {
                short fid = buff.getShort();
                switch (fid) {
                    case 172:
                    	// The declared size is read and ignored, so the string payload must be
                    	// exactly what decodeString expects, or every later read shifts.
                    	buff.getInt(); // skip message size
                    	res.setLogin(decodeString(buff));
                    	break;
                    case 773:
                    	buff.getInt(); // skip message size
                    	res.setPassword(decodeString(buff));
                    	break;
                    case 173:
                    	buff.getInt(); // skip message size
                    	res.setUserID((UserID) decodeBinarySingleComplex(codecFactory, (short)26, fid, buff));
                    	break;
                    case 174:
                    	buff.getInt(); // skip message size
                    	res.setSendAliveOrders(decodeBool(buff));
                    	break;
		            // The short cast turns 32768 into -32768, the value getShort returns for the
		            // terminator bytes.
		            case (short) 0x8000:
			            noMoreFields = true;
			            break;

		            default:
                        if (log.isDebugEnabled())
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());

                        // A size of 9, for example, skips 4 bytes. A size below 5 is rejected
                        // because it would give a negative skip.
                        int size = buff.getInt();
                        if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                }
            }
	        // Custom fields follow the terminator, in the same order encode writes them.
	        decodeCustomFields(res, buff);
            return res;
        }
        else
            throw new IllegalArgumentException("Bad buffer used");
    }


    @Override
    public void encodeCustomFields(LiquidityProvider liquidityProvider, Object buffer) throws MarshallingException {
        ByteProtocolUtil.encodeCustomFields(liquidityProvider, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(LiquidityProvider liquidityProvider, Object buffer) throws MarshallingException {
        ByteProtocolUtil.decodeCustomFields(liquidityProvider, buffer, codecFactory);
    }

    @Override
    public Class<LiquidityProvider> getRelativeClass() {
        return LiquidityProvider.class;
    }
}
