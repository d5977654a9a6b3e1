/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.model;

public class VivoAdError {
}
