/*
 * Fills the preferences with saved "fav"+i flags, opens the favourites list and checks three
 * things. Each index must turn back into its type, design and background, each grid cell must draw
 * its clock the right way, and tapping a cell must store the right values before the preview
 * opens.
 */
package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import pelrotia.theme.CLOCK.autumn.util.Favoritos;

public class FavoritosTest extends ScreenTest {

    @Test
    public void listsEverySavedCombinationWithItsClockAndOpensItsPreview() {
        // Each saved index with the type, design and background that it stands for.
        int[][] saved = {{5, 1, 1, R.drawable.fondo6}, {71, 1, 6, R.drawable.fondo12},
                {72, 2, 1, R.drawable.fondo1}, {143, 2, 6, R.drawable.fondo12}};
        // The indices follow index = (type - 1) * 72 + (design - 1) * 12 + background, with
        // background counted from zero: 143 = 72 + 5 * 12 + 11 gives digital, design 6, fondo12.
        for (int[] entry : saved) {
            prefs().edit().putBoolean("fav" + entry[0], true).commit();
        }
        FavoritosActivity list = start(FavoritosActivity.class);
        // ScreenTest runs AsyncTask work on the calling thread, so the list is already filled and
        // flnegro hidden when start returns.
        assertEquals(View.GONE, list.flnegro.getVisibility());
        assertEquals(4, ((GridLayoutManager) list.rv.getLayoutManager()).getSpanCount());
        assertEquals(saved.length, list.rv.getAdapter().getItemCount());
        for (int i = 0; i < saved.length; i++) {
            // ivs is a static list on the screen, so the entries are read straight from it; they
            // come in ascending index order, as saved.
            Favoritos favourite = FavoritosActivity.ivs.get(i);
            assertEquals(saved[i][0], favourite.getPosicion());
            assertEquals(saved[i][1], favourite.getTipo());
            assertEquals(saved[i][2], favourite.getModelo());
            assertEquals(saved[i][3], favourite.getFondo().getImage());
        }
        // Child 1 is index 71, analog design 6, so it shows esfera6 and numeros6 with the time
        // text hidden; child 2 is index 72, digital, which shows the text and hides the hour hand.
        View analog = list.rv.getChildAt(1);
        assertEquals(R.mipmap.esfera6, shown((ImageView) analog.findViewById(R.id.esfera)));
        assertEquals(R.mipmap.numeros6, shown((ImageView) analog.findViewById(R.id.numeros)));
        assertEquals(View.INVISIBLE, analog.findViewById(R.id.tvtiempo).getVisibility());
        View digital = list.rv.getChildAt(2);
        assertEquals(View.VISIBLE, digital.findViewById(R.id.tvtiempo).getVisibility());
        assertEquals(View.INVISIBLE, digital.findViewById(R.id.hora).getVisibility());

        // Tapping index 143 stores the index in fondo but the cell's list position, 3, in
        // fondoElegido, together with its type and design; it also sets deFav and closes the list.
        list.rv.getChildAt(3).findViewById(R.id.fondomovil).performClick();
        assertOpens(list, VisualizarActivity.class);
        assertTrue(prefs().getBoolean("deFav", false));
        assertEquals(143, prefs().getInt("fondo", 0));
        assertEquals(3, prefs().getInt("fondoElegido", 0));
        assertEquals(2, prefs().getInt("tiporeloj", 0));
        assertEquals(6, prefs().getInt("modeloreloj", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void noneSavedGivesAnEmptyGridAndBackGoesToTheMenu() {
        FavoritosActivity list = start(FavoritosActivity.class);
        assertEquals(View.GONE, list.flnegro.getVisibility());
        assertTrue(list.findViewById(R.id.barra_superior).hasOnClickListeners());
        assertEquals(0, list.rv.getAdapter().getItemCount());
        list.onBackPressed();
        assertOpens(list, Pantalla2Activity.class);
    }
}
