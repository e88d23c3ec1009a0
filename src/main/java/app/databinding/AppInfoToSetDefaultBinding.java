/*
 * Wraps the set-default instruction screen. inflate builds the tree and bind gathers the toolbar
 * include, a checkbox row, its image and a done button from under a LinearLayout root. They are
 * checked in that order and the first absent id throws, so an instance always holds all four. The
 * fields and lookup order are the same as AppInfoToClearDefaultBinding; only the layout resource
 * differs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds activity_app_info_to_set_default.xml. */
public final class AppInfoToSetDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Private; instances come only from bind once every view is found.
   */
  private AppInfoToSetDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout llCheckbox,
      @NonNull AppCompatImageView ivCheckbox, @NonNull AppCompatButton btnDone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.llCheckbox = llCheckbox;
    this.ivCheckbox = ivCheckbox;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInfoToSetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInfoToSetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_app_info_to_set_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInfoToSetDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up by com.module's R id, then handed to ToolbarBinding.bind as that binding's root.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      // The row and the image are searched for independently, each by its own id.
      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ivCheckbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // All four views are found before the root is cast to LinearLayout.
      return new AppInfoToSetDefaultBinding((LinearLayout) rootView, toolbar, llCheckbox,
          ivCheckbox, btnDone);
    }
    // Example: if ivCheckbox is missing, the toolbar and row pass, id is R.id.ivCheckbox, and
    // btnDone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
