/*
 * Routes clicks on the chooseclock and favoritos views to Pantalla2Activity.choose() and favs()
 * through debounced ButterKnife listeners. unbind() removes both listeners and may run only once.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Pantalla2Activity_ViewBinding implements Unbinder {
  private Pantalla2Activity target;

  private View chooseclockClickView;

  private View favoritosClickView;

  @UiThread
  public Pantalla2Activity_ViewBinding(Pantalla2Activity target) {
    // The decor view is the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pantalla2Activity_ViewBinding(final Pantalla2Activity target, View source) {
    this.target = target;

    View view;
    // Both views are required; a missing id throws with the given method description.
    view = Utils.findRequiredView(source, R.id.chooseclock, "method 'choose'");
    chooseclockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.favoritos, "method 'favs'");
    // The local view variable is reused; this field keeps the favoritos view so unbind() can reach
    // it.
    favoritosClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favs(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind(), which would otherwise call methods on click views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chooseclockClickView.setOnClickListener(null);
    chooseclockClickView = null;
    favoritosClickView.setOnClickListener(null);
    favoritosClickView = null;
  }
}
