package com.dalrolio.kawaiistrike.ks;

public final class BuildConfig {
	public final static boolean DEBUG = false;


}
