/*
 * Connects VisualizarActivity's layout views and click methods to its fields. The constructor
 * looks up each required view by id in the source view, casts it and assigns it, then installs
 * debouncing listeners that call doFav, doBack and doDown. unbind clears the fields and listeners
 * and can run only once.
 */
package pelrotia.theme.CLOCK.autumn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VisualizarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private VisualizarActivity target;

  /**
   * These clickable views are kept so unbind can remove their listeners.
   */
  private View setClickView;

  private View addfavClickView;

  private View backPreviewClickView;

  @UiThread
  public VisualizarActivity_ViewBinding(VisualizarActivity target) {
    // Searches the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisualizarActivity_ViewBinding(final VisualizarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.addfav, "field 'addfav' and method 'doFav'");
    target.addfav = Utils.castView(view, R.id.addfav, "field 'addfav'", ImageView.class);
    addfavClickView = view;
    // Debouncing drops a second click that arrives before the first one's handling completes, so a
    // double tap runs doFav once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFav(p0);
      }
    });
    target.mensaje = Utils.findRequiredViewAsType(source, R.id.mensaje, "field 'mensaje'", ImageView.class);
    target.fondomovil = Utils.findRequiredViewAsType(source, R.id.fondomovil, "field 'fondomovil'", ImageView.class);
    target.esfera = Utils.findRequiredViewAsType(source, R.id.esfera, "field 'esfera'", ImageView.class);
    target.numeros = Utils.findRequiredViewAsType(source, R.id.numeros, "field 'numeros'", ImageView.class);
    target.agujahoras = Utils.findRequiredViewAsType(source, R.id.hora, "field 'agujahoras'", ImageView.class);
    target.agujasegundos = Utils.findRequiredViewAsType(source, R.id.segundos, "field 'agujasegundos'", ImageView.class);
    target.agujaminutos = Utils.findRequiredViewAsType(source, R.id.minutos, "field 'agujaminutos'", ImageView.class);
    target.tvtiempo = Utils.findRequiredViewAsType(source, R.id.tvtiempo, "field 'tvtiempo'", TextClock.class);
    view = Utils.findRequiredView(source, R.id.back_preview, "method 'doBack'");
    backPreviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "method 'doDown'");
    setClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDown(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualizarActivity target = this.target;
    // A second unbind throws instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addfav = null;
    target.mensaje = null;
    target.fondomovil = null;
    target.esfera = null;
    target.numeros = null;
    target.agujahoras = null;
    target.agujasegundos = null;
    target.agujaminutos = null;
    target.tvtiempo = null;

    setClickView.setOnClickListener(null);
    setClickView = null;
    addfavClickView.setOnClickListener(null);
    addfavClickView = null;
    backPreviewClickView.setOnClickListener(null);
    backPreviewClickView = null;
  }
}
