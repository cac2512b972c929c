/*
 * Defines integer codes for notification events, grouped by hundreds: 1xx system, 2xx chat, 3xx
 * ECG and ECG work, 4xx treatment green-channel, 5xx emergency service, 6xx trade coupons, 7xx
 * shop redeem codes, 8xx booking, and 9xx care and health. Interface fields are implicitly public
 * static final, so each value is a compile-time constant that is copied into every class that
 * reads it. Changing a value therefore means recompiling those classes. No two constants share a
 * value, so any set of them can serve as case labels in one switch.
 */
package com.prilerix.framework_common.constant;

public interface NoteCodeConst {
    /**
     * Patient-side ECG codes use 301–303 and doctor-side ECG work codes start at 351. The 2xx and
     * 4xx groups split the same way, with the other party's actions starting at x51.
     */
    int ECG_PATIENT_REJECTED                  = 301;
    int ECG_PATIENT_DONE                      = 302;
    int ECG_PATIENT_WAIT                      = 303;

    // 治疗绿通[患者动作]
    int GREEN_PATIENT_RECEIVED                = 401;
    int GREEN_PATIENT_CONFIRMED               = 402;
    int GREEN_PATIENT_REJECTED                = 403;
    int GREEN_PATIENT_CLOSED                  = 404;
    int GREEN_PATIENT_RESERVED                = 405;
    int GREEN_PATIENT_FAILED                  = 406;
    int GREEN_PATIENT_FINISHED                = 407;
    int GREEN_PATIENT_UPDATED                 = 408;
    int GREEN_PATIENT_RETRACT                 = 409;
    int GREEN_PATIENT_CANCELING               = 410;
    int GREEN_PATIENT_AGREE_CANCEL            = 411;
    /**
     * Patient green-channel codes run from 401 to 412 with no gaps, which leaves 413–450 free
     * below the guider block.
     */
    int GREEN_PATIENT_REJECT_CANCEL           = 412;
    // 治疗绿通[陪诊师动作]
    int GREEN_GUIDER_PAID                     = 451;
    int GREEN_GUIDER_CANCELED                 = 452;
    int GREEN_GUIDER_CLOSED                   = 453;
    int GREEN_GUIDER_FINISHED                 = 454;
    int GREEN_GUIDER_ARRIVED                  = 455;
    int GREEN_GUIDER_CANCELING                = 456;
    // 应急服务[患者动作]
    int ICE_REQUESTED                         = 501;
    int ICE_SUBMITTED                         = 502;
    int ICE_ONGOING                           = 503;
    int ICE_DISPATCHING                       = 504;
    int ICE_ARRIVED                           = 505;
    int ICE_SUCCEED                           = 506;
    int ICE_RESCUE_CANCELLED                  = 507;
    int ICE_ORDER_CANCELLED                   = 508;
    int ICE_FINISHED                          = 509;
    int ICE_FAILED                            = 510;
    int ICE_DUPLICATED = 511;
    // 抢单组队[医生动作]
    int ECGWORK_DOCTOR_NOTIFIED               = 351;
    int ECGWORK_DOCTOR_DISMISS                = 352;
    int ECGWORK_DOCTOR_ASSIGNED               = 353;
    int ECGWORK_DOCTOR_APPROVED               = 354;
    int ECGWORK_DOCTOR_REASSIGNED             = 355;
    int ECGWORK_DOCTOR_WITHDRAW               = 356;
    int ECGWORK_DOCTOR_RENOTIFIED             = 357;
    /**
     * The quick variants jump to 361–367 and checkout jumps to 381, so 358–360 and 368–380 are
     * unused.
     */
    int ECGWORK_DOCTOR_QUICK_NOTIFIED         = 361;
    int ECGWORK_DOCTOR_QUICK_ASSIGNED         = 362;
    int ECGWORK_DOCTOR_QUICK_REASSIGNED       = 363;
    int ECGWORK_DOCTOR_QUICK_RENOTIFIED       = 364;
    int ECGWORK_DOCTOR_MISSED                 = 365;
    int ECGWORK_DOCTOR_HELP                   = 366;
    int ECGWORK_DOCTOR_HURRY                  = 367;
    int ECGWORK_DOCTOR_CHECKOUT               = 381;
    // 图文聊天[患者动作]
    int CHAT_PATIENT_ACCEPT                   = 201;
    int CHAT_PATIENT_REJECT                   = 203;
    int CHAT_PATIENT_FINISH                   = 204;
    /**
     * TERMINATE is 202 even though it is declared after 203 and 204; the patient chat codes still
     * cover 201–206.
     */
    int CHAT_PATIENT_TERMINATE                = 202;
    int CHAT_PATIENT_DROP                     = 205;
    int CHAT_PATIENT_ENQUIRE                  = 206;
    /**
     * This value, 261, is listed among the patient chat codes but falls numerically after the
     * doctor block, 251–257.
     */
    int ECHAT_DOCTOR_HURRY                    = 261;
    // 图文聊天[医生动作]
    int CHAT_DOCTOR_REQUEST                   = 251;
    int CHAT_DOCTOR_TERMINATE                 = 252;
    int CHAT_DOCTOR_FINISH                    = 253;
    int CHAT_DOCTOR_RECALL                    = 254;
    int CHAT_DOCTOR_CHECKOUT                  = 255;
    // 影像发现[医生动作]
    int RCHAT_DOCTOR_REQUEST                  = 256;
    /**
     * Image-discovery codes continue the doctor chat numbering at 256–257.
     */
    int RCHAT_DOCTOR_HURRY                    = 257;
    // 通知动作
    int CARE_ECG_READ_REMIND                  = 901;
    int CARE_ECG_ENCOURAGE                    = 902;
    int CARE_REMDIND                          = 903;
    int CARE_CREATE_PEER_NOTICE               = 904;
    // 健康守护
    int HEALTH_GUARD_TRIGGER                  = 920;
    int HEALTH_PERIODIC_STAT                  = 921;
    // 符合预约条件
    int CLIENT_BOOK_RECEIVED                  = 801;
    /**
     * System codes take 101–107 and have no group comment.
     */
    int SYSTEM_DEVICE_UNBIND = 101;
    int SYSTEM_AUTH_SUCCESS = 102;
    int SYSTEM_AUTH_FAILED = 103;
    int SYSTEM_SERVICE_AUTH_SUCCESS = 104;
    int SYSTEM_SERVICE_AUTH_FAILED = 105;
    int SYSTEM_HARDWARE_LEASE_DELIVER = 106;
    int SYSTEM_HARDWARE_LEASE_RETURN = 107;
    int SHOP_USER_REDEEM_CODE = 701;
    int SHOP_OTHER_REDEEM_CODE = 702;
    int TRADE_PATIENT_SYSTEM_COUPON = 601;
    int TRADE_PATIENT_DOCTOR_COUPON = 602;
    int TRADE_PATIENT_CHANNEL_COUPON = 603;
    int TRADE_PATIENT_COUPON_EXPIRE = 604;

}
