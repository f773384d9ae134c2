/*
 * Wires FavoritosActivity's views and one click handler when ButterKnife binds the activity, and
 * undoes that wiring in unbind(). The constructor must run first, and unbind() may run only once.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds rv, flnegro and animacion on FavoritosActivity and sends clicks on barra_superior to
 * nothing(); the clicked view is kept only so unbind() can detach its listener.
 */
public class FavoritosActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); a null value marks the bindings as already cleared.
   */
  private FavoritosActivity target;

  private View barraSuperiorClickView;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public FavoritosActivity_ViewBinding(FavoritosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritosActivity_ViewBinding(final FavoritosActivity target, View source) {
    this.target = target;

    View view;
    // The rv field is filled from the view with id rv2. A missing view, or one of another type,
    // makes the lookup throw with 'field rv' in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv'", RecyclerView.class);
    // Looked up and cast in two steps, with the same description used in either failure message.
    view = Utils.findRequiredView(source, R.id.flnegro, "field 'flnegro'");
    target.flnegro = Utils.castView(view, R.id.flnegro, "field 'flnegro'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.barra_superior, "method 'nothing'");
    barraSuperiorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nothing(p0);
      }
    });
    target.animacion = Utils.findRequiredViewAsType(source, R.id.animacion, "field 'animacion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritosActivity target = this.target;
    // A second unbind() fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.flnegro = null;
    target.animacion = null;

    barraSuperiorClickView.setOnClickListener(null);
    barraSuperiorClickView = null;
  }
}
