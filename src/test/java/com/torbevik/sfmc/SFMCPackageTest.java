/*
 * Tests the modules through the same startApp that ExampleApp uses. Before each test the SDK
 * starts fresh with m1 (sent at 1000 ms) and m2 (2000 ms) in the inbox, and after each test the
 * SDK stops. Results are read through resolved, which tells a promise left unsettled from one
 * resolved with null. The in-app listener is a single shared instance, so its flag and held id are
 * not reset between tests.
 */
package com.torbevik.sfmc;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.Typeface;

import com.facebook.react.bridge.*;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.iam.*;
import com.salesforce.marketingcloud.messages.inbox.*;
import com.facebook.react.internal.turbomodule.core.JavaScriptMethods;
import com.torbevik.sfmc.example.ExampleApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SFMCPackageTest {
    private Map<String, NativeModule> modules;
    private SFMCInboxMessageModule inbox;
    private SFMCInAppMessageModule inApp;
    private InAppMessageManager inAppMessages;

    @Before
    public void startSdk() {
        modules = ExampleApp.startApp();
        inAppMessages = MarketingCloudSdk.getInstance().getInAppMessageManager();
        inbox = (SFMCInboxMessageModule) modules.get("SFMCInboxMessage");
        inApp = (SFMCInAppMessageModule) modules.get("SFMCInAppMessage");
        InboxMessageManager inboxMessages = MarketingCloudSdk.getInstance().getInboxMessageManager();
        inboxMessages.deliver(new InboxMessage("m1", "Hello", "https://example.com/1", new Date(1000)));
        inboxMessages.deliver(new InboxMessage("m2", "Sale", "https://example.com/2", new Date(2000)));
    }

    @After
    public void stopSdk() {
        MarketingCloudSdk.stop();
    }

    /** What the promise resolves with, "unresolved" when it isn't. */
    private static Object resolved(Consumer<Promise> method) {
        // A one-element array because the lambdas can't assign a local; the default marks a
        // promise that was never settled.
        Object[] result = {"unresolved"};
        method.accept(new PromiseImpl(args -> result[0] = args[0], args -> result[0] = "rejected"));
        return result[0];
    }

    /** getCountMessage, getReadMessageCount and getUnreadMessageCount. */
    private List<Object> counts() {
        // Fresh from setup, this gives 2, 0, 2.
        return Arrays.asList(resolved(inbox::getCountMessage), resolved(inbox::getReadMessageCount), resolved(inbox::getUnreadMessageCount));
    }

    @Test
    public void packageGivesTheThreeModulesByName() {
        assertEquals(Set.of("SFMC", "SFMCInboxMessage", "SFMCInAppMessage"), modules.keySet());
    }

    @Test
    public void countsFollowSetMessageRead() {
        assertEquals(List.of(2, 0, 2), counts());
        inbox.setMessageRead("m2");
        // Marking m2 read moves one message from unread to read: 2, 1, 1.
        assertEquals(List.of(2, 1, 1), counts());
    }

    @Test
    public void getMessagesGivesEachMessageInOrder() {
        inbox.setMessageRead("m2");
        // Delivery order is kept, and sendDate comes back as milliseconds in a double.
        assertEquals(JavaOnlyArray.of(
                JavaOnlyMap.of("id", "m1", "subject", "Hello", "url", "https://example.com/1", "sendDate", 1000.0, "read", false),
                JavaOnlyMap.of("id", "m2", "subject", "Sale", "url", "https://example.com/2", "sendDate", 2000.0, "read", true)),
                resolved(inbox::getMessages));
    }

    @Test
    public void markAllMessagesDeletedEmptiesTheInbox() {
        inbox.markAllMessagesDeleted();
        assertEquals(0, resolved(inbox::getCountMessage));
        assertEquals(new JavaOnlyArray(), resolved(inbox::getMessages));
    }

    @Test
    public void refreshInboxResolvesTrueAroundResponseListeners() {
        inbox.registerInboxResponseListener();
        // Refresh resolves true both while a response listener is registered and after it is
        // unregistered.
        assertEquals(true, resolved(inbox::refreshInbox));
        inbox.unregisterInboxResponseListener("key");
        assertEquals(true, resolved(inbox::refreshInbox));
    }

    @Test
    public void beforeTheSdkIsReadyInboxAnswersNullOrNothing() {
        MarketingCloudSdk.stop();
        // With the SDK stopped, the counts and the refresh resolve with null rather than staying
        // unsettled, messages resolve as an empty array, and the void calls below must not throw.
        assertEquals(Arrays.asList(null, null, null), counts());
        assertNull(resolved(inbox::refreshInbox));
        assertEquals(new JavaOnlyArray(), resolved(inbox::getMessages));
        inbox.setMessageRead("m1");
        inbox.markAllMessagesDeleted();
        inbox.registerInboxResponseListener();
        inbox.unregisterInboxResponseListener("key");
    }

    @Test
    public void triggeredMessageIsHeldBackUntilShowMessage() {
        inAppMessages.trigger(new InAppMessage("iam-1"));
        // The listener refuses the message at trigger time, so nothing is displayed yet.
        assertTrue(inAppMessages.displayed.isEmpty());
        assertEquals("iam-1", resolved(inApp::getMessage));
        inApp.showMessage("iam-1");
        assertEquals(new InAppMessage("iam-1"), inAppMessages.displayed.get(0).message());
        // Showing the message clears the held id, so getMessage then resolves null.
        assertNull(resolved(inApp::getMessage));
    }

    @Test
    public void typefaceAndStatusBarColorApplyToTheNextMessage() {
        // Fails here if any method of the module takes or returns a type that JavaScript can't
        // pass.
        JavaScriptMethods.read(inApp);
        inApp.setTypeface("serif");
        inApp.setStatusBarColor(Color.BLUE);
        inAppMessages.trigger(new InAppMessage("iam-2"));
        inApp.showMessage("iam-2");
        // The string serif becomes Typeface.SERIF. Both settings, made before the trigger, are the
        // ones current when showMessage displays the message.
        assertEquals(new InAppMessageManager.Display(new InAppMessage("iam-2"), Typeface.SERIF, Color.BLUE), inAppMessages.displayed.get(0));
    }
}
