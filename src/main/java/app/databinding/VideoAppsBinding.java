/*
 * Builds typed references for R.layout.activity_video_apps: inflate creates the tree, and bind
 * walks a fixed list of required ids, returning a binding only when each one is found under the
 * root. The toolbar and ad areas come back as nested bindings, followed by four groups of four
 * views (Mp4, Avi, Ogv, Webm). A missing id ends the search with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds activity_video_apps.xml. */
public final class VideoAppsBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view found with com.module.R.id.tbMain, an id from that class rather
   * than this app's R; the toolbar's bind has already required its back button and title.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final AdsLayoutBinding includedAd;

  /**
   * Mp4 group; Avi, Ogv and Webm repeat its shape of LinearLayout, AppCompatTextView,
   * AppCompatImageView and a second AppCompatTextView.
   */
  @NonNull
  public final LinearLayout llMp4;

  @NonNull
  public final AppCompatTextView tvMp4;

  @NonNull
  public final AppCompatImageView ivMp4;

  @NonNull
  public final AppCompatTextView tvMp4App;

  @NonNull
  public final LinearLayout llAvi;

  @NonNull
  public final AppCompatTextView tvAvi;

  @NonNull
  public final AppCompatImageView ivAvi;

  @NonNull
  public final AppCompatTextView tvAviApp;

  @NonNull
  public final LinearLayout llOgv;

  @NonNull
  public final AppCompatTextView tvOgv;

  @NonNull
  public final AppCompatImageView ivOgv;

  @NonNull
  public final AppCompatTextView tvOgvApp;

  @NonNull
  public final LinearLayout llWebm;

  @NonNull
  public final AppCompatTextView tvWebm;

  @NonNull
  public final AppCompatImageView ivWebm;

  @NonNull
  public final AppCompatTextView tvWebmApp;

  private VideoAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding includedToolbar, @NonNull AdsLayoutBinding includedAd,
      @NonNull LinearLayout llMp4, @NonNull AppCompatTextView tvMp4,
      @NonNull AppCompatImageView ivMp4, @NonNull AppCompatTextView tvMp4App,
      @NonNull LinearLayout llAvi, @NonNull AppCompatTextView tvAvi,
      @NonNull AppCompatImageView ivAvi, @NonNull AppCompatTextView tvAviApp,
      @NonNull LinearLayout llOgv, @NonNull AppCompatTextView tvOgv,
      @NonNull AppCompatImageView ivOgv, @NonNull AppCompatTextView tvOgvApp,
      @NonNull LinearLayout llWebm, @NonNull AppCompatTextView tvWebm,
      @NonNull AppCompatImageView ivWebm, @NonNull AppCompatTextView tvWebmApp) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.includedAd = includedAd;
    this.llMp4 = llMp4;
    this.tvMp4 = tvMp4;
    this.ivMp4 = ivMp4;
    this.tvMp4App = tvMp4App;
    this.llAvi = llAvi;
    this.tvAvi = tvAvi;
    this.ivAvi = ivAvi;
    this.tvAviApp = tvAviApp;
    this.llOgv = llOgv;
    this.tvOgv = tvOgv;
    this.ivOgv = ivOgv;
    this.tvOgvApp = tvOgvApp;
    this.llWebm = llWebm;
    this.tvWebm = tvWebm;
    this.ivWebm = ivWebm;
    this.tvWebmApp = tvWebmApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller is left to
   * place the root.
   */
  @NonNull
  public static VideoAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params, while
    // the return value stays the root rather than parent; the addView that follows attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAppsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; after a break it names the view that was not found.
    int id;
    // Each failed lookup jumps past the return to the throw. Example: with all Mp4 views present
    // but llAvi absent, the jump happens with id set to R.id.llAvi, and no later group is
    // searched.
    missingId: {
      id = com.module.R.id.tbMain;
      // findChildViewById only looks below rootView and returns null for a root that is not a
      // ViewGroup, so each required view must be a descendant.
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // Binding the toolbar runs its own checks, which may throw first with the name of a toolbar
      // child.
      ToolbarBinding includedToolbar = ToolbarBinding.bind(tbMain);

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsLayoutBinding includedAd = AdsLayoutBinding.bind(rlAds);

      id = R.id.llMp4;
      // The typed local drives the generic result, so a view of the wrong class under this id
      // fails with ClassCastException instead.
      LinearLayout llMp4 = ViewBindings.findChildViewById(rootView, id);
      if (llMp4 == null) {
        break missingId;
      }

      id = R.id.tvMp4;
      AppCompatTextView tvMp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMp4 == null) {
        break missingId;
      }

      id = R.id.ivMp4;
      AppCompatImageView ivMp4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMp4 == null) {
        break missingId;
      }

      id = R.id.tvMp4App;
      AppCompatTextView tvMp4App = ViewBindings.findChildViewById(rootView, id);
      if (tvMp4App == null) {
        break missingId;
      }

      id = R.id.llAvi;
      LinearLayout llAvi = ViewBindings.findChildViewById(rootView, id);
      if (llAvi == null) {
        break missingId;
      }

      id = R.id.tvAvi;
      AppCompatTextView tvAvi = ViewBindings.findChildViewById(rootView, id);
      if (tvAvi == null) {
        break missingId;
      }

      id = R.id.ivAvi;
      AppCompatImageView ivAvi = ViewBindings.findChildViewById(rootView, id);
      if (ivAvi == null) {
        break missingId;
      }

      id = R.id.tvAviApp;
      AppCompatTextView tvAviApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAviApp == null) {
        break missingId;
      }

      id = R.id.llOgv;
      LinearLayout llOgv = ViewBindings.findChildViewById(rootView, id);
      if (llOgv == null) {
        break missingId;
      }

      id = R.id.tvOgv;
      AppCompatTextView tvOgv = ViewBindings.findChildViewById(rootView, id);
      if (tvOgv == null) {
        break missingId;
      }

      id = R.id.ivOgv;
      AppCompatImageView ivOgv = ViewBindings.findChildViewById(rootView, id);
      if (ivOgv == null) {
        break missingId;
      }

      id = R.id.tvOgvApp;
      AppCompatTextView tvOgvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOgvApp == null) {
        break missingId;
      }

      id = R.id.llWebm;
      LinearLayout llWebm = ViewBindings.findChildViewById(rootView, id);
      if (llWebm == null) {
        break missingId;
      }

      id = R.id.tvWebm;
      AppCompatTextView tvWebm = ViewBindings.findChildViewById(rootView, id);
      if (tvWebm == null) {
        break missingId;
      }

      id = R.id.ivWebm;
      AppCompatImageView ivWebm = ViewBindings.findChildViewById(rootView, id);
      if (ivWebm == null) {
        break missingId;
      }

      id = R.id.tvWebmApp;
      AppCompatTextView tvWebmApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWebmApp == null) {
        break missingId;
      }

      // All sixteen group views and both nested bindings are present here; arguments are passed in
      // the constructor's order.
      return new VideoAppsBinding((RelativeLayout) rootView, includedToolbar, includedAd, llMp4,
          tvMp4, ivMp4, tvMp4App, llAvi, tvAvi, ivAvi, tvAviApp, llOgv, tvOgv, ivOgv, tvOgvApp,
          llWebm, tvWebm, ivWebm, tvWebmApp);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
