// Stand-in for the Marketing Cloud SDK's in-app manager: trigger() plays the server's part, and
// displaying a message records it with the typeface and status-bar colour of that moment; nothing
// is drawn.
package com.salesforce.marketingcloud.messages.iam;

import android.graphics.Typeface;

import java.util.*;

public class InAppMessageManager {
    /**
     * The SDK's EventListener also declares didShowMessage and didCloseMessage, which this
     * interface leaves out.
     */
    public interface EventListener { boolean shouldShowMessage(InAppMessage message); }

    public record Display(InAppMessage message, Typeface typeface, int statusBarColor) {}

    /** Every message displayed, in order. */
    public final List<Display> displayed = new ArrayList<>();
    private final Map<String, InAppMessage> triggered = new HashMap<>();
    private EventListener listener;
    private Typeface typeface;
    private int statusBarColor;

    public void setInAppMessageListener(EventListener listener) { this.listener = listener; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public void setStatusBarColor(int color) { statusBarColor = color; }

    /** The server's part: the message is triggered and displayed unless the listener holds it back. */
    public void trigger(InAppMessage message) {
        triggered.put(message.id(), message);
        showMessage(message.id());
    }

    public void showMessage(String id) {
        InAppMessage message = triggered.get(id);
        if (message != null && (listener == null || listener.shouldShowMessage(message))) {
            displayed.add(new Display(message, typeface, statusBarColor));
        }
    }
}
