/*
 * Holds the numeric error codes of the framework and caregiver services as int constants in one
 * interface. 0 means success, and the other values are grouped by section, usually in runs of
 * consecutive numbers with gaps between runs, for example 4016 then 4020. Interface fields are
 * implicitly public static final. As compile-time constants, their values are copied into calling
 * classes when those classes compile, so a changed number reaches a caller only after that caller
 * is recompiled. Only the value identifies a code: declaration order has no effect, and two names
 * sharing one number could not be told apart.
 */
package com.prilerix.framework_common.constant;

/**
 * 所有服务的异常统一定义在framework_common模块。
 * 响应码分区规则：framework/common总共占用4000～4099，0为请求成功
 * 每项服务从4100起顺序占用100个错误码，业务代码请使用相应服务的区段
 */
public interface ErrorCodeConst {

    /////////////////////////////通用响应代码///////////////////////////////
    /**
     * 请求成功
     */
    int SUCCESS = 0;
    /////////////////////////////以下为framework/common错误代码///////////////////////////////
    /**
     * 未知错误
     */
    int UNKNOWN = 4000;
    /**
     * 文件访问错误
     */
    int FILE_ACCESS_ERROR = 4001;
    /**
     * 未找到
     */
    int NOT_FOUND = 4002;
    /**
     * 容量超限
     */
    int CAPACITY_LIMIT = 4003;
    /**
     * 该链接已经过期
     */
    int URL_EXPIRED = 4004;
    /**
     * 数值错误
     */
    int VALUE_ERROR = 4005;
    /**
     * 完整性异常
     */
    int INTEGRITY_ERROR = 4006;
    /**
     * 不存在的项
     */
    int ITEM_NOT_EXIST = 4007;
    /**
     * 未知的Key异常
     */
    int KEY_ERROR = 4008;
    /**
     * 索引超出范围
     */
    int INDEX_ERROR = 4009;
    /**
     * 文件名过长
     */
    int FILENAME_TOO_LONG = 4010;
    /**
     * 不支持的平台
     */
    int PLATFORM_UNSUPPORTED = 4011;
    /**
     * 读取对象异常
     */
    int OBJECT_NOT_FOUND = 4012;
    /**
     * 输入验证错误异常
     */
    int VALIDATION_ERROR = 4013;
    /**
     * 范围过大
     */
    int RANGE_ERROR = 4014;
    /**
     * 文件格式不支持
     */
    int FILE_FORMAT_UNSUPPORTED = 4015;
    /**
     * 尚无相关权限
     */
    int NOT_AUTHORIZED = 4016;
    /**
     * 未找到设备
     */
    int NO_HARDWARE_ERROR = 4021;
    /**
     * 版本信息异常
     */
    int VERSION_ERROR = 4020;
    /**
     * 版本已过期
     */
    int VERSION_OBSOLETE = 4022;

    /*================= 请求参数校验错误 ================*/
    int REQUEST_FILE_MISSING = 4050;
    /**
     * With 4050 and 4052 this forms the request-check run 4050–4052 of the framework/common range.
     */
    int REQUEST_DATA_MISSING = 4051;
    /**
     * Ends the 4050 run; 4053–4059 are unused, so this run can grow by seven codes before it meets
     * INVALID_TYPE at 4060.
     */
    int REQUEST_PARAM_MISSING = 4052;

    /*================= IHM相关错误 ================*/
    int INVALID_TYPE = 4060;
    /**
     * The 4060 run follows INVALID_TYPE with one code per rejected kind of input, up to 4065.
     */
    int INVALID_HUID = 4061;
    int INVALID_VENDOR = 4062;
    int INVALID_REPORT_TYPE = 4063;
    /**
     * Distinct from REQUEST_PARAM_MISSING (4052), so a caller can tell a parameter judged invalid
     * from one that was absent by the number alone.
     */
    int INVALID_REQUEST_PARAM = 4064;
    /**
     * Ends the 4060 run; 4066–4099 remain free in the framework/common range before the database
     * and FTP codes begin at 4100.
     */
    int INVALID_HARDWARE_QRCODE = 4065;

    ///////////////////////////////////////////////////
    /////////////以下为framework/access错误代码///////////////////
    ///////////////////////////////////////////////////

    /**
     * 鉴权失败，token解析失败
     */
    int TOKEN_DECODE_ERROR = 4600;
    /**
     * 鉴权失败，token无效
     */
    int TOKEN_INVALID_ERROR = 4601;
    /**
     * 鉴权失败，token已过期
     */
    int TOKEN_EXPIRED_ERROR = 4602;
    /**
     * 鉴权失败，scope错误
     */
    int TOKEN_SCOPE_ERROR = 4603;

    /**
     * 鉴权失败，refresh_token失效
     */
    int REFRESH_TOKEN_INVALID = 4604;
    /**
     * 该手机号验证码不存在
     */
    int CAPTCHA_NOT_GENERATED = 4612;
    /**
     * 验证码未送达
     */
    int CAPTCHA_NOT_DELIVERED = 4613;

