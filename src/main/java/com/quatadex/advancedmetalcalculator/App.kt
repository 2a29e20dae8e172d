/*
 * Application subclass that forces light mode on every screen as the process starts.
 */
package com.quatadex.advancedmetalcalculator

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

open class App: Application() {

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
