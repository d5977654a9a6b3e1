/*
 * Channels that GameApi.initLib takes; Vivo is the only value.
 */
package gamelib.api;

public enum Channel {
    Vivo
}
