package com.prilerix.framework_model.patient.bean;

/**
 * Body of PATCH profile/ices/iceinfo/: ID number, home address and one emergency contact.
 */
public class IceInfoModel {

    private String id_number;
    private AddressBean address;
    private IceContactBean ice_contact;

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setIce_contact(IceContactBean ice_contact) {
        this.ice_contact = ice_contact;
    }

    public static class IceContactBean {
        private String name;
        private String phone;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class AddressBean {
        private String name;
        private String detail;
        private String lat;
        private String lon;
        private String location;

        public void setName(String name) {
            this.name = name;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
