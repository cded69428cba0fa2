/*
 * Builds the theme picker: inflates ly_m, sets fonts on eighteen cards, and gives each of eighteen
 * buttons a confirm dialog that stores a layout number, as a string, under pref_keyboard_layout in
 * the default shared preferences. Buttons 1 to 3 always offer that dialog. Buttons 4 to 18 offer
 * it only when one of two purchase flags from the private Prefs file, decoded with key 15, equals
 * this device's id. Otherwise they offer a dialog that leads to the store screen or, without the
 * Bazaar app, to its website. The flags are read once per view creation, so a purchase shows here
 * only after the view is built again.
 */
package material;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import buy.Cheker;
import buy.Full;
import buy.Main_buy;
import buy.Theme;

import com.fanbox.dialog.SweetAlertDialog;

import khalkhaloka.pro_key.Application;
import khalkhaloka.pro_key.R;

/**
 * Needs an attached activity from onCreateView on: fonts, preferences, dialogs, toasts and the
 * package check all go through getActivity().
 */
public class ThemesFragment extends Fragment {
    /**
     * The Prefs file that Full.saveData and Theme.saveData write; it is a different file from the
     * default preferences where the chosen layout goes.
     */
    SharedPreferences shared;
    /**
     * id is the raw device id; premium and premium_theme hold the decoded flags, compared with id
     * in every gated handler and in the visibility block.
     */
    String id, premium, premium_theme;
    ImageView image;



