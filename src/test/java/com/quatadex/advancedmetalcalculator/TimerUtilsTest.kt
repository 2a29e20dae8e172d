/*
 * Tests the delay helper on a main-thread scope with Robolectric's paused looper. A one-shot run
 * fires once at the delay. A repeating run fires every interval until its returned job is
 * cancelled.
 */
package com.quatadex.advancedmetalcalculator

import android.os.Looper
import com.quatadex.advancedmetalcalculator.utils.delay
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimerUtilsTest {

    private val scope = MainScope()
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    @Test
    fun runsOnceAfterTheDelayWithoutRepeat() {
        var runs = 0
        delay(scope, 500, onRepeat = false) { runs++ }
        // 499 ms is one short of the delay, so nothing has run; 1 ms more fires it.
        advance(499)
        assertEquals(0, runs)
        advance(1)
        assertEquals(1, runs)
        advance(2000)
        assertEquals(1, runs)
        // Cancelling the scope stops anything still scheduled before the next test.
        scope.cancel()
    }

    @Test
    fun repeatsEveryIntervalUntilItsJobIsCancelled() {
        var runs = 0
        val job = delay(scope, 500) { runs++ }
        // 1500 ms at a 500 ms interval gives 3 runs, so the first run comes after one interval,
        // not at once.
        advance(1500)
        assertEquals(3, runs)
        job.cancel()
        advance(1500)
        assertEquals(3, runs)
        scope.cancel()
    }
}
