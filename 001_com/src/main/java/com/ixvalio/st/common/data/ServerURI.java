package com.ixvalio.st.common.data;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Utility class to load URI from String. Parses transport, host, port and parameters.<br>
 */
public class ServerURI {

    private String                    transport;
    private String                    host;                                        // ip or DNS
    private String                    port;                                        // port number
    private HashMap<String, String>   parameters     = new HashMap<String, String>();

    /**
     * Creates an instance of a ServerURI with the given URI string.<br>
     * 
     * @param uristr the uri string
     */
    public ServerURI(final String uristr) {
        // A string missing "://" or the host/port ":" makes indexOf return -1, so substring
        // throws; the wrapper turns that, and any other parse failure, into
        // IllegalArgumentException.
        try {
            parse(uristr);
        } catch (final Exception ex) {
            throw new IllegalArgumentException("Invalid URI: " + uristr, ex);
        }
    }

    public ServerURI(final String transport, final String host, final String port, final HashMap<String, String> parameters)
            throws UnknownHostException {
        this.transport = transport;
        // Resolves the host through InetAddress, so a DNS name is stored as its textual IP
        // address; an unresolvable name throws UnknownHostException. The parameters map is kept as
        // the same reference the caller passed.
        this.host = InetAddress.getByName(host).getHostAddress();
        this.port = port;
        this.parameters = parameters;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getTransport() {
        return transport;
    }

    public static String buildURIString(final String atransport, final String ahost, final String aport,
            final HashMap<String, String> aparameters) {
        String parametersStr = null;
        if (aparameters != null) {
            final Iterator<String> keys = aparameters.keySet().iterator();
            while (keys.hasNext()) {
                final String param = keys.next();
                final String value = aparameters.get(param);
                final String param_value = param + "=" + value;
                if (parametersStr != null) {
                    parametersStr += "&" + param_value;
                } else {
                    parametersStr = param_value;
                }
            }
        }
        String res = atransport + "://" + ahost + ":" + aport;
        if (parametersStr != null) {
            res += "/" + parametersStr;
        }
        return res;
    }

    public String getURIAsString() {
        return buildURIString(transport, host, port, parameters);
    }

    /**
     * Parses the given uri string to extract the transport, host, port and parameters (if specified).<br>
     * 
     * @param uristring the uri string
     */
    private void parse(final String uristring) {
        String tobeparsed = null;
        int pos = uristring.indexOf("://");
        transport = uristring.substring(0, pos);
        tobeparsed = uristring.substring(pos + 3);
        pos = tobeparsed.indexOf(":");
        host = tobeparsed.substring(0, pos);
        tobeparsed = tobeparsed.substring(pos + 1);
        pos = tobeparsed.indexOf("/");
        if (pos != -1) {
            port = tobeparsed.substring(0, pos);
            tobeparsed = tobeparsed.substring(pos + 1);
            parseParameters(tobeparsed);
        } else {
            port = tobeparsed;
        }
    }

    private void parseParameters(final String paramstring) {
        // StringTokenizer skips empty tokens, so "a=1&&b=2" still yields two pairs; each value is
        // everything after the first "=", and a repeated name keeps its last value.
        final StringTokenizer st = new StringTokenizer(paramstring, "&");
        String param = null;
        while (st.hasMoreTokens()) {
            param = st.nextToken();
            final int pos = param.indexOf("=");
            parameters.put(param.substring(0, pos), param.substring(pos + 1));
        }

    }

    @Override
    public String toString() {
        return getURIAsString();
    }

    public HashMap<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(final HashMap<String, String> parameters) {
        this.parameters = parameters;
    }

    /**
     * Validates the connection name. We only accept alphanumeric, underscore, and dash<br>
     * Will throw IllegalArgumentException if the input does not conform.<br>
     * 
     * @param connectionName The connection name to validate.
     */
    public static void validateConnectionName(final String connectionName) {
        // A null name throws NullPointerException and an empty name passes; Character.isLetter and
        // isDigit accept Unicode letters and digits, not only ASCII.
        final char[] connectionNameAsChars = connectionName.toCharArray();

        for (int i = 0; i < connectionNameAsChars.length; i++) {
            if (!Character.isDigit(connectionNameAsChars[i]) && !Character.isLetter(connectionNameAsChars[i])
                    && connectionNameAsChars[i] != '_' && connectionNameAsChars[i] != '-') {
                throw new IllegalArgumentException("Character '" + connectionNameAsChars[i] + "' is not permitted");
            }
        }
    }
}
