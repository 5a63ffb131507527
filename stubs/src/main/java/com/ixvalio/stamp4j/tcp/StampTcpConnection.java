/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j.tcp;

import com.ixvalio.sl.Connection;
import com.ixvalio.sl.SocketManager;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;
import java.nio.channels.SocketChannel;

/**
 * A TCP connection of the project's socket layer carrying STAMP frames: 0x02, one ASCII digit d, d ASCII digits giving
 * the payload length N, N payload bytes (one encoded message), 0x03.
 */
public class StampTcpConnection extends Connection {

	/** Receives what happens on the connection. */
	public interface Owner {
		void connectionStarted(StampTcpConnection connection);

		void connectionStopped(StampTcpConnection connection, TransportException reason);

		void frameReceived(StampTcpConnection connection, ByteBuffer payload);
	}

	private final Owner owner;

	public StampTcpConnection(SocketManager socketManager, SocketChannel channel, Owner owner) throws IOException {
		super(socketManager, channel);
		this.owner = owner;
	}

	@Override
	protected void init() throws IOException {
		super.init();
		_in.clear();
	}

	@Override
	protected void onStarted() {
		owner.connectionStarted(this);
	}

	@Override
	protected void onStopped(Exception reason) {
		owner.connectionStopped(this, reason == null ? null
				: reason instanceof TransportException ? (TransportException) reason : new TransportException(String.valueOf(reason.getMessage()), reason));
	}

	/** Writes the bytes [0, position()) of an encoded message as one frame. */
	public void writeFrame(ByteBuffer encoded) {
		int length = encoded.position();
		String digits = Integer.toString(length);
		ByteBuffer frame = ByteBuffer.allocateAuto();
		frame.put((byte) 2);
		frame.put((byte) Character.forDigit(digits.length(), 10));
		for (int i = 0; i < digits.length(); i++) {
			frame.put((byte) digits.charAt(i));
		}
		frame.put(encoded.asByteArray(), 0, length);
		frame.put((byte) 3);
		frame.flip();
		writeByteBuffer(frame);
	}

	@Override
	protected void actualRead() throws IOException {
		for (;;) {
			if (!_in.hasRemaining()) {
				java.nio.ByteBuffer bigger = java.nio.ByteBuffer.allocateDirect(_in.capacity() * 2);
				_in.flip();
				bigger.put(_in);
				_in = bigger;
			}
			int read = _channel.read(_in);
			if (read == -1) {
				// the frames read before the end of the stream go on first (the peer's last Logoff among them)
				_in.flip();
				if (readFrames()) {
					stop(null);
				}
				return;
			}
			if (read == 0) {
				break;
			}
		}
		_in.flip();
		try {
			if (!readFrames()) {
				return;
			}
		} finally {
			_in.compact();
		}
		if (!isStopped()) {
			continueRead();
		}
	}

	/** Hands the complete frames on; false when the connection was stopped on a bad frame. */
	private boolean readFrames() {
		while (_in.remaining() >= 2) {
			int start = _in.position();
			if (_in.get(start) != 2) {
				stop(new TransportException("Invalid frame waiting for THC"));
				return false;
			}
			int digits = Character.digit(_in.get(start + 1), 10);
			if (digits <= 0) {
				stop(new TransportException("Invalid frame length"));
				return false;
			}
			if (_in.remaining() < 2 + digits) {
				return true;
			}
			int length = 0;
			for (int k = 0; k < digits; k++) {
				length = 10 * length + Character.digit(_in.get(start + 2 + k), 10);
			}
			int total = 2 + digits + length + 1;
			if (_in.remaining() < total) {
				return true;
			}
			if (_in.get(start + total - 1) != 3) {
				stop(new TransportException("Invalid frame waiting for TTC"));
				return false;
			}
			byte[] payload = new byte[length];
			_in.position(start + 2 + digits);
			_in.get(payload);
			_in.get();
			try {
				owner.frameReceived(this, ByteBuffer.wrap(payload));
			} catch (Throwable t) {
				log().error("Error handling a frame on " + this, t);
			}
			if (isStopped()) {
				return false;
			}
		}
		return true;
	}

	private static org.slf4j.Logger log() {
		return org.slf4j.LoggerFactory.getLogger(StampTcpConnection.class);
	}
}
