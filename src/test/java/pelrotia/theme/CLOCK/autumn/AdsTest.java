package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;

import pelrotia.theme.CLOCK.autumn.util.StaticValues;

public class AdsTest extends ScreenTest {

    @Test
    public void everyScreenFillsItsBannerSlotAndInterstitialsAlternate() {
        // In the order a user meets them; MainActivity arms the interstitial for the next screen.
        Class<?>[] screens = {MainActivity.class, Pantalla2Activity.class, ClockTypeActivity.class,
                ClockDesignActivity.class, PredefinidosActivity.class, VisualizarActivity.class,
                FavoritosActivity.class};
        Activity screen = null;
        for (int i = 0; i < screens.length; i++) {
            screen = start(screens[i].asSubclass(Activity.class));
            // No ad server answers: the AdMob banner fails and StartApp's takes its slot.
            LinearLayout slot = screen.findViewById(R.id.hueco_banner);
            assertEquals(1, slot.getChildCount());
            assertTrue(slot.getChildAt(0) instanceof Banner);
            // A screen that shows an interstitial clears the flag, so the next one skips it.
            assertEquals(i % 2 == 0, StaticValues.LANZA_PUBLI);
        }
        screen.onBackPressed();
        assertFalse(StaticValues.LANZA_PUBLI);
    }
}
