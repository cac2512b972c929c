/*
 * Filters TeamDoctorFragment's stored teams as the search text changes. Empty text restores the
 * full list; otherwise, teams whose name or leader's name contains the text are collected into the
 * fragment's filteredTeams and pushed to the adapter.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TeamSearchWatcher implements TextWatcher {
    final TeamDoctorFragment fragment;

    TeamSearchWatcher(TeamDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do Nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first, so matches from the previous text do not carry over; showTeamLeaders
        // refills the same list the same way.
        fragment.filteredTeams.clear();
        if (TextUtils.isEmpty(s.toString())) {
            fragment.updateAdapter(fragment.teams);
        } else if (fragment.teams != null) {
            for (int i = 0; i < fragment.teams.size(); i++) {
                String name = fragment.teams.get(i).getName();
                String docName = fragment.teams.get(i).getLeader().getName();
                // contains compares case-sensitively against the raw text, untrimmed, unlike
                // showTeamLeaders, which trims the key.
                if (name.contains(s) || docName.contains(s)) {
                    fragment.filteredTeams.add(fragment.teams.get(i));
                }
                fragment.updateAdapter(fragment.filteredTeams);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do Nothing
    }
}
