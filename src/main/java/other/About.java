/*
 * Shows an informational screen with a blurred background and custom fonts. onCreate inflates the
 * layout, decodes the bg drawable, passes it through FastBlurUtil.toBlur with a ratio of 5 and
 * shows the result center-cropped. It then loads a regular and a bold typeface from the assets,
 * applying bold to one label and regular to the rest.
 */
package other;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import khalkhaloka.pro_key.R;

import material.FastBlurUtil;

public class About extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        ///blur class
        ImageView image = (ImageView) findViewById(R.id.imageView20);
        Bitmap scaledBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
        int scaleRatio = 5;
        // The ImageView displays the blurred copy returned here, not the decoded original.
        Bitmap blurBitmap = FastBlurUtil.toBlur(scaledBitmap, scaleRatio);
        // CENTER_CROP scales the bitmap to cover the whole view while keeping its aspect ratio, so
        // the edges may be trimmed.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(blurBitmap);

        // Typefaces are looked up by file name in the app's assets folder, so these names must
        // match the asset files exactly.
        Typeface regu = Typeface.createFromAsset(getAssets(), "sans.ttf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "sans_bold.ttf");

        TextView txt_01 = (TextView) findViewById(R.id.textView17);
        TextView txt_02 = (TextView) findViewById(R.id.textView18);
        TextView txt_03 = (TextView) findViewById(R.id.textView19);
        TextView txt_04 = (TextView) findViewById(R.id.textView20);
        TextView txt_05 = (TextView) findViewById(R.id.textView21);
        TextView txt_06 = (TextView) findViewById(R.id.textView23);
        TextView txt_07 = (TextView) findViewById(R.id.textView23);

        txt_01.setTypeface(regu);
        txt_02.setTypeface(bold);
        txt_03.setTypeface(regu);
        txt_04.setTypeface(regu);
        txt_05.setTypeface(regu);
        txt_06.setTypeface(regu);
        txt_07.setTypeface(regu);
    }
}
