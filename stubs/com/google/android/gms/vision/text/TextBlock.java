/*
 * Holds only its text, unlike Mobile Vision's TextBlock, which also gives bounds and lines.
 */
package com.google.android.gms.vision.text;

/** Stand-in for Mobile Vision. */
public final class TextBlock {
    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
