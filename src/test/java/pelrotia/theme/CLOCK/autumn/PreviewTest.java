/*
 * Opens the preview screen along its two routes, the main flow and a tapped favourite. It checks
 * what the screen draws for analog and digital clocks, how the favourite button toggles the
 * "fav"+i flag, and what Set stores and asks for. The main route fills the preferences and the
 * earlier screens' static fields before starting, while the favourites route saves one flag and
 * lets the list write the rest. Chooser results are fed back with receiveResult, and timed
 * messages are advanced by idling the main looper.
 */
package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;

import pelrotia.theme.CLOCK.autumn.util.LiveWallpaperService;

public class PreviewTest extends ScreenTest {

    /** The preview as the main flow opens it, after the type, design and background screens. */
    private VisualizarActivity preview(int tipo, int modelo, int fondo) {
        // Writes every key the earlier screens would write, with deFav false so the screen takes
        // the main-flow route.
        prefs().edit().putInt("tiporeloj", tipo).putInt("modeloreloj", modelo).putInt("fondo", fondo)
                .putInt("fondoElegido", fondo).putBoolean("deFav", false).commit();
        // The static fields the earlier screens set are filled as well, so the preview sees the
        // same state as after the real flow.
        ClockTypeActivity.opc = tipo;
        ClockDesignActivity.opc = modelo;
        MainActivity.act = true;
        return start(VisualizarActivity.class);
    }

    /** The preview as the user reaches it by tapping a saved favourite in the list. */
    private VisualizarActivity previewFromFavourites(int index) {
        prefs().edit().putBoolean("fav" + index, true).commit();
        FavoritosActivity list = start(FavoritosActivity.class);
        list.rv.getChildAt(0).findViewById(R.id.fondomovil).performClick();
        return start(VisualizarActivity.class, assertOpens(list, VisualizarActivity.class));
    }

    private static Intent assertAsksForTheLiveWallpaper(VisualizarActivity preview) {
        // Set must start the system's live wallpaper chooser for result, with this app's
        // LiveWallpaperService preselected; the intent is returned so that a result can be fed
        // back.
        Intent chooser = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(preview, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        return chooser;
    }

    /** Width of the upright minute hand's bitmap once turned to the given time. */
    private static int minuteHandWidth(Date time) {
        Bitmap hand = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                R.mipmap.aguja_minutos_arriba);
        RectF bounds = new RectF(0, 0, hand.getWidth(), hand.getHeight());
        Matrix turn = new Matrix();
        // The hand is upright and turned by minutes * 6 - 1 degrees, and the width of the turned
        // bounding box depends on that angle. So the width tells whether the hand shows the time;
        // at 0 minutes the turn is -1 degree and the width stays close to the bitmap's own.
        turn.postRotate(time.getMinutes() * 6 - 1);
        turn.mapRect(bounds);
        return Math.round(bounds.width());
    }

    @Test
    public void analogPreviewShowsTheChoiceWithHandsAtTheTimeAndTicks() throws Exception {
        // The time is read before and after the start, so a minute change during setup still
        // matches one of them.
        Date before = new Date();
        VisualizarActivity preview = preview(1, 2, 4);
        Date after = new Date();
        // With background 4 counted from zero, the main route shows mipmap fondo5; design 2 picks
        // esfera2 and numeros2.
        assertEquals(R.mipmap.fondo5, shown(preview.fondomovil));
        assertEquals(R.mipmap.esfera2, shown(preview.esfera));
        assertEquals(R.mipmap.numeros2, shown(preview.numeros));
        assertEquals(View.INVISIBLE, preview.tvtiempo.getVisibility());
        assertEquals(View.VISIBLE, preview.agujahoras.getVisibility());
        int width = preview.agujaminutos.getDrawable().getIntrinsicWidth();
        assertTrue(width == minuteHandWidth(before) || width == minuteHandWidth(after));

        // The ticker redraws once a second, from its own thread.
        Drawable seconds = preview.agujasegundos.getDrawable();
        // Waits up to 30 x 100 ms, idling the main looper each time so that what the ticker's
        // thread posts gets run, and stops as soon as the second hand's drawable is replaced.
        for (int wait = 0; wait < 30 && seconds == preview.agujasegundos.getDrawable(); wait++) {
            Thread.sleep(100);
            idle(Duration.ZERO);
        }
        assertNotSame(seconds, preview.agujasegundos.getDrawable());

        preview.onBackPressed();
        assertOpens(preview, PredefinidosActivity.class);
    }

