/*
 * Shows an update dialog built from an UpdateConfig, downloads the package with OkHttp when
 * confirm is tapped, and opens the system installer on the result. show wires the two buttons;
 * confirm either reinstalls a file this instance already downloaded or calls download. The
 * download callback runs on an OkHttp thread, writes to a temporary file, checks the optional MD5
 * and renames the file into place. Every UI change from that thread is posted to the main looper
 * through mainHandler. downloadCall and packageFile are shared by the dialog's listeners and the
 * callback, and they carry over between calls to show on the same instance.
 */
package com.torretro.library.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.torretro.library.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update prompt: shows the new version and its notes, downloads the new package into the
 * app's external files dir and hands it to the installer through DownloadFileProvider.
 */
public class UpdateManager {

    private static final String TAG = "UpdateManager";
    /**
     * MIME type the install intent carries along with the package URI.
     */
    private static final String PACKAGE_TYPE = "application/vnd.android.package-archive";
    /**
     * Authority of DownloadFileProvider, as the manifest declares it: the package name plus this.
     */
    private static final String AUTHORITY_SUFFIX = ".fileprovider";

    /**
     * Carries the download callback's results back to the UI thread, since OkHttp calls back on
     * its own threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The download in flight, or null; cleared on success, failure and cancel, so cancelDownload
     * only ever cancels a live call.
     */
    private Call downloadCall;
    /**
     * The last package this instance downloaded successfully; once it is set, confirm installs it
     * again instead of downloading.
     */
    private File packageFile;

    public void show(Activity activity, UpdateConfig config) {
        // A finishing activity can't host the dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Inflated without a parent because the dialog attaches it through setView; the layout
        // must contain all six ids looked up below.
        View view = LayoutInflater.from(activity).inflate(config.getUpdateLayout(), null);
        TextView tvTitle = view.findViewById(R.id.tv_update_title);
        TextView tvContentLb = view.findViewById(R.id.tv_update_content_lb);
        TextView tvContent = view.findViewById(R.id.tv_update_content);
        ProgressBar pbProgress = view.findViewById(R.id.pb_update_progress);
        Button btnCancel = view.findViewById(R.id.btn_update_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_update_confirm);

        // A title resource of 0 means no title text. A given version is appended after a space, so
        // title "New version" with version "2.1" gives "New version 2.1".
        String title = config.getUpdateTitle() != 0 ? activity.getString(config.getUpdateTitle()) : "";
        tvTitle.setText(TextUtils.isEmpty(config.getNewVersion()) ? title : title + " " + config.getNewVersion());
        // With no label resource, the label keeps the text from the layout.
        if (config.getUpdateContentLabel() != 0) {
            tvContentLb.setText(config.getUpdateContentLabel());
        }
        tvContent.setText(config.getUpdateDesc());
        pbProgress.setVisibility(View.GONE);

        final boolean force = config.isForce();
        // A forced update can't be put off.
        btnCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        // For a forced update, neither back nor a tap outside closes the dialog, so confirm is the
        // only way on.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(!force)
                .create();
        dialog.setCanceledOnTouchOutside(!force);

        btnCancel.setOnClickListener(v -> {
            // Cancelling first stops the download; its callback then sees the call canceled and
            // shows no failure toast.
            cancelDownload();
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            // Already downloaded (a forced update keeps the prompt open): install again.
            if (packageFile != null && packageFile.exists()) {
                install(activity, packageFile);
                return;
            }
            // Disabled so a second tap can't start a second call; onDownloadFailed, or
            // onDownloaded for a forced update, enables it again.
            btnConfirm.setEnabled(false);
            pbProgress.setProgress(0);
            pbProgress.setVisibility(View.VISIBLE);
            download(activity, config, dialog, pbProgress, btnConfirm);
        });
        dialog.show();
    }

    private void cancelDownload() {
        if (downloadCall != null) {
            downloadCall.cancel();
            downloadCall = null;
        }
    }

