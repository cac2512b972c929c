/*
 * Plain holder for a contact's name and phone; both stay null until their setters are called.
 */
package com.prilerix.edtpatient.ui.bean;

public class ContactBean {
        //姓名
        private String name;
        //手机号
        private String phone;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
