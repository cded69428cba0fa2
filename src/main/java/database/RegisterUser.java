/*
 * Collects a new user's first name, last name, username, password, phone and email from six text
 * fields, and stores them through AccessModel.registerUser when the add area is tapped. onCreate
 * sets up the fields, the fonts, a blurred background and the two click handlers. registerUser
 * checks only the two name fields: if either is empty it shows a custom toast at the top, and
 * otherwise it saves and closes the screen. Closing returns to the screen that started this one,
 * such as a user list, which reloads its rows in onResume.
 */
package database;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import database.data.AccessModel;

import info.androidhive.recyclerview.Movie;

import java.util.List;

import khalkhaloka.pro_key.R;

import material.FastBlurUtil;

import ry.DBHandler;

public class RegisterUser extends AppCompatActivity
{
    EditText name;
    EditText lname;
    EditText username;
    EditText pass;
    EditText cell;
    EditText email;
    private RecyclerView recyclerView;
    private List<Movie> moviesList;
    private LinearLayoutManager layoutManager;
    private AccessModel data;
    private DBHandler dbHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_t);
        data = new AccessModel(this);
        name = (EditText) findViewById(R.id.editText3);
        lname = (EditText) findViewById(R.id.editText4);
        username = (EditText) findViewById(R.id.editText2);
        pass = (EditText) findViewById(R.id.editText5);
        cell = (EditText) findViewById(R.id.editText6);
        email = (EditText) findViewById(R.id.editText7);
        // Both faces are loaded from the app's assets. Of the six fields, only name and lname get
        // the regular face; the others keep the layout's font.
        Typeface bold = Typeface.createFromAsset(getAssets(), "sans_bold.ttf");
        Typeface regu = Typeface.createFromAsset(getAssets(), "sans.ttf");
        name.setTypeface(regu);
        TextView addt = (TextView) findViewById(R.id.textView9);
        addt.setTypeface(bold);
        ImageView image = (ImageView) findViewById(R.id.imageView9);
        // The full bg drawable is decoded and passed to FastBlurUtil.toBlur with a ratio of 5. The
        // blurred result fills the image view with center-crop scaling.
        Bitmap scaledBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
        int scaleRatio = 5;
        Bitmap blurBitmap = FastBlurUtil.toBlur(scaledBitmap, scaleRatio);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(blurBitmap);
        RelativeLayout add = (RelativeLayout) findViewById(R.id.add_n);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerUser();
            }
        });
        TextView tit = (TextView) findViewById(R.id.textView12);
        TextView des = (TextView) findViewById(R.id.textView13);
        TextView back = (TextView) findViewById(R.id.text_back);
        tit.setTypeface(bold);
        des.setTypeface(bold);
        lname.setTypeface(regu);
        back.setTypeface(bold);
        FrameLayout backed = (FrameLayout) findViewById(R.id.back);
        backed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without saving anything typed.
                finish();
            }
        });
    }
    /**
     * Whitespace-only names count as filled, because the check is for an exact empty string. If
     * anything in this method throws, the screen stays open and shows the error.
     */
    private void registerUser() {
        try {
            // Only first and last name are required. Username, password, phone and email may be
            // empty and are passed on as empty strings.
            if(name.getText().toString().equals("") || lname.getText().toString().equals(""))
            {
                LayoutInflater inflater = getLayoutInflater();
                Typeface bold = Typeface.createFromAsset(getAssets(), "sans_bold.ttf");
                // The toast's view comes from the toast layout, and its message text and bold face
                // are set before it is handed to a new Toast.
                View layout = inflater.inflate(R.layout.toast,(ViewGroup) findViewById(R.id.toast_root));
                TextView text = (TextView) layout.findViewById(R.id.text_help);
                text.setText("لطفا هر دو فیلد را پر کنید.");
                text.setTypeface(bold);
                Toast toast = new Toast(getApplicationContext());
                // The toast shows at the top of the screen, moved down by 100 pixels, for the
                // short duration.
                toast.setGravity(Gravity.TOP, 0, 100);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);
                toast.show();
            }
            else
            {
                // Arguments go in the order first name, last name, username, password, phone,
                // email. finish runs only if this call returns without throwing.
                data.registerUser(name.getText().toString(), lname.getText().toString(),username.getText().toString(),pass.getText().toString(),
                        cell.getText().toString(),email.getText().toString());
                finish();
            }
        } catch (Exception e) {
            // The exception's class and message are shown in a long toast, and the screen stays
            // open.
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
