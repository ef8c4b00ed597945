package cn.dalrorix.bookshare.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that holds its owner weakly, so a pending message does not keep a finished activity
 * alive. Messages arriving after the owner is gone are dropped.
 */
public abstract class WeakHandler<T> extends Handler {
	private final WeakReference<T> reference;

	public WeakHandler(T ref) {
		reference = new WeakReference<T>(ref);
	}

	@Override
	public void handleMessage(Message msg) {
		T ref = reference.get();
		if (ref != null) {
			handleMessage(ref, msg);
		}
	}

	protected abstract void handleMessage(T ref, Message msg);
}
