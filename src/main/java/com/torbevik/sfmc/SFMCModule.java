/*
 * Registers a React Native module named SFMC that keeps its ReactApplicationContext in a field and
 * defines no bridged methods.
 */
package com.torbevik.sfmc;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class SFMCModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    @Override
    public String getName() {
        return "SFMC";
    }

    SFMCModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }
}
