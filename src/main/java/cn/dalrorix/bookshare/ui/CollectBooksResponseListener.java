/*
 * Volley success callback for a collected-books request that only checks the reply's status. It
 * hides the progress dialog, parses the JSON as a BaseResponse, and toasts and logs the server's
 * message when the code is anything other than 200.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CollectBooksResponseListener implements Response.Listener<JSONObject>
{

	final CollectBooksFragment fragment;

	CollectBooksResponseListener(CollectBooksFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		Logger.d("CollectBooksFragment", response.toString());
		// Dismissed before parsing, so the dialog closes whatever the status turns out to be.
		fragment.dismissProgressDialog();
		BaseResponse answer = JsonParser.getObject(response.toString(), BaseResponse.class);
		ResponseStatus status = answer.getStatus();
		if (status.getCode() != 200)
		{
			ToastUtils.showLong(fragment.getActivity(), status.getMessage());
			Logger.d("CollectBooksFragment", status.getMessage());
		}

	}

}