    /**
     * 密码过短
     */
    int PASSWORD_TOO_SHORT = 4620;
    /**
     * 密码错误
     */
    int PASSWORD_INCORRECT = 4621;
    /**
     * 用户名与密码不符
     */
    int PASSWORD_OR_USER_INVALID = 4622;
    /**
     * 需要密码或验证码
     */
    int PASSWORD_OR_CAPTCHA_NEEDED = 4623;

    ///////////////////////////////////////////////////
    ////////////////////权限控制错误代码//////////////////////
    ///////////////////////////////////////////////////
    /**
     * 权限不足
     */
    int PERMISSION_DENIED = 4500;
    /**
     * Role-only refusals follow PERMISSION_DENIED (4500) as 4501–4505, one value per role named,
     * so a caller can single out which role check failed by value.
     */
    int PATIENT_ONLY_METHOD = 4501;
    int DOCTOR_ONLY_METHOD = 4502;
    int READER_ONLY_METHOD = 4503;
    int REPORTER_ONLY_METHOD = 4504;
    int CHECKER_ONLY_METHOD = 4505;
    /**
     * 功能权限登记不一致
     * 普通医生，报告医生，阅读医生，审核医生, 管理员
     */
    int AUTH_DOCTOR_ONLY_METHOD = 4512;
    /**
     * Each AUTH_ code is its plain counterpart plus 10: READER_ONLY_METHOD is 4503 and this is
     * 4513, DOCTOR 4502 becomes 4512, and CHECKER 4505 becomes 4515.
     */
    int AUTH_READER_ONLY_METHOD = 4513;
    int AUTH_REPORTER_ONLY_METHOD = 4514;
    int AUTH_CHECKER_ONLY_METHOD = 4515;
    /**
     * ADMIN has no plain counterpart at 4506, and PATIENT (4501) has no AUTH_ partner, so 4506 and
     * 4511 are both unused.
     */
    int AUTH_ADMIN_ONLY_METHOD = 4516;

    ///////////////////////////////////////////////////
    ///////////以下为framework/task_process错误代码///////////////////
    ///////////////////////////////////////////////////
    /**
     * 任务已被认领
     */
    int TASK_RECLAIM = 4400;
    /**
     * 任务未被认领
     */
    int TASK_NOT_CLAIMED = 4401;
    /**
     * 无效的任务类型
     */
    int TASK_TYPE_INVALID = 4402;
    /**
     * 状态错误
     */
    int TASK_STATUS_ERROR = 4403;
    /**
     * 任务已完成
     */
    int TASK_ALREADY_DONE = 4404;
    /**
     * 任务已认领
     */
    int TASK_ALREADY_CLAIMED = 4405;
    /**
     * 任务所有者不存在
     */
    int TASK_OWNER_NOT_EXIST = 4406;
    /**
     * 任务所有者不匹配
     */
    int TASK_OWNER_UNMATCH = 4407;
    /**
     * 任务不存在
     */
    int TASK_NOT_EXIST = 4408;
    /**
     * 任务资源不存在
     */
    int TASK_RESOURCE_NOT_EXIST = 4409;
    /**
     * 工作已完成
     */
    int WORK_ALREADY_DONE = 4450;
    /**
     * 状态错误
     */
    int WORK_STATUS_ERROR = 4451;
    /**
     * 错误的任务类型
     */
    int WORK_TASK_TYPE_ERROR = 4452;
    /**
     * 任务不匹配
     */
    int WORK_TASK_UNMATCH = 4453;
    /**
     * 工作不存在
     */
    int WORK_NOT_EXIST = 4454;
    /**
     * 工作未完成
     */
    int WORK_NOT_FINISHED = 4455;
    /**
     * 工作不可关闭
     */
    int WORK_NOT_CLOSABLE = 4456;
    /**
     * 工作已关闭
     */
    int WORK_ALREADY_CLOSED = 4457;
    ///////////////////////////////////////////////////
    ///////////以下为framework/user错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 不是有效的用户
     */
    int USER_INVALID = 4300;
    /**
     * 不合法的用户
     */
    int USER_UNMATCH = 4301;
    /**
     * 不活跃的用户
     */
    int USER_INACTIVE = 4302;
    /**
     * 用户不存在
     */
    int USER_NOT_EXIST = 4303;
    /**
     * 用户已经注册
     */
    int USER_REG_AGAIN = 4304;
    /**
     * 用户角色不合法
     */
    int USER_ROLE_UNMATCH = 4305;
    /**
     * 不合法的角色
     */
    int USER_ROLE_INVALID = 4306;
    /**
     * 用户角色不明确
     */
    int USER_ROLE_AMBIGUOUS = 4307;
    /**
     * 患者用户不存在
     */
    int USER_PATIENT_NOT_EXIST = 4308;
    /**
     * 用户不存在此医生
     */
    int USER_DOCTOR_NOT_EXIST = 4309;
    /**
     * 用户不存在该读者
     */
    int USER_READER_NOT_EXIST = 4310;
    /**
     * 用户不存在此成员
     */
    int USER_MEMBER_NOT_EXIST = 4311;
    /**
     * 用户关联人不存在
     */
    int USER_GUIDER_NOT_EXIST = 4312;
    /**
     * 用户关联人已经存在
     */
    int USER_GUIDER_ALREADY_ADDED = 4313;
    /**
     * 用户关联人不可添加
     */
    int USER_GUIDER_NOT_ADDABLE = 4314;
    /**
     * 用户关联人不可删除
     */
    int USER_GUIDER_NOT_REMOVABLE = 4315;
    /**
     * 不可重复的成员名字
     */
    int USER_MEMBER_NAME_DUPLICATE = 4316;
    ///////////////////////////////////////////////////
    ///////////////以下为framework/tag错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 标签已存在
     */
    int TAG_ALREADY_EXIST = 4200;
    /**
     * 标签名为空
     */
    int TAG_NAME_IS_EMPTY = 4201;
    /**
     * 标签绑定类型不合法
     */
    int TAG_PEER_TYPE_INVALID = 4202;
    /**
     * 标签绑定类别不合法
     */
    int TAG_PEER_CATEGORY_INVALID = 4203;
    /**
     * 标签不属于正确的用户
     */
    int TAG_USER_UNMATCH = 4204;
    /**
     * 标签绑定目标未知或者不合法
     */
    int TAG_PEER_BIT_INVALID = 4205;
    ///////////////////////////////////////////////////
    ///////////以下为framework/FTP错误代码///////////////////
    ///////////////////////////////////////////////////
    /**
     * FTP STS请求错误
     */
    int FTP_STS_REQUEST_ERROR = 4104;
    /**
     * FTP codes run 4104–4109, between DATABASE_ERROR and PROTECTED_ERROR (4100, 4101) and
     * TRANSACTION_MANAGEMENT_ERROR (4110), which are declared below; near them only 4102, 4103 and
     * values from 4111 upward are free.
     */
    int FTP_CLIENT_ERROR = 4105;
    int FTP_INCONSISTENT_ERROR = 4106;
    int FTP_REQUEST_ERROR = 4107;
    int FTP_SERVER_ERROR = 4108;
    /**
     * Last FTP code; 4110 is already TRANSACTION_MANAGEMENT_ERROR, so this run cannot extend
     * upward by one without a clash.
     */
    int FTP_UNKNOWN_EXCEPTION = 4109;
    ///////////////////////////////////////////////////
    ///////////以下为framework/database错误代码///////////////////
    ///////////////////////////////////////////////////
    /**
     * 数据库服务错误
     */
    int DATABASE_ERROR = 4100;
    /**
     * 保护字段异常
     */
    int PROTECTED_ERROR = 4101;
    /**
     * 事务处理异常
     */
    int TRANSACTION_MANAGEMENT_ERROR = 4110;

