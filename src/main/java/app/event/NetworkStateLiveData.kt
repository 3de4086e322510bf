package app.event

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

internal class NetworkStateLiveData(context: FragmentActivity) :
    LiveData<Boolean>() {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var connectivityManagerCallback: NetworkCallback
    /**
     * The callback is created and registered here and unregistered in onInactive(). Because it is
     * lateinit, onInactive() before any onActive() throws.
     */
    override fun onActive() {
        //An initial value is needed since "onAvailable" is only called when the state changes.
        val networkInfo = connectivityManager.activeNetworkInfo
        val isConnectedOnInit = networkInfo != null && networkInfo.isConnected
        postValue(
            isConnectedOnInit
        )
        connectivityManagerCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(true)
            }

            override fun onLost(network: Network) {
                postValue(false)
            }
        }
        // The default-network callback follows the network the system currently uses, not any
        // specific transport.
        connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    init {
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
