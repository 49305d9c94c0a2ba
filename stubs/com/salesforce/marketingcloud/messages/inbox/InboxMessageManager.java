// Stand-in for the Marketing Cloud SDK's inbox manager, on in-memory messages.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.*;

public class InboxMessageManager {
    public interface InboxRefreshListener { void onRefreshComplete(boolean successful); }

    public interface InboxResponseListener { void onInboxMessagesChanged(List<InboxMessage> messages); }

    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> responseListeners = new ArrayList<>();

    /** The server's part: a message arrives in the inbox. */
    public void deliver(InboxMessage message) { messages.add(message); }

    public List<InboxMessage> getMessages() { return new ArrayList<>(messages); }

    public int getMessageCount() { return messages.size(); }

    public int getReadMessageCount() { return (int) messages.stream().filter(InboxMessage::read).count(); }

    public int getUnreadMessageCount() { return getMessageCount() - getReadMessageCount(); }

    public void setMessageRead(String id) {
        for (InboxMessage message : messages) if (message.id().equals(id)) message.read = true;
    }

    public void markAllMessagesDeleted() {
        messages.clear();
    }

    /**
     * The SDK refreshes from the server and calls back later, possibly with false; this stub calls
     * back at once and always with true.
     */
    public void refreshInbox(InboxRefreshListener listener) {
        for (InboxResponseListener responseListener : responseListeners) responseListener.onInboxMessagesChanged(getMessages());
        listener.onRefreshComplete(true);
    }

    public void registerInboxResponseListener(InboxResponseListener listener) {
        if (listener != null) responseListeners.add(listener);
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) { responseListeners.remove(listener); }
}
