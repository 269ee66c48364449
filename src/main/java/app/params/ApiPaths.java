/*
 * ApiPaths holds the backend endpoint URLs as string constants, each made by joining one host to a
 * relative path. Static fields with initializers and the static block run once, in the order
 * written, when the class is first used. host comes first, then baseUrl, then the initialized URL
 * fields, then the block. The block assigns the remaining final fields and also builds URLs it
 * does not store. toUrl adds the joining slash only when the path lacks one.
 */
package app.params;

import app.util.CommentResultListener;

public class ApiPaths {

    /**
     * The backend's address: the system property "ybds.api" when set, else the product's host.
     */
    public static final String host = System.getProperty("ybds.api", "http://api.service.example");

    /**
     * baseUrl is host followed by a single slash, so a relative path such as "api/api/login" can
     * be appended to it directly.
     */
    public static final String baseUrl = host + "/";

    /**
     * Both path forms give the same URL: "/api/order/commit" is appended as is, while
     * "api/api/masterInfo" gets a "/" put in front first. A path starting with "//" keeps both
     * slashes, an empty path gives host plus "/", and a null path throws NullPointerException from
     * startsWith.
     */
    public static String toUrl(String api) {
        if (api.startsWith("/")) {
            return CommentResultListener.concatPair(host, api);
        }
        return CommentResultListener.concatTriple(host, "/", api);
    }

    /**
     * Fields declared final with no value are blank finals, and the static block must assign each
     * exactly once or the class does not compile.
     */
    public static final String roomGiftListUrl;

    public static final String SEND_SMS_CODE;
    public static final String LOGIN;
    public static final String CONFIG;
    public static final String VIDEO_LIST;
    public static final String COMMENT_LIST;
    public static final String commentList;
    public static final String praiseComment;
    public static final String SEND_COMMENT;
    public static final String MASTER_INFO;
    public static final String ARTICLE_LIST;
    public static final String SERVICE_LIST;
    public static final String OBVIOUS_LIST;
    public static final String ARTICLE_DETAIL;
    public static final String SAVE_MASTER_TOKEN;
    public static final String CHECK_UPDATE;
    public static final String VIDEO_DETAIL_URL;
    public static final String SHARE_INFO;
    public static final String MESSAGE_LIST;
    public static final String INVITE_LOGS;
    public static final String REWARD_LIST;
    public static final String ORDER_LIST;
    public static final String SIGN;
    public static final String SIGN_LIST;
    public static final String ROOM_INFO;
    /**
     * MASTER_DATA and MASTER_INFO, which is set in the static block, hold the same URL built from
     * the same path.
     */
    public static final String MASTER_DATA = toUrl("api/api/masterInfo");
    public static final String HOME_INDEX = toUrl("/api/master/homeIndex");
    public static final String LAST_UPDATE_TIME = toUrl("/api/master/lastUpdateTime");
    public static final String DELETE_ARTICLE = toUrl("/api/master/deleteArticle");
    public static final String DELETE_VIDEO = toUrl("/api/master/deleteVideo");
    public static final String ADD_ARTICLE = toUrl("/api/master/addArticle");
    public static final String ADD_VIDEO = toUrl("/api/master/addVideo");
    public static final String SHARE_COUNT_URL = toUrl("/api/options/getShareCount");
    public static final String TRICK_LIST = toUrl("/api/master/trickList");
    public static final String SERVICE_TYPE = toUrl("/api/master/serviceType");
    public static final String SAVE_SERVICE = toUrl("/api/master/saveService");
    public static final String SERVICE_STATUS = toUrl("/api/master/serviceStatus");
    public static final String SUBMIT_AUTH_INFO = toUrl("/api/master/submitAuth");
    public static final String AUTH_RESULT = toUrl("/api/master/authResult");
    public static final String RE_AUTH = toUrl("/api/master/reAuth");
    public static final String SEND_EMAIL = toUrl("/api/master/sendContractEmail");
    public static final String CREATE_ROOM = toUrl("/api/live/createRoom");
    public static final String STOP_ROOM = toUrl("/api/live/stopRoom");
    public static final String ORDER_DETAIL = toUrl("/api/order/orderDetail");
    public static final String COMMIT = toUrl("/api/order/commit");
    public static final String CALL = toUrl("/api/order/call");
    public static final String HANG = toUrl("/api/order/hang");
    public static final String START = toUrl("/api/order/start");
    public static final String DAILY_TASK = toUrl("/api/master/dailyTask");
    public static final String TASK_LIST = toUrl("/api/master/taskList");
    public static final String BANK_LIST = toUrl("/api/master/bankList");
    public static final String BIND_BANK = toUrl("/api/master/bindBank");
    public static final String WITHDRAW = toUrl("/api/master/withdraw");
    public static final String WITHDRAW_LIST = toUrl("/api/master/withdrawList");
    /**
     * CONTRACT_URL and OTHER_DETAILSEH5_URL point at pages under /h5 rather than /api.
     */
    public static final String CONTRACT_URL = toUrl("/h5/contract");
    public static final String SIGN_CONTRACT = toUrl("/api/master/signContract");
    /**
     * The path ends in "master_id=" with no value, so an id must be appended to this string to
     * form a complete URL.
     */
    public static final String OTHER_DETAILSEH5_URL = toUrl("/h5/masterDetail?master_id=");
    /**
     * FEEDBACK_TYPE and FEEDBACK_ADD use the same paths as two calls in the static block, so they
     * give identical strings.
     */
    public static final String FEEDBACK_TYPE = toUrl("api/api/getFeedBackType");
    public static final String FEEDBACK_ADD = toUrl("api/api/feedBackAdd");

