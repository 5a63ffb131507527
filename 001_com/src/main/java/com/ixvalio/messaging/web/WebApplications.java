/*
 * Holds a list of web applications and, once Spring has set its properties, hands each one in list
 * order to the configured web server.
 */
package com.ixvalio.messaging.web;

import java.util.List;

import org.springframework.beans.factory.InitializingBean;

public class WebApplications implements InitializingBean {

    private List<WebApplication> applications;

    private WebServer webServer = null;
    
    public List<WebApplication> getApplications() {
        return applications;
    }

    public void setApplications(List<WebApplication> webApplications) {
        this.applications = webApplications;
    }

    public void setWebServer(WebServer webServer) {
        this.webServer = webServer;
    }

    public void afterPropertiesSet() throws Exception {
        // A null list registers nothing, but a non-empty list needs the web server set first.
        if (applications != null) {
            for (WebApplication webApp : applications) {
                webServer.addWebApplication(webApp);
            }
        }
    }

}
