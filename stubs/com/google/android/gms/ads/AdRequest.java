// Stand-in for com.google.android.gms.ads.AdRequest: the served Play services ads SDK lacks these members, so only what the app calls is provided.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An ad request; it only records the test device ids that were added to it. */
public class AdRequest {

    private final List<String> testDevices;

    protected AdRequest(Builder builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder() {
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
