/*
 * Adds nothing to UnityPlayerNativeActivity and only gives it this package.
 */
package com.dalrolio.kawaiistrike.ks;

public class UnityPlayerActivity extends UnityPlayerNativeActivity{
}
