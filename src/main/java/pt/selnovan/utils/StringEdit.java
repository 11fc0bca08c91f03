package pt.selnovan.utils;

import pt.selnovan.support.ColorUtil;

public class StringEdit {

    private static final String ARCOIRIS = "c6eab9d";

    /**
     * Turns '&' colour codes into section-sign codes.
     */
    public static String addcor(String texto) {
        return ColorUtil.color(texto);
    }

    /**
     * Each character takes the next colour of red, gold, yellow, green, aqua, blue and pink, and
     * the colours start over after pink.
     */
    public static String rainbow(String texto) {
        StringBuilder arco = new StringBuilder();
        for (int i = 0; i < texto.length(); i++) {
            arco.append('&').append(ARCOIRIS.charAt(i % ARCOIRIS.length())).append(texto.charAt(i));
        }
        return addcor(arco.toString());
    }
}
