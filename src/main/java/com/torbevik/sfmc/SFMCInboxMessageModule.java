/*
 * Bridges the Marketing Cloud inbox message manager to JavaScript as SFMCInboxMessage. Each
 * bridged method first checks MarketingCloudSdk.isReady(). When the SDK is not ready, queries
 * resolve with null, or with an empty array for getMessages, and the methods without a promise
 * return without touching the SDK. Promise-based queries turn a thrown Exception into a rejection.
 */
package com.torbevik.sfmc;

import com.torbevik.sfmc.utils.SFMCDataManager;
import com.torbevik.sfmc.utils.SFMCInboxRefreshListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.salesforce.marketingcloud.MarketingCloudSdk;

public class SFMCInboxMessageModule extends ReactContextBaseJavaModule {
    @Override
    public String getName() { return "SFMCInboxMessage"; }

    SFMCInboxMessageModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public void getCountMessage(Promise promise){
        try {
            // Before the SDK is ready, callers get null rather than a count of zero.
            if (!MarketingCloudSdk.isReady()){
                promise.resolve(null);
            }else{
                promise.resolve(MarketingCloudSdk.getInstance().getInboxMessageManager().getMessageCount());
            }

        }catch (Exception e){
            promise.reject(e);
        }
    }
    @ReactMethod
    public void getMessages(Promise promise){
        try {
            if (!MarketingCloudSdk.isReady()){
                // An empty array keeps the result a list even before the SDK is ready; once it is
                // ready, the SDK's messages are converted by
                // SFMCDataManager.processMessageDataList.
                promise.resolve(Arguments.createArray());
            }else {
                promise.resolve(SFMCDataManager.processMessageDataList(MarketingCloudSdk.getInstance().getInboxMessageManager().getMessages()));
            }
        }catch (Exception e){
            promise.reject(e);
        }
    }
    @ReactMethod
    public void getReadMessageCount(Promise promise){
        try {
            if (!MarketingCloudSdk.isReady()){
                promise.resolve(null);
            }else {
                promise.resolve(MarketingCloudSdk.getInstance().getInboxMessageManager().getReadMessageCount());
            }
        }catch (Exception e){
            promise.reject(e);
        }
    }
    @ReactMethod
    public void getUnreadMessageCount(Promise promise){
        try {
            if (!MarketingCloudSdk.isReady()){
                promise.resolve(null);
            }else {
                promise.resolve(MarketingCloudSdk.getInstance().getInboxMessageManager().getUnreadMessageCount());
            }
        }catch (Exception e){
            promise.reject(e);
        }
    }

    @ReactMethod
    public void markAllMessagesDeleted(){
        if (!MarketingCloudSdk.isReady()) return;

        // Deletion covers the whole inbox at once, so no message id is needed.
        MarketingCloudSdk.getInstance().getInboxMessageManager().markAllMessagesDeleted();
    }
    @ReactMethod
    public void refreshInbox(Promise promise){
        if (!MarketingCloudSdk.isReady()) {
            promise.resolve(null);
            // Returning here skips the refresh call, so getInstance() is not reached on an SDK
            // that is not ready.
            return;
        }

        // The promise is not resolved in this method; it is handed to SFMCInboxRefreshListener
        // along with the refresh request.
        MarketingCloudSdk.getInstance().getInboxMessageManager().refreshInbox(new SFMCInboxRefreshListener(promise));
    }
    @ReactMethod
    public void registerInboxResponseListener(){
        if (!MarketingCloudSdk.isReady()) return;

        MarketingCloudSdk.getInstance().getInboxMessageManager().registerInboxResponseListener(null);
    }
    @ReactMethod
    public void setMessageRead(String messageId){
        if (!MarketingCloudSdk.isReady()) return;

        MarketingCloudSdk.getInstance().getInboxMessageManager().setMessageRead(messageId);
    }
    @ReactMethod
    public void unregisterInboxResponseListener(String key){
        if (!MarketingCloudSdk.isReady()) return;

        MarketingCloudSdk.getInstance().getInboxMessageManager().unregisterInboxResponseListener(null);
    }
}
