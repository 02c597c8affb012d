// Part of the replacement for the app's backend server (see ReplacementServer): the H5 pages the app shows in its
// web views. The rich-man page (RichManFragment, the earn home's tab 27, at the address the config's tab gives) shows
// the user's gold and calls the app's bridge (RichManJsInterface, named "android"): a reward video, whose reward the
// page claims here (requestGold); a withdraw of the whole balance (goWithdraw, its info computed from the user's
// state; the app pays it out through nWithdraw), then the withdraw red packet; and the way back to the home tab.
// The wallpaper report page (WebReportActivity, at the reportUrl of getWallpaperList) reads the wallpaper id and uid
// from the app's bridge (the page's address names no user), sends the chosen reason (reportWallpaper, kept per user)
// and closes through the bridge.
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

    private H5Endpoints() {
    }

    static void install() {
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
