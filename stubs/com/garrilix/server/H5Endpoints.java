// Part of the replacement for the app's backend server (see ReplacementServer): the H5 pages the app shows in its
// web views. The rich-man page (RichManFragment, the earn home's tab 27, at the address the config's tab gives) shows
// the user's gold and calls the app's bridge (RichManJsInterface, named "android"): a reward video, whose reward the
// page claims here (requestGold); a withdraw of the whole balance (goWithdraw, its info computed from the user's
// state; the app pays it out through nWithdraw), then the withdraw red packet; and the way back to the home tab.
// The wallpaper report page (WebReportActivity, at the reportUrl of getWallpaperList) reads the wallpaper id and uid
// from the app's bridge (the page's address names no user), sends the chosen reason (reportWallpaper, kept per user)
// and closes through the bridge.
// The points shop (the Me page's 去商城 opens the base URL followed by a shop token, none here) lists its goods by gold.
// The feedback page (the tool mine page's 意见反馈, its address names the user) takes a message and keeps it per user.
package com.garrilix.server;

import com.google.gson.JsonObject;

import static com.garrilix.server.ReplacementServer.fail;
import static com.garrilix.server.ReplacementServer.first;
import static com.garrilix.server.ReplacementServer.obj;
import static com.garrilix.server.ReplacementServer.ok;
import static com.garrilix.server.ReplacementServer.onUser;
import static com.garrilix.server.ReplacementServer.page;

final class H5Endpoints {
    static final String RICH_MAN = "richman";
    static final String REPORT = "report";
    static final String FEEDBACK = "feedback";

    private H5Endpoints() {
    }

    static void install() {
        page("", (u, p) -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分商城</title></head><body>\n"
                    + "<h3>积分商城</h3><p>金币可兑换以下商品</p>\n");
            for (String[] goods : new String[][]{{"话费充值5元", "50000"}, {"视频会员月卡", "150000"}, {"充电宝", "300000"}}) {
                html.append("<p>").append(goods[0]).append("：").append(goods[1]).append("金币</p>\n");
            }
            return html.append("</body></html>\n").toString();
        });
        page(FEEDBACK, (u, p) -> {
            String text = first(p, "content");
            if (!text.isEmpty()) u.feedback.add(text);
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>意见反馈</title></head><body>\n<h3>意见反馈</h3>\n"
                    + (text.isEmpty() ? "<form method=\"post\"><textarea name=\"content\" placeholder=\"请写下您的意见\"></textarea>"
                    + "<button>提交</button></form>\n" : "<p>感谢您的反馈</p>\n") + "</body></html>\n";
        });
        page(REPORT, (u, p) -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>举报</title></head><body>\n"
                    + "<h3>举报壁纸</h3><p>请选择举报原因</p>\n");
            for (String reason : new String[]{"色情低俗", "政治敏感", "侵犯版权", "其他"}) {
                html.append("<button onclick=\"send('").append(reason).append("')\">").append(reason).append("</button>\n");
            }
            return html.append("<script>\nfunction send(r) { fetch(android.getCurHost() + 'reportWallpaper', {method: 'POST', "
                    + "headers: {'Content-Type': 'application/x-www-form-urlencoded'}, body: 'uid=' + android.getUid() + '&id=' "
                    + "+ android.getId() + '&reason=' + encodeURIComponent(r)}).then(function () { android.close(); }); }\n"
                    + "</script></body></html>\n").toString();
        });
        onUser("reportWallpaper", (u, p) -> {
            String id = first(p, "id");
            if (id.isEmpty()) return fail(400, "缺少壁纸");
            u.reports.add(obj("id", id, "reason", first(p, "reason")));
            return ok(obj("count", u.reports.size()));
        });
        page(RICH_MAN, (u, p) -> {
            JsonObject withdraw = obj("withdraw_id", RICH_MAN, "money", u.money(), "type", "1", "pay_type", 1,
                    "bind_wx", !u.openid.isEmpty(), "bind_zfb", !u.alipayId.isEmpty(),
                    "is_verify_phone", false, "is_verify_captcha", false);
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>大富翁</title></head><body>\n"
                    + "<h3>大富翁</h3><p>金币 " + u.gold + "，余额 " + u.money() + " 元</p>\n"
                    + "<button onclick=\"android.watchReward('" + RICH_MAN + "')\">看视频领金币</button>\n"
                    + "<button onclick=\"android.goWithdraw(JSON.stringify(W))\">提现 " + u.money() + " 元</button>\n"
                    + "<button onclick=\"android.switchToHome()\">回首页</button>\n"
                    + "<script>\nvar W = " + withdraw + ";\n"
                    + "function rewardResult(r) { if (r == '1') fetch('" + ReplacementServer.baseUrl() + "requestGold', "
                    + "{method: 'POST', headers: {'Content-Type': 'application/x-www-form-urlencoded'}, body: 'uid="
                    + u.uid + "'}).then(function () { location.reload(); }); }\n"
                    + "function withdrawResult(t) { android.showWithdrawRedDialog(W.money, '元已提现', 48, 0); }\n"
                    + "function closeWithdrawRed() { location.reload(); }\n"
                    + "</script></body></html>\n";
        });
    }
}
