/*
 * Holds the input state of the parameters screen. setParametersShape maps a shape label to a
 * constant and publishes the section labels and section drawable for it; checkParameters then
 * validates the form against those labels. Invalid fields go out as a list of field keys in
 * wrongData, while a valid form is packed into readyData together with a density read from a
 * bundled JSON asset. setParametersShape should run before checkParameters, because the number of
 * checked sections comes from parametersShape. isLengthActive chooses whether length or weight is
 * validated, and selectMetal pulses isClearAlloy when the metal changes.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.constants.ALLOY
import com.quatadex.advancedmetalcalculator.constants.ALLOY_STEEL
import com.quatadex.advancedmetalcalculator.constants.ALUMINUM
import com.quatadex.advancedmetalcalculator.constants.AMOUNT
import com.quatadex.advancedmetalcalculator.constants.BRASS
import com.quatadex.advancedmetalcalculator.constants.BRONZE
import com.quatadex.advancedmetalcalculator.constants.CIRCLE
import com.quatadex.advancedmetalcalculator.constants.COPPER
import com.quatadex.advancedmetalcalculator.constants.COPPER_ALLOYS
import com.quatadex.advancedmetalcalculator.constants.DENSITY
import com.quatadex.advancedmetalcalculator.constants.HEXAGON
import com.quatadex.advancedmetalcalculator.constants.IS_LENGTH_ACTIVE
import com.quatadex.advancedmetalcalculator.constants.LENGTH
import com.quatadex.advancedmetalcalculator.constants.LIST
import com.quatadex.advancedmetalcalculator.constants.METAL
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
import com.quatadex.advancedmetalcalculator.constants.STAINLESS
import com.quatadex.advancedmetalcalculator.constants.STEEL
import com.quatadex.advancedmetalcalculator.constants.TITANIUM
import com.quatadex.advancedmetalcalculator.constants.WEIGHT
import com.quatadex.advancedmetalcalculator.constants.ZINC

import org.json.JSONObject

class ParametersViewModel : ViewModel() {

    /**
     * Internal constant of the current shape, or null when the last label matched none.
     */
    private var shape: String? = null
    /**
     * Last metal passed to selectMetal; it stays null until the first call.
     */
    private var selectedMetal: String? = null

    /**
     * Section labels the form should ask for. Its size (1, 2 or 3) drives which sections
     * checkParameters validates.
     */
    val parametersShape: LiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    val imagesShape: LiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Matching uses localized strings, so shape must equal the text of one of these resources. For
     * example, the pipe label yields PIPE, labels [a, b] and the pipe drawable, while an unmatched
     * label gives null labels and image 0.
     */
    fun setParametersShape(shape: String?, context: Context) {
        this.shape = when (shape) {
            context.getString(R.string.circle) -> CIRCLE
            context.getString(R.string.square) -> SQUARE
            context.getString(R.string.pipe) -> PIPE
            context.getString(R.string.square_tube) -> SQUARE_TUBE
            context.getString(R.string.rectangular_tube) -> RECTANGULAR_TUBE
            context.getString(R.string.hexagon) -> HEXAGON
            context.getString(R.string.list) -> LIST
            context.getString(R.string.rectangle) -> RECTANGLE
            else -> null
        }
        (parametersShape as MutableLiveData<List<String>>).value = when (this.shape) {
            CIRCLE -> parametersCircle(context)
            SQUARE -> parametersSquare(context)
            HEXAGON -> parametersHexagon(context)
            PIPE -> parametersPipe(context)
            SQUARE_TUBE -> parametersSquareTube(context)
            RECTANGLE -> parametersRectangle(context)
            LIST -> parametersList(context)
            RECTANGULAR_TUBE -> parametersRectangularTube(context)
            else -> null
        }
        (imagesShape as MutableLiveData<Int>).value = when (this.shape) {
            CIRCLE -> R.drawable.ic_circle_section
            SQUARE -> R.drawable.ic_square_section
            HEXAGON -> R.drawable.ic_hexagon_section
            PIPE -> R.drawable.ic_pipe_section
            SQUARE_TUBE -> R.drawable.ic_square_tube_section
            RECTANGLE -> R.drawable.ic_rectangle_section
            LIST -> R.drawable.ic_list_section
            RECTANGULAR_TUBE -> R.drawable.ic_rectangular_tube_section
            else -> 0
        }
    }

    /**
     * Circle, square and hexagon need only side a; pipe, rectangle and list need a and b; square
     * tube needs a and c; rectangular tube needs all three.
     */
    private fun parametersCircle(context: Context) = listOf(context.getString(R.string.a))
    private fun parametersSquare(context: Context) = parametersCircle(context)
    private fun parametersHexagon(context: Context) = parametersCircle(context)
    private fun parametersPipe(context: Context) =
        listOf(context.getString(R.string.a), context.getString(R.string.b))

    private fun parametersSquareTube(context: Context) =
        listOf(context.getString(R.string.a), context.getString(R.string.c))

    private fun parametersRectangle(context: Context) = parametersPipe(context)
    private fun parametersList(context: Context) = parametersPipe(context)
    private fun parametersRectangularTube(context: Context) =
        listOf(
            context.getString(R.string.a),
            context.getString(R.string.b),
            context.getString(R.string.c)
        )

    val wrongData: LiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }
    val readyData: LiveData<Map<String, String>> by lazy {
        MutableLiveData<Map<String, String>>()
    }

    private var isLengthActive = true

    /**
     * Each argument is raw field text. A metal or alloy equal to its placeholder string counts as
     * not selected and is flagged.
     */
    fun checkParameters(
        metal: String,
        alloy: String,
        a: String,
        b: String,
        c: String,
        amount: String,
        price: String,
        length: String,
        weight: String,
        context: Context
    ) {
        val wrongList = arrayListOf<String>()

        if (metal == context.getString(R.string.metal)) wrongList.add(
            METAL
        )
        if (alloy == context.getString(R.string.alloy)) wrongList.add(
            ALLOY
        )
        // a is always checked, and b and c only as the current labels demand, so fields the shape
        // does not use may hold any text.
        checkParameter(a, SECTION_A, wrongList)
        if (parametersShape.value?.size == 3) {
            checkParameter(b, SECTION_B, wrongList)
            checkParameter(c, SECTION_C, wrongList)
        } else if (parametersShape.value?.size == 2) {
            // With two sections the second label tells them apart: pipe, rectangle and list use b,
            // and square tube uses c.
            if (parametersShape.value?.get(1) == context.getString(R.string.b))
                checkParameter(b, SECTION_B, wrongList)
            else
                checkParameter(c, SECTION_C, wrongList)
        }
        // Amount must be digits only. The empty check is needed because an empty string passes
        // isDigitsOnly. For example, "3" passes, while "3.5" or "-1" is flagged.
        if (!TextUtils.isDigitsOnly(amount) || amount == "") wrongList.add(
            AMOUNT
        )
        checkParameter(price, PRICE, wrongList)
        // Only one of length and weight is validated, according to the last isLengthActive call.
        // The other value is still copied into readyData unchecked.
        if (isLengthActive)
            checkParameter(length, LENGTH, wrongList)
        else
            checkParameter(weight, WEIGHT, wrongList)

        if (wrongList.isEmpty()) {
            // The density lookup runs only after validation, so metal and alloy are known not to
            // be the placeholders here.
            val density = readFromJson(metal, alloy, context)
            // When shape is null, a valid form produces no LiveData update at all.
            if (shape != null)
                (readyData as MutableLiveData<Map<String, String>>).value =
                    mutableMapOf(
                        SHAPE to shape!!,
                        METAL to metal,
                        ALLOY to alloy,
                        SECTION_A to a,
                        SECTION_B to b,
                        SECTION_C to c,
                        AMOUNT to amount,
                        PRICE to price,
                        LENGTH to length,
                        WEIGHT to weight,
                        DENSITY to density,
                        IS_LENGTH_ACTIVE to isLengthActive.toString()
                    )

        } else
            (wrongData as MutableLiveData<List<String>>).value = wrongList

    }

    /**
     * Reads the whole asset into memory, parses it, picks the object for the selected metal by its
     * localized name, and returns the alloy's entry as a string. A missing key makes JSONObject
     * throw JSONException, which is not caught here.
     */
    private fun readFromJson(metal: String, alloy: String, context: Context): String {
        val stream = context.assets.open("MetalDensity.json")
        val size = stream.available()
        val buffer = ByteArray(size)
        stream.read(buffer)
        stream.close()
        val jsonStr = String(buffer, charset = Charsets.UTF_8)

        val json = JSONObject(jsonStr)
        val jsonAlloy = when (metal) {
            context.getString(R.string.aluminum) -> json.getJSONObject(ALUMINUM)
            context.getString(R.string.brass) -> json.getJSONObject(BRASS)
            context.getString(R.string.bronze) -> json.getJSONObject(BRONZE)
            context.getString(R.string.titanium) -> json.getJSONObject(TITANIUM)
            context.getString(R.string.steel) -> json.getJSONObject(STEEL)
            context.getString(R.string.magnesium) -> json.getJSONObject("magnesium")
            context.getString(R.string.zinc) -> json.getJSONObject(ZINC)
            context.getString(R.string.stainless) -> json.getJSONObject(STAINLESS)
            context.getString(R.string.copper) -> json.getJSONObject(COPPER)
            context.getString(R.string.copper_alloys) -> json.getJSONObject(COPPER_ALLOYS)
            context.getString(R.string.nickel) -> json.getJSONObject("nickel")
            context.getString(R.string.alloy_steel) -> json.getJSONObject(ALLOY_STEEL)
            else -> json.getJSONObject("")
        }
        return jsonAlloy.getString(alloy)
    }

    /**
     * The comma is turned into a dot so both decimal marks work: "2,5" parses as 2.5 and passes,
     * while "1,2,3" becomes "1.2.3", fails, and adds type to wrongList.
     */
    private fun checkParameter(parameter: String, type: String, wrongList: MutableList<String>) {
        try {
            parameter.replace(",", ".").toDouble()
        } catch (e: NumberFormatException) {
            wrongList.add(type)
        }
    }

    /**
     * Observers receive null after this call and must skip it rather than treat it as an error
     * list.
     */
    fun clearWrongList() {
        (wrongData as MutableLiveData<List<String>>).value = null
    }

    /**
     * Decides which of length and weight the next checkParameters call validates; it starts as
     * true, so length is checked by default.
     */
    fun isLengthActive(status: Boolean) {
        isLengthActive = status
    }

    /**
     * Observers receive null after this call and must skip it rather than treat it as a result.
     */
    fun clearReadyData() {
        (readyData as MutableLiveData<Map<String, String>>).value = null
    }

    val isClearAlloy: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The first call only records the metal. Later calls with a different name set isClearAlloy to
     * true and then straight back to false, so active observers see a one-off true while the
     * stored value stays false. Repeating the same name does nothing.
     */
    fun selectMetal(name: String) {
        if (selectedMetal == null) selectedMetal = name
        if (selectedMetal != name) {
            selectedMetal = name
            (isClearAlloy as MutableLiveData<Boolean>).value = true
            (isClearAlloy as MutableLiveData<Boolean>).value = false
        }
    }
}
