/*
 * Builds the list of emails to send for one STP notification.
 */
package com.ixvalio.ibus.stp;

import com.ixvalio.messages.structures.StpNotification;

import java.util.List;

public interface EmailFactory {
	List<Email> buildEmails(StpNotification stpNotification) throws Exception;
	}
