/*
 * Reports whether the device has a network with internet access. From API 23 it reads the active
 * network's capabilities; on older versions it falls back to the deprecated NetworkInfo.
 */
package com.quatadex.ecosystem.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * True when the active network is connected and offers internet access.
 */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // If there is no active network, or no capabilities for it, the function returns false.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only the INTERNET capability is checked, not NET_CAPABILITY_VALIDATED.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    // Comparing with == true turns a null NetworkInfo into false.
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
