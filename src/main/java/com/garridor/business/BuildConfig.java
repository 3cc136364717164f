package com.garridor.business;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
