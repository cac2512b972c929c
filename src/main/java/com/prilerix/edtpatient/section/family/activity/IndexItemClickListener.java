/*
 * Item click handler for FamilyIndexActivity's list. Its onItemClick body is empty, so a click at
 * any position has no effect.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.framework_common.callback.OnItemClickListener;

   class IndexItemClickListener implements OnItemClickListener {
        final FamilyIndexActivity activity;

        IndexItemClickListener(FamilyIndexActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    }
