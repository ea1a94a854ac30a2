/*
 * Round-trips a short text through ZXing's AztecWriter and the app's AztecReader. The encoded bit
 * matrix is drawn as black and white pixels, binarized again and decoded, and both the text and
 * the format must come back unchanged.
 */
package app.aztec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

public class AztecReaderTest {

  @Test
  public void decodesSymbolMadeByEncoder() throws Exception {
    String text = "Aztec 12345";
    BitMatrix symbol = new AztecWriter().encode(text, BarcodeFormat.AZTEC, 200, 200);

    // The loops use the matrix's own size rather than the 200 by 200 that was requested.
    int width = symbol.getWidth();
    int height = symbol.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // Opaque black for set modules and opaque white otherwise, stored row by row.
        pixels[y * width + x] = symbol.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
      }
    }
    BinaryBitmap image =
        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));

    Result result = new AztecReader().decode(image);

    assertEquals(text, result.getText());
    assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
  }
}
