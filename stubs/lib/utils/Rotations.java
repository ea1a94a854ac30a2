// Stand-in for utils.Rotations, a camera library's rotation helper that is not served here. It
// keeps only toDegrees, which app.rotation.RotationHelper calls.
package utils;

import android.view.Surface;

/** Conversions between Surface rotation constants and degrees. */
public final class Rotations {

  private Rotations() {}

  /** Degrees of a Surface.ROTATION_* value: 0, 90, 180 or 270. */
  public static int toDegrees(int rotation) {
    switch (rotation) {
      case Surface.ROTATION_0:
        return 0;
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
      default:
        throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
    }
  }
}