    @Test
    public void digitalPreviewShowsTheTimeInTheDesignsFont() {
        VisualizarActivity preview = preview(2, 6, 0);
        assertEquals(R.mipmap.fondo1, shown(preview.fondomovil));
        assertEquals(R.mipmap.esfera6, shown(preview.esfera));
        for (View hidden : new View[]{preview.agujahoras, preview.agujaminutos, preview.agujasegundos,
                preview.numeros}) {
            assertEquals(View.INVISIBLE, hidden.getVisibility());
        }
        assertEquals(View.VISIBLE, preview.tvtiempo.getVisibility());
        assertTrue(preview.tvtiempo.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals("digital1.TTF",
                shadowOf(preview.tvtiempo.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void favouriteButtonTogglesTheCombinationsIndex() {
        tap(preview(1, 3, 5), R.id.addfav);
        // By the index rule, analog design 3 with background 5 is 0 + 2 * 12 + 5 = 29, and the
        // digital one below is 72 + 29 = 101.
        assertTrue(prefs().getBoolean("fav29", false));

        VisualizarActivity digital = preview(2, 3, 5);
        assertEquals(R.mipmap.bt_set_favorites, shown(digital.addfav));
        tap(digital, R.id.addfav);
        assertTrue(prefs().getBoolean("fav101", false));
        assertEquals(R.mipmap.bt_clean_favorites, shown(digital.addfav));
        assertEquals(View.VISIBLE, digital.mensaje.getVisibility());
        assertEquals(R.mipmap.added_to_favorites, shown(digital.mensaje));
        // The confirmation image hides itself after a delay, and 800 ms of idling is enough for it
        // to go.
        idle(Duration.ofMillis(800));
        assertEquals(View.GONE, digital.mensaje.getVisibility());

        tap(digital, R.id.addfav);
        assertFalse(prefs().getBoolean("fav101", true));
        assertEquals(R.mipmap.bt_set_favorites, shown(digital.addfav));
        assertEquals(R.mipmap.deleted_from_favorites, shown(digital.mensaje));
    }

    @Test
    public void fromFavouritesTheButtonRemovesTheEntryAndReturnsToTheList() {
        VisualizarActivity preview = previewFromFavourites(101);
        // Index 101 is digital, design 3, background 5, so the favourites route shows drawable
        // fondo6 and esfera3, and the button starts in its remove state.
        assertEquals(R.drawable.fondo6, shown(preview.fondomovil));
        assertEquals(R.mipmap.esfera3, shown(preview.esfera));
        assertEquals(R.mipmap.bt_clean_favorites, shown(preview.addfav));

        tap(preview, R.id.addfav);
        assertFalse(prefs().getBoolean("fav101", true));
        assertEquals(R.mipmap.deleted_from_favorites, shown(preview.mensaje));
        // After the message's delay the favourites route goes back to the list and closes the
        // preview.
        idle(Duration.ofMillis(800));
        assertOpens(preview, FavoritosActivity.class);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void setStoresTheChoiceAsksForTheLiveWallpaperAndGoesHomeOnceChanged() {
        // Earlier values are seeded so that Set can be seen to copy them into the "anterior" keys
        // before writing the new choice.
        prefs().edit().putInt("wallpaper", 2).putInt("tipo", 1).putInt("modelo", 5).commit();
        VisualizarActivity preview = preview(2, 4, 7);
        tap(preview, R.id.set);
        assertEquals(7, prefs().getInt("wallpaper", 0));
        assertEquals(2, prefs().getInt("tipo", 0));
        assertEquals(4, prefs().getInt("modelo", 0));
        assertEquals(2, prefs().getInt("wallpaperanterior", 0));
        assertEquals(1, prefs().getInt("tipoanterior", 0));
        assertEquals(5, prefs().getInt("modeloanterior", 0));
        Intent chooser = assertAsksForTheLiveWallpaper(preview);
        // Set also broadcasts REFRESH, which LiveWallpaperServiceTest shows makes a running engine
        // reload its choice.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "pelrotia.theme.CLOCK.autumn.REFRESH".equals(sent.getAction())));

        // An OK result from the chooser shows wallpaper_changed and, after the delay, starts the
        // home screen and finishes.
        shadowOf(preview).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, preview.mensaje.getVisibility());
        assertEquals(R.mipmap.wallpaper_changed, shown(preview.mensaje));
        idle(Duration.ofMillis(800));
        assertTrue(shadowOf(preview).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void setFromFavouritesStoresThatEntryAndBackReturnsToTheList() {
        VisualizarActivity preview = previewFromFavourites(125);
        tap(preview, R.id.set);
        // From favourites, Set stores the favourite's whole index in wallpaper, not the background
        // alone.
        assertEquals(125, prefs().getInt("wallpaper", 0));
        assertEquals(2, prefs().getInt("tipo", 0));
        assertEquals(5, prefs().getInt("modelo", 0));
        assertAsksForTheLiveWallpaper(preview);

        // After the process is recreated the list is gone, and the entry's own keys still hold it.
        FavoritosActivity.ivs = null;
        MainActivity.act = false;
        prefs().edit().putInt("wallpaper", 0).putInt("tipo", 0).putInt("modelo", 0).commit();
        tap(start(VisualizarActivity.class), R.id.set);
        assertEquals(125, prefs().getInt("wallpaper", 0));
        assertEquals(2, prefs().getInt("tipo", 0));
        assertEquals(5, prefs().getInt("modelo", 0));

        preview.onBackPressed();
        assertOpens(preview, FavoritosActivity.class);
    }

    @Test
    public void cancelledChooserProceedsOnlyOnceTheEngineLeftThePreview() {
        VisualizarActivity preview = preview(1, 1, 0);
        tap(preview, R.id.set);
        // A cancel without entrar at 2 shows nothing and leaves the preview open.
        shadowOf(preview).receiveResult(assertAsksForTheLiveWallpaper(preview), Activity.RESULT_CANCELED, null);
        idle(Duration.ofMillis(800));
        assertEquals(View.GONE, preview.mensaje.getVisibility());
        assertFalse(preview.isFinishing());

        tap(preview, R.id.set);
        // The wallpaper engine stores entrar=2 when its surface goes, as the chooser's preview closes.
        prefs().edit().putInt("entrar", 2).commit();
        shadowOf(preview).receiveResult(assertAsksForTheLiveWallpaper(preview), Activity.RESULT_CANCELED, null);
        // With entrar at 2 the cancel counts as a change: the message is shown and entrar is set
        // back to 1 for the next round.
        assertEquals(R.mipmap.wallpaper_changed, shown(preview.mensaje));
        assertEquals(1, prefs().getInt("entrar", 0));
    }
}
