/*
 * Butter Knife click handler: DebouncingOnClickListener drops rapid repeat clicks and passes the
 * rest, along with the clicked view, to the fragment's add method.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBooksFragmentBinderClickListener extends DebouncingOnClickListener {
    final MyBooksFragment$$ViewBinder binder;
    final MyBooksFragment fragment;

    MyBooksFragmentBinderClickListener(MyBooksFragment$$ViewBinder binder, MyBooksFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.add(p);
    }
}
