/*
 * An activity whose onResume adds nothing to the base class behavior.
 */
package com.prilerix.edtpatient.section.exhibition;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;

public class VideoEmptyActivity extends EhcapBaseActivity {
    @Override
    protected void onResume() {
        super.onResume();
    }
}