    ///////////////////////////////////////////////////
    ///////////以下为framework/data_source错误代码//////////////////
    ///////////////////////////////////////////////////
    int FILE_KEY_INVALID = 4900;
    /**
     * The data_source codes take 4900–4905 in declaration order, one per file attribute or state
     * the names give.
     */
    int FILE_TYPE_INVALID = 4901;
    int FILE_UUID_INVALID = 4902;
    int FILE_CATEGORY_INVALID = 4903;
    /**
     * 文件关联任务代号重复
     */
    int FILE_DUPLICATED_INDEX = 4904;
    /**
     * Ends the 4900 run; PDF2TXT_CONVERT_ERROR then jumps to 4910, leaving 4906–4909 free.
     */
    int FILE_IN_GENERATION = 4905;
    /**
     * pdf转text转换错误
     */
    int PDF2TXT_CONVERT_ERROR = 4910;

    ///////////////////////////////////////////////////
    ///////////以下为caregiver/user_service错误代码///////////////////
    ///////////////////////////////////////////////////
    /**
     * 验证码请求过于频繁
     */
    int CAPTCHA_TOO_OFTEN = 4611;
    /**
     * 验证码不匹配
     */
    int CAPTCHA_NOT_MATCH = 4610;
    ///////////////////////////////////////////////////
    ///////////以下为caregiver/doctor_serivce错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 服务未开启或已关闭
     */
    int DOCTOR_SERVICE_NOT_EXIST = 4320;
    /**
     * 医生服务已停用
     */
    int DOCTOR_SERVICE_DISABLED = 4321;
    /**
     * 医生被设为黑名单
     */
    int DOCTOR_SET_BLACK = 4322;
    /**
     * 服务类型不合法，拒绝请求
     */
    int DOCTOR_SERVICE_TYPE_ERROR = 4323;
    /**
     * 服务暂不可用
     */
    int DOCTOR_SERVICE_UNAVAILABLE = 4324;
    /**
     * 当前非医生\接诊时间
     */
    int DOCTOR_SERVICE_OFF_DUTY = 4325;
    ///////////////////////////////////////////////////
    /////以下为caregiver/medical_service错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 尚未进行签约申请
     */
    int DOCTOR_HOSPITAL_NO_REPORT = 4330;
    /**
     * 签约申请等待审核
     */
    int DOCTOR_HOSPITAL_NO_CHECK = 4331;
    /**
     * 医院不存在
     */
    int ASSETS_HOSPITAL_NOT_EXIST = 4350;
    /**
     * 科室不存在
     */
    int ASSETS_DEPARTMENT_NOT_EXIST = 4351;
    ///////////////////////////////////////////////////
    ///////以下为caregiver/work_service错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 组织不存在
     */
    int BAND_NOT_EXIST = 7100;
    /**
     * 医生已在团队中
     */
    int BAND_DOCTOR_ALREADY_EXIST = 7101;
    /**
     * 医生不在这个团队中
     */
    int BAND_DOCTOR_NOT_EXIST = 7102;
    /**
     * 患者已在团队/病例组中
     */
    int BAND_PATIENT_ALREADY_EXIST = 7103;
    /**
     * 患者不在这个团队/病例组中
     */
    int BAND_PATIENT_NOT_EXIST = 7104;
    /**
     * 医生不在同一科室
     */
    int BAND_DOCTOR_NOT_SAME_DEPARTMENT = 7105;
    /**
     * 创建者不能退出组织
     */
    int BAND_CREATOR_CANNOT_DELETED = 7106;
    /**
     * 该方法仅限组织管理者
     */
    int BAND_DOCTOR_METHOD = 7107;
    /**
     * shop service
     */
    int SHOP_DEAL_CODE_ERROR = 7010;
    /**
     * Shop codes sit in the 7000s with the band codes (7100–7107) and the lease codes (7200–7221):
     * deal codes 7010–7013, deal status 7000 and SKU codes 7020–7021.
     */
    int SHOP_DEAL_CODE_NOPAY = 7011;
    int SHOP_DEAL_CODE_USED = 7012;
    int SHOP_DEAL_CODE_EXPIRED = 7013;
    /**
     * Declared after 7010–7013 but numbered below them; because only the value matters, this order
     * changes nothing for callers.
     */
    int SHOP_DEAL_STATUS_ERROR = 7000;
    /**
     * SKU codes open a new decade at 7020, leaving 7014–7019 free for further deal codes.
     */
    int SHOP_SKU_NOT_EXIST = 7020;
    int SHOP_SKU_NOT_ENOUGH = 7021;

