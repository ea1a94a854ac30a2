import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites, in place, the AARs given whose classes still use the old support library names, to
 * the androidx names, as Android's build does (jetifier).
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    for (String path : args) {
      File in = new File(path);
      // The rewrite goes to a file beside the input and is moved over it afterwards, so the AAR
      // being read is never the one being written.
      File out = new File(path + ".jetified.aar");
      processor.transform2(Set.of(new FileMapping(in, out)), false, false);
      // No output means nothing was left to rewrite: the AAR is jetified already.
      if (out.exists()) {
        // REPLACE_EXISTING is needed because the input is still there; without it the move throws.
        Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
