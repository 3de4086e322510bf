/*
 * Tracks internet reachability as a LiveData Boolean. When it becomes active it posts the state of
 * the current active network, then registers a callback for networks with internet capability.
 * Each callback adds or removes a network in a set, and the value is true while that set is not
 * empty. When it becomes inactive it unregisters the callback and empties the set, so the set is
 * rebuilt on the next activation.
 */
package com.landetor.core.ui.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while the device has a network with internet access, false otherwise; follows the
 * changes while observed.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Several networks can be up at once: if Wi-Fi and mobile are both in the set and Wi-Fi is
     * lost, the value stays true.
     */
    private val validNetworks = mutableSetOf<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                validNetworks.add(network)
            }
            postValue(validNetworks.isNotEmpty())
        }

        override fun onLost(network: Network) {
            validNetworks.remove(network)
            postValue(validNetworks.isNotEmpty())
        }
    }

    override fun onActive() {
        val active = connectivityManager.activeNetwork
        val capabilities = active?.let { connectivityManager.getNetworkCapabilities(it) }
        // Seeds the value before any callback arrives. With no active network the capabilities are
        // null, which gives false.
        postValue(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Emptied so that networks lost while no callback was registered are not counted after the
        // next onActive.
        validNetworks.clear()
    }
}