    /**
     * Lease codes use three runs within 7200–7221: general lease checks from 7200, hardware from
     * 7210, and entry and data checks from 7220.
     */
    int LEASE_NOT_EXIST = 7200;
    int LEASE_STATUS_ERROR = 7201;
    int LEASE_MULTIPLE_ERROR = 7202;
    int LEASE_ORDER_NOT_PAID = 7203;
    int LEASE_ORDER_UNMATCH = 7204;
    int LEASE_CHANNEL_UNMATCH = 7205;
    /**
     * Ends the first lease run at 7206, so 7207–7209 stay free before the hardware codes.
     */
    int LEASE_RETURN_TIMEOUT = 7206;
    int LEASE_HARDWARE_NOT_EXIST = 7210;
    int LEASE_HARDWARE_STATUS_ERROR = 7211;
    int LEASE_HARDWARE_CONFLICT = 7212;
    int LEASE_HARDWARE_LEASED = 7213;
    int LEASE_DB_ENTRY_ERROR = 7220;
    /**
     * Last lease code; 7222–7299 are unused.
     */
    int LEASE_DATA_CHECK_ERROR = 7221;
    ///////////////////////////////////////////////////
    ///////////以下为caregiver/trade_service错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 优惠券
     */
    int TRADE_COUPON_NOT_EXIST = 5500;
    /**
     * Coupon codes fill 5500–5509 in sequence, while the channel and monthly limits declared
     * further down sit apart at 5580 and 5581.
     */
    int TRADE_COUPON_ALREADY_USED = 5501;
    int TRADE_COUPON_NOT_USED = 5502;
    int TRADE_COUPON_EXPIRED = 5503;
    int TRADE_COUPON_UNMATCH = 5504;
    int TRADE_COUPON_COUNT_EXCEED = 5505;
    /**
     * Daily and weekly limits are 5506 and 5507 but the monthly limit is 5581, so a caller
     * matching every period limit must test both spans.
     */
    int TRADE_COUPON_DAILY_EXCEED = 5506;
    int TRADE_COUPON_WEEKLY_EXCEED = 5507;
    int TRADE_COUPON_TIMES_EXHAUSTED = 5508;
    int TRADE_COUPON_OPTION_NOT_EXIST = 5509;
    /**
     * 金额类资产
     */
    int TRADE_FUND_NOT_EXIST = 5510;
    /**
     * Trade account sections start on multiples of five or ten: fund 5510, transfer 5515, cash
     * 5520, coin 5530, point 5540 and order 5550.
     */
    int TRADE_FUND_NOT_ENOUGH = 5511;

