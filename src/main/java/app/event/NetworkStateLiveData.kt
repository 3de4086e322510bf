package app.event

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.fragment.app.N_2
import androidx.lifecycle.O_2

internal class NetworkStateLiveData(context: N_2) :
    O_2<Boolean>() {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var connectivityManagerCallback: NetworkCallback
    /**
     * The callback is created and registered here and unregistered in i(). Because it is lateinit,
     * i() before any h() throws.
     */
    override fun h() {
        //An initial value is needed since "onAvailable" is only called when the state changes.
        val networkInfo = connectivityManager.activeNetworkInfo
        val isConnectedOnInit = networkInfo != null && networkInfo.isConnected
        j(
            isConnectedOnInit
        )
        connectivityManagerCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                j(true)
            }

            override fun onLost(network: Network) {
                j(false)
            }
        }
        // The default-network callback follows the network the system currently uses, not any
        // specific transport.
        connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
    }

    override fun i() {
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    init {
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
