package app.state;

import android.os.Bundle;

/**
 * Exposes a version number, a readiness flag, and saving to and restoring from a Bundle.
 */
public final class BundleState {
  public int getVersion() {
    throw null;
  }

  public boolean isReady() {
    throw null;
  }

  public void restoreState(Bundle bundle) {
    throw null;
  }

  public Bundle saveState() {
    throw null;
  }

  public void setVersion(int version) {
    throw null;
  }
}
