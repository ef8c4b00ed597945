/*
 * Declares one int constant, menu_main, whose value 0x7f0e0000 is 2131623936 in decimal.
 */
package cn.dalrorix.bookshare;

public final class R$menu {
    public static final int menu_main = 0x7f0e0000;
}
