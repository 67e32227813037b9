package com.obnera.dlg;

import android.app.Dialog;
import android.content.Context;

import com.obnera.mobapp.R;

/**
 * Input/prompt dialog on dlg_enter (or the given layout); callers look up and set its views.
 */
public class InputDlg extends Dialog {
	public InputDlg(Context context) {
		this(context, R.layout.dlg_enter);
	}

	public InputDlg(Context context, int layout) {
		super(context, R.style.Theme_dlg_wait2);
		this.setContentView(layout);
	}
}
