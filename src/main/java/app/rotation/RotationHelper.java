package app.rotation;

import android.util.Size;

import camera.ConfigBase;
import camera.OutputConfig;

public final class RotationHelper {

    /**
     * 将目标旋转应用到配置构建器中，必要时交换目标分辨率的宽高。
     */
    public static void applyRotation(ConfigBase.Builder<?, ?, ?> builder, int newRotation) {
        OutputConfig config = (OutputConfig) builder.getConfig();
        // -1 is the marker for no rotation set yet.
        int currentRotation = config.getTargetRotation(-1);

        // 未设置或旋转改变时才设置
        if (currentRotation == -1 || currentRotation != newRotation) {
            ((OutputConfig.Builder) builder).setTargetRotation(newRotation);
        }

        // 自动交换宽高以匹配旋转
        if (currentRotation != -1 && newRotation != -1 && currentRotation != newRotation) {
            int before = utils.Rotations.toDegrees(currentRotation);
            int after = utils.Rotations.toDegrees(newRotation);
            // Width and height are swapped only for a quarter-turn difference, e.g. 90 to 180
            // gives 90 % 180 = 90, while 0 to 180 gives 0.
            int diff = Math.abs(after - before) % 180;
            if (diff == 90) {
                Size current = config.getTargetResolution(null);
                // If no target resolution has been set, only the rotation is stored.
                if (current != null) {
                    ((OutputConfig.Builder) builder).setTargetResolution(new Size(current.getHeight(), current.getWidth()));
                }
            }
        }
    }
}
