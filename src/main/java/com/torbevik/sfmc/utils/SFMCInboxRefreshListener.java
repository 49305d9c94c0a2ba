/*
 * Wraps one JavaScript promise and resolves it with the SDK's success flag, so a failed refresh
 * resolves false rather than rejecting.
 */
package com.torbevik.sfmc.utils;

import com.facebook.react.bridge.Promise;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;

/**
 * Resolves the promise of refreshInbox with the SDK's success flag once the refresh completes.
 */
public class SFMCInboxRefreshListener implements InboxMessageManager.InboxRefreshListener {
    private final Promise promise;

    public SFMCInboxRefreshListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onRefreshComplete(boolean successful) {
        promise.resolve(successful);
    }
}
