/*
 * Connects clicks on the taptostart view to MainActivity.start() through a debounced ButterKnife
 * listener, and detaches that listener in unbind(), which may run only once.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View taptostartClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if taptostart is absent, naming method 'start' in the error.
    view = Utils.findRequiredView(source, R.id.taptostart, "method 'start'");
    taptostartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind() throws here before the already cleared view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    taptostartClickView.setOnClickListener(null);
    taptostartClickView = null;
  }
}
