package com.dalrelio.patient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.framework_common.bean.ecg.EcgWord;

class WordClickListener implements View.OnClickListener {
    final ShowEcgNewActivity activity;
    final int position;

    WordClickListener(ShowEcgNewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every word sharing the tapped word's id is passed to showWordPopup, not only the tapped
        // one.
        for (EcgWord ecgWord : activity.ecgWords) {
            if (ecgWord.getMyId() == activity.ecgWords.get(position).getMyId()) {
                activity.showWordPopup(ecgWord);
            }
        }
    }
}
