/*
 * Hands React Native the plugin's three native modules, all built on the same application context,
 * and no view managers.
 */
package com.torbevik.sfmc;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The package an app lists so that React Native creates the three modules.
 */
public class SFMCPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext context) {
        // Each call builds new module instances; React Native and ExampleApp find them by
        // getName(), not by position in this list.
        return Arrays.asList(new SFMCModule(context), new SFMCInboxMessageModule(context), new SFMCInAppMessageModule(context));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return Collections.emptyList();
    }
}
