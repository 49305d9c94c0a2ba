/*
 * Only whether the call throws counts; the descriptors it reads are discarded.
 */
package com.facebook.react.internal.turbomodule.core;

import com.facebook.react.bridge.NativeModule;

/** Reads a module's methods as React Native does to call them from JavaScript; throws for a type that can't cross. */
public class JavaScriptMethods {
    public static void read(NativeModule module) { TurboModuleInteropUtils.getMethodDescriptorsFromModule(module); }
}
