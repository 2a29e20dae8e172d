/*
 * Shared string keys for the app: metal-versus-alloy type tags, parameter names, metal and alloy
 * names, shape names, flags, Bundle keys and section letters.
 */
package com.quatadex.advancedmetalcalculator.constants

/**
 * SharedViewModel.setSelectedItem matches its type argument against METAL and ALLOY to pick which
 * selection LiveData receives a name.
 */
const val METAL = "metal"
const val ALLOY = "alloy"

const val DENSITY = "density"
const val SHAPE = "shape"
const val AMOUNT = "amount"
const val LENGTH = "length"
const val WEIGHT = "weight"
const val PRICE = "price"

const val ALUMINUM = "aluminum"
const val BRASS = "brass"
const val BRONZE = "bronze"
const val COPPER = "copper"
const val STAINLESS = "stainless"
const val STEEL = "steel"
const val TITANIUM = "titanium"
const val ZINC = "zinc"

const val COPPER_ALLOYS = "copperAlloys"
const val ALLOY_STEEL = "alloySteel"

const val PIPE = "pipe"
const val RECTANGULAR_TUBE = "rectangularTube"
const val SQUARE_TUBE = "squareTube"
const val CIRCLE = "circle"
const val RECTANGLE = "rectangle"
const val HEXAGON = "hexagon"
const val SQUARE = "square"

const val LIST = "list"

const val IS_LENGTH_ACTIVE = "isLengthActive"

const val BUNDLE_METAL_ALLOY_KEY = "bundleMetalAlloyKey"
const val BUNDLE_SHAPE_KEY = "bundleShapeKey"
const val BUNDLE_SELECTED_METAL_KEY = "bundleSelectedMetalKey"
const val BUNDLE_SELECTED_ALLOY_KEY = "bundleSelectedAlloyKey"

/**
 * Section identifiers are the single lowercase letters a, b and c.
 */
const val SECTION_A = "a"
const val SECTION_B = "b"
const val SECTION_C = "c"
