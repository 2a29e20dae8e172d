/*
 * View binding for the clear-all layout, holding its three text views: a cancel button, an OK
 * button and an alert text. inflate builds the tree and calls bind, which looks each view up by ID
 * in a fixed order and either returns the wrapper or throws for the first ID not found.
 */
package com.quatadex.advancedmetalcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatadex.advancedmetalcalculator.R;

public final class FragmentClearAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView textAlertClear;

  private FragmentClearAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonOk, @NonNull TextView textAlertClear) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.textAlertClear = textAlertClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed; for
    // example, if button_ok is absent, the message reports the button_ok resource name even though
    // button_cancel was found.
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = (TextView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = (TextView) rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_alert_clear;
      TextView textAlertClear = (TextView) rootView.findViewById(id);
      if (textAlertClear == null) {
        break missingId;
      }

      return new FragmentClearAllBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          textAlertClear);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
