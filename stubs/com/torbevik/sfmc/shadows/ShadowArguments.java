// Stand-in for React Native's native library, which can't load on the JVM: under Robolectric,
// Arguments builds react-android's pure-Java arrays and maps.
package com.torbevik.sfmc.shadows;

import com.facebook.react.bridge.*;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Arguments.class)
public class ShadowArguments {
    @Implementation
    public static WritableArray createArray() { return new JavaOnlyArray(); }

    @Implementation
    public static WritableMap createMap() { return new JavaOnlyMap(); }
}
