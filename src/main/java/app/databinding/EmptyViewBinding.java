/*
 * Wraps the empty-state block made of an image and a text view. bind takes the block's
 * LinearLayout root as llEmptyViewMain and looks up the two children beneath it.
 * ActivitySetFileExtensionDefaultBinding calls bind on the view it finds by llEmptyViewMain, so
 * that id and this root are the same view there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds empty_view.xml. */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyViewMain;

  @NonNull
  public final AppCompatImageView ivEmptyView;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyViewMain,
      @NonNull AppCompatImageView ivEmptyView, @NonNull AppCompatTextView tvEmptyView) {
    this.rootView = rootView;
    this.llEmptyViewMain = llEmptyViewMain;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView attaches it, and bind then reads the same root.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llEmptyViewMain, so the field and getRoot() are one object. A root
      // that is not a LinearLayout throws ClassCastException before any id check.
      LinearLayout llEmptyViewMain = (LinearLayout) rootView;

      id = R.id.ivEmptyView;
      AppCompatImageView ivEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      AppCompatTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only after both children are found.
      return new EmptyViewBinding((LinearLayout) rootView, llEmptyViewMain, ivEmptyView,
          tvEmptyView);
    }
    // Only ivEmptyView or tvEmptyView can be named here. The image is checked first, so if both
    // are missing the message names ivEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
