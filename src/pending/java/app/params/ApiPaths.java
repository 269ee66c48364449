package app.params;

import app.util.CommentResultListener;

public class ApiPaths {

    public static String toUrl(String api) {
        if (api.startsWith("/")) {
            return CommentResultListener.concatPair("http://api.service.example", api);
        }
        return CommentResultListener.concatTriple("http://api.service.example", "/", api);
    }

    public static final String roomGiftListUrl;

    // Every endpoint URL is built here; only the gift list URL is kept.
    static {
        toUrl("/api/api/sendCode");
        toUrl("/api/api/login");
        toUrl("/api/api/getUser");
        toUrl("/api/api/saveUser");
        toUrl("/api/api/app_config");
        toUrl("/api/api/videoList");
        toUrl("api/api/videoAddBrowse");
        toUrl("/api/api/getLabel");
        toUrl("/api/api/addUserTags");
        toUrl("/api/api/getToken");
        toUrl("/api/api/followStatus");
        toUrl("/api/options/getComment");
        toUrl("/api/options/getCommentBack");
        toUrl("/api/options/setPraise");
        toUrl("/api/options/setComment");
        toUrl("api/api/Find");
        toUrl("api/api/recommendAd");
        toUrl("api/api/contentRecommend");
        toUrl("/api/api/MasterRecommend");
        toUrl("api/api/MasterList");
        toUrl("api/api/masterInfo");
        toUrl("api/api/masterArticleList");
        toUrl("api/api/masterService");
        toUrl("/api/api/myFollow");
        toUrl("/api/options/getNoReadNumber");
        toUrl("/api/options/getNoticeList");
        toUrl("/api/options/setNoticeRead");
        toUrl("api/api/getFeedBackType");
        toUrl("api/api/feedBackAdd");
        toUrl("api/api/moneyRecord");
        toUrl("/api/options/getRechargeList");
        toUrl("api/Order/createRechargeOrder");
        toUrl("/api/api/contentCatalogue");
        toUrl("api/order/getOrderPayStatus");
        toUrl("api/api/getItem");
        toUrl("/api/divination/divinationMaterial");
        toUrl("/api/order/orderList");
        toUrl("api/divination/divination");
        toUrl("api/divination/divinationResult");
        toUrl("api/api/masterPayService");
        toUrl("api/api/getSignConfig");
        toUrl("api/api/masterArticleInfo");
        toUrl("/api/web/actionSign");
        toUrl("/api/api/calendar");
        toUrl("api/live/roomList");
        toUrl("api/live/saveNum");
        toUrl("api/live/getRoomInfo");
        toUrl("api/api/savePushToken");
        toUrl("api/order/saveOrderEndService");
        toUrl("/api/web/signList");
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
        toUrl("/api/options/inviterLogs");
        toUrl("api/divination/divinationPay");
        toUrl("/api/options/inviterHistory");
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
        toUrl("api/api/checkUpdate");
        toUrl("/api/api/getServiceOrderDiscount");
        toUrl("/api/api/getClassicStatement");
        toUrl("api/api/getAliPaySign");
        toUrl("api/v1_2/grade/getAliPaySignAContent");
        toUrl("api/api/cancelAccount");
        toUrl("/master/master/videoDetail");
        toUrl("api/options/getShareInfo");
        toUrl("/api/live/getRoomServerList");
        roomGiftListUrl = toUrl("/api/live/getRoomGiftList");
        toUrl("/api/live/giveRoomGift");
    }


}
