package com.mivorio.dev331365.app404031;

/**
 * Edge of the content layout that a banner is shown at; NONE keeps it in place.
 */
public enum AdPosition {
    UP,
    DOWN,
    /**
     * Custompage201079 passes NONE when it adds its ad view.
     */
    NONE
}
