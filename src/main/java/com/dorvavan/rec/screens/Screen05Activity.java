/*
 * Shows one fixed layout resource as this plain Activity's whole screen, adding no state or input
 * handling.
 */
package com.dorvavan.rec.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dorvavan.transstor.R;

public class Screen05Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx500_227_com_dorvavan_transstorcom_vietnam_rec_btxvgy24_activity_ttiorib34);
	}
}
