/*
 * Runs TLS over a nonblocking socket channel with an SSLEngine and passes decrypted data to a
 * subclass. On the read side, actualRead reads ciphertext into _in and unwraps it into
 * _appInBuffer. It hands the plaintext to tryToRead for framing and turns to onHandShakeStatus
 * whenever the engine reports handshake work. On the write side, writeByteBuffer queues encoded
 * plaintext in _appOutData, and flushApplicationData wraps it through writeOutputBuffer into
 * _cryptedOutBuffer. writeNativeByteBuffer then pushes each record to the channel while holding
 * _writeLock. init must run before any read or write, because the buffers are allocated there and
 * only when an engine is present.
 */
package com.ixvalio.sl.ssl;

import com.ixvalio.sl.Connection;
import com.ixvalio.sl.ConnectionIO;
import com.ixvalio.sl.SocketManager;
import com.ixvalio.sl.TcpConnectionAware;
import com.ixvalio.util.ByteBuffer;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSSLConnection extends Connection implements ConnectionIO {

    private static final Logger log = LoggerFactory.getLogger(AbstractSSLConnection.class);

    // Empty source buffer used when the engine only needs to produce handshake or close records
    private final java.nio.ByteBuffer dummybuffer = java.nio.ByteBuffer.allocateDirect(0);

    /**
     * Holds TLS records produced by wrap, filled in write mode. writeNativeByteBuffer flips,
     * drains and clears it after every record, and overflow replaces it with a direct buffer of
     * twice the capacity.
     */
    private java.nio.ByteBuffer _cryptedOutBuffer;

    /**
     * Decrypted inbound bytes, kept in append mode between unwraps so that a partial message left
     * by tryToRead stays at the front and the next record is appended after it.
     */
    private ByteBuffer _appInBuffer;

    /**
     * Plaintext waiting for encryption: writeByteBuffer appends to it, and flushApplicationData
     * flips, drains and compacts it.
     */
    private ByteBuffer _appOutData;

    /**
     * The session's packet buffer size, which sizes both _cryptedOutBuffer and the inbound
     * ciphertext buffer _in.
     */
    private int cryptedNetBufferSize;

    /**
     * Receives the lifecycle and read events forwarded by the on* overrides below.
     */
    protected final TcpConnectionAware aware;

    /**
     * May be null, in which case init allocates nothing and the read and write paths have no
     * buffers to work with.
     */
    protected final SSLEngine _sslEngine;

    // Per-thread reusable buffer handed out by getWriteBuffer()
    private static final ThreadLocal<ByteBuffer> cache = new ThreadLocal<ByteBuffer>() {
        @Override
        protected ByteBuffer initialValue() {
            // Each thread gets one 2048-byte direct buffer; getWriteBuffer hands back the same
            // instance on every call from that thread.
            return ByteBuffer.wrap(java.nio.ByteBuffer.allocateDirect(2048));
        }
    };

    /**
     * Only stores references; buffer sizing and selector registration wait until init, when the
     * engine's session sizes are known.
     */
    public AbstractSSLConnection(final SocketManager socketManager, final SocketChannel channel, final TcpConnectionAware aware,
            SSLEngine sslEngine) throws IOException {
        super(socketManager, channel);
        this._sslEngine = sslEngine;
        this.aware = aware;
    }

    /**
     * Each lifecycle hook forwards to the TcpConnectionAware with this connection as the source.
     */
    @Override
    protected void onStarted() {
        aware.onConnectionStarted(this);
    }

    @Override
    protected void onStopped(final Exception exception) {
        aware.onConnectionStopped(this, exception);
    }

    @Override
    protected void onRead(final ByteBuffer buffer) {
        aware.onConnectionRead(this, buffer);
    }

    @Override
    protected void init() throws IOException {
        // Example: with an application buffer size of 16384, both plaintext buffers get 16434 heap
        // bytes, which is 50 bytes of slack above the engine's maximum. The ciphertext buffers get
        // the packet size as direct memory.
        if (this._sslEngine != null) {
            SSLSession session = this._sslEngine.getSession();
            int appBufferMax = session.getApplicationBufferSize();
            cryptedNetBufferSize = session.getPacketBufferSize();
            _appInBuffer = ByteBuffer.wrap(java.nio.ByteBuffer.allocate(appBufferMax + 50));
            _appOutData = ByteBuffer.wrap(java.nio.ByteBuffer.allocate(appBufferMax + 50));
            _cryptedOutBuffer = java.nio.ByteBuffer.allocateDirect(cryptedNetBufferSize);
            this._in = java.nio.ByteBuffer.allocateDirect(cryptedNetBufferSize);
            Selector selector = _socketManager.getSelector();
            // Registers with interest 0 on the manager's selector and attaches this connection, so
            // this call arms no events.
            this._key = _channel.register(selector, 0, this);
            // The separate write selector only watches OP_WRITE and is what writeNativeByteBuffer
            // blocks on when the socket send buffer is full.
            this._writeKey = _channel.register(_writeSelector, SelectionKey.OP_WRITE);
            // Called after the buffers exist; this call only starts the handshake, and the later
            // wrap and unwrap calls drive it.
            this._sslEngine.beginHandshake();
        }
    }

    /**
     * Reads whatever ciphertext is available, then unwraps records one at a time until the input
     * is used up or a record is incomplete. _in is in write mode on entry and is left in write
     * mode on every path that returns after a read, so the next call appends.
     */
    protected void actualRead() throws IOException {
        if (log.isDebugEnabled()) {
            log.debug("entering actualRead " + _in);
        }
        int length = _channel.read(_in);
        if (log.isDebugEnabled()) {
            log.debug("read " + length + " into " + _in);
        }
        // No new bytes: the method asks for further reads without touching the buffer.
        if (length == 0) {
            continueRead();
            return;
        }
        // End of stream: the connection is stopped and the engine is told that no more inbound
        // data will arrive.
        if (length == -1) {
            stop(null);
            _sslEngine.closeInbound();
            return;
        }
        _in.flip();
        while (true) {
            if (log.isDebugEnabled()) {
                log.debug("looping in actualRead " + _in + " to " + _appInBuffer);
            }
            // All ciphertext has been unwrapped; compact empties _in and returns it to write mode
            // before the method waits for more.
            if (!_in.hasRemaining()) {
                _in.compact();
                if (log.isDebugEnabled()) {
                    log.debug("nothing left in _in " + _in);
                }
                continueRead();
                if (log.isDebugEnabled()) {
                    log.debug("exiting actual read" + _in);
                }
                return;
            }
            // Saved so the method can tell whether this unwrap produced plaintext; handshake
            // records consume input and yield none.
            int initialPosition = _appInBuffer.position();
            if (log.isDebugEnabled()) {
                log.debug("do the unwrap from " + _in + " to " + _appInBuffer);
            }
            SSLEngineResult sslResult = _sslEngine.unwrap(_in, _appInBuffer.nioBuffer());
            if (log.isDebugEnabled()) {
                log.debug("unwrap done from " + _in + " to " + _appInBuffer + " ssl result = " + sslResult);
            }
            switch (sslResult.getStatus()) {
                // Only part of a record is buffered. compact moves the fragment to the front in
                // write mode, so the next channel read completes it.
                case BUFFER_UNDERFLOW:
                    if (log.isDebugEnabled()) {
                        log.debug("BUFFER_UNDERFLOW compacting " + _in);
                    }
                    _in.compact();
                    if (log.isDebugEnabled()) {
                        log.debug("BUFFER_UNDERFLOW calling continue read" + _in);
                    }
                    continueRead();
                    if (log.isDebugEnabled()) {
                        log.debug("BUFFER_UNDERFLOW exiting actualRead " + _in);
                    }
                    return;
                case BUFFER_OVERFLOW:
                    if (log.isDebugEnabled()) {
                        log.debug("buffer overflow with _appInBuffer " + _appInBuffer);
                    }
                    // Plaintext of this record did not fit; the capacity is doubled and the outer
                    // loop retries the same record, because an overflowed unwrap leaves _in where
                    // it was.
                    _appInBuffer.fillAndReset(_appInBuffer.capacity() * 2);
                    _appInBuffer.limit(_appInBuffer.capacity());
                    if (log.isDebugEnabled()) {
                        log.debug("buffer overflow with extended _appInBuffer " + _appInBuffer);
                    }
                    break;
                case OK:
                    if (log.isDebugEnabled()) {
                        log.debug("OK _in " + _in);
                    }
                    switch (sslResult.getHandshakeStatus()) {
                        case NOT_HANDSHAKING:
                            if (log.isDebugEnabled()) {
                                log.debug("not handshaking _in " + _in);
                            }
                            if (log.isDebugEnabled()) {
                                log.debug("not handshaking _appInBuffer " + _appInBuffer);
                            }
                            // Skips delivery when the record carried no application data.
                            if (_appInBuffer.position() != initialPosition) {
                                _appInBuffer.flip();
                                boolean processAppInBuffer = true;
                                // Offers the plaintext to the subclass repeatedly while it keeps
                                // consuming messages, so one record can yield several messages.
                                while (processAppInBuffer && _appInBuffer.hasRemaining()) {
                                    if (log.isDebugEnabled()) {
                                        log.debug("tryToRead _appInBuffer" + _appInBuffer);
                                    }
                                    if (log.isDebugEnabled()) {
                                        log.debug("tryToRead _in" + _in);
                                    }
                                    processAppInBuffer = tryToRead(_appInBuffer);
                                    if (processAppInBuffer) {
                                        if (_appInBuffer.hasRemaining()) {
                                            if (log.isDebugEnabled()) {
                                                log.debug("processed appInBuffer and more in AppInBuffer _appInBuffer" + _appInBuffer);
                                            }
                                            if (log.isDebugEnabled()) {
                                                log.debug("more in AppInBuffer _in" + _in);
                                            }
                                            // compact moves the unread tail to the front, and flip
                                            // puts the buffer back in read mode over just those
                                            // bytes, so the loop offers the rest to tryToRead
                                            // again.
                                            _appInBuffer.compact();
                                            _appInBuffer.flip();
                                            continue;
                                        } else {
                                            if (log.isDebugEnabled()) {
                                                log.debug("processed appInBuffer but no more in AppInBuffer _appInBuffer" + _appInBuffer);
                                            }
                                            if (log.isDebugEnabled()) {
                                                log.debug("no more in AppInBuffer _in" + _in);
                                            }
                                            // All plaintext was consumed, so compact leaves an
                                            // empty buffer in append mode for the next unwrap.
                                            _appInBuffer.compact();
                                            processAppInBuffer = false;
                                        }
                                    } else {
                                        if (log.isDebugEnabled()) {
                                            log.debug("could not processed appInBuffer _appInBuffer " + _appInBuffer);
                                        }
                                        if (log.isDebugEnabled()) {
                                            log.debug("could not processed appInBuffer _in " + _in);
                                        }
                                        // keep the partial message and switch back to append mode for the next unwrap
                                        _appInBuffer.position(_appInBuffer.limit());
                                        _appInBuffer.limit(_appInBuffer.capacity());
                                    }
                                }
                            }
                            break;
                        // The engine wants handshake work; after onHandShakeStatus returns, the
                        // loop goes on with any ciphertext still in _in.
                        default:
                            if (log.isDebugEnabled()) {
                                log.debug("received handshake status " + sslResult.getHandshakeStatus());
                            }
                            onHandShakeStatus();
                            break;
                    }
                    break;
                // The engine has closed its inbound side, so the connection stops and no further
                // records are unwrapped.
                case CLOSED:
                    stop(null);
                    return;

            }
        }
    }

    /**
     * Drives the handshake from the engine's current status, looping until it must wait for peer
     * data or the handshake is over. NEED_WRAP produces one record, then the loop checks the
     * status again. When handshaking ends, plaintext queued in _appOutData meanwhile is flushed.
     */
    void onHandShakeStatus() {
        while (true) {
            SSLEngineResult.HandshakeStatus handshakeStatus = _sslEngine.getHandshakeStatus();
            if (log.isDebugEnabled()) {
                log.debug("onHandShakeStatus " + handshakeStatus);
            }
            switch (handshakeStatus) {
                case NEED_TASK:
                    Runnable runnable;
                    // Delegated tasks run on the calling thread, one after another, before the
                    // status is read again.
                    while ((runnable = _sslEngine.getDelegatedTask()) != null) {
                        if (log.isDebugEnabled()) {
                            log.debug("\trunning delegated task...");
                        }
                        runnable.run();
                    }
                    continue;
                case NEED_WRAP:
                    IOException ioException = null;
                    _writeLock.lock();
                    try {
                        // An empty source is wrapped because a handshake record needs no
                        // application bytes; the record is written to the channel before the lock
                        // is released.
                        writeOutputBuffer(dummybuffer);
                    } catch (IOException e) {
                        ioException = e;
                    } finally {
                        _writeLock.unlock();
                    }
                    if (ioException != null) {
                        // Reported only after the lock is released, so the error handler runs
                        // without holding it.
                        onIOException(ioException);
                    }
                    break;
                case FINISHED:
                    log.error("HANDSHAKE IS FINISHED!!");
                    flushApplicationData();
                    return;
                case NOT_HANDSHAKING:
                    flushApplicationData();
                    return;
                // Returns to the caller (actualRead), whose loop unwraps the peer's next handshake
                // record or waits for it.
                case NEED_UNWRAP:
                    if (log.isDebugEnabled()) {
                        log.debug("need unwrap, so exiting onHandShakeStatus " + _in);
                    }
                    return;
            }
        }
    }

    /**
     * Returns true when wrap consumed plaintext from buffer, or when the output buffer was grown
     * and the wrap should be retried. On OK the encrypted output has already been written to the
     * channel by the time this returns.
     */
    private boolean writeOutputBuffer(java.nio.ByteBuffer buffer) throws SSLException, IOException {
        boolean result = false;
        // Compared after wrap to tell whether plaintext was consumed or only a handshake or close
        // record was produced.
        int initialPosition = buffer.position();
        if (log.isDebugEnabled()) {
            log.debug("writeOutputBuffer from " + buffer);
        }
        if (log.isDebugEnabled()) {
            log.debug("writeOutputBuffer into " + _cryptedOutBuffer);
        }
        SSLEngineResult sslResult = _sslEngine.wrap(buffer, _cryptedOutBuffer);
        if (log.isDebugEnabled()) {
            log.debug("writeOutputBuffer after wrap " + _cryptedOutBuffer + " sslResult = " + sslResult);
        }
        switch (sslResult.getStatus()) {
            case BUFFER_UNDERFLOW:
                if (log.isDebugEnabled()) {
                    log.debug("BUFFER_OVERFLOW in writeByteBuffer ST");
                }
                // The output buffer is doubled and the queued application data is flushed with it.
                _cryptedOutBuffer = java.nio.ByteBuffer.allocateDirect(_cryptedOutBuffer.capacity() * 2);
                flushApplicationData();
                break;
            case BUFFER_OVERFLOW:
                if (log.isDebugEnabled()) {
                    log.debug("BUFFER_OVERFLOW in need_wrap " + _cryptedOutBuffer);
                }
                // Grows to double capacity so the caller's next wrap fits.
                _cryptedOutBuffer = java.nio.ByteBuffer.allocateDirect(_cryptedOutBuffer.capacity() * 2);
                result = true;
                break;
            case OK:
                final int newPosition = buffer.position();
                // No plaintext consumed: setting position to limit and limit to capacity undoes a
                // flip, so the buffer goes back to append mode. The false result makes
                // flushApplicationData stop.
                if (initialPosition == newPosition) {
                    buffer.position(buffer.limit());
                    buffer.limit(buffer.capacity());
                } else {
                    result = true;
                }
                // The record is sent even when no plaintext was consumed, since handshake and
                // close records come from an empty source.
                writeNativeByteBuffer(_cryptedOutBuffer);
                break;
            case CLOSED:
                stop(null);
                break;
        }
        return result;
    }

    /**
     * Queues one encoded message and flushes at once, holding _writeLock so records from
     * concurrent writers cannot interleave on the channel.
     */
    public final void writeByteBuffer(ByteBuffer buffer) {
        if (log.isDebugEnabled()) {
            log.debug("writeByteBuffer ST " + buffer + " into " + _appOutData);
        }
        _writeLock.lock();
        try {
            // A limit of 0 leaves no room for put; clear restores position 0 and limit equal to
            // capacity.
            if (_appOutData.limit() == 0) {
                _appOutData.clear();
            }
            java.nio.ByteBuffer appData = this.encode(buffer);
            if (log.isDebugEnabled()) {
                log.debug("writeByteBuffer ST wrapped " + appData + " into " + _appOutData);
            }
            if (log.isDebugEnabled()) {
                log.debug("writeByteBuffer ST wrapped remaining" + appData.remaining() + " into remaining" + _appOutData.remaining());
            }
            try {
                // The encoded message must fit in the room left in _appOutData, which starts at
                // the application buffer size plus 50 bytes.
                _appOutData.put(appData);
                flushApplicationData();
                if (log.isDebugEnabled()) {
                    log.debug("exit writeByteBuffer ST " + _appOutData);
                }
            } catch (BufferOverflowException exc) {
                log.error("BufferOverflowException that we should not have");
            }
        } finally {
            _writeLock.unlock();
        }
    }

    /**
     * Encrypts everything queued in _appOutData. Each successful wrap is written to the channel
     * before the next one, because _cryptedOutBuffer is reused. A true result after an overflow
     * means the same data is wrapped again with the larger buffer.
     */
    protected void flushApplicationData() {
        if (log.isDebugEnabled()) {
            log.debug("flushApplicationData _appOutData " + _appOutData);
        }
        if (log.isDebugEnabled()) {
            log.debug("flushApplicationData _cryptedOutBuffer " + _cryptedOutBuffer);
        }
        IOException exc = null;
        _writeLock.lock();
        try {
            // Switches from append mode to read mode so wrap sees exactly the queued bytes.
            _appOutData.flip();
            boolean hasConsumedData = true;
            while (_appOutData.hasRemaining()) {
                if (log.isDebugEnabled()) {
                    log.debug("before wrap _appOutData " + _appOutData);
                    log.debug("before wrap _cryptedOutBuffer " + _cryptedOutBuffer);
                }
                hasConsumedData = writeOutputBuffer(_appOutData.nioBuffer());
                if (!hasConsumedData) {
                    if (log.isDebugEnabled()) {
                        log.debug("flushApplicationData exit because no data consumed" + _appOutData);
                    }
                    // This early return skips the compact, leaving _appOutData as
                    // writeOutputBuffer left it.
                    return;
                }
            }
            // Moves any leftover bytes to the front and goes back to append mode for the next
            // writeByteBuffer.
            _appOutData.compact();
            if (log.isDebugEnabled()) {
                log.debug("flushApplicationData before exiting " + _appOutData);
            }
        } catch (IOException ex) {
            exc = ex;
        } finally {
            _writeLock.unlock();
            if (exc != null) {
                // The lock is already released here, so the error handler does not run under it.
                onIOException(exc);
            }
        }
    }

    /**
     * Blocks until the whole record is on the channel. After a short first write it waits on the
     * write selector for up to 1 ms per round and tries again. The buffer is cleared on success so
     * the next wrap starts filling from position 0.
     */
    protected void writeNativeByteBuffer(java.nio.ByteBuffer nativeByteBuffer) throws IOException {
        int written;
        if (log.isDebugEnabled()) {
            log.debug("writeByteBuffer native " + nativeByteBuffer);
        }
        nativeByteBuffer.flip();
        if (log.isDebugEnabled()) {
            log.debug("writeByteBuffer native after flip" + nativeByteBuffer);
        }
        written = _channel.write(nativeByteBuffer);
        if (log.isDebugEnabled()) {
            log.debug("written " + written + " buffer " + nativeByteBuffer);
        }
        // time of the first write in a run of zero-byte writes, used for slow consumer detection
        long firstZeroBytesWritten = 0;
        while (nativeByteBuffer.hasRemaining()) {
            // A cancelled or closed write key is raised as an IOException carrying a
            // CancelledKeyException.
            if (!_writeKey.isValid()) {
                throw new IOException("Invalid writeKey on " + _address, new CancelledKeyException());
            }
            _writeSelector.select(1);
            if (log.isDebugEnabled()) {
                log.debug("try to write on buffer " + nativeByteBuffer);
            }
            written = _channel.write(nativeByteBuffer);
            if (log.isDebugEnabled()) {
                log.debug("written " + written + " buffer " + nativeByteBuffer);
            }
            // A threshold of 0 turns the check off. Example: with a threshold of 5000, a first
            // zero-byte write at t=1000 starts the clock, and a zero-byte write at t>=6000 throws;
            // any write of one byte or more resets the clock.
            if (staleConnectionThreshold != 0) {
                if (written == 0) {
                    if (firstZeroBytesWritten == 0) {
                        firstZeroBytesWritten = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() >= firstZeroBytesWritten
                            + staleConnectionThreshold) {
                        final String msg = "Slow Consumer detected on " + _address;
                        log.warn(msg);
                        throw new IOException(msg);
                    }
                } else {
                    firstZeroBytesWritten = 0;
                }
            }
        }
        nativeByteBuffer.clear();
        if (log.isDebugEnabled()) {
            log.debug("exit writeByteBuffer native " + nativeByteBuffer);
        }
    }

    /**
     * Called with _appInBuffer in read mode. Return true after consuming one complete message, or
     * false when the remaining bytes are not yet a whole message; those bytes are then kept for
     * the next unwrap.
     */
    protected abstract boolean tryToRead(ByteBuffer buffer);

    @Override
    protected void dispose() {
        // closeOutbound makes each later wrap of the empty source emit close records, and the loop
        // runs until the engine reports its outbound side done.
        this._sslEngine.closeOutbound();
        _writeLock.lock();
        try {
            while (!this._sslEngine.isOutboundDone()) {
                try {
                    if (log.isDebugEnabled()) {
                        log.debug("send close messages into " + _cryptedOutBuffer);
                    }
                    SSLEngineResult sslResult = _sslEngine.wrap(dummybuffer, _cryptedOutBuffer);
                    if (log.isDebugEnabled()) {
                        log.debug("send close messages after wrap " + _cryptedOutBuffer + " sslResult = " + sslResult);
                    }
                    switch (sslResult.getStatus()) {
                        case BUFFER_UNDERFLOW:
                            log.error("BUFFER_UNDERFLOW when sending close messages, cannot happen");
                            break;
                        case BUFFER_OVERFLOW:
                            // The close record did not fit; the buffer is doubled and the loop
                            // wraps again.
                            _cryptedOutBuffer = java.nio.ByteBuffer.allocateDirect(_cryptedOutBuffer.capacity() * 2);
                            if (log.isDebugEnabled()) {
                                log.debug("BUFFER_UNDERFLOW when sending close messages " + _cryptedOutBuffer);
                            }
                            break;
                        case OK:
                            writeNativeByteBuffer(_cryptedOutBuffer);
                            break;
                        case CLOSED:
                            if (log.isDebugEnabled()) {
                                log.debug("CLOSED SSL Engine status received when trying to close the SSL engine");
                            }
                            break;
                    }
                } catch (IOException ioException) {
                    // A write failure is reported and the loop keeps going, since only
                    // isOutboundDone ends it.
                    onIOException(ioException);
                }
            }
        } finally {
            _writeLock.unlock();
        }
        // The parent's dispose runs only after the close records are sent and the lock is
        // released.
        super.dispose();
    }

    /**
     * Returns the calling thread's cached buffer after clear, so a caller must finish with it
     * before the same thread asks again.
     */
    protected ByteBuffer getWriteBuffer() {
        ByteBuffer buffer = cache.get();
        buffer.clear();
        return buffer;
    }

}
