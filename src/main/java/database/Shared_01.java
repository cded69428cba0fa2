/*
 * Shows the sh01 layout and nothing more; this screen has no fields, listeners or data of its own.
 */
package database;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import khalkhaloka.pro_key.R;

public class Shared_01 extends  AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sh01);

    }
}
