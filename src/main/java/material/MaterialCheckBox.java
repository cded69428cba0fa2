/*
 * CheckBox that passes CompoundButton's change callback on to its own listener type, handing over
 * the checkbox itself as a plain View.
 */
package material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** The app's checkbox, whose listener hears every change of its state. */
public class MaterialCheckBox extends CheckBox {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any listener set through setOnCheckedChangeListener, since the base class holds
     * only one; the two method names differ by a single letter.
     */
    public void setOnCheckedChangedListener(final OnCheckedChangeListener listener) {
        setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }
}
