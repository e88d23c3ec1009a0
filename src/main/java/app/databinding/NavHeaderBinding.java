/*
 * Wraps the drawer content: a close icon, seven rows and two divider views, all looked up under a
 * LinearLayout root in declaration order by bind. Each of the ten is required, so any variant of
 * the layout must contain a view with every one of these ids or bind throws. inflate builds the
 * tree, attaches it if asked, and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds nav_header.xml, the drawer content. */
public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDrawer;

  @NonNull
  public final LinearLayout llAdFree;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final LinearLayout llCheckUpdate;

  /**
   * The dividers are typed as plain View, so any view class carrying these ids satisfies bind.
   */
  @NonNull
  public final View viewAdFreeDivider;

  @NonNull
  public final View viewConsentDivider;

  /**
   * Private; bind is the only caller and passes the found views in the same order as the fields.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCloseDrawer, @NonNull LinearLayout llAdFree,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llLicense,
      @NonNull LinearLayout llConsent, @NonNull LinearLayout llCheckUpdate,
      @NonNull View viewAdFreeDivider, @NonNull View viewConsentDivider) {
    this.rootView = rootView;
    this.ivCloseDrawer = ivCloseDrawer;
    this.llAdFree = llAdFree;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llLicense = llLicense;
    this.llConsent = llConsent;
    this.llCheckUpdate = llCheckUpdate;
    this.viewAdFreeDivider = viewAdFreeDivider;
    this.viewConsentDivider = viewConsentDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is left to addView so bind gets the same root either way.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks each lookup in turn so that a break leaves the failing id for the message below.
      id = R.id.ivCloseDrawer;
      AppCompatImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDrawer == null) {
        break missingId;
      }

      id = R.id.llAdFree;
      LinearLayout llAdFree = ViewBindings.findChildViewById(rootView, id);
      if (llAdFree == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.llConsent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.llCheckUpdate;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      // The two dividers are checked last, so an error names one only when the close icon and all
      // seven rows were found.
      id = R.id.viewAdFreeDivider;
      View viewAdFreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAdFreeDivider == null) {
        break missingId;
      }

      id = R.id.viewConsentDivider;
      View viewConsentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewConsentDivider == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all ten lookups pass; any other root type
      // throws ClassCastException.
      return new NavHeaderBinding((LinearLayout) rootView, ivCloseDrawer, llAdFree, llRateApp,
          llShareApp, llPrivacyPolicy, llLicense, llConsent, llCheckUpdate, viewAdFreeDivider,
          viewConsentDivider);
    }
    // Example: a layout missing llConsent passes six lookups and reports R.id.llConsent;
    // llCheckUpdate and both dividers go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
