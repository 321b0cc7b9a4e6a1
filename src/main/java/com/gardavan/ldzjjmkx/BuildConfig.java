package com.gardavan.ldzjjmkx;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
