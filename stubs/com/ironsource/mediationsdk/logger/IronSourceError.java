package com.ironsource.mediationsdk.logger;

/** Stand-in for IronSource's error: no fill. */
public class IronSourceError {
    /**
     * Fixed message here, whatever the cause.
     */
    public String getErrorMessage() {
        return "No ads to show";
    }
}
