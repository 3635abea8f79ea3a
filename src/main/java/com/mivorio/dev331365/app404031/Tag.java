/*
 * Final class with no state; the byte constructor delegates to the private one.
 */
package com.mivorio.dev331365.app404031;

public final class Tag {
    private Tag() {
    }

    Tag(byte b) {
        this();
    }
}
