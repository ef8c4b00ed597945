/*
 * Wires CollectBooksFragment's list view and pull-to-refresh layout from an inflated view, and
 * clears both again on unbind.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

// Binds the annotated views of CollectBooksFragment; ButterKnife finds this class by its name.
public class CollectBooksFragment$$ViewBinder<T extends CollectBooksFragment> implements ViewBinder<T> {

		@Override
		public void bind(final Finder finder, final T target, Object source) {
			// findRequiredView fails with the quoted field name if the view lacks the id, so the
			// layout must contain both list_view and swipe_refresh_layout.
			target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'"), R.id.list_view, "field 'mListView'");
			target.swipyRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipyRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipyRefreshLayout'");
		}

		@Override
		public void unbind(T target) {
			// Nulls both fields, so the fragment keeps no references to views from a destroyed
			// layout.
			target.mListView = null;
			target.swipyRefreshLayout = null;
		}
	}
