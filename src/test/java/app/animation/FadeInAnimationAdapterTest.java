/*
 * Checks that FadeInAnimationAdapter, wrapped around a plain adapter of three 100-pixel rows,
 * fades an item in from transparent the first time its position is bound and shows it opaque on
 * later binds. The RecyclerView is measured and laid out by hand, so rows are created and bound
 * without a window. The main looper's clock is advanced to finish the fade.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FadeInAnimationAdapterTest {

  @Test
  public void fadesInOnFirstBindOnly() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // With no item animator, a change animation can't touch alpha, so each value read comes from
    // the adapter under test.
    recyclerView.setItemAnimator(null);
    FadeInAnimationAdapter adapter = new FadeInAnimationAdapter(new ItemsAdapter(3));
    recyclerView.setAdapter(adapter);

    // A synchronous layout creates and binds the visible rows.
    layout(recyclerView);
    View first = recyclerView.getLayoutManager().findViewByPosition(0);
    // The fade starts from transparent and ends opaque after its 250 ms.
    assertEquals(0f, first.getAlpha(), 0f);
    // 300 ms on the paused main looper clock runs past the 250 ms fade.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(1f, first.getAlpha(), 0f);

    // A second bind of the same position shows the item at once, without a new fade.
    adapter.notifyItemChanged(0);
    layout(recyclerView);
    // Looked up again, because the rebind may use a different view.
    View rebound = recyclerView.getLayoutManager().findViewByPosition(0);
    assertEquals(1f, rebound.getAlpha(), 0f);
  }

  /**
   * A 400 by 1000 pixel frame holds all three 100-pixel rows.
   */
  private static void layout(RecyclerView recyclerView) {
    recyclerView.measure(
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    recyclerView.layout(0, 0, 400, 1000);
  }

  private static final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int count;

    ItemsAdapter(int count) {
      this.count = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = new View(parent.getContext());
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
      return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      return count;
    }
  }
}
