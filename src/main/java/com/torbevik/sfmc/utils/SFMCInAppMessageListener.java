/*
 * Keeps one process-wide gate between the SDK's display decisions and the in-app module. The SDK
 * asks about each message, and the listener refuses it and keeps its id unless the flag was
 * raised. When the flag is up, that one message passes and the flag drops again.
 */
package com.torbevik.sfmc.utils;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;

/**
 * Registered with the SDK's in-app manager where the app starts the SDK. It holds back every
 * message and keeps its id, until SFMCInAppMessageModule.showMessage raises the flag for one.
 */
public class SFMCInAppMessageListener implements InAppMessageManager.EventListener {
    private static final SFMCInAppMessageListener instance = new SFMCInAppMessageListener();
    private boolean shouldShowMessage;
    private String blockedMessage;

    public static SFMCInAppMessageListener getInstance() { return instance; }

    public void setShouldShowMessage(boolean shouldShowMessage) {
        this.shouldShowMessage = shouldShowMessage;
    }

    public String getBlockedMessage() { return blockedMessage; }

    @Override
    public boolean shouldShowMessage(InAppMessage message) {
        if (shouldShowMessage){
            shouldShowMessage = false;
            blockedMessage = null;
            return true;
        }
        // Only the latest refused id is kept; a second refused message replaces the first.
        blockedMessage = message.id();
        return false;
    }
}
