/*
 * Keeps clicked links inside the protocol WebView by loading each URL into the same view and
 * returning true to claim the navigation.
 */
package cn.dalrorix.bookshare.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient {
  final ProtocolActivity activity;

  ProtocolWebViewClient(ProtocolActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
