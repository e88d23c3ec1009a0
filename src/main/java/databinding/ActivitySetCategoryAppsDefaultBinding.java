/*
 * Holds direct references to the views of the category-default screen: the root RelativeLayout,
 * toolbar, app list, empty view, set and clear buttons, and ad area. The included layouts are
 * wrapped in their own bindings. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id and returns a binding only when all of them are found. Otherwise it
 * throws NullPointerException naming the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.AdsLayoutBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.ToolbarBinding;
import com.common.module.view.CustomRecyclerView;
import com.quaroria.setdefaultapp.R;

/** Binds activity_set_category_apps_default.xml. */
public final class ActivitySetCategoryAppsDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final CustomRecyclerView rvApps;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final AppCompatButton btnSetDefault;

  @NonNull
  public final AppCompatButton btnClearDefault;

  @NonNull
  public final AdsLayoutBinding adLayout;

  private ActivitySetCategoryAppsDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull CustomRecyclerView rvApps,
      @NonNull EmptyViewBinding emptyView, @NonNull AppCompatButton btnSetDefault,
      @NonNull AppCompatButton btnClearDefault, @NonNull AdsLayoutBinding adLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.rvApps = rvApps;
    this.emptyView = emptyView;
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
  public static ActivitySetCategoryAppsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCategoryAppsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params. The add to parent
    // happens explicitly below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_category_apps_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCategoryAppsDefaultBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing view
    // for the error message.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below. Falling through to the
    // return means every view was found.
    missingId: {
      // The toolbar id comes from another module's R class (com.module.R), while the rest come
      // from this app's R.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // The included toolbar layout is wrapped in its own binding, bound from its root view.
      ToolbarBinding toolbarLayout = ToolbarBinding.bind(tbMain);

      id = R.id.rvApps;
      CustomRecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.llEmptyViewMain;
      View llEmptyViewMain = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyViewMain == null) {
        break missingId;
      }
      EmptyViewBinding emptyView = EmptyViewBinding.bind(llEmptyViewMain);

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

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsLayoutBinding adLayout = AdsLayoutBinding.bind(rlAds);

      // The cast requires the layout's root to be a RelativeLayout, so a view passed straight to
      // bind must be that root.
      return new ActivitySetCategoryAppsDefaultBinding((RelativeLayout) rootView, toolbarLayout,
          rvApps, emptyView, btnSetDefault, btnClearDefault, adLayout);
    }
    // Turns the numeric id into its "package:id/name" resource name for the message, e.g. one
    // ending in "id/rlAds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
