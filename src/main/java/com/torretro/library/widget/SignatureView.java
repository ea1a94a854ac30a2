/*
 * Records finger strokes as smoothed paths and commits each finished stroke onto an off-screen
 * bitmap filled with the background colour. It can crop blank margins from that bitmap and write
 * it to a file. onSizeChanged creates the bitmap and its canvas, so drawing, clearing and saving
 * depend on layout having happened first. A stroke is built in order: ACTION_DOWN starts it,
 * ACTION_MOVE extends it, and ACTION_UP draws it onto the bitmap and resets it. onDraw shows the
 * committed bitmap with the live path drawn over it.
 */
package com.torretro.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torretro.library.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 绘制签名的View
 */
public class SignatureView extends View {

    // 签名画笔
    public Paint paint = new Paint();
    /**
     * The stroke in progress; it is emptied after each ACTION_UP once it has been drawn onto the
     * bitmap.
     */
    public Path path = new Path();
    public int penWidth = 10;
    // 画笔颜色
    public int penColor = Color.BLACK;
    // 背景色
    public int backColor = Color.WHITE;

    /**
     * The end of the last accepted touch point, which becomes the control point of the next curve
     * segment.
     */
    public float lastX;
    public float lastY;

    /**
     * Holds every committed stroke. It is replaced on each size change, so earlier strokes are
     * lost then.
     */
    public Bitmap bitmap;
    public Canvas canvas;

