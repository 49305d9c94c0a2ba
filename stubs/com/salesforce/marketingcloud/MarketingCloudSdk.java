// Stand-in for the Marketing Cloud SDK's entry point, which no registry here serves; start() and
// stop() take the place of its setup.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;

public class MarketingCloudSdk {
    private static MarketingCloudSdk instance;
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();

    /** What an app calls where it starts the SDK: ready, with an empty inbox. */
    public static void start() { instance = new MarketingCloudSdk(); }

    /** Back to not ready. */
    public static void stop() { instance = null; }

    public static boolean isReady() { return instance != null; }

    public static MarketingCloudSdk getInstance() { return instance; }

    public InboxMessageManager getInboxMessageManager() { return inboxMessageManager; }

    public InAppMessageManager getInAppMessageManager() { return inAppMessageManager; }
}
