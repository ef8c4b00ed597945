// Stand-in for the Easemob chat SDK's command (cmd) message body: its action, e.g. "borrow".
package com.easemob.chat;

public class CmdMessageBody extends MessageBody {
	public String action;

	public CmdMessageBody(String action) {
		this.action = action;
	}
}
