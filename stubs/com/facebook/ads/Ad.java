package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not served). */
public interface Ad {
    String getPlacementId();
}
