/*
 * Sells the "sounds.keyboard" item through IabHelper and has a server confirm ownership, with
 * Sounds supplying the store checks, toasts, server call and saveData. Setup success unlocks the
 * buy button and queries the inventory. Either ownership found there or a successful new purchase
 * returned through onActivityResult starts verify_buying. Its reply picks the outcome: "purchase:
 * ok" saves, an empty reply shows a rejection toast, and an HTML reply stores server index 1 in
 * "no".
 */
package buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import khalkhaloka.pro_key.R;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

public class Buy_sounds extends Activity {

	/**
	 * Built in onCreate, used by click and result handling, and released in onDestroy.
	 */
	private IabHelper buyHelper;
	private RelativeLayout butBuy;
	TextView txt_title_01a2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_page);

		Typeface regu = Typeface.createFromAsset(getAssets(), "sans.ttf");
		Typeface bold = Typeface.createFromAsset(getAssets(), "sans_bold.ttf");

		txt_title_01a2 = (TextView) findViewById(R.id.textView24);
		TextView txt_title_01a2c = (TextView) findViewById(R.id.textView1);
		TextView txt_title_01a2b = (TextView) findViewById(R.id.textView25);

		txt_title_01a2c.setTypeface(bold);
		txt_title_01a2.setTypeface(bold);
		txt_title_01a2b.setTypeface(bold);

		butBuy = (RelativeLayout) findViewById(R.id.buy);
		// Locked until setup succeeds; on setup failure nothing in this class unlocks it.
		butBuy.setEnabled(false);
		txt_title_01a2.setText("لطفا صبر کنید");

		String base64EncodedPublicKey;
		base64EncodedPublicKey = "YOUR_BAZAAR_PUBLIC_KEY";

		buyHelper = new IabHelper(this, base64EncodedPublicKey);

		buyHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {

					List<String> additionalSkuList = new ArrayList<String>();
					additionalSkuList.add("sounds.keyboard");
					butBuy.setEnabled(true);
					txt_title_01a2.setText("ارتقا به نسخه اصلی");
					// The query runs after unlocking, so a purchase can start before ownership is
					// known.
					buyHelper.queryInventoryAsync(true, additionalSkuList, mGotInventoryListener);
				}
			}
		});

		butBuy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both the store package and a connection are required, and each failure gets its
				// own toast.
				if (Sounds.isPackageInstalled(Buy_sounds.this.getBaseContext(),
						"com.farsitel.bazaar")) {
					if (Sounds.isConnected(Buy_sounds.this.getBaseContext())) {

						// Sounds.BUY_REQUEST_CODE lets handleActivityResult recognise this flow's
						// result.
						buyHelper
								.launchPurchaseFlow(Buy_sounds.this,
										"sounds.keyboard",
										Sounds.BUY_REQUEST_CODE,
										mPurchaseFinishedListener,
										"payload-string");

					} else {
						Typeface font = Typeface.createFromAsset(
								Buy_sounds.this.getAssets(),
								"fonts/sans_bold.ttf");
						LayoutInflater inflater = getLayoutInflater();

						// Custom toast from R.layout.toast, placed at the bottom and raised 20
						// pixels.
						View layout = inflater.inflate(R.layout.toast,
								(ViewGroup) findViewById(R.id.toast_root));
						TextView text = (TextView) layout
								.findViewById(R.id.text_help);
						text.setText("دستگاه خود را به اینترنت وصل کنید");
						text.setTypeface(regu);
						Toast toast = new Toast(getApplicationContext());
						toast.setGravity(Gravity.BOTTOM, 0, 20);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);
						toast.show();
					}
				} else
					Sounds.toast(Buy_sounds.this.getBaseContext(),
							"لطفا برنامه بازار را بر روی دستگاه خود نصب نمایید!");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarding lets the helper finish the flow and call mPurchaseFinishedListener.
		super.onActivityResult(requestCode, resultCode, data);
		// Pass on the activity result to the helper for handling
		buyHelper.handleActivityResult(requestCode, resultCode, data);
	}

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult iabResult,
				Inventory inventory) {
			// Both outcomes unlock the button. Only a successful query showing the item as owned
			// starts verification.
			if (iabResult.isSuccess()) {
				butBuy.setEnabled(true);
				txt_title_01a2.setText("ارتقا به نسخه اصلی");
				boolean premium_sounds = inventory
						.hasPurchase("sounds.keyboard");
				if (premium_sounds) {
					// These arguments are not read; the server index comes from "no".
					new verify_buying().execute(Sounds.urls);
				}
			} else {
				butBuy.setEnabled(true);
				txt_title_01a2.setText("ارتقا به نسخه اصلی");
			}
		}
	};

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase info) {
			if (result.isSuccess()) {
				SharedPreferences prefs = getSharedPreferences("Prefs",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				// The token is saved in Prefs before the server check.
				editor.putString("", info.getToken());
				editor.apply();

				String msg = "در حال بررسی وضعیت خرید...";
				Sounds.toast(Buy_sounds.this.getBaseContext(), msg);

				// Locked while verifying. onPostExecute unlocks it on null, empty or HTML replies.
				butBuy.setEnabled(false);
				txt_title_01a2.setText("کمی صبر کنید");
				new verify_buying().execute(Sounds.urls);
			}

			else if (!result.isSuccess()) {
				Sounds.toast(Buy_sounds.this.getBaseContext(), "خرید ناموفق");
			}
		}
	};

	private class verify_buying extends AsyncTask<String, Void, String> {

		protected String doInBackground(String... urls) {

			String obj = null;

			// When offline this returns null, which onPostExecute treats as a silent reset of the
			// button.
			if (Sounds.isConnected(Buy_sounds.this.getBaseContext())) {

				SharedPreferences prefs = getSharedPreferences("Prefs",
						Context.MODE_PRIVATE);
				// 0 unless an earlier HTML reply stored 1.
				int no = prefs.getInt("no", 0);

				obj = Sounds.GET_Server_Response(no,
						Buy_sounds.this.getBaseContext());
			}
			return obj;
		}

		// onPostExecute displays the results of the AsyncTask.
		protected void onPostExecute(String result) {
			if (result == null) {
				butBuy.setEnabled(true);
				txt_title_01a2.setText("ارتقا به نسخه اصلی");
				return;
			}

			// Checked first. An empty reply falls through to isEmpty, and other replies without a
			// marker change nothing.
			if (result.contains("purchase: ok")) {
				Sounds.saveData(Buy_sounds.this.getBaseContext());

			} else if (result.isEmpty()) {
				butBuy.setEnabled(true);
				txt_title_01a2.setText("ارتقا به نسخه اصلی");
				Sounds.toast(Buy_sounds.this.getBaseContext(),
						"پرداخت شما مورد تایید نیست!");
			} // An HTML reply means the server could not be reached; use server index 1 next time
			else if (result.contains("HTML")) {

				SharedPreferences prefs = getSharedPreferences("Prefs",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				// Later checks from either path use server index 1.
				editor.putInt("no", 1);
				editor.apply();

				butBuy.setEnabled(true);
				txt_title_01a2.setText("ارتقا به نسخه اصلی");
				Sounds.toast(Buy_sounds.this.getBaseContext(),
						"خطا در ارتباط با سرور!!\nلطفا دوباره تلاش کنید..");
			}
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Releases the helper so it is not left set up after the activity ends.
		buyHelper.dispose();
	}
	
}
