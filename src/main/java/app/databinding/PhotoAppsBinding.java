/*
 * Wraps the view tree of R.layout.activity_photo_apps in one object with a typed reference to each
 * required view. inflate builds the tree and hands it to bind, which looks up each id under the
 * root in a fixed order and throws on the first one it cannot find. The toolbar and ad areas
 * become nested bindings, and twenty views follow as five groups of four (Jpeg, Png, Svg, Gif,
 * Webp). All fields are final and set once by the private constructor, so an instance exists only
 * when every view was found.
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

/** Binds activity_photo_apps.xml. */
public final class PhotoAppsBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind and returned by getRoot, so a layout whose top element is
   * another type fails with a ClassCastException when bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found with com.module.R.id.tbMain, an id from a different R class than the
   * others here; its own bind has already required btnBack and tvTitle.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final AdsLayoutBinding includedAd;

  /**
   * First of five groups with the same shape: a LinearLayout, two AppCompatTextViews and an
   * AppCompatImageView, each found by the id of the same name.
   */
  @NonNull
  public final LinearLayout llJpeg;

  @NonNull
  public final AppCompatTextView tvJpeg;

  @NonNull
  public final AppCompatImageView ivJpeg;

  @NonNull
  public final AppCompatTextView tvJpegApp;

  @NonNull
  public final LinearLayout llPng;

  @NonNull
  public final AppCompatTextView tvPng;

  @NonNull
  public final AppCompatImageView ivPng;

  @NonNull
  public final AppCompatTextView tvPngApp;

  @NonNull
  public final LinearLayout llSvg;

  @NonNull
  public final AppCompatTextView tvSvg;

  @NonNull
  public final AppCompatImageView ivSvg;

  @NonNull
  public final AppCompatTextView tvSvgApp;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final AppCompatTextView tvGif;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final AppCompatTextView tvGifApp;

  @NonNull
  public final LinearLayout llWebp;

  @NonNull
  public final AppCompatTextView tvWebp;

  @NonNull
  public final AppCompatImageView ivWebp;

  @NonNull
  public final AppCompatTextView tvWebpApp;

  private PhotoAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding includedToolbar, @NonNull AdsLayoutBinding includedAd,
      @NonNull LinearLayout llJpeg, @NonNull AppCompatTextView tvJpeg,
      @NonNull AppCompatImageView ivJpeg, @NonNull AppCompatTextView tvJpegApp,
      @NonNull LinearLayout llPng, @NonNull AppCompatTextView tvPng,
      @NonNull AppCompatImageView ivPng, @NonNull AppCompatTextView tvPngApp,
      @NonNull LinearLayout llSvg, @NonNull AppCompatTextView tvSvg,
      @NonNull AppCompatImageView ivSvg, @NonNull AppCompatTextView tvSvgApp,
      @NonNull LinearLayout llGif, @NonNull AppCompatTextView tvGif,
      @NonNull AppCompatImageView ivGif, @NonNull AppCompatTextView tvGifApp,
      @NonNull LinearLayout llWebp, @NonNull AppCompatTextView tvWebp,
      @NonNull AppCompatImageView ivWebp, @NonNull AppCompatTextView tvWebpApp) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.includedAd = includedAd;
    this.llJpeg = llJpeg;
    this.tvJpeg = tvJpeg;
    this.ivJpeg = ivJpeg;
    this.tvJpegApp = tvJpegApp;
    this.llPng = llPng;
    this.tvPng = tvPng;
    this.ivPng = ivPng;
    this.tvPngApp = tvPngApp;
    this.llSvg = llSvg;
    this.tvSvg = tvSvg;
    this.ivSvg = ivSvg;
    this.tvSvgApp = tvSvgApp;
    this.llGif = llGif;
    this.tvGif = tvGif;
    this.ivGif = ivGif;
    this.tvGifApp = tvGifApp;
    this.llWebp = llWebp;
    this.tvWebp = tvWebp;
    this.ivWebp = ivWebp;
    this.tvWebpApp = tvWebpApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it.
   */
  @NonNull
  public static PhotoAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView; the root is
   * then appended after parent's existing children.
   */
  @NonNull
  public static PhotoAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater give the root layout params from parent while
    // returning the root itself, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_photo_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found; otherwise it throws a
   * NullPointerException naming the first missing id in lookup order.
   */
  @NonNull
  public static PhotoAppsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the failed one, which the message
    // below the block names.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. Example:
    // llJpeg and tvJpeg found but ivJpeg absent leaves id at R.id.ivJpeg, and the exception names
    // that resource.
    missingId: {
      id = com.module.R.id.tbMain;
      // findChildViewById searches the descendants of rootView but not rootView itself, and finds
      // nothing when rootView is not a ViewGroup.
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // The toolbar's own bind runs here and may throw first, naming btnBack or tvTitle, before
      // any later id in this method is checked.
      ToolbarBinding includedToolbar = ToolbarBinding.bind(tbMain);

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsLayoutBinding includedAd = AdsLayoutBinding.bind(rlAds);

      // The local's declared type drives the generic result, so a view of another class under this
      // id fails with ClassCastException rather than the missing-id exception.
      id = R.id.llJpeg;
      LinearLayout llJpeg = ViewBindings.findChildViewById(rootView, id);
      if (llJpeg == null) {
        break missingId;
      }

      id = R.id.tvJpeg;
      AppCompatTextView tvJpeg = ViewBindings.findChildViewById(rootView, id);
      if (tvJpeg == null) {
        break missingId;
      }

      id = R.id.ivJpeg;
      AppCompatImageView ivJpeg = ViewBindings.findChildViewById(rootView, id);
      if (ivJpeg == null) {
        break missingId;
      }

      id = R.id.tvJpegApp;
      AppCompatTextView tvJpegApp = ViewBindings.findChildViewById(rootView, id);
      if (tvJpegApp == null) {
        break missingId;
      }

      id = R.id.llPng;
      LinearLayout llPng = ViewBindings.findChildViewById(rootView, id);
      if (llPng == null) {
        break missingId;
      }

      id = R.id.tvPng;
      AppCompatTextView tvPng = ViewBindings.findChildViewById(rootView, id);
      if (tvPng == null) {
        break missingId;
      }

      id = R.id.ivPng;
      AppCompatImageView ivPng = ViewBindings.findChildViewById(rootView, id);
      if (ivPng == null) {
        break missingId;
      }

      id = R.id.tvPngApp;
      AppCompatTextView tvPngApp = ViewBindings.findChildViewById(rootView, id);
      if (tvPngApp == null) {
        break missingId;
      }

      id = R.id.llSvg;
      LinearLayout llSvg = ViewBindings.findChildViewById(rootView, id);
      if (llSvg == null) {
        break missingId;
      }

      id = R.id.tvSvg;
      AppCompatTextView tvSvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSvg == null) {
        break missingId;
      }

      id = R.id.ivSvg;
      AppCompatImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tvSvgApp;
      AppCompatTextView tvSvgApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSvgApp == null) {
        break missingId;
      }

      id = R.id.llGif;
      LinearLayout llGif = ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.tvGif;
      AppCompatTextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      id = R.id.ivGif;
      AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tvGifApp;
      AppCompatTextView tvGifApp = ViewBindings.findChildViewById(rootView, id);
      if (tvGifApp == null) {
        break missingId;
      }

      id = R.id.llWebp;
      LinearLayout llWebp = ViewBindings.findChildViewById(rootView, id);
      if (llWebp == null) {
        break missingId;
      }

      id = R.id.tvWebp;
      AppCompatTextView tvWebp = ViewBindings.findChildViewById(rootView, id);
      if (tvWebp == null) {
        break missingId;
      }

      id = R.id.ivWebp;
      AppCompatImageView ivWebp = ViewBindings.findChildViewById(rootView, id);
      if (ivWebp == null) {
        break missingId;
      }

      id = R.id.tvWebpApp;
      AppCompatTextView tvWebpApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWebpApp == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; arguments follow the constructor's order, group by
      // group.
      return new PhotoAppsBinding((RelativeLayout) rootView, includedToolbar, includedAd, llJpeg,
          tvJpeg, ivJpeg, tvJpegApp, llPng, tvPng, ivPng, tvPngApp, llSvg, tvSvg, ivSvg, tvSvgApp,
          llGif, tvGif, ivGif, tvGifApp, llWebp, tvWebp, ivWebp, tvWebpApp);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
