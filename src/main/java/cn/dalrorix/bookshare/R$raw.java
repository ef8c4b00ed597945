/*
 * Declares two int constants, beep and realm_properties, with the consecutive values 0x7f050000
 * and 0x7f050001.
 */
package cn.dalrorix.bookshare;

public final class R$raw {
    public static final int beep = 0x7f050000;
    public static final int realm_properties = 0x7f050001;
}
