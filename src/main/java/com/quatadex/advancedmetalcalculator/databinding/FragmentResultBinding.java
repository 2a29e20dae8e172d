/*
 * Gives typed access to the views of the fragment_result layout so callers do not repeat their own
 * id lookups. A caller gets an instance in one of two ways: from inflate, which builds the layout
 * and hands its root to bind, or by calling bind directly on a view tree that was inflated
 * elsewhere. bind looks up the twenty-nine child ids in a fixed order and stops at the first one
 * that is absent. When all are found, it passes the root and every view to the private
 * constructor, and the fields stay fixed for the life of the object.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class FragmentResultBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout to fill this field, so the root of fragment_result must be that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant whose id is the snake_case form of the field's name;
   * for example, buttonNoAds comes from R.id.button_no_ads. All are final and set once. None can
   * be null, because bind builds the object only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout buttonNoAds;

  @NonNull
  public final TextView buttonOk;

  /**
   * parameterAText and parameterAValue are looked up from the root, not from inside this
   * LinearLayout, so the binding does not check that they are its children.
   */
  @NonNull
  public final LinearLayout parameterA;

  @NonNull
  public final TextView parameterAText;

  @NonNull
  public final TextView parameterAValue;

  @NonNull
  public final LinearLayout parameterAlloy;

  @NonNull
  public final TextView parameterAlloyName;

  @NonNull
  public final LinearLayout parameterAmount;

  @NonNull
  public final TextView parameterAmountValue;

  @NonNull
  public final LinearLayout parameterB;

  @NonNull
  public final TextView parameterBText;

  @NonNull
  public final TextView parameterBValue;

  @NonNull
  public final LinearLayout parameterC;

  @NonNull
  public final TextView parameterCText;

  @NonNull
  public final TextView parameterCValue;

  @NonNull
  public final LinearLayout parameterLength;

  @NonNull
  public final TextView parameterLengthValue;

  @NonNull
  public final LinearLayout parameterMetal;

  @NonNull
  public final TextView parameterMetalName;

  @NonNull
  public final LinearLayout parameterPrice;

  @NonNull
  public final TextView parameterPriceValue;

  @NonNull
  public final LinearLayout parameterWeight;

  @NonNull
  public final TextView parameterWeightValue;

  /**
   * This field is typed as the appcompat Toolbar, so the view with id toolbar in this layout must
   * be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout totalLengthWeight;

  @NonNull
  public final TextView totalLengthWeightTitle;

  @NonNull
  public final TextView totalLengthWeightValue;

  @NonNull
  public final LinearLayout totalPrice;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. It only stores each reference in the matching field.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNoAds, @NonNull TextView buttonOk,
      @NonNull LinearLayout parameterA, @NonNull TextView parameterAText,
      @NonNull TextView parameterAValue, @NonNull LinearLayout parameterAlloy,
      @NonNull TextView parameterAlloyName, @NonNull LinearLayout parameterAmount,
      @NonNull TextView parameterAmountValue, @NonNull LinearLayout parameterB,
      @NonNull TextView parameterBText, @NonNull TextView parameterBValue,
      @NonNull LinearLayout parameterC, @NonNull TextView parameterCText,
      @NonNull TextView parameterCValue, @NonNull LinearLayout parameterLength,
      @NonNull TextView parameterLengthValue, @NonNull LinearLayout parameterMetal,
      @NonNull TextView parameterMetalName, @NonNull LinearLayout parameterPrice,
      @NonNull TextView parameterPriceValue, @NonNull LinearLayout parameterWeight,
      @NonNull TextView parameterWeightValue, @NonNull Toolbar toolbar,
      @NonNull LinearLayout totalLengthWeight, @NonNull TextView totalLengthWeightTitle,
      @NonNull TextView totalLengthWeightValue, @NonNull LinearLayout totalPrice,
      @NonNull TextView totalPriceValue) {
    this.rootView = rootView;
    this.buttonNoAds = buttonNoAds;
    this.buttonOk = buttonOk;
    this.parameterA = parameterA;
    this.parameterAText = parameterAText;
    this.parameterAValue = parameterAValue;
    this.parameterAlloy = parameterAlloy;
    this.parameterAlloyName = parameterAlloyName;
    this.parameterAmount = parameterAmount;
    this.parameterAmountValue = parameterAmountValue;
    this.parameterB = parameterB;
    this.parameterBText = parameterBText;
    this.parameterBValue = parameterBValue;
    this.parameterC = parameterC;
    this.parameterCText = parameterCText;
    this.parameterCValue = parameterCValue;
    this.parameterLength = parameterLength;
    this.parameterLengthValue = parameterLengthValue;
    this.parameterMetal = parameterMetal;
    this.parameterMetalName = parameterMetalName;
    this.parameterPrice = parameterPrice;
    this.parameterPriceValue = parameterPriceValue;
    this.parameterWeight = parameterWeight;
    this.parameterWeightValue = parameterWeightValue;
    this.toolbar = toolbar;
    this.totalLengthWeight = totalLengthWeight;
    this.totalLengthWeightTitle = totalLengthWeightTitle;
    this.totalLengthWeightValue = totalLengthWeightValue;
    this.totalPrice = totalPrice;
    this.totalPriceValue = totalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view bind received, so getRoot().findViewById searches the same tree the
    // public fields were taken from.
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Without a parent, the layout parameters declared on the layout's
    // root are not applied until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given. The parent still
    // supplies layout parameters, but the call returns the layout's own root instead of the
    // parent, and bind needs that root to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // Attaching is done here by hand. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the labelled block, it still holds
    // the id that was not found.
    int id;
    // The labelled block works as a forward jump: every failed lookup breaks to the code after the
    // block and skips the return. Lookups run in field order, so the first absent id decides the
    // message. For example, if button_no_ads is found but button_ok is not, id equals
    // R.id.button_ok at the break.
    missingId: {
      id = R.id.button_no_ads;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is not a ConstraintLayout, the cast throws ClassCastException, which is a separate failure
      // from the null check below.
      ConstraintLayout buttonNoAds = (ConstraintLayout) rootView.findViewById(id);
      if (buttonNoAds == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = (TextView) rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.parameter_a;
      LinearLayout parameterA = (LinearLayout) rootView.findViewById(id);
      if (parameterA == null) {
        break missingId;
      }

      id = R.id.parameter_a_text;
      TextView parameterAText = (TextView) rootView.findViewById(id);
      if (parameterAText == null) {
        break missingId;
      }

      id = R.id.parameter_a_value;
      TextView parameterAValue = (TextView) rootView.findViewById(id);
      if (parameterAValue == null) {
        break missingId;
      }

      id = R.id.parameter_alloy;
      LinearLayout parameterAlloy = (LinearLayout) rootView.findViewById(id);
      if (parameterAlloy == null) {
        break missingId;
      }

      id = R.id.parameter_alloy_name;
      TextView parameterAlloyName = (TextView) rootView.findViewById(id);
      if (parameterAlloyName == null) {
        break missingId;
      }

      id = R.id.parameter_amount;
      LinearLayout parameterAmount = (LinearLayout) rootView.findViewById(id);
      if (parameterAmount == null) {
        break missingId;
      }

      id = R.id.parameter_amount_value;
      TextView parameterAmountValue = (TextView) rootView.findViewById(id);
      if (parameterAmountValue == null) {
        break missingId;
      }

      id = R.id.parameter_b;
      LinearLayout parameterB = (LinearLayout) rootView.findViewById(id);
      if (parameterB == null) {
        break missingId;
      }

      id = R.id.parameter_b_text;
      TextView parameterBText = (TextView) rootView.findViewById(id);
      if (parameterBText == null) {
        break missingId;
      }

      id = R.id.parameter_b_value;
      TextView parameterBValue = (TextView) rootView.findViewById(id);
      if (parameterBValue == null) {
        break missingId;
      }

      id = R.id.parameter_c;
      LinearLayout parameterC = (LinearLayout) rootView.findViewById(id);
      if (parameterC == null) {
        break missingId;
      }

      id = R.id.parameter_c_text;
      TextView parameterCText = (TextView) rootView.findViewById(id);
      if (parameterCText == null) {
        break missingId;
      }

      id = R.id.parameter_c_value;
      TextView parameterCValue = (TextView) rootView.findViewById(id);
      if (parameterCValue == null) {
        break missingId;
      }

      id = R.id.parameter_length;
      LinearLayout parameterLength = (LinearLayout) rootView.findViewById(id);
      if (parameterLength == null) {
        break missingId;
      }

      id = R.id.parameter_length_value;
      TextView parameterLengthValue = (TextView) rootView.findViewById(id);
      if (parameterLengthValue == null) {
        break missingId;
      }

      id = R.id.parameter_metal;
      LinearLayout parameterMetal = (LinearLayout) rootView.findViewById(id);
      if (parameterMetal == null) {
        break missingId;
      }

      id = R.id.parameter_metal_name;
      TextView parameterMetalName = (TextView) rootView.findViewById(id);
      if (parameterMetalName == null) {
        break missingId;
      }

      id = R.id.parameter_price;
      LinearLayout parameterPrice = (LinearLayout) rootView.findViewById(id);
      if (parameterPrice == null) {
        break missingId;
      }

      id = R.id.parameter_price_value;
      TextView parameterPriceValue = (TextView) rootView.findViewById(id);
      if (parameterPriceValue == null) {
        break missingId;
      }

      id = R.id.parameter_weight;
      LinearLayout parameterWeight = (LinearLayout) rootView.findViewById(id);
      if (parameterWeight == null) {
        break missingId;
      }

      id = R.id.parameter_weight_value;
      TextView parameterWeightValue = (TextView) rootView.findViewById(id);
      if (parameterWeightValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_length_weight;
      LinearLayout totalLengthWeight = (LinearLayout) rootView.findViewById(id);
      if (totalLengthWeight == null) {
        break missingId;
      }

      id = R.id.total_length_weight_title;
      TextView totalLengthWeightTitle = (TextView) rootView.findViewById(id);
      if (totalLengthWeightTitle == null) {
        break missingId;
      }

      id = R.id.total_length_weight_value;
      TextView totalLengthWeightValue = (TextView) rootView.findViewById(id);
      if (totalLengthWeightValue == null) {
        break missingId;
      }

      id = R.id.total_price;
      LinearLayout totalPrice = (LinearLayout) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_value;
      TextView totalPriceValue = (TextView) rootView.findViewById(id);
      if (totalPriceValue == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. rootView itself is cast here, so a
      // root of any other type still throws ClassCastException after every child was found.
      return new FragmentResultBinding((ConstraintLayout) rootView, buttonNoAds, buttonOk,
          parameterA, parameterAText, parameterAValue, parameterAlloy, parameterAlloyName,
          parameterAmount, parameterAmountValue, parameterB, parameterBText, parameterBValue,
          parameterC, parameterCText, parameterCValue, parameterLength, parameterLengthValue,
          parameterMetal, parameterMetalName, parameterPrice, parameterPriceValue, parameterWeight,
          parameterWeightValue, toolbar, totalLengthWeight, totalLengthWeightTitle,
          totalLengthWeightValue, totalPrice, totalPriceValue);
    }
    // Runs only after a break. getResourceName turns the saved int id back into its
    // package:type/entry name for the message. The local String can share the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull result true. A caller that
    // wants to tolerate a layout lacking one of these ids must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
