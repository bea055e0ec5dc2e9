/*
 * Shows one fixed layout when created, and keeps no state, handles no input and starts no other
 * screen.
 */
package com.dorvavan.rec.ametphb33;

import android.app.Activity;
import android.os.Bundle;

import com.dorvavan.transstor.R;

public class Doehjub46Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx500_227_com_dorvavan_transstorcom_vietnam_rec_ametphb33_activity_doehjub46);
    }
}
