package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

/** Stand-in for Mobile Vision: finds the blocks a test gives it, none otherwise. */
public final class TextRecognizer {
    private static String[] blocks = {};

    public static void setBlocks(String... texts) {
        blocks = texts;
    }

    /**
     * Ignores the frame and returns the setBlocks texts keyed from 0; Mobile Vision reads them
     * from the frame.
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> found = new SparseArray<>();
        for (int i = 0; i < blocks.length; i++) {
            found.put(i, new TextBlock(blocks[i]));
        }
        return found;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
