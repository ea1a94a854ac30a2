// Stand-in for the scan settings of the QR scanner module com.universe.zinglib, which is not served
// here. It keeps only the setter the app calls; CaptureActivity receives it as the "zxingConfig"
// extra.
package com.universe.zinglib.bean;

import java.io.Serializable;

/** Options for one scan, handed to the scanner screen in its Intent. */
public class ZxingConfig implements Serializable {

  /** Whether one-dimensional bar codes are decoded as well as QR codes. */
  private boolean decodeBarCode = true;

  public void setDecodeBarCode(boolean decodeBarCode) {
    this.decodeBarCode = decodeBarCode;
  }
}
