// Stand-in for the vivo ad SDK, which no registry serves: it fills any ad whose position id is set.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int policy) {
            // Never read in this stub, unlike the vivo SDK, which applies this policy to how the
            // ad's video plays.
            videoPolicy = policy;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
