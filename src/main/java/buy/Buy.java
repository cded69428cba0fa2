/*
 * Shows the menu layout and wires two buttons that each use a toast to report whether a stored
 * premium value matches this device. Each handler reads a string from the private "Prefs"
 * preferences, passes it with key 15 to Cheker.Decode and compares the result with
 * Cheker.get_ANDROID_ID. The two handlers differ only in the preference key and the toast text.
 */
package buy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import khalkhaloka.pro_key.R;

public class Buy extends Activity {
	
	 protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.menu);
	       
	       // The stored premium flags are encoded and must decode to this device's id
	       Button but_first = (Button) findViewById(R.id.button6);
           // Checks the "premium" key. A missing key yields the empty default, which is still
           // decoded and compared.
           but_first.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   SharedPreferences prefs = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        	   String id = Cheker.get_ANDROID_ID(Buy.this.getBaseContext());
        	   String premium = Cheker.Decode(15, prefs.getString("premium", ""));
        	   if (premium.equals(id)){
        		   Toast.makeText(Buy.this.getBaseContext(),"premium_full_true", Toast.LENGTH_LONG).show();
       		   } else Toast.makeText(Buy.this.getBaseContext(),"premium_full_false", Toast.LENGTH_LONG).show();
           }
    	   });
           
           Button but_second = (Button) findViewById(R.id.button7);
           // Same check as the first button, but for the "premium_tools" key and with its own
           // toast texts.
           but_second.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   SharedPreferences prefs = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        	   String id = Cheker.get_ANDROID_ID(Buy.this.getBaseContext());
        	   String premium_tools = Cheker.Decode(15, prefs.getString("premium_tools", ""));
        	   if (premium_tools.equals(id)){
        		   Toast.makeText(Buy.this.getBaseContext(),"premium_tools_true", Toast.LENGTH_LONG).show();
       		   } else Toast.makeText(Buy.this.getBaseContext(),"premium_tools_false", Toast.LENGTH_LONG).show();
           }
    	   });
           

	}
	 
}
