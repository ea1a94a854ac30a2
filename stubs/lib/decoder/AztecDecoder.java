// Stand-in for decoder.AztecDecoder, the Aztec decoder app.aztec.AztecReader calls, which is not
// served here. It hands an app.aztec.AztecDetectorResult to zxing's
// com.google.zxing.aztec.decoder.Decoder.
package decoder;

import app.aztec.AztecDetectorResult;

import com.google.zxing.FormatException;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.common.DecoderResult;

/** Reads the text of a detected Aztec symbol, correcting errors. */
public final class AztecDecoder {

  public DecoderResult decode(AztecDetectorResult detectorResult) throws FormatException {
    return new Decoder().decode(new com.google.zxing.aztec.AztecDetectorResult(
        detectorResult.getBits(),
        detectorResult.getPoints(),
        detectorResult.isCompact(),
        detectorResult.getDataBlocks(),
        detectorResult.getLayers()));
  }
}
