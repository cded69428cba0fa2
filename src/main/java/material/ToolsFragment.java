/*
 * Builds the tools screen: five labels get a bold font from the app's assets, and five row layouts
 * get click handlers. The first row always opens Setting. The other four rows compare the device
 * id with two stored purchase values, which are read once when the view is built. If either value
 * matches, the row goes ahead. Otherwise a warning dialog offers the purchase screen: Main_buy
 * opens when the store package is installed, and if it isn't, a custom toast shows and the store's
 * web address opens in a viewer. appInstalledOrNot is the only install check.
 */
package material;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import buy.Cheker;
import buy.Full;
import buy.Main_buy;
import buy.Tools;

import com.fanbox.dialog.SweetAlertDialog;

import database.UserActivity;
import database.UserActivity2;

import khalkhaloka.pro_key.Application;
import khalkhaloka.pro_key.Contact_viewer;
import khalkhaloka.pro_key.R;

import other.Setting;

public class ToolsFragment extends Fragment 
{
	/**
	 * The "Prefs" preferences file, opened with mode 0 (Context.MODE_PRIVATE). It is reopened on
	 * every onCreateView.
	 */
	SharedPreferences shared;
	/**
	 * Set only in onCreateView, while the click handlers read them at tap time. A purchase stored
	 * later is seen only after onCreateView runs again, for example when the fragment's view is
	 * recreated.
	 */
	String id,premium,premium_tools;

