/*
 * Feeds a RecyclerView of favourite clock designs, where each row is a background image with a
 * clock drawn over it. onCreateViewHolder inflates R.layout.elemento and binds its views through
 * ButterKnife. onBindViewHolder reads the entry at the same position from the static list
 * FavoritosActivity.ivs and, by its tipo and modelo, picks a dial image plus either the image
 * layers or a styled TextClock. Tapping the background stores the chosen design in the default
 * SharedPreferences, starts VisualizarActivity and finishes the current activity.
 */
package pelrotia.theme.CLOCK.autumn.util;

import static android.graphics.Color.WHITE;
import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pelrotia.theme.CLOCK.autumn.FavoritosActivity;
import pelrotia.theme.CLOCK.autumn.R;
import pelrotia.theme.CLOCK.autumn.VisualizarActivity;

public class ImageAdapterFavs extends RecyclerView.Adapter<ImageAdapterFavs.CatsViewHolder> {

    /**
     * Used for assets, resources, preferences and to start and finish the activity; the click
     * handler casts it to Activity, so it must be one.
     */
    Context ctx;

    /**
     * Reassigned on every bind and read again when a row is clicked.
     */
    SharedPreferences prefe;

    public static class CatsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fondomovil)
        ImageView fondomovil;
        @BindView(R.id.esfera)
        ImageView esfera;
        @BindView(R.id.numeros)
        ImageView numeros;
        @BindView(R.id.hora)
        ImageView agujahoras;
        @BindView(R.id.segundos)
        ImageView agujasegundos;
        @BindView(R.id.minutos)
        ImageView agujaminutos;
        @BindView(R.id.tvtiempo)
        TextClock tvtiempo;
        @BindView(R.id.elementosly)
        LinearLayout lyelementos;
        /**
         * Font for tvtiempo, loaded from assets on each bind that takes the TextClock branch.
         */
        private Typeface fuenteHora;

        CatsViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through ImageAdapterFavs$CatsViewHolder_ViewBinding, so a
            // layout lacking any of those ids fails here.
            ButterKnife.bind(this, itemView);
        }

    }

    public ImageAdapterFavs(List<Favoritos> img, Context context)

    {

        this.img = img;
        this.ctx = context;

    }

    List<Favoritos> img;

    @Override

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override

    public CatsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflates against the parent so the row gets its layout params, without attaching it,
        // since RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elemento, viewGroup, false);
        CatsViewHolder catsViewHolder = new CatsViewHolder(view);
        return catsViewHolder;

    }

    @Override

    public void onBindViewHolder(final CatsViewHolder holder, final int position) {

        prefe = PreferenceManager.getDefaultSharedPreferences(ctx);

        holder.fondomovil.setImageResource(FavoritosActivity.ivs.get(position).getFondo().getImage());

        // Visibilities are set on every bind because holders are reused, so a row that last showed
        // one style must be fully reset for the other.
        holder.lyelementos.setVisibility(View.VISIBLE);

        // Only tipo 1 shows the image layers; any other value takes the TextClock branch.
        // INVISIBLE keeps the hidden views' space in the layout.
        if (FavoritosActivity.ivs.get(position).getTipo() == 1) {

            holder.agujahoras.setVisibility(View.VISIBLE);
            holder.agujaminutos.setVisibility(View.VISIBLE);
            holder.agujasegundos.setVisibility(View.VISIBLE);
            holder.numeros.setVisibility(View.VISIBLE);
            holder.tvtiempo.setVisibility(View.INVISIBLE);

            // Modelo 1 to 6 picks the matching esferaN and numerosN images; any other value falls
            // back to the pair used for 1.
            switch (FavoritosActivity.ivs.get(position).getModelo()) {
                case 1:
                    holder.esfera.setImageResource(R.mipmap.esfera1);
                    holder.numeros.setImageResource(R.mipmap.numeros1);

                    break;

                case 2:
                    holder.esfera.setImageResource(R.mipmap.esfera2);
                    holder.numeros.setImageResource(R.mipmap.numeros2);

                    break;

                case 3:
                    holder.esfera.setImageResource(R.mipmap.esfera3);
                    holder.numeros.setImageResource(R.mipmap.numeros3);
                    break;
                case 4:
                    holder.esfera.setImageResource(R.mipmap.esfera4);
                    holder.numeros.setImageResource(R.mipmap.numeros4);
                    break;
                case 5:
                    holder.esfera.setImageResource(R.mipmap.esfera5);
                    holder.numeros.setImageResource(R.mipmap.numeros5);
                    break;
                case 6:
                    holder.esfera.setImageResource(R.mipmap.esfera6);
                    holder.numeros.setImageResource(R.mipmap.numeros6);
                    break;
                default:
                    holder.esfera.setImageResource(R.mipmap.esfera1);
                    holder.numeros.setImageResource(R.mipmap.numeros1);
                    break;
            }

        } else {

            holder.agujahoras.setVisibility(View.INVISIBLE);
            holder.agujaminutos.setVisibility(View.INVISIBLE);
            holder.agujasegundos.setVisibility(View.INVISIBLE);
            holder.numeros.setVisibility(View.INVISIBLE);
            holder.tvtiempo.setVisibility(View.VISIBLE);

            // Modelo picks the dial and the font asset here; unknown values reuse esfera1 with
            // digital1.TTF.
            switch (FavoritosActivity.ivs.get(position).getModelo()) {
                case 1:
                    holder.esfera.setImageResource(R.mipmap.esfera1);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital2.ttf");
                    // Text size is a share of the screen width in pixels, using integer division:
                    // on a 1080 px wide screen this gives 90 px, and the divisor 18 used by the
                    // other models gives 60 px.
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 12);

                    break;

                case 2:
                    holder.esfera.setImageResource(R.mipmap.esfera2);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital4.otf");
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 18);
                    break;

                case 3:
                    holder.esfera.setImageResource(R.mipmap.esfera3);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital5.otf");
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 18);
                    break;
                case 4:
                    holder.esfera.setImageResource(R.mipmap.esfera4);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital6.ttf");
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 18);
                    break;
                case 5:
                    holder.esfera.setImageResource(R.mipmap.esfera5);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital3.ttf");
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 18);
                    break;
                case 6:
                    holder.esfera.setImageResource(R.mipmap.esfera6);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital1.TTF");
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 18);
                    break;
                default:
                    holder.esfera.setImageResource(R.mipmap.esfera1);
                    holder.fuenteHora = Typeface.createFromAsset(ctx.getAssets(), "digital1.TTF");
                    holder.tvtiempo.setTextSize(COMPLEX_UNIT_PX, ctx.getResources().getDisplayMetrics().widthPixels / 18);

                    break;
            }

            // Applied after the switch so every case in this branch, the default included, gets
            // its font and white text.
            holder.tvtiempo.setTypeface(holder.fuenteHora);
            holder.tvtiempo.setTextColor(WHITE);

        }

        // position is captured at bind time, and the click reads the entry at that index of
        // FavoritosActivity.ivs at the moment of the tap.
        holder.fondomovil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ctx, VisualizarActivity.class);

                // Each value is committed synchronously, so all five are stored before
                // VisualizarActivity is started. fondoElegido holds the row index, while fondo
                // holds the entry's own getPosicion value.
                prefe.edit().putInt("modeloreloj", FavoritosActivity.ivs.get(position).getModelo()).commit();
                prefe.edit().putInt("tiporeloj", FavoritosActivity.ivs.get(position).getTipo()).commit();
                prefe.edit().putInt("fondo", FavoritosActivity.ivs.get(position).getPosicion()).commit();
                prefe.edit().putInt("fondoElegido", position).commit();
                prefe.edit().putBoolean("deFav", true).commit();

                // Starting the next activity before finishing this one relies on ctx being the
                // hosting Activity.
                ctx.startActivity(intent);
                ((Activity) ctx).finish();


            }
        });

    }

    @Override

    public int getItemCount() {

        // The row count is the size of the list given to the constructor, while onBindViewHolder
        // indexes FavoritosActivity.ivs with the same positions.
        return img.size();

    }


}
