/*
 * Builds a dialog from a layout with a fixed theme and wires button1 and button2, when the layout
 * has them, to dismiss it.
 */
package com.obnera.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obnera.mobapp.R;

/**
 * Input/prompt dialog on dlg_enter (or the given layout); callers look up and set its views.
 * Both buttons close it unless the caller sets its own listener (as a rule on button2).
 */
public class InputDlg extends Dialog {
	public InputDlg(Context context) {
		this(context, R.layout.dlg_enter);
	}

	public InputDlg(Context context, int layout) {
		super(context, R.style.Theme_dlg_wait2);
		// The content view must be set before findViewById, which searches only the layout set
		// here.
		this.setContentView(layout);
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		// A layout without either id is allowed: findViewById returns null and that button gets no
		// listener.
		for (int id : new int[] { R.id.button1, R.id.button2 }) {
			View button = findViewById(id);
			if (button != null)
				button.setOnClickListener(close);
		}
	}
}
