/*
 * Adds nothing to androidx FileProvider, so all of its behaviour is inherited.
 */
package com.torretro.library.update.downloadmanager;

import androidx.core.content.FileProvider;

public class DownloadFileProvider  extends FileProvider {
}