	/**
	 * No setup happens here, because every step below needs the inflated view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Inflates the layout, loads the id and both purchase values, styles the labels and wires one
	 * click listener per row. Every listener captures this same view and the fields above.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; attaching here too would add it twice.
		View view = inflater.inflate(R.layout.tools, container, false);
		shared = getActivity().getSharedPreferences("Prefs", 0);
		// The application context, not the activity, supplies the id that every purchase check
		// below compares against.
		id = Cheker.get_ANDROID_ID(Application.ctx);
		// stored purchase values are decoded and compared against this device's id
		premium = Full.Decode(15, shared.getString("premium", ""));
		premium_tools = Tools.Decode(15, shared.getString("premium_tools", ""));
		// Loaded once and shared by all five labels, so the asset is not read five times.
		final Typeface material_f_b = Typeface.createFromAsset(getActivity().getAssets(),"sans_bold.ttf");
		final TextView txt0 = (TextView) view.findViewById(R.id.textView0);
		final TextView txt1 = (TextView) view.findViewById(R.id.textView1);
		final TextView txt2 = (TextView) view.findViewById(R.id.textView2);
		final TextView txt3 = (TextView) view.findViewById(R.id.textView3);
		final TextView txt4 = (TextView) view.findViewById(R.id.textView4);
		txt0.setTypeface(material_f_b);
		txt1.setTypeface(material_f_b);
		txt2.setTypeface(material_f_b);
		txt3.setTypeface(material_f_b);
		txt4.setTypeface(material_f_b);
		// The settings row has no purchase check and is always usable.
		RelativeLayout btn00a = (RelativeLayout) view.findViewById(R.id.ly00);
		btn00a.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{	
				Intent next = new Intent(getActivity(), Setting.class);
				startActivity(next);
			}
		});
		RelativeLayout btn01a = (RelativeLayout) view.findViewById(R.id.ly01);
		btn01a.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// premium is tested first and premium_tools second, and a match on either one is
				// enough. For example, if premium decodes to something other than id but
				// premium_tools equals id, the else branch still reaches the success dialog. Both
				// branches of every gated row behave the same way.
				if (premium.equals(id)) 
				{
					 // For this row a match opens no screen. It only shows a success dialog, and
					 // its confirm button just dismisses it.
					 new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
					    .setTitleText("موفق !")
					    .setContentText("این ویژگی برای شما فعال میباشد برای استفاده از آن هرجا که نیاز داشتید در منوی کیبورد میتوانید به آن دسترسی داشته باشید.")
					    .setConfirmText("تایید")
					    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					            @Override
					            public void onClick(SweetAlertDialog sDialog) {
					               sDialog.dismiss();
					            }
					        })
					    .show();
				}
				else
					if (premium_tools.equals(id)) 
					{
						 new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
						    .setTitleText("موفق !")
						    .setContentText("این ویژگی برای شما فعال میباشد برای استفاده از آن هرجا که نیاز داشتید در منوی کیبورد میتوانید به آن دسترسی داشته باشید.")
						    .setConfirmText("تایید")
						    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						            @Override
						            public void onClick(SweetAlertDialog sDialog) {
						               sDialog.dismiss();
						            }
						        })
						    .show();
					}
					else
					{
						 // Shown when neither stored value matches. The confirm button leads
						 // toward buying instead of opening the feature.
						 new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						    .setTitleText("تایپ صوتی")
						    .setContentText("با فعال سازی این قسمت شما میتوانید بدون دخالت دست فقط با صداتون تا چندین جمله تایپ نمایید.\nاین قسمت مخصوص کاربران ویژه میباشد.\nبرای استفاده از آن به فروشگاه برنامه مراجعه نمایید.")
						    .setConfirmText("دیدن فروشگاه")
						    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						            @Override
						            public void onClick(SweetAlertDialog sDialog) {
						            	 // Checked at tap time rather than when the view is built,
						            	 // so installing the store while the dialog is up is still
						            	 // noticed.
						            	 boolean installed =appInstalledOrNot("com.farsitel.bazaar");
						            	 if(installed){
						               Intent next=new Intent(getActivity(), Main_buy.class);
						                startActivity(next);
						            	 }else{
						            		   // Fallback for a missing store: it builds a toast
						            		   // with a custom layout and the regular font, then
						            		   // opens the store's web address.
						            		   Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf"); 
						            		  
						            			 LayoutInflater inflater = getActivity().getLayoutInflater();
						            				// The root is looked up in the fragment's own
						            				// layout. LayoutInflater.inflate returns the new
						            				// layout when that root is null and returns the root
						            				// itself when it isn't, so text_help is searched in
						            				// whichever view comes back.
						            				View layout = inflater.inflate(R.layout.toast,(ViewGroup) view.findViewById(R.id.toast_root));
						            				TextView text = (TextView)layout.findViewById(R.id.text_help);
						            				text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
						            				text.setTypeface(regu);
						            				final Toast toast = new Toast(getActivity());
						            				// Anchored at the bottom, raised 20 pixels, with no
						            				// horizontal shift.
						            				toast.setGravity(Gravity.BOTTOM, 0, 20);
						            				toast.setDuration(Toast.LENGTH_SHORT);
						            				toast.setView(layout);
						            				toast.show();
						            				 // Opened right after the toast is shown, through an
						            				 // ACTION_VIEW intent, so whichever installed app
						            				 // handles http links receives it.
						            				 String url = "http://cafebazaar.ir/";
						            				    Intent i = new Intent(Intent.ACTION_VIEW);
						            				    i.setData(Uri.parse(url));
						            				    startActivity(i);
						            	 }
						            }
						        })
						    .show();
					}
			}
		});
		RelativeLayout btn02a = (RelativeLayout) view.findViewById(R.id.ly02);
		btn02a.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The duplicate-contacts row opens Contact_viewer on a match with either stored
				// value.
				if (premium.equals(id)) 
				{
					Intent next=new Intent(getActivity(), Contact_viewer.class);
	                startActivity(next);
				}
				else
					if (premium_tools.equals(id)) 
					{
						Intent next=new Intent(getActivity(), Contact_viewer.class);
		                startActivity(next);
					}
					else
					{
						 // The no-purchase path matches the first gated row, store check and
						 // fallback included; only the dialog texts differ.
						 new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						    .setTitleText("حذف مخاطبین تکراری!")
						    .setContentText("با فعال سازی این قسمت شما میتوانید شماره ی تکرای را حذف کنید.\nاین قسمت مخصوص کاربران ویژه میباشد.\nبرای استفاده از آن به فروشگاه برنامه مراجعه نمایید.")
						    .setConfirmText("دیدن فروشگاه")
						    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						            @Override
						            public void onClick(SweetAlertDialog sDialog) {
						            	 boolean installed =appInstalledOrNot("com.farsitel.bazaar");
						            	 if(installed){
						               Intent next=new Intent(getActivity(), Main_buy.class);
						                startActivity(next);
						            	 }else{
						            		   Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf"); 
						            		  
						            			 LayoutInflater inflater = getActivity().getLayoutInflater();
						            				View layout = inflater.inflate(R.layout.toast,(ViewGroup) view.findViewById(R.id.toast_root));
						            				TextView text = (TextView)layout.findViewById(R.id.text_help);
						            				text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
						            				text.setTypeface(regu);
						            				final Toast toast = new Toast(getActivity());
						            				toast.setGravity(Gravity.BOTTOM, 0, 20);
						            				toast.setDuration(Toast.LENGTH_SHORT);
						            				toast.setView(layout);
						            				toast.show();
						            				 String url = "http://cafebazaar.ir/";
						            				    Intent i = new Intent(Intent.ACTION_VIEW);
						            				    i.setData(Uri.parse(url));
						            				    startActivity(i);
						            	 }
						            }
						        })
						    .show();
					}
			}
		});
		RelativeLayout btn03a = (RelativeLayout) view.findViewById(R.id.ly03);
		btn03a.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The clipboard row opens UserActivity2 on a match with either stored value.
				if (premium.equals(id)) 
				{
					Intent next=new Intent(getActivity(), UserActivity2.class);
                    startActivity(next);
				}
				else
					if (premium_tools.equals(id)) 
					{
						Intent next=new Intent(getActivity(), UserActivity2.class);
	                    startActivity(next);
					}
					else
					{
						 // Same warning-and-store flow as the rows above, with this feature's own
						 // title and text.
						 new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						    .setTitleText("کلیب بورد !")
						    .setContentText("با فعال سازی این قسمت شما میتوانید متنوانید متن های خود را با کپی کردن آرشیو نمایید و همیشه برای ارسال به دیگران آن ها را دم دست داشته باشید.\nاین قسمت مخصوص کاربران ویژه میباشد.\nبرای استفاده از آن به فروشگاه برنامه مراجعه نمایید.")
						    .setConfirmText("دیدن فروشگاه")
						    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						            @Override
						            public void onClick(SweetAlertDialog sDialog) {
						            	 boolean installed =appInstalledOrNot("com.farsitel.bazaar");
						            	 if(installed){
						               Intent next=new Intent(getActivity(), Main_buy.class);
						                startActivity(next);
						            	 }else{
						            		   Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf"); 
						            		  
						            			 LayoutInflater inflater = getActivity().getLayoutInflater();
						            				View layout = inflater.inflate(R.layout.toast,(ViewGroup) view.findViewById(R.id.toast_root));
						            				TextView text = (TextView)layout.findViewById(R.id.text_help);
						            				text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
						            				text.setTypeface(regu);
						            				final Toast toast = new Toast(getActivity());
						            				toast.setGravity(Gravity.BOTTOM, 0, 20);
						            				toast.setDuration(Toast.LENGTH_SHORT);
						            				toast.setView(layout);
						            				toast.show();
						            				 String url = "http://cafebazaar.ir/";
						            				    Intent i = new Intent(Intent.ACTION_VIEW);
						            				    i.setData(Uri.parse(url));
						            				    startActivity(i);
						            	 }
						            }
						        })
						    .show();
					}
			}
		});
		RelativeLayout btn04a = (RelativeLayout) view.findViewById(R.id.ly04);
		btn04a.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The saved-phrases row opens UserActivity on a match with either stored value.
				if (premium.equals(id)) 
				{
					Intent next=new Intent(getActivity(), UserActivity.class);
                    startActivity(next);
				}
				else
					if (premium_tools.equals(id)) 
					{
						Intent next=new Intent(getActivity(), UserActivity.class);
	                    startActivity(next);
					}
					else
					{
						 // Same warning-and-store flow again, with this feature's own title and
						 // text.
						 new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
						    .setTitleText("جملات آماده!")
						    .setContentText("با فعال سازی این قسمت شما میتوانید اطلاعات مهم خود را شامل شماره کارت ،شماره حساب،آدرس و ... را همیشه دم دست داشته باشید.\nاین قسمت مخصوص کاربران ویژه میباشد.\nبرای استفاده از آن به فروشگاه برنامه مراجعه نمایید.")
						    .setConfirmText("دیدن فروشگاه")
						    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						            @Override
						            public void onClick(SweetAlertDialog sDialog) {
						            	 boolean installed =appInstalledOrNot("com.farsitel.bazaar");
						            	 if(installed){
						               Intent next=new Intent(getActivity(), Main_buy.class);
						                startActivity(next);
						            	 }else{
						            		   Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf"); 
						            		  
						            			 LayoutInflater inflater = getActivity().getLayoutInflater();
						            				View layout = inflater.inflate(R.layout.toast,(ViewGroup) view.findViewById(R.id.toast_root));
						            				TextView text = (TextView)layout.findViewById(R.id.text_help);
						            				text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
						            				text.setTypeface(regu);
						            				final Toast toast = new Toast(getActivity());
						            				toast.setGravity(Gravity.BOTTOM, 0, 20);
						            				toast.setDuration(Toast.LENGTH_SHORT);
						            				toast.setView(layout);
						            				toast.show();
						            				 String url = "http://cafebazaar.ir/";
						            				    Intent i = new Intent(Intent.ACTION_VIEW);
						            				    i.setData(Uri.parse(url));
						            				    startActivity(i);
						            	 }
						            }
						        })
						    .show();
					}
			}
		});
		// Returned with all five listeners attached. The purchase state they use is fixed until
		// this method runs again.
		return view;
	}
     /**
      * Presence test for a package. PackageManager.getPackageInfo throws NameNotFoundException
      * when no such package is installed, and that exception is the false case. The returned info,
      * including the activities asked for by GET_ACTIVITIES, is discarded.
      */
     private boolean appInstalledOrNot(String packageName) {
 	    // Called only from the store dialogs' confirm handlers, while the fragment's activity is
 	    // still showing the dialog.
 	    PackageManager pm = getActivity().getPackageManager();
 	    boolean app_installed = false;
 	    try {
 	        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
 	        app_installed = true;
 	    }
 	    catch (PackageManager.NameNotFoundException e) {
 	        app_installed = false;
 	    }
 	    return app_installed ;
 	}
}
