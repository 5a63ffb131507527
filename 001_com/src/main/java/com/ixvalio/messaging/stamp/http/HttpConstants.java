package com.ixvalio.messaging.stamp.http;

/**
 * Constants required for the Http transport
 *
 */
public class HttpConstants {
	/** servlet context to use when running an Http transporter on the server side */
	public static final String SERVLET_CONTEXT = "/ixvaLio";
	/** servlet path of the http acceptor servlet, relative to the servlet context */
	public static final String HTTP_SERVLET_PATH = "/HttpMessageTransportAcceptorServlet";
	/** servlet name to use when running an Http transporter on the server side */
	public static final String HTTP_SERVLET_NAME = "HttpObjectRemotingServlet";
	/** http protocol string */
	public static final String HTTP_PROTOCOL = "http";
	/** https protocol string */
	public static final String HTTPS_PROTOCOL = "https";
}
