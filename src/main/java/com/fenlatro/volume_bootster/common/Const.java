package com.fenlatro.volume_bootster.common;

/**
 * Looks of the volume ring drawn by CircleProcess; the first five are the themes, in the order
 * the themes screen lists them.
 */
public class Const {
    public static final int TYPE_VOLUME_CONTROL_DEFAULT = 0;
    public static final int TYPE_VOLUME_CONTROL_LIGHT_GREEN = 1;
    public static final int TYPE_VOLUME_CONTROL_LIGHT_GOD = 2;
    public static final int TYPE_VOLUME_CONTROL_FOOTBALL = 3;
    public static final int TYPE_VOLUME_CONTROL_LIGHT_SCREEN = 4;
    public static final int TYPE_VOLUME_CONTROL_SETTING = 5;
}
