/*
 * Handles a broadcast by reading the current wifi and mobile network states from
 * ConnectivityManager. When both states are known and neither is connected, it shows a long toast.
 * Every other combination does nothing.
 */
package cn.dalrorix.bookshare.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.widget.Toast;

public class NetworkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// a device may lack one of the network types
		NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		State wifiState = wifiInfo != null ? wifiInfo.getState() : null;
		State mobileState = mobileInfo != null ? mobileInfo.getState() : null;
		// For example, wifi DISCONNECTED with mobile CONNECTED takes this silent branch, while
		// both DISCONNECTED reaches the toast below.
		if (wifiState != null && mobileState != null 
				&& State.CONNECTED != wifiState 
				&& State.CONNECTED == mobileState) {
			// connected over mobile data: nothing to do
		} else if (wifiState != null && mobileState != null 
				&& State.CONNECTED != wifiState 
				&& State.CONNECTED != mobileState) {
			// Needs both states to be non-null, so a device with no mobile network type and wifi
			// off never shows this toast.
			Toast.makeText(context, "\u65e0\u7f51\u7edc", Toast.LENGTH_LONG).show();
		} else if (wifiState != null && State.CONNECTED == wifiState) {
			// connected over wifi: nothing to do
		}
	}

}
