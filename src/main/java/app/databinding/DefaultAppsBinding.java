/*
 * Gives typed references to the views of the activity_default_apps layout. The layout has eight
 * LinearLayout rows, eight text views, an ads area and a toolbar. inflate builds the tree and
 * passes its root to bind, and bind is also usable on a tree built elsewhere. bind resolves the
 * children one by one and stops at the first missing id, which it reports in a
 * NullPointerException. The root is exposed twice: privately through getRoot and publicly as
 * rlRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

public final class DefaultAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsLayoutBinding adsLayout;

  @NonNull
  public final LinearLayout llBrowser;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCallDialer;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGeoLocation;

  @NonNull
  public final LinearLayout llHomeLauncher;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup. It
   * is therefore present whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBrowser;

  @NonNull
  public final AppCompatTextView tvCalender;

  @NonNull
  public final AppCompatTextView tvCallDialer;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGeolocation;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The parameters run as eight LinearLayouts, then rlRoot, adsLayout and toolbar, then eight text
   * views. The field assignments below follow a different order. bind passes its arguments by
   * position, so a reordering here must be mirrored in the call at the end of bind. Because many
   * parameters share a type, a wrong order still compiles.
   */
  private DefaultAppsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBrowser,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llCallDialer,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llGeoLocation, @NonNull LinearLayout llHomeLauncher,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlRoot,
      @NonNull AdsLayoutBinding adsLayout, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvBrowser, @NonNull AppCompatTextView tvCalender,
      @NonNull AppCompatTextView tvCallDialer, @NonNull AppCompatTextView tvCamera,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvGeolocation,
      @NonNull AppCompatTextView tvHome, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.llBrowser = llBrowser;
    this.llCalendar = llCalendar;
    this.llCallDialer = llCallDialer;
    this.llCamera = llCamera;
    this.llEmail = llEmail;
    this.llGeoLocation = llGeoLocation;
    this.llHomeLauncher = llHomeLauncher;
    this.llMessage = llMessage;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvBrowser = tvBrowser;
    this.tvCalender = tvCalender;
    this.tvCallDialer = tvCallDialer;
    this.tvCamera = tvCamera;
    this.tvEmail = tvEmail;
    this.tvGeolocation = tvGeolocation;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated view rather than
    // the parent. Attaching is done by hand afterwards. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_default_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAppsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookups run in a fixed order, and each miss breaks out of this labelled block. Example: if
    // llCamera and tvEmail are both absent, the lookups stop at llCamera, so only llCamera is
    // reported and tvEmail is never checked.
    missingId: {
      id = R.id.llBrowser;
      LinearLayout llBrowser = ViewBindings.findChildViewById(rootView, id);
      if (llBrowser == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llCallDialer;
      LinearLayout llCallDialer = ViewBindings.findChildViewById(rootView, id);
      if (llCallDialer == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llGeoLocation;
      LinearLayout llGeoLocation = ViewBindings.findChildViewById(rootView, id);
      if (llGeoLocation == null) {
        break missingId;
      }

      id = R.id.llHomeLauncher;
      LinearLayout llHomeLauncher = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLauncher == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException at this point, not with the missing-view
      // message, even if later views are also absent.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The ads container found by id is wrapped in its own binding only after the null check
      // above has passed.
      AdsLayoutBinding adsLayout = AdsLayoutBinding.bind(rlAds);

      // The toolbar id is taken from com.module.R rather than the app's R, so it is defined in
      // that module's resources.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      id = R.id.tvBrowser;
      AppCompatTextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tvCalender;
      AppCompatTextView tvCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvCalender == null) {
        break missingId;
      }

      id = R.id.tvCallDialer;
      AppCompatTextView tvCallDialer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDialer == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGeolocation;
      AppCompatTextView tvGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGeolocation == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time. This yields the same object already held
      // in rlRoot, so rootView and rlRoot are always identical.
      return new DefaultAppsBinding((RelativeLayout) rootView, llBrowser, llCalendar, llCallDialer,
          llCamera, llEmail, llGeoLocation, llHomeLauncher, llMessage, rlRoot, adsLayout, toolbar,
          tvBrowser, tvCalender, tvCallDialer, tvCamera, tvEmail, tvGeolocation, tvHome, tvMessage);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    // Example: a missing tvHome gives a resource name ending in id/tvHome, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
