package com.torretro.library.update.downloadmanager;

import u0.b;

/**
 * Declared as its own subclass so it can be registered under its own name.
 */
public class DownloadFileProvider  extends b {
}
