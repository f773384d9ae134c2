package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the twelve fondo buttons to their same-named handlers in PredefinidosActivity. Each
 * clicked view is held in its own field only so unbind() can remove its listener.
 */
public class PredefinidosActivity_ViewBinding implements Unbinder {
  private PredefinidosActivity target;

  /**
   * The field names do not follow button order. Match each field to its button by the assignments
   * in the constructor, not by its name.
   */
  private View view7f0700d2;

  private View view7f0700d6;

  private View view7f0700d7;

  private View view7f0700d8;

  private View view7f0700d9;

  private View view7f0700da;

  private View view7f0700db;

  private View view7f0700dd;

  private View view7f0700de;

  private View view7f0700d3;

  private View view7f0700d4;

  private View view7f0700d5;

  @UiThread
  public PredefinidosActivity_ViewBinding(PredefinidosActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PredefinidosActivity_ViewBinding(final PredefinidosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the handler in the message. All twelve
    // fondo ids must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.fondo1, "method 'fondo1'");
    view7f0700d2 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it. A quick
    // double tap cannot call avanzar() twice, which would start VisualizarActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo2, "method 'fondo2'");
    view7f0700d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo3, "method 'fondo3'");
    view7f0700d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo4, "method 'fondo4'");
    view7f0700d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo5, "method 'fondo5'");
    view7f0700d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo6, "method 'fondo6'");
    view7f0700da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo7, "method 'fondo7'");
    view7f0700db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo8, "method 'fondo8'");
    view7f0700dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo9, "method 'fondo9'");
    view7f0700de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo9(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo10, "method 'fondo10'");
    view7f0700d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo10(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fondo11, "method 'fondo11'");
    view7f0700d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fondo11(p0);
      }
    });
    // The last button bound; adding a thirteenth needs a field, a binding here and a matching pair
    // of lines in unbind().
    view = Utils.findRequiredView(source, R.id.fondo12, "method 'fondo12'");
    view7f0700d5 = view;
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
    // target is cleared first, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled; reversing a pair would dereference
    // null.
    view7f0700d2.setOnClickListener(null);
    view7f0700d2 = null;
    view7f0700d6.setOnClickListener(null);
    view7f0700d6 = null;
    view7f0700d7.setOnClickListener(null);
    view7f0700d7 = null;
    view7f0700d8.setOnClickListener(null);
    view7f0700d8 = null;
    view7f0700d9.setOnClickListener(null);
    view7f0700d9 = null;
    view7f0700da.setOnClickListener(null);
    view7f0700da = null;
    view7f0700db.setOnClickListener(null);
    view7f0700db = null;
    view7f0700dd.setOnClickListener(null);
    view7f0700dd = null;
    view7f0700de.setOnClickListener(null);
    view7f0700de = null;
    view7f0700d3.setOnClickListener(null);
    view7f0700d3 = null;
    view7f0700d4.setOnClickListener(null);
    view7f0700d4 = null;
    view7f0700d5.setOnClickListener(null);
    view7f0700d5 = null;
  }
}
