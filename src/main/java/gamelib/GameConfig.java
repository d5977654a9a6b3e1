package gamelib;

/** Values that the integrator fills. */
public class GameConfig {
    public static String us_qq = "YOUR_SERVICE_QQ";
    public static String switch_key = "YOUR_SWITCH_KEY";
}
