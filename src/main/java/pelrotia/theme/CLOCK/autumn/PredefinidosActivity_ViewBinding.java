/*
 * Hooks the twelve background views fondo1 to fondo12 to the same-numbered click methods of
 * PredefinidosActivity, keeping each view so unbind() can detach its listener. Every view is
 * looked up with findRequiredView from the given root, so the layout must contain all twelve ids
 * or construction throws. unbind() can only follow construction and may run only once.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PredefinidosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the bindings are already cleared.
   */
  private PredefinidosActivity target;

  /**
   * One field per bound view, kept only so unbind() can remove its listener; the other eleven work
   * the same way.
   */
  private View fondo1ClickView;

  private View fondo2ClickView;

  private View fondo3ClickView;

  private View fondo4ClickView;

  private View fondo5ClickView;

  private View fondo6ClickView;

  private View fondo7ClickView;

  private View fondo8ClickView;

  private View fondo9ClickView;

  private View fondo10ClickView;

  private View fondo11ClickView;

  private View fondo12ClickView;

  @UiThread
  public PredefinidosActivity_ViewBinding(PredefinidosActivity target) {
    // Uses the activity's decor view as the root for all twelve lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PredefinidosActivity_ViewBinding(final PredefinidosActivity target, View source) {
    this.target = target;

    View view;
    // Every block follows the same pattern: look the view up, store it, and set a debounced
    // listener that calls the matching fondoN method, which calls avanzar(N).
    view = Utils.findRequiredView(source, R.id.fondo1, "method 'fondo1'");
    fondo1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo2, "method 'fondo2'");
    fondo2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo3, "method 'fondo3'");
    fondo3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo4, "method 'fondo4'");
    fondo4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo4(p0);
      }
    });
    // For example, the fondo5 view calls fondo5(), which saves background index 4.
    view = Utils.findRequiredView(source, R.id.fondo5, "method 'fondo5'");
    fondo5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo6, "method 'fondo6'");
    fondo6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo7, "method 'fondo7'");
    fondo7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo8, "method 'fondo8'");
    fondo8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo8(p0);
      }
    });
    // fondo9 leads to avanzar(9), which stores index 8.
    view = Utils.findRequiredView(source, R.id.fondo9, "method 'fondo9'");
    fondo9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo10, "method 'fondo10'");
    fondo10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo10(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo11, "method 'fondo11'");
    fondo11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo11(p0);
      }
    });
    // fondo12 leads to avanzar(12), the highest index stored, 11.
    view = Utils.findRequiredView(source, R.id.fondo12, "method 'fondo12'");
    fondo12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo12(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked before anything is cleared, so a repeated call throws without touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching the activity after unbinding, and each
    // view field is then set to null.
    fondo1ClickView.setOnClickListener(null);
    fondo1ClickView = null;
    fondo2ClickView.setOnClickListener(null);
    fondo2ClickView = null;
    fondo3ClickView.setOnClickListener(null);
    fondo3ClickView = null;
    fondo4ClickView.setOnClickListener(null);
    fondo4ClickView = null;
    fondo5ClickView.setOnClickListener(null);
    fondo5ClickView = null;
    fondo6ClickView.setOnClickListener(null);
    fondo6ClickView = null;
    fondo7ClickView.setOnClickListener(null);
    fondo7ClickView = null;
    fondo8ClickView.setOnClickListener(null);
    fondo8ClickView = null;
    fondo9ClickView.setOnClickListener(null);
    fondo9ClickView = null;
    fondo10ClickView.setOnClickListener(null);
    fondo10ClickView = null;
    fondo11ClickView.setOnClickListener(null);
    fondo11ClickView = null;
    fondo12ClickView.setOnClickListener(null);
    fondo12ClickView = null;
  }
}
