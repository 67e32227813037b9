/*
 * Dialog with the wait theme and dlg_wait layout, set up entirely in its constructor.
 */
package com.obnera.dlg;

import android.app.Dialog;
import android.content.Context;

import com.obnera.mobapp.R;

public class WaitDlg extends Dialog {
	public WaitDlg(Context context) {
		super(context, R.style.Theme_dlg_wait2);
		this.setContentView(R.layout.dlg_wait);
	}
}
