package gamelib.util;

public class OtherADS {
    /** The game's remote switch: while it is on, items are paid for. GameApi sets it. */
    public static boolean proAdSwitch = true;
}
