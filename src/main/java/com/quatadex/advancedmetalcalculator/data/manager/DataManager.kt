/*
 * Forwards measure reads and writes unchanged to the SharedPref implementation it was given, with
 * no logic of its own.
 */
package com.quatadex.advancedmetalcalculator.data.manager

import com.quatadex.advancedmetalcalculator.data.DataContract

class DataManager(private val sharedPref: DataContract.SharedPref): DataContract.Manager {

    override fun getMeasure(): String {
        return sharedPref.getMeasure()
    }

    override fun setMeasure(measure: String): Unit? {
        return sharedPref.setMeasure(measure)
    }
}
