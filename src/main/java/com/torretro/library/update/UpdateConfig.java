package com.torretro.library.update;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * What the update prompt shows and where the new package comes from; built from the version
 * check's answer through {@link #builder()}.
 */
public class UpdateConfig {

    private final int force;
    private final boolean debug;
    private final String md5;
    private final String newVersion;
    private final String packageUrl;
    private final String savePath;
    private final int updateContentLabel;
    private final String updateDesc;
    private final int updateLayout;
    private final int updateTitle;

    /**
     * The builder's values are copied, so changing the builder later doesn't reach a config that
     * is already built.
     */
    private UpdateConfig(Builder builder) {
        force = builder.force;
        debug = builder.debug;
        md5 = builder.md5;
        newVersion = builder.newVersion;
        packageUrl = builder.packageUrl;
        savePath = builder.savePath;
        updateContentLabel = builder.updateContentLabel;
        updateDesc = builder.updateDesc;
        updateLayout = builder.updateLayout;
        updateTitle = builder.updateTitle;
    }

    /**
     * The builder starts from the defaults: not forced, no debug, empty strings and 0 for the
     * resource ids.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A forced update (1) can't be put off: the prompt has no cancel button and can't be dismissed.
     */
    public boolean isForce() {
        // Any value but 1, including 2 or -1, counts as not forced.
        return force == 1;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Expected MD5 of the package; empty skips the check.
     */
    public String getMd5() {
        return md5;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    /**
     * Folder under the app's external files dir that the package is saved in.
     */
    public String getSavePath() {
        return savePath;
    }

    public int getUpdateContentLabel() {
        return updateContentLabel;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public int getUpdateLayout() {
        return updateLayout;
    }

    public int getUpdateTitle() {
        return updateTitle;
    }

    public static class Builder {
        private int force = 0;
        private boolean debug = false;
        /**
         * String fields start empty and the setters turn null into empty, so the getters never
         * return null.
         */
        private String md5 = "";
        private String newVersion = "";
        private String packageUrl = "";
        private String savePath = "";
        /**
         * These are 0 when unset, which is never a valid resource id.
         */
        private int updateContentLabel;
        private String updateDesc = "";
        private int updateLayout;
        private int updateTitle;

        /**
         * There are no checks; each call makes a new config from the current values, so one
         * builder can make several.
         */
        public UpdateConfig build() {
            return new UpdateConfig(this);
        }

        /**
         * 1 forces the update, 0 lets the user put it off.
         */
        public Builder setForce(int force) {
            this.force = force;
            return this;
        }

        /**
         * Logs the download's progress.
         */
        public Builder setIsDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setMd5(String md5) {
            // A null MD5 becomes empty, which skips the package check.
            this.md5 = md5 == null ? "" : md5;
            return this;
        }

        public Builder setNewVersion(String newVersion) {
            this.newVersion = newVersion == null ? "" : newVersion;
            return this;
        }

        public Builder setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl == null ? "" : packageUrl;
            return this;
        }

        public Builder setSavePath(String savePath) {
            this.savePath = savePath == null ? "" : savePath;
            return this;
        }

        /**
         * This takes a string resource id, not text, like setUpdateTitle; only the description
         * comes as plain text.
         */
        public Builder setUpdateContentLabel(@StringRes int updateContentLabel) {
            this.updateContentLabel = updateContentLabel;
            return this;
        }

        public Builder setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc == null ? "" : updateDesc;
            return this;
        }

        /**
         * The prompt's layout; it must hold the ids tv_update_title, tv_update_content_lb,
         * tv_update_content, pb_update_progress, btn_update_cancel and btn_update_confirm.
         */
        public Builder setUpdateLayout(@LayoutRes int updateLayout) {
            this.updateLayout = updateLayout;
            return this;
        }

        public Builder setUpdateTitle(@StringRes int updateTitle) {
            this.updateTitle = updateTitle;
            return this;
        }
    }
}
