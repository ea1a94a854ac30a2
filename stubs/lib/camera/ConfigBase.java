// Stand-in for camera.ConfigBase, a camera library's configuration base that is not served here.
// It keeps only what app.rotation.RotationHelper uses: a Builder whose getConfig() returns the
// configuration built so far.
package camera;

/** Base of the camera configurations. */
public abstract class ConfigBase {

  /**
   * Builds a configuration.
   *
   * @param <T> the type the configuration is for
   * @param <C> the configuration type
   * @param <B> the builder type
   */
  public abstract static class Builder<T, C extends ConfigBase, B extends Builder<T, C, B>> {

    /** Returns a configuration holding the options set so far. */
    public abstract C getConfig();
  }
}
