package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for androidx.databinding:viewbinding, which the registry here does not serve. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
