package com.ixvalio.sl;

import com.ixvalio.util.ByteBufferUtil;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Connection {

	private static final Logger log = LoggerFactory
			.getLogger(Connection.class);
	
	/** Largest message length a header may declare; a longer one stops the connection. */
	protected static final int MAX_MESSAGE_LENGTH = 64 * 1024 * 1024;

	private final AtomicBoolean _stopped = new AtomicBoolean();
	protected final Selector _writeSelector;
	protected final Lock _writeLock = new ReentrantLock();
	
	/**
	 * Getter for <code>_address</code>.
	 * 
	 * @return Returns the address.
	 */
	public SocketAddress getAddress() {
		return _address;
	}
	/**
	 * Setter for <code>address</code> property
	 * @param value Address to store
	 */
	protected void setAddress(SocketAddress value) {
		_address = value;
	}
	
	/**
	 * Setter for <code>_tcpSocketConfiguration</code> property
	 * @param tcpSocketConfiguration Configuration holder to store
	 */
	public void setTcpSocketConfiguration(TcpSocketConfiguration tcpSocketConfiguration) {
		_tcpSocketConfiguration = tcpSocketConfiguration;
	}
	
	/**
	 * Getter for <code>_tcpSocketConfiguration</code> property
	 * @return Configuration holder value
	 */
	public TcpSocketConfiguration getTcpSocketConfiguration() {
		return _tcpSocketConfiguration;
	}
	

	protected SocketChannel _channel;
	
	protected ByteBuffer _in;

	private TcpSocketConfiguration _tcpSocketConfiguration;

	protected int _length;

	protected SelectionKey _key;
	
	protected SelectionKey _writeKey;
	
	protected SocketAddress _address;
	
	protected final long staleConnectionThreshold;
	
	protected final SocketManager _socketManager;
	
	/**
	 * Constructor for <code>Connection</code>
	 * @param socketManager  SocketManager that is the creator of this Connection object
	 * @param channel SocketChannel to work with
	 * @throws IOException
	 */
	public Connection(SocketManager socketManager, SocketChannel channel)
			throws IOException {
		_socketManager = socketManager;
		_writeSelector = SelectorProvider.provider().openSelector();
		staleConnectionThreshold = socketManager.socketManagerConfig
				.getStaleConnectionThreshold();
		_channel = channel;
	}
	
	/*
	 * Initial configure for the SocketChannel
	 */
	protected void init() throws IOException {
		_in = newByteBuffer();
		_in.limit(0);
		_length = -1;
		Selector selector = _socketManager._selector;
		_key = _channel.register(selector, 0, this);
		_writeKey = _channel.register(_writeSelector, SelectionKey.OP_WRITE);
	}

	/**
	 * Creates new direct buffer of 4096 bytes.
	 * @return The allocated ByteBuffer
	 */
	protected ByteBuffer newByteBuffer() {
		return ByteBuffer.allocateDirect(4096);
	}
	
	/**
	 * Releases all allocated resources. Closes all selectors, channels.
	 */
	protected void dispose(){
		_key.cancel();
		_writeKey.cancel();
		try {
			_writeSelector.close();
			_channel.close();
			log.info("Connection disposed "+_address);
		} catch (IOException e) {
		}
	}
	/**
	 * Getter for <code>_channel</code. Returns socketChannel, associated with this connection.
	 * @return <code>_channel</code>.Current socketChannel to work with.
	 */
	public final SocketChannel getChannel() {
		return _channel;
	}
	
	final void notifyOnConnectionStarted() {
		onStarted();
		continueRead();
	}
	
	/**
	 * Callback to notify that connection has established and SocketIO can be used in this connection
	 */
	protected abstract void onStarted();

	/**
	 * Callback to notify that connection has been closed.
	 * @param reason Cause of the disconnection. 
	 */
	protected abstract void onStopped(Exception reason);
	
	public final void stop(final Exception reason) {
		log.info("Connection stop "+_address
				+ (reason != null ? ", reason: " + reason : ""));
		dispose();
		if (_stopped.compareAndSet(false, true)) {
			
			try {
				onStopped(reason);
			} catch (Throwable t) {
				log.error("Error in callback.", t);
			}
			
			_socketManager._connections.remove(this);
			
		}
	}
	
	public final boolean isStopped() {
		return _stopped.get();
	}
	

	protected final void onIOException(IOException ex) {
		stop(ex);
	}
	
	protected void onRead(com.ixvalio.util.ByteBuffer buffer) {
		
	}
	
	protected final void continueRead() {
		_socketManager._toRead.add(_key);
		_socketManager._selector.wakeup();
	}
	
	protected void actualRead() throws IOException {
		for (;;) {
			if (_in.limit() == 0) {
				_in.limit(4);
			}
			int readed = _channel.read(_in);
			if (readed == -1) {
				//socket closed
				stop(null);
				return;
			}
			if (_in.remaining() > 0) {
				//more data needed
				continueRead();
				return;
			}
			
			_in.flip();
			if (_length == -1) {
				_length = _in.getInt();
				if (_length < 0 || _length > MAX_MESSAGE_LENGTH) {
					stop(new IOException("Invalid message length " + _length
							+ " on " + _address));
					return;
				}
				if (_in.capacity() < _length) {
					ByteBufferUtil.unallocate(_in);
					_in = ByteBuffer.allocateDirect(_length);
				} else {
					_in.position(0);
					_in.limit(_length);
				}
				if (_length != 0) {
					continue;
				}
			}
			// A complete body is delivered; an empty message right after its header.
			try {
				onRead(com.ixvalio.util.ByteBuffer.wrap(_in));
			} catch ( Throwable t) {
				log.error("", t);
			}
			_in.limit(0);
			_length = -1;
		}
	}
	
	protected ByteBuffer encode(com.ixvalio.util.ByteBuffer buffer) {
		return buffer.nioBuffer();
	}

	public void writeByteBuffer(final com.ixvalio.util.ByteBuffer buffer) {
		IOException exx = null;
		_writeLock.lock();
		try {
			int position = buffer.position();
			//trying to write on channel first
			int written = _channel.write(encode(buffer));
			buffer.position(position+written);
			long staleStartedAt = 0;
			while (buffer.hasRemaining()) {
				if (!_writeKey.isValid())
					throw new IOException("Invalid writeKey on "+_address, new CancelledKeyException());
				//with timeout
				_writeSelector.select(1);
				position = buffer.position();
				written = _channel.write(buffer.nioBuffer());
				if (staleConnectionThreshold != 0) {
					if (written == 0) {
						if (staleStartedAt == 0)
							staleStartedAt = System.currentTimeMillis();
						else {
							if (System.currentTimeMillis() >= staleStartedAt
									+ staleConnectionThreshold) {
								String msg = "Slow Consumer detected on "+_address;
								log.warn(msg);
								throw new IOException(msg);
							}
						}
					} else {
						staleStartedAt = 0;
					}
				}
				buffer.position(position + written);
			}
		} catch (IOException ex) {
			exx = ex;
		} finally {
			_writeLock.unlock();
		}
		if (exx != null)
			onIOException(exx);
	}
	
	@Override
	public String toString() {
		return getClass().getSimpleName()+" ["+_channel.toString()+"]";
	}
	
	
}
