/*
 * Turns a map of string inputs for one metal shape into a pair of display strings, held in a view
 * model that exposes them through LiveData. calculate publishes the shape and length-mode flag and
 * parses density, price and amount into fields. It then hands the same map to the helper chosen by
 * the shape key. Each helper reads its own section sizes and returns ["0","0"] when any required
 * one is zero. Otherwise it derives total weight from length, or total length from weight, and
 * posts both figures as result after roundDecimals truncates them to two decimals.
 */
package com.quatadex.advancedmetalcalculator.presentation.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatadex.advancedmetalcalculator.constants.AMOUNT
import com.quatadex.advancedmetalcalculator.constants.CIRCLE
import com.quatadex.advancedmetalcalculator.constants.DENSITY
import com.quatadex.advancedmetalcalculator.constants.HEXAGON
import com.quatadex.advancedmetalcalculator.constants.IS_LENGTH_ACTIVE
import com.quatadex.advancedmetalcalculator.constants.LENGTH
import com.quatadex.advancedmetalcalculator.constants.LIST
import com.quatadex.advancedmetalcalculator.constants.PIPE
import com.quatadex.advancedmetalcalculator.constants.PRICE
import com.quatadex.advancedmetalcalculator.constants.RECTANGLE
import com.quatadex.advancedmetalcalculator.constants.RECTANGULAR_TUBE
import com.quatadex.advancedmetalcalculator.constants.SECTION_A
import com.quatadex.advancedmetalcalculator.constants.SECTION_B
import com.quatadex.advancedmetalcalculator.constants.SECTION_C
import com.quatadex.advancedmetalcalculator.constants.SHAPE
import com.quatadex.advancedmetalcalculator.constants.SQUARE
import com.quatadex.advancedmetalcalculator.constants.SQUARE_TUBE
import com.quatadex.advancedmetalcalculator.constants.WEIGHT
import kotlin.math.pow

/**
 * The three LiveData values are written only by calculate, and MutableLiveData.value must be set
 * on the main thread.
 */
class ResultViewModel : ViewModel() {

    /**
     * These are parsed once per calculate call and read by every shape helper, so the helpers give
     * meaningful figures only after calculate has set them. A zero density makes the weight-mode
     * divisions produce Infinity or NaN, which roundDecimals turns into a large number or "0.0".
     */
    private var density: Double = 0.0
    private var price: Double = 0.0
    /**
     * This is the count of identical pieces. It is parsed with toInt, so a decimal string such as
     * "2.5" throws instead of rounding.
     */
    private var amount: Int = 0

    /**
     * Once set, this holds two strings: first the total weight in length mode or the total length
     * in weight mode, then the total price. It is null when the shape key matches no branch, and
     * calculate casts it back to MutableLiveData to write it.
     */
    val result: LiveData<List<String>?> by lazy {
        MutableLiveData<List<String>?>()
    }
    /**
     * This echoes the raw SHAPE value from the last calculate call, including null or unknown
     * keys.
     */
    val shape: LiveData<String?> by lazy {
        MutableLiveData<String?>()
    }
    /**
     * calculate always posts true or false here: true only when IS_LENGTH_ACTIVE is exactly
     * "true", and false for any other value or absence.
     */
    val isLengthActive: LiveData<Boolean?> by lazy {
        MutableLiveData<Boolean?>()
    }

    /**
     * Order matters here. shape and isLengthActive are posted before result, so an observer of
     * result can already read them, and the fields are set before any helper runs. A missing
     * density, price or amount hits !! and throws NullPointerException, and a non-numeric one
     * throws NumberFormatException, both before result changes.
     */
    fun calculate(parameters: MutableMap<String, String?>) {

        (shape as MutableLiveData).value = parameters[SHAPE]
        (isLengthActive as MutableLiveData).value = parameters[IS_LENGTH_ACTIVE] == "true"
        density = parameters[DENSITY]?.toDouble()!!
        price =
            parameters[PRICE]?.toDouble()!!
        amount =
            parameters[AMOUNT]?.toInt()!!
        (result as MutableLiveData).value = when (parameters[SHAPE]) {
            // A null or unknown shape falls through to else and sets result to null.
            LIST -> list(parameters)
            RECTANGLE -> rectangle(parameters)
            HEXAGON -> hexagon(parameters)
            SQUARE -> square(parameters)
            RECTANGULAR_TUBE -> rectangleTube(parameters)
            SQUARE_TUBE -> squareTube(parameters)
            CIRCLE -> circle(parameters)
            PIPE -> pipe(parameters)
            else -> null
        }
    }

