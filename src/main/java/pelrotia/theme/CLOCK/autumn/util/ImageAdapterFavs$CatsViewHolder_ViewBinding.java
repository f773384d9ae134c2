/*
 * Fills the eight view fields of an ImageAdapterFavs.CatsViewHolder from a row view, and later
 * clears them. The constructor looks up each field by its id in source. unbind releases those
 * references and may run only once. The id-to-field pairs must match the holder's @BindView
 * annotations; for example, agujahoras comes from R.id.hora and lyelementos from R.id.elementosly.
 */
package pelrotia.theme.CLOCK.autumn.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelrotia.theme.CLOCK.autumn.R;

public class ImageAdapterFavs$CatsViewHolder_ViewBinding implements Unbinder {
    private ImageAdapterFavs.CatsViewHolder target;

    @UiThread
    public ImageAdapterFavs$CatsViewHolder_ViewBinding(ImageAdapterFavs.CatsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.fondomovil = Utils.findRequiredViewAsType(source, R.id.fondomovil, "field 'fondomovil'", ImageView.class);
        target.esfera = Utils.findRequiredViewAsType(source, R.id.esfera, "field 'esfera'", ImageView.class);
        target.numeros = Utils.findRequiredViewAsType(source, R.id.numeros, "field 'numeros'", ImageView.class);
        target.agujahoras = Utils.findRequiredViewAsType(source, R.id.hora, "field 'agujahoras'", ImageView.class);
        target.agujasegundos = Utils.findRequiredViewAsType(source, R.id.segundos, "field 'agujasegundos'", ImageView.class);
        target.agujaminutos = Utils.findRequiredViewAsType(source, R.id.minutos, "field 'agujaminutos'", ImageView.class);
        target.tvtiempo = Utils.findRequiredViewAsType(source, R.id.tvtiempo, "field 'tvtiempo'", TextClock.class);
        target.lyelementos = Utils.findRequiredViewAsType(source, R.id.elementosly, "field 'lyelementos'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAdapterFavs.CatsViewHolder target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fondomovil = null;
        target.esfera = null;
        target.numeros = null;
        target.agujahoras = null;
        target.agujasegundos = null;
        target.agujaminutos = null;
        target.tvtiempo = null;
        target.lyelementos = null;
    }
}
