/*
 * Clickable text span for the registration password screen. A tap opens ProtocolActivity and
 * passes the string given at construction under the "protocol" extra key.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

class RegisterPasswordProtocolSpan extends ClickableSpan {

    final RegisterPasswordActivity activity;
    private String protocol;

    RegisterPasswordProtocolSpan(RegisterPasswordActivity activity, String protocol) {
        this.activity = activity;
        this.protocol = protocol;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        intent.putExtra("protocol", protocol);
        activity.startActivity(intent);
    }

}
