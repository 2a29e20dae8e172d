/*
 * Checks ResultViewModel.calculate against hand-worked figures for every shape key in both modes,
 * and for zero sizes. Each call builds a fresh view model and a full input map. The result
 * LiveData holds two strings: the total weight or length first and the total price second.
 */
package com.quatadex.advancedmetalcalculator

import com.quatadex.advancedmetalcalculator.presentation.result.ResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Density 0.25, price 2, amount 3; length 4 in length mode, weight 10 a piece in weight mode.
 * Sizes are in inches and the length in feet, so every cross-section is taken 12 times. Results are
 * cut (not rounded) to two decimals.
 */
@RunWith(RobolectricTestRunner::class)
class ResultViewModelTest {

    /**
     * Shape keys here are internal names such as "squareTube" and "list", not display labels.
     * Sizes are put on top of the fixed map, so each shape gets only the dimensions it uses.
     */
    private fun calculate(shape: String, lengthActive: Boolean, vararg sizes: Pair<String, String>): List<String>? {
        val viewModel = ResultViewModel()
        viewModel.calculate(
            mutableMapOf<String, String?>(
                "shape" to shape, "density" to "0.25", "price" to "2", "amount" to "3",
                "length" to "4", "weight" to "10", "isLengthActive" to lengthActive.toString()
            ).apply { putAll(sizes) }
        )
        // The looper is not idled here, so the value is read exactly as calculate left it.
        return viewModel.result.value
    }

    /**
     * Whole results keep Double's trailing ".0", as in "144.0", while cut results show two
     * decimals, so the strings are compared exactly.
     */
    @Test
    fun lengthModeGivesTotalWeightAndPrice() {
        // circle: 9.42 * 2² * 0.25 * 4 * 3 = 113.04
        assertEquals(listOf("113.04", "226.08"), calculate("circle", true, "a" to "2"))
        // square: 12 * 2² * 0.25 * 4 * 3 = 144
        assertEquals(listOf("144.0", "288.0"), calculate("square", true, "a" to "2"))
        // pipe: (2 - 0.25) * 0.25 * 0.25 * 37.7 * 4 * 3 = 49.48125
        assertEquals(listOf("49.48", "98.96"), calculate("pipe", true, "a" to "2", "b" to "0.25"))
        // square tube: 0.25 * 37.7 * 0.25 * (2 - 0.25) * 1.27 * 4 * 3 = 62.841
        assertEquals(listOf("62.84", "125.68"), calculate("squareTube", true, "a" to "2", "c" to "0.25"))
        // rectangular tube: 12 * (4 * 3 - 2 * 1) * 0.25 * 4 * 3 = 360
        assertEquals(listOf("360.0", "720.0"), calculate("rectangularTube", true, "a" to "4", "b" to "3", "c" to "1"))
        // hexagon: 10.4 * 2² * 0.25 * 4 * 3 = 124.8
        assertEquals(listOf("124.8", "249.6"), calculate("hexagon", true, "a" to "2"))
        // rectangle and sheet: 12 * 3 * 2 * 0.25 * 4 * 3 = 216
        assertEquals(listOf("216.0", "432.0"), calculate("rectangle", true, "a" to "2", "b" to "3"))
        // "list" must give exactly the same figures as "rectangle".
        assertEquals(listOf("216.0", "432.0"), calculate("list", true, "a" to "2", "b" to "3"))
    }

    /**
     * Truncation shows here: 7.275 reads 7.27 and 5.728 reads 5.72.
     */
    @Test
    fun weightModeGivesTotalLengthAndPrice() {
        // price is always 10 * 2 * 3 = 60
        // circle: 10 / (9.42 * 2² * 0.25) * 3 = 3.184
        assertEquals(listOf("3.18", "60.0"), calculate("circle", false, "a" to "2"))
        // square: 10 / (12 * 2² * 0.25) * 3 = 2.5
        assertEquals(listOf("2.5", "60.0"), calculate("square", false, "a" to "2"))
        // pipe: 10 / (1.75 * 0.25 * 0.25 * 37.7) * 3 = 7.275
        assertEquals(listOf("7.27", "60.0"), calculate("pipe", false, "a" to "2", "b" to "0.25"))
        // square tube: 10 / (0.25 * 37.7 * 0.25 * 1.75 * 1.27) * 3 = 5.728
        assertEquals(listOf("5.72", "60.0"), calculate("squareTube", false, "a" to "2", "c" to "0.25"))
        // rectangular tube: 10 / (12 * 2.5) * 3 = 1
        assertEquals(listOf("1.0", "60.0"), calculate("rectangularTube", false, "a" to "4", "b" to "3", "c" to "1"))
        // hexagon: 10 / (10.4 * 2² * 0.25) * 3 = 2.884
        assertEquals(listOf("2.88", "60.0"), calculate("hexagon", false, "a" to "2"))
        // rectangle and sheet: 10 / (12 * 1.5) * 3 = 1.666
        assertEquals(listOf("1.66", "60.0"), calculate("rectangle", false, "a" to "2", "b" to "3"))
        // 1.666 reads 1.66, not 1.67.
        assertEquals(listOf("1.66", "60.0"), calculate("list", false, "a" to "2", "b" to "3"))
    }

    /**
     * A zero size gives a plain "0" rather than "0.0", in either mode.
     */
    @Test
    fun zeroSizeGivesZeros() {
        assertEquals(listOf("0", "0"), calculate("circle", true, "a" to "0"))
        // In weight mode with b at 0, the pipe's denominator is 0, yet the expected output is
        // still "0".
        assertEquals(listOf("0", "0"), calculate("pipe", false, "a" to "2", "b" to "0"))
        // With c at 0 the inner rectangle matches the outer one, so 12 * (4 * 3 - 4 * 3) = 0.
        assertEquals(listOf("0", "0"), calculate("rectangularTube", true, "a" to "4", "b" to "3", "c" to "0"))
    }
}
