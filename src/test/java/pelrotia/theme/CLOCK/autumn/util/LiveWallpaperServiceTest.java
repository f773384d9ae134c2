/*
 * Runs the live wallpaper engine on a bitmap surface and checks what it draws from the stored
 * choice. An analog clock gives background, dial and second hand, and a digital one gives white
 * figures. Frames come about every 50 ms, and only while the engine is visible. The engine reloads
 * on the REFRESH broadcast, stores entrar when the surface goes and places the dial differently on
 * tablets. Pixels are compared with the flat colours of the placeholder art.
 */
package pelrotia.theme.CLOCK.autumn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {

    // Colours of the placeholder art: backgrounds fondo4 and fondo6, dial esfera1, the second hand.
    private static final int FONDO4 = Color.rgb(0x55, 0x6B, 0x2F);
    private static final int FONDO6 = Color.rgb(0xB2, 0x22, 0x22);
    private static final int ESFERA1 = Color.rgb(0x1B, 0x1B, 0x3A);
    private static final int SECOND_HAND = Color.rgb(0xFF, 0x30, 0x30);

    /** The surface the system hands the engine, here a bitmap of a 720x1280 screen. */
    static class Surface extends BaseSurfaceHolder {
        /**
         * Each frame is drawn into this one bitmap, so the test reads the last frame's pixels from
         * it, and frames counts the lockCanvas calls.
         */
        final Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        int frames;

        @Override
        public Canvas lockCanvas() {
            frames++;
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public void onUpdateSurface() {
        }

        @Override
        public void onRelayoutContainer() {
        }

        @Override
        public boolean onAllowLockCanvas() {
            return true;
        }
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Binds the service and creates its engine on the surface, as the system does. */
    private static WallpaperService.Engine engineOn(Surface surface) throws Exception {
        // The screen size and model keys that MainActivity stores are set to match the 720x1280
        // bitmap.
        prefs().edit().putInt("widthpantalla", 720).putInt("heightpantalla", 1280)
                .putString("tlfnmodel", "phone").commit();
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        // The engine's surface holder is private, so reflection swaps in the bitmap surface before
        // onCreate runs.
        Field holder = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
        holder.setAccessible(true);
        holder.set(engine, surface);
        engine.onCreate(surface);
        return engine;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int count(Bitmap screen, int color) {
        int found = 0;
        // Samples every second pixel both ways, a quarter of the 921,600 pixels, enough to see
        // whether a colour appears at all.
        for (int x = 0; x < screen.getWidth(); x += 2) {
            for (int y = 0; y < screen.getHeight(); y += 2) {
                found += screen.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void engineDrawsTheSetClockWhileVisibleAndReloadsOnRefresh() throws Exception {
        // The engine takes the background from wallpaper, not fondo: with wallpaper 3 it draws
        // fondo4 although fondo is 8.
        prefs().edit().putInt("wallpaper", 3).putInt("tipo", 1).putInt("modelo", 1)
                .putInt("fondo", 8).commit();
        Surface surface = new Surface();
        WallpaperService.Engine engine = engineOn(surface);
        engine.onVisibilityChanged(true);
        idle(0);
        // One frame is drawn right after becoming visible, then exactly one more by 50 ms.
        assertEquals(1, surface.frames);
        assertEquals(FONDO4, surface.screen.getPixel(5, 5));
        // The point (360, 830) lies on the dial of analog design 1.
        assertEquals(ESFERA1, surface.screen.getPixel(360, 830));
        assertTrue(count(surface.screen, SECOND_HAND) > 0);
        idle(50);
        assertEquals(2, surface.frames);

        // A wallpaper set from favourites keeps the favourite's index, past 11.
        prefs().edit().putInt("wallpaper", 125).putInt("tipo", 2).putInt("modelo", 3).commit();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pelrotia.theme.CLOCK.autumn.REFRESH"));
        idle(50);
        // Index 125 has background 5 counted from zero, so fondo6 is drawn, and tipo 2 drops the
        // second hand.
        assertEquals(FONDO6, surface.screen.getPixel(5, 5));
        assertEquals(0, count(surface.screen, SECOND_HAND));
        assertTrue(count(surface.screen, Color.WHITE) > 0);

        engine.onVisibilityChanged(false);
        int frames = surface.frames;
        idle(500);
        // While hidden, no frame is drawn at all over 500 ms.
        assertEquals(frames, surface.frames);
        engine.onSurfaceDestroyed(surface);
        // Losing the surface stores entrar 2, the value that PreviewTest's chooser handling reads.
        assertEquals(2, prefs().getInt("entrar", 0));

        // The surface comes back and goes again, and the engine still hears REFRESH.
        engine.onSurfaceDestroyed(surface);
        prefs().edit().putInt("wallpaper", 3).commit();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pelrotia.theme.CLOCK.autumn.REFRESH"));
        engine.onVisibilityChanged(true);
        idle(0);
        // The refresh sent while hidden takes effect on the next visible frame, back to fondo4 for
        // wallpaper 3.
        assertEquals(FONDO4, surface.screen.getPixel(5, 5));
        engine.onDestroy();
    }

    @Test
    public void onTabletsTheDialIsScaledToTheScreen() throws Exception {
        prefs().edit().putInt("tablet", 2).putInt("wallpaper", 3).putInt("tipo", 1).commit();
        Surface surface = new Surface();
        engineOn(surface).onVisibilityChanged(true);
        // 1280 / 6.5 is about 197 and 1280 / 5.6 about 229, so y = 215 falls between the two dial
        // tops.
        idle(0);
        // The dial starts at y = 1280 / 6.5 instead of 1280 / 5.6, so this pixel is no longer
        // background.
        assertNotEquals(FONDO4, surface.screen.getPixel(363, 215));
    }
}
