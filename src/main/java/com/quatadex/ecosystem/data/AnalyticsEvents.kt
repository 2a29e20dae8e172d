/*
 * Forwards events to the analytics logger, packing up to three parameters into a new HashMap on
 * each call; one overload fixes the keys to source and place.
 */
package com.quatadex.ecosystem.data

import com.eco.analytics.Analytic

fun logEvent(event: String) {
    Analytic.getLoggerApi().logEvent(event)
}

fun logEvent(event: String, key:String, value:Any) {
    val map = HashMap<String, Any>()
    map[key] = value
    Analytic.getLoggerApi().logEvent(event, map)
}

fun logEvent(event: String, key1:String, value1:Any, key2:String, value2:Any) {
    val map = HashMap<String, Any>()
    map[key1] = value1
    map[key2] = value2
    Analytic.getLoggerApi().logEvent(event, map)
}

/**
 * Positional calls with a String second argument resolve to the more specific (event, key, value)
 * overload, so this one is reached through the named arguments valueSource and valuePlace.
 */
fun logEvent(event: String, valueSource:Any, valuePlace:Any) {
    val map = HashMap<String, Any>()
    map["source"] = valueSource
    map["place"] = valuePlace
    Analytic.getLoggerApi().logEvent(event, map)
}

fun logEvent(event: String, key1:String, value1:Any, key2:String, value2:Any, key3:String, value3:Any) {
    val map = HashMap<String, Any>()
    map[key1] = value1
    map[key2] = value2
    map[key3] = value3
    Analytic.getLoggerApi().logEvent(event, map)
}
