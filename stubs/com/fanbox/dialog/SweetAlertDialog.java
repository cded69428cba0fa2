/*
 * Stand-in for the SweetAlertDialog library, which no registry here serves: Android's own
 * AlertDialog with a title, a text and a confirm button, its icon telling success from warning.
 * Confirm calls the confirm listener and keeps the dialog open; with no listener it dismisses.
 */
package com.fanbox.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class SweetAlertDialog extends AlertDialog {
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    private OnSweetClickListener confirmListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        changeAlertType(alertType);
        setConfirmText("OK");
    }

    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        Button confirm = getButton(BUTTON_POSITIVE);
        if (confirm != null) {
            confirm.setText(text);
        } else {
            setButton(BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        }
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public void changeAlertType(int alertType) {
        setIcon(alertType == SUCCESS_TYPE ? android.R.drawable.checkbox_on_background
                : android.R.drawable.ic_dialog_alert);
    }

    @Override
    public void show() {
        super.show();
        getButton(BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(SweetAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }
}
