/*
 * Drives the modules as JavaScript would, under Robolectric: startApp starts the SDK, installs the
 * shared in-app listener and collects the package's modules by name. run then plays the server's
 * deliveries and the JavaScript calls, printing each resolved value. The listener must be in place
 * before the trigger so that the banner is held back. Typeface and colour must be set before
 * showMessage, because the display records the values current at that moment.
 */
package com.torbevik.sfmc.example;

import android.graphics.Color;

import com.facebook.react.bridge.*;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.iam.*;
import com.salesforce.marketingcloud.messages.inbox.*;
import com.torbevik.sfmc.*;
import com.torbevik.sfmc.utils.SFMCInAppMessageListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;
import java.util.function.Consumer;

/** Runs the module methods as JavaScript would, printing what each promise resolves with. Run: mvn -q test -Dtest=ExampleApp */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
    /** The host's part: the app starts the SDK, then React Native takes the package's modules by name. */
    public static Map<String, NativeModule> startApp() {
        // getInstance() gives null until start() has run, so this must come first.
        MarketingCloudSdk.start();
        MarketingCloudSdk.getInstance().getInAppMessageManager().setInAppMessageListener(SFMCInAppMessageListener.getInstance());
        Map<String, NativeModule> modules = new HashMap<>();
        // Modules are keyed by getName(), giving SFMC, SFMCInboxMessage and SFMCInAppMessage; a
        // later module with a repeated name would replace the earlier one.
        for (NativeModule module : new SFMCPackage().createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()))) {
            modules.put(module.getName(), module);
        }
        return modules;
    }

    @Test
    public void run() {
        Map<String, NativeModule> modules = startApp();
        SFMCInboxMessageModule inbox = (SFMCInboxMessageModule) modules.get("SFMCInboxMessage");
        SFMCInAppMessageModule inApp = (SFMCInAppMessageModule) modules.get("SFMCInAppMessage");
        InAppMessageManager inAppMessages = MarketingCloudSdk.getInstance().getInAppMessageManager();

        // The server's part.
        InboxMessageManager inboxMessages = MarketingCloudSdk.getInstance().getInboxMessageManager();
        inboxMessages.deliver(new InboxMessage("welcome", "Welcome", "https://example.com/welcome", new Date()));
        inboxMessages.deliver(new InboxMessage("sale", "Spring sale", "https://example.com/sale", new Date()));
        // With the listener's flag down, the banner is not displayed, and its id is kept for
        // getMessage to return.
        inAppMessages.trigger(new InAppMessage("banner"));

        // JavaScript's part.
        print("getMessages", inbox::getMessages);
        inbox.setMessageRead("welcome");
        // With two messages and welcome marked read, the three counts print 2, 1 and 1.
        print("setMessageRead('welcome'), getCountMessage", inbox::getCountMessage);
        print("getReadMessageCount", inbox::getReadMessageCount);
        print("getUnreadMessageCount", inbox::getUnreadMessageCount);
        print("refreshInbox", inbox::refreshInbox);
        print("getMessage", inApp::getMessage);
        inApp.setTypeface("serif");
        inApp.setStatusBarColor(Color.BLUE);
        inApp.showMessage("banner");
        System.out.println("setTypeface('serif'), setStatusBarColor(BLUE), showMessage('banner'), displayed: " + inAppMessages.displayed);
        inbox.markAllMessagesDeleted();
        print("markAllMessagesDeleted, getCountMessage", inbox::getCountMessage);
    }

    private static void print(String call, Consumer<Promise> method) {
        // Only args[0] of a resolve is printed; a rejection prints no reason, and a promise that
        // never settles prints nothing.
        method.accept(new PromiseImpl(args -> System.out.println(call + " -> " + args[0]), args -> System.out.println(call + " rejected")));
    }
}
