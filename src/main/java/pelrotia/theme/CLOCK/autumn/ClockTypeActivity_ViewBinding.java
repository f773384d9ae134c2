/*
 * Wires the analog and digital views of ClockTypeActivity to analogico and digit through debounced
 * click listeners. No views are stored in the activity; they are kept here only so unbind can
 * remove the listeners.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClockTypeActivity_ViewBinding implements Unbinder {
  private ClockTypeActivity target;

  private View analogClickView;

  private View digitalClickView;

  @UiThread
  public ClockTypeActivity_ViewBinding(ClockTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockTypeActivity_ViewBinding(final ClockTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.analog, "method 'analogico'");
    analogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.analogico(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.digital, "method 'digit'");
    digitalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.digit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    analogClickView.setOnClickListener(null);
    analogClickView = null;
    digitalClickView.setOnClickListener(null);
    digitalClickView = null;
  }
}