    /**
     * 现金转账异常
     */
    int TRADE_TRANSFER_TOO_FEW = 5515;
    /**
     * The two transfer codes keep apart the two directions the names give: too few at 5515 and too
     * much at 5516.
     */
    int TRADE_TRANSFER_TOO_MUCH = 5516;

    /**
     * 现金账户异常
     */
    int TRADE_CASH_NOT_ENOUGH = 5520;
    /**
     * Cash account codes run 5520–5524 without gaps, leaving 5525–5529 free before the coin codes.
     */
    int TRADE_CASH_IN_CHANGE = 5521;
    int TRADE_CASH_NOT_CHANGEABLE = 5522;
    int TRADE_CASH_VALUE_ERROR = 5523;
    int TRADE_CASH_FROZEN_NOT_ENOUGH = 5524;

    /**
     * 积分账户异常
     */
    int TRADE_POINT_NOT_ENOUGH = 5540;

    /**
     * 虚拟币账户
     */
    int TRADE_COIN_NOT_ENOUGH = 5530;
    /**
     * Coin codes 5530–5532 are declared after POINT (5540) yet numbered below it.
     */
    int TRADE_COIN_CHANGE_TYPE_ERROR = 5531;
    int TRADE_COIN_SUMMARY_FILTER_ERROR = 5532;

    /**
     * 交易支付
     */
    int TRADE_ORDER_NOPAY_ERROR = 5551;
    /**
     * Order codes continue here as 5551–5556 from TRADE_ORDER_STATUS_ERROR (5550), which is
     * declared a few lines down.
     */
    int TRADE_ORDER_PAYABLE_ERROR = 5552;
    int TRADE_ORDER_PAYER_UNMATCH = 5553;
    int TRADE_ORDER_COIN_NOT_ALLOWED = 5554;
    int TRADE_ORDER_CASH_NOT_ALLOWED = 5555;
    int TRADE_ORDER_TYPE_ERROR = 5556;
    int TRADE_ORDER_STATUS_ERROR = 5550;
    /**
     * A second order run, 5560–5569, starts here; 5557–5559 are unused between the two runs.
     */
    int TRADE_ORDER_NOT_PAID = 5560;
    int TRADE_ORDER_ALREADY_PAID = 5561;
    int TRADE_ORDER_OVER_PAY = 5562;
    int TRADE_ORDER_NOT_REFUNDABLE = 5563;
    int TRADE_ORDER_ALREADY_CLOSED = 5564;
    int TRADE_ORDER_NOT_CLOSEABLE = 5565;
    int TRADE_ORDER_IN_CLOSING = 5566;
    int TRADE_ORDER_NOT_PAYABLE = 5567;
    int TRADE_ORDER_ALREADY_REFUNDED = 5568;
    /**
     * Last of the 5560 run; 5570 and 5571 follow directly with their own Javadoc.
     */
    int TRADE_LAST_ORDER_NOT_CLOSED = 5569;
    /**
     * 未进行支付的优惠券，不可使用；待优惠券被使用完毕之后，重新进行支付
     */
    int TRADE_ORDER_COUPON_USED = 5570;
    /**
     * 交易单不存在
     */
    int TRADE_ORDER_NOT_EXIST = 5571;

    /**
     * 优惠券限制与支付账单
     */
    int TRADE_COUPON_MONTHLY_EXCEED = 5581;
    /**
     * The coupon channel code is 5580 and the monthly code is 5581, declared in reverse order.
     */
    int TRADE_COUPON_CHANNEL_UNMATCH = 5580;
    /**
     * Bill codes use 5610–5615, right after the pay codes 5600–5604; BILL_STATUS_ERROR (5615) is
     * declared before BILL_TRANSFER_NOT_EXIST (5614).
     */
    int BILL_NOT_EXIST = 5610;
    int BILL_PAY_NOT_EXIST = 5611;
    int BILL_REFUND_NOT_EXIST = 5612;
    int BILL_NOTIFY_NOT_EXIST = 5613;
    int BILL_STATUS_ERROR = 5615;
    int BILL_TRANSFER_NOT_EXIST = 5614;

    /**
     * 支付错误
     */
    int PAY_TYPE_ERROR = 5600;
    /**
     * Pay codes 5600–5604 leave 5605–5609 unused before the bill codes.
     */
    int PAY_TRADE_EXCEPTION = 5601;
    int PAY_SINGNITURE_UNMATCHED = 5602;
    int PAY_VENDOER_ERROR = 5603;
    int PAY_SINGNITURE_MISSING = 5604;

    /**
     * 套餐已使用
     */
    int TRADE_SUITE_ALREADY_USED = 5590;

