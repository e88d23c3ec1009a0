/*
 * Gives typed references to the views of the activity_file_extension_apps layout: a native-ad
 * frame, four LinearLayouts and the toolbar. The toolbar is wrapped in ToolbarBinding. inflate
 * builds the tree and hands its root to bind. bind resolves each child by id in a fixed order and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

public final class FileExtensionAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llFileTypes;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The order here matches both the field order and the positional arguments in bind. Four of the
   * parameters are LinearLayout, so a swap would compile silently.
   */
  private FileExtensionAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNativeAd, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llFileTypes, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llVideo, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.llAudio = llAudio;
    this.llFileTypes = llFileTypes;
    this.llPhoto = llPhoto;
    this.llVideo = llVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileExtensionAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileExtensionAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated view. That view is what
    // bind needs; the parent is attached by hand afterwards. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_file_extension_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileExtensionAppsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // A failed lookup breaks out of this block and reaches the throw below. The lookups stop at
    // the first missing view, so later ones are never checked.
    missingId: {
      id = R.id.flNativeAd;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llFileTypes;
      LinearLayout llFileTypes = ViewBindings.findChildViewById(rootView, id);
      if (llFileTypes == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The toolbar id comes from com.module.R, not from the app's R. The found view is wrapped in
      // ToolbarBinding only after the null check.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown, after all lookups have already passed.
      return new FileExtensionAppsBinding((RelativeLayout) rootView, flNativeAd, llAudio,
          llFileTypes, llPhoto, llVideo, toolbar);
    }
    // Example: if flNativeAd and llAudio are found but llFileTypes is not, the message ends with
    // the resource name for id/llFileTypes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
