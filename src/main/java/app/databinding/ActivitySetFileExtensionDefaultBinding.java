/*
 * Wraps the file-type default screen layout. inflate builds the view tree and bind looks up each
 * required view under the root in a fixed order, returning one object that holds them. The
 * included toolbar, empty-view and ad layouts are wrapped in their own binding objects. The first
 * id not found stops the lookup and throws, so a caller never receives an instance with a null
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.module.view.CustomRecyclerView;
import com.quaroria.setdefaultapp.R;

/** Binds activity_set_file_extension_default.xml. */
public final class ActivitySetFileExtensionDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final CustomRecyclerView rvAppList;

  @NonNull
  public final EmptyViewBinding includeEmptyView;

  @NonNull
  public final AppCompatButton btnSetDefault;

  @NonNull
  public final AppCompatButton btnClearDefault;

  @NonNull
  public final AdsLayoutBinding adLayout;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument.
   */
  private ActivitySetFileExtensionDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding includeToolbar, @NonNull CustomRecyclerView rvAppList,
      @NonNull EmptyViewBinding includeEmptyView, @NonNull AppCompatButton btnSetDefault,
      @NonNull AppCompatButton btnClearDefault, @NonNull AdsLayoutBinding adLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvAppList = rvAppList;
    this.includeEmptyView = includeEmptyView;
    this.btnSetDefault = btnSetDefault;
    this.btnClearDefault = btnClearDefault;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFileExtensionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFileExtensionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using the parent only for layout params, then adds the view itself
    // when asked; bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_set_file_extension_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFileExtensionDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each step puts the id it is about to search for into id first, so breaking out of this block
    // leaves id naming the absent view.
    missingId: {
      // The toolbar id comes from com.module's R class rather than this package's; the found view
      // becomes the root handed to ToolbarBinding.bind.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding includeToolbar = ToolbarBinding.bind(tbMain);

      id = R.id.rvAppList;
      CustomRecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      // The empty-view include is found by its root id. EmptyViewBinding.bind then requires it to
      // be a LinearLayout holding ivEmptyView and tvEmptyView, and a missing child throws from
      // that nested call, naming the child.
      id = R.id.llEmptyViewMain;
      View llEmptyViewMain = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewMain == null) {
        break missingId;
      }
      EmptyViewBinding includeEmptyView = EmptyViewBinding.bind(llEmptyViewMain);

      id = R.id.btnSetDefault;
      AppCompatButton btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.btnClearDefault;
      AppCompatButton btnClearDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDefault == null) {
        break missingId;
      }

      // The ad include works the same way: AdsLayoutBinding.bind casts rlAds to RelativeLayout and
      // needs adContainer beneath it.
      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsLayoutBinding adLayout = AdsLayoutBinding.bind(rlAds);

      // Reached only when all six lookups succeed. If the layout's root is not a RelativeLayout,
      // the cast throws ClassCastException.
      return new ActivitySetFileExtensionDefaultBinding((RelativeLayout) rootView, includeToolbar,
          rvAppList, includeEmptyView, btnSetDefault, btnClearDefault, adLayout);
    }
    // Example: if btnClearDefault is absent, id still holds R.id.btnClearDefault and the message
    // ends with its resource name in package:id/entry form; rlAds is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
