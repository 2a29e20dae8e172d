/*
 * Stores the chosen measure unit as a string in the private Settings preferences file, with
 * MEASURE_IN as the default.
 */
package com.quatadex.advancedmetalcalculator.data.shared_pref

import android.content.Context
import android.content.SharedPreferences

import com.quatadex.advancedmetalcalculator.data.DataContract
import com.quatadex.advancedmetalcalculator.data.constants.MEASURE
import com.quatadex.advancedmetalcalculator.data.constants.MEASURE_IN
import com.quatadex.advancedmetalcalculator.data.constants.SETTINGS

class SharedPref(context: Context): DataContract.SharedPref {

    private var sharedPref: SharedPreferences? = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)

    override fun getMeasure(): String {
        // Returns MEASURE_IN both when the key is absent and when the preferences object is null.
        return sharedPref?.getString(MEASURE, MEASURE_IN) ?: MEASURE_IN
    }

    override fun setMeasure(measure: String): Unit? {
        // apply() writes to disk asynchronously; the result is Unit, or null only when sharedPref
        // is null.
        return sharedPref?.edit()?.putString(MEASURE, measure)?.apply()
    }
}
