/*
 * Wraps only the root ConstraintLayout of the activity_fake_launcher layout and looks up no child
 * views. inflate builds the tree and passes its root to bind, which checks it for null and casts
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaroria.setdefaultapp.R;

public final class FakeLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FakeLauncherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fake_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLauncherBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding could be built around a null
    // root. The check makes a null argument fail at once with a NullPointerException whose message
    // is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws a ClassCastException here.
    return new FakeLauncherBinding((ConstraintLayout) rootView);
  }
}
