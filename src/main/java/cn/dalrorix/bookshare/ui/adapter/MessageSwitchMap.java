/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.dalrorix.bookshare.ui.adapter;

class MessageSwitchMap {
}
