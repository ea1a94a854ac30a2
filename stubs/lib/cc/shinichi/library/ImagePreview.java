// Stand-in for an unserved library: cc.shinichi.library.ImagePreview (a big-image viewer). It keeps
// only the members the app calls: getInstance(), setContext(Context), setImage(String),
// setImageList(List<String>), setIndex(int), setEnableDragClose(boolean) and start(). start() opens
// PreviewActivity (declared in the app's manifest), which pages through the images with Glide.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Fluent set-up of a full-screen image preview: set the context and images, then start(). */
public class ImagePreview {

  private static final String EXTRA_IMAGES = "cc.shinichi.library.images";
  private static final String EXTRA_INDEX = "cc.shinichi.library.index";
  private static final String EXTRA_DRAG_CLOSE = "cc.shinichi.library.dragClose";

  private static final ImagePreview INSTANCE = new ImagePreview();

  private WeakReference<Context> contextRef;
  private final ArrayList<String> images = new ArrayList<>();
  private int index;
  private boolean enableDragClose;

  public static ImagePreview getInstance() {
    return INSTANCE;
  }

  public ImagePreview setContext(Context context) {
    contextRef = new WeakReference<>(context);
    return this;
  }

  /** A single image; replaces any list given before. */
  public ImagePreview setImage(String image) {
    images.clear();
    images.add(image);
    return this;
  }

  public ImagePreview setImageList(List<String> imageList) {
    images.clear();
    if (imageList != null) {
      images.addAll(imageList);
    }
    return this;
  }

  /** The image shown first. */
  public ImagePreview setIndex(int index) {
    this.index = index;
    return this;
  }

  /** Whether a vertical swipe closes the preview (a tap always does). */
  public ImagePreview setEnableDragClose(boolean enableDragClose) {
    this.enableDragClose = enableDragClose;
    return this;
  }

  /** Opens the preview, then clears the settings for the next caller. */
  public void start() {
    Context context = contextRef == null ? null : contextRef.get();
    if (context == null) {
      throw new IllegalArgumentException("You must call 'setContext(Context)' first!");
    }
    if (images.isEmpty()) {
      throw new IllegalArgumentException("Do you forget to call 'setImage' or 'setImageList'?");
    }
    Intent intent = new Intent(context, PreviewActivity.class);
    intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
    intent.putExtra(EXTRA_INDEX, Math.max(0, Math.min(index, images.size() - 1)));
    intent.putExtra(EXTRA_DRAG_CLOSE, enableDragClose);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    contextRef = null;
    images.clear();
    index = 0;
    enableDragClose = false;
  }

  /** Full-screen pager of the images on black, with a "n/total" label when there are several. */
  public static class PreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
      final List<String> list = urls == null ? new ArrayList<String>() : urls;
      final boolean dragClose = getIntent().getBooleanExtra(EXTRA_DRAG_CLOSE, false);

      FrameLayout root = new FrameLayout(this);
      root.setBackgroundColor(Color.BLACK);
      ViewPager pager = new ViewPager(this);
      pager.setId(View.generateViewId());
      root.addView(pager, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      final TextView label = new TextView(this);
      label.setTextColor(Color.WHITE);
      label.setTextSize(16);
      FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.TOP | Gravity.CENTER_HORIZONTAL);
      labelParams.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
      root.addView(label, labelParams);
      label.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
      setContentView(root);

      final GestureDetector detector = new GestureDetector(this,
          new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
              return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
              finish();
              return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
              if (dragClose && Math.abs(vy) > Math.abs(vx)) {
                finish();
                return true;
              }
              return false;
            }
          });

      pager.setAdapter(new PagerAdapter() {
        @Override
        public int getCount() {
          return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
          return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
          // Each page is a plain ImageView that Glide fills, fit to the screen with no pinch zoom,
          // whereas the library's own preview lets the user zoom into the image.
          ImageView image = new ImageView(container.getContext());
          image.setScaleType(ImageView.ScaleType.FIT_CENTER);
          image.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
          container.addView(image, new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          Glide.with(PreviewActivity.this).load(list.get(position)).into(image);
          return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
          container.removeView((View) object);
        }
      });
      pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          label.setText((position + 1) + "/" + list.size());
        }
      });
      int start = getIntent().getIntExtra(EXTRA_INDEX, 0);
      label.setText((start + 1) + "/" + list.size());
      pager.setCurrentItem(start, false);
    }
  }
}
