/*
 * Extends DetectorResult, which holds the sampled bit matrix and corner points, with the Aztec
 * symbol's compact flag, layer count and data block count found during detection; the fields are
 * public final and are also exposed through getters.
 */
package app.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDetectorResult extends DetectorResult {
  public final boolean compact;
  public final int layers;
  public final int dataBlocks;

  public AztecDetectorResult(
      BitMatrix bits, ResultPoint[] resultPoints, boolean compact, int nbLayers, int nbDatablocks) {
    super(bits, resultPoints);
    this.compact = compact;
    this.layers = nbLayers;
    this.dataBlocks = nbDatablocks;
  }

  public int getLayers() {
    return layers;
  }

  public int getDataBlocks() {
    return dataBlocks;
  }

  public boolean isCompact() {
    return compact;
  }
}
