package com.ixvalio.messaging.web;

/**
 * A web application served by a WebServer: the war file or exploded folder, the context path it is
 * served under and its web.xml descriptor. A blank war makes the web server skip the application.
 */
public class WebApplication {

	private String war;

	private String context;

	private String descriptor;

	/**
	 * No field has a default, so each getter returns null until its setter is called.
	 */
	public String getWar() {
		return war;
	}

	public void setWar(String war) {
		this.war = war;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}
}
