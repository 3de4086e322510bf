// Stand-in for AppsFlyer AFPurchaseType.
package com.appsflyer;

public enum AFPurchaseType {
    SUBSCRIPTION,
    ONE_TIME_PURCHASE
}
