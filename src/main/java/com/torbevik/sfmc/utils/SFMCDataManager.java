/*
 * Copies each inbox message's id, subject, url, send date and read flag into its own map, keeping
 * list order; an empty list gives an empty array.
 */
package com.torbevik.sfmc.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.List;

/**
 * Turns the SDK's inbox messages into the array that JavaScript receives, one map per message.
 */
public class SFMCDataManager {
    public static WritableArray processMessageDataList(List<InboxMessage> messages){
        WritableArray array = Arguments.createArray();
        for (InboxMessage message : messages){
            WritableMap map = Arguments.createMap();
            map.putString("id", message.id());
            map.putString("subject", message.subject());
            map.putString("url", message.url());
            // Milliseconds since the epoch, stored as a double: Date(1000) becomes 1000.0, as
            // getMessagesGivesEachMessageInOrder expects.
            map.putDouble("sendDate", message.sendDate().getTime());
            map.putBoolean("read", message.read());
            array.pushMap(map);
        }
        return array;
    }
}
