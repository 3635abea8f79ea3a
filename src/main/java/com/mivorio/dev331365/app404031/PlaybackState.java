/*
 * Enumerates four playback states: Stopped, Preparing, Playing and Paused.
 */
package com.mivorio.dev331365.app404031;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