    /**
     * Only calls super; the flags are read in onCreateView, so each new view reads them again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; with true, inflate would return the container instead.
        View views = inflater.inflate(R.layout.ly_m, container, false);
        shared = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // Application.ctx is set in Application.onCreate, which runs before any activity, so it is
        // filled by the time this runs.
        id = Cheker.get_ANDROID_ID(Application.ctx);
        // Decode shifts each character down by 15, undoing the shift of 15 in Cheker.save: a
        // stored 'p' (112) comes back as 'a' (97). A missing key is read as an empty string.
        premium = Full.Decode(15, shared.getString("premium", ""));
        // Same decoding for the theme-only purchase; either this flag or premium unlocks the gated
        // cards.
        premium_theme = Theme.Decode(15, shared.getString("premium_theme", ""));
        // Both fonts load from assets on each view creation; createFromAsset throws a
        // RuntimeException if the file is absent, which would stop the view from being built.
        Typeface material_f_b = Typeface.createFromAsset(getActivity().getAssets(), "sans_bold.ttf");
        Typeface material_f_r = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");

        // Card 1: the title and the select label take the bold face and the description the
        // regular one; cards 2 to 18 repeat this with ids ending _02 to _18.
        TextView txt1 = (TextView) views.findViewById(R.id.txt_title_01);
        TextView txt2 = (TextView) views.findViewById(R.id.txt_desc_01);
        TextView txt3 = (TextView) views.findViewById(R.id.txt_select_01);
        txt1.setTypeface(material_f_b);
        txt2.setTypeface(material_f_r);
        txt3.setTypeface(material_f_b);


        // Card 2's texts, paired with ry_button_02; as a free card, its select label is never
        // hidden.
        TextView txt1_2 = (TextView) views.findViewById(R.id.txt_title_02);
        TextView txt2_2 = (TextView) views.findViewById(R.id.txt_desc_02);
        TextView txt3_2 = (TextView) views.findViewById(R.id.txt_select_02);
        txt1_2.setTypeface(material_f_b);
        txt2_2.setTypeface(material_f_r);
        txt3_2.setTypeface(material_f_b);



        // Card 3, the last free card; like cards 1 and 2, it has no image in the visibility block
        // below.
        TextView txt1_3 = (TextView) views.findViewById(R.id.txt_title_03);
        TextView txt2_3 = (TextView) views.findViewById(R.id.txt_desc_03);
        TextView txt3_3 = (TextView) views.findViewById(R.id.txt_select_03);
        txt1_3.setTypeface(material_f_b);
        txt2_3.setTypeface(material_f_r);
        txt3_3.setTypeface(material_f_b);


        // Card 4, the first gated card: txt3_4 is among the labels hidden for non-buyers, and
        // imageView04 among the images hidden for buyers.
        TextView txt1_4 = (TextView) views.findViewById(R.id.txt_title_04);
        TextView txt2_4 = (TextView) views.findViewById(R.id.txt_desc_04);
        TextView txt3_4 = (TextView) views.findViewById(R.id.txt_select_04);
        txt1_4.setTypeface(material_f_b);
        txt2_4.setTypeface(material_f_r);
        txt3_4.setTypeface(material_f_b);


        // Card 5, paired with ry_button_05 and imageView05.
        TextView txt1_5 = (TextView) views.findViewById(R.id.txt_title_05);
        TextView txt2_5 = (TextView) views.findViewById(R.id.txt_desc_05);
        TextView txt3_5 = (TextView) views.findViewById(R.id.txt_select_05);
        txt1_5.setTypeface(material_f_b);
        txt2_5.setTypeface(material_f_r);
        txt3_5.setTypeface(material_f_b);


        // ry_button_01 is free: no flag is checked, and confirming writes "0".
        RelativeLayout btn00 = (RelativeLayout) views.findViewById(R.id.ry_button_01);
        btn00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Opens in warning style; nothing is written until the user taps the confirm
                    // button.
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    // Application.sh is the default preferences file. The layout
                                    // choice lives there, while the purchase flags live in Prefs,
                                    // so the two must not be mixed up.
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    // Stored as a String, not an int; a reader of
                                    // pref_keyboard_layout gets "0" for this card.
                                    ed.putString("pref_keyboard_layout", "0");
                                    // apply returns at once and writes to disk in the background;
                                    // readers of the same preferences object see the new value
                                    // straight away.
                                    ed.apply();
                                    // The same dialog switches to success style; clearing the
                                    // confirm listener stops a second tap from running this write
                                    // again.
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
            }
        });


        // ry_button_02, free; confirming writes "1".
        RelativeLayout btn01 = (RelativeLayout) views.findViewById(R.id.ry_button_02);
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Same confirm flow as ry_button_01; only the stored value differs.
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "1");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();

            }
        });


        // ry_button_03, free; confirming writes "2".
        RelativeLayout btn02 = (RelativeLayout) views.findViewById(R.id.ry_button_03);
        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "2");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();

            }
        });


        // ry_button_04, the first gated button; when unlocked, confirming writes "3".
        RelativeLayout btn03 = (RelativeLayout) views.findViewById(R.id.ry_button_04);
        btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // premium is tested first and premium_theme second; both branches do the same
                 // thing, so either purchase unlocks this card.
                 if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "3");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else  if (premium_theme.equals(id)) {
                     // Theme-only purchase: same dialog and the same value as the branch above, so
                     // a change to the value must be made in both.
                     new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                             .setTitleText("تغییر پوسته !")
                             .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                             .setConfirmText("بله")
                             .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                 @Override
                                 public void onClick(SweetAlertDialog sDialog) {
                                     SharedPreferences.Editor ed = Application.sh.edit();
                                     ed.putString("pref_keyboard_layout", "3");
                                     ed.apply();
                                     sDialog.setTitleText("عملیات موفق بود !")
                                             .setContentText("کیبورد باسازی شد !")
                                             .setConfirmText("فهمیدم!")
                                             .setConfirmClickListener(null)
                                             .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                 }
                             })
                             .show();
                 } else {
                     // Neither flag matches: this dialog offers the store instead of switching the
                     // layout.
                     new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                             .setTitleText("مخصوص کاربران ویژه!")
                             .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                             .setConfirmText("رفتن به فروشگاه")
                             .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                 @Override
                                 public void onClick(SweetAlertDialog sDialog) {
                                     // Whether the Bazaar package is present decides the path; it
                                     // is checked when the user confirms, not when the card is
                                     // built.
                                     boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                     if (installed) {
                                         // With Bazaar present, Main_buy lists the products;
                                         // coming back here does not read the flags again, since
                                         // they were read in onCreateView.
                                         Intent next = new Intent(getActivity(), Main_buy.class);
                                         startActivity(next);
                                     } else {
                                         // The regular font is loaded again on each tap, for the
                                         // custom toast.
                                         Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                         LayoutInflater inflater = getActivity().getLayoutInflater();
                                         // With a non-null root, inflate attaches the toast layout
                                         // to that root and returns the root, so text_help is
                                         // looked up from whatever view comes back.
                                         View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                         TextView text = (TextView) layout.findViewById(R.id.text_help);
                                         text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                         text.setTypeface(regu);
                                         Toast toast = new Toast(getActivity());
                                         // Placed at the bottom of the screen, 20 pixels up.
                                         toast.setGravity(Gravity.BOTTOM, 0, 20);
                                         toast.setDuration(Toast.LENGTH_SHORT);
                                         toast.setView(layout);
                                         toast.show();
                                         // Without Bazaar, its website opens through ACTION_VIEW;
                                         // startActivity throws ActivityNotFoundException if no
                                         // app can handle the link.
                                         String url = "http://cafebazaar.ir/";
                                         Intent i = new Intent(Intent.ACTION_VIEW);
                                         i.setData(Uri.parse(url));
                                         // The toast is shown first and the browser starts after
                                         // it, so the toast can stay visible over the new screen.
                                         startActivity(i);
                                     }
                                 }
                             })
                             .show();
                 }

            }
        });


        // ry_button_05, gated; when unlocked, confirming writes "4".
        RelativeLayout btn04 = (RelativeLayout) views.findViewById(R.id.ry_button_05);
        btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same two-flag test as ry_button_04, checked against the values read when the
                // view was built.
                if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "4");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "4");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    // Store path identical to ry_button_04's: the store screen if Bazaar is
                    // installed, otherwise the toast and the website.
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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



        // Cards 6 to 10 get the same fonts; their select labels txt3_6 to txt3_10 are among those
        // hidden for non-buyers below.
        TextView txt1_6 = (TextView) views.findViewById(R.id.txt_title_06);
        TextView txt2_6 = (TextView) views.findViewById(R.id.txt_desc_06);
        TextView txt3_6 = (TextView) views.findViewById(R.id.txt_select_06);
        txt1_6.setTypeface(material_f_b);
        txt2_6.setTypeface(material_f_r);
        txt3_6.setTypeface(material_f_b);


        TextView txt1_7 = (TextView) views.findViewById(R.id.txt_title_07);
        TextView txt2_7 = (TextView) views.findViewById(R.id.txt_desc_07);
        TextView txt3_7 = (TextView) views.findViewById(R.id.txt_select_07);
        txt1_7.setTypeface(material_f_b);
        txt2_7.setTypeface(material_f_r);
        txt3_7.setTypeface(material_f_b);


        TextView txt1_8 = (TextView) views.findViewById(R.id.txt_title_08);
        TextView txt2_8 = (TextView) views.findViewById(R.id.txt_desc_08);
        TextView txt3_8 = (TextView) views.findViewById(R.id.txt_select_08);
        txt1_8.setTypeface(material_f_b);
        txt2_8.setTypeface(material_f_r);
        txt3_8.setTypeface(material_f_b);


        TextView txt1_9 = (TextView) views.findViewById(R.id.txt_title_09);
        TextView txt2_9 = (TextView) views.findViewById(R.id.txt_desc_09);
        TextView txt3_9 = (TextView) views.findViewById(R.id.txt_select_09);
        txt1_9.setTypeface(material_f_b);
        txt2_9.setTypeface(material_f_r);
        txt3_9.setTypeface(material_f_b);


        TextView txt1_10 = (TextView) views.findViewById(R.id.txt_title_10);
        TextView txt2_10 = (TextView) views.findViewById(R.id.txt_desc_10);
        TextView txt3_10 = (TextView) views.findViewById(R.id.txt_select_10);
        txt1_10.setTypeface(material_f_b);
        txt2_10.setTypeface(material_f_r);
        txt3_10.setTypeface(material_f_b);



        // ry_button_06, gated; when unlocked, confirming writes "5".
        RelativeLayout btn05 = (RelativeLayout) views.findViewById(R.id.ry_button_06);
        btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "5");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "5");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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




        // ry_button_07, gated; confirming writes "7". Values are not always the button number
        // minus one, so read a card's value from its handler rather than working it out.
        RelativeLayout btn06 = (RelativeLayout) views.findViewById(R.id.ry_button_07);
        btn06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "7");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "7");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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



        // ry_button_08 writes "8"; from here to the last card, each value equals the button
        // number.
        RelativeLayout btn07 = (RelativeLayout) views.findViewById(R.id.ry_button_08);
        btn07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "8");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "8");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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




        // ry_button_09, gated; when unlocked, confirming writes "9".
        RelativeLayout btn08 = (RelativeLayout) views.findViewById(R.id.ry_button_09);
        btn08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "9");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "9");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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




        // ry_button_10, gated; confirming writes "10", the first two-digit value.
        RelativeLayout btn09 = (RelativeLayout) views.findViewById(R.id.ry_button_10);
        btn09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "10");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "10");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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


        // Cards 11 to 15 get the same fonts; their select labels are also hidden for non-buyers.
        TextView txt1_11 = (TextView) views.findViewById(R.id.txt_title_11);
        TextView txt2_11 = (TextView) views.findViewById(R.id.txt_desc_11);
        TextView txt3_11 = (TextView) views.findViewById(R.id.txt_select_11);
        txt1_11.setTypeface(material_f_b);
        txt2_11.setTypeface(material_f_r);
        txt3_11.setTypeface(material_f_b);


        TextView txt1_12 = (TextView) views.findViewById(R.id.txt_title_12);
        TextView txt2_12 = (TextView) views.findViewById(R.id.txt_desc_12);
        TextView txt3_12 = (TextView) views.findViewById(R.id.txt_select_12);
        txt1_12.setTypeface(material_f_b);
        txt2_12.setTypeface(material_f_r);
        txt3_12.setTypeface(material_f_b);


        TextView txt1_13 = (TextView) views.findViewById(R.id.txt_title_13);
        TextView txt2_13 = (TextView) views.findViewById(R.id.txt_desc_13);
        TextView txt3_13 = (TextView) views.findViewById(R.id.txt_select_13);
        txt1_13.setTypeface(material_f_b);
        txt2_13.setTypeface(material_f_r);
        txt3_13.setTypeface(material_f_b);


        TextView txt1_14 = (TextView) views.findViewById(R.id.txt_title_14);
        TextView txt2_14 = (TextView) views.findViewById(R.id.txt_desc_14);
        TextView txt3_14 = (TextView) views.findViewById(R.id.txt_select_14);
        txt1_14.setTypeface(material_f_b);
        txt2_14.setTypeface(material_f_r);
        txt3_14.setTypeface(material_f_b);


        TextView txt1_15 = (TextView) views.findViewById(R.id.txt_title_15);
        TextView txt2_15 = (TextView) views.findViewById(R.id.txt_desc_15);
        TextView txt3_15 = (TextView) views.findViewById(R.id.txt_select_15);
        txt1_15.setTypeface(material_f_b);
        txt2_15.setTypeface(material_f_r);
        txt3_15.setTypeface(material_f_b);



        // ry_button_11, gated; when unlocked, confirming writes "11".
        RelativeLayout btn10 = (RelativeLayout) views.findViewById(R.id.ry_button_11);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "11");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "11");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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


        // ry_button_12, gated; when unlocked, confirming writes "12".
        RelativeLayout btn11 = (RelativeLayout) views.findViewById(R.id.ry_button_12);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "12");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "12");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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



        // ry_button_13, gated; when unlocked, confirming writes "13".
        RelativeLayout btn12 = (RelativeLayout) views.findViewById(R.id.ry_button_13);
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "13");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "13");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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



        // ry_button_14, gated; when unlocked, confirming writes "14".
        RelativeLayout btn13 = (RelativeLayout) views.findViewById(R.id.ry_button_14);
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "14");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "14");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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



        // ry_button_15, gated; when unlocked, confirming writes "15".
        RelativeLayout btn14 = (RelativeLayout) views.findViewById(R.id.ry_button_15);
        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "15");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "15");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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





        // Cards 16 to 18 are styled here; these locals must be declared before the visibility
        // block that hides their select labels.
        TextView txt1_16 = (TextView) views.findViewById(R.id.txt_title_16);
        TextView txt2_16 = (TextView) views.findViewById(R.id.txt_desc_16);
        TextView txt3_16 = (TextView) views.findViewById(R.id.txt_select_16);
        txt1_16.setTypeface(material_f_b);
        txt2_16.setTypeface(material_f_r);
        txt3_16.setTypeface(material_f_b);


        TextView txt1_17 = (TextView) views.findViewById(R.id.txt_title_17);
        TextView txt2_17 = (TextView) views.findViewById(R.id.txt_desc_17);
        TextView txt3_17 = (TextView) views.findViewById(R.id.txt_select_17);
        txt1_17.setTypeface(material_f_b);
        txt2_17.setTypeface(material_f_r);
        txt3_17.setTypeface(material_f_b);


        TextView txt1_18 = (TextView) views.findViewById(R.id.txt_title_18);
        TextView txt2_18 = (TextView) views.findViewById(R.id.txt_desc_18);
        TextView txt3_18 = (TextView) views.findViewById(R.id.txt_select_18);
        txt1_18.setTypeface(material_f_b);
        txt2_18.setTypeface(material_f_r);
        txt3_18.setTypeface(material_f_b);



        // imageView04 to imageView18 pair with gated cards 4 to 18; cards 1 to 3 have no image
        // here.
        ImageView img04=(ImageView) views.findViewById(R.id.imageView04);
        ImageView img05=(ImageView) views.findViewById(R.id.imageView05);
        ImageView img06=(ImageView) views.findViewById(R.id.imageView06);
        ImageView img07=(ImageView) views.findViewById(R.id.imageView07);
        ImageView img08=(ImageView) views.findViewById(R.id.imageView08);
        ImageView img09=(ImageView) views.findViewById(R.id.imageView09);
        ImageView img10=(ImageView) views.findViewById(R.id.imageView10);
        ImageView img11=(ImageView) views.findViewById(R.id.imageView11);
        ImageView img12=(ImageView) views.findViewById(R.id.imageView12);
        ImageView img13=(ImageView) views.findViewById(R.id.imageView13);
        ImageView img14=(ImageView) views.findViewById(R.id.imageView14);
        ImageView img15=(ImageView) views.findViewById(R.id.imageView15);
        ImageView img16=(ImageView) views.findViewById(R.id.imageView16);
        ImageView img17=(ImageView) views.findViewById(R.id.imageView17);
        ImageView img18=(ImageView) views.findViewById(R.id.imageView18);
        // Buyers see no lock icons; everyone else sees no "select" labels on the locked themes
        if(premium.equals(id)){

            // Full purchase: all fifteen images go, and every select label stays.
            img04.setVisibility(View.GONE);
            img05.setVisibility(View.GONE);
            img06.setVisibility(View.GONE);
            img07.setVisibility(View.GONE);
            img08.setVisibility(View.GONE);
            img09.setVisibility(View.GONE);
            img10.setVisibility(View.GONE);
            img11.setVisibility(View.GONE);
            img12.setVisibility(View.GONE);
            img13.setVisibility(View.GONE);
            img14.setVisibility(View.GONE);
            img15.setVisibility(View.GONE);
            img16.setVisibility(View.GONE);
            img17.setVisibility(View.GONE);
            img18.setVisibility(View.GONE);
        }
        else if(premium_theme.equals(id)){

            // Theme-only purchase: the same fifteen images go, so this list must match the one
            // above.
            img04.setVisibility(View.GONE);
            img05.setVisibility(View.GONE);
            img06.setVisibility(View.GONE);
            img07.setVisibility(View.GONE);
            img08.setVisibility(View.GONE);
            img09.setVisibility(View.GONE);
            img10.setVisibility(View.GONE);
            img11.setVisibility(View.GONE);
            img12.setVisibility(View.GONE);
            img13.setVisibility(View.GONE);
            img14.setVisibility(View.GONE);
            img15.setVisibility(View.GONE);
            img16.setVisibility(View.GONE);
            img17.setVisibility(View.GONE);
            img18.setVisibility(View.GONE);
        }
        else {
            // No purchase: the images stay and the select labels of cards 4 to 18 go, while cards
            // 1 to 3 keep theirs.
            txt3_4.setVisibility(View.GONE);
            txt3_5.setVisibility(View.GONE);
            txt3_6.setVisibility(View.GONE);
            txt3_7.setVisibility(View.GONE);
            txt3_8.setVisibility(View.GONE);
            txt3_9.setVisibility(View.GONE);
            txt3_10.setVisibility(View.GONE);
            txt3_11.setVisibility(View.GONE);
            txt3_12.setVisibility(View.GONE);
            txt3_13.setVisibility(View.GONE);
            txt3_14.setVisibility(View.GONE);
            txt3_15.setVisibility(View.GONE);
            txt3_16.setVisibility(View.GONE);
            txt3_17.setVisibility(View.GONE);
            txt3_18.setVisibility(View.GONE);
        }



        // ry_button_16 writes "16"; it is wired after the visibility block, which is harmless,
        // since everything is set before the view is returned.
        RelativeLayout btn15 = (RelativeLayout) views.findViewById(R.id.ry_button_16);
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                  if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "16");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "16");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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




        // ry_button_17, gated; when unlocked, confirming writes "17".
        RelativeLayout btn16 = (RelativeLayout) views.findViewById(R.id.ry_button_17);
        btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "17");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "17");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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



        // ry_button_18, the last gated button; when unlocked, confirming writes "18".
        RelativeLayout btn17 = (RelativeLayout) views.findViewById(R.id.ry_button_18);
        btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 if (premium.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "18");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else if (premium_theme.equals(id)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("تغییر پوسته !")
                            .setContentText("آیا برای تغییر پوسته اطمینان دارید؟")
                            .setConfirmText("بله")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    SharedPreferences.Editor ed = Application.sh.edit();
                                    ed.putString("pref_keyboard_layout", "18");
                                    ed.apply();
                                    sDialog.setTitleText("عملیات موفق بود !")
                                            .setContentText("کیبورد باسازی شد !")
                                            .setConfirmText("فهمیدم!")
                                            .setConfirmClickListener(null)
                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                }
                            })
                            .show();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("مخصوص کاربران ویژه!")
                            .setContentText("برای استفاده از این پوسته باید آن را از فروشگاه برنامه خریداری نمایید.")
                            .setConfirmText("رفتن به فروشگاه")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    boolean installed = appInstalledOrNot("com.farsitel.bazaar");
                                    if (installed) {
                                        Intent next = new Intent(getActivity(), Main_buy.class);
                                        startActivity(next);
                                    } else {
                                        Typeface regu = Typeface.createFromAsset(getActivity().getAssets(), "sans.ttf");
                                        LayoutInflater inflater = getActivity().getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast, (ViewGroup) views.findViewById(R.id.toast_root));
                                        TextView text = (TextView) layout.findViewById(R.id.text_help);
                                        text.setText("برنامه ی بازار نصب نیست لطفا ابتدا بازار را نصب کنید");
                                        text.setTypeface(regu);
                                        Toast toast = new Toast(getActivity());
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





        // Handed to the fragment manager, which adds it to the container because attachToRoot was
        // false.
        return views;
    }


    /**
     * Same test as Cheker.isPackageInstalled, run through the activity's package manager.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            // GET_ACTIVITIES only asks for more detail in the result; whether the package is
            // present is decided by whether NameNotFoundException is thrown.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }




}