    // Every endpoint URL is built here; only the gift list URL is kept.
    static {
        // These assignments run after every initialized field above, so an earlier initializer
        // that read one of these fields would get null.
        SEND_SMS_CODE = toUrl("/api/api/sendCode");
        LOGIN = toUrl("/api/api/login");
        toUrl("/api/api/getUser");
        toUrl("/api/api/saveUser");
        CONFIG = toUrl("/api/api/app_config");
        VIDEO_LIST = toUrl("/api/api/videoList");
        toUrl("api/api/videoAddBrowse");
        toUrl("/api/api/getLabel");
        toUrl("/api/api/addUserTags");
        toUrl("/api/api/getToken");
        toUrl("/api/api/followStatus");
        COMMENT_LIST = toUrl("/api/options/getComment");
        // commentList and COMMENT_LIST differ only in letter case, yet they hold different
        // endpoints: getCommentBack and getComment.
        commentList = toUrl("/api/options/getCommentBack");
        praiseComment = toUrl("/api/options/setPraise");
        SEND_COMMENT = toUrl("/api/options/setComment");
        toUrl("api/api/Find");
        toUrl("api/api/recommendAd");
        toUrl("api/api/contentRecommend");
        toUrl("/api/api/MasterRecommend");
        toUrl("api/api/MasterList");
        MASTER_INFO = toUrl("api/api/masterInfo");
        ARTICLE_LIST = toUrl("api/api/masterArticleList");
        SERVICE_LIST = toUrl("api/api/masterService");
        toUrl("/api/api/myFollow");
        toUrl("/api/options/getNoReadNumber");
        MESSAGE_LIST = toUrl("/api/options/getNoticeList");
        toUrl("/api/options/setNoticeRead");
        toUrl("api/api/getFeedBackType");
        toUrl("api/api/feedBackAdd");
        OBVIOUS_LIST = toUrl("api/api/moneyRecord");
        toUrl("/api/options/getRechargeList");
        toUrl("api/Order/createRechargeOrder");
        toUrl("/api/api/contentCatalogue");
        toUrl("api/order/getOrderPayStatus");
        toUrl("api/api/getItem");
        toUrl("/api/divination/divinationMaterial");
        ORDER_LIST = toUrl("/api/order/orderList");
        toUrl("api/divination/divination");
        toUrl("api/divination/divinationResult");
        toUrl("api/api/masterPayService");
        toUrl("api/api/getSignConfig");
        ARTICLE_DETAIL = toUrl("api/api/masterArticleInfo");
        // SIGN and SIGN_LIST are the only stored endpoints under /api/web.
        SIGN = toUrl("/api/web/actionSign");
        toUrl("/api/api/calendar");
        toUrl("api/live/roomList");
        toUrl("api/live/saveNum");
        // ROOM_INFO has no leading slash but resolves to the same host-slash-path form as
        // CREATE_ROOM and STOP_ROOM.
        ROOM_INFO = toUrl("api/live/getRoomInfo");
        SAVE_MASTER_TOKEN = toUrl("api/api/savePushToken");
        toUrl("api/order/saveOrderEndService");
        SIGN_LIST = toUrl("/api/web/signList");
        toUrl("api/ai/authentication");
        toUrl("/api/ai/orderList");
        toUrl("/api/home/hot_label");
        toUrl("api/home/search");
        toUrl("api/home/testCategory");
        toUrl("/api/api/getItem");
        toUrl("api/home/getSubClass");
        toUrl("api/home/getMoreClass");
        toUrl("/api/api/recommendMaster");
        toUrl("api/home/getDailyTestLabel");
        toUrl("api/home/startCalculation");
        INVITE_LOGS = toUrl("/api/options/inviterLogs");
        toUrl("api/divination/divinationPay");
        REWARD_LIST = toUrl("/api/options/inviterHistory");
        toUrl("/api/v1_2/voice");
        toUrl("api/v1_2/home");
        toUrl("/api/v1_2/grade/getRecharge");
        toUrl("/api/v1_2/hotRecommend");
        toUrl("/api/v1_2/aboutSearch");
        toUrl("/api/v1_2/grade/createGradeOrder");
        toUrl("/api/api/getWallpaper");
        toUrl("api/api/getAliPaySign");
        toUrl("/api/live/reportPraise");
        toUrl("api/order/reminder");
        CHECK_UPDATE = toUrl("api/api/checkUpdate");
        toUrl("/api/api/getServiceOrderDiscount");
        toUrl("/api/api/getClassicStatement");
        toUrl("api/api/getAliPaySign");
        toUrl("api/v1_2/grade/getAliPaySignAContent");
        toUrl("api/api/cancelAccount");
        // VIDEO_DETAIL_URL sits under /master/master, outside the /api prefix that most endpoints
        // here share.
        VIDEO_DETAIL_URL = toUrl("/master/master/videoDetail");
        SHARE_INFO = toUrl("api/options/getShareInfo");
        toUrl("/api/live/getRoomServerList");
        roomGiftListUrl = toUrl("/api/live/getRoomGiftList");
        toUrl("/api/live/giveRoomGift");
    }


}
