/*
 * Two interfaces with the same measure getter and setter, letting DataManager delegate through one
 * to the other.
 */
package com.quatadex.advancedmetalcalculator.data

interface DataContract {

    interface Manager {
        fun getMeasure(): String
        fun setMeasure(measure: String): Unit?
    }


    interface SharedPref {
        fun getMeasure(): String
        fun setMeasure(measure: String): Unit?
    }
}
