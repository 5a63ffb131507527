/*
 * Frames and unframes the byte messages that HttpAcceptor and HttpInitiatorConnection exchange in
 * one request or response. Each frame is byte 2, one digit giving how many digits the length has,
 * the decimal length, the message bytes and then byte 3. Both directions build frames in a
 * per-thread buffer.
 */
package com.ixvalio.messaging.stamp.http;

import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StreamUtil {

	/**
	 * Each thread gets its own buffer, so concurrent polls never share one. Every use clears it
	 * first.
	 */
	private static final ThreadLocal<ByteBuffer> cache = new ThreadLocal<ByteBuffer>() {
		@Override
        protected ByteBuffer initialValue() {
			return ByteBuffer.wrap(java.nio.ByteBuffer.allocate(1024));
		};
	};
	
	public static void writeMessages(OutputStream outputStream, ArrayList<byte[]> res) {
		
		int size = res.size();
		// An empty list writes nothing and does not flush, so the peer reads an empty body.
		if (size > 0) {
			ByteBuffer buffer = cache.get();
			buffer.clear();

			try {
				for (int i = 0; i < size; i++) {
					byte[] message = res.get(i);
					buffer.clear();
					int length = message.length;
					char[] lengthChars = Integer.toString(length).toCharArray();
					int lengthOfLength = lengthChars.length;
					// For a 300-byte message this gives lengthChars "300" and digit '3', so the
					// frame is 2,'3','3','0','0', the 300 bytes, then 3, which is 306 bytes.
					byte lengthOfLengthChar = (byte) Character.forDigit(lengthOfLength, 10);
					// Frame start marker
					buffer.put((byte) 2);
					buffer.put(lengthOfLengthChar); // Its number of digits
					for (int k = 0; k < lengthChars.length; k++)
						buffer.put((byte) lengthChars[k]); // Its value.
					buffer.put(message);
					// Frame end marker
					buffer.put((byte) 3);

					// Flipping sets the limit to the bytes put for this one frame, so each write
					// sends exactly one frame.
					buffer.flip();
					//Transfer bytes from buffer to Array
					byte[] data = new byte[buffer.limit()];
					buffer.get(data);
					outputStream.write(data);				
				}
				outputStream.flush();

			} catch (IOException ioe) {
				TransportException te = new TransportException("Error writing messages to the output stream");
				te.fillInStackTrace();
				throw te;		
			}		
		}
	}

	public static void readMessages(InputStream inputStream, List<byte[]> readMessages) {

		byte[] readBuffer = new byte[1024];
		ByteBuffer buffer = cache.get();
		buffer.clear();
		int readSize;
		try {
			// The whole stream is read to its end before any frame is parsed, so nothing is
			// returned until the peer finishes its body.
			readSize = inputStream.read(readBuffer);

			while (readSize != -1) {
				buffer.put(readBuffer, 0, readSize);
				readSize = inputStream.read(readBuffer);
			}

			buffer.flip();

			while (buffer.hasRemaining()) {
				byte startMarker = buffer.get();

				// A missing marker at either end of a frame stops the parse with a
				// TransportException. Messages added before it stay in the list.
				if (startMarker != 2) {
					TransportException te = new TransportException("Error reading messages from the output stream, Invalid frame waiting for THC");
					te.fillInStackTrace();
					throw te;		
				}


				byte lengthOfLengthByte = buffer.get();
				int lengthOfLength = Character.digit(lengthOfLengthByte, 10);
				int dynamiclength = 0;

				for (int k = 0; k < lengthOfLength; k++) {
					char c = (char) buffer.get();
					// The digits build up from left to right. For "300" the value goes 3, then 30,
					// then 300.
					dynamiclength = 10 * dynamiclength + Character.digit(c, 10);
				}


				byte[] stampFrameBytes = new byte[dynamiclength];
				buffer.get(stampFrameBytes);

				byte endMarker = buffer.get();
				
				if (endMarker != 3) {
					TransportException te = new TransportException("Error reading messages from the output stream, Invalid frame waiting for TTC");
					te.fillInStackTrace();
					throw te;		
				}

				readMessages.add(stampFrameBytes);
			}

		} catch (IOException e) {
			e.printStackTrace();
			TransportException te = new TransportException("Error reading messages from the output stream");
			te.fillInStackTrace();
			throw te;		
		}
	}
}
