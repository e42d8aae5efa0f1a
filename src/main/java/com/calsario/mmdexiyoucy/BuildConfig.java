package com.calsario.mmdexiyoucy;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
