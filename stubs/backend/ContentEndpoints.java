// Stand-in for the backend's published videos and articles, comments, sharing. Written from the app's calls; state lives in the server.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.params.ApiPaths;

public class ContentEndpoints {

    /** Rows of a list page. */
    public static final int PAGE_SIZE = 10;
    /** Comment types as the app sends them: a video's comments, an article's comments. */
    public static final int VIDEO = 1;
    public static final int ARTICLE = 5;

    private final BackendServer server;
    private final AtomicInteger ids = new AtomicInteger(100);
    /** Every published video and article as the app reads them, newest last. */
    private final List<Map<String, Object>> videos = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> articles = new CopyOnWriteArrayList<>();
    /** The platform's catalogue of tricks (玩法) a video or article can be linked to. */
    private final List<Map<String, Object>> tricks = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    /** "userId:commentId" of every praise given. */
    private final Set<String> praises = ConcurrentHashMap.newKeySet();

    public ContentEndpoints(BackendServer server) {
        this.server = server;
        server.register(ApiPaths.VIDEO_LIST, call -> page(withAuthors(mine(videos, call)), call));
        server.register(ApiPaths.ARTICLE_LIST, call -> page(mine(articles, call), call));
        server.register(ApiPaths.ADD_VIDEO, call -> publish(videos, "video_id", call));
        server.register(ApiPaths.ADD_ARTICLE, call -> publish(articles, "article_id", call));
        server.register(ApiPaths.DELETE_VIDEO, call -> delete(videos, "video_id", call));
        server.register(ApiPaths.DELETE_ARTICLE, this::deleteArticle);
        server.register(ApiPaths.VIDEO_DETAIL_URL, this::videoDetail);
        server.register(ApiPaths.ARTICLE_DETAIL, this::articleDetail);
        server.register(ApiPaths.SHARE_COUNT_URL, this::share);
        server.register(ApiPaths.SHARE_INFO, this::share);
        server.register(ApiPaths.TRICK_LIST, call -> paged(tricks, 1, 100));
        server.register(ApiPaths.COMMENT_LIST, call -> commentPage(call, 0));
        server.register(ApiPaths.commentList, call -> commentPage(call, number(call, "comment_id")));
        server.register(ApiPaths.praiseComment, this::praise);
        server.register(ApiPaths.SEND_COMMENT, this::sendComment);
    }

