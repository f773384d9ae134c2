package pelrotia.theme.CLOCK.autumn.util;

/**
 * One saved favourite: its background, clock type (1 analog, 2 digital), design (1 to 6) and its
 * index i in the "fav"+i preferences.
 */
public class Favoritos {

    private Fondo fondo;
    private int tipo;
    private int modelo;
    private int posicion;

    public Favoritos(Fondo fondo, int tipo, int modelo, int posicion) {
        this.fondo = fondo;
        this.tipo = tipo;
        this.modelo = modelo;
        this.posicion = posicion;
    }

    public Fondo getFondo() {
        return fondo;
    }

    public int getTipo() {
        return tipo;
    }

    public int getModelo() {
        return modelo;
    }

    public int getPosicion() {
        return posicion;
    }
}
