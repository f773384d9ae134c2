/*
 * Connects ClockDesignActivity to its layout. The constructor finds each of the six reloj views,
 * stores it in the activity's field and attaches a click listener that forwards to pr1 through
 * pr6. unbind later clears those fields and listeners. ButterKnife.bind(this) in the activity
 * reaches this class, so the activity can use its thumbnails only after that call, and the click
 * views kept here exist so unbind can detach their listeners.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClockDesignActivity_ViewBinding implements Unbinder {
  private ClockDesignActivity target;

  private View reloj1ClickView;

  private View reloj2ClickView;

  private View reloj3ClickView;

  private View reloj4ClickView;

  private View reloj5ClickView;

  private View reloj6ClickView;

  @UiThread
  public ClockDesignActivity_ViewBinding(ClockDesignActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockDesignActivity_ViewBinding(final ClockDesignActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.reloj1, "field 'reloj1' and method 'pr1'");
    // Checks that the view is an ImageView before assigning it, and fails with the given
    // description if it is not.
    target.reloj1 = Utils.castView(view, R.id.reloj1, "field 'reloj1'", ImageView.class);
    reloj1ClickView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread has
    // handled the current one, so a quick double tap does not run elegir twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pr1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloj2, "field 'reloj2' and method 'pr2'");
    target.reloj2 = Utils.castView(view, R.id.reloj2, "field 'reloj2'", ImageView.class);
    reloj2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pr2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloj3, "field 'reloj3' and method 'pr3'");
    target.reloj3 = Utils.castView(view, R.id.reloj3, "field 'reloj3'", ImageView.class);
    reloj3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pr3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloj4, "field 'reloj4' and method 'pr4'");
    target.reloj4 = Utils.castView(view, R.id.reloj4, "field 'reloj4'", ImageView.class);
    reloj4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pr4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloj5, "field 'reloj5' and method 'pr5'");
    target.reloj5 = Utils.castView(view, R.id.reloj5, "field 'reloj5'", ImageView.class);
    reloj5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pr5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloj6, "field 'reloj6' and method 'pr6'");
    target.reloj6 = Utils.castView(view, R.id.reloj6, "field 'reloj6'", ImageView.class);
    reloj6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pr6(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDesignActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields here, and the listeners below, removes the references between the views
    // and the activity after unbinding.
    target.reloj1 = null;
    target.reloj2 = null;
    target.reloj3 = null;
    target.reloj4 = null;
    target.reloj5 = null;
    target.reloj6 = null;

    reloj1ClickView.setOnClickListener(null);
    reloj1ClickView = null;
    reloj2ClickView.setOnClickListener(null);
    reloj2ClickView = null;
    reloj3ClickView.setOnClickListener(null);
    reloj3ClickView = null;
    reloj4ClickView.setOnClickListener(null);
    reloj4ClickView = null;
    reloj5ClickView.setOnClickListener(null);
    reloj5ClickView = null;
    reloj6ClickView.setOnClickListener(null);
    reloj6ClickView = null;
  }
}
