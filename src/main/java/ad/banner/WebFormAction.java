/*
 * Runs a web-form or link action, chosen by which constructor set kind. Kind 0, which has an
 * AdParams target, shows a WebFormDialog. Any other kind, which has an EventListener2 target,
 * tries an external route, then a browser open if the ad asks for one, and otherwise queues an
 * SdkDispatchTask.
 */
package ad.banner;

import belnofen.internal.StringFormat;
import android.content.Context;

import app.player.PlayerBase;
import i3.WebFormDialog;
import kh.AdParams;

public class WebFormAction extends PlayerBase {
	public final int kind;
	public final Object target;
	public final String url;

	public WebFormAction(EventListener2 executor, String url, StoreAdInfo c) {
		super(c, 10);
		this.url = url;
		this.target = executor;
		this.kind = 1;
	}

	public WebFormAction(String url, StoreAdInfo i, AdParams params) {
		super(i, 10);
		this.url = url;
		this.target = params;
		this.kind = 0;
	}

	@Override
	public boolean isAvailable(Context ctx) {
		switch (kind) {
		case 0:
		{
			AdParams params = (AdParams)target;
			WebFormDialog dlg = new WebFormDialog(url, params, ctx);
			try {
				// A failed cast or show is caught, so it reports false instead of throwing.
				AdChoicesDialog view = (AdChoicesDialog)dlg.view;
				view.show();
				return true;
			} catch (Throwable e) {
				AdLog.warn(null, "WebFormView: Unable to start WebForm dialog");
				return false;
			}
		}

		default:
		{
			// Short-circuit evaluation means openUrl runs only when the host package name matches.
			boolean isTransparentExternal = ctx.getPackageName().equals("ru.mail.browser") && AdLog.openUrl(url, "ru.mail.browser", null, StringFormat.get("com.android.browser.application_id", "ru.mail.browser"), ctx);
			EventListener2 link = (EventListener2)target;
			if (isTransparentExternal) {
				link.onOpen();
				return true;
			}
			StoreAdInfo ad = (StoreAdInfo)payload;
			if (ad.openInBrowser) {
				link.onOpen();
				return AdLog.openUrl(url, null, null, null, ctx);
			}
			// The task is queued, so true is returned before it runs.
			AdEventQueue.execute(new SdkDispatchTask(0, this, ctx));
			return true;
		}

		}
	}
}
