// Stand-in for detector.AztecDetector, the Aztec detector app.aztec.AztecReader calls, which is
// not served here. It hands the work to zxing's com.google.zxing.aztec.detector.Detector and
// returns its result as an app.aztec.AztecDetectorResult.
package detector;

import app.aztec.AztecDetectorResult;

import com.google.zxing.NotFoundException;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitMatrix;

/** Finds an Aztec symbol in a black-and-white image. */
public final class AztecDetector {

  private final Detector detector;

  public AztecDetector(BitMatrix image) {
    detector = new Detector(image);
  }

  /** Locates the symbol, reading it mirrored when isMirror is set, and samples its modules. */
  public AztecDetectorResult detect(boolean isMirror) throws NotFoundException {
    com.google.zxing.aztec.AztecDetectorResult result = detector.detect(isMirror);
    return new AztecDetectorResult(
        result.getBits(),
        result.getPoints(),
        result.isCompact(),
        result.getNbLayers(),
        result.getNbDatablocks());
  }
}
