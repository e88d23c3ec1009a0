/*
 * Wraps the ad area layout. bind treats the view passed to it as rlAds and requires one
 * descendant, adContainer. Other bindings call bind on the included root they find, while inflate
 * builds a standalone copy first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaroria.setdefaultapp.R;

/** Binds ads_layout.xml. */
public final class AdsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final FrameLayout adContainer;

  private AdsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAds,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.rlAds = rlAds;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; addView then does the attaching, so bind
    // always gets the new root.
    View root = inflater.inflate(R.layout.ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlAds is the root itself, so the rlAds field and getRoot() return the same object. A root
      // that is not a RelativeLayout fails this cast before any id is checked.
      RelativeLayout rlAds = (RelativeLayout) rootView;

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Built only once adContainer has been found.
      return new AdsLayoutBinding((RelativeLayout) rootView, rlAds, adContainer);
    }
    // Only one lookup can fail, so id here is always R.id.adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
