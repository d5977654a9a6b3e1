/* Stand-in for the channel's ad SDK (see README). */
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        /** The stand-in shows one banner per load and does not refresh it. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
