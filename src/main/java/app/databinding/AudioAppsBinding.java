/*
 * Gives typed, ready-found references to the views of the activity_audio_apps layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up every required
 * child by id in a fixed order and either returns a filled binding or throws, naming the first id
 * it could not find. The ads area and the toolbar are wrapped in their own binding types instead
 * of being kept as plain views. All fields are final, so a binding never changes after bind
 * returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

public final class AudioAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsLayoutBinding adsLayout;

  @NonNull
  public final AppCompatImageView ivDefaultApp;

  @NonNull
  public final AppCompatImageView ivMp3;

  @NonNull
  public final AppCompatImageView ivOga;

  @NonNull
  public final AppCompatImageView ivOgaMusic;

  @NonNull
  public final RelativeLayout rlMp3;

  @NonNull
  public final RelativeLayout rlOga;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppType;

  @NonNull
  public final AppCompatTextView tvAppTypeOga;

  @NonNull
  public final AppCompatTextView tvOga;

  /**
   * The parameter order differs from the field order: the four image views come before adsLayout.
   * bind passes its arguments by position, so any change here must be matched in the call at the
   * end of bind. Swapping two parameters of the same type would still compile and would silently
   * bind the wrong views.
   */
  private AudioAppsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivDefaultApp,
      @NonNull AppCompatImageView ivMp3, @NonNull AppCompatImageView ivOga,
      @NonNull AppCompatImageView ivOgaMusic, @NonNull AdsLayoutBinding adsLayout,
      @NonNull RelativeLayout rlMp3, @NonNull RelativeLayout rlOga, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppType,
      @NonNull AppCompatTextView tvAppTypeOga, @NonNull AppCompatTextView tvOga) {
    this.rootView = rootView;
    this.ivDefaultApp = ivDefaultApp;
    this.ivMp3 = ivMp3;
    this.ivOga = ivOga;
    this.ivOgaMusic = ivOgaMusic;
    this.adsLayout = adsLayout;
    this.rlMp3 = rlMp3;
    this.rlOga = rlOga;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvAppType = tvAppType;
    this.tvAppTypeOga = tvAppTypeOga;
    this.tvOga = tvOga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the new tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. With
    // attachToRoot true the inflater would return the parent instead of the inflated view, and
    // bind must receive the inflated root. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_audio_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioAppsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Control therefore reaches
    // the code after the block only when a view is missing.
    missingId: {
      id = R.id.ivDefaultApp;
      AppCompatImageView ivDefaultApp = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultApp == null) {
        break missingId;
      }

      id = R.id.ivMp3;
      AppCompatImageView ivMp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMp3 == null) {
        break missingId;
      }

      id = R.id.ivOga;
      AppCompatImageView ivOga = ViewBindings.findChildViewById(rootView, id);
      if (ivOga == null) {
        break missingId;
      }

      id = R.id.ivOgaMusic;
      AppCompatImageView ivOgaMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivOgaMusic == null) {
        break missingId;
      }

      id = R.id.rlAds;
      // The ads container is looked up as a plain View and is wrapped only after the null check,
      // so AdsLayoutBinding.bind never receives null.
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsLayoutBinding adsLayout = AdsLayoutBinding.bind(rlAds);

      id = R.id.rlMp3;
      RelativeLayout rlMp3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMp3 == null) {
        break missingId;
      }

      id = R.id.rlOga;
      RelativeLayout rlOga = ViewBindings.findChildViewById(rootView, id);
      if (rlOga == null) {
        break missingId;
      }

      // The toolbar id comes from com.module.R, not from the app's own R. It therefore belongs to
      // that module's resources and is renamed there.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppType;
      AppCompatTextView tvAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.tvAppTypeOga;
      AppCompatTextView tvAppTypeOga = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTypeOga == null) {
        break missingId;
      }

      id = R.id.tvOga;
      AppCompatTextView tvOga = ViewBindings.findChildViewById(rootView, id);
      if (tvOga == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. If it is not, a ClassCastException
      // is thrown here, after every lookup has already succeeded.
      return new AudioAppsBinding((RelativeLayout) rootView, ivDefaultApp, ivMp3, ivOga, ivOgaMusic,
          adsLayout, rlMp3, rlOga, toolbar, tvAppName, tvAppType, tvAppTypeOga, tvOga);
    }
    // Example: if ivDefaultApp and ivMp3 are found but ivOga is not, id still holds R.id.ivOga.
    // getResourceName then gives a name in package:type/entry form ending in id/ivOga, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
