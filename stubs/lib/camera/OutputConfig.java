// Stand-in for camera.OutputConfig, a camera library's image output configuration that is not
// served here. It keeps only what app.rotation.RotationHelper uses: the target rotation and target
// resolution, read with a fallback for when they are not set, and a Builder that sets them.
package camera;

import android.util.Size;

/** Output options of a camera use case: target rotation and target resolution. */
public final class OutputConfig extends ConfigBase {

  private final Integer targetRotation;
  private final Size targetResolution;

  OutputConfig(Integer targetRotation, Size targetResolution) {
    this.targetRotation = targetRotation;
    this.targetResolution = targetResolution;
  }

  /** The target rotation (a Surface.ROTATION_* value), or valueIfMissing when none is set. */
  public int getTargetRotation(int valueIfMissing) {
    return targetRotation != null ? targetRotation : valueIfMissing;
  }

  /** The target resolution, or valueIfMissing when none is set. */
  public Size getTargetResolution(Size valueIfMissing) {
    return targetResolution != null ? targetResolution : valueIfMissing;
  }

  /** Sets the output options. */
  public static final class Builder extends ConfigBase.Builder<Object, OutputConfig, Builder> {

    private Integer targetRotation;
    private Size targetResolution;

    public Builder setTargetRotation(int rotation) {
      targetRotation = rotation;
      return this;
    }

    public Builder setTargetResolution(Size resolution) {
      targetResolution = resolution;
      return this;
    }

    @Override
    public OutputConfig getConfig() {
      return new OutputConfig(targetRotation, targetResolution);
    }
  }
}
