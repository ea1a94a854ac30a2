/*
 * Checks that RotationHelper.applyRotation on an ImageAnalysis builder sets the new target
 * rotation. For a quarter turn from ROTATION_0 to ROTATION_90, it must also swap the target
 * resolution from 640 by 480 to 480 by 640; both values are read back from the builder's use case
 * config.
 */
package app.rotation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RotationHelperTest {

  @Test
  public void quarterTurnSwapsWidthAndHeight() {
    ImageAnalysis.Builder builder = new ImageAnalysis.Builder()
        .setTargetRotation(Surface.ROTATION_0)
        .setTargetResolution(new Size(640, 480));

    RotationHelper.applyRotation(builder, Surface.ROTATION_90);

    ImageAnalysisConfig config = builder.getUseCaseConfig();
    // INVALID_ROTATION is only the fallback for when no rotation is set, and that case would fail
    // this check.
    assertEquals(Surface.ROTATION_90, config.getTargetRotation(ImageOutputConfig.INVALID_ROTATION));
    assertEquals(new Size(480, 640), config.getTargetResolution(null));
  }
}
