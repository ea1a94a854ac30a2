/*
 * Decodes an Aztec symbol from a binary bitmap by running the detector on the black matrix and
 * passing its result to the decoder. It makes one normal attempt and, if that fails, one mirrored
 * attempt. The decoded text, raw bytes, bit count and corner points form a Result tagged AZTEC,
 * with byte segments and error-correction level added as metadata when present. Any exception
 * escaping the method is rethrown unchanged through sneakyThrow.
 */
package app.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

public final class AztecReader implements Reader {
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, FormatException {
    // Failures of the first attempt are kept rather than thrown, so the mirrored attempt can still
    // run.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    try {
      Detector detector = new Detector(image.getBlackMatrix());

      try {
        AztecDetectorResult detectorResult = detector.detect(false);
        points = detectorResult.getPoints();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException e) {
        notFoundException = e;
      } catch (FormatException e) {
        formatException = e;
      }

      // Retry with a mirrored image if the normal attempt failed
      if (decoderResult == null) {
        try {
          AztecDetectorResult detectorResult = detector.detect(true);
          points = detectorResult.getPoints();
          decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException | FormatException error) {
          // When both attempts fail, the first attempt's exception is thrown in preference to the
          // mirrored one's.
          if (notFoundException != null) {
            throw notFoundException;
          }
          if (formatException != null) {
            throw formatException;
          }
          throw error;
        }
      }

      if (hints != null) {
        // Reaching this point means one attempt decoded, so points come from that successful
        // attempt.
        ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        if (callback != null) {
          for (ResultPoint point : points) {
            callback.foundPossibleResultPoint(point);
          }
        }
      }

      Result result = new Result(
          decoderResult.getText(),
          decoderResult.getRawBytes(),
          decoderResult.getNumBits(),
          points,
          BarcodeFormat.AZTEC,
          System.currentTimeMillis());

      List<byte[]> byteSegments = decoderResult.getByteSegments();
      if (byteSegments != null) {
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void reset() {}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
