package com.ironsource.mediationsdk.logger;

/** Stand-in for IronSource's error: no fill. */
public class IronSourceError {
    public String b() {
        return "No ads to show";
    }
}
