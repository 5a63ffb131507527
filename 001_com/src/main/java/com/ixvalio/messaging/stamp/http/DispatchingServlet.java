package com.ixvalio.messaging.stamp.http;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * the servlet whch handles all http requests
 *
 */
public class DispatchingServlet extends HttpServlet {
	
	private final HttpAcceptor httpAcceptor;
	
	private static final String COOKIE_PARAM_KEY = "cookie";
	
	/**
	 * default constructor taking an http acceptor
	 * @param httpAcceptor 
	 */
	public DispatchingServlet(HttpAcceptor httpAcceptor){
		this.httpAcceptor = httpAcceptor;
	}

	/**
	 * returns servlet name
	 * @return servlet name
	 */
	@Override
	public String getServletName() {
		return HttpConstants.HTTP_SERVLET_NAME;
	}

	/**
	 * Hands the request and response streams over to the http acceptor
	 */
    @Override
	public void service(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
    	// The header is set before the acceptor writes any of the body, because headers cannot
    	// change once the response is committed.
    	response.setHeader("Content-Type", "application/octet-stream");
		// The initiator sends its cookie in the query string as "?cookie=". When the cookie is
		// missing this is null, and the acceptor then fails the poll.
		String cookie = request.getParameter(COOKIE_PARAM_KEY);
		ServletInputStream inputStream = request.getInputStream();
		ServletOutputStream outputStream = response.getOutputStream();
		try{

			httpAcceptor.readAndWriteMessages(cookie, inputStream, outputStream);
		} catch (IOException e) {
			// the connection of this cookie is closed: the poll fails, so the initiator drops it
			response.sendError(HttpServletResponse.SC_GONE, e.getMessage());
		} finally {
			// Both streams are closed whether the poll succeeded or not.
			inputStream.close();
			outputStream.close();
		}
	}


}
