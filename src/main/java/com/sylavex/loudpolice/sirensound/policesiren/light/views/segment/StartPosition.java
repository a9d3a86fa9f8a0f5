/*
 * Gives CircleSegmentBar its arc start angle. DEFAULT's 270 is twelve o'clock, since canvas angles
 * run clockwise from three o'clock.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.views.segment;

/**
 * Where a CircleSegmentBar's arc begins, in the canvas's degrees (0 is three o'clock).
 */
public enum StartPosition {
    DEFAULT(270);

    public final int degrees;

    StartPosition(int degrees) {
        this.degrees = degrees;
    }
}
