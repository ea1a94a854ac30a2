// Stand-in for the camera screen of the QR scanner module com.universe.zinglib, which is not
// served here. The real screen decodes a code and returns RESULT_OK with the text in the
// "codedContent" extra; this one has no camera, so it finishes at once with RESULT_CANCELED.
// Tests deliver the result as the camera would.
package com.universe.zinglib.android;

import android.app.Activity;
import android.os.Bundle;

/** Scans a code and hands its decoded text back to the caller. */
public class CaptureActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // No camera to scan with: report a cancelled scan.
    setResult(RESULT_CANCELED);
    finish();
  }
}
