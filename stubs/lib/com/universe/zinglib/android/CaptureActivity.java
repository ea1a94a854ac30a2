// Stand-in for the camera screen of the QR scanner module com.universe.zinglib, which is not
// served here. The real screen decodes a code and returns RESULT_OK with the text in the
// "codedContent" extra; this one has no camera, so it finishes at once with RESULT_CANCELED.
// Tests deliver the result as the camera would.
package com.universe.zinglib.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Scans a code and hands its decoded text back to the caller. */
public class CaptureActivity extends Activity {

  /** Extra holding the scan options (a {@link com.universe.zinglib.bean.ZxingConfig}). */
  public static final String INTENT_ZXING_CONFIG = "zxingConfig";

  /** Result extra holding the decoded text. */
  public static final String CODED_CONTENT = "codedContent";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // No camera to scan with: report a cancelled scan.
    setResult(RESULT_CANCELED);
    finish();
  }

  /** Returns the decoded text to the caller, as the real screen does after a scan. */
  protected void returnResult(String codedContent) {
    Intent data = new Intent();
    data.putExtra(CODED_CONTENT, codedContent);
    setResult(RESULT_OK, data);
    finish();
  }
}
