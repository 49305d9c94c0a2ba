// Stand-in for the Marketing Cloud SDK's in-app message.
package com.salesforce.marketingcloud.messages.iam;

public record InAppMessage(String id) {}