    private fun circle(parameters: MutableMap<String, String?>): List<String> {
        val diameter = parameters[SECTION_A]?.toDouble() ?: 0.0

        // A zero or missing diameter returns the zero pair before any weight-mode division can
        // divide by it.
        if (diameter == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            // Weight covers all pieces and price is per unit weight. Example for rectangle: width
            // 2, height 3, density 1, length 4, amount 5 gives weight 2 * 3 * 12 * 4 * 5 = 1440.
            val weight = 9.42 * diameter.pow(2) * density * length * amount
            // In length mode, weight already includes amount, so price is not multiplied by amount
            // again.
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            // In weight mode, WEIGHT is treated as one piece's mass. Dividing it by the per-length
            // factor gives one piece's length, and both totals are then scaled by amount.
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            val length = weight / (9.42 * diameter.pow(2) * density)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    private fun square(parameters: MutableMap<String, String?>): List<String> {

        val a = parameters[SECTION_A]?.toDouble() ?: 0.0

        if (a == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            // Example: side 1, density 1, length 2 and amount 3 give 12 * 1 * 1 * 2 * 3 = 72, and
            // price 2 then gives 144.
            val weight = 12 * a.pow(2) * density * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            // This inverts the length formula. Weight 24 with side 1 and density 1 gives length 2,
            // so amount 3 reports "6.0", and price 2 gives 24 * 2 * 3 = "144.0".
            val length = weight / (12 * a.pow(2) * density)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    private fun pipe(parameters: MutableMap<String, String?>): List<String> {
        val outDiameter = parameters[SECTION_A]?.toDouble() ?: 0.0
        val inDiameter = parameters[SECTION_B]?.toDouble() ?: 0.0

        // Both diameters must be nonzero, because the factor uses their difference times the inner
        // diameter.
        if (outDiameter == 0.0 || inDiameter == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            // Example: outer 3, inner 1 and density 1 give (3 - 1) * 1 * 37.7 = 75.4 per unit
            // length, before length and amount are applied.
            val weight = (outDiameter - inDiameter) * inDiameter * density * 37.7 * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            val length = weight / ((outDiameter - inDiameter) * inDiameter * density * 37.7)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    private fun squareTube(parameters: MutableMap<String, String?>): List<String> {
        val diameterOut = parameters[SECTION_A]?.toDouble() ?: 0.0
        val thickness = parameters[SECTION_C]?.toDouble() ?: 0.0

        // SECTION_B is not read for this shape; only the outer size A and the thickness C enter
        // the formula.
        if (diameterOut == 0.0 || thickness == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            // Example: outer 5, thickness 1 and density 1 give 37.7 * 1 * 4 * 1.27 = 191.516 per
            // unit length.
            val weight = density * 37.7 * thickness * (diameterOut - thickness) * 1.27 * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            val length = weight / (density * 37.7 * thickness * (diameterOut - thickness) * 1.27)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    private fun rectangleTube(parameters: MutableMap<String, String?>): List<String> {
        val a = parameters[SECTION_A]?.toDouble() ?: 0.0
        val b = parameters[SECTION_B]?.toDouble() ?: 0.0
        val c = parameters[SECTION_C]?.toDouble() ?: 0.0

        // All three sizes must be nonzero, and C is taken twice off both A and B.
        if (b == 0.0 || c == 0.0 || a == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            // The outer area minus the inner area left after removing wall c from each side, times
            // the 12 inches of a foot. Example: a 4, b 3, c 1 gives (12 - 2) * 12 = 120 a foot.
            val weight =
                12 * (a * b * density - (a - 2 * c) * (b - 2 * c) * density) * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            // Here amount is applied inside this expression, so length already holds the total and
            // is added without a further multiply; the figure matches the other shapes' length *
            // amount.
            val length =
                weight / (12 * (a * b * density - (a - 2 * c) * (b - 2 * c) * density)) * amount
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    private fun hexagon(parameters: MutableMap<String, String?>): List<String> {
        val diameter = parameters[SECTION_A]?.toDouble() ?: 0.0

        if (diameter == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            // Example: diameter 2, density 1, length 1 and amount 1 give 10.4 * 4 = 41.6.
            val weight = 10.4 * diameter.pow(2) * density * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            val length = weight / (10.4 * diameter.pow(2) * density)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    private fun rectangle(parameters: MutableMap<String, String?>): List<String> {
        val height = parameters[SECTION_A]?.toDouble() ?: 0.0
        val width = parameters[SECTION_B]?.toDouble() ?: 0.0

        // SECTION_A is read as height and SECTION_B as width, and either being zero gives the zero
        // pair.
        if (width == 0.0 || height == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            val weight = 12 * width * height * density * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            val length = weight / (12 * width * height * density)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    /**
     * This uses the same section keys and the same formula as rectangle, so identical inputs give
     * identical output.
     */
    private fun list(parameters: MutableMap<String, String?>): List<String> {
        val height = parameters[SECTION_A]?.toDouble() ?: 0.0
        val width = parameters[SECTION_B]?.toDouble() ?: 0.0

        if (width == 0.0 || height == 0.0) return listOf("0", "0")

        val result = mutableListOf<String>()

        if (parameters[IS_LENGTH_ACTIVE] == "true") {
            val length = parameters[LENGTH]?.toDouble() ?: 0.0
            val weight = 12 * width * height * density * length * amount
            val priceOfResult = price * weight
            result.add(roundDecimals(weight))
            result.add(roundDecimals(priceOfResult))
        } else {
            val weight = parameters[WEIGHT]?.toDouble() ?: 0.0
            val length = weight / (12 * width * height * density)
            val priceOfResult = weight * price * amount
            result.add(roundDecimals(length * amount))
            result.add(roundDecimals(priceOfResult))
        }
        return result
    }

    // Truncates (not rounds) to two decimal places
    private fun roundDecimals(value: Double): String {
        // Example: 12.349 gives 1234.9, then 1234, then "12.34"; -1.239 gives "-1.23". NaN comes
        // out as "0.0". Large results keep their cents and print without an exponent.
        return ((value*100).toLong() / 100.0).toBigDecimal().toPlainString()
    }
}
