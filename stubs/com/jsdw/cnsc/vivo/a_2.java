/* Stand-in for the game's remote switch, a server that is not rebuilt here (see README). */
package com.jsdw.cnsc.vivo;

public class a_2 {
    /** The switch: on (not 0), so purchases go through payment. */
    public static int initA() {
        return 1;
    }

    /** The ads ctr: 0. */
    public static int getCode() {
        return 0;
    }
}
