/*
 * Replaces the stored EcgWord rows with a freshly received list.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

import rx.functions.Action1;

class EcgWordSaveAction implements Action1<List<EcgWord>> {
    final EcgWordPresenter parent;

    EcgWordSaveAction(EcgWordPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void call(List<EcgWord> ecgWords) {
        // A null or empty list leaves the stored rows alone, so an empty reply does not wipe them;
        // otherwise the old rows are deleted before the new ones are saved.
        if (ecgWords != null && !ecgWords.isEmpty()) {
            DbHelper.deleteAllOf(EcgWord.class);
            DbHelper.saveAllAsync(ecgWords);
        }
    }
}
