/*
 * Runs a pool of daemon threads that take turns on one NIO selector to accept inbound TCP
 * connections, complete outbound ones and dispatch reads to Connection objects. Callers of listen
 * and connect open and bind the channel on their own thread, then queue a command and wake the
 * selector, and the worker holding the lock registers it after select returns. The lock holder
 * handles at most one ready key per turn. It clears read interest before releasing the lock for
 * I/O and callbacks, then returns so another worker can select. dispose blocks new work, disposes
 * tracked connections and waits for every worker to end before closing the selector.
 */
package com.ixvalio.sl;

import com.ixvalio.util.AsyncCallback;
import com.ixvalio.util.FutureBase;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SocketManager {

    protected static final Logger log = LoggerFactory
            .getLogger(SocketManager.class);

    // ~ Instance fields
    // --------------------------------------------------------------------------------------------

    protected Selector _selector;

    /**
     * Held by one worker at a time while it selects and updates registrations; every exit from
     * select must release it, which is why each branch unlocks before its slow work and the catch
     * blocks unlock too.
     */
    protected final ReentrantLock _lock = new ReentrantLock();

    /**
     * Registrations queued by listen and connect from any thread; only the lock holder drains
     * them, after select returns and before handling ready keys.
     */
    private final ConcurrentLinkedQueue<Command> _commands = new ConcurrentLinkedQueue<Command>();

    /**
     * Keys whose read interest should be switched back on; the lock holder ORs OP_READ into each
     * one it polls, undoing the clear made before a read.
     */
    protected final ConcurrentLinkedQueue<SelectionKey> _toRead = new ConcurrentLinkedQueue<SelectionKey>();

    /**
     * Concurrent set of connections that finished startup; dispose walks it to dispose each one. A
     * connection whose start notification or callback failed is never added.
     */
    protected final Set<Connection> _connections = Collections
            .newSetFromMap(new ConcurrentHashMap<Connection, Boolean>());

    /**
     * Worker threads, fixed at construction and made unmodifiable; dispose polls them to learn
     * when shutdown is complete.
     */
    private List<Thread> _threads;

    /**
     * Set once by dispose; from then on listen, connect and a second dispose throw
     * IllegalStateException, and connections that finish setting up are disposed instead of
     * tracked.
     */
    protected volatile boolean _block;

    /**
     * Set by dispose after the tracked connections are disposed; each worker checks it before
     * every select call and stops once it is true.
     */
    protected volatile boolean _shutdown;

    protected final SocketManagerConfig socketManagerConfig;

    // ~ Constructors
    // -----------------------------------------------------------------------------------------------

    public SocketManager(SocketManagerConfig socketManagerConfig) {
        this.socketManagerConfig = socketManagerConfig;
        // Opens the selector and starts the workers before the constructor returns, so the manager
        // is live as soon as it is built.
        init();
    }

    public Selector getSelector() {
        return _selector;
    }

    // ~ Methods
    // --------------------------------------------------------------------------------------------------------

    private void init() {
        try {
            _selector = SelectorProvider.provider().openSelector();
        } catch (IOException ex) {
            // A selector that cannot be opened is wrapped unchecked, so construction fails
            // outright.
            throw new RuntimeException(ex);
        }

        // A configured count above zero wins; zero or a negative value falls back to the core
        // count but never fewer than four, so 2 cores give 4 threads and 8 cores give 8.
        final int socketThreadCount = socketManagerConfig.getThreadCount();
        final int count = socketThreadCount > 0 ? socketThreadCount : Math
                .max(4, Runtime.getRuntime().availableProcessors());

        ArrayList<Thread> threads = new ArrayList<Thread>();

        for (int i = 0; i < count; i++) {
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // Each select call handles at most one ready key and returns, so this loop
                    // makes the workers take turns on the lock until shutdown.
                    while (!_shutdown) {
                        select();
                    }
                }

            });
            // Names are the prefix plus a one-based index, for example SocketManager-5000-1 for
            // the first worker when no prefix is set and the only socket configuration uses port
            // 5000.
            thread.setName(createThreadPrefixName() + (i + 1));
            // Daemon threads do not keep the JVM running if dispose is never called.
            thread.setDaemon(true);
            threads.add(thread);
        }

        _threads = Collections.unmodifiableList(threads);

        // Threads start only after the list is published, so dispose sees every worker.
        for (Thread thread : threads) {
            thread.start();
        }
    }

    /**
     * Without a configured prefix, builds one from the class name and every configured port, each
     * followed by a dash: ports 5000 and 5001 give SocketManager-5000-5001-. With a prefix p the
     * result is p-.
     */
    private String createThreadPrefixName() {
        if (socketManagerConfig.getThreadPrefixName() == null) {
            StringBuffer ports = new StringBuffer(SocketManager.class.getSimpleName() + "-");
            for (TcpSocketConfiguration tcpSocketConfiguration : socketManagerConfig
                    .getTcpSocketConfigurations()) {
                ports.append(tcpSocketConfiguration.getPort()).append("-");
            }
            return ports.toString();
        } else {
            return socketManagerConfig.getThreadPrefixName() + "-";
        }
    }

    // ----------ip, port is binded to listen----------//

    public Listener listen(final int port,
            TcpSocketConfiguration tcpSocketConfiguration, ConnectionFactory factory)
            throws IOException {
        // A null address binds the wildcard address, that is, all local interfaces.
        return listen(null, port, tcpSocketConfiguration, factory);
    }

    public Listener listen(final InetAddress ip, final int port,
            TcpSocketConfiguration tcpSocketConfiguration, ConnectionFactory factory)
            throws IOException {
        if (_block) {
            throw new IllegalStateException();
        }

        ServerSocketChannel ch = ServerSocketChannel.open();
        ch.configureBlocking(false);

        InetSocketAddress address = new InetSocketAddress(ip, port);

        // Binding happens on the calling thread, so a port already in use fails here as an
        // IOException before anything is queued.
        ch.socket().bind(address);

        Listener listener = new Listener(ch, factory);

        // Registration is left to a worker; the wakeup breaks a blocked select so the lock holder
        // drains the queue promptly. Until then the listener has no accept key, which
        // waitUntilReady waits for.
        _commands.add(new ListenCommand(ch, listener, tcpSocketConfiguration));
        _selector.wakeup();
        return listener;
    }

    // ----------connect to specific host----------//

    public Connection connect(final InetAddress ip, final int port,
            final InetSocketAddress localAddress,
            final TcpSocketConfiguration tcpSocketConfiguration,
            final ConnectionFactory factory) throws IOException {
        // Passes no callback and blocks until the connect command completes or fails its future.
        Future<Connection> future = connect(ip, port, localAddress, tcpSocketConfiguration,
                factory, null);
        try {
            return future.get();
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an IOException carrying only the message, while
            // the queued connect keeps going.
            throw new IOException(e.getMessage());
        } catch (ExecutionException e) {
            // Rethrows the cause that onConnection recorded as the failure.
            throw (IOException) e.getCause();
        }
    }

    public Future<Connection> connect(final InetAddress ip, final int port,
            final InetSocketAddress localAddress,
            final TcpSocketConfiguration tcpSocketConfiguration,
            final ConnectionFactory factory, final AsyncCallback<Connection> callback)
            throws IOException {

        if (_block) {
            throw new IllegalStateException();
        }
        SocketChannel ch = SocketChannel.open();
        ch.configureBlocking(false);
        // A null localAddress lets the system pick an ephemeral port and a local address.
        ch.socket().bind(localAddress);

        InetSocketAddress address = new InetSocketAddress(ip, port);
        // A non-blocking connect returns true only when the connection completed at once;
        // otherwise the command later registers for OP_CONNECT.
        boolean connected = ch.connect(address);

        final ConnectCommand command = new ConnectCommand(connected, address,
        localAddress, ch, tcpSocketConfiguration, factory, callback);

        _commands.add(command);
        _selector.wakeup();

        // The command doubles as the returned Future, which onConnection completes on a worker
        // thread.
        return command;
    }

    public void dispose() {
        if (_block) {
            throw new IllegalStateException();
        }
        _block = true;

        // Connections are disposed while the workers are still running, before shutdown is
        // flagged.
        for (Connection connection : _connections) {
            connection.dispose();
        }

        _shutdown = true;
        // Keeps waking the selector and sleeping 1 ms until no worker other than the calling
        // thread is alive; skipping the current thread lets dispose run from a worker without
        // waiting on itself forever.
        while (true) {
            try {
                _selector.wakeup();
            } catch (Throwable tr) {
            }
            try {
                Thread.sleep(1L);
            } catch (InterruptedException ex) {
            }

            boolean done = true;
            for (Thread thread : _threads) {
                if (thread.isAlive() && thread != Thread.currentThread()) {
                    done = false;
                    break;
                }
            }
            if (done == true) {
                break;
            }
        }

        try {
            // Closed only after the workers have stopped, so no thread is inside select on it; a
            // close error is ignored.
            _selector.close();
        } catch (IOException ex) {

        }
    }

    /**
     * One turn of a worker: take the lock, select, run queued commands and read re-arms, then
     * handle the first valid ready key and return. An invalid key also ends the turn after
     * stopping its connection. If no ready key matches a handled operation, the loop selects again
     * while still holding the lock.
     */
    protected void select() {
        _lock.lock();
        try {
            while (true) {
                // Checked on each pass, so a wakeup from dispose makes the lock holder leave.
                if (_shutdown) {
                    _lock.unlock();
                    return;
                }
                // Blocks until a key is ready or wakeup is called; a wakeup made while no select
                // is in progress makes this call return at once.
                _selector.select();

                Command command;
                for (;;) {
                    command = _commands.poll();
                    if (command == null) {
                        break;
                    } else {
                        // Registers the command's channel with this selector on the thread that
                        // selects, between two select calls.
                        command.runCommand();
                        // Makes the next select return immediately, so after a registration the
                        // loop passes again without blocking.
                        _selector.wakeup();
                    }
                }

                for (;;) {
                    SelectionKey key = _toRead.poll();
                    if (key == null) {
                        break;
                    }

                    // Restores read interest removed in the readable branch, done by the lock
                    // holder between selects.
                    key.interestOps(key.interestOps() | SelectionKey.OP_READ);
                    _selector.wakeup();
                }

                Iterator<SelectionKey> iter = _selector.selectedKeys()
                        .iterator();
                while (iter.hasNext()) {
                    SelectionKey key = iter.next();
                    // The selector never clears its selected set by itself, so without this
                    // removal the key would be reported again.
                    iter.remove();
                    if (!key.isValid()) {
                        // Unlocks before stopping the attached connection so other workers can
                        // select meanwhile; an attachment that is not a Connection is left alone.
                        _lock.unlock();
                        Object attachement = key.attachment();
                        if (attachement instanceof Connection) {
                            Connection connection = (Connection) attachement;
                            connection.stop(null);
                        }
                        return;
                    } else if (key.isAcceptable()) {
                        // Accept keys carry the ListenCommand that registered them.
                        ListenCommand listenCommand = (ListenCommand) key.attachment();
                        Exception ex = null;
                        Connection connection = null;
                        try {
                            ServerSocketChannel serverSocketChannel = (ServerSocketChannel) key
                                    .channel();
                            ServerSocket serverSocket = serverSocketChannel.socket();

                            // Accepting through the ServerSocket adapter yields a Socket whose
                            // channel backs the new connection.
                            Socket socket = serverSocket.accept();
                            configSocket(socket);
                            SocketChannel channel = socket.getChannel();
                            channel.configureBlocking(false);
                            connection = listenCommand.getListener().getFactory()
                                    .createConnection(channel);
                            // The connection is initialised and given its address and
                            // configuration while the lock is still held.
                            connection.init();

                            connection.setAddress(socket.getRemoteSocketAddress());
                            connection.setTcpSocketConfiguration(listenCommand.getTcpSocketConfiguration());
                            _lock.unlock();
                        } catch (Exception e) {
                            _lock.unlock();
                            ex = e;
                        }
                        if (ex == null) {
                            // If dispose began during the accept, the new connection is disposed
                            // instead of being tracked.
                            if (_block) {
                                connection.dispose();
                            } else {
                                try {
                                    // Start notification runs outside the lock; if it throws, the
                                    // connection is stopped and kept out of _connections.
                                    connection.notifyOnConnectionStarted();
                                    _connections.add(connection);
                                } catch (Throwable t) {
                                    log.error("Error in callback.", t);
                                    connection.stop(new IOException(t));
                                }
                            }
                        } else {
                            log.error("", ex);
                            // the failure may have happened before the connection was created
                            if (connection != null) {
                                connection.dispose();
                            }
                        }
                        // Ends the turn after one accept; the worker loop then calls select again.
                        return;
                    } else if (key.isConnectable()) {
                        // Connect keys carry the ConnectCommand that registered them.
                        ConnectCommand connectCommand = (ConnectCommand) key.attachment();

                        Throwable ex = null;
                        Connection connection = connectCommand.getConnection();
                        SocketChannel channel = null;
                        try {
                            channel = (SocketChannel) key.channel();
                            if (channel.isConnectionPending()) {
                                // Completes the pending connect; a refused or unreachable peer
                                // makes this throw.
                                channel.finishConnect();
                            }
                            configSocket(channel.socket());
                            if (connection == null) {
                                connection = connectCommand.getFactory().createConnection(channel);
                            }
                            connection.init();
                        } catch (Throwable e) {
                            ex = e;
                            // On any failure the channel is closed if still open, and the
                            // connection may still be null when passed to onConnection.
                            if (channel != null && channel.isOpen()) {
                                channel.close();
                            }
                        } finally {
                            // Released in finally so onConnection and its callbacks run without
                            // the lock on every path.
                            _lock.unlock();
                        }
                        connectCommand.onConnection(connection, ex);
                        return;
                    } else if (key.isReadable()) {

                        final Connection connection = (Connection) key.attachment();

                        // Read interest is cleared before the lock is released so no other worker
                        // gets this key during the read; it returns only through _toRead.
                        key.interestOps(key.interestOps()
                                & ~SelectionKey.OP_READ);
                        _lock.unlock();
                        try {
                            // The read runs without the lock, so other workers can serve other
                            // keys in parallel.
                            connection.actualRead();
                        } catch (IOException ex) {
                            connection.onIOException(ex);
                        } catch (Throwable t) {
                            log.error("", t);
                            // Only an IOException goes to onIOException; any other error is logged
                            // and the connection is told to continue reading.
                            connection.continueRead();
                        }
                        return;
                    }
                }
            }
        } catch (CancelledKeyException ex) {
            // A key cancelled while in use ends the turn quietly with the lock released.
            _lock.unlock();
        } catch (Throwable t) {
            log.error("", t);
            // Unlocks only if still held, since most branches release the lock before the code
            // that can throw.
            if (_lock.isHeldByCurrentThread()) {
                _lock.unlock();
                log.error("", t);
            }
        }
    }

    /**
     * Applies the configured options to a newly accepted or connected socket. Failures setting
     * reuse-address, no-delay, keep-alive or traffic class are only logged, while a buffer-size
     * failure propagates as SocketException and fails the accept or connect.
     */
    protected void configSocket(Socket socket) throws SocketException {
        try {
            socket.setReuseAddress(socketManagerConfig.isReuseAddress());
        } catch (Throwable e) {
            log.warn("Cannot set ReuseAddress to " + socket.getRemoteSocketAddress());
        }
        try {
            socket.setTcpNoDelay(socketManagerConfig.isTcpNoDelay());
        } catch (Throwable e) {
            log.warn("Cannot set TcpNoDelay to " + socket.getRemoteSocketAddress());
        }
        try {
            socket.setKeepAlive(socketManagerConfig.isKeepAlive());
        } catch (Throwable e) {
            log.warn("Cannot set KeepAlive to " + socket.getRemoteSocketAddress());
        }

        socket.setReceiveBufferSize(socketManagerConfig.getReceiveBufferSize());
        socket.setSendBufferSize(socketManagerConfig.getSendBufferSize());
        try {
            if (socketManagerConfig.getDiffServ() != null) {
                int systemTrafficClass = socket.getTrafficClass(); // MSB 6bits for DSCP and LSB 2bits for ECN
                // Keeps the socket's low two ECN bits and ORs in the configured value: a current
                // class of 0x01 with a configured 0x20 gives 0x21.
                socket.setTrafficClass(systemTrafficClass & 0x03
                        | socketManagerConfig.getDiffServ().getTrafficClass());
            }
        } catch (Throwable e) {
            log.warn("Cannot set TrafficClass to " + socket.getRemoteSocketAddress());
        }

    }

    /**
     * Deferred selector work, queued by callers and run by the lock-holding worker.
     */
    private interface Command {

        void runCommand() throws IOException;

    }

    /**
     * Pending outbound connection that is both the queued command and the Future returned to the
     * caller.
     */
    private final class ConnectCommand extends FutureBase<Connection>
            implements Command {

        private final InetSocketAddress _address;

        private final SocketChannel _channel;

        private final ConnectionFactory _factory;

        /**
         * Null until runCommand or the connect branch of select creates it; reused if already set.
         */
        private Connection _connection;

        private final TcpSocketConfiguration _tcpSocketConfiguration;

        /**
         * Whether connect completed immediately on the calling thread.
         */
        private final boolean _connected;

        private final AsyncCallback<Connection> _callback;

        public ConnectCommand(final boolean connected,
                final InetSocketAddress address,
                final InetSocketAddress localAddress,
                final SocketChannel channel,
                final TcpSocketConfiguration tcpSocketConfiguration,
                final ConnectionFactory factory,
                final AsyncCallback<Connection> callback) {
            super();
            this._connected = connected;
            this._tcpSocketConfiguration = tcpSocketConfiguration;
            this._address = address;
            this._channel = channel;
            this._factory = factory;
            this._callback = callback;
        }

        public Connection getConnection() {
            return _connection;
        }

        public ConnectionFactory getFactory() {
            return _factory;
        }

        @Override
        public void runCommand() throws IOException {
            if (_connected) {
                Exception ex = null;
                try {
                    if (_channel.isConnectionPending()) {
                        _channel.finishConnect();
                    }
                    configSocket(_channel.socket());
                    if (_connection == null) {
                        _connection = _factory.createConnection(_channel);
                    }
                    _connection.init();
                } catch (Exception e) {
                    ex = e;
                    if (_channel.isOpen()) {
                        _channel.close();
                    }
                }
                onConnection(_connection, ex);
            } else {
                _channel.register(_selector, SelectionKey.OP_CONNECT, this);
            }
        }

        /**
         * Records the result and reports it: on success the future completes before the callback
         * and start notification run, so a caller blocked in get may proceed first; on failure the
         * future fails and the callback receives the same error. A callback or start failure stops
         * the connection and keeps it out of _connections.
         */
        protected void onConnection(final Connection connection, final Throwable ex) {
            _connection = connection;
            if (ex == null) {
                if (_block) {
                    connection.dispose();
                } else {
                    connection.setAddress(_address);
                    connection.setTcpSocketConfiguration(_tcpSocketConfiguration);
                    super.onSuccess(connection);
                    try {
                        if (_callback != null) {
                            _callback.onSuccess(connection);
                        }
                        connection.notifyOnConnectionStarted();
                        _connections.add(connection);
                    } catch (Throwable t) {
                        SocketManager.log.error("Error in callback.", t);
                        connection.stop(new IOException(t));
                    }
                }
            } else {
                super.onFailure(ex);
                if (_callback != null) {
                    _callback.onFailure(ex);
                }
            }
        }
    }

    /**
     * Pending listen registration, also attached to the accept key it creates.
     */
    private final class ListenCommand implements Command {

        private final ServerSocketChannel _channel;

        private final TcpSocketConfiguration _tcpSocketConfiguration;

        private final Listener _listener;

        public ListenCommand(final ServerSocketChannel channel, final Listener listener,
        final TcpSocketConfiguration tcpSocketConfiguration) {
            this._channel = channel;
            this._listener = listener;
            this._tcpSocketConfiguration = tcpSocketConfiguration;
        }

        public TcpSocketConfiguration getTcpSocketConfiguration() {
            return _tcpSocketConfiguration;
        }

        public Listener getListener() {
            return _listener;
        }

        @Override
        public void runCommand() throws IOException {

            // Registers for OP_ACCEPT with this command attached and hands the key to the
            // listener, which wakes any thread in waitUntilReady.
            SelectionKey key = _channel.register(_selector, SelectionKey.OP_ACCEPT, this);
            _listener.setAcceptKey(key);

        }

    }

    /**
     * Builds the Connection for an accepted or connected channel; it is called on a worker while
     * the lock is held.
     */
    public static interface ConnectionFactory {
        Connection createConnection(SocketChannel ch) throws IOException;
    }

    /**
     * Handle returned by listen for waiting on and stopping a listening socket.
     */
    public final class Listener {

        private final ServerSocketChannel _channel;

        private final ConnectionFactory _factory;

        private volatile SelectionKey _acceptKey;

        private final Object _keyLock = new Object();

        public Listener(final ServerSocketChannel channel, ConnectionFactory factory) {
            this._channel = channel;
            this._factory = factory;
        }

        /**
         * Blocks until a worker has registered the channel; an interrupt makes it return early
         * even though the key is still missing.
         */
        public void waitUntilReady() {
            synchronized (_keyLock) {
                while (_acceptKey == null) {
                    try {
                        _keyLock.wait();
                    } catch (InterruptedException ex) {
                        return;
                    }
                }
            }
        }

        protected ConnectionFactory getFactory() {
            return _factory;
        }

        protected void setAcceptKey(SelectionKey value) {
            // Sets and notifies under the same monitor that waitUntilReady waits on, so a waiter
            // cannot miss the signal.
            synchronized (_keyLock) {
                _acceptKey = value;
                _keyLock.notifyAll();
            }
        }

        /**
         * Cancels the accept key if registration already happened, then closes the channel and
         * ignores close errors; called before registration, it only closes the channel.
         */
        public void stop() {
            SelectionKey key = _acceptKey;
            if (key != null) {
                key.cancel();
            }
            try {
                _channel.close();
            } catch (IOException ex) {
            }
        }
    }
}
