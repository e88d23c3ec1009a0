/*
 * Gives typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The binding holds layouts, images, a NavigationView and a CustomRecyclerView. Three children are
 * wrapped in their own binding types: the nav header in NavHeaderBinding, the ads area in
 * AdsLayoutBinding, and the toolbar in MainToolbarBinding. inflate builds the tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.module.view.CustomRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.quaroria.setdefaultapp.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clDefaultApps;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by lookup. It is
   * therefore always present when bind succeeds.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivContactList;

  @NonNull
  public final AppCompatImageView ivDefaultAppShadow;

  @NonNull
  public final AppCompatImageView ivDefaultApps;

  @NonNull
  public final AppCompatImageView ivExtensionAppShadow;

  /**
   * Wraps the view found under R.id.navHeader, so its content is reached through NavHeaderBinding
   * rather than as a plain view.
   */
  @NonNull
  public final NavHeaderBinding navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AdsLayoutBinding adsLayout;

  @NonNull
  public final RelativeLayout rlAllDefault;

  @NonNull
  public final RelativeLayout rlDefaultApps;

  @NonNull
  public final RelativeLayout rlFileExtensionApps;

  /**
   * Unlike drawerLayout, rlRoot is a separate child found by id. It is not the root of this
   * layout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomRecyclerView rvAllDefaultApps;

  /**
   * The toolbar uses MainToolbarBinding, while the other screens in this package use
   * ToolbarBinding for the same tbMain id.
   */
  @NonNull
  public final MainToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDefaultApp;

  /**
   * The parameter order has to match the positional arguments passed at the end of bind. Several
   * parameters share types (four image views, four RelativeLayouts), so a reordering that is not
   * mirrored there still compiles and binds the wrong views.
   */
  private MainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clDefaultApps,
      @NonNull ConstraintLayout clMain, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView ivContactList, @NonNull AppCompatImageView ivDefaultAppShadow,
      @NonNull AppCompatImageView ivDefaultApps, @NonNull AppCompatImageView ivExtensionAppShadow,
      @NonNull NavHeaderBinding navHeader, @NonNull NavigationView navView,
      @NonNull AdsLayoutBinding adsLayout, @NonNull RelativeLayout rlAllDefault,
      @NonNull RelativeLayout rlDefaultApps, @NonNull RelativeLayout rlFileExtensionApps,
      @NonNull RelativeLayout rlRoot, @NonNull CustomRecyclerView rvAllDefaultApps,
      @NonNull MainToolbarBinding toolbar, @NonNull AppCompatTextView tvDefaultApp) {
    this.rootView = rootView;
    this.clDefaultApps = clDefaultApps;
    this.clMain = clMain;
    this.drawerLayout = drawerLayout;
    this.ivContactList = ivContactList;
    this.ivDefaultAppShadow = ivDefaultAppShadow;
    this.ivDefaultApps = ivDefaultApps;
    this.ivExtensionAppShadow = ivExtensionAppShadow;
    this.navHeader = navHeader;
    this.navView = navView;
    this.adsLayout = adsLayout;
    this.rlAllDefault = rlAllDefault;
    this.rlDefaultApps = rlDefaultApps;
    this.rlFileExtensionApps = rlFileExtensionApps;
    this.rlRoot = rlRoot;
    this.rvAllDefaultApps = rvAllDefaultApps;
    this.toolbar = toolbar;
    this.tvDefaultApp = tvDefaultApp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the DrawerLayout root itself.
    // Attaching happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Each lookup sets id before searching. A null result breaks out of the block with id still
    // naming that view.
    missingId: {
      id = R.id.clDefaultApps;
      ConstraintLayout clDefaultApps = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultApps == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a DrawerLayout therefore
      // throws a ClassCastException here, ahead of any missing-view check further down.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivContactList;
      AppCompatImageView ivContactList = ViewBindings.findChildViewById(rootView, id);
      if (ivContactList == null) {
        break missingId;
      }

      id = R.id.ivDefaultAppShadow;
      AppCompatImageView ivDefaultAppShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultAppShadow == null) {
        break missingId;
      }

      id = R.id.ivDefaultApps;
      AppCompatImageView ivDefaultApps = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultApps == null) {
        break missingId;
      }

      id = R.id.ivExtensionAppShadow;
      AppCompatImageView ivExtensionAppShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionAppShadow == null) {
        break missingId;
      }

      id = R.id.navHeader;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      // The local variable is named binding_navHeader because navHeader is already taken by the
      // found View. It is this wrapper, not the View, that is passed to the constructor.
      NavHeaderBinding binding_navHeader = NavHeaderBinding.bind(navHeader);

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The ads container is wrapped only after its null check, so AdsLayoutBinding.bind never
      // receives null.
      AdsLayoutBinding adsLayout = AdsLayoutBinding.bind(rlAds);

      id = R.id.rlAllDefault;
      RelativeLayout rlAllDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDefault == null) {
        break missingId;
      }

      id = R.id.rlDefaultApps;
      RelativeLayout rlDefaultApps = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultApps == null) {
        break missingId;
      }

      id = R.id.rlFileExtensionApps;
      RelativeLayout rlFileExtensionApps = ViewBindings.findChildViewById(rootView, id);
      if (rlFileExtensionApps == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rvAllDefaultApps;
      CustomRecyclerView rvAllDefaultApps = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDefaultApps == null) {
        break missingId;
      }

      // The toolbar id comes from com.module.R. The found view is wrapped in MainToolbarBinding,
      // not ToolbarBinding.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      MainToolbarBinding toolbar = MainToolbarBinding.bind(tbMain);

      id = R.id.tvDefaultApp;
      AppCompatTextView tvDefaultApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultApp == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout a second time here, so rootView and drawerLayout always
      // refer to the same object.
      return new MainBinding((DrawerLayout) rootView, clDefaultApps, clMain, drawerLayout,
          ivContactList, ivDefaultAppShadow, ivDefaultApps, ivExtensionAppShadow, binding_navHeader,
          navView, adsLayout, rlAllDefault, rlDefaultApps, rlFileExtensionApps, rlRoot,
          rvAllDefaultApps, toolbar, tvDefaultApp);
    }
    // Example: if every view up to navView is found but rlAds is missing, id holds R.id.rlAds. The
    // exception message then ends with the resource name for id/rlAds, and the lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
