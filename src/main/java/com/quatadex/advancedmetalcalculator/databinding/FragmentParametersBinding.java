/*
 * Binds the fragment_parameters layout to typed fields, so callers reach each view through this
 * object instead of repeating findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. Bind looks up every required ID under that root in a fixed order and
 * calls the private constructor only after all of them are found, so no instance ever has a null
 * field. When a lookup fails, bind stops at that ID and throws a NullPointerException naming it.
 * The root must be a ConstraintLayout, because bind casts it before construction and getRoot
 * returns it.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

/**
 * Holds only final view references, set once in the constructor; it neither observes nor changes
 * the views, so reading a field is a plain field access.
 */
public final class FragmentParametersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View a;

  /**
   * Each field ending in InputError is an AppCompatImageView found by the matching _input_error
   * ID; there are nine of them: a, alloy, amount, b, c, length, metal, price and weight.
   */
  @NonNull
  public final AppCompatImageView aInputError;

  @NonNull
  public final AppCompatImageView alloyInputError;

  /**
   * Typed only as View, like a, b, c, length, price and weight, so a caller needs a cast to use
   * any method of a subclass.
   */
  @NonNull
  public final View amount;

  @NonNull
  public final AppCompatImageView amountInputError;

  @NonNull
  public final View b;

  @NonNull
  public final AppCompatImageView bInputError;

  /**
   * Bound as TextView, so the layout's button_calculate view must be a TextView or a subclass of
   * it; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView buttonCalculate;

  @NonNull
  public final TextView buttonClear;

  /**
   * A ConstraintLayout container rather than a single widget; its children get no fields here and
   * must be reached through this view.
   */
  @NonNull
  public final ConstraintLayout buttonNoAds;

  @NonNull
  public final View c;

  @NonNull
  public final AppCompatImageView cInputError;

  @NonNull
  public final AppCompatImageView imageSection;

  @NonNull
  public final View length;

  @NonNull
  public final AppCompatImageView lengthInputError;

  @NonNull
  public final AppCompatImageView metalInputError;

  /**
   * Parameters A, B and C each have four views: a LinearLayout container, a TextView
   * parameterXText, an AppCompatEditText parameterXValue and a TextView parameterXValueText.
   */
  @NonNull
  public final LinearLayout parameterA;

  @NonNull
  public final TextView parameterAText;

  @NonNull
  public final AppCompatEditText parameterAValue;

  @NonNull
  public final TextView parameterAValueText;

  /**
   * Alloy and metal differ from the other rows: each has only a LinearLayout and a TextView name,
   * with no AppCompatEditText field in this binding.
   */
  @NonNull
  public final LinearLayout parameterAlloy;

  @NonNull
  public final TextView parameterAlloyName;

  /**
   * Amount, length, price and weight each have a container, an AppCompatEditText value and a
   * TextView value text, without the separate parameterXText view that A, B and C carry.
   */
  @NonNull
  public final LinearLayout parameterAmount;

  @NonNull
  public final AppCompatEditText parameterAmountValue;

  @NonNull
  public final TextView parameterAmountValueText;

  @NonNull
  public final LinearLayout parameterB;

  @NonNull
  public final TextView parameterBText;

  @NonNull
  public final AppCompatEditText parameterBValue;

  @NonNull
  public final TextView parameterBValueText;

  @NonNull
  public final LinearLayout parameterC;

  @NonNull
  public final TextView parameterCText;

  @NonNull
  public final AppCompatEditText parameterCValue;

  @NonNull
  public final TextView parameterCValueText;

  @NonNull
  public final LinearLayout parameterLength;

  @NonNull
  public final AppCompatEditText parameterLengthValue;

  @NonNull
  public final TextView parameterLengthValueText;

  @NonNull
  public final LinearLayout parameterMetal;

  @NonNull
  public final TextView parameterMetalName;

  @NonNull
  public final LinearLayout parameterPrice;

  @NonNull
  public final AppCompatEditText parameterPriceValue;

  @NonNull
  public final TextView parameterPriceValueText;

  @NonNull
  public final LinearLayout parameterWeight;

  @NonNull
  public final AppCompatEditText parameterWeightValue;

  @NonNull
  public final TextView parameterWeightValueText;

  @NonNull
  public final View price;

  @NonNull
  public final AppCompatImageView priceInputError;

  /**
   * This is the androidx.appcompat Toolbar, so the layout's toolbar view must be that class or a
   * subclass, not the platform android.widget.Toolbar; otherwise bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View weight;

  @NonNull
  public final AppCompatImageView weightInputError;

  /**
   * Private, so bind is the only way to build an instance; it stores every argument without checks
   * because bind has already rejected every null.
   */
  private FragmentParametersBinding(@NonNull ConstraintLayout rootView, @NonNull View a,
      @NonNull AppCompatImageView aInputError, @NonNull AppCompatImageView alloyInputError,
      @NonNull View amount, @NonNull AppCompatImageView amountInputError, @NonNull View b,
      @NonNull AppCompatImageView bInputError, @NonNull TextView buttonCalculate,
      @NonNull TextView buttonClear, @NonNull ConstraintLayout buttonNoAds, @NonNull View c,
      @NonNull AppCompatImageView cInputError, @NonNull AppCompatImageView imageSection,
      @NonNull View length, @NonNull AppCompatImageView lengthInputError,
      @NonNull AppCompatImageView metalInputError, @NonNull LinearLayout parameterA,
      @NonNull TextView parameterAText, @NonNull AppCompatEditText parameterAValue,
      @NonNull TextView parameterAValueText, @NonNull LinearLayout parameterAlloy,
      @NonNull TextView parameterAlloyName, @NonNull LinearLayout parameterAmount,
      @NonNull AppCompatEditText parameterAmountValue, @NonNull TextView parameterAmountValueText,
      @NonNull LinearLayout parameterB, @NonNull TextView parameterBText,
      @NonNull AppCompatEditText parameterBValue, @NonNull TextView parameterBValueText,
      @NonNull LinearLayout parameterC, @NonNull TextView parameterCText,
      @NonNull AppCompatEditText parameterCValue, @NonNull TextView parameterCValueText,
      @NonNull LinearLayout parameterLength, @NonNull AppCompatEditText parameterLengthValue,
      @NonNull TextView parameterLengthValueText, @NonNull LinearLayout parameterMetal,
      @NonNull TextView parameterMetalName, @NonNull LinearLayout parameterPrice,
      @NonNull AppCompatEditText parameterPriceValue, @NonNull TextView parameterPriceValueText,
      @NonNull LinearLayout parameterWeight, @NonNull AppCompatEditText parameterWeightValue,
      @NonNull TextView parameterWeightValueText, @NonNull View price,
      @NonNull AppCompatImageView priceInputError, @NonNull Toolbar toolbar, @NonNull View weight,
      @NonNull AppCompatImageView weightInputError) {
    this.rootView = rootView;
    this.a = a;
    this.aInputError = aInputError;
    this.alloyInputError = alloyInputError;
    this.amount = amount;
    this.amountInputError = amountInputError;
    this.b = b;
    this.bInputError = bInputError;
    this.buttonCalculate = buttonCalculate;
    this.buttonClear = buttonClear;
    this.buttonNoAds = buttonNoAds;
    this.c = c;
    this.cInputError = cInputError;
    this.imageSection = imageSection;
    this.length = length;
    this.lengthInputError = lengthInputError;
    this.metalInputError = metalInputError;
    this.parameterA = parameterA;
    this.parameterAText = parameterAText;
    this.parameterAValue = parameterAValue;
    this.parameterAValueText = parameterAValueText;
    this.parameterAlloy = parameterAlloy;
    this.parameterAlloyName = parameterAlloyName;
    this.parameterAmount = parameterAmount;
    this.parameterAmountValue = parameterAmountValue;
    this.parameterAmountValueText = parameterAmountValueText;
    this.parameterB = parameterB;
    this.parameterBText = parameterBText;
    this.parameterBValue = parameterBValue;
    this.parameterBValueText = parameterBValueText;
    this.parameterC = parameterC;
    this.parameterCText = parameterCText;
    this.parameterCValue = parameterCValue;
    this.parameterCValueText = parameterCValueText;
    this.parameterLength = parameterLength;
    this.parameterLengthValue = parameterLengthValue;
    this.parameterLengthValueText = parameterLengthValueText;
    this.parameterMetal = parameterMetal;
    this.parameterMetalName = parameterMetalName;
    this.parameterPrice = parameterPrice;
    this.parameterPriceValue = parameterPriceValue;
    this.parameterPriceValueText = parameterPriceValueText;
    this.parameterWeight = parameterWeight;
    this.parameterWeightValue = parameterWeightValue;
    this.parameterWeightValueText = parameterWeightValueText;
    this.price = price;
    this.priceInputError = priceInputError;
    this.toolbar = toolbar;
    this.weight = weight;
    this.weightInputError = weightInputError;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater cannot turn the root's layout_
   * attributes into layout params; whatever container the caller later adds the view to supplies
   * its own defaults.
   */
  @NonNull
  public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params from the XML; it must be non-null
   * whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately, because inflating with attach set to true would
    // return the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so in the attach case the view is already in the parent even if
    // bind then throws for a missing ID.
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere, as long as its subtree holds all 49
   * required IDs and rootView is a ConstraintLayout.
   */
  @NonNull
  public static FragmentParametersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that failed, which the code after the block turns into a name.
    int id;
    // The labeled block serves as a forward jump: any failed lookup breaks out to the error path,
    // and the return is reached only when every lookup succeeds, so the block never completes
    // normally.
    missingId: {
      id = R.id.a;
      // findViewById returns the first match in rootView or its descendants, so if the layout has
      // a duplicate ID, whichever occurrence is found first gets bound.
      View a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.a_input_error;
      // findViewById is generic, so its result is cast to the local's type on assignment; a view
      // with this ID but another class throws ClassCastException instead of taking the missing-ID
      // path.
      AppCompatImageView aInputError = rootView.findViewById(id);
      if (aInputError == null) {
        break missingId;
      }

      id = R.id.alloy_input_error;
      AppCompatImageView alloyInputError = rootView.findViewById(id);
      if (alloyInputError == null) {
        break missingId;
      }

      id = R.id.amount;
      View amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_input_error;
      AppCompatImageView amountInputError = rootView.findViewById(id);
      if (amountInputError == null) {
        break missingId;
      }

      id = R.id.b;
      View b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.b_input_error;
      AppCompatImageView bInputError = rootView.findViewById(id);
      if (bInputError == null) {
        break missingId;
      }

      id = R.id.button_calculate;
      TextView buttonCalculate = rootView.findViewById(id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.button_clear;
      TextView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_no_ads;
      ConstraintLayout buttonNoAds = rootView.findViewById(id);
      if (buttonNoAds == null) {
        break missingId;
      }

      id = R.id.c;
      View c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.c_input_error;
      AppCompatImageView cInputError = rootView.findViewById(id);
      if (cInputError == null) {
        break missingId;
      }

      id = R.id.image_section;
      AppCompatImageView imageSection = rootView.findViewById(id);
      if (imageSection == null) {
        break missingId;
      }

      id = R.id.length;
      View length = rootView.findViewById(id);
      if (length == null) {
        break missingId;
      }

      id = R.id.length_input_error;
      AppCompatImageView lengthInputError = rootView.findViewById(id);
      if (lengthInputError == null) {
        break missingId;
      }

      id = R.id.metal_input_error;
      AppCompatImageView metalInputError = rootView.findViewById(id);
      if (metalInputError == null) {
        break missingId;
      }

      id = R.id.parameter_a;
      LinearLayout parameterA = rootView.findViewById(id);
      if (parameterA == null) {
        break missingId;
      }

      id = R.id.parameter_a_text;
      TextView parameterAText = rootView.findViewById(id);
      if (parameterAText == null) {
        break missingId;
      }

      id = R.id.parameter_a_value;
      AppCompatEditText parameterAValue = rootView.findViewById(id);
      if (parameterAValue == null) {
        break missingId;
      }

      id = R.id.parameter_a_value_text;
      TextView parameterAValueText = rootView.findViewById(id);
      if (parameterAValueText == null) {
        break missingId;
      }

      id = R.id.parameter_alloy;
      LinearLayout parameterAlloy = rootView.findViewById(id);
      if (parameterAlloy == null) {
        break missingId;
      }

      id = R.id.parameter_alloy_name;
      TextView parameterAlloyName = rootView.findViewById(id);
      if (parameterAlloyName == null) {
        break missingId;
      }

      id = R.id.parameter_amount;
      LinearLayout parameterAmount = rootView.findViewById(id);
      if (parameterAmount == null) {
        break missingId;
      }

      id = R.id.parameter_amount_value;
      AppCompatEditText parameterAmountValue = rootView.findViewById(id);
      if (parameterAmountValue == null) {
        break missingId;
      }

      id = R.id.parameter_amount_value_text;
      TextView parameterAmountValueText = rootView.findViewById(id);
      if (parameterAmountValueText == null) {
        break missingId;
      }

      id = R.id.parameter_b;
      LinearLayout parameterB = rootView.findViewById(id);
      if (parameterB == null) {
        break missingId;
      }

      id = R.id.parameter_b_text;
      TextView parameterBText = rootView.findViewById(id);
      if (parameterBText == null) {
        break missingId;
      }

      id = R.id.parameter_b_value;
      AppCompatEditText parameterBValue = rootView.findViewById(id);
      if (parameterBValue == null) {
        break missingId;
      }

      id = R.id.parameter_b_value_text;
      TextView parameterBValueText = rootView.findViewById(id);
      if (parameterBValueText == null) {
        break missingId;
      }

      id = R.id.parameter_c;
      LinearLayout parameterC = rootView.findViewById(id);
      if (parameterC == null) {
        break missingId;
      }

      id = R.id.parameter_c_text;
      TextView parameterCText = rootView.findViewById(id);
      if (parameterCText == null) {
        break missingId;
      }

      id = R.id.parameter_c_value;
      AppCompatEditText parameterCValue = rootView.findViewById(id);
      if (parameterCValue == null) {
        break missingId;
      }

      id = R.id.parameter_c_value_text;
      TextView parameterCValueText = rootView.findViewById(id);
      if (parameterCValueText == null) {
        break missingId;
      }

      id = R.id.parameter_length;
      LinearLayout parameterLength = rootView.findViewById(id);
      if (parameterLength == null) {
        break missingId;
      }

      id = R.id.parameter_length_value;
      AppCompatEditText parameterLengthValue = rootView.findViewById(id);
      if (parameterLengthValue == null) {
        break missingId;
      }

      id = R.id.parameter_length_value_text;
      TextView parameterLengthValueText = rootView.findViewById(id);
      if (parameterLengthValueText == null) {
        break missingId;
      }

      id = R.id.parameter_metal;
      LinearLayout parameterMetal = rootView.findViewById(id);
      if (parameterMetal == null) {
        break missingId;
      }

      id = R.id.parameter_metal_name;
      TextView parameterMetalName = rootView.findViewById(id);
      if (parameterMetalName == null) {
        break missingId;
      }

      id = R.id.parameter_price;
      LinearLayout parameterPrice = rootView.findViewById(id);
      if (parameterPrice == null) {
        break missingId;
      }

      id = R.id.parameter_price_value;
      AppCompatEditText parameterPriceValue = rootView.findViewById(id);
      if (parameterPriceValue == null) {
        break missingId;
      }

      id = R.id.parameter_price_value_text;
      TextView parameterPriceValueText = rootView.findViewById(id);
      if (parameterPriceValueText == null) {
        break missingId;
      }

      id = R.id.parameter_weight;
      LinearLayout parameterWeight = rootView.findViewById(id);
      if (parameterWeight == null) {
        break missingId;
      }

      id = R.id.parameter_weight_value;
      AppCompatEditText parameterWeightValue = rootView.findViewById(id);
      if (parameterWeightValue == null) {
        break missingId;
      }

      id = R.id.parameter_weight_value_text;
      TextView parameterWeightValueText = rootView.findViewById(id);
      if (parameterWeightValueText == null) {
        break missingId;
      }

      id = R.id.price;
      View price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_input_error;
      AppCompatImageView priceInputError = rootView.findViewById(id);
      if (priceInputError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weight;
      View weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_input_error;
      AppCompatImageView weightInputError = rootView.findViewById(id);
      if (weightInputError == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-ID message.
      return new FragmentParametersBinding((ConstraintLayout) rootView, a, aInputError,
          alloyInputError, amount, amountInputError, b, bInputError, buttonCalculate, buttonClear,
          buttonNoAds, c, cInputError, imageSection, length, lengthInputError, metalInputError,
          parameterA, parameterAText, parameterAValue, parameterAValueText, parameterAlloy,
          parameterAlloyName, parameterAmount, parameterAmountValue, parameterAmountValueText,
          parameterB, parameterBText, parameterBValue, parameterBValueText, parameterC,
          parameterCText, parameterCValue, parameterCValueText, parameterLength,
          parameterLengthValue, parameterLengthValueText, parameterMetal, parameterMetalName,
          parameterPrice, parameterPriceValue, parameterPriceValueText, parameterWeight,
          parameterWeightValue, parameterWeightValueText, price, priceInputError, toolbar, weight,
          weightInputError);
    }
    // getResourceName gives the package:type/entry form, so a missing parameter_price_value yields
    // a message ending in ':id/parameter_price_value'. Only the first missing ID in lookup order
    // is reported: a layout lacking both a and toolbar names only a.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the method declares nothing and a missing view only shows up as a
    // failure at runtime, on the first bind of a bad layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
