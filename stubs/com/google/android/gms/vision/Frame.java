package com.google.android.gms.vision;

import android.graphics.Bitmap;

/** Stand-in for Mobile Vision. */
public final class Frame {
    public static final class Builder {
        /**
         * Ignores the bitmap, unlike Mobile Vision's builder.
         */
        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public Frame build() {
            return new Frame();
        }
    }
}
