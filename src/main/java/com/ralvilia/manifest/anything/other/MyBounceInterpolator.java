package com.ralvilia.manifest.anything.other;

import android.view.animation.Interpolator;

/**
 * A damped bounce: -e^(-t/amplitude) * cos(frequency * t) + 1, which starts at 0, overshoots and
 * settles at 1.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
