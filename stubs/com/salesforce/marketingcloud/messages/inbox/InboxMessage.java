// Stand-in for the Marketing Cloud SDK's inbox message: what the module reads, and its read state.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public class InboxMessage {
    private final String id, subject, url;
    private final Date sendDate;
    boolean read;

    public InboxMessage(String id, String subject, String url, Date sendDate) {
        this.id = id;
        this.subject = subject;
        this.url = url;
        this.sendDate = sendDate;
    }

    public String id() { return id; }
    public String subject() { return subject; }
    public String url() { return url; }
    public Date sendDate() { return sendDate; }
    public boolean read() { return read; }
}
