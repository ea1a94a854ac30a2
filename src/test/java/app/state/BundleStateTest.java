/*
 * Saves a BundleState holding version 7 to a Bundle and restores it into a fresh instance, which
 * must report not ready before restoreState and ready with version 7 after it.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleStateTest {

  @Test
  public void savedStateIsRestored() {
    BundleState saved = new BundleState();
    saved.setVersion(7);
    Bundle bundle = saved.saveState();

    BundleState restored = new BundleState();
    assertFalse(restored.isReady());
    restored.restoreState(bundle);

    assertTrue(restored.isReady());
    assertEquals(7, restored.getVersion());
  }
}
