package pelrotia.theme.CLOCK.autumn.util;

/**
 * One background, held by its drawable resource id.
 */
public class Fondo {

    private int image;

    public Fondo(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
