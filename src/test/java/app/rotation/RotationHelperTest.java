package app.rotation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Size;
import android.view.Surface;

import camera.OutputConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RotationHelperTest {

  @Test
  public void quarterTurnSwapsWidthAndHeight() {
    OutputConfig.Builder builder = new OutputConfig.Builder()
        .setTargetRotation(Surface.ROTATION_0)
        .setTargetResolution(new Size(640, 480));

    RotationHelper.applyRotation(builder, Surface.ROTATION_90);

    OutputConfig config = builder.getConfig();
    assertEquals(Surface.ROTATION_90, config.getTargetRotation(-1));
    assertEquals(new Size(480, 640), config.getTargetResolution(null));
  }
}