    private void download(Activity activity, UpdateConfig config, AlertDialog dialog,
                          ProgressBar pbProgress, Button btnConfirm) {
        // A missing URL fails at once on the UI thread, without building a request.
        if (TextUtils.isEmpty(config.getPackageUrl())) {
            onDownloadFailed(activity, pbProgress, btnConfirm);
            return;
        }
        // App-specific external storage can be unavailable, which returns null, so the internal
        // files dir is used instead.
        File baseDir = activity.getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = activity.getFilesDir();
        }
        final File dir = new File(baseDir, config.getSavePath());
        final File file = new File(dir, packageName(config));
        final boolean debug = config.isDebug();

        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it can't parse; that
            // is treated like a failed download.
            request = new Request.Builder().url(config.getPackageUrl()).build();
        } catch (IllegalArgumentException e) {
            onDownloadFailed(activity, pbProgress, btnConfirm);
            return;
        }
        Call call = new OkHttpClient().newCall(request);
        // Stored before enqueue, so Cancel can reach the call from the start.
        downloadCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (debug) {
                    Log.d(TAG, "download failed", e);
                }
                // Both the Cancel button and the catch in onResponse lead here; only failures of a
                // call that was not canceled reach the UI.
                if (!call.isCanceled()) {
                    mainHandler.post(() -> onDownloadFailed(activity, pbProgress, btnConfirm));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Written under a .tmp name, so an interrupted download never leaves a partial
                // file under the final name.
                File temp = new File(dir, file.getName() + ".tmp");
                try (ResponseBody body = response.body()) {
                    // A non-2xx code or a missing body goes through the IOException path below,
                    // which deletes the temp file and reports the failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("can't create " + dir);
                    }
                    // This is -1 when the server sends no length; then no progress is posted, and
                    // the bar jumps to 100 in onDownloaded.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int lastProgress = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            if (total > 0) {
                                // Whole percent of the bytes read, computed in long so large files
                                // can't overflow; for example, 4096 of 10000 bytes gives 40.
                                int progress = (int) (read * 100 / total);
                                // Posts only when the percent changes, so the main looper gets one
                                // post per percent instead of one per 8 KB buffer.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    if (debug) {
                                        Log.d(TAG, "download " + progress + "%");
                                    }
                                    mainHandler.post(() -> pbProgress.setProgress(progress));
                                }
                            }
                        }
                    }
                    // Skipped when no MD5 is configured; case is ignored because md5 returns
                    // lowercase hex.
                    if (!TextUtils.isEmpty(config.getMd5()) && !config.getMd5().equalsIgnoreCase(md5(temp))) {
                        throw new IOException("MD5 mismatch");
                    }
                    // An older file with the same name is removed first, because renameTo may fail
                    // onto an existing file.
                    if (file.exists() && !file.delete()) {
                        throw new IOException("can't replace " + file);
                    }
                    if (!temp.renameTo(file)) {
                        throw new IOException("can't rename " + temp);
                    }
                    // Only a complete, checked file reaches the UI thread, where it becomes
                    // packageFile.
                    mainHandler.post(() -> onDownloaded(activity, config, dialog, pbProgress, btnConfirm, file));
                } catch (IOException e) {
                    // Covers the checks above and read errors, including the one a mid-stream
                    // cancel causes; onFailure then leaves canceled calls out.
                    temp.delete();
                    onFailure(call, e);
                }
            }
        });
    }

    private void onDownloaded(Activity activity, UpdateConfig config, AlertDialog dialog,
                              ProgressBar pbProgress, Button btnConfirm, File file) {
        // With the call cleared, a later Cancel does nothing to this finished download.
        downloadCall = null;
        packageFile = file;
        pbProgress.setProgress(100);
        if (config.isForce()) {
            // Stays open, so the user can only install.
            btnConfirm.setEnabled(true);
        } else if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Installation starts in both cases; for a forced update, a later confirm tap reinstalls
        // packageFile.
        install(activity, file);
    }

    private void onDownloadFailed(Activity activity, ProgressBar pbProgress, Button btnConfirm) {
        // Resets the dialog so that confirm can retry the whole download.
        downloadCall = null;
        pbProgress.setVisibility(View.GONE);
        btnConfirm.setEnabled(true);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system installer on the package, shared through DownloadFileProvider from N on.
     */
    private void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // File URIs handed to another app fail from N on, so the installer gets a content URI
            // plus a read grant.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, PACKAGE_TYPE);
        // Needed because the context may be any Context, not just an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no installer available, nothing visible happens; the error is only logged.
            Log.e(TAG, "no installer", e);
        }
    }

    /**
     * The file name the URL ends in, or one made from the version when it names no package.
     */
    private static String packageName(UpdateConfig config) {
        // A URL ending in "/releases/app-2.1.apk" gives "app-2.1.apk", while "/download?id=7" ends
        // in "download" and falls back to "update_" plus the version plus ".apk".
        String path = Uri.parse(config.getPackageUrl()).getLastPathSegment();
        if (path != null && path.endsWith(".apk")) {
            return path;
        }
        return "update_" + config.getNewVersion() + ".apk";
    }

    /**
     * Reads the file in 8 KB chunks; NoSuchAlgorithmException is rewrapped as IOException, so
     * callers handle a single exception type.
     */
    private static String md5(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            // Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters in all;
            // %02x formats a negative byte as unsigned, so -1 gives "ff".
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