    /**
     * 未知错误
     */
    int PAYSVR_UNKNOWN_ERROR = 5700;
    /**
     * 支付服务失败
     */
    int PAYSVR_REQ_ERROR = 5701;
    /**
     * 支付服务响应异常
     */
    int PAYSVR_RESP_ERROR = 5702;
    /**
     * 系统错误
     */
    int PAYSVR_SYSTEMERROR = 5703;
    /**
     * 商户订单号不匹配
     */
    int PAYSVR_OUT_TRADE_UNMATCHED = 5704;
    /**
     * 用户帐号异常
     */
    int PAYSVR_USER_ACCOUNT_ABNORMAL = 5705;
    /**
     * 参数有误，请重新检查
     */
    int PAYSVR_INVALID_PARAMETER = 5706;
    /**
     * 余额不足
     */
    int PAYSVR_NOTENOUGH = 5707;
    /**
     * 订单不存在
     */
    int PAYSVR_ORDERNOTEXIST = 5710;
    /**
     * 订单已支付
     */
    int PAYSVR_ORDERPAID = 5711;
    /**
     * 订单已超时关闭
     */
    int PAYSVR_ORDERCLOSED = 5712;
    /**
     * 此交易不允许此操作
     */
    int PAYSVR_TRADE_STATUS_ERROR = 5713;
    /**
     * 与原付款方的openid不符
     */
    int PAYSVR_OPENID_ERROR = 5742;
    /**
     * 入参有误
     */
    int PAYSVR_PARAM_ERROR = 5741;
    /**
     * 用户账户受限
     */
    int PAYSVR_ACCOUNT_LIMIT = 5747;
    /**
     * 收款人姓名不符
     */
    int PAYSVR_NAME_MISMATCH = 5744;
    /**
     * 超过频率限制，请稍后再试
     */
    int PAYSVR_FREQ_LIMIT = 5745;
    /**
     * 已达到该用户其单位时间内交易额上限
     */
    int PAYSVR_MONEY_LIMIT = 5746;
    /**
     * 超过交易金额上限
     */
    int PAYSVR_AMOUNT_LIMIT = 5740;
    /**
     * 发送失败
     */
    int PAYSVR_SEND_FAILED = 5743;
    /**
     * 退款金额与订单总额不符
     */
    int PAYSVR_REFUND_AMT_NOT_EQUAL_TOTAL = 5730;
    /**
     * 退款金额错误
     */
    int PAYSVR_REASON_TRADE_REFUND_FEE_ERR = 5731;
    /**
     * 不一致的重复请求
     */
    int PAYSVR_DISCORDANT_REPEAT_REQUEST = 5732;
    /**
     * 该交易不允许退款
     */
    int PAYSVR_TRADE_NOT_ALLOW_REFUND = 5733;
    /**
     * 无效的交易号
     */
    int PAYSVR_INVALID_TRANSACTIONID = 5721;
    /**
     * 商户订单号已被使用
     */
    int PAYSVR_OUT_TRADE_NO_USED = 5720;
    /**
     * 未绑定微信帐号
     */
    int PAYSVR_WXPAY_NO_ACCOUNT = 5750;

    ///////////////////////////////////////////////////
    ///////////以下为文章及微信相关错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 文章不存在
     */
    int ARTICLE_NOT_EXIST = 6200;
    /**
     * 微信操作未知异常
     */
    int WX_EXCEPTION = 6000;
    /**
     * 微信操作异常
     */
    int WX_API_EXCEPTION = 6001;

    /**
     * 获取access_token错误
     */
    int WX_GET_ACCESS_TOKEN_ERROR = 6010;
    /**
     * 获取用户信息错误
     */
    int WX_GET_USER_INFO_ERROR = 6011;

    /**
     * 团队相关
     */
    int TEAM_DOCTOR_ALREADY_EXIST = 6100;
    /**
     * Team codes run 6100–6107, between the WX codes (6000–6011) and ARTICLE_NOT_EXIST (6200).
     */
    int TEAM_DOCTOR_NOT_EXIST = 6101;
    int TEAM_NOT_EXIST = 6102;
    int TEAM_LEADER_NO_DELETE = 6103;
    int TEAM_NO_WATCH = 6104;
    int TEAM_DOCTOR_NOT_BELONG = 6105;
    int TEAM_PATIENT_ALREADY_EXIST = 6106;
    /**
     * Last team code; 6108–6199 are free.
     */
    int TEAM_GUIDER_NOT_EXIST = 6107;
    
    ///////////////////////////////////////////////////
    ///////////以下为caregiver/content_service错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 该文件已经在个人中心
     */
    int CONTENT_FAVORITE_EXIST = 6300;
    /**
     * 该心电已经在个人中心
     */
    int CONTENT_FAVORITE_ECG_EXIST = 6310;
    /**
     * 该文章已经在个人中心
     */
    int CONTENT_FAVORITE_ARTICLE_EXIST = 6320;

