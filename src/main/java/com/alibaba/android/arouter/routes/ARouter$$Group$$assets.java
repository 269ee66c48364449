/*
 * Fills the given map with eight activity routes for the assets group, covering article and video
 * adding and detail screens, verification, video preview and the choose-service and choose-tricks
 * screens. loadInto only writes to the map and keeps no state of its own. Calling it again
 * replaces the values under the same eight keys, since Map.put overwrites an existing entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evdalio.ybds.features.major_assets.presentation.ChooseServiceActivity;
import com.evdalio.ybds.features.major_assets.presentation.ChooseTricksActivity;
import com.evdalio.ybds.features.major_assets.presentation.add_video.AddVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.add.AddArticleActivity;
import com.evdalio.ybds.features.major_assets.presentation.article.detail.ArticleDetailActivity;
import com.evdalio.ybds.features.major_assets.presentation.verify.PreviewVideoActivity;
import com.evdalio.ybds.features.major_assets.presentation.verify.VerifyActivity;
import com.evdalio.ybds.features.major_assets.presentation.video_detail.VideoDetailActivity;

import java.util.Map;

/**
 * Implements IRouteGroup so that its loadInto can be handed a route map to fill; the class
 * declares no fields.
 */
public class ARouter$$Group$$assets implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null in RouteMeta.build's parameter-type slot and the same two ints, -1
    // and Integer.MIN_VALUE, that every other route in these groups uses.
    atlas.put("/assets/add_article", RouteMeta.build(RouteType.ACTIVITY, AddArticleActivity.class, "/assets/add_article", "assets", null, -1, -2147483648));
    atlas.put("/assets/add_video", RouteMeta.build(RouteType.ACTIVITY, AddVideoActivity.class, "/assets/add_video", "assets", null, -1, -2147483648));
    atlas.put("/assets/article_detail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/assets/article_detail", "assets", null, -1, -2147483648));
    atlas.put("/assets/assets_verify", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/assets/assets_verify", "assets", null, -1, -2147483648));
    atlas.put("/assets/choose_service", RouteMeta.build(RouteType.ACTIVITY, ChooseServiceActivity.class, "/assets/choose_service", "assets", null, -1, -2147483648));
    atlas.put("/assets/choose_tricks", RouteMeta.build(RouteType.ACTIVITY, ChooseTricksActivity.class, "/assets/choose_tricks", "assets", null, -1, -2147483648));
    // The key /assets/previewVideo keeps its capital V while the stored path is
    // /assets/previewvideo; the other seven keys in this group are already lowercase, so their
    // keys and paths match.
    atlas.put("/assets/previewVideo", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/assets/previewvideo", "assets", null, -1, -2147483648));
    atlas.put("/assets/video_detail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/assets/video_detail", "assets", null, -1, -2147483648));
  }
}