    /**
     * Set on the first move of any stroke; cleared by clear() and by a size change.
     */
    public boolean touched = false;
    /**
     * Stays null until saveSignature runs.
     */
    public String savePath = null;

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to black pen, white background and width 10.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SignatureView);
        penColor = ta.getColor(R.styleable.SignatureView_penColor, Color.BLACK);
        backColor = ta.getColor(R.styleable.SignatureView_backColor, Color.WHITE);
        penWidth = ta.getInt(R.styleable.SignatureView_penWidth, 10);
        ta.recycle();
        // Runs after the attributes are read so that the paint picks them up.
        initPaint();
    }

    /**
     * 清除手写
     */
    public void clear() {
        if (this.canvas != null) {
            touched = false;
            // First wipes the bitmap to transparent, then refills it with backColor, so cropBitmap
            // again sees it as blank.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawColor(backColor);
            this.invalidate();
        }
    }

    /**
     * 裁去空白边缘的View width * height
     *
     * @param bitmap Bitmap
     * @return 裁去空白边缘的Bitmap
     */
    public final Bitmap cropBitmap(Bitmap bitmap, int padding) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int[] temps = new int[width];

        //上
        int shangJpg = 0;
        // The labelled break leaves both loops at the first pixel that differs from backColor. The
        // comparison is on the exact ARGB value, so anti-aliased edge pixels count as content too.
        next:
        for (int i = 0; i < height; i++) {
            bitmap.getPixels(temps, 0, width, 0, i, width, 1);

            for (int j = 0; j < width; j++) {
                if (temps[j] != backColor) {
                    shangJpg = i;
                    break next;
                }
            }
        }

        //下
        int xiaJpg = 0;
        next:
        for (int i = height - 1; i >= 0; i--) {
            bitmap.getPixels(temps, 0, width, 0, i, width, 1);

            for (int j = 0; j < width; j++) {
                if (temps[j] != backColor) {
                    xiaJpg = i;
                    break next;
                }
            }
        }

        // The buffer is resized to one column, and a stride of 1 makes getPixels read a single
        // column top to bottom.
        temps = new int[height];
        //左
        int left = 0;
        next:
        for (int i = 0; i < width; i++) {
            bitmap.getPixels(temps, 0, 1, i, 0, 1, height);
            for (int j = 0; j < height; j++) {
                if (temps[j] != backColor) {
                    left = i;
                    break next;
                }
            }
        }

        //右
        int right = 0;
        next:
        for (int i = width - 1; i > 0; i--) {
            bitmap.getPixels(temps, 0, 1, i, 0, 1, height);
            for (int j = 0; j < height; j++) {
                if (temps[j] != backColor) {
                    right = i;
                    break next;
                }
            }
        }
        // Example: width 200, content in columns 50..120 and padding 10 give left 40 and right
        // 130, so the crop is 91 wide. Clamping keeps the crop inside the bitmap.
        padding = padding < 0 ? 0 : padding;
        left = Math.max(left - padding, 0);
        shangJpg = Math.max(shangJpg - padding, 0);
        right = Math.min(right + padding, width - 1);
        xiaJpg = Math.min(xiaJpg + padding, height - 1);

        // The edges found are inclusive, so the last row and column are kept. A canvas of only
        // backColor leaves every edge at 0, which gives a single pixel.
        return Bitmap.createBitmap(bitmap, left, shangJpg, right - left + 1, xiaJpg - shangJpg + 1);
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(penWidth);
        // The setters below only store values; a change reaches the paint only once this method
        // runs again.
        paint.setColor(penColor);
    }

    /**
     * 将手写签名写入jpg文件, 保存至context.getExternalFilesDir(null)+"/sign.jpg"
     *
     * @param context Context
     * @throws IOException IO异常
     */
    public void saveSignature(Context context, boolean autoClip, int padding) throws IOException {
        // The file sits in the app-specific external files directory and replaces any earlier
        // save.
        String path = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "sign.jpg";
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.savePath = path;
        // Without autoClip the full view-sized bitmap is written.
        Bitmap bitmap = autoClip ? cropBitmap(this.bitmap, padding) : this.bitmap;

        ByteArrayOutputStream byteOS = new ByteArrayOutputStream();
        int options = 100;
        // Encodes as PNG; the quality value has no effect for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, options, byteOS);
        byte[] stream = byteOS.toByteArray();
        if (stream != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            // try-with-resources closes the file stream even if the write fails.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(stream);
            }
            byteOS.close();
        }
    }

    /**
     * 获取位图数据
     *
     * @return bitmap
     */
    public Bitmap getBitmap() {
        // The cache is turned off right after it is read, which releases it, so a copy is returned.
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        // Unlike the bitmap field, this capture is the rendered view and includes a stroke still
        // being drawn.
        Bitmap bitmap = Bitmap.createBitmap(this.getDrawingCache());
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public boolean getTouched() {
        return this.touched;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bitmap matches the new view size and starts filled with backColor.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);
        touched = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Starts a new subpath at the touch point. Returning true asks for the rest of the
                // gesture.
                path.moveTo(lastX, lastY);
                return true;
            case MotionEvent.ACTION_MOVE:
                touched = true;
                float curX = event.getX();
                float curY = event.getY();
                // Each segment ends at the midpoint between the last and current points and bends
                // toward the last point, which smooths the line. Example: last (10,10) and current
                // (20,14) add a curve ending at (15,12). Moves under 3 px on both axes are
                // skipped, and lastX/lastY stay put so that small moves build up.
                float mean = (curX + lastX) / 2;
                float mean2 = (curY + lastY) / 2;
                float absLX = Math.abs(curX - lastX);
                float absLY = Math.abs(curY - lastY);
                if (absLX >= 3 || absLY >= 3) {
                    path.quadTo(lastX, lastY, mean, mean2);
                    lastX = curX;
                    lastY = curY;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Commits the stroke to the bitmap so it survives the path reset.
                canvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置背景色
     *
     * @param backColor 背景色
     */
    public void setBackColor(int backColor) {
        // Takes effect on the next clear() and is used by later crops; pixels already drawn keep
        // the old colour.
        this.backColor = backColor;
    }

    /**
     * 设置画笔颜色
     *
     * @param penColor 画笔颜色
     */
    public void setPenColor(int penColor) {
        // Stored only; initPaint must run before new strokes use it.
        this.penColor = penColor;
    }

    /**
     * 设置画笔宽度
     *
     * @param penWidth 画笔宽度
     */
    public void setPentWidth(int penWidth) {
        // Stored only; initPaint must run before new strokes use it.
        this.penWidth = penWidth;
    }
}
