/*
 * Wraps the home toolbar layout, whose root is itself the Toolbar. bind keeps that root as tbMain
 * and requires four image views under it, checked in the order app info, ad free, rate, settings.
 * The first one absent aborts with a NullPointerException naming it, so holders of an instance can
 * use all five fields without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds main_toolbar.xml, the home screen toolbar. */
public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar tbMain;

  @NonNull
  public final AppCompatImageView ivAppInfo;

  @NonNull
  public final AppCompatImageView ivAdFree;

  @NonNull
  public final AppCompatImageView ivRateApp;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * Private; bind supplies the root twice, once as rootView and once as tbMain.
   */
  private MainToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbMain,
      @NonNull AppCompatImageView ivAppInfo, @NonNull AppCompatImageView ivAdFree,
      @NonNull AppCompatImageView ivRateApp, @NonNull AppCompatImageView ivSettings) {
    this.rootView = rootView;
    this.tbMain = tbMain;
    this.ivAppInfo = ivAppInfo;
    this.ivAdFree = ivAdFree;
    this.ivRateApp = ivRateApp;
    this.ivSettings = ivSettings;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches only when asked, so bind always receives the new
    // Toolbar.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tbMain is the root cast, not a lookup, so the toolbar's own id is never checked here. A
      // root that is not an androidx Toolbar fails this cast.
      Toolbar tbMain = (Toolbar) rootView;

      // id is set before each search so a failed search leaves it pointing at the missing view.
      id = R.id.ivAppInfo;
      AppCompatImageView ivAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppInfo == null) {
        break missingId;
      }

      id = R.id.ivAdFree;
      AppCompatImageView ivAdFree = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFree == null) {
        break missingId;
      }

      id = R.id.ivRateApp;
      AppCompatImageView ivRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // Built only once all four image views have been found.
      return new MainToolbarBinding((Toolbar) rootView, tbMain, ivAppInfo, ivAdFree, ivRateApp,
          ivSettings);
    }
    // Example: if ivRateApp is absent, ivAppInfo and ivAdFree pass, id is left at R.id.ivRateApp,
    // and ivSettings is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
