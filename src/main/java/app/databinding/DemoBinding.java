/*
 * Gives typed references to the logo image and the four text views of the activity_demo layout.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in order and
 * returns a binding only when all five are found; otherwise it throws, naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

public final class DemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNavigate;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The parameters are in the same order as the arguments bind passes. Four of them are
   * AppCompatTextView, so swapping any two would still compile.
   */
  private DemoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNavigate, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNavigate = tvNavigate;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root for bind. Attaching is done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // A null from any lookup breaks out of this block. Only a full set of five found views reaches
    // the return.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      AppCompatTextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws a
      // ClassCastException here.
      return new DemoBinding((RelativeLayout) rootView, ivLogo, tvDescription, tvName, tvNavigate,
          tvSkip);
    }
    // Example: if ivLogo is found but tvDescription is not, id still holds R.id.tvDescription. The
    // message then ends with that resource's name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
