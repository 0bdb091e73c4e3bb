package com.facebook.ads;

/** Stand-in for Facebook Audience Network. */
public interface Ad {
    String getPlacementId();
}
