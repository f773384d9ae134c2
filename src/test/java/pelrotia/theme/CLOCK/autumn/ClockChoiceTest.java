/*
 * Drives the clock-choice screens in order (type, design, background) and checks what each stores
 * in the default preferences, which screen it opens next and where Back leads. Each step starts
 * the screen fresh through ScreenTest, taps one view and then reads the stored int and the next
 * started intent.
 */
package pelrotia.theme.CLOCK.autumn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class ClockChoiceTest extends ScreenTest {

    @Test
    public void typeIsStoredAndTheDesignScreenShowsThatType() {
        // The button, the type it stores and the design screen's first and last thumbnails.
        int[][] choices = {{R.id.digital, 2, R.mipmap.mini_digital1, R.mipmap.mini_digital6},
                {R.id.analog, 1, R.mipmap.mini_analog1, R.mipmap.mini_analog6}};
        for (int[] choice : choices) {
            ClockTypeActivity type = start(ClockTypeActivity.class);
            tap(type, choice[0]);
            assertEquals(choice[1], prefs().getInt("tiporeloj", 0));
            // The design screen is started with the very intent the type screen sent, so it sees
            // the same launch as on a device.
            ClockDesignActivity design = start(ClockDesignActivity.class, assertOpens(type, ClockDesignActivity.class));
            assertEquals(choice[2], shown(design.reloj1));
            assertEquals(choice[3], shown(design.reloj6));
        }

        ClockTypeActivity type = start(ClockTypeActivity.class);
        type.onBackPressed();
        assertOpens(type, Pantalla2Activity.class);
    }

    @Test
    public void designIsStoredAndOpensTheBackgrounds() {
        ClockDesignActivity design = start(ClockDesignActivity.class);
        tap(design, R.id.reloj3);
        assertEquals(3, prefs().getInt("modeloreloj", 0));
        assertOpens(design, PredefinidosActivity.class);

        design = start(ClockDesignActivity.class);
        design.onBackPressed();
        assertOpens(design, ClockTypeActivity.class);
    }

    @Test
    public void backgroundIsStoredZeroBasedAndOpensThePreview() {
        PredefinidosActivity backgrounds = start(PredefinidosActivity.class);
        tap(backgrounds, R.id.fondo12);
        // Tapping fondo12 stores 11: backgrounds are counted from zero, so fondoN is stored as N
        // minus one, and in both keys.
        assertEquals(11, prefs().getInt("fondo", 0));
        assertEquals(11, prefs().getInt("fondoElegido", 0));
        Intent preview = assertOpens(backgrounds, VisualizarActivity.class);
        // Masking with the flag checks only that CLEAR_TASK is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, preview.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        backgrounds = start(PredefinidosActivity.class);
        backgrounds.onBackPressed();
        assertOpens(backgrounds, ClockDesignActivity.class);
    }
}
