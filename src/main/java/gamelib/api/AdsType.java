/*
 * Ad kinds that GameApi's calls pass to the channel's ad side.
 */
package gamelib.api;

public enum AdsType {
    Native, Inter, Vedio, Banner, NativeIcon
}
