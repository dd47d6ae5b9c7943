package io.rong.mcenter.events;

/**
 * The IM connection has been established; the message center then recounts its unread messages.
 */
public class TCPConnectedEvent {
}
