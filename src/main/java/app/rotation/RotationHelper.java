/*
 * Applies a new target rotation to a CameraX use-case config builder. When the rotation turns by a
 * quarter turn, it also swaps the width and height of a target resolution that is already set. The
 * current rotation is read from the builder's config before anything is written, and that value
 * decides both steps.
 */
package app.rotation;

import static androidx.camera.core.impl.ImageOutputConfig.INVALID_ROTATION;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class RotationHelper {

    /**
     * 将目标旋转应用到配置构建器中，必要时交换目标分辨率的宽高。
     */
    public static void applyRotation(UseCaseConfig.Builder<?, ?, ?> builder, int newRotation) {
        // The cast assumes the builder's config is an ImageOutputConfig; a builder whose config is
        // not one throws ClassCastException here.
        ImageOutputConfig config = (ImageOutputConfig) builder.getUseCaseConfig();
        // INVALID_ROTATION is the marker for no rotation set yet.
        int currentRotation = config.getTargetRotation(INVALID_ROTATION);

        // 未设置或旋转改变时才设置
        if (currentRotation == INVALID_ROTATION || currentRotation != newRotation) {
            ((ImageOutputConfig.Builder<?>) builder).setTargetRotation(newRotation);
        }

        // 自动交换宽高以匹配旋转
        if (currentRotation != INVALID_ROTATION && newRotation != INVALID_ROTATION && currentRotation != newRotation) {
            int before = CameraOrientationUtil.surfaceRotationToDegrees(currentRotation);
            int after = CameraOrientationUtil.surfaceRotationToDegrees(newRotation);
            // Example: ROTATION_0 (0°) to ROTATION_90 (90°) gives 90, so the size is swapped; 90°
            // to 270° gives 180 % 180 = 0, so it is kept.
            int diff = Math.abs(after - before) % 180;
            if (diff == 90) {
                Size current = config.getTargetResolution(null);
                // With no target resolution set there is nothing to swap, and only the rotation
                // changes.
                if (current != null) {
                    ((ImageOutputConfig.Builder<?>) builder).setTargetResolution(new Size(current.getHeight(), current.getWidth()));
                }
            }
        }
    }
}
