/* Stand-in for the channel's ad SDK, which is not rebuilt here (see README). */
package com.vivo.mobilead.model;

/** The stand-in's loads do not fail, so it makes none. */
public class VivoAdError {
}
