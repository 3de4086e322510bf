// Stand-in for AppsFlyer ad revenue MediationNetwork.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    Yandex
}
