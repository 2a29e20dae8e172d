/*
 * Lazily builds one DataManager backed by SharedPref and returns that same instance to every later
 * caller.
 */
package com.quatadex.advancedmetalcalculator.data

import android.content.Context

import com.quatadex.advancedmetalcalculator.data.manager.DataManager
import com.quatadex.advancedmetalcalculator.data.shared_pref.SharedPref

object DataFactory {

    private var instance: DataManager? = null

    fun getDataManager(context: Context): DataManager {
        if (instance == null) {
            synchronized(this) {
                // The given context goes straight to SharedPref, which opens the preferences file
                // as it is constructed.
                val sharedPref = SharedPref(context)
                instance = DataManager(sharedPref)
            }
        }
        return instance!!
    }
}