    ///////////////////////////////////////////////////
    /////////////以下为caregiver/consult错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 不支持的会话设置操作
     */
    int CHAT_SETTING_ERROR = 5001;
    /**
     * 会话已过期
     */
    int CHAT_EXPIRED = 5000;
    /**
     * Chat codes occupy 5000–5008 with 5003 unused; CHAT_EXPIRED (5000) above is numbered below
     * CHAT_SETTING_ERROR (5001), though it is declared after it.
     */
    int CHAT_NOT_EXIST = 5002;
    int CHAT_STATUS_ERROR = 5004;
    int CHAT_STILL_ALIVE = 5005;
    int CHAT_STILL_ALIVE_PATIENT = 5006;
    int CHAT_FLOW_NOT_EXIST = 5007;
    /**
     * Ends the 5000 run; the doctor-related chat codes start at 5010 rather than 5009.
     */
    int CHAT_ALREADY_END = 5008;
    /**
     * 医生未开通咨询
     */
    int CHAT_DOCTOR_NOT_OPEN = 5022;
    /**
     * The doctor and quota codes are declared in the order 5022, 5010, 5021, 5020; this one stands
     * alone in the 5010 decade.
     */
    int CHAT_DOCTOR_NOT_AUTHED = 5010;
    /**
     * 月服务次数超限
     */
    int CHAT_DOCTOR_OUTLIMIT = 5021;
    /**
     * 免费咨询次数用尽
     */
    int CHAT_FREE_REQ_EXHAUST = 5020;
    /**
     * 群聊创建失败
     */
    int TEAM_CHAT_CREATE_ERROR = 5030;
    /**
     * 群聊不允许
     */
    int  TEAM_CHAT_NOT_ALLOWED = 5031;

    /**
     * 该评论不存在
     */
    int COMMENT_NOT_EXIST = 5404;
    /**
     * 该数据不合法
     */
    int COMMENT_IN_VALID = 5400;
    /**
     * 已回复
     */
    int COMMENT_REPLIED = 5401;
    /**
     * 已经评论过了
     */
    int COMMENT_ON_CHAT_ALREADY = 5402;
    /**
     * 评论与会话不匹配
     */
    int COMMENT_DATA_UNMATCH = 5403;
    /**
     * 评论非数字
     */
    int COMMENT_NOT_DIGITAL = 5406;

    ///////////////////////////////////////////////////
    ////////////以下为caregiver/ecg_service错误代码//////////////////
    ///////////////////////////////////////////////////
    /**
     * 该心电已经读过了
     */
    int ECG_ALREADY_READ = 5100;
    /**
     * 未查找到该心电
     */
    int ECG_NOT_EXIST = 5101;
    /**
     * 该文件已存在
     */
    int ECG_FILE_ALREADY_EXIST = 5102;
    /**
     * 该文件不是pdf
     */
    int ECG_FILE_NOT_PDF = 5103;
    /**
     * 该文件非法
     */
    int ECG_FILE_INVALID = 5104;
    /**
     * 该文件名字不对
     */
    int ECG_FILENAME_INVALID = 5105;
    /**
     * ECG读取类型非法
     */
    int ECG_READ_TYPE_ERROR = 5106;

    /**
     * Codes 5107–5109 follow ECG_READ_TYPE_ERROR (5106), with one value for each read type named
     * in their suffixes.
     */
    int ECG_READ_TYPE_NO_QUICK = 5107;
    int ECG_READ_TYPE_NO_URGENT = 5108;
    int ECG_READ_TYPE_NO_NORMAL = 5109;
    /**
     * 该图像型心电的文件不符合规范
     */
    int ECG_IMAGE_FILE_INVALID = 5110;

    /**
     * The two free-read exhaustion codes take their own decade, 5120–5121, after the image-file
     * code at 5110.
     */
    int ECG_FREE_READ_EXHAUST = 5120;
    int ECG_FREE_QUCIK_READ_EXHAUST = 5121;

    /**
     * 余额不足
     */
    int BALANCE_NOT_ENOUGH = 5200;

    /**
     * Hardware codes 5210–5213 sit next to BALANCE_NOT_ENOUGH (5200), while the ECG codes around
     * them in the file stay in the 5100s.
     */
    int HARDWARE_REBIND_ERROR = 5210;
    int HARDWARE_NOT_BIND = 5211;
    int HARDWARE_ALREADY_REDEEMED = 5212;
    int HARDWARE_NOT_USED = 5213;

    /**
     * Back in the ECG 5100s after the 5200 codes above; position in the file does not follow
     * value.
     */
    int ECG_REF_NO_DELETE = 5130;

    /**
     * 5150 is the only value in its decade and is declared before 5140 and 5141 below.
     */
    int ECG_REPORT_EMPTY = 5150;

    /**
     * Stat codes take 5140–5141, numerically between 5130 and 5150, which are declared above them.
     */
    int ECG_STAT_ALREADY_EXIST = 5140;
    int ECG_STAT_NO_WORD = 5141;


