/*
 * Preference file name, the measure key, and the stored unit values.
 */
package com.quatadex.advancedmetalcalculator.data.constants

const val SETTINGS = "Settings"
const val MEASURE = "measure"
const val MEASURE_IN = "measureIn"
const val MEASURE_MM = "measureMm"
