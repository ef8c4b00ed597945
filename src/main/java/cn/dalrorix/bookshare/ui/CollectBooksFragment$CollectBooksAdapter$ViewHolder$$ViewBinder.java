/*
 * Fills the twelve view fields of a list row holder from one inflated item_book row, and nulls the
 * same twelve on unbind. The holder's constructor calls ButterKnife.bind, which leads here once
 * for each newly inflated row.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

// Binds the annotated views of a list row holder; ButterKnife finds this class by its name.
public class CollectBooksFragment$CollectBooksAdapter$ViewHolder$$ViewBinder<T extends CollectBooksFragment.CollectBooksAdapter.ViewHolder> implements ViewBinder<T> {

		/**
		 * Every lookup is required, so a row layout missing any of these ids makes binding fail
		 * with that field's name in the message. castView then converts the found view to the
		 * field's declared type: ImageView, TextView or RelativeLayout.
		 */
		@Override
		public void bind(final Finder finder, final T target, Object source) {
			target.networkImageView = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'networkImageView'"), R.id.image, "field 'networkImageView'");
			target.bookNameTv = finder.castView((View) finder.findRequiredView(source, R.id.book_name, "field 'bookNameTv'"), R.id.book_name, "field 'bookNameTv'");
			target.authorNameTv = finder.castView((View) finder.findRequiredView(source, R.id.author_name, "field 'authorNameTv'"), R.id.author_name, "field 'authorNameTv'");
			target.bookDescTv = finder.castView((View) finder.findRequiredView(source, R.id.book_desc_tv, "field 'bookDescTv'"), R.id.book_desc_tv, "field 'bookDescTv'");
			// collect and noCollect are a pair of icons, and the adapter shows one of the two at a
			// time. collectLayout receives the click for that toggle, and the praise trio below
			// works the same way.
			target.collect = finder.castView((View) finder.findRequiredView(source, R.id.collect_book_iv, "field 'collect'"), R.id.collect_book_iv, "field 'collect'");
			target.noCollect = finder.castView((View) finder.findRequiredView(source, R.id.no_collect_book_iv, "field 'noCollect'"), R.id.no_collect_book_iv, "field 'noCollect'");
			target.collectLayout = finder.castView((View) finder.findRequiredView(source, R.id.collect_book_layout, "field 'collectLayout'"), R.id.collect_book_layout, "field 'collectLayout'");
			target.praise = finder.castView((View) finder.findRequiredView(source, R.id.praise_book_iv, "field 'praise'"), R.id.praise_book_iv, "field 'praise'");
			target.noPraise = finder.castView((View) finder.findRequiredView(source, R.id.no_praise_book_iv, "field 'noPraise'"), R.id.no_praise_book_iv, "field 'noPraise'");
			target.praiseLayout = finder.castView((View) finder.findRequiredView(source, R.id.praise_book_layout, "field 'praiseLayout'"), R.id.praise_book_layout, "field 'praiseLayout'");
			target.recommendIv = finder.castView((View) finder.findRequiredView(source, R.id.recommend_iv, "field 'recommendIv'"), R.id.recommend_iv, "field 'recommendIv'");
			target.shareNickNameTv = finder.castView((View) finder.findRequiredView(source, R.id.share_nick_name_tv, "field 'shareNickNameTv'"), R.id.share_nick_name_tv, "field 'shareNickNameTv'");
		}

		/**
		 * Clears every field that bind set, in the same order, so a discarded holder keeps no view
		 * references.
		 */
		@Override public void unbind(T target) {
			target.networkImageView = null;
			target.bookNameTv = null;
			target.authorNameTv = null;
			target.bookDescTv = null;
			target.collect = null;
			target.noCollect = null;
			target.collectLayout = null;
			target.praise = null;
			target.noPraise = null;
			target.praiseLayout = null;
			target.recommendIv = null;
			target.shareNickNameTv = null;
		}
	}