    /**
     * caregiver/group_chat 错误代码
     */
    /*================= 用户相关错误 ================*/
    int EM_TOKEN_ERROR	 	= 4800;
    /**
     * Group-chat codes use two runs, 4800–4803 and 4810–4811; the tabs and spaces before each
     * equals sign are layout only and do not change values.
     */
    int EM_BAD_REQUEST     	= 4801;
    int EM_UNAUTHORIZED    	= 4802;
    /**
     * EM_CAPACITY_LIMIT is 4803, separate from the framework CAPACITY_LIMIT at 4003, so a check
     * against one does not match the other.
     */
    int EM_CAPACITY_LIMIT  	= 4803;
    int EM_REGISTER_ERROR  	= 4810;
    int EM_DUPLICATE_USER  	= 4811;

    /**
     * 消息提醒错误
     */
    int NOTIFY_TOKEN_UNMATCH = 4700;
    /**
     * Notify codes 4700–4701 sit between the access block in the 4600s and the group-chat block in
     * the 4800s.
     */
    int NOTIFY_RECEIVER_NOT_FOUND = 4701;

    /**
     * 病例组 projects
     */
    /** 团队相关*/
    int PROJECT_OWNER_INVALID = 5300;
    /**
     * Project codes fill 5300–5317 plus 5320, not in declaration order: PROJECT_TEAM_NOT_EXIST
     * (5303) is declared before PROJECT_DOCTOR_NOT_EXIST (5302).
     */
    int PROJECT_TEAM_ALREADY_EXIST = 5301;
    int PROJECT_TEAM_NOT_EXIST = 5303;
    int PROJECT_DOCTOR_NOT_EXIST = 5302;
    int PROJECT_DOCTOR_NOT_AVAILABLE = 5304;
    int PROJECT_PATIENT_ASSIGNED = 5305;
    int PROJECT_CASE_HISTORY_NOT_MATCH = 5306;
    int PROJECT_CASE_PATIENT_NOT_MATCH = 5307;
    int PROJECT_LEADER_NOT_EXIST = 5308;
    int PROJECT_LEADER_CAN_NOT_MOVE_OUT = 5309;
    int PROJECT_PATIENT_NOT_EXIST = 5310;

    /**
     * One code per role check that failed, owner 5311, leader 5312 and doctor 5313, so the failing
     * check is known by value alone.
     */
    int PROJECT_NO_PERM_OWNER = 5311;
    int PROJECT_NO_PERM_LEADER = 5312;
    int PROJECT_NO_PERM_DOCTOR = 5313;
    int PROJECT_TEAM_DOES_NOT_MATCH = 5314;

    /**
     * The run continues to 5317; PROJECT_RECORD_NOT_EXIST then skips to 5320, leaving 5318–5319
     * free.
     */
    int PROJECT_PERMISSION_TOO_LOW = 5315;
    int PROJECT_LEADER_UNCHANGED = 5316;
    int PROJECT_NOT_EXIST = 5317;
    int PROJECT_RECORD_NOT_EXIST = 5320;

    /**
     * 签约相关
     */
    int GREEN_VISIT_NOT_EXIST = 5900;
    /**
     * Visit codes run 5900–5908 with 5904 unused; vendor and city vendor codes start at 5910 and
     * 5920.
     */
    int GREEN_VISIT_STATUS_ERROR = 5901;
    int GREEN_VISIT_TYPE_ERROR = 5902;
    int GREEN_VISITOR_NOT_EXIST = 5903;
    int GREEN_DEPARTMENT_NOT_EXIST = 5905;
    int GREEN_VISIT_DATE_TOO_EARLY = 5906;
    int GREEN_VISIT_IMMUTABLE = 5907;
    int GREEN_VISIT_NOPAY_EXIST = 5908;

    /* 软件厂商 */
    int GREEN_VENDOR_NOT_EXIST = 5910;
    int GREEN_VENDOR_INVALID = 5911;
    int GREEN_CITY_VENDOR_EXIST = 5920;
    int GREEN_CITY_VENDOR_UNMATCH = 5921;


    /**
     * ICE REQUEST FROM HIS
     */
    int ICE_REQ_UNKNOWN = 5950;
    /**
     * The 5950 decade holds request and response codes, registration codes use 5960–5967 and
     * service codes use 5980–5984, leaving 5952–5959 and 5968–5979 unused.
     */
    int ICE_RSP_PARSED_ERROR = 5951;

    int ICE_REG_ERROR = 5960;
    int ICE_REG_DUPLICATED = 5961;
    int ICE_REG_NOT_EXIST = 5962;
    int ICE_REG_NOPAY_EXIST = 5963;
    int ICE_REG_ACTION_NOMATCHED = 5964;
    int ICE_REG_EXPIRED = 5965;
    int ICE_REG_NOT_EXPIRED = 5966;
    int ICE_REG_STATUS_ERROR = 5967;

    int ICE_SRV_NOT_EXIST = 5980;
    int ICE_SRV_INVALID_PARAMS = 5981;
    int ICE_SRV_PARAMS_UNPARSED = 5982;
    int ICE_SRV_REQ_ERROR = 5983;
    /**
     * Highest value in the 5900s block; 5985–5999 are unused.
     */
    int ICE_SRV_MULTI_CALLS = 5984;
}
