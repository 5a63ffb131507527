package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ServerStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLServerStatusCodec implements ServerStatusCodec{

    protected MarshallingListener listener;

    public XMLServerStatusCodec() {
    }

    public XMLServerStatusCodec(MarshallingListener listener) {
			this.listener = listener;
		}

    /**
	 * Write a server status value out to a StringBuilder
	 *
	 * @param serverStatus the server status to write out
	 * @param buffer the buffer to write out to
	 */
	@Override
	public void encode(ServerStatus serverStatus,Object buffer){
		if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");
		if(serverStatus != null){
    		StringBuilder strBuff = (StringBuilder)buffer;
    		// Written as the bare integer value with no tags. The enclosing element is added by
    		// the caller.
    		int value = serverStatus.getValue();
    		strBuff.append(value);

    	}
    }

	/**
	 * Read a server status value out of a StringBuilder, up to its closing tag
	 *
	 * @param buffer the buffer to read from
	 * @param context the element name, if given as a String
	 * @return the server status
	 */
	@Override
	public ServerStatus decode(Object buffer,Object context){
		if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");
		StringBuilder strBuff = (StringBuilder)buffer;
		String relativeName = "ServerStatus";
		if (context!=null && context instanceof String ) {
			relativeName = (String)context;
		}
		int pre = 0;
		// The buffer must start at the value and contain the closing tag, for example
		// "2</ServerStatus>" gives 2. Text is not consumed here; the caller deletes it. A missing
		// tag gives -1 and substring throws.
		int post = strBuff.indexOf("</"+relativeName+">");
		// Non-numeric or padded text throws NumberFormatException.
		int value = Integer.parseInt(strBuff.substring(pre, post));
		return ServerStatus.getUniqueInstanceByValue(value);
    }

	@Override
	public Class<ServerStatus> getRelativeClass() {
		return ServerStatus.class;
	}

}
