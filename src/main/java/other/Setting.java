/*
 * Lets the user view and change settings kept in the private SharedPreferences file named setting.
 * onCreate reads the stored values into fields and restores two seek bars, four check boxes and a
 * radio group from them. It then registers listeners that update the matching field and commit the
 * new value at once, so there is no separate save step on exit. The fields are shared between
 * onCreate and those listeners. The back frame only closes the activity.
 */
package other;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import khalkhaloka.pro_key.R;

import material.MaterialCheckBox;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Setting extends AppCompatActivity {
    /**
     * Opened in onCreate before any listener is registered; every listener below writes through
     * it.
     */
    SharedPreferences sh2;
    /**
     * Cached copies of the stored settings; each listener updates its field before committing,
     * keeping field and file in step.
     */
    int size, anim, power;
    boolean sounds, vibr, toas, pre, per_ch;
    TextView txt1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        final DiscreteSeekBar skb = (DiscreteSeekBar) findViewById(R.id.seek);

        Typeface farsi = Typeface.createFromAsset(getAssets(), "sans_bold.ttf");
        TextView back = (TextView) findViewById(R.id.text_back);
        back.setTypeface(farsi);
        FrameLayout backed = (FrameLayout) findViewById(R.id.back);
        backed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen; every change has already been committed, so nothing is lost.
                finish();
            }
        });

        // MODE_PRIVATE keeps the file readable only by this app. The key strings below must match
        // exactly wherever these settings are read, because a mismatched key silently yields the
        // default.
        sh2 = getSharedPreferences("setting", MODE_PRIVATE);
        // Defaults apply only when a key was never written: size 25, animation choice 1, power 15,
        // toasts and per_ch on, sounds and vibration off.
        size = sh2.getInt("size?", 25);
        anim = sh2.getInt("anim?", 1);
        power = sh2.getInt("power?", 15);
        sounds = sh2.getBoolean("soubdss", false);
        vibr = sh2.getBoolean("vibrs", false);
        toas = sh2.getBoolean("tosat", true);
        pre = sh2.getBoolean("pre?", false);
        per_ch = sh2.getBoolean("per_ch?", true);

        // The stored size is applied before the listener is attached, so restoring it does not
        // trigger a write.
        skb.setProgress(size);

        skb.setMax(100);
        txt1 = (TextView) findViewById(R.id.textView07);

        skb.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int MIN = 3;

                // Values below 3 are ignored. Dragging to 2 leaves the size, the preview and the
                // stored value at their previous setting, so the user can never save a size below
                // 3 from here.
                if (value >= MIN) {
                    size = value;
                    // txt1 is the textView07 label, so its text size previews the chosen value
                    // live.
                    txt1.setTextSize(value);
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putInt("size?", size);
                    // commit writes synchronously on the UI thread for every progress step, so
                    // each drag position reaches storage before the next callback.
                    edit.commit();
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        final DiscreteSeekBar skb_power = (DiscreteSeekBar) findViewById(R.id.seek1);
        skb_power.setProgress(power);
        skb_power.setMax(100);
        skb_power.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                int MIN = 1;
                // A power of 0 is ignored, so once the user changes it here the stored power stays
                // at 1 or more.
                if (value >= MIN) {
                    power = value;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putInt("power?", power);
                    edit.commit();
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        //chk_1
        final MaterialCheckBox chk_per_ch = (MaterialCheckBox) findViewById(R.id.checkBoxa);
        // The restored state is applied through post, which runs it from the view's message queue
        // after onCreate returns. That is after the listener below is registered, so any callback
        // it causes writes back the value just read.
        chk_per_ch.post(new Runnable() {
            @Override
            public void run() {
                if (per_ch) {
                    chk_per_ch.setChecked(true);
                } else {
                    chk_per_ch.setChecked(false);
                }
            }
        });
        // Both branches store the isChecked value itself, keeping the field and the per_ch? key
        // equal to the box state.
        chk_per_ch.setOnCheckedChangedListener(new MaterialCheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(View view, boolean isChecked) {                if (isChecked) {
                per_ch = true;
                SharedPreferences.Editor edit = sh2.edit();
                edit.putBoolean("per_ch?", per_ch);
                edit.commit();

            } else {
                per_ch = false;
                SharedPreferences.Editor edit = sh2.edit();
                edit.putBoolean("per_ch?", per_ch);
                edit.commit();
            }
            }
        });
        TextView txt_toas = (TextView) findViewById(R.id.textView_toas);
        txt_toas.setTypeface(farsi);

        final MaterialCheckBox chk_toas = (MaterialCheckBox) findViewById(R.id.checkBox_toas);

        chk_toas.post(new Runnable() {
            @Override
            public void run() {
                if (toas) {
                    chk_toas.setChecked(true);
                } else {
                    chk_toas.setChecked(false);
                }
            }
        });

        // Mirrors the box into toas and the tosat key on every change, in the same way as the box
        // above.
        chk_toas.setOnCheckedChangedListener(new MaterialCheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                if (isChecked) {
                    toas = true;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putBoolean("tosat", toas);
                    edit.commit();

                } else {
                    toas = false;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putBoolean("tosat", toas);
                    edit.commit();
                }
            }
        });
        final MaterialCheckBox chk_sounds = (MaterialCheckBox) findViewById(R.id.checkBox);

        chk_sounds.post(new Runnable() {
            @Override
            public void run() {
                if (sounds) {
                    chk_sounds.setChecked(true);
                } else {
                    chk_sounds.setChecked(false);
                }
            }
        });
        // Same pattern for the sounds flag and its soubdss key.
        chk_sounds.setOnCheckedChangedListener(new MaterialCheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                if (isChecked) {
                    sounds = true;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putBoolean("soubdss", sounds);
                    edit.commit();

                } else {
                    sounds = false;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putBoolean("soubdss", sounds);
                    edit.commit();
                }
            }
        });

        final MaterialCheckBox chk_vibr = (MaterialCheckBox) findViewById(R.id.checkBox15);


        chk_vibr.post(new Runnable() {
            @Override
            public void run() {
                if (vibr) {
                    chk_vibr.setChecked(true);
                } else {
                    chk_vibr.setChecked(false);
                }
            }
        });

        // Same pattern for the vibration flag and its vibrs key.
        chk_vibr.setOnCheckedChangedListener(new MaterialCheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                if (isChecked) {
                    vibr = true;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putBoolean("vibrs", vibr);
                    edit.commit();
                } else {
                    vibr = false;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putBoolean("vibrs", vibr);
                    edit.commit();
                }
            }
        });
        //////////radiobtn//
        RadioButton rd1 = (RadioButton) findViewById(R.id.radioButton1);
        RadioButton rd2 = (RadioButton) findViewById(R.id.radioButton2);
        RadioButton rd3 = (RadioButton) findViewById(R.id.radioButton3);
        final Typeface regu = Typeface.createFromAsset(getAssets(), "sans.ttf");
        rd1.setTypeface(regu);
        rd2.setTypeface(regu);
        rd3.setTypeface(regu);


        // Restores the saved choice before the group listener exists, so no write happens here. A
        // stored value outside 1 to 3 leaves every button as the layout set it.
        if (anim == 1)
            rd1.setChecked(true);
        if (anim == 2)
            rd2.setChecked(true);
        if (anim == 3)
            rd3.setChecked(true);
        final RadioGroup radioGroup;

        radioGroup = (RadioGroup) findViewById(R.id.rd);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The choice comes from the checked button's position among the group's children,
                // not from its id: the child at position 2 stores anim 2. Position 0, a position
                // past 3, or a cleared group stores nothing; a cleared group passes checkedId -1,
                // for which findViewById returns null and indexOfChild returns -1.
                View radioButton = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(radioButton);
                if (index == 1) {
                    anim = 1;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putInt("anim?", anim);
                    edit.commit();
                } else if (index == 2) {
                    anim = 2;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putInt("anim?", anim);
                    edit.commit();
                } else if (index == 3) {
                    anim = 3;
                    SharedPreferences.Editor edit = sh2.edit();
                    edit.putInt("anim?", anim);
                    edit.commit();
                }
            }
        });

        // The section labels get the bold typeface; textView07 is also the label whose size the
        // first seek bar previews.
        Typeface bold = Typeface.createFromAsset(getAssets(), "sans_bold.ttf");
        TextView text01 = (TextView) findViewById(R.id.textView01);
        TextView text01a = (TextView) findViewById(R.id.textView01a);
        TextView text02 = (TextView) findViewById(R.id.textView02);
        TextView text03 = (TextView) findViewById(R.id.textView03);
        TextView text04 = (TextView) findViewById(R.id.textView04);
        TextView text05 = (TextView) findViewById(R.id.textView05);
        TextView text06 = (TextView) findViewById(R.id.textView06);
        TextView text07 = (TextView) findViewById(R.id.textView07);

        text01.setTypeface(bold);
        text01a.setTypeface(bold);
        text02.setTypeface(bold);
        text03.setTypeface(bold);
        text04.setTypeface(bold);
        text05.setTypeface(bold);
        text06.setTypeface(bold);
        text07.setTypeface(bold);
    }
}
