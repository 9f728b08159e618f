package com.obnebex.vreedguide.Iitips;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
