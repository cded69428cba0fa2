/*
 * Sells the tools.keyboard item through an in-app billing helper and verifies it with a server
 * before unlocking. onCreate keeps the buy button disabled until helper setup succeeds, then
 * enables it and queries the owned inventory. A tap starts the purchase flow; its result comes
 * back via onActivityResult to mPurchaseFinishedListener. Both a fresh purchase and an owned item
 * run verify_buying, which gets a reply from Tools.GET_Server_Response on a background thread and
 * calls Tools.saveData when the reply contains "purchase: ok".
 */
package buy;

import android.app.Activity;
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

/**
 * All callbacks update the same button enabled state and txt_title_01a2 text to tell the user
 * whether to wait or buy.
 */
public class Buy_tools extends Activity {

    TextView txt_title_01a2;
    private RelativeLayout butBuy;
    /**
     * Built in onCreate, used by the listeners only after startSetup reports, and disposed in
     * onDestroy.
     */
    private IabHelper buyHelper;

    /**
     * Called when the purchase flow ends. On success it saves the purchase token in the Prefs
     * file, disables the button so no second flow can start during the check, and runs
     * verify_buying; on failure it shows a toast and leaves the button alone.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result,
                                          Purchase purchase) {
            if (result.isSuccess()) {

                SharedPreferences shared = getSharedPreferences("Prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putString("", purchase.getToken());
                editor.apply();

                String msg = "در حال بررسی وضعیت خرید...";

                Tools.toast(getBaseContext(), msg);
                butBuy.setEnabled(false);
                txt_title_01a2.setText("کمی صبر کنید");
                new verify_buying().execute(Tools.urls);
            } else if (!result.isSuccess()) { // handle error
                Tools.toast(getBaseContext(), "خرید ناموفق");
            }
        }
    };


    /**
     * Handles the inventory query started after setup. The button is re-enabled on both outcomes;
     * if tools.keyboard is already owned, the server check a new purchase would trigger runs for
     * it.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener
            = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {
            if (result.isSuccess()) {
                butBuy.setEnabled(true);
                txt_title_01a2.setText("ارتقا به نسخه اصلی");
                boolean premium_tools = inventory.hasPurchase("tools.keyboard");
                if (premium_tools) {
                    new verify_buying().execute(Tools.urls);
                }
            } else {
                butBuy.setEnabled(true);
                txt_title_01a2.setText("ارتقا به نسخه اصلی");
            }
        }
    };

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

        // Stays disabled until setup succeeds, so launchPurchaseFlow cannot be reached on a helper
        // that is not ready.
        butBuy.setEnabled(false);

        txt_title_01a2.setText("لطفا صبر کنید");


        buyHelper = new IabHelper(this, "YOUR_BAZAAR_RSA_PUBLIC_KEY");
        // Setup reports asynchronously; on failure the button stays disabled and the waiting text
        // stays.
        buyHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    List<String> additionalSkuList = new ArrayList<String>();
                    additionalSkuList.add("tools.keyboard");
                    butBuy.setEnabled(true);
                    txt_title_01a2.setText("ارتقا به نسخه اصلی");
                    // Passing true also requests item details, here for an extra SKU list holding
                    // only tools.keyboard.
                    buyHelper.queryInventoryAsync(true, additionalSkuList, mGotInventoryListener);


                }
            }
        });

        // Purchase button; enabled once the billing setup has finished
        butBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying needs the store app installed and a network connection; each missing
                // condition shows its own message and no flow starts.
                if (Tools.isPackageInstalled(getBaseContext(), "com.farsitel.bazaar")) {

                    if (Tools.isConnected(getBaseContext())) {
                        buyHelper.launchPurchaseFlow(Buy_tools.this, "tools.keyboard", Tools.BUY_REQUEST_CODE,
                                mPurchaseFinishedListener, "payload-string");
                    } else {
                        Typeface.createFromAsset(getAssets(), "fonts/sans_bold.ttf");
                        // Inflate the Layout
                        LayoutInflater inflater = getLayoutInflater();
                        // The connection message uses a custom toast from R.layout.toast so it can
                        // carry the regular typeface.
                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_root));

                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                        text.setText("دستگاه خود را به اینترنت وصل کنید");
                        text.setTypeface(regu);
                        final Toast toast = new Toast(getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 20);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }
                } else {
                    Tools.toast(getBaseContext(), "لطفا برنامه بازار را بر روی دستگاه خود نصب نمایید!");
                }

            }
        });


    }

    /**
     * Hands each result to the helper, which completes the flow started with
     * Tools.BUY_REQUEST_CODE and then calls mPurchaseFinishedListener.
     */
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Pass on the activity result to the helper for handling
        buyHelper.handleActivityResult(requestCode, resultCode, data);
    }

    protected void onDestroy() {
        super.onDestroy();
        buyHelper.dispose();
    }

    /**
     * Runs the server check in the background; the request is made by Tools.GET_Server_Response
     * from the stored "no" value, 0 if never set.
     */
    private class verify_buying extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... urls) {

            // Remains null when offline, and onPostExecute answers that by re-enabling buying.
            String response = null;
            if (Tools.isConnected(getBaseContext())) {
                SharedPreferences shared = getSharedPreferences("Prefs", MODE_PRIVATE);
                int no = shared.getInt("no", 0);
                response = Tools.GET_Server_Response(no, getBaseContext());
            }

            return response;

        }

        @Override
        protected void onPostExecute(String result) {
            // Must precede the contains calls below, which would throw on a null reply.
            if (result == null) { // no connection
                butBuy.setEnabled(true);
                txt_title_01a2.setText("ارتقا به نسخه اصلی");
                return;
            }
            if (result.contains("purchase: ok")) {///payment is successful

                // Only saveData runs; the button stays disabled and the title keeps its waiting
                // text.
                Tools.saveData(getBaseContext());

            } else if (result.isEmpty()) {
                butBuy.setEnabled(true);
                txt_title_01a2.setText("ارتقا به نسخه اصلی");
                Tools.toast(getBaseContext(), "پرداخت شما مورد تایید نیست!");
            } else if (result.contains("HTML")) {
                SharedPreferences shared = getSharedPreferences("Prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putInt("no", 1);
                editor.apply();

                butBuy.setEnabled(true);
                txt_title_01a2.setText("ارتقا به نسخه اصلی");
                Tools.toast(getBaseContext(), "خطا در ارتباط با سرور!!\nلطفا دوباره تلاش کنید..");

            }
        }
    }

}
