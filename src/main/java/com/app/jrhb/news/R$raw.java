package com.app.jrhb.news;

public final class R$raw {
    /**
     * This is the only raw resource: type byte 0x05, entry 0.
     */
    public static final int beep=0x7f050000;
}
