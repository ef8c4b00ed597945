package cn.dalrorix.bookshare.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dalrorix.bookshare.R;

/**
 * A confirmation shown as an activity (extras title, msg, position). OK returns RESULT_OK with
 * "position"; cancel just closes it.
 */
public class AlertDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.alert_message)).setText(getIntent().getStringExtra("msg"));
    }

    /** The layout's OK button (android:onClick="ok"). */
    public void ok(View view) {
        Intent intent = new Intent();
        intent.putExtra("position", getIntent().getIntExtra("position", -1));
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The layout's cancel button (android:onClick="cancel"). */
    public void cancel(View view) {
        finish();
    }
}
