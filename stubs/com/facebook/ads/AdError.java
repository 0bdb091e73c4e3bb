package com.facebook.ads;

/** Stand-in for Facebook Audience Network: its no-fill error. */
public final class AdError {
    public static final AdError NO_FILL = new AdError();

    /**
     * Every instance here reports 1001 and "No Fill"; library errors carry their own.
     */
    public int getErrorCode() {
        return 1001;
    }

    public String getErrorMessage() {
        return "No Fill";
    }
}
