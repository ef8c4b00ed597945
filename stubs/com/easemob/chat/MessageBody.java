// Stand-in for the Easemob chat SDK's message body (text or command).
package com.easemob.chat;

public abstract class MessageBody {
}