    /**
     * A number the app sent.
     */
    private static int number(BackendServer.Call call, String name) throws BackendServer.Refusal {
        try {
            return (int) Double.parseDouble(call.param(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(400, "参数错误 " + name);
        }
    }

    private static int number(BackendServer.Call call, String name, int fallback) {
        try {
            return (int) Double.parseDouble(call.param(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> items, BackendServer.Call call)
            throws BackendServer.Refusal {
        String masterId = call.master().userId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (masterId.equals(String.valueOf(item.get("master_id")))) {
                list.add(0, item);
            }
        }
        return list;
    }

    /** One page of the items whose check_status is among the "type" list, e.g. "1" or "0,2". */
    private Object page(List<Map<String, Object>> items, BackendServer.Call call) throws BackendServer.Refusal {
        List<String> statuses = Arrays.asList(call.param("type").split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (statuses.contains(String.valueOf(item.get("check_status")))) {
                list.add(item);
            }
        }
        return paged(list, number(call, "page", 1), PAGE_SIZE);
    }

    private static Map<String, Object> paged(List<Map<String, Object>> list, int page, int perPage) {
        int from = Math.min(Math.max(page - 1, 0) * perPage, list.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", list.size());
        result.put("per_page", perPage);
        result.put("current_page", page);
        result.put("last_page", Math.max(1, (list.size() + perPage - 1) / perPage));
        result.put("data", new ArrayList<>(list.subList(from, Math.min(from + perPage, list.size()))));
        return result;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, int id) {
        for (Map<String, Object> item : items) {
            if (((Number) item.get("id")).intValue() == id) {
                return item;
            }
        }
        return null;
    }

    private Map<String, Object> own(List<Map<String, Object>> items, int id, BackendServer.Call call)
            throws BackendServer.Refusal {
        Map<String, Object> item = find(items, id);
        if (item == null || !call.master().userId.equals(String.valueOf(item.get("master_id")))) {
            throw new BackendServer.Refusal(404, "内容不存在");
        }
        return item;
    }

    /** A new video or article, or an edit of one (its id given): either waits for review again. */
    private Object publish(List<Map<String, Object>> items, String idName, BackendServer.Call call)
            throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        int id = number(call, idName, 0);
        Map<String, Object> item;
        if (id > 0) {
            item = own(items, id, call);
        } else {
            item = new ConcurrentHashMap<>();
            item.put("id", ids.incrementAndGet());
            item.put("master_id", Integer.parseInt(master.userId));
            item.put("praise_number", 0);
            item.put("comment_number", 0);
            item.put("browse_num", 0);
            item.put("proportion", 1);
            item.put("praise_state", 0);
            item.put("viewing_rights", 0);
            item.put("add_time", (int) (System.currentTimeMillis() / 1000));
        }
        item.put("title", call.param("title"));
        item.put("picture", call.param("picture"));
        if (items == videos) {
            item.put("abstracts", call.param("abstracts", ""));
            item.put("video_url", call.param("video_url"));
        } else {
            item.put("content", call.param("content"));
        }
        int trickId = number(call, "divination_id", 0);
        Map<String, Object> trick = find(tricks, trickId);
        item.put("divination_id", trick == null ? 0 : trickId);
        item.put("divination_name", trick == null ? "" : trick.get("title"));
        int serviceId = number(call, "service_id", 0);
        Map<String, Object> service = find(master.services, serviceId);
        item.put("service_id", service == null ? 0 : serviceId);
        item.put("service_name", service == null ? "" : service.get("service_name"));
        item.put("check_status", 0);
        item.put("check_remark", "");
        if (id == 0) {
            items.add(item);
        }
        return "";
    }

    private Object delete(List<Map<String, Object>> items, String idName, BackendServer.Call call)
            throws BackendServer.Refusal {
        items.remove(own(items, number(call, idName), call));
        return "";
    }

    /**
     * The app sends this DELETE without its session (its request signing covers GET and POST
     * only), so the article is named by its id alone.
     */
    private Object deleteArticle(BackendServer.Call call) throws BackendServer.Refusal {
        if (call.token != null) {
            return delete(articles, "article_id", call);
        }
        Map<String, Object> article = find(articles, number(call, "article_id"));
        if (article == null) {
            throw new BackendServer.Refusal(404, "内容不存在");
        }
        articles.remove(article);
        return "";
    }

    private Object videoDetail(BackendServer.Call call) throws BackendServer.Refusal {
        Map<String, Object> video = find(videos, number(call, "id"));
        if (video == null) {
            throw new BackendServer.Refusal(404, "视频不存在");
        }
        video.merge("browse_num", 1, (a, b) -> ((Number) a).intValue() + 1);
        return withAuthors(List.of(video)).get(0);
    }

    /** Videos as the app reads them: each with its author (masterInfo). */
    private List<Map<String, Object>> withAuthors(List<Map<String, Object>> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> video : list) {
            BackendServer.Master author = server.masters.get(String.valueOf(video.get("master_id")));
            Map<String, Object> masterInfo = new LinkedHashMap<>();
            masterInfo.put("master_id", video.get("master_id"));
            masterInfo.put("name", author == null ? "" : author.name);
            masterInfo.put("master_avatar", author == null ? "" : author.avatar);
            masterInfo.put("fans_num", 0);
            Map<String, Object> row = new LinkedHashMap<>(video);
            row.put("masterInfo", masterInfo);
            rows.add(row);
        }
        return rows;
    }

    private Object articleDetail(BackendServer.Call call) throws BackendServer.Refusal {
        call.master();
        Map<String, Object> article = find(articles, number(call, "article_id"));
        if (article == null || !String.valueOf(article.get("master_id")).equals(call.param("master_id"))) {
            throw new BackendServer.Refusal(404, "文章不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("article_id", article.get("id"));
        for (String name : new String[]{"title", "content", "picture", "comment_number", "praise_number", "praise_state"}) {
            info.put(name, article.get(name));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("article_info", info);
        return response;
    }

    /** What a share of a video (inviter_type 3) or an article (5) shows: its page, title, text, picture. */
    private Object share(BackendServer.Call call) throws BackendServer.Refusal {
        call.master();
        int type = number(call, "inviter_type");
        int id = number(call, "id");
        Map<String, Object> item = type == 3 ? find(videos, id) : type == 5 ? find(articles, id) : null;
        if (item == null || !Integer.valueOf(1).equals(item.get("check_status"))) {
            throw new BackendServer.Refusal(404, "分享内容不存在");
        }
        item.merge("share_num", 1, (a, b) -> ((Number) a).intValue() + 1);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("url", server.baseUrl() + (type == 3 ? "/share/video/" : "/share/article/") + id);
        model.put("title", item.get("title"));
        model.put("tips", item.getOrDefault("abstracts", item.get("content")));
        model.put("images", item.get("picture"));
        return model;
    }

    /** Top-level comments (parent 0) of a video or article, or the replies to one comment. */
    private Object commentPage(BackendServer.Call call, int parent) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        int type = number(call, "type");
        int objectId = number(call, "id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            if (comment.get("type").equals(type) && comment.get("association_id").equals(objectId)
                    && comment.get("comment_id").equals(parent)) {
                Map<String, Object> row = new LinkedHashMap<>(comment);
                row.put("praise_user_state", praises.contains(master.userId + ":" + comment.get("id")) ? 1 : 0);
                row.put("is_self", master.userId.equals(String.valueOf(((Map<?, ?>) comment.get("user_info")).get("user_id"))) ? 1 : 0);
                list.add(0, row);
            }
        }
        return paged(list, number(call, "page", 1), number(call, "per_page", 17));
    }

    /** Praises a comment, or takes the praise back. */
    private Object praise(BackendServer.Call call) throws BackendServer.Refusal {
        String key = call.master().userId + ":" + call.param("id");
        Map<String, Object> comment = find(comments, number(call, "id"));
        if (comment == null) {
            throw new BackendServer.Refusal(404, "评论不存在");
        }
        boolean praised = praises.add(key) || !praises.remove(key);
        comment.merge("praise_num", praised ? 1 : -1, (a, b) -> ((Number) a).intValue() + ((Number) b).intValue());
        return "";
    }

    private Object sendComment(BackendServer.Call call) throws BackendServer.Refusal {
        BackendServer.Master master = call.master();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", Integer.parseInt(master.userId));
        user.put("username", master.tel);
        user.put("nickname", master.name.isEmpty() ? master.nickname : master.name);
        user.put("avatar", master.avatar);
        return comment(number(call, "type"), number(call, "id"), user,
                call.param("content"), number(call, "comment_id", 0), number(call, "back_id", 0)).get("id").toString();
    }

    private Map<String, Object> comment(int type, int objectId, Map<String, Object> user, String content,
                                        int parent, int backUserId) throws BackendServer.Refusal {
        Map<String, Object> item = find(type == VIDEO ? videos : articles, objectId);
        if (item == null || (type != VIDEO && type != ARTICLE)) {
            throw new BackendServer.Refusal(404, "内容不存在");
        }
        Map<String, Object> backUser = new LinkedHashMap<>();
        backUser.put("user_id", 0);
        backUser.put("username", "");
        backUser.put("nickname", "");
        backUser.put("avatar", "");
        if (parent > 0) {
            Map<String, Object> top = find(comments, parent);
            if (top == null) {
                throw new BackendServer.Refusal(404, "评论不存在");
            }
            top.merge("back_num", 1, (a, b) -> ((Number) a).intValue() + 1);
            for (Map<String, Object> other : comments) {
                Map<?, ?> author = (Map<?, ?>) other.get("user_info");
                if (backUserId > 0 && Integer.valueOf(backUserId).equals(author.get("user_id"))) {
                    backUser.putAll((Map<String, Object>) author);
                }
            }
        }
        Map<String, Object> comment = new ConcurrentHashMap<>();
        comment.put("id", ids.incrementAndGet());
        comment.put("uid", user.get("user_id"));
        comment.put("content", content);
        comment.put("img", "");
        comment.put("add_time", (int) (System.currentTimeMillis() / 1000));
        comment.put("type", type);
        comment.put("status", 1);
        comment.put("score", 0);
        comment.put("comment_id", parent);
        comment.put("back_id", backUserId);
        comment.put("association_id", objectId);
        comment.put("user_info", user);
        comment.put("back_num", 0);
        comment.put("back_for_user", backUser);
        comment.put("is_self", 0);
        comment.put("praise_num", 0);
        comment.put("service_name", "");
        comments.add(comment);
        item.merge("comment_number", 1, (a, b) -> ((Number) a).intValue() + 1);
        return comment;
    }

    /** The reviewer's decision on a video: 1 approved, 2 refused with the reason shown to the master. */
    public void reviewVideo(int id, int status, String remark) {
        Map<String, Object> video = find(videos, id);
        video.put("check_status", status);
        video.put("check_remark", remark);
    }

    public void reviewArticle(int id, int status, String remark) {
        Map<String, Object> article = find(articles, id);
        article.put("check_status", status);
        article.put("check_remark", remark);
    }

    /** The master's videos (or articles), newest first, as the server keeps them. */
    public List<Map<String, Object>> videos(String tel) {
        return byMaster(videos, tel);
    }

    public List<Map<String, Object>> articles(String tel) {
        return byMaster(articles, tel);
    }

    private List<Map<String, Object>> byMaster(List<Map<String, Object>> items, String tel) {
        String masterId = server.masterByTel(tel).userId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (masterId.equals(String.valueOf(item.get("master_id")))) {
                list.add(0, item);
            }
        }
        return list;
    }

    /** The platform adds a trick to its catalogue; returns its id. */
    public int addTrick(String title) {
        Map<String, Object> trick = new LinkedHashMap<>();
        trick.put("id", ids.incrementAndGet());
        trick.put("title", title);
        tricks.add(trick);
        return (int) trick.get("id");
    }

    /** A customer comments on a video or article (parent 0), or replies to a comment; returns its id. */
    public int userComment(int type, int objectId, int userId, String nickname, String content, int parent) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", userId);
        user.put("username", "user" + userId);
        user.put("nickname", nickname);
        user.put("avatar", "");
        try {
            return (int) comment(type, objectId, user, content, parent, 0).get("id");
        } catch (BackendServer.Refusal refusal) {
            throw new IllegalArgumentException(refusal.getMessage());
        }
    }

    public Map<String, Object> comment(int id) {
        return find(comments, id);
    }
}
