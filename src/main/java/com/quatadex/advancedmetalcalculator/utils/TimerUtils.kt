/*
 * Launches a coroutine in the given scope that waits durationInMillis and then runs block. With
 * onRepeat false this happens once; otherwise it loops until the returned Job is cancelled. The
 * defaults are 500 ms, the main dispatcher and repeating.
 */
package com.quatadex.advancedmetalcalculator.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun delay(
    coroutineScope: CoroutineScope,
    durationInMillis: Long = 500,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onRepeat: Boolean = true,
    block: () -> Unit
): Job {
    return coroutineScope.launch(context = dispatcher) {
        if (onRepeat.not()) {
            kotlinx.coroutines.delay(durationInMillis)
            block()
        }
        while (onRepeat) {
            kotlinx.coroutines.delay(durationInMillis)
            block()
        }
    }
}
