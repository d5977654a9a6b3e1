package gamelib.util;

public class OtherADS {
    /**
     * The game's remote switch. While it is on, items are paid for; GameApi sets it from the channel.
     */
    public static boolean proAdSwitch = true;
}
