package app.state;

import android.os.Bundle;

/**
 * Exposes a version number, a readiness flag, and saving to and restoring from a Bundle.
 */
public final class BundleState {
  private static final String KEY_VERSION = "version";

  private int version;
  private boolean ready;

  public int getVersion() {
    return version;
  }

  /**
   * True once restoreState has run, whether or not it had a Bundle to read.
   */
  public boolean isReady() {
    return ready;
  }

  /**
   * Takes the version from a Bundle made by saveState; a null Bundle keeps the current one.
   */
  public void restoreState(Bundle bundle) {
    if (bundle != null) {
      version = bundle.getInt(KEY_VERSION, version);
    }
    ready = true;
  }

  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_VERSION, version);
    return bundle;
  }

  public void setVersion(int version) {
    this.version = version;
  }
}
