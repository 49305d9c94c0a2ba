/*
 * Exposes Marketing Cloud in-app message controls to JavaScript as SFMCInAppMessage, sharing state
 * with the SFMCInAppMessageListener singleton: showMessage sets its show flag and getMessage reads
 * its blocked message.
 */
package com.torbevik.sfmc;

import android.graphics.Typeface;

import com.torbevik.sfmc.utils.SFMCInAppMessageListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.salesforce.marketingcloud.MarketingCloudSdk;

public class SFMCInAppMessageModule extends ReactContextBaseJavaModule {
    @Override
    public String getName() { return "SFMCInAppMessage"; }

    SFMCInAppMessageModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public void getMessage(Promise promise){
        try {
            // Only Errors are caught and turned into a rejection; the blocked message is resolved
            // as the listener holds it.
            promise.resolve(SFMCInAppMessageListener.getInstance().getBlockedMessage());
        }catch (Error e){
            promise.reject(e);
        }
    }
    @ReactMethod
    public void showMessage(String messageId){
        // The flag is set before the SDK call, so it is already true when showMessage is invoked.
        SFMCInAppMessageListener.getInstance().setShouldShowMessage(true);
        MarketingCloudSdk.getInstance().getInAppMessageManager().showMessage(messageId);
    }
    @ReactMethod
    public void setTypeface(String fontFamily){
        MarketingCloudSdk.getInstance().getInAppMessageManager().setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
    }
    @ReactMethod
    public void setStatusBarColor(int color){
        MarketingCloudSdk.getInstance().getInAppMessageManager().setStatusBarColor(color);
    }
}
