/*
 * Wraps the app-details dialog layout. inflate builds the tree, and bind collects the icon, five
 * text views and the close button under the root into one object whose fields are all non-null.
 * Lookups run in field order and the first absent id aborts with a NullPointerException, so a
 * caller gets either every view or none. bind creates no views and sets no content; it only finds
 * and casts.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds dialog_app_details.xml. */
public final class AppDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvInstallDate;

  @NonNull
  public final AppCompatTextView tvLastUpdateDate;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * Private; bind is the only caller and passes views it has already found, in field order.
   */
  private AppDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvInstallDate, @NonNull AppCompatTextView tvLastUpdateDate,
      @NonNull AppCompatButton btnClose) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvPackageName = tvPackageName;
    this.tvVersion = tvVersion;
    this.tvInstallDate = tvInstallDate;
    this.tvLastUpdateDate = tvLastUpdateDate;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, ready to be set as dialog content by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the addView below does the
    // attaching, and bind then searches the same root either way.
    View root = inflater.inflate(R.layout.dialog_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it names the view that was not
      // found.
      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // bind has no optional views: both date fields, like the other five, must exist in the
      // layout.
      id = R.id.tvInstallDate;
      AppCompatTextView tvInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateDate;
      AppCompatTextView tvLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException instead
      // of the missing-id message.
      return new AppDetailsDialogBinding((LinearLayout) rootView, ivAppIcon, tvAppName,
          tvPackageName, tvVersion, tvInstallDate, tvLastUpdateDate, btnClose);
    }
    // Example: a layout without tvVersion passes three lookups, breaks with id equal to
    // R.id.tvVersion, and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
