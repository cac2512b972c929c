/*
 * Field names sent to the telecom profile query; a new set holds only "name".
 */
package com.prilerix.edtpatient.section.dianxin.telecom;

import java.util.HashSet;

class ProfileFieldSet extends HashSet<String> {
    final TelecomService service;
    ProfileFieldSet(TelecomService service) {
        this.service = service;
        add("name");
    }
}
