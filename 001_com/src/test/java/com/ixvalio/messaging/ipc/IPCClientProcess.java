package com.ixvalio.messaging.ipc;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messaging.ClientAdapter;
import com.ixvalio.messaging.ClientAdapterConfigurationImpl;
import com.ixvalio.messaging.ClientAdapterFactory;
import com.ixvalio.services.BaseInvokationService;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The other process of IPCSTAMPNodeTest: connects to the node's IPC server adapter named by its argument through the
 * client adapter that ClientAdapterFactory makes from an "ipc" URI, sends a logon "up", waits for the node's answer
 * and prints "RECEIVED &lt;request id&gt;". Exit code 0 when the answer came.
 */
public class IPCClientProcess {

	public static void main(String[] args) throws Exception {
		final BlockingQueue<Message> atClient = new LinkedBlockingQueue<Message>();
		ClientAdapterConfigurationImpl config = new ClientAdapterConfigurationImpl();
		// args[0] is the IPC name the node test chose, passed as the host part of the URI.
		config.setAdapterURI("ipc://" + args[0] + ":0");
		config.setAdapterProperties(new IPCSTAMPClientAdapterProperties());
		ClientAdapter client = ClientAdapterFactory.newClientAdapter(config);
		client.setOut(new BaseInvokationService() {
			@Override
			public void sendMessage(Message msg) {
				atClient.add(msg);
			}
		});
		// Stays 1 unless a Logon comes back within the wait; a null poll or another message type
		// both end in failure.
		int status = 1;
		try {
			client.init();
			client.start();
			client.sendMessage(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("up"), Login.createLogin("user"),
					Password.createPassword("pwd")));
			Message back = atClient.poll(20, TimeUnit.SECONDS);
			if (back instanceof Logon) {
				System.out.println("RECEIVED " + ((Logon) back).getLogonRequestID().getValue());
				status = 0;
			}
		} finally {
			// Stopped in finally, so the adapter is stopped even when init, start or send throws.
			client.stop();
		}
		// The parent process reads only this exit code and the printed line.
		System.exit(status);
	}
}
